// Stand-in for Minecraft.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
	public abstract String func_71517_b();
	public abstract String func_71518_a(ICommandSender sender);
	public int func_82362_a() { return 4; }
}
