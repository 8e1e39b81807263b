// The app's network-state observer client.ClientModule under the name connection.ClientModule.
package connection

typealias ClientModule = client.ClientModule
