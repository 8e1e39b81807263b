package com.quaderel.app.menu

import androidx.navigation.d_2
import com.quaderel.app.ui.main.MainActivity

/* The navigation manager's activity and controller under the names its helpers read. */

internal val NavigationManager._activity: MainActivity
    get() = activity

internal val NavigationManager._navController: d_2
    get() = navController
