// Stand-in for Firebase Cloud Messaging's client (Firebase cannot start here: firebase-common and the Play services it needs are not served): this device's registration token and its topic subscriptions, kept in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

    /** A topic step handed to {@link TopicQueue#l}: subscribes to or unsubscribes from one topic. */
    public interface TopicStep {
        void applyTo(FirebaseMessaging messaging);
    }

    /** The queue of topic steps under its short name h (h.l(step) runs one step). */
    public final class TopicQueue {
        public app.tasks.p_2 l(Object step) {
            ((TopicStep) step).applyTo(FirebaseMessaging.this);
            return new app.tasks.p_2();
        }
    }

    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private volatile String token;

    public final TopicQueue h = new TopicQueue();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** getInstance under its short name. */
    public static FirebaseMessaging c() {
        return getInstance();
    }

    /** This device's registration token: made on first use, kept until deleteToken. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    /** The topics this device is subscribed to (what the delivery side would send to). */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}
