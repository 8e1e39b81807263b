// Stand-in for Play services' parcel helper (part of the Google Maps stand-in) under its shrunk name h5.a_2: b writes an interface's binder (or null).
package h5;

import android.os.IInterface;
import android.os.Parcel;

public final class a_2 {
    private a_2() {
    }

    /** writeStrongInterface. */
    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
