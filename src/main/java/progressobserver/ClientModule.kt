// The app's network-state observer client.ClientModule under the name progressobserver.ClientModule.
package progressobserver

typealias ClientModule = client.ClientModule
