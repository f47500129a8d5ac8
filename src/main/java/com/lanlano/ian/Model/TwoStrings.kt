/*
 * Pairs two nullable strings, both defaulting to null when omitted.
 */
package com.lanlano.ian.Model

data class TwoStrings(
val firstString: String?=null,
val secondString: String?=null,
)
