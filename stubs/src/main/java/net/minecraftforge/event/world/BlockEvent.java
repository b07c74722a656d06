// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;

public class BlockEvent {
	public static class BreakEvent extends net.minecraftforge.fml.common.eventhandler.Event {
		private final EntityPlayer player;

		/**
		 * Only a player here; Forge's event also has world, position and state.
		 */
		public BreakEvent(EntityPlayer player) { this.player = player; }
		public EntityPlayer getPlayer() { return player; }
	}
}
