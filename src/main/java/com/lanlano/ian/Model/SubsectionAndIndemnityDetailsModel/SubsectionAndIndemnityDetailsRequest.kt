/*
 * Holds a single optional member_id, null unless given, as request data.
 */
package com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel

data class SubsectionAndIndemnityDetailsRequest(
    val member_id: String? = null
)
