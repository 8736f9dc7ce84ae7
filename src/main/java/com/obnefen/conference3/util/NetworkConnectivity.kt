/*
 * Holds one app-wide connectivity manager picked by API level, plus a helper that shows a titled
 * alert with an Ok button.
 */
package com.obnefen.conference3.util

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

class NetworkConnectivity {
    companion object {
        /**
         * Created on first access: API 23 and above get the Marshmallow version, 21 to 22 the
         * Lollipop one, and older devices the pre-Lollipop one.
         */
        val manager: NetworkConnectivityManager by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                MarshmallowNetworkConnectivityManager()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LollipopNetworkConnectivityManager()
            } else PreLollipopNetworkConnectivityManager()
        }

        fun showDialog(context: Context, @StringRes title: Int, @StringRes message: Int) {
            AlertDialog.Builder(context)
                .apply {
                    setTitle(title)
                    setMessage(message)

                    setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }

                    // The dialog appears as soon as showDialog runs; Ok only dismisses it.
                    show()
                }
        }

    }
}
