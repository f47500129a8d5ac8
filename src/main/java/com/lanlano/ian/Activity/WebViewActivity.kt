/*
 * Shows a fixed remote page in a WebView when ConstantApp reports a connection, and shows a toast
 * instead when it does not.
 */
package com.lanlano.ian.Activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.databinding.ActivityWebviewBinding

class WebViewActivity : AppCompatActivity() {

    lateinit var binding : ActivityWebviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (ConstantApp.checkInternetConenction(this)) {

            binding.webview.loadUrl("http://academy.example/FM_PastSessions.php")
        } else {
            Toast.makeText(this, "Check your Internet", Toast.LENGTH_SHORT).show()

        }
        // JavaScript and zoom are set after loadUrl is called, and they are set whether or not a
        // page was requested.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.setSupportZoom(true)
    }
}
