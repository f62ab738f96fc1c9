/*
 * Plain data for an effect template; Effect.draw passes its priority to Sprites.drawIcon as the
 * icon to draw.
 */
package game;

public final class EffectType
{
    public int groupId;
    public int priority;
    public String name;
    public byte kind;
    public Effect[] effects;
    public int effectCount;
    public String[] tags;
    
    static {
        Static.regClass(139);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
