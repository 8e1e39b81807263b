// Stand-in for kotlin.jvm.internal.Intrinsics under the name kotlinsupport.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package kotlinsupport;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
