/*
 * Draws a non-player character and picks the looping effect animation shown over it. The
 * constructor binds each instance to an entry of the shared sprites3 table. initConstants chooses
 * a hitbox effect from World.effects by comparing the sprite's kind with the player's level or the
 * current world target, together with how far the player's animation has run. render then draws
 * either one fixed image for three special kinds, or three layered body parts plus that effect and
 * a name label. resetEffects clears the effect on every NPC so the next initConstants call chooses
 * again, and clears drops the shared tables.
 */
package game;

public final class Npc extends Entity {
    /**
     * Per-instance entry taken from sprites3 in the constructor; render reads its kind, part ids
     * and label, and skips all sprite drawing when it is null.
     */
    public NpcInfo sprite;
    /**
     * Shared table indexed by the constructor's index argument; it must be filled before any Npc
     * is built, and clears sets it to null.
     */
    public static NpcInfo[] sprites3;
    /**
     * Index and value table read by almost every method here; it is filled by fillConstants from
     * the static block, so every read depends on class initialization having finished.
     */
    private static int[] constants38;

    static {
        // Registration runs before cinitclone, so constants38 is still unset during that call.
        Static.regClass(83);
        cinitclone();
    }

    /**
     * Allocates all 24 slots and assigns each one once; slots that are read as indices elsewhere,
     * such as constants38[2] as the length of codes, must stay consistent with the arrays they
     * index.
     */
    private static void fillConstants() {
        constants38 = new int[24];
        constants38[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        constants38[1] = -" ".length();
        constants38[2] = 0xa0 ^ 0xa7;
        constants38[3] = " ".length();
        constants38[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        constants38[5] = "  ".length();
        constants38[6] = "   ".length();
        constants38[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        constants38[8] = 0x55 ^ 0x51;
        constants38[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        constants38[10] = 0xbb ^ 0xb0;
        constants38[11] = 0x90 ^ 0x96;
        constants38[12] = 0xc ^ 0x32;
        constants38[13] = 0xbf ^ 0x86;
        constants38[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        constants38[15] = 0xbe ^ 0xb3;
        constants38[16] = ~0xc01 & 0xfdd;
        constants38[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        constants38[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        constants38[19] = 0x39 ^ 0x26;
        constants38[20] = ~0x7800 & 0x7d0b;
        constants38[21] = 0xa5 ^ 0xbe;
        constants38[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        constants38[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Acts only while hitbox is null, so a chosen effect stays until resetEffects clears it; on
     * every path the superclass initConstants still runs at the end.
     */
    @Override
    public final void initConstants() {
        if (isNull(hitbox)) {
            // Kind expected at each level, indexed by the level value.
            byte[] codes = new byte[constants38[2]];
            // Levels come in pairs that share a kind: slots constants38[3] and [5] take
            // constants38[4], [6] and [8] take [7], and [9] and [11] take [10]; any slot not
            // written here stays zero.
            codes[constants38[0]] = (byte) constants38[1];
            codes[constants38[3]] = (byte) constants38[4];
            codes[constants38[5]] = (byte) constants38[4];
            codes[constants38[6]] = (byte) constants38[7];
            codes[constants38[8]] = (byte) constants38[7];
            codes[constants38[9]] = (byte) constants38[10];
            codes[constants38[11]] = (byte) constants38[10];
            byte[] codes2 = codes;
            // Level path: the player's health must lie between constants38[4] and constants38[7]
            // inclusive, and the level must be positive before it indexes codes2; short-circuit
            // evaluation stops a zero or negative level from reaching the array, but a level at or
            // beyond codes2.length would throw.
            if (isAtLeast(Entity.getInstance().health, constants38[4]) && isAtMost(Entity.getInstance().health, constants38[7])
                    && isPositive(Entity.getInstance().stats.level)
                    && isEqual(codes2[Entity.getInstance().stats.level], sprite.kind)) {
                // With a player animation running, the effect is set only when that animation is
                // on its last frame (index + 1 equals frames.length); earlier frames leave hitbox
                // null, so the check repeats on a later call.
                if (isNotNull(Entity.getInstance().animation)) {
                    if (isNotNull(Entity.getInstance().animation)) {
                        if (!isNotEqual(Entity.getInstance().animation.index + constants38[3], Entity.getInstance().animation.frames.length)) {
                            hitbox = World.effects[constants38[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            // Restarts the effect so render's overlay begins again at slot
                            // constants38[0].
                            currentFrame = constants38[0];
                        } else {
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }
                } else {
                    // With no player animation, effect constants38[13] is chosen at once.
                    hitbox = World.effects[constants38[13]];
                    currentFrame = constants38[0];
                }
            } else {
                // The target is refreshed first so that getTargetKind reports the kind after the
                // refresh.
                World.refreshTarget();
                "".length();
                byte targetKind = World.getTargetKind();
                // Entered when the player has an animation or the target kind differs. The one
                // case that skips it, no animation with a matching kind, takes effect
                // constants38[13] in the else branch below, while a differing kind leaves hitbox
                // null.
                if (!isNull(Entity.getInstance().animation) || isNotEqual(targetKind, sprite.kind)) {
                    if (isNotNull(Entity.getInstance().animation)) {
                        if (isNotEqual(targetKind, sprite.kind)) {
                            "".length();
                            if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0) {
                                return;
                            }
                        } else {
                            // Matching kind with an animation: the last frame selects
                            // constants38[12], any other frame selects constants38[13], and both
                            // paths restart the effect frame.
                            if (isEqual(Entity.getInstance().animation.index + constants38[3], Entity.getInstance().animation.frames.length)) {
                                hitbox = World.effects[constants38[12]];
                                "".length();
                                if (((0xb ^ 4 ^ (0x43 ^ 0x5d)) & (0x48 ^ 0x2b ^ (0x27 ^ 0x55) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else {
                                hitbox = World.effects[constants38[13]];
                            }
                            currentFrame = constants38[0];
                        }
                    }
                } else {
                    hitbox = World.effects[constants38[13]];
                    currentFrame = constants38[0];
                }
            }
        }
        super.initConstants();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Sets position and state and looks up sprite by index; a null sprites3 or an index outside it
     * throws here, and the kind argument is not stored.
     */
    public Npc(int kind, int state, int posX, int posY, int index) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        sprite = sprites3[index];
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Rebuilds constants38; it is called from the static block, and calling it again replaces the
     * table with a fresh copy.
     */
    public static void cinitclone() {
        fillConstants();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Clears the effect on every NPC in World.npcs, so each NPC's next initConstants call picks
     * one again. currentFrame becomes constants38[1], a negative value, which render's
     * non-negative check treats as no overlay. Every element must be an Npc or the cast throws.
     */
    public static void resetEffects() {
        int index = constants38[0];
        "".length();
        if ((0x29 ^ 0x2d) < (0x9d ^ 0x99)) {
            return;
        }
        for (; !isAtLeast(index, World.npcs.size()); index++) {
            Npc entry;
            (entry = (Npc) World.npcs.elementAt(index)).hitbox = null;
            entry.currentFrame = constants38[1];
        }
    }

    @Override
    public final void render(Surface canvas) {
        // Nothing is drawn unless isFalling() returns true and state differs from constants38[14].
        if (isNonZero(isFalling() ? 1 : 0) && isNotEqual(state, constants38[14])) {
            // A non-zero armorLevel hands drawing to the superclass and skips the sprite, effect
            // and label below.
            if (isNonZero(armorLevel)) {
                super.render(canvas);
                "".length();
                if (((0x20 ^ 0x1f) & ~(0x37 ^ 8)) != 0) {
                    return;
                }
            } else if (isNotNull(sprite)) {
                // The three special kinds each draw one fixed image (constants38[18], [20] or
                // [22]) at the NPC position; the first of them also prints Hud.animFrame above it.
                if (isEqual(sprite.kind, constants38[15])) {
                    // Focus marker constants38[16] is drawn only when the player's focusedBuilding
                    // equals this NPC; the null check comes first because equals is called on that
                    // field.
                    if (isNotNull((Object) Entity.getInstance().focusedBuilding) && isNonZero(Entity.getInstance().focusedBuilding.equals(this) ? 1 : 0)) {
                        Images.draw(canvas, constants38[16], posX, posY - anchorY - constants38[3], constants38[0], constants38[17]);
                    }
                    Images.draw(canvas, constants38[18], posX, posY, constants38[0], constants38[17]);
                    // The number is raised by constants38[7] plus constants38[5] plus the main
                    // font height, which is measured with mainFont even though the text is drawn
                    // with digitFont.
                    Fonts.digitFont.drawString(canvas, String.valueOf(Hud.animFrame), posX, posY - constants38[7] - constants38[5] - Fonts.mainFont.getHeight(), constants38[5]);
                    "".length();
                    if (" ".length() > (0x84 ^ 0xba ^ (0x4b ^ 0x71))) {
                        return;
                    }
                } else if (isEqual(sprite.kind, constants38[19])) {
                    if (isNotNull((Object) Entity.getInstance().focusedBuilding) && isNonZero(Entity.getInstance().focusedBuilding.equals(this) ? 1 : 0)) {
                        Images.draw(canvas, constants38[16], posX, posY - anchorY - constants38[3], constants38[0], constants38[17]);
                    }
                    Images.draw(canvas, constants38[20], posX, posY, constants38[0], constants38[17]);
                    "".length();
                    if ("  ".length() == ((0x36 ^ 0x2a) & ~(0x3d ^ 0x21))) {
                        return;
                    }
                } else if (isEqual(sprite.kind, constants38[21])) {
                    if (isNotNull((Object) Entity.getInstance().focusedBuilding) && isNonZero(Entity.getInstance().focusedBuilding.equals(this) ? 1 : 0)) {
                        Images.draw(canvas, constants38[16], posX, posY - anchorY - constants38[3], constants38[0], constants38[17]);
                    }
                    Images.draw(canvas, constants38[22], posX, posY, constants38[0], constants38[17]);
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    // Body path: one FrameSet per part id of the sprite, so each id must be a
                    // valid index into World.bodyParts.
                    FrameSet partA = World.bodyParts[sprite.firstPartId];
                    FrameSet partB = World.bodyParts[sprite.secondPartId];
                    FrameSet partC = World.bodyParts[sprite.thirdPartId];
                    // For part row constants38[0], [3] or [5] of Entity.frameTable[animState],
                    // entry constants38[0] picks the slot and entries constants38[3] and [5] give
                    // the x and y offsets. When direction2 equals constants38[3] the x offsets are
                    // added; otherwise they are subtracted, so the parts are mirrored about posX,
                    // and different last two arguments are passed.
                    if (isEqual(direction2, constants38[3])) {
                        Images.draw(canvas, partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].imageId,
                                posX + Entity.frameTable[animState][constants38[0]][constants38[3]] + partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[0]][constants38[5]] + partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].offsetY, constants38[0],
                                constants38[0]);
                        Images.draw(canvas, partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].imageId,
                                posX + Entity.frameTable[animState][constants38[3]][constants38[3]] + partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[3]][constants38[5]] + partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].offsetY, constants38[0],
                                constants38[0]);
                        Images.draw(canvas, partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].imageId,
                                posX + Entity.frameTable[animState][constants38[5]][constants38[3]] + partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[5]][constants38[5]] + partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].offsetY, constants38[0],
                                constants38[0]);
                        "".length();
                        if (" ".length() == "  ".length()) {
                            return;
                        }
                    } else {
                        // Mirrored placement: the frameTable x offset and the slot x offset both
                        // change sign, while y is computed the same way as for the other facing.
                        Images.draw(canvas, partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].imageId,
                                posX - Entity.frameTable[animState][constants38[0]][constants38[3]] - partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[0]][constants38[5]] + partA.slots[Entity.frameTable[animState][constants38[0]][constants38[0]]].offsetY, constants38[5],
                                constants38[23]);
                        Images.draw(canvas, partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].imageId,
                                posX - Entity.frameTable[animState][constants38[3]][constants38[3]] - partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[3]][constants38[5]] + partB.slots[Entity.frameTable[animState][constants38[3]][constants38[0]]].offsetY, constants38[5],
                                constants38[23]);
                        Images.draw(canvas, partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].imageId,
                                posX - Entity.frameTable[animState][constants38[5]][constants38[3]] - partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].offsetX,
                                posY - Entity.frameTable[animState][constants38[5]][constants38[5]] + partC.slots[Entity.frameTable[animState][constants38[5]][constants38[0]]].offsetY, constants38[5],
                                constants38[23]);
                    }
                    // Effect overlay: it needs a non-negative frame and a chosen hitbox, and
                    // armorLevel is already zero on this path. The frame advances on each frame
                    // where Screen.frameCount is a multiple of constants38[5] and then wraps: with
                    // four slots, frame 3 steps to 4, which is reset to constants38[0].
                    if (isNonNegative(currentFrame) && isNotNull(hitbox) && isZero(armorLevel)) {
                        Images.draw(canvas, hitbox.slots[currentFrame].imageId, posX + hitbox.slots[currentFrame].offsetX, posY + hitbox.slots[currentFrame].offsetY, constants38[0], constants38[6]);
                        if (isZero(Screen.frameCount % constants38[5])) {
                            currentFrame += constants38[3];
                            if (isAtLeast(currentFrame, hitbox.slots.length)) {
                                currentFrame = constants38[0];
                            }
                        }
                    }
                    // A focused NPC gets its name raised by constants38[2] over the main font
                    // height, plus the marker below it; otherwise the name sits constants38[6]
                    // plus the font height above posY - anchorY.
                    if (isNotNull((Object) Entity.getInstance().focusedBuilding) && isNonZero(Entity.getInstance().focusedBuilding.equals(this) ? 1 : 0)) {
                        Fonts.nameFont.drawString(canvas, sprite.label, posX, posY - anchorY - Fonts.mainFont.getHeight() - constants38[2], constants38[5], Fonts.nameColor);
                        Images.draw(canvas, constants38[16], posX, posY - anchorY - constants38[5], constants38[0], constants38[17]);
                        "".length();
                        if (-(0xf ^ 0x1a ^ (0xa4 ^ 0xb4)) >= 0) {
                            return;
                        }
                    } else {
                        Fonts.nameFont.drawString(canvas, sprite.label, posX, posY - anchorY - constants38[6] - Fonts.mainFont.getHeight(), constants38[5], Fonts.nameColor);
                    }
                }
            }
        }
    }

    /**
     * Afterwards the constructor, initConstants, resetEffects and render all fail on the null
     * tables.
     */
    public static void clears() {
        sprites3 = null;
        constants38 = null;
    }
}
