// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: the IEventBus implementation, calling listeners by priority then registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	/**
	 * generic is the type argument a GenericEvent listener asked for, or null for any.
	 */
	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Class<?> generic, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Registering the same target twice adds its listeners twice, whereas Forge ignores a
		// target that is already registered.
		boolean isClass = target instanceof Class<?>;
		Class<?> owner = isClass ? (Class<?>) target : target.getClass();
		// Only methods declared on this class are scanned, private ones included, whereas Forge
		// scans public methods through getMethods, inherited ones included.
		for (Method method : owner.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			// Subscriber classes may be private nested classes
			method.setAccessible(true);
			Object instance = isClass ? null : target;
			Type param = method.getGenericParameterTypes()[0];
			Type arg = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			Class<?> generic = arg instanceof Class<?> c ? c : arg instanceof ParameterizedType p ? (Class<?>) p.getRawType() : null;
			listeners.add(new Listener(sub.priority(), sub.receiveCanceled(), method.getParameterTypes()[0], generic, event -> invoke(method, instance, event)));
		}
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(priority, receiveCancelled, eventType, null, event -> consumer.accept(eventType.cast(event))));
	}

	@Override
	public boolean post(Event event) {
		// A copy, so listeners may register more listeners while the event runs
		List<Listener> ordered = new ArrayList<>(listeners);
		ordered.sort(Comparator.comparing(Listener::priority));
		for (Listener listener : ordered) {
			if (listener.type.isInstance(event) && (listener.generic == null || event instanceof GenericEvent<?> g && g.getGenericType() == listener.generic)
					&& (!event.isCanceled() || listener.receiveCanceled))
				listener.call.accept(event);
		}
		return event.isCanceled();
	}

	private static void invoke(Method method, Object instance, Event event) {
		try {
			method.invoke(instance, event);
		} catch (InvocationTargetException e) {
			// The listener's own exception reaches the poster
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
