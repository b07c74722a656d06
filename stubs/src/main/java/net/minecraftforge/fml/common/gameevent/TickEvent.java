// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent {
	/**
	 * Has no phase, unlike Forge's start and end phases.
	 */
	public static class WorldTickEvent extends Event {
		public final Side side;
		public final World world;

		public WorldTickEvent(Side side, World world) { this.side = side; this.world = world; }
	}

	public static class RenderTickEvent extends Event {
	}
}
