package com.lanlano.ian.Data.CallEvent

import com.lanlano.ian.Model.ExecutiveCommitee.ExecutiveCommiteeData

interface ExecutiveMemberClick {
    /**
     * ExecutiveCommiteeAdapter hands the tapped member and its position, so the host can show the
     * profile.
     */
    interface onExeCommMemberToShowProfile {
        fun onTextViewClick(position: Int, executiveCommiteeData: ExecutiveCommiteeData)
    }
}
