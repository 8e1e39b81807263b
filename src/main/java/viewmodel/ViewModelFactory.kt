package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's one ViewModelProvider.Factory: Dagger hands it the map of every view model class to
 * the provider that builds it, and create() asks the provider of the requested class (or, failing
 * an exact key, of a subclass of it). A class that is not in the map is a wiring error and throws.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
