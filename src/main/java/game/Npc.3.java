/*
 * Draws non-player characters and picks a one-off overlay effect for each. A static table of
 * descriptors (frames) is shared by all instances, and the constructor takes one by index, so that
 * table must be filled first. initConstants chooses the overlay before running the base-class
 * step, and renderFrame draws that overlay and advances it. resetOverlays clears the overlay on
 * every NPC in World.npcs so that the next initConstants chooses again. Every literal is read from
 * the constants table loaded by the static block; clears empties that table, and cinitclone must
 * run again before any other method.
 */
package game;

public final class Npc extends Actor {

    /**
     * Descriptor for this NPC. Its frameDuration acts as a type code for the overlay rules and for
     * the special drawings in renderFrame, and its label is drawn above the NPC.
     */
    public NpcInfo frame;
    /**
     * Shared descriptor table indexed by the constructor's frameIndex; clears sets it to null and
     * cinitclone does not refill it.
     */
    public static NpcInfo[] frames;
    private static int[] constants;

    /**
     * Stores the position and state; frameIndex must lie within frames.
     */
    public Npc(int type, int code, int x, int y, int frameIndex) {
        posX = x;
        posY = y;
        state = code;
        frame = frames[frameIndex];
    }

    /**
     * Comparison wrappers through which the methods below phrase their tests; a boolean is turned
     * into 1 or 0 before being passed to isNonZero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isEqualTo(int value, int other) {
        return value == other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void loadConstants() {
        // The XOR expressions give 0 for [0], 4 for [8] and 6 for [11], and the length calls give
        // -1, 1, 2 and 3 for [1], [3], [5] and [6]. The methods use [0] both as index zero and as
        // value zero, and [3] as one.
        constants = new int[24];
        constants[0] = (0xab ^ 0x9c) & (0xd9 ^ 0x99 ^ (0x28 ^ 0x57) ^ -" ".length());
        constants[1] = -" ".length();
        constants[2] = 7;
        constants[3] = " ".length();
        constants[4] = 9;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 10;
        constants[8] = 0xb2 ^ 0xb6;
        constants[9] = 5;
        constants[10] = 11;
        constants[11] = 0x23 ^ 0x6a ^ (0xf3 ^ 0xbc);
        constants[12] = 62;
        constants[13] = 57;
        constants[14] = 15;
        constants[15] = 13;
        constants[16] = 988;
        constants[17] = 33;
        constants[18] = 1060;
        constants[19] = 31;
        constants[20] = 1291;
        constants[21] = 27;
        constants[22] = 1224;
        constants[23] = 24;
    }

    public static void resetOverlays() {
        // Walks every element of World.npcs and casts each one to Npc, so the list must hold only
        // Npc objects. Setting overlayFrame to -1 hides the overlay in renderFrame, and a null
        // overlayAnim makes initConstants choose again.
        for (int i = constants[0]; !isAtLeast(i, World.npcs.size()); ++i) {
            Npc npc = (Npc) World.npcs.elementAt(i);
            npc.overlayAnim = null;
            npc.overlayFrame = constants[1];
        }
    }

    // Chooses the overlay animation once, depending on the player's progress and this NPC's type.
    @Override
    public final void initConstants() {
        // Runs only while no overlay is chosen. A call that picks nothing leaves overlayAnim null,
        // so the check, including World.update in the second branch, repeats on later calls.
        if (isNull(overlayAnim)) {
            // NPC type expected at each stage
            byte[] stageTypes = new byte[constants[2]];
            // Slots 0..6 get -1, 9, 9, 10, 10, 11, 11, so stages 1-2 expect 9, stages 3-4 expect
            // 10 and stages 5-6 expect 11. The stage lookup therefore needs a stage from 1 to 6.
            stageTypes[constants[0]] = (byte) constants[1];
            stageTypes[constants[3]] = (byte) constants[4];
            stageTypes[constants[5]] = (byte) constants[4];
            stageTypes[constants[6]] = (byte) constants[7];
            stageTypes[constants[8]] = (byte) constants[7];
            stageTypes[constants[9]] = (byte) constants[10];
            stageTypes[constants[11]] = (byte) constants[10];
            // First rule: player width from 9 to 10 inclusive, a positive stage, and this NPC's
            // code equal to the stage entry. For example, stage 3 with frameDuration 10 matches.
            if (isAtLeast(Actor.getInstance().width, constants[4]) && isAtMost(Actor.getInstance().width, constants[7]) && isPositive(Actor.getInstance().stats.stage) && isEqualTo(stageTypes[Actor.getInstance().stats.stage], this.frame.frameDuration)) {
                // With an owner, effect 62 is set only when owner.step is the last index of
                // owner.steps (step + 1 == length); otherwise nothing is chosen yet. With no
                // owner, effect 57 is set.
                if (isNotNull(Actor.getInstance().owner)) {
                    if (isEqualTo(Actor.getInstance().owner.step + constants[3], Actor.getInstance().owner.steps.length)) {
                        overlayAnim = World.effects[constants[12]];
                        overlayFrame = constants[0];
                    }
                } else {
                    overlayAnim = World.effects[constants[13]];
                    overlayFrame = constants[0];
                }
            } else {
                // Otherwise the world is updated first and its current type is compared with this
                // NPC's code; when they differ, nothing is chosen.
                World.update();
                byte q = World.currentType();
                // Outcomes when the type matches: an owner on its last step gives effect 62, while
                // an owner on an earlier step, or no owner, gives 57. Either way the overlay
                // starts at frame 0.
                if (isNotNull(Actor.getInstance().owner) || isNotEqual(q, this.frame.frameDuration)) {
                    if (isNotNull(Actor.getInstance().owner)) {
                        if (isEqualTo(q, this.frame.frameDuration)) {
                            if (isEqualTo(Actor.getInstance().owner.step + constants[3], Actor.getInstance().owner.steps.length)) {
                                overlayAnim = World.effects[constants[12]];
                            } else {
                                overlayAnim = World.effects[constants[13]];
                            }
                            overlayFrame = constants[0];
                        }
                    }
                } else {
                    overlayAnim = World.effects[constants[13]];
                    overlayFrame = constants[0];
                }
            }
        }
        // The base step runs on every call, whether or not an overlay was picked.
        super.initConstants();
    }

    @Override
    public final void renderFrame(Surface graphics) {
        // Nothing is drawn while hidden or while state is 15. A non-zero level hands drawing to
        // Actor, and a null frame draws nothing.
        if (isNonZero(this.isVisible() ? 1 : 0) && isNotEqual(state, constants[14])) {
            if (isNonZero(level)) {
                super.renderFrame(graphics);
            } else if (isNotNull(frame)) {
                // Codes 13, 31 and 27 each draw one fixed image (1060, 1291 and 1224) instead of
                // the sprite stack. While this NPC is the player's input target, image 988 is
                // drawn first above it, raised by animIndex + 1.
                if (isEqualTo(frame.frameDuration, constants[15])) {
                    if (isNotNull(Actor.getInstance().input)) {
                        if (isNonZero(Actor.getInstance().input.equals(this) ? 1 : 0)) {
                            Images.draw(graphics, constants[16], posX, posY - animIndex - constants[3], constants[0], constants[17]);
                        }
                    }
                    Images.draw(graphics, constants[18], posX, posY, constants[0], constants[17]);
                    // Code 13 also prints Session.counter, 12 pixels plus the regular font's
                    // height above posY.
                    Fonts.plain.drawString(graphics, String.valueOf(Session.counter), posX, posY - constants[7] - constants[5] - Fonts.regular.getHeight(), constants[5]);
                } else if (isEqualTo(frame.frameDuration, constants[19])) {
                    if (isNotNull(Actor.getInstance().input)) {
                        if (isNonZero(Actor.getInstance().input.equals(this) ? 1 : 0)) {
                            Images.draw(graphics, constants[16], posX, posY - animIndex - constants[3], constants[0], constants[17]);
                        }
                    }
                    Images.draw(graphics, constants[20], posX, posY, constants[0], constants[17]);
                } else if (isEqualTo(frame.frameDuration, constants[21])) {
                    if (isNotNull(Actor.getInstance().input)) {
                        if (isNonZero(Actor.getInstance().input.equals(this) ? 1 : 0)) {
                            Images.draw(graphics, constants[16], posX, posY - animIndex - constants[3], constants[0], constants[17]);
                        }
                    }
                    Images.draw(graphics, constants[22], posX, posY, constants[0], constants[17]);
                } else {
                    // Any other code builds the NPC from three World.sprites sets chosen by the
                    // descriptor's offsetY, frameCount and offsetX. For each part p,
                    // frameTable[pose][p] gives the sprite entry index at [0], an x offset at [1],
                    // and a y offset at [2] that is subtracted from posY.
                    final Sprite baseSprite = World.sprites[frame.offsetY];
                    final Sprite middleSprite = World.sprites[frame.frameCount];
                    final Sprite topSprite = World.sprites[frame.offsetX];
                    // Facing 1 draws as is; otherwise the parts are mirrored around posX.
                    if (isEqualTo(facing, constants[3])) {
                        Images.draw(graphics, baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].imageId, posX + frameTable[pose][constants[0]][constants[3]] + baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].x, posY - frameTable[pose][constants[0]][constants[5]] + baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].y, constants[0], constants[0]);
                        Images.draw(graphics, middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].imageId, posX + frameTable[pose][constants[3]][constants[3]] + middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].x, posY - frameTable[pose][constants[3]][constants[5]] + middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].y, constants[0], constants[0]);
                        Images.draw(graphics, topSprite.entries[frameTable[pose][constants[5]][constants[0]]].imageId, posX + frameTable[pose][constants[5]][constants[3]] + topSprite.entries[frameTable[pose][constants[5]][constants[0]]].x, posY - frameTable[pose][constants[5]][constants[5]] + topSprite.entries[frameTable[pose][constants[5]][constants[0]]].y, constants[0], constants[0]);
                    } else {
                        // Mirrored parts negate both the frameTable x offset and the entry's own
                        // x, and they pass 2 and 24 as the last two arguments instead of 0 and 0.
                        Images.draw(graphics, baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].imageId, posX - frameTable[pose][constants[0]][constants[3]] - baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].x, posY - frameTable[pose][constants[0]][constants[5]] + baseSprite.entries[frameTable[pose][constants[0]][constants[0]]].y, constants[5], constants[23]);
                        Images.draw(graphics, middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].imageId, posX - frameTable[pose][constants[3]][constants[3]] - middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].x, posY - frameTable[pose][constants[3]][constants[5]] + middleSprite.entries[frameTable[pose][constants[3]][constants[0]]].y, constants[5], constants[23]);
                        Images.draw(graphics, topSprite.entries[frameTable[pose][constants[5]][constants[0]]].imageId, posX - frameTable[pose][constants[5]][constants[3]] - topSprite.entries[frameTable[pose][constants[5]][constants[0]]].x, posY - frameTable[pose][constants[5]][constants[5]] + topSprite.entries[frameTable[pose][constants[5]][constants[0]]].y, constants[5], constants[23]);
                    }
                    if (isNonNegative(overlayFrame) && isNotNull(overlayAnim) && isZero(level)) {
                        // The entry's x and y are added to the NPC position; overlayFrame must
                        // stay below the entry count, which the wrap below ensures.
                        Images.draw(graphics, overlayAnim.entries[overlayFrame].imageId, posX + overlayAnim.entries[overlayFrame].x, posY + overlayAnim.entries[overlayFrame].y, constants[0], constants[6]);
                        // The overlay advances every second tick.
                        if (isZero(GameScreen.ticks % constants[5])) {
                            ++overlayFrame;
                            // Wraps after the last entry: with 4 entries, frame 3 advances to 4
                            // and is reset to 0.
                            if (isAtLeast(overlayFrame, overlayAnim.entries.length)) {
                                overlayFrame = constants[0];
                            }
                        }
                    }
                    // For the input target, the label sits 7 pixels plus the font height above the
                    // animation offset instead of 3, and marker image 988 is drawn 2 pixels up.
                    // The early return then skips the normal label.
                    if (isNotNull(Actor.getInstance().input)) {
                        if (isNonZero(Actor.getInstance().input.equals(this) ? 1 : 0)) {
                            Fonts.bordered.drawString(graphics, frame.label, posX, posY - animIndex - Fonts.regular.getHeight() - constants[2], constants[5], Fonts.borderColor);
                            Images.draw(graphics, constants[16], posX, posY - animIndex - constants[5], constants[0], constants[17]);
                            return;
                        }
                    }
                    Fonts.bordered.drawString(graphics, frame.label, posX, posY - animIndex - constants[6] - Fonts.regular.getHeight(), constants[5], Fonts.borderColor);
                }
            }
        }
    }

    /**
     * Reloads only the constants; frames is left as it is.
     */
    public static void cinitclone() {
        loadConstants();
    }

    /**
     * After this, any method that reads constants fails until cinitclone runs, and frames must be
     * set again before any new Npc is built.
     */
    public static void clears() {
        frames = null;
        constants = null;
    }

    static {
        // Registers the class with Static, then loads the constants before any instance or static
        // method uses them.
        Static.regClass(83);
        cinitclone();
    }
}
