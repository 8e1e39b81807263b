// ZXing's Galois fields of the Aztec code (com.google.zxing.common.reedsolomon.GenericGF) by word size, under the name galois.GaloisField.
package galois

import com.google.zxing.common.reedsolomon.GenericGF

object GaloisField {
    @JvmField val FIELD_4: GenericGF = GenericGF.AZTEC_PARAM
    @JvmField val FIELD_6: GenericGF = GenericGF.AZTEC_DATA_6
    @JvmField val FIELD_8: GenericGF = GenericGF.AZTEC_DATA_8
    @JvmField val FIELD_10: GenericGF = GenericGF.AZTEC_DATA_10
    @JvmField val FIELD_12: GenericGF = GenericGF.AZTEC_DATA_12
}
