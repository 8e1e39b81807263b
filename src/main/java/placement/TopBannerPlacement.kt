package placement

import app.facebook.BannerPlacement

/** A banner shown at the top of a screen; the backend's and the database's text is "top". */
object TopBannerPlacement : BannerPlacement() {
    private fun readResolve(): Any = TopBannerPlacement

    /** The placement under the name the agenda's banner mappings compare with. */
    @JvmField
    val TOP: TopBannerPlacement = this

    override fun toString(): String = "top"
}
