package placement

import app.facebook.BannerPlacement

/** A banner shown at the popup of a screen; the backend's and the database's text is "popup". */
object PopupBannerPlacement : BannerPlacement() {
    private fun readResolve(): Any = PopupBannerPlacement

    override fun toString(): String = "popup"
}
