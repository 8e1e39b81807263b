// appcompat's AppCompatResources.getDrawable under the name themedres.ThemedResources.
package themedres;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemedResources {
    private ThemedResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
