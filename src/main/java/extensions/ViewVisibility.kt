package extensions

import android.view.View

/** Shows the view (VISIBLE); see views.ViewUtils. */
fun View.show() = views.ViewUtils.show(this)

/** Takes the view out of the layout (GONE); see views.ViewUtils. */
fun View.hide() = views.ViewUtils.hide(this)

/** Hides the view and frees its space (GONE); see views.ViewUtils. */
fun View.gone() = views.ViewUtils.gone(this)

fun View.makeVisible() = views.ViewUtils.visible(this)

fun View.makeGone() = views.ViewUtils.gone(this)

/** Opens a mail to [emailOrSubject] (links.ExternalLinkUtils.sendEmail). */
fun android.content.Context.sendEmail(emailOrSubject: String) = links.ExternalLinkUtils.sendEmail(this, emailOrSubject)

/** Hides the soft keyboard that this view holds; see views.ViewUtils. */
fun View.hideKeyboard() = views.ViewUtils.hideKeyboard(this)
