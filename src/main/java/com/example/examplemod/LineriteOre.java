/*
 * Ore block built on BlockBase with its own sound, the values 3.0 and 15.0 and pickaxe level 2;
 * func_180660_a returns ModItems.LINERITE whatever the state, random or fortune, and func_149745_a
 * returns a random count.
 */
package com.example.examplemod;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class LineriteOre extends BlockBase
{

	public LineriteOre(String name, Material material)
	{
		super(name, material);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(3.0f);
		this.func_149752_b(15.0f);
		
		this.setHarvestLevel("pickaxe", 2);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ModItems.LINERITE;
	}
	
	@Override
	public int func_149745_a(Random rand)
	{
		int max = 3;
		int min = 1;
		// nextInt(max - min + 1) is nextInt(3), giving 0 to 2, so adding min yields 1, 2 or 3,
		// each equally likely.
		return rand.nextInt(max - min + 1) + min;
	}
	
}
