/*
 * Saves and loads the porting capability as one compound tag. The tag holds an int array of
 * dimension ids under dimmensions, plus four entries per id named by prefix and id.
 * PortHandler.sync builds the same layout, and the sync message handler reads it back the same
 * way.
 */
package com.example.examplemod;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class PortingStorage implements Capability.IStorage<IPortingData> {
	@Override
	public NBTBase writeNBT(Capability<IPortingData> capability, IPortingData data, EnumFacing side)
	{
		NBTTagCompound tag = new NBTTagCompound();
		Integer[] dimmensions = data.getDimmensions();
		int[] dimmensionsData = new int[dimmensions.length];
		for(int i=0;i<dimmensions.length;i++)
		{
			dimmensionsData[i] = dimmensions[i];
			tag.func_74780_a("setX_"+dimmensions[i], data.getX(dimmensions[i]));
        	tag.func_74780_a("setZ_"+dimmensions[i], data.getZ(dimmensions[i]));
        	tag.func_74757_a("lockedX_"+dimmensions[i], data.getLockedX(dimmensions[i]));
        	tag.func_74757_a("lockedZ_"+dimmensions[i], data.getLockedZ(dimmensions[i]));
		}
		tag.func_74783_a("dimmensions", dimmensionsData);
        return tag;
    }

    @Override
    public void readNBT(Capability<IPortingData> capability, IPortingData data, EnumFacing side, NBTBase nbt)
    {
        // Reading merges into data: dimensions already present but absent from the tag keep their
        // values. Each listed id is registered again through the setters, and a missing key reads
        // back as 0 or false.
        NBTTagCompound tag = (NBTTagCompound)nbt;
        
        int[] dimmensions = tag.func_74759_k("dimmensions");
        for(int i=0;i<dimmensions.length;i++)
		{
        	data.setX(dimmensions[i],tag.func_74769_h("setX_"+dimmensions[i]));
        	data.setZ(dimmensions[i],tag.func_74769_h("setZ_"+dimmensions[i]));
        	data.setLockedX(dimmensions[i],tag.func_74767_n("lockedX_"+dimmensions[i]));
        	data.setLockedZ(dimmensions[i],tag.func_74767_n("lockedZ_"+dimmensions[i]));
		}
        
    }
}
