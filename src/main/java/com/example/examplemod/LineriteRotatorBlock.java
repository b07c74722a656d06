/*
 * A hard, pickaxe-mined block that swaps the player's locked axis when used from its own column,
 * and drops one linerite item when broken.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LineriteRotatorBlock extends BlockBase
{

	public LineriteRotatorBlock(String name, Material material)
	{
		super(name, material);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(50.0f);
		this.func_149752_b(500.0f);
		
		this.setHarvestLevel("pickaxe", 2);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The client only reports the click as handled; the rotation runs on the server, and the
		// result reaches the client through the handler's sync.
		if(worldIn.field_72995_K)
		{
			return true;
		}
		// Only rotates when the player stands on the block's column
		if(pos.func_177958_n()==(int)Math.floor(playerIn.field_70165_t) && pos.func_177952_p()==(int)Math.floor(playerIn.field_70161_v))
		{
			// Flooring matters for negative positions: a player at X -0.3 is in column -1,
			// matching a block at x -1. rotate then swaps the locks for the player's current
			// dimension.
			ExampleMod.instance.handler.rotate(playerIn);
			
			return true;
		}
		// Clicks from any other column are reported as unhandled.
		return false;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ModItems.LINERITE;
	}
	
	@Override
	public int func_149745_a(Random rand)
	{
		return 1;
	}
	
}
