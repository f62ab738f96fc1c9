/*
 * Plain data: a name plus min and max counts that StatValue reads when formatting.
 */
package game;

public final class StatUnit {


	static {
		Static.regClass(104);
		cinitclone();
	}


	public static void cinitclone() {
	}


	public static void clears() {
	}


	public int maxCount;

	public int minCount;

	public String name;
}
