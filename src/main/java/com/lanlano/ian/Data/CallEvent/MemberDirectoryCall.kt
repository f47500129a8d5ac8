package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.MemberDirectoryModel.MemberDirectoryResponse.MemberDirectoryResponseItem

interface MemberDirectoryCall {
    /**
     * MemberDirectoryAdapter hands the tapped member and its adapter position to its host.
     */
    interface OnClickMember {
        fun onClickedMember(data: MemberDirectoryResponseItem, position: Int)
    }
}
