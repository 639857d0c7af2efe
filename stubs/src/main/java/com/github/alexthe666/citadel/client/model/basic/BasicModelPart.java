// Stand-in for Citadel's model part: textured boxes under a pivot and angles, carrying its children.
package com.github.alexthe666.citadel.client.model.basic;

import com.github.alexthe666.citadel.client.model.AdvancedEntityModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class BasicModelPart {
    // Each face: its four corners (bit 1 = far x, 2 = far y, 4 = far z), its normal, then its texture
    // rectangle from the box's texture offset: u0 and u1 as depths plus widths, v0 as depths, v1 as depths
    // plus heights.
    private static final int[][] FACES = {
            { 5, 4, 0, 1, 0, -1, 0, 1, 0, 1, 1, 0, 1, 0 },
            { 3, 2, 6, 7, 0, 1, 0, 1, 1, 1, 2, 0, 1, 0 },
            { 0, 4, 6, 2, -1, 0, 0, 0, 0, 1, 0, 1, 1, 1 },
            { 1, 0, 2, 3, 0, 0, -1, 1, 0, 1, 1, 1, 1, 1 },
            { 5, 1, 3, 7, 1, 0, 0, 1, 1, 2, 1, 1, 1, 1 },
            { 4, 5, 7, 6, 0, 0, 1, 2, 1, 2, 2, 1, 1, 1 } };
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public boolean mirror;
    private final AdvancedEntityModel<?> model;
    private final int textureOffsetX;
    private final int textureOffsetY;
    private final List<float[]> boxes = new ArrayList<>();
    private final List<BasicModelPart> children = new ArrayList<>();

    public BasicModelPart(AdvancedEntityModel<?> model, int textureOffsetX, int textureOffsetY) {
        this.model = model;
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    public void setRotationPoint(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void addBox(float x, float y, float z, float width, float height, float depth, float delta) {
        boxes.add(new float[] { x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta, width, height, depth, mirror ? 1 : 0 });
    }

    public void addChild(BasicModelPart child) {
        children.add(child);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        render(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Every part is drawn here, while Citadel's part skips drawing when its showModel flag is
        // off.
        poseStack.m_85836_();
        poseStack.m_85837_(rotationPointX / 16.0F, rotationPointY / 16.0F, rotationPointZ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(rotateAngleZ, rotateAngleY, rotateAngleX));
        Matrix4f pose = poseStack.pose();
        for (float[] box : boxes) {
            for (int[] face : FACES) {
                Vector3f normal = pose.transformDirection(new Vector3f(face[4], face[5], face[6])).normalize();
                float depth = box[8];
                float u0 = textureOffsetX + face[7] * depth + face[8] * box[6];
                float u1 = textureOffsetX + face[9] * depth + face[10] * box[6];
                float v0 = textureOffsetY + face[11] * depth;
                float v1 = textureOffsetY + face[12] * depth + face[13] * box[7];
                if (box[9] == 1) {
                    float swap = u0;
                    u0 = u1;
                    u1 = swap;
                }
                for (int i = 0; i < 4; i++) {
                    int corner = face[i];
                    Vector3f position = pose.transformPosition(new Vector3f(box[(corner & 1) * 3], box[1 + (corner & 2) / 2 * 3], box[2 + (corner & 4) / 4 * 3]).div(16.0F));
                    float u = (i == 0 || i == 3 ? u1 : u0) / model.texWidth;
                    float v = (i < 2 ? v0 : v1) / model.texHeight;
                    buffer.vertex(position.x, position.y, position.z, red, green, blue, alpha, u, v, packedOverlay, packedLight, normal.x, normal.y, normal.z);
                }
            }
        }
        for (BasicModelPart child : children) {
            child.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
