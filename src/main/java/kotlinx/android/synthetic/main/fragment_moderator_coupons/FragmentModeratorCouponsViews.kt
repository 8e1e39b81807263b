// View accessors for layout fragment_moderator_coupons, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_moderator_coupons

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

val Fragment.moderator_coupons_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.moderator_coupons_recycler_view)!!

val Fragment.moderator_coupons_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.moderator_coupons_empty_placeholder)!!
