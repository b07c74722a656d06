// Stand-in for Minecraft.
package net.minecraft.nbt;

public abstract class NBTBase implements java.io.Serializable {
}
