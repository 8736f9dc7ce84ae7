/*
 * Helpers that read what a content or file Uri points to: its display name, its MIME type, or a
 * copy of its bytes in a new temporary file whose path is returned.
 */
package com.obnefen.conference3.util.ext

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Attempts to extract file name from URI.
 *
 * Available URI schemes:
 *  - FILE: will use lastPathSegment normally including file name only
 *  - CONTENT: will query contentResolver and get its column for DISPLAY_NAME, best option
 */
fun Uri.extractFileName(context: Context): String? = when(this.scheme) {
    "file" -> this.lastPathSegment
    "content" -> context.contentResolver.query(this, null, null, null, null).let { cursor ->
        var name: String? = null

        // A null cursor, or one with no rows, gives null; a missing DISPLAY_NAME column throws,
        // and the cursor is closed either way.
        cursor?.use {
            // Only the first row is read.
            if (it.moveToFirst()) {
                val index = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                name = it.getString(index)
            }
        }

        name
    }
    else -> null
}

/**
 * Null when the content resolver reports no type for this URI.
 */
fun Uri.extractMimeType(context: Context): String? =
    context.contentResolver.getType(this)

/**
 * The temporary file is created in the default temp directory with an empty suffix; the caller
 * receives its path and owns the file.
 */
suspend fun Uri.createTempFileFromURI(ctx: Context): String? {
    // Runs on the IO dispatcher. readBytes loads the whole content into memory before writing it.
    return withContext(Dispatchers.IO) {
        val file = File.createTempFile("_supertrends_temp", "")
        // openInputStream may also throw when the Uri cannot be opened; that exception propagates
        // out of withContext.
        val inputStream = ctx.contentResolver.openInputStream(this@createTempFileFromURI)
        inputStream?.use {
            // Both streams are closed by use, even if reading or writing fails.
            FileOutputStream(file).use { fos -> fos.write(it.readBytes()) }
            return@withContext file.absolutePath
        }
        // Reached when the resolver returns no input stream.
        return@withContext null
    }
}
