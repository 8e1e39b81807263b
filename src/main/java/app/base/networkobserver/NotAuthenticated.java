/*
 * UI model for a not-authenticated response, carrying the first REST error's message, with value
 * equality on that message alone.
 */
package app.base.networkobserver;

import common.ViewInflater;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotAuthenticated extends NetworkUIModel {

    @NotNull
    public final String message;

    public NotAuthenticated(@NotNull String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAuthenticated)) {
            return false;
        }
        NotAuthenticated notAuthenticated = (NotAuthenticated) obj;
        return Objects.equals(this.message, notAuthenticated.message);
    }

    @Override
    public int hashCode() {
        // Hashes the message alone so it agrees with equals; a null message, against the
        // annotation, would throw here.
        return this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("NotAuthenticated(message="), this.message, ')');
    }
}
