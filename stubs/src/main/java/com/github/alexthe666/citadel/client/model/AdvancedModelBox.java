// Stand-in for Citadel's animated model box: a model part that remembers its default pose.
package com.github.alexthe666.citadel.client.model;

import com.github.alexthe666.citadel.client.model.basic.BasicModelPart;

public class AdvancedModelBox extends BasicModelPart {
    private float defaultRotationX;
    private float defaultRotationY;
    private float defaultRotationZ;
    private float defaultPositionX;
    private float defaultPositionY;
    private float defaultPositionZ;

    public AdvancedModelBox(AdvancedEntityModel<?> model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }

    /**
     * Only rotations and rotation point are saved here; Citadel's box also saves and restores its
     * offsets.
     */
    public void updateDefaultPose() {
        defaultRotationX = rotateAngleX;
        defaultRotationY = rotateAngleY;
        defaultRotationZ = rotateAngleZ;
        defaultPositionX = rotationPointX;
        defaultPositionY = rotationPointY;
        defaultPositionZ = rotationPointZ;
    }

    public void resetToDefaultPose() {
        rotateAngleX = defaultRotationX;
        rotateAngleY = defaultRotationY;
        rotateAngleZ = defaultRotationZ;
        rotationPointX = defaultPositionX;
        rotationPointY = defaultPositionY;
        rotationPointZ = defaultPositionZ;
    }
}
