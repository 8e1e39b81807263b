/*
 * UI model for a not-found response, holding the message of the first REST error; equality and
 * hash depend only on that message.
 */
package app.base.networkobserver;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataNotFound extends NetworkUIModel {

    @NotNull
    public final String message;

    public DataNotFound(@NotNull String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataNotFound)) {
            return false;
        }
        DataNotFound dataNotFound = (DataNotFound) obj;
        return Objects.equals(this.message, dataNotFound.message);
    }

    @Override
    public int hashCode() {
        // Uses the message directly, so the constructor's non-null contract must hold for hashing
        // to work.
        return this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "DataNotFound(message=" + this.message + ')';
    }
}
