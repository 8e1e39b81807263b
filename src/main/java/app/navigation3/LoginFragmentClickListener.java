/*
 * Click handler for the login screen, with one instance per control and clickAction choosing what
 * a click does. Case 0 starts a normal login. Case 1 starts a Facebook login with PKCE and OpenID.
 * Case 2 opens the LinkedIn screen. Case 3 flips the view model's in-progress flag. Case 4 closes
 * the activity as cancelled. Case 5 navigates to password recovery. Any other value shows or hides
 * the password. Every branch reads state only from the LoginFragment passed in at construction.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.facebook.login.PKCEUtil;
import c3.LoginManagerFactory;
import kotlin.collections.e_2;
import kotlin.text.b_2;
import nr.MeetingResponseConverter;
import p3.LoginCallbackHandler;
import p3.LoginManager;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.FacebookSdk;
import com.facebook.AccessTokenManager;
import com.facebook.ProfileManager;
import com.facebook.AuthenticationToken;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import wt.NavControllerProvider;

public final class LoginFragmentClickListener implements View.OnClickListener {

    /**
     * This selector is fixed at construction; values from 0 to 5 have their own branches, and any
     * other value toggles password visibility.
     */
    public final int clickAction;

    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final LoginFragment fragment = this.fragment;
        switch (this.clickAction) {
            case 0: {
                int defaultValue = LoginFragment.defaultValue;
                // This throws right away if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.attemptLogin();
                break;
            }
            case 1: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginManagerFactory loginManagerFactory = LoginManager.f;
                LoginManager loginManager = loginManagerFactory.i();
                Date accessTokenDate = com.facebook.AccessTokenShortNames.G;
                // The current access token, authentication token and profile are all cleared, and
                // the stored "express_login_allowed" flag is set to false. Each Facebook login
                // therefore starts from a signed-out state.
                AccessTokenManager tokenCache = AccessTokenManager.getInstance();
                tokenCache.setCurrentAccessToken(null);
                AuthenticationToken.setCurrentAuthenticationToken(null);
                ProfileManager.getInstance().setCurrentProfile(null);
                loginManager.c.edit().putBoolean("express_login_allowed", false).apply();
                LoginManager requestManager = loginManagerFactory.i();
                // The fragment's lazily created callback manager is the one that will receive the
                // login result.
                com.facebook.CallbackManager callbackManager = (com.facebook.CallbackManager) fragment.callbackManager.getValue();
                List list = MeetingResponseConverter.C("email");
                Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                // A detached fragment has no activity, and the login cannot start without one, so
                // a FacebookException is thrown.
                androidx.fragment.app.FragmentActivity activity = fragment.Q();
                if (activity == null) {
                    throw new FacebookException(Intrinsics.stringPlus("Cannot obtain activity context on the fragment ", fragment));
                }
                LoginManager.e(list);
                // A fresh random UUID is used as the OpenID nonce for each click.
                String nonce = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(nonce, "randomUUID().toString()");
                // The IntRange is inclusive, so the verifier length is chosen at random between 43
                // and 128 characters.
                IntRange codeVerifierRange = new IntRange(43, 128);
                int verifierLength = MeetingResponseConverter.J(Random.Default, codeVerifierRange);
                List letters = e_2.z0(new CharRange('a', 'z'), new CharRange('A', 'Z'));
                // The allowed characters are the digits, the lowercase and uppercase letters, and
                // '-', '.', '_' and '~', which makes 66 in total.
                ArrayList allowedChars = e_2.C0(e_2.C0(e_2.C0(e_2.C0(e_2.B0(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                ArrayList verifierChars = new ArrayList(verifierLength);
                // Each position is drawn independently from the allowed characters; a length of
                // 50, for example, takes 50 random picks.
                for (int index = 0; index < verifierLength; index++) {
                    verifierChars.add(Character.valueOf(((Character) kotlin.collections.CollectionsKt.random(allowedChars, Random.Default)).charValue()));
                }
                // The characters are joined with no separator to form the code verifier string.
                String codeVerifier = e_2.q0(verifierChars, "", null, null, null, 62);
                // the nonce must be non-empty without spaces and the verifier must be valid
                if (!(!(nonce.length() == 0) && b_2.i0(nonce, ' ', 0, false, 6) < 0) || !PKCEUtil.isValidCodeVerifier(codeVerifier)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // "openid" is added to the requested permissions, so the set holds "email" and
                // "openid". The set is then wrapped so it cannot be modified.
                HashSet hashSet = new HashSet(list);
                hashSet.add("openid");
                Set permissions = Collections.unmodifiableSet(hashSet);
                Intrinsics.checkNotNullExpressionValue(permissions, "unmodifiableSet(permissions)");
                CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                // S256 is tried first. If generating the challenge throws a FacebookException, the
                // method falls back to PLAIN, where the challenge is the verifier itself.
                try {
                    codeChallenge = PKCEUtil.generateCodeChallenge(codeVerifier, codeChallengeMethod);
                } catch (FacebookException exception) {
                    codeChallengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = codeVerifier;
                }
                Object creator = LoginClient.Request.CREATOR;
                LoginBehavior loginBehavior = requestManager.a;
                Set permissionSet = kotlin.collections.CollectionsKt.toSet(permissions);
                DefaultAudience defaultAudience = requestManager.b;
                String authType = requestManager.d;
                String applicationId = FacebookSdk.getApplicationId();
                String requestId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(requestId, "randomUUID().toString()");
                // The request combines the manager's login behavior, audience and auth type with
                // the app id, a second fresh UUID as request id, the nonce, the verifier and the
                // chosen challenge.
                LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionSet, defaultAudience, authType, applicationId, requestId, requestManager.e, nonce, codeVerifier, codeChallenge, codeChallengeMethod);
                Date date = com.facebook.AccessTokenShortNames.G;
                request.setRerequest(AccessToken.isCurrentAccessTokenActive());
                request.setMessengerPageId(null);
                request.setResetMessengerState(false);
                request.setFamilyLogin(false);
                request.setShouldSkipAccountDeduplication(false);
                // The request is handed to the manager together with a handler built from the
                // activity and the callback manager.
                requestManager.d(new LoginCallbackHandler(activity, callbackManager), request);
                break;
            }
            case 2: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.S();
                // The LinkedIn screen is started for a result with request code 6742. Its result
                // comes back to the fragment under that code.
                fragment.startActivityForResult(new Intent(context, (Class<?>) LinkedInActivity.class), 6742);
                break;
            }
            case 3: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is flipped, so repeated clicks alternate between true and false.
                fragment.getLoginViewModel().toggleInProgress();
                break;
            }
            case 4: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden first. Then the activity's result is set to 0, which is
                // Activity.RESULT_CANCELED, and the activity is finished. Each step checks the
                // activity separately, so a detached fragment simply skips them.
                ActivityExtensionsKt.hideFragmentKeyboard(fragment);
                Activity activity = fragment.Q();
                if (activity != null) {
                    activity.setResult(0);
                }
                Activity currentActivity = fragment.Q();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
                break;
            }
            case 5: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The forgot-password screen receives the same source view tag that this screen
                // got in its arguments.
                NavControllerProvider.i(fragment).o(new ActionLoginFragmentToForgotPasswordFragment(fragment.getArgs().sourceViewTag));
                break;
            }
            default: {
                int defaultValue = LoginFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null transformation method means the password is currently shown as plain
                // text. In that case the mask is put back; otherwise it is removed.
                boolean isPasswordShown = ((MaterialEditText) fragment.findCachedViewById(R.id.login_password_edit_text)).getTransformationMethod() == null;
                if (isPasswordShown) {
                    ((MaterialEditText) fragment.findCachedViewById(R.id.login_password_edit_text)).setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    ((MaterialEditText) fragment.findCachedViewById(R.id.login_password_edit_text)).setTransformationMethod(null);
                }
                MaterialEditText materialEditText = (MaterialEditText) fragment.findCachedViewById(R.id.login_password_edit_text);
                CharSequence text = ((MaterialEditText) fragment.findCachedViewById(R.id.login_password_edit_text)).getText();
                // The cursor is placed after the last character; an 8-character password gives
                // selection 8, and null text gives 0.
                materialEditText.setSelection(text != null ? text.length() : 0);
                break;
            }
        }
    }
}
