/*
 * Models an actor held in World.npcs. It draws itself either as one fixed image picked by its data
 * kind, or as three layered part sprites with a name and an optional bubble animation. update
 * chooses a bubble from World.bubbleAnimations only while bubbleFrames is null. draw then steps
 * through that bubble's frames, using priority as the frame index. updateMovement2 clears every
 * NPC's bubble so that each one chooses again, and the numeric constants used here are read from
 * constants19, which pixelX fills during static initialization.
 */
package game;

public final class Npc extends Actor {
    /**
     * Data record bound in the constructor. Its kind picks the draw path and the bubble rule, its
     * count, size and type index World.partSprites, and its label is drawn as the name.
     */
    public NpcData renderer;
    /**
     * Shared table indexed by the constructor's dataIndex. It must be filled before any Npc is
     * built, or the constructor throws.
     */
    public static NpcData[] frames;
    /**
     * Index-addressed constant table filled by pixelX. draw and update read their numbers only
     * through it, so both need it to be non-null.
     */
    private static int[] constants19;

    static {
        Static.regClass(83);
        // Builds constants19 when the class is first loaded, so it exists before any constructor,
        // draw or update call.
        cinitclone();
    }

    /**
     * Copies position and mode and binds renderer to frames[dataIndex], so an out-of-range
     * dataIndex throws ArrayIndexOutOfBoundsException.
     */
    public Npc(int id, int mode, int x, int y, int dataIndex) {
        this.posX = x;
        this.posY = y;
        this.mode = mode;
        this.renderer = frames[dataIndex];
    }

    /**
     * Sets bubbleFrames to null and priority to -1 on every element of World.npcs, so the next
     * update of each NPC picks a bubble afresh. The loop runs while i is below the size, because
     * isLess tests >=, and it casts each element to Npc.
     */
    public static void updateMovement2() {
        int i = constants19[0];
        while (!Npc.isLess(i, World.npcs.size())) {
            Npc npc = (Npc)World.npcs.elementAt(i);
            npc.bubbleFrames = null;
            npc.priority = constants19[1];
            ++i;
        }
    }

    /**
     * Draws nothing unless isBlocked() is true and mode is not 15. A nonzero faction hands drawing
     * to Actor.draw. Otherwise, with a renderer, kinds 13, 31 and 27 each draw one fixed image id
     * (1060, 1291 or 1224), and any other kind is built from three part sprites plus a bubble and
     * a label.
     */
    @Override
    public final void draw(GraphicsContext graphics) {
        // setAltAnimation is a nonzero test and isEqual is an inequality test, so this reads:
        // blocked and mode != 15.
        if (Npc.setAltAnimation(this.isBlocked() ? 1 : 0) && Npc.isEqual(this.mode, constants19[14])) {
            if (Npc.setAltAnimation(this.faction)) {
                super.draw(graphics);
            } else if (Npc.isSet(this.renderer)) {
                // distance is an equality test. Kind 13 also prints the Stats.dirty value at posY
                // minus 12 minus the default font height.
                if (Npc.distance(this.renderer.kind, constants19[15])) {
                    // Image 988 is drawn at posY - baseY - 1 only when this NPC equals
                    // Actor.getInstance().collisionShape. The same check is repeated for kinds 31
                    // and 27.
                    if (Npc.isSet((Object)Actor.getInstance().collisionShape) && Npc.setAltAnimation(Actor.getInstance().collisionShape.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, constants19[16], this.posX, this.posY - this.baseY - constants19[3], constants19[0], constants19[17]);
                    }
                    ImageDrawer.drawImage(graphics, constants19[18], this.posX, this.posY, constants19[0], constants19[17]);
                    Fonts.valueFont.drawString(graphics, String.valueOf(Stats.dirty), this.posX, this.posY - constants19[7] - constants19[5] - Fonts.defaultFont.getHeight(), constants19[5]);
                } else if (Npc.distance(this.renderer.kind, constants19[19])) {
                    if (Npc.isSet((Object)Actor.getInstance().collisionShape) && Npc.setAltAnimation(Actor.getInstance().collisionShape.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, constants19[16], this.posX, this.posY - this.baseY - constants19[3], constants19[0], constants19[17]);
                    }
                    ImageDrawer.drawImage(graphics, constants19[20], this.posX, this.posY, constants19[0], constants19[17]);
                } else if (Npc.distance(this.renderer.kind, constants19[21])) {
                    if (Npc.isSet((Object)Actor.getInstance().collisionShape) && Npc.setAltAnimation(Actor.getInstance().collisionShape.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, constants19[16], this.posX, this.posY - this.baseY - constants19[3], constants19[0], constants19[17]);
                    }
                    ImageDrawer.drawImage(graphics, constants19[22], this.posX, this.posY, constants19[0], constants19[17]);
                } else {
                    // Each part index comes from renderer.count, size and type. For part p,
                    // frameTable[animState][p] gives the frame index at [0], the x offset at [1]
                    // and the y offset at [2]. The frame's own dx and dy are added on top.
                    PartSprite firstPart = World.partSprites[this.renderer.count];
                    PartSprite secondPart = World.partSprites[this.renderer.size];
                    PartSprite thirdPart = World.partSprites[this.renderer.type];
                    // With column 1, both x offsets are added to posX. Otherwise both are
                    // subtracted, which reflects the layout about posX, and drawImage gets 2 and
                    // 24 instead of 0 and 0. For example, a table x offset of 5 with frame dx 2
                    // lands at posX + 7 in the first case and posX - 7 in the second.
                    if (Npc.distance(this.column, constants19[3])) {
                        ImageDrawer.drawImage(graphics, firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].image, this.posX + Actor.frameTable[this.animState][constants19[0]][constants19[3]] + firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[0]][constants19[5]] + firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].dy, constants19[0], constants19[0]);
                        ImageDrawer.drawImage(graphics, secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].image, this.posX + Actor.frameTable[this.animState][constants19[3]][constants19[3]] + secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[3]][constants19[5]] + secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].dy, constants19[0], constants19[0]);
                        ImageDrawer.drawImage(graphics, thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].image, this.posX + Actor.frameTable[this.animState][constants19[5]][constants19[3]] + thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[5]][constants19[5]] + thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].dy, constants19[0], constants19[0]);
                    } else {
                        ImageDrawer.drawImage(graphics, firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].image, this.posX - Actor.frameTable[this.animState][constants19[0]][constants19[3]] - firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[0]][constants19[5]] + firstPart.frames[Actor.frameTable[this.animState][constants19[0]][constants19[0]]].dy, constants19[5], constants19[23]);
                        ImageDrawer.drawImage(graphics, secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].image, this.posX - Actor.frameTable[this.animState][constants19[3]][constants19[3]] - secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[3]][constants19[5]] + secondPart.frames[Actor.frameTable[this.animState][constants19[3]][constants19[0]]].dy, constants19[5], constants19[23]);
                        ImageDrawer.drawImage(graphics, thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].image, this.posX - Actor.frameTable[this.animState][constants19[5]][constants19[3]] - thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].dx, this.posY - Actor.frameTable[this.animState][constants19[5]][constants19[5]] + thirdPart.frames[Actor.frameTable[this.animState][constants19[5]][constants19[0]]].dy, constants19[5], constants19[23]);
                    }
                    // The bubble draws only when priority is 0 or more and bubbleFrames is set.
                    // faction is always 0 at this point, since a nonzero faction took the
                    // super.draw path.
                    if (Npc.getFirstFree(this.priority) && Npc.isSet(this.bubbleFrames) && Npc.offsetFor(this.faction)) {
                        ImageDrawer.drawImage(graphics, this.bubbleFrames.frames[this.priority].image, this.posX + this.bubbleFrames.frames[this.priority].dx, this.posY + this.bubbleFrames.frames[this.priority].dy, constants19[0], constants19[6]);
                        // priority advances one frame only when frameCounter is even, and wraps to
                        // 0 once it reaches the frame count. With 4 frames it runs 0, 1, 2, 3, 0.
                        if (Npc.offsetFor(GameCanvas.frameCounter % constants19[5])) {
                            this.priority += constants19[3];
                            // isLess tests >=, so this is the wrap check.
                            if (Npc.isLess(this.priority, this.bubbleFrames.frames.length)) {
                                this.priority = constants19[0];
                            }
                        }
                    }
                    // When this NPC is Actor.getInstance().collisionShape, the label is drawn at
                    // posY - baseY - fontHeight - 7 instead of 3. Image 988 is then placed at posY
                    // - baseY - 2.
                    if (Npc.isSet((Object)Actor.getInstance().collisionShape) && Npc.setAltAnimation(Actor.getInstance().collisionShape.equals(this) ? 1 : 0)) {
                        Fonts.nameFont.drawString(graphics, this.renderer.label, this.posX, this.posY - this.baseY - Fonts.defaultFont.getHeight() - constants19[2], constants19[5], Fonts.nameColor);
                        ImageDrawer.drawImage(graphics, constants19[16], this.posX, this.posY - this.baseY - constants19[5], constants19[0], constants19[17]);
                    } else {
                        Fonts.nameFont.drawString(graphics, this.renderer.label, this.posX, this.posY - this.baseY - constants19[6] - Fonts.defaultFont.getHeight(), constants19[5], Fonts.nameColor);
                    }
                }
            }
        }
    }

    /**
     * These helpers are one-line comparisons; read them by their bodies. distance is ==, isLess is
     * >=, isGreater is <=, setAltAnimation is != 0, isSet is != null, isNotNull is == null,
     * getFirstFree is >= 0, isEqual is !=, clearLinks is > 0, and offsetFor is == 0.
     */
    private static boolean distance(int value, int other) {
        return value == other;
    }

    private static boolean isLess(int value, int other) {
        return value >= other;
    }

    private static boolean isGreater(int value, int other) {
        return value <= other;
    }

    private static boolean setAltAnimation(int value) {
        return value != 0;
    }

    private static boolean isSet(Object object) {
        return object != null;
    }

    private static boolean isNotNull(Object object) {
        return object == null;
    }

    private static boolean getFirstFree(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int value, int other) {
        return value != other;
    }

    private static boolean clearLinks(int value) {
        return value > 0;
    }

    private static boolean offsetFor(int value) {
        return value == 0;
    }

    /**
     * Only while bubbleFrames is null, picks bubble 62 or 57 from World.bubbleAnimations and
     * restarts it at frame 0; Actor.update then runs in every case. Once a bubble is set it stays
     * until updateMovement2 clears it.
     */
    @Override
    public final void update() {
        if (Npc.isNotNull(this.bubbleFrames)) {
            boolean showBubble = false;
            // Expected NPC kind for each index
            byte[] kinds = new byte[constants19[2]];
            // The table is indexed by Actor.getInstance().info.index: entry 0 is -1, entries 1 and
            // 2 are 9, entries 3 and 4 are 10, and entries 5 and 6 are 11. An index of 7 or more
            // throws ArrayIndexOutOfBoundsException.
            kinds[constants19[0]] = (byte)constants19[1];
            kinds[constants19[3]] = (byte)constants19[4];
            kinds[constants19[5]] = (byte)constants19[4];
            kinds[constants19[6]] = (byte)constants19[7];
            kinds[constants19[8]] = (byte)constants19[7];
            kinds[constants19[9]] = (byte)constants19[10];
            kinds[constants19[11]] = (byte)constants19[10];
            byte[] kindTable = kinds;
            // The first branch needs cooldown2 to be 9 or 10, info.index to be positive, and the
            // table entry for that index to equal this NPC's kind. For example, index 3 matches
            // kind 10.
            if (Npc.isLess(Actor.getInstance().cooldown2, constants19[4]) && Npc.isGreater(Actor.getInstance().cooldown2, constants19[7]) && Npc.clearLinks(Actor.getInstance().info.index) && Npc.distance(kindTable[Actor.getInstance().info.index], this.renderer.kind)) {
                // With an owner2, bubble 62 is set only on the final step, when step + 1 equals
                // steps.length; with 4 steps only step 3 qualifies. On earlier steps bubbleFrames
                // stays null, so the test repeats on the next update. Without an owner2, bubble 57
                // is set.
                if (Npc.isSet(Actor.getInstance().owner2)) {
                    if (Npc.isSet(Actor.getInstance().owner2)) {
                        showBubble = true;
                    }
                    if (Npc.isEqual(Actor.getInstance().owner2.step + constants19[3], Actor.getInstance().owner2.steps.length)) {
                        showBubble = false;
                    }
                    if (showBubble) {
                        this.bubbleFrames = World.bubbleAnimations[constants19[12]];
                        this.priority = constants19[0];
                    }
                } else {
                    this.bubbleFrames = World.bubbleAnimations[constants19[13]];
                    this.priority = constants19[0];
                }
            } else {
                // The world target is refreshed before getTargetKind reads it.
                World.updateTarget();
                byte targetKind = World.getTargetKind();
                // With no owner2 and a target kind equal to this kind, bubble 57 is set. With an
                // owner2 and equal kinds, bubble 62 is set on the final step and 57 before it.
                // When the kinds differ, nothing is set.
                if (!Npc.isNotNull(Actor.getInstance().owner2) || Npc.isEqual(targetKind, this.renderer.kind)) {
                    if (Npc.isSet(Actor.getInstance().owner2) && !Npc.isEqual(targetKind, this.renderer.kind)) {
                        if (Npc.distance(Actor.getInstance().owner2.step + constants19[3], Actor.getInstance().owner2.steps.length)) {
                            this.bubbleFrames = World.bubbleAnimations[constants19[12]];
                        } else {
                            this.bubbleFrames = World.bubbleAnimations[constants19[13]];
                        }
                        this.priority = constants19[0];
                    }
                } else {
                    this.bubbleFrames = World.bubbleAnimations[constants19[13]];
                    this.priority = constants19[0];
                }
            }
        }
        super.update();
    }

    /**
     * Drops both static tables. Constructing, drawing or updating an Npc then throws
     * NullPointerException; cinitclone rebuilds only constants19.
     */
    public static void clears() {
        frames = null;
        constants19 = null;
    }

    /**
     * Rebuilds constants19 through pixelX; the static block calls it.
     */
    public static void cinitclone() {
        Npc.pixelX();
    }

    private static void pixelX() {
        // Has 24 entries, and no index used in this class goes above 23.
        constants19 = new int[24];
        Npc.constants19[0] = 0;
        Npc.constants19[1] = -1;
        Npc.constants19[2] = 7;
        Npc.constants19[3] = 1;
        Npc.constants19[4] = 9;
        Npc.constants19[5] = 2;
        Npc.constants19[6] = 3;
        Npc.constants19[7] = 10;
        Npc.constants19[8] = 4;
        Npc.constants19[9] = 5;
        Npc.constants19[10] = 11;
        Npc.constants19[11] = 6;
        Npc.constants19[12] = 62;
        Npc.constants19[13] = 57;
        Npc.constants19[14] = 15;
        Npc.constants19[15] = 13;
        Npc.constants19[16] = 988;
        Npc.constants19[17] = 33;
        Npc.constants19[18] = 1060;
        Npc.constants19[19] = 31;
        Npc.constants19[20] = 1291;
        Npc.constants19[21] = 27;
        Npc.constants19[22] = 1224;
        Npc.constants19[23] = 24;
    }
}
