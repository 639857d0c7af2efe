// Stand-in for Citadel's animation handler: plays an entity's animation a tick at a time.
package com.github.alexthe666.citadel.animation;

import net.minecraft.world.entity.Entity;

public enum AnimationHandler {
    INSTANCE;

    public <T extends Entity & IAnimatedEntity> void updateAnimations(T entity) {
        Animation animation = entity.getAnimation();
        if (animation == null || animation == IAnimatedEntity.NO_ANIMATION) {
            return;
        }
        entity.setAnimationTick(entity.getAnimationTick() + 1);
        if (entity.getAnimationTick() >= animation.getDuration()) {
            entity.setAnimationTick(0);
            entity.setAnimation(IAnimatedEntity.NO_ANIMATION);
        }
    }
}
