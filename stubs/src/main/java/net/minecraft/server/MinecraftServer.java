// Stand-in for Minecraft's integrated server with its client beside it: main is the start, and reads console lines.
package net.minecraft.server;

import java.io.*;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
	// Each console word with the count of words after it
	private static final String SERVER_LINES = " login1 place4 chunk2 stop0 ", PLAYER_LINES = " move3 break3 use3 mount0 dim1 die0 logout0 ";
	public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();
	public final World world;
	private final World clientWorld = new World(true, 0);
	private final PlayerList playerList;
	private final File playerData;
	private final Random random = new Random();

	public MinecraftServer(File dir) throws Exception {
		world = new World(false, dir.getName().hashCode());
		playerList = new PlayerList(world);
		playerData = new File(dir, "playerdata");
		Minecraft.func_71410_x().field_71439_g = null;
		Loader.call(new FMLServerStartingEvent(this));
	}

	public PlayerList func_184103_al() { return playerList; }

	public static void main(String[] args) throws Exception {
		Loader.load(args[0]);
		MinecraftServer server = new MinecraftServer(new File("world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && server.run(line); line = in.readLine());
	}

	// Runs one console line, then one tick; false once the game stops
	public boolean run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		EntityPlayerMP player = playerList.func_152612_a(words[0]);
		String verb = words[Math.min(player == null ? 0 : 1, words.length - 1)];
		boolean known = (player == null ? SERVER_LINES : PLAYER_LINES).contains(" " + verb + (words.length - (player == null ? 1 : 2)) + " ");
		try {
			if (player != null && verb.startsWith("/") && commands.containsKey(verb.substring(1))) commands.get(verb.substring(1)).func_184881_a(this, player, Arrays.copyOfRange(words, 2, words.length));
			else if (!known || verb.equals("login") && playerList.func_152612_a(words[1]) != null || verb.equals("place") && !Loader.BLOCKS.entries.containsKey(words[4]) || verb.equals("break") && world.func_180495_p(pos(words, 2)) == World.AIR) return cannot(line);
			else if (verb.equals("login")) login(words[1]);
			else if (verb.equals("place")) world.func_180501_a(pos(words, 1), Loader.BLOCKS.entries.get(words[4]).func_176223_P(), 3);
			else if (verb.equals("chunk")) chunk(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			else if (verb.equals("stop")) {
				while (!world.field_73010_i.isEmpty()) logout((EntityPlayerMP) world.field_73010_i.get(0));
				return false;
			}
			else if (verb.equals("move")) {
				double x = Double.parseDouble(words[2]), y = Double.parseDouble(words[3]), z = Double.parseDouble(words[4]);
				walk(player, x, y, z);
				if (player.client() != null) walk(player.client(), x, y, z);
			}
			else if (verb.equals("break")) breakBlock(player, pos(words, 2));
			else if (verb.equals("use")) {
				IBlockState state = world.func_180495_p(pos(words, 2));
				state.func_177230_c().func_180639_a(world, pos(words, 2), state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			}
			else if (verb.equals("mount")) {
				mount(player);
				if (player.client() != null) mount(player.client());
			}
			else if (verb.equals("dim")) {
				int from = player.field_71093_bK;
				player.field_71093_bK = Integer.parseInt(words[2]);
				if (player.client() != null) player.client().field_71093_bK = player.field_71093_bK;
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, player.field_71093_bK));
			}
			else if (verb.equals("die")) {
				EntityPlayerMP reborn = new EntityPlayerMP(world, player.name);
				world.field_73010_i.set(world.field_73010_i.indexOf(player), reborn);
				MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(reborn, player));
				spawn(reborn);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(reborn));
			}
			else logout(player);
		} catch (NumberFormatException | CommandException e) {
			return cannot(line);
		}
		tick();
		return true;
	}

	private static boolean cannot(String line) {
		System.out.println("Can't read: " + line);
		return true;
	}

	private void login(String name) throws IOException {
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		spawn(player);
		File file = new File(playerData, name + ".dat");
		if (file.exists()) {
			try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.read(in);
				player.readCapabilities(tag);
			}
		}
		world.field_73010_i.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	// The client plays the first player to log in, and gets a new player when that one respawns
	private void spawn(EntityPlayerMP player) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null || player.client() != null) mc.field_71439_g = new EntityPlayerSP(clientWorld, player.name);
		player.func_70634_a(0.5, world.func_175645_m(new BlockPos(0, 0, 0)).func_177956_o(), 0.5);
	}

	private void logout(EntityPlayerMP player) throws IOException {
		playerData.mkdirs();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(playerData, player.name + ".dat")))) {
			player.writeCapabilities().write(out);
		}
		world.field_73010_i.remove(player);
		if (player.client() != null) Minecraft.func_71410_x().field_71439_g = null;
	}

	private void breakBlock(EntityPlayerMP player, BlockPos pos) {
		player.look = new Vec3d(pos.func_177958_n() + 0.5 - player.field_70165_t, pos.func_177956_o() - 1.12 - player.field_70163_u, pos.func_177952_p() + 0.5 - player.field_70161_v).func_72432_b();
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player))) return;
		Block block = world.func_180495_p(pos).func_177230_c();
		world.func_180501_a(pos, World.AIR, 3);
		Item drop = block.func_180660_a(block, random, 0);
		System.out.println(player.name + " broke " + block.getRegistryName() + ", drops " + (drop == null ? "nothing" : block.func_149745_a(random) + " " + drop.getRegistryName()));
	}

	private void chunk(int chunkX, int chunkZ) {
		GameRegistry.generateWorld(chunkX, chunkZ, world);
		for (BlockPos pos : world.blocks.keySet()) {
			if (pos.func_177958_n() >> 4 == chunkX && pos.func_177952_p() >> 4 == chunkZ && world.blocks.get(pos) != World.AIR) System.out.println(world.blocks.get(pos).func_177230_c().getRegistryName() + " at " + pos);
		}
	}

	private void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, world));
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent());
		for (EntityPlayer player : world.field_73010_i) {
			EntityPlayerSP client = ((EntityPlayerMP) player).client();
			System.out.println(player.name + " in dim " + player.field_71093_bK + ": server" + at(player) + (client == null ? "" : ", client" + at(client)));
		}
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static void walk(Entity entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		if (entity.ridingEntity != null) entity.ridingEntity.func_70107_b(x, y, z);
	}

	private static void mount(Entity rider) {
		rider.ridingEntity = new Entity(rider.field_70170_p);
		rider.ridingEntity.func_70107_b(rider.field_70165_t, rider.field_70163_u, rider.field_70161_v);
	}

	private static String at(Entity entity) {
		return String.format(Locale.ROOT, " %.2f %.2f %.2f", entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) + (entity.ridingEntity == null ? "" : " riding" + at(entity.ridingEntity));
	}
}
