/*
 * Pauses by passing its single stored slot value to Class_mv.a, then calling Class_it.o and
 * Class_it.av.c, in that order.
 */
package g;

public final class Class_md extends Class_mw {

    private static int[] slots;
    public static int index;

    @Override
    public final void onPause() {
        // slots[0] is 0 after cinitclone; clears leaves slots null, so cinitclone must run again
        // before the next pause.
        Class_mv.a(slots[0]);
        Class_it.o();
        Class_it.av.c();
    }

    private static void initConstants() {
        slots = (new int[1]);
        slots[0] = 0;
    }

    static {
        Static.regClass(156);
        cinitclone();
    }

    ////////////////////////////////////////////////
    // Clone Init Fields here
    ////////////////////////////////////////////////
    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        index = 0;
        slots = null;
    }

}
