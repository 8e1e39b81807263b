package topics;

import com.quaderel.app.firebase.FirebaseTopics;

import ds.s_2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * A topic subscription step of FCMTopicHandler, chosen by kind: 3 names the topic for Firebase's
 * own subscribeToTopic task; 4 (subscribeToEventsRx) subscribes to the topic when the Single is
 * subscribed and emits true once Firebase confirms, or the error Firebase reports.
 */
public final class TopicAction implements SingleOnSubscribe<Boolean> {

    public final String topic;

    public final int kind;

    public TopicAction(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        FirebaseTopics.subscribeToTopic(topic, s_2.wrap(emitter));
    }
}
