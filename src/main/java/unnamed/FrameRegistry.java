/*
 * Keeps a static map from each SpriteFrame's spriteId, boxed as a Short key, to that frame so the
 * frame can be found by id later. clears drops the map, and cinitclone must run again before
 * register or lookup is used.
 */
package unnamed;

public final class FrameRegistry
{

    static
    {
        Static.regClass(5);
        cinitclone();
    }

    public FrameRegistry()
    {
    }

    public static void register(SpriteFrame frame)
    {
        registry.put(new Short(frame.spriteId), frame);
    }

    public static SpriteFrame lookup(short id)
    {
        return (SpriteFrame)registry.get(new Short(id));
    }

    public static void clears()
    {
        registry = null;
    }

    public static void cinitclone()
    {
        registry = new ObjectMap();
    }
    private static ObjectMap registry;

}
