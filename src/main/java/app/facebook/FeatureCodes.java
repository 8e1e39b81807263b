/*
 * Maps an integer code to the first FeatureManager$Feature whose code field matches, scanning
 * values() in declaration order and returning Unknown when none match.
 */
package app.facebook;

import com.facebook.internal.FeatureManager$Feature;

public final class FeatureCodes {

    public static FeatureManager$Feature fromCode(int code) {
        // get values of FeatureManager$Feature
        for (FeatureManager$Feature mValue : FeatureManager$Feature.values()) {
            if (mValue.code == code) {
                return mValue;
            }
        }

        return FeatureManager$Feature.Unknown;
    }
}
