package appbar

/** The app bar's elevation follower (app.appbar.AppBarOffsetListener) under the name the agenda uses. */
typealias AppBarElevationOffsetListener = app.appbar.AppBarOffsetListener
