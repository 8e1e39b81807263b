package paging

import androidx.viewpager2.widget.ViewPager2
import app.photoviewer.JalveTecPhotoAdapter
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * Makes the photo that the viewer's pager settles on the selected one (the viewer's state), so the
 * title and the download button follow the swipes.
 */
class AudioVisualsPageChangeCallback(private val fragment: JalveTecPhotoViewerFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val pager = fragment.findCachedView<ViewPager2>(R.id.audio_visuals_viewer_view_pager) ?: return
        val photo = (pager.adapter as JalveTecPhotoAdapter).itemList.getOrNull(position) ?: return
        fragment.jalveTecPhotoViewerViewModel.value.state.value = photo as AudioVisualDomainModel
    }
}
