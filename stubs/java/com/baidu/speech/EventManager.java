package com.baidu.speech;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu speech SDK's event manager (the SDK and its engine are not to be had):
 * listeners register and unregister; a start ("asr.start") ends at once with an
 * "asr.finish" event whose error says that no engine is available.
 */
public class EventManager {

    /** The error this stand-in reports: no recognition engine is available. */
    public static final int NO_ENGINE = -1;

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        // Other events, stop and cancel among them, are ignored.
        if ("asr.start".equals(name)) {
            String finish = "{\"error\":" + NO_ENGINE + ",\"desc\":\"no speech recognition engine is available\"}";
            for (EventListener listener : listeners) {
                listener.onEvent("asr.finish", finish, null, 0, 0);
            }
        }
    }
}
