// Stand-in for Forge's EventBus: calls the static @SubscribeEvent methods of registered classes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Set<Class<?>> targets = new HashSet<>();
    private final List<Method> listeners = new ArrayList<>();

    /** Subscribes the class's static @SubscribeEvent methods, once. */
    public void register(Class<?> target) {
        if (!targets.add(target)) {
            return;
        }
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(method);
            }
        }
    }

    /** Calls each listener that takes this event; says whether the event was canceled. */
    public boolean post(Event event) {
        for (Method listener : listeners) {
            // Listeners still run after a cancel here; Forge skips those without receiveCanceled.
            if (listener.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
