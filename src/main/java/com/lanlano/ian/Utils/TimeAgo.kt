/*
 * Turns a timestamp in milliseconds into a short relative label such as "5 Mins ago", or into a
 * full yyyy-MM-dd HH:mm:ss date once the gap reaches a 360-day year. DateDifference converts the
 * gap to seconds and picks the first unit whose next-larger unit is not yet reached. The constants
 * supply the label text appended to the count.
 */
package com.lanlano.ian.Utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeAgo {
    const val secAgo = "Just Now"
    const val secsAgo = " Secs ago"
    const val minAgo = " Min ago"
    const val minsAgo = " Mins ago"
    const val hourAgo = " Hour ago"
    const val hoursAgo = " Hours ago"
    const val dayAgo = " Day ago"
    const val daysAgo = " Days ago"
    const val weekAgo = " Week ago"
    const val weeksAgo = " Weeks ago"
    const val monthAgo = " Month ago"
    const val monthsAgo = " Months ago"

    // Divisor turning milliseconds into seconds; the remaining units are counted in seconds
    var second = 1000
    /**
     * Every unit from here down is in seconds; a month is fixed at 30 days and a year at 360.
     */
    var minute = 60
    var hour = minute * 60
    var day = hour * 24
    var week = hour * 24 * 7
    var month = hour * 24 * 30
    var year = hour * 24 * 30 * 12

    fun DateDifference(fromDate: Long): String {
        val toDate = System.currentTimeMillis()
        var result: String
        // Absolute seconds between now and fromDate, so a timestamp in the future is labelled as
        // if it were in the past.
        val diff = Math.abs(((toDate - fromDate) / second).toInt())
        result = if (diff < minute) {
            // Gaps of 0 or 1 second read as "Just Now".
            if (diff <= 1) {
                secAgo
            } else {
                "$diff$secsAgo"
            }
        } else if (diff / hour < 1) {
            // Integer division floors the count: a 150-second gap gives 150/60 = 2, "2 Mins ago",
            // while 90 seconds gives "1 Min ago".
            if (diff / minute <= 1) {
                (diff / minute).toString() + minAgo
            } else {
                (diff / minute).toString() + minsAgo
            }
        } else if (diff / day < 1) {
            if (diff / hour <= 1) {
                (diff / hour).toString() + hourAgo
            } else {
                (diff / hour).toString() + hoursAgo
            }
        } else if (diff / week < 1) {
            if (diff / day <= 1) {
                (diff / day).toString() + dayAgo
            } else {
                (diff / day).toString() + daysAgo
            }
        } else if (diff / month < 1) {
            if (diff / week <= 1) {
                (diff / week).toString() + weekAgo
            } else {
                (diff / week).toString() + weeksAgo
            }
        } else if (diff / year < 1) {
            if (diff / month <= 1) {
                (diff / month).toString() + monthAgo
            } else {
                (diff / month).toString() + monthsAgo
            }
        } else {
            // Gaps of 360 days or more show the absolute date, formatted in the device's default
            // time zone.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = fromDate
            val date = calendar.time
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = sdf.format(date)
            formattedDate
        }
        Log.e("time difference is: ", "" + result)
        return result
    }
}
