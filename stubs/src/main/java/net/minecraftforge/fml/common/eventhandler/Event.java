// Stand-in for Forge's Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	public Class<?> type;
}
