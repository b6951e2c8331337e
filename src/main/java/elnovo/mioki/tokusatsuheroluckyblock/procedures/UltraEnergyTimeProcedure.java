/*
 * Runs once per player tick and calls m_21219_() on the player when two things hold: the player
 * has all three mod effects ULTRA_ENERGY, FIST_POWER and ATTACK_BREAK, and all four armour slots
 * hold a stack whose m_41720_() equals that of ItemStack.f_41583_. The public execute(Entity) runs
 * the same test for callers that have no event.
 */
package elnovo.mioki.tokusatsuheroluckyblock.procedures;

import javax.annotation.Nullable;

import elnovo.mioki.tokusatsuheroluckyblock.init.TokusatsuHeroLuckyBlockModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UltraEnergyTimeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so this filter makes the test
		// run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The && chain stops at the first missing effect, so the slots are read only after all
		// three effects are found. An entity that is not a LivingEntity fails the first test and
		// is left alone.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ULTRA_ENERGY.get())) && (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.FIST_POWER.get())) && (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(TokusatsuHeroLuckyBlockModMobEffects.ATTACK_BREAK.get()))
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_() && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
		}
	}
}
