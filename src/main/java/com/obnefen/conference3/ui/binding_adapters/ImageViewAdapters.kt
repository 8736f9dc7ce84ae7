package com.obnefen.conference3.ui.binding_adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.obnefen.conference3.R
import com.obnefen.conference3.util.ext.loadOrDefault

/**
 *  loadImageByUrl will load an image based on the provided URL.
 *  If no URL is provided, it will fall back to the default image.
 */
@BindingAdapter(value = ["android:url", "android:circleCrop"], requireAll = false)
fun ImageView.loadImageByUrl(url: String? = null, circleCrop: Boolean = false) {
  val requestBuilder = Glide
    .with(this)
    .loadOrDefault(url)

  // The return value is not used, so the crop relies on circleCrop() changing this builder before
  // into() runs.
  if (circleCrop) requestBuilder.circleCrop()

  requestBuilder.into(this)
}

@BindingAdapter("android:srcCompatByFavourite")
fun ImageView.sourceCompat(isFavourite: Boolean) {
  // Filled star for a favourite, empty star otherwise.
  this.setImageResource(if (isFavourite) R.drawable.ic_full_star_themed_24dp else R.drawable.ic_empty_star_themed_24dp)
}
