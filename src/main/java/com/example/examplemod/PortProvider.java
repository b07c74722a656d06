/*
 * Gives each provider its own IPortingData instance and exposes it only through the PORTING_DATA
 * capability, whatever the facing. Saving and loading go through that capability's storage with a
 * null side.
 */
package com.example.examplemod;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class PortProvider implements ICapabilitySerializable<NBTBase> 
{
    @CapabilityInject(IPortingData.class)
    public static final Capability<IPortingData> PORTING_DATA = null;

    /**
     * Built when the provider is constructed, so the capability must already be injected by then.
     */
    private IPortingData instance = PORTING_DATA.getDefaultInstance();

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) 
    {
        return capability == PORTING_DATA;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
    {
        // Any other capability yields null.
        return capability == PORTING_DATA ? PORTING_DATA.<T> cast(this.instance) : null;
    }

    @Override
    public NBTBase serializeNBT() 
    {
        return PORTING_DATA.getStorage().writeNBT(PORTING_DATA, this.instance, null);
    }

    @Override
    public void deserializeNBT(NBTBase nbt) 
    {
        // Reads into the existing instance rather than replacing it.
        PORTING_DATA.getStorage().readNBT(PORTING_DATA, this.instance, null, nbt);
    }
}
