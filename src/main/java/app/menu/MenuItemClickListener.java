/*
 * Click handler created for each bound menu row. On click it passes the row's component and null
 * to onComponentSelectedListener, which it reaches through the holder.
 */
package app.menu;

import android.view.View;

public final class MenuItemClickListener implements View.OnClickListener {
    public final int index;
    public final MenuViewHolder holder;
    public final MenuItem menuItem;

    public MenuItemClickListener(MenuViewHolder menuViewHolder, MenuItem menuItem, int i) {
        this.index = i;
        this.holder = menuViewHolder;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        // MenuAdapter passes 0 for primary rows and 1 for secondary rows. Both branches make the
        // same invoke call, so the row kind does not change what is reported.
        switch (this.index) {
            case 0:
                qr.b_2.i(this.holder, "this$0");
                qr.b_2.i(this.menuItem, "$menuItem");
                this.holder.onComponentSelectedListener.invoke(this.menuItem.component, null);
                return;
            default:
                qr.b_2.i(this.holder, "this$0");
                qr.b_2.i(this.menuItem, "$menuItem");
                this.holder.onComponentSelectedListener.invoke(this.menuItem.component, null);
                return;
        }
    }
}
