/*
 * Mod entry point that the loader constructs; it takes the active mod container's event bus and
 * registers the item registry on it, so the mod's items are added during loading.
 */
package com.dorrator.cismp;

import com.dorrator.cismp.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;

@Mod(CreateIndustriesMod.MODID)
public class CreateIndustriesMod {

    public static final String MODID = "createindustries";

    public CreateIndustriesMod() {
        IEventBus modBus = ModLoadingContext
                .get()
                .getActiveContainer()
                .getEventBus();

        ModItems.ITEMS.register(modBus);
    }
}
