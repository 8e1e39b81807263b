/*
 * Writes a run of literal bytes taken from the source array, each in 8 bits, with length headers
 * placed before the first byte and, for short runs, before the 32nd.
 */
package compress.encoder;

import u8.a_2;

public final class LiteralBytesStep extends EncodeStep {
    public final short length;
    public final short start;

    /**
     * Takes the start before the length, and narrows both to short.
     */
    public LiteralBytesStep(EncodeStep encodeStep, int i, int i2) {
        super(encodeStep);
        this.start = (short) i;
        this.length = (short) i2;
    }

    @Override
    public final void write(a_2 bitArray, byte[] bArr) {
        for (int i = 0; i < this.length; i++) {
            // run header: escape code followed by the run length
            if (i == 0 || (i == 31 && this.length <= 62)) {
                bitArray.d(31, 5);
                int i2 = this.length;
                // For length 40, the headers are 31 and 31 in 5 bits each at byte 0, then 31 and 9
                // at byte 31; for length 100, a single header of 31 in 5 bits and 69 in 16 bits at
                // byte 0.
                if (i2 > 62) {
                    bitArray.d(i2 - 31, 16);
                } else {
                    if (i == 0) {
                        bitArray.d(Math.min(i2, 31), 5);
                    } else {
                        bitArray.d(i2 - 31, 5);
                    }
                }
            }
            bitArray.d(bArr[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(this.start);
        sb.append("::");
        // Prints an inclusive range, so start 7 and length 3 show as <7::9>.
        sb.append((this.start + this.length) - 1);
        sb.append(">");
        return sb.toString();
    }
}
