package common

import com.quaderel.domain.resources.ResourceDomainModel

/**
 * The resource as one HTML page for a WebView: its CSS in the head and its HTML as the body
 * (either may be missing).
 */
fun ResourceDomainModel.toHtml(): String =
    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
        "<style>${css.orEmpty()}</style></head><body>${html.orEmpty()}</body></html>"
