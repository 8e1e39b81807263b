/*
 * Builds exponent and logarithm tables for a finite field of size elements, reducing by primitive
 * whenever doubling reaches size, so multiply can add logarithms instead of multiplying. Each
 * instance also keeps a zero polynomial, and GenericGFPoly matches fields with equals, which this
 * class does not override, so matching is by identity.
 */
package app.codec;

public final class GenericGF {

    public static final GenericGF FIELD_4096 = new GenericGF(4201, 4096, 1);
    public static final GenericGF FIELD_1024 = new GenericGF(1033, 1024, 1);
    public static final GenericGF FIELD_64 = new GenericGF(67, 64, 1);
    public static final GenericGF FIELD_16 = new GenericGF(19, 16, 1);
    public static final GenericGF FIELD_256_PLAIN = new GenericGF(285, 256, 0);
    public static final GenericGF FIELD_256 = new GenericGF(301, 256, 1);

    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;

    public GenericGF(int primitive, int size, int b0) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b0;

        expTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // Doubling overflowed, so XOR with primitive and mask back below size; in FIELD_16, 8
            // doubles to 16, and (16 ^ 19) & 15 gives 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        logTable = new int[size];
        // Stops at size - 2 because the last entry can repeat an earlier value; in FIELD_16,
        // expTable[15] is 1 again and would overwrite log(1) = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new GenericGFPoly(this, new int[]{0});
        // Initialize one polynomial (coefficients = {1})
        new GenericGFPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int logA = logTable[a];
        int logB = logTable[b];
        // Exponents repeat with period size - 1. In FIELD_16, log(3) = 4, so 3 times 3 is
        // expTable[8] = 5.
        return expTable[(logA + logB) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
