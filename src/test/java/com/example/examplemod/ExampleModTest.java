package com.example.examplemod;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExampleModTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private MinecraftServer server;

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(ExampleMod.class.getName());
	}

	@Before
	public void start() throws Exception
	{
		server = new MinecraftServer(folder.getRoot());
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

	private IPortingData server(String name)
	{
		return server.func_184103_al().func_152612_a(name).getCapability(PortProvider.PORTING_DATA, null);
	}

	private IPortingData client()
	{
		return Minecraft.func_71410_x().field_71439_g.getCapability(PortProvider.PORTING_DATA, null);
	}

	@Test
	public void loadingRegistersBlocksItemsModelsAndCommand() throws Exception
	{
		assertTrue(Loader.BLOCKS.entries.keySet().containsAll(java.util.Arrays.asList("examplemod:linerite_block", "examplemod:linerite_ore", "examplemod:linerite_rotator_block")));
		assertTrue(Loader.ITEMS.entries.containsKey("examplemod:linerite"));
		assertEquals(4, ModelLoader.MODELS.size());
		for(Object model : ModelLoader.MODELS.values())
		{
			assertNotNull(getClass().getResource("/assets/examplemod/models/item/" + model.toString().split(":")[1] + ".json"));
		}
		assertTrue(server.commands.get("mcol") instanceof commandHandler);
	}

	@Test
	public void lockHoldsTheAxisAtTheBlockCentreOnServerAndClient() throws Exception
	{
		run("login Steve", "Steve move -10.3 64 4.2", "Steve /mcol lock x");
		assertTrue(server("Steve").getLockedX(0) && client().getLockedX(0));
		assertEquals(-10.5, client().getX(0), 0);
		assertFalse(server("Steve").getLockedZ(0));
	}

	@Test
	public void unlockFreesBothAxes() throws Exception
	{
		run("login Steve", "Steve /mcol l x", "Steve /mcol l z", "Steve /mcol u");
		assertFalse(client().getLockedX(0) || client().getLockedZ(0));
	}

	@Test
	public void rotateSwapsTheLockedAxis() throws Exception
	{
		run("login Steve", "Steve /mcol lock x", "Steve /mcol r");
		assertTrue(client().getLockedZ(0));
		assertFalse(client().getLockedX(0));
	}

	@Test
	public void commandsForOthersOrTooShortChangeNothing() throws Exception
	{
		run("login Steve", "login Alex", "Steve /mcol lock", "Steve /mcol lock x Nobody", "Steve /mcol", "Steve /mcol rotate Alex");
		assertFalse(server("Steve").getLockedX(0) || server("Alex").getLockedX(0) || server("Alex").getLockedZ(0));
		run("Steve /mcol lock z Alex");
		assertTrue(server("Alex").getLockedZ(0));
		assertFalse(server("Steve").getLockedZ(0));
	}

	@Test
	public void serverPutsPlayerAndMountBackOnTheLineWhenMoreThanABlockOff() throws Exception
	{
		String printed = run("login Steve", "Steve move 10.3 70 4.2", "Steve /mcol lock x", "Steve mount", "Steve move 15 70 4.2");
		assertTrue(printed.endsWith("Steve in dim 0: server 10.50 64.00 4.00 riding 10.50 70.00 4.20, client 10.50 64.00 4.00 riding 10.50 70.00 4.20\n"));
	}

	@Test
	public void clientHoldsThePlayerOnTheLineWithinABlock() throws Exception
	{
		String printed = run("login Steve", "Steve move 10.3 64 4.2", "Steve /mcol lock x", "Steve move 11.2 64 4.2");
		assertTrue(printed.endsWith("server 11.20 64.00 4.20, client 10.50 64.00 4.20\n"));
	}

	@Test
	public void breakingWhileUnlockedLocksTheAxisAcrossTheLook() throws Exception
	{
		run("login Steve", "Steve move 0.5 64 0.5", "place 5 64 0 examplemod:linerite_block", "Steve break 5 64 0");
		assertTrue(client().getLockedZ(0));
		run("place 0 64 5 examplemod:linerite_block", "Steve break 0 64 5");
		assertFalse(server("Steve").getLockedX(0));
	}

	@Test
	public void rotatorRotatesOnlyOnItsColumnAndDropsLinerite() throws Exception
	{
		run("login Steve", "place 20 64 20 examplemod:linerite_rotator_block", "Steve move 21.5 65 20.5", "Steve /mcol lock x", "Steve use 20 64 20");
		assertTrue(client().getLockedX(0));
		run("Steve move 20.5 65 20.5", "Steve use 20 64 20");
		assertTrue(client().getLockedZ(0));
		assertTrue(run("Steve break 20 64 20").contains("broke examplemod:linerite_rotator_block, drops 1 examplemod:linerite\n"));
	}

	@Test
	public void oreIsGeneratedInChunksAndDropsLinerite() throws Exception
	{
		String ore = run("login Steve", "chunk 0 0").split("\n")[1];
		assertTrue(ore.startsWith("examplemod:linerite_ore at "));
		assertTrue(run("Steve break " + ore.substring(27)).matches("(?s).*drops [123] examplemod:linerite\n.*"));
		assertTrue(run("place 1 64 1 examplemod:linerite_block", "Steve break 1 64 1").contains("drops 1 examplemod:linerite_block\n"));
	}

	@Test
	public void respawnKeepsEveryDimensionsLocks() throws Exception
	{
		run("login Steve", "Steve /mcol lock x", "Steve dim 1", "Steve /mcol rotate", "Steve die");
		assertTrue(client().getLockedX(0) && client().getLockedZ(1) && server("Steve").getLockedZ(1));
	}

	@Test
	public void dimensionChangeCarriesLocksOverUnlessTheNewOneHasItsOwn() throws Exception
	{
		run("login Steve", "Steve /mcol lock x", "Steve dim -1");
		assertTrue(client().getLockedX(-1));
		run("Steve /mcol rotate", "Steve dim 0");
		assertTrue(client().getLockedX(0));
		assertFalse(client().getLockedZ(0));
	}

	@Test
	public void locksSurviveLogoutAndRestart() throws Exception
	{
		run("login Steve", "Steve move 3.7 64 8.1", "Steve /mcol lock z", "Steve dim 1", "Steve /mcol rotate", "Steve logout", "login Steve");
		assertTrue(client().getLockedZ(0) && client().getLockedX(1));
		assertEquals(8.5, client().getZ(0), 0);
		run("stop");
		start();
		run("login Steve");
		assertTrue(server("Steve").getLockedZ(0) && client().getLockedX(1));
		assertTrue(new File(folder.getRoot(), "playerdata/Steve.dat").exists());
	}

	@Test
	public void unreadableLinesChangeNothing() throws Exception
	{
		assertEquals("Can't read: Steve move 1 2\nCan't read: place 1 x 1 examplemod:linerite_block\n", run("Steve move 1 2", "place 1 x 1 examplemod:linerite_block"));
	}
}
