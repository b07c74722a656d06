// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class AttachCapabilitiesEvent<T> extends net.minecraftforge.fml.common.eventhandler.Event {
	public final Map<String, ICapabilitySerializable<NBTBase>> capabilities = new LinkedHashMap<>();
	private final T object;

	public AttachCapabilitiesEvent(Class<T> type, T object) { this.type = type; this.object = object; }
	public T getObject() { return object; }
	/**
	 * A duplicate key replaces the earlier capability here, whereas Forge throws on a duplicate
	 * key.
	 */
	public void addCapability(ResourceLocation key, ICapabilitySerializable<NBTBase> capability) { capabilities.put(key.toString(), capability); }
}
