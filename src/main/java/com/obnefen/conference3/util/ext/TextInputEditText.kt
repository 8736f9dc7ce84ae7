package com.obnefen.conference3.util.ext

import com.google.android.material.textfield.TextInputEditText

/**
 * Return text for edit text.
 */
fun TextInputEditText.toText() = text.toString()
