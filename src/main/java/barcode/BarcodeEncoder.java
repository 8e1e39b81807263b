package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

import u8.b_2;

/**
 * Encodes text as the given barcode format at width i and height j, with optional encoder hints in
 * map.
 */
public interface BarcodeEncoder {
    b_2 encode(String str, BarcodeFormat barcodeFormat, int i, int j, Map map);
}
