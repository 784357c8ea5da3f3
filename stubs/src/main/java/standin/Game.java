// Stand-in host (stubs/): the game's part for the example and the tests. It loads the mod as Forge
// does and plays single-player: a server and a client player, ticks, screens, uses, relog, respawn.
package standin;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Game {
	private static final List<Runnable> SERVER_WORK = new ArrayList<>();
	private static boolean loaded;
	private static ServerPlayerEntity server;

	/** The example: loads the mod, prints what it registered and ticks the two players once. */
	public static void main(String[] args) {
		start();
		System.out.println("Loaded mod " + FMLJavaModLoadingContext.get().namespace + " in the stand-in for Minecraft and Forge 1.16.5");
		print("Blocks", ForgeRegistries.BLOCKS.getValues());
		print("Items", ForgeRegistries.ITEMS.getValues());
		print("Sounds", ForgeRegistries.SOUND_EVENTS.getValues());
		print("Container types", ForgeRegistries.CONTAINERS.getValues());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.func_77640_w() != null) {
				System.out.println("Creative tab: " + item.func_77640_w().func_200300_c() + ", icon " + item.func_77640_w().func_78016_d().func_77973_b().getRegistryName());
				break;
			}
		tick();
		System.out.println("Ticked the server and the client player once");
	}

	private static void print(String what, Collection<? extends ForgeRegistryEntry<?>> entries) {
		List<String> names = new ArrayList<>();
		for (ForgeRegistryEntry<?> entry : entries)
			if (entry.getRegistryName().func_110624_b().equals(FMLJavaModLoadingContext.get().namespace))
				names.add(entry.getRegistryName().toString());
		System.out.println(what + " (" + names.size() + "): " + String.join(", ", names));
	}

	/** Loads the mod the first time, then starts a new game: a player logs in on each side. */
	public static void start() {
		if (!loaded)
			try {
				load();
				loaded = true;
			} catch (Exception e) {
				throw new IllegalStateException("The mod did not load", e);
			}
		SERVER_WORK.clear();
		join(new ServerPlayerEntity(new World(false)));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
	}

	/** Finds the mod through mods.toml, scans it, builds it and fires its events. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void load() throws Exception {
		URL toml = Game.class.getResource("/META-INF/mods.toml");
		Path file = Paths.get(toml.toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		FMLJavaModLoadingContext.get().namespace = modId.group(1);
		ModFileScanData scan = new ModFileScanData(file.getParent().getParent());
		ModList.get().getAllScanData().add(scan);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.group(1).equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
				Class<?> subscriber = Class.forName(data.getClassType().getClassName());
				(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
			}
		modBus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegistryEvent.Register(ContainerType.class, ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	private static void join(ServerPlayerEntity player) {
		Minecraft.func_71410_x().func_147108_a(null);
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new World(true));
		server = player;
		for (PlayerEntity each : players())
			each.func_70107_b(8.5, 64, -3.5);
	}

	private static PlayerEntity[] players() {
		return new PlayerEntity[] {server, client()};
	}

	public static ServerPlayerEntity server() {
		return server;
	}

	public static ClientPlayerEntity client() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public static Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** Work that a message hands to the server, run at the server's next tick. */
	public static void enqueue(Runnable work) {
		SERVER_WORK.add(work);
	}

	/** The server runs its messages' work and ticks its player, the slots sync, the client ticks. */
	public static void tick() {
		while (!SERVER_WORK.isEmpty())
			SERVER_WORK.remove(0).run();
		for (PlayerEntity player : players()) {
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
			if (player == server)
				for (int slot = 0; slot < server.field_71071_by.func_70302_i_(); slot++)
					client().field_71071_by.func_70299_a(slot, server.field_71071_by.func_70301_a(slot).func_77946_l());
		}
		if (screen() != null)
			screen().func_231023_e_();
	}

	public static void sneak(boolean sneaking) {
		for (PlayerEntity player : players())
			player.func_226284_e_(sneaking);
	}

	/** A right-click with the held item, on the client and then the server. */
	public static void useItem() {
		for (PlayerEntity player : new PlayerEntity[] {client(), server})
			player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	/** A right-click on a block, on the client and then the server. */
	public static void useBlock(Block block, BlockPos pos) {
		for (PlayerEntity player : new PlayerEntity[] {client(), server})
			block.func_225533_a_(block.func_176223_P(), player.field_70170_p, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult());
	}

	/** Presses the screen's button of that index, in the order the screen added them. */
	public static void press(int index) {
		List<Button> buttons = new ArrayList<>();
		for (IGuiEventListener child : screen().func_231039_at__())
			if (child instanceof Button)
				buttons.add((Button) child);
		buttons.get(index).func_230930_b_();
	}

	/** Clicks into the field and types the text. */
	public static void type(TextFieldWidget field, String text) {
		field.func_146195_b(true);
		for (char typed : text.toCharArray())
			screen().func_231042_a_(typed, 0);
		field.func_146195_b(false);
	}

	/** Draws the screen shown and returns the strings drawn. */
	public static List<String> draw() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
		return new ArrayList<>(drawn);
	}

	/** The player is saved (Forge's data and capabilities, not the inventory) and loaded anew. */
	public static void relog() {
		CompoundNBT saved = server.func_189511_e(new CompoundNBT());
		join(new ServerPlayerEntity(server.field_70170_p));
		server.func_70020_e(saved);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server));
	}

	/** The player respawns: new players, cloned from the old one. */
	public static void respawn() {
		ServerPlayerEntity original = server;
		join(new ServerPlayerEntity(original.field_70170_p));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server, original, true));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(server));
	}
}
