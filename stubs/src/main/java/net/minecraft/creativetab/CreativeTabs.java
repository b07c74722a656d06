// Stand-in for Minecraft.
package net.minecraft.creativetab;

public class CreativeTabs {
	/**
	 * Blank tabs with no label or icon, unlike Minecraft's.
	 */
	public static final CreativeTabs field_78030_b = new CreativeTabs(), field_78035_l = new CreativeTabs();
}
