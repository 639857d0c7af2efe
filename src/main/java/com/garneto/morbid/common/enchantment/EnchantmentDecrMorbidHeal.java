package com.garneto.morbid.common.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Armour enchantment: a harvester that hits the wearer does not heal from it.
 */
public class EnchantmentDecrMorbidHeal extends Enchantment {
    public EnchantmentDecrMorbidHeal() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET});
    }
}
