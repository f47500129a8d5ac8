package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.QuickLinkModel.quickLinkResponse

interface QuickLinkCallBAck {
    /**
     * QuickLinkAdapter hands the tapped quick link and its adapter position to its host.
     */
    interface quickLinksClick {
        fun onClickAttachment(data: quickLinkResponse.quickLinkResponseItem, position: Int)
    }
}
