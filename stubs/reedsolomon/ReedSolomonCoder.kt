// ZXing's Reed-Solomon encoder (com.google.zxing.common.reedsolomon.ReedSolomonEncoder) under the name reedsolomon.ReedSolomonCoder.
package reedsolomon

typealias ReedSolomonCoder = com.google.zxing.common.reedsolomon.ReedSolomonEncoder
