/*
 * A BlockBase that also applies a sound type and the values 5.0 and 30.0 through two setters, and
 * requires a pickaxe of harvest level 2.
 */
package com.example.examplemod;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class LineriteBlock extends BlockBase
{

	public LineriteBlock(String name, Material material)
	{
		super(name, material);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(5.0f);
		this.func_149752_b(30.0f);
		
		this.setHarvestLevel("pickaxe", 2);
	}
	
}
