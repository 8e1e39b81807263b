// Stand-in for the push-token issuer that Google Play services is on a device (firebase-iid asks Google for the token):
// a FirebaseInstanceIdInternal component that issues this installation's push token on the device, kept in its own
// settings file until deleted. FirebaseMessaging takes its token from it; nothing is delivered to that token.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalInstanceIdRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new LocalInstanceId(container.get(Context.class)))
                .build());
    }

    /** The token and the installation id, made once and kept in the settings file "local_instance_id". */
    static final class LocalInstanceId implements FirebaseInstanceIdInternal {
        private final SharedPreferences settings;
        private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

        LocalInstanceId(Context context) {
            settings = context.getSharedPreferences("local_instance_id", Context.MODE_PRIVATE);
        }

        @Override
        public synchronized String getId() {
            String id = settings.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                settings.edit().putString("id", id).commit();
            }
            return id;
        }

        @Override
        public String getToken() {
            String token;
            synchronized (this) {
                token = settings.getString("token", null);
                if (token != null) {
                    return token;
                }
                token = getId() + ":" + UUID.randomUUID();
                settings.edit().putString("token", token).commit();
            }
            for (NewTokenListener listener : listeners) {
                listener.onNewToken(token);
            }
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            settings.edit().remove("token").commit();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
