// Stand-in for com.pusher.client.channel.Channel (pusher-java-client, not served): a subscribed channel whose bound listeners get its events.
package com.pusher.client.channel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {
    private final String name;
    private final Map<String, List<SubscriptionEventListener>> listeners = new ConcurrentHashMap<>();

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return true;
    }

    public void bind(String eventName, SubscriptionEventListener listener) {
        listeners.computeIfAbsent(eventName, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unbind(String eventName, SubscriptionEventListener listener) {
        List<SubscriptionEventListener> bound = listeners.get(eventName);
        if (bound != null) bound.remove(listener);
    }

    /** Hands one event to the listeners bound to its name (called by the in-process server). */
    public void deliver(PusherEvent event) {
        List<SubscriptionEventListener> bound = listeners.get(event.getEventName());
        if (bound == null) return;
        for (SubscriptionEventListener listener : bound) listener.onEvent(event);
    }
}
