// Stand-in for firebase-messaging's topic step under its short name r2.m_2 (new m_2(topic, kind) given to FirebaseMessaging.h.l): kind 3 subscribes to the topic, kind 2 unsubscribes.
package r2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class m_2 implements FirebaseMessaging.TopicStep {

    public final String topic;
    public final int kind;

    public m_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public void applyTo(FirebaseMessaging messaging) {
        if (kind == 2) {
            messaging.unsubscribeFromTopic(topic);
        } else {
            messaging.subscribeToTopic(topic);
        }
    }
}
