package com.lanlano.ian.Data.CallEvent

import android.view.View
import com.lanlano.ian.Model.alphabetsData

interface MemberDirectoryClick {
    /**
     * AlphabetAdapter hands the tapped letter, its position and the tapped view to its host.
     */
    interface AlbhabetClick {
        fun onClickAlbhabet(position: Int, alphabet: alphabetsData, view: View)
    }
}
