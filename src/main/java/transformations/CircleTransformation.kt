package transformations

/** Picasso's round crop of an avatar ([app.ui.common.BitmapCropper]) under the name the thread screen uses. */
typealias CircleTransformation = app.ui.common.BitmapCropper
