package com.lanlano.ian.Data.CallEvent

import android.view.View

interface ButtonAdapterClick {
    /**
     * ButtonAdapter hands the position, the tapped view and the button's label to its host.
     */
    interface AdapterButtonclick {
        fun buttonClick(position: Int, view: View, text: String)
    }
}
