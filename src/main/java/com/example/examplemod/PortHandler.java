/*
 * Enforces the axis locks kept in each player's porting capability and keeps the client copy in
 * step with the server. Forge events drive it. The capability is attached to players, and the data
 * is sent on login, respawn and cloning. Locks are set on block breaks, carried across dimension
 * changes and swapped by rotate. Each change goes through sync, which sends the player's whole
 * per-dimension table to that player. The server world tick teleports drifting players back, and
 * the client render tick pins the local player and mount to the locked coordinates each frame.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

public class PortHandler {
    /**
     * Capability key for the porting data attached to players.
     */
    public static final ResourceLocation PORTING_DATA = new ResourceLocation(ExampleMod.MODID, "porting");

    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the capability; other entities are skipped.
        if(!(event.getObject() instanceof EntityPlayer)) {
            return;
        }

        event.addCapability(PORTING_DATA, new PortProvider());
    }
    
    public int counter = 0;
    public int wait = 1000;
    
    /**
     * Set from preInit, before init creates and registers the handler.
     */
    public static Logger logger;
    
    public static void setLogger(Logger log)
    {
    	logger = log;
    }
    
    @SubscribeEvent
    public void joinEvent(PlayerEvent.PlayerLoggedInEvent event)
    {
    	EntityPlayer player = event.player;
    	
    	// Runs only on the server, since sync casts the player to a server player.
    	if(player.field_70170_p.field_72995_K)
    	{
    		return;
    	}
    	
    	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
    	sync(data, player);
    }
    
    @SubscribeEvent
    public void dimmensionEvent(PlayerEvent.PlayerChangedDimensionEvent event)
    {
    	EntityPlayer player = event.player;
    	
    	if(player.field_70170_p.field_72995_K)
    	{
    		return;
    	}
    	
    	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
    	// Locks already stored for the destination dimension win; the client just needs the
    	// current table.
    	boolean toLockedX = data.getLockedX(event.toDim);
    	boolean toLockedZ = data.getLockedZ(event.toDim);
    	
    	if(toLockedX || toLockedZ)
    	{
    		sync(data, player);
    	}
    	else
    	{
    		// Carry the locks of the old dimension over to the new one
    		boolean fromLockedX = data.getLockedX(event.fromDim);
        	boolean fromLockedZ = data.getLockedZ(event.fromDim);
        	
        	// lockX and lockZ take the new coordinate from the player's position in the new
        	// dimension rather than copying the old one, and each call syncs on its own.
        	if(fromLockedX)
        	{
        		lockX(player, event.toDim);
        	}
        	if(fromLockedZ)
        	{
        		lockZ(player, event.toDim);
        	}
    	}
    }
    
    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
    	EntityPlayer player = event.player;
    	
    	if(player.field_70170_p.field_72995_K)
    	{
    		return;
    	}
    	
    	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
    	sync(data, player);
    }
    
    @SubscribeEvent
    public void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event)
    {
    	// The new player entity's capability is filled from the original, copying each dimension's
    	// coordinates and locks before the client is updated.
    	EntityPlayer player = event.getEntityPlayer();
    	
    	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
    	IPortingData oldData = event.getOriginal().getCapability(PortProvider.PORTING_DATA, null);
    	Integer[] dimmensions = oldData.getDimmensions();
    	for(int i=0;i<dimmensions.length;i++)
    	{
    		data.setX(dimmensions[i], oldData.getX(dimmensions[i]));
    		data.setZ(dimmensions[i], oldData.getZ(dimmensions[i]));
    		data.setLockedX(dimmensions[i], oldData.getLockedX(dimmensions[i]));
    		data.setLockedZ(dimmensions[i], oldData.getLockedZ(dimmensions[i]));
    	}
    	sync(data, player);
    }
    
    @SubscribeEvent
    public void renderEvent(TickEvent.RenderTickEvent event)
    {
	    // Client side, each render frame; it reads the local player's synced copy of the data.
	    Minecraft mc = Minecraft.func_71410_x();
        
        if(mc!=null){
	        EntityPlayerSP player = mc.field_71439_g;
	        
			// Sleeping players are left where they are.
			if(player!=null && !player.func_70608_bn())
	        {
	        	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
				// Only a locked axis is overwritten with its stored coordinate; Y and any unlocked
				// axis keep their values. Example: X locked at 12.5, player at (13.1, 64, 7.2) is
				// moved to (12.5, 64, 7.2).
				player.func_70107_b(data.getLockedX(player.field_71093_bK) ? data.getX(player.field_71093_bK) : player.field_70165_t, player.field_70163_u, data.getLockedZ(player.field_71093_bK) ? data.getZ(player.field_71093_bK) : player.field_70161_v);
				
				// A ridden entity is pinned the same way, so it cannot carry the player off the
				// locked line.
				if(player.func_184218_aH())
				{
					Entity mount = player.func_184208_bv();
					mount.func_70107_b(data.getLockedX(player.field_71093_bK) ? data.getX(player.field_71093_bK) : mount.field_70165_t, mount.field_70163_u, data.getLockedZ(player.field_71093_bK) ? data.getZ(player.field_71093_bK) : mount.field_70161_v);
				}
	        }
        
        }
    }
    
    @SubscribeEvent
    public void tickEvent(TickEvent.WorldTickEvent event)
    {
    	// Server-side correction: on each world tick, every player in that world is checked
    	// against its locks.
    	if(event.side == Side.SERVER)
    	{   	        	
	        List<EntityPlayer> players = event.world.field_73010_i;
	        for(int i=0;i<players.size();i++)
	        {
	        	EntityPlayer player = players.get(i);
	        	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
	        	// Drift of up to one block from the stored X is tolerated; only beyond that is the
	        	// player teleported.
	        	if(data.getLockedX(player.field_71093_bK) && Math.abs(data.getX(player.field_71093_bK)-player.field_70165_t)>1)
	        	{	
	        		player.func_70634_a(data.getX(player.field_71093_bK), player.field_70163_u, player.field_70161_v);
	        		// After moving onto the locked X, the player is teleported again to the
	        		// surface height of that column, taking Z from the height lookup's block
	        		// position.
	        		BlockPos possibleSpawn = player.field_70170_p.func_175645_m(player.func_180425_c());
	        		player.func_70634_a(data.getX(player.field_71093_bK), possibleSpawn.func_177956_o(), possibleSpawn.func_177952_p());
	        		
	        	}
	        	if(data.getLockedZ(player.field_71093_bK) && Math.abs(data.getZ(player.field_71093_bK)-player.field_70161_v)>1)
	        	{
	        		player.func_70634_a(player.field_70165_t, player.field_70163_u, data.getZ(player.field_71093_bK));
	        		// Same two-step correction for Z, with X taken from the surface position.
	        		BlockPos possibleSpawn = player.field_70170_p.func_175645_m(player.func_180425_c());
	        		player.func_70634_a(possibleSpawn.func_177958_n(), possibleSpawn.func_177956_o(), data.getZ(player.field_71093_bK));
	        	}
	        	
	        	// The mount is pinned after the player's corrections, using the same locks.
	        	if(player.func_184218_aH())
				{
					Entity mount = player.func_184208_bv();
					mount.func_70107_b(data.getLockedX(player.field_71093_bK) ? data.getX(player.field_71093_bK) : mount.field_70165_t, mount.field_70163_u, data.getLockedZ(player.field_71093_bK) ? data.getZ(player.field_71093_bK) : mount.field_70161_v);
				}
	        	
	        	
	        }
	        
	        
	        
    	}
    }
    
    @SubscribeEvent
    public void onBreakEvent(BlockEvent.BreakEvent event)
    {
    	EntityPlayer player = event.getPlayer();
    	
    	if(player.field_70170_p.field_72995_K)
    	{
    		return;
    	}
    	
    	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
    	
    	// A player who already has any lock in this dimension keeps it; breaking blocks only sets
    	// the first lock.
    	if(data.getLockedX(player.field_71093_bK) || data.getLockedZ(player.field_71093_bK))
    	{
    		return;
    	}
    	
    	// Lock the axis the player is looking across
    	Vec3d lookDir = player.func_70040_Z();
    	Vec3d lookX = new Vec3d(1, 0, 0);
    	Vec3d lookZ = new Vec3d(0, 0, 1);
    	
    	// Absolute dot products measure how closely the look vector follows each horizontal axis,
    	// ignoring direction. Example: look (0.8, 0, 0.6) gives dotX 0.8 and dotZ 0.6, so Z is
    	// locked and the player keeps moving along X.
    	double dotX = Math.abs(lookDir.func_72430_b(lookX));
    	double dotZ = Math.abs(lookDir.func_72430_b(lookZ));
    	
    	if(dotX > dotZ)
    	{
    		lockZ(player);
    	}
    	else
    	{
    		// Ties, such as looking straight up or down where both are 0, lock X.
    		lockX(player);
    	}
    }
    
    public void lockX(EntityPlayer player)
    {
    	// With no player the dimension falls back to 0, but the overload then does nothing.
    	lockX(player, player==null ? 0 : player.field_71093_bK);
    }
    
    public void lockX(EntityPlayer player, int dimension)
    {
    	if(player!=null)
        {
        	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        	data.setLockedX(dimension, true);
        	// Stores the centre of the player's block column: the int cast truncates toward zero
        	// and signum adds half a block away from zero. Example: X 12.7 gives 12 + 0.5 = 12.5,
        	// and X -3.2 gives -3 - 0.5 = -3.5.
        	data.setX(dimension, (int)player.field_70165_t+0.5*Math.signum(player.field_70165_t));
        	sync(data, player);
        }
    }
    
    public void lockZ(EntityPlayer player)
    {
    	lockZ(player, player==null ? 0 : player.field_71093_bK);
    }
    
    public void lockZ(EntityPlayer player, int dimension)
    {
    	if(player!=null)
        {
        	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        	data.setLockedZ(dimension, true);
        	data.setZ(dimension, (int)player.field_70161_v+0.5*Math.signum(player.field_70161_v));
        	sync(data, player);
        }
    }
    
    /**
     * Clears both locks for the current dimension only; the stored coordinates stay, and other
     * dimensions keep their locks.
     */
    public void unlock(EntityPlayer player)
    {
    	if(player!=null)
        {
        	IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        	data.setLockedX(player.field_71093_bK, false);
        	data.setLockedZ(player.field_71093_bK, false);
        	sync(data, player);
        }
    }
    
    public void rotate(EntityPlayer player)
    {
    	if(player!=null)
        {
    		IPortingData data = player.getCapability(PortProvider.PORTING_DATA, null);
        	// Swaps the two flags: a locked X becomes a locked Z and the reverse, while
        	// both-locked or both-unlocked stays the same.
        	boolean lockedX = data.getLockedZ(player.field_71093_bK);
        	boolean lockedZ = data.getLockedX(player.field_71093_bK);
        	
        	data.setLockedX(player.field_71093_bK, lockedX);
        	// Both coordinates are re-centred on the player's current column, so whichever axis
        	// ends up locked pins to where the player stands.
        	data.setX(player.field_71093_bK, (int)player.field_70165_t+0.5*Math.signum(player.field_70165_t));
        	data.setLockedZ(player.field_71093_bK, lockedZ);
        	data.setZ(player.field_71093_bK, (int)player.field_70161_v+0.5*Math.signum(player.field_70161_v));
        	sync(data, player);
        }
    }
    
    /**
     * Sends this player's whole table, every stored dimension, in the tag layout PortingStorage
     * uses. The cast requires the player to be a server-side player.
     */
    private void sync(IPortingData data, EntityPlayer player)
    {
    	NBTTagCompound tag = new NBTTagCompound();
    	Integer[] dimmensions = data.getDimmensions();
        int[] dimmensionsData = new int[dimmensions.length];
        for(int i=0;i<dimmensions.length;i++)
        {
        	dimmensionsData[i] = dimmensions[i];
        	// Keys end with the dimension id, for example setX_-1 for dimension -1. The id array
        	// under dimmensions tells the reader which suffixes to look up.
        	tag.func_74780_a("setX_"+dimmensions[i], data.getX(dimmensions[i]));
        	tag.func_74780_a("setZ_"+dimmensions[i], data.getZ(dimmensions[i]));
        	tag.func_74757_a("lockedX_"+dimmensions[i], data.getLockedX(dimmensions[i]));
        	tag.func_74757_a("lockedZ_"+dimmensions[i], data.getLockedZ(dimmensions[i]));
        }
        tag.func_74783_a("dimmensions", dimmensionsData);
        ExampleMod.instance.network.sendTo(new PortingSyncMessage(tag), (EntityPlayerMP)player);
    }
}
