package util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import links.ExternalLinkUtils
import livedata.observe as observeLiveData

// The screens' helpers under this package's names: observing a live data for as long as the owner
// lives, and opening a link or a mail to an address (links.ExternalLinkUtils).

/** Hands on to [livedata.observe]. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) = observeLiveData(liveData, body)

fun Context.openUrl(url: String) = ExternalLinkUtils.openUrl(this, url)

fun Context.sendEmail(email: String) = ExternalLinkUtils.sendEmail(this, email)
