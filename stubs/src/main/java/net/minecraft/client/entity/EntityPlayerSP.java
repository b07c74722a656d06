// Stand-in for Minecraft.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public class EntityPlayerSP extends net.minecraft.entity.player.EntityPlayer {
	public EntityPlayerSP(World world, String name) { super(world, name); }
}
