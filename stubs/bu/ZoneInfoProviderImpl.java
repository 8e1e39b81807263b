// Short name bu.ZoneInfoProviderImpl for net.danlew.android.joda.ResourceZoneInfoProvider (android.joda): Joda-Time zone data read from the app's raw resources.
package bu;

import android.content.Context;

import java.io.IOException;

import net.danlew.android.joda.ResourceZoneInfoProvider;

public class ZoneInfoProviderImpl extends ResourceZoneInfoProvider {
    public ZoneInfoProviderImpl(Context context) throws IOException {
        super(context);
    }
}
