/*
 * UI model for a failed request whose first REST error is not an invalid refresh token; it carries
 * that error's message and compares instances by it.
 */
package app.base.networkobserver;

import common.ViewInflater;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorMessage extends NetworkUIModel {

    @NotNull
    public final String message;

    public ErrorMessage(@NotNull String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        return Objects.equals(this.message, errorMessage.message);
    }

    @Override
    public int hashCode() {
        // Equal messages give equal hashes, matching equals; the message must be non-null as
        // annotated.
        return this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return ViewInflater.appendAndBuild(new StringBuilder("ErrorMessage(message="), this.message, ')');
    }
}
