/*
 * Rebuilds parcelable objects from a Parcel for one of 30 types, chosen by a fixed creatorType, so
 * one class can act as the creator for many unrelated classes. createFromParcel and newArray
 * switch on the same numbers and must stay in step. Values 0 to 28 each name one class, and every
 * other value falls to TelemetryData. Most of cases 0 to 18 pass the parcel to the target's own
 * constructor, and case 25 reads a binder. The others parse a SafeParcel layout field by field,
 * then pass the collected values to a constructor.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class MultiTypeParcelableCreator implements Parcelable.Creator {
  /**
   * Fixed at construction, this picks the type in both createFromParcel and newArray.
   */
  public final int creatorType;

  public MultiTypeParcelableCreator(int type) {
    this.creatorType = type;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (creatorType) {
      case 0:
        return new ActivityResult(parcel);
      case 1:
        return new IntentSenderRequest(parcel);
      case 2:
        // Kotlin null check: a null parcel throws NullPointerException naming the parameter before
        // the constructor runs. Cases 0, 1, 3 and 4 have no such check.
        Intrinsics.checkNotNullParameter(parcel, "inParcel");
        return new NavBackStackEntryState(parcel);
      case 3:
        return new ParcelImpl(parcel);
      case 4:
        return new AHNotification(parcel);
      case 5:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AccessToken(parcel);
      case 6:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AuthenticationToken(parcel);
      case 7:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AuthenticationTokenClaims(parcel);
      case 8:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AuthenticationTokenHeader(parcel);
      case 9:
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads three ints and then four strings in this fixed order. The remaining constructor
        // arguments are always null, null and false and are not read from the parcel.
        return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null,
            false);
      case 10:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new GraphRequest$ParcelableResourceWithMimeType<>(parcel);
      case 11:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new Profile(parcel);
      case 12:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new CustomTabLoginMethodHandler(parcel);
      case 13:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new DeviceAuthMethodHandler(parcel);
      case 14:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new GetTokenLoginMethodHandler(parcel);
      case 15:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new InstagramAppLoginMethodHandler(parcel);
      case 16:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new KatanaProxyLoginMethodHandler(parcel);
      case 17:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new LoginClient(parcel);
      case 18:
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new WebViewLoginMethodHandler(parcel);
      case 19: {
        // SafeParcel layout: validateObjectHeader returns the end offset that the loop reads up
        // to. Each field starts with a header int, and its low 16 bits, taken by the char cast,
        // are the field id. Here ids 1, 2 and 3 fill versionCode, extensionType and bundle; other
        // ids are skipped, and absent fields keep their zero or null defaults.
        int headerSize19 = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int extensionType = 0;
        Bundle bundle = null;
        // Fields may come in any order; each read moves the parcel position forward, and the loop
        // stops at the end offset.
        while (parcel.dataPosition() < headerSize19) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, field);
              } else {
                bundle = SafeParcelReader.createBundle(parcel, field);
              }
            } else {
              extensionType = SafeParcelReader.readInt(parcel, field);
            }
          } else {
            versionCode = SafeParcelReader.readInt(parcel, field);
          }
        }
        // Receives the same end offset once the loop has stopped reading this object's fields.
        SafeParcelReader.ensureAtEnd(parcel, headerSize19);
        return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
      }
      case 20: {
        // Only ids 2 (the account key string) and 5 (a nested GoogleSignInOptions built through
        // its CREATOR) are read; every other id is skipped.
        int headerSize20 = SafeParcelReader.validateObjectHeader(parcel);
        String signInCurrentAccountKey = null;
        GoogleSignInOptions googleSignInOptions = null;
        while (parcel.dataPosition() < headerSize20) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 2) {
            if (fieldId != 5) {
              SafeParcelReader.skipUnknownField(parcel, field);
            } else {
              googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, field, GoogleSignInOptions.CREATOR);
            }
          } else {
            signInCurrentAccountKey = SafeParcelReader.createString(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize20);
        return new SignInConfiguration(signInCurrentAccountKey, googleSignInOptions);
      }
      case 21: {
        // Twelve fields with ids 1 to 12. The constructor takes them in id order, so a new field
        // must be added both to the switch and to the call. expirationTime defaults to 0L when
        // absent.
        int headerSize21 = SafeParcelReader.validateObjectHeader(parcel);
        long expirationTime = 0L;
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList scopes = null;
        String givenName = null;
        String familyName = null;
        while (parcel.dataPosition() < headerSize21) {
          int field = parcel.readInt();
          switch ((char) field) {
            case 1:
              versionCode = SafeParcelReader.readInt(parcel, field);
              break;
            case 2:
              id = SafeParcelReader.createString(parcel, field);
              break;
            case 3:
              idToken = SafeParcelReader.createString(parcel, field);
              break;
            case 4:
              email = SafeParcelReader.createString(parcel, field);
              break;
            case 5:
              displayName = SafeParcelReader.createString(parcel, field);
              break;
            case 6:
              // Nested parcelables and typed lists are rebuilt through the creator passed in, such
              // as Uri.CREATOR here and Scope.CREATOR for id 10.
              photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, field, Uri.CREATOR);
              break;
            case 7:
              serverAuthCode = SafeParcelReader.createString(parcel, field);
              break;
            case 8:
              expirationTime = SafeParcelReader.readLong(parcel, field);
              break;
            case 9:
              obfuscatedIdentifier = SafeParcelReader.createString(parcel, field);
              break;
            case 10:
              scopes = SafeParcelReader.createTypedList(parcel, field, Scope.CREATOR);
              break;
            case 11:
              givenName = SafeParcelReader.createString(parcel, field);
              break;
            case 12:
              familyName = SafeParcelReader.createString(parcel, field);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, field);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize21);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
      }
      case 22: {
        // Ten fields with ids 1 to 10, passed to the constructor in id order. The extension list
        // (id 9) first goes through GoogleSignInOptions.convertExtensions, and the three booleans
        // stay false when absent.
        int headerSize22 = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode22 = 0;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        ArrayList scopes = null;
        Account account = null;
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        ArrayList extensions = null;
        while (parcel.dataPosition() < headerSize22) {
          int field = parcel.readInt();
          switch ((char) field) {
            case 1:
              versionCode22 = SafeParcelReader.readInt(parcel, field);
              break;
            case 2:
              scopes = SafeParcelReader.createTypedList(parcel, field, Scope.CREATOR);
              break;
            case 3:
              account = (Account) SafeParcelReader.createParcelable(parcel, field, Account.CREATOR);
              break;
            case 4:
              idTokenRequested = SafeParcelReader.readBoolean(parcel, field);
              break;
            case 5:
              serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, field);
              break;
            case 6:
              forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, field);
              break;
            case 7:
              serverClientId = SafeParcelReader.createString(parcel, field);
              break;
            case 8:
              hostedDomain = SafeParcelReader.createString(parcel, field);
              break;
            case 9:
              extensions = SafeParcelReader.createTypedList(parcel, field, GoogleSignInOptionsExtensionParcelable.CREATOR);
              break;
            case 10:
              logSessionId = SafeParcelReader.createString(parcel, field);
              break;
            default:
              SafeParcelReader.skipUnknownField(parcel, field);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize22);
        return new GoogleSignInOptions(versionCode22, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.convertExtensions(extensions), logSessionId);
      }
      case 23: {
        // Ids 4, 7 and 8 fill email, googleSignInAccount and homeServer, and the constructor takes
        // them in that order. Unlike the string locals in other cases, both strings start
        // non-null.
        int headerSize23 = SafeParcelReader.validateObjectHeader(parcel);
        String email = "";
        String homeServer = "";
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < headerSize23) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 4) {
            if (fieldId != 7) {
              if (fieldId != 8) {
                SafeParcelReader.skipUnknownField(parcel, field);
              } else {
                homeServer = SafeParcelReader.createString(parcel, field);
              }
            } else {
              googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, field, GoogleSignInAccount.CREATOR);
            }
          } else {
            email = SafeParcelReader.createString(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize23);
        return new SignInAccount(email, googleSignInAccount, homeServer);
      }
      case 24: {
        int headerSize24 = SafeParcelReader.validateObjectHeader(parcel);
        // Only id 1 is read, as an Intent; if it is missing, CloudMessage receives a null intent.
        Intent intent = null;
        while (parcel.dataPosition() < headerSize24) {
          int field = parcel.readInt();
          if ((char) field != 1) {
            SafeParcelReader.skipUnknownField(parcel, field);
          } else {
            intent = (Intent) SafeParcelReader.createParcelable(parcel, field, Intent.CREATOR);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize24);
        return new CloudMessage(intent);
      }
      case 25:
        // Not SafeParcel-encoded: the whole payload is one strong binder handed to zzd.
        return new zzd(parcel.readStrongBinder());
      case 26: {
        // Id 1 holds the version code and id 2 the scope URI string; both default to 0 and null.
        int headerSize26 = SafeParcelReader.validateObjectHeader(parcel);
        int scopeVersionCode = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < headerSize26) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 1) {
            if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(parcel, field);
            } else {
              scopeUri = SafeParcelReader.createString(parcel, field);
            }
          } else {
            scopeVersionCode = SafeParcelReader.readInt(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize26);
        return new Scope(scopeVersionCode, scopeUri);
      }
      case 27: {
        // Ids 1 to 4 carry the code, message, pending intent and connection result, while the
        // version code sits at id 1000. The constructor takes the version first, so
        // statusVersionCode leads the arguments even though its id is highest.
        int headerSize27 = SafeParcelReader.validateObjectHeader(parcel);
        int statusVersionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < headerSize27) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 1) {
            if (fieldId != 2) {
              if (fieldId != 3) {
                if (fieldId != 4) {
                  if (fieldId != 1000) {
                    SafeParcelReader.skipUnknownField(parcel, field);
                  } else {
                    statusVersionCode = SafeParcelReader.readInt(parcel, field);
                  }
                } else {
                  connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, field, ConnectionResult.CREATOR);
                }
              } else {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, field, PendingIntent.CREATOR);
              }
            } else {
              statusMessage = SafeParcelReader.createString(parcel, field);
            }
          } else {
            statusCode = SafeParcelReader.readInt(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize27);
        return new Status(statusVersionCode, statusCode, statusMessage, pendingIntent, connectionResult);
      }
      case 28: {
        // Id 1 is the uid and id 2 the package name; they default to 0 and null when absent.
        int headerSize28 = SafeParcelReader.validateObjectHeader(parcel);
        int uid = 0;
        String packageName = null;
        while (parcel.dataPosition() < headerSize28) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 1) {
            if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(parcel, field);
            } else {
              packageName = SafeParcelReader.createString(parcel, field);
            }
          } else {
            uid = SafeParcelReader.readInt(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize28);
        return new ClientIdentity(uid, packageName);
      }
      default: {
        // Handles creatorType 29 and any value outside 0 to 28. Id 1 is the version, and id 2 a
        // MethodInvocation list built through its CREATOR.
        int headerSize29 = SafeParcelReader.validateObjectHeader(parcel);
        int telemetryConfigVersion = 0;
        ArrayList methodInvocations = null;
        while (parcel.dataPosition() < headerSize29) {
          int field = parcel.readInt();
          char fieldId = (char) field;
          if (fieldId != 1) {
            if (fieldId != 2) {
              SafeParcelReader.skipUnknownField(parcel, field);
            } else {
              methodInvocations = SafeParcelReader.createTypedList(parcel, field, MethodInvocation.CREATOR);
            }
          } else {
            telemetryConfigVersion = SafeParcelReader.readInt(parcel, field);
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, headerSize29);
        return new TelemetryData(telemetryConfigVersion, methodInvocations);
      }
    }
  }

  @Override
  public final Object[] newArray(int size) {
    switch (creatorType) {
      case 0:
        return new ActivityResult[size];
      case 1:
        return new IntentSenderRequest[size];
      case 2:
        return new NavBackStackEntryState[size];
      case 3:
        return new ParcelImpl[size];
      case 4:
        return new AHNotification[size];
      case 5:
        return new AccessToken[size];
      case 6:
        return new AuthenticationToken[size];
      case 7:
        return new AuthenticationTokenClaims[size];
      case 8:
        return new AuthenticationTokenHeader[size];
      case 9:
        return new FacebookRequestError[size];
      case 10:
        return new GraphRequest$ParcelableResourceWithMimeType[size];
      case 11:
        return new Profile[size];
      case 12:
        return new CustomTabLoginMethodHandler[size];
      case 13:
        return new DeviceAuthMethodHandler[size];
      case 14:
        return new GetTokenLoginMethodHandler[size];
      case 15:
        return new InstagramAppLoginMethodHandler[size];
      case 16:
        return new KatanaProxyLoginMethodHandler[size];
      case 17:
        return new LoginClient[size];
      case 18:
        return new WebViewLoginMethodHandler[size];
      case 19:
        return new GoogleSignInOptionsExtensionParcelable[size];
      case 20:
        return new SignInConfiguration[size];
      case 21:
        return new GoogleSignInAccount[size];
      case 22:
        return new GoogleSignInOptions[size];
      case 23:
        return new SignInAccount[size];
      case 24:
        return new CloudMessage[size];
      case 25:
        return new zzd[size];
      case 26:
        return new Scope[size];
      case 27:
        return new Status[size];
      case 28:
        return new ClientIdentity[size];
      default:
        // Matches the default branch of createFromParcel, so every unlisted type pairs
        // TelemetryData objects with TelemetryData arrays.
        return new TelemetryData[size];
    }
  }
}
