/*
 * Registers block "pc" and its item. The block supplier builds an anonymous Block whose click
 * handler opens PCGui at the clicked position, and the item supplier wraps that same block.
 */
package valnedor.garrido.block;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

import valnedor.garrido.gui.GuiElement;
import valnedor.garrido.gui.PCGui;

/**
 * The PC. Right-clicking it opens PCGui at the block's position.
 */
@CoinsV2ModElements.ModElement.Tag
public class PCBlock extends CoinsV2ModElements.ModElement {
	public static Block block;

	public PCBlock(CoinsV2ModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// This supplier must run before the item supplier reads block; Forge's block registry runs
		// before the item registry.
		elements.blocks.add(() -> block = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)) {
			@Override
			public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
				// GuiElement.open acts only for a server player, so on the client this call does
				// nothing yet still returns SUCCESS, which consumes the click on both sides.
				GuiElement.open(PCGui.class, entity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				return ActionResultType.SUCCESS;
			}
		}.setRegistryName("pc"));
		// Reusing the block's registry name gives the item the ID "pc" as well.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
