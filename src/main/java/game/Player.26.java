/*
 * Holds a player's drawing and animation state, renders it in layers, reads a small header from a
 * packet, consolidates the entries2 item array and prunes a shared effect cache. Most numbers and
 * all messages come from the static tables constants108 and labels, so both must be filled before
 * any method here runs. drawFrame is the main path. It picks fg and bg from facing2, then draws an
 * optional monster sprite, an optional skill sprite and the body frame from frameMap. For
 * altFrameTag, bodyTopFrame and width it then draws an effect or, for the first two, a plain
 * sprite, with offsets from helper methods. The position, phase and offset fields must hold valid
 * indices into animFrames, frameMap and the template slot arrays.
 */
package game;
import java.util.Enumeration;

public class Player extends Actor {
    /**
     * Table of indices, offsets, thresholds and draw arguments read by position throughout the
     * class, so changing one entry shifts every computation that reads that position.
     */
    private static int[] constants108;
    /**
     * Messages printed by the catch blocks, chosen by an index taken from constants108.
     */
    private static String[] labels;
    public static boolean paused2;
    public static boolean paused3;
    public static boolean autoPlay;
    /**
     * Effect cache scanned by evictExpired, which casts each key to String and each value to
     * Effect, so other types there would throw ClassCastException.
     */
    private static ResourceCache cache;
    public static boolean bitSet;
    public static boolean paused;
    public static boolean blockPlace;
    public static boolean debugDraw;
    public static boolean debugMode;
    public static int frameCount;

    /**
     * Item slots whose count field is expected to equal the item's own index, because mergeEntries
     * clears entries2[other.count] and rewrites count when it compacts.
     */
    public Item[] entries2;
    public boolean isMoving;
    public Model model;
    public boolean attackReady;
    public boolean dirty;

    public short width;
    public short animState;

    private int count;

    /**
     * Frame data indexed [animation][row][column]: drawFrame uses column constants108[0] as a slot
     * index into a template, and columns constants108[5] and constants108[10] as x and y offsets.
     */
    public static int[][][] animFrames;

    private int offsetX;
    private int drawPhase;
    private int animIndex2;
    private int cursorIndex;
    private int backPhase;
    private int hopOffset;
    private int castDelay;
    /**
     * Step multiplier applied by adjustOffset; as a byte it ranges from -128 to 127.
     */
    private byte depth2;
    private int layerOffsetX;
    private int bottomPad;
    private int backPhaseAlt;
    public int drawIndex;
    public int frameCount2;
    public int depth;
    public int depth3;
    public int depth4;
    public int posX;
    public int posY;
    public int headerByte;
    public int headerInt;
    public int baseY;
    private int heightOffset2;
    public int baseOffset;
    public int spriteStep;
    public long startTime;
    public long lastUpdateTime;
    public int facing2;
    public byte barIndex;
    public short activeLayer;
    /**
     * Frame numbers indexed by drawPhase, chosen by getFrameIndex while an action flag is set and
     * depth is neither special value.
     */
    private short[] frameTable;
    public short layerTag;
    public short altFrameTag;
    public short bodyTopFrame;
    public short attackInput;
    public Item[] bagSlots;
    public long armTick;
    public short behind_cursorIndex;
    public int actionPoints;
    private byte animPhase;
    /**
     * Sprite ids indexed [animIndex2][cursorIndex], drawn as the body frame in drawFrame.
     */
    private int[][] frameMap;

    /**
     * Reads one byte into headerByte, then two ints into headerInt and baseY; this order must
     * match the packet layout. On any exception the fields read before the failure keep their new
     * values and the rest stay unchanged.
     */
    public final void readHeader(Packet in) {
        try {
            this.headerByte = in.getReader().readByte();
            this.headerInt = in.getReader().readInt();
            this.baseY = in.getReader().readInt();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants108[4]]);
        }
    }

    /**
     * Issues draw calls in a fixed sequence, each layer offset by heightOffset2. monsterTemplate
     * and skillSprites are null-checked, but skillTemplate is dereferenced whenever bodyTopFrame
     * is below the threshold, so it must be non-null then.
     */
    private void drawFrame(DrawContext canvas, SpriteTemplate monsterTemplate, SpriteTemplate skillTemplate, int[] skillSprites) {
        int fg = constants108[10];
        int bg = constants108[51];
        // fg goes to every SpriteRenderer call below; bg only to the monster sprite.
        if (isEqual(this.facing2, constants108[5])) {
            fg = constants108[0];
            bg = constants108[0];
        }

        if (isNotNull(monsterTemplate)) {
            // Horizontal offsets, including the slot's dx, are multiplied by facing2 so they
            // mirror with direction. y subtracts the frame's y offset and adds the slot's dy, all
            // read from row constants108[8] of animation baseOffset.
            SpriteRenderer.draw(canvas,
                    monsterTemplate.slots[animFrames[this.baseOffset][constants108[8]][constants108[0]]].frame,
                    this.posX + (animFrames[this.baseOffset][constants108[8]][constants108[5]] +
                            monsterTemplate.slots[animFrames[this.baseOffset][constants108[8]][constants108[0]]].dx) *
                            this.facing2,
                    this.posY - animFrames[this.baseOffset][constants108[8]][constants108[10]] +
                            monsterTemplate.slots[animFrames[this.baseOffset][constants108[8]][constants108[0]]].dy -
                            constants108[37] +
                            this.heightOffset2,
                    fg, bg);
        }

        // Needs drawIndex to be a valid index into skillSprites when attackInput equals
        // constants108[54].
        if (isNotNull(skillSprites) && isEqual(this.attackInput, constants108[54])) {
            SpriteRenderer.draw(canvas,
                    skillSprites[this.drawIndex],
                    this.posX + this.hopOffset + (this.castDelay + constants108[12]) * this.facing2,
                    this.posY - SpriteRenderer.getHeight(this.spriteIndex()) - constants108[48] + this.bottomPad + this.heightOffset2,
                    fg,
                    constants108[29]);
        }

        // Horizontal shift shared by the three effect overlays below, chosen by facing direction.
        int overlayOffsetX = constants108[40];
        if (isEqual(this.facing2, constants108[5])) {
            overlayOffsetX = constants108[7];
        }

        SpriteRenderer.draw(canvas,
                this.frameMap[this.animIndex2][this.cursorIndex],
                this.posX,
                this.posY,
                fg,
                constants108[18]);

        // A non-negative id draws the animated effect instead of the plain sprite
        if (isAtLeast(this.altFrameTag, constants108[54])) {
            drawAltFrameEffect(canvas, this.posX + overlayOffsetX + this.getAnimationId(),
                    this.posY - constants108[47] + this.heightOffset2 - this.getVerticalOffset(),
                    constants108[5]);
        } else {
            // Plain sprite: castDelay mirrors with facing2, and y sits above the height of the
            // sprite given by spriteIndex().
            SpriteRenderer.draw(canvas,
                    this.resolveIndex(),
                    this.posX + this.hopOffset + this.castDelay * this.facing2,
                    this.posY - SpriteRenderer.getHeight(this.spriteIndex()) - constants108[24] + this.bottomPad + this.heightOffset2,
                    fg,
                    constants108[18]);
        }

        // Same choice for the body-top layer; the fallback sprite's y combines animFrames[c0][c0],
        // the skillTemplate slot's dy and count.
        if (isAtLeast(this.bodyTopFrame, constants108[54])) {
            drawBodyTopEffect(canvas,
                    this.posX + overlayOffsetX + this.getAnimationId(),
                    this.posY - constants108[47] + this.heightOffset2 - this.getVerticalOffset(),
                    constants108[5]);
        } else {
            SpriteRenderer.draw(canvas,
                    this.resolveSprite(),
                    this.posX + this.hopOffset + this.backPhase * this.facing2,
                    this.posY - animFrames[constants108[0]][constants108[0]][constants108[10]] +
                            skillTemplate.slots[animFrames[constants108[0]][constants108[0]][constants108[0]]].dy -
                            constants108[38] +
                            this.count +
                            this.heightOffset2,
                    fg,
                    constants108[29]);
        }

        // The width layer has no fallback sprite; below the threshold nothing is drawn.
        if (isAtLeast(this.width, constants108[54])) {
            drawWidthEffect(canvas,
                    this.posX + overlayOffsetX + this.getAnimationId(),
                    this.posY - constants108[47] + this.heightOffset2 - this.getVerticalOffset(),
                    constants108[5]);
        }
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than subtraction, so widely separated values cannot
     * overflow; compareLong(5, 9) gives -1.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Result is a base frame plus offsetX times constants108[6]. With no action flag set and
     * activeLayer at most constants108[54] the base is baseOffset. Otherwise it is
     * frameTable[drawPhase], unless depth equals constants108[5] or constants108[30], which falls
     * back to baseOffset.
     */
    private int getFrameIndex() {
        if (isZero(this.attackReady ? 1 : 0) && isZero(this.dirty ? 1 : 0) &&
                isZero(this.isMoving ? 1 : 0) && isAtMost(this.activeLayer, constants108[54])) {
            return this.baseOffset + this.offsetX * constants108[6];
        } else {
            return ((notEqual(this.depth, constants108[5]) && notEqual(this.depth, constants108[30])) ?
                    this.frameTable[this.drawPhase] + this.offsetX * constants108[6] :
                    this.baseOffset + this.offsetX * constants108[6]);
        }
    }

    /**
     * Paints the effect found for width at (x, y), front layer first and then back layer, both
     * with the frame passed through adjustIndex.
     */
    public final void drawOverlay(DrawContext canvas, int x, int y, int frame) {
        Effect effect;
        if (isNotNull(effect = getEffect(this.width, constants108[0] != 0))) {
            // animPhase advances only on ticks that are multiples of constants108[30], wrapping at
            // the number of layer groups.
            if (isZero(Clock.tick % constants108[30])) {
                int phaseCount;
                // A zero group count is replaced by constants108[5] before it is used as the
                // modulo divisor.
                if (isZero(phaseCount = effect.layers.size() / constants108[6])) {
                    phaseCount = constants108[5];
                }
                this.animPhase = (byte) ((this.animPhase + constants108[5]) % phaseCount);
            }
            effect.paintFrontLayer(canvas, x, y, this.adjustIndex(frame), constants108[0]);
            effect.paintBackLayer(canvas, x, y, this.adjustIndex(frame), constants108[0]);
        }

    }

    /**
     * With activeLayer at the threshold and its effect present and loaded, returns layerKind plus
     * the sequenceIds entry picked by nextSampleByte(). Otherwise returns constants108[0] when no
     * action flag is set and constants108[38] when any is.
     */
    private int getBaseOffset() {
        Effect effect;
        if (!isAtLeast(this.activeLayer, constants108[54]) ||
                !isNotNull(effect = getEffect(this.activeLayer, constants108[5] != 0)) ||
                !isNonZero(effect.loaded ? 1 : 0)) {
            return isZero(this.dirty ? 1 : 0) &&
                    isZero(this.attackReady ? 1 : 0) &&
                    isZero(this.isMoving ? 1 : 0) ?
                    constants108[0] :
                    constants108[38];
        } else {
            return effect.layerKind + effect.sequenceIds[nextSampleByte()];
        }
    }

    public final void resetAnimState() {
        this.animState = (short) constants108[15];
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Stacks matching entries together, then moves the remaining entries to the front
    public final void mergeEntries() {
        try {
            ItemList candidates = new ItemList();

            // Pass one collects items that are present, whose owner's level flag is set, and that
            // are not visible.
            for (int i = constants108[0]; !isAtOrPast(i, this.entries2.length); ++i) {
                Item entry;
                if (isNotNull(entry = this.entries2[i]) && isNonZero(entry.owner.level ? 1 : 0) && isZero(entry.visible ? 1 : 0)) {
                    candidates.addElement(entry);
                }
            }

            // Pass two adds each later candidate with an equal owner and equal dirty flag into the
            // earlier one's priority. The later item is then removed from entries2 by its count
            // and nulled in the list so it merges only once. Three matching items with priorities
            // 2, 3 and 4 leave one item with 9.
            for (int i = constants108[0]; !isAtOrPast(i, candidates.size()); ++i) {
                Item entry;
                if (isNotNull(entry = (Item) candidates.elementAt(i))) {
                    for (int j = i + constants108[5]; !isAtOrPast(j, candidates.size()); ++j) {
                        Item other;
                        if (isNotNull(other = (Item) candidates.elementAt(j)) && isNonZero(entry.owner.equals(other.owner) ? 1 : 0) && isEqual(entry.dirty ? 1 : 0, other.dirty ? 1 : 0)) {
                            entry.priority += other.priority;
                            this.entries2[other.count] = null;
                            candidates.setElementAt(null, j);
                        }
                    }
                }
            }

            // Pass three moves each item to the first empty slot before it and updates its count,
            // so [A, null, B] becomes [A, B, null] with B.count set to 1.
            for (int i = constants108[0]; !isAtOrPast(i, this.entries2.length); ++i) {
                if (isNotNull(this.entries2[i])) {
                    for (int j = constants108[0]; !isAtLeast(j, i); ++j) {
                        if (isNull(this.entries2[j])) {
                            this.entries2[j] = this.entries2[i];
                            this.entries2[j].count = j;
                            this.entries2[i] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants108[13]]);
        }

    }

    /**
     * Paints only entry's back layer, using the first matching state: moving, then dirty or
     * attackReady, then activeLayer at the threshold, then idle; a null entry draws nothing.
     */
    private void drawEntry(DrawContext canvas, int x, int baseY, int offsetY, Effect entry) {
        int shiftY = constants108[0];
        // depth equal to constants108[5] or constants108[30] with baseOffset at most
        // constants108[5] sets shiftY to baseOffset shifted left by constants108[5]; the moving
        // case resets it to the unshifted baseOffset.
        if ((!notEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) &&
                isAtMost(this.baseOffset, constants108[5])) {
            shiftY = this.baseOffset << constants108[5];
        }

        if (isNotNull(entry)) {
            if (isNonZero(this.isMoving ? 1 : 0)) {
                // Moving adds a facing-dependent horizontal shift and heightOffset2, which the
                // other states omit.
                int shiftX = constants108[55];
                if (isEqual(this.facing2, constants108[5])) {
                    shiftX = constants108[10];
                }
                if ((!notEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) &&
                        isAtMost(this.baseOffset, constants108[5])) {
                    shiftY = this.baseOffset;
                }

                int drawX = x + this.getAnimationId() + shiftX;
                int drawY = baseY + shiftY - this.getBaseOffset() + this.heightOffset2 - this.getVerticalOffset();
                // Unless depth is a special value, the frame is constants108[4] plus backPhaseAlt
                // times constants108[6]; otherwise getOffsetY() supplies it.
                entry.paintBackLayer(canvas,
                        drawX,
                        drawY,
                        (notEqual(this.depth, constants108[5]) && notEqual(this.depth, constants108[30])) ?
                                constants108[4] + this.backPhaseAlt * constants108[6] :
                                this.getOffsetY(),
                        isEqual(this.facing2, constants108[5]) ?
                                constants108[0] :
                                constants108[10]);
                return;
            }

            // Uses shiftY but no extra x shift or heightOffset2.
            if (!isZero(this.dirty ? 1 : 0) || isNonZero(this.attackReady ? 1 : 0)) {
                int drawX = x + this.getAnimationId();
                int drawY = baseY + shiftY - this.getBaseOffset() - this.getVerticalOffset();
                entry.paintBackLayer(canvas,
                        drawX,
                        drawY,
                        (notEqual(this.depth, constants108[5]) && notEqual(this.depth, constants108[30])) ?
                                constants108[4] + this.backPhaseAlt * constants108[6] :
                                this.getOffsetY(),
                        isEqual(this.facing2, constants108[5]) ?
                                constants108[0] :
                                constants108[10]);
                return;
            }

            // Shifts x by layerOffsetX and ignores shiftY.
            if (isAtLeast(this.activeLayer, constants108[54])) {
                int drawX = x + this.getAnimationId() + this.layerOffsetX;
                int drawY = baseY - this.getVerticalOffset() - this.getBaseOffset();
                int frame = this.getOffsetY();
                entry.paintBackLayer(canvas,
                        drawX,
                        drawY,
                        frame,
                        isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                return;
            }

            // Idle case applies only the animation id and vertical offset.
            int drawX = x + this.getAnimationId();
            int drawY = baseY - this.getVerticalOffset();
            int frame = this.getOffsetY();
            entry.paintBackLayer(canvas,
                    drawX,
                    drawY,
                    frame,
                    isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
        }
    }

    // Cycles through four sprites driven by the global tick
    private void drawSprite(DrawContext canvas, int x, int y) {
        int[] index;
        if (isNotNull(index = buildSkillSlots())) {
            // flag depends on facing2 matching constants108[5], color on it matching
            // constants108[54].
            int flag = isEqual(this.facing2, constants108[5]) ?
                    constants108[30] : constants108[4];
            int color = isEqual(this.facing2, constants108[54]) ?
                    constants108[87] : constants108[31];

            int mod;
            // The tick remainder is tested against constants108[24], then [30], then [8]; the
            // first threshold met picks the slot, and a remainder below all three uses slot
            // constants108[8]. Nothing is drawn if buildSkillSlots returns null.
            if (isAtLeast(mod = Clock.tick % constants108[41], constants108[24])) {
                SpriteRenderer.draw(canvas, index[constants108[0]], x, y, flag, color);
            } else if (isAtLeast(mod, constants108[30])) {
                SpriteRenderer.draw(canvas, index[constants108[5]], x, y, flag, color);
            } else if (isAtLeast(mod, constants108[8])) {
                SpriteRenderer.draw(canvas, index[constants108[10]], x, y, flag, color);
            } else {
                SpriteRenderer.draw(canvas, index[constants108[8]], x, y, flag, color);
            }
        }

    }

    // Removes cached effects whose timestamp is more than 200 seconds old
    public static void evictExpired() {
        Enumeration<?> keys = cache.map.keys();
        while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String) keys.nextElement();
            Effect effect = (Effect) cache.get(key);
            // Age is whole seconds by integer division, so 200,999 ms since elapsed counts as 200.
            if (isPositive(compareLongs((System.currentTimeMillis() - effect.elapsed) / 1000L, 200L))) {
                cache.map.remove(key);
            }
        }
    }

    /**
     * Moves offset by depth2 steps of constants108[6]; a negative depth2 moves it backwards.
     */
    private int adjustOffset(int offset) {
        byte step = this.depth2;
        int result = offset + step * constants108[6];
        return result;
    }


}
