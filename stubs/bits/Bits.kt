// ZXing's bit containers under the names bits.BitBuffer (com.google.zxing.common.BitArray) and bits.BitGrid (BitMatrix).
package bits

typealias BitBuffer = com.google.zxing.common.BitArray

typealias BitGrid = com.google.zxing.common.BitMatrix
