// Stand-in for Minecraft's NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase implements java.io.Serializable {
}
