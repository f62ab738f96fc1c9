/*
 * A record for map data whose fields are public. The class sets only three of them itself: marker
 * from the static table, and rows and buffer in the constructor. Both rows and buffer get
 * consts[1] slots, and every inner rows array starts out null.
 */
package x;

import javax.microedition.lcdui.Image;

public final class Class_MapData {

	public short width;
	public int size;
	public byte type;
	public byte flags;
	public byte count;
	public byte[][] rows;
	public Class_Entry[] entries;
	public Class_Sequence[] sequences;
	public byte[][] tileRows;
	public byte[] buffer;
	public String name;
	public byte marker = (byte) consts[0];
	public Image[] images;
	public byte[] extra;
	public byte[] rawData;
	private static int[] consts;
	static {
		Static.regClass(120);
		cinitclone();
	}

	private static void initConstants() {
		consts = new int[2];
		Class_MapData.consts[0] = (0x12 ^ 0x27) & ~(0x3b ^ 0xe);
		Class_MapData.consts[1] = 2 + 91 - 71 + 136 ^ 1 + 91 - -33 + 29;
	}

	public static void cinitclone() {
		initConstants();
	}

	public Class_MapData() {
		// The marker initializer reads consts, so the static table must already be built, and
		// clears must not run before an instance is created.
		rows = new byte[consts[1]][];
		buffer = new byte[consts[1]];
	}

	public static void clears() {
		consts = null;
	}
}
