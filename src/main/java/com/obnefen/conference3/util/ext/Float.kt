/*
 * Float helpers for halving and doubling; for example, 3f.half() gives 1.5f.
 */
package com.obnefen.conference3.util.ext

fun Float.half(): Float = this / 2f

fun Float.twice(): Float = this * 2f
