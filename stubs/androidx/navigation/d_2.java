// Stand-in for androidx.navigation.NavController under its short name androidx.navigation.d_2: a NavController that hands every call on to the real one of a navigation host, plus the short member names the code calls (g current destination, m/p navigate, q navigateUp, r/s popBackStack).
package androidx.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import c1.DestinationChangeListener;
import navgraph.Destination;

/**
 * Wraps a navigation host's controller: each NavController call and each short-named method is
 * forwarded to controller, and of() gives the same handle for the same controller each time.
 */
public class d_2 extends NavController {

    private static final Map<NavController, d_2> HANDLES = new WeakHashMap<>();

    /** The real controller every call goes to. */
    public final NavController controller;

    private d_2(NavController controller) {
        // The superclass builds a second controller with no graph of its own, which serves only as
        // the base type; a NavController method that is not overridden below would act on it
        // rather than on the host's controller.
        super(controller.getContext());
        this.controller = controller;
    }

    /** The handle of a real controller (one per controller). */
    public static d_2 of(NavController controller) {
        if (controller instanceof d_2) {
            return (d_2) controller;
        }
        synchronized (HANDLES) {
            d_2 handle = HANDLES.get(controller);
            if (handle == null) {
                handle = new d_2(controller);
                HANDLES.put(controller, handle);
            }
            return handle;
        }
    }

    // --- the short names ---

    /** getCurrentDestination(), as the code's destination type; null when the back stack is empty. */
    public Destination g() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new Destination(destination);
    }

    /** navigate(resId, args, navOptions, navigatorExtras). */
    public void m(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        controller.navigate(resId, args, navOptions, navigatorExtras);
    }

    /** navigate(directions, navOptions). */
    public void p(NavDirections directions, NavOptions navOptions) {
        controller.navigate(directions, navOptions);
    }

    /** navigateUp(). */
    public boolean q() {
        return controller.navigateUp();
    }

    /** popBackStack(). */
    public boolean r() {
        return controller.popBackStack();
    }

    /** popBackStack(destinationId, inclusive). */
    public boolean s(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    /** Adds a listener of the code's kind; it is told of each change with this handle and the destination. */
    public void addOnDestinationChangedListener(final DestinationChangeListener listener) {
        controller.addOnDestinationChangedListener(adapter(listener));
    }

    public void removeOnDestinationChangedListener(DestinationChangeListener listener) {
        OnDestinationChangedListener adapter;
        synchronized (ADAPTERS) {
            adapter = ADAPTERS.remove(listener);
        }
        if (adapter != null) {
            controller.removeOnDestinationChangedListener(adapter);
        }
    }

    private static final Map<DestinationChangeListener, OnDestinationChangedListener> ADAPTERS = new WeakHashMap<>();

    private OnDestinationChangedListener adapter(final DestinationChangeListener listener) {
        synchronized (ADAPTERS) {
            OnDestinationChangedListener adapter = ADAPTERS.get(listener);
            if (adapter == null) {
                // The listener gets the handle from of(), not the controller that changed, and the
                // destination wrapped as the code's type; the arguments bundle that the library
                // passes is not handed on.
                adapter = (navController, destination, arguments) ->
                        listener.onDestinationChanged(of(navController), new Destination(destination));
                ADAPTERS.put(listener, adapter);
            }
            return adapter;
        }
    }

    // --- everything else hands on to the real controller ---

    @Override
    public Deque<NavBackStackEntry> getBackStack() {
        return controller.getBackStack();
    }

    @Override
    public NavigatorProvider getNavigatorProvider() {
        return controller.getNavigatorProvider();
    }

    @Override
    public void setNavigatorProvider(NavigatorProvider navigatorProvider) {
        controller.setNavigatorProvider(navigatorProvider);
    }

    @Override
    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    @Override
    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        controller.removeOnDestinationChangedListener(listener);
    }

    @Override
    public boolean popBackStack() {
        return controller.popBackStack();
    }

    @Override
    public boolean popBackStack(int destinationId, boolean inclusive) {
        return controller.popBackStack(destinationId, inclusive);
    }

    @Override
    public boolean navigateUp() {
        return controller.navigateUp();
    }

    @Override
    public NavInflater getNavInflater() {
        return controller.getNavInflater();
    }

    @Override
    public void setGraph(int graphResId) {
        controller.setGraph(graphResId);
    }

    @Override
    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        controller.setGraph(graphResId, startDestinationArgs);
    }

    @Override
    public void setGraph(NavGraph graph) {
        controller.setGraph(graph);
    }

    @Override
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        controller.setGraph(graph, startDestinationArgs);
    }

    @Override
    public boolean handleDeepLink(Intent intent) {
        return controller.handleDeepLink(intent);
    }

    @Override
    public NavGraph getGraph() {
        return controller.getGraph();
    }

    @Override
    public NavDestination getCurrentDestination() {
        return controller.getCurrentDestination();
    }

    @Override
    public void navigate(int resId) {
        controller.navigate(resId);
    }

    @Override
    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        controller.navigate(resId, args, navOptions, navigatorExtras);
    }

    @Override
    public void navigate(Uri deepLink) {
        controller.navigate(deepLink);
    }

    @Override
    public void navigate(Uri deepLink, NavOptions navOptions) {
        controller.navigate(deepLink, navOptions);
    }

    @Override
    public void navigate(Uri deepLink, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        controller.navigate(deepLink, navOptions, navigatorExtras);
    }

    @Override
    public void navigate(NavDeepLinkRequest request) {
        controller.navigate(request);
    }

    @Override
    public void navigate(NavDeepLinkRequest request, NavOptions navOptions) {
        controller.navigate(request, navOptions);
    }

    @Override
    public void navigate(NavDeepLinkRequest request, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        controller.navigate(request, navOptions, navigatorExtras);
    }

    @Override
    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    @Override
    public void navigate(NavDirections directions, NavOptions navOptions) {
        controller.navigate(directions, navOptions);
    }

    @Override
    public void navigate(NavDirections directions, Navigator.Extras navigatorExtras) {
        controller.navigate(directions, navigatorExtras);
    }

    @Override
    public NavDeepLinkBuilder createDeepLink() {
        return controller.createDeepLink();
    }

    @Override
    public Bundle saveState() {
        return controller.saveState();
    }

    @Override
    public void restoreState(Bundle navState) {
        controller.restoreState(navState);
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner(int navGraphId) {
        return controller.getViewModelStoreOwner(navGraphId);
    }

    @Override
    public NavBackStackEntry getBackStackEntry(int destinationId) {
        return controller.getBackStackEntry(destinationId);
    }

    @Override
    public NavBackStackEntry getCurrentBackStackEntry() {
        return controller.getCurrentBackStackEntry();
    }

    @Override
    public NavBackStackEntry getPreviousBackStackEntry() {
        return controller.getPreviousBackStackEntry();
    }
}
