// Stand-in for androidx.navigation.NavOptions under its short name c1.c0_2: the type, and its constructor as the code calls it (navigation 2.4's argument order).
@file:JvmName("NavOptionsKt")

package c1

import androidx.navigation.NavOptions

typealias c0_2 = NavOptions

/**
 * NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim,
 * exitAnim, popEnterAnim, popExitAnim); -1 leaves a destination or animation unset. Navigation
 * 2.3 keeps no back-stack state, so restoreState and popUpToSaveState have no effect here.
 */
@Suppress("UNUSED_PARAMETER")
fun c0_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setPopUpTo(popUpToId, popUpToInclusive)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
