// The app's network-state observer client.ClientModule under the name clientmodule.ClientModule.
package clientmodule

typealias ClientModule = client.ClientModule
