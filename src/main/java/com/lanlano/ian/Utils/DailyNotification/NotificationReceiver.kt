package com.lanlano.ian.Utils.DailyNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.R

/**
 * Fired by MainActivity's daily alarm. It posts the daily notification; a tap opens MainActivity
 * with "notification" as its "fragment" extra, which leads a logged-in member to the quiz of the
 * day and anyone else to the login screen.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same channel MainActivity creates; creating it again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("daily_notification", "Daily Notification Channel", NotificationManager.IMPORTANCE_HIGH))
        }

        val openIntent = Intent(context, MainActivity::class.java)
        openIntent.putExtra("fragment", "notification")
        openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title = context.getString(R.string.notification_title_daily)
        val text = context.getString(R.string.notification_title_content_daily)
        val remoteViews = RemoteViews(context.packageName, R.layout.notification_layout)
        remoteViews.setTextViewText(R.id.notification_title, title)
        remoteViews.setTextViewText(R.id.notification_text, text)

        val notification = NotificationCompat.Builder(context, "daily_notification")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setCustomContentView(remoteViews)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 1
    }
}
