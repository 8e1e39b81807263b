/*
 * Immutable holder for the thread screen's navigation arguments: a component, a channel id, a
 * thread id and a nullable shared-transition key. Reading from a Bundle is delegated to
 * MeetingResponseConverter. equals, hashCode and toString cover all four fields, so two instances
 * holding the same values are interchangeable.
 */
package app.telvidor;

import android.os.Bundle;

import com.quaderel.domain.component.model.ComponentDomainModel;

import converters.MeetingResponseConverter;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import ui.inflation.ViewInflater;

public final class BralaVoThreadFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final int channelId;
    public final int threadId;
    public final String sharedTransitionKey;

    public BralaVoThreadFragmentArgs(ComponentDomainModel componentDomainModel, int i10, int i11, String str) {
        this.component = componentDomainModel;
        this.channelId = i10;
        this.threadId = i11;
        this.sharedTransitionKey = str;
    }

    /**
     * Static entry point for building the arguments; the Bundle keys and parsing rules are handled
     * in the converter.
     */
    public static final BralaVoThreadFragmentArgs fromBundle(Bundle bundle) {
        return MeetingResponseConverter.bralaVoThreadArgsFromBundle(bundle);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BralaVoThreadFragmentArgs)) {
            return false;
        }
        BralaVoThreadFragmentArgs bralaVoThreadFragmentArgs = (BralaVoThreadFragmentArgs) obj;
        // All four fields must match. The component and the key are compared with null-aware
        // equality, and the ids are compared by value.
        if (!Intrinsics.areEqual(this.component, bralaVoThreadFragmentArgs.component) || this.channelId != bralaVoThreadFragmentArgs.channelId || this.threadId != bralaVoThreadFragmentArgs.threadId || !Intrinsics.areEqual(this.sharedTransitionKey, bralaVoThreadFragmentArgs.sharedTransitionKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds with multiplier 31. For a component hash h, channelId 2 and threadId 5, this gives
        // ((h*31+2)*31+5)*31. A null component throws here, unlike a null key.
        int hashCode = ((((this.component.hashCode() * 31) + this.channelId) * 31) + this.threadId) * 31;
        String str = this.sharedTransitionKey;
        // A null key adds 0, so a null key and a key whose hash is 0 hash alike, but equals still
        // tells them apart.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BralaVoThreadFragmentArgs(component=");
        sb2.append(this.component);
        sb2.append(", channelId=");
        sb2.append(this.channelId);
        sb2.append(", threadId=");
        sb2.append(this.threadId);
        sb2.append(", sharedTransitionKey=");
        // The key is appended after the other fields, and the closing parenthesis is added in the
        // same call.
        return ViewInflater.appendToString(sb2, this.sharedTransitionKey, ')');
    }
}
