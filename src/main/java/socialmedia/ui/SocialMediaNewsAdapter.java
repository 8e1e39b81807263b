/*
 * Paged list adapter that binds social media news items into rows inflated from
 * item_social_media_news. For each item it shows a type icon, or loads newsImageUrl with a circle
 * transform for NEWS items when that URL is set. It then sets the title, a relative creation time
 * and the message. The external link button appears only when the item has a remote URL. The item
 * image is shown or hidden depending on whether an attachment exists. The second constructor wraps
 * a Kotlin function as the link callback.
 */
package socialmedia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.agenda.grid.ClickDispatcher;
import app.dates.EventDateUtilsKt;
import app.dates.Formatted;
import app.dates.HoursAgo;
import app.dates.JustNow;
import app.dates.MinutesAgo;
import app.bralavo.HashUtils;
import app.socialmedia2.SocialMediaNewsDomainModel;

import views.ViewUtils;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.socialmedia.SocialMediaNewsType;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import paging.BaseListAdapter;

import helpers.ViewInflater;

import kotlin.NoWhenBranchMatchedException;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import time.RelativeTime;

public final class SocialMediaNewsAdapter extends BaseListAdapter {
    /**
     * Handed to each row's external link click listener together with that row's item.
     */
    public final Callback onExternalLinkClick;
    /**
     * Optional; when non-null it replaces the type icon for NEWS items only.
     */
    public final String newsImageUrl;

    public SocialMediaNewsAdapter(String str, Callback callback) {
        super(SocialMediaNewsDiffCallbackHolder.itemCallback, 0);
        this.onExternalLinkClick = callback;
        this.newsImageUrl = str;
    }

    /** The same with the link click as a Kotlin function (the screen hands a function reference). */
    public SocialMediaNewsAdapter(String str, kotlin.jvm.functions.Function1<? super SocialMediaNewsDomainModel, kotlin.Unit> onExternalLinkClick) {
        super(SocialMediaNewsDiffCallbackHolder.itemCallback, 0);
        // Adapts the function to Callback by casting each argument to SocialMediaNewsDomainModel,
        // so it must only receive news items.
        this.onExternalLinkClick = news -> onExternalLinkClick.invoke((SocialMediaNewsDomainModel) news);
        this.newsImageUrl = str;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SocialMediaNewsViewHolder socialMediaNewsViewHolder = (SocialMediaNewsViewHolder) viewHolder;
        SocialMediaNewsDomainModel socialMediaNewsDomainModel = (SocialMediaNewsDomainModel) getItem(i);
        final Callback callback = this.onExternalLinkClick;
        Intrinsics.checkNotNullParameter(callback, "onExternalLinkClick");
        View view = socialMediaNewsViewHolder.itemView;
        ((ImageView) view.findViewById(R.id.item_social_media_news_type_icon_image_view)).setClipToOutline(true);
        // When the item is null, only the clipping above runs and the row's other views keep their
        // previous content.
        if (socialMediaNewsDomainModel != null) {
            int[] typeMap = SocialMediaNewsTypeMap.$SwitchMap$com$quaderel$domain$socialmedia$SocialMediaNewsType;
            SocialMediaNewsType socialMediaNewsType = socialMediaNewsDomainModel.type;
            int i2;
            // Maps the type through its switch-map ordinal to an icon resource; a type with no
            // entry there has 0 and reaches the default, which throws
            // NoWhenBranchMatchedException.
            switch (typeMap[socialMediaNewsType.ordinal()]) {
                case 1:
                    i2 = R.drawable.icon_facebook_color;
                    break;
                case 2:
                    i2 = R.drawable.icon_tw_color;
                    break;
                case 3:
                    i2 = 2131165473;
                    break;
                case 4:
                    i2 = R.drawable.icon_rss;
                    break;
                case 5:
                    i2 = R.drawable.icon_youtube_logo;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The image URL applies only to NEWS items; any other type, or a null URL, falls back
            // to the drawable chosen above.
            if (socialMediaNewsType != SocialMediaNewsType.NEWS || this.newsImageUrl == null) {
                ((ImageView) view.findViewById(R.id.item_social_media_news_type_icon_image_view)).setImageResource(i2);
            } else {
                Picasso picasso = Picasso.get();
                Intrinsics.checkNotNullExpressionValue(picasso, "get()");
                ImageView imageView = (ImageView) view.findViewById(R.id.item_social_media_news_type_icon_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "item_social_media_news_type_icon_image_view");
                ActivityExtensionsKt.loadWithCacheWithCircleTransform(picasso, this.newsImageUrl, imageView);
            }
            ((TextView) view.findViewById(R.id.item_social_media_news_title_text_view)).setText(socialMediaNewsDomainModel.title);
            String quantityString = null;
            org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateTimeFormatter;
            // Picks one of four text forms: a fixed just-now string, a formatted minutes string, a
            // formatted hours string, or the preformatted date. Any other RelativeTime subtype
            // throws.
            RelativeTime relativeTime = EventDateUtilsKt.toRelativeTime(socialMediaNewsDomainModel.createdAt);
            if (relativeTime instanceof JustNow) {
                quantityString = view.getContext().getResources().getString(R.string.time_just_now_uppercase);
                Intrinsics.checkNotNullExpressionValue(quantityString, "itemView.context.resourc….time_just_now_uppercase)");
            } else if (relativeTime instanceof MinutesAgo) {
                quantityString = HashUtils.formatArgs(new Object[]{((MinutesAgo) relativeTime).minutes}, 1, view.getContext().getResources().getString(R.string.time_duration_minutes), "format(format, *args)");
            } else if (relativeTime instanceof HoursAgo) {
                quantityString = HashUtils.formatArgs(new Object[0], 0, view.getContext().getString(R.string.time_duration_hours, Long.valueOf(((HoursAgo) relativeTime).hours)), "format(format, *args)");
            } else if (relativeTime instanceof Formatted) {
                quantityString = ((Formatted) relativeTime).formattedDate;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            ((TextView) view.findViewById(R.id.item_social_media_news_date_text_view)).setText(quantityString);
            ((ReadMoreTextView) view.findViewById(R.id.item_social_media_news_description_text_view)).setText(socialMediaNewsDomainModel.message);
            final ImageView imageView2 = (ImageView) view.findViewById(R.id.item_social_media_news_external_link_image_view);
            // Rows are reused, so a shown link icon gets a fresh listener bound to this item,
            // replacing one set for an earlier item.
            if (socialMediaNewsDomainModel.remoteUrl != null) {
                ViewUtils.show(imageView2);
                imageView2.setOnClickListener(new ClickDispatcher(21, callback, socialMediaNewsDomainModel));
            } else {
                ViewUtils.hide(imageView2);
            }
            AttachmentDomainModel image = socialMediaNewsDomainModel.image;
            // Loads the 750 thumbnail into the image view with a placeholder drawable; the early
            // return skips the clearing below.
            if (image != null) {
                ViewUtils.show((ImageView) view.findViewById(R.id.item_social_media_news_image_view));
                RequestCreator requestCreator = Picasso.get().load(image.thumbnail750Url);
                requestCreator.placeholder(R.drawable.placeholder_photo_triangles);
                requestCreator.into((ImageView) view.findViewById(R.id.item_social_media_news_image_view), null);
                return;
            }
            // Clearing the drawable before hiding keeps a reused row from holding a previous
            // item's picture.
            ImageView imageView3 = (ImageView) view.findViewById(R.id.item_social_media_news_image_view);
            imageView3.setImageDrawable(null);
            ViewUtils.hide(imageView3);
        }
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The false argument keeps the inflated row unattached; RecyclerView adds rows to the
        // parent itself.
        return new SocialMediaNewsViewHolder(ViewInflater.inflate(recyclerView, R.layout.item_social_media_news, recyclerView, false, "from(parent.context)\n   \u2026edia_news, parent, false)"));
    }
}
