package com.lanlano.ian.JOBSERVICE

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lanlano.ian.Activity.MainActivity
import com.lanlano.ian.R

/**
 * The job MainActivity schedules on start. Its work is the reminder notification, posted on the
 * reminders channel; a tap opens MainActivity. The work runs on its own thread, and the job is
 * finished once it is done.
 */
class MyJobService2 : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        Thread {
            postReminder(applicationContext)
            jobFinished(params, false)
        }.start()
        return true
    }

    /**
     * Nothing is left to retry once the job is stopped.
     */
    override fun onStopJob(params: JobParameters): Boolean = false

    private fun postReminder(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.reminders_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId,
                context.getString(R.string.reminders_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }

        val openIntent = Intent(context, MainActivity::class.java)
        openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, openIntent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.title_notification_reminder))
            .setContentText(context.getString(R.string.description_notification_reminder))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val NOTIFICATION_ID = 2
    }
}
