/*
 * Provides REST-related objects from a ClientModule and a single provider whose expected type
 * depends on caseIndex: a Context, a ConnectionChecker, a LinkedInAuthApi, a MeetingApi or a
 * Retrofit. Each get() pulls that one dependency, casts it, and wraps or converts it. The default
 * branch turns a Retrofit into a MeetingApi, the same type that cases 3 and 4 expect from their
 * provider.
 */
package app.di2;

import analytics.AnalyticsHolder;

import android.content.Context;
import android.provider.Settings;

import api.LinkedInAuthApi;
import api.MeetingApi;

import client.ClientModule;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.data.rest.LinkedInManager;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import connection.ConnectionChecker;

import interceptor.ConnectionInterceptor;

import retrofit2.Retrofit;

public final class RestProvider implements dagger.internal.Factory {

    public final ClientModule module;

    public final javax.inject.Provider dependencyProvider;

    // Selects the REST object this factory provides; unknown indexes yield the Retrofit service.
    public final int caseIndex;

    /**
     * The parameter is named contextProvider but is stored as dependencyProvider, because only
     * index 0 treats its value as a Context.
     */
    public RestProvider(ClientModule module, javax.inject.Provider contextProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.dependencyProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ClientModule clientModule = this.module;
        javax.inject.Provider provider = this.dependencyProvider;
        switch (caseIndex) {
            case 0:
                Context context = (Context) provider.get();
                clientModule.getClass();
                qr.b_2.i(context, "context");
                // Reads the platform's "android_id" secure setting for this device. The value goes
                // to qr.b_2.h and then to the analytics instance under the key "device_id".
                String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                qr.b_2.h(string, "deviceId");
                // The static AnalyticsHolder._firebaseAnalytics must be set before index 0 is
                // resolved. When it is null, the code calls qr.b_2.P with the field's name and
                // then runs throw null, which throws NullPointerException, so no DeviceIdRestModel
                // is returned.
                FirebaseAnalytics instance2 = AnalyticsHolder._firebaseAnalytics;
                if (instance2 != null) {
                    instance2.a("device_id", string);
                    return new DeviceIdRestModel(string);
                } else {
                    qr.b_2.P("_firebaseAnalytics");
                    throw null;
                }
            case 1:
                ConnectionChecker connectionChecker = (ConnectionChecker) provider.get();
                clientModule.getClass();
                qr.b_2.i(connectionChecker, "connectionChecker");
                return new ConnectionInterceptor(connectionChecker);
            case 2:
                LinkedInAuthApi linkedInAuthApi = (LinkedInAuthApi) provider.get();
                clientModule.getClass();
                qr.b_2.i(linkedInAuthApi, "linkedInService");
                return new LinkedInManager(linkedInAuthApi);
            case 3:
                MeetingApi restService = (MeetingApi) provider.get();
                clientModule.getClass();
                qr.b_2.i(restService, "restService");
                return new RestApiManager(restService);
            // Builds a RestApiManager exactly as case 3 does, from this factory's own provider;
            // each call returns a new manager.
            case 4:
                MeetingApi restService2 = (MeetingApi) provider.get();
                clientModule.getClass();
                qr.b_2.i(restService2, "restService");
                return new RestApiManager(restService2);
            default:
                Retrofit retrofit = (Retrofit) provider.get();
                clientModule.getClass();
                qr.b_2.i(retrofit, "retrofit");
                // Retrofit.create generates an implementation of the MeetingApi interface that is
                // backed by this Retrofit instance.
                Object instance = retrofit.create(MeetingApi.class);
                qr.b_2.h(instance, "retrofit.create<RestServ\u2026(RestService::class.java)");
                return (MeetingApi) instance;
        }
    }
}
