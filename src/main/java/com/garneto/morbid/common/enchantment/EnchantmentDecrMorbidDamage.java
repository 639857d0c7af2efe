package com.garneto.morbid.common.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Armour enchantment: each level on a worn piece takes 5% off the damage a harvester deals.
 */
public class EnchantmentDecrMorbidDamage extends Enchantment {
    public EnchantmentDecrMorbidDamage() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
    }

    @Override
    public int m_6586_() {
        return 4;
    }
}
