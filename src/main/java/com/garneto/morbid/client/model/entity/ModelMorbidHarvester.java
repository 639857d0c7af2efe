/*
 * Builds and animates a skeletal model of 43 boxes for the harvester entity, on top of Citadel's
 * animated-model base. The constructor creates every box with its texture offset, pivot, size and
 * rest angle, then links them into one tree rooted at waist, then records that pose as the
 * default. On each pose update, setLivingAnimations first returns the tree to the default. It then
 * lets the keyframe animator layer any playing attack, block, knock-back or death animation. Head
 * look and a walk cycle are added after that. Rendering draws only waist, which carries every
 * other box through the tree.
 */
package com.garneto.morbid.client.model.entity;

import com.github.alexthe666.citadel.animation.IAnimatedEntity;
import com.github.alexthe666.citadel.client.model.AdvancedEntityModel;
import com.github.alexthe666.citadel.client.model.AdvancedModelBox;
import com.github.alexthe666.citadel.client.model.ModelAnimator;
import com.github.alexthe666.citadel.client.model.basic.BasicModelPart;
import com.google.common.collect.ImmutableList;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * Angles throughout are in radians and positions are in model units, with Y growing downward as
 * usual for entity models, so a positive Y move lowers a part.
 */
public class ModelMorbidHarvester extends AdvancedEntityModel<EntityMorbidHarvester> {
    /**
     * Boxes ending in 1 sit on the negative-X side and those ending in 2 on the positive side, as
     * their pivots show (upperLeg1 at -2.5, upperLeg2 at 2.5; upperArm1 at -5, upperArm2 at 5).
     */
    public AdvancedModelBox waist;
    public AdvancedModelBox upperLeg1;
    public AdvancedModelBox upperLeg2;
    public AdvancedModelBox spine1;
    public AdvancedModelBox lowerLeg1;
    public AdvancedModelBox foot1;
    public AdvancedModelBox lowerLeg2;
    public AdvancedModelBox foot2;
    public AdvancedModelBox spine2;
    public AdvancedModelBox spine3;
    /**
     * Ribs come in three levels: level 1 hangs on spine3, level 2 on spine4 and level 3 on spine5.
     * Each side of a level is a chain of three segments, each segment the child of the one before
     * it.
     */
    public AdvancedModelBox rightRib1_1;
    public AdvancedModelBox leftRib1_1;
    public AdvancedModelBox spine4;
    public AdvancedModelBox rightRib1_2;
    public AdvancedModelBox rightRib1_3;
    public AdvancedModelBox leftRib1_2;
    public AdvancedModelBox leftRib1_3;
    public AdvancedModelBox rightRib2_1;
    public AdvancedModelBox leftRib2_1;
    public AdvancedModelBox spine5;
    public AdvancedModelBox rightRib2_2;
    public AdvancedModelBox rightRib2_3;
    public AdvancedModelBox leftRib2_2;
    public AdvancedModelBox leftRib2_3;
    public AdvancedModelBox leftRib3_1;
    public AdvancedModelBox rightRib3_1;
    public AdvancedModelBox spine6;
    public AdvancedModelBox upperArm1;
    public AdvancedModelBox upperArm2;
    public AdvancedModelBox leftRib3_2;
    public AdvancedModelBox leftRib3_3;
    public AdvancedModelBox rightRib3_2;
    public AdvancedModelBox rightRib3_3;
    public AdvancedModelBox spine7;
    public AdvancedModelBox head;
    public AdvancedModelBox cloth1;
    public AdvancedModelBox spine8;
    public AdvancedModelBox cloth2;
    public AdvancedModelBox cloth3;
    public AdvancedModelBox lowerArm1;
    public AdvancedModelBox claw1;
    public AdvancedModelBox lowerArm2;
    public AdvancedModelBox claw2;


    /**
     * One animator per model. setLivingAnimations hands it the current entity before any keyframe
     * is declared, so the keyframes below apply to whichever entity is being posed.
     */
    public ModelAnimator animator = ModelAnimator.create();

    public ModelMorbidHarvester() {
        // UV offsets below are laid out on this 64 by 64 sheet. For example, cloth3 at (28, 53)
        // with a 10x1x8 box takes 2*(10+8)=36 pixels across and 8+1=9 down, so it ends exactly at
        // column 64 and row 62; a larger box there would run off the texture.
        texWidth = 64;
        texHeight = 64;

        // Each part takes the same steps: a texture offset, a pivot given relative to its parent's
        // pivot once the addChild calls below run, box corners relative to that pivot, then a rest
        // rotation. Moving a parent's pivot therefore moves every child with it.
        rightRib2_2 = new AdvancedModelBox(this, 10, 28);
        rightRib2_2.setRotationPoint(-3.5F, 0.0F, 0.0F);
        rightRib2_2.addBox(-3.34F, -1.0F, -0.1F, 4.0F, 2.0F, 1.0F, 0.0F);
        // Outer rib segments pivot 3.5 units out along the previous segment and turn a further
        // -1.0996 rad (about 63 degrees) about Y, so each chain curls around the body. The left
        // side uses the same magnitudes with opposite signs.
        setRotateAngle(rightRib2_2, 0.0F, -1.0995574287564276F, 0.0F);
        leftRib3_3 = new AdvancedModelBox(this, 10, 40);
        // mirror flips the texture across the box, so this left rib can reuse the right rib's UV
        // offset (10, 40) without its own strip on the sheet.
        leftRib3_3.mirror = true;
        leftRib3_3.setRotationPoint(3.5F, 0.0F, 0.0F);
        leftRib3_3.addBox(-0.91F, -1.0F, -0.65F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib3_3, 0.0F, 1.1868238913561442F, 0.0F);
        leftRib2_2 = new AdvancedModelBox(this, 10, 28);
        leftRib2_2.mirror = true;
        leftRib2_2.setRotationPoint(3.5F, 0.0F, 0.0F);
        leftRib2_2.addBox(-0.66F, -1.0F, -0.1F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib2_2, 0.0F, 1.0995574287564276F, 0.0F);
        upperArm2 = new AdvancedModelBox(this, 36, 16);
        upperArm2.mirror = true;
        upperArm2.setRotationPoint(5.0F, -1.0F, -3.0F);
        upperArm2.addBox(0.0F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F);
        // The 1.745 rad (100 degree) X tilt is the arm's rest angle. The attack, block, knock-back
        // and death keyframes add their rotations to this value rather than replacing it.
        setRotateAngle(upperArm2, 1.7453292519943295F, 0.08726646259971647F, 0.0F);
        leftRib3_1 = new AdvancedModelBox(this, 10, 34);
        leftRib3_1.mirror = true;
        leftRib3_1.setRotationPoint(0.94F, -2.0F, 0.17F);
        leftRib3_1.addBox(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib3_1, 0.0F, 0.5934119456780721F, 0.0F);
        // The knee pivot at 6.5 sits half a unit above the bottom of the 7-unit-tall upper leg, so
        // the two boxes overlap slightly and no gap opens when the knee bends.
        lowerLeg1 = new AdvancedModelBox(this, 20, 27);
        lowerLeg1.setRotationPoint(0.0F, 6.5F, 0.0F);
        lowerLeg1.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F);
        setRotateAngle(lowerLeg1, 0.5235987755982988F, 0.0F, -0.06981317007977318F);
        leftRib1_1 = new AdvancedModelBox(this, 10, 16);
        leftRib1_1.mirror = true;
        leftRib1_1.setRotationPoint(0.86F, -1.0F, 0.23F);
        leftRib1_1.addBox(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib1_1, 0.0F, 0.6981317007977318F, 0.0F);
        // Root of the tree. Its pivot at Y 8.3 places the whole body, so bob and the block,
        // knock-back and death move calls shift this one point to raise or lower everything
        // attached.
        waist = new AdvancedModelBox(this, 10, 43);
        waist.setRotationPoint(0.0F, 8.3F, 0.0F);
        waist.addBox(-4.0F, -3.0F, -2.0F, 8.0F, 3.0F, 4.0F, 0.0F);
        leftRib1_2 = new AdvancedModelBox(this, 10, 19);
        leftRib1_2.mirror = true;
        leftRib1_2.setRotationPoint(3.5F, 0.0F, 0.0F);
        leftRib1_2.addBox(-0.52F, -1.0F, -0.02F, 3.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib1_2, 0.0F, 0.9599310885968813F, 0.0F);
        rightRib1_1 = new AdvancedModelBox(this, 10, 16);
        rightRib1_1.setRotationPoint(-0.86F, -1.0F, 0.23F);
        rightRib1_1.addBox(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib1_1, 0.0F, -0.6981317007977318F, 0.0F);
        spine1 = new AdvancedModelBox(this, 0, 16);
        spine1.setRotationPoint(0.0F, -2.6F, 1.0F);
        spine1.addBox(-1.5F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        setRotateAngle(spine1, -0.3839724354387525F, 0.0F, 0.0F);
        rightRib2_3 = new AdvancedModelBox(this, 10, 31);
        rightRib2_3.setRotationPoint(-3.5F, 0.0F, 0.0F);
        rightRib2_3.addBox(-3.08F, -1.0F, -0.64F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib2_3, 0.0F, -1.1868238913561442F, 0.0F);
        // Last link of the chain spine1 through spine8. Nothing hangs on it, and the walk cycle
        // never animates spine7 or spine8 directly.
        spine8 = new AdvancedModelBox(this, 0, 48);
        spine8.setRotationPoint(0.0F, -1.63F, -0.05F);
        spine8.addBox(-1.5F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F);
        setRotateAngle(spine8, -0.3839724354387525F, 0.0F, 0.0F);
        leftRib3_2 = new AdvancedModelBox(this, 10, 37);
        leftRib3_2.mirror = true;
        leftRib3_2.setRotationPoint(3.5F, 0.0F, 0.0F);
        leftRib3_2.addBox(-0.58F, -1.0F, -0.05F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib3_2, 0.0F, 1.0122909661567112F, 0.0F);
        leftRib2_3 = new AdvancedModelBox(this, 10, 31);
        leftRib2_3.mirror = true;
        leftRib2_3.setRotationPoint(3.5F, 0.0F, 0.0F);
        leftRib2_3.addBox(-0.91F, -1.0F, -0.65F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib2_3, 0.0F, 1.1868238913561442F, 0.0F);
        rightRib3_3 = new AdvancedModelBox(this, 10, 40);
        rightRib3_3.setRotationPoint(-3.5F, 0.0F, 0.0F);
        rightRib3_3.addBox(-3.08F, -1.0F, -0.64F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib3_3, 0.0F, -1.1868238913561442F, 0.0F);
        // The cloth pieces hang from spine6, and cloth2 and cloth3 are children of cloth1. They
        // have no animation of their own and only follow spine6 and its parents.
        cloth1 = new AdvancedModelBox(this, 32, 7);
        cloth1.setRotationPoint(0.0F, -1.5F, -2.0F);
        cloth1.addBox(-3.0F, -0.5F, -5.0F, 8.0F, 1.0F, 8.0F, 0.0F);
        setRotateAngle(cloth1, -0.7853981633974483F, -0.6632251157578453F, 0.6457718232379019F);
        rightRib1_2 = new AdvancedModelBox(this, 10, 19);
        rightRib1_2.setRotationPoint(-3.5F, 0.0F, 0.0F);
        rightRib1_2.addBox(-2.48F, -1.0F, -0.02F, 3.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib1_2, 0.0F, -0.9599310885968813F, 0.0F);
        rightRib2_1 = new AdvancedModelBox(this, 10, 25);
        rightRib2_1.setRotationPoint(-0.96F, -1.5F, 0.16F);
        rightRib2_1.addBox(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib2_1, 0.0F, -0.5759586531581288F, 0.0F);
        upperLeg2 = new AdvancedModelBox(this, 20, 16);
        upperLeg2.mirror = true;
        upperLeg2.setRotationPoint(2.5F, -0.3F, 0.0F);
        upperLeg2.addBox(-1.5F, 0.0F, -2.0F, 3.0F, 7.0F, 4.0F, 0.0F);
        setRotateAngle(upperLeg2, -0.3141592653589793F, -0.13962634015954636F, -0.10471975511965977F);
        spine4 = new AdvancedModelBox(this, 0, 31);
        spine4.setRotationPoint(0.0F, -2.8F, 0.0F);
        spine4.addBox(-1.5F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        setRotateAngle(spine4, 0.19198621771937624F, 0.0F, 0.0F);
        claw2 = new AdvancedModelBox(this, 44, 16);
        claw2.mirror = true;
        // The claw pivot at 15.82 lies near the tip of the 17-unit lower arm, so rotating the claw
        // swings it from the end of the forearm.
        claw2.setRotationPoint(0.0F, 15.82F, -0.08F);
        claw2.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 10.0F, 3.0F, 0.0F);
        setRotateAngle(claw2, 0.9075712110370514F, 0.0F, 0.0F);
        foot2 = new AdvancedModelBox(this, 37, 44);
        foot2.mirror = true;
        foot2.setRotationPoint(0.0F, 8.0F, 0.0F);
        foot2.addBox(-2.0F, 0.0F, -4.5F, 4.0F, 2.0F, 7.0F, 0.0F);
        setRotateAngle(foot2, -0.19198621771937624F, 0.0F, 0.03490658503988659F);
        leftRib1_3 = new AdvancedModelBox(this, 10, 22);
        leftRib1_3.mirror = true;
        leftRib1_3.setRotationPoint(2.5F, 0.0F, 0.0F);
        leftRib1_3.addBox(-0.91F, -1.0F, -0.65F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib1_3, 0.0F, 1.1868238913561442F, 0.0F);
        lowerLeg2 = new AdvancedModelBox(this, 20, 27);
        lowerLeg2.mirror = true;
        lowerLeg2.setRotationPoint(0.0F, 6.5F, 0.0F);
        lowerLeg2.addBox(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F);
        setRotateAngle(lowerLeg2, 0.5235987755982988F, 0.0F, 0.06981317007977318F);
        foot1 = new AdvancedModelBox(this, 37, 44);
        foot1.setRotationPoint(0.0F, 8.0F, 0.0F);
        foot1.addBox(-2.0F, 0.0F, -4.5F, 4.0F, 2.0F, 7.0F, 0.0F);
        setRotateAngle(foot1, -0.19198621771937624F, 0.0F, -0.03490658503988659F);
        claw1 = new AdvancedModelBox(this, 44, 16);
        claw1.setRotationPoint(0.0F, 15.82F, -0.08F);
        claw1.addBox(-0.5F, 0.0F, -1.5F, 1.0F, 10.0F, 3.0F, 0.0F);
        setRotateAngle(claw1, 0.9075712110370514F, 0.0F, 0.0F);
        upperArm1 = new AdvancedModelBox(this, 36, 16);
        // This box spans X -2 to 0 while upperArm2 spans 0 to 2, so each arm extends outward from
        // its shoulder pivot and the pair stays symmetric.
        upperArm1.setRotationPoint(-5.0F, -1.0F, -3.0F);
        upperArm1.addBox(-2.0F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F);
        setRotateAngle(upperArm1, 1.7453292519943295F, -0.08726646259971647F, 0.0F);
        cloth2 = new AdvancedModelBox(this, 0, 50);
        cloth2.setRotationPoint(1.0F, 0.0F, -5.0F);
        cloth2.addBox(-4.0F, -0.5F, -9.8F, 8.0F, 1.0F, 10.0F, 0.0F);
        setRotateAngle(cloth2, 1.3613568165555769F, 0.06981317007977318F, 0.03490658503988659F);
        lowerArm1 = new AdvancedModelBox(this, 36, 32);
        // The elbow pivot at 13 sits one unit short of the end of the 14-unit upper arm.
        lowerArm1.setRotationPoint(-1.0F, 13.0F, 0.0F);
        lowerArm1.addBox(-1.0F, 0.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F);
        setRotateAngle(lowerArm1, 2.2689280275926285F, 0.0F, -0.12217304763960307F);
        cloth3 = new AdvancedModelBox(this, 28, 53);
        cloth3.setRotationPoint(5.0F, 0.0F, -1.0F);
        cloth3.addBox(0.0F, -0.5F, -4.0F, 10.0F, 1.0F, 8.0F, 0.0F);
        setRotateAngle(cloth3, 0.0F, 0.0F, 1.5707963267948966F);
        spine7 = new AdvancedModelBox(this, 0, 44);
        spine7.setRotationPoint(0.0F, -0.65F, 0.0F);
        spine7.addBox(-1.5F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F);
        setRotateAngle(spine7, 0.38397243543875247F, 0.0F, 0.0F);
        spine5 = new AdvancedModelBox(this, 0, 36);
        spine5.setRotationPoint(0.0F, -2.8F, 0.0F);
        spine5.addBox(-1.5F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        setRotateAngle(spine5, 0.19198621771937624F, 0.0F, 0.0F);
        rightRib3_2 = new AdvancedModelBox(this, 10, 37);
        rightRib3_2.setRotationPoint(-3.5F, 0.0F, 0.0F);
        rightRib3_2.addBox(-3.42F, -1.0F, -0.05F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib3_2, 0.0F, -1.0122909661567112F, 0.0F);
        spine3 = new AdvancedModelBox(this, 0, 26);
        spine3.setRotationPoint(0.0F, -2.8F, 0.0F);
        spine3.addBox(-1.5F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        setRotateAngle(spine3, 0.19198621771937624F, 0.0F, 0.0F);
        leftRib2_1 = new AdvancedModelBox(this, 10, 25);
        leftRib2_1.mirror = true;
        leftRib2_1.setRotationPoint(0.96F, -1.5F, 0.16F);
        leftRib2_1.addBox(0.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(leftRib2_1, 0.0F, 0.5759586531581288F, 0.0F);
        upperLeg1 = new AdvancedModelBox(this, 20, 16);
        upperLeg1.setRotationPoint(-2.5F, -0.3F, 0.0F);
        upperLeg1.addBox(-1.5F, 0.0F, -2.0F, 3.0F, 7.0F, 4.0F, 0.0F);
        setRotateAngle(upperLeg1, -0.3141592653589793F, 0.13962634015954636F, 0.10471975511965977F);
        spine6 = new AdvancedModelBox(this, 0, 41);
        spine6.setRotationPoint(0.0F, -2.65F, 0.0F);
        spine6.addBox(-1.5F, -1.0F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F);
        setRotateAngle(spine6, 0.38397243543875247F, 0.0F, 0.0F);
        rightRib3_1 = new AdvancedModelBox(this, 10, 34);
        rightRib3_1.setRotationPoint(-0.94F, -2.0F, 0.17F);
        rightRib3_1.addBox(-4.0F, -1.0F, 0.0F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib3_1, 0.0F, -0.5934119456780721F, 0.0F);
        rightRib1_3 = new AdvancedModelBox(this, 10, 22);
        rightRib1_3.setRotationPoint(-2.5F, 0.0F, 0.0F);
        rightRib1_3.addBox(-3.08F, -1.0F, -0.64F, 4.0F, 2.0F, 1.0F, 0.0F);
        setRotateAngle(rightRib1_3, 0.0F, -1.1868238913561442F, 0.0F);
        // The head's rest X angle, -0.5759586531581288, is the same constant that m_6973_
        // subtracts when it sets the head pitch, because that assignment replaces this rest value.
        head = new AdvancedModelBox(this, 0, 0);
        head.setRotationPoint(0.0F, -4.0F, -0.5F);
        head.addBox(-4.0F, -6.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        setRotateAngle(head, -0.5759586531581288F, 0.0F, 0.0F);
        lowerArm2 = new AdvancedModelBox(this, 36, 32);
        lowerArm2.mirror = true;
        lowerArm2.setRotationPoint(1.0F, 13.0F, 0.0F);
        lowerArm2.addBox(-1.0F, 0.0F, -1.0F, 2.0F, 17.0F, 2.0F, 0.0F);
        setRotateAngle(lowerArm2, 2.268928027592628F, 0.0F, 0.12217304763960307F);
        spine2 = new AdvancedModelBox(this, 0, 21);
        spine2.setRotationPoint(0.0F, -2.8F, 0.0F);
        spine2.addBox(-1.5F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F);
        setRotateAngle(spine2, 0.19198621771937624F, 0.0F, 0.0F);

        // Every box except waist needs a parent here. Only waist is rendered, so an unlinked box
        // would neither be drawn nor follow the body.
        rightRib2_1.addChild(rightRib2_2);
        leftRib3_2.addChild(leftRib3_3);
        leftRib2_1.addChild(leftRib2_2);
        spine5.addChild(upperArm2);
        spine5.addChild(leftRib3_1);
        upperLeg1.addChild(lowerLeg1);
        spine3.addChild(leftRib1_1);
        leftRib1_1.addChild(leftRib1_2);
        spine3.addChild(rightRib1_1);
        waist.addChild(spine1);
        rightRib2_2.addChild(rightRib2_3);
        spine7.addChild(spine8);
        leftRib3_1.addChild(leftRib3_2);
        leftRib2_2.addChild(leftRib2_3);
        rightRib3_2.addChild(rightRib3_3);
        spine6.addChild(cloth1);
        rightRib1_1.addChild(rightRib1_2);
        spine4.addChild(rightRib2_1);
        waist.addChild(upperLeg2);
        spine3.addChild(spine4);
        lowerArm2.addChild(claw2);
        lowerLeg2.addChild(foot2);
        leftRib1_2.addChild(leftRib1_3);
        upperLeg2.addChild(lowerLeg2);
        lowerLeg1.addChild(foot1);
        lowerArm1.addChild(claw1);
        spine5.addChild(upperArm1);
        cloth1.addChild(cloth2);
        upperArm1.addChild(lowerArm1);
        cloth1.addChild(cloth3);
        spine6.addChild(spine7);
        spine4.addChild(spine5);
        rightRib3_1.addChild(rightRib3_2);
        spine2.addChild(spine3);
        spine4.addChild(leftRib2_1);
        waist.addChild(upperLeg1);
        spine5.addChild(spine6);
        spine5.addChild(rightRib3_1);
        rightRib1_2.addChild(rightRib1_3);
        // The head hangs on spine6 beside spine7, not at the end of the spine chain, so spine7 and
        // spine8 do not carry it.
        spine6.addChild(head);
        upperArm2.addChild(lowerArm2);
        spine1.addChild(spine2);

        // Must stay after all setRotateAngle and addChild calls. It records the current angles and
        // pivots of the boxes from getAllParts as the pose that resetToDefaultPose restores, so
        // any change made after this line would be lost on the first reset.
        this.updateDefaultPose();
    }

    /**
     * Lists all 43 boxes. The default-pose record and reset in the base class work from this list,
     * so a box added to the model but left out here would keep whatever the animations last added
     * to it.
     */
    public Iterable<AdvancedModelBox> getAllParts() {
        return ImmutableList.of(waist, upperLeg1, upperLeg2, spine1, lowerLeg1, foot1, lowerLeg2, foot2, spine2, spine3, rightRib1_1, leftRib1_1, spine4, rightRib1_2, rightRib1_3, leftRib1_2, leftRib1_3, rightRib2_1, leftRib2_1, spine5, rightRib2_2, rightRib2_3, leftRib2_2, leftRib2_3, leftRib3_1, rightRib3_1, spine6, upperArm1, upperArm2, leftRib3_2, leftRib3_3, rightRib3_2, rightRib3_3, spine7, head, cloth1, spine8, cloth2, cloth3, lowerArm1, claw1, lowerArm2, claw2);
    }

    /**
     * Only the root is returned, because every other box is reached through waist's children and
     * listing them again would draw them twice.
     */
    @Override
    public Iterable<BasicModelPart> parts() {
        return ImmutableList.of(waist);
    }

    /**
     * Renders the model by drawing the root, passing the light, overlay and colour arguments to
     * waist, which draws its child boxes too.
     */
    @Override
    public void m_7695_(PoseStack matrixStackIn, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        waist.render(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Poses the model for one frame. It resets and keyframes through setLivingAnimations, then
     * sets the head look, then adds bob and walk motions on top of that pose.
     */
    @Override
    public void m_6973_(EntityMorbidHarvester entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // A null entity fails this check and leaves the pose from the previous frame untouched.
        if (entityIn instanceof EntityMorbidHarvester) {
            // This must come first. bob, walk and the rotationPointY line below add to the current
            // values, so without the reset inside setLivingAnimations they would pile up frame
            // after frame.
            this.setLivingAnimations(entityIn);

            // Converts degrees to radians by dividing by 180/pi. For example, a yaw of 90 becomes
            // about 1.571 rad.
            this.head.rotateAngleY = netHeadYaw / (180F / (float) Math.PI);
            // The rest tilt is subtracted back in because this assignment replaces it. A pitch of
            // 0 gives -0.576 rad, the constructor's value, and a pitch of 30 degrees gives 0.524 -
            // 0.576 = -0.052.
            this.head.rotateAngleX = headPitch / (180F / (float) Math.PI) - 0.5759586531581288F;

            // These scale every motion below. Legs run at 0.5 * 0.75 = 0.375 while bob, spine and
            // arms run at 0.75, so the upper body completes two cycles for each full leg cycle,
            // one per step.
            float globalSpeed = 0.75F;
            float globalHeight = 1.0F;
            float globalDegree = 0.8F;

            // Moves the root pivot up and down with limbSwing, scaled by limbSwingAmount, so
            // standing still gives no bob.
            this.bob(this.waist, 1 * globalSpeed, 2 * globalHeight, false, limbSwing, limbSwingAmount);
            // Lowers the whole body by up to 2 units as limbSwingAmount reaches 1, giving a
            // crouched gait while moving.
            this.waist.rotationPointY += 2 * limbSwingAmount;

            // The invert flag on the second leg of each pair turns its swing the other way, so the
            // legs stride in opposite phase.
            this.walk(this.upperLeg1, 0.5F * globalSpeed, 1 * globalDegree, false, 0, 0, limbSwing, limbSwingAmount);
            this.walk(this.upperLeg2, 0.5F * globalSpeed, 1 * globalDegree, true, 0, 0, limbSwing, limbSwingAmount);
            // Offsets of -1.5 for the knees and -2.5 for the feet make each lower joint lag behind
            // the hip. The weights 0.8 and 0.5 add a bend in proportion to limbSwingAmount.
            this.walk(this.lowerLeg1, 0.5F * globalSpeed, 1 * globalDegree, false, -1.5F, 0.8F, limbSwing, limbSwingAmount);
            this.walk(this.lowerLeg2, 0.5F * globalSpeed, 1 * globalDegree, true, -1.5F, 0.8F, limbSwing, limbSwingAmount);
            this.walk(this.foot1, 0.5F * globalSpeed, 1 * globalDegree, false, -2.5F, 0.5F, limbSwing, limbSwingAmount);
            this.walk(this.foot2, 0.5F * globalSpeed, 1 * globalDegree, true, -2.5F, 0.5F, limbSwing, limbSwingAmount);

            // spine1 and the two top segments swing one way while spine2 to spine4 are inverted
            // and swing the other, so the spine undulates instead of tipping as one piece.
            this.walk(this.spine1, 1 * globalSpeed, 0.15F * globalHeight, false, 0.5F, 0, limbSwing, limbSwingAmount);
            this.walk(this.spine2, 1 * globalSpeed, 0.1F * globalHeight, true, 0.5F, 0, limbSwing, limbSwingAmount);
            this.walk(this.spine3, 1 * globalSpeed, 0.1F * globalHeight, true, 0.5F, 0, limbSwing, limbSwingAmount);
            this.walk(this.spine4, 1 * globalSpeed, 0.1F * globalHeight, true, 0.5F, 0, limbSwing, limbSwingAmount);
            this.walk(this.spine5, 1 * globalSpeed, 0.125F * globalHeight, false, 0.5F, 0, limbSwing, limbSwingAmount);
            this.walk(this.spine6, 1 * globalSpeed, 0.15F * globalHeight, false, 0.5F, 0, limbSwing, limbSwingAmount);

            // Only the first and last segments of the level-1 ribs move. The middle segments
            // inherit that motion through the parent chain, and the -0.1 weight tilts them
            // slightly while walking.
            this.walk(this.rightRib1_1, 1 * globalSpeed, 0.15F * globalHeight, true, 0.5F, -0.1F, limbSwing, limbSwingAmount);
            this.walk(this.leftRib1_1, 1 * globalSpeed, 0.15F * globalHeight, true, 0.5F, -0.1F, limbSwing, limbSwingAmount);
            this.walk(this.rightRib1_3, 1 * globalSpeed, 0.1F * globalHeight, true, 0.5F, -0.1F, limbSwing, limbSwingAmount);
            this.walk(this.leftRib1_3, 1 * globalSpeed, 0.1F * globalHeight, true, 0.5F, -0.1F, limbSwing, limbSwingAmount);

            // Arms share the spine's speed with a 0.65 phase offset, lagging a little behind the
            // torso. The lower arms are inverted, so the forearm bends against the upper arm's
            // swing.
            this.walk(this.upperArm1, 1 * globalSpeed, 0.2F * globalHeight, false, 0.65F, 0.4F, limbSwing, limbSwingAmount);
            this.walk(this.lowerArm1, 1 * globalSpeed, 0.1F * globalHeight, true, 0.65F, 0, limbSwing, limbSwingAmount);
            this.walk(this.upperArm2, 1 * globalSpeed, 0.15F * globalHeight, false, 0.65F, 0.4F, limbSwing, limbSwingAmount);
            this.walk(this.lowerArm2, 1 * globalSpeed, 0.1F * globalHeight, true, 0.65F, 0, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Declares all keyframed animations each frame. For each setAnimation block, only the
     * keyframes of the animation the entity is currently playing take effect, and the reset on the
     * next line clears last frame's additions first.
     */
    public void setLivingAnimations(IAnimatedEntity iAnimatedEntity) {
        this.animator.update(iAnimatedEntity);
        this.resetToDefaultPose();
        // Attack: 2 ticks raising both arms outward (Z of -1.2 and 1.2), then 2 ticks swinging
        // them over with forearms and claws folded.
        this.animator.setAnimation(EntityMorbidHarvester.animationAttack);
        this.animator.startKeyframe(2);

        this.animator.rotate(upperArm1, 0, 0, -1.2F);
        this.animator.rotate(upperArm2, 0, 0, 1.2F);
        this.animator.endKeyframe();

        this.animator.startKeyframe(2);

        this.animator.rotate(upperArm1, 2.75F, 0, -1.2F);
        this.animator.rotate(upperArm2, 2.75F, 0, 1.2F);
        this.animator.rotate(lowerArm1, -1.75F, 0, 0);
        this.animator.rotate(lowerArm2, -1.75F, 0, 0);
        this.animator.rotate(claw1, -1F, 0, 0);
        this.animator.rotate(claw2, -1F, 0, 0);
        this.animator.endKeyframe();

        // Returning to the default over 6 ticks makes the attack 2 + 2 + 6 = 10 ticks long.
        this.animator.resetKeyframe(6);
        // Block: 6 ticks easing into a crouch with arms raised across the body, held for 44 ticks
        // and released over 10, for 60 ticks in total.
        this.animator.setAnimation(EntityMorbidHarvester.animationBlock);
        this.animator.startKeyframe(6);

        // Spine2 to spine5 all bend by the same angle while spine6 bends back by it, so the upper
        // body curls while the head end stays level.
        float spineAngle = 0.1F;
        this.animator.rotate(spine1, 0.5F, 0, 0);
        this.animator.rotate(spine2, spineAngle, 0F, 0);
        this.animator.rotate(spine3, spineAngle, 0F, 0);
        this.animator.rotate(spine4, spineAngle, 0F, 0);
        this.animator.rotate(spine5, spineAngle, 0F, 0);
        this.animator.rotate(spine6, -spineAngle, 0F, 0);
        this.animator.rotate(waist, -0.4F, 0, 0);
        // The crouch shifts the root 3 units down and 2 along Z. The leg bends below roughly keep
        // the feet under it.
        this.animator.move(waist, 0, 3.0F, 2.0F);
        this.animator.rotate(upperLeg1, -0.15F, 0, 0);
        this.animator.rotate(lowerLeg1, 0.6F, 0, 0);
        this.animator.rotate(upperLeg2, 0.4F, 0, 0);
        this.animator.rotate(lowerLeg2, 0.8F, 0, 0);
        this.animator.rotate(upperArm1, 2.9F, -0.2F, -2.3F);
        this.animator.move(upperArm1, -1.0F, 0, 0);
        this.animator.rotate(lowerArm1, -0.5F, 0, 0);
        this.animator.rotate(upperArm2, 3.3F, 0, 2.7F);
        this.animator.move(upperArm2, 2.0F, 0, 0);
        this.animator.rotate(lowerArm2, -0.4F, 0, 0);
        this.animator.rotate(foot1, -0.1F, 0, 0);
        this.animator.rotate(foot2, -0.2F, 0, 0);

        this.animator.endKeyframe();

        // A static keyframe holds the crouch unchanged for 44 ticks.
        this.animator.setStaticKeyframe(44);
        this.animator.resetKeyframe(10);
        // Knock-back reuses the block crouch without the foot tweaks.
        this.animator.setAnimation(EntityMorbidHarvester.animationKnockBack);
        // A duration of 0 snaps straight into the crouch instead of easing toward it.
        this.animator.startKeyframe(0);

        spineAngle = 0.1F;
        this.animator.rotate(spine1, 0.5F, 0, 0);
        this.animator.rotate(spine2, spineAngle, 0F, 0);
        this.animator.rotate(spine3, spineAngle, 0F, 0);
        this.animator.rotate(spine4, spineAngle, 0F, 0);
        this.animator.rotate(spine5, spineAngle, 0F, 0);
        this.animator.rotate(spine6, -spineAngle, 0F, 0);
        this.animator.rotate(waist, -0.4F, 0, 0);
        this.animator.move(waist, 0, 3.0F, 2.0F);
        this.animator.rotate(upperLeg1, -0.15F, 0, 0);
        this.animator.rotate(lowerLeg1, 0.6F, 0, 0);
        this.animator.rotate(upperLeg2, 0.4F, 0, 0);
        this.animator.rotate(lowerLeg2, 0.8F, 0, 0);
        this.animator.rotate(upperArm1, 2.9F, -0.2F, -2.3F);
        this.animator.move(upperArm1, -1.0F, 0, 0);
        this.animator.rotate(lowerArm1, -0.5F, 0, 0);
        this.animator.rotate(upperArm2, 3.3F, 0, 2.7F);
        this.animator.move(upperArm2, 2.0F, 0, 0);
        this.animator.rotate(lowerArm2, -0.4F, 0, 0);

        this.animator.endKeyframe();

        this.animator.startKeyframe(4);

        // The negative angle arches the spine backward against the curl of the first pose. Over 4
        // ticks the arms open and the forearms fold in by -1.8 rad.
        spineAngle = -0.2F;
        this.animator.rotate(spine1, 0.2F, 0, 0);
        this.animator.rotate(spine2, spineAngle, 0F, 0);
        this.animator.rotate(spine3, spineAngle, 0F, 0);
        this.animator.rotate(spine4, spineAngle, 0F, 0);
        this.animator.rotate(spine5, spineAngle, 0F, 0);
        this.animator.rotate(spine6, -spineAngle, 0F, 0);
        this.animator.move(waist, 0, 1.0F, 1.0F);
        this.animator.rotate(upperLeg1, -0.2F, 0.2F, 0);
        this.animator.rotate(lowerLeg1, 0.2F, 0, 0);
        this.animator.rotate(upperLeg2, -0.2F, -0.2F, 0);
        this.animator.rotate(lowerLeg2, 0.2F, 0, 0);
        this.animator.rotate(upperArm1, 0.2F, -0.2F, -2F);
        this.animator.move(upperArm1, -1.0F, 0, 0);
        this.animator.rotate(lowerArm1, -1.8F, 0, 0);
        this.animator.rotate(upperArm2, 0.2F, 0.2F, 2F);
        this.animator.move(upperArm2, 2.0F, 0, 0);
        this.animator.rotate(lowerArm2, -1.8F, 0, 0);

        this.animator.endKeyframe();

        this.animator.setStaticKeyframe(4);

        // Totals for knock-back are 0 + 4 + 4 held + 10 reset = 18 ticks.
        this.animator.resetKeyframe(10);

        // Death: the same crouch as block, eased in over 10 ticks and held for 10.
        this.animator.setAnimation(EntityMorbidHarvester.animationDie);
        this.animator.startKeyframe(10);

        spineAngle = 0.1F;
        this.animator.rotate(spine1, 0.5F, 0, 0);
        this.animator.rotate(spine2, spineAngle, 0F, 0);
        this.animator.rotate(spine3, spineAngle, 0F, 0);
        this.animator.rotate(spine4, spineAngle, 0F, 0);
        this.animator.rotate(spine5, spineAngle, 0F, 0);
        this.animator.rotate(spine6, -spineAngle, 0F, 0);
        this.animator.rotate(waist, -0.4F, 0, 0);
        this.animator.move(waist, 0, 3.0F, 2.0F);
        this.animator.rotate(upperLeg1, -0.15F, 0, 0);
        this.animator.rotate(lowerLeg1, 0.6F, 0, 0);
        this.animator.rotate(upperLeg2, 0.4F, 0, 0);
        this.animator.rotate(lowerLeg2, 0.8F, 0, 0);
        this.animator.rotate(upperArm1, 2.9F, -0.2F, -2.3F);
        this.animator.move(upperArm1, -1.0F, 0, 0);
        this.animator.rotate(lowerArm1, -0.5F, 0, 0);
        this.animator.rotate(upperArm2, 3.3F, 0, 2.7F);
        this.animator.move(upperArm2, 2.0F, 0, 0);
        this.animator.rotate(lowerArm2, -0.4F, 0, 0);


        this.animator.endKeyframe();

        this.animator.setStaticKeyframe(10);

        // The recoil pose from knock-back follows over 4 ticks.
        this.animator.startKeyframe(4);

        spineAngle = -0.2F;
        this.animator.rotate(spine1, 0.2F, 0, 0);
        this.animator.rotate(spine2, spineAngle, 0F, 0);
        this.animator.rotate(spine3, spineAngle, 0F, 0);
        this.animator.rotate(spine4, spineAngle, 0F, 0);
        this.animator.rotate(spine5, spineAngle, 0F, 0);
        this.animator.rotate(spine6, -spineAngle, 0F, 0);
        this.animator.move(waist, 0, 1.0F, 1.0F);
        this.animator.rotate(upperLeg1, -0.2F, 0.2F, 0);
        this.animator.rotate(lowerLeg1, 0.2F, 0, 0);
        this.animator.rotate(upperLeg2, -0.2F, -0.2F, 0);
        this.animator.rotate(lowerLeg2, 0.2F, 0, 0);
        this.animator.rotate(upperArm1, 0.2F, -0.2F, -2F);
        this.animator.move(upperArm1, -1.0F, 0, 0);
        this.animator.rotate(lowerArm1, -1.8F, 0, 0);
        this.animator.rotate(upperArm2, 0.2F, 0.2F, 2F);
        this.animator.move(upperArm2, 2.0F, 0, 0);
        this.animator.rotate(lowerArm2, -1.8F, 0, 0);

        this.animator.endKeyframe();

        // The final 76-tick hold brings the death animation to 10 + 10 + 4 + 76 = 100 ticks. No
        // resetKeyframe follows, so the body stays in the recoil pose for as long as the animation
        // runs.
        this.animator.setStaticKeyframe(76);
    }
}
