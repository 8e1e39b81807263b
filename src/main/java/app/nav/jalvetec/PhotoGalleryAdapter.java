/*
 * Binds photo gallery items to rows. Each row loads the item attachment's thumbnail750Url with
 * Picasso from cache only, and gets click and long-press handlers tied to the shared host and that
 * row's item. Item comparison for list diffing comes from the static DIFF_CALLBACK, shared by
 * every adapter instance.
 */
package app.nav.jalvetec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.menu.ImageLoadCallback;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import f1.BaseListAdapter;

import ga.ViewInflater;

import app.diff.ItemDiffCallback;

import app.agenda.grid.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoGalleryAdapter extends BaseListAdapter {

	public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

	public final PhotoGalleryHost host;

	public PhotoGalleryAdapter(PhotoGalleryHost _hostCallbacks) {
		super(DIFF_CALLBACK, 1);
		Intrinsics.checkNotNullParameter(_hostCallbacks, "_hostCallbacks");
        host = _hostCallbacks;
    }

    /**
     * Casts the holder to PhotoViewHolder and the value l gives for the position to
     * AudioVisualDomainModel. For a null value the row is left untouched, keeping whatever image
     * and listeners it had before.
     */
    @Override
    public final void i(final d2_2 holder, final int position) {
        final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
		final AudioVisualDomainModel audioVisualFile = (AudioVisualDomainModel) l(position);
		if (audioVisualFile != null) {
            PhotoGalleryHost hostCallbacks = this.host;
			Intrinsics.checkNotNullParameter(hostCallbacks, "hostCallbacks");
            View itemView = photoViewHolder.a;
            ImageView $this$with = (ImageView) itemView.findViewById(R.id.photo_gallery_image_view);
            Intrinsics.checkNotNullExpressionValue($this$with, "photo_gallery_image_view");
            AttachmentDomainModel attachment = audioVisualFile.getAttachment();
            // An item without an attachment throws here instead of leaving the row blank.
            Intrinsics.checkNotNull(attachment);
            Picasso picasso = Picasso.get();
            String image = attachment.thumbnail750Url;
			RequestCreator unit = picasso.load(image);
            // NetworkPolicy.OFFLINE makes Picasso serve the image only from its cache, so a
            // thumbnail not cached before is not fetched from the network by this request.
            unit.networkPolicy(NetworkPolicy.OFFLINE);
            unit.into($this$with, new ImageLoadCallback(2, $this$with, image));
            // Listeners are set on every bind, replacing those from the row's previous item, so a
            // recycled row reports its current item.
            itemView.setOnClickListener(new ClickDispatcher(6, hostCallbacks, audioVisualFile));
            itemView.setOnLongClickListener(new OptionsLongClickListener(0, hostCallbacks, audioVisualFile));
		}
	}

	@Override public final d2_2 k(RecyclerView parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View itemView = ViewInflater.inflate(parent, R.layout.item_photo_gallery, parent, false, "from(parent.context).inf…o_gallery, parent, false)");
		return new PhotoViewHolder(itemView);
	}

}
