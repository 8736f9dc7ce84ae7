package com.obnefen.conference3.services.android

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat

object DLManager {

    // Creates a download request for the given uri
    fun request(uri: Uri): DownloadManager.Request {
        return DownloadManager.Request(uri)
    }

    // Returns the system download manager, if available
    fun from(context: Context): DownloadManager? {
        // Returns null when the system has no download service, so callers must handle null.
        return ContextCompat.getSystemService(context, DownloadManager::class.java)
    }
}
