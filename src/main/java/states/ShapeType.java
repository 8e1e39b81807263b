package states;

/**
 * The kind of an interactive-map shape, one instance per kind: SquareShapeState (a rectangle),
 * NoneShapeState (an ellipse) and CircleShapeState (a polygon), as LoadNorroVikMapper maps the
 * backend's "rectangle", "ellipse" and "polygon". The database keeps the backend's text
 * (Converters.shapeTypeToString / toShapeType).
 */
public abstract class ShapeType {
}
