// Example that does Forge's part: loads the mod as a client, summons a harvester by its ritual, lets it
// fight, draws it once, then kills it and plays out its death. Every figure is read from the game state.
package example;

import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

public class RunMorbid {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded " + loader.mod.getClass().getName() + "; creative tabs: " + loader.tabContents.values());

        new MinecraftServer();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5D, 64.0D, 4.5D);
        level.m_7967_(player);
        Zombie zombie = EntityType.ZOMBIE.m_20615_(level);
        zombie.m_6034_(5.5D, 64.0D, 0.5D);
        level.m_7967_(zombie);

        level.m_7731_(new BlockPos(0, 62, 0), Blocks.f_50080_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50080_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50312_.m_49966_(), 3);
        ItemStack stars = new ItemStack(Items.f_42686_, 1);
        player.m_8061_(EquipmentSlot.MAINHAND, stars);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 0)));

        EntityMorbidHarvester harvester = only(level, EntityMorbidHarvester.class);
        System.out.printf("A harvester arrives at (%.1f, %.1f, %.1f) with %.0f/%.0f health; explosions: %d; nether stars left: %d%n",
                harvester.m_20185_(), harvester.m_20186_(), harvester.m_20189_(), harvester.m_21223_(), harvester.m_21233_(), level.explosions.size(), stars.getCount());
        harvester.m_6457_(player);
        System.out.println("Boss bars the player sees: " + player.f_8906_.bossEvents.size());

        for (int tick = 1; tick <= 300; tick++) {
            level.tick();
            if (harvester.getAnimationID() == EntityMorbidHarvester.animationAttack.getID() && harvester.getAnimationTick() == 1) {
                System.out.printf("Tick %d: the harvester strikes %s (animation %d); its health is now %.0f%n",
                        tick, harvester.m_5448_().m_5446_().getString(), harvester.getAnimationID(), harvester.m_5448_().m_21223_());
            }
        }
        System.out.println("After 300 ticks the zombie is " + (zombie.isRemoved() ? "gone" : "still there") + "; the harvester has " + harvester.m_21223_() + " health");

        List<RenderType> types = new ArrayList<>();
        int[] vertices = { 0 };
        Minecraft.m_91087_().getEntityRenderer(harvester).render(harvester, 0.0F, 0.0F, new PoseStack(), type -> {
            types.add(type);
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> vertices[0]++;
        }, 15728880);
        System.out.println("Rendered one frame with " + types.get(0).texture + ": " + vertices[0] + " vertices");

        harvester.m_6469_(new DamageSource(player), harvester.m_21223_());
        System.out.println("The player deals a killing blow; the harvester's health is " + harvester.m_21223_());
        for (int tick = 1; !harvester.isRemoved(); tick++) {
            level.tick();
            if (harvester.isRemoved()) {
                System.out.println("Death tick " + tick + ": the harvester is removed, with " + level.particles.size() + " particles");
            }
        }
        int xp = 0;
        int arrows = 0;
        for (Entity entity : level.m_8583_()) {
            if (entity instanceof ExperienceOrb orb) {
                xp += orb.value;
            } else if (entity instanceof Arrow) {
                arrows++;
            } else if (entity instanceof ItemEntity drop) {
                System.out.println("Drop: " + drop.getItem().getCount() + " x " + drop.getItem().m_41720_().getClass().getSimpleName());
            }
        }
        System.out.println("XP dropped: " + xp + "; arrows shot: " + arrows);
    }

    private static <T> T only(ServerLevel level, Class<T> type) {
        for (Entity entity : level.m_8583_()) {
            if (type.isInstance(entity)) {
                return type.cast(entity);
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName());
    }
}
