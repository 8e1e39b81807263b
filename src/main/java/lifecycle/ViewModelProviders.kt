// AndroidX's ViewModelProviders under the name lifecycle.ViewModelProviders.
package lifecycle

typealias ViewModelProviders = androidx.lifecycle.ViewModelProviders
