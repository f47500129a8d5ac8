package com.lanlano.ian.Model.NeuroDataModel

/**
 * membership_no is non-null and has no default, because it becomes part of the request path.
 */
data class NeuroDataRequest(
    val membership_no: String
)
