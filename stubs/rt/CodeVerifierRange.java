// Kotlin's kotlin.ranges.IntRange under the name rt.CodeVerifierRange (the login screen's code verifier lengths): the ints from first to last, both included; range is the real IntRange.
package rt;

import kotlin.ranges.IntRange;

public final class CodeVerifierRange {
    public final IntRange range;

    public CodeVerifierRange(int first, int last) {
        this.range = new IntRange(first, last);
    }
}
