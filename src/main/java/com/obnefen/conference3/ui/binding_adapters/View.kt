package com.obnefen.conference3.ui.binding_adapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.obnefen.conference3.util.ext.gone
import com.obnefen.conference3.util.ext.invisible
import com.obnefen.conference3.util.ext.visible

/**
 * Mimics the visibility modifiers. This allows use of
 * either visible or gone visibility modifiers.
 */
@BindingAdapter("android:visible_or_gone")
fun View.visibleOrGone(flag: Boolean) {
  when (flag) {
    true -> visible()
    // False removes the view from layout, so its neighbours take its space.
    false -> gone()
  }
}

/**
 * Mimics the visibility modifiers. This allows use of
 * either visible or invisible visibility modifiers.
 */
@BindingAdapter("android:visible_or_invisible")
fun View.visibleOrInvisible(flag: Boolean) {
  when (flag) {
    true -> visible()
    // False hides the view but keeps its space, so the layout does not shift.
    false -> invisible()
  }
}
