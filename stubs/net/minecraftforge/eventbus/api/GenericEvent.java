// Stand-in for Forge's net.minecraftforge.eventbus.api.GenericEvent: an event that carries a type, matched against the listener's type argument.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
