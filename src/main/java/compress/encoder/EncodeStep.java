/*
 * Base of a backward-linked chain of encoding steps; each step keeps its predecessor, and
 * subclasses emit their output in write.
 */
package compress.encoder;

import u8.a_2;

public abstract class EncodeStep {
    public static final BitsStep EMPTY_STEP = new BitsStep(null, 0, 0);
    public final EncodeStep previous;

    public abstract void write(a_2 bitArray, byte[] bytes);

    public EncodeStep(EncodeStep previous) {
        this.previous = previous;
    }
}
