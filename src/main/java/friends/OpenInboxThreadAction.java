/*
 * Navigation directions for the action_addInboxThreadFragment_to_inboxThreadFragment action,
 * carrying a thread id, a thread name and a recipient id. getActionId returns that fixed action,
 * and getArguments packs the three values into a new Bundle on each call. Equality and hashing use
 * all three fields.
 */
package friends;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

import helpers.ViewInflater;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.HashUtils;

public final class OpenInboxThreadAction implements NavDirections {
    public final int threadId;
    public final String threadName;
    public final String recipientId;
    public final int actionId;

    public OpenInboxThreadAction(int threadId, String threadName, String recipientId) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.recipientId = recipientId;
        // The action id is fixed at construction and never depends on the arguments.
        this.actionId = R.id.action_addInboxThreadFragment_to_inboxThreadFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These key names are what the Bundle's reader looks up, so renaming one here without
        // changing the reader loses that value.
        bundle.putInt("thread_id", this.threadId);
        bundle.putString("thread_name", this.threadName);
        bundle.putString("recipient_id", this.recipientId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mixes threadId and threadName through combineHash, then adds recipientId's hash, or 0
        // when recipientId is null.
        int result = HashUtils.combineHash(this.threadName, this.threadId * 31, 31);
        String str = this.recipientId;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndFinish(new StringBuilder("ActionAddInboxThreadFragmentToInboxThreadFragment(threadId=").append(this.threadId).append(", threadName=").append(this.threadName).append(", recipientId="), this.recipientId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenInboxThreadAction)) {
            return false;
        }
        OpenInboxThreadAction openInboxThreadAction = (OpenInboxThreadAction) other;
        return this.threadId == openInboxThreadAction.threadId && Intrinsics.areEqual(this.threadName, openInboxThreadAction.threadName) && Intrinsics.areEqual(this.recipientId, openInboxThreadAction.recipientId);
    }
}
