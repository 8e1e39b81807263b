/*
 * Converts bytes, decimal digit strings and text into base-900 codewords, appending each one to a
 * StringBuilder as a char. encodeGroups writes a leading char above 899, then packs each 6 bytes
 * into 5 codewords and copies any leftover bytes unchanged. encodeBigDigits turns runs of up to 44
 * digits into base-900 numbers. encodeChunk maps characters to values 0..29 in four sub-modes and
 * packs them in pairs. The static block fills the two decode tables once from the alphabets, and
 * encodeChunk reads them; its returned sub-mode can be passed as mode to the next call.
 */
package app.codec2;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {
    /**
     * Maps a character code 0..127 to its position in ALPHABET_A, or to -1 when the code is
     * absent; encodeChunk uses -1 to choose shifts and latches.
     */
    public static final byte[] DECODE_TABLE_A = new byte[128];
    public static final byte[] DECODE_TABLE_B = new byte[128];
    public static final Charset LATIN_1_CHARSET = StandardCharsets.ISO_8859_1;
    /**
     * A byte's position in this array is the value it encodes to; the static block inverts the
     * array into DECODE_TABLE_A.
     */
    public static final byte[] ALPHABET_A = {};
    public static final byte[] ALPHABET_B = {};

    static {
        // Filled with -1 first so that any code not in the alphabet reads as absent.
        Arrays.fill(DECODE_TABLE_A, (byte) -1);
        int indexB = 0;
        for (int indexA = 0; indexA < ALPHABET_A.length; indexA++) {
            byte value = ALPHABET_A[indexA];
            // Only positive bytes are mapped: zero is skipped, and bytes of 128 or more are
            // negative in Java and would index outside the table. If a byte repeats, its later
            // position wins.
            if (value > (byte) 0) {
                DECODE_TABLE_A[value] = (byte) indexA;
            }
        }
        Arrays.fill(DECODE_TABLE_B, (byte) -1);
        while (indexB < ALPHABET_B.length) {
            byte value = ALPHABET_B[indexB];
            if (value > (byte) 0) {
                DECODE_TABLE_B[value] = (byte) indexB;
            }
            indexB++;
        }
    }

    public static void encodeGroups(byte[] bytes, int count, int mode, StringBuilder sb) {
        int index = 0;
        if (count == 1 && mode == 0) {
            sb.append('\u0391');
        } else if (count % 6 == 0) {
            sb.append('\u039c');
        } else {
            sb.append('\u0385');
        }
        if (count >= 6) {
            // every 6 bytes become 5 base-900 digits, most significant first
            char[] digits = new char[5];
            while (count - index >= 6) {
                // Six bytes form a 48-bit value below 900^5, so it fits a long and always yields
                // exactly five digits; the & 255 stops sign extension.
                long value = 0;
                for (int i = 0; i < 6; i++) {
                    value = (value << 8) + ((long) (bytes[(index + i) + 0] & 255));
                }
                for (int i = 0; i < 5; i++) {
                    digits[i] = (char) ((int) (value % 900));
                    value /= 900;
                }
                for (int i = 4; i >= 0; i--) {
                    sb.append(digits[i]);
                }
                index += 6;
            }
        }
        // Leftover bytes (fewer than six, or all of them when count is below six) go out one char
        // each, as values 0..255.
        while (index < count + 0) {
            sb.append((char) (bytes[index + 0] & 255));
            index++;
        }
    }

    /**
     * Reads digits[start, start+count) in pieces of at most 44 chars. Each piece must be all
     * decimal digits, or BigInteger throws NumberFormatException; count 0 appends nothing.
     */
    public static void encodeBigDigits(int start, int count, String digits, StringBuilder sb) {
        StringBuilder chunk = new StringBuilder(((count / 3) + 1));
        BigInteger base = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        for (int offset = 0; offset < count; offset += 44) {
            chunk.setLength(0);
            int min = Math.min(44, count - offset);
            int begin = start + offset;
            // The leading "1" keeps leading zeros from vanishing: "05" becomes 105 (one codeword,
            // 105), while "5" becomes 15.
            BigInteger value = new BigInteger("1".concat(digits.substring(begin, begin + min)));
            // A do-while, so each piece yields at least one codeword; remainders are collected
            // least significant first.
            do {
                chunk.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while (!value.equals(zero));
            int length = chunk.length();
            // Walks the chunk backwards so the most significant codeword is appended first.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                sb.append(chunk.charAt(length));
            }
        }
    }

    // Translates the characters into sub-mode values (0..29), then packs them two by two
    // into codewords; returns the sub-mode that is active at the end.
    public static int encodeChunk(CharSequence text, int start, int count, StringBuilder sb, int mode) {
        char codeword = 0;
        StringBuilder chunk = new StringBuilder(count);
        int index = 0;
        // Runs at least once, so count must be at least 1. Any character that reaches a table
        // lookup must be below 128, or the array index throws. Sub-mode 0 is upper-case letters, 1
        // is lower-case letters, 2 uses DECODE_TABLE_A and 3 uses DECODE_TABLE_B.
        do {
            int ch = text.charAt(start + index);
            switch (mode) {
                // isUpperAscii also accepts space, which becomes 26; A..Z become 0..25.
                case 0:
                    if (!isUpperAscii((char) ch)) {
                        if (!isLowerAscii((char) ch)) {
                            if (DECODE_TABLE_A[ch] == -1) {
                                // A character without a table A value is written as 29 followed by
                                // its DECODE_TABLE_B value, and the sub-mode does not change.
                                chunk.append('\u001d');
                                chunk.append((char) DECODE_TABLE_B[ch]);
                                break;
                            }
                            // 28 switches to sub-mode 2. The continue skips index++, so the same
                            // character is handled again in the new sub-mode.
                            chunk.append('\u001c');
                            mode = 2;
                            continue;
                        }
                        // A lower-case letter switches to sub-mode 1 with 27 and is then read
                        // again there.
                        chunk.append('\u001b');
                        mode = 1;
                        continue;
                    }
                    if (ch != 32) {
                        ch -= 65;
                        chunk.append((char) ch);
                        break;
                    }
                    chunk.append('\u001a');
                    break;
                case 1:
                    if (!isLowerAscii((char) ch)) {
                        if (!isUpperAscii((char) ch)) {
                            if (DECODE_TABLE_A[ch] == -1) {
                                chunk.append('\u001d');
                                chunk.append((char) DECODE_TABLE_B[ch]);
                                break;
                            }
                            chunk.append('\u001c');
                            mode = 2;
                            continue;
                        }
                        // An upper-case letter in sub-mode 1 is written as 27 plus its 0..25
                        // value, and the sub-mode stays 1.
                        chunk.append('\u001b');
                        ch -= 65;
                        chunk.append((char) ch);
                        break;
                    }
                    // Space is accepted by isLowerAscii and becomes 26; a..z become 0..25.
                    if (ch != 32) {
                        ch -= 97;
                        chunk.append((char) ch);
                        break;
                    }
                    chunk.append('\u001a');
                    break;
                case 2:
                    if (DECODE_TABLE_A[ch] == (byte) -1) {
                        if (isUpperAscii((char) ch)) {
                            chunk.append('\u001c');
                            mode = 0;
                            continue;
                        } else if (isLowerAscii((char) ch)) {
                            chunk.append('\u001b');
                            mode = 1;
                            continue;
                        } else {
                            // Looks one character ahead. If that character also has a
                            // DECODE_TABLE_B value, 25 latches into sub-mode 3 and this character
                            // is read again; otherwise 29 covers this character only.
                            int next = start + index + 1;
                            if (next >= count || DECODE_TABLE_B[text.charAt(next)] == (byte) -1) {
                                chunk.append('\u001d');
                                chunk.append((char) DECODE_TABLE_B[ch]);
                                break;
                            }
                            chunk.append('\u0019');
                            mode = 3;
                            continue;
                        }
                    }
                    chunk.append((char) DECODE_TABLE_A[ch]);
                    break;
                default:
                    // Sub-mode 3 writes DECODE_TABLE_B values until a character without one
                    // appears. Then 29 returns to sub-mode 0 and that character is read again.
                    if (DECODE_TABLE_B[ch] != (byte) -1) {
                        chunk.append((char) DECODE_TABLE_B[ch]);
                        break;
                    } else {
                        chunk.append('\u001d');
                        mode = 0;
                        continue;
                    }
            }
            // Reached only after a break, so the index moves on only once a character has been
            // written.
            index++;
        } while (index < count);
        int length = chunk.length();
        // An even position holds the high value and the next odd position completes the codeword
        // as high*30+low, so values 0..29 give codewords 0..899. Example: "AB" in sub-mode 0 gives
        // values 0 and 1, which make codeword 1.
        for (index = 0; index < length; index++) {
            if (index % 2 != 0) {
                codeword = (char) (chunk.charAt(index) + codeword * 30);
                sb.append(codeword);
            } else {
                codeword = chunk.charAt(index);
            }
        }
        // An odd-length sequence is padded with 29: "ABC" gives codeword 1, then 2*30+29 = 89.
        if (length % 2 != 0) {
            sb.append((char) ((codeword * 30) + 29));
        }
        return mode;
    }

    /**
     * Accepts space as well as a..z, so a space never forces a switch out of sub-mode 1;
     * isUpperAscii does the same for sub-mode 0.
     */
    public static boolean isLowerAscii(char c) {
        if (c == ' ' || (c >= 'a' && c <= 'z')) {
            return true;
        }
        return false;
    }

    public static boolean isUpperAscii(char c) {
        if (c == ' ' || (c >= 'A' && c <= 'Z')) {
            return true;
        }
        return false;
    }
}
