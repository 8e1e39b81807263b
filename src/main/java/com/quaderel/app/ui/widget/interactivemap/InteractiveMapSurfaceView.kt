package com.quaderel.app.ui.widget.interactivemap

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.SurfaceView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import shapes.MapFigure
import subjects.BehaviorSubject

/**
 * The interactive map's drawing surface. Each figure list sent to [figuresBehaviourSubject] is
 * drawn while the surface exists (SurfaceCreatedCallback: white, then the figures in order); the
 * latest list is drawn again when the surface is made anew. Pinches go to [scaleListener] (zoom),
 * taps and drags to [gestureListener] (selection, panning).
 */
@SuppressLint("ViewConstructor")
class InteractiveMapSurfaceView(
    context: Context,
    scaleListener: ScaleGestureDetector.OnScaleGestureListener,
    gestureListener: GestureDetector.OnGestureListener
) : SurfaceView(context), SurfaceHolder.Callback {

    /** How long the drawing passes took, in whole milliseconds, and how many there were. */
    class DrawingTimes {
        @JvmField
        var totalTime: Long = 0

        @JvmField
        var count: Long = 0
    }

    /** The figures to draw; the latest list stays for the next surface. */
    val figuresBehaviourSubject: BehaviorSubject<List<MapFigure>> = BehaviorSubject.create()

    /** The drawing subscription while the surface exists; disposed (and so finished) once it is gone. */
    var disposableFiguresObserver: Disposable? = null

    /** The drawing passes' times (SurfaceCreatedCallback adds to them). */
    val pendingFigures = DrawingTimes()

    private val scaleDetector = ScaleGestureDetector(context, scaleListener)
    private val gestureDetector = GestureDetector(context, gestureListener)

    init {
        holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        disposableFiguresObserver?.dispose()
        val draw = SurfaceCreatedCallback(holder, this)
        disposableFiguresObserver = figuresBehaviourSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { figures -> draw(figures) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // The figures are laid out for the size the view model was given; nothing to redo here.
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        disposableFiguresObserver?.dispose()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scaled = scaleDetector.onTouchEvent(event)
        val gestured = gestureDetector.onTouchEvent(event)
        return scaled || gestured || super.onTouchEvent(event)
    }
}
