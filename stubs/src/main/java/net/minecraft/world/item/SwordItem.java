// Stand-in for Minecraft's sword; the stand-in models no combat stats for items.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties);
    }
}
