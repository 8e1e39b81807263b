// Stand-in for kotlin.jvm.internal.Intrinsics under the name internal.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package internal;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
