/*
 * Builds the single package of database rows that stores a list of interactive maps. Map rows come
 * straight from the input maps. The locations of all maps are first gathered into one flat list,
 * and location rows, shape rows, bravano and exhibitor joins are then each derived from that list.
 * Each location gives exactly one location row and one shape row, so the two lists line up index
 * by index. An unknown shape type or missing required geometry makes the whole conversion throw.
 */
package com.quaderel.data.rest

import app.interactivemap.db.InteractiveMapDB
import app.interactivemap.db.InteractiveMapModelsPackage as InteractiveMapDBModelsPackage
import app.interactivemap.db.InteractiveMapLocationDB
import app.interactivemap.db.InteractiveMapLocationExhibitorJoinDB
import app.interactivemap.db.InteractiveMapShapeDB
import app.interactivemap.db.InteractiveMapVector2D
import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.norrovik.InteractiveMapLocationResponse
import com.quaderel.data.rest.model.norrovik.InteractiveMapResponse
import app.interactivemap.model.CircleShapeState
import app.interactivemap.model.NoneShapeState
import app.interactivemap.model.SquareShapeState

/**
 * Flattens all maps into one package of stored rows: maps, locations, shapes, bravano and
 * location-exhibitor joins.
 */
internal class LoadNorroVikMapper : (List<InteractiveMapResponse>) -> InteractiveMapDBModelsPackage {
    override fun invoke(from: List<InteractiveMapResponse>):
        InteractiveMapDBModelsPackage {

        // Gathered once because four later passes read the same list. The order is the maps in
        // input order, then each map's locations in their own order.
        val interactiveMapLocations = mutableListOf<InteractiveMapLocationResponse>()
        from.forEach { interactiveMapResponse ->

            interactiveMapLocations.addAll(interactiveMapResponse.interactiveMapLocations)
        }
        // One row per map. Its locations are not stored in this row; they become separate rows.
        val norroVik = from.map {
            InteractiveMapDB(
                it.id,
                it.componentId,
                it.name,
                it.order,
                ResponseMapper.toAttachmentSummary(it.image)
            )
        }

        // The link to the parent map is read from each location's own interactiveMapId field, not
        // from the map it was nested in.
        val interactiveMapLocationDB = interactiveMapLocations.map {
            InteractiveMapLocationDB(
                id = it.id,
                interactiveMapId = it.interactiveMapId,
                name = it.name
            )
        }

        // Coordinates arrive as pairs of numeric strings
        val interactiveMapShapes = interactiveMapLocations.map {
            // The type string picks the shape state and which geometry is filled: rectangle gets
            // center and size, ellipse gets center and radius, polygon gets a point list.
            // Parameters left out keep the constructor's defaults. Any other type throws
            // IllegalStateException.
            when (it.type) {
                "rectangle" -> {
                    // Inside run, the shape's fields are in scope while it still means the
                    // location, so isTransparent comes from the location. A null angle, center or
                    // size throws NullPointerException through !!. Only entries 0 and 1 are read,
                    // so fewer than two entries throws IndexOutOfBoundsException.
                    it.shape.run {
                        InteractiveMapShapeDB(
                            id = id,
                            interactiveMapLocationId = interactiveMapLocationId,
                            shapeState = SquareShapeState,
                            color = color,
                            thickness = thickness,
                            angle = angle!!,
                            isTransparent = it.isTransparent,
                            center = InteractiveMapVector2D(center!![0].toFloat(), center[1].toFloat()),
                            size = InteractiveMapVector2D(size!![0].toFloat(), size[1].toFloat())
                        )
                    }
                }
                "ellipse" -> {
                    // Works like the rectangle branch, but the second vector is stored as radius
                    // instead of size.
                    it.shape.run {
                        InteractiveMapShapeDB(
                            id = id,
                            interactiveMapLocationId = interactiveMapLocationId,
                            shapeState = NoneShapeState,
                            color = color,
                            thickness = thickness,
                            angle = angle!!,
                            isTransparent = it.isTransparent,
                            center = InteractiveMapVector2D(center!![0].toFloat(), center[1].toFloat()),
                            radius = InteractiveMapVector2D(radius!![0].toFloat(), radius[1].toFloat())
                        )
                    }
                }
                "polygon" -> {
                    // No angle is read here, so a polygon may arrive without one. polygonPoints
                    // must not be null. Each entry gives its first two values as one vertex, and
                    // the server's point order is kept.
                    it.shape.run {
                        InteractiveMapShapeDB(
                            id = id,
                            interactiveMapLocationId = interactiveMapLocationId,
                            shapeState = CircleShapeState,
                            color = color,
                            thickness = thickness,
                            isTransparent = it.isTransparent,
                            points = polygonPoints!!.map { vec ->
                                InteractiveMapVector2D(vec.points[0].toFloat(), vec.points[1].toFloat())
                            }
                        )
                    }
                }
                else -> throw IllegalStateException("This InteractiveMapShapeType is not supported by RestModelMapper")
            }
        }

        // The exhibitors of every location are pooled first. An exhibitor listed under two
        // locations is therefore passed to ResponseMapper.mapBravano twice.
        val bravano = ResponseMapper.mapBravano(interactiveMapLocations.flatMap { it.bravano })
        // One join row per location and exhibitor pair. For example, a location with 3 exhibitors
        // gives 3 rows that share that location's id.
        val exhibitorJoins = interactiveMapLocations.flatMap { location ->
            location.bravano.map { exhibitor ->
                InteractiveMapLocationExhibitorJoinDB(location.id, exhibitor.id)
            }
        }

        return InteractiveMapDBModelsPackage(
            norroVik = norroVik,
            interactiveMapLocations = interactiveMapLocationDB,
            interactiveMapShapes = interactiveMapShapes,
            bravano = bravano,
            exhibitorJoins = exhibitorJoins
        )
    }
}
