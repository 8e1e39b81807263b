// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package intrinsics;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
