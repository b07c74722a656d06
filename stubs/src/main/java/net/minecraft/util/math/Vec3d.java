// Stand-in for Minecraft.
package net.minecraft.util.math;

public class Vec3d {
	private final double x, y, z;

	public Vec3d(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double func_72430_b(Vec3d v) { return x * v.x + y * v.y + z * v.z; }
}
