package placement

import app.facebook.BannerPlacement

/** A banner shown at the bottom of a screen; the backend's and the database's text is "bottom". */
object BottomBannerPlacement : BannerPlacement() {
    private fun readResolve(): Any = BottomBannerPlacement

    override fun toString(): String = "bottom"
}
