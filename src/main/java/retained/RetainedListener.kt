// The network-state observer client.ClientModule (a progress indicator shown while a view model's state says loading) under the name retained.RetainedListener.
package retained

typealias RetainedListener = client.ClientModule
