/*
 * On every living-damage event, spawns a DAMAGE_TEXT entity near the damaged entity, gives it the
 * damage as a string, and queues work on it with a delay of 20. If the spawned entity is a
 * LivingEntity, its flags, bounding box and gravity attribute are also set before that delayed
 * call.
 */
package net.veltara.damagedisplayerbyvalvo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.veltara.damagedisplayerbyvalvo.DamageDisplayerByVeltaraMod;
import net.veltara.damagedisplayerbyvalvo.init.DamageDisplayerByVeltaraModEntities;

// On the Forge bus: LivingDamageEvent is posted on the server only, with the damage taken.
@Mod.EventBusSubscriber
public class SummonDamageTextProcedure {
   @SubscribeEvent
   public static void onEntityDamaged(LivingDamageEvent event) {
      execute(event.getEntity(), event.getAmount());
   }

   public static void execute(Entity entity, double damage) {
      // The ServerLevel cast holds when this is reached from the damage event, which only fires on
      // the server.
      Entity dmgtext = DamageDisplayerByVeltaraModEntities.DAMAGE_TEXT.get().m_262496_((ServerLevel)entity.m_9236_(), entity.m_20183_().m_6630_(1), MobSpawnType.TRIGGERED);
      if (dmgtext instanceof LivingEntity livingText) {
         livingText.m_20331_(true);
         livingText.m_20340_(true);
         // The int cast truncates toward zero, so 4.9 damage gives "4" and 0.5 gives "0".
         livingText.m_6593_(Component.m_237113_(String.valueOf((int) damage)));
         livingText.m_20011_(new AABB(0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
         livingText.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_(-0.08);
      }
      // This runs whether or not the spawned entity passed the LivingEntity check, and uses the
      // same dmgtext reference.
      DamageDisplayerByVeltaraMod.queueServerWork(20, () -> {dmgtext.m_146870_();});
   }
}
