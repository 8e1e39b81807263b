// Stand-in for kotlin.jvm.internal.Intrinsics under the name kotlinrt.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package kotlinrt;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
