package com.quaderel.domain.event.usecase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import repository.EventsRepository;

// The events store as the event use cases call it (EventsStorage waits outside the build): it
// records the deletions and the events set as current.
final class RecordingEventsRepository {

    final List<Object> deleted = new ArrayList<>();
    final List<Object> setAsCurrent = new ArrayList<>();

    final EventsRepository repository = (EventsRepository) Proxy.newProxyInstance(
            EventsRepository.class.getClassLoader(), new Class<?>[]{EventsRepository.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "deleteEvents":
                        deleted.add(args[0]);
                        return null;
                    case "setAsCurrentEvent":
                        setAsCurrent.add(args[0]);
                        return null;
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            });
}
