// Stand-in for Bukkit's Material: the item types the plug-in uses.
package org.bukkit;

public enum Material {
	DIAMOND, DIAMOND_SWORD, DIAMOND_CHESTPLATE, DIAMOND_BOOTS, IRON_CHESTPLATE, IRON_BOOTS,
	GOLD_CHESTPLATE, GOLD_BOOTS, LEATHER_CHESTPLATE, LEATHER_BOOTS
}
