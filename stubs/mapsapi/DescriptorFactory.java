// Stand-in for the maps SDK's IBitmapDescriptorFactory (Play services maps, not served) under the name mapsapi.DescriptorFactory.
package mapsapi;

public interface DescriptorFactory {
    /** Transaction code of fromBitmap (a marker image from a bitmap). */
    int FROM_BITMAP = 6;
}
