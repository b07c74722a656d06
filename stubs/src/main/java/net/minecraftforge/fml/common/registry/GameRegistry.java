// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> GENERATORS = new ArrayList<>();

	/**
	 * Ignores weight, which Forge sorts generators by.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) { GENERATORS.add(generator); }

	public static void generateWorld(int chunkX, int chunkZ, World world) {
		if (!world.generatedChunks.add(chunkX + " " + chunkZ)) return;
		for (IWorldGenerator generator : GENERATORS) generator.generate(new Random(chunkX * 31L + chunkZ), chunkX, chunkZ, world, null, null);
	}
}
