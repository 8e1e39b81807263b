// Stand-in for com.aurelhubert.ahbottomnavigation.notification.AHNotification (ahbottomnavigation, not served): a tab badge under the shrunk field names a (text), c (text colour), d (background colour); 0 means the bar's default colour.
package com.aurelhubert.ahbottomnavigation.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class AHNotification implements Parcelable {
    /** The badge text; empty hides the badge. */
    public String a;
    /** The text colour. */
    public int c;
    /** The background colour. */
    public int d;

    public AHNotification() {
    }

    public AHNotification(Parcel in) {
        a = in.readString();
        c = in.readInt();
        d = in.readInt();
    }

    public boolean isEmpty() {
        return a == null || a.isEmpty();
    }

    public String getText() {
        return a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(c);
        dest.writeInt(d);
    }

    public static final Creator<AHNotification> CREATOR = new Creator<AHNotification>() {
        @Override
        public AHNotification createFromParcel(Parcel in) {
            return new AHNotification(in);
        }

        @Override
        public AHNotification[] newArray(int size) {
            return new AHNotification[size];
        }
    };
}
