/*
 * A bottom sheet that shows a location's name and street address, with an optional click action on
 * the directions image. Callers set the public fields through the companion builder before the
 * sheet is shown. onCreateView reads them only once, while inflating, so later changes do not
 * reach a view that already exists.
 */
package com.obnefen.conference3.ui.venue

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obnefen.conference3.R
import com.obnefen.conference3.databinding.FragmentLocationDetailBinding

class LocationDetailFragment: BottomSheetDialogFragment() {
    var name: String = ""
    var streetAddress: String = ""
    var postalCode: String = ""
    var city: String = ""
    var onImageViewClick: (() -> Unit)? = null
    /**
     * The dialog takes the theme from getTheme below, so the sheet uses BottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLocationDetailBinding.inflate(inflater, container, false)

        binding.tvLocationName.text = name
        binding.tvLocationAddress.text = streetAddress

        // The listener is attached only if a callback is set when the view is created; the safe
        // call makes the click do nothing if the callback is cleared afterwards.
        if (onImageViewClick != null) binding.ivDirections.setOnClickListener { onImageViewClick?.invoke() }

        return binding.root
    }

    companion object {
        /**
         * Lets callers write LocationDetailFragment { name = "x" }: a new fragment is created and
         * then the block runs on it.
         */
        operator fun invoke(block: (LocationDetailFragment.() -> Unit)): LocationDetailFragment =
            LocationDetailFragment().apply(block)
    }
}
