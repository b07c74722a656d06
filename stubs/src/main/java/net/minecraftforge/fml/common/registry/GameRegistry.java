// Stand-in for Forge's GameRegistry: world generators by weight, each chunk generated once.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final Map<IWorldGenerator, Integer> GENERATORS = new HashMap<IWorldGenerator, Integer>();

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) { GENERATORS.put(generator, weight); }

	public static void generateWorld(int chunkX, int chunkZ, World world) {
		if (!world.generatedChunks.add(chunkX + " " + chunkZ)) return;
		List<IWorldGenerator> sorted = new ArrayList<IWorldGenerator>(GENERATORS.keySet());
		sorted.sort(Comparator.comparing(GENERATORS::get));
		for (IWorldGenerator generator : sorted) generator.generate(new Random(world.seed ^ chunkX * 341873128712L ^ chunkZ * 132897987541L), chunkX, chunkZ, world, null, null);
	}
}
