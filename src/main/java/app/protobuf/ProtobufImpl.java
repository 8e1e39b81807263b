/*
 * Runtime value of the Protobuf annotation, holding a field number and an integer encoding that
 * ProtobufEncoder reads from field descriptors.
 */
package app.protobuf;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public final class ProtobufImpl implements Protobuf {
    public final int tag;
    public final Protobuf$IntEncoding intEncoding;

    public ProtobufImpl(int i, Protobuf$IntEncoding protobuf$IntEncoding) {
        this.tag = i;
        this.intEncoding = protobuf$IntEncoding;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    /**
     * Two instances are equal when both tag and intEncoding match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        if (this.tag == ((ProtobufImpl) protobuf).tag) {
            if (this.intEncoding.equals(((ProtobufImpl) protobuf).intEncoding)) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Depends only on tag and intEncoding, so objects that are equal under equals share a hash
        // code.
        return (this.intEncoding.hashCode() ^ 2041407134) + ((this.tag ^ 14552422) + 0);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
