// Stand-in for com.pusher.client.channel.PusherEvent (pusher-java-client, not served): one event on a channel with its data (JSON text).
package com.pusher.client.channel;

public class PusherEvent {
    private final String channelName;
    private final String eventName;
    private final String data;

    public PusherEvent(String channelName, String eventName, String data) {
        this.channelName = channelName;
        this.eventName = eventName;
        this.data = data;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PusherEvent{channel=" + channelName + ", event=" + eventName + ", data=" + data + "}";
    }
}
