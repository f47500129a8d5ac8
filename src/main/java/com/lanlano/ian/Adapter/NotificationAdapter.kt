/*
 * Renders notification rows with a title, a body, a relative-plus-date timestamp, an attachment
 * preview or link icon, and a dot that marks unread items. For each row, onBindViewHolder sets the
 * link icon and image by attachment type and wires both the link icon and the whole row to the
 * same ClickOnLink callback. It decides read status by looking up the notification's id in the
 * read-entry list carried on the notification itself. Rows come from notificationArrayList in its
 * given order, with no filtering or reordering here.
 */
package com.lanlano.ian.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.lanlano.ian.Data.CallEvent.NotificationAdapterCallBack.ClickOnLink
import com.lanlano.ian.IAN_ROOM_DATABASE.ROOM_MODEL.Notification_Active_InActive
import com.lanlano.ian.Model.NotificationTokenModel.GetNotificationModel.getNotificationResponse
import com.lanlano.ian.R
import com.lanlano.ian.Utils.ConstantApp
import com.lanlano.ian.databinding.AdapterNotificationBinding
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat

class NotificationAdapter(
    context:Context,
    notificationArrayList: ArrayList<getNotificationResponse.Data>,
    clickOnLink: ClickOnLink,
)
    :RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

     var notificationArrayList1:ArrayList<Notification_Active_InActive>? = null
    lateinit var context: Context
    init {
        this.context = context
    }
    var notificationArrayList: ArrayList<getNotificationResponse.Data>? = notificationArrayList
    var clickOnLink: ClickOnLink? = clickOnLink

    inner class ViewHolder(val binding: AdapterNotificationBinding) : RecyclerView.ViewHolder(binding.root)
    {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return notificationArrayList!!.size
    }
   @RequiresApi(Build.VERSION_CODES.O)
   @SuppressLint("SimpleDateFormat", "CheckResult", "StringFormatInvalid")
   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification  = notificationArrayList!![position]
       holder. binding.textViewNotificationHeadTitle.setText(notification.title)
       holder. binding.textViewNotificationData.setText(notification.content)
       Log.d("mytag","notification_id in adapter=>"+notification.id)

       // function call and pass  dateFormat :fixed and date :dynamic
       val agoString = ConstantApp.dateTimeToAgo(notification.created_at, "d-MM-yyyy HH:mm:ss")
       // created_at is parsed with its time of day and reformatted without it, so "HH:mm:ss" is
       // dropped and only day-month-year follows the relative text.
       val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
       val outputFormat = SimpleDateFormat("dd-MM-yyyy")
       try {
           val date = inputFormat.parse(notification.created_at)
           val extractedDate = outputFormat.format(date)
           println("Extracted Date: $extractedDate")
           holder. binding.textViewNotificationDate.setText("$agoString $extractedDate")
       } catch (e: Exception) {
           e.printStackTrace()
       }
       Log.d("mytag","agoString=>"+agoString)
       // A null attachment throws here, so every item needs a non-null attachment.
       val attachmentUrl=notification.attachment!!
       // check link extension
     val isPdf= ConstantApp.containsPDF(attachmentUrl)
        // PDFs get no preview; the link icon is shown instead and any image is cleared.
        if (isPdf){
            Log.d("mytag",".pdf")
            holder. binding.imageViewLink.visibility=View.VISIBLE
            // A recycled row may still show, or still be loading, an earlier row's image.
            Picasso.get().cancelRequest(holder.binding.notificationImageView)
            holder.binding.notificationImageView.setImageDrawable(null)
        }
       else{
           holder. binding.imageViewLink.visibility=View.GONE
           // Only non-PDF attachments that ConstantApp.containsImageOrPDF accepts are loaded; for
           // anything else the image view is left as it was.
           if (ConstantApp.containsImageOrPDF(attachmentUrl)) {
           // Image or PDF URL is found in the string
               Log.d("mytag"," contains .jpg or .png")
                try {
                    if (attachmentUrl.equals("")){
                        Picasso.get().load(R.drawable.baseline_image_24)
                            .into(holder.binding.notificationImageView)
                    }
                    else{

                        Picasso.get().load(attachmentUrl)
                            .into(holder.binding.notificationImageView)
                    }
               }
              catch (e: Exception) {
                e.printStackTrace()
                }
        }
       }

       // Tapping the icon and tapping anywhere on the row both pass the same notification to
       // onClickLink, so the callback can't tell the two apart.
       holder.binding.imageViewLink.setOnClickListener {
           clickOnLink!!.onClickLink(notification)

       }
       holder.binding.constraintlayout.setOnClickListener{
           clickOnLink!!.onClickLink(notification)
       }

       //check whether notification is unread or read using read list
       // by using notification_id

       val notification_id = notification.id.toInt()
        val readList: List<Notification_Active_InActive>? =notification.list
       // ?.any yields null when the item has no read list, and the !! then throws; an empty list
       // yields false, so the item shows as unread. For example, id 42 with a read entry whose
       // notification_id is 42 hides the dot.
       val isContained = readList?.any { it.notification_id == notification_id }!!

       // display notification according to there read status
        if (isContained) {
            println("$notification_id is contained in the list.")
            Log.d("mytag","$notification_id is contained in the list.")
           // gone dot Read
           holder. binding.textViewActive.visibility= View.GONE
        } else {
            println("$notification_id is not contained in the list.")
            // visable dot unread
            holder.binding.textViewActive.visibility= View.VISIBLE
            Log.d("mytag","$notification_id is not contained in the list.")
        }
    }
}
