// Kotlin's Unit under its short name ct.e_2: the single value a, and the body type of answers whose content is not read.
package ct;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
