/*
 * Lists photo items in a RecyclerView, inflating item_photo_booth rows and binding each one to a
 * PrivaRioDomainModel. Binding loads the image from its file URL with Picasso. A tap goes to a
 * ClickDispatcher and a long press to an OptionsLongClickListener, and both are given the host
 * callbacks and the item. List storage and diffing come from BaseListAdapter with the static diff
 * callback.
 */
package app.privario;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.agenda.grid.ClickDispatcher;
import app.diff.ItemDiffCallback;
import app.menu.ImageLoadCallback;
import app.nav.jalvetec.OptionsLongClickListener;
import app.elroro.PrivaRioDomainModel;

import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import adapter.BaseListAdapter;

import app.form.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class PrivaRioAdapter extends BaseListAdapter
{
    public static final ItemDiffCallback PHOTO_DIFF_CALLBACK = new ItemDiffCallback
    (
        21
    );
    /**
     * Passed to the click and long-click listeners of each bound row.
     */
    public final PrivaRioCallback hostCallbacks;

    public PrivaRioAdapter(PrivaRioCallback _hostCallbacks)
    {
        super(PHOTO_DIFF_CALLBACK, 0);
        Intrinsics.checkNotNullParameter(_hostCallbacks, "_hostCallbacks");
        this.hostCallbacks = _hostCallbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast relies on onCreateViewHolder, which creates only PrivaRioViewHolder instances.
        RecyclerView.ViewHolder viewHolder = (PrivaRioViewHolder)holder;
        PrivaRioDomainModel model = (PrivaRioDomainModel)this.getItem(position);
        // A null item skips binding entirely.
        if (model != null)
        {
            PrivaRioCallback hostCallbacks = this.hostCallbacks;
            Intrinsics.checkNotNullParameter(hostCallbacks, "hostCallbacks");
            View itemView = viewHolder.itemView;
            ImageView imageView = (ImageView)itemView.findViewById(R.id.photo_item_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "photo_item_image_view");
            String imageUrl = model.imageAttachment.getFileUrl();
            // Try the cached copy first; the callback handles a cache miss
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            // NetworkPolicy.OFFLINE keeps Picasso from going to the network for this request, so a
            // URL that is not already cached fails to load at this step.
            requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
            requestCreator.into(imageView, new ImageLoadCallback
            (
                5,
                imageView,
                imageUrl
            ));
            // New listeners are created on each bind, so they carry the item that is now at this
            // position.
            itemView.setOnClickListener(new ClickDispatcher
            (
                18,
                hostCallbacks,
                model
            ));
            itemView.setOnLongClickListener(new OptionsLongClickListener
            (
                1,
                hostCallbacks,
                model
            ));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PrivaRioViewHolder
        (
            ViewInflater.inflate
            (
                parent,
                R.layout.item_photo_booth,
                parent,
                false,
                "from(parent.context).inf\u2026oto_booth, parent, false)"
            )
        );
    }
}
