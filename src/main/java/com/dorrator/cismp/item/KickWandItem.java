/*
 * Defines an item that lets a server operator disconnect the player they are looking at. Use
 * rejects client and non-server-player callers and players below permission level 3. It then casts
 * a six-block ray that stops at blocks and searches entities along it, keeping only other server
 * players.
 */
package com.dorrator.cismp.item;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class KickWandItem extends Item {

    public KickWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only the server can disconnect players, so the client passes and the server's call does
        // the work.
        if (level.isClientSide) {
            return InteractionResultHolder.pass(player.getItemInHand(hand));
        }

        if (!(player instanceof ServerPlayer serverPlayer)) {
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }

        // Same permission level as /kick.
        if (!serverPlayer.hasPermissions(3)) {
            serverPlayer.sendSystemMessage(Component.literal("§cOnly operators can use the Kick Wand."));
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }

        // Reach in blocks; both the ray end and the entity search box scale the look vector by it.
        double range = 6.0D;
        Vec3 eyePos = serverPlayer.getEyePosition();
        Vec3 lookVec = serverPlayer.getLookAngle();
        // Stop the reach at the first block in the way.
        Vec3 reachPos = level.clip(new ClipContext(eyePos, eyePos.add(lookVec.scale(range)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, serverPlayer)).getLocation();

        // The box covers the player's swept path plus one block on every side to gather
        // candidates; the hit test then checks each candidate against the eye-to-reach segment.
        AABB searchBox = serverPlayer.getBoundingBox()
                .expandTowards(lookVec.scale(range))
                .inflate(1.0D);

        EntityHitResult hit = ProjectileUtil.getEntityHitResult(
                level,
                serverPlayer,
                eyePos,
                reachPos,
                searchBox,
                entity -> entity instanceof ServerPlayer target && target != serverPlayer
        );

        // No other player lies on the segment before the first block, for example a target eight
        // blocks away or one behind a wall.
        if (hit == null) {
            serverPlayer.sendSystemMessage(Component.literal("§eLook at a player to kick them."));
            return InteractionResultHolder.pass(player.getItemInHand(hand));
        }

        // The filter admits only ServerPlayer entities, so this cast holds.
        ServerPlayer targetPlayer = (ServerPlayer) hit.getEntity();
        targetPlayer.connection.disconnect(Component.literal("You were kicked by the Kick Wand."));
        serverPlayer.sendSystemMessage(Component.literal("§aKicked " + targetPlayer.getGameProfile().getName()));

        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
