/*
 * Stand-in for PictureSelector 2.2's RxBus (com.luck.picture.lib.rxbus2), written for galtavia: an
 * event bus on RxJava 2. post() hands the event to every registered object's @Subscribe method
 * whose argument type takes it, on the thread its ThreadMode names, and to toObservable()'s
 * observers of that type.
 */
package com.luck.picture.lib.rxbus2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static volatile RxBus defaultInstance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> target : targets) {
            for (Method method : target.getValue()) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    deliver(target.getKey(), method, event);
                }
            }
        }
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    private void deliver(Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            if (!isRegistered(subscriber)) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        };
        switch (method.getAnnotation(Subscribe.class).threadMode()) {
            case MAIN:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    main.post(call);
                }
                break;
            case NEW_THREAD:
                new Thread(call).start();
                break;
            default:
                call.run();
        }
    }
}
