package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The fragment's own view model of type [T] from [factory]; [body] runs on it (the screens register their observers there). */
inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory, body: (T) -> Unit = {}): T =
    ViewModelProvider(this, factory).get(T::class.java).also(body)

/** The view model of type [T] that the fragment's activity holds, shared by its screens. */
inline fun <reified T : ViewModel> Fragment.viewModelFromActivity(factory: ViewModelProvider.Factory, body: (T) -> Unit = {}): T =
    ViewModelProvider(requireActivity(), factory).get(T::class.java).also(body)
