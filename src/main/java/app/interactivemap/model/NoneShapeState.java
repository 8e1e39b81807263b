/*
 * Single shared instance of a ShapeType subclass that holds no state.
 */
package app.interactivemap.model;

import states.ShapeType;

public final class NoneShapeState extends ShapeType {

    public static final NoneShapeState INSTANCE = new NoneShapeState();
}
