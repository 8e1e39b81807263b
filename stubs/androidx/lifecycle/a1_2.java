// Stand-in for androidx.lifecycle.ViewModel under its short name a1_2: b() is onCleared.
package androidx.lifecycle;

public class a1_2 extends ViewModel {
    /** onCleared */
    public void b() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        b();
    }
}
