/*
 * Data holder for a sprite's name, frame delay, frames, image size, messages and flag byte, with
 * no logic of its own.
 */
package unnamed;

public final class SpriteInfo
{

    static
    {
        Static.regClass(139);
        cinitclone();
    }

    public SpriteInfo()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public String name;
    public int frameDelay;
    public SpriteFrame frames[];
    public int imageWidth;
    public int imageHeight;
    public String messages[];
    public byte flags;
}
