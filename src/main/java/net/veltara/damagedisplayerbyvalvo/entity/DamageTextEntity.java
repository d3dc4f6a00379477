package net.veltara.damagedisplayerbyvalvo.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.veltara.damagedisplayerbyvalvo.init.DamageDisplayerByVeltaraModEntities;

/**
 * The floating damage text: a living entity whose visible custom name is the damage.
 */
public class DamageTextEntity extends Mob {
    public DamageTextEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DamageDisplayerByVeltaraModEntities.DAMAGE_TEXT.get(), world);
    }

    public DamageTextEntity(EntityType<DamageTextEntity> type, Level world) {
        super(type, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static void init() {
        // Only ever summoned by the procedure, so there is no spawn placement to register.
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Mob attributes include Forge's entity gravity, which the procedure sets.
        return Mob.m_21552_();
    }
}
