/*
 * A Task whose update posts one fixed event code, then repaints the app and refreshes its screen,
 * in that order.
 */
package app;

public final class RefreshTask extends Task {
    private static int[] codes;
    public static int tickCount;

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() { initConstants(); }

    @Override
    public final void update() {
        // codes is built in the static block and set to null by clears, so update throws until
        // cinitclone runs again.
        Events.post(codes[0]);
        App.repaint();
        App.screen.refresh();
    }

    private static void initConstants() {
        codes = new int[1];
        codes[0] = (0xED ^ 0xB9 ^ (0xA9 ^ 0xB7)) & (0x35 ^ 0x27 ^ (0x4A ^ 0x12) ^ -" ".length());
    }

    public static void clears() {
        tickCount = 0;
        codes = null;
    }
}
