/*
 * Defines a test mode whose update only sends request 0 each tick, plus static tables that pair
 * nineteen tile flag bits with label names. The static initializer builds these tables, and
 * clears() nulls them, after which getModeLabel throws until cinitclone runs again. Construction
 * records the character's target name and the current map cell, then publishes the object as
 * instance. findFreeSpot scans nearby grid positions for one that passes isCollidingAt, and
 * reportLatency compares two characters' last update times.
 */
package game;

public class Class_TestMode extends Class_Mode{
	
	public static Class_TestMode instance;
	
	private String ownerName;
	private static int[] constants;
	private static String[] tileLabels;
	public static int[] tileCodes;
	public static String[] tileNames;
	
	static {
		Static.regClass(332);
		cinitclone();
	}
	
	public Class_TestMode(){
		super();
		// ownerName stays null when the character has no target2.
		if(Class_Character.getInstance().target2 != null){
			ownerName = Class_Character.getInstance().target2.text;
		}
		startCellFlags = Class_TileMap.cellFlags;
		startCellSize = Class_TileMap.cellSize;
		// instance holds the most recently constructed mode.
		instance = this;
	}
	
	@Override
	public void update() {
		Class_Service.getInstance().sendRequest(0);
	}
	
	@Override
	public String getModeLabel() {
		return tileLabels[20];
	}
	
	public static void clears(){
		tileNames = null;
		constants = null;
		tileCodes = null;
		tileLabels = null;
		instance = null;
	}
	
	/**
	 * initLabels must run before the copy below, because tileNames takes entries 0 to 18 of
	 * tileLabels. tileCodes[i] is 2 to the power i + 1, from 2 up to 524288, so tileNames[i] names
	 * that bit. Labels 19 and 20 serve reportLatency and getModeLabel instead.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		tileCodes = new int[19];
		tileCodes[0] = 2;
		tileCodes[1] = 4;
		tileCodes[2] = 8;
		tileCodes[3] = 16;
		tileCodes[4] = 32;
		tileCodes[5] = 64;
		tileCodes[6] = 128;
		tileCodes[7] = 256;
		tileCodes[8] = 512;
		tileCodes[9] = 1024;
		tileCodes[10] = 2048;
		tileCodes[11] = 4096;
		tileCodes[12] = 8192;
		tileCodes[13] = 16384;
		tileCodes[14] = 32768;
		tileCodes[15] = 65536;
		tileCodes[16] = 131072;
		tileCodes[17] = 262144;
		tileCodes[18] = 524288;
		tileNames = new String[19];
		tileNames[0] = tileLabels[0];
		tileNames[1] = tileLabels[1];
		tileNames[2] = tileLabels[2];
		tileNames[3] = tileLabels[3];
		tileNames[4] = tileLabels[4];
		tileNames[5] = tileLabels[5];
		tileNames[6] = tileLabels[6];
		tileNames[7] = tileLabels[7];
		tileNames[8] = tileLabels[8];
		tileNames[9] = tileLabels[9];
		tileNames[10] = tileLabels[10];
		tileNames[11] = tileLabels[11];
		tileNames[12] = tileLabels[12];
		tileNames[13] = tileLabels[13];
		tileNames[14] = tileLabels[14];
		tileNames[15] = tileLabels[15];
		tileNames[16] = tileLabels[16];
		tileNames[17] = tileLabels[17];
		tileNames[18] = tileLabels[18];
	}
	
	private static void initConstants() {
		constants = new int[38];
		
		constants[0] = 19;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = 1;
		constants[4] = 4;
		constants[5] = 8;
		constants[6] = 3;
		constants[7] = 16;
		constants[8] = 32;
		constants[9] = 5;
		constants[10] = 64;
		constants[11] = 6;
		constants[12] = 128;
		constants[13] = 7;
		constants[14] = 256;
		constants[15] = 512;
		constants[16] = 9;
		constants[17] = 1024;
		constants[18] = 10;
		constants[19] = 2048;
		constants[20] = 11;
		constants[21] = 4096;
		constants[22] = 12;
		constants[23] = 8192;
		constants[24] = 13;
		constants[25] = 16384;
		constants[26] = 14;
		constants[27] = 32768;
		constants[28] = 15;
		constants[29] = 65536;
		constants[30] = 131072;
		constants[31] = 17;
		constants[32] = 262144;
		constants[33] = 18;
		constants[34] = 524288;
		constants[35] = 24;
		constants[36] = 20;
		constants[37] = 21;
	}
	
	// Searches the grid around the character for a position that passes the collision check.
	private static int[] findFreeSpot(Class_Character player) {
		if (player == null)
			return null;
		int px = player.posX;
		int py = player.posY;
		// The character's own position is accepted at once, with no bounds check, if it passes
		// isCollidingAt; only y is snapped to the grid.
		if (Class_TileMap.isCollidingAt(px, py)) {
			int[] ret = new int[2];
			ret[0] = px;
			ret[1] = Class_TileMap.snapToGrid(py);
			return ret;
		}
		// Tries rows py, py+24, up to py+96, and within each row the x offsets 0, -24, +48, -72,
		// +96. A candidate needs y below mapHeight and x strictly between 24 and centerX - 24.
		for (int i = 0; i < 5; i++) {
			int nY = py + i * 24;
			for (int j = 0; j < 5; j++) {
				int off = j % 2 == 0 ? j * 24 : -j * 24;
				int nX = px + off;
				if (nY < Class_TileMap.mapHeight && nX > 24 && nX < Class_TileMap.centerX - 24 && Class_TileMap.isCollidingAt(nX, nY)) {
					int[] ret = new int[2];
					ret[0] = nX;
					ret[1] = Class_TileMap.snapToGrid(nY);
					return ret;
				}
			}
		}
		// Same pattern for rows py down to py-96; the first of these rows repeats the starting
		// row.
		for (int i = 0; i < 5; i++) {
			int nY = py - i * 24;
			for (int j = 0; j < 5; j++) {
				int off = j % 2 == 0 ? j * 24 : -j * 24;
				int nX = px + off;
				if (nY < Class_TileMap.mapHeight && nX > 24 && nX < Class_TileMap.centerX - 24 && Class_TileMap.isCollidingAt(nX, nY)) {
					int[] ret = new int[2];
					ret[0] = nX;
					ret[1] = Class_TileMap.snapToGrid(nY);
					return ret;
				}
			}
		}
		// Last pass over rows py-24, py and py+24, first stepping left by 0 to 96, then right;
		// null when nothing qualifies.
		int nY0 = py - 24;
		for (int i = 0; i < 3; i++) {
			int nY = nY0 + i * 24;
			for (int j = 0; j < 5; j++) {
				int nX = px - j * 24;
				if (nY < Class_TileMap.mapHeight && nX > 24 && nX < Class_TileMap.centerX - 24 && Class_TileMap.isCollidingAt(nX, nY)) {
					int[] ret = new int[2];
					ret[0] = nX;
					ret[1] = Class_TileMap.snapToGrid(nY);
					return ret;
				}
			}
		}
		for (int i = 0; i < 3; i++) {
			int nY = nY0 + i * 24;
			for (int j = 0; j < 5; j++) {
				int nX = px + j * 24;
				if (nY < Class_TileMap.mapHeight && nX > 24 && nX < Class_TileMap.centerX - 24 && Class_TileMap.isCollidingAt(nX, nY)) {
					int[] ret = new int[2];
					ret[0] = nX;
					ret[1] = Class_TileMap.snapToGrid(nY);
					return ret;
				}
			}
		}
		return null;
	}
	
	private void reportLatency() {
		Class_Character player = Class_Character.getInstance();
		Class_Character suspect = Class_Lookup.findContext();
		if(suspect == null) return;
		// Both terms subtract from the current time, so the result is about the gap between the
		// two lastUpdateTime values. For example, player at 1000 and suspect at 40000 give 39000,
		// which is above 30000 and is printed with label 19 when the suspect is hovering.
		long latency = Math.abs((Class_Clock.currentMillis() - player.lastUpdateTime) - (Class_Clock.currentMillis() - suspect.lastUpdateTime));
		System.out.println(latency);
		if(latency > 30000L && suspect.hover){
			System.out.println(tileLabels[19] + latency);
		}
	}
	
	private static void initLabels() {
		tileLabels = new String[21];
		tileLabels[0] = "T_TOP";
		tileLabels[1] = "T_LEFT";
		tileLabels[2] = "T_RIGHT";
		tileLabels[3] = "T_TREE";
		tileLabels[4] = "T_WATERFALL";
		tileLabels[5] = "T_WATERFLOW";
		tileLabels[6] = "T_TOPFALL";
		tileLabels[7] = "T_OUTSIDE";
		tileLabels[8] = "T_DOWN1PIXEL";
		tileLabels[9] = "T_BRIDGE";
		tileLabels[10] = "T_UNDERWATER";
		tileLabels[11] = "T_SOLIDGROUND";
		tileLabels[12] = "T_BOTTOM";
		tileLabels[13] = "T_DIE";
		tileLabels[14] = "T_HEBI";
		tileLabels[15] = "T_BANG";
		tileLabels[16] = "T_JUM8";
		tileLabels[17] = "T_NT0";
		tileLabels[18] = "T_NT1";
		tileLabels[19] = "Fix phan than: ";
		tileLabels[20] = "Testing mode";
	}
	
}
