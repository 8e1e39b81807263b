/*
 * Navigation directions to the inbox thread screen. getActionId returns the fixed action id.
 * getArguments packs the thread id, thread name and recipient id into a new Bundle under the keys
 * thread_id, thread_name and recipient_id. The only constructor sets recipientId to null, so the
 * recipient_id entry is always null. As a result, equality and hashing vary only with thread id
 * and name.
 */
package ui.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.bralavo.HashUtils;

import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInboxFragmentToInboxThreadFragment implements NavDirections {
    public final int threadId;

    public final String threadName;

    public final String recipientId;
    public final int actionId;

    public ActionInboxFragmentToInboxThreadFragment(int threadId, String threadName) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.recipientId = null;
        this.actionId = R.id.action_inboxFragment_to_inboxThreadFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ActionInboxFragmentToInboxThreadFragment)) {
            return false;
        }
        ActionInboxFragmentToInboxThreadFragment instance = (ActionInboxFragmentToInboxThreadFragment)other;
        // The int ids are compared directly first, then each string through areEqual, which treats
        // two nulls as equal.
        if(this.threadId != instance.threadId) {
            return false;
        }

        if(!Intrinsics.areEqual(this.threadName, instance.threadName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.recipientId, instance.recipientId)) {
            return false;
        }
        return true;
    }

    @Override
    public Bundle getArguments() {
        Bundle outBundle = new Bundle();
        outBundle.putInt("thread_id", this.threadId);
        outBundle.putString("thread_name", this.threadName);
        outBundle.putString("recipient_id", this.recipientId);

        return outBundle;
    }

    public final int hashCode() {
        // Seeds HashUtils.hashWith with threadId * 31 and the thread name, then adds the recipient
        // hash, which is 0 while recipientId is null.
        int hash = (HashUtils.hashWith(this.threadName, this.threadId * 31, 31) + (this.recipientId == null ? 0 : this.recipientId.hashCode()));
        return hash;
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionInboxFragmentToInboxThreadFragment(threadId=");
        sb.append(this.threadId);
        sb.append(", threadName=");
        sb.append(this.threadName);
        sb.append(", recipientId=");
        sb.append(this.recipientId);
        sb.append(')');

        return sb.toString();
    }
}
