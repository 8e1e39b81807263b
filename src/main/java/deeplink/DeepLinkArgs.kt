package deeplink

import android.os.Bundle

/** The deep link a screen was opened with (navigation argument "deep_link"; null when none). */
class DeepLinkArgs(@JvmField val deepLink: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkArgs = DeepLinkArgs(bundle.getString("deep_link"))
    }
}
