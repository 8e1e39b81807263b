// The view-model provider helpers (viewmodel.ViewModelProviderUtils: ofFragment, ofActivity) under the name provider.DateLabel.
package provider

typealias DateLabel = viewmodel.ViewModelProviderUtils
