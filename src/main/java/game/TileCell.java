/*
 * Plain holder for a tile id and its byte x and y position.
 */
package game;

public final class TileCell {
public short tileId;
public byte tileX;
public byte tileY;

static { Static.regClass(13); cinitclone(); }

public static void clears() { }

public static void cinitclone() { }
}
