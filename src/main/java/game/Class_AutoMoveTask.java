/*
 * Runnable that makes one Class_AutoPlay.autoMoveToward step in the direction given at
 * construction, then clears Class_AutoPlay.updateThread.
 */
package game;

public class Class_AutoMoveTask implements Runnable
{
    static {Static.regClass(264); cinitclone();}
	
	private final int direction;
	
	Class_AutoMoveTask(int direction)
	{
		this.direction = direction;
	}
	
	public void run()
	{
		Class_AutoPlay.autoMoveToward(direction);
		Class_AutoPlay.updateThread = null;
	}

public static void cinitclone()
{
}

public static void clears()
{
}

}
