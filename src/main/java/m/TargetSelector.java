package m;

/**
 * Finds the map object of a given type that lies nearest to the player
 * and makes it the player's target.
 */
public class TargetSelector
{
    static {
        Static.regClass(310);
        TargetSelector.cinitclone();
    }
    /** Integer constants used by the searches. */
    private static int constants[];
    

    /**
     * Move towards the nearest object of the given type and make it the player's target.
     *
     * @param npcType type id of the object
     */
    public static void moveToNpc(int npcType)
    {
        NpcActor nearest = findNearestNpc(npcType);
        // Nothing is moved or selected when no object of the type exists.
        if(isNull(nearest))
            return;
        World.moveTo(nearest.posX, nearest.posY);
        Player.getInstance().cursor = nearest;

        Service.getInstance().selectType(nearest.data.type);
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    /** Find the object with the given type id that is nearest to the player. */
    public static NpcActor findNearestNpc(int npcType)
    {
        // Returns null when no object has the type id.
        NpcActor nearest = null;
        for(int i = constants[0]; !isAtLeast(i, World.npcActors.size()); i++)
        {
            NpcActor npc = (NpcActor)World.npcActors.elementAt(i);

            if(isNotNull(npc) && isEqual(npc.data.type, npcType)){
                // Only a strictly smaller distance replaces the current choice, so among equally
                // near objects the earliest in World.npcActors wins. A NaN distance compares as
                // 1 and never replaces an earlier choice.
                if(!(isNotNull(nearest)) || isNotNull(nearest) && isNegative(compareDoubleOrder(
                        Utils.distance(Player.getInstance().posX, Player.getInstance().posY, npc.posX, npc.posY),
                        Utils.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY)
                        ))) 
                    nearest = npc;
                
            }
        }

        return nearest;
    }

    private static boolean isNotNull(Object obj){
        return obj!= null;
    }

    private static boolean isEqual(int left, int right){
        return left == right;
    }

    private static boolean isNegative(int value){
        return value < 0;
    }

    private static boolean isNonPositive(int value){
        return value <= 0;
    }

    private static boolean isNull(Object obj){
        return obj == null;
    }

    private static void initTable(){
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 7;
        constants[3] = 8;
    }

    /** Clear the static constants table. */
    public static void clears()
    {
        // The searches read constants, so cinitclone must run again after this.
        constants = null;
    }

    /** Whether the nearest object of the given type is at most 50 away from the player. */
    public static boolean isNpcNear(int npcType)
    {
        NpcActor nearest = findNearestNpc(npcType);
        if(isNull(nearest))
            return constants[0] != 0;
        // The bound is inclusive, so an object exactly 50 away counts; no matching object gives
        // false.
        if(isNonPositive(compareDoubleOrder(Utils.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY), 50D)))
            return constants[1] != 0;
        else
            return constants[0] != 0;
    }

    /**
     * Same as {@link #moveToNpc(int)}, then sends an action with the type id, the option and its variant.
     */
    public static void askNpc(int npcType, int option, int variant)
    {
        NpcActor nearest = findNearestNpc(npcType);
        if(isNull(nearest))
            return;
        World.moveTo(nearest.posX, nearest.posY);
        Player.getInstance().cursor = nearest;
        Service.getInstance().selectType(nearest.data.type);
        // Sent only when a matching object exists; npcType equals nearest.data.type at this point.
        Service.getInstance().sendAction((byte)constants[0], npcType, option, variant);
    }

    private static int compareDoubleOrder(double left, double right){
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static int compareDoubleSigns(double left, double right){
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public static void cinitclone(){
        initTable();
    }

    /**
     * Find the object of type 7 or 8 that is nearest to the player.
     */
    public static NpcActor findNearest(){
        NpcActor nearest = null;
        for(int k = constants[0]; !isAtLeast(k, World.npcActors.size()); k++){
            NpcActor npc = (NpcActor)World.npcActors.elementAt(k);
            if(!(isNotNull(npc)))
                continue;
            // The first test is type == 7; ties resolve as in findNearestNpc.
            if((!notEqual(npc.data.type, constants[2]) || isEqual(npc.data.type, constants[3]))
                && (!(isNotNull(nearest)) || isNotNull(nearest) && isNegative(compareDoubleSigns(Utils.distance(Player.getInstance().posX, Player.getInstance().posY, npc.posX, npc.posY),
                    Utils.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY))))) {
                nearest = npc;
            }
        }

        return nearest;
    }

    private static boolean notEqual(int left, int right){
        return left != right;
    }
}
