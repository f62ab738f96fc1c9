package h;

public final class ScrollResult {
    private static int[] constants;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public int position;    // selected cell index, -1 if none
    public boolean clamped; // set when the release selected position
    public boolean moving;  // the pointer is still dragging

    public ScrollResult() {
        // Starts with no selection (-1) and clamped false. constants must be set, so building one
        // after clears() fails until cinitclone runs.
        position = constants[0];
        clamped = ((constants[1] != 0));
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = 0;
    }
}
