// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerSP field_71439_g;

	public static Minecraft func_71410_x() { return INSTANCE; }
	/**
	 * Runs the task at once on any thread, while Minecraft queues it unless the call is already on
	 * the main thread.
	 */
	public void func_152344_a(Runnable task) { task.run(); }
}
