/*
 * Models one immutable state in a search for the cheapest bit encoding of a byte array: the step
 * chain so far, the current mode, the length of the open literal run, and the total bit cost. Each
 * add method returns a new node that extends the chain, so nodes share history, and isCheaperThan
 * lets a caller drop dominated states.
 */
package compress.encoder;

import compress.encoder.b_2;

public final class EncodeNode {
    public static final EncodeNode origin = new EncodeNode(EncodeStep.EMPTY_STEP, 0, 0, 0);
    public final int bitCost;
    public final int mode;
    public final int position;
    public final EncodeStep step;

    public EncodeNode(EncodeStep encodeStep, int i, int i2, int i3) {
        this.step = encodeStep;
        this.mode = i;
        this.position = i2;
        this.bitCost = i3;
    }

    public final EncodeNode addLiteral(int i) {
        int i2;
        EncodeStep encodeStep = this.step;
        int i3 = this.mode;
        int i4 = this.bitCost;
        // Literals are added only in mode 0, so modes 2 and 4 first add a switch code; each table
        // entry packs the code in its low 16 bits and the bit length in its high 16.
        if (i3 == 4 || i3 == 2) {
            int i5 = b_2.c[i3][0];
            encodeStep = new BitsStep(encodeStep, i5 & 65535, i5 >> 16);
            i4 += i5 >> 16;
            i3 = 0;
        }
        int i6 = this.position;
        // The cost includes the headers that LiteralBytesStep writes: 18 bits (5+5+8) for the
        // first and 32nd bytes. The 63rd byte costs 9 because a 16-bit length takes one bit more
        // than two 5-bit lengths. Every other byte costs 8.
        if (i6 == 0 || i6 == 31) {
            i2 = 18;
        } else {
            i2 = i6 == 62 ? 9 : 8;
        }
        EncodeNode encodeNode = new EncodeNode(encodeStep, i3, i6 + 1, i4 + i2);
        // a run is closed once it reaches the maximum length
        return encodeNode.position == 2078 ? encodeNode.flushRun(i + 1) : encodeNode;
    }

    public final EncodeNode flushRun(int endPos) {
        if (this.position == 0) {
            return this;
        }
        // Start is endPos minus the run length; a run of 3 with endPos 10 covers bytes 7 to 9.
        return new EncodeNode(new LiteralBytesStep(this.step, endPos - this.position, this.position), this.mode, 0, this.bitCost);
    }

    public final boolean isCheaperThan(EncodeNode encodeNode) {
        int i;
        int i2 = b_2.c[this.mode][encodeNode.mode] >> 16;
        int i3 = this.bitCost + i2;
        // Adds 10 bits when the other node has an open run that this one lacks or exceeds; cost 50
        // plus a 5-bit switch with no run, against cost 60 with 3 pending bytes, gives 65, so the
        // result is false.
        if (encodeNode.position > 0 && ((i = this.position) == 0 || i > encodeNode.position)) {
            i3 += 10;
        }
        return i3 <= encodeNode.bitCost;
    }

    public final EncodeNode addCopyCode(int i, int i2) {
        EncodeStep encodeStep;
        int i3 = this.bitCost;
        EncodeStep encodeStep2 = this.step;
        int i4 = this.mode;
        if (i != i4) {
            int i5 = b_2.c[i4][i];
            encodeStep = new BitsStep(encodeStep2, i5 & 65535, i5 >> 16);
            i3 += i5 >> 16;
        } else {
            encodeStep = encodeStep2;
        }
        int i6 = 4;
        // The value takes 4 bits in mode 2 and 5 bits in any other mode.
        if (i != 2) {
            i6 = 5;
        }
        return new EncodeNode(new BitsStep(encodeStep, i2, i6), i, 0, i3 + i6);
    }

    public final EncodeNode addLengthCode(int i, int i2) {
        int i3 = this.mode == 2 ? 4 : 5;
        // Writes a 4- or 5-bit code from the mode's table, then a 5-bit value, adding 9 or 10
        // bits.
        return new EncodeNode(new BitsStep(new BitsStep(this.step, b_2.e[this.mode][i], i3), i2, 5), this.mode, 0, this.bitCost + i3 + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", new Object[]{b_2.b[this.mode], Integer.valueOf(this.bitCost), Integer.valueOf(this.position)});
    }
}
