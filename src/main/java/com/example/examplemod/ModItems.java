/*
 * Holds the mod's item list and the linerite item dropped by the rotator block.
 */
package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class ModItems
{
	
	/**
	 * Declared before LINERITE, so the list already exists while that item is constructed.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	public static final Item LINERITE = new ItemBase("linerite");

}
