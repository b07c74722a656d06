// Stand-in for Forge's Event, with GenericEvent's type argument folded in.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	public Class<?> type;
	public boolean canceled;
}
