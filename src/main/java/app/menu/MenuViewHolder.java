/*
 * Row holder that keeps the listener given to MenuAdapter, so each click listener created for the
 * row can reach it through this holder.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

import mt.p_2;

public final class MenuViewHolder extends d2_2 {
    public final p_2 onComponentSelectedListener;

    public MenuViewHolder(View view, p_2 onComponentSelectedListener) {
        super(view);
        qr.b_2.i(onComponentSelectedListener, "_onComponentSelectedListener");
        this.onComponentSelectedListener = onComponentSelectedListener;
    }
}
