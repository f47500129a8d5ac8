package com.lanlano.ian.Data.CallEvent

interface CloseBottomSheetDialog {
    /**
     * DashBoardBottomSheetDialogFragment reports the label of the entry tapped in the sheet.
     */
    interface ItemClickListener {
        fun onItemClick(item: String?)
    }

    /**
     * DashBoardBottomSheetDialogFragment only keeps a reference of this type; nothing is called
     * on it.
     */
    interface closeBottomSheetDialog
}
