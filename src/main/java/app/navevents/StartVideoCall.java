/*
 * Navigation event naming the calling user and the called user by uuid strings, with value
 * equality over both.
 */
package app.navevents;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class StartVideoCall extends NavEvent {
    public final String fromUserUuid;
    public final String toUserUuid;

    public StartVideoCall(String fromUserUuid, String toUserUuid) {
        this.fromUserUuid = fromUserUuid;
        this.toUserUuid = toUserUuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartVideoCall)) {
            return false;
        }
        StartVideoCall startVideoCall = (StartVideoCall) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.fromUserUuid, startVideoCall.fromUserUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toUserUuid, startVideoCall.toUserUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both uuids must be non-null here. The caller's hash is weighted by 31: uuids "a" to "b"
        // give 98 + 97 * 31 = 3105, and reversing them gives 3135.
        return this.toUserUuid.hashCode() + (this.fromUserUuid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartVideoCall(fromUserUuid=");
        sb.append(this.fromUserUuid);
        sb.append(", toUserUuid=");
        return ViewInflater.finishWithString(sb, this.toUserUuid, ')');
    }
}
