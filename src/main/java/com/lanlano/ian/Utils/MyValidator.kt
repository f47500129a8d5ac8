package com.lanlano.ian.Utils

import android.util.Patterns
import android.widget.EditText
import android.widget.TextView

/**
 * Form checks used before a request is sent. Each one shows its message as the field's error, or
 * clears that error when the field passes, and returns whether the field passed.
 */
object MyValidator {

    fun isValidField(editText: EditText): Boolean {
        if (editText.text.toString().trim().isEmpty()) {
            editText.error = "This field is required"
            return false
        }
        editText.error = null
        return true
    }

    /**
     * A mobile number is 10 digits.
     */
    fun isValidMobile(editText: EditText): Boolean {
        if (!isValidField(editText)) {
            return false
        }
        if (!editText.text.toString().trim().matches(Regex("[0-9]{10}"))) {
            editText.error = "Enter a valid 10 digit mobile number"
            return false
        }
        return true
    }

    fun isValidEmail(editText: EditText): Boolean {
        if (!isValidField(editText)) {
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches()) {
            editText.error = "Enter a valid email address"
            return false
        }
        return true
    }

    /**
     * For fields filled by a picker rather than typed, such as a date.
     */
    fun validateTextView(textView: TextView): Boolean {
        if (textView.text.toString().trim().isEmpty()) {
            textView.error = "This field is required"
            return false
        }
        textView.error = null
        return true
    }
}
