// The app's network-state observer client.ClientModule under the name progress.ClientModule.
package progress

typealias ClientModule = client.ClientModule
