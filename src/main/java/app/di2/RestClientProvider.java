/*
 * Provides one of five networking objects from a ClientModule, selected by caseIndex: an
 * AppIdRestModel, a lenient Gson, a body-level HTTP logging interceptor, an f0_2 whose s and t
 * fields are set from eu.b_2.b, or a Stetho interceptor. No providers are involved, and each get()
 * builds a new object.
 */
package app.di2;

import client.ClientModule;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.quaderel.data.rest.model.AppIdRestModel;

import du.f0_2;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RestClientProvider implements dagger.internal.Factory {

    public final ClientModule module;

    // Selects the networking object this factory provides; unknown indexes yield the Stetho interceptor.
    public final int caseIndex;

    /**
     * Only indexes 0 to 3 are handled explicitly; any other value returns a StethoInterceptor.
     */
    public RestClientProvider(ClientModule module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object get() {
        ClientModule clientModule = this.module;
        switch (caseIndex) {
            case 1:
                clientModule.getClass();
                com.google.gson.GsonBuilder component = new com.google.gson.GsonBuilder();
                // Lenient mode lets Gson accept JSON that strict parsing rejects. Dates use the
                // module's dateFormat, which is cast to String and throws ClassCastException if it
                // holds another type.
                component.setLenient();
                component.setDateFormat((String) clientModule.dateFormat);
                return component.create();
            case 0:
                clientModule.getClass();
                return new AppIdRestModel("YOUR_APP_ID");
            case 2:
                clientModule.getClass();
                HttpLoggingInterceptor provideClient = new HttpLoggingInterceptor();
                // Level BODY makes the interceptor log request and response lines, headers and
                // bodies.
                HttpLoggingInterceptor.Level body = HttpLoggingInterceptor.Level.BODY;
                qr.b_2.i(body, "<set-?>");
                provideClient.level(body);
                return provideClient;
            case 3:
                clientModule.getClass();
                f0_2 provideClient2 = new f0_2();
                TimeUnit TIME_OUT_RETROFIT = TimeUnit.SECONDS;
                qr.b_2.i(TIME_OUT_RETROFIT, "unit");
                provideClient2.s = eu.b_2.b(TIME_OUT_RETROFIT);
                provideClient2.t = eu.b_2.b(TIME_OUT_RETROFIT);
                return provideClient2;
            default:
                clientModule.getClass();
                return new StethoInterceptor();
        }
    }
}
