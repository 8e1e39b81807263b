package app.nav.jalvetec;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * View holder for one tile in the photo gallery grid.
 */
public final class PhotoViewHolder extends d2_2 {
    /** The row's view type (its adapter lists one kind of row). */
    public static final int VIEW_TYPE = 0;

	public static final int ITEM_TYPE_PHOTO;

	static {
		ITEM_TYPE_PHOTO = 0;
	}

	protected PhotoViewHolder(View itemView) {
		super(itemView);
	}
}
