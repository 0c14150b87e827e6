// Stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
public class IEventBus {
    Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();
    public <T> void addListener(Consumer<T> listener) { listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
    public void register(Object target) {
        for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getDeclaredMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.put(event -> { try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); } }, method.getParameterTypes()[0]);
    }
    /**
     * Listeners run in registration order with no priorities or cancellation, unlike Forge's bus.
     */
    public void post(Object event) { new LinkedHashMap<>(listeners).forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); }); }
}
