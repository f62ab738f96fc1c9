package game;

public final class MapPoint {
    public String name;
    public short originX;
    private static int[] constants;
    public short originY;
    public boolean enabled;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public MapPoint(final String name, final short originX,
                    final short originY) {
        // This reads constants, so constructing a point after clears and before cinitclone throws
        // NullPointerException. Every point starts disabled.
        this.enabled = (MapPoint.constants[0] != 0);
        this.originX = originX;
        this.originY = originY;
        this.name = name;
    }

    private static void initConstants() {
        MapPoint.constants = new int[1];
        MapPoint.constants[0] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        MapPoint.constants = null;
    }
}
