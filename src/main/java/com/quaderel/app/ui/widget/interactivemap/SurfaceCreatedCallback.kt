/*
 * Draws a list of figures onto the holder's surface. It locks the canvas, clears it to white,
 * draws each figure in order and posts the result. It then adds the draw time to running totals
 * kept on the surface view. A failed draw is logged and left out of those totals.
 */
package com.quaderel.app.ui.widget.interactivemap

import android.graphics.Canvas
import android.graphics.Color
import android.view.SurfaceHolder

import drawing.Figure

import timber.log.Timber

internal class SurfaceCreatedCallback(
    private val holder: SurfaceHolder,
    private val surfaceView: InteractiveMapSurfaceView
) : (List<Figure>) -> Unit {

    override fun invoke(figures: List<Figure>) {
        var canvas: Canvas? = null
        val start = System.nanoTime()
        try {
            canvas = holder.lockCanvas()
            synchronized(canvas!!) {
                canvas?.drawColor(Color.WHITE)
                figures.forEach { it.draw(canvas) }
            }
        } catch (e: Exception) {
            Timber.d("Drawing failed: $e")
            return
        } finally {
            // Unlocks only when a canvas was obtained; any drawing failure is logged and skips the
            // timing, but the canvas is still posted.
            canvas?.let {
                holder.unlockCanvasAndPost(it)
            }
        }

        val averageTime = surfaceView.pendingFigures
        val end = System.nanoTime()
        // Converts nanoseconds to whole milliseconds by integer division, so 16,500,000 ns gives
        // 16 ms.
        val elapseTime = (end - start) / 1_000_000
        averageTime.totalTime += elapseTime
        averageTime.count++
        Timber.d("Drawing Elapsed Time: $elapseTime")
        Timber.d("Drawing Average Time: ${averageTime.totalTime / averageTime.count}")
    }
}
