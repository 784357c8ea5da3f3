/*
 * Binds the "caja_9mm_gui" screen to two actions that share one amount, and refreshes its state
 * every player tick while it is open. Both buttons read the number typed in "text:caja9mm" before
 * the procedure is chosen.
 */
package valnedor.garrido.gui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.coinsv2.CoinsV2ModElements;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import valnedor.garrido.procedures.GUIcaja9mmTICKSProcedure;
import valnedor.garrido.procedures.MeterBalasProcedure;
import valnedor.garrido.procedures.SacarBalasProcedure;

@CoinsV2ModElements.ModElement.Tag
public class Caja9mmGUIGui extends GuiElement {
	public Caja9mmGUIGui(CoinsV2ModElements instance) {
		super(instance, 28, "caja_9mm_gui", Caja9mmGUIGuiWindow::new, Caja9mmGUIGui::handleButtonAction);
		// Registers this instance on the Forge bus so onPlayerTick fires; tick events are not
		// delivered on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** While the screen is open, the rounds left in the held box are kept in "caja9mm". */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Tick events fire in a START and an END phase; filtering on END runs the procedure once
		// per tick.
		if (event.phase == TickEvent.Phase.END && isOpen(event.player))
			GUIcaja9mmTICKSProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", event.player)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		// Parsed before the button is checked, so an empty or non-numeric field gives 0 to either
		// procedure, while " 16 " gives 16.
		$_dependencies.put("cantidad", GuiElement.wholeNumber(guistate, "text:caja9mm"));
		if (buttonID == 0)
			SacarBalasProcedure.executeProcedure($_dependencies);
		if (buttonID == 1)
			MeterBalasProcedure.executeProcedure($_dependencies);
	}
}
