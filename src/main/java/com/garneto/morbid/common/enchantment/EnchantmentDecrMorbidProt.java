package com.garneto.morbid.common.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Weapon enchantment: each level adds 20% to the damage a player deals a harvester with it.
 */
public class EnchantmentDecrMorbidProt extends Enchantment {
    public EnchantmentDecrMorbidProt() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 5;
    }
}
