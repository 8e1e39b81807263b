/*
 * Encodes a fixed-width value by passing value and bitCount to bitArray.d.
 */
package compress.encoder;

import u8.a_2;

public final class BitsStep extends EncodeStep {
    public final short bitCount;
    public final short value;

    /**
     * Takes the value before the bit count, and narrows both to short.
     */
    public BitsStep(EncodeStep encodeStep, int i, int i2) {
        super(encodeStep);
        this.value = (short) i;
        this.bitCount = (short) i2;
    }

    @Override
    public final void write(a_2 bitArray, byte[] bArr) {
        bitArray.d(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        short s = this.bitCount;
        // Setting bit s gives s+1 binary digits, and substring drops the leading 1; for s=5 and
        // value 3, 35 is 100011, which prints as 00011.
        return "<" + Integer.toBinaryString((1 << s) | (((1 << s) - 1) & this.value) | (1 << s)).substring(1) + ">";
    }
}
