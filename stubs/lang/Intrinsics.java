// Stand-in for kotlin.jvm.internal.Intrinsics under the name lang.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package lang;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
