/*
 * Declares the deferred menu-type register for the mod namespace and its single answer_game entry,
 * which is built from the AnswerGameMenu constructor.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.world.inventory.AnswerGameMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "tokusatsu_hero_lucky_block");
	/**
	 * IForgeMenuType.create takes a constructor that also receives a network buffer, so
	 * AnswerGameMenu::new must match that three-argument shape.
	 */
	public static final RegistryObject<MenuType<AnswerGameMenu>> ANSWER_GAME = REGISTRY.register("answer_game", () -> IForgeMenuType.create(AnswerGameMenu::new));
}
