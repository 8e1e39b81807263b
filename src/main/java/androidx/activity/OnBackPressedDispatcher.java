/*
 * Routes a back press to one handler picked from a stack of callbacks, or to a fallback when no
 * callback is enabled. addCallback attaches a lifecycle-bound cancellable to a callback while its
 * owner is alive. onBackPressed walks the shared callbacks deque from newest to oldest. The first
 * enabled MultiTargetOnBackPressedCallback acts according to its numeric type and target. The
 * branches pop fragment or navigation back stacks, reset photo zoom, hand off to screen handlers
 * or finish the hosting activity.
 */
package androidx.activity;

import android.graphics.PointF;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.MultiTargetOnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.kongresmeblarstwa.R;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import lazy.LazyValue;

import app.menu.NavigationConstants;

import navhost.NavControllerProvider;

import navigation.NavDestination;

import slidingmenu.SlidingNavigation;

import zoom.ZoomAnimationRunnable;

public final class OnBackPressedDispatcher {

    /**
     * Holds OnBackPressedCallback instances; onBackPressed reads it from the tail, so entries at
     * the end take priority over earlier ones.
     */
    public final ArrayDeque callbacks = new ArrayDeque();
    /**
     * May be null; it runs only when the deque is empty or every entry in it is disabled.
     */
    public final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Does nothing once the lifecycle is DESTROYED; otherwise builds a cancellable tied to this
     * dispatcher, the lifecycle and the callback, and stores it in the callback's cancellables
     * list. The cast to LifecycleRegistry means any other Lifecycle implementation throws
     * ClassCastException here.
     */
    public final void addCallback(LifecycleOwner owner, MultiTargetOnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (((LifecycleRegistry) lifecycle).state != Lifecycle$State.DESTROYED) {
            OnBackPressedDispatcher$LifecycleOnBackPressedCancellable lifecycleOnBackPressedCancellable = new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, onBackPressedCallback);
            onBackPressedCallback.cancellables.add(lifecycleOnBackPressedCancellable);
        }
    }

    /**
     * At most one callback handles each press: once the chosen branch runs, the method returns
     * without reaching older callbacks or the fallback.
     */
    public final void onBackPressed() {
        Iterator descendingIterator = this.callbacks.descendingIterator();
        while (descendingIterator.hasNext()) {
            OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) descendingIterator.next();
            if (!backPressedCallback.enabled) {
                continue;
            }
            // Only the most recently added enabled callback handles the back press
            MultiTargetOnBackPressedCallback callback = (MultiTargetOnBackPressedCallback) backPressedCallback;
            Object target = callback.target;
            // Every enabled entry is cast to MultiTargetOnBackPressedCallback, so a plain
            // OnBackPressedCallback would throw here. type selects the branch and target is cast
            // to that branch's class; types 0 to 6 have branches, and any other value is treated
            // as the main activity.
            switch (callback.type) {
                case 0:
                    FragmentManager fragmentManager = (FragmentManager) target;
                    // Pending fragment transactions run first, so the enabled flag checked next
                    // reflects the back stack after them.
                    fragmentManager.execPendingActions(true);
                    if (fragmentManager.onBackPressedCallback.enabled) {
                        fragmentManager.popBackStackImmediate();
                        break;
                    }
                    // With the fragment manager's own callback disabled, the press goes to that
                    // manager's dispatcher, which repeats this search over its own deque.
                    fragmentManager.onBackPressedDispatcher.onBackPressed();
                    break;
                case 1:
                    NavController ownNavController = (NavController) target;
                    ownNavController.popBackStack();
                    break;
                case 2:
                    JalveTecPhotoViewerFragment photoViewerFragment = (JalveTecPhotoViewerFragment) target;
                    int defaultIndex = JalveTecPhotoViewerFragment.defaultIndex;
                    // The visible page is found by a tag equal to the pager's current item index,
                    // and its photo image view is taken from that page.
                    TouchImageView photoView = (TouchImageView) ((ViewPager2) photoViewerFragment.findCachedView(R.id.audio_visuals_viewer_view_pager))
                            .findViewWithTag(((ViewPager2) photoViewerFragment.findCachedView(R.id.audio_visuals_viewer_view_pager))
                                    .getCurrentItem())
                            .findViewById(R.id.item_audio_visual_viewer_photo_image_view);
                    // Any zoom other than 1.0, in or out, is animated back around the centre point
                    // (0.5, 0.5) and the press is consumed, so a zoomed photo needs two presses to
                    // navigate up.
                    if (photoView.currentZoom != 1.0f) {
                        photoView.postOnAnimation(new ZoomAnimationRunnable(photoView, new PointF(0.5f, 0.5f)));
                        break;
                    }
                    NavControllerProvider.findNavController(photoViewerFragment).navigateUp();
                    break;
                case 3:
                    PostBralaVoThreadFragment.handleBackPressed((PostBralaVoThreadFragment) target);
                    break;
                case 4:
                    ZallaVikFragment.onBottomButtonClick((ZallaVikFragment) target);
                    break;
                case 5:
                    AuthorizeActivity activity = (AuthorizeActivity) target;
                    ArrayList backStack = activity.getSupportFragmentManager()
                            .findFragmentById(R.id.authorize_nav_host_fragment)
                            .getChildFragmentManager().backStack;
                    // A null back stack counts as empty. With no child entries the activity sets
                    // result code 0 (Activity.RESULT_CANCELED) and finishes; otherwise it
                    // navigates up one level.
                    if ((backStack != null ? backStack.size() : 0) == 0) {
                        activity.setResult(0);
                        activity.finish();
                        break;
                    }
                    NavController navController = activity.navController;
                    if (navController == null) {
                        // An unset navController raises Kotlin's uninitialized-property exception,
                        // so the throw null that follows is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("_navController");
                        throw null;
                    }
                    navController.navigateUp();
                    break;
                case 6:
                    EditProfileFragment.handleExit((EditProfileFragment) target);
                    break;
                default:
                    MainActivity mainActivity = (MainActivity) target;
                    ArrayList mainBackStack = mainActivity.getSupportFragmentManager()
                            .findFragmentById(R.id.main_nav_host_fragment)
                            .getChildFragmentManager().backStack;
                    int listCount = mainBackStack != null ? mainBackStack.size() : 0;
                    LazyValue mainNavController = mainActivity.navController;
                    // A non-empty child back stack skips this block and navigates up at its end.
                    if (listCount == 0) {
                        Set ids = NavigationConstants.fragmentIds;
                        NavDestination dest = ((NavController) mainNavController.getValue()).getCurrentDestination();
                        // A null destination is looked up as null and matches only if the id set
                        // holds null. A listed destination gets the navigation manager's top-level
                        // back handling.
                        if (CollectionsKt.contains(ids, dest != null ? Integer.valueOf(dest.id) : null)) {
                            mainActivity.getNavigationManager().handleTopLevelBack();
                            break;
                        }
                        SlidingNavigation slidingNavigation = mainActivity.getNavigationManager().slidingMenu.slidingNavigation;
                        if (slidingNavigation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_slidingNavigation");
                            throw null;
                        }
                        // Trace: a closed, locked menu is toggled and the activity stays open. A
                        // closed unlocked menu, or an open one, falls through to finish().
                        if (!slidingNavigation.isOpen) {
                            SlidingNavigation currentSlidingNavigation = mainActivity.getNavigationManager().slidingMenu.slidingNavigation;
                            if (currentSlidingNavigation == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_slidingNavigation");
                                throw null;
                            }
                            if (currentSlidingNavigation.isLocked) {
                                mainActivity.getNavigationManager().slidingMenu.toggle();
                                break;
                            }
                        }
                        mainActivity.finish();
                        break;
                    }
                    ((NavController) mainNavController.getValue()).navigateUp();
                    break;
            }
            return;
        }
        Runnable fallbackOnBackPressed = this.fallbackOnBackPressed;
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
