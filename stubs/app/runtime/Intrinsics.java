// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.runtime.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package app.runtime;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
