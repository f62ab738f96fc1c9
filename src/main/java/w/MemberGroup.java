/*
 * Plain holder for a titled member array and its count, with no logic.
 */
package w;

public final class MemberGroup
{
    public Member[] members;
    public int count;
    public String title;
    
    public static void clears() {}
    
    public static void cinitclone()
    {
    } static {
        Static.regClass(257);
        cinitclone();
    }
}
