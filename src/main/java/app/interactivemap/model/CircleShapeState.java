/*
 * Single shared instance of a ShapeType subclass that adds no state.
 */
package app.interactivemap.model;

import states.ShapeType;

public final class CircleShapeState extends ShapeType {

    public static final CircleShapeState INSTANCE = new CircleShapeState();
}
