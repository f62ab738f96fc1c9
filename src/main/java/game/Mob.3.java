/*
 * Represents a mob that draws itself from a shared template, moves toward a leader mob or a
 * carried character, and spawns skill effects chosen by its type. Nearly every number it uses
 * comes from the static constants table, so that table must be filled before any method runs, and
 * clears sets it back to null along with the other statics. moveTowardTarget eases posX and posY
 * toward whichever reference is set, spawns an effect on arrival and then drops that reference.
 * paintFrames draws the frame parts flagged as top layer at a given point, while paintBottom draws
 * the remaining parts at the mob's own position, mirrored by facing2.
 */
package game;

final public class Mob extends Entity
{
    public boolean active;
    public boolean onGround;
    public boolean active2;
    public short width;
    private static byte frameTable[][];
    private static long idleTicks;
    public int posX;
    public int posY;
    public int targetY;
    public int state;
    public int frameCount;
    /**
     * facing2 starts at constants[4], the value that makes paintBottom mirror parts;
     * moveTowardTarget switches it between constants[1] and constants[4].
     */
    public int facing2 = Mob.constants[4];
    public int health;
    public int jumpTimer2;
    public int offsetY;
    public int height;
    public int typeIndex;
    public static GameCharacter defaultTarget;
    public short damage2;
    public static EffectList effectList;
    public static MobTemplate templates[];
    private static int constants[];
    /**
     * Receives the effect in the constants[117], [118], [92] and [93] branches of playEffect;
     * every other branch aims at GameCharacter.getInstance().
     */
    private GameCharacter target;
    private static String messages[];
    private int jumpTimer;
    private int animTimer;
    private int animSequenceIndex;
    private static byte attackFrames[][];
    private static byte colorTable[][];
    private Owner anchor;
    private short effectId;
    /**
     * Character followed in the second half of moveTowardTarget; it is set to null once reached.
     */
    private GameCharacter carried;
    /**
     * Mob followed in moveTowardTarget; it is cleared on arrival, so the arrival effect spawns
     * once.
     */
    private Mob leader;
    /**
     * Selects how the arrival effect is spawned: zero goes through EffectManager.spawn, and
     * constants[4] goes through LayerEffect.add.
     */
    private byte layer;
    private static Bubble bubble;
    /**
     * Index into template().hotspots of the frame both paint methods draw; paintFrames reads it
     * from template().payload.
     */
    private int animIndex;
    private int followMode;

    /**
     * Picks one effect id from typeIndex through a chain of tests and spawns it. Types that match
     * no test spawn nothing. Some pairs of types share a branch: typeIndex equal to constants[109]
     * or constants[110] reaches the else at the bottom and spawns constants[140]. That is the only
     * call that passes constants[5] as the last argument.
     */
    public final void playEffect()
    {
        if(isEqual(typeIndex, constants[100]))
            EffectManager.spawnTargeted(constants[132], GameCharacter.getInstance(), constants[4]);
        else
        if(isEqual(typeIndex, constants[98]))
            EffectManager.spawnTargeted(constants[99], GameCharacter.getInstance(), constants[4]);
        else
        if(isEqual(typeIndex, constants[104]))
            EffectManager.spawnTargeted(constants[106], GameCharacter.getInstance(), constants[4]);
        else
        if(isEqual(typeIndex, constants[107]))
            EffectManager.spawnTargeted(constants[108], GameCharacter.getInstance(), constants[4]);
        else
        if(isNotEqual(typeIndex, constants[109]) && isNotEqual(typeIndex, constants[110]))
        {
            // Types constants[111] and [112] fall to the matching else, as do [113] and [114];
            // both pairs spawn constants[139].
            if(isNotEqual(typeIndex, constants[111]) && isNotEqual(typeIndex, constants[112]))
            {
                if(isNotEqual(typeIndex, constants[113]) && isNotEqual(typeIndex, constants[114]))
                {
                    if(isEqual(typeIndex, constants[115]))
                        EffectManager.spawnTargeted(constants[134], GameCharacter.getInstance(), constants[4]);
                    else
                    if(isNotEqual(typeIndex, constants[117]) && isNotEqual(typeIndex, constants[118]))
                    {
                        // Reached only for types that failed every test above.
                        if(isEqual(typeIndex, constants[92]))
                            EffectManager.spawnTargeted(constants[173], target, constants[4]);
                        else
                        if(isEqual(typeIndex, constants[93]))
                            EffectManager.spawnTargeted(constants[174], target, constants[4]);
                    } else
                    {
                        EffectManager.spawnTargeted(constants[138], target, constants[4]);
                    }
                } else
                {
                    EffectManager.spawnTargeted(constants[139], GameCharacter.getInstance(), constants[4]);
                }
            } else
            {
                EffectManager.spawnTargeted(constants[139], GameCharacter.getInstance(), constants[4]);
            }
        } else
        {
            EffectManager.spawnTargeted(constants[140], GameCharacter.getInstance(), constants[5]);
        }
    }

    private static boolean isNonPositive(int i)
    {
        return i <= 0;
    }

    /**
     * Runs the leader step and then the carried step, and each step moves the mob by the remaining
     * gap divided by constants[2]. Java integer division truncates toward zero, so the step can
     * reach zero while a gap remains. For that reason arrival also accepts gaps under
     * constants[21] on both axes.
     */
    private void moveTowardTarget()
    {
        if(isNotNull(leader))
        {
            // While active2 is set, the mob only switches state to constants[3] and does not
            // approach the leader.
            if(isNonZero(active2 ? 1 : 0))
            {
                state = constants[3];
            } else
            {
                int j = leader.posX - posX;
                int k = leader.posY - posY;
                posX += j / constants[2];
                posY += k / constants[2];
                // facing2 becomes constants[1] when the mob's x is at or right of the leader's x,
                // and constants[4] otherwise.
                facing2 = isAtLeast(posX, leader.posX) ? constants[1] : constants[4];
                // Arrived when the leader changed state or is close enough
                if(!isNotEqual(leader.state, constants[4]) || !isNonZero(leader.state) || isLess(MathUtil.abs(j), constants[21]) && isLess(MathUtil.abs(k), constants[21]))
                {
                    if(isZero(layer))
                    {
                        // An effectId equal to constants[54] is replaced by constants[172] before
                        // the effect spawns at the leader's position.
                        int word0 = isEqual(effectId, constants[54]) ? constants[172] : effectId;
                        int l = leader.posX;
                        int i2 = leader.posY;
                        EffectManager.spawn(word0, l, i2, isZero(facing2) ? constants[54] : constants[4]);
                    } else
                    if(isEqual(layer, constants[4]) && isGreater(effectId, constants[54]))
                    {
                        short word2 = effectId;
                        int j1 = leader.posX;
                        int k1 = leader.posY;
                        int i3 = constants[4];
                        int k2 = constants[54];
                        LayerEffect.add(word2, j1, k1, (byte)i3, (short)k2, isZero(facing2) ? constants[54] : constants[4]);
                    }
                    leader = null;
                }
            }
        }
        if(isNotNull(carried))
        {
            // Unlike the leader branch, active2 returns here, but only after the leader step above
            // has already run.
            if(isNonZero(active2 ? 1 : 0))
            {
                state = constants[3];
                return;
            }
            int l = carried.posX - posX;
            int i3 = carried.posY - posY;
            posX += l / constants[2];
            posY += i3 / constants[2];
            facing2 = isAtLeast(posX, carried.posX) ? constants[1] : constants[4];
            // A carried character counts as reached when its state equals constants[6] or
            // constants[15], or when both gaps are under constants[21].
            if(!isNotEqual(carried.state, constants[6]) || !isNotEqual(carried.state, constants[15]) || isLess(MathUtil.abs(l), constants[21]) && isLess(MathUtil.abs(i3), constants[21]))
            {
                if(isZero(layer))
                {
                    int l2 = isEqual(effectId, constants[54]) ? constants[172] : effectId;
                    int i4 = carried.posX;
                    int j4 = carried.posY;
                    EffectManager.spawn(l2, i4, j4, isZero(facing2) ? constants[54] : constants[4]);
                } else
                if(isEqual(layer, constants[4]) && isGreater(effectId, constants[54]))
                {
                    short word3 = effectId;
                    int j2 = carried.posX;
                    int k3 = carried.posY;
                    int j5 = constants[4];
                    int k5 = constants[54];
                    LayerEffect.add(word3, j2, k3, (byte)j5, (short)k5, isZero(facing2) ? constants[54] : constants[4]);
                }
                carried = null;
            }
        }
    }

    private static boolean isSame(Object obj, Object obj1)
    {
        return obj == obj1;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    /**
     * Draws only the parts whose topLayer flag is nonzero, anchored at (i, j) rather than
     * posX/posY, always with transform constants[5]. Each part's x is i minus its dx and width, so
     * dx 4 and width 10 at i 100 start at x 86. Exceptions are printed with typeIndex and
     * swallowed.
     */
    public final void paintFrames(GameGraphics class_ms, int i, int j)
    {
        try
        {
            // Advance the animation every other tick while moving
            if(isZero(GameCanvas.gameTick % constants[5]) && isNotEqual(state, constants[3]))
            {
                // animSequenceIndex wraps to constants[1] once it passes the last payload index.
                animSequenceIndex += constants[4];
                if(isGreater(animSequenceIndex, template().payload.length - constants[4]))
                    animSequenceIndex = constants[1];
                animIndex = template().payload[animSequenceIndex];
            }
            MobFrame class_io = template().hotspots[animIndex];
            int k = constants[1];
            for(; !isAtLeast(k, class_io.dx.length); k++)
                if(isNonZero(class_io.topLayer[k]))
                {
                    MobTemplate class_kj = template();
                    byte byte0 = class_io.regionIds[k];
                    ImageRegion class_ja = class_kj.entries[byte0];
                    int l = class_ja.x;
                    int i1 = class_ja.y;
                    int j1 = class_ja.width;
                    int k1 = class_ja.height;
                    short word0 = class_io.dx[k];
                    short byte1 = class_io.dy[k];
                    // The source rectangle is clamped to the first template image. An origin past
                    // the edge resets to constants[1], and a width or height running past the edge
                    // is cut to what remains. For example, x 90 with width 20 on a 100-wide image
                    // gives width 10.
                    if(isGreater(l, template().images[constants[1]].getWidth()))
                        l = constants[1];
                    if(isGreater(i1, template().images[constants[1]].getHeight()))
                        i1 = constants[1];
                    if(isGreater(l + j1, template().images[constants[1]].getWidth()))
                        j1 = template().images[constants[1]].getWidth() - l;
                    if(isGreater(i1 + k1, template().images[constants[1]].getHeight()))
                        k1 = template().images[constants[1]].getHeight() - i1;
                    class_ms.drawRegion(template().images[constants[1]], l, i1, j1, k1, constants[5], i + -(word0 + j1), j + byte1, constants[1]);
                }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[2]]).append(typeIndex)));
        }
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    /**
     * Fills the table the paint error handlers print from. It must run after constants is set,
     * because both the array size and the slot indexes come from that table. paintFrames reads
     * slot constants[2] and paintBottom reads slot constants[7].
     */
    private static void initErrorMessages()
    {
        messages = new String[constants[9]];
        messages[constants[1]] = "Err paintTopMobNew:";
        messages[constants[4]] = "\t";
        messages[constants[5]] = "paintMobError";
        messages[constants[3]] = "\t";
        messages[constants[2]] = "Err paintTopMobNew:";
        messages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
        messages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLess(int i, int j)
    {
        return i < j;
    }

    /**
     * Maps health to a code with tests checked in order, so the first match wins. At most
     * constants[4] gives constants[169], constants[5] gives constants[170], constants[3] gives
     * constants[171], and anything else gives constants[169].
     */
    public final int getResultCode()
    {
        if(isAtMost(health, constants[4]))
            return constants[169];
        if(isEqual(health, constants[5]))
            return constants[170];
        int i;
        if(isEqual(health, constants[3]))
            i = constants[171];
        else
            i = constants[169];
        return i;
    }

    /**
     * Draws the parts whose topLayer flag is zero at posX, posY, clamping the source rectangle the
     * same way as paintFrames. A part whose flip flag equals constants[4] starts with transform
     * constants[5]; every other part starts with constants[1].
     */
    private void paintBottom(GameGraphics class_ms)
    {
        try
        {
            MobFrame class_io = template().hotspots[animIndex];
            int i = constants[1];
            for(; !isAtLeast(i, class_io.dx.length); i++)
                if(isZero(class_io.topLayer[i]))
                {
                    MobTemplate class_kj = template();
                    byte byte0 = class_io.regionIds[i];
                    ImageRegion class_ja = class_kj.entries[byte0];
                    int l = class_ja.x;
                    int byte1 = class_ja.y;
                    int byte2 = class_ja.width;
                    int byte3 = class_ja.height;
                    int i1 = class_io.dx[i];
                    short byte4 = class_io.dy[i];
                    if(isGreater(l, template().images[constants[1]].getWidth()))
                        l = constants[1];
                    if(isGreater(byte1, template().images[constants[1]].getHeight()))
                        byte1 = constants[1];
                    if(isGreater(l + byte2, template().images[constants[1]].getWidth()))
                        byte2 = template().images[constants[1]].getWidth() - l;
                    if(isGreater(byte1 + byte3, template().images[constants[1]].getHeight()))
                        byte3 = template().images[constants[1]].getHeight() - byte1;
                    int byte5;
                    if(isEqual(class_io.flip[i], constants[4]))
                        byte5 = constants[5];
                    else
                        byte5 = constants[1];
                    int byte6 = byte5;
                    // Mirror the part when the mob faces the other way
                    if(isEqual(facing2, constants[4]))
                        if(isEqual(byte6, constants[5]))
                        {
                            byte6 = constants[1];
                            i1 += byte2;
                        } else
                        {
                            byte6 = constants[5];
                            i1 = -(i1 + byte2);
                        }
                    class_ms.drawRegion(template().images[constants[1]], l, byte1, byte2, byte3, byte6, posX + i1, posY + byte4, constants[1]);
                }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[7]]).append(typeIndex)));
        }
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * Stores the owner and resets both timers to constants[1], state to constants[3] and
     * followMode to constants[4]. State constants[3] is also what moveTowardTarget sets while
     * active2 holds, and paintFrames does not advance the animation in that state.
     */
    public final void setOwner(Owner class_nm)
    {
        anchor = class_nm;
        animTimer = constants[1];
        jumpTimer = constants[1];
        state = constants[3];
        followMode = constants[4];
    }

    /**
     * Returns -1, 0 or 1 depending on whether l is below, equal to or above l1.
     */
    private static int compareLong(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Drops every static reference and zeroes idleTicks. Afterwards constants is null, so it must
     * be rebuilt before any method that reads it runs again.
     */
    public static void clears()
    {
        idleTicks = 0L;
        effectList = null;
        bubble = null;
        constants = null;
        defaultTarget = null;
        frameTable = null;
        attackFrames = null;
        templates = null;
        colorTable = null;
        messages = null;
    }

}
