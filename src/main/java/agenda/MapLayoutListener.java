/*
 * One global-layout listener with two jobs, picked by type, which also decides how the four
 * Object-typed references are cast. Type 0 loads a banner image like BannerLayoutListener but
 * reports to a BannerAppBarLayoutListener built with the fragment and app bar. Any other type
 * waits until an interactive map surface has both a width and a height. It then has the map view
 * model build shapes for that size or, when shapes already exist, pushes them into the map view's
 * figures subject. The loaded flag limits either job to one run per listener.
 */
package agenda;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel;
import com.quaderel.app.ui.widget.interactivemap.InteractiveMapSurfaceView;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import appbar.BannerAppBarLayoutListener;
import banners.BannerDomainModel;
import kotlin.jvm.internal.Intrinsics;
import app.interactivemap.model.InteractiveMapDomainModel;
import subjects.BehaviorSubject;

import java.util.Collection;
import java.util.List;

public final class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    /**
     * Type 0 expects an AppBarLayout here; other types expect an InteractiveMapDomainModel, which
     * is handed to initializeShapes.
     */
    public final Object extra2;
    /**
     * Type 0 expects a GeneralScheduleFragment here; other types expect an
     * InteractiveMapDomainModel. A value of the wrong class fails with ClassCastException at the
     * cast.
     */
    public final Object extra;
    /**
     * Despite the name, type 0 expects a BannerDomainModel here; other types expect an
     * InteractiveMapFragment.
     */
    public final Object fragment;
    public final View view;
    public boolean loaded;

    public MapLayoutListener(View view, Object fragment, Object extra, Object extra2, int type) {
        this.type = type;
        this.view = view;
        this.fragment = fragment;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void onGlobalLayout() {
        int type = this.type;
        Object extra2 = this.extra2;
        Object extra = this.extra;
        // Set to 1 when the view model has no shapes yet, and left at 0 otherwise.
        int shapesMissing = 0;
        Object fragment = this.fragment;
        View view = this.view;
        switch (type) {
            case 0:
                // A width of 0 means the view is not measured yet; returning keeps the listener
                // registered for the next pass.
                if (view.getMeasuredWidth() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!loaded) {
                        loaded = true;
                        ImageView imageView = (ImageView) view;
                        y_2 picasso = y_2.d();
                        BannerDomainModel bannerDomainModel = (BannerDomainModel) fragment;
                        e0_2 requestCreator = picasso.f(bannerDomainModel.image.url);
                        requestCreator.c = true;
                        int measuredWidth = imageView.getMeasuredWidth();
                        requestCreator.b.a(measuredWidth, 0);
                        requestCreator.f(NetworkPolicy.OFFLINE);
                        requestCreator.e(imageView, new BannerAppBarLayoutListener((GeneralScheduleFragment) extra, (AppBarLayout) extra2, imageView, bannerDomainModel));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Both sizes are needed because they are the dimensions passed to
                // initializeShapes.
                if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!loaded) {
                        loaded = true;
                        InteractiveMapSurfaceView interactiveMapSurfaceView = (InteractiveMapSurfaceView) view;
                        InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) fragment;
                        int defaultState = InteractiveMapFragment.DEFAULT_STATE;
                        Collection collection = (Collection) interactiveMapFragment.getInteractiveMapViewModel().shapes.d();
                        // A null collection counts the same as an empty one.
                        if (collection == null || collection.isEmpty()) {
                            shapesMissing = 1;
                        }
                        if (shapesMissing != 0) {
                            int mapId = ((InteractiveMapDomainModel) extra).id;
                            InteractiveMapViewModel interactiveMapViewModel = interactiveMapFragment.getInteractiveMapViewModel();
                            InteractiveMapDomainModel interactiveMapDomainModel = (InteractiveMapDomainModel) extra2;
                            int width = interactiveMapSurfaceView.getWidth();
                            int height = interactiveMapSurfaceView.getHeight();
                            DisplayMetrics displayMetrics = interactiveMapSurfaceView.getContext().getResources().getDisplayMetrics();
                            Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
                            // This pass ends after requesting shapes; nothing is pushed to the map
                            // view here.
                            interactiveMapViewModel.initializeShapes(interactiveMapDomainModel, width, height, displayMetrics);
                            return;
                        }
                        List list = (List) interactiveMapFragment.getInteractiveMapViewModel().shapes.d();
                        // Shapes go to the fragment's interactiveMapView field rather than to the
                        // view held here; if that field or its subject is null, nothing is pushed.
                        InteractiveMapSurfaceView mapView = interactiveMapFragment.interactiveMapView;
                        if (mapView != null) {
                            BehaviorSubject figuresBehaviourSubject = mapView.getFiguresBehaviourSubject();
                            if (figuresBehaviourSubject != null) {
                                // The list was non-empty on the earlier read, so this check only
                                // fails if the value changed in between.
                                Intrinsics.checkNotNull(list);
                                figuresBehaviourSubject.onNext(list);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
