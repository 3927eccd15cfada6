package dev.zalvenex.clutternomore.client;

import dev.zalvenex.clutternomore.ClutterNoMore;
import dev.zalvenex.clutternomore.ClutterNoMoreConfig;
import dev.zalvenex.clutternomore.compat.ControlifyCompat;
import dev.zalvenex.clutternomore.compat.EmiCompat;
import dev.zalvenex.clutternomore.mixin.screen.AbstractContainerScreenAccessor;
import dev.zalvenex.clutternomore.network.ChangeShape;
import dev.zalvenex.clutternomore.network.ClutterNoMoreNetwork;
import dev.zalvenex.clutternomore.network.ShapeMapSync;
import dev.zalvenex.clutternomore.platform.Services;
import dev.zalvenex.clutternomore.shape.ShapeMap;

import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.jetbrains.annotations.Nullable;

/**
 * The shape switcher: while the shape key (or its controller binding) is held, scrolling steps the
 * held item through its set, and in container screens the item under the pointer.
 */
public final class ClutterNoMoreClient {
    /**
     * Left Alt by default (GLFW_KEY_LEFT_ALT).
     */
    public static final class_304 SHAPE_KEY = new class_304("key.clutternomore.shape_switcher", class_3675.class_307.field_1668, 342, "key.categories.inventory");
    private static final class_2960 SELECTED = ClutterNoMore.id("textures/gui/selected_shape.png");
    private static final int SPACING = 20;

    private static ClutterNoMoreConfig.Client options;
    private static boolean keyHeld;
    private static boolean controllerHeld;

    private ClutterNoMoreClient() {
    }

    public static void init() {
        options = ClutterNoMoreConfig.Client.load();
        // Sets from the integrated server are this game's own; only a remote server's are dropped
        // on leaving it.
        ClutterNoMoreNetwork.SHAPE_MAP.setClientHandler(packet -> ShapeMapSync.apply(packet, !class_310.method_1551().method_1496()));
    }

    public static ClutterNoMoreConfig.Client getOptions() {
        return options;
    }

    public static boolean isRenderingIcons() {
        return options.renderIcons.value();
    }

    private static boolean isSwitching() {
        return keyHeld || controllerHeld;
    }

    /**
     * Key and mouse button codes both arrive here.
     */
    private static boolean isShapeKey(int key) {
        return SHAPE_KEY.method_1417(key, 0) || SHAPE_KEY.method_1433(key);
    }

    public static void onKeyInput(int key, int action) {
        if (isShapeKey(key)) keyHeld = action != 0;
    }

    public static void onClientTick(class_310 client) {
        controllerHeld = Services.PLATFORM.isModLoaded("controlify") && ControlifyCompat.isHeld();
    }

    /**
     * True when the scroll stepped the held item's shape, so the hotbar does not scroll.
     */
    public static boolean onMouseScrolled(double scrollY) {
        class_310 client = class_310.method_1551();
        if (client.field_1755 != null || !isSwitching() || scrollY == 0) return false;

        return stepHeld(client.field_1724, scrollY > 0 ? -1 : 1);
    }

    public static boolean previousSlot() {
        return isSwitching() && stepHeld(class_310.method_1551().field_1724, -1);
    }

    public static boolean nextSlot() {
        return isSwitching() && stepHeld(class_310.method_1551().field_1724, 1);
    }

    /**
     * Pressing the shape key over a slot steps its item to the next shape.
     */
    public static void onKeyPress(class_437 screen, int key) {
        if (isShapeKey(key)) {
            keyHeld = true;
            stepHovered(screen, 1);
        }
    }

    public static void onKeyReleased(int key) {
        if (isShapeKey(key)) keyHeld = false;
    }

    /**
     * False when the scroll stepped the hovered slot's shape. Scrolling over an EMI ingredient is
     * left to EMI.
     */
    public static boolean allowScreenScroll(class_437 screen, double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (!isSwitching() || verticalAmount == 0) return true;
        if (Services.PLATFORM.isModLoaded("emi") && EmiCompat.isHoveringIngredient()) return true;

        return !stepHovered(screen, verticalAmount > 0 ? -1 : 1);
    }

    @Nullable
    private static class_1268 shapedHand(@Nullable class_746 player) {
        if (player == null) return null;
        for (class_1268 hand : class_1268.values()) {
            if (ShapeMap.contains(player.method_5998(hand).method_7909())) return hand;
        }
        return null;
    }

    /**
     * The main hand goes first, then the offhand.
     */
    private static boolean stepHeld(@Nullable class_746 player, int direction) {
        class_1268 hand = shapedHand(player);
        if (hand == null) return false;

        send(0, hand == class_1268.field_5808 ? ChangeShape.HELD : ChangeShape.OFFHAND, player.method_5998(hand), direction);
        return true;
    }

    private static boolean stepHovered(class_437 screen, int direction) {
        if (!(screen instanceof class_465<?> container)) return false;

        class_1735 slot = ((AbstractContainerScreenAccessor) container).cnm$getHoveredSlot();
        if (slot == null || !ShapeMap.contains(slot.method_7677().method_7909())) return false;

        send(container.method_17577().field_7763, slot.field_7874, slot.method_7677(), direction);
        return true;
    }

    /**
     * Asks the server for the shape one step away, wrapping round the set.
     */
    private static void send(int containerId, int slot, class_1799 stack, int direction) {
        int index = Math.floorMod(ShapeMap.getShapeIndex(stack) + direction, ShapeMap.getShapes(stack.method_7909()).size());
        ClutterNoMoreNetwork.sendToServer(ClutterNoMoreNetwork.CHANGE_SHAPE, new ChangeShape(containerId, slot, index));
    }

    /**
     * The row of shapes over the hotbar, the current one framed.
     */
    public static void onRenderGui(class_332 graphics, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        class_1268 hand = shapedHand(client.field_1724);
        if (!isSwitching() || hand == null || client.field_1755 != null) return;

        class_1799 stack = client.field_1724.method_5998(hand);
        List<class_1792> shapes = ShapeMap.getShapes(stack.method_7909());
        int x = graphics.method_51421() / 2 - shapes.size() * SPACING / 2;
        int y = graphics.method_51443() - 48;
        for (int i = 0; i < shapes.size(); i++) {
            RenderHelper.item(graphics, ShapeMap.transferStack(stack, i), x + i * SPACING + 2, y + 2);
        }
        RenderHelper.blit(graphics, SELECTED, x + ShapeMap.getShapeIndex(stack) * SPACING, y, SPACING, SPACING);
    }

    public static void onItemTooltip(class_1799 stack, List<class_2561> lines) {
        if (ShapeMap.contains(stack.method_7909())) {
            lines.add(class_2561.method_43469("tooltip.clutternomore.switch_shape", SHAPE_KEY.method_16007()).method_27692(class_124.field_1080));
        }
    }

    public static void onDisconnect() {
        keyHeld = false;
        if (ShapeMap.isFromRemoteServer()) {
            ShapeMap.setShapeMaps(Map.of(), Map.of(), false);
        }
    }
}
