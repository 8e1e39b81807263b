/*
 * One gesture listener class serves four kinds of target, chosen by type: 0 an
 * InteractiveMapFragment, 1 a QuizQuestionFragment, 2 a SlidePanel, and any other value a
 * TouchImageView. On the map, double taps zoom and scrolls pan the matrix within the shape bounds.
 * Single taps request a figure selection, and taps and long presses hide the bottom sheet. On the
 * quiz, horizontal flings change the question; on the panel, a tap slides it to 0. For the image
 * view, the gestures drive its zoom, fling and click handling.
 */
package com.quaderel.app.ui.event.interactivemap;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.lifecycle.a0_2;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.quiz.question.QuizMoveDirection;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

import ds.r;

import e2.FlingRunnable;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.slidepanel.SlidePanel;

import interactivemap2.ListLambdaAdapter;

import qr.b_2;

import rc.ShapeItem;

import sp.ZoomAnimation;

import mapparams.SetFigureSelectionRequest;

public final class FigureClickListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Each branch casts this object to the class its type implies. A mismatched target and type
     * throws ClassCastException on the first event that casts.
     */
    public final Object target;
    /**
     * Fixed at construction: the quiz constructor sets 1, the image constructor sets 3, and the
     * generic one takes the caller's value.
     */
    public final int type;

    public FigureClickListener(QuizQuestionFragment fragment) {
        // The quiz case only overrides onDown and onFling. Every other callback falls back to the
        // base class.
        this.type = 1;
        this.target = fragment;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        boolean z = false;
        switch (this.type) {
            case 0:
                return super.onDoubleTap(motionEvent);
            case 1:
                return super.onDoubleTap(motionEvent);
            case 2:
                return super.onDoubleTap(motionEvent);
            default:
                TouchImageView touchImageView = (TouchImageView) this.target;
                // With the view's g flag false or a null event, the method returns false and the
                // view's own double-tap listener is never consulted.
                if (touchImageView.g && motionEvent != null) {
                    GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.g0;
                    if (onDoubleTapListener != null) {
                        // The listener's answer is kept only for the no-zoom path. When a zoom
                        // starts, true is returned regardless.
                        z = onDoubleTapListener.onDoubleTap(motionEvent);
                    }
                    // The zoom only starts while the view's action state is ImageActionState.NONE.
                    // Otherwise the listener's result decides.
                    if (touchImageView.D == ImageActionState.NONE) {
                        // A doubleTapScale of exactly 0 falls back to the view's field I.
                        float doubleTapScale = touchImageView.getDoubleTapScale() == 0.0f ? touchImageView.I : touchImageView.getDoubleTapScale();
                        float currentZoom = touchImageView.getCurrentZoom();
                        float f = touchImageView.F;
                        // This toggles between two zoom levels. For example, with F at 1.0 and
                        // scale 3.0, a double tap at zoom 1.0 animates to 3.0, while any other
                        // zoom, such as 2.0, animates back to 1.0.
                        if (currentZoom == f) {
                            f = doubleTapScale;
                        }
                        // The animation is posted for the next frame and centred on the tap's
                        // coordinates.
                        touchImageView.postOnAnimation(new ZoomAnimation(touchImageView, f, motionEvent.getX(), motionEvent.getY(), false));
                        return true;
                    }
                    return z;
                }
                return false;
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        boolean z;
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                b_2.i(motionEvent, "e");
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) obj;
                int i2 = InteractiveMapFragment.DEFAULT_STATE;
                // onDoubleTapEvent runs for the down, move and up events of the second tap. Acting
                // only on ACTION_DOWN zooms once per double tap, while returning true consumes
                // every event of it.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The map zooms by a factor of 1.5 around the second tap's position.
                    interactiveMapFragment.getInteractiveMapViewModel().zoom(motionEvent.getX(), motionEvent.getY(), 1.5f);
                }
                return true;
            case 1:
                return super.onDoubleTapEvent(motionEvent);
            case 2:
                return super.onDoubleTapEvent(motionEvent);
            default:
                TouchImageView touchImageView = (TouchImageView) obj;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.g0;
                // Without a listener on the image view, double-tap events are left unconsumed.
                if (onDoubleTapListener != null) {
                    z = onDoubleTapListener.onDoubleTapEvent(motionEvent);
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return super.onDown(motionEvent);
            case 1:
                b_2.i(motionEvent, "e");
                // Returning true claims the gesture from its start, so a caller that passes this
                // result back from onTouchEvent keeps receiving the moves that end in onFling.
                return true;
            case 2:
                return super.onDown(motionEvent);
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.type) {
            case 0:
                return super.onFling(motionEvent, motionEvent2, f, f2);
            case 1:
                // The quiz has its own fling rules, described at onQuizFling.
                return onQuizFling(motionEvent, motionEvent2, f, f2);
            case 2:
                return super.onFling(motionEvent, motionEvent2, f, f2);
            default:
                TouchImageView touchImageView = (TouchImageView) this.target;
                FlingRunnable flingRunnable = touchImageView.N;
                // Any earlier fling is ended before the new one starts. Its view is passed to
                // TouchImageView.c with NONE, and its scroller is force-finished, so two fling
                // runnables never scroll together.
                if (flingRunnable != null) {
                    TouchImageView.c((TouchImageView) flingRunnable.view, ImageActionState.NONE);
                    ((OverScroller) ((h8.c_2) flingRunnable.scroller).a).forceFinished(true);
                }
                // Velocities are truncated to whole pixels per second, so 1834.7 becomes 1834.
                FlingRunnable flingRunnable2 = new FlingRunnable(touchImageView, (int) f, (int) f2);
                touchImageView.postOnAnimation(flingRunnable2);
                // The runnable is stored so that the next fling can stop this one first.
                touchImageView.N = flingRunnable2;
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                b_2.i(motionEvent, "e");
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) obj;
                int defaultState = InteractiveMapFragment.DEFAULT_STATE;
                // On the map, a long press only hides the bravano bottom sheet.
                interactiveMapFragment.hideBravanoBottomSheet();
                return;
            case 1:
                super.onLongPress(motionEvent);
                return;
            case 2:
                super.onLongPress(motionEvent);
                return;
            default:
                ((TouchImageView) obj).performLongClick();
                return;
        }
    }

    /**
     * Decides whether a fling means "next question", "previous question" or nothing. The result is
     * always the base class's answer.
     */
    public final boolean onQuizFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        b_2.i(motionEvent, "e1");
        b_2.i(motionEvent2, "e2");
        try {
            // A gesture that drifts more than 250 px vertically between its start and end is not
            // taken as a page swipe.
            if (Math.abs(motionEvent.getY() - motionEvent2.getY()) > 250.0f) {
                return false;
            }
            // A right-to-left drag longer than 120 px with a horizontal speed above 200 px/s moves
            // forward. For example, going from x 600 to x 400 at velocity -900 gives a 200 px drag
            // and moves NEXT.
            if (motionEvent.getX() - motionEvent2.getX() > 120.0f && Math.abs(f) > 200.0f) {
                QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) this.target;
                int defaultFlag = QuizQuestionFragment.DEFAULT_FLAG;
                quizQuestionFragment.getViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.NEXT);
                ActivityExtensionsKt.hideFragmentKeyboard((QuizQuestionFragment) this.target);
            } else if (motionEvent2.getX() - motionEvent.getX() > 120.0f && Math.abs(f) > 200.0f) {
                QuizQuestionFragment quizQuestionFragment2 = (QuizQuestionFragment) this.target;
                int defaultFlag = QuizQuestionFragment.DEFAULT_FLAG;
                quizQuestionFragment2.getViewModel().saveQuestionResponseAndMoveInDirection(QuizMoveDirection.PREVIOUS);
                // The keyboard is hidden after a move in either direction.
                ActivityExtensionsKt.hideFragmentKeyboard((QuizQuestionFragment) this.target);
            }
            return super.onFling(motionEvent, motionEvent2, f, f2);
        } catch (Exception e) {
            // Any exception during the move, including a failed cast or an error from the view
            // model, is caught, and the fling then counts as unhandled.
            return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.type) {
            case 0:
                b_2.i(motionEvent, "e1");
                b_2.i(motionEvent2, "e2");
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) this.target;
                int defaultState = InteractiveMapFragment.DEFAULT_STATE;
                InteractiveMapViewModel interactiveMapViewModel = interactiveMapFragment.getInteractiveMapViewModel();
                a0_2 shapesLiveData = interactiveMapViewModel.shapes;
                Collection collection = (Collection) shapesLiveData.d();
                // With no shapes loaded nothing pans, but the scroll is still reported as
                // consumed.
                if (collection != null && !collection.isEmpty()) {
                    Object value = shapesLiveData.d();
                    b_2.f(value);
                    Iterable shapes = (List) value;
                    float edge;
                    float limit;
                    // Limit the translation so the outermost shapes do not move past the bounds
                    if (f2 < 0.0f) {
                        // A negative f2 moves the content down by -f2, so the top edge ends at
                        // edge - f2. This loop is a linear search for the shape with the smallest
                        // top.
                        Iterator iterator = shapes.iterator();
                        Object topShape;
                        if (!iterator.hasNext()) {
                            topShape = null;
                        } else {
                            topShape = iterator.next();
                            if (iterator.hasNext()) {
                                float minTop = ((ShapeItem) topShape).bounds.top;
                                do {
                                    Object next = iterator.next();
                                    float nextTop = ((ShapeItem) next).bounds.top;
                                    if (Float.compare(minTop, nextTop) > 0) {
                                        topShape = next;
                                        minTop = nextTop;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        b_2.f(topShape);
                        edge = ((ShapeItem) topShape).bounds.top;
                        limit = interactiveMapViewModel.minY;
                        // A move that would carry the top past minY is cut short. For example,
                        // with top 40, minY 50 and f2 -30, the top would reach 70, so f2 becomes
                        // 40 - 50 = -10 and the top stops at 50. A top already at or past minY
                        // does not move.
                        if (edge - f2 > limit) {
                            if (edge < limit) {
                                f2 = edge - limit;
                            } else {
                                f2 = 0.0f;
                            }
                        }
                    } else {
                        // Zero or positive f2 moves the content up, and the shape with the largest
                        // bottom is clamped against maxY. A zero distance stays 0 whatever the
                        // bounds.
                        Iterator iterator = shapes.iterator();
                        Object bottomShape;
                        if (!iterator.hasNext()) {
                            bottomShape = null;
                        } else {
                            bottomShape = iterator.next();
                            if (iterator.hasNext()) {
                                float maxBottom = ((ShapeItem) bottomShape).bounds.bottom;
                                do {
                                    Object next = iterator.next();
                                    float nextBottom = ((ShapeItem) next).bounds.bottom;
                                    if (Float.compare(maxBottom, nextBottom) < 0) {
                                        bottomShape = next;
                                        maxBottom = nextBottom;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        b_2.f(bottomShape);
                        edge = ((ShapeItem) bottomShape).bounds.bottom;
                        limit = interactiveMapViewModel.maxY;
                        // For example, with bottom 500, maxY 480 and f2 30, the bottom would reach
                        // 470, so f2 becomes 20 and the bottom stops at 480.
                        if (edge - f2 < limit) {
                            if (edge > limit) {
                                f2 = edge - limit;
                            } else {
                                f2 = 0.0f;
                            }
                        }
                    }
                    // The horizontal step follows the same rule. A negative f is clamped by the
                    // leftmost shape against minX, and zero or positive f by the rightmost shape
                    // against maxX.
                    if (f < 0.0f) {
                        Iterator iterator = shapes.iterator();
                        Object leftShape = null;
                        if (iterator.hasNext()) {
                            leftShape = iterator.next();
                            if (iterator.hasNext()) {
                                float minLeft = ((ShapeItem) leftShape).bounds.left;
                                do {
                                    Object next = iterator.next();
                                    float nextLeft = ((ShapeItem) next).bounds.left;
                                    if (Float.compare(minLeft, nextLeft) > 0) {
                                        leftShape = next;
                                        minLeft = nextLeft;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        b_2.f(leftShape);
                        edge = ((ShapeItem) leftShape).bounds.left;
                        limit = interactiveMapViewModel.minX;
                        // For example, with left 10, minX 0 and f -25, the left edge would reach
                        // 35, so f becomes 10 and the left stops at 0.
                        if (edge - f > limit) {
                            if (edge < limit) {
                                f = edge - limit;
                            } else {
                                f = 0.0f;
                            }
                        }
                    } else {
                        Iterator iterator = shapes.iterator();
                        Object rightShape = null;
                        if (iterator.hasNext()) {
                            rightShape = iterator.next();
                            if (iterator.hasNext()) {
                                float maxRight = ((ShapeItem) rightShape).bounds.right;
                                do {
                                    Object next = iterator.next();
                                    float nextRight = ((ShapeItem) next).bounds.right;
                                    if (Float.compare(maxRight, nextRight) < 0) {
                                        rightShape = next;
                                        maxRight = nextRight;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        b_2.f(rightShape);
                        edge = ((ShapeItem) rightShape).bounds.right;
                        limit = interactiveMapViewModel.maxX;
                        if (edge - f < limit) {
                            if (edge > limit) {
                                f = edge - limit;
                            } else {
                                f = 0.0f;
                            }
                        }
                    }
                    Matrix matrix = interactiveMapViewModel.matrix;
                    // GestureDetector reports scroll distances as the old position minus the new
                    // one, so both are negated to move the content with the finger. The changed
                    // matrix is then pushed to matrixSubject.
                    matrix.postTranslate(-f, -f2);
                    interactiveMapViewModel.matrixSubject.onNext(matrix);
                }
                // The return is true whether or not any shapes exist, so map scrolls never reach
                // the base class.
                return true;
            case 1:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
            case 2:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                b_2.i(motionEvent, "e");
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) this.target;
                int defaultState = InteractiveMapFragment.DEFAULT_STATE;
                InteractiveMapViewModel interactiveMapViewModel = interactiveMapFragment.getInteractiveMapViewModel();
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                List list = (List) interactiveMapViewModel.shapes.d();
                // No selection request is made while the shapes are unset or empty, but the tap is
                // still consumed.
                if (list != null) {
                    if (!list.isEmpty()) {
                        if (list != null) {
                            SetFigureSelectionRequest setFigureSelectionRequest = new SetFigureSelectionRequest(list, x, y);
                            // The use case gets the current shapes and the tap's view coordinates.
                            // Its result goes to TapResultCallback and its errors to
                            // TapErrorCallback.
                            r single = interactiveMapViewModel.setFigureSelectionFromTapUseCase.execute(setFigureSelectionRequest);
                            ListLambdaAdapter clickableSpanHelper = new ListLambdaAdapter(4, new TapResultCallback(interactiveMapViewModel));
                            ConsumerSingleObserver infosKt = new ConsumerSingleObserver(clickableSpanHelper, new ListLambdaAdapter(5, TapErrorCallback.INSTANCE));
                            single.f(infosKt);
                            // The observer joins the view model's disposables, so it is disposed
                            // together with the map's other subscriptions.
                            interactiveMapViewModel.disposables.add(infosKt);
                        }
                    }
                }
                return true;
            case 1:
                return super.onSingleTapConfirmed(motionEvent);
            case 2:
                return super.onSingleTapConfirmed(motionEvent);
            default:
                TouchImageView touchImageView = (TouchImageView) this.target;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.g0;
                // When the image view has its own double-tap listener, that listener decides the
                // confirmed tap. Otherwise the tap becomes a plain click on the view.
                return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : touchImageView.performClick();
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                b_2.i(motionEvent, "e");
                InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) obj;
                int defaultState = InteractiveMapFragment.DEFAULT_STATE;
                // This fires on the first tap of a double tap too, so any tap on the map hides the
                // bravano sheet.
                interactiveMapFragment.hideBravanoBottomSheet();
                return true;
            case 1:
                return super.onSingleTapUp(motionEvent);
            case 2:
                ((SlidePanel) obj).slideTo(0.0f, true);
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    public FigureClickListener(TouchImageView view) {
        // Type 3 is not matched by any case, so every callback handles the image view in its
        // default branch.
        this.type = 3;
        b_2.i(view, "this$0");
        this.target = view;
    }

    /**
     * Type 0 expects an InteractiveMapFragment and 2 a SlidePanel. Any value other than 0, 1 or 2
     * is treated as a TouchImageView.
     */
    public FigureClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
