/*
 * Builds one of four objects on each get() call, chosen by switchId: 0 makes a CheckInViewModel, 1
 * a RegisterViewModel, 2 a PusherViewModel and any other id a RestClient. For the view models, the
 * seven providers and extra, which is then a Provider, are resolved in order and cast by position
 * to the constructor's parameter types. Provider order must therefore match parameter order
 * exactly. The RestClient branch instead treats extra as a ClientModule holding the base URL, and
 * uses the seven providers as the HTTP client's dependencies. Each view-model branch constructs a
 * new instance on every call.
 */
package app.checkin;

import adapter.RxCallAdapterFactory;

import app.authorize.register.RegisterViewModel;
import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInCountUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInStatusUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;
import app.badges.GetEventBadgesUseCase;

import channels.PusherChannelStore;

import kotlin.jvm.internal.Intrinsics;

import clientmodule.ClientModule;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.quaderel.app.ui.pusher.PusherViewModel;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import converter.JsonConverterFactory;

import dagger.internal.Factory;

import errors.ErrorInterceptor;

import usecases.EventQueryUseCase;

import solrirel.FriendsOperationL;

import app.network.interceptor.HeadersInterceptor;

import http.HttpClient;
import http.HttpClientBuilder;

import logging.LoggingInterceptor;

import app.notifications2.GetNotificationsUseCase;

import provider.Provider;

import realtime.PusherClient;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import rest.RestClient;
import rest.RestClientBuilder;

import app.schedulers.SchedulerProvider;

import auth.TokenInterceptor;

import tokenapi.TokenService;

public final class SwitchingProvider implements Factory {
    /**
     * The providers are named only by position; what each one yields depends on switchId.
     */
    public final Provider firstProvider;
    /**
     * This is typed Object because it holds a Provider for ids 0 to 2 and a ClientModule for the
     * RestClient branch.
     */
    public final Object extra;
    public final Provider fifthProvider;
    public final Provider fourthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    /**
     * Ids 0, 1 and 2 select a view model, and every other value selects the RestClient branch.
     */
    public final int switchId;
    public final Provider thirdProvider;
    public final Provider secondProvider;

    /**
     * This constructor is meant for ids 0 to 2, where extraProvider is the eighth dependency. The
     * default branch casts extra to ClientModule, which only the second constructor supplies.
     */
    public SwitchingProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider extraProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.extra = extraProvider;
    }

    @Override
    public final Object get() {
        int i10 = this.switchId;
        Object extra = this.extra;
        Provider seventhProvider = this.seventhProvider;
        Provider sixthProvider = this.sixthProvider;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (i10) {
            case 0:
                // Providers are resolved first to seventh, then extra, and each cast throws
                // ClassCastException if a provider yields a different type.
                Object obj = firstProvider.get();
                Object obj2 = secondProvider.get();
                Object obj3 = thirdProvider.get();
                Object obj4 = fourthProvider.get();
                Object obj5 = fifthProvider.get();
                Object obj6 = sixthProvider.get();
                Object obj7 = seventhProvider.get();
                Object obj8 = ((Provider) extra).get();
                return new CheckInViewModel((CheckInUpdateUseCase) obj, (CheckInActionUseCase) obj2, (CheckInHistoryUseCase) obj3, (CheckInStatusUseCase) obj4, (GetEventBadgesUseCase) obj5, (PrinterSettingsUseCase) obj6, (GetEventBadgeConfigUseCase) obj7, (CheckInCountUseCase) obj8);
            case 1:
                Object obj9 = firstProvider.get();
                Object obj10 = secondProvider.get();
                Object obj11 = thirdProvider.get();
                Object obj12 = fourthProvider.get();
                Object obj13 = fifthProvider.get();
                Object obj14 = sixthProvider.get();
                Object obj15 = seventhProvider.get();
                Object obj16 = ((Provider) extra).get();
                return new RegisterViewModel((StorageRepository) obj9, (FirstNameValidationUseCase) obj10, (LastNameValidationUseCase) obj11, (EmailValidationUseCase) obj12, (PasswordValidationUseCase) obj13, (RepeatPasswordValidationUseCase) obj14, (CredentialsValidationUseCase) obj15, (SchedulerProvider) obj16);
            case 2:
                Object obj17 = firstProvider.get();
                Object obj18 = secondProvider.get();
                Object obj19 = thirdProvider.get();
                Object obj20 = fourthProvider.get();
                Object obj21 = fifthProvider.get();
                Object obj22 = sixthProvider.get();
                Object obj23 = seventhProvider.get();
                Object obj24 = ((Provider) extra).get();
                return new PusherViewModel((StorageRepository) obj17, (PusherClient) obj18, (Gson) obj19, (PusherChannelStore) obj20, (GetNotificationsUseCase) obj21, (FriendsOperationL) obj22, (UpdateMyFriendsUseCase) obj23, (EventQueryUseCase) obj24);
            default:
                // This cast requires the second constructor.
                ClientModule clientModule = (ClientModule) extra;
                Object obj25 = firstProvider.get();
                Object obj26 = secondProvider.get();
                Object obj27 = thirdProvider.get();
                Object obj28 = fourthProvider.get();
                Object obj29 = fifthProvider.get();
                Object obj30 = sixthProvider.get();
                Object obj31 = seventhProvider.get();
                AuthorizationRepository authorizationRepository = (AuthorizationRepository) obj25;
                HttpClientBuilder okHttpClientBuilder = (HttpClientBuilder) obj26;
                Gson gson = (Gson) obj27;
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) obj28;
                HeadersInterceptor headerInterceptor = (HeadersInterceptor) obj29;
                ErrorInterceptor errorInterceptor = (ErrorInterceptor) obj30;
                StethoInterceptor stethoInterceptor = (StethoInterceptor) obj31;
                // Calling getClass() dereferences clientModule, so a null extra fails here.
                clientModule.getClass();
                Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
                Intrinsics.checkNotNullParameter(okHttpClientBuilder, "okHttpClientBuilder");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
                Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
                Intrinsics.checkNotNullParameter(errorInterceptor, "errorInterceptor");
                Intrinsics.checkNotNullParameter(stethoInterceptor, "stethoInterceptor");
                // holds the token service once the client below has been built
                ClientModule clientModule2 = new ClientModule(8);
                // Application interceptors are appended in the order headers, errors, token, and
                // the Stetho interceptor is added as a network interceptor.
                okHttpClientBuilder.interceptors.add(headerInterceptor);
                okHttpClientBuilder.interceptors.add(errorInterceptor);
                // The TokenService comes from the RestClient that wraps this same HttpClient, so
                // it cannot exist yet. clientModule2 is passed now and receives the service at the
                // end of this branch.
                okHttpClientBuilder.interceptors.add(new TokenInterceptor(clientModule2, authorizationRepository));
                okHttpClientBuilder.networkInterceptors.add(stethoInterceptor);
                HttpClient okHttpClient = new HttpClient(okHttpClientBuilder);
                RestClientBuilder builder = new RestClientBuilder();
                // A non-String value in extra throws ClassCastException here.
                String host = (String) clientModule.value;
                builder.baseUrl(host);
                builder.client = okHttpClient;
                RxCallAdapterFactory rx2CallAdapterFactory = new RxCallAdapterFactory();
                // Both factories are registered before build() creates the client.
                builder.callAdapterFactories.add(rx2CallAdapterFactory);
                JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                builder.converterFactories.add(converterFactory);
                RestClient retrofit = builder.build();
                // checkNotNullExpressionValue throws if create returns null.
                Object objB = retrofit.create(TokenService.class);
                Intrinsics.checkNotNullExpressionValue(objB, "retrofit.create(TokenService::class.java)");
                // This fills the holder given to the token interceptor; the branch then returns
                // the RestClient, not the service.
                clientModule2.value = (TokenService) objB;
                return retrofit;
        }
    }

    /**
     * Fixes switchId at 3 so get() takes the RestClient branch, and stores the ClientModule
     * directly as extra.
     */
    public SwitchingProvider(ClientModule extra, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
        this.switchId = 3;
        this.extra = extra;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }
}
