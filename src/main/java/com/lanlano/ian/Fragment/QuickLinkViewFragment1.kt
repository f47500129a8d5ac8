/*
 * Displays a quick link in a WebView, picks the load method from the form of the URL, and sends
 * any link tapped inside the page to an external app. init runs from onViewCreated after the
 * binding is inflated. It reads the "data" and "title" arguments, sets the host's title, builds
 * the progress dialog, and configures the WebView and both of its clients, and only then loads the
 * URL. Both clients share the progress dialog: progress reports show it, and either a report of
 * 100 or a finished page hides it.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.databinding.FragmentRegistrationBinding

class QuickLinkViewFragment1 : Fragment() {

    private lateinit var binding: FragmentRegistrationBinding
    private lateinit var progressDialog: ProgressDialog
    private var url: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Inside apply, getString reads from the Bundle, while activity still refers to the
        // fragment's host. With no arguments, url stays null and nothing is loaded below.
        arguments?.apply {
            url = getString("data")
            val toolbarTitle = getString("title") // Title to be passed to the toolbar
            Log.d("mytag", "data=>$url")
            Log.d("mytag", "title=>$toolbarTitle")

            // A missing "title" falls back to "Quick Link" instead of failing.
            if (activity is FragmentwithBackActivity) {
                (activity as FragmentwithBackActivity).updateTitle(toolbarTitle ?: "Quick Link")
            }
        }

        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage("Loading...")
        }

        binding.webviewRegistration.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            // Media in the loaded page may start playing without a user gesture.
            settings.mediaPlaybackRequiresUserGesture = false

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Dismissal here happens only at exactly 100. onPageFinished below also
                    // dismisses the dialog, so either event closes it.
                    if (newProgress < 100 && !progressDialog.isShowing) {
                        progressDialog.show()
                    } else if (newProgress == 100) {
                        progressDialog.dismiss()
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Each navigation the page asks for is handed to another app. If request is
                    // null, the string "null" is what gets parsed.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                    }
                    // Returning true even when no app resolves means the WebView never follows
                    // these links itself, and unresolved ones are simply dropped.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressDialog.dismiss() // Hide progress dialog when the page is fully loaded
                }
            }
        }

        // A null url skips loading entirely and leaves the WebView empty.
        url?.apply {
            when {
                endsWith(".php") -> binding.webviewRegistration.loadUrl(this)
                endsWith(".pdf") -> binding.webviewRegistration.loadUrl("https://docs.google.com/gview?embedded=true&url=$this")
                contains("youtube.com") || contains("vimeo.com") -> binding.webviewRegistration.loadUrl(this)
                endsWith(".mp4") -> {
                    // The URL is HTML-escaped before it is inserted, so characters such as & and
                    // quotes stay inside the src value.
                    val videoHtml = """
                        <html>
                        <body>
                        <video width="100%" height="auto" controls>
                            <source src="${TextUtils.htmlEncode(this)}" type="video/mp4">
                            Your browser does not support the video tag.
                        </video>
                        </body>
                        </html>
                    """.trimIndent()
                    // The page is built locally and loaded as data, so only the video file is
                    // requested over the network.
                    binding.webviewRegistration.loadData(videoHtml, "text/html", "utf-8")
                }
                else -> binding.webviewRegistration.loadUrl(this)
            }
        }
    }
}
