// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
	private final LinkedHashMap<String, Object> tags = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) { tags.put(key, value); }
	public void func_74757_a(String key, boolean value) { tags.put(key, value); }
	public void func_74783_a(String key, int[] value) { tags.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
	public double func_74769_h(String key) { return (Double) tags.getOrDefault(key, 0.0); }
	public boolean func_74767_n(String key) { return (Boolean) tags.getOrDefault(key, false); }
	public int[] func_74759_k(String key) { return (int[]) tags.getOrDefault(key, new int[0]); }
	public NBTBase func_74781_a(String key) { return (NBTBase) tags.get(key); }

	/**
	 * Writes the map with Java serialization, not Minecraft's binary NBT format.
	 */
	public void write(OutputStream out) {
		try {
			ObjectOutputStream objects = new ObjectOutputStream(out);
			objects.writeObject(tags);
			objects.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public NBTTagCompound read(InputStream in) {
		try {
			tags.putAll((Map<String, Object>) new ObjectInputStream(in).readObject());
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
