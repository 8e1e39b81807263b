package loading

/** The progress indicator tied to a view model's network state (client.ClientModule) under the name the e-mail screen uses. */
typealias AutoSubscribe = client.ClientModule
