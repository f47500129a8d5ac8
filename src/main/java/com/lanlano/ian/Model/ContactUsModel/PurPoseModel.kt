/*
 * Holds an optional numeric id with its text; both default to null, so an empty constructor call
 * is valid.
 */
package com.lanlano.ian.Model.ContactUsModel

data class PurPoseModel(
    val id: Int? = null,
    val text: String? = null
)
