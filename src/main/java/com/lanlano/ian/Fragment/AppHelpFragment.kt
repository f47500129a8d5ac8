/*
 * Shows a help screen that plays a video bundled in the app's raw resources, and links from there
 * to a second screen. When arguments are present, their "title" is passed to the host
 * FragmentwithBackActivity so it can show it as its title. Tapping the details text first stores a
 * video URL in SessionManager's quickLinksURL, then starts a new FragmentwithBackActivity that
 * names the screen to show.
 */
package com.lanlano.ian.Fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.fragment.app.Fragment

import com.lanlano.ian.Activity.FragmentwithBackActivity
import com.lanlano.ian.R
import com.lanlano.ian.Utils.SessionManager
import com.lanlano.ian.databinding.FragmentAppHelpBinding

class AppHelpFragment : Fragment() {
    lateinit var binding: FragmentAppHelpBinding
    lateinit var sessionManager: SessionManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppHelpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val title = it.getString("title")
            Log.d("mytag", "title=>$title")
            if (activity is FragmentwithBackActivity) {
                val hostActivity = activity as FragmentwithBackActivity
                // The !! throws if arguments exist but hold no "title" string.
                hostActivity.updateTitle(title!!)
            }
        }
        sessionManager = SessionManager(requireContext())
        binding.textViewDetails.setOnClickListener(View.OnClickListener {
            // Written before setActivity runs, so the URL is already in the session when the new
            // activity starts.
            sessionManager!!.quickLinksURL="https://help.example/uploads/files/APP_HELP.mp4"
            setActivity("Quick_links_view_fragment")
        })
        val mediaController = MediaController(requireContext())
        mediaController.setAnchorView(binding!!.videoView)
        binding!!.videoView.setMediaController(mediaController)
        // An android.resource URI built from the package name and a raw resource id lets VideoView
        // load a file packaged inside the app.
        binding!!.videoView.setVideoURI(Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.app_help_video))
        binding!!.videoView.start()
    }
    private fun setActivity(fragmentType: String) {
        val intent = Intent(requireContext(), FragmentwithBackActivity::class.java)
        // The "fragment" extra is the key the host activity reads to choose which screen to show.
        intent.putExtras(Bundle().apply {
            putString("fragment", fragmentType)
        })
        startActivity(intent)
    }
}
