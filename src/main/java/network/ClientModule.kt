// The app's network-state observer client.ClientModule under the name network.ClientModule.
package network

typealias ClientModule = client.ClientModule
