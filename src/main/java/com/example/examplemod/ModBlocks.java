/*
 * Holds the mod's blocks as static constants, each built with a registry-style name and a
 * material, next to a shared block list.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks
{
	/**
	 * Mutable and shared; it starts empty, and nothing in this class adds to it.
	 */
	public static final List<Block> BLOCKS = new ArrayList<Block>();
	
	//Blocks
	public static final Block LINERITE_BLOCK = new LineriteBlock("linerite_block", Material.field_151573_f);
	public static final Block LINERITE_ORE = new LineriteOre("linerite_ore", Material.field_151576_e);
	/**
	 * Uses the same material as the first block, unlike the ore.
	 */
	public static final Block LINERITE_ROTATOR_BLOCK = new LineriteRotatorBlock("linerite_rotator_block", Material.field_151573_f);
	

}
