package valnedor.garrido.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.mcreator.coinsv2.itemgroup.CoinsCTABItemGroup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import valnedor.garrido.procedures.DisparoProcedure;
import valnedor.garrido.procedures.G17condicionDisparoProcedure;

/**
 * The G17 pistol at the hip. TestaimItem is the same pistol aimed; G17TicksProcedure swaps the two.
 */
@CoinsV2ModElements.ModElement.Tag
public class TestItem extends CoinsV2ModElements.ModElement {
	public static Item block;

	public TestItem(CoinsV2ModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new ItemCustom().setRegistryName("test"));
	}

	/**
	 * Either form of the pistol. Right-clicking fires one round when G17condicionDisparo allows it:
	 * a bullet that can't be picked up leaves the player, and the stack's "9mm" drops by one.
	 */
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(CoinsCTABItemGroup.tab).func_200917_a(1));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			if (G17condicionDisparoProcedure.executeProcedure($_dependencies) && !world.func_201670_d()) {
				ArrowEntity bala = new ArrowEntity(world, entity);
				bala.func_234612_a_(entity, entity.field_70125_A, entity.field_70177_z, 0, 3, 0);
				bala.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				world.func_217376_c(bala);
				ItemStack pistola = entity.func_184586_b(hand);
				pistola.func_196082_o().func_74780_a("9mm", pistola.func_196082_o().func_74769_h("9mm") - 1);
				DisparoProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
