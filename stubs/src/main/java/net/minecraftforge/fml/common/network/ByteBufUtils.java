// Stand-in for Forge.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.*;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * Java serialization here, not Forge's NBT bytes.
	 */
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) { tag.write(new ByteBufOutputStream(buf)); }
	public static NBTTagCompound readTag(ByteBuf buf) { return new NBTTagCompound().read(new ByteBufInputStream(buf)); }
}
