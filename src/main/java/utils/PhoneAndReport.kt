// Phone and report-mail helpers (links.ExternalLinkUtils) in the forms the profile screens call.
package utils

import android.content.Context
import links.ExternalLinkUtils

/** Opens the dialer with the number filled in. */
fun dialPhone(context: Context, phone: String) = ExternalLinkUtils.dialPhone(context, phone)

/** The same as a Context extension. */
fun Context.dialPhoneNumber(phone: String) = ExternalLinkUtils.dialPhone(this, phone)

/** Opens the mail app with a new report message under the given subject. */
fun Context.sendReport(subject: String) = ExternalLinkUtils.sendEmail(this, subject)
