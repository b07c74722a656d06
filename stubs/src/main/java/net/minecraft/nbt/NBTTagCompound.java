// Stand-in for Minecraft's NBTTagCompound: doubles, booleans, int arrays and compounds by key, written with Java's serialization.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagCompound extends NBTBase {
	private final LinkedHashMap<String, Object> tags = new LinkedHashMap<String, Object>();

	public void func_74780_a(String key, double value) { tags.put(key, value); }
	public void func_74757_a(String key, boolean value) { tags.put(key, value); }
	public void func_74783_a(String key, int[] value) { tags.put(key, value); }
	public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
	public double func_74769_h(String key) { Object value = tags.get(key); return value instanceof Double ? (Double) value : 0; }
	public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tags.get(key)); }
	public int[] func_74759_k(String key) { Object value = tags.get(key); return value instanceof int[] ? (int[]) value : new int[0]; }
	public NBTBase func_74781_a(String key) { Object value = tags.get(key); return value instanceof NBTBase ? (NBTBase) value : null; }

	public void write(DataOutput out) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
			objects.writeObject(tags);
		}
		out.writeInt(bytes.size());
		out.write(bytes.toByteArray());
	}

	@SuppressWarnings("unchecked")
	public void read(DataInput in) throws IOException {
		byte[] bytes = new byte[in.readInt()];
		in.readFully(bytes);
		try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			tags.putAll((Map<String, Object>) objects.readObject());
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
