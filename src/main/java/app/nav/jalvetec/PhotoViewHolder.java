package app.nav.jalvetec;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/**
 * View holder for one tile in the photo gallery grid.
 */
public final class PhotoViewHolder extends d2_2 {
	public static final int ITEM_TYPE_PHOTO;

	static {
		ITEM_TYPE_PHOTO = 0;
	}

	protected PhotoViewHolder(View itemView) {
		super(itemView);
	}
}
