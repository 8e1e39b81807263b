package textutils

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

/** Texts of a person's profile whose mail addresses, phone numbers and web links can be tapped. */
object ClickableSpanHelper {

    /** Shows [text] (nothing for null) with its addresses, numbers and links made tappable. */
    @JvmStatic
    fun setClickableText(textView: TextView, text: String?) {
        textView.text = text ?: ""
        Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Keeps the text but takes its tappable links away. */
    @JvmStatic
    fun clearText(textView: TextView) {
        textView.text = textView.text?.toString() ?: ""
        textView.movementMethod = null
    }
}
