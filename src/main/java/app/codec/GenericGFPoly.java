/*
 * Represents a polynomial over a GenericGF as coefficients ordered from highest degree down to the
 * constant. They are normalized so the leading coefficient is nonzero unless the polynomial is
 * zero, which is stored as {0}. addOrSubtract relies on that normalization to detect zero and
 * combines aligned terms by XOR. toString prints each coefficient as a power of a, using the
 * field's logTable.
 */
package app.codec;

public final class GenericGFPoly {

    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strips leading zeros, so {0, 0, 5, 1} becomes {5, 1} and an all-zero array collapses to
        // {0}. An array without a leading zero is kept as given, so later writes to it change this
        // polynomial.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        // Both polynomials must share the very same GenericGF instance, since equals is not
        // overridden there.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // After normalization, a leading 0 can only mean the zero polynomial, which is the
        // identity for addition.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        // Addition and subtraction are the same XOR here. The longer array's extra high-order
        // terms are copied as they are, then the rest are XORed with their low ends aligned, so
        // {1, 2, 3} and {1, 2} give {1, 3, 1}. Equal leading terms cancel, and the constructor
        // trims the zeros that result.
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GenericGFPoly(field, sumDiff);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // The coefficient is printed only when it is not 1 or sits at the constant term.
                // In FIELD_16, {3, 0, 1} prints as a^4x^2 + 1, since logTable[3] is 4.
                if (degree == 0 || coefficient != 1) {
                    GenericGF gf = this.field;
                    if (coefficient == 0) {
                        gf.getClass();
                        throw new IllegalArgumentException();
                    } else {
                        int exponent = gf.logTable[coefficient];
                        if (exponent == 0) {
                            result.append('1');
                        } else if (exponent == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(exponent);
                        }
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
