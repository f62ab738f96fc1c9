/*
 * Per-kind NPC data: Class_Npc draws label, compares frameWidth as a type code, and picks sprite
 * parts by originY, frameHeight and originX.
 */
package i;

public final class Class_NpcInfo {
	public String label;
	public String[][] cells;
	public int frameWidth;
	public int frameHeight;
	public int originX;
	public int originY;
	static {Static.regClass(231);cinitclone();}
	public static void cinitclone(){
	}
	public static void clears(){
	}
}
