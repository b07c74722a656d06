/*
 * Carries the porting tag from server to client and applies it to the local player's capability.
 * toBytes and fromBytes pass the tag through the buffer unchanged, and the handler unpacks the
 * same layout PortingStorage uses.
 */
package com.example.examplemod;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PortingSyncMessage implements IMessage 
{
    private NBTTagCompound data;

    /**
     * The network code needs a no-argument constructor to create the message before fromBytes
     * fills it.
     */
    public PortingSyncMessage() { }

    public PortingSyncMessage(NBTTagCompound data) 
    {
    	this.data = data;
    }

    @Override 
    public void toBytes(ByteBuf buf) 
    {
        ByteBufUtils.writeTag(buf, this.data);
    }

    @Override
    public void fromBytes(ByteBuf buf) 
    {
        this.data = ByteBufUtils.readTag(buf);
    }

    public static class PortingSyncMessageHandler implements IMessageHandler<PortingSyncMessage, IMessage> 
    {
        @Override 
        public IMessage onMessage(PortingSyncMessage message, MessageContext ctx)
        {
	        Minecraft mc = Minecraft.func_71410_x();
	        
	        if(mc!=null){
	        // onMessage runs off the client's main thread, so the update is queued onto it. If no
	        // local player exists when it runs, the data is dropped.
	        mc.func_152344_a(() -> {
	        EntityPlayerSP player = mc.field_71439_g;
	            if (player != null)
	            {   
	            	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
	            	NBTTagCompound tag = message.data;
	            	
	            	// Values merge into the client's copy; dimensions the tag leaves out keep what
	            	// they had.
	            	int[] dimmensions = tag.func_74759_k("dimmensions");
			        for(int i=0;i<dimmensions.length;i++)
					{
			        	data.setX(dimmensions[i],tag.func_74769_h("setX_"+dimmensions[i]));
			        	data.setZ(dimmensions[i],tag.func_74769_h("setZ_"+dimmensions[i]));
			        	data.setLockedX(dimmensions[i],tag.func_74767_n("lockedX_"+dimmensions[i]));
			        	data.setLockedZ(dimmensions[i],tag.func_74767_n("lockedZ_"+dimmensions[i]));
					}
	            	
	            }
	        });
	        }
	        // No reply message is sent back.
	        return null;
        }
    }

}
