// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.*;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent {
	public static class Register<T extends IForgeRegistryEntry.Impl<T>> extends net.minecraftforge.fml.common.eventhandler.Event {
		public final Map<String, T> entries = new HashMap<>();

		public Register(Class<T> type) { this.type = type; }
		/**
		 * Returns the event itself, not a Forge registry.
		 */
		public Register<T> getRegistry() { return this; }
		@SafeVarargs public final void registerAll(T... values) { for (T value : values) entries.put(value.getRegistryName().toString(), value); }
	}
}
