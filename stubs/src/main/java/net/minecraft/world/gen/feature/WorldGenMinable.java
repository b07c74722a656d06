// Stand-in for Minecraft.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {
	private final IBlockState ore;
	private final int count;

	public WorldGenMinable(IBlockState ore, int count) { this.ore = ore; this.count = count; }

	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		// Tries count random spots in the 3×3×3 cube around pos, unlike Minecraft's vein spread
		// along a line.
		for (int i = 0; i < count; i++) {
			BlockPos at = new BlockPos(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() + rand.nextInt(3) - 1, pos.func_177952_p() + rand.nextInt(3) - 1);
			if (world.func_180495_p(at) == World.STONE) world.func_180501_a(at, ore, 2);
		}
		return true;
	}
}
