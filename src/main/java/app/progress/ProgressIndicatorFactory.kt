package app.progress

import androidx.fragment.app.Fragment

/** The progress overlay of a fragment's screen, under the indicator's own name. */
fun ProgressIndicator(fragment: Fragment): ProgressIndicator = ProgressOverlay(fragment)
