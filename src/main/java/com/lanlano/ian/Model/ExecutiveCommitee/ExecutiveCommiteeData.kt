/*
 * Holds one executive committee member's profile as an immutable value; every field is nullable
 * and defaults to null, so callers can pass any subset by name.
 */
package com.lanlano.ian.Model.ExecutiveCommitee

/**
 * The image field is an Int, unlike the other fields, which are strings.
 */
data class ExecutiveCommiteeData(
    val executiveCommiteeMemberPosition: String? = null,
    val executiveCommiteeMemberName: String? = null,
    val executiveCommiteeMemberLocation: String? = null,
    val executiveCommiteeMemberContact: String? = null,
    val executiveCommiteeMemberImage: Int? = null,
    val executiveCommiteeMemberPastPosition: String? = null,
    val executiveCommiteeMemberAffiliation: String? = null,
    val executiveCommiteeMemberAreaOfInterest: String? = null,
    val executiveCommiteeMemberAward: String? = null


)
