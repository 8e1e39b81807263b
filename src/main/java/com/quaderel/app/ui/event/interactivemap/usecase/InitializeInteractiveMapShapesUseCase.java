/*
 * Computes the bounding box of a list of map figures, with one method per edge, and starts the
 * shape setup pipeline for a request. Each bound method maps every figure to one extreme
 * coordinate according to its kind, drops nulls and takes the min or max. With no values it falls
 * back to 0. It then widens the result so that a span the size of the bitmap, centered on 0, fits.
 * The execute method runs a request through a handler that is given this use case.
 */
package com.quaderel.app.ui.event.interactivemap.usecase;

import eventinfo.ConsumerAdapter;

import android.graphics.Bitmap;


import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.interactivemap.model.Figure;
import app.interactivemap.model.PolygonShape;
import app.interactivemap.model.RectShape;
import app.interactivemap.model.RoundedRectShape;

import mapparams.InteractiveMapShapesRequest;

import reactive.SingleResult;

import app.schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import usecases.BaseUseCase;

/**
 * The class holds no state of its own beyond the schedulers kept by BaseUseCase, which execute
 * reads.
 */
public final class InitializeInteractiveMapShapesUseCase extends BaseUseCase {

    public InitializeInteractiveMapShapesUseCase(SchedulerProvider schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulerProvider.main(), 2);
    }

    // Smallest x of all figures; with a bitmap, no greater than minus half its width.
    public final float calculateLeftBound(List<? extends Figure> list, Bitmap bitmap) {
        Float minOrNull;
        ArrayList<Float> arrayList = new ArrayList<>();
        // Each figure adds at most one candidate to arrayList. A Figure subtype other than the
        // three handled ends the whole call with NoWhenBranchMatchedException.
        Iterator<? extends Figure> it = list.iterator();
        while (it.hasNext()) {
            Figure next = it.next();
            if (next instanceof PolygonShape) {
                Iterable iterable = ((PolygonShape) next).points;
                // Only x coordinates, the first value of each point pair, are gathered. The 10 is
                // only the starting capacity used when the points iterable has no known size.
                ArrayList<Float> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Float.valueOf(((Number) ((Pair) it2.next()).getFirst()).floatValue()));
                }
                // An empty polygon gives null here and is skipped below, so it never pulls the
                // bound toward 0.
                minOrNull = CollectionsKt.minOrNull(arrayList2);
            } else if (next instanceof RectShape) {
                RectShape rectShape = (RectShape) next;
                // For a rectangle, topLeft acts as the center and bottomRight as the size. topLeft
                // (10, 20) with bottomRight (4, 6) gives 10 - 4/2 = 8.
                minOrNull = ((Number) rectShape.topLeft.getFirst()).floatValue() - (((Number) rectShape.bottomRight.getFirst()).floatValue() / 2.0f);
            } else {
                if (!(next instanceof RoundedRectShape)) {
                    throw new NoWhenBranchMatchedException();
                }
                RoundedRectShape roundedRectShape = (RoundedRectShape) next;
                // The rounded rectangle subtracts the full bottomRight x, not half of it, so the
                // same pairs give 10 - 4 = 6.
                minOrNull = ((Number) roundedRectShape.topLeft.getFirst()).floatValue() - ((Number) roundedRectShape.bottomRight.getFirst()).floatValue();
            }
            if (minOrNull != null) {
                arrayList.add(minOrNull);
            }
        }
        // With no figures, or only empty polygons, the list is empty and the bound falls back to
        // 0.
        Number maxOrNull = CollectionsKt.minOrNull(arrayList);
        float floatValue = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
        // With a bitmap the left edge is pushed to a negative number: width 100 gives min(8, -50)
        // = -50, so the bound covers half the bitmap to the left of 0.
        return bitmap != null ? Math.min(floatValue, (-bitmap.getWidth()) / 2.0f) : floatValue;
    }

    // Largest x of all figures; with a bitmap, no less than half its width.
    public final float calculateRightBound(List<? extends Figure> list, Bitmap bitmap) {
        Float maxOrNull;
        ArrayList<Float> arrayList = new ArrayList<>();
        Iterator<? extends Figure> it = list.iterator();
        while (it.hasNext()) {
            Figure next = it.next();
            if (next instanceof PolygonShape) {
                Iterable iterable = ((PolygonShape) next).points;
                ArrayList<Float> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Float.valueOf(((Number) ((Pair) it2.next()).getFirst()).floatValue()));
                }
                maxOrNull = CollectionsKt.maxOrNull(arrayList2);
            } else if (next instanceof RectShape) {
                RectShape rectShape = (RectShape) next;
                // This mirrors the left bound using plus: the same rectangle gives 10 + 4/2 = 12,
                // and the rounded rectangle gives 10 + 4 = 14.
                maxOrNull = ((Number) rectShape.topLeft.getFirst()).floatValue() + (((Number) rectShape.bottomRight.getFirst()).floatValue() / 2.0f);
            } else {
                if (!(next instanceof RoundedRectShape)) {
                    throw new NoWhenBranchMatchedException();
                }
                RoundedRectShape roundedRectShape = (RoundedRectShape) next;
                maxOrNull = ((Number) roundedRectShape.topLeft.getFirst()).floatValue() + ((Number) roundedRectShape.bottomRight.getFirst()).floatValue();
            }
            if (maxOrNull != null) {
                arrayList.add(maxOrNull);
            }
        }
        // maxOrNull2 holds the largest candidate. An empty list again gives 0, which a bitmap of
        // width 100 raises to max(0, 50) = 50.
        Number maxOrNull2 = CollectionsKt.maxOrNull(arrayList);
        float floatValue = maxOrNull2 != null ? maxOrNull2.floatValue() : 0.0f;
        return bitmap != null ? Math.max(floatValue, bitmap.getWidth() / 2.0f) : floatValue;
    }

    // Smallest y of all figures; with a bitmap, no greater than minus half its height.
    public final float calculateTopBound(List<? extends Figure> list, Bitmap bitmap) {
        Float minOrNull;
        ArrayList<Float> arrayList = new ArrayList<>();
        Iterator<? extends Figure> it = list.iterator();
        while (it.hasNext()) {
            Figure next = it.next();
            if (next instanceof PolygonShape) {
                Iterable iterable = ((PolygonShape) next).points;
                ArrayList<Float> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // The vertical bounds use the second value of each pair as y; otherwise the
                    // logic matches the horizontal bounds.
                    arrayList2.add(Float.valueOf(((Number) ((Pair) it2.next()).getSecond()).floatValue()));
                }
                minOrNull = CollectionsKt.minOrNull(arrayList2);
            } else if (next instanceof RectShape) {
                RectShape rectShape = (RectShape) next;
                // With topLeft (10, 20) and bottomRight (4, 6), the rectangle's top is 20 - 6/2 =
                // 17.
                minOrNull = ((Number) rectShape.topLeft.getSecond()).floatValue() - (((Number) rectShape.bottomRight.getSecond()).floatValue() / 2.0f);
            } else {
                if (!(next instanceof RoundedRectShape)) {
                    throw new NoWhenBranchMatchedException();
                }
                RoundedRectShape roundedRectShape = (RoundedRectShape) next;
                // The rounded rectangle's top for the same pairs is 20 - 6 = 14.
                minOrNull = ((Number) roundedRectShape.topLeft.getSecond()).floatValue() - ((Number) roundedRectShape.bottomRight.getSecond()).floatValue();
            }
            if (minOrNull != null) {
                arrayList.add(minOrNull);
            }
        }
        Number maxOrNull = CollectionsKt.minOrNull(arrayList);
        float floatValue = maxOrNull != null ? maxOrNull.floatValue() : 0.0f;
        // Height, not width, sets the bitmap limit here: height 60 gives min(17, -30) = -30.
        return bitmap != null ? Math.min(floatValue, (-bitmap.getHeight()) / 2.0f) : floatValue;
    }

    // Largest y of all figures; with a bitmap, no less than half its height.
    public final float calculateBottomBound(List<? extends Figure> list, Bitmap bitmap) {
        Float maxOrNull;
        ArrayList<Float> arrayList = new ArrayList<>();
        Iterator<? extends Figure> it = list.iterator();
        while (it.hasNext()) {
            Figure next = it.next();
            if (next instanceof PolygonShape) {
                Iterable iterable = ((PolygonShape) next).points;
                ArrayList<Float> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Float.valueOf(((Number) ((Pair) it2.next()).getSecond()).floatValue()));
                }
                maxOrNull = CollectionsKt.maxOrNull(arrayList2);
            } else if (next instanceof RectShape) {
                RectShape rectShape = (RectShape) next;
                // The rectangle's bottom is 20 + 6/2 = 23, and the rounded rectangle's bottom is
                // 20 + 6 = 26.
                maxOrNull = ((Number) rectShape.topLeft.getSecond()).floatValue() + (((Number) rectShape.bottomRight.getSecond()).floatValue() / 2.0f);
            } else {
                if (!(next instanceof RoundedRectShape)) {
                    throw new NoWhenBranchMatchedException();
                }
                RoundedRectShape roundedRectShape = (RoundedRectShape) next;
                maxOrNull = ((Number) roundedRectShape.topLeft.getSecond()).floatValue() + ((Number) roundedRectShape.bottomRight.getSecond()).floatValue();
            }
            if (maxOrNull != null) {
                arrayList.add(maxOrNull);
            }
        }
        Number maxOrNull2 = CollectionsKt.maxOrNull(arrayList);
        float floatValue = maxOrNull2 != null ? maxOrNull2.floatValue() : 0.0f;
        // Like the right bound, this one grows toward plus half the bitmap size: a bitmap of
        // height 60 raises 23 to max(23, 30) = 30.
        return bitmap != null ? Math.max(floatValue, bitmap.getHeight() / 2.0f) : floatValue;
    }

    /**
     * The request is scheduled on subscribeScheduler and passed to an
     * InitializeShapesRequestHandler stage. The result is then scheduled on observeScheduler.
     */
    public final e_2 execute(InteractiveMapShapesRequest interactiveMapShapesRequest) {
        e_2 scheduled = SingleResult.just(interactiveMapShapesRequest).scheduleOn(this.subscribeScheduler);
        // A new handler is built on each call, around this use case.
        InitializeShapesRequestHandler mapper = new InitializeShapesRequestHandler(this);
        ConsumerAdapter adapter = new ConsumerAdapter(1, mapper);
        return new c_2(scheduled, adapter, 2).scheduleOn(this.observeScheduler);
    }
}
