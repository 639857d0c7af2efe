// Stand-in for Minecraft's entity: position, motion, size from its type, id, ticks, name, level and removal.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private int id = ++nextId;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    public float yRot;
    public float xRot;
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    private RemovalReason removalReason;
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public void m_19920_(float speed, Vec3 input) {
        double length = Math.sqrt(input.x * input.x + input.y * input.y + input.z * input.z);
        double scale = (length > 1.0D ? speed / length : speed);
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        m_20334_(deltaMovement.x + (input.x * cos - input.z * sin) * scale, deltaMovement.y + input.y * scale, deltaMovement.z + (input.z * cos + input.x * sin) * scale);
    }

    public float m_20205_() {
        return type.width;
    }

    public float m_20206_() {
        return type.height;
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_() {
        return removalReason == null;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public Component m_5446_() {
        return customName != null ? customName : Component.m_237115_(type.getDescriptionId());
    }

    public void m_6593_(@Nullable Component name) {
        customName = name;
    }

    public boolean m_8077_() {
        return customName != null;
    }

    /**
     * CustomName is taken as a translation key here; Minecraft reads it as JSON text, in load
     * rather than in this method.
     */
    protected void m_7378_(CompoundTag tag) {
        if (tag.contains("CustomName")) {
            customName = Component.m_237115_(tag.getString("CustomName"));
        }
    }

    @Nullable
    public ItemEntity m_20000_(ItemLike item, int yOffset) {
        // Always spawns the drop, whereas Minecraft returns null for an empty stack or on the
        // client, and sets a pickup delay.
        ItemEntity drop = new ItemEntity(level, x, y + yOffset, z, new ItemStack(item));
        level.m_7967_(drop);
        return drop;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Only records the sound on the level, ignoring volume and pitch; Minecraft plays it
        // unless the entity is silent.
        level.sounds.add(sound);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_8119_() {
        // Only counts ticks; Minecraft's tick also runs the entity's base tick.
        f_19797_++;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
