/*
 * Short extension functions wrap DownloadManager.Request setters, and each one returns the Request
 * that its setter returns, so calls can be chained on one request. Java code calls them as static
 * methods of DLManagerKt.
 */
@file:JvmName("DLManagerKt")

package com.obnefen.conference3.services.android

import android.app.DownloadManager
import android.os.Environment

fun DownloadManager.Request.alwaysVisible() =
    this.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

fun DownloadManager.Request.title(str: CharSequence) =
    this.setTitle(str)

fun DownloadManager.Request.description(str: CharSequence) =
    this.setDescription(str)

fun DownloadManager.Request.allowOverRoaming() =
    this.setAllowedOverRoaming(true)

fun DownloadManager.Request.allowOverMetered() =
    this.setAllowedOverMetered(true)

fun DownloadManager.Request.storeInDownloads(filename: String) =
    this.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

/**
 * Both flags are or-ed into one bit mask, so the download may use either mobile data or Wi-Fi.
 */
fun DownloadManager.Request.allowDataAndWifi() =
    this.setAllowedNetworkTypes(
        (DownloadManager.Request.NETWORK_MOBILE
                or DownloadManager.Request.NETWORK_WIFI)
    )
