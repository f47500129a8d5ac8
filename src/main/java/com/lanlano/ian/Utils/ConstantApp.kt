/*
 * Gathers app-wide helpers in a companion object: server and link constants, checks for network,
 * installed apps and version codes, a Jsoup reader for the first HTML table, content-type probes
 * over HTTP HEAD, deep links into social and video apps, date parsing and relative-time text, and
 * ordering and indexing of member directory items by first-name initial. No mutable state is
 * shared between the helpers, so they can be called in any order. Several come in pairs that fit
 * together: an is...AppInstalled check can gate the matching open...InApp call, parseHtmlTable
 * yields the row lists that removeEmptyArrays prunes, and processList returns items ordered by
 * first name, the kind of list getAlphabetStartPositions and getAlphabetStartForPage index. isPDF,
 * isImage, getAddress and getPlayStoreAppVersion block on I/O or on a task, so they belong on a
 * background thread.
 */
package com.lanlano.ian.Utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.Tasks
import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse.MemberDirectoryResponseItem
import com.lanlano.ian.Model.TwoStrings
import com.lanlano.ian.Model.alphabetsData
import com.lanlano.ian.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Has no instance members; callers reach everything as ConstantApp.name through the companion
 * object.
 */
class ConstantApp {
    companion object {
        /**
         * Root of the server; the trailing slash lets relative endpoint paths be appended
         * directly.
         */
        const val BASE_URL = "https://members-portal.example/"
        /**
         * Prefix joined with an uploaded notification file name to form its full URL.
         */
        const val IMAGE_BASE_URL = "https://members-portal.example/luploads/notifi_uploads/"
        /**
         * Log tag used by the Log.d calls in getPackageVersion.
         */
        const val tag = "mytag"
        /**
         * Request code for runtime permission requests; the result callback carries it back so the
         * caller can tell this request apart from others.
         */
        const val PERMISSION_REQUEST_CODE = 1001
        /**
         * Holds the same text as service_test below.
         */
        const val version = "service_test"
        const val service_test = "service_test"
        /**
         * Direct link to a help video file on the portal host.
         */
        const val APP_Help_URL = "https://www.members-portal.example/uploads/files/APP_HELP.mp4"
        /**
         * Prefix joined with a profile photo file name to form the small-size photo URL.
         */
        const val PROFILE_IMAGE_URL = "https://members-portal.example/uploads/images/profile_photo/small/"
        /**
         * Request code for the in-app update flow; the activity result returns with this value.
         */
        const val RC_APP_UPDATE = 100
        /**
         * An absolute path in Windows form, not a path inside the app's storage.
         */
        const val CALENDER_PATH = "D:\\android_project\\config\\google_calender_key\\YOUR_SERVICE_ACCOUNT_KEY.json"
        /**
         * Opens a month view of a shared calendar, selected by its cid query parameter.
         */
        const val CALENDER_LINK = "https://calendar.google.com/calendar/u/0/r/month/2023/12/1?cid=OWVmNjc4ZjQ3ZWU5MzIyMTEwZmVlYmExYWEyZTRkYzY3ODY3OWRlMWRmYjRkYjMwYzM4Yzg1YjFmMjc4Nzg3N0Bncm91cC5jYWxlbmRhci5nb29nbGUuY29t"
        /**
         * Registration page URL; the platform query parameter marks the request as coming from the
         * Android app.
         */
        const val MemberShip_Register = "https://www.members-portal.example/m_register.php?platform=Android"

        /**
         * Returns true only when the ConnectivityManager reports an active network and that
         * network is connected; with no active network at all the result is false.
         */
        fun checkInternetConenction(context: Context): Boolean {

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetworkInfo = connectivityManager.activeNetworkInfo

            // The null check comes first, so isConnected is never read when there is no active
            // network.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            } else {
                return false
            }
        }

        /**
         * Parses the HTML with Jsoup and reads only the first table, returning one list per tr
         * that holds the text of each td in order. th cells are skipped, so a header row gives an
         * empty list: a table with a th row then a row of td 1 and td 2 yields [[], [1, 2]].
         */
        fun parseHtmlTable(html: String): ArrayList<ArrayList<String>> {
            val tableRows = ArrayList<ArrayList<String>>()

            try {
                val document: Document = Jsoup.parse(html)
                // first() is null when the document has no table; the result is then an empty
                // list.
                val table = document.select("table").first()

                if (table != null) {
                    // select searches all descendants, so rows of a table nested inside the first
                    // one are gathered too.
                    val rows = table.select("tr")
                    for (row in rows) {
                        val cells = row.select("td")
                        val rowData = ArrayList<String>()
                        for (cell in cells) {
                            // text() joins the text of the cell and its children with whitespace
                            // normalized.
                            rowData.add(cell.text())
                        }
                        tableRows.add(rowData)
                    }
                }
            } catch (e: Exception) {
                // Any exception is printed and the rows gathered so far are returned rather than
                // failing the call.
                e.printStackTrace()
            }

            return tableRows
        }

        /**
         * Drops empty sublists, for example the empty rows parseHtmlTable makes for header rows.
         * Input [[], [a, b], []] becomes [[a, b]].
         */
        fun removeEmptyArrays(listOfLists: ArrayList<ArrayList<String>>): ArrayList<ArrayList<String>> {
            val nonEmptyLists = ArrayList<ArrayList<String>>()

            // Iterate through each sublist and add non-empty sublists to the new list
            for (subList in listOfLists) {
                if (subList.isNotEmpty()) {
                    nonEmptyLists.add(subList)
                }
            }

            // Clear the original ArrayList and add the non-empty sublists back to it
            listOfLists.clear()
            listOfLists.addAll(nonEmptyLists)

            // The returned outer list is a separate object from the argument, though both now hold
            // the same sublist references; changing a sublist shows through both, while adding to
            // one outer list does not affect the other.
            return nonEmptyLists
        }

        /**
         * Returns true only when the installed version code is known and lower than
         * latestVersionCode. Installed 12 with latest 15 gives true, installed 15 gives false, and
         * a failed lookup (-1) gives false.
         */
        fun isAppUpdated(context: Context, latestVersionCode: Long): Boolean {
            val currentVersionCode = getAppVersionCode(context)

            return currentVersionCode >= 0 && currentVersionCode < latestVersionCode
        }

        // Function to get the app's version code
        fun getAppVersionCode(context: Context): Long {
            return try {
                val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Handle error if the package was not found
                -1L
            }
        }

        /**   Get Google Map Address */
        fun getAddress(context: Context, latLng: LatLng): String {
            var city = ""
            // Results are localized for the device's default locale.
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one match; the !! turns a null list into a NullPointerException
            // instead of an empty result.
            val addresses: List<Address> =
                geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)!!

            if (addresses.isNotEmpty()) {
                val address: Address = addresses[0]
                val addressText: String = address.getAddressLine(0)
                val postalCode: String? = address.postalCode
                city = address.locality
                val state: String? = address.adminArea
                val country: String? = address.countryName
                val thoroughfare: String? = address.featureName
            }

            return city;
        }
        /**
         * Sends an HTTP HEAD request and returns true when the Content-Type header contains
         * application/pdf, so a value with extra parameters such as a charset still matches. A
         * malformed URL, a non-HTTP URL, an I/O failure or a network call on the main thread all
         * end in the catch and give false.
         */
        fun isPDF(urlString: String): Boolean {
            var result = false
            try {
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD" // We only need to check the header

                // Reading contentType is what opens the connection and sends the HEAD request.
                val contentType = connection.contentType
                if (contentType != null && contentType.contains("application/pdf")) {
                    result = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Same HEAD probe as isPDF, but true when Content-Type starts with image/, as with
         * image/png or image/jpeg. The check is case-sensitive, so a header written IMAGE/PNG
         * gives false.
         */
        fun isImage(urlString: String): Boolean {
            var result = false
            try {
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "HEAD" // We only need to check the header

                val contentType = connection.contentType
                if (contentType != null && contentType.startsWith("image/")) {
                    result = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
        /**
         * Only checks that java.net.URL accepts the string, which needs a protocol it knows such
         * as http, https, file or ftp; it does not check the host or whether anything answers
         * there.
         */
        fun isValidURL(urlString: String): Boolean {
            return try {
                URL(urlString)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Matches only when the string ends with .jpg, .png or .pdf in any case. photo.JPG gives
         * true, photo.jpeg gives false, and file.pdf?dl=1 gives false because $ anchors the
         * extension to the end.
         */
        fun containsImageOrPDF(inputString: String): Boolean {
            val regex = "\\.jpg$|\\.png$|\\.pdf$".toRegex(RegexOption.IGNORE_CASE)
            return regex.containsMatchIn(inputString)
        }

        /**
         * Same end-anchored, case-insensitive test as containsImageOrPDF, limited to .pdf.
         */
        fun containsPDF(inputString: String): Boolean {
            val regex = "\\.pdf$".toRegex(RegexOption.IGNORE_CASE)
            return regex.containsMatchIn(inputString)
        }

          /** Open Linkdn App */
         fun openLinkedInProfileInApp(context: Context, linkedInProfileUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(linkedInProfileUrl)
            intent.setPackage("com.linkedin.android")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // The LinkedIn app is not installed
                Toast.makeText(context, "LinkedIn app is not installed in your device", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Returns whether getPackageInfo finds the LinkedIn package; the PackageInfo itself is
         * discarded, only the exception matters. On Android 11 and later the answer also depends
         * on the package being visible to this app through the manifest's queries entries.
         */
        fun isLinkedInAppInstalled(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.linkedin.android", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        /**
         * Same lookup as isLinkedInAppInstalled, for the Twitter package name.
         */
        fun isTwitterAppInstalled(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Limits the view intent to the Twitter package; if it cannot be started, a toast is shown
         * instead of opening a browser.
         */
        fun openTwitterProfileInApp(context: Context, twitterProfileUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(twitterProfileUrl)
            intent.setPackage("com.twitter.android")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Twitter app is not installed in your device", Toast.LENGTH_SHORT).show()
            }
        }
        /**
         * Limits the view intent to the Instagram package; any failure to start it ends in a toast
         * rather than a browser.
         */
        fun openInstagramProfileInApp(context: Context, instagramProfileUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(instagramProfileUrl)
            intent.setPackage("com.instagram.android")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Instagram app is not installed in your device", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Same lookup pattern as the other install checks, for the Instagram package name.
         */
        fun isInstagramAppInstalled(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        /**
         * Opens the given URL in the YouTube app only; without it a toast is shown.
         * openYoutubeLink below falls back to the web instead.
         */
        fun openYouTubeVideoInApp(context: Context, youtubeVideoUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(youtubeVideoUrl)
            intent.setPackage("com.google.android.youtube")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "YouTube app is not installed in your device", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Takes a bare video id rather than a URL. It first tries the vnd.youtube scheme, which
         * the YouTube app handles, and on ActivityNotFoundException opens the web watch page in
         * whatever handles http links.
         */
        fun openYoutubeLink(context: Context, youtubeID: String) {

            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeID"))

            val webIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=$youtubeID"))

            try {
                context.startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                // This fallback call is not wrapped, so if nothing can show web links its
                // ActivityNotFoundException reaches the caller.
                context.startActivity(webIntent)
            }


        }
        /**
         * Writes the bitmap as PNG to image.png in internal storage, replacing whatever an earlier
         * call wrote, and returns that absolute path. The path is returned even when writing
         * failed, so the file at it may be missing or from an earlier call.
         */
        fun saveBitmapToFile(bitmap: Bitmap, context: Context): String {
            val filePath: String
            val file = File(context.filesDir, "image.png")
            try {
                val outputStream = FileOutputStream(file)
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            filePath = file.absolutePath
            return filePath
        }
        /**
         * Same lookup pattern as the other install checks, for the YouTube package name.
         */
        fun isYouTubeAppInstalled(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.google.android.youtube", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Limits the view intent to the Facebook package; if it cannot be started the user sees a
         * toast and nothing else opens.
         */
        fun openFacebookProfileInApp(context: Context, facebookProfileUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(facebookProfileUrl)
            intent.setPackage("com.facebook.katana")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Facebook app is not installed in your decice", Toast.LENGTH_SHORT).show()
            }
        }
        /**
         * Same lookup pattern as the other install checks, for the Facebook package name.
         */
        fun isFacebookAppInstalled(context: Context): Boolean {
            val packageManager: PackageManager = context.packageManager
            return try {
                packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Parses with the given pattern in the default locale and time zone and returns epoch
         * milliseconds. Input that does not match throws ParseException to the caller. Parsing is
         * lenient, so with yyyy-MM-dd the text 2023-13-01 rolls over to 2024-01-01.
         */
        fun dateStringToLong(dateString: String, dateFormat: String): Long {
            val format = SimpleDateFormat(dateFormat)
            val date = format.parse(dateString)
            return date?.time ?: 0 // Return 0 if no date was parsed
        }

        /**
         * Turns an epoch-millisecond time into short relative text using the largest whole unit:
         * days, else hours, else minutes, else seconds. Both times are formatted to whole seconds
         * and parsed back, so milliseconds are dropped before subtracting. A time 90 minutes ago
         * gives 1hr ago; a time equal to now or in the future leaves timeAgo null.
         */
        fun getlongtoago(createdAt: Long): String? {
            var timeAgo: String? = null

            val utcFormat = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy")

            val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:MM:SS")

            val created = Date(createdAt)
            dateFormat.format(created)


            //GETTING CURRENT TIME TO STRING
            val curFormater = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
            // Uses the same pattern as curFormater, so both texts round-trip through it
            // identically.
            val createdText = SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(created)

            val cal = Calendar.getInstance()
            val currentText = curFormater.format(cal.time)

            var createdDate: Date? = null
            var currentDate: Date? = null

            try {
                // Both strings come from the same pattern, so parsing them back succeeds; a
                // failure here would leave nulls and the !! below would throw
                // NullPointerException.
                createdDate = curFormater.parse(createdText)
                currentDate = curFormater.parse(currentText)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //in milliseconds
            val diff = currentDate!!.time - createdDate!!.time

            // Minutes and hours are remainders within the next larger unit, while days and seconds
            // are totals. For a diff of 3,725,000 ms: seconds 3725, minutes 62 % 60 = 2, hours 1,
            // days 0, so the result is 1hr ago.
            val diffSeconds = diff / 1000
            val diffMinutes = diff / (60 * 1000) % 60
            val diffHours = diff / (60 * 60 * 1000) % 24
            val diffDays = diff / (24 * 60 * 60 * 1000)

            // Day text ends with a trailing space, unlike the other units.
            if (diffDays > 0) {
                if (diffDays == 1L) {
                    timeAgo = "${diffDays}day ago "
                } else {
                    timeAgo = "${diffDays}days ago "
                }
            } else {
                if (diffHours > 0) {
                    if (diffHours == 1L) {
                        timeAgo = "${diffHours}hr ago" // hour ago
                    } else {
                        timeAgo = "${diffHours}hrs ago" // hour ago
                    }
                } else {
                    if (diffMinutes > 0) {
                        if (diffMinutes == 1L) {
                            timeAgo = "${diffMinutes}min ago"
                        } else {
                            timeAgo = "${diffMinutes}mins ago"
                        }
                    } else {
                        if (diffSeconds > 0) {
                            // Only reached for under one minute; every count uses the plural secs,
                            // including 1.
                            timeAgo = "${diffSeconds}secs ago"
                        }
                    }
                }
            }

            return timeAgo

        }


        /**
         * Maps each first character of a trimmed fname to the index where its run of items starts,
         * expecting the list already grouped by initial. Keys are case-sensitive, so a and A are
         * different entries, and a letter that appears again in a later run gets that later start.
         * A null or empty list gives an empty map; an item whose trimmed fname is empty throws on
         * [0].
         */
        fun getAlphabetStartPositions(dataList: ArrayList<MemberDirectoryResponseItem>?): Map<Char, Int> {
            if (!dataList.isNullOrEmpty()) {
                val alphabetPositions = mutableMapOf<Char, Int>()
                var currentAlphabet = dataList[0].fname.trim()[0]
                // Seeds the first letter at index 0; the loop then skips index 0 because its
                // letter equals currentAlphabet.
                alphabetPositions[currentAlphabet] = 0
                dataList.forEachIndexed { index, item ->
                    if (item.fname.trim()[0] != currentAlphabet ) {
                        // Each letter is stored when its run begins, so its value is the index of
                        // its own first item. With fnames Amy, Ann, Bob, Cal this records A=0,
                        // B=2, C=3.
                        currentAlphabet = item.fname.trim()[0]
                        alphabetPositions[currentAlphabet] = index
                    }
                }
                return alphabetPositions
            } else {
                return emptyMap()
            }
        }


        /**
         * Parses the input with the given pattern and measures the age in whole seconds, then
         * reports the largest unit reached, counting months as 30-day blocks. An input 3 days and
         * 4 hours old gives 273,600 s, and 273,600 / 60 / 60 / 24 = 3, so the result is 3 D.
         */
        fun dateTimeToAgo(dateTimeString: String, dateFormat: String): String {
            val sdf = SimpleDateFormat(dateFormat)
            try {
                val inputDate = sdf.parse(dateTimeString)
                val currentDate = Calendar.getInstance().time
                // Integer division truncates, so 1,999 ms becomes 1 s and falls through to just
                // now, as does any future time since a negative diff is below 2.
                val timeDiff = (currentDate.time - inputDate.time) / 1000
                // Each unit has a plural branch for counts of 2 and up and a fixed text for
                // exactly 1, checked from months down to seconds.
                if (timeDiff / 60 / 60 / 24 / 30 >= 2)
                    return "${(timeDiff / 60 / 60 / 24 / 30).toInt()} Mon"
                else if (timeDiff / 60 / 60 / 24 / 30 >= 1)
                    return "1 Mon"
                else if (timeDiff / 60 / 60 / 24 >= 2)
                    return "${(timeDiff / 60 / 60 / 24).toInt()} D"
                else if (timeDiff / 60 / 60 / 24 >= 1)
                    return "1 D"
                else if (timeDiff / 60 / 60 >= 2)
                    return "${(timeDiff / 60 / 60).toInt()} Hr"
                else if (timeDiff / 60 / 60 >= 1)
                    return "1 Hr"
                else if (timeDiff / 60 >= 2)
                    return "${(timeDiff / 60).toInt()} Min"
                else if (timeDiff / 60 >= 1)
                    return "1 Min"
                else if (timeDiff >= 2)
                    return "${timeDiff.toInt()} s"
                else
                    return "just now"
            } catch (e : Exception) {
                e.printStackTrace()
            }

            // Reached only after a parse or other failure has been caught and printed.
            return "Invalid date and time format"
        }

        /**
         * Reformats a yyyy-MM-dd date as day, full month name and year, with the month name in the
         * default locale: 2024-03-05 becomes 05 March 2024 in English. Text after the date is
         * ignored by parse, so 2024-03-05 10:00 also works; input that cannot be parsed returns an
         * empty string.
         */
        fun convertDateFormat(inputDate: String):String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            try {
               val date : Date = inputFormat.parse(inputDate)
                return outputFormat.format(date)
            } catch (e : Exception) {
               e.printStackTrace()
            }
            return ""
        }

        /**   Convert Image to Base64 Format  */

        fun encodeImage(imagePath: String): String {
            val bitmap: Bitmap = BitmapFactory.decodeFile(imagePath)
            val baos = ByteArrayOutputStream()
            // Re-encoding as JPEG drops any transparency in the source image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val imageBytes: ByteArray = baos.toByteArray()
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }

        /**
         * Tests the argument against the comma-joined text LM,LAM,AM,Student,Patient ignoring
         * case, so partial matches count: lam and stud give true, and M,LA gives true because it
         * spans the joining comma.
         */
        fun isSubstringPresent( subString: String): Boolean {
            val array = arrayOf("LM", "LAM", "AM","Student","Patient")
            return array.joinToString(",").contains(subString, ignoreCase = true)
        }
        /**
         * Copies the bundled asset into the app's internal files dir on every call, replacing any
         * earlier copy; a key kept on external storage would be readable by other apps. On failure
         * it returns an "Error: ..." message instead of a path, so callers must tell the two apart.
         */
        fun getP12FilePath(context: Context): String {
            try {
                // The asset name and the copied file name are the same; a missing asset throws
                // FileNotFoundException, which ends in the catch below.
                val inputStream = context.assets.open("ianfirebase-2023-a74fb63f984c.p12")
                val file = File(context.filesDir, "ianfirebase-2023-a74fb63f984c.p12")
                val outputStream = FileOutputStream(file.absolutePath)

                inputStream.copyTo(outputStream)

                return file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                return "Error: ${e.message}"
            }
        }

        /**
         * Returns the available version code as text when Play reports an update, otherwise null.
         * It waits for the task, so it must not run on the main thread. A failed task throws there,
         * and the catch then returns null.
         */
        fun getPlayStoreAppVersion(context: Context, packageName: String): String? {
            // A new AppUpdateManager is created on each call.
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

            try {
                val appUpdateInfo: AppUpdateInfo = Tasks.await(appUpdateInfoTask)

                // Only UPDATE_AVAILABLE yields a version code; every other availability state
                // falls through to null.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    val versionCode = appUpdateInfo.availableVersionCode().toString()
                    // println output goes to standard out, which Android writes to logcat.
                    println("Current version code: $versionCode")
                    return versionCode
                } else {
                    println("No update available")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Pages are 1-based, so the first item of page p sits at (p - 1) * itemsPerPage. With 20
         * items per page, page 3 starts at index 40: a 45-item list returns that item's initial, a
         * 40-item list returns null, and page 0 returns null. An item whose trimmed fname is empty
         * also gives null through firstOrNull.
         */
        fun getAlphabetStartForPage(dataList: ArrayList<MemberDirectoryResponseItem>, itemsPerPage: Int, page: Int): Char? {
            val startIndex = (page - 1) * itemsPerPage
            if (startIndex < dataList.size && page >= 1) {
                val firstItem = dataList[startIndex]
                return firstItem.fname.trim().firstOrNull()
            } else {
                return null
            }
        }
        /**
         * Linear search for the first entry whose alphabet equals the argument exactly, case
         * included; returns -1 when none matches.
         */
        fun getPositionOfAlphabet(alphabet: String, list: ArrayList<alphabetsData>): Int {
            for (i in list.indices) {
                if (list[i].alphabet == alphabet) {
                    return i
                }
            }
            return -1 // Alphabet not found
        }
        /**
         * Looks up the package by the literal name "com.lanlano.ian" rather than context.packageName.
         * If the lookup fails, it returns the name "" and the code "0".
         */
        fun getPackageVersion(context: Context): TwoStrings {
            val packageManager: PackageManager = context.packageManager
            try {
                val packageInfo: PackageInfo = packageManager.getPackageInfo(
                    "com.lanlano.ian", 0
                )
                val versionName: String = packageInfo.versionName
                val versionCode = packageInfo.versionCode
                println("Version Name: $versionName")
                // Logs the values under tag as well as printing them.
                Log.d(tag,"versionName$versionName")
                Log.d(tag,"versionCode$versionCode")
                println("Version Code: $versionCode")
                return TwoStrings(versionName,versionCode.toString())
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return TwoStrings("","0")
        }
        /**
         * Int form of getAppVersionCode. On API 28 and later toInt keeps the low 32 bits of
         * longVersionCode, which equals versionCode when versionCodeMajor is 0. Returns -1 when
         * the lookup fails.
         */
        fun getVersionCode(context: Context): Int {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode.toInt()
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }
        }

        /**
         * Returns this package's versionName, or Unknown when the package lookup throws
         * NameNotFoundException.
         */
        fun getAppVersion(applicationContext: Context): String {
            try {
                val packageInfo:PackageInfo = applicationContext.packageManager
                    .getPackageInfo(applicationContext.packageName, 0)

                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()

            }

            return "Unknown"
        }
        /**
         * Parses yyyy-MM-dd HH:mm:ss and adds three calendar years, returning the same pattern.
         * Calendar.add clamps the day when it no longer exists, so 2024-02-29 10:00:00 becomes
         * 2027-02-28 10:00:00. Unparseable input throws ParseException to the caller.
         */
        fun  getDateAfterThreeYears(inputDate: String): String {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startDate = dateFormat.parse(inputDate)
            // The Calendar and the formatter both use the default time zone, so the hour of day
            // comes through unchanged.
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.YEAR, 3)
            return dateFormat.format(calendar.time)
        }

        /**
         * One-year form of getDateAfterThreeYears with the same clamping: 2024-02-29 08:30:00
         * becomes 2025-02-28 08:30:00.
         */
        fun  getDateAfterOneYears(inputDate: String): String {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startDate = dateFormat.parse(inputDate)
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.YEAR, 1)
            return dateFormat.format(calendar.time)
        }

        /**
         * Same three-year step, but output as day, full month name and year: 2023-06-15 09:00:00
         * becomes 15 June 2026 in an English locale.
         */
        fun  getDateAfterThreeYears1(inputDate: String): String {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            val startDate = dateFormat.parse(inputDate)
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.YEAR, 3)
            return outputFormat.format(calendar.time)
        }

        /**
         * One-year step with the long output form: 2023-06-15 09:00:00 becomes 15 June 2024 in an
         * English locale.
         */
        fun  getDateAfterOneYears1(inputDate: String): String {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            val startDate = dateFormat.parse(inputDate)
            val calendar = Calendar.getInstance()
            calendar.time = startDate
            calendar.add(Calendar.YEAR, 1)
            return outputFormat.format(calendar.time)
        }

        /**
         * Strips a single leading zero only when the text starts with 018: 0181234 becomes 181234,
         * while 0191234 and 181234 come back unchanged.
         */
        fun  removeLeadingZeroIfStartsWith018(input: String):String {
            if (input.startsWith("018")) {
                return input.removePrefix("0")
            }
            return input
        }
        /**
         * For each letter A to Z in turn, gathers items whose fname starts with that letter in
         * either case, skips those with a null clinic_address, and builds a new item from thirteen
         * of its fields. Items whose fname starts with anything else, including a leading space,
         * digit or accented letter, are left out. The gathered items are then sorted by trimmed
         * fname.
         */
        fun processList(data: List<MemberDirectoryResponseItem>): ArrayList<MemberDirectoryResponseItem> {
            val mData = ArrayList<MemberDirectoryResponseItem>()
            //Adding for A
            var startIndex = data.indexOfFirst { it.fname.startsWith("A",true) }
            // Items before startIndex cannot match, so dropping them and then filtering gives the
            // same items as filtering the whole list; the list is empty when no fname starts with
            // the letter.
            var relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("A",true) } else emptyList()
            val sizeA = relevantData.size
            for (i in 0 until sizeA) {
                // Members with no clinic address are excluded from the result entirely.
                if (relevantData[i].clinic_address != null) {
                    // Builds a fresh item from these thirteen fields of the source item, passed in
                    // constructor order.
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for B
            startIndex = data.indexOfFirst { it.fname.startsWith("B",true) }
            // Same pass as for A; items of each letter are appended after those of the letters
            // before it.
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("B",true) } else emptyList()
            val sizeB = relevantData.size
            for (i in 0 until sizeB) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for C
             startIndex = data.indexOfFirst { it.fname.startsWith("C",true) }
             relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("C",true) } else emptyList()
            val sizeC = relevantData.size
            for (i in 0 until sizeC) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
          //Adding for D
             startIndex = data.indexOfFirst { it.fname.startsWith("D",true) }
             relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("D",true) } else emptyList()
            val sizeD= relevantData.size
            for (i in 0 until sizeD) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for E
            startIndex = data.indexOfFirst { it.fname.startsWith("E",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("E",true) } else emptyList()
            val sizeE= relevantData.size
            for (i in 0 until sizeE) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for F
            startIndex = data.indexOfFirst { it.fname.startsWith("F",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("F",true) } else emptyList()
            val sizeF = relevantData.size
            for (i in 0 until sizeF) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
          //Adding for G
             startIndex = data.indexOfFirst { it.fname.startsWith("G",true) }
             relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("G",true) } else emptyList()
            val sizeG = relevantData.size
            for (i in 0 until sizeG) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for H
             startIndex = data.indexOfFirst { it.fname.startsWith("H",true) }
             relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("H",true) } else emptyList()
            val sizeH = relevantData.size
            for (i in 0 until sizeH) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
          //Adding for I
            startIndex = data.indexOfFirst { it.fname.startsWith("I",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("I",true) } else emptyList()
            val sizeI = relevantData.size
            for (i in 0 until sizeI) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
        //Adding for J
            startIndex = data.indexOfFirst { it.fname.startsWith("J",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("J",true) } else emptyList()
             val sizeJ= relevantData.size
            for (i in 0 until sizeJ) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
         //Adding for K
            startIndex = data.indexOfFirst { it.fname.startsWith("K",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("K",true) } else emptyList()
             val sizeK= relevantData.size
            for (i in 0 until sizeK) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
             //Adding for L
            startIndex = data.indexOfFirst { it.fname.startsWith("L",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("L",true) } else emptyList()
             val sizeL= relevantData.size
            for (i in 0 until sizeL) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
        //Adding for M
            startIndex = data.indexOfFirst { it.fname.startsWith("M",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("M",true) } else emptyList()
            val sizeM = relevantData.size
            for (i in 0 until sizeM) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
          //Adding for N
            startIndex = data.indexOfFirst { it.fname.startsWith("N",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("N",true) } else emptyList()
             val sizeN= relevantData.size
            for (i in 0 until sizeN) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
           //Adding for O
            startIndex = data.indexOfFirst { it.fname.startsWith("O",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("O",true) } else emptyList()
             val sizeO= relevantData.size
            for (i in 0 until sizeO) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
           //Adding for P
            startIndex = data.indexOfFirst { it.fname.startsWith("P",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("P",true) } else emptyList()
             val sizeP= relevantData.size
            for (i in 0 until sizeP) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
             //Adding for Q
            startIndex = data.indexOfFirst { it.fname.startsWith("Q",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("Q",true) } else emptyList()
             val sizeQ= relevantData.size
            for (i in 0 until sizeQ) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }

            }
           //Adding for R
            startIndex = data.indexOfFirst { it.fname.startsWith("R",true) }
            // Same pass for R; by this point mData holds the gathered items for A through Q.
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("R",true) } else emptyList()
             val sizeR= relevantData.size
            for (i in 0 until sizeR) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
           //Adding for S
            startIndex = data.indexOfFirst { it.fname.startsWith("S",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("S",true) } else emptyList()
            val sizeS = relevantData.size
            for (i in 0 until sizeS) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for T
            startIndex = data.indexOfFirst { it.fname.startsWith("T",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("T",true) } else emptyList()
             val sizeT= relevantData.size
            for (i in 0 until sizeT) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for U
            startIndex = data.indexOfFirst { it.fname.startsWith("U",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("U",true) } else emptyList()
            val sizeU = relevantData.size
            for (i in 0 until sizeU) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for V
            startIndex = data.indexOfFirst { it.fname.startsWith("V",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("V",true) } else emptyList()
             val sizeV= relevantData.size
            for (i in 0 until sizeV) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for W
            startIndex = data.indexOfFirst { it.fname.startsWith("W",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("W",true) } else emptyList()
             val sizeW= relevantData.size
            for (i in 0 until sizeW) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
           //Adding for X
            startIndex = data.indexOfFirst { it.fname.startsWith("X",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("X",true) } else emptyList()
             val sizeX= relevantData.size
            for (i in 0 until sizeX) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            //Adding for Y
            startIndex = data.indexOfFirst { it.fname.startsWith("Y",true) }
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("Y",true) } else emptyList()
             val sizeY= relevantData.size
            for (i in 0 until sizeY) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
          //Adding for Z
            startIndex = data.indexOfFirst { it.fname.startsWith("Z",true) }
            // Last letter pass; after it mData holds every kept item grouped by initial from A to
            // Z.
            relevantData = if (startIndex != -1) data.drop(startIndex).filter { it.fname.startsWith("Z",true) } else emptyList()
             val sizeZ= relevantData.size
            for (i in 0 until sizeZ) {
                if (relevantData[i].clinic_address != null) {
                    mData.add(
                        MemberDirectoryResponseItem(
                            relevantData[i].clinic_address,
                            relevantData[i].clinic_city,
                            relevantData[i].clinic_country,
                            relevantData[i].clinic_pin,
                            relevantData[i].clinic_state,
                            relevantData[i].fname,
                            relevantData[i].highest_qualification,
                            relevantData[i].lname,
                            relevantData[i].mail_city,
                            relevantData[i].mail_email,
                            relevantData[i].mail_mobile,
                            relevantData[i].photo,
                            relevantData[i].sex))
                }
            }
            // sortedBy is stable and compares trimmed names case-sensitively, so lowercase names
            // sort after all uppercase ones. For fnames bob, Amy, Zed and 9x, the letter passes
            // keep Amy, bob, Zed (9x is dropped) and the sort gives Amy, Zed, bob.
            val sortedData = mData.sortedBy {
                it.fname.trim()
            }
            // Wraps the sorted result in a new ArrayList to match the declared return type.
            return ArrayList(sortedData)
        }
        /**
         * Removes one leading LM-, AM- or LAM- prefix, matched case-sensitively. LAM-0042 becomes
         * 0042, lm-5 stays lm-5, and LM-AM-7 becomes AM-7 because the ^ anchor lets only the start
         * match.
         */
        fun cleanMembershipNumber(membershipNumber: String): String {
            val prefixRegex = "^(LM-|AM-|LAM-)".toRegex()
            return membershipNumber.replace(prefixRegex, "")
        }

        fun showCustomToast(context: Context, message: String) {
            val layoutInflater = LayoutInflater.from(context)
            // Inflating with a null parent means the root's layout parameters from XML are not
            // applied.
            val toastView = layoutInflater.inflate(R.layout.custom_toast, null)

            val toastText = toastView.findViewById<TextView>(R.id.toast_text)
            toastText.text = message

            // The toast shows the inflated view for the long duration near the bottom of the
            // screen, raised 100 pixels.
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastView
            toast.setGravity(Gravity.BOTTOM, 0, 100) // Set the position as you desire
            toast.show()

            // The close button is wired after show(); cancel() hides the toast before its duration
            // runs out.
            val toastClose = toastView.findViewById<ImageView>(R.id.toast_close)
            toastClose.setOnClickListener {
                toast.cancel()
            }
        }

        /**
         * Same as showCustomToast but inflates custom_toast1; that layout must also contain
         * toast_text and toast_close, or findViewById returns null and the next call on it throws.
         */
        fun showCustomToast1(context: Context, message: String) {
            val layoutInflater = LayoutInflater.from(context)
            val toastView = layoutInflater.inflate(R.layout.custom_toast1, null)

            val toastText = toastView.findViewById<TextView>(R.id.toast_text)
            toastText.text = message

            val toast = Toast(context)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastView
            toast.setGravity(Gravity.BOTTOM, 0, 100) // Set the position as you desire
            toast.show()

            val toastClose = toastView.findViewById<ImageView>(R.id.toast_close)
            toastClose.setOnClickListener {
                toast.cancel()
            }
        }

        /**
         * direction -1 steps back and 1 steps forward, clamped to 1 and totalPages; any other
         * direction returns currentPage unchanged. With 5 pages: from 3 forward gives 4, from 5
         * forward stays 5, and from 7 forward gives 5 because the else branch sets totalPages.
         */
        fun getCurrentPageNumber(currentPage: Int, totalPages: Int, direction: Int): Int {
            var newPageNumber = currentPage

            when (direction) {
                -1 -> { // Go back
                    if (currentPage > 1) {
                        newPageNumber--
                    } else {
                        // Also pulls a currentPage of 0 or below up to 1 when stepping back.
                        newPageNumber = 1 // Already at the first page
                    }
                }
                1 -> { // Go forward
                    if (currentPage < totalPages) {
                        newPageNumber++
                    } else {
                        newPageNumber = totalPages // Already at the last page
                    }
                }
            }

            return newPageNumber
        }


    }
}
