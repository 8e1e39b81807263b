/*
 * Final subclass of d2_2 built with a null constructor argument.
 */
package profiletag;

import androidx.recyclerview.widget.d2_2;

public final class TagListAdapter extends d2_2 {

    public static final int ITEM_TYPE = 0;

    protected TagListAdapter() {
        super(null);
    }
}
