// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityPlayer extends net.minecraft.entity.Entity {
	public final String name;
	public Vec3d look;

	public EntityPlayer(World world, String name) { super(world); this.name = name; }
	public Vec3d func_70040_Z() { return look; }
	/**
	 * Always false here, unlike Minecraft, which reports whether the player is sleeping.
	 */
	public boolean func_70608_bn() { return false; }
}
