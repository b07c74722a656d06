// Stand-in for Minecraft.
package net.minecraft.command;

public interface ICommandSender {
	net.minecraft.entity.Entity func_174793_f();
}
