// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) { super(world, name); }

	/**
	 * Absent from Minecraft: finds the client player with this name, else null.
	 */
	public EntityPlayerSP client() {
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		return player != null && player.name.equals(name) ? player : null;
	}

	@Override
	public void func_70634_a(double x, double y, double z) {
		super.func_70634_a(x, y, z);
		if (client() != null) client().func_70107_b(x, y, z);
	}
}
