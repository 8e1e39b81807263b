// The network-state observer client.ClientModule (a progress indicator shown while a view model's state says loading) under the name loading.ProgressLoadingListener.
package loading

typealias ProgressLoadingListener = client.ClientModule
