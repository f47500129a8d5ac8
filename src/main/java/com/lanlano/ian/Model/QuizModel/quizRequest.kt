/*
 * Carries optional member identity and platform fields for a quiz request; all default to null.
 */
package com.lanlano.ian.Model.QuizModel

data class quizRequest(
    val member_id: String?=null,
    val membership_no: String?=null,
    val mail_email: String?=null,
    val platform: String?=null,
)
