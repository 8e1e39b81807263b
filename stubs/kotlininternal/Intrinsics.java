// Stand-in for kotlin.jvm.internal.Intrinsics under the name kotlininternal.Intrinsics: hands on to qr.Intrinsics, which calls the Kotlin runtime.
package kotlininternal;

public final class Intrinsics extends qr.Intrinsics {

    private Intrinsics() {
    }
}
