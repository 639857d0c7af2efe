// Stand-in for Minecraft's enchantment; what it may go on is not checked here.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public int m_6586_() {
        return 1;
    }

    public enum Rarity {
        RARE
    }
}
