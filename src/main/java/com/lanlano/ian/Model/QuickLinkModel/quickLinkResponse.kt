/*
 * Models a list of link entries, each with a title, a link or an attachment, and flags kept as
 * strings.
 */
package com.lanlano.ian.Model.QuickLinkModel

/**
 * The response is itself the list of items.
 */
class quickLinkResponse : ArrayList<quickLinkResponse.quickLinkResponseItem>(){
    /**
     * JvmName keeps the getters from clashing with the same-named functions below.
     */
    data class quickLinkResponseItem(
        val attachment: String,
        val create_at: String,
        val id: String,
        @get:JvmName("getIs_active") val is_active: String,
        @get:JvmName("getIs_deleted") val is_deleted: String,
        val islogged: String,
        val ismobile: String,
        val linkorfile: String,
        val llink: String,
        val sequenceno: String,
        val title: String,
        val updated_at: String,
        val usertype: String
    ) {
        // Callers read these both as properties and as calls.
        fun is_active() = is_active
        fun is_deleted() = is_deleted
    }
}
