// Stand-in for Minecraft 1.19.2's net.minecraft.network.chat.Component: a chat text (no styling, no translation).
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	// Without a language loaded a translatable text reads as its key
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}
}
