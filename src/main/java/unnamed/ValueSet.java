/*
 * Data holder for five public int values; apart from passing 318 to Static.regClass on load, it
 * has no behavior.
 */
package unnamed;

public final class ValueSet
{

    static
    {
        Static.regClass(318);
        cinitclone();
    }

    public ValueSet()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
}
