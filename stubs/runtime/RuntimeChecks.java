// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.RuntimeChecks (checkCapturedNotNull, checkParameterNotNull, areEqual): hands on to qr.Intrinsics, which calls the Kotlin runtime.
package runtime;

public final class RuntimeChecks extends qr.Intrinsics {

    private RuntimeChecks() {
    }

    /** checkNotNullParameter for a value that a lambda captured ("this$0", "$tmp0"). */
    public static void checkCapturedNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
