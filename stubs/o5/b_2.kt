// The maps SDK's Marker (the Google Maps stand-in) under its shrunk name o5.b_2 (a getTag, b setTag, c showInfoWindow).
package o5

typealias b_2 = com.google.android.gms.maps.model.Marker
