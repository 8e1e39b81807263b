// Mail, browser and download helpers (links.ExternalLinkUtils) in the forms the screens call.
package utils

import android.content.Context
import androidx.fragment.app.Fragment
import links.ExternalLinkUtils

fun sendEmail(context: Context, email: String) = ExternalLinkUtils.sendEmail(context, email)

@JvmName("contextSendEmail")
fun Context.sendEmail(email: String) = ExternalLinkUtils.sendEmail(this, email)

fun openWebsite(context: Context, url: String) = ExternalLinkUtils.openWebsite(context, url)

@JvmName("contextOpenWebsite")
fun Context.openWebsite(url: String) = ExternalLinkUtils.openWebsite(this, url)

fun openUrl(context: Context, url: String) = ExternalLinkUtils.openUrl(context, url)

/** Downloads [url] through the system download manager, titled [title]. */
fun Fragment.downloadFile(title: String, url: String) = ExternalLinkUtils.downloadFile(requireContext(), title, url)
