/*
 * Home screen whose entry shows the screen held in a static one-element slot array, then resets
 * Main and repaints its canvas.
 */
package game;

public final class HomeScreen extends Screen {
    private static int[] slots;
    public static int index;

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void onEnter() {
        // Needs cinitclone() to have filled slots, since clears() nulls the array and entering
        // would then throw.
        Screens.show(slots[0]);
        Main.reset();
        Main.canvas.repaint();
    }
    private static void initConstants() {
        slots = new int[1];
        slots[0] = (0xed ^ 0xb9 ^ (0xa9 ^ 0xb7)) & (0x35 ^ 0x27 ^ (0x4a ^ 0x12) ^ -" ".length());
    }

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void clears() {
        index = 0;
        slots = null;
    }
}
