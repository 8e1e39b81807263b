/*
 * Wraps one session id, compared and hashed by that id alone.
 */
package app.data.model;

import app.bralavo.HashUtils;

public final class MySessionDB {
    public final int sessionId;

    public MySessionDB(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MySessionDB)) {
            return false;
        }
        return this.sessionId == ((MySessionDB) other).sessionId;
    }

    /**
     * The hash is the id itself, so sessionId 42 hashes to 42, the same value
     * SessionWithFullDataDB adds when it reads sessionId directly.
     */
    @Override
    public final int hashCode() {
        return this.sessionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MySessionDB(sessionId=");
        return HashUtils.appendAndClose(sb, this.sessionId, ')');
    }
}
