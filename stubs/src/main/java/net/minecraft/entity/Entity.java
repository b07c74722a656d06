// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICommandSender {
	public double field_70165_t, field_70163_u, field_70161_v;
	public World field_70170_p;
	public int field_71093_bK;
	public Entity ridingEntity;
	public final Map<String, ICapabilitySerializable<NBTBase>> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.capabilities;
	}

	/**
	 * Only the three coordinates change here; Minecraft's version also moves the entity's bounding
	 * box.
	 */
	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
	/**
	 * Only sets the position here; in Minecraft, for a server player, this also sends the move to
	 * the client.
	 */
	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
	public BlockPos func_180425_c() { return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v)); }
	public boolean func_184218_aH() { return ridingEntity != null; }
	public Entity func_184208_bv() { return ridingEntity; }
	public Entity func_174793_f() { return this; }

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return capabilities.values().stream().map(provider -> provider.getCapability(capability, facing)).filter(Objects::nonNull).findFirst().orElse(null);
	}
}
