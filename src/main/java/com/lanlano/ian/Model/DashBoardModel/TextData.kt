/*
 * Pairs an optional label with its text; either one is left null when omitted.
 */
package com.lanlano.ian.Model.DashBoardModel

data class TextData(
    val label: String? = null,
    val text: String? = null
)
