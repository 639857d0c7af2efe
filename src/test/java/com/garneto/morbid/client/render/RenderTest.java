/*
 * Renders the harvester and its arm into a fake buffer source that logs the texture of every
 * buffer asked for and the x, y, z of every vertex written. The tests then compare vertex counts,
 * heights and textures. They also check the arm's joined baked model from the loader, and that the
 * joining is skipped when the extra model is absent. vertices is cleared before every draw but
 * textures is not, so each test sees the textures of all its draws, in order.
 */
package com.garneto.morbid.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.garneto.morbid.TestWorld;
import com.garneto.morbid.client.model.entity.ModelMorbidHarvester;
import com.garneto.morbid.client.model.item.SimpleBakedModel;
import com.garneto.morbid.client.render.item.RenderItemHarvesterArm;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.garneto.morbid.common.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BuiltInModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

class RenderTest {
    private static final ResourceLocation ENTITY_TEXTURE = new ResourceLocation("morbid:textures/entity/morbid_harvester.png");
    private final TestWorld world = new TestWorld();
    private final List<ResourceLocation> textures = new ArrayList<>();
    private final List<Float> vertices = new ArrayList<>();
    /**
     * Adds one texture entry per buffer request, however many vertices that buffer then receives.
     */
    private final MultiBufferSource buffers = type -> {
        textures.add(type.texture);
        // Only the position is kept; colour, uv, overlay, light and normals are dropped.
        return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> vertices.addAll(List.of(x, y, z));
    };

    private List<Float> drawHarvester(EntityMorbidHarvester harvester) {
        vertices.clear();
        Minecraft.m_91087_().getEntityRenderer(harvester).render(harvester, 0.0F, 0.0F, new PoseStack(), buffers, 15728880);
        // Returns a copy, because the next draw clears vertices.
        return new ArrayList<>(vertices);
    }

    @Test
    void harvesterIsDrawnWithItsTextureInThePoseOfItsKeyframes() {
        EntityMorbidHarvester harvester = world.harvester();
        List<Float> atRest = drawHarvester(harvester);
        // Three floats per vertex, four vertices per face and six faces per box, over 43 boxes,
        // gives 3096 floats.
        assertEquals(43 * 6 * 4 * 3, atRest.size());
        harvester.setBlocking();
        harvester.setAnimationTick(20);
        // The block pose at tick 20 must move at least one vertex away from the rest pose.
        assertNotEquals(atRest, drawHarvester(harvester));
        // One entry per draw: the rest draw, then the blocking draw.
        assertEquals(List.of(ENTITY_TEXTURE, ENTITY_TEXTURE), textures);

        // The block crouch moves the waist 3 down over its first 6 ticks, then holds it.
        ModelMorbidHarvester model = new ModelMorbidHarvester();
        // Tick 3 is half of the 6-tick crouch, so the waist sits 1.5 below its rest height of 8.3.
        harvester.setAnimationTick(3);
        model.m_6973_(harvester, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        assertEquals(8.3F + 1.5F, model.waist.rotationPointY, 1e-4F);
        harvester.setAnimationTick(20);
        model.m_6973_(harvester, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // By tick 20 the crouch is over and the waist holds the full 3.
        assertEquals(8.3F + 3.0F, model.waist.rotationPointY, 1e-4F);
        assertEquals(-0.4F, model.waist.rotateAngleX, 1e-4F);
    }

    private float drawArm(BlockEntityWithoutLevelRenderer renderer, ItemDisplayContext context) {
        vertices.clear();
        renderer.m_108829_(new ItemStack(ModItems.MORBID_HARVESTER_ARM.get()), context, new PoseStack(), buffers, 15728880, 0);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        // Starts at index 1 and steps by 3, so only the y of each vertex is read, and the result
        // is the vertical span of the drawn arm. With no vertices, max - min is -Float.MAX_VALUE
        // minus Float.MAX_VALUE, which overflows to negative infinity.
        for (int i = 1; i < vertices.size(); i += 3) {
            min = Math.min(min, vertices.get(i));
            max = Math.max(max, vertices.get(i));
        }
        return max - min;
    }

    @Test
    void armIsASwordDrawnByItsRendererWithTheTextureOfEachView() {
        ItemStack arm = new ItemStack(ModItems.MORBID_HARVESTER_ARM.get());
        assertInstanceOf(SwordItem.class, arm.m_41720_());
        BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(arm).getCustomRenderer();
        assertInstanceOf(RenderItemHarvesterArm.class, renderer);
        // The GUI draw adds its texture entry only; its height is not used.
        drawArm(renderer, ItemDisplayContext.GUI);
        float thirdPerson = drawArm(renderer, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND);
        float firstPerson = drawArm(renderer, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
        // The GUI view uses the item texture and both hand views use the entity texture, in draw
        // order.
        assertEquals(List.of(new ResourceLocation("morbid:textures/item/morbid_harvester_arm.png"), ENTITY_TEXTURE, ENTITY_TEXTURE), textures);
        // The first-person arm must be three quarters the height of the third-person arm, for
        // example 1.5 against 2.0.
        assertEquals(0.75F, firstPerson / thirdPerson, 1e-4F);
    }

    @Test
    void armModelJoinsBothBakedModelsOnlyWhenBothArePresent() {
        ModelResourceLocation arm = new ModelResourceLocation(new ResourceLocation("morbid", "morbid_harvester_arm"), "inventory");
        ModelResourceLocation extra = new ModelResourceLocation(new ResourceLocation("morbid", "morbid_harvester_arm_model"), "inventory");
        BakedModel combined = TestWorld.LOADER.models.get(arm);
        assertInstanceOf(SimpleBakedModel.class, combined);
        // Any view other than GUI hands back the extra model itself.
        assertSame(TestWorld.LOADER.models.get(extra), combined.applyTransform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, new PoseStack(), false));
        BakedModel gui = combined.applyTransform(ItemDisplayContext.GUI, new PoseStack(), false);
        // GUI stays with the wrapped model, which is a BuiltInModel and not the extra one.
        assertInstanceOf(BuiltInModel.class, gui);
        assertNotSame(TestWorld.LOADER.models.get(extra), gui);

        BakedModel alone = new BuiltInModel();
        Map<ResourceLocation, BakedModel> models = new HashMap<>(Map.of(arm, alone));
        // When the event carries only the arm model, the entry must be left untouched rather than
        // wrapped.
        TestWorld.LOADER.modEventBus.post(new ModelEvent.ModifyBakingResult(models));
        assertSame(alone, models.get(arm));
    }
}
