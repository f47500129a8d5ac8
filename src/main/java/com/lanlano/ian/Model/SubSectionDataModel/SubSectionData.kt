/*
 * Describes a subsection with four text fields and two Int-typed image fields, all defaulting to
 * null.
 */
package com.lanlano.ian.Model.SubSectionDataModel

data class SubSectionData(
    val subSectionName: String?=null,
    val subSectionDescption: String?=null,
    val subSectionDetails: String?= null,
    val subSectionActivities: String?=null,
    val chairPersonImage: Int?=null,
    val converorImage: Int?=null
)
