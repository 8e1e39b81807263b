/*
 * Navigation arguments for the global action to a single inbox thread. They hold a numeric thread
 * id, a required thread name and an optional recipient id. getArguments() writes these under
 * thread_id, thread_name and recipient_id, and equals, hashCode and toString use the same three
 * fields.
 */
package app.navigation2;

import android.os.Bundle;

import com.quaderel.kongresmeblarstwa.R;

import c1.v_2;
import qr.b_2;

public final class InboxThreadNavArgs implements v_2 {
    public final int threadId;
    public final String threadName;
    public final String recipientId;
    public final int actionId;

    public InboxThreadNavArgs(int threadId, String threadName, String recipientId) {
        // The thread name is checked before it is stored. hashCode below calls
        // threadName.hashCode() with no null guard, while recipientId is guarded.
        b_2.i(threadName, "threadName");
        this.threadId = threadId;
        this.threadName = threadName;
        this.recipientId = recipientId;
        this.actionId = R.id.action_global_inboxThreadFragment;
    }

    @Override
    public int a() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxThreadNavArgs)) {
            return false;
        }
        InboxThreadNavArgs inboxThreadNavArgs = (InboxThreadNavArgs) obj;
        return this.threadId == inboxThreadNavArgs.threadId && b_2.b(this.threadName, inboxThreadNavArgs.threadName) && b_2.b(this.recipientId, inboxThreadNavArgs.recipientId);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("thread_id", this.threadId);
        bundle.putString("thread_name", this.threadName);
        bundle.putString("recipient_id", this.recipientId);
        return bundle;
    }

    public int hashCode() {
        // Example: threadId 2, threadName "a" (hash 97) and a null recipient give ((2*31)+97)*31 +
        // 0 = 159*31 = 4929.
        int hashCode = ((this.threadId * 31) + this.threadName.hashCode()) * 31;
        String recipient = this.recipientId;
        return hashCode + (recipient == null ? 0 : recipient.hashCode());
    }

    public String toString() {
        return "ActionGlobalInboxThreadFragment(threadId=" + this.threadId + ", threadName=" + this.threadName + ", recipientId=" + ((Object) this.recipientId) + ')';
    }
}
