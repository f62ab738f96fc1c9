/*
 * Draws one non-player character in the world and picks the quest indicator shown over it.
 * drawPose renders the character: three special info types each draw a fixed image, and every
 * other type is built from three sprite parts per animation frame, with its name and an optional
 * indicator animation. update picks that indicator from the player's health, AI selection, current
 * target type and quest progress, but only while no indicator is set. resetIndicators clears the
 * indicators on every NPC so the next update chooses again. All indexes, type codes, offsets and
 * image ids come from a static constant table that the static initializer fills and clears sets to
 * null.
 */
package p;

public final class Class_Npc extends Class_Actor {
    /**
     * Descriptors indexed by the constructor's infoIndex; they must be loaded before any NPC is
     * built, and clears sets the array to null.
     */
    public static Class_NpcInfo[] infos;
    /**
     * Holds every index, type code, offset and image id used in this class. Any method here throws
     * NullPointerException between clears and the next cinitclone.
     */
    private static int[] constants;

    /**
     * Descriptor taken from infos at construction; drawPose reads its type, name and part indexes,
     * and update reads its type.
     */
    public Class_NpcInfo info;

    /**
     * Builds the 24-entry table from fixed integer expressions; entries 0, 3, 5 and 6 come out as
     * 0, 1, 2 and 3 and serve as array indexes, and entry 1 is -1, the hidden-indicator marker.
     */
    private static void loadConstants() {
        constants = new int[24];
        constants[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        constants[1] = -" ".length();
        constants[2] = 0xa0 ^ 0xa7;
        constants[3] = " ".length();
        constants[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        constants[8] = 0x55 ^ 0x51;
        constants[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        constants[10] = 0xbb ^ 0xb0;
        constants[11] = 0x90 ^ 0x96;
        constants[12] = 0xc ^ 0x32;
        constants[13] = 0xbf ^ 0x86;
        constants[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        constants[15] = 0xbe ^ 0xb3;
        constants[16] = ~0xc01 & 0xfdd;
        constants[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        constants[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        constants[19] = 0x39 ^ 0x26;
        constants[20] = ~0x7800 & 0x7d0b;
        constants[21] = 0xa5 ^ 0xbe;
        constants[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        constants[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }

    /**
     * Draws nothing when the NPC is invisible, when state equals constants[14], or when info is
     * null. A nonzero gearState passes drawing to the superclass; otherwise the branch is chosen
     * by info.type.
     */
    @Override
    public final void drawPose(final Class_Graphics graphics) {
        if (this.isNonZero(this.isVisible() ? 1 : 0) && this.isNotEqual(this.state, Class_Npc.constants[14])) {
            if (this.isNonZero(this.gearState)) {
                super.drawPose(graphics);
                "".length();
                if (0 < "".length()) {
                    return;
                }
            } else if (this.isNotNull(this.info)) {
                // This type also prints Class_Stats.counter above its image, raised by
                // constants[7] plus 2 plus one baseFont height above posY.
                if (this.isEqual(this.info.type, Class_Npc.constants[15])) {
                    if (this.isNotNull(Class_Actor.getInstance().target) && this.isNonZero(Class_Actor.getInstance().target.equals(this) ? 1 : 0)) {
                        // The target marker sits one unit above the top of the hitbox (posY -
                        // hitboxHeight - 1) and is drawn only when the player's current target
                        // equals this NPC.
                        Class_Images.drawImage(graphics, Class_Npc.constants[16], this.posX, this.posY - this.hitboxHeight - Class_Npc.constants[3], Class_Npc.constants[0], Class_Npc.constants[17]);
                    }
                    Class_Images.drawImage(graphics, Class_Npc.constants[18], this.posX, this.posY, Class_Npc.constants[0], Class_Npc.constants[17]);
                    Class_Fonts.digitFont.drawString(graphics, String.valueOf(Class_Stats.counter), this.posX, this.posY - Class_Npc.constants[7] - Class_Npc.constants[5] - Class_Fonts.baseFont.getHeight(), Class_Npc.constants[5]);
                    "".length();
                    if (" ".length() > (0x84 ^ 0xba ^ (0x4b ^ 0x71))) {
                        return;
                    }
                } else if (this.isEqual(this.info.type, Class_Npc.constants[19])) {
                    // The types in constants[19] and constants[21] draw only the optional target
                    // marker and their own fixed image.
                    if (this.isNotNull(Class_Actor.getInstance().target) && this.isNonZero(Class_Actor.getInstance().target.equals(this) ? 1 : 0)) {
                        Class_Images.drawImage(graphics, Class_Npc.constants[16], this.posX, this.posY - this.hitboxHeight - Class_Npc.constants[3], Class_Npc.constants[0], Class_Npc.constants[17]);
                    }
                    Class_Images.drawImage(graphics, Class_Npc.constants[20], this.posX, this.posY, Class_Npc.constants[0], Class_Npc.constants[17]);
                    "".length();
                    if ("  ".length() == ((0x36 ^ 0x2a) & ~(0x3d ^ 0x21))) {
                        return;
                    }
                } else if (this.isEqual(this.info.type, Class_Npc.constants[21])) {
                    if (this.isNotNull(Class_Actor.getInstance().target) && this.isNonZero(Class_Actor.getInstance().target.equals(this) ? 1 : 0)) {
                        Class_Images.drawImage(graphics, Class_Npc.constants[16], this.posX, this.posY - this.hitboxHeight - Class_Npc.constants[3], Class_Npc.constants[0], Class_Npc.constants[17]);
                    }
                    Class_Images.drawImage(graphics, Class_Npc.constants[22], this.posX, this.posY, Class_Npc.constants[0], Class_Npc.constants[17]);
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    // The part indexes from info must be valid indexes into Class_Game.spriteSets,
                    // or an ArrayIndexOutOfBoundsException is thrown.
                    final Class_SpriteSet firstSet = Class_Game.spriteSets[this.info.firstPart];
                    final Class_SpriteSet secondSet = Class_Game.spriteSets[this.info.secondPart];
                    final Class_SpriteSet thirdSet = Class_Game.spriteSets[this.info.thirdPart];
                    // Each part is drawn at its offset for the current frame; the other facing is mirrored.
                    if (this.isEqual(this.facing2, Class_Npc.constants[3])) {
                        // For part p (0, 1, 2), frameTable[animFrame][p] holds the sprite part
                        // index in slot 0, an x offset in slot 1 and a y offset in slot 2. The
                        // part is drawn at x = posX + xOffset + dx and y = posY - yOffset + dy, so
                        // posX 100, xOffset 4 and dx -2 give x = 102. Parts are drawn first to
                        // third, so later parts cover earlier ones.
                        Class_Images.drawImage(graphics, firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].imageId, this.posX + Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[3]] + firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[5]] + firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].dy, Class_Npc.constants[0], Class_Npc.constants[0]);
                        Class_Images.drawImage(graphics, secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].imageId, this.posX + Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[3]] + secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[5]] + secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].dy, Class_Npc.constants[0], Class_Npc.constants[0]);
                        Class_Images.drawImage(graphics, thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].imageId, this.posX + Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[3]] + thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[5]] + thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].dy, Class_Npc.constants[0], Class_Npc.constants[0]);
                        "".length();
                        if (" ".length() == "  ".length()) {
                            return;
                        }
                    } else {
                        // Only the horizontal terms change sign: with the same numbers x = 100 - 4
                        // - (-2) = 98, while y is computed as for the other facing. The last two
                        // drawImage arguments also differ.
                        Class_Images.drawImage(graphics, firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].imageId, this.posX - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[3]] - firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[5]] + firstSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[0]][Class_Npc.constants[0]]].dy, Class_Npc.constants[5], Class_Npc.constants[23]);
                        Class_Images.drawImage(graphics, secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].imageId, this.posX - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[3]] - secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[5]] + secondSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[3]][Class_Npc.constants[0]]].dy, Class_Npc.constants[5], Class_Npc.constants[23]);
                        Class_Images.drawImage(graphics, thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].imageId, this.posX - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[3]] - thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].dx, this.posY - Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[5]] + thirdSet.parts[Class_Actor.frameTable[this.animFrame][Class_Npc.constants[5]][Class_Npc.constants[0]]].dy, Class_Npc.constants[5], Class_Npc.constants[23]);
                    }
                    // An indicatorFrame of -1, as set by resetIndicators, hides the indicator
                    // until update assigns one and resets the frame to 0. gearState is always zero
                    // at this point, because the nonzero case took the superclass branch.
                    if (this.isNonNegative(this.indicatorFrame) && this.isNotNull(this.indicator) && this.isZero(this.gearState)) {
                        Class_Images.drawImage(graphics, this.indicator.frames[this.indicatorFrame].image, this.posX + this.indicator.frames[this.indicatorFrame].x, this.posY + this.indicator.frames[this.indicatorFrame].y, Class_Npc.constants[0], Class_Npc.constants[6]);
                        // The indicator animation advances every second tick.
                        if (this.isZero(Class_GameCanvas.frameCounter % Class_Npc.constants[5])) {
                            ++this.indicatorFrame;
                            // The frame wraps to 0 once it reaches frames.length, so with 4 frames
                            // it cycles 0, 1, 2, 3, 0 and holds each frame for two ticks.
                            if (this.isAtLeast(this.indicatorFrame, this.indicator.frames.length)) {
                                this.indicatorFrame = Class_Npc.constants[0];
                            }
                        }
                    }
                    // When this NPC is targeted, the name is raised by constants[2] above the
                    // hitbox top plus one font height, and the marker is drawn 2 above the hitbox.
                    // Otherwise the name uses the smaller constants[6] offset and no marker is
                    // drawn.
                    if (this.isNotNull(Class_Actor.getInstance().target) && this.isNonZero(Class_Actor.getInstance().target.equals(this) ? 1 : 0)) {
                        Class_Fonts.nameFont.drawString(graphics, this.info.name, this.posX, this.posY - this.hitboxHeight - Class_Fonts.baseFont.getHeight() - Class_Npc.constants[2], Class_Npc.constants[5], Class_Fonts.nameColor);
                        Class_Images.drawImage(graphics, Class_Npc.constants[16], this.posX, this.posY - this.hitboxHeight - Class_Npc.constants[5], Class_Npc.constants[0], Class_Npc.constants[17]);
                        "".length();
                        if (-(0xf ^ 0x1a ^ (0xa4 ^ 0xb4)) >= 0) {
                            return;
                        }
                    } else {
                        Class_Fonts.nameFont.drawString(graphics, this.info.name, this.posX, this.posY - this.hitboxHeight - Class_Npc.constants[6] - Class_Fonts.baseFont.getHeight(), Class_Npc.constants[5], Class_Fonts.nameColor);
                    }
                }
            }
        }
    }

    /**
     * Runs from the static initializer, and must run again after clears before any other member is
     * used.
     */
    public static void cinitclone() {
        loadConstants();
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    /**
     * Chooses an indicator only while none is set, so a chosen indicator stays until
     * resetIndicators clears it. The superclass update runs at the end of every call.
     */
    @Override
    public final void update() {
        if (this.isNull(this.indicator)) {
            // NPC type expected for each selection value.
            final byte[] array = new byte[Class_Npc.constants[2]];
            // Entry 0 is never read, because the selection must be positive. A selection equal to
            // or above the table length throws ArrayIndexOutOfBoundsException.
            array[Class_Npc.constants[0]] = (byte) Class_Npc.constants[1];
            array[Class_Npc.constants[3]] = (byte) Class_Npc.constants[4];
            array[Class_Npc.constants[5]] = (byte) Class_Npc.constants[4];
            array[Class_Npc.constants[6]] = (byte) Class_Npc.constants[7];
            array[Class_Npc.constants[8]] = (byte) Class_Npc.constants[7];
            array[Class_Npc.constants[9]] = (byte) Class_Npc.constants[10];
            array[Class_Npc.constants[11]] = (byte) Class_Npc.constants[10];
            final byte[] typeBySelection = array;
            // First case: player health lies in the inclusive range constants[4] to constants[7],
            // the AI selection is positive, and its expected type matches this NPC. If a quest is
            // on its last step (step + 1 == steps.length, e.g. step 2 of 3), the animation in
            // constants[12] is set. A quest on an earlier step sets nothing, so the check repeats
            // on the next update. With no quest, the animation in constants[13] is set.
            if (this.isAtLeast(Class_Actor.getInstance().health, Class_Npc.constants[4]) && this.isAtMost(Class_Actor.getInstance().health, Class_Npc.constants[7]) && this.isPositive(Class_Actor.getInstance().ai.selected) && this.isEqual(typeBySelection[Class_Actor.getInstance().ai.selected], this.info.type)) {
                if (this.isNotNull(Class_Actor.getInstance().quest)) {
                    if (this.isNotNull(Class_Actor.getInstance().quest)) {
                        if (!this.isNotEqual(Class_Actor.getInstance().quest.step + Class_Npc.constants[3], Class_Actor.getInstance().quest.steps.length)) {
                            this.indicator = Class_Game.animations[Class_Npc.constants[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            this.indicatorFrame = Class_Npc.constants[0];
                        } else {
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }
                } else {
                    this.indicator = Class_Game.animations[Class_Npc.constants[13]];
                    this.indicatorFrame = Class_Npc.constants[0];
                }
            } else {
                // The target is refreshed first so that getTargetType reflects the current target.
                Class_Game.refreshTarget();
                "".length();
                final byte targetType = Class_Game.getTargetType();
                // If the target type matches and a quest exists, constants[12] is set on the last
                // step and constants[13] before it. If it matches and there is no quest,
                // constants[13] is set. A type that does not match leaves indicator null.
                if (!this.isNull(Class_Actor.getInstance().quest) || this.isNotEqual(targetType, this.info.type)) {
                    if (this.isNotNull(Class_Actor.getInstance().quest)) {
                        if (this.isNotEqual(targetType, this.info.type)) {
                            "".length();
                            if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0) {
                                return;
                            }
                        } else {
                            if (this.isEqual(Class_Actor.getInstance().quest.step + Class_Npc.constants[3], Class_Actor.getInstance().quest.steps.length)) {
                                this.indicator = Class_Game.animations[Class_Npc.constants[12]];
                                "".length();
                                if (((0xb ^ 4 ^ (0x43 ^ 0x5d)) & (0x48 ^ 0x2b ^ (0x27 ^ 0x55) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else {
                                this.indicator = Class_Game.animations[Class_Npc.constants[13]];
                            }
                            // Resetting the frame here covers both quest outcomes, so the new
                            // animation starts at its first frame.
                            this.indicatorFrame = Class_Npc.constants[0];
                        }
                    }
                } else {
                    this.indicator = Class_Game.animations[Class_Npc.constants[13]];
                    this.indicatorFrame = Class_Npc.constants[0];
                }
            }
        }
        super.update();
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * Sets every NPC's indicator to null and its frame to -1, which hides it in drawPose and lets
     * the next update choose again. Every element of Class_Game.npcs must be a Class_Npc or the
     * cast throws ClassCastException; an empty list ends the loop at once.
     */
    public static void resetIndicators() {
        int i = Class_Npc.constants[0];
        "".length();
        if (4 <= 0) {
            return;
        }
        while (!isAtLeast(i, Class_Game.npcs.size())) {
            final Class_Npc npc = (Class_Npc) Class_Game.npcs.elementAt(i);
            npc.indicator = null;
            npc.indicatorFrame = Class_Npc.constants[1];
            ++i;
        }
    }

    /**
     * Stores position, state and the descriptor. infos must already hold an entry at infoIndex, or
     * the lookup throws.
     */
    public Class_Npc(final int id, final int state, final int posX, final int posY, final int infoIndex) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.info = Class_Npc.infos[infoIndex];
    }

    /**
     * Nulls both static tables; after this, drawPose, update, resetIndicators and construction
     * throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        Class_Npc.infos = null;
        Class_Npc.constants = null;
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    static {
        // Registers the class with Static and then fills the constant table, so the table is ready
        // before any instance is built.
        Static.regClass(83);
        cinitclone();
    }
}
