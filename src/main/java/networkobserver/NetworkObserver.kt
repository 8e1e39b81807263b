// The network-state observer client.ClientModule (a progress indicator shown while a view model's state says loading) under the name networkobserver.NetworkObserver.
package networkobserver

typealias NetworkObserver = client.ClientModule
