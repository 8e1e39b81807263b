package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

import org.junit.Test;

// The Aztec code steps of the app's QR/badge helpers (CoreUtilsKt): bit stuffing of the message
// into words, and the words with their Reed-Solomon check words.
public class AztecBitsTest {

    private static BitArray bits(String pattern) {
        BitArray bits = new BitArray();
        for (char c : pattern.replace(" ", "").toCharArray()) {
            bits.appendBit(c == '1');
        }
        return bits;
    }

    private static String text(BitArray bits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bits.getSize(); i++) {
            out.append(bits.get(i) ? '1' : '0');
        }
        return out.toString();
    }

    @Test
    public void aWordOfZerosOrOnesAboveItsLowBitIsStuffedAndTheLastBitReadAgain() {
        // 0000 -> 0001 (the last zero is read again), 0101 stays, the missing bits past the end
        // count as ones (0111). All ones above the low bit would be stuffed with a zero instead.
        assertEquals("0001" + "0101" + "0111", text(CoreUtilsKtKt.encodeBits(4, bits("0000 1010"))));
        assertEquals("1110" + "1001", text(CoreUtilsKtKt.encodeBits(4, bits("1111 001"))));
    }

    @Test
    public void theCheckWordsLetADecoderRepairAWrongWord() throws Exception {
        // Three 6-bit data words, 8 words in all (5 check words), 50 bits: 2 zero bits in front.
        BitArray data = bits("000001 101010 110011");
        BitArray coded = CoreUtilsKtKt.decodeBits(data, 50, 6);
        assertEquals(50, coded.getSize());
        assertFalse(coded.get(0) || coded.get(1));

        int[] words = new int[8];
        for (int w = 0; w < 8; w++) {
            for (int b = 0; b < 6; b++) {
                words[w] = (words[w] << 1) | (coded.get(2 + w * 6 + b) ? 1 : 0);
            }
        }
        assertArrayEquals(new int[]{1, 42, 51}, java.util.Arrays.copyOf(words, 3));

        int[] damaged = words.clone();
        damaged[1] ^= 0b100100;
        new ReedSolomonDecoder(GenericGF.AZTEC_DATA_6).decode(damaged, 5);
        assertArrayEquals(words, damaged);
    }
}
