/*
 * An NPC entity that chooses a bubble animation from the player's state and its own type code,
 * then draws itself either as one fixed image or as three layered sprite parts with that bubble
 * and a name label. Instances take their kind data from the shared lastWalker table, and every
 * method reads the constants43 table that the static block builds through cinitclone and getDrawX.
 * fillConstants sets a bubble only while bubbleAnim is null, adjustPosition clears the bubbles on
 * all NPCs in Class_World.npcs so the next fillConstants picks again, and render advances and
 * loops the bubble frame. The small private predicates each wrap one comparison, and their bodies,
 * not their names, give the test.
 */
package i;

public final class Class_Npc extends Class_Entity {
    static {
        // Runs at class load so constants43 is filled before any instance or static method reads
        // it.
        Static.regClass(83);
        cinitclone();
    }
    /**
     * Shared table of NPC kinds that the constructor indexes into, so it must be filled before any
     * Class_Npc is created.
     */
    public static Class_NpcInfo[] lastWalker;
    /**
     * Kind data for this NPC: frameWidth acts as its type code, label is its name, and originY,
     * frameHeight and originX select its three sprite parts.
     */
    public Class_NpcInfo renderer;
    /**
     * Table of 24 values used throughout as array indexes, sizes, image ids and offsets; it is
     * null after clears().
     */
    private static int[] constants43;

    /**
     * Builds constants43, which every other member indexes into, so this must run before anything
     * else in the class.
     */
    private static void getDrawX() {
        constants43 = new int[24];
        constants43[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        constants43[1] = -" ".length();
        constants43[2] = 0xa0 ^ 0xa7;
        constants43[3] = " ".length();
        constants43[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        constants43[5] = "  ".length();
        constants43[6] = "   ".length();
        constants43[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        constants43[8] = 0x55 ^ 0x51;
        constants43[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        constants43[10] = 0xbb ^ 0xb0;
        constants43[11] = 0x90 ^ 0x96;
        constants43[12] = 0xc ^ 0x32;
        constants43[13] = 0xbf ^ 0x86;
        constants43[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        constants43[15] = 0xbe ^ 0xb3;
        constants43[16] = ~0xc01 & 0xfdd;
        constants43[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        constants43[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        constants43[19] = 0x39 ^ 0x26;
        constants43[20] = ~0x7800 & 0x7d0b;
        constants43[21] = 0xa5 ^ 0xbe;
        constants43[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        constants43[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }

    /**
     * Returns true when a and b differ.
     */
    private static boolean isEqual(int a, int b) {
        return a != b;
    }


    @Override
    public final void fillConstants() {
        byte[] expectedTypes;
        if (isNotNull(this.bubbleAnim)) {
            // NPC type expected for each value of the player's animator index
            expectedTypes = new byte[constants43[2]];
            expectedTypes[constants43[0]] = (byte) constants43[1];
            expectedTypes[constants43[3]] = (byte) constants43[4];
            expectedTypes[constants43[5]] = (byte) constants43[4];
            expectedTypes[constants43[6]] = (byte) constants43[7];
            expectedTypes[constants43[8]] = (byte) constants43[7];
            expectedTypes[constants43[9]] = (byte) constants43[10];
            expectedTypes[constants43[11]] = (byte) constants43[10];
            // First branch: the player's layer lies between constants43[4] and constants43[7]
            // inclusive, animator2.index is positive, and the expected type stored for that index
            // equals this NPC's type code.
            if (isLessThan(Class_Entity.getInstance().layer, constants43[4])
                    && greaterThan(Class_Entity.getInstance().layer, constants43[7]) &&
                    reset(Class_Entity.getInstance().animator2.index) &&
                    wrappedDifference(expectedTypes[Class_Entity.getInstance().animator2.index], this.renderer.frameWidth)) {
                // When the player has a sprite, the bubble is set only if sprite.posY +
                // constants43[3] equals icon.length and is otherwise left null; when there is no
                // sprite, bubble constants43[13] is used.
                if (isPresent(Class_Entity.getInstance().sprite)) {
                    if (!(!isPresent(Class_Entity.getInstance().sprite) ||
                            isEqual(Class_Entity.getInstance().sprite.posY + constants43[3], Class_Entity.getInstance().sprite.icon.length))) {
                        this.bubbleAnim = Class_World.bubbleAnims[constants43[12]];
                        this.bubbleFrame = constants43[0];
                    }
                } else {
                    this.bubbleAnim = Class_World.bubbleAnims[constants43[13]];
                    this.bubbleFrame = constants43[0];
                }
            } else {
                // Otherwise the world is refreshed and its target type is compared with this NPC's
                // type code.
                Class_World.refresh();
                byte targetType = Class_World.getTargetType();
                // True when a sprite is present or the target type differs; the remaining case, no
                // sprite and a matching type, falls to the else and gets bubble constants43[13].
                if (!isNotNull(Class_Entity.getInstance().sprite) || isEqual(targetType, this.renderer.frameWidth)) {
                    // With a sprite and a matching type, the posY + constants43[3] versus
                    // icon.length test chooses bubble constants43[12] or constants43[13]; every
                    // other combination leaves the bubble unset.
                    if (isPresent(Class_Entity.getInstance().sprite) &&
                            !isEqual(targetType, this.renderer.frameWidth)) {
                        if (wrappedDifference(Class_Entity.getInstance().sprite.posY + constants43[3], Class_Entity.getInstance().sprite.icon.length)) {
                            this.bubbleAnim = Class_World.bubbleAnims[constants43[12]];
                        } else {
                            this.bubbleAnim = Class_World.bubbleAnims[constants43[13]];
                        }
                        this.bubbleFrame = constants43[0];
                    }
                } else {
                    this.bubbleAnim = Class_World.bubbleAnims[constants43[13]];
                    this.bubbleFrame = constants43[0];
                }
            }
        }
        super.fillConstants();
    }

    /**
     * Returns true when a equals b.
     */
    private static boolean wrappedDifference(int a, int b) {
        return a == b;
    }

    /**
     * Copies position and state; renderer comes from lastWalker[infoIndex], so the index must fall
     * inside that table.
     */
    public Class_Npc(int id, int state, int x, int y, int infoIndex) {
        this.posX = x;
        this.posY = y;
        this.state = state;
        this.renderer = lastWalker[infoIndex];
    }

    /**
     * Returns true when lhs is at most rhs.
     */
    private static boolean greaterThan(int lhs, int rhs) {
        return lhs <= rhs;
    }

    /**
     * Called from the static block; refills constants43.
     */
    public static void cinitclone() {
        getDrawX();
    }

    /**
     * Returns true when lhs is at least rhs, so !isLessThan(i, n) means i < n.
     */
    private static boolean isLessThan(int lhs, int rhs) {
        return lhs >= rhs;
    }

    /**
     * Returns true for zero.
     */
    private static boolean inTile(int n) {
        return n == 0;
    }

    /**
     * Returns true for any non-zero value; render passes booleans to it as 1 or 0.
     */
    private static boolean setFrameTable(int n) {
        return n != 0;
    }

    /**
     * Returns true for zero or above.
     */
    private static boolean toAbsolute(int n) {
        return n >= 0;
    }

    /**
     * Returns true when object is non-null.
     */
    private static boolean isPresent(Object object) {
        return object != null;
    }

    /**
     * Returns true when object is null.
     */
    private static boolean isNotNull(Object object) {
        return object == null;
    }

    /**
     * Returns true when n is positive.
     */
    private static boolean reset(int n) {
        return n > 0;
    }


    /**
     * Resets every NPC in Class_World.npcs: a null bubbleAnim lets fillConstants pick a fresh
     * bubble, and bubbleFrame gets constants43[1]. Every element must be a Class_Npc or the cast
     * throws.
     */
    public static void adjustPosition() {
        for (int i = constants43[0]; !isLessThan(i, Class_World.npcs.size()); ++i) {
            Class_Npc npc = (Class_Npc) Class_World.npcs.elementAt(i);
            npc.bubbleAnim = null;
            npc.bubbleFrame = constants43[1];
        }
    }

    @Override
    public final void render(Class_Surface g) {
        if (setFrameTable(isBlocked() ? 1 : 0) &&
                isEqual(this.state, constants43[14])) {
            if (setFrameTable(this.team)) {
                super.render(g);
            } else if (isPresent(this.renderer)) {
                // Type constants43[15] draws image constants43[18] and, above it, the current
                // Class_Counter.value in the number font.
                if (wrappedDifference(this.renderer.frameWidth, constants43[15])) {
                    // Marker image constants43[16] is drawn above this NPC, raised by animId, only
                    // when the player's animator is this very NPC.
                    if (isPresent(Class_Entity.getInstance().animator) &&
                            setFrameTable(Class_Entity.getInstance().animator.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants43[16], this.posX, this.posY - this.animId - constants43[3], constants43[0], constants43[17]);
                    }
                    Class_Draw.drawImage(g, constants43[18], this.posX, this.posY, constants43[0], constants43[17]);
                    Class_Fonts.numberFont.drawString(g, String.valueOf(Class_Counter.value), this.posX, this.posY - constants43[7] - constants43[5] - Class_Fonts.defaultFont.getHeight(), constants43[5]);
                } else if (wrappedDifference(this.renderer.frameWidth, constants43[19])) {
                    if (isPresent(Class_Entity.getInstance().animator) &&
                            setFrameTable(Class_Entity.getInstance().animator.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants43[16], this.posX, this.posY - this.animId - constants43[3], constants43[0], constants43[17]);
                    }
                    Class_Draw.drawImage(g, constants43[20], this.posX, this.posY, constants43[0], constants43[17]);
                } else if (wrappedDifference(this.renderer.frameWidth, constants43[21])) {
                    if (isPresent(Class_Entity.getInstance().animator) &&
                            setFrameTable(Class_Entity.getInstance().animator.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants43[16], this.posX, this.posY - this.animId - constants43[3], constants43[0], constants43[17]);
                    }
                    Class_Draw.drawImage(g, constants43[22], this.posX, this.posY, constants43[0], constants43[17]);
                } else {
                    // Each part's sprite set is chosen by one renderer field;
                    // frameMap[animState][part] supplies, under indexes constants43[0],
                    // constants43[3] and constants43[5], the cell to draw and its x and y offsets,
                    // and the cell's own offsetX and offsetY are added on top.
                    Class_SpriteSet firstPart = Class_World.partSprites[this.renderer.originY];
                    Class_SpriteSet secondPart = Class_World.partSprites[this.renderer.frameHeight];
                    Class_SpriteSet thirdPart = Class_World.partSprites[this.renderer.originX];
                    // Facing one way draws the parts as they are, the other way mirrors them
                    if (wrappedDifference(this.direction, constants43[3])) {
                        Class_Draw.drawImage(g, firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].imageId, this.posX + Class_Entity.frameMap[this.animState][constants43[0]][constants43[3]] + firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[0]][constants43[5]] + firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].offsetY, constants43[0], constants43[0]);
                        Class_Draw.drawImage(g, secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].imageId, this.posX + Class_Entity.frameMap[this.animState][constants43[3]][constants43[3]] + secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[3]][constants43[5]] + secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].offsetY, constants43[0], constants43[0]);
                        Class_Draw.drawImage(g, thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].imageId, this.posX + Class_Entity.frameMap[this.animState][constants43[5]][constants43[3]] + thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[5]][constants43[5]] + thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].offsetY, constants43[0], constants43[0]);
                    } else {
                        // In this branch the x offsets are subtracted from posX rather than added,
                        // y still uses posY minus the frame offset, and the last two arguments
                        // become constants43[5] and constants43[23].
                        Class_Draw.drawImage(g, firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].imageId, this.posX - Class_Entity.frameMap[this.animState][constants43[0]][constants43[3]] - firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[0]][constants43[5]] + firstPart.cells[Class_Entity.frameMap[this.animState][constants43[0]][constants43[0]]].offsetY, constants43[5], constants43[23]);
                        Class_Draw.drawImage(g, secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].imageId, this.posX - Class_Entity.frameMap[this.animState][constants43[3]][constants43[3]] - secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[3]][constants43[5]] + secondPart.cells[Class_Entity.frameMap[this.animState][constants43[3]][constants43[0]]].offsetY, constants43[5], constants43[23]);
                        Class_Draw.drawImage(g, thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].imageId, this.posX - Class_Entity.frameMap[this.animState][constants43[5]][constants43[3]] - thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].offsetX, this.posY - Class_Entity.frameMap[this.animState][constants43[5]][constants43[5]] + thirdPart.cells[Class_Entity.frameMap[this.animState][constants43[5]][constants43[0]]].offsetY, constants43[5], constants43[23]);
                    }
                    // The bubble shows only when bubbleFrame is zero or more, a bubble is set and
                    // team is zero; a negative bubbleFrame hides it while keeping bubbleAnim.
                    if (toAbsolute(this.bubbleFrame) && isPresent(this.bubbleAnim) && inTile(this.team)) {
                        Class_Draw.drawImage(g, this.bubbleAnim.cells[this.bubbleFrame].imageId, this.posX + this.bubbleAnim.cells[this.bubbleFrame].offsetX, this.posY + this.bubbleAnim.cells[this.bubbleFrame].offsetY, constants43[0], constants43[6]);
                        // Advance the bubble animation every other frame
                        if (inTile(Class_Game.frameCount % constants43[5])) {
                            ++this.bubbleFrame;
                            // Once bubbleFrame reaches the cell count it wraps to constants43[0],
                            // so the animation loops.
                            if (isLessThan(this.bubbleFrame, this.bubbleAnim.cells.length)) {
                                this.bubbleFrame = constants43[0];
                            }
                        }
                    }
                    // When this NPC is the player's animator, the label is raised by the font
                    // height plus constants43[2] and the marker is drawn under it; otherwise the
                    // label is raised by constants43[6] plus the font height.
                    if (isPresent(Class_Entity.getInstance().animator) && setFrameTable(Class_Entity.getInstance().animator.equals(this) ? 1 : 0)) {
                        Class_Fonts.labelFont.drawStyledString(g, this.renderer.label, this.posX, this.posY - this.animId - Class_Fonts.defaultFont.getHeight() - constants43[2], constants43[5], Class_Fonts.labelStyle);
                        Class_Draw.drawImage(g, constants43[16], this.posX, this.posY - this.animId - constants43[5], constants43[0], constants43[17]);
                    } else {
                        Class_Fonts.labelFont.drawStyledString(g, this.renderer.label, this.posX, this.posY - this.animId - constants43[6] - Class_Fonts.defaultFont.getHeight(), constants43[5], Class_Fonts.labelStyle);
                    }
                }
            }
        }
    }

    /**
     * Drops both static tables; cinitclone refills only constants43, so lastWalker must be
     * assigned again before new NPCs are built.
     */
    public static void clears() {
        Class_Npc.lastWalker = null;
        constants43 = null;
    }
}
