/*
 * Holds the visibility reply, whose only field, message, defaults to null.
 */
package com.lanlano.ian.Model.MemberDirectoryModel

data class MemberDirectoryVisibilityResponse(
    val message: String? = null
)
