/*
 * A Dagger factory serving two bindings by id. Id 0 builds a StorageManager from a Context and a
 * RoomDB. Any other id builds a Retrofit client and returns its LinkedInService implementation.
 * Both providers are read in the same order in each branch, so what they must supply depends on
 * id.
 */
package app.di2;

import android.content.Context;

import api.LinkedInService;

import app.data.StorageManager;
import app.network.ClientModule;

import com.google.gson.Gson;
import com.quaderel.data.database.RoomDB;

public final class NetworkDataFactory implements dagger.internal.Factory {
    public final int id;
    /**
     * Cast to ClientModule only in the default branch, so it must be one for any nonzero id.
     */
    public final Object module;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public NetworkDataFactory(Object module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.id = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        switch (i) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                RoomDB roomDB = (RoomDB) this.secondProvider.get();
                return new StorageManager(context, roomDB);
            }
            default: {
                ClientModule clientModule = (ClientModule) this.module;
                du.f0_2 okHttpClientBuilder = (du.f0_2) this.firstProvider.get();
                Gson gson = (Gson) this.secondProvider.get();
                // Each call builds a new Retrofit. It takes the base URL from the module and a
                // call factory wrapping the du.f0_2, with RxJava2 call adaptation and Gson
                // conversion of bodies.
                retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
                retrofitBuilder.baseUrl((String) clientModule.baseUrl);
                retrofitBuilder.callFactory(new du.g0_2(okHttpClientBuilder));
                retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
                retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                retrofitBuilder.addConverterFactory(converterFactory);
                Object service = retrofitBuilder.build().create(LinkedInService.class);
                return (LinkedInService) service;
            }
        }
    }
}
