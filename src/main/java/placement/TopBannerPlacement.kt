package placement

import app.facebook.BannerPlacement

/** A banner shown at the top of a screen; the backend's and the database's text is "top". */
object TopBannerPlacement : BannerPlacement() {
    private fun readResolve(): Any = TopBannerPlacement

    override fun toString(): String = "top"
}
