package utils

import android.content.Context
import links.ExternalLinkUtils

/** Downloads [url] through the system download manager, titled [title] (from an activity). */
@JvmName("contextDownloadFile")
fun Context.downloadFile(title: String, url: String) = ExternalLinkUtils.downloadFile(this, title, url)
