// RecyclerView's members under the short names the code calls (f: addItemDecoration).
package androidx.recyclerview.widget

/** addItemDecoration under its short name. */
fun RecyclerView.f(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
