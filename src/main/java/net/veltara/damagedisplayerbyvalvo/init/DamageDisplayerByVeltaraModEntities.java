/*
 * Declares the mod's one entity type and connects it to Forge's mod-bus setup. The deferred
 * register keeps the type's builder supplier until registry time. Common setup then runs the
 * entity's static init, and the attribute event attaches the attributes built by
 * DamageTextEntity.createAttributes.
 */
package net.veltara.damagedisplayerbyvalvo.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.veltara.damagedisplayerbyvalvo.entity.DamageTextEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DamageDisplayerByVeltaraModEntities {
    /**
     * This must stay declared above DAMAGE_TEXT: static fields initialize in order, and
     * DAMAGE_TEXT's initializer calls register, which would otherwise see a null REGISTRY.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
            "damage_displayer_by_veltara");

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
            EntityType.Builder<T> entityTypeBuilder) {
        // The supplier delays building the type until the registry fires.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork moves the call onto the main thread, because mod setup events may run in
        // parallel.
        event.enqueueWork(() -> {
            DamageTextEntity.init();
        });
    }

    /**
     * Tracking range 128 and update interval 3 control how far away and how often the server syncs
     * this entity to clients.
     */
    public static final RegistryObject<EntityType<DamageTextEntity>> DAMAGE_TEXT = register("damage_text",
            EntityType.Builder.<DamageTextEntity>m_20704_(DamageTextEntity::new, MobCategory.MONSTER)
                    .setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
                    .setCustomClientFactory(DamageTextEntity::new).m_20719_().m_20699_(0.25f, 0.25f));
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {

        event.put(DAMAGE_TEXT.get(), DamageTextEntity.createAttributes().m_22265_());
    }
}
