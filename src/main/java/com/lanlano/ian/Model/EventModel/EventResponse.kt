/*
 * Wraps a list of event records together with an integer success value; neither has a default, so
 * both must be supplied.
 */
package com.lanlano.ian.Model.EventModel

data class EventResponse(

    val data: List<Data>,

    val success: Int



) {

    /**
     * One event record: every field is a non-null String with no default, so dates, times and the
     * is_deleted and isactive values are all kept as unparsed text.
     */
    data class Data(

        val asend_date: String,

        val attachment: String,

        val created_at: String,

        val description: String,

        val ebre_date: String,

        val end_date: String,

        val end_time: String,

        val end_to_time: String,

        val event_id: String,

        val is_deleted: String,

        val isactive: String,

        val location: String,

        val modify_date: String,

        val organizers: String,

        val start_date: String,

        val start_time: String,

        val start_to_time: String,

        val title: String,

        val website: String



    )

}
