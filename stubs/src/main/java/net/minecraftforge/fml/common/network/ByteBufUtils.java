// Stand-in for Forge's ByteBufUtils: an NBTTagCompound on a netty ByteBuf.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
		try {
			tag.write(new ByteBufOutputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf buf) {
		NBTTagCompound tag = new NBTTagCompound();
		try {
			tag.read(new ByteBufInputStream(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return tag;
	}
}
