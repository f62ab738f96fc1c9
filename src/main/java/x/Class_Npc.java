/*
 * Places a non-player character from the shared Class_NpcInfo table, chooses an effect clip from
 * game state, and draws the character. initConstants picks currentClip and resets animId while no
 * clip is set. paint draws the body or a single image, then that clip, and advances animId.
 * resolveCollision clears the clip on every NPC in Class_Game.npcs so a later initConstants call
 * can choose again. Every numeric index and constant comes from the static ints table. The static
 * block fills that table before any instance exists, while frames has to be filled before the
 * constructor runs.
 */
package x;

public final class Class_Npc extends Class_Actor
{
    /**
     * Per-instance type data taken from frames; its count picks the drawing case in paint and the
     * clip rule in initConstants, and its height, offset and width select part sets.
     */
    public Class_NpcInfo renderer;
    /**
     * Shared table of NPC types indexed by the constructor's infoIndex; it must be filled before
     * any NPC is built, or the constructor throws.
     */
    public static Class_NpcInfo[] frames;
    /**
     * Index and value table used by every method here, filled by initInts from the static block
     * and released by clears.
     */
    private static int[] ints;
    
    /**
     * The id argument is not stored; position, mode and the type record are all this constructor
     * sets, and currentClip starts null, so initConstants will choose a clip.
     */
    public Class_Npc(final int id, final int mode, final int x, final int y, final int infoIndex) {
        this.posX = x;
        this.posY = y;
        this.mode = mode;
        this.renderer = Class_Npc.frames[infoIndex];
    }
    
    /**
     * These one-line predicates wrap single comparisons, and conditions elsewhere are built from
     * them, often negated, so !isAtLeast(i, n) means i < n.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }
    
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
    
    private static boolean isAtMost(final int value, final int other) {
        return value <= other;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }
    
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    // Picks the effect clip shown on this NPC while none is set.
    @Override
    public final void initConstants() {
        // Runs only while no clip is set, so an existing clip and its frame counter are kept
        // across calls.
        if (Class_Npc.isNull(super.currentClip)) {
            // Builds a lookup table of length ints[2]: slot ints[0] holds ints[1] (-1), three
            // pairs of slots share ints[4], ints[7] and ints[10], and any slot not written stays
            // 0.
            final byte[] array = new byte[Class_Npc.ints[2]];
            array[Class_Npc.ints[0]] = (byte)Class_Npc.ints[1];
            array[Class_Npc.ints[3]] = (byte)Class_Npc.ints[4];
            array[Class_Npc.ints[5]] = (byte)Class_Npc.ints[4];
            array[Class_Npc.ints[6]] = (byte)Class_Npc.ints[7];
            array[Class_Npc.ints[8]] = (byte)Class_Npc.ints[7];
            array[Class_Npc.ints[9]] = (byte)Class_Npc.ints[10];
            array[Class_Npc.ints[11]] = (byte)Class_Npc.ints[10];
            final byte[] array2 = array;
            // First rule: game3 within ints[4]..ints[7] inclusive, computeFrame.value above zero,
            // and the table entry at computeFrame.value equal to renderer.count;
            // computeFrame.value indexes the table, so it must stay below ints[2].
            if (Class_Npc.isAtLeast(Class_Actor.getInstance().game3, Class_Npc.ints[4]) && Class_Npc.isAtMost(Class_Actor.getInstance().game3, Class_Npc.ints[7]) && Class_Npc.isPositive(Class_Actor.getInstance().computeFrame.value) && Class_Npc.isEqual(array2[Class_Actor.getInstance().computeFrame.value], this.renderer.count)) {
                if (Class_Npc.isNotNull(Class_Actor.getInstance().body)) {
                    if (Class_Npc.isNotNull(Class_Actor.getInstance().body)) {
                        // With a body present, clip ints[12] is chosen only when lastWalker + 1
                        // equals grounded.length, for example lastWalker 4 with grounded.length 5;
                        // otherwise currentClip stays null and the next call tries again.
                        if (!Class_Npc.notEqual(Class_Actor.getInstance().body.lastWalker + Class_Npc.ints[3], Class_Actor.getInstance().body.grounded.length)) {
                            super.currentClip = Class_Game.effectClips[Class_Npc.ints[12]];
                            super.animId = Class_Npc.ints[0];
                        }
                    }
                }
                else {
                    // No body at all selects the other clip, ints[13].
                    super.currentClip = Class_Game.effectClips[Class_Npc.ints[13]];
                    super.animId = Class_Npc.ints[0];
                }
            }
            else {
                // Refreshes game state before frameIndex2 is read, so the comparison below sees
                // the updated frame.
                Class_Game.updateState();
                final byte frameIndex2 = Class_Game.frameIndex2();
                // Falls to the else branch only when there is no body and frameIndex2 equals
                // renderer.count; with a body, a mismatch leaves the clip unset.
                if (!Class_Npc.isNull(Class_Actor.getInstance().body) || Class_Npc.notEqual(frameIndex2, this.renderer.count)) {
                    if (Class_Npc.isNotNull(Class_Actor.getInstance().body)) {
                        if (Class_Npc.notEqual(frameIndex2, this.renderer.count)) {

                        }
                        else {
                            // Same rule as above: ints[12] when lastWalker + 1 equals
                            // grounded.length, else ints[13].
                            if (Class_Npc.isEqual(Class_Actor.getInstance().body.lastWalker + Class_Npc.ints[3], Class_Actor.getInstance().body.grounded.length)) {
                                super.currentClip = Class_Game.effectClips[Class_Npc.ints[12]];
                            }
                            else {
                                super.currentClip = Class_Game.effectClips[Class_Npc.ints[13]];
                            }
                            // Each new clip starts from frame ints[0], which paint then advances.
                            super.animId = Class_Npc.ints[0];
                        }
                    }
                }
                else {
                    super.currentClip = Class_Game.effectClips[Class_Npc.ints[13]];
                    super.animId = Class_Npc.ints[0];
                }
            }
        }
        // Runs on every call, whether or not a clip was chosen.
        super.initConstants();
    }
    
    /**
     * Sets animId to ints[1] (-1) on each NPC; paint skips clip drawing while animId is negative,
     * and the null clip lets initConstants choose again. The cast requires npcs to hold only
     * Class_Npc objects.
     */
    public static void resolveCollision() {
        for (int i = Class_Npc.ints[0]; !Class_Npc.isAtLeast(i, Class_Game.npcs.size()); ++i) {
            final Class_Npc npc = (Class_Npc)Class_Game.npcs.elementAt(i);
            npc.currentClip = null;
            npc.animId = Class_Npc.ints[1];
        }
    }
    
    @Override
    public final void paint(final Class_Graphics layer) {
        // Draws nothing unless isFalling() returns true and mode differs from ints[14].
        if (!Class_Npc.isNonZero(this.isFalling() ? 1 : 0) || !Class_Npc.notEqual(super.mode, Class_Npc.ints[14])) {
            return;
        }
        // A non-zero direction3 hands all drawing to the Class_Actor paint.
        if (Class_Npc.isNonZero(super.direction3)) {
            super.paint(layer);
            return;
        }
        if (!Class_Npc.isNotNull(this.renderer)) {
            return;
        }
        // Three renderer.count values (ints[15], ints[19], ints[21]) are drawn as one image each
        // and return before the body, clip and label steps.
        if (Class_Npc.isEqual(this.renderer.count, Class_Npc.ints[15])) {
            // Marker image ints[16] goes above the head only when this NPC equals the player's
            // ability; the same test recurs in each case.
            if (Class_Npc.isNotNull((Object)Class_Actor.getInstance().ability) && Class_Npc.isNonZero(Class_Actor.getInstance().ability.equals(this) ? 1 : 0)) {
                Class_Images.drawImage(layer, Class_Npc.ints[16], super.posX, super.posY - super.halfHeight - Class_Npc.ints[3], Class_Npc.ints[0], Class_Npc.ints[17]);
            }
            Class_Images.drawImage(layer, Class_Npc.ints[18], super.posX, super.posY, Class_Npc.ints[0], Class_Npc.ints[17]);
            // Only the ints[15] case also prints Class_Status.layerIndex, raised by ints[7] +
            // ints[5] plus the default font height.
            Class_Fonts.numberFont.drawString(layer, String.valueOf(Class_Status.layerIndex), super.posX, super.posY - Class_Npc.ints[7] - Class_Npc.ints[5] - Class_Fonts.defaultFont.getHeight(), Class_Npc.ints[5]);
            return;
        }
        if (Class_Npc.isEqual(this.renderer.count, Class_Npc.ints[19])) {
            if (Class_Npc.isNotNull((Object)Class_Actor.getInstance().ability) && Class_Npc.isNonZero(Class_Actor.getInstance().ability.equals(this) ? 1 : 0)) {
                Class_Images.drawImage(layer, Class_Npc.ints[16], super.posX, super.posY - super.halfHeight - Class_Npc.ints[3], Class_Npc.ints[0], Class_Npc.ints[17]);
            }
            Class_Images.drawImage(layer, Class_Npc.ints[20], super.posX, super.posY, Class_Npc.ints[0], Class_Npc.ints[17]);
            return;
        }
        if (Class_Npc.isEqual(this.renderer.count, Class_Npc.ints[21])) {
            if (Class_Npc.isNotNull((Object)Class_Actor.getInstance().ability) && Class_Npc.isNonZero(Class_Actor.getInstance().ability.equals(this) ? 1 : 0)) {
                Class_Images.drawImage(layer, Class_Npc.ints[16], super.posX, super.posY - super.halfHeight - Class_Npc.ints[3], Class_Npc.ints[0], Class_Npc.ints[17]);
            }
            Class_Images.drawImage(layer, Class_Npc.ints[22], super.posX, super.posY, Class_Npc.ints[0], Class_Npc.ints[17]);
            return;
        }
        // Draw the three body parts, mirrored when not facing right.
        final Class_PartSet firstPart = Class_Game.partSets[this.renderer.height];
        final Class_PartSet secondPart = Class_Game.partSets[this.renderer.offset];
        final Class_PartSet thirdPart = Class_Game.partSets[this.renderer.width];
        // Facing ints[3] adds the x offsets with anchor and transform ints[0].
        if (Class_Npc.isEqual(super.facing, Class_Npc.ints[3])) {
            Class_Images.drawImage(layer, firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].imageId, super.posX + super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[3]] + firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[5]] + firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].dy, Class_Npc.ints[0], Class_Npc.ints[0]);
            Class_Images.drawImage(layer, secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].imageId, super.posX + super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[3]] + secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[5]] + secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].dy, Class_Npc.ints[0], Class_Npc.ints[0]);
            Class_Images.drawImage(layer, thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].imageId, super.posX + super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[3]] + thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[5]] + thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].dy, Class_Npc.ints[0], Class_Npc.ints[0]);
        }
        else {
            // Any other facing subtracts both x offsets while y is unchanged, and passes anchor
            // ints[5] and transform ints[23].
            Class_Images.drawImage(layer, firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].imageId, super.posX - super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[3]] - firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[5]] + firstPart.cells[super.animTable[super.animState][Class_Npc.ints[0]][Class_Npc.ints[0]]].dy, Class_Npc.ints[5], Class_Npc.ints[23]);
            Class_Images.drawImage(layer, secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].imageId, super.posX - super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[3]] - secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[5]] + secondPart.cells[super.animTable[super.animState][Class_Npc.ints[3]][Class_Npc.ints[0]]].dy, Class_Npc.ints[5], Class_Npc.ints[23]);
            Class_Images.drawImage(layer, thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].imageId, super.posX - super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[3]] - thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].dx, super.posY - super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[5]] + thirdPart.cells[super.animTable[super.animState][Class_Npc.ints[5]][Class_Npc.ints[0]]].dy, Class_Npc.ints[5], Class_Npc.ints[23]);
        }
        // Effect clip advances one frame every second tick.
        if (Class_Npc.isNonNegative(super.animId) && Class_Npc.isNotNull(super.currentClip) && Class_Npc.isZero(super.direction3)) {
            Class_Images.drawImage(layer, super.currentClip.frames[super.animId].imageId, super.posX + super.currentClip.frames[super.animId].dx, super.posY + super.currentClip.frames[super.animId].dy, Class_Npc.ints[0], Class_Npc.ints[6]);
            if (Class_Npc.isZero(Class_Canvas.tick % Class_Npc.ints[5])) {
                super.animId += Class_Npc.ints[3];
                // Wraps to ints[0]: with a 4-frame clip, animId 3 becomes 4, which is not below 4,
                // so it resets.
                if (Class_Npc.isAtLeast(super.animId, super.currentClip.frames.length)) {
                    super.animId = Class_Npc.ints[0];
                }
            }
        }
        // For the selected NPC the name sits ints[2] above the head and the marker ints[5] above
        // it; otherwise the name sits ints[6] above the head.
        if (Class_Npc.isNotNull((Object)Class_Actor.getInstance().ability) && Class_Npc.isNonZero(Class_Actor.getInstance().ability.equals(this) ? 1 : 0)) {
            Class_Fonts.nameFont.drawString(layer, this.renderer.label, super.posX, super.posY - super.halfHeight - Class_Fonts.defaultFont.getHeight() - Class_Npc.ints[2], Class_Npc.ints[5], Class_Fonts.nameStyle);
            Class_Images.drawImage(layer, Class_Npc.ints[16], super.posX, super.posY - super.halfHeight - Class_Npc.ints[5], Class_Npc.ints[0], Class_Npc.ints[17]);
        }
        else {
            Class_Fonts.nameFont.drawString(layer, this.renderer.label, super.posX, super.posY - super.halfHeight - Class_Npc.ints[6] - Class_Fonts.defaultFont.getHeight(), Class_Npc.ints[5], Class_Fonts.nameStyle);
        }
    }
    
    public static void cinitclone() {
        // ints only; frames is left as is.
        initInts();
    }
    
    private static void initInts() {
        (Class_Npc.ints = new int[24])[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        Class_Npc.ints[1] = -" ".length();
        Class_Npc.ints[2] = 0xa0 ^ 0xa7;
        Class_Npc.ints[3] = " ".length();
        Class_Npc.ints[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        Class_Npc.ints[5] = "  ".length();
        Class_Npc.ints[6] = "   ".length();
        Class_Npc.ints[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        Class_Npc.ints[8] = 0x55 ^ 0x51;
        Class_Npc.ints[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        Class_Npc.ints[10] = 0xbb ^ 0xb0;
        Class_Npc.ints[11] = 0x90 ^ 0x96;
        Class_Npc.ints[12] = 0xc ^ 0x32;
        Class_Npc.ints[13] = 0xbf ^ 0x86;
        Class_Npc.ints[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        Class_Npc.ints[15] = 0xbe ^ 0xb3;
        Class_Npc.ints[16] = ~0xc01 & 0xfdd;
        Class_Npc.ints[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        Class_Npc.ints[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        Class_Npc.ints[19] = 0x39 ^ 0x26;
        Class_Npc.ints[20] = ~0x7800 & 0x7d0b;
        Class_Npc.ints[21] = 0xa5 ^ 0xbe;
        Class_Npc.ints[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        Class_Npc.ints[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }
    
    public static void clears() {
        // After this, the constructor and paint throw until frames and ints are set again;
        // cinitclone restores only ints.
        Class_Npc.frames = null;
        Class_Npc.ints = null;
    }
    
    static {
        // Registration comes first, then ints are filled, so the table exists before any instance
        // or static call.
        Static.regClass(83);
        cinitclone();
    }
}
