// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent {
	public static class Clone extends net.minecraftforge.fml.common.eventhandler.Event {
		private final EntityPlayer player, original;

		public Clone(EntityPlayer player, EntityPlayer original) { this.player = player; this.original = original; }
		public EntityPlayer getEntityPlayer() { return player; }
		public EntityPlayer getOriginal() { return original; }
	}
}
