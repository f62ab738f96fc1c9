/*
 * An Action whose reset shows screen codes[0], which is 0, then resets the Engine state and
 * refreshes its display.
 */
package app;

public final class ResetAction extends Action {

    static {
        Static.regClass(156);
        cinitclone();
    }
    private static int[] codes;
    public static int counter;

    public static void cinitclone() {
        initCodes();
    }

    private static void initCodes() {
        codes = new int[1];
        codes[0] = 0;
    }

    @Override
    public final void reset() {
        // The refresh comes last, so it runs after the state has been reset. After clears() codes
        // is null, and reset throws NullPointerException.
        ScreenManager.show(codes[0]);
        Engine.resetState();
        Engine.display.refresh();
    }

    public static void clears() {
        codes = null;
        counter = 0;
    }

}
