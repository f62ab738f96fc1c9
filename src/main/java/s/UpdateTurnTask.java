/*
 * A Runnable that runs GameLogic.updateTurn and logs any Exception through ErrorLog.printStack. On
 * both the normal and the exception path it requests garbage collection and sets
 * GameLogic.loadThread to null.
 */
package s;

public class UpdateTurnTask implements Runnable {
    static {
        Static.regClass(52);
        cinitclone();
    }

    @Override
    public void run() {
        try {
            GameLogic.updateTurn();
        }
        catch (Exception ex) {
            ErrorLog.printStack(ex);
            GameLogic.loadThread = null;
            System.gc();
            GameLogic.loadThread = null;
            return;
        }
        System.gc();
        GameLogic.loadThread = null;
    }

    UpdateTurnTask() {
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
