/*
 * Mod entry point that wires the porting feature together through Forge's lifecycle. preInit runs
 * first. It stores the logger and registers the porting capability with its storage and factory,
 * then the world generator and the mcol channel. Init then creates the single PortHandler and
 * subscribes it to the event bus. Server start hands that same handler to the command. The command
 * keeps whatever handler exists when it is built, and sync messages need the channel, so these
 * steps depend on that order.
 */
package com.example.examplemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

@Mod(modid = ExampleMod.MODID, name = ExampleMod.NAME, version = ExampleMod.VERSION)
public class ExampleMod
{
    public static final String MODID = "examplemod";
    public static final String NAME = "Minecraft On Line";
    public static final String VERSION = "1.1";
    
    public static final String CLIENT_PROXY_CLASS = "com.example.examplemod.ClientProxy";
    public static final String COMMON_PROXY_CLASS = "com.example.examplemod.CommonProxy";

    /**
     * Forge fills this with the mod instance; the rotator block and PortHandler reach the handler
     * and network channel through it.
     */
    @Mod.Instance
    public static ExampleMod instance;
    
    public SimpleNetworkWrapper network;
    private static Logger logger;
    public PortHandler handler;
    
    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
        handler = new PortHandler();
        MinecraftForge.EVENT_BUS.register(handler);
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        logger = event.getModLog();
        PortHandler.setLogger(logger);
        
        CapabilityManager.INSTANCE.register(IPortingData.class, new PortingStorage(), PortingData::new);
        GameRegistry.registerWorldGenerator(new ModWorldGen(), 3);
        
        network = NetworkRegistry.INSTANCE.newSimpleChannel("mcol");
        // Discriminator 0, registered for the client side, so only clients receive and handle the
        // sync message.
        network.registerMessage(PortingSyncMessage.PortingSyncMessageHandler.class, PortingSyncMessage.class, 0, Side.CLIENT);
    }
    
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        event.registerServerCommand(new commandHandler(handler));
    }
    
    @SidedProxy(clientSide=CLIENT_PROXY_CLASS, serverSide=COMMON_PROXY_CLASS)
    public static CommonProxy proxy;
}
