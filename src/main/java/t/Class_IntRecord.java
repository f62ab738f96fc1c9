/*
 * Holds five public int fields with no behaviour, and registers itself with Static when loaded.
 */
package t;

public final class Class_IntRecord {

	public int first, second, third, fourth;
	public int fifth;

	public static void cinitclone() {

	}

	public static void clears() {

	}

	static{

		Static.regClass(318);
		cinitclone();

	}
}
