package com.obnefen.conference3.util.ext

/**
 * Returns null if string is empty.
 */
fun String.nullIfEmpty(): String? = if (isEmpty()) null else this
