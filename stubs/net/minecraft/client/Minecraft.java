// Stand-in for Minecraft 1.19.2's net.minecraft.client.Minecraft: the client's player, level, screen, keyboard, particles, font, renderers and resources.
package net.minecraft.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Font f_91062_ = new Font();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	// SI: the host makes one Minecraft, which becomes the instance.
	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	// SI: the resource manager's part: assets/<ns>/<path> from the classpath (null when absent).
	@Nullable
	public static URL resource(ResourceLocation location) {
		return Minecraft.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
	}

	// SI: a JSON resource, parsed (null when absent).
	@Nullable
	public static JsonObject readJson(ResourceLocation location) {
		URL url = resource(location);
		if (url == null)
			return null;
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
