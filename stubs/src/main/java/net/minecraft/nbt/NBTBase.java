// Stand-in for Minecraft's NBTBase.
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase implements Serializable {
	public abstract void write(DataOutput out) throws IOException;
	public abstract void read(DataInput in) throws IOException;
}
