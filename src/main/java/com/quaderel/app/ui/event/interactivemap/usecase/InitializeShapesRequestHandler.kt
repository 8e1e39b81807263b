/*
 * Builds the figures and starting zoom for the interactive map from a shapes request. It loads the
 * optional background image, asks the use case for the combined bounds of all shapes plus the
 * background, and derives a scale that fits those bounds into the requested width and height. A
 * single Matrix is then set up, either around the selected shape or by shifting negative bounds to
 * the origin. That same matrix transforms every shape frame, every polygon path and the background
 * frame, so it must be finished before any figure is built. The background figure, if present,
 * goes first in the returned list.
 */
package com.quaderel.app.ui.event.interactivemap.usecase

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import com.squareup.picasso.Picasso
import mapfigures.BackgroundImageFigure
import mapfigures.PolygonFigure
import mapfigures.RectFigure
import mapmodels.InteractiveMapShapesRequest
import interactivemap3.InteractiveMapInitializationResult
import app.interactivemap.model.PolygonShape
import app.interactivemap.model.RectShape
import app.interactivemap.model.RoundedRectShape
import kotlin.math.abs
import kotlin.math.min

/**
 * Lambda class that converts an [InteractiveMapShapesRequest] into an [InteractiveMapInitializationResult]
 * ready to be consumed by the interactive map feature
 *
 * @property useCase An [InitializeInteractiveMapShapesUseCase] used to compute the bounds of the shapes
 * provided in a request.
 */
class InitializeShapesRequestHandler(
    private val useCase: InitializeInteractiveMapShapesUseCase,
) : (InteractiveMapShapesRequest) -> InteractiveMapInitializationResult {

    override fun invoke(request: InteractiveMapShapesRequest): InteractiveMapInitializationResult {
        val displayMetrics = request.displayMetrics
        // Picasso's get() loads synchronously and blocks the calling thread; the copy turns the
        // result into an immutable ARGB_8888 bitmap, and no request at all is made when the
        // request has no background.
        val background = request.background?.let { Picasso.get().load(it.fileUrl).get() }
            ?.copy(Bitmap.Config.ARGB_8888, false)

        val shapes = request.shapes
        val shapeModels = shapes.map { it.shape }
        // These overall bounds also take the background bitmap into account, so a background
        // larger than the shapes widens them.
        val left = useCase.calculateLeftBound(shapeModels, background)
        val rightBound = useCase.calculateRightBound(shapeModels, background)
        val top = useCase.calculateTopBound(shapeModels, background)
        val bottomTop = useCase.calculateBottomBound(shapeModels, background)
        val width = request.width
        // For example, width 1000 and height 800 with bounds left -100, right 400, top 0, bottom
        // 200 give min(1000 / 500, 800 / 200) = 2, which is then multiplied by request.scale.
        val height = request.height

        // Initial scale and starting position of the map
        val initialScale = min(
            width / (rightBound - left),
            height / (bottomTop - top)
        ) * request.scale
        // The matrix starts as identity; because postScale follows postTranslate, the translation
        // is also scaled.
        val matrix = Matrix()

        // Only the first shape whose id equals the requested id is used; with no match, the else
        // branch below positions the whole map instead.
        val selectedLocation = shapes.firstOrNull { it.shape.id == request.selectedFigureId }

        // If a shape is selected, position the map at that shape;
        // otherwise shift the map so that its bounds start at the origin.
        val initialZoomLevel =
            if (selectedLocation != null) {
                // The selected shape's bounds are computed alone, with null in place of the
                // background so the image cannot widen them.
                val locationLeft =
                    useCase.calculateLeftBound(
                        listOf(selectedLocation.shape),
                        null
                    )
                val locationRightBound =
                    useCase.calculateRightBound(
                        listOf(selectedLocation.shape),
                        null
                    )
                val locationTop =
                    useCase.calculateTopBound(
                        listOf(selectedLocation.shape),
                        null
                    )
                val locationBottomTop =
                    useCase.calculateBottomBound(
                        listOf(selectedLocation.shape),
                        null
                    )

                // The offsets move the shape's left and top edges to the origin, whichever side of
                // it they lie.
                val xAux = -locationLeft
                val yAux = -locationTop

                val newWidth = locationRightBound - locationLeft
                // abs keeps the half size positive even if right is less than left; for example,
                // left 50 and right 150 give newWidth 100 and x = -50 + 50 = 0.
                val x = xAux + abs(newWidth / 2)
                val newHeight = locationBottomTop - locationTop
                val y = yAux + abs(newHeight / 2)
                // The scale lets the shape span at most half the view on each axis: width 1000
                // over 2 × 100 gives 5, height 800 over 2 × 200 gives 2, and the smaller value, 2,
                // is used.
                val newScale = min(width / (2f * newWidth), height / (2f * newHeight))

                matrix.postTranslate(x, y)
                matrix.postScale(newScale, newScale)

                // This becomes initialZoomLevel, while initialScale still holds the fit for the
                // whole map.
                newScale
            } else {
                var rightOffset = 0f
                var bottomOffset = 0f
                // Offsets are applied only to negative bounds, so left -30 gives a shift of 30,
                // while a left bound of 20 is left in place.
                if (left < 0f) {
                    rightOffset = abs(left)
                }
                if (top < 0f) {
                    bottomOffset = abs(top)
                }
                matrix.postTranslate(rightOffset, bottomOffset)
                matrix.postScale(initialScale, initialScale)
                initialScale
            }

        val figures = shapes.map {
            // Each shape's frame is taken from its own bounds, without the background.
            val left = useCase.calculateLeftBound(listOf(it.shape), null)
            val bottom = useCase.calculateBottomBound(listOf(it.shape), null)
            val right = useCase.calculateRightBound(listOf(it.shape), null)
            val top = useCase.calculateTopBound(listOf(it.shape), null)
            val frame = RectF(left, bottom, right, top)
            // mapRect replaces the frame with the bounding box of its four transformed corners, so
            // the stored rectangle has ordered edges whatever order they were passed in.
            matrix.mapRect(frame)

            // With no selected id requested, every figure starts unselected.
            val isSelected = request.selectedFigureId?.let { id -> it.shape.id == id } ?: false

            // A shape of any type other than these three makes the whole call fail with
            // IllegalStateException.
            when (val shape = it.shape) {
                is PolygonShape -> {
                    val routePath = Path()
                    shape.points.forEachIndexed { index, point ->
                        when (index) {
                            // The first point starts the outline and every later point adds a
                            // straight segment to it.
                            0 -> routePath.moveTo(point.first.toFloat(), point.second.toFloat())
                            else -> routePath.lineTo(point.first.toFloat(), point.second.toFloat())
                        }
                    }
                    // Adds a line back to the first point to close the outline; an empty point list
                    // leaves the path empty.
                    if (shape.points.isNotEmpty()) {
                        shape.points.first().let { point ->
                            routePath.lineTo(point.first.toFloat(), point.second.toFloat())
                        }
                    }

                    // The path is transformed in place, so its points end up in the same
                    // coordinates as the mapped frame.
                    routePath.transform(matrix)

                    // The same Path object is passed as both shape and initialPath.
                    PolygonFigure(
                        location = frame,
                        id = shape.id,
                        name = it.name,
                        isSelected = isSelected,
                        label = shape.label,
                        rotation = shape.rotation,
                        displayMetrics = displayMetrics,
                        isVisible = shape.isVisible,
                        shape = routePath,
                        initialPath = routePath
                    )
                }

                is RectShape -> {
                    // RectShape is passed shapeType 1 and RoundedRectShape shapeType 0; apart from
                    // that, both build a RectFigure from the same fields.
                    RectFigure(
                        location = frame,
                        id = shape.id,
                        name = it.name,
                        isSelected = isSelected,
                        label = shape.label,
                        rotation = shape.rotation,
                        displayMetrics = displayMetrics,
                        isVisible = shape.isVisible,
                        cornerRadius = shape.cornerRadius,
                        shapeType = 1
                    )
                }

                is RoundedRectShape -> {
                    RectFigure(
                        location = frame,
                        id = shape.id,
                        name = it.name,
                        isSelected = isSelected,
                        label = shape.label,
                        rotation = shape.rotation,
                        displayMetrics = displayMetrics,
                        isVisible = shape.isVisible,
                        cornerRadius = shape.cornerRadius,
                        shapeType = 0
                    )
                }

                else -> throw IllegalStateException("Unhandled interactive map shape")
            }
        }.toMutableList()

        // The background is centred on the origin before mapping; for example, a 400 × 300 bitmap
        // spans -200 to 200 horizontally and -150 to 150 vertically.
        background?.let { bg ->
            val l = -(bg.width / 2f)
            val b = (bg.height / 2f)
            val r = (bg.width / 2f)
            val t = -(bg.height / 2f)

            val frame = RectF(l, b, r, t)
            matrix.mapRect(frame)

            val interactiveMapFigure = BackgroundImageFigure(
                frame,
                background
            )
            // Index 0 places the background ahead of every shape figure.
            figures.add(0, interactiveMapFigure)
        }

        // initialScale is always the fit for the whole map; initialZoomLevel equals it unless a
        // shape was selected.
        return InteractiveMapInitializationResult(
            ArrayList(figures),
            initialScale,
            initialZoomLevel
        )
    }
}
