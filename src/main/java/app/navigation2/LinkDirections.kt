package app.navigation2

/** Following a link inside the app (DeepLinkNavArgs) under the name the venue details dialog uses. */
typealias LinkDirections = DeepLinkNavArgs
