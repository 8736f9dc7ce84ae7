package com.obnefen.conference3.util.ext

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Load default image while loading the image from Glide
 */
fun RequestManager.loadOrDefault(
    thing: Any?,
    @DrawableRes defaultImage: Int = android.R.color.transparent
): RequestBuilder<Drawable> = load(thing).placeholder(defaultImage)
