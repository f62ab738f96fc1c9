/*
 * Shared attribute description: a name template, a level and a kind.
 */
package c;

public final class Class_AttributeInfo {
	public String name;
	public int level;
	public int kind;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
