package venues3

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.smoothScrollToPosition under the shrunk name the venues map's selection listener calls. */
fun RecyclerView.f0(position: Int) = smoothScrollToPosition(position)
