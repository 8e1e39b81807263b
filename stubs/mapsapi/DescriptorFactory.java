// Stand-in for the maps SDK's IBitmapDescriptorFactory (part of the Google Maps stand-in: a renderer that needs Play services on a device) under the name mapsapi.DescriptorFactory.
package mapsapi;

public interface DescriptorFactory {
    /** Transaction code of fromBitmap (a marker image from a bitmap). */
    int FROM_BITMAP = 6;
}
