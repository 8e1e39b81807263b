// Stand-in for androidx.recyclerview.widget.RecyclerView.State under its short name a2_2: the library's state, as item decorations get it.
package androidx.recyclerview.widget;

public class a2_2 {
    /** The library's state. */
    public final RecyclerView.State a;

    public a2_2(RecyclerView.State state) {
        this.a = state;
    }

    /** getItemCount */
    public int b() {
        return a.getItemCount();
    }
}
