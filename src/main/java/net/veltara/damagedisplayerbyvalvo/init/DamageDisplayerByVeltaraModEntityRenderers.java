/*
 * Binds the damage-text entity type to DamageTextRenderer on the client only. The Dist.CLIENT
 * filter keeps the renderer class from loading on a dedicated server, and DAMAGE_TEXT.get() works
 * here because renderer registration comes after entity registration.
 */
package net.veltara.damagedisplayerbyvalvo.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.veltara.damagedisplayerbyvalvo.client.renderer.DamageTextRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DamageDisplayerByVeltaraModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {

        event.registerEntityRenderer(DamageDisplayerByVeltaraModEntities.DAMAGE_TEXT.get(), DamageTextRenderer::new);
    }

}
