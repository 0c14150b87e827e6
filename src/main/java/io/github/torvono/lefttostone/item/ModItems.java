/*
 * Holds a deferred item register under the mod id and hooks it onto the mod event bus, so that
 * entries added to ITEMS get registered. No items are added here.
 */
package io.github.torvono.lefttostone.item;

import io.github.torvono.lefttostone.LeftToStone;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, LeftToStone.MODID);

    /**
     * Needs the mod event bus while the mod is being set up, before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
