/*
 * Maps each of ten button IDs to an action. Most build an ItemStack and a price and go through
 * comprar, so ComprarDealerProcedure receives "entity", "producto" and "precio". Buttons 2 and 4
 * run their own procedures with only the player, and button 0 returns to DealerGUIGui.
 */
package valnedor.garrido.gui;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

import valnedor.garrido.item.Caja9mmItem;
import valnedor.garrido.item.CargadorG17Item;
import valnedor.garrido.item.CuencoItem;
import valnedor.garrido.item.MoldeItem;
import valnedor.garrido.item.PapelItem;
import valnedor.garrido.item.SemillaCocainaItem;
import valnedor.garrido.item.TestItem;
import valnedor.garrido.procedures.ComprarDealerProcedure;
import valnedor.garrido.procedures.GasolinaDealerProcedure;
import valnedor.garrido.procedures.SemillaMarihuanaDealerProcedure;

/**
 * The dealer's shop: each button buys the good labelled above it, at its labelled price.
 */
@CoinsV2ModElements.ModElement.Tag
public class DealerGui2Gui extends GuiElement {
	public DealerGui2Gui(CoinsV2ModElements instance) {
		super(instance, 25, "dealer_gui_2", DealerGui2GuiWindow::new, DealerGui2Gui::handleButtonAction);
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> $_dependencies = new HashMap<>();
		// Shared by every branch; only the purchase branches add further keys.
		$_dependencies.put("entity", entity);
		if (buttonID == 0)
			GuiElement.open(DealerGUIGui.class, entity, x, y, z);
		if (buttonID == 1)
			comprar($_dependencies, new ItemStack(SemillaCocainaItem.block), 50);
		if (buttonID == 2)
			GasolinaDealerProcedure.executeProcedure($_dependencies);
		if (buttonID == 3)
			comprar($_dependencies, new ItemStack(PapelItem.block), 5);
		if (buttonID == 4)
			SemillaMarihuanaDealerProcedure.executeProcedure($_dependencies);
		if (buttonID == 5)
			comprar($_dependencies, new ItemStack(CuencoItem.block), 10);
		if (buttonID == 6)
			comprar($_dependencies, new ItemStack(MoldeItem.block), 5);
		if (buttonID == 7)
			comprar($_dependencies, new ItemStack(Caja9mmItem.block), 50);
		// The highest price on this screen: 300 for one TestItem.
		if (buttonID == 8)
			comprar($_dependencies, new ItemStack(TestItem.block), 300);
		if (buttonID == 9) {
			// The magazine is sold empty: damage 17 is no round left.
			ItemStack cargador = new ItemStack(CargadorG17Item.block);
			cargador.func_196085_b(17);
			comprar($_dependencies, cargador, 5);
		}
	}

	private static void comprar(Map<String, Object> dependencies, ItemStack producto, int precio) {
		// One map is enough, because only one branch matches a given buttonID, so producto and
		// precio are written once per call.
		dependencies.put("producto", producto);
		dependencies.put("precio", precio);
		ComprarDealerProcedure.executeProcedure(dependencies);
	}
}
