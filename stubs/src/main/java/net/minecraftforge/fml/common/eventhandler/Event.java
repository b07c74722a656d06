// Stand-in for Forge.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	public Class<?> type;
}
