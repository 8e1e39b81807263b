/*
 * Forwards a picked value to the ZallaVik fragment's view model after casting it to Int, which
 * fails when the value is null or not an Int.
 */
package zallavik

import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment
import selection.SelectionListener
import selectionvalue.SelectedValue

class ZallaVikSelectionListener(val zallaVikFragment: ZallaVikFragment) : SelectionListener {
    override fun onSelected(item: SelectedValue) {
        val selection = item.value() as Int
        zallaVikFragment.viewModel.onValueSelected(selection)
    }
}
