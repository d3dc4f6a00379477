package net.veltara.damagedisplayerbyvalvo.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.veltara.damagedisplayerbyvalvo.entity.DamageTextEntity;

/**
 * Draws no body, so only the entity's name tag, the damage, is seen.
 */
public class DamageTextRenderer extends EntityRenderer<DamageTextEntity> {
    public DamageTextRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(DamageTextEntity entity) {
        // Nothing is textured; the block atlas stands in.
        return TextureAtlas.f_118259_;
    }
}
