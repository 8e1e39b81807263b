// The app's network-state observer client.ClientModule under the name networkstate.ClientModule.
package networkstate

typealias ClientModule = client.ClientModule
