// Stand-in for Citadel's keyframe player: poses the model for the animation its entity plays, at the entity's tick.
package com.github.alexthe666.citadel.client.model;

import com.github.alexthe666.citadel.animation.Animation;
import com.github.alexthe666.citadel.animation.IAnimatedEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ModelAnimator {
    private IAnimatedEntity entity;
    private boolean correctAnimation;
    private int prevTempTick;
    private int tempTick;
    // Rotation (0-2) and move (3-5) offsets of the keyframe being built, and of the one before it.
    private final Map<AdvancedModelBox, float[]> transformMap = new HashMap<>();
    private final Map<AdvancedModelBox, float[]> prevTransformMap = new HashMap<>();

    public static ModelAnimator create() {
        return new ModelAnimator();
    }

    public void update(IAnimatedEntity entity) {
        this.entity = entity;
    }

    public boolean setAnimation(Animation animation) {
        prevTempTick = 0;
        tempTick = 0;
        transformMap.clear();
        prevTransformMap.clear();
        correctAnimation = entity.getAnimation() == animation;
        return correctAnimation;
    }

    public void startKeyframe(int duration) {
        prevTempTick = tempTick;
        tempTick += duration;
    }

    public void rotate(AdvancedModelBox box, float x, float y, float z) {
        offset(box, 0, x, y, z);
    }

    public void move(AdvancedModelBox box, float x, float y, float z) {
        offset(box, 3, x, y, z);
    }

    public void endKeyframe() {
        apply(false);
        prevTransformMap.clear();
        prevTransformMap.putAll(transformMap);
        transformMap.clear();
    }

    public void setStaticKeyframe(int duration) {
        startKeyframe(duration);
        apply(true);
    }

    public void resetKeyframe(int duration) {
        startKeyframe(duration);
        endKeyframe();
    }

    private void offset(AdvancedModelBox box, int start, float x, float y, float z) {
        float[] offsets = transformMap.computeIfAbsent(box, b -> new float[6]);
        offsets[start] += x;
        offsets[start + 1] += y;
        offsets[start + 2] += z;
    }

    private void apply(boolean stationary) {
        int tick = entity.getAnimationTick();
        if (!correctAnimation || tick < prevTempTick || tick >= tempTick) {
            return;
        }
        // Progress here is linear in whole ticks, so a keyframe from tick 10 to 20 gives 0.5 at
        // tick 15; Citadel's animator instead eases it along a sine curve and adds the partial
        // tick.
        float progress = stationary ? 0.0F : (float) (tick - prevTempTick) / (tempTick - prevTempTick);
        Set<AdvancedModelBox> boxes = new HashSet<>(prevTransformMap.keySet());
        boxes.addAll(transformMap.keySet());
        for (AdvancedModelBox box : boxes) {
            float[] from = prevTransformMap.getOrDefault(box, new float[6]);
            float[] to = transformMap.getOrDefault(box, new float[6]);
            float[] now = new float[6];
            for (int i = 0; i < 6; i++) {
                now[i] = from[i] + (to[i] - from[i]) * progress;
            }
            box.rotateAngleX += now[0];
            box.rotateAngleY += now[1];
            box.rotateAngleZ += now[2];
            box.rotationPointX += now[3];
            box.rotationPointY += now[4];
            box.rotationPointZ += now[5];
        }
    }
}
