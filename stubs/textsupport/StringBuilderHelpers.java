// Stand-in under the name textsupport.StringBuilderHelpers for the Kotlin runtime's StringBuilder close that data class toString methods call.
package textsupport;

public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return support.GeneratedCodeHelpers.appendAndClose(sb, value, close);
    }
}
