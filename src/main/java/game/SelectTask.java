/*
 * Runnable that hands its tab to ItemMenu.onSelect and then clears ItemMenu.animThread; if
 * onSelect throws, animThread keeps its value.
 */
package game;

public class SelectTask implements Runnable {
    private final int tab;

    static {
        Static.regClass(264);
        cinitclone();
    }

    @Override
    public void run() {
        ItemMenu.onSelect(this.tab);
        ItemMenu.animThread = null;
    }

    SelectTask(int tab) {
        this.tab = tab;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
