/*
 * Passes the listener from android:onCheck to the checkbox, and a null listener clears the
 * previous one.
 */
package com.obnefen.conference3.ui.binding_adapters

import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter

@BindingAdapter("android:onCheck")
fun onCheckedChange(view: CheckBox, onChecked: CompoundButton.OnCheckedChangeListener?) {
    view.setOnCheckedChangeListener(onChecked)
}
