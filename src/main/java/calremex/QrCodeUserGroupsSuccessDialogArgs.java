/*
 * Holds the navigation arguments of a QR code success dialog: a required int id, required event
 * colors, and optional text and deep link. fromBundle validates a Bundle into an instance. equals,
 * hashCode and toString give value semantics over all four fields.
 */
package calremex;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.ViewInflater;

public final class QrCodeUserGroupsSuccessDialogArgs implements NavArgs {
    public final String deepLink;
    public final EventColorsDomainModel eventColors;
    public final int qrCodeId;
    public final String text;

    public QrCodeUserGroupsSuccessDialogArgs(int i, EventColorsDomainModel eventColorsDomainModel, String str, String str2) {
        this.qrCodeId = i;
        this.eventColors = eventColorsDomainModel;
        this.text = str;
        this.deepLink = str2;
    }

    /**
     * The id is checked first, then the two optional strings are read, then the colours are
     * checked. So a Bundle lacking both "qr_code_id" and "event_colors" reports only the id.
     */
    public static final QrCodeUserGroupsSuccessDialogArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        if (!ViewInflater.hasArgument(bundle, "bundle", QrCodeUserGroupsSuccessDialogArgs.class, "qr_code_id")) {
            throw new IllegalArgumentException("Required argument \"qr_code_id\" is missing and does not have an android:defaultValue");
        }
        // getInt is safe here because presence was checked just above.
        int i = bundle.getInt("qr_code_id");
        // An absent key gives null; a key present with a null value also gives null.
        if (bundle.containsKey("text")) {
            str = bundle.getString("text");
        } else {
            str = null;
        }
        if (bundle.containsKey("deep_link")) {
            str2 = bundle.getString("deep_link");
        } else {
            str2 = null;
        }
        // The colours are checked with containsKey directly, unlike the id, which goes through
        // hasArgument.
        if (!bundle.containsKey("event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
            if (eventColorsDomainModel != null) {
                return new QrCodeUserGroupsSuccessDialogArgs(i, eventColorsDomainModel, str, str2);
            }
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeUserGroupsSuccessDialogArgs)) {
            return false;
        }
        QrCodeUserGroupsSuccessDialogArgs qrCodeUserGroupsSuccessDialogArgs = (QrCodeUserGroupsSuccessDialogArgs) obj;
        // The int id is compared first, so most unequal pairs exit before any object comparison.
        if (this.qrCodeId != qrCodeUserGroupsSuccessDialogArgs.qrCodeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventColors, qrCodeUserGroupsSuccessDialogArgs.eventColors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, qrCodeUserGroupsSuccessDialogArgs.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.deepLink, qrCodeUserGroupsSuccessDialogArgs.deepLink);
    }

    public int hashCode() {
        // Hash = ((colours + id*31)*31 + text)*31 + deepLink, in wrapping int arithmetic, with
        // null strings counting 0. For example, id 1, colours hash 2 and both strings null give
        // (2+31)*31 = 1023, then 1023*31 = 31713.
        int hashCode = (this.eventColors.hashCode() + (this.qrCodeId * 31)) * 31;
        String str = this.text;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.deepLink;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QrCodeUserGroupsSuccessDialogArgs(qrCodeId=");
        sb.append(this.qrCodeId);
        sb.append(", eventColors=");
        sb.append(this.eventColors);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", deepLink=");
        return ViewInflater.appendAndClose(sb, this.deepLink, ')');
    }
}
