/*
 * Declares the deferred register for the mod's three enchantments. Each supplier runs only when
 * Forge fires registration, after Morbid has attached ENCHANTMENTS to the mod bus.
 */
package com.garneto.morbid.common.enchantment;

import com.garneto.morbid.Morbid;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, Morbid.MODID);

    /**
     * These objects are read elsewhere, for example by EntityMorbidHarvester.canHealFrom, and
     * get() is only valid once registration has run.
     */
    public static final RegistryObject<Enchantment> ENCHANTMENT_DECR_MORBID_DAMAGE = ENCHANTMENTS.register("decr_morbid_damage", () -> new EnchantmentDecrMorbidDamage());
    public static final RegistryObject<Enchantment> ENCHANTMENT_DECR_MORBID_HEAL = ENCHANTMENTS.register("decr_morbid_heal", () -> new EnchantmentDecrMorbidHeal());
    public static final RegistryObject<Enchantment> ENCHANTMENT_DECR_MORBID_PROT = ENCHANTMENTS.register("decr_morbid_prot", () -> new EnchantmentDecrMorbidProt());
}
