/*
 * Shows one quick link inside a WebView and picks how to load it from the ending of the URL passed
 * in the arguments. The view is inflated in onCreateView, and init runs from onViewCreated, so the
 * binding exists before init touches the WebView. init reads the "data" and "title" arguments and
 * sends the title to a FragmentwithBackActivity host. It then sets up a progress dialog driven by
 * load progress and loads the URL: .php directly, .pdf through an embedded document viewer, .mp4
 * inside inline HTML, and anything else directly with extra media settings.
 */
package com.lanlano.ian.Fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.databinding.FragmentRegistrationBinding

class QuickLinkViewFragment : Fragment() {
    lateinit var binding: FragmentRegistrationBinding
    /**
     * Set only from the "data" argument in init. That argument must be present, because every load
     * path below reads this field with !!.
     */
    var url: String? = null

    lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        var bundle = this.arguments;
        if (bundle != null) {
            url = bundle.getString("data");
            var titlestr =bundle.getString("title")
            Log.d("mytag", "data=>" + url);
            Log.d("mytag", "title=>" + titlestr);
            // The title is forwarded only when the host is a FragmentwithBackActivity. With any
            // other host it is logged and then ignored.
            if (activity is FragmentwithBackActivity) {
                val activity = activity as FragmentwithBackActivity?
                activity!!.updateTitle(titlestr!!)
            }
        }
        // Built with requireContext, so init must run while the fragment is attached, which
        // calling it from onViewCreated ensures.
        progressDialog = ProgressDialog(requireContext());
        progressDialog.setMessage("Loading...")
        binding.webviewRegistration.getSettings().setJavaScriptEnabled(true);
        binding.webviewRegistration.getSettings().setSupportZoom(true)
        // Load progress reported to this client keeps the dialog in step with the page. For
        // example, a report of 40 shows the dialog and a report of 100 removes it.
        binding.webviewRegistration.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressDialog!!.progress = newProgress;
                // The dialog is shown on a report below 100 when it is hidden, and dismissed at
                // 100.
                if (newProgress < 100 && !progressDialog!!.isShowing()) {
                    progressDialog!!.show();
                } else if (newProgress >= 100) {
                    progressDialog!!.dismiss();
                }
            }
        }

        // The suffix checks run in order and are case-sensitive, so "a.PDF" matches none of them
        // and falls through to the last branch, which loads it directly.
        if (url!!.endsWith(".php")) {
            Log.d("mytag", "url in quick link fragment php" + url!!)
            binding.webviewRegistration.loadUrl(url!!)
        } else if (url!!.endsWith(".pdf")) {
            // PDFs open through an external viewer page, which embeds the file named in its url
            // parameter.
            var pdfviewUrl = "https://docs.google.com/gview?embedded=true&url=" + url

            binding.webviewRegistration.loadUrl(pdfviewUrl)
        } else if (url!!.endsWith(".mp4")) {
            // htmlEncode keeps quotes in the URL from closing the src attribute; for example "
            // becomes &quot;.
            var videoHtml = "<video width=\"100%\" height=\"auto\" controls><source src=\"" + TextUtils.htmlEncode(url!!) + "\" type=\"video/mp4\">" +
                    "Your browser does not support the video tag.</video>"
            // The page is built here as a string and handed over, not fetched, so only the video
            // file itself is requested over the network.
            binding.webviewRegistration.loadData(videoHtml, "text/html", "utf-8")
        } else {
            // This branch swaps in a plain WebViewClient and WebChromeClient. The second one
            // replaces the progress client set above, so no loading dialog appears for these
            // links.
            binding.webviewRegistration.webViewClient = WebViewClient()
            binding.webviewRegistration.settings.javaScriptEnabled = true;
            binding.webviewRegistration.settings.javaScriptCanOpenWindowsAutomatically = true;
            binding.webviewRegistration.settings.pluginState = WebSettings.PluginState.ON;
            binding.webviewRegistration.settings.mediaPlaybackRequiresUserGesture = false;
            binding.webviewRegistration.webChromeClient = WebChromeClient()
            binding.webviewRegistration.loadUrl(url!!)

        }


    }


}
