/*
 * Actor holds per-object flags, links to AI, target and camera, and attack boxes, and draws every
 * index bound, comparison value and boolean result from the shared static constants table.
 * triggerAttackBox scans attackBoxes and passes the first matching index to CombatSystem.
 * computeOffset and selectScore choose values from state, flags and effect type, checkAllFlags
 * tests Stage.cellFlags, and clearState drops selected links.
 */
package game;

public class Actor extends GameObject
{

    private static Actor onWake;
    public static boolean dirty;
    public boolean airborne;
    public boolean active;
    public boolean blocked;
    public Sprite sprite;
    private static SpriteCache spriteCache;
    public Effect effect;
    public AttackBox attackBoxes[];
    private short frameTable[];
    public static boolean enabled;
    public int posY;
    private int cycle;
    public int baseY;
    public short amount;
    public int state;
    public int height;
    public long timeStamp;
    public AiController ai;
    private int frameIndex;
    public Actor target;
    public Camera camera;
    private static int[] constants;

    // Activates the first attack box of the given type whose owner has reached onWake's frame.
    public final boolean triggerAttackBox(int i)
    {
        // A null box array gives the same result as a scan that finds no match.
        if (isNull(attackBoxes))
        {
            return constants[0] != 0;
        } else
        {
            // The scan starts at constants[0], so boxes below that index are never checked; null
            // entries are skipped.
            for (int j = constants[0]; !isAtLeast(j, attackBoxes.length); j++)
            {
                if (isNotNull(attackBoxes[j]) && isEqual(attackBoxes[j].owner.type, i) && isAtMost(attackBoxes[j].owner.frame, onWake.frame))
                {
                    // Only the first qualifying box is activated, and the method returns at once.
                    CombatSystem.getInstance().activate(j);
                    return constants[5] != 0;
                }
            }

            return constants[0] != 0;
        }
    }

    private int computeOffset()
    {
        // With none of blocked, airborne or active set, frameTable is bypassed and baseY is the
        // base.
        if (isZero(blocked ? 1 : 0) && isZero(airborne ? 1 : 0) && isZero(active ? 1 : 0))
        {
            return baseY + cycle * constants[6];
        }
        // When a flag is set, frameTable[frameIndex] replaces baseY unless state equals
        // constants[5] or constants[30]; both paths add cycle times constants[6].
        return notEqual(state, constants[5]) && notEqual(state, constants[30]) ? frameTable[frameIndex] + cycle * constants[6] : baseY + cycle * constants[6];
    }

    public final int selectScore()
    {
        // Types pair up: constants[5] or [10] give constants[5], [8] or [7] give constants[10],
        // [4] or [30] give constants[8], and anything else gives constants[0].
        if (notEqual(effect.type, constants[5]) && notEqual(effect.type, constants[10]))
        {
            if (notEqual(effect.type, constants[8]) && notEqual(effect.type, constants[7]))
            {
                return notEqual(effect.type, constants[4]) && notEqual(effect.type, constants[30]) ? constants[0] : constants[8];
            }
            return constants[10];
        }
        return constants[5];
    }

    private static boolean checkAllFlags()
    {
        // Yields constants[0] != 0 when cellFlags differs from all ten listed entries, and
        // constants[5] != 0 when it matches any one.
        return notEqual(Stage.cellFlags, constants[5]) && notEqual(Stage.cellFlags, constants[43]) && notEqual(Stage.cellFlags, constants[83]) && notEqual(Stage.cellFlags, constants[37]) && notEqual(Stage.cellFlags, constants[29]) && notEqual(Stage.cellFlags, constants[49]) && notEqual(Stage.cellFlags, constants[11]) && notEqual(Stage.cellFlags, constants[92]) && notEqual(Stage.cellFlags, constants[334]) && notEqual(Stage.cellFlags, constants[161]) ? constants[0] != 0 : constants[5] != 0;
    }

    private static int absValue(int i)
    {
        // Inputs failing isPositive are negated; negating Integer.MIN_VALUE overflows and returns
        // it unchanged.
        return isPositive(i) ? i : -i;
    }

    private void clearState(int i)
    {
        // Each recognized selector clears three of ai, the released resource, target and camera
        // and keeps one: 0 keeps ai, constants[5] keeps the release, constants[10] keeps target,
        // constants[8] keeps camera; other values change nothing.
        if (isZero(i))
        {
            release();
            target = null;
            camera = null;
        } else
        if (isEqual(i, constants[5]))
        {
            ai = null;
            target = null;
            camera = null;
        } else
        if (isEqual(i, constants[10]))
        {
            ai = null;
            release();
            camera = null;
        } else
        if (isEqual(i, constants[8]))
        {
            ai = null;
            release();
            target = null;
        }
    }
}
