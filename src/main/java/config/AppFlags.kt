package config

/** Build-time switches of the app's screens. */
object AppFlags {
    /** Whether the agenda shows its component chooser when the event has several agendas. */
    @JvmField
    val isComponentSpinnerEnabled: Boolean = true
}
