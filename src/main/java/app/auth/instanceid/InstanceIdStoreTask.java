/*
 * Builds an InstanceIdTask on each call and hands it a process-wide InstanceIdStore rather than a
 * fresh one. The store is found through a static weak reference. When that reference is absent or
 * has been cleared, a new store is made over a private shared preferences file, initialized and
 * republished. Locking on the InstanceIdStore class makes lookup and creation one step, so two
 * concurrent calls cannot each build a store.
 */
package app.auth.instanceid;

import android.content.Context;

import base.Installer;

import com.google.firebase.messaging.FirebaseMessaging;

import registration.Registrar;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdStoreTask implements Callable {
   public final Context context;
   public final ScheduledExecutorService executor;
   public final FirebaseMessaging messaging;
   public final Registrar registrar;
   public final Installer installer;

   public InstanceIdStoreTask(Context context, Installer installer, Registrar registrar, FirebaseMessaging messaging, ScheduledThreadPoolExecutor executor) {
      this.context = context;
      this.executor = executor;
      this.messaging = messaging;
      this.registrar = registrar;
      this.installer = installer;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      ScheduledExecutorService executor = this.executor;
      FirebaseMessaging service = this.messaging;
      Registrar registrar = this.registrar;
      Installer installer = this.installer;
      InstanceIdStore store;
      // The store is shared and kept only weakly between calls
      synchronized (InstanceIdStore.class) {
         // The static field starts out null until the first call publishes a store.
         if(InstanceIdStore.instance != null) {
            store = (InstanceIdStore)InstanceIdStore.instance.get();
         } else {
            store = null;
         }

         // Covers both the very first call and a store that was garbage-collected after its last
         // strong reference went away.
         if(store == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            store = new InstanceIdStore(context.getSharedPreferences("com.google.android.gms.appid", 0), executor);
            // The store is initialized before it is published, inside the lock, so no other caller
            // can get a store whose TokenStore is still null.
            store.initStore();
            // The weak reference alone does not keep the store alive.
            InstanceIdStore.instance = new WeakReference(store);
         }
      }

      return new InstanceIdTask(service, registrar, store, installer, context, executor);
   }
}
