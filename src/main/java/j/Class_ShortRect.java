/*
 * Mutable rectangle kept as four 16-bit bounds; the constructor takes them in minX, minY, maxX,
 * maxY order and stores them unchanged.
 */
package j;

public final class Class_ShortRect {
    public short minX;
    public short minY;
    public short maxX;
    public short maxY;

    public static void cinitclone() {
    }

    public Class_ShortRect(short s, short s2, short s3, short s4) {
        this.minX = s;
        this.minY = s2;
        this.maxX = s3;
        this.maxY = s4;
    }

    static {
        Static.regClass(311);
        cinitclone();
    }

    public static void clears() {
    }
}
