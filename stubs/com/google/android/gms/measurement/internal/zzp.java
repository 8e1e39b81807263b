// Stand-in for Play-services measurement's app-info parcel zzp: the two fields QueryTask kind 2 reads.
package com.google.android.gms.measurement.internal;

public class zzp {
    /** the app id */
    public String a;
    /** the consent settings */
    public String Q;
}
