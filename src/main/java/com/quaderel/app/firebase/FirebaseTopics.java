/*
 * Subscribes the device to Firebase Cloud Messaging topics and reports the outcome through RxJava
 * types. subscribeToTopic issues one subscription and forwards its task result to the given
 * emitter. subscribeToEventsRx builds one topic action per event id, runs them all through an
 * eager concat-map and maps the combined output into the returned single.
 */
package com.quaderel.app.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

import ds.s_2;

import extensions.FailureListener;

import io.reactivex.internal.operators.flowable.FlowableConcatMapEager;
import io.reactivex.internal.operators.single.SingleInternalHelper;
import io.reactivex.internal.util.ErrorMode;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import topics.TopicAction;

import com.google.android.gms.tasks.TaskExecutors;
import app.tasks.p_2;

import wrappers.ActionWrapper;

public abstract class FirebaseTopics {

    /**
     * The result reaches the emitter only through the success and failure listeners registered on
     * the task, both run on executor TaskExecutors.MAIN_THREAD.
     */
    public static void subscribeToTopic(String topic, s_2 emitter) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        TopicAction subscribeAction = new TopicAction(topic, 3);
        p_2 task = new p_2(messaging.subscribeToTopic(subscribeAction.topic));
        FCMTopicHandler$subscribeToTopicRx$1$1$1 onSuccess = new FCMTopicHandler$subscribeToTopicRx$1$1$1(emitter);
        ActionWrapper successListener = new ActionWrapper(1, onSuccess);
        java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
        task.b(executor, successListener);
        task.a(executor, new FailureListener(emitter, 17));
    }

    public static io.reactivex.internal.operators.single.c_2 subscribeToEventsRx(List eventIds) {
        // Pre-sizes the list to the id count, or to 10 when eventIds is not a Collection.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(eventIds, 10));
        Iterator iterator = eventIds.iterator();
        while (iterator.hasNext()) {
            // Each id's int value names its topic; for example, id 42 gives "event-42". An empty
            // list creates no actions.
            String topic = "event-" + ((Number) iterator.next()).intValue();
            TopicAction subscribeAction = new TopicAction(topic, 4);
            list.add(new io.reactivex.internal.operators.single.a_2(subscribeAction, 0));
        }
        int bufferSize = ds.c_2.a;
        // subscribe to all event topics eagerly, then collect the results into one list
        io.reactivex.internal.operators.flowable.c_2 sources = new io.reactivex.internal.operators.flowable.c_2(list, 0);
        io.reactivex.functions.Function mapper = SingleInternalHelper.toFlowable();
        int prefetch = ds.c_2.a;
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        // The same prefetch value serves as both maxConcurrency and prefetch, so a non-positive
        // value throws here before the flow is built.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(prefetch, "maxConcurrency");
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(prefetch, "prefetch");
        // Eager concat-mapping subscribes to up to prefetch inner sources at once yet emits their
        // results in list order; ErrorMode.IMMEDIATE ends the stream at the first failure rather
        // than waiting for the rest.
        FlowableConcatMapEager concatenated = new FlowableConcatMapEager(sources, mapper, prefetch,
                prefetch, ErrorMode.IMMEDIATE);
        os.f_2 collected = new os.f_2(concatenated);
        FCMTopicHandler$subscribeToEventsRX$2 resultMapper = FCMTopicHandler$subscribeToEventsRX$2.INSTANCE;
        ActionWrapper resultFunction = new ActionWrapper(0, resultMapper);
        return new io.reactivex.internal.operators.single.c_2(collected, resultFunction, 2);
    }
}
