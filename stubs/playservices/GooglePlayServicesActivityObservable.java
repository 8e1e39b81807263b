// Stand-in for the reactive location library's Play-services settings observable (not served) under the name playservices.GooglePlayServicesActivityObservable: the activity and request that the location settings are checked for.
package playservices;

import androidx.fragment.app.FragmentActivity;

import locationrequest.DefaultLocationRequest;

public final class GooglePlayServicesActivityObservable {
    public final FragmentActivity activity;
    public final DefaultLocationRequest request;
    /** Whether the user may be asked to turn location on (the platform settings screen here). */
    public final boolean askToEnable;

    public GooglePlayServicesActivityObservable(FragmentActivity activity, DefaultLocationRequest request, boolean askToEnable) {
        this.activity = activity;
        this.request = request;
        this.askToEnable = askToEnable;
    }
}
