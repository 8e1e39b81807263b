/*
 * A Runnable with three untyped slots that runs one of five deferred actions chosen by kind. It
 * can finish a custom-tab login, finish a native-app login, hand an intent to an
 * InstanceIdReceiver, deliver a response to a ResponseCallback, or deliver a failure to one. What
 * target, request and data hold depends on kind, so the caller must pair them correctly or run()
 * throws ClassCastException. Kinds 0 and 1 turn FacebookExceptions into error reports on their
 * handler instead of letting them escape.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;

import app.auth.instanceid.InstanceIdReceiver;
import app.network.ActionResponse;
import app.network.CallHolder;
import app.network.OkCall;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.ResultSource;

import java.io.IOException;

public final class LoginTask implements Runnable {
    /**
     * 0 custom tab, 1 native app, 2 instance id, 3 response; any other value means failure
     * delivery.
     */
    public final int kind;
    public final Object target, request, data;

    public LoginTask(Object target, Object request, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.data = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object data = this.data;
        Object request = this.request;
        Object target = this.target;
        switch (kind) {
            case 0:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) target;
                LoginClient.Request request2 = (LoginClient.Request) request;
                Bundle bundle = (Bundle) data;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request2, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$values");
                try {
                    // If i throws a FacebookException, the success call to n is skipped and n gets
                    // a null bundle and the exception instead.
                    customTabLoginMethodHandler.i(bundle, request2);
                    customTabLoginMethodHandler.n(request2, bundle, null);
                    return;
                } catch (FacebookException e) {
                    customTabLoginMethodHandler.n(request2, (Bundle) null, e);
                    return;
                }
            case 1:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) target;
                LoginClient.Request request3 = (LoginClient.Request) request;
                Bundle bundle2 = (Bundle) data;
                Intrinsics.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request3, "$request");
                Intrinsics.checkNotNullParameter(bundle2, "$extras");
                try {
                    nativeAppLoginMethodHandler.i(bundle2, request3);
                    nativeAppLoginMethodHandler.o(bundle2, request3);
                    return;
                } catch (FacebookServiceException e) {
                    FacebookRequestError facebookRequestError = e.c;
                    nativeAppLoginMethodHandler.n(request3, facebookRequestError.g, facebookRequestError.a(), String.valueOf(facebookRequestError.c));
                    return;
                } catch (FacebookException e) {
                    nativeAppLoginMethodHandler.n(request3, (String) null, e.getMessage(), (String) null);
                    return;
                }
            case 2:
                InstanceIdReceiver instanceIdReceiver = (InstanceIdReceiver) target;
                Intent intent = (Intent) request;
                ResultSource resultSource = (ResultSource) data;
                int initMarker = InstanceIdReceiver.INIT_MARKER;
                // Throws NullPointerException early if the receiver is null.
                instanceIdReceiver.getClass();
                try {
                    instanceIdReceiver.b(intent);
                    return;
                } finally {
                    resultSource.setResult(null);
                }
            case 3:
                CallHolder callHolder = (CallHolder) target;
                ResponseCallback responseCallback = (ResponseCallback) request;
                ActionResponse actionResponse = (ActionResponse) data;
                OkCall okCall = (OkCall) callHolder.call;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived reports an IOException with the text "Canceled" instead of the response.
                if (okCall.delegate.isCanceled()) {
                    responseCallback.onFailure(okCall, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.onResponse(okCall, actionResponse);
                    return;
                }
            default:
                CallHolder callHolder2 = (CallHolder) target;
                ResponseCallback responseCallback2 = (ResponseCallback) request;
                Throwable throwable = (Throwable) data;
                // The stored Throwable is passed on unchanged, together with the holder's call.
                responseCallback2.onFailure((OkCall) callHolder2.call, throwable);
                return;
        }
    }
}
