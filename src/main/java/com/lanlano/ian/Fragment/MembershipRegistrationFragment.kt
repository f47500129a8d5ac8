/*
 * Hosts a WebView page and answers its file-upload requests with a photo from the gallery or
 * camera. The page URL comes from the "data" argument, and the chrome client stores the page's
 * upload callback before it opens a chooser. Both result launchers route back into
 * onActivityResult, which hands the page a gallery URI or a camera URI and then clears the
 * callback. A camera result that carries only a thumbnail bitmap is JPEG-compressed and saved to
 * MediaStore first.
 */
package com.lanlano.ian.Fragment

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.lanlano.ian.databinding.FragmentMembershipRegistrationBinding

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class MembershipRegistrationFragment : Fragment() {

    private lateinit var binding: FragmentMembershipRegistrationBinding
    /**
     * Holds the upload callback of the pending file request; one is outstanding at a time, and it
     * is set to null after each result so it is answered only once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /** Where the camera writes its photo, set each time the chooser opens. */
    private var cameraOutputUri: Uri? = null
    /**
     * Code that tags every launcher result so onActivityResult accepts it; it is not passed to any
     * system call.
     */
    private val REQUEST_SELECT_IMAGE = 100

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembershipRegistrationBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // The "data" argument must be present, because the not-null assertion throws when it is
        // missing.
        arguments?.let {
            val data = it.getString("data");
            Log.d("mytag", "data=>${data}");
            binding.webviewMembershipRegistration.loadUrl(data!!);
        }

        binding.webviewMembershipRegistration.webChromeClient = object : WebChromeClient() {
            // Returning true tells WebView that this fragment owns the callback, so every path in
            // onActivityResult must call onReceiveValue, even with null on cancel.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams,
            ): Boolean {

                this@MembershipRegistrationFragment.filePathCallback = filePathCallback

                showImagePicker()

                return true
            }
        }

        // Enable JavaScript
        binding.webviewMembershipRegistration.settings.javaScriptEnabled=true
        binding.webviewMembershipRegistration.settings.javaScriptCanOpenWindowsAutomatically = true

        // Set up WebView
        binding.webviewMembershipRegistration.settings.allowFileAccess = true

    }

    /**
     * The launcher callbacks call this directly, so it runs for both gallery and camera choices
     * from the chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedMediaUri = data?.data

                // A gallery pick returns its URI in the result intent; a camera capture to
                // EXTRA_OUTPUT usually does not, and it falls through to the camera path.
                if (selectedMediaUri != null && filePathCallback != null) {   //gallery
                    filePathCallback!!.onReceiveValue(arrayOf(selectedMediaUri))
                } else {
                    val cameraImageUri = getCameraUri(data)

                    // An empty array is sent when there is neither a bitmap nor a stored output
                    // URI.
                    filePathCallback?.onReceiveValue(cameraImageUri)
                }
            }else {
                // If no image is selected
                filePathCallback?.onReceiveValue(null)
               Toast.makeText(requireContext(), "Image selection canceled", Toast.LENGTH_SHORT).show()
            }

            // Reset the callback
            filePathCallback = null
        }
    }

    /**
     * Returns a one-element array from the extras bitmap when one exists, otherwise the URI
     * prepared in showImagePicker.
     */
    private fun getCameraUri(data: Intent?): Array<Uri> {
        // A capture result may carry a Bitmap in extras under "data". Without one, the camera
        // wrote the photo to the output URI given to it, which is sent instead.
        val bitmap = data?.extras?.get("data") as? Bitmap;

            return bitmap?.let {

                // The limit is 1536.0 * 1024 = 1,572,864 bytes before the tighter pass inside
                // compressBitmap.
                val compressedBitmap = compressBitmap(it, 1536.0 * 1024)

                // insertImage returns a content URI string for the saved image, which is parsed
                // back into a Uri.
                val path = Images.Media.insertImage(requireActivity().contentResolver, compressedBitmap, "Title", null);
                val cameraImageUri = Uri.parse(path);
                return arrayOf(cameraImageUri)
            } ?: listOfNotNull(cameraOutputUri).toTypedArray();
    }

    /**
     * Both launchers are registered as property initializers so they exist before the fragment
     * starts. Each passes its result on under REQUEST_SELECT_IMAGE with the result's own code, so
     * onActivityResult tells a cancel apart and decides between gallery and camera.
     */
    private val cameraLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(REQUEST_SELECT_IMAGE, result.resultCode, result.data)
    }

    private val galleryLauncher =registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult(REQUEST_SELECT_IMAGE, result.resultCode, result.data)


    }

    /**
     * The gallery pick is the chooser's main intent and the camera is offered as an extra initial
     * option. The camera's output URI is created here first, so it exists before any result
     * arrives.
     */
    private fun showImagePicker() {
        val galleryIntent = Intent(Intent.ACTION_PICK, Images.Media.EXTERNAL_CONTENT_URI)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val imageUri: Uri = createImageUri()
        cameraOutputUri = imageUri
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose an action")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        galleryLauncher.launch(chooserIntent);

    }

    /**
     * Inserts an empty MediaStore row titled IMG_<millis>.jpg; the not-null assertion throws if
     * the resolver refuses the insert.
     */
    private fun createImageUri():Uri {
        val timeStamp = System.currentTimeMillis();

        val imageFileName = "IMG_${timeStamp}.jpg";

        val contentValues = ContentValues();
        contentValues.apply {
            put(Images.Media.TITLE,imageFileName);
        }

       return requireContext().contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI,contentValues)!!;
    }


    /**
     * Works on a single shared stream: this loop stops once the JPEG fits within maxSizeInBytes or
     * quality reaches 0, and calculateFinalQuality then recompresses into that same stream.
     */
    private fun compressBitmap(bitmap: Bitmap, maxSizeInBytes: Double): Bitmap {
        val stream = ByteArrayOutputStream()
        var quality = 60
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)

        while (stream.toByteArray().size > maxSizeInBytes && quality > 0) {
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            quality -= 10 // Reduce the quality incrementally
        }

        // Calculate the final quality needed to get close to the target size
        calculateFinalQuality(bitmap, stream, 700 * 1024)

        // Decode the final compressed stream to a Bitmap
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false // Load full image
        }
        // The decoded bitmap is built from whatever the stream holds after both passes.
        return BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, options)!!
    }

    /**
     * Rewrites the caller's stream in place at quality 40, 35, 30 and so on until it fits within
     * targetSize (700 * 1024 = 716,800 bytes here) or quality reaches 0.
     */
    private fun calculateFinalQuality(bitmap: Bitmap, stream: ByteArrayOutputStream, targetSize: Int): Int {
        var quality = 40

        while (stream.toByteArray().size > targetSize && quality > 0) {
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            quality -= 5 // Adjust the quality decrement step as needed
        }

        // The returned value is the next step below the last quality tried, since it is lowered
        // after each compress.
        return quality
    }



}
