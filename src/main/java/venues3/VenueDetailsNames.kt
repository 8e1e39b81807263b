package venues3

import com.quaderel.app.menu.NavigationManager
import com.quaderel.app.ui.main.MainActivity

/** The activity's navigation manager under the name the venue details dialog reads. */
fun MainActivity.getNavigationController(): NavigationManager = navigationManager

/**
 * Before the venue's link is followed: the stack goes back to the start screen, which opens the
 * link (the same as NavigationManager's preparation for a notification's link).
 */
fun NavigationManager.reset() = popBackStackToRoot()
