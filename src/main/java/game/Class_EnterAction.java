/*
 * Reacts to enter by dispatching a fixed code, resetting the game and then refreshing its panel.
 */
package game;

public final class Class_EnterAction extends Class_Action {

    private static int[] codes;
    public static int counter;

    @Override /* Class_Action */
    public final void onEnter() {
        // Sends 0, read from codes[0]; after clears, codes is null, so this throws until
        // cinitclone rebuilds the array.
        Class_Dispatcher.dispatch(codes[0]);
        Class_Game.reset();
        Class_Game.panel.refresh();
    }

    private static void initConstants() {
        codes = new int[1];
        codes[0] = 0;
    }

    static {
        Static.regClass(156);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        counter = 0;
        codes = null;
    }

}
