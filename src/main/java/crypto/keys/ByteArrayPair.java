/*
 * Holds two byte arrays in final fields, storing the given references without copying.
 */
package crypto.keys;

public final class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        super();
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

}
