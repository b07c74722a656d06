// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;

public interface ICommandSender {
	net.minecraft.entity.Entity func_174793_f();
}
