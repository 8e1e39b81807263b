package placement

import app.facebook.BannerPlacement

/** A banner shown at the bottom of a screen; the backend's and the database's text is "bottom". */
object BottomBannerPlacement : BannerPlacement() {
    private fun readResolve(): Any = BottomBannerPlacement

    /** The placement under the name the agenda's banner mappings compare with. */
    @JvmField
    val BOTTOM: BottomBannerPlacement = this

    override fun toString(): String = "bottom"
}
