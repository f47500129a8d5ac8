/*
 * Holds an alphabet entry's id, text and two Int backgrounds, all nullable.
 */
package com.lanlano.ian.Model

data class alphabetsData(
    val alphabet_id: Int? = null,
    val alphabet: String? = null,
    val background: Int? = null,
    val selected_background: Int? = null
)
