/*
 * Allocates a zone's entry array with a length chosen by the zone key, using a constant table
 * built once when the class loads.
 */
package game;

public final class Zone {
	public ZoneEntry[]entries;
	private static int[]consts;
	static {
		Static.regClass(290);
		cinitclone();
	}
	private static boolean isEqual(int referenceValue,int compareValue){
		return referenceValue==compareValue;
	}
	private static void initConstants(){
		consts=new int[6];
		consts[0]=84+119-27+26^160+100-206+140;
		consts[1]=" ".length();
		consts[2]=0x40^0x52;
		consts[3]="  ".length();
		consts[4]=0x40^0x4A;
		consts[5]="   ".length();
		}
	public static void cinitclone(){
		initConstants();
	}
	/**
	 * Keys 0, 1, 2 and 3 pick lengths consts[0], consts[2], consts[4] and consts[3]; any other key
	 * leaves entries null.
	 */
	public Zone(int zoneKey){
		if(isZero(zoneKey))entries=new ZoneEntry[consts[0]];
		if(isEqual(zoneKey,consts[1]))entries=new ZoneEntry[consts[2]];
		if(isEqual(zoneKey,consts[3]))entries=new ZoneEntry[consts[4]];
		if(isEqual(zoneKey,consts[5]))entries=new ZoneEntry[consts[3]];
		}
	private static boolean isZero(int referenceValue){
		return referenceValue==0;
	}
	public static void clears(){
		consts=null;
}
	}
