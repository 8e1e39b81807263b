package request;

/** taxi.TaxiOrdersDomainBody (the event and taxi component of the user's orders) under the name TaxiViewModel builds it. */
public final class TaxiOrdersRequest extends taxi.TaxiOrdersDomainBody {

    public TaxiOrdersRequest(int eventId, int componentId) {
        super(eventId, componentId);
    }
}
