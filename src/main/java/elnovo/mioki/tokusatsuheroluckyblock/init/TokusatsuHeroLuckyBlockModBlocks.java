/*
 * Declares the mod's blocks through a Forge DeferredRegister. Each public constant pairs a
 * registry path with a supplier that builds the block, and the register runs those suppliers when
 * the block registry is populated. Other code reaches a block through its RegistryObject constant,
 * whose get() works only after that registration has run. REGISTRY has to be attached to the mod
 * event bus for any of these entries to be created.
 */
package elnovo.mioki.tokusatsuheroluckyblock.init;

import elnovo.mioki.tokusatsuheroluckyblock.block.HeiseiUltramanLuckyBlockBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.HeiseiUltramanLuckyBlockEpicBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.HeiseiUltramanLuckyBlockLegendBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.LegendEnergyIngotBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.NewGenerationUltramanLuckyBlockBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.NewGenerationUltramanLuckyBlockEpicBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.NewGenerationUltramanLuckyBlockLegendBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.ShowaUltramanLuckyBlockBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.ShowaUltramanLuckyBlockEpicBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.ShowaUltramanLuckyBlockLegendBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.UltraHeroLuckyBlockBlock;
import elnovo.mioki.tokusatsuheroluckyblock.block.UltraLegendLuckyBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TokusatsuHeroLuckyBlockModBlocks {
	/**
	 * Every id built by this register is placed under this namespace, ahead of the path given in
	 * each register call.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"tokusatsu_hero_lucky_block");
	/**
	 * This resolves to the id tokusatsu_hero_lucky_block:showa_ultraman_lucky_block. The lambda
	 * delays construction, so ShowaUltramanLuckyBlockBlock is instantiated during registration
	 * rather than when this class loads.
	 */
	public static final RegistryObject<Block> SHOWA_ULTRAMAN_LUCKY_BLOCK = REGISTRY.register("showa_ultraman_lucky_block",
			() -> new ShowaUltramanLuckyBlockBlock());
	public static final RegistryObject<Block> HEISEI_ULTRAMAN_LUCKY_BLOCK = REGISTRY.register("heisei_ultraman_lucky_block",
			() -> new HeiseiUltramanLuckyBlockBlock());
	public static final RegistryObject<Block> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK = REGISTRY.register("new_generation_ultraman_lucky_block",
			() -> new NewGenerationUltramanLuckyBlockBlock());
	/**
	 * The epic and legend tiers reuse the series path with _epic or _legend appended, and each
	 * tier has its own block class.
	 */
	public static final RegistryObject<Block> SHOWA_ULTRAMAN_LUCKY_BLOCK_EPIC = REGISTRY.register("showa_ultraman_lucky_block_epic",
			() -> new ShowaUltramanLuckyBlockEpicBlock());
	public static final RegistryObject<Block> HEISEI_ULTRAMAN_LUCKY_BLOCK_EPIC = REGISTRY.register("heisei_ultraman_lucky_block_epic",
			() -> new HeiseiUltramanLuckyBlockEpicBlock());
	public static final RegistryObject<Block> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_EPIC = REGISTRY.register("new_generation_ultraman_lucky_block_epic",
			() -> new NewGenerationUltramanLuckyBlockEpicBlock());
	public static final RegistryObject<Block> SHOWA_ULTRAMAN_LUCKY_BLOCK_LEGEND = REGISTRY.register("showa_ultraman_lucky_block_legend",
			() -> new ShowaUltramanLuckyBlockLegendBlock());
	public static final RegistryObject<Block> HEISEI_ULTRAMAN_LUCKY_BLOCK_LEGEND = REGISTRY.register("heisei_ultraman_lucky_block_legend",
			() -> new HeiseiUltramanLuckyBlockLegendBlock());
	public static final RegistryObject<Block> NEW_GENERATION_ULTRAMAN_LUCKY_BLOCK_LEGEND = REGISTRY.register("new_generation_ultraman_lucky_block_legend",
			() -> new NewGenerationUltramanLuckyBlockLegendBlock());
	/**
	 * Paths must be unique within this register and use only characters valid in a resource
	 * location; a repeated path makes the register call throw, and an invalid one fails when the
	 * id is built.
	 */
	public static final RegistryObject<Block> ULTRA_HERO_LUCKY_BLOCK = REGISTRY.register("ultra_hero_lucky_block",
			() -> new UltraHeroLuckyBlockBlock());
	public static final RegistryObject<Block> ULTRA_LEGEND_LUCKY_BLOCK = REGISTRY.register("ultra_legend_lucky_block",
			() -> new UltraLegendLuckyBlockBlock());
	/**
	 * Registered as a block like the entries above, under the path legend_energy_ingot.
	 */
	public static final RegistryObject<Block> LEGEND_ENERGY_INGOT = REGISTRY.register("legend_energy_ingot",
			() -> new LegendEnergyIngotBlock());
}
