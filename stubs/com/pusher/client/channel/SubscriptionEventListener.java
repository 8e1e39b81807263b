// Stand-in for com.pusher.client.channel.SubscriptionEventListener (pusher-java-client, not served): called for each event bound on a channel.
package com.pusher.client.channel;

public interface SubscriptionEventListener {
    void onEvent(PusherEvent event);
}
