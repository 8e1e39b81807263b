// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package runtime;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
