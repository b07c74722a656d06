// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	/**
	 * Drops the variant, which Minecraft's class keeps.
	 */
	public ModelResourceLocation(ResourceLocation location, String variant) { super(location.domain, location.path); }
}
