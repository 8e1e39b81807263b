package ep;

/**
 * Which event's user-specific fields the user storage reads from user_specific_fields. The form
 * screens pass it as SpecificFieldsRequest.
 */
public class SpecificFieldsKey {

    public final int eventId;

    public SpecificFieldsKey(int eventId) {
        this.eventId = eventId;
    }
}
