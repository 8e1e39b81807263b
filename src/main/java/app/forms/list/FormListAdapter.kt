/*
 * Shows a RecyclerView list that mixes section headers and form rows. For each position, c reports
 * the row's view type, k inflates a matching holder, and i fills it in: FormItem data goes into a
 * BlankViewHolder and a SectionItem title goes into a SectionViewHolder. A form row tints its
 * accepted icon with the event's primary colour and passes its form to onClickListener through a
 * ClickDispatcher. Every view type that c returns must be 0 or 1, because k throws on any other.
 */
package app.forms.list

import rawlists.BaseListAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.ui.items.FormItem
import app.ui.items.ListItem
import app.ui.items.SectionItem
import app.agenda.grid.ClickDispatcher
import functions.Callback
import com.quaderel.domain.forms.model.FormDomainModel
import section.SectionViewHolder
import views.ViewUtils

/**
 * eventColors.primaryColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
 * binding a form row throws IllegalArgumentException.
 */
class FormListAdapter(
    val eventColors: EventColorsDomainModel,
    val onClickListener: Callback<FormDomainModel, Unit>
) : BaseListAdapter(SharedDefaults.DIFF_CALLBACK, 1) {

    /**
     * The item at this position must be a ListItem. Its viewType decides which holder k builds.
     */
    override fun c(position: Int): Int =
        (l(position) as ListItem).viewType

    override fun i(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, and the item is then cast to match. An item whose
        // class disagrees with its viewType fails with ClassCastException.
        when (holder) {
            is BlankViewHolder -> {
                val item = l(position) as FormItem

                val form = item.form
                val itemView = holder.itemView
                itemView.findViewById<ImageView>(R.id.form_item_accepted_image_view).imageTintList =
                    ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor))
                itemView.findViewById<TextView>(R.id.form_item_title_text_view).text = form.title
                // The accepted mark is only visible once the form has been accepted
                if (!form.accepted) {
                    val view = itemView.findViewById<ImageView>(R.id.form_item_accepted_image_view)
                    // Both branches set visibility because a recycled row may still show the
                    // accepted state of an earlier form.
                    ViewUtils.hide(view)
                } else {
                    val view = itemView.findViewById<ImageView>(R.id.form_item_accepted_image_view)
                    ViewUtils.show(view)
                }
                // The listener is replaced on every bind so that a recycled row reports its
                // current form, not an earlier one.
                itemView.setOnClickListener(ClickDispatcher(14, onClickListener, form))
            }
            is SectionViewHolder -> {
                val item = l(position) as SectionItem

                holder.bind(item.title)
            }
        }
    }

    /**
     * Views are inflated with attachToRoot false because the RecyclerView attaches them itself.
     */
    override fun k(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 1 is a form row, 0 a section header
        when (viewType) {
            1 -> {
                holder = BlankViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_form, parent, false)
                )
            }
            0 -> {
                holder = SectionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Unknown type!")
        }
        return holder
    }
}
