/*
 * Keeps a queue of delayed server actions and registers the mod's entity types on the mod event
 * bus and this instance on the Forge event bus. queueServerWork adds an action with a tick count.
 * At the end of each server tick, every count drops by one. Entries at zero or below are removed,
 * then run.
 */
package net.veltara.damagedisplayerbyvalvo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.veltara.damagedisplayerbyvalvo.init.DamageDisplayerByVeltaraModEntities;

@Mod("damage_displayer_by_veltara")
public class DamageDisplayerByVeltaraMod {
    // Each action with the server ticks left before it runs.
    private static final Queue<Map.Entry<Runnable, Integer>> serverWork = new ConcurrentLinkedQueue<>();

    public DamageDisplayerByVeltaraMod() {
        DamageDisplayerByVeltaraModEntities.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * A tick of 1, 0 or a negative value all run at the end of the next server tick.
     */
    public static void queueServerWork(int tick, Runnable action) {
        serverWork.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // The event fires for both phases, so checking END makes each tick count down once.
        if (event.phase == TickEvent.Phase.END) {
            List<Runnable> due = new ArrayList<>();
            // The concurrent queue's iterator does not fail when entries are removed mid-loop.
            for (Map.Entry<Runnable, Integer> work : serverWork) {
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0) {
                    serverWork.remove(work);
                    due.add(work.getKey());
                }
            }
            // Run after counting, so an action may queue more work.
            due.forEach(Runnable::run);
        }
    }
}
