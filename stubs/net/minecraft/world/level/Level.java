// Stand-in for Minecraft 1.19.2's net.minecraft.world.level.Level: entities and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();

	// SI: a sound played at a place; local for client-only sounds
	public record PlayedSound(SoundEvent sound, double x, double y, double z, boolean local) {
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		return true;
	}

	// SI: the entities in this level
	public List<Entity> entities() {
		return entities;
	}

	// Live entities of the class whose box meets the given box
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	// SI: one game tick: every entity still present ticks, then removed ones leave
	public void tick() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	// SI: loaded chunks reach 1024 blocks from the origin
	@Override
	public boolean m_46749_(BlockPos pos) {
		return Math.abs(pos.m_123341_()) <= 1024 && Math.abs(pos.m_123343_()) <= 1024;
	}

	// A sound heard by everyone near; only a server level sends it
	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!m_5776_())
			sounds.add(new PlayedSound(sound, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, false));
	}

	// A sound only this client hears
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (m_5776_())
			sounds.add(new PlayedSound(sound, x, y, z, true));
	}

	// SI: the sounds played so far
	public List<PlayedSound> playedSounds() {
		return sounds;
	}
}
