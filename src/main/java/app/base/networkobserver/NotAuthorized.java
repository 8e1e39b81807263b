/*
 * UI model for a refusal reported either as not authorized or as a whitelist failure; both carry
 * the first REST error's message and compare by it.
 */
package app.base.networkobserver;

import common.ViewInflater;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotAuthorized extends NetworkUIModel {

    @NotNull
    public final String message;

    public NotAuthorized(@NotNull String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAuthorized)) {
            return false;
        }
        NotAuthorized notAuthorized = (NotAuthorized) obj;
        return Objects.equals(this.message, notAuthorized.message);
    }

    @Override
    public int hashCode() {
        // Depends only on message, so equal instances always share a hash.
        return this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("NotAuthorized(message="), this.message, ')');
    }
}
