// Stand-in for Minecraft.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> implements IBlockState {
	/**
	 * The material and every setter argument below, including harvest level, are ignored here,
	 * unlike Minecraft, which stores them on the block.
	 */
	public Block(Material material) {}
	public Block func_149663_c(String name) { return this; }
	public Block func_149647_a(CreativeTabs tab) { return this; }
	public Block func_149672_a(SoundType sound) { return this; }
	public Block func_149711_c(float hardness) { return this; }
	public Block func_149752_b(float resistance) { return this; }
	public void setHarvestLevel(String tool, int level) {}
	public IBlockState func_176223_P() { return this; }
	public Block func_177230_c() { return this; }
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random rand) { return 1; }
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
}
