/*
 * Declares the mod's items through a NeoForge deferred register keyed by the mod id.
 */
package com.dorrator.cismp.registry;

import com.dorrator.cismp.CreateIndustriesMod;
import com.dorrator.cismp.item.KickWandItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CreateIndustriesMod.MODID);

    /**
     * The supplier runs at registration time, so the wand instance is created then, using default
     * item properties.
     */
    public static final DeferredItem<KickWandItem> KICK_WAND =
            ITEMS.register("kick_wand", () -> new KickWandItem(new Item.Properties()));
}
