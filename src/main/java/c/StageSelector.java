/*
 * Looks up Stage entries in World.active3 by their sprite's spriteId and picks the one nearest the
 * player by exact distance. findStage and findNearestStage do the searching. isUnlocked tests the
 * found stage's distance, while selectStage and playStage store the stage on the player and ask
 * GameService to show its details; playStage also sends an action. When no stage matches, the
 * methods return early, isUnlocked with constants[0] != 0.
 */
package c;

public class StageSelector
{

    private static int[] constants;

    static
    {
        Static.regClass(310);
        cinitclone();
    }

    private static boolean isEqualInt(int i, int i1)
    {
        return i == i1;
    }

    // True when the nearest matching stage lies within 50 units of the player.
    public static boolean isUnlocked(int i)
    {
        Stage stage = findStage(i);
        if (isNull(stage))
        {
            return constants[0] != 0;
        }

        // A comparison result of zero or below means a distance of at most 50, so a stage exactly
        // 50 away still takes the first branch.
        if (isNonPositive(compareAngle(MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, stage.posX, stage.posY), 50D)))
        {
            return constants[1] != 0;
        } else
        {
            return constants[0] != 0;
        }
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isAtLeast(int i, int i1)
    {
        return i >= i1;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    /**
     * Three-way double comparison returning -1, 0 or 1; a NaN on either side falls through to 1,
     * so it never counts as closer.
     */
    private static int compareValues(double d, double d1)
    {
        return d < d1 ? -1 : d == d1 ? 0 : 1;
    }

    private static void initConstants()
    {
        constants = new int[4];
        constants[0] = (0x44 ^ 8) & ~(0x4F ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2E;
        constants[3] = 0x6A ^ 0x62;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public static void selectStage(int i)
    {
        Stage stage = findStage(i);
        if (isNull(stage))
        {
            return;
        } else
        {
            Navigator.isInRange(stage.posX, stage.posY);
            "".length();
            // The found stage is stored in the player's animation field before GameService shows
            // details for its id.
            Player.getInstance().animation = stage;
            GameService.getInstance().showDetails(stage.sprite.spriteId);
            return;
        }
    }

    public static Stage findNearestStage()
    {
        Stage stage = null;
        int i = constants[0];
        "".length();
        while (!isAtLeast(i, World.active3.size())) 
        {
            Stage candidate = (Stage) World.active3.elementAt(i);
            // Accepts ids equal to constants[2] or constants[3]. A strictly smaller distance is
            // needed to replace the current best, so ties keep the earlier entry; null entries are
            // skipped.
            if (isNotNull(candidate) && (!isNotEqual(candidate.sprite.spriteId, constants[2]) || isEqualInt(candidate.sprite.spriteId, constants[3])) && (!isNotNull(stage) || isNotNull(stage) && isNegative(compareDistance(MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, stage.posX, stage.posY)))))
            {
                stage = candidate;
            }
            i++;
        }
        return stage;
    }

    private static boolean isNonPositive(int i)
    {
        return i <= 0;
    }

    public static Stage findStage(int i)
    {
        Stage stage = null;
        int j = constants[0];
        "".length();
        while (!isAtLeast(j, World.active3.size())) 
        {
            Stage candidate = (Stage) World.active3.elementAt(j);
            // Same nearest-entry search as findNearestStage but matching exactly id i; returns
            // null when nothing matches or the list is empty.
            if (isNotNull(candidate) && isEqualInt(candidate.sprite.spriteId, i) && (!isNotNull(stage) || isNotNull(stage) && isNegative(compareValues(MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, stage.posX, stage.posY)))))
            {
                stage = candidate;
            }
            j++;
        }
        return stage;
    }

    private static boolean isNotEqual(int i, int i1)
    {
        return i != i1;
    }

    private static int compareDistance(double d, double d1)
    {
        return d < d1 ? -1 : d == d1 ? 0 : 1;
    }

    private static int compareAngle(double d, double d1)
    {
        return d < d1 ? -1 : d == d1 ? 0 : 1;
    }

    public static void playStage(int i, int j, int k)
    {
        Stage stage = findStage(i);
        if (isNull(stage))
        {
            return;
        } else
        {
            Navigator.isInRange(stage.posX, stage.posY);
            "".length();
            Player.getInstance().animation = stage;
            GameService.getInstance().showDetails(stage.sprite.spriteId);
            // Sent only when a stage was found; it carries constants[0] as the type byte, the
            // stage id i, and j and k unchanged.
            GameService.getInstance().sendAction((byte)constants[0], i, j, k);
            return;
        }
    }

    public static void clears()
    {
        constants = null;
    }
}
