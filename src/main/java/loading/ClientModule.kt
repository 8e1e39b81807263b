// The app's network-state observer client.ClientModule under the name loading.ClientModule.
package loading

typealias ClientModule = client.ClientModule
