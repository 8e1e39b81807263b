package buildinfo

/** The build's flavour settings that the screens read. This build is the vendor's own app, not a white-label one. */
object BuildConfig {
    @JvmField
    val IS_WHITE_LABEL: Boolean = false
}
