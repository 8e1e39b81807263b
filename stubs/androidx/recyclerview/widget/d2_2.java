// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its short name d2_2: field a is itemView, c() the adapter position.
package androidx.recyclerview.widget;

import android.view.View;

public class d2_2 extends RecyclerView.ViewHolder {
    /** itemView */
    public final View a;

    public d2_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getAdapterPosition (NO_POSITION, -1, when the holder is not bound) */
    public final int c() {
        return getAdapterPosition();
    }

    /** getLayoutPosition */
    public final int d() {
        return getLayoutPosition();
    }
}
