package ep;

/** SpecificFieldsKey under the name the form result screen builds it with. */
public class SpecificFieldsRequest extends SpecificFieldsKey {

    public SpecificFieldsRequest(int eventId) {
        super(eventId);
    }
}
