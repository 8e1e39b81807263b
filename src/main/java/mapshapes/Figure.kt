package mapshapes

/** The interactive map's figure (rc.ShapeItem) under the name the view model's matrix step uses. */
typealias Figure = rc.ShapeItem
