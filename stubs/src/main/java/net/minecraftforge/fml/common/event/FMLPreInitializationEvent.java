// Stand-in for Forge.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final Logger log;

	public FMLPreInitializationEvent(Logger log) { this.log = log; }
	public Logger getModLog() { return log; }
}
