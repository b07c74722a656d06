// Stand-in for Minecraft.
package net.minecraft.server.management;

import net.minecraft.entity.player.*;
import net.minecraft.world.World;

public class PlayerList {
	private final World world;

	public PlayerList(World world) { this.world = world; }

	public EntityPlayerMP func_152612_a(String name) {
		// Matches names case-sensitively, unlike Minecraft, which ignores case.
		for (EntityPlayer player : world.field_73010_i) if (player.name.equals(name)) return (EntityPlayerMP) player;
		return null;
	}
}
