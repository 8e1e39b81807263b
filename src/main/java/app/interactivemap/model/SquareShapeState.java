/*
 * Stateless ShapeType subclass reached through its single static INSTANCE.
 */
package app.interactivemap.model;

import states.ShapeType;

public final class SquareShapeState extends ShapeType {

    public static final SquareShapeState INSTANCE = new SquareShapeState();
}
