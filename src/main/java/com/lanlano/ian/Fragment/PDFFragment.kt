/*
 * Shows a policy page in a WebView and sets the host activity's title from the "title" argument.
 * onAttach requires the host to implement AnimationListener and throws otherwise. When the host is
 * a MenuActivity, onViewCreated starts its animation and the title is also passed through
 * updateTitle.
 */
package com.lanlano.ian.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.lanlano.ian.Activity.MenuActivity
import com.lanlano.ian.Data.CallEvent.AnimationListener
import com.lanlano.ian.databinding.ActivityWebviewBinding

class PDFFragment : Fragment() {
    lateinit var binding: ActivityWebviewBinding
    private var animationListener: AnimationListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to "Privacy Policy" when there are no arguments or no "title" key.
        val title = arguments?.getString("title") ?: "Privacy Policy"
        activity?.title = title

        if (activity is MenuActivity) {
            (activity as MenuActivity?)!!.updateTitle(title)
        }


        binding = ActivityWebviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity is MenuActivity) {
        animationListener = activity as AnimationListener
        animationListener?.startAnimation()
        }
        binding.webview.requestFocus()
        // JavaScript is turned on before the first load so the embedded viewer page can run.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl("https://docs.google.com/viewer?embedded=true&url=https://org.example/public/uploads/files/Privacy_Policy.pdf")


        binding.webview.settings.javaScriptEnabled = true

        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        binding.webview.settings.builtInZoomControls = true
        binding.webview.settings.displayZoomControls = false
        binding.webview.loadUrl(" https://www.org.example/privacy-policy")
        // A plain WebViewClient keeps link navigation inside this WebView and does not hand it to
        // an external browser.
        binding.webview.webViewClient = WebViewClient()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is checked when the fragment attaches, so a wrong host fails before any view is
        // created.
        if (context !is AnimationListener) {
            throw RuntimeException("$context must implement TitleUpdateListener")
        }
        animationListener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the reference so the fragment keeps no hold on the activity after detaching.
        animationListener = null
    }
}
