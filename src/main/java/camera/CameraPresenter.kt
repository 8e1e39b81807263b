package camera

/** The camera screen's result cache (its picture under "camera_result"), as the screens that start it read it. */
typealias CameraPresenter = androidx.collection.ArrayMap<String, Any>
