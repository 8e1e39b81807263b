// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.Checks: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package runtime;

public final class Checks extends qr.Intrinsics {

    private Checks() {
    }
}
