package app.network

/** The screens' network-state observer (client.ClientModule) under the name the gamification screen imports. */
typealias ClientModule = client.ClientModule
