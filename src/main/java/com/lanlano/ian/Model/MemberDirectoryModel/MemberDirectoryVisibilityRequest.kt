/*
 * Carries an id and a member_directory value, both optional and defaulting to null.
 */
package com.lanlano.ian.Model.MemberDirectoryModel

data class MemberDirectoryVisibilityRequest(
    val id: String? = null,
    val member_directory: String? = null
)
