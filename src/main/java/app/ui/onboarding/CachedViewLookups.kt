package app.ui.onboarding

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

// The view lookups that Kotlin's Android extensions generated into each screen (its cached
// findViewById), under the names the merged layout listener calls them by.

/** A view of the dialog's content: the fragment's view, else the dialog window's. */
internal fun Fragment.findDialogViewById(id: Int): View? =
    view?.findViewById(id) ?: (this as? DialogFragment)?.dialog?.findViewById(id)

/** A view of the fragment's layout. */
internal fun Fragment.findFragmentViewById(id: Int): View? = view?.findViewById(id)

/** A view of the activity's layout. */
internal fun Activity.findActivityViewById(id: Int): View? = findViewById(id)
