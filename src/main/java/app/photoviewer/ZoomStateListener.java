/*
 * Ties the pager's swiping to the zoom of the photo on the page this listener was attached to
 * during binding.
 */
package app.photoviewer;

import android.view.View;

import com.quaderel.kongresmeblarstwa.R;
import com.ortiz.touchview.TouchImageView;

import touchlistener.OnTouchImageViewListener;

public final class ZoomStateListener implements OnTouchImageViewListener {
    public final AudioVisualViewHolder viewHolder;
    public final View itemView;

    public ZoomStateListener(AudioVisualViewHolder viewHolder, View itemView) {
        this.viewHolder = viewHolder;
        this.itemView = itemView;
    }


    // Swiping between photos is only allowed while the photo is not zoomed in.
    @Override
    public final void onMove() {
        // Read afresh from the page's image view on each move and compared to exactly 1.0f, so
        // 1.0001 still counts as zoomed.
        float zoomLevel = ((TouchImageView) itemView.findViewById(R.id.item_audio_visual_viewer_photo_image_view)).a;
        boolean zoomedOut = zoomLevel == 1.0f;
        viewHolder.viewPager.setUserInputEnabled(zoomedOut);
    }
}
