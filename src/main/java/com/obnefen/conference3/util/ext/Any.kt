/*
 * Small scope helpers and build-flag constants; each flag compares the literal "release" with a
 * fixed name, so as written only PROD is true.
 */
package com.obnefen.conference3.util.ext

/**
 * Determines wheter this app is in Debug mode or not
 */
val DEBUG: Boolean
    get() = "release" == "debug"
val TEST: Boolean
    get() = "release" == "experimental"
val PROD: Boolean
    get() = "release" == "release"

/**
 * Returns null both when expr is false and when block itself returns null.
 */
fun <T, R> T.letIf(expr: Boolean, block: (it: T) -> R): R? {
    return if (expr) {
        block(this)
    } else {
        null
    }
}

fun <T> T.applyIf(expr: Boolean, block: T.() -> Unit): T {
    return if (expr) {
        apply(block)
    } else {
        this
    }
}

inline fun <reified R> Any?.cast(): R {
    return this as R
}

fun <T, R> T.letIfNot(expr: Boolean, block: (it: T) -> R): R? {
    return if (!expr) {
        block(this)
    } else {
        null
    }
}
