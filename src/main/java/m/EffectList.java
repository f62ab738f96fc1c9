package m;

/**
 * Holds a list of {@link SkillEffect} objects and updates and paints them together.
 * <p>
 * Entities with the {@code flag} (looping) flag are painted shifted down by the given height plus 4.
 */
public class EffectList
{
    static {
        Static.regClass(74);
        cinitclone();
    }
    /** List of active effect entities. */
    public NamedVector entities;
    /** Obfuscated integer constants used for entity update logic and state evaluation. */
    private static int constants[];

    public EffectList()
    {
        entities = new NamedVector();
    }

    /**
     * Update all effect entities and drop the finished ones.
     * The whole list is cleared when {@code ownerKind} is 0 and {@code state} is 14,
     * or when {@code ownerKind} is 1 and {@code state} is 0.
     */
    public final void updateAll(byte ownerKind, int state)
    {
        for(int i = constants[0]; !isAtLeast(i, entities.size()); i++)
        {
            SkillEffect effect = (SkillEffect)entities.elementAt(i);
            // Null entries are skipped here and in both draw methods but never removed.
            if(isNotNull(effect))
            {
                effect.update();
                if(isNonZero(effect.finished ? 1 : 0)) {
                    // removeElement plus i-- keeps the entity after a removed one from being
                    // skipped.
                    entities.removeElement(effect);
                    i--;
                }
            }
        }

        // The clear runs after the loop, so every entity still gets this call's update first.
        if(isZero(ownerKind) && equalsInt(state, constants[2]))
            entities.removeAllElements();
        if(equalsInt(ownerKind, constants[3]) && isZero(state))
            entities.removeAllElements();
    }

    /** Clear the static constants table. */
    public static void clears()
    {
        // updateAll and the draw methods read constants, so cinitclone must run again after this.
        constants = null;
    }

    private static void initTable(){
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 0x1;
    }

    private static boolean isNotNull(Object objNull)
    {
        return objNull != null;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean equalsInt(int i, int i1)
    {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1)
    {
        return i >= i1;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }
    public final void drawAll(ScaledGraphics g, int x, int y, int height){
        for(int i = constants[0]; !isAtLeast(i, entities.size()); i++){
            SkillEffect effect = (SkillEffect)entities.elementAt(i);
            if(isNotNull(effect)){
                int drawY = y;
                if(isNonZero(effect.flag ? 1 : 0))
                    drawY = y + height + constants[1];
                effect.paintTop(g, x, drawY);

            }
        }
    }
    public static void cinitclone()
    {
        initTable();
    }

    /**
     * One tick of a live map object (missile, effect, actor) kept in World.entities. The list
     * itself does nothing; the subclasses override it.
     */
    public void update()
    {
    }

    /** Draws a live map object of World.entities; the subclasses override it. */
    public void draw(ScaledGraphics g)
    {
    }

    /**
     * One tick of every live map object in World.entities; afterwards the ones queued in
     * World.removalQueue leave the list and the queue is emptied.
     */
    public static void updateEntities()
    {
        for(int i = World.entities.size() - 1; i >= 0; i--)
        {
            if(i < World.entities.size())
                ((EffectList)World.entities.elementAt(i)).update();
        }
        for(int i = 0; i < World.removalQueue.size(); i++)
            World.entities.removeElement(World.removalQueue.elementAt(i));
        World.removalQueue.removeAllElements();
    }

    /** Draws every live map object in World.entities, in map coordinates. */
    public static void drawEntities(ScaledGraphics g)
    {
        for(int i = 0; i < World.entities.size(); i++)
            ((EffectList)World.entities.elementAt(i)).draw(g);
    }

    public final void drawAllOverlay(ScaledGraphics g, int x, int y, int height){
        for(int i = constants[0]; !isAtLeast(i, entities.size()); i++){
            SkillEffect effect = (SkillEffect)entities.elementAt(i);
            if(isNotNull(effect)){
                int drawY = y;
                if(isNonZero(effect.flag ? 1 : 0))
                    drawY = y + height + constants[1];
                effect.paintBottom(g, x, drawY);
            }
        }
    }
}
