package forms

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.app.ui.event.forms.FormsFragment
import com.quaderel.app.ui.event.forms.FormsViewModel

/** The forms list's pull to refresh (kind 6): the forms are loaded again, as a refresh the user asked for. */
class RefreshListener(
    private val fragment: FormsFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        reloadForms(fragment)
    }
}

/** A tap on the forms list's empty placeholder loads the forms again. */
class TapToReloadListener(private val fragment: FormsFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        reloadForms(fragment)
    }
}

private fun reloadForms(fragment: FormsFragment) {
    ViewModelProvider(fragment, fragment.viewModelFactory).get(FormsViewModel::class.java).loadForms(true)
}
