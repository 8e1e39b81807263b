package maps;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Utility class that provides flags to use for pending intent.
 */
public abstract class PendingIntentFlags {
  // FLAG_MUTABLE on API 31+, or on API 30 preview builds whose codename is a single letter S..Z.
  public static final int mutableFlag =
      Build.VERSION.SDK_INT >= 31 ||
              (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1
                  && Build.VERSION.CODENAME.charAt(0) >= 'S'
                  && Build.VERSION.CODENAME.charAt(0) <= 'Z') ?
              PendingIntent.FLAG_MUTABLE
          :  0;
}
