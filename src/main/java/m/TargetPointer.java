/*
 * Animates an arrow pointer that glides from the player's position towards the player's current
 * object or, if there is none, its target. chooseNext creates a pointer at the player's position
 * with a delay of 60 and stores it in player.targetPointer. Each update eases posX and posY
 * towards an aim point using fixed-point accumulators, and calls reset once the selection is gone,
 * the delay runs out or the pointer lies inside a box around the aim point. paint picks one of 16
 * direction sectors from the angle to the aim point and draws the matching arrow image with a
 * per-sector transform.
 */
package m;

public final class TargetPointer {
    private int targetX;
    private int targetY;
    /**
     * These hold the carried fraction of the eased motion. Every easing step masks them back into
     * 0..15, and reset zeroes them.
     */
    private int accumX;
    private int accumY;
    public int posX;
    public int posY;
    private int velocityX;
    private int velocityY;
    private Player owner;
    private SpriteSet spriteSet;
    private static int[] sectorBounds;
    private static int[] transforms;
    private static byte[] codes;
    public int delay;
    private static int[] constants;

    public TargetPointer(final Player owner, final SpriteSet spriteSet) {
        // The constructor leaves delay at 0. With delay 0, the first update skips the countdown
        // and goes straight to reset, so a caller must raise it, as chooseNext does with 60.
        this.delay = TargetPointer.constants[39];
        this.spriteSet = null;
        this.owner = owner;
        this.spriteSet = spriteSet;
    }

    public final void update() {
        // With neither current nor target set there is nothing to aim at, and the update falls
        // through to reset.
        if (!isNull(this.owner.current) || isNotNull(this.owner.target)) {
            // current takes precedence over target. The aim point is raised by a quarter of
            // boxHeight: posY 100 with boxHeight 40 gives targetY 90.
            if (isNotNull(this.owner.current)) {
                this.targetX = this.owner.current.posX;
                this.targetY = this.owner.current.posY - this.owner.current.boxHeight / TargetPointer.constants[21];
                if ("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e)) & (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length()))) {
                    return;
                }
            }
            else if (isNotNull(this.owner.target)) {
                this.targetX = this.owner.target.posX;
                // For a target, the aim point is raised by a quarter of baseY instead of
                // boxHeight.
                this.targetY = this.owner.target.posY - this.owner.target.baseY / TargetPointer.constants[21];
            }
            // dx and dy are measured once, before either axis moves, and they pick the shift used
            // by both axes.
            final int dx = this.targetX - this.posX;
            final int dy = this.targetY - this.posY;
            int shiftBits = TargetPointer.constants[21];
            // Shift 4 moves a quarter of the gap per update and shift 3 moves half of it. The test
            // uses the signed sum dx + dy, so dx 100 with dy -80 (sum 20) takes shift 3, and any
            // pointer moving up and to the left also gets shift 3.
            if (isLess(dx + dy, TargetPointer.constants[40])) {
                shiftBits = TargetPointer.constants[3];
                if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72) & (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) {
                    return;
                }
            }
            else if (isLess(dx + dy, TargetPointer.constants[41])) {
                shiftBits = TargetPointer.constants[2];
            }
            if (isNotEqual(this.posX, this.targetX)) {
                // Gaps of 1 to 4 pixels in either direction snap onto the aim point, while gaps of
                // 5 or -5 still ease.
                if (isPositive(dx) && isLess(dx, TargetPointer.constants[4])) {
                    this.posX = this.targetX;
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else if (isNegative(dx) && isGreater(dx, TargetPointer.constants[42])) {
                    this.posX = this.targetX;
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else {
                    // Fixed-point easing towards the target; the remainder is carried in the accumulator.
                    this.velocityX = this.targetX - this.posX << TargetPointer.constants[2];
                    this.accumX += this.velocityX;
                    // With shift 4 and an empty accumulator, dx 41 gives a velocity of 164, a step
                    // of 10 and a carried 4. For negative gaps, >> rounds down and the mask keeps
                    // the remainder non-negative: dx -41 gives -164, a step of -11 and a carried
                    // 12.
                    this.posX += this.accumX >> shiftBits;
                    this.accumX &= TargetPointer.constants[12];
                }
            }
            if (isNotEqual(this.posY, this.targetY)) {
                if (isPositive(dy) && isLess(dy, TargetPointer.constants[4])) {
                    this.posY = this.targetY;
                    if (null != null) {
                        return;
                    }
                }
                else if (isNegative(dy) && isGreater(dy, TargetPointer.constants[42])) {
                    this.posY = this.targetY;
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    this.velocityY = this.targetY - this.posY << TargetPointer.constants[2];
                    this.accumY += this.velocityY;
                    this.posY += this.accumY >> shiftBits;
                    this.accumY &= TargetPointer.constants[12];
                }
            }
            // These zeros are always overwritten below, because the outer test guarantees that
            // current or target is set.
            int left = TargetPointer.constants[39];
            int top = TargetPointer.constants[39];
            int right = TargetPointer.constants[39];
            int bottom = TargetPointer.constants[39];
            // Bounds box around the aim point, using half-sizes boxWidth/4 and boxHeight/4 for current,
            // or limit/4 and baseY/4 for target.
            if (isNotNull(this.owner.current)) {
                // The box is centred on the aim point. Since the aim was raised by the same
                // quarter of the height, bottom equals the object's own posY: posY 100 with
                // boxHeight 40 gives top 80 and bottom 100.
                left = this.targetX - this.owner.current.boxWidth / TargetPointer.constants[21];
                right = this.targetX + this.owner.current.boxWidth / TargetPointer.constants[21];
                top = this.targetY - this.owner.current.boxHeight / TargetPointer.constants[21];
                bottom = this.targetY + this.owner.current.boxHeight / TargetPointer.constants[21];
                if (null != null) {
                    return;
                }
            }
            else if (isNotNull(this.owner.target)) {
                // A target's box reaches boxSize / 4 to each side and baseY / 4 up and down, so
                // its bottom edge lands on target.posY.
                left = this.targetX - this.owner.target.boxSize / TargetPointer.constants[21];
                right = this.targetX + this.owner.target.boxSize / TargetPointer.constants[21];
                top = this.targetY - this.owner.target.baseY / TargetPointer.constants[21];
                bottom = this.targetY + this.owner.target.baseY / TargetPointer.constants[21];
            }
            // The countdown comes before the test, so a delay of 60 ends the run on the 60th
            // update at the latest, wherever the pointer is. A negative delay is never counted
            // down, which leaves the bounds test as the only way to end the run.
            if (isPositive(this.delay)) {
                --this.delay;
            }
            // Keep moving while the delay runs and the pointer is still outside the target's bounds.
            if (isNonZero(this.delay)) {
                // Edges are inclusive: a pointer exactly on left, right, top or bottom counts as inside.
                if (!isAtLeast(this.posX, left) || isGreater(this.posX, right) || !isAtLeast(this.posY, top) || isGreater(this.posY, bottom)) {
                    return;
                }
            }
        }
        this.reset();
    }

    /**
     * Clears owner.targetPointer and zeroes position, aim, velocity and the carried remainders, so a
     * later run starts from (0,0) with no leftover fraction. The owner then refreshes nearby
     * targets and, if switchesSkill is set, switches the skill.
     */
    private void reset() {
        // owner.targetPointer is cleared before the owner's refreshNearbyTargets and switchSkill
        // calls, so during them the owner has no pointer.
        this.owner.targetPointer = null;
        final int n = TargetPointer.constants[39];
        this.posY = n;
        this.posX = n;
        this.targetY = n;
        this.targetX = n;
        this.velocityY = n;
        this.velocityX = n;
        this.accumY = n;
        this.accumX = n;
        this.owner.refreshNearbyTargets();
        if (isNonZero(this.owner.switchesSkill ? 1 : 0)) {
            this.owner.switchSkill();
        }
    }

    public final void paint(final ScaledGraphics graphics) {
        // The y difference is negated, so a target above the pointer (smaller screen y) passes a
        // positive y component to Utils.atan2Angle.
        final int atan2Angle = Utils.atan2Angle(this.targetX - this.posX, -(this.targetY - this.posY));
        int n = TargetPointer.constants[39];
        int sector;
        // Find the direction sector that contains the angle.
        while (true) {
            // The loop tries sectors 0 to 16, each spanning sectorBounds[n] to sectorBounds[n + 1]
            // inclusive. On a shared edge such as 15 the lower sector wins, and an angle below 0
            // or above 370 falls back to sector 0.
            if (isAtLeast(n, TargetPointer.sectorBounds.length - TargetPointer.constants[1])) {
                sector = TargetPointer.constants[39];
                if (" ".length() > "  ".length()) {
                    return;
                }
                break;
            }
            if (!isAtLeast(atan2Angle, TargetPointer.sectorBounds[n]) || !isAtMost(atan2Angle, TargetPointer.sectorBounds[n + TargetPointer.constants[1]])) {
                ++n;
                if ((0xf7 ^ 0xad ^ (0x4d ^ 0x13)) < " ".length()) {
                    return;
                }
                continue;
            }
            int n3;
            // Sector 16 spans 345 to 370 and straddles the full turn, so it is folded into sector
            // 0 (0 to 15). An angle of 350 and an angle of 10 therefore draw the same arrow.
            if (isAtLeast(n, TargetPointer.constants[36])) {
                n3 = TargetPointer.constants[39];
                if ("  ".length() == 0) {
                    return;
                }
            }
            else {
                n3 = n;
            }
            sector = n3;
            if (-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) {
                return;
            }
            break;
        }
        // sector is always 0..15, so only the first 16 entries of codes and transforms are read.
        ImageDrawer.drawImage(graphics, this.spriteSet.images[TargetPointer.codes[sector]], this.posX, this.posY, TargetPointer.transforms[sector], TargetPointer.constants[3]);
    }

    private static SpriteSet arrows;

    /**
     * The pointer's three arrow images (the jar has none): index 0 points right, 1 about 30
     * degrees up from it and 2 at 45 degrees; paint turns them with the sector's transform.
     */
    private static SpriteSet arrows() {
        // The images are built on the first call and cached in the static field. clears does not
        // reset that field, so every pointer reuses the same three images.
        if (arrows == null) {
            final javax.microedition.lcdui.Image[] images = new javax.microedition.lcdui.Image[3];
            final int size = 11;
            for (int k = 0; k < 3; ++k) {
                // Each image is 11 by 11 ARGB pixels. Pixels left at 0 have alpha 0, which
                // createRGBImage with processAlpha true treats as fully transparent.
                final int[] rgb = new int[size * size];
                // a filled wedge around the direction 0, 30 or 45 degrees up from the +x axis
                final double angle = Math.toRadians(k == 0 ? 0 : (k == 1 ? 30 : 45));
                for (int y = 0; y < size; ++y) {
                    for (int x = 0; x < size; ++x) {
                        // size / 2 is integer division, so the centre is pixel (5, 5). dy is
                        // flipped so that up is positive, matching the direction angles.
                        final double dx = x - size / 2;
                        final double dy = size / 2 - y;
                        final double along = dx * Math.cos(angle) + dy * Math.sin(angle);
                        final double across = Math.abs(-dx * Math.sin(angle) + dy * Math.cos(angle));
                        // along is the distance along the direction and across is the distance
                        // from the axis, so the test keeps a triangle that narrows from about 10
                        // pixels wide near along -5 to the tip at along 5. For k 0, pixel (9, 5)
                        // has along 4 and across 0 < 0.5, so it is filled, while (10, 5) at along
                        // 5 is not.
                        if (along > -5 && across < (5 - along) / 2) {
                            rgb[y * size + x] = 0xFFFFE040;
                        }
                    }
                }
                images[k] = javax.microedition.lcdui.Image.createRGBImage(rgb, size, size, true);
            }
            arrows = new SpriteSet(images, 0, 0);
        }
        return arrows;
    }

    /**
     * Moves the player's selection on to the next thing in view (Player.updateSelection) and, for a
     * monster or character, starts a pointer from the player towards it (key 0 on the map).
     */
    public static TargetPointer chooseNext(final Player player) {
        player.updateSelection();
        // If nothing is selected after the update, any earlier pointer is dropped from the player
        // and no new one is made.
        if (player.current == null && player.target == null) {
            player.targetPointer = null;
            return null;
        }
        // Each call makes a new pointer that replaces any previous one in player.targetPointer,
        // and all pointers share the cached arrow images.
        final TargetPointer pointer = new TargetPointer(player, arrows());
        pointer.posX = player.posX;
        pointer.posY = player.posY;
        pointer.delay = 60;
        player.targetPointer = pointer;
        return pointer;
    }

    public static void cinitclone() {
        // constants must be filled first, because codes, sectorBounds and transforms take their
        // sizes, slots and values from it. The update logic relies on these slots: 39 is 0, 21 is
        // 4 (quarter divisor and default shift), 40 and 41 are 60 and 30, 4 and 42 are 5 and -5,
        // 12 is 15 (the mask) and 36 is 16.
        TargetPointer.constants = new int[43];
        TargetPointer.constants[0] = 25;
        TargetPointer.constants[1] = " ".length();
        TargetPointer.constants[2] = "  ".length();
        TargetPointer.constants[3] = "   ".length();
        TargetPointer.constants[4] = 5;
        TargetPointer.constants[5] = 6;
        TargetPointer.constants[6] = 7;
        TargetPointer.constants[7] = 9;
        TargetPointer.constants[8] = 10;
        TargetPointer.constants[9] = 11;
        TargetPointer.constants[10] = 13;
        TargetPointer.constants[11] = 14;
        TargetPointer.constants[12] = 15;
        TargetPointer.constants[13] = 17;
        TargetPointer.constants[14] = 18;
        TargetPointer.constants[15] = 19;
        TargetPointer.constants[16] = 21;
        TargetPointer.constants[17] = 22;
        TargetPointer.constants[18] = 23;
        TargetPointer.constants[19] = 37;
        TargetPointer.constants[20] = 52;
        TargetPointer.constants[21] = 4;
        TargetPointer.constants[22] = 75;
        TargetPointer.constants[23] = 105;
        TargetPointer.constants[24] = 127;
        TargetPointer.constants[25] = 142;
        TargetPointer.constants[26] = 8;
        TargetPointer.constants[27] = 165;
        TargetPointer.constants[28] = 195;
        TargetPointer.constants[29] = 217;
        TargetPointer.constants[30] = 232;
        TargetPointer.constants[31] = 12;
        TargetPointer.constants[32] = 255;
        TargetPointer.constants[33] = 285;
        TargetPointer.constants[34] = 307;
        TargetPointer.constants[35] = 322;
        TargetPointer.constants[36] = 16;
        TargetPointer.constants[37] = 345;
        TargetPointer.constants[38] = 370;
        TargetPointer.constants[39] = 0;
        TargetPointer.constants[40] = 60;
        TargetPointer.constants[41] = 30;
        TargetPointer.constants[42] = -5;
        // Every entry is 0, 1 or 2 and is used as an index into spriteSet.images, and sector 2
        // reads entry 2, so any sprite set needs at least three images.
        final byte[] codes = new byte[TargetPointer.constants[0]];
        codes[TargetPointer.constants[1]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[2]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[3]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[4]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[5]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[6]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[7]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[8]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[9]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[10]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[11]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[12]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[13]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[14]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[15]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[16]] = (byte)TargetPointer.constants[1];
        codes[TargetPointer.constants[17]] = (byte)TargetPointer.constants[2];
        codes[TargetPointer.constants[18]] = (byte)TargetPointer.constants[1];
        TargetPointer.codes = codes;
        // Angle boundaries (degrees) of the direction sectors.
        final int[] sectorBounds = new int[TargetPointer.constants[14]];
        sectorBounds[TargetPointer.constants[1]] = TargetPointer.constants[12];
        sectorBounds[TargetPointer.constants[2]] = TargetPointer.constants[19];
        sectorBounds[TargetPointer.constants[3]] = TargetPointer.constants[20];
        sectorBounds[TargetPointer.constants[21]] = TargetPointer.constants[22];
        sectorBounds[TargetPointer.constants[4]] = TargetPointer.constants[23];
        sectorBounds[TargetPointer.constants[5]] = TargetPointer.constants[24];
        sectorBounds[TargetPointer.constants[6]] = TargetPointer.constants[25];
        sectorBounds[TargetPointer.constants[26]] = TargetPointer.constants[27];
        sectorBounds[TargetPointer.constants[7]] = TargetPointer.constants[28];
        sectorBounds[TargetPointer.constants[8]] = TargetPointer.constants[29];
        sectorBounds[TargetPointer.constants[9]] = TargetPointer.constants[30];
        sectorBounds[TargetPointer.constants[31]] = TargetPointer.constants[32];
        sectorBounds[TargetPointer.constants[10]] = TargetPointer.constants[33];
        sectorBounds[TargetPointer.constants[11]] = TargetPointer.constants[34];
        sectorBounds[TargetPointer.constants[12]] = TargetPointer.constants[35];
        sectorBounds[TargetPointer.constants[36]] = TargetPointer.constants[37];
        sectorBounds[TargetPointer.constants[13]] = TargetPointer.constants[38];
        TargetPointer.sectorBounds = sectorBounds;
        // Holds the per-sector value passed to drawImage as its transform. Sectors 0 to 2 keep the default 0.
        final int[] transforms = new int[TargetPointer.constants[36]];
        transforms[TargetPointer.constants[3]] = TargetPointer.constants[6];
        transforms[TargetPointer.constants[21]] = TargetPointer.constants[5];
        transforms[TargetPointer.constants[4]] = TargetPointer.constants[5];
        transforms[TargetPointer.constants[5]] = TargetPointer.constants[5];
        transforms[TargetPointer.constants[6]] = TargetPointer.constants[2];
        transforms[TargetPointer.constants[26]] = TargetPointer.constants[2];
        transforms[TargetPointer.constants[7]] = TargetPointer.constants[3];
        transforms[TargetPointer.constants[8]] = TargetPointer.constants[3];
        transforms[TargetPointer.constants[9]] = TargetPointer.constants[21];
        transforms[TargetPointer.constants[31]] = TargetPointer.constants[4];
        transforms[TargetPointer.constants[10]] = TargetPointer.constants[4];
        transforms[TargetPointer.constants[11]] = TargetPointer.constants[4];
        transforms[TargetPointer.constants[12]] = TargetPointer.constants[1];
        TargetPointer.transforms = transforms;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * This drops the tables but not the cached arrows. The constructor, update and paint then
     * throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        TargetPointer.transforms = null;
        TargetPointer.sectorBounds = null;
        TargetPointer.constants = null;
        TargetPointer.codes = null;
    }

    static {
        Static.regClass(154);
        cinitclone();
    }
}
