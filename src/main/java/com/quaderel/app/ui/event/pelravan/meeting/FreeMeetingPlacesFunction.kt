/*
 * Bound one-argument function that feeds the free ride place list to the fragment's places adapter
 * and shows or hides the place title and list views together, depending on whether any places
 * exist.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlin.jvm.internal.FunctionReferenceImpl
import viewutils.hide
import viewutils.show

internal class FreeMeetingPlacesFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onFreeRidePlacesUpdate",
        "onFreeRidePlacesUpdate(Ljava/util/List;)V"
    ), (Any?) -> Unit {
        override fun invoke(p0: Any?) {
            val places = p0 as List<PelraVanPlaceTagDomainModel>?
            (this.receiver as PelraVanMeetingFragment).apply {
                // The adapter always receives the list first, even when it is null or empty, so
                // its contents match the visibility set below.
                _freeRidePlacesAdapter.setItems(places)
                // Null and empty lists both hide the whole section, while a list of two tags, for
                // example, shows both the title and the list.
                if (places.isNullOrEmpty()) {
                    hide(findViewById(R.id.bm_meeting_place_title_text_view) as TextView)
                    hide(findViewById(R.id.bm_meeting_places_recycler_view) as RecyclerView)
                } else {
                    show(findViewById(R.id.bm_meeting_place_title_text_view) as TextView)
                    show(findViewById(R.id.bm_meeting_places_recycler_view) as RecyclerView)
                }
            }
        }
    }
