package com.lanlano.ian.Model.Menu

/**
 * One row of the side menu; menu is the label shown and the value the menu screen routes on.
 */
data class MenuData(
    val menu: String? = null
)
