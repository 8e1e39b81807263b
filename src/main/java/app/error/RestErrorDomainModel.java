/*
 * Immutable error value holding a code and a message string, with equality, hashing and toString
 * over both strings.
 */
package app.error;

import qr.b_2;

public final class RestErrorDomainModel {

    public final String code;
    public final String message;

    public RestErrorDomainModel(String code, String message) {
        // Both strings go through b_2.i, each tagged with its parameter name, before either field
        // is assigned.
        b_2.i(code, "code");
        b_2.i(message, "message");
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestErrorDomainModel)) {
            return false;
        }
        RestErrorDomainModel restErrorDomainModel = (RestErrorDomainModel) obj;
        if (!b_2.b(this.code, restErrorDomainModel.code)) {
            return false;
        }
        if (!b_2.b(this.message, restErrorDomainModel.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code hash times 31 plus the message hash, covering the same two fields equals
        // compares.
        return (this.code.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "RestErrorDomainModel(code=" + this.code + ", message=" + this.message + ')';
    }
}
