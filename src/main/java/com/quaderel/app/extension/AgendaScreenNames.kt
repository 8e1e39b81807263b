package com.quaderel.app.extension

import androidx.fragment.app.Fragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainActivity

// The agenda screens' names for two screen helpers.

/** [setupSearchListener] under the name the agenda uses: the toolbar's search opens [searchConfig]'s search. */
fun Fragment.setSearchConfig(searchConfig: SearchConfig, fromActivity: Boolean) {
    setupSearchListener(searchConfig, fromActivity)
}

/** Asks the user to sign in (the screen [viewTag] needs it), as [authorize] does. */
fun MainActivity.showLoginDialog(viewTag: ViewTag) {
    authorize(viewTag)
}
