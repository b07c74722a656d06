// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry {
	class Impl<V> {
		private ResourceLocation name;

		/**
		 * Renaming is allowed here; Forge throws if a name is already set.
		 */
		public final V setRegistryName(ResourceLocation name) { this.name = name; return (V) this; }
		public final V setRegistryName(String modid, String name) { return setRegistryName(new ResourceLocation(modid, name)); }
		public final ResourceLocation getRegistryName() { return name; }
	}
}
