// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

public class World {
	public static final Block STONE = new Block(null), AIR = new Block(null);
	public boolean field_72995_K;
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final WorldProvider field_73011_w = new WorldProvider();
	public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final Set<String> generatedChunks = new HashSet<>();

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		// Unset positions read as stone below y 64 and air above, instead of the terrain Minecraft
		// reads from loaded chunks.
		return state != null ? state : pos.func_177956_o() < 64 ? STONE : AIR;
	}

	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) { blocks.put(pos, state); return true; }

	public BlockPos func_175645_m(BlockPos pos) {
		int y = 256;
		while (y > 0 && func_180495_p(new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p())) == AIR) y--;
		return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
	}
}
