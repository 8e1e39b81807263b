/*
 * Reads and deletes an instance ID token kept in a TokenStore built over the given shared
 * preferences and executor. initStore must run before getToken or deleteToken, because both read
 * the store field that initStore sets. All three methods synchronize on the instance, so they
 * never interleave.
 */
package app.auth.instanceid;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class InstanceIdStore {
   public static WeakReference instance;
   public final Executor executor;
   public final SharedPreferences preferences;
   public TokenStore store;

   public InstanceIdStore(SharedPreferences preferences, ScheduledExecutorService executor) {
      this.executor = executor;
      this.preferences = preferences;
   }

   public final synchronized InstanceIdToken getToken() {
      String token = this.store.getToken();
      Pattern pattern = InstanceIdToken.pattern;
      if (!TextUtils.isEmpty(token)) {
         // The stored value holds two parts separated by '!'
         String[] parts = token.split("!", -1);
         if (parts.length == 2) {
            return new InstanceIdToken(parts[0], parts[1]);
         }
      }
      return null;
   }

   public final synchronized void initStore() {
      this.store = TokenStore.create(this.preferences, this.executor);
   }

   public final synchronized void deleteToken(InstanceIdToken token) {
      this.store.delete(token.value);
   }
}
