/*
 * Loads the URL passed in the "data" argument into a WebView with JavaScript and zoom enabled. The
 * final client routes links the page tries to follow. mailto, tel, geo, http and https links go to
 * another app through ACTION_VIEW. whatsapp links send a fixed text share to the WhatsApp package,
 * and spotify links open a fixed Spotify URI. Any other scheme is left for the WebView to load.
 * MyWebViewClient is a separate client that keeps http and https pages inside the view.
 */
package com.lanlano.ian.Fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.lanlano.ian.databinding.FragmentRegistrationBinding

class WebFragment : Fragment() {

    lateinit var binding: FragmentRegistrationBinding
    /**
     * Stays null when no arguments or no "data" key are given, and then no page is loaded.
     */
    var url: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentRegistrationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init() {
        val bundle = arguments
        if (bundle!= null){
            url = bundle.getString("data")
            Log.d("mytag","data"+url)
        }
        binding.webviewRegistration.webViewClient = WebViewClient()
        // Runs only when url is non-null.
        url?.let { binding.webviewRegistration.loadUrl( it) }

        binding.webviewRegistration.settings.javaScriptEnabled = true
        binding.webviewRegistration.settings.setSupportZoom(true)

        binding.webviewRegistration.webViewClient =  object :WebViewClient(){
            // Returning true means the app handled the link and the WebView does not load it.
            // Returning false lets the WebView load it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links followed in the page, including plain http and https ones, open in another
                // app rather than in this WebView.
                if(url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("geo:") || url.startsWith("http:") || url.startsWith("https:")){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Without an app for the link the tap is ignored, as for whatsapp below.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }else if(url.startsWith("whatsapp:")){

                    // The tapped URL's content is not used; the share always carries the same
                    // fixed text. setPackage limits delivery to that one package, and any failure
                    // is ignored.
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Your message goes here.")
                    sendIntent.setPackage("com.whatsapp")
                    try
                    {
                        startActivity(sendIntent)
                    }
                    catch (e:Exception)
                    {
                    }

                    return true
                }else if(url.startsWith("spotify:")) {
                    // Opens the same fixed URI for every spotify link. EXTRA_REFERRER names this
                    // app with the android-app scheme.
                    val appLinkIntent = Intent(Intent.ACTION_VIEW)
                    appLinkIntent.data = Uri.parse("spotify:album:0sNOF9WDwhWunNAHPD3Baj")
                    appLinkIntent.putExtra(
                        Intent.EXTRA_REFERRER,
                        Uri.parse("android-app://" + context!!.packageName)
                    )
                    startActivity(appLinkIntent)
                    return true
                }else{
                    // For example, an about: or file: link falls through to here and loads in the
                    // WebView.
                    return false
                }
            }
        }

    }

    /**
     * Loads http and https requests into the same view and reports them as handled. Other schemes
     * get the default WebViewClient behaviour.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request becomes the string "null". That matches neither prefix, so it goes to
            // the default handling.
            val url = request?.url.toString()
            return if (url.startsWith("http:") || url.startsWith("https:")) {
                view?.loadUrl(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        /**
         * This override and onPageFinished only call super and add nothing.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
