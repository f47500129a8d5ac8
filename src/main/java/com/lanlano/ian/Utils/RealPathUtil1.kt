package com.lanlano.ian.Utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked image's Uri into a path that java.io.File can read, for the upload.
 */
object RealPathUtil1 {

    /**
     * A file Uri gives its own path. A content Uri gives the file the provider names in its _data
     * column when that file can be read; otherwise its content is copied into the cache directory
     * and the copy's path is returned. Null when nothing can be read.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        var path: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)
            && uri.authority == "com.android.providers.media.documents") {
            // A media document id is "image:42": the row 42 of the images table.
            val id = DocumentsContract.getDocumentId(uri).split(":")
            if (id[0] == "image") {
                path = getDataColumn(context,
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id[1].toLong()))
            }
        } else {
            path = getDataColumn(context, uri)
        }
        if (path != null && File(path).canRead()) {
            return path
        }
        return copyToCache(context, uri)
    }

    private fun getDataColumn(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(index)
                }
            }
        return null
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, displayName(context, uri) ?: "picked_image")
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
        return file.absolutePath
    }

    private fun displayName(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(index)?.let { File(it).name }
                }
            }
        return null
    }
}
