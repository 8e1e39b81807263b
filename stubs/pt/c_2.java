// Stand-in for kotlin.random.Random under its short name pt.c_2: a is the default random source, c(until) is nextInt(until); it hands on to Random.Default.
package pt;

import kotlin.random.Random;

public class c_2 {

    /** Random.Default. */
    public static final c_2 a = new c_2(Random.Default);

    public final Random random;

    public c_2(Random random) {
        this.random = random;
    }

    /** nextInt(until): a random int from 0 (inclusive) to until (exclusive). */
    public int c(int until) {
        return random.nextInt(until);
    }
}
