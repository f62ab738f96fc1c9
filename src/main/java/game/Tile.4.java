/*
 * Plain holder for a tile id with its byte column and row.
 */
package game;

public final class Tile { 
    static {Static.regClass(13);cinitclone();}
    public short tileId; // 16 bit
    public byte column;
    public byte row;
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
