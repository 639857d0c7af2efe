// Stand-in for Citadel's animated entity model: the default pose of every part, and the walk and bob cycles.
package com.github.alexthe666.citadel.client.model;

import com.github.alexthe666.citadel.client.model.basic.BasicModelPart;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public abstract class AdvancedEntityModel<T extends Entity> extends EntityModel<T> {
    public int texWidth = 64;
    public int texHeight = 32;

    public abstract Iterable<AdvancedModelBox> getAllParts();

    public abstract Iterable<BasicModelPart> parts();

    public void setRotateAngle(AdvancedModelBox box, float x, float y, float z) {
        box.rotateAngleX = x;
        box.rotateAngleY = y;
        box.rotateAngleZ = z;
    }

    public void updateDefaultPose() {
        getAllParts().forEach(AdvancedModelBox::updateDefaultPose);
    }

    public void resetToDefaultPose() {
        getAllParts().forEach(AdvancedModelBox::resetToDefaultPose);
    }

    /**
     * Citadel also scales speed and degree by the model's movement scale and, when inverted,
     * negates the weight term too; this stub does neither.
     */
    public void walk(AdvancedModelBox box, float speed, float degree, boolean invert, float offset, float weight, float walk, float walkAmount) {
        float swing = (float) Math.cos(walk * speed + offset) * degree * walkAmount;
        box.rotateAngleX += (invert ? -swing : swing) + weight * walkAmount;
    }

    public void bob(AdvancedModelBox box, float speed, float degree, boolean bounce, float walk, float walkAmount) {
        float bob = (float) Math.sin(walk * speed) * degree * walkAmount;
        box.rotationPointY += bounce ? -Math.abs(bob) : bob;
    }
}
