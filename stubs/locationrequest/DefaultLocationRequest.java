// Stand-in for the reactive location library's default LocationRequest (Play services location, not served) under the name locationrequest.DefaultLocationRequest: one precise fix.
package locationrequest;

public final class DefaultLocationRequest {
    /** Only the precise providers (GPS first, then network) are asked. */
    public final boolean highAccuracy = true;
    /** A single fix is wanted. */
    public final int numUpdates = 1;
}
