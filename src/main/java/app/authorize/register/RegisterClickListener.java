/*
 * Handles the clicks on the register screen, with the branch chosen by the action code passed at
 * construction. Code 0 closes the host activity with result code 0, and code 1 forwards to the
 * fragment's register(). Code 2 clears any current Facebook token, authentication token and
 * profile, then starts a Facebook login for email and openid that carries a nonce and a PKCE code
 * verifier and challenge. Code 3 opens LinkedInActivity for a result, and any other code switches
 * the password field between masked and plain text. Every branch works through the
 * RegisterFragment held in the fragment field.
 */
package app.authorize.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import authentication.TokenState;

import collectionhelpers.CollectionHelpers;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.google.android.gms.internal.measurement.h3_2;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import facebookcore.AccessTokenManager;
import facebookcore.FacebookSdk;
import facebookcore.ProfileManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import loginmanager.FragmentStartActivityDelegate;
import loginmanager.LoginManager;
import loginprovider.LoginManagerCompanion;
import pkce.PkceUtil;
import random.Random;
import ranges.CharRange;
import ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 3 falls through to the password
     * toggle, so a new button needs its own case added above default.
     */
    public final int action;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RegisterFragment registerFragment = this.fragment;
                // Static read kept so the fragment class is initialized first.
                int classInit = RegisterFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // The keyboard is hidden while the fragment is still attached, before its activity
                // finishes.
                ActivityExtensionsKt.hideKeyboard(registerFragment);
                Activity activity = registerFragment.getActivity();
                if (activity != null) {
                    // Result code 0 is Activity.RESULT_CANCELED, so whatever started the activity
                    // sees the screen as cancelled. getActivity() returns null once the fragment
                    // is detached, which is why each use is checked.
                    activity.setResult(0);
                }
                Activity activity2 = registerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
            case 1: {
                RegisterFragment registerFragment = this.fragment;
                int classInit = RegisterFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // The registration work itself lives in RegisterFragment.register(); this branch
                // only forwards the click.
                registerFragment.register();
                return;
            }
            case 2: {
                RegisterFragment registerFragment = this.fragment;
                int classInit = RegisterFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                LoginManagerCompanion loginManagers = LoginManager.Companion;
                LoginManager settings = loginManagers.getInstance();
                Date defaultDate = AccessToken.G;
                // Log out of any previous Facebook session before starting a new login.
                AccessTokenManager.Companion.getInstance().setCurrentAccessToken(null, true);
                // The authentication token and the profile are cleared as well. Because of this,
                // the later TokenState.isCurrentAccessTokenActive() call in this branch runs after
                // everything has been reset.
                TokenState.setCurrentAuthenticationToken(null);
                ProfileManager.Companion.getInstance().setCurrentProfile(null, true);
                // Writes express_login_allowed = false into the login manager's shared
                // preferences. apply() saves the value asynchronously.
                SharedPreferences.Editor editor = settings.sharedPreferences.edit();
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
                LoginManager loginManager = loginManagers.getInstance();
                // Only email is asked for at this point; openid is added to a copy of the set
                // further down.
                List permissions = CollectionHelpers.listOf("email");
                h3_2 callbackManager = new h3_2(registerFragment);
                LoginManager.validatePermissions(permissions);
                // This random UUID is the nonce tested by nonceValid. A UUID string is never empty
                // and contains no spaces, so that check holds for it.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                // PKCE code verifier: 43 to 128 random characters from the unreserved set.
                IntRange lengthRange = new IntRange(43, 128);
                // The range is inclusive at both ends. If, for example, 64 is drawn, the verifier
                // will have exactly 64 characters.
                int verifierLength = CollectionHelpers.randomIn(Random.Default, lengthRange);
                ArrayList letters = kotlin.collections.e_2.z0(new CharRange('a', 'z'), new CharRange('A', 'Z'));
                // The ranges 0-9, a-z and A-Z plus the four characters - . _ ~ give 66 candidate
                // characters.
                ArrayList allowedChars = kotlin.collections.e_2.C0(kotlin.collections.e_2.C0(kotlin.collections.e_2.C0(kotlin.collections.e_2.C0(kotlin.collections.e_2.B0(new CharRange('0', '9'), letters), '-'), '.'), '_'), '~');
                ArrayList arrayList = new ArrayList(verifierLength);
                for (int index = 0; index < verifierLength; index++) {
                    // Each character is drawn on its own with Random.Default, so repeated
                    // characters are allowed.
                    arrayList.add(Character.valueOf(((Character) kotlin.collections.CollectionsKt.random(allowedChars, Random.Default)).charValue()));
                }
                // The drawn characters are joined with an empty separator into a single verifier
                // string.
                String codeVerifier = kotlin.collections.e_2.q0(arrayList, "", null, null, null, 62);
                // If the nonce is empty or contains a space, or if PkceUtil rejects the verifier,
                // no login starts and the click throws IllegalArgumentException("Failed
                // requirement.").
                boolean nonceValid = uuid.length() != 0 && kotlin.text.b_2.i0(uuid, ' ', 0, false, 6) < 0;
                if (nonceValid && PkceUtil.isValidCodeVerifier(codeVerifier)) {
                    HashSet hashSet = new HashSet(permissions);
                    hashSet.add("openid");
                    // The set holding email plus openid is made read-only and is later copied with
                    // toSet into the request.
                    Set permissionSet = Collections.unmodifiableSet(hashSet);
                    Intrinsics.checkNotNullExpressionValue(permissionSet, "unmodifiableSet(permissions)");
                    CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                    String codeChallenge;
                    // S256 is tried first. If generating the challenge throws FacebookException,
                    // the method falls back to PLAIN, where the challenge is the verifier itself.
                    try {
                        codeChallenge = PkceUtil.generateCodeChallenge(codeVerifier, codeChallengeMethod);
                    } catch (FacebookException e) {
                        codeChallengeMethod = CodeChallengeMethod.PLAIN;
                        codeChallenge = codeVerifier;
                    }
                    Object creator = LoginClient.Request.CREATOR;
                    // Behavior, audience, auth type and target app are read from the login
                    // manager's current fields, so any earlier changes to that manager shape this
                    // request.
                    LoginBehavior loginBehavior = loginManager.loginBehavior;
                    Set requestPermissions = kotlin.collections.CollectionsKt.toSet(permissionSet);
                    DefaultAudience defaultAudience = loginManager.defaultAudience;
                    String authType = loginManager.authType;
                    String applicationId = FacebookSdk.getApplicationId();
                    // A second, independent UUID becomes the auth id, separate from the nonce.
                    String authId = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
                    LoginTargetApp targetApp = loginManager.loginTargetApp;
                    LoginClient.Request request = new LoginClient.Request(loginBehavior, requestPermissions, defaultAudience, authType, applicationId, authId, targetApp, uuid, codeVerifier, codeChallenge, codeChallengeMethod);
                    Date expirationDate = AccessToken.G;
                    request.x = TokenState.isCurrentAccessTokenActive();
                    request.E = null;
                    request.F = false;
                    request.H = false;
                    request.I = false;
                    // startLogin receives the finished request and a delegate that wraps the
                    // object built from registerFragment earlier in this branch.
                    loginManager.startLogin(new FragmentStartActivityDelegate(callbackManager), request);
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            case 3: {
                RegisterFragment registerFragment = this.fragment;
                int classInit = RegisterFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Context context = registerFragment.getContext();
                // The fragment receives the outcome in its activity-result callback under request
                // code 6742. Whatever checks that code there has to use the same number.
                registerFragment.startActivityForResult(new Intent(context, LinkedInActivity.class), 6742);
                return;
            }
            default: {
                RegisterFragment registerFragment = this.fragment;
                int classInit = RegisterFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // A null transformation method means the password is shown as plain text, so the
                // toggle masks it. Any other value is removed, which reveals the text.
                if (((MaterialEditText) registerFragment.findCachedViewById(R.id.register_password_edit_text)).getTransformationMethod() == null) {
                    ((MaterialEditText) registerFragment.findCachedViewById(R.id.register_password_edit_text)).setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    ((MaterialEditText) registerFragment.findCachedViewById(R.id.register_password_edit_text)).setTransformationMethod(null);
                }
                EditText passwordEditText = (MaterialEditText) registerFragment.findCachedViewById(R.id.register_password_edit_text);
                CharSequence password = ((MaterialEditText) registerFragment.findCachedViewById(R.id.register_password_edit_text)).getText();
                // After the mode switch, the cursor is placed after the last character, or at 0
                // when getText() returns null.
                passwordEditText.setSelection(password != null ? password.length() : 0);
                return;
            }
        }
    }
}
