package app.interactivemap.model;

/**
 * One shape drawn on an interactive map (a rectangle, a rounded rectangle or a polygon) for the map
 * location {@code locationId}: its fill colour, stroke thickness and whether it is the selected one (the
 * map screen changes that when a location is picked).
 */
public abstract class Figure {
    public final int locationId;
    public final String color;
    public final int thickness;
    public boolean isSelected;

    protected Figure(int locationId, String color, int thickness, boolean isSelected) {
        this.locationId = locationId;
        this.color = color;
        this.thickness = thickness;
        this.isSelected = isSelected;
    }

    /** The figure's id on the map screen: the location it stands for. */
    public final int getId() {
        return locationId;
    }

    /** Text shown on the figure; the shapes carry none, so the location's name is shown when zoomed in. */
    public String getLabel() {
        return null;
    }

    /** Degrees the figure is turned about its centre; the shapes are drawn as given. */
    public float getRotation() {
        return 0f;
    }

    /** Whether the figure is drawn; every shape read from the event is. */
    public boolean isVisible() {
        return true;
    }
}
