package com.lanlano.ian.Data.CallEvent

/**
 * Lets a hosted fragment replace the title text of its activity's header.
 */
interface TextViewUpdateListener {
    fun updateTextViewText(text: String)
}
