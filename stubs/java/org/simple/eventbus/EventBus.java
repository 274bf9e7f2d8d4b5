// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves here.
// A tag-based event bus: register() collects the object's @Subscriber methods (its class and superclasses up to
// java./javax./android., private ones too, one parameter only); post(event, tag) hands the event to every registered
// method with that tag whose parameter type accepts the event, always by posting to the main thread's Handler.
// Subscribers are held weakly; unregister() drops all of an object's methods.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) return;
        List<Subscription> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.isBridge() || m.isSynthetic() || m.getParameterTypes().length != 1) continue;
                // an override and the method it overrides are one handler (invoke dispatches virtually)
                if (!seen.add(m.getName() + "(" + m.getParameterTypes()[0].getName())) continue;
                m.setAccessible(true);
                found.add(new Subscription(subscriber, m, annotation.tag(), box(m.getParameterTypes()[0])));
            }
        }
        subscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription s : subscriptions) {
            Object target = s.target.get();
            if (target == null || target == subscriber) gone.add(s);
        }
        subscriptions.removeAll(gone);
    }

    public void post(final Object event, String tag) {
        if (event == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.type.isAssignableFrom(event.getClass())) continue;
            main.post(new Runnable() {
                @Override
                public void run() {
                    Object target = s.target.get();
                    // skip handlers unregistered (or collected) between post and delivery
                    if (target != null && subscriptions.contains(s)) s.invoke(target, event);
                }
            });
        }
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target.get() == subscriber) return true;
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final String tag;
        final Class<?> type;

        Subscription(Object target, Method method, String tag, Class<?> type) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.tag = tag;
            this.type = type;
        }

        void invoke(Object target, Object event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                // rethrow what the handler threw, as a Handler callback would
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
