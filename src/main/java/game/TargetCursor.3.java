/*
 * Moves an on-screen cursor smoothly toward either the world's building or its second target, and
 * draws it with a sprite frame chosen by the direction from the cursor to the target.
 * moveTowardTarget is meant to be called repeatedly. Each call recomputes the target point, eases
 * x and y toward it with a fixed-point accumulator and counts speed down. Once speed reaches zero
 * or the cursor sits inside the target's box, it calls reset. reset clears the world's behavior,
 * zeroes all position state and asks the world to refresh its targets. draw reads the same targetX
 * and targetY fields, so it reflects the latest move call.
 */
package game;

public final class TargetCursor
{
    public int x;
    public int y;
    /**
     * Countdown of remaining move calls. If it is 0 when moveTowardTarget runs, the move ends at
     * once, so a caller must raise it above zero before starting.
     */
    public int speed;
    private int targetX;
    /**
     * Carries the low four bits of the scaled horizontal step from one call to the next, so small
     * offsets still advance over several calls.
     */
    private int accX;
    private int dx;
    private int targetY;
    private int accY;
    private int dy;
    private World world;
    private SpriteSheet sheet;
    /**
     * Maps each direction sector to an index into the sprite sheet's values. Indices 0 to 23
     * follow a repeating 0, 1, 2, 1 pattern, and draw only reads indices 0 to 15.
     */
    private static byte[] flags;
    /**
     * Value for each sector that is passed to SpriteDrawer.drawFrame with the frame; sectors 0 to
     * 2 keep the default 0.
     */
    private static int[] dirTable;
    /**
     * Ascending sector boundaries 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
     * 307, 322, 345, 370; sector n spans waypoints[n] to waypoints[n + 1].
     */
    private static int[] waypoints;
    private static int[] constants;
    
    static
    {
        Static.regClass(154);
        cinitclone();
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2)
    {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }
    
    private static boolean isNotEqual(final int n, final int n2)
    {
        return n != n2;
    }

    // Eases the cursor toward the current target; resets once the timer is zero or the cursor is inside the target bounds.
    public final void moveTowardTarget()
    {
        // When the world has neither a building nor a second target, nothing moves and the method
        // goes straight to reset. The building is used when both are set.
        if (!isNull(this.world.building) || isNotNull(this.world.target2)) {
            if (isNotNull(this.world.building)) {
                this.targetX = this.world.building.heading;
                // The aim point is raised by a quarter of the building's posY2, using integer
                // division by 4.
                this.targetY = this.world.building.enabled2 - this.world.building.posY2 / constants[21];
            }
            else if (isNotNull(this.world.target2)) {
                this.targetX = this.world.target2.posX2;
                this.targetY = this.world.target2.posY2 - this.world.target2.baseY / constants[21];
            }
            final int n = this.targetX - this.x;
            final int n2 = this.targetY - this.y;
            // The shift divides the accumulated step. A shift of 4 moves a quarter of the
            // remaining distance per call and a shift of 3 moves half. The sum n + n2 is signed,
            // so a target up and to the left gives a negative sum and takes shift 3.
            int n3 = constants[21];
            if (isLess(n + n2, constants[40])) {
                n3 = constants[3];
            }
            else if (isLess(n + n2, constants[41])) {
                n3 = constants[2];
            }
            if (isNotEqual(this.x, this.targetX)) {
                // An offset of 1 to 4 in either direction snaps straight onto the target, so the
                // easing never crawls over the last few units.
                if (isPositive(n) && isLess(n, constants[4])) {
                    this.x = this.targetX;
                }
                else if (isNegative(n) && isGreater(n, constants[42])) {
                    this.x = this.targetX;
                }
                else {
                    // Worked example at shift 4 with accX at 0: an offset of 10 gives dx 40, x
                    // advances by 40 >> 4 = 2, and accX keeps 40 & 15 = 8 for the next call. An
                    // offset of 100 moves x by 25 and carries nothing over.
                    this.dx = this.targetX - this.x << constants[2];
                    this.accX += this.dx;
                    this.x += this.accX >> n3;
                    this.accX &= constants[12];
                }
            }
            // The vertical axis follows the same snap-or-ease rule, using accY and dy.
            if (isNotEqual(this.y, this.targetY)) {
                if (isPositive(n2) && isLess(n2, constants[4])) {
                    this.y = this.targetY;
                }
                else if (isNegative(n2) && isGreater(n2, constants[42])) {
                    this.y = this.targetY;
                }
                else {
                    this.dy = this.targetY - this.y << constants[2];
                    this.accY += this.dy;
                    this.y += this.accY >> n3;
                    this.accY &= constants[12];
                }
            }
            // These are the target box bounds. Despite their names, targetX2 and targetY2 are the
            // left and right edges, and targetX3 and targetY3 are the top and bottom edges. Each
            // edge sits a quarter of startTime2 or posY2 (for the building), or of initialValue or
            // baseY (for the second target), away from the aim point.
            int targetX2 = constants[39];
            int targetX3 = constants[39];
            int targetY2 = constants[39];
            int targetY3 = constants[39];
            if (isNotNull(this.world.building)) {
                targetX2 = this.targetX - this.world.building.startTime2 / constants[21];
                targetY2 = this.targetX + this.world.building.startTime2 / constants[21];
                targetX3 = this.targetY - this.world.building.posY2 / constants[21];
                targetY3 = this.targetY + this.world.building.posY2 / constants[21];
            }
            else if (isNotNull(this.world.target2)) {
                targetX2 = this.targetX - this.world.target2.initialValue / constants[21];
                targetY2 = this.targetX + this.world.target2.initialValue / constants[21];
                targetX3 = this.targetY - this.world.target2.baseY / constants[21];
                targetY3 = this.targetY + this.world.target2.baseY / constants[21];
            }
            // speed is lowered before the test below, so a call that starts with speed 1 finishes
            // the move in that same call.
            if (isPositive(this.speed)) {
                this.speed -= constants[1];
            }
            // Returning here keeps the move going. The move continues only while speed is non-zero
            // and the cursor lies outside the box; a cursor on a box edge counts as inside.
            if (isNonZero(this.speed) && (!isGreaterOrEqual(this.x, targetX2) || !isAtMost(this.x, targetY2) || !isGreaterOrEqual(this.y, targetX3) || isGreater(this.y, targetY3))) {
                return;
            }
        }
        this.reset();
    }
    
    private static boolean isGreater(final int n, final int n2)
    {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    public final void draw(final Renderer renderer)
    {
        // The vertical offset is negated before the angle is taken. After reset, target and
        // position are both 0, so the angle is taken for a zero offset.
        final int angle = MathUtil.angleTo(this.targetX - this.x, -(this.targetY - this.y));
        int n = constants[39];
        int n2;
        while (true) {
            // Sectors are tested from 0 upward with both boundaries inclusive, so an angle equal
            // to a boundary picks the lower sector; 40, for example, falls in sector 2 (37 to 52).
            // An angle below 0 or above 370 matches no sector and uses sector 0.
            if (isGreaterOrEqual(n, TargetCursor.waypoints.length - constants[1])) {
                n2 = constants[39];
                break;
            }
            if (isGreaterOrEqual(angle, TargetCursor.waypoints[n]) && isAtMost(angle, TargetCursor.waypoints[n + constants[1]])) {
                // Sector 16 (345 to 370) is folded onto sector 0, so both bands draw with the same
                // frame and dirTable value.
                if (isGreaterOrEqual(n, constants[36])) {
                    n2 = constants[39];
                }
                else {
                    n2 = n;
                }
                break;
            }
            ++n;
        }
        SpriteDrawer.drawFrame(renderer, this.sheet.values[TargetCursor.flags[n2]], this.x, this.y, TargetCursor.dirTable[n2], constants[3]);
    }
    
    private static void initConstants()
    {
        constants = new int[43];
        constants[0] = 25;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 7;
        constants[7] = 9;
        constants[8] = 10;
        constants[9] = 11;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 19;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 37;
        constants[20] = 52;
        constants[21] = 4;
        constants[22] = 75;
        constants[23] = 105;
        constants[24] = 127;
        constants[25] = 142;
        constants[26] = 8;
        constants[27] = 165;
        constants[28] = 195;
        constants[29] = 217;
        constants[30] = 232;
        constants[31] = 12;
        constants[32] = 255;
        constants[33] = 285;
        constants[34] = 307;
        constants[35] = 322;
        constants[36] = 16;
        constants[37] = 345;
        constants[38] = 370;
        constants[39] = 0;
        constants[40] = 60;
        constants[41] = 30;
        constants[42] = -5;
    }
    
    private static boolean isNull(final Object o)
    {
        return o == null;
    }
    
    private static boolean isNegative(final int n)
    {
        return n < 0;
    }
    
    private void reset()
    {
        // The world's behavior is cleared before its targets are refreshed. updateTarget runs only
        // when the world's active3 flag is set.
        this.world.behavior = null;
        final int n = constants[39];
        this.accX = n;
        this.accY = n;
        this.dx = n;
        this.dy = n;
        this.targetX = n;
        this.targetY = n;
        this.x = n;
        this.y = n;
        this.world.refreshTargets();
        if (isNonZero(this.world.active3 ? 1 : 0)) {
            this.world.updateTarget();
        }
    }
    
    public TargetCursor(final World world, final SpriteSheet sheet)
    {
        this.speed = TargetCursor.constants[39];
        // The sheet must hold at least three values, because flags only selects indices 0 to 2
        // from it.
        this.sheet = null;
        this.world = world;
        this.sheet = sheet;
    }
    
    private static boolean isPositive(final int n)
    {
        return n > 0;
    }
    
    public static void cinitclone()
    {
        initConstants();
        (TargetCursor.flags = new byte[TargetCursor.constants[0]])[TargetCursor.constants[1]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[2]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[3]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[4]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[5]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[6]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[7]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[8]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[9]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[10]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[11]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[12]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[13]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[14]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[15]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[16]] = (byte)TargetCursor.constants[1];
        TargetCursor.flags[TargetCursor.constants[17]] = (byte)TargetCursor.constants[2];
        TargetCursor.flags[TargetCursor.constants[18]] = (byte)TargetCursor.constants[1];
        // waypoints has 18 entries, one more than the 17 sectors, because each sector also needs
        // its upper boundary.
        TargetCursor.waypoints = new int[TargetCursor.constants[14]];
        TargetCursor.waypoints[TargetCursor.constants[1]] = TargetCursor.constants[12];
        TargetCursor.waypoints[TargetCursor.constants[2]] = TargetCursor.constants[19];
        TargetCursor.waypoints[TargetCursor.constants[3]] = TargetCursor.constants[20];
        TargetCursor.waypoints[TargetCursor.constants[21]] = TargetCursor.constants[22];
        TargetCursor.waypoints[TargetCursor.constants[4]] = TargetCursor.constants[23];
        TargetCursor.waypoints[TargetCursor.constants[5]] = TargetCursor.constants[24];
        TargetCursor.waypoints[TargetCursor.constants[6]] = TargetCursor.constants[25];
        TargetCursor.waypoints[TargetCursor.constants[26]] = TargetCursor.constants[27];
        TargetCursor.waypoints[TargetCursor.constants[7]] = TargetCursor.constants[28];
        TargetCursor.waypoints[TargetCursor.constants[8]] = TargetCursor.constants[29];
        TargetCursor.waypoints[TargetCursor.constants[9]] = TargetCursor.constants[30];
        TargetCursor.waypoints[TargetCursor.constants[31]] = TargetCursor.constants[32];
        TargetCursor.waypoints[TargetCursor.constants[10]] = TargetCursor.constants[33];
        TargetCursor.waypoints[TargetCursor.constants[11]] = TargetCursor.constants[34];
        TargetCursor.waypoints[TargetCursor.constants[12]] = TargetCursor.constants[35];
        TargetCursor.waypoints[TargetCursor.constants[36]] = TargetCursor.constants[37];
        TargetCursor.waypoints[TargetCursor.constants[13]] = TargetCursor.constants[38];
        // dirTable has 16 entries, which matches the sectors draw can pick once sector 16 is
        // folded onto 0.
        TargetCursor.dirTable = new int[TargetCursor.constants[36]];
        TargetCursor.dirTable[TargetCursor.constants[3]] = TargetCursor.constants[6];
        TargetCursor.dirTable[TargetCursor.constants[21]] = TargetCursor.constants[5];
        TargetCursor.dirTable[TargetCursor.constants[4]] = TargetCursor.constants[5];
        TargetCursor.dirTable[TargetCursor.constants[5]] = TargetCursor.constants[5];
        TargetCursor.dirTable[TargetCursor.constants[6]] = TargetCursor.constants[2];
        TargetCursor.dirTable[TargetCursor.constants[26]] = TargetCursor.constants[2];
        TargetCursor.dirTable[TargetCursor.constants[7]] = TargetCursor.constants[3];
        TargetCursor.dirTable[TargetCursor.constants[8]] = TargetCursor.constants[3];
        TargetCursor.dirTable[TargetCursor.constants[9]] = TargetCursor.constants[21];
        TargetCursor.dirTable[TargetCursor.constants[31]] = TargetCursor.constants[4];
        TargetCursor.dirTable[TargetCursor.constants[10]] = TargetCursor.constants[4];
        TargetCursor.dirTable[TargetCursor.constants[11]] = TargetCursor.constants[4];
        TargetCursor.dirTable[TargetCursor.constants[12]] = TargetCursor.constants[1];
    }

    private static boolean isLess(final int n, final int n2)
    {
        return n < n2;
    }
    
    private static boolean isAtMost(final int n, final int n2)
    {
        return n <= n2;
    }

    /**
     * After this, construction, moving and drawing need cinitclone to run again, because they
     * index these tables.
     */
    public static void clears()
    {
        TargetCursor.dirTable = null;
        TargetCursor.waypoints = null;
        TargetCursor.constants = null;
        TargetCursor.flags = null;
    }
}
