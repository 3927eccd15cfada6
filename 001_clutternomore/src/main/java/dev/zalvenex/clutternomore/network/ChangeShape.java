/*
 * Client request to replace a stack with the ShapeMap shape at shapeIndex, aimed either at a hand
 * or at a slot of an open menu. read and write handle the three ints in the same order. handle
 * checks the request and, if it passes, replaces the stack with the result of
 * ShapeMap.transferStack. Negative shape indexes, players for whom method_7325 is true, items that
 * ShapeMap.contains rejects, and swaps that ShapeMap.isUnchanged reports as no-ops are dropped
 * without a reply.
 */
package dev.zalvenex.clutternomore.network;

import dev.zalvenex.clutternomore.shape.ShapeMap;

import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public record ChangeShape(int containerId, int slot, int shapeIndex) {
    /**
     * Slot values that pick a hand instead of a menu slot: -1 selects field_5808 and -2 selects
     * field_5810. Any other negative slot fails the bounds check further down.
     */
    public static final int HELD = -1;
    public static final int OFFHAND = -2;

    public static ChangeShape read(class_2540 buf) {
        return new ChangeShape(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public static void write(class_2540 buf, ChangeShape packet) {
        buf.method_53002(packet.containerId);
        buf.method_53002(packet.slot);
        buf.method_53002(packet.shapeIndex);
    }

    public static void handle(ChangeShape packet, class_3222 player) {
        if (packet.shapeIndex < 0 || player.method_7325()) return;

        if (packet.slot == HELD || packet.slot == OFFHAND) {
            class_1268 hand = packet.slot == HELD ? class_1268.field_5808 : class_1268.field_5810;
            class_1799 current = player.method_5998(hand);
            if (!ShapeMap.contains(current.method_7909())) return;

            class_1799 next = ShapeMap.transferStack(current, packet.shapeIndex);
            if (ShapeMap.isUnchanged(current, next)) return;

            player.method_6122(hand, next);
            return;
        }

        // A menu is found only when containerId matches one the player has, so an id for a menu
        // that is no longer current yields null and the request is ignored.
        class_1703 menu = findMenu(player, packet.containerId);
        // Example: if field_7761 has 46 entries, slots 0 to 45 pass and 46 is rejected.
        if (menu == null || packet.slot < 0 || packet.slot >= menu.field_7761.size()) return;
        if (!menu.method_7597(player)) return;

        class_1735 slot = menu.method_7611(packet.slot);
        class_1799 current = slot.method_7677();
        if (!ShapeMap.contains(current.method_7909()) || !slot.method_7674(player)) return;

        class_1799 next = ShapeMap.transferStack(current, packet.shapeIndex);
        if (ShapeMap.isUnchanged(current, next)) return;
        // The new stack must also pass method_7680 on the slot. method_34252 on the menu runs only
        // after method_53512 has stored the stack.
        if (!slot.method_7680(next)) return;

        slot.method_53512(next);
        menu.method_34252();
    }

    @Nullable
    private static class_1703 findMenu(class_3222 player, int containerId) {
        // field_7512 is checked first and may be null. field_7498 is read without a null check.
        if (player.field_7512 != null && player.field_7512.field_7763 == containerId) return player.field_7512;
        if (player.field_7498.field_7763 == containerId) return player.field_7498;
        return null;
    }
}
