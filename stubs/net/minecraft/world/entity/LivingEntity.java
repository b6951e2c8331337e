// Stand-in for Minecraft 1.19.2's net.minecraft.world.entity.LivingEntity: health, attributes, effects with durations, equipment and hurt.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	// Indexed by EquipmentSlot ordinal; Player keeps its own in its Inventory instead
	private final NonNullList<ItemStack> equipment = NonNullList.m_122780_(6, ItemStack.f_41583_);
	private float health;
	// SI: the last living entity that hurt this one (read by HurtByTargetGoal)
	@Nullable
	public LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19802_ > 0)
			f_19802_--;
		if (!f_19853_.m_5776_())
			tickEffects();
	}

	// SI: one tick of every active effect; used-up effects are removed and their remove hook runs
	public void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			MobEffect effect = instance.m_19544_();
			// A hook earlier in this pass may have removed or replaced it
			if (effects.get(effect) != instance)
				continue;
			if (!instance.tick(this) && effects.get(effect) == instance) {
				effects.remove(effect);
				onEffectRemoved(instance);
			}
		}
	}

	// As vanilla, the attribute hooks run on the server only
	private void onEffectAdded(MobEffectInstance instance) {
		if (!f_19853_.m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
	}

	private void onEffectRemoved(MobEffectInstance instance) {
		if (!f_19853_.m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
	}

	// A stronger, or equally strong and longer, instance replaces the active one
	public boolean m_7292_(MobEffectInstance instance) {
		// Vanilla first asks whether the entity can be affected and posts Forge's effect events,
		// then updates the active instance in place; here neither check nor event happens.
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null && !(instance.m_19564_() > old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() > old.m_19557_()))
			return false;
		effects.put(instance.m_19544_(), instance);
		if (old != null)
			onEffectRemoved(old);
		onEffectAdded(instance);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		// No Forge remove event is posted here, unlike Forge's version, where a cancelled event
		// keeps the effect.
		MobEffectInstance old = effects.remove(effect);
		if (old == null)
			return false;
		onEffectRemoved(old);
		return true;
	}

	public boolean m_21219_() {
		// This also runs on the client, unlike vanilla, which returns false there without removing
		// anything.
		boolean changed = false;
		for (MobEffect effect : new ArrayList<>(effects.keySet()))
			changed |= m_21195_(effect);
		return changed;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.get(slot.ordinal());
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.set(slot.ordinal(), stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) attributes.m_22181_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.m_5776_() || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Any hit in this half of the window is refused here, unlike vanilla, which still deals
		// the excess over the last hit.
		if (f_19802_ > 10)
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
		m_21153_(health - amount);
		f_19802_ = 20;
		// A dead player stays in the world; anything else is removed
		if (health <= 0 && !(this instanceof Player))
			m_146870_();
		return true;
	}
}
