package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.Menu.MenuData

interface MenuAdapter {
    /**
     * The menu adapter hands the tapped entry and its adapter position to its host.
     */
    interface OnMenuClickEvent {
        fun onItemClick(menuData: MenuData, position: Int)
    }
}
