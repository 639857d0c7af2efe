// Stand-in for Minecraft's level: block states, entities, difficulty and rules, and a record of the explosions, particles and sounds asked of it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final boolean f_46443_;
    public Difficulty difficulty = Difficulty.NORMAL;
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /**
     * This stub ignores the flags, notifies nothing and always reports success.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * This stub does not check whether the join event was canceled, unlike Forge, and refuses only
     * an entity that a listener removed.
     */
    public boolean m_7967_(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        if (entity.isRemoved()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    @Nullable
    public Entity m_6815_(int id) {
        return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public enum ExplosionInteraction {
        BLOCK
    }
}
