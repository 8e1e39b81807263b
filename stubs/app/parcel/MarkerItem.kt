// The maps SDK's Marker (the Google Maps stand-in) under the name app.parcel.MarkerItem that the venues map's selection listener uses.
package app.parcel

typealias MarkerItem = com.google.android.gms.maps.model.Marker
