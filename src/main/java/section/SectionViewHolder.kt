package section

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.kongresmeblarstwa.R

/** A title row of a list (item_section). */
class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The same as [bind]. */
    fun bindTitle(title: String) = bind(title)

    fun bind(title: String) {
        itemView.findViewById<TextView>(R.id.item_section_title_text_view).text = title
    }
}
