package pusher;

import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's one Pusher client with the channels it is subscribed to: the event channel
 * ("event-<id>") and the user channel ("user-<id>"). Screens observe one event name of a channel
 * as a stream of its data (JSON text).
 */
public final class PusherWrapper {
    public final Pusher pusher;

    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    public PusherWrapper(Pusher pusher) {
        this.pusher = pusher;
    }

    /** Subscribes to the channel unless it is subscribed already. */
    public void subscribeChannel(String channelName) {
        if (!channels.containsKey(channelName)) {
            channels.put(channelName, pusher.subscribe(channelName));
        }
    }

    public void unsubscribe(String channelName) {
        if (channels.remove(channelName) != null) {
            pusher.unsubscribe(channelName);
        }
    }

    /** Drops every subscribed channel whose name starts with the prefix ("event-" or "user-"). */
    public void unsubscribeChannelsWithPrefix(String prefix) {
        List<String> names = new ArrayList<>(channels.keySet());
        for (String name : names) {
            if (name.startsWith(prefix)) unsubscribe(name);
        }
    }

    /**
     * The data of each event of that name on the channel, from when it is observed until the
     * observer is disposed. The channel must have been subscribed with subscribeChannel.
     */
    public ds.i_2<String> observeEvent(String channelName, String eventName) {
        return ds.i_2.wrap(Observable.<String>create(emitter -> {
            Channel channel = channels.get(channelName);
            if (channel == null) {
                emitter.onError(new IllegalStateException("Not subscribed to " + channelName));
                return;
            }
            SubscriptionEventListener listener = event -> emitter.onNext(event.getData());
            channel.bind(eventName, listener);
            emitter.setCancellable(() -> channel.unbind(eventName, listener));
        }));
    }
}
