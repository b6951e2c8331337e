// Stand-in for Minecraft 1.19.2's net.minecraft.world.item.SpawnEggItem: an item that spawns its entity type.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
	}

	public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
		return defaultType;
	}

	// The stand-in for using the egg on a block: the mob appears 2 blocks ahead of the player, horizontally.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (level.m_5776_())
			return InteractionResultHolder.m_19090_(stack);
		Entity entity = m_43228_(null).m_20615_(level);
		if (entity == null)
			return InteractionResultHolder.m_19098_(stack);
		double yaw = Math.toRadians(player.m_146908_());
		entity.m_6034_(player.m_20185_() - Math.sin(yaw) * 2, player.m_20186_(), player.m_20189_() + Math.cos(yaw) * 2);
		level.m_7967_(entity);
		stack.m_41774_(1);
		return InteractionResultHolder.m_19090_(stack);
	}
}
