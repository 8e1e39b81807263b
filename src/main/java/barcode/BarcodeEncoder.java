/*
 * Encodes a string into a ZXing BitMatrix in the given barcode format.
 */
package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

import com.google.zxing.common.BitMatrix;

public interface BarcodeEncoder {
    BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int j, Map map);
}
