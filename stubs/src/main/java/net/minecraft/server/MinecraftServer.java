// Stand-in for Minecraft and Forge: main is the start.
package net.minecraft.server;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.*;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class MinecraftServer {
	public static final RegistryEvent.Register<Block> BLOCKS = new RegistryEvent.Register<>(Block.class);
	private static Object mod;
	public final Map<String, CommandBase> commands = new HashMap<>();
	public final World world = new World();
	private final PlayerList playerList = new PlayerList(world);
	private final File playerData;

	public static void load(String className) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Class<?> modClass = Class.forName(className);
		mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
			// Always builds the clientSide proxy class, so the mod runs as on a client; Forge
			// picks the class by the side actually running.
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		String pkg = modClass.getPackage().getName();
		// Scans only the folder of the mod class's own package for @CapabilityInject fields and
		// @Mod.EventBusSubscriber classes, where Forge scans all of the mod's classes.
		for (String file : new File(new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()), pkg.replace('.', '/')).list()) {
			Class<?> found = Class.forName(pkg + "." + file.replace(".class", ""), false, modClass.getClassLoader());
			for (Field field : found.getDeclaredFields()) if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injected.add(field);
			if (found.isAnnotationPresent(Mod.EventBusSubscriber.class)) EVENT_BUS.register(found);
		}
		call(new FMLPreInitializationEvent(org.apache.logging.log4j.LogManager.getLogger(modClass.getAnnotation(Mod.class).modid())));
		EVENT_BUS.post(BLOCKS);
		EVENT_BUS.post(new RegistryEvent.Register<>(Item.class));
		EVENT_BUS.post(new ModelRegistryEvent());
		call(new FMLInitializationEvent());
	}

	private static void call(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
	}

	public MinecraftServer(File dir) throws Exception {
		playerData = new File(dir, "playerdata");
		Minecraft.func_71410_x().field_71439_g = null;
		call(new FMLServerStartingEvent(this));
	}

	public PlayerList func_184103_al() { return playerList; }

	public static void main(String[] args) throws Exception {
		load(args[0]);
		MinecraftServer server = new MinecraftServer(new File("world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && server.run(line); line = in.readLine());
	}

	// Runs one console line, then one tick; false once the game stops
	public boolean run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		EntityPlayerMP player = playerList.func_152612_a(words[0]);
		int at = player == null ? 0 : Math.min(1, words.length - 1);
		String[] args = Arrays.copyOfRange(words, at + 1, words.length);
		String word = words[at], verb = (player == null ? "" : "NAME ") + word + " " + args.length;
		try {
			// No permission level is checked before a command runs, unlike Minecraft; console
			// lines get a sender whose entity is null.
			if (word.startsWith("/") && commands.containsKey(word.substring(1))) commands.get(word.substring(1)).func_184881_a(this, player == null ? () -> null : player, args);
			else if (verb.equals("login 1") && playerList.func_152612_a(args[0]) == null) {
				player = new EntityPlayerMP(world, args[0]);
				spawn(player);
				File file = new File(playerData, args[0] + ".dat");
				if (file.exists()) try (InputStream in = new FileInputStream(file)) {
					NBTTagCompound tag = new NBTTagCompound().read(in);
					player.capabilities.forEach((key, provider) -> provider.deserializeNBT(tag.func_74781_a(key)));
				}
				world.field_73010_i.add(player);
				EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			}
			else if (verb.equals("place 4") && BLOCKS.entries.containsKey(args[3])) world.func_180501_a(pos(args), BLOCKS.entries.get(args[3]), 3);
			else if (verb.equals("chunk 2")) {
				int chunkX = Integer.parseInt(args[0]), chunkZ = Integer.parseInt(args[1]);
				GameRegistry.generateWorld(chunkX, chunkZ, world);
				world.blocks.forEach((pos, state) -> { if (pos.func_177958_n() >> 4 == chunkX && pos.func_177952_p() >> 4 == chunkZ && state != World.AIR) System.out.println(state.func_177230_c().getRegistryName() + " at " + pos); });
			}
			else if (verb.equals("stop 0")) {
				while (!world.field_73010_i.isEmpty()) logout((EntityPlayerMP) world.field_73010_i.get(0));
				return false;
			}
			else if (verb.equals("NAME move 3")) player.func_70634_a(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
			else if (verb.equals("NAME break 3") && world.func_180495_p(pos(args)) != World.AIR) {
				BlockPos pos = pos(args);
				player.look = new Vec3d(pos.func_177958_n() + 0.5 - player.field_70165_t, 0, pos.func_177952_p() + 0.5 - player.field_70161_v);
				Block block = world.func_180495_p(pos).func_177230_c();
				EVENT_BUS.post(new BlockEvent.BreakEvent(player));
				world.func_180501_a(pos, World.AIR, 3);
				Item drop = block.func_180660_a(block, new Random(), 0);
				System.out.println("Drops " + (drop == null ? "nothing" : block.func_149745_a(new Random()) + " " + drop.getRegistryName()));
			}
			else if (verb.equals("NAME use 3")) world.func_180495_p(pos(args)).func_177230_c().func_180639_a(world, pos(args), world.func_180495_p(pos(args)), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
			else if (verb.equals("NAME mount 0")) {
				mount(player);
				if (player.client() != null) mount(player.client());
			}
			else if (verb.equals("NAME dim 1")) {
				int from = player.field_71093_bK, to = player.field_71093_bK = Integer.parseInt(args[0]);
				if (player.client() != null) player.client().field_71093_bK = to;
				EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, to));
			}
			else if (verb.equals("NAME die 0")) {
				EntityPlayerMP reborn = new EntityPlayerMP(world, player.name);
				Collections.replaceAll(world.field_73010_i, player, reborn);
				EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(reborn, player));
				spawn(reborn);
				EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(reborn));
			}
			else if (verb.equals("NAME logout 0")) logout(player);
			else throw new CommandException();
		} catch (NumberFormatException | CommandException e) {
			System.out.println("Can't read: " + line);
			return true;
		}
		// Each accepted line counts as one tick with one world tick and one render tick, where
		// Minecraft ticks twenty times a second and renders separately on the client.
		EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, world));
		EVENT_BUS.post(new TickEvent.RenderTickEvent());
		for (EntityPlayer each : world.field_73010_i) {
			EntityPlayerSP client = ((EntityPlayerMP) each).client();
			System.out.println(each.name + " in dim " + each.field_71093_bK + ": server" + at(each) + (client == null ? "" : ", client" + at(client)));
		}
		return true;
	}

	// The client plays the first player, and is new when that one respawns
	private void spawn(EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || player.client() != null) mc.field_71439_g = new EntityPlayerSP(world, player.name);
		player.func_70634_a(0.5, world.func_175645_m(new BlockPos(0, 0, 0)).func_177956_o(), 0.5);
	}

	private void logout(EntityPlayerMP player) throws IOException {
		playerData.mkdirs();
		NBTTagCompound tag = new NBTTagCompound();
		// Saves only the capability data to a file named after the player, so position and all
		// else about the player is lost, unlike Minecraft's player files.
		player.capabilities.forEach((key, provider) -> tag.func_74782_a(key, provider.serializeNBT()));
		try (OutputStream out = new FileOutputStream(new File(playerData, player.name + ".dat"))) {
			tag.write(out);
		}
		world.field_73010_i.remove(player);
		if (player.client() != null) Minecraft.func_71410_x().field_71439_g = null;
	}

	private static BlockPos pos(String[] args) {
		return new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
	}

	private static void mount(Entity rider) {
		rider.ridingEntity = new Entity(rider.field_70170_p);
		rider.ridingEntity.func_70107_b(rider.field_70165_t, rider.field_70163_u, rider.field_70161_v);
	}

	private static String at(Entity entity) {
		return String.format(Locale.ROOT, " %.2f %.2f %.2f", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) + (entity.ridingEntity == null ? "" : " riding" + at(entity.ridingEntity));
	}
}
