/*
 * Plain holder of a type byte, a state byte and a short value.
 */
package game;

public final class ZoneEntry {
	public byte type;
	public byte state;
	public short value;
	static {
		Static.regClass(13);
		cinitclone();
	}
	public static void cinitclone(){
	}
	public static void clears(){
}
	}
