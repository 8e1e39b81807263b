/*
 * Action that asks for a thread's option popup. It carries the thread id, the user and whether the
 * viewer owns the thread. Equality and hashing compare all three fields, and the owner flag
 * decides getCanEdit.
 */
package app.events2;

import com.quaderel.domain.user.UserDomainModel;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowThreadOptionPopup extends BralaVoAction {
    public final boolean isThreadOwner;
    public final int threadId;
    public final UserDomainModel user;

    public ShowThreadOptionPopup(int threadId, UserDomainModel userDomainModel, boolean isThreadOwner) {
        // Only the user is null-checked, because the other two parameters are primitives. The
        // check lets hashCode dereference user safely.
        Intrinsics.checkNotNullParameter(userDomainModel, "user");
        this.threadId = threadId;
        this.user = userDomainModel;
        this.isThreadOwner = isThreadOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowThreadOptionPopup)) {
            return false;
        }
        ShowThreadOptionPopup showThreadOptionPopup = (ShowThreadOptionPopup) obj;
        // The cheap int comparison runs first, so a mismatch on id skips the user comparison.
        if (this.threadId != showThreadOptionPopup.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, showThreadOptionPopup.user)) {
            return false;
        }
        if (this.isThreadOwner != showThreadOptionPopup.isThreadOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is ((threadId * 31) + userHash) * 31 + ownerBit. For example, with id 2, user
        // hash h and a non-owner viewer, this gives (62 + h) * 31.
        return (this.isThreadOwner ? 1 : 0) + ((this.user.hashCode() + (Integer.hashCode(this.threadId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowThreadOptionPopup(threadId=");
        builder.append(this.threadId);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", isThreadOwner=");
        return HashUtils.finish(builder, this.isThreadOwner, ')');
    }

    /** Whether the viewer may edit and delete it (they wrote it). */
    public final boolean getCanEdit() {
        return isThreadOwner;
    }
}
