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
}
