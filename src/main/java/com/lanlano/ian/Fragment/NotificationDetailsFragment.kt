/*
 * Shows one notification, received as a parcelable under the "data" argument. An attachment whose
 * name contains ".pdf" is shown in the WebView through a document viewer; any other attachment is
 * loaded as an image into the ImageView by Picasso. Only one of the two views is made visible.
 */
package com.lanlano.ian.Fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.databinding.FragmentNotificationDetailsBinding
import com.squareup.picasso.Picasso

class NotificationDetailsFragment : Fragment() {
    lateinit var binding: FragmentNotificationDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "data" argument nothing happens, and both views keep their layout defaults.
        val notification = arguments?.getParcelable<getNotificationResponse.Data>("data")
        if (notification != null) {
            Log.d("mytag","notification details=>$notification")
            // The check is case-sensitive and matches ".pdf" anywhere in the name, so "notice.PDF"
            // takes the image branch.
            if ((notification.attachment != null) && notification.attachment.contains(".pdf")){
                binding.imageViewNotification.visibility=View.GONE
                binding.notificationWebview.visibility=View.VISIBLE
                val url = "https://members.example/luploads/notifi_uploads/${notification.attachment}"
                Log.d("mytag","$url")
                // PDF attachments are shown through the Google Docs viewer, a page that needs
                // JavaScript. The file's URL is encoded as the viewer's url parameter.
                val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}"
                binding.notificationWebview.settings.javaScriptEnabled = true
                binding.notificationWebview.loadUrl(googleDocsUrl)
            }
            else{
                // This branch is also taken when the attachment is null, and then "null" becomes
                // part of the image URL. Picasso loads asynchronously, so the catch covers only
                // errors thrown while the request is being set up.
                try {
                    binding.imageViewNotification.visibility=View.VISIBLE
                    binding.notificationWebview.visibility=View.GONE
                    Picasso.get()
                        .load("https://members.example/luploads/notifi_uploads/${notification.attachment}")
                        .into(binding.imageViewNotification)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
