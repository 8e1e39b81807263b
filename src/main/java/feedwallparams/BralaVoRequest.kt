package feedwallparams

/** [app.bralavo.request.BralaVoRequest] under the name the social wall storage's channel step reads it. */
typealias BralaVoRequest = requests.FeedWallRequest
