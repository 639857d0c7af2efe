/*
 * Renders the harvester entity with a ModelMorbidHarvester and one fixed texture shared by every
 * instance.
 */
package com.garneto.morbid.client.render.entity;

import com.garneto.morbid.client.model.entity.ModelMorbidHarvester;
import com.garneto.morbid.common.entity.EntityMorbidHarvester;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderMorbidHarvester extends MobRenderer<EntityMorbidHarvester, EntityModel<EntityMorbidHarvester>> {
	/**
	 * This is the same texture path that the arm item renderer uses outside the GUI.
	 */
	private static final ResourceLocation TEXTURES = new ResourceLocation("morbid:textures/entity/morbid_harvester.png");

	public RenderMorbidHarvester(EntityRendererProvider.Context renderManagerIn) {
		// The 0.5F passed to MobRenderer is the shadow radius.
		super(renderManagerIn, new ModelMorbidHarvester(), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMorbidHarvester entity) {
		return TEXTURES;
	}
}
