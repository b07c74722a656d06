// Stand-in for Minecraft's ItemBlock: the item of a block.
package net.minecraft.item;

public class ItemBlock extends Item {
	public ItemBlock(net.minecraft.block.Block block) { BLOCK_ITEMS.put(block, this); }
}
