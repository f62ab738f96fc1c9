/*
 * Represents a reward that is either tied to an owner actor or carries a value and a count, with
 * its typeCode looked up by type in a constant table. Rewards are kept in World.rewards.
 * refreshTargets re-resolves each entry's target through World.findActor, and clearTarget drops
 * the target of the first entry owned by a given key. The static block builds the constant table
 * before either constructor can read it.
 */
package game;

public final class Reward {
	public short typeCode;
	private static int[]consts;
	public String label;
	public int ownerId;
	public int count;
	public int value;
	public int type;
	public boolean active;
	public Actor target;
	static {
		Static.regClass(339);
		cinitclone();
	}
	private static boolean isNotEqual(int referenceValue,int compareValue){
		return referenceValue!=compareValue;
	}
	public static void cinitclone(){
		initConstants();
	}
	public static void refreshTargets(){
		int tileRow=consts[7];
		"".length();
		if(((0x4F^0x38^(0x3A^0x7F))&(53+16- -34+84^54+120-59+22^-" ".length()))!=0)return;
		// Entries whose ownerId equals the player's ammoCount are skipped, so they keep the target
		// they already had.
		for(;!isAtLeast(tileRow,World.rewards.size());tileRow++) {
			Reward rowHandle=(Reward)World.rewards.elementAt(tileRow);
			if(isNotEqual(rowHandle.ownerId,Actor.getPlayer().ammoCount))rowHandle.target=World.findActor(rowHandle.ownerId);
		}
		}
	public Reward(int rewardKey,byte rewardType,String rewardLabel,boolean rewardUnlocked){
		type=rewardType;
		ownerId=rewardKey;
		active=rewardUnlocked;
		// Types 0 to 6 map to consts[0] to consts[6]; any other type leaves typeCode at zero.
		switch(rewardType){
			case 0:typeCode=(short)consts[0];break;
			case 1:typeCode=(short)consts[1];break;
			case 2:typeCode=(short)consts[2];break;
			case 3:typeCode=(short)consts[3];break;
			case 4:typeCode=(short)consts[4];break;
			case 5:typeCode=(short)consts[5];break;
			case 6:typeCode=(short)consts[6];break;
		}
		label=rewardLabel;
		// An ownerId equal to the player's ammoCount field binds the player directly instead of
		// searching the world.
		if(isEqual(rewardKey,Actor.getPlayer().ammoCount))target=Actor.getPlayer();
		else target=World.findActor(rewardKey);
	}
	/**
	 * Builds a value-and-count reward; ownerId stays 0, active stays false and target stays null.
	 */
	public Reward(byte rewardType,int rewardValue,String rewardLabel,int rewardCount){
		switch(rewardType){
			case 0:typeCode=(short)consts[0];break;
			case 1:typeCode=(short)consts[1];break;
			case 2:typeCode=(short)consts[2];break;
			case 3:typeCode=(short)consts[3];break;
			case 4:typeCode=(short)consts[4];break;
			case 5:typeCode=(short)consts[5];break;
			case 6:typeCode=(short)consts[6];break;
		}
		type=rewardType;
		label=rewardLabel;
		value=rewardValue;
		count=rewardCount;
	}
	public static void clearTarget(int rewardKey){
		int tileRow=consts[7];
		"".length();
		if(" ".length()>="   ".length())return;
		for(;!isAtLeast(tileRow,World.rewards.size());tileRow++) {
			Reward rowHandle=(Reward)World.rewards.elementAt(tileRow);
			// Only the first match is cleared; later entries with the same ownerId keep their
			// target.
			if(isEqual(rowHandle.ownerId,rewardKey)) {
				rowHandle.target=null;
				return;
			}
		}
		}
	private static boolean isEqual(int referenceValue,int compareValue){
		return referenceValue==compareValue;
	}
	private static boolean isAtLeast(int referenceValue,int compareValue){
		return referenceValue>=compareValue;
	}
	private static void initConstants(){
		consts=new int[8];
		consts[0]=-(~0x70DA&0x75DB)&(~0x6838&0x6FBF);
		consts[1]=~0x5221&0x56BF;
		consts[2]=-(~0x4BC&0x27FD)&(~0x4020&0x67FD);
		consts[3]=~0x1910&0x1B93;
		consts[4]=~0x447A&0x46FF;
		consts[5]=-(~0x840&0x7D4B)&(~0x801&0x7FAF);
		consts[6]=~0x73A0&0x77FF;
		consts[7]=(219+215-378+186^161+77-183+119)&(0x47^0x15^(6^8)^-" ".length());
		}
	public static void clears(){
		consts=null;
}
	}
