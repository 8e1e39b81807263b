// The view-model provider helpers (viewmodel.ViewModelProviderUtils: ofFragment, ofActivity) under the name providers.DateLabel.
package providers

typealias DateLabel = viewmodel.ViewModelProviderUtils
