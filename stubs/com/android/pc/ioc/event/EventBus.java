/*
 * Stand-in for the event bus of the framework com.android.pc (com.android.pc.ioc.event.EventBus), written
 * from its callers in this app: one-argument methods named onEvent run on the posting thread,
 * onEventMainThread ones on the main thread, for each posted object whose class fits their parameter.
 */
package com.android.pc.ioc.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.pc.util.Handler_Inject;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<Object>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (final Object subscriber : subscribers) {
            for (final Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1 || !parameters[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    deliver(subscriber, method, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        deliver(subscriber, method, event);
                    } else {
                        final Object posted = event;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (subscribers.contains(subscriber)) {
                                    deliver(subscriber, method, posted);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /** A subscriber that fails is logged, and the others still receive the event. */
    private void deliver(Object subscriber, Method method, Object event) {
        try {
            Handler_Inject.invoke(subscriber, method, event);
        } catch (RuntimeException e) {
            Log.e("EventBus", "subscriber " + subscriber + " failed on " + event, e);
        }
    }
}
