/*
 * Loads an image URL into this ImageView with Glide and shows a placeholder drawable until the
 * load finishes.
 */
package com.obnefen.conference3.util.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.obnefen.conference3.R

fun ImageView.loadUrlOrDefault(
    imgUrl: String?,
    @DrawableRes defaultImage: Int = R.drawable.bg_copenhagen
) {
    Glide
        .with(this)
        .loadOrDefault(imgUrl, defaultImage)
        .into(this)
}
