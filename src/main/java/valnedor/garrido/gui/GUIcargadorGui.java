/*
 * Binds the "gui_cargador" screen to two magazine actions and, while it is open, refreshes its
 * state every player tick through G17cAnbtTagProcedure. Button 0 runs CargarBalaProcedure and
 * button 1 runs DescargarCargadorG17Procedure, each given only the player.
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

import valnedor.garrido.procedures.CargarBalaProcedure;
import valnedor.garrido.procedures.DescargarCargadorG17Procedure;
import valnedor.garrido.procedures.G17cAnbtTagProcedure;

@CoinsV2ModElements.ModElement.Tag
public class GUIcargadorGui extends GuiElement {
	public GUIcargadorGui(CoinsV2ModElements instance) {
		super(instance, 29, "gui_cargador", GUIcargadorGuiWindow::new, GUIcargadorGui::handleButtonAction);
		// Puts onPlayerTick on the Forge bus; without this the tick refresh never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** While the screen is open, the rounds of the held magazine are kept in "g17b". */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only for a player whose open container is this screen's
		// type, so other players cost just the check.
		if (event.phase == TickEvent.Phase.END && isOpen(event.player))
			G17cAnbtTagProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", event.player)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}

	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			CargarBalaProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		if (buttonID == 1)
			DescargarCargadorG17Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
