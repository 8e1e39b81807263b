// Stand-in for io.reactivex.disposables.Disposables under its short name a_2: a() is Disposables.empty().
package io.reactivex.disposables;

public final class a_2 {
    private a_2() {
    }

    /** Disposables.empty(): a fresh, not yet disposed Disposable. */
    public static Disposable a() {
        return Disposables.empty();
    }
}
