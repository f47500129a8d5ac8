/*
 * Holds policy details as strings, plus a list of subsection entries read through Gson.
 */
package com.lanlano.ian.Model.SubsectionAndIndemnityDetailsModel

import com.google.gson.annotations.SerializedName

data class SubsectionAndIndemnityDetailsResponse(
    val amount: String,
    val annual_premium: String,
    val applicant_type: String,
    val approved_date: String,
    val category: String,
    val create_date: String,
    val insurance_type: String,
    val policy_covered: String,
    val subsection_data: List<SubsectionData>

) {
    /**
     * Gson fills these two fields from the JSON keys FreeSubsection and Other_Sub_Section.
     */
    data class SubsectionData(
        @SerializedName("FreeSubsection") val freeSubsection: String,
        @SerializedName("Other_Sub_Section") val other_Sub_Section: String
    )
}
