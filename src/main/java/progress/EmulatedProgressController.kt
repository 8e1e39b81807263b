// The network-state observer client.ClientModule (a progress indicator shown while the view model's state says loading) under the name progress.EmulatedProgressController.
package progress

typealias EmulatedProgressController = client.ClientModule
