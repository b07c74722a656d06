/*
 * JUnit tests that drive the mod through the stub server's console, with lines such as "Steve move
 * 1 64 2" or "Steve /mcol lock x", and check either the text printed during those ticks or the
 * porting data on the client player. Mod loading happens once per class, while each test gets a
 * new server and a fresh Steve login. run points System.out at a buffer around the lines so the
 * printed reports can be searched.
 */
package com.example.examplemod;

import static org.junit.Assert.*;

import java.io.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.model.ModelLoader;

import org.junit.*;

public class ExampleModTest
{
	/**
	 * nanoTime gives each test instance its own directory, so saved player files carry over only
	 * where one test calls start() again.
	 */
	private final File world = new File("target/world" + System.nanoTime());
	private MinecraftServer server;

	@BeforeClass
	public static void load() throws Exception
	{
		MinecraftServer.load(ExampleMod.class.getName());
	}

	@Before
	public void start() throws Exception
	{
		server = new MinecraftServer(world);
		run("login Steve");
	}

	// Runs console lines and gives what the game printed
	private String run(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		for(String line : lines)
		{
			server.run(line);
		}
		System.setOut(out);
		return printed.toString();
	}

	private IPortingData data()
	{
		// Reads the client player's copy of the data; the tests pass a dimension number as the
		// index.
		return Minecraft.func_71410_x().field_71439_g.getCapability(PortProvider.PORTING_DATA, null);
	}

	@Test
	public void loadingRegistersBlocksItemsModelsAndCommand()
	{
		assertTrue(MinecraftServer.BLOCKS.entries.size() == 3 && ModelLoader.MODELS.containsKey(ModItems.LINERITE) && ModelLoader.MODELS.size() == 4);
		assertTrue(server.commands.get("mcol") instanceof commandHandler);
	}

	@Test
	public void lockHoldsTheAxisAtTheBlockCentreFromTheConsoleButNotForTooFewWordsOrAnUnknownPlayer() throws Exception
	{
		// The first three lines must change nothing (too few words, unknown player, no
		// subcommand); the console lock then centres x on the block: -10.3 lies in block -11,
		// whose centre is -10.5.
		run("Steve /mcol lock", "Steve /mcol lock x Nobody", "Steve /mcol", "Steve move -10.3 64 4.2", "/mcol lock x Steve");
		assertTrue(data().getLockedX(0) && !data().getLockedZ(0) && data().getX(0) == -10.5);
	}

	@Test
	public void unlockFreesBothAxes() throws Exception
	{
		run("Steve /mcol l x", "Steve /mcol l z", "Steve /mcol u");
		assertFalse(data().getLockedX(0) || data().getLockedZ(0));
	}

	@Test
	public void rotateSwapsTheLockedAxis() throws Exception
	{
		run("Steve /mcol lock x", "Steve /mcol r");
		assertTrue(data().getLockedZ(0) && !data().getLockedX(0));
	}

	@Test
	public void serverPutsPlayerAndMountBackOnTheLine() throws Exception
	{
		assertTrue(run("Steve move 10.3 70 4.2", "Steve /mcol lock x", "Steve mount", "Steve move 15 70 4.2").contains("server 10.50 64.00 4.00 riding 10.50 70.00 4.20, client 10.50 64.00 4.00 riding 10.50 70.00 4.20"));
	}

	@Test
	public void withinABlockTheServerLeavesThePlayerAndTheClientHoldsIt() throws Exception
	{
		// 11.2 is 0.7 from the locked 10.5, less than a block, so only the client is held at
		// 10.50; endsWith checks just the last tick's report.
		assertTrue(run("Steve move 10.3 64 4.2", "Steve /mcol lock x", "Steve move 11.2 64 4.2").endsWith("server 11.20 64.00 4.20, client 10.50 64.00 4.20\n"));
	}

	@Test
	public void breakingLocksTheAxisAcrossTheLookOnlyWhileUnlocked() throws Exception
	{
		// Spawn is x 0.5 z 0.5, so breaking 5 64 0 looks along x and locks z; the second break,
		// along z, comes while z is locked and must change nothing.
		run("place 5 64 0 examplemod:linerite_block", "Steve break 5 64 0", "place 0 64 5 examplemod:linerite_block", "Steve break 0 64 5");
		assertTrue(data().getLockedZ(0) && !data().getLockedX(0));
	}

	@Test
	public void rotatorRotatesOnlyOnItsColumnAndDropsLinerite() throws Exception
	{
		// At x 21.5 Steve is off the rotator's column at x 20, so this use must leave x locked.
		run("place 20 64 20 examplemod:linerite_rotator_block", "Steve move 21.5 65 20.5", "Steve /mcol lock x", "Steve use 20 64 20");
		assertTrue(data().getLockedX(0));
		assertTrue(run("Steve move 20.5 65 20.5", "Steve use 20 64 20", "Steve break 20 64 20").contains("Drops 1 examplemod:linerite\n"));
		assertTrue(data().getLockedZ(0));
	}

	@Test
	public void oreIsGeneratedAndDropsLineriteAndTheBlockDropsItself() throws Exception
	{
		String ore = run("chunk 0 0").split("\n")[1];
		assertTrue(ore.startsWith("examplemod:linerite_ore at "));
		// substring(27) skips "examplemod:linerite_ore at " and leaves the "x y z" that break
		// parses.
		assertTrue(run("Steve break " + ore.substring(27)).matches("(?s).*Drops [123] examplemod:linerite\n.*"));
		assertTrue(run("place 1 64 1 examplemod:linerite_block", "Steve break 1 64 1").contains("Drops 1 examplemod:linerite_block\n"));
	}

	@Test
	public void respawnAndDimensionChangeKeepTheLocksOrTheNewDimensionsOwn() throws Exception
	{
		run("Steve /mcol lock x", "Steve dim 1", "Steve /mcol rotate", "Steve die");
		assertTrue(data().getLockedX(0) && data().getLockedZ(1) && !data().getLockedX(1));
		run("Steve dim 1");
		assertTrue(data().getLockedZ(1) && !data().getLockedX(1));
	}

	@Test
	public void locksOfEveryDimensionSurviveLogoutAndRestart() throws Exception
	{
		run("Steve move 3.7 64 8.1", "Steve /mcol lock z", "Steve dim 1", "Steve /mcol rotate", "Steve logout", "login Steve");
		assertTrue(data().getLockedZ(0) && data().getLockedX(1) && data().getZ(0) == 8.5);
		run("stop");
		start();
		assertTrue(data().getLockedZ(0) && data().getLockedX(1));
	}
}
