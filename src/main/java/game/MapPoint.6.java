/*
 * Stores a three-axis map point as shorts, with kind taken from a constant that the static block
 * fills when the class loads.
 */
package game;

public final class MapPoint {
	public short z;
	public short y;
	private static int[]consts;
	public byte kind=(byte)MapPoint.consts[0];
	public short x;
	public byte flag;
	static {
		Static.regClass(191);
		cinitclone();
	}
	public static void cinitclone(){
		initConstants();
	}
	/**
	 * Casting to short wraps any coordinate outside the short range.
	 */
	public MapPoint(int fx,int fy,int fz){
		z=(short)fz;
		x=(short)fx;
		y=(short)fy;
	}
	private static void initConstants(){
		consts=new int[1];
		consts[0]=(0x22^0x3B)&~(0x6B^0x72);
		}
	public static void clears(){
		consts=null;
}
	}
