/*
 * World generator that, for each chunk it is handed in dimension 0, makes eight calls to one
 * WorldGenMinable built from LINERITE_ORE and the size 4, each at a random spot inside that chunk.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ModWorldGen implements IWorldGenerator
{

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		if(world.field_73011_w.getDimension() == 0)
		{
			WorldGenMinable generator = new WorldGenMinable(ModBlocks.LINERITE_ORE.func_176223_P(), 4);
			for(int i = 0; i < 8; i++)
			{
				// chunkX * 16 is the chunk's lowest x (16 blocks per side), so adding nextInt(16)
				// stays inside it, e.g. chunkX 2 gives x 32 to 47; 10 + nextInt(40) gives heights
				// 10 to 49.
				generator.func_180709_b(world, random, new BlockPos(chunkX * 16 + random.nextInt(16), 10 + random.nextInt(40), chunkZ * 16 + random.nextInt(16)));
			}
		}
	}
	
}
