package app.location;

import androidx.room.RoomDatabase;

/**
 * The DAOs' shared write statement: the variant names the statement. Variant 4 deletes one
 * unavailability by its id, variant 8 the resource categories of a component, variant 11 (the
 * reservations' DAO) the ticket reservation of an agenda session given back; the statements of
 * the other variants are never run by the app, and acquiring one fails.
 */
public class LocationDeleteAdapter extends h1.d0_2 {
    public final Object owner;
    public final int variant;

    public LocationDeleteAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public String b() {
        switch (variant) {
            case 4:
                return "DELETE FROM unavailability WHERE unavailability_id = ?";
            case 6:
                // the locations of every map of one component (InteractiveMapLocationDao)
                return "DELETE FROM interactive_map_locations WHERE interactiveMapId IN (SELECT interactive_map_id FROM interactive_maps WHERE componentId = ?)";
            case 8:
                return "DELETE FROM resource_categories WHERE eventComponentId = ?";
            case 11:
                return "DELETE FROM agenda_session_ticket_reservations WHERE session_id = ?";
            default:
                throw new IllegalStateException("no statement for variant " + variant + " of " + owner.getClass().getName());
        }
    }
}
