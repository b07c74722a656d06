/*
 * Base for mod items: construction names the item, sets its creative tab and adds it to ModItems,
 * and registerModels passes it, 0 and "inventory" to the proxy's registerItemRenderer.
 */
package com.example.examplemod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBase extends Item implements IHasModel
{

	public ItemBase(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(ExampleMod.MODID, name);
		this.func_77637_a(CreativeTabs.field_78035_l);
		
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public void registerModels()
	{
		ExampleMod.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
}
