/*
 * Builds a ColorStateList from StateColor entries, each pairing one view state with a colour
 * resource id or one of the theme colour attributes. StateColor is filled through a receiver
 * lambda, either by stateColor or by its own build. Then build gathers states and colours in
 * argument order, resolves each colour and wraps each state in its own one-element state set.
 */
package com.obnefen.conference3.util

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue

class ColorStateUtility private constructor() {

    class StateColor {
        var state: Int = 0
        var colorResourceRef: Int = 0

        /**
         * Runs the block on this instance and returns it, so an existing entry can be filled in
         * place.
         */
        fun build(block: StateColor.() -> Unit): StateColor {
            block()
            return this
        }
    }

    companion object {
        private const val COLOR_PRIMARY = android.R.attr.colorPrimary
        private const val COLOR_PRIMARYDARK = android.R.attr.colorPrimaryDark
        const val COLOR_ACCENT = android.R.attr.colorAccent
        const val STATE_CHECKED = android.R.attr.state_checked
        /**
         * A negated state attribute matches views where that state is off.
         */
        const val STATE_UNCHECKED = -android.R.attr.state_checked
        const val COLOR_UNCHECKED = android.R.color.darker_gray

        fun stateColor(block: StateColor.() -> Unit): StateColor {
            return StateColor().apply { block() }
        }

        fun build(res: Resources, theme: Resources.Theme? = null, vararg items: StateColor): ColorStateList {

            val states: MutableList<Int> = ArrayList()
            val colors: MutableList<Int> = ArrayList()
            // Entry order is kept, and ColorStateList picks the first state set that matches, so
            // earlier entries win.
            for (item in items) {
                states.add(item.state)
                colors.add(item.colorResourceRef)
            }
            val colorsResolved = colors.toIntArray()
            // Colour resources resolve without a theme; the theme attributes need one.
            colorsResolved.forEachIndexed { index, s ->
                when (s) {
                    COLOR_PRIMARY, COLOR_PRIMARYDARK, COLOR_ACCENT ->
                        theme?.let { replaceThemedColor(it, colorsResolved, index, s) }
                    else -> colorsResolved[index] = res.getColor(s)
                }
            }
            return ColorStateList(states.map { intArrayOf(it) }.toTypedArray(), colorsResolved)
        }

        private fun replaceThemedColor(theme: Resources.Theme, colorSet: IntArray, position: Int, colorResourceReference: Int) {
            val typedValue = TypedValue()
            theme.resolveAttribute(colorResourceReference, typedValue,
                    true)
            colorSet[position] = typedValue.data
        }
    }
}
