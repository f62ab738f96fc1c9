/*
 * Mutable holder for two int values, first and second, with no behaviour.
 */
package game;

public class Class_IntPair
{
    static {Static.regClass(205); cinitclone();}
	public int first;
	public int second;

public static void cinitclone()
{
}

public static void clears()
{
}

}
