package mapfigures

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.DisplayMetrics
import android.util.TypedValue
import rc.ShapeItem

/**
 * How a location's outline is drawn on the interactive map ([RectFigure], [PolygonFigure]):
 * filled light, or in the highlight colour while selected, edged grey, with its label (its name
 * once the map is zoomed in) at its centre, turned by its rotation about its centre. A figure
 * that is not visible is not drawn, but still answers taps.
 */
internal class LocationFigurePainter(displayMetrics: DisplayMetrics) {

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = STROKE_COLOR
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, displayMetrics)
    }

    fun draw(
        canvas: Canvas,
        figure: ShapeItem,
        name: String,
        label: String?,
        rotation: Float,
        isVisible: Boolean,
        drawShape: (Canvas) -> Unit
    ) {
        if (!isVisible) return
        val bounds = figure.bounds
        fillPaint.color = if (figure.isSelected) SELECTED_COLOR else FILL_COLOR
        canvas.save()
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY())
        drawShape(canvas)
        val text = if (figure.isZoomedIn) name else label
        if (!text.isNullOrEmpty()) {
            val baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, bounds.centerX(), baseline, textPaint)
        }
        canvas.restore()
    }

    companion object {
        const val FILL_COLOR = 0xFFE0E0E0.toInt()
        const val SELECTED_COLOR = 0xFFFFB300.toInt()
        const val STROKE_COLOR = 0xFF757575.toInt()
    }
}
