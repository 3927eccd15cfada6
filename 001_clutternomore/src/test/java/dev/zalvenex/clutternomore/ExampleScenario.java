package dev.zalvenex.clutternomore;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

/**
 * The README's example scenario: the player holds an oak slab, holds the shape key (Left Alt) and
 * scrolls through the slab's set.
 */
public final class ExampleScenario implements Runnable {
    @Override
    public void run() {
        class_310 client = class_310.method_1551();
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("oak_slab"))));
        client.field_1774.method_1466(0, 342, 0, 1, 0);
        for (int i = 0; i < 7; i++) {
            client.field_1729.method_1598(0, 0, -1);
            System.out.println("Holding " + client.field_1724.method_5998(class_1268.field_5808));
        }
        client.field_1774.method_1466(0, 342, 0, 0, 0);
    }
}
