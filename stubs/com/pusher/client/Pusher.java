// Stand-in for com.pusher.client.Pusher (pusher-java-client, not served): a client that subscribes to channels; once connected it receives what LocalPusherServer publishes in-process.
package com.pusher.client;

import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PusherEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Pusher {
    private final String apiKey;
    private final PusherOptions options;
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private volatile boolean connected;

    public Pusher(String apiKey) {
        this(apiKey, new PusherOptions());
    }

    public Pusher(String apiKey, PusherOptions options) {
        this.apiKey = apiKey;
        this.options = options;
    }

    public void connect() {
        connected = true;
        LocalPusherServer.connect(this);
    }

    public void disconnect() {
        connected = false;
        LocalPusherServer.disconnect(this);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Subscribes to a channel; subscribing twice to one name is an error, as in the library. */
    public Channel subscribe(String channelName) {
        if (channels.containsKey(channelName)) {
            throw new IllegalArgumentException("Already subscribed to a channel with name " + channelName);
        }
        Channel channel = new Channel(channelName);
        channels.put(channelName, channel);
        return channel;
    }

    public void unsubscribe(String channelName) {
        channels.remove(channelName);
    }

    public Channel getChannel(String channelName) {
        return channels.get(channelName);
    }

    boolean deliver(String channelName, String eventName, String data) {
        Channel channel = channels.get(channelName);
        if (!connected || channel == null) return false;
        channel.deliver(new PusherEvent(channelName, eventName, data));
        return true;
    }
}
