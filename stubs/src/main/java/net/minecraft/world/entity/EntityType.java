// Stand-in for Minecraft's entity type: its factory, size and description id, and the vanilla types used here.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> ZOMBIE = Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
    public static final EntityType<Pig> PIG = Builder.m_20704_(Pig::new, MobCategory.CREATURE).m_20699_(0.9F, 0.9F).m_20712_("pig");
    // These are made by their own constructors, never through the type.
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    /**
     * Creating an arrow, orb or item through its type gives null here, while Minecraft's types
     * build one.
     */
    public static final EntityType<Arrow> ARROW = Builder.<Arrow>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = Builder.<ExperienceOrb>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("experience_orb");
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");

    private final EntityFactory<T> factory;
    private final boolean fireImmune;
    final float width;
    final float height;
    private final String descriptionId;

    private EntityType(EntityFactory<T> factory, boolean fireImmune, float width, float height, String id) {
        this.factory = factory;
        this.fireImmune = fireImmune;
        this.width = width;
        this.height = height;
        ResourceLocation location = new ResourceLocation(id);
        // Taken from the build id here, so "zombie" gives "entity.minecraft.zombie"; Minecraft
        // derives it from the registry name instead.
        this.descriptionId = "entity." + location.getNamespace() + "." + location.getPath();
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private boolean fireImmune;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here, while Minecraft's builder keeps it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignored here, like the next setting; Forge's builder stores both on the type.
         */
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, fireImmune, width, height, id);
        }
    }
}
