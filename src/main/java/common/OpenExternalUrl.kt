package common

import android.content.Context
import links.ExternalLinkUtils

/** Opens [url] in the browser or the app registered for it (links.ExternalLinkUtils.openUrl). */
fun Context.openExternalUrl(url: String) = ExternalLinkUtils.openUrl(this, url)
