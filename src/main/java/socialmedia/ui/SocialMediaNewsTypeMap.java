/*
 * Maps each SocialMediaNewsType ordinal to a fixed case number from 1 to 5 for the adapter's
 * switch. This keeps that switch independent of the enum's declaration order.
 */
package socialmedia.ui;

import com.quaderel.domain.socialmedia.SocialMediaNewsType;

public abstract class SocialMediaNewsTypeMap {
    public static final int[] $SwitchMap$com$quaderel$domain$socialmedia$SocialMediaNewsType;

    static {
        int[] ordinals = new int[SocialMediaNewsType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time only leaves its
        // slot at 0, which the adapter's switch sends to the throwing default case.
        try {
            ordinals[SocialMediaNewsType.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialMediaNewsType.TWITTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialMediaNewsType.NEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialMediaNewsType.RSS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SocialMediaNewsType.YOUTUBE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$socialmedia$SocialMediaNewsType = ordinals;
    }
}
