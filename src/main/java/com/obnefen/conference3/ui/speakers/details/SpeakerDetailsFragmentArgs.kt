/*
 * Carries the required speakerId string into and out of a Bundle under the key "speakerId".
 * toBundle and fromBundle use the same key, so a Bundle written by one is read back by the other.
 */
package com.obnefen.conference3.ui.speakers.details

import android.os.Bundle

import androidx.navigation.NavArgs

data class SpeakerDetailsFragmentArgs(
  val speakerId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("speakerId", this.speakerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpeakerDetailsFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(SpeakerDetailsFragmentArgs::class.java.classLoader)
      val __speakerId : String?
      if (bundle.containsKey("speakerId")) {
        __speakerId = bundle.getString("speakerId")
        if (__speakerId == null) {
          throw IllegalArgumentException("Argument \"speakerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"speakerId\" is missing and does not have an android:defaultValue")
      }
      return SpeakerDetailsFragmentArgs(__speakerId)
    }
  }
}
