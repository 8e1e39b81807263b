// Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package checks;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
