// In-process stand-in for the Pusher service (no Pusher host here): the backend stand-in or a test publishes an event, and every connected client subscribed to that channel receives it.
package com.pusher.client;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LocalPusherServer {
    private static final Set<Pusher> CONNECTED = new CopyOnWriteArraySet<>();

    private LocalPusherServer() {
    }

    static void connect(Pusher client) {
        CONNECTED.add(client);
    }

    static void disconnect(Pusher client) {
        CONNECTED.remove(client);
    }

    /** Sends an event with its data (JSON text) on a channel; returns how many clients received it. */
    public static int publish(String channelName, String eventName, String data) {
        int delivered = 0;
        for (Pusher client : CONNECTED) {
            if (client.deliver(channelName, eventName, data)) delivered++;
        }
        return delivered;
    }
}
