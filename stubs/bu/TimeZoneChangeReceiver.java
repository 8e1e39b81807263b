// Short name bu.TimeZoneChangeReceiver for net.danlew.android.joda.TimeZoneChangedReceiver (android.joda): resets Joda-Time's default zone when the device zone changes.
package bu;

import net.danlew.android.joda.TimeZoneChangedReceiver;

public class TimeZoneChangeReceiver extends TimeZoneChangedReceiver {
}
