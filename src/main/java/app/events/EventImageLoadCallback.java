/*
 * Repeats an event image load that was first tried with an offline network policy, aimed at the
 * same row view. It holds that row view, the attachment and a layout selector. Index 0 targets the
 * featured layout's logo view with thumbnail750Url. Any other index targets the regular row's
 * event_item_logo_image_view with thumbnail200Url. onSuccess does nothing.
 */
package app.events;

import android.view.View;
import android.widget.ImageView;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.f_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class EventImageLoadCallback implements f_2 {
    /**
     * Picks the branch in a(): 0 for the featured card and any other value for the regular row.
     * The view holders pass 0 and 1, which matches the URL each of them first requested.
     */
    public final int index;
    public final AttachmentDomainModel model;
    public final View view;

    public EventImageLoadCallback(View view, AttachmentDomainModel attachmentDomainModel, int i11) {
        this.index = i11;
        this.view = view;
        this.model = attachmentDomainModel;
    }

    // Retries without the offline policy, showing the default image while loading.
    @Override // com.squareup.picasso.Callback
    public final void a() {
        int i11 = this.index;
        AttachmentDomainModel attachmentDomainModel = this.model;
        View view = this.view;
        switch (i11) {
            case 0:
                ImageView imageView = (ImageView) view.findViewById(R.id.featured_event_item_logo_image_view);
                // findViewById returns null when the view lacks this ID, and then no second load
                // is made.
                if (imageView == null) {
                    return;
                }
                RequestCreator load = Picasso.get().load(attachmentDomainModel.thumbnail750Url);
                load.placeholder(2131165431);
                // The second load passes a null callback, so if it also fails nothing tries again.
                load.into(imageView, null);
                return;
            default:
                ImageView imageView2 = (ImageView) view.findViewById(R.id.event_item_logo_image_view);
                if (imageView2 == null) {
                    return;
                }
                RequestCreator load2 = Picasso.get().load(attachmentDomainModel.thumbnail200Url);
                load2.placeholder(2131165431);
                load2.into(imageView2, null);
                return;
        }
    }

    @Override // com.squareup.picasso.Callback
    public final void onSuccess() {
    }
}
