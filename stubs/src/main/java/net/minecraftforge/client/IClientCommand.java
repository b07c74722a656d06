// Stand-in for Forge.
package net.minecraftforge.client;

public interface IClientCommand {
	boolean allowUsageWithoutPrefix(net.minecraft.command.ICommandSender sender, String message);
}
