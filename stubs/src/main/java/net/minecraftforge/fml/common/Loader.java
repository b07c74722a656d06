// Stand-in for Forge's Loader: loads the @Mod class and calls it in Forge's order.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;

public class Loader {
	public static final RegistryEvent.Register<Block> BLOCKS = new RegistryEvent.Register<Block>(Block.class);
	public static final RegistryEvent.Register<Item> ITEMS = new RegistryEvent.Register<Item>(Item.class);
	private static Object mod;

	public static void load(String className) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Class<?> modClass = Class.forName(className);
		mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
			if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		String pkg = modClass.getPackage().getName();
		for (String file : new File(new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()), pkg.replace('.', '/')).list()) {
			Class<?> found = Class.forName(pkg + "." + file.replace(".class", ""), false, modClass.getClassLoader());
			for (Field field : found.getDeclaredFields()) if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injected.add(field);
			if (found.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(found);
		}
		call(new FMLPreInitializationEvent(org.apache.logging.log4j.LogManager.getLogger(modClass.getAnnotation(Mod.class).modid())));
		MinecraftForge.EVENT_BUS.post(BLOCKS);
		MinecraftForge.EVENT_BUS.post(ITEMS);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		call(new FMLInitializationEvent());
	}

	public static void call(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
	}
}
