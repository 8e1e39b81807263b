/*
 * Request interceptor that rebuilds each outgoing request with identifying name/value pairs:
 * DeviceId, AppId, Accept-Language from the default locale, and a fixed User-Agent. It asks for
 * JSON unless the URL mentions attachments. For requests without an AccessCode it finds the event
 * id in the URL path and adds the access code stored for that event in PreferencesStorage, if one
 * exists. The rebuilt request is what goes on down the chain.
 */
package app.network.interceptor;

import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import du.a0_2;
import du.i0_2;
import du.j0_2;
import du.o0_2;
import du.y_2;
import du.z_2;

import iu.f_2;

import java.util.List;
import java.util.Locale;

import app.storage2.PreferencesStorage;
import repository.StorageRepository;
import kotlin.text.StringsKt;

public final class HeadersInterceptor implements a0_2 {
    public final StorageRepository storageRepository;
    public final DeviceIdRestModel deviceId;
    public final AppIdRestModel appId;

    public HeadersInterceptor(StorageRepository _storageRepository, DeviceIdRestModel _deviceId, AppIdRestModel _appId) {
        qr.b_2.i(_storageRepository, "_storageRepository");
        qr.b_2.i(_deviceId, "_deviceId");
        qr.b_2.i(_appId, "_appId");
        this.storageRepository = _storageRepository;
        this.deviceId = _deviceId;
        this.appId = _appId;
    }

    @Override
    public final o0_2 intercept(z_2 chain) {
        f_2 realChain = (f_2) chain;
        j0_2 request = realChain.e;
        request.getClass();
        i0_2 builder = new i0_2(request);
        builder.b("DeviceId", this.deviceId.getValue());
        builder.b("AppId", this.appId.getValue());
        // BCP 47 tag of the device locale, such as "en-US".
        String languageTag = Locale.getDefault().toLanguageTag();
        qr.b_2.h(languageTag, "getDefault().toLanguageTag()");
        builder.b("Accept-Language", languageTag);
        builder.b("User-Agent", "Android/release");
        builder.c(request.b, request.d);
        y_2 url = request.a;
        // URLs containing "attachments" are left without the JSON Accept value, so file downloads
        // can return other content types.
        if (!kotlin.text.StringsKt.contains(url.i, "attachments", false)) {
            builder.b("Accept", "application/json");
        }
        // The stored code is looked up only when the request has none, so an AccessCode set by the
        // caller is never replaced.
        if (request.a("AccessCode") == null) {
            List list = kotlin.text.b_2.t0(url.b(), new String[]{"/"}, 0, 6);
            // Stopping one element short keeps index + 1 in range, so an "events" segment in last
            // position is ignored. In a path such as /api/events/42/agenda the element after
            // "events" is "42", giving key "_preferences_ac-42"; a non-numeric element makes
            // toIntOrNull return null, and no lookup happens.
            int size = list.size() - 1;
            int index = 0;
            Number eventIdNumber = null;
            // the segment following "events" holds the event id
            while (true) {
                if (index >= size) {
                    break;
                }
                if (qr.b_2.b(list.get(index), "events")) {
                    index++;
                    eventIdNumber = StringsKt.toIntOrNull((String) list.get(index));
                    break;
                }
                index++;
            }
            if (eventIdNumber != null) {
                int eventId = eventIdNumber.intValue();
                StorageRepository storageRepository = this.storageRepository;
                ((PreferencesStorage) storageRepository).getClass();
                String key = "_preferences_ac-" + eventId;
                String str = ((PreferencesStorage) storageRepository).preferences.getString(key, "");
                String accessCode = null;
                // A stored value equal to the lookup default counts as no access code.
                if (!qr.b_2.b(str, "")) {
                    accessCode = str;
                }
                if (accessCode != null) {
                    builder.b("AccessCode", accessCode);
                }
            }
        }
        return realChain.b(builder.a());
    }
}
