/*
 * Shows a mixed list of content items as two kinds of RecyclerView rows: single audio-visual
 * entries and photo-gallery summaries. Each item's own type picks the row layout through
 * getItemViewType and onCreateViewHolder. onBindViewHolder then casts the item to a class chosen
 * by the holder it received, so type 0 must come with FileItem and type 1 with PhotoGalleryItem.
 * Both row kinds tint their icons with the event's primary color. Row taps, download taps and
 * gallery taps go back to the caller through the constructor lambdas.
 */
package app.jalvetec

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import b3.ViewUtils
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualType
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import f1.BaseListAdapter
import androidx.core.content.ContextCompat
import u4.DateLabel

class AudioVisualListAdapter(

    private val _eventColors: EventColorsDomainModel,
    private val onClickListener: (AudioVisualDomainModel) -> Unit,
    private val _onAudioVisualGalleryClickListener: (PhotoGalleryItem) -> Unit,
    private val onDownloadClickListener: (AudioVisualDomainModel) -> Unit

) : BaseListAdapter<ContentItem, RecyclerView.ViewHolder>(DIFF_CALLBACK, 1) {

    /**
     * The item's own type field is the view type, which onCreateViewHolder maps to a layout.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type

    /**
     * Only types 0 and 1 are handled and any other value throws IllegalArgumentException, so every
     * item in the list must carry one of these two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> AudioVisualPlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_audio_visual, parent, false)
            )
            1 -> AudioVisualImageBinder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_audio_visual_photo_gallery, parent, false)
            )
            else -> throw IllegalArgumentException("Unsupported audio visual view holder type!")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AudioVisualPlaceholderViewHolder -> {
                // The cast assumes every item at a type-0 position is a FileItem; any other class
                // throws ClassCastException here.
                val audioVisual = (getItem(position) as FileItem).audioVisual
                val itemView = holder.itemView
                itemView.findViewById<TextView>(R.id.item_audio_visual_title_text_view).text = audioVisual.title
                val attachment = audioVisual.attachment
                // Entries without an attachment get an empty size label instead of a formatted
                // size.
                itemView.findViewById<TextView>(R.id.item_audio_visual_size_text_view).text =
                    attachment?.let { DateLabel.formatSize(it.size) } ?: ""

                val downloadImageView = itemView.findViewById<ImageView>(R.id.item_audio_visual_download_image_view)
                // Only FILE entries show the download icon and wire it to onDownloadClickListener;
                // URL entries hide it, and any other type leaves the icon as it is.
                when (audioVisual.type) {
                    AudioVisualType.FILE -> {
                        ViewUtils.show(downloadImageView)
                        downloadImageView.setOnClickListener { onDownloadClickListener(audioVisual) }
                    }
                    AudioVisualType.URL -> ViewUtils.hide(downloadImageView)
                    else -> {}
                }

                // Color.parseColor throws IllegalArgumentException if the event's primary color
                // string cannot be parsed. SRC_IN keeps each icon's shape but paints its pixels in
                // this color, so the download icon, the thumbnail and the thumbnail background all
                // take the event color.
                val primaryColor = Color.parseColor(_eventColors.primaryColor)
                itemView.findViewById<ImageView>(R.id.item_audio_visual_download_image_view)
                    .setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                itemView.findViewById<ImageView>(R.id.item_audio_visual_thumbnail_image_view)
                    .setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                itemView.findViewById<ImageView>(R.id.item_audio_visual_thumbnail_background_image_view)
                    .setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)

                // Image attachments get the photo icon, everything else the generic attachment icon
                val thumbnailImageView = itemView.findViewById<ImageView>(R.id.item_audio_visual_thumbnail_image_view)
                if (attachment != null && attachment.imageExtensions.contains(attachment.extension)) {
                    thumbnailImageView.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.icon_photo)
                    )
                } else {
                    thumbnailImageView.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.icon_attachment)
                    )
                }
                // A tap anywhere on the row reports the whole entry, apart from the download
                // icon's own listener.
                itemView.setOnClickListener { onClickListener(audioVisual) }
            }

            is AudioVisualImageBinder -> {
                // Gallery rows must hold a PhotoGalleryItem, or the cast throws.
                val item = getItem(position) as PhotoGalleryItem
                val primaryColor = Color.parseColor(_eventColors.primaryColor)
                val itemView = holder.itemView
                itemView.setOnClickListener { _onAudioVisualGalleryClickListener(item) }
                itemView.findViewById<ImageView>(R.id.item_av_photo_gallery_arrow_button)
                    .setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)

                val jalveTec = item.jalveTec
                // The subtitle fills the gallery-size string resource with the number of entries
                // in the gallery.
                itemView.findViewById<TextView>(R.id.item_av_photo_gallery_subtitle).text = String.format(
                    itemView.resources.getString(R.string.audio_visuals_photo_gallery_size),
                    jalveTec.size
                )

                // The first preview is always loaded, so the gallery needs at least one entry with
                // a non-null attachment: an empty gallery throws on the index and a missing
                // attachment throws on the !!. clipToOutline makes the picture follow the view's
                // outline.
                val firstPreview = itemView.findViewById<ImageView>(R.id.item_av_photo_gallery_image_preview_0)
                firstPreview.clipToOutline = true
                AudioVisualImageBinder.loadImage(firstPreview, jalveTec[0].attachment!!.url)

                val secondPreview = itemView.findViewById<ImageView>(R.id.item_av_photo_gallery_image_preview_1)
                // At most three previews are shown; for example, a gallery of 2 shows previews 0
                // and 1 and hides preview 2, and entries past the third appear only in the
                // subtitle count.
                if (jalveTec.size > 1) {
                    ViewUtils.show(secondPreview)
                    secondPreview.clipToOutline = true
                    AudioVisualImageBinder.loadImage(secondPreview, jalveTec[1].attachment!!.url)
                } else {
                    // The branch above shows this view again when a recycled row that hid it
                    // gets a larger gallery.
                    ViewUtils.hide(secondPreview)
                }

                val thirdPreview = itemView.findViewById<ImageView>(R.id.item_av_photo_gallery_image_preview_2)
                if (jalveTec.size > 2) {
                    ViewUtils.show(thirdPreview)
                    thirdPreview.clipToOutline = true
                    AudioVisualImageBinder.loadImage(thirdPreview, jalveTec[2].attachment!!.url)
                } else {
                    ViewUtils.hide(thirdPreview)
                }
            }

        }
    }

    companion object {

        /**
         * One diff callback shared by all adapter instances and passed to the base class
         * constructor.
         */
        val DIFF_CALLBACK = ItemDiffCallback(9)

    }

}
