/*
 * Completes a token login once user info has been fetched. On success it adds the returned "id" to
 * the saved extras and passes them with the request to the handler's l. A fetch failure or a JSON
 * error instead reports an ERROR result to the handler's login client, for that client's current
 * request y. Both error paths build the same message.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;

import app.facebook.UserInfoCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginTokenCallback implements UserInfoCallback {
    public final Bundle extras;
    public final GetTokenLoginMethodHandler handler;
    public final LoginClient.Request request;

    public LoginTokenCallback(Bundle bundle, GetTokenLoginMethodHandler getTokenLoginMethodHandler, LoginClient.Request request) {
        this.extras = bundle;
        this.handler = getTokenLoginMethodHandler;
        this.request = request;
    }

    @Override
    public final void onFailure(FacebookException facebookException) {
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = this.handler;
        LoginClient client = getTokenLoginMethodHandler.d();
        // The error result is tied to the client's current y, not to this.request.
        LoginClient.Request pendingRequest = getTokenLoginMethodHandler.d().y;
        String message = null;
        if (facebookException != null) {
            message = facebookException.getMessage();
        }
        // The parts are joined with ": ", so a null message gives "Caught exception" and the
        // message "timeout" gives "Caught exception: timeout".
        ArrayList arrayList = new ArrayList();
        arrayList.add("Caught exception");
        if (message != null) {
            arrayList.add(message);
        }
        client.c(new LoginClient.Result(pendingRequest, LoginClient.Result.Code.ERROR, null, TextUtils.join(": ", arrayList), null));
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        String userId;
        Bundle bundle = this.extras;
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = this.handler;
        try {
            // A null JSON object stores a null USER_ID rather than failing.
            if (jsonObject == null) {
                userId = null;
            } else {
                // A missing "id" makes getString throw JSONException, which is reported as an
                // ERROR result by the catch below.
                userId = jsonObject.getString("id");
            }
            // The extras bundle is modified in place, so any other holder of the same Bundle also
            // sees USER_ID.
            bundle.putString("com.facebook.platform.extra.USER_ID", userId);
            getTokenLoginMethodHandler.l(bundle, this.request);
        } catch (JSONException e) {
            LoginClient client = getTokenLoginMethodHandler.d();
            LoginClient.Request pendingRequest = getTokenLoginMethodHandler.d().y;
            String message = e.getMessage();
            ArrayList arrayList = new ArrayList();
            arrayList.add("Caught exception");
            if (message != null) {
                arrayList.add(message);
            }
            client.c(new LoginClient.Result(pendingRequest, LoginClient.Result.Code.ERROR, null, TextUtils.join(": ", arrayList), null));
        }
    }
}
