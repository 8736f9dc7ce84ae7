package com.obnefen.conference3.util.ext

import com.google.android.material.textfield.TextInputLayout

/**
 * Displays an error on text layout.
 * /!\ Will only update errror UI if error is different than the one already shown.
 */
fun TextInputLayout.displayError(newErrorMessage: String) {
    // An identical message returns early, so showing the same error again changes nothing.
    if (newErrorMessage == error)
        return

    isErrorEnabled = true
    error = newErrorMessage
}

/**
 * Hide validation error on text layout.
 */
fun TextInputLayout.hideError() {
    // A layout with no error is left untouched.
    if (error != null) {
        error = null
        isErrorEnabled = false
    }
}

/**
 * Displays a character count on the layout.
 */
fun TextInputLayout.initMaxCount(count: Int) {
    isCounterEnabled = true
    counterMaxLength = count
}
