/*
 * Renders one SessionLinkModel as a list row. onCreateView inflates the row binding, and onBinding
 * fills in the title, an optional start icon and a click handler that passes the model back to its
 * own onClick callback.
 */
package com.obnefen.conference3.ui.schedule.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.obnefen.conference3.databinding.SessionLinkListItemBinding
import com.obnefen.conference3.util.NanoBindable

class SessionLinkListItem(val model: SessionLinkModel) : NanoBindable<SessionLinkListItemBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        return SessionLinkListItemBinding.inflate(inflater, container, false)
    }

    override fun onBinding(binding: SessionLinkListItemBinding) {
        binding.tvLinkname.text = model.linkTitle

        with(binding.tvLinkname) {
            // When drawableRes is null, the view's existing compound drawables are left as they
            // are.
            model.drawableRes?.also { drawableRes ->
                setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
            }
        }

        binding.root.setOnClickListener {
            model.onClick(model)
        }

    }

}
