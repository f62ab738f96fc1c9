/*
 * Paints one character per call to paint. It reads the shared static tables consts and frameTable
 * and the global Engine.tick clock to choose images, offsets and timing. First it steps the
 * per-layer counters kept in instance fields. Then it resolves the body, accent, border and frame
 * sprite sets, letting an equipped bag item or a getFrame fallback replace the body set. Drawing
 * takes one of three paths chosen by state and grounded; the largest path splits again on flipped,
 * dead and mounted and stacks back layers, body, held items and front layers in a fixed order.
 * Counters and sprite ids written here persist, so each call moves animation state forward as well
 * as drawing it.
 */
package game;

/**
 * A character on the map. This part paints it for the current frame: it first advances the
 * frame counters of its animated layers, then draws its layers, its body parts and what it holds.
 */
public class Avatar extends Entity {
    private static Registry registry;
    public static boolean paused;
    public static boolean muted;
    private static Avatar current;
    /**
     * Image ids indexed by frameSlot for the low-grade consts[80] dead pose in states consts[10]
     * and consts[37]. The array must be longer than any frameSlot reached; otherwise the lookup
     * throws and the outer catch drops the rest of the frame.
     */
    private int[] lowGradeFrames;
    /**
     * Horizontal shift added to posX for the offsets image, the frame, body and border pieces, and
     * the corner and anim renderers in the standard pose. It is not multiplied by direction,
     * unlike the per-piece table offsets it is added to.
     */
    private int bodyOffsetX;
    public static boolean autoMode;
    public Behavior behavior;
    public long spawnTime;
    public static boolean initialized;
    public long lastMoveTime;
    public int targetX;
    /**
     * Vertical anchor for nearly every draw in paint; most pieces subtract from it, so larger
     * table or lift values raise an image.
     */
    public int posY;
    public int targetY;
    public short hairId;
    public short animId;
    public short faceId;
    /**
     * Seat images in the consts[45] and sitting paths are drawn at prevX/prevY instead of
     * posX/posY, so their placement does not follow the character's own position.
     */
    private int prevY;
    /**
     * Key passed to lookupRenderer for the renderer held locally as edgeLabel; its step counter is
     * jumpOffset, and that renderer replaces the border piece and the resolveFrame item.
     */
    public short maxY;
    /**
     * Step counter of the cornerType renderer, advanced only on ticks that pass the consts[30]
     * timing test and wrapped to that renderer's frame count.
     */
    private int itemOffset;
    /**
     * Vertical lift used by the dead pose. It is subtracted from posY for the body and the held
     * items, so a negative value lowers them.
     */
    private int charIndex;
    /**
     * Selects the source row on Assets.effectSheet: the source y passed to drawRegion is
     * blinkTimer times consts[8]. paint reads it but never changes it.
     */
    private int blinkTimer;
    public long lastAttackTime;
    public int health;
    /**
     * When isMirrored accepts it, the standard path hands all drawing to drawMountedPose and
     * returns early.
     */
    public boolean mounted;
    /**
     * Sprite set id for the frame piece; that set is dropped for the frame whenever a band
     * renderer exists.
     */
    public short frame;
    public static int instanceCount;
    public int baseOffset;
    /**
     * Step counter of the edgeWidth renderer. It is stepped and wrapped the same way as the other
     * layer counters.
     */
    private int scrollOffset;
    public long lastHitTime;
    /**
     * Chooses between the bob-animated and the still body image in the high-grade consts[84]
     * held-item pose, and, in the consts[5] facing, between the two item placements.
     */
    private boolean altStance;
    public int maxHealth;
    public static boolean debugDraw;
    /**
     * Horizontal offset for held items in the dead pose. It is set every call to consts[32] or
     * consts[95] times direction, so the items switch side with facing.
     */
    private int swingOffset;
    /**
     * Frame index passed to both halves of the tile renderer. paint only reads it.
     */
    private int frameId;
    /**
     * Key for the step renderer. Unlike most layer keys, its renderer is looked up but has no
     * counter stepped here.
     */
    private short animStep;
    public Highlight highlight;
    /**
     * Step counter of the maxY renderer. It is wrapped to that renderer's frame count and narrowed
     * to a byte.
     */
    private int jumpOffset;
    /**
     * Step counter of the command renderer. It is timed by consts[37] and wrapped by the length of
     * that renderer's frameSequence rather than by consts[6].
     */
    private int phase;
    /**
     * First index into frameTable for every table-driven piece. In the held-item and dead poses it
     * can also stand in directly for bob or frameSlot when any layered renderer is present.
     */
    public int action;
    /**
     * Horizontal position for seat images; see prevY.
     */
    private int prevX;
    /**
     * When the entry at index consts[21] is present, its template spriteId replaces the body
     * sprite set and is also written into code.
     */
    public Item[] bagSlots;
    public int level;
    public int experience;
    public short titleId;
    public boolean active3;
    /**
     * Key for the band renderer. Its counter is column, and its presence removes the frame piece
     * and adds the band label and the band piece.
     */
    public short bandWidth;
    private int bodyOffsetY;
    private int moveSpeed;
    /**
     * Selects the second of the three top-level paths. In that path only the active3 marker can be
     * drawn.
     */
    public boolean grounded;
    /**
     * Entry consts[7] supplies the category and grade that select the held-item, dead and seat
     * images.
     */
    public Item[] segments;
    /**
     * Index into the offsets2 array from getOffsets. It advances under the state and tick gates
     * and wraps to consts[0] once it passes the last index.
     */
    public int cycleIndex;
    /**
     * Within the standard path, selects the dead pose when flipped is rejected and isMirrored
     * accepts this flag.
     */
    public boolean dead;
    /**
     * Checked after every path that does not return early; when isMirrored accepts it, image
     * consts[194] is drawn on top of everything else.
     */
    public boolean isHidden;
    /**
     * Extra vertical shift added to the resolveIndex item's y in every held-item and dead pose.
     */
    private int baseY3;
    public short cornerType;
    public short accentType;
    /**
     * Index into the dead pose's per-frame arrays (idleFrames, castFrames, sparkYRight,
     * sparkYLeft, lowGradeFrames). It must stay below consts[7] for the arrays paint builds.
     */
    private int frameSlot;
    /**
     * Drives almost every branch in paint. It is compared with the consts entries 5, 7, 8, 10, 30,
     * 37 and 45 to pick the path, the body image, and when counters advance.
     */
    public int state;
    /**
     * Adds a seat image under the standard pose when isMirrored accepts it, unless isStanding
     * makes drawBody run instead.
     */
    public boolean sitting;
    /**
     * Every numeric value in paint is read from this shared table: indexes, offsets, thresholds
     * and image ids. It must be filled with at least 195 entries, since index 194 is read, before
     * the first paint. Otherwise the out-of-range read throws and the frame is dropped.
     */
    private static int[] consts;
    private int swingLift;
    public short commandCode;
    /**
     * Indexed as [action][part][field]. Part consts[0] is the body, consts[5] the accent,
     * consts[10] the border and consts[8] the frame piece. Field consts[0] holds the slot index
     * into the part's sprite set, consts[5] the x offset and consts[10] the y offset.
     */
    public static int[][][] frameTable;
    public short borderType;
    /**
     * Multiplied by direction and added to the x of the resolveIndex item in every held-item and
     * dead pose.
     */
    private int weaponShiftX;
    /**
     * Index into Assets.spriteSets for the body. A bag item in slot consts[21] overwrites it
     * during paint, so the override stays in place after the call.
     */
    public short code;
    /**
     * Step counter of the overlayId renderer, despite its name. It is stepped by the consts[30]
     * timing test like the others.
     */
    private int offsetY;
    public short overlayId;
    /**
     * Key for the tile renderer. Both of its halves use frameId and always transform consts[0].
     */
    private short currentTile;
    private short layerId;
    /**
     * Step counter of the band renderer, narrowed to a byte after wrapping.
     */
    private int column;
    /**
     * Shared index into both the sparkle array from createAltPalette and the glow array from
     * buildFrameTable. In the middle and top grades of consts[84] it is stepped once for each
     * array in the same call.
     */
    private int wobbleB;
    /**
     * Frame index passed to both halves of the step renderer.
     */
    private int currentLabel;
    /**
     * Step counter of the layerId renderer.
     */
    private int offset;
    /**
     * Used as a sign: multiplied into horizontal offsets so pieces shift to the facing side, and
     * compared with consts[5] to choose transform and anchor values.
     */
    public int direction;
    public int posX;
    /**
     * Within the standard path, selects the held-item poses when isMirrored accepts it. This is
     * checked before dead, so it wins when both are set.
     */
    public boolean flipped;
    /**
     * Multiplied by direction and added to the x of the resolveFrame item in every held-item and
     * dead pose.
     */
    private int checksum;
    /**
     * Step counter of the animId renderer, drawn over the body in the standard pose.
     */
    private int animFrame;
    public short edgeWidth;
    /**
     * Index stepped through the array from createPalette in the dead pose and wrapped at that
     * array's length.
     */
    private int frameTick;
    /**
     * Extra vertical shift added to the y of the resolveFrame item in every held-item and dead
     * pose.
     */
    private int toolShiftY;

    /**
     * Draws the character; any failure while drawing ends the frame silently.
     */
    private void paint(Painter painter) {
        // One try covers the whole method. Any exception, such as a short table, a zero divisor or
        // a null sprite set, stops drawing at that point. Images already drawn stay on the
        // painter, and counters already stepped keep their new values.
        try {
            // advance the frame counters of the animated layers
            Renderer bandRenderer = lookupRenderer(bandWidth, consts[0] != 0);
            if (notNull(bandRenderer) && isLocked(Engine.tick % consts[30])) {
                // The frame count uses integer division of the groups size by consts[6]. For
                // example, 10 groups with a divisor of 4 give 2 frames, and the remainder is
                // dropped. A zero divisor throws, and the catch ends the frame.
                int frameCount = bandRenderer.groups.size() / consts[6];
                // When isLocked accepts the count, it is replaced by consts[5] before the modulo.
                // A count of zero reaching the modulo would throw ArithmeticException.
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                // The wrapped sum is cast to byte, so the field keeps only the low eight bits as a
                // signed value. With a count of 3 and a step of 1, the counter cycles 0, 1, 2, 0.
                column = (byte) ((column + consts[5]) % frameCount);
            }
            // Same pattern for layerId. Its counter is offset, but the draw calls later pass
            // frameIndexOf() as the frame.
            Renderer layerRenderer = lookupRenderer(layerId, consts[0] != 0);
            if (notNull(layerRenderer) && isLocked(Engine.tick % consts[30])) {
                int frameCount = layerRenderer.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                offset = (byte) ((offset + consts[5]) % frameCount);
            }
            // Same pattern for animId, stepping animFrame. Its renderer is drawn over the body in
            // the standard pose.
            Renderer animRenderer = lookupRenderer(animId, consts[0] != 0);
            if (notNull(animRenderer) && isLocked(Engine.tick % consts[30])) {
                int frameCount = animRenderer.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                animFrame = (byte) ((animFrame + consts[5]) % frameCount);
            }
            // The step and tile renderers are only looked up. Their frames come from currentLabel
            // and frameId, which this method leaves unchanged.
            Renderer stepRenderer = lookupRenderer(animStep, consts[0] != 0);
            Renderer tileRenderer = lookupRenderer(currentTile, consts[0] != 0);
            // Same pattern for overlayId, stepping offsetY. This renderer replaces the accent
            // piece when no command renderer exists.
            Renderer overlayRenderer = lookupRenderer(overlayId, consts[0] != 0);
            if (notNull(overlayRenderer) && isLocked(Engine.tick % consts[30])) {
                int frameCount = overlayRenderer.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                offsetY = (byte) ((offsetY + consts[5]) % frameCount);
            }
            // The command renderer differs in three ways: its lookup flag is consts[5] != 0,
            // isMirrored must accept its loaded flag, and its tick test uses consts[37] instead of
            // consts[30].
            Renderer commandRenderer = lookupRenderer(commandCode, consts[5] != 0);
            if (notNull(commandRenderer) && isMirrored(commandRenderer.loaded ? 1 : 0)
                    && isLocked(Engine.tick % consts[37])) {
                // The frame count divides by the length of this renderer's own frameSequence. An
                // empty sequence therefore divides by zero, and the catch ends the frame.
                int frameCount = commandRenderer.groups.size() / commandRenderer.frameSequence.length;
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                phase = (byte) ((phase + consts[5]) % frameCount);
            }
            // Same pattern for maxY, stepping jumpOffset.
            Renderer edgeLabel = lookupRenderer(maxY, consts[0] != 0);
            if (notNull(edgeLabel) && isLocked(Engine.tick % consts[30])) {
                int frameCount = edgeLabel.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                jumpOffset = (byte) ((jumpOffset + consts[5]) % frameCount);
            }
            // Same pattern for cornerType, stepping itemOffset.
            Renderer cornerLabel = lookupRenderer(cornerType, consts[0] != 0);
            if (notNull(cornerLabel) && isLocked(Engine.tick % consts[30])) {
                int frameCount = cornerLabel.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                itemOffset = (byte) ((itemOffset + consts[5]) % frameCount);
            }
            // Same pattern for edgeWidth, stepping scrollOffset.
            Renderer widthRenderer = lookupRenderer(edgeWidth, consts[0] != 0);
            if (notNull(widthRenderer) && isLocked(Engine.tick % consts[30])) {
                int frameCount = widthRenderer.groups.size() / consts[6];
                if (isLocked(frameCount)) {
                    frameCount = consts[5];
                }
                scrollOffset = (byte) ((scrollOffset + consts[5]) % frameCount);
            }
            // Sets are read straight from Assets.spriteSets by id. An id outside the array throws
            // before anything is drawn.
            SpriteSet bodySet = Assets.spriteSets[code];
            SpriteSet accentSet = Assets.spriteSets[accentType];
            SpriteSet borderSet = Assets.spriteSets[borderType];
            SpriteSet frameSet = Assets.spriteSets[frame];
            // A band renderer takes the frame set's place. frameSet becomes null, so each later
            // frame-piece draw in this method is skipped by its notNull check.
            if (notNull(bandRenderer)) {
                frameSet = null;
            }
            // The bag item's spriteId both selects the body set now and is stored in code, so
            // later calls start from that id even before this check runs.
            if (notNull(this.bagSlots) && notNull(this.bagSlots[consts[21]])) {
                bodySet = Assets.spriteSets[this.bagSlots[consts[21]].template.spriteId];
                code = this.bagSlots[consts[21]].template.spriteId;
            }
            // The body set is kept only if its slots array exists and atLeast accepts its length
            // against consts[34]. Otherwise getFrame(baseOffset) supplies the set.
            if (notNull(bodySet.slots) && atLeast(bodySet.slots.length, consts[34])) {
                int slot = consts[0];
                while (true) {
                    // Slots are checked from consts[0] upward. A slot passes when notNull holds
                    // and isLocked rejects the readiness flag from Sprites.isImageReady. Reaching
                    // the array length ends the loop with the original set.
                    if (atLeast(slot, bodySet.slots.length)) {
                        break;
                    }
                    if (notNull(bodySet.slots[slot]) && !isLocked(Sprites.isImageReady(bodySet.slots[slot].imageId) ? 1 : 0)) {
                        slot++;
                        continue;
                    }
                    // a missing or unready image falls back to the default set
                    bodySet = getFrame(baseOffset);
                    // Only the first failing slot matters; the loop stops there and the remaining
                    // slots are never checked.
                    break;
                }
            } else {
                // Too few or absent slots use the same getFrame(baseOffset) fallback as a failing
                // slot.
                bodySet = getFrame(baseOffset);
            }
            // offsets is filled by getOffsets only when isAtMost rejects the body slot's imageId
            // against consts[7]. The slot index comes from
            // frameTable[action][consts[0]][consts[0]], so an action outside the table throws
            // here.
            int[] offsets = null;
            if (!isAtMost(bodySet.slots[frameTable[action][consts[0]][consts[0]]].imageId, consts[7])) {
                offsets = getOffsets();
            }
            // offsets2 is what the cycle step, the standard-pose offsets image and drawMountedPose
            // all use.
            int[] offsets2 = offsets;
            // cycleIndex advances only when offsets2 exists and one of three state groups passes
            // its own tick gate. The groups are consts[5] or consts[30] with Engine.tick %
            // consts[37], consts[10] or consts[37] with Engine.tick % consts[10], and consts[7] or
            // consts[8] with Engine.tick % consts[8].
            if (((!differs(state, consts[5]) || isAligned(state, consts[30])) && !isMirrored(Engine.tick % consts[37])
                    || (!differs(state, consts[10]) || isAligned(state, consts[37])) && !isMirrored(Engine.tick % consts[10])
                    || (!differs(state, consts[7]) || isAligned(state, consts[8])) && isLocked(Engine.tick % consts[8]))
                    && notNull(offsets2)) {
                cycleIndex += consts[5];
                // A value that isGreater than the last index resets to consts[0]. With a
                // four-entry array and a step of one, the index runs 0, 1, 2, 3 and then returns
                // to consts[0].
                if (isGreater(cycleIndex, offsets2.length - consts[5])) {
                    cycleIndex = consts[0];
                }
            }
            // There are three exclusive paths: state consts[45], grounded, and everything else.
            // Only the last draws the layer renderers and the body pieces.
            if (isAligned(state, consts[45])) {
                // In state consts[45], isStanding hands drawing to drawBody. Otherwise, when
                // isTargetable holds, a seat image chosen by the consts[7] segment is drawn at
                // prevX/prevY.
                if (isMirrored(isStanding() ? 1 : 0)) {
                    drawBody(painter);
                } else if (isMirrored(isTargetable() ? 1 : 0)) {
                    // Categories consts[84] and consts[81] each choose between two seat images by
                    // comparing grade with consts[10] through isLess. Any other category draws no
                    // seat image.
                    if (isAligned(segments[consts[7]].template.category, consts[84])) {
                        if (isLess(segments[consts[7]].grade, consts[10])) {
                            Sprites.drawImage(painter, consts[156], prevX, prevY, consts[10], consts[18]);
                        } else {
                            Sprites.drawImage(painter, consts[157], prevX, prevY, consts[10], consts[18]);
                        }
                    } else if (isAligned(segments[consts[7]].template.category, consts[81])) {
                        if (isLess(segments[consts[7]].grade, consts[10])) {
                            Sprites.drawImage(painter, consts[158], prevX, prevY, consts[10], consts[18]);
                        } else {
                            Sprites.drawImage(painter, consts[159], prevX, prevY, consts[10], consts[18]);
                        }
                    }
                }
                // This image is drawn on every consts[45] frame and comes after any seat image, so
                // it lies on top of it.
                Sprites.drawImage(painter, consts[160], this.posX, this.posY, consts[0], consts[18]);
            } else if (isMirrored(grounded ? 1 : 0)) {
                // A grounded character draws only when isMirrored accepts active3. The image is
                // raised by consts[47] and uses anchor consts[8].
                if (isMirrored(this.active3 ? 1 : 0)) {
                    // The image alternates by tick. consts[162] is used when differs holds for
                    // Engine.tick % consts[3] against both consts[161] and consts[147];
                    // consts[163] is used on the ticks that match either value.
                    if (differs(Engine.tick % consts[3], consts[161]) && differs(Engine.tick % consts[3], consts[147])) {
                        Sprites.drawImage(painter, consts[162], this.posX, this.posY - consts[47], consts[0], consts[8]);
                    } else {
                        Sprites.drawImage(painter, consts[163], this.posX, this.posY - consts[47], consts[0], consts[8]);
                    }
                }
            } else {
                // The band label and the layer renderer's two halves are drawn first. Then the
                // back halves of the command, step and tile renderers are drawn; their front
                // halves follow after the body.
                if (notNull(bandRenderer)) {
                    drawLabel(painter, this.posX, this.posY, consts[10], bandRenderer);
                }
                if (notNull(layerRenderer)) {
                    // Transform is consts[0] when direction matches consts[5] and consts[10]
                    // otherwise. Most direction-aware layers here use this same choice.
                    layerRenderer.drawBack(painter, this.posX, this.posY, frameIndexOf(),
                            isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                    layerRenderer.drawFront(painter, this.posX, this.posY, frameIndexOf(),
                            isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                }
                if (notNull(commandRenderer)) {
                    // The command renderer takes the opposite choice, consts[10] for the consts[5]
                    // direction and consts[0] otherwise, for both its halves.
                    commandRenderer.drawBack(painter, this.posX, this.posY, currentSampleByte(),
                            isAligned(direction, consts[5]) ? consts[10] : consts[0]);
                }
                if (notNull(stepRenderer)) {
                    // The step and tile layers are raised by getDrawY2(). The tile layer ignores
                    // direction and always passes consts[0].
                    stepRenderer.drawBack(painter, this.posX, this.posY - getDrawY2(), this.currentLabel,
                            isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                }
                if (notNull(tileRenderer)) {
                    tileRenderer.drawBack(painter, this.posX, this.posY - getDrawY2(), frameId, consts[0]);
                }
                // paintBody sits between the back-half and front-half layers, so the body is drawn
                // in the middle of the stack.
                paintBody(painter);
                // bob is a vertical offset added to item and body positions in the held-item
                // poses. shiftX is a horizontal one used only in state consts[8]. Both restart at
                // consts[0] on each call.
                if (isMirrored(flipped ? 1 : 0)) {
                    int bob = consts[0];
                    int shiftX = consts[0];
                    // sparkle comes from createAltPalette. wobbleB steps through it and wraps at
                    // its length, but its frames are drawn only in the high-grade consts[84] pose
                    // in state consts[10].
                    int[] sparkle = createAltPalette();
                    if (notNull(sparkle)) {
                        wobbleB += consts[5];
                        if (atLeast(wobbleB, sparkle.length)) {
                            wobbleB = consts[0];
                        }
                    }
                    // The consts[7] segment selects the pose: category consts[84] or consts[81],
                    // each split further by grade. Other categories draw nothing in this path,
                    // although wobbleB was still stepped.
                    if (isAligned(segments[consts[7]].template.category, consts[84])) {
                        if (isLess(segments[consts[7]].grade, consts[10])) {
                            // For states other than consts[5] and consts[30], bob comes from
                            // Engine.tick % consts[30] compared with consts[8], but only in states
                            // consts[10] and consts[37]; every other state keeps consts[0].
                            if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || !differs(state, consts[37])) {
                                    bob = isGreater(Engine.tick % consts[30], consts[8]) ? consts[5] : consts[0];
                                }
                            } else {
                                // For consts[5] and consts[30], bob comes from Engine.tick %
                                // consts[1] compared with consts[38]. If any of the five listed
                                // renderers exists and isGreater rejects action against consts[5],
                                // action replaces that value.
                                bob = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                                if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
                                        || !isNull(bandRenderer) || notNull(animRenderer)) && !isGreater(action, consts[5])) {
                                    bob = action;
                                }
                            }
                            // In state consts[8] the item shift is consts[32] times direction, so
                            // it flips side with facing.
                            if (isAligned(state, consts[8])) {
                                shiftX = consts[32] * direction;
                            }
                            // The two facing branches match except for the transform argument:
                            // consts[0] in this one and consts[10] in the other.
                            if (isAligned(direction, consts[5])) {
                                if (isAligned(state, consts[8])) {
                                    // State consts[8] uses a fixed image lowered by consts[10].
                                    // Other states choose consts[165] or consts[166] depending on
                                    // whether isLocked accepts bob.
                                    Sprites.drawImage(painter, consts[164], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[165] : consts[166], this.posX, this.posY,
                                            consts[0], consts[18]);
                                }
                                // A corner renderer replaces the resolveIndex item with drawGhost,
                                // and an edge renderer replaces the resolveFrame item with
                                // drawEffect. Both are placed consts[34] above posY.
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    // Item y is posY, minus the y of
                                    // frameTable[consts[0]][consts[0]], plus that body slot's
                                    // offsetY, minus consts[38], plus bob and baseY3. For example,
                                    // posY 100, table y 20, offsetY 5, a subtracted constant of
                                    // 10, bob 1 and baseY3 0 give 76.
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[0], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    // The second item sits above posY by the height of the
                                    // resolveTypeValue image plus consts[34], then is shifted by
                                    // bob and toolShiftY. Its x moves by checksum times direction.
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[0], consts[18]);
                                }
                                // drawOverlay comes last in each held-item branch, so it covers
                                // both items.
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[164], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[165] : consts[166], this.posX, this.posY,
                                            consts[10], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else {
                            // Grades that isLess does not place below consts[10] use images
                            // consts[167] to consts[169]. The bob and shift rules are the same as
                            // in the low grade.
                            if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || !differs(state, consts[37])) {
                                    bob = isGreater(Engine.tick % consts[30], consts[8]) ? consts[5] : consts[0];
                                }
                            } else {
                                bob = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                                if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
                                        || !isNull(bandRenderer) || notNull(animRenderer)) && !isGreater(action, consts[5])) {
                                    bob = action;
                                }
                            }
                            if (isAligned(state, consts[8])) {
                                shiftX = consts[32] * direction;
                            }
                            if (isAligned(direction, consts[5])) {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[167], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else if (isLocked(altStance ? 1 : 0)) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[168] : consts[169], this.posX, this.posY,
                                            consts[0], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, consts[167], this.posX, this.posY, consts[0], consts[18]);
                                }
                                // Only in state consts[10] is a sparkle frame drawn at wobbleB. It
                                // sits consts[36] to the left here and consts[36] to the right in
                                // the other facing.
                                if (isAligned(state, consts[10]) && notNull(sparkle)) {
                                    Sprites.drawImage(painter, sparkle[wobbleB], this.posX - consts[36], this.posY - consts[10],
                                            consts[0], consts[18]);
                                }
                                // When isLocked accepts altStance the items use the standard
                                // placement. Otherwise both move left by consts[8] and up by
                                // consts[5].
                                if (isLocked(altStance ? 1 : 0)) {
                                    if (notNull(cornerLabel)) {
                                        drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                                this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                                + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                                - consts[38] + bob + baseY3, consts[0], consts[29]);
                                    }
                                    if (notNull(edgeLabel)) {
                                        drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                                this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                                consts[0], consts[18]);
                                    }
                                    drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    if (notNull(cornerLabel)) {
                                        drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        // This placement matches the standard one except for the
                                        // extra consts[8] left shift and consts[5] rise, which are
                                        // applied to both items.
                                        Sprites.drawImage(painter, resolveIndex(),
                                                this.posX + shiftX + weaponShiftX * direction - consts[8],
                                                this.posY - consts[5] - frameTable[consts[0]][consts[0]][consts[10]]
                                                + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                                - consts[38] + bob + baseY3, consts[0], consts[29]);
                                    }
                                    if (notNull(edgeLabel)) {
                                        drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        Sprites.drawImage(painter, resolveFrame(), this.posX - consts[8] + checksum * direction,
                                                this.posY - consts[5] - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob
                                                + toolShiftY, consts[0], consts[18]);
                                    }
                                    drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                                }
                            } else {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[167], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else if (isLocked(altStance ? 1 : 0)) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[168] : consts[169], this.posX, this.posY,
                                            consts[10], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, consts[167], this.posX, this.posY, consts[10], consts[18]);
                                }
                                if (isAligned(state, consts[10]) && notNull(sparkle)) {
                                    Sprites.drawImage(painter, sparkle[wobbleB], this.posX + consts[36], this.posY - consts[10],
                                            consts[10], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            }
                        }
                    } else if (isAligned(segments[consts[7]].template.category, consts[81])) {
                        if (isLess(segments[consts[7]].grade, consts[10])) {
                            if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || !differs(state, consts[37])) {
                                    bob = isGreater(Engine.tick % consts[30], consts[8]) ? consts[5] : consts[0];
                                }
                            } else {
                                bob = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                                if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
                                        || !isNull(bandRenderer) || notNull(animRenderer)) && !isGreater(action, consts[5])) {
                                    bob = action;
                                }
                            }
                            if (isAligned(state, consts[8])) {
                                shiftX = consts[32] * direction;
                            }
                            if (isAligned(direction, consts[5])) {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[170], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[158] : consts[171], this.posX, this.posY,
                                            consts[0], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[0], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[0], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[170], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[158] : consts[171], this.posX, this.posY,
                                            consts[10], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else if (atLeast(segments[consts[7]].grade, consts[10]) && isLess(segments[consts[7]].grade, consts[7])) {
                            int[] glow = buildFrameTable();
                            if (notNull(glow)) {
                                wobbleB += consts[5];
                                if (atLeast(wobbleB, glow.length)) {
                                    wobbleB = consts[0];
                                }
                            }
                            if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || !differs(state, consts[37])) {
                                    bob = isGreater(Engine.tick % consts[30], consts[8]) ? consts[5] : consts[0];
                                }
                            } else {
                                bob = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                                if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
                                        || !isNull(bandRenderer) || notNull(animRenderer)) && !isGreater(action, consts[5])) {
                                    bob = action;
                                }
                            }
                            if (isAligned(state, consts[8])) {
                                shiftX = consts[32] * direction;
                            }
                            if (isAligned(direction, consts[5])) {
                                // State consts[8] draws consts[172] lowered by consts[10]. States
                                // consts[7], consts[10], consts[37], consts[5] and consts[30] draw
                                // the bob-driven consts[159]/consts[173] pair. Any other state
                                // draws no body image.
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[172], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[0], consts[18]);
                                } else if (differs(state, consts[10]) && differs(state, consts[37])) {
                                    if (!differs(state, consts[5]) || isAligned(state, consts[30])) {
                                        Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                                consts[0], consts[18]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[0], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[0], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[0], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[172], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                }
                                if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[10], consts[18]);
                                } else if (differs(state, consts[10]) && differs(state, consts[37])) {
                                    if (!differs(state, consts[5]) || isAligned(state, consts[30])) {
                                        Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                                consts[10], consts[18]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[10], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else {
                            // The top grade repeats the middle-grade layout and adds two glow
                            // frames at wobbleB around the body. Their offsets depend on state and
                            // facing.
                            int[] glow = buildFrameTable();
                            if (notNull(glow)) {
                                wobbleB += consts[5];
                                if (atLeast(wobbleB, glow.length)) {
                                    wobbleB = consts[0];
                                }
                            }
                            if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || !differs(state, consts[37])) {
                                    bob = isGreater(Engine.tick % consts[30], consts[8]) ? consts[5] : consts[0];
                                }
                            } else {
                                bob = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                                if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
                                        || !isNull(bandRenderer) || notNull(animRenderer)) && !isGreater(action, consts[5])) {
                                    bob = action;
                                }
                            }
                            if (isAligned(state, consts[8])) {
                                shiftX = consts[32] * direction;
                            }
                            if (isAligned(direction, consts[5])) {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[172], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                    // In state consts[8] this facing puts glow consts[41] right
                                    // and consts[29] up, and again consts[51] left and consts[10]
                                    // down.
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[41], this.posY - consts[29],
                                            consts[0], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[51], this.posY + consts[10],
                                            consts[0], consts[18]);
                                } else if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[0], consts[18]);
                                    // In the other states the glow pair sits level with posY, at
                                    // consts[15] to the right and consts[43] to the left. The
                                    // other facing swaps the sides.
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[15], this.posY, consts[0], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[43], this.posY, consts[0], consts[18]);
                                } else if (differs(state, consts[10]) && differs(state, consts[37])) {
                                    if (!differs(state, consts[5]) || isAligned(state, consts[30])) {
                                        Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                                consts[0], consts[18]);
                                        Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[15], this.posY,
                                                consts[0], consts[18]);
                                        Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[43], this.posY,
                                                consts[0], consts[18]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[0], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[15], this.posY, consts[0], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[43], this.posY, consts[0], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[0], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[0], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[172], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[38], this.posY - consts[29],
                                            consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[36], this.posY + consts[8],
                                            consts[10], consts[18]);
                                }
                                if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[15], this.posY, consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[43], this.posY, consts[10], consts[18]);
                                } else if (differs(state, consts[10]) && differs(state, consts[37])) {
                                    if (!differs(state, consts[5]) || isAligned(state, consts[30])) {
                                        Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                                consts[10], consts[18]);
                                        Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[15], this.posY,
                                                consts[10], consts[18]);
                                        Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[43], this.posY,
                                                consts[10], consts[18]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(bob) ? consts[159] : consts[173], this.posX, this.posY,
                                            consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX - consts[15], this.posY, consts[10], consts[18]);
                                    Sprites.drawImage(painter, glow[wobbleB], this.posX + consts[43], this.posY, consts[10], consts[18]);
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[34] + bob + toolShiftY,
                                            consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX, this.posY - consts[34], consts[10]);
                            }
                        }
                    }
                } else if (isMirrored(dead ? 1 : 0)) {
                    // The dead pose replaces bob with frameSlot and charIndex. frameTick steps
                    // through the createPalette array and wraps at its length.
                    int[] palette = createPalette();
                    if (notNull(palette)) {
                        frameTick += consts[5];
                        if (atLeast(frameTick, palette.length)) {
                            frameTick = consts[0];
                        }
                    }
                    // In states consts[10] and consts[37], Engine.tick % consts[38] is split into
                    // four bands by isAtMost against consts[8], consts[30] and consts[24]. For
                    // example, a remainder past all three thresholds gives frameSlot consts[8] and
                    // charIndex consts[10].
                    if (differs(state, consts[5]) && differs(state, consts[30])) {
                        if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                            if (isAtMost(Engine.tick % consts[38], consts[8])) {
                                frameSlot = consts[0];
                            } else if (isAtMost(Engine.tick % consts[38], consts[30])) {
                                frameSlot = consts[5];
                                charIndex = consts[10];
                            } else if (isAtMost(Engine.tick % consts[38], consts[24])) {
                                frameSlot = consts[10];
                                charIndex = consts[7];
                            } else {
                                frameSlot = consts[8];
                                charIndex = consts[10];
                            }
                        }
                    } else {
                        // For consts[5] and consts[30], frameSlot uses the same two-value tick
                        // test as bob, or takes action when a layered renderer exists and isAtMost
                        // accepts action.
                        frameSlot = isGreater(Engine.tick % consts[1], consts[38]) ? consts[5] : consts[0];
                        if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel) || !isNull(bandRenderer)
                                || notNull(animRenderer)) && isAtMost(action, consts[5])) {
                            frameSlot = action;
                        }
                        // charIndex is frameSlot negated, so the later posY - charIndex lowers the
                        // body. For example, frameSlot 1 gives charIndex -1, and the image is
                        // drawn one pixel below posY.
                        charIndex = -frameSlot;
                    }
                    // These tables are rebuilt on every call with consts[7] entries and indexed by
                    // frameSlot. A frameSlot at or beyond that length throws, and the frame is
                    // abandoned.
                    int[] idleFrames = new int[consts[7]];
                    idleFrames[consts[0]] = consts[174];
                    idleFrames[consts[5]] = consts[175];
                    idleFrames[consts[10]] = consts[176];
                    idleFrames[consts[8]] = consts[177];
                    int[] castFrames = new int[consts[7]];
                    castFrames[consts[0]] = consts[178];
                    castFrames[consts[5]] = consts[179];
                    castFrames[consts[10]] = consts[180];
                    castFrames[consts[8]] = consts[181];
                    // Effect y positions per frameSlot for the consts[5] facing. The table for the
                    // other facing differs only in its consts[8] entry.
                    int[] sparkYRight = new int[consts[7]];
                    sparkYRight[consts[0]] = this.posY - consts[49];
                    sparkYRight[consts[5]] = this.posY - consts[50];
                    sparkYRight[consts[10]] = this.posY - consts[49];
                    sparkYRight[consts[8]] = this.posY - consts[50];
                    int[] sparkYLeft = new int[consts[7]];
                    sparkYLeft[consts[0]] = this.posY - consts[49];
                    sparkYLeft[consts[5]] = this.posY - consts[50];
                    sparkYLeft[consts[10]] = this.posY - consts[49];
                    sparkYLeft[consts[8]] = this.posY - consts[49];
                    // State consts[8] uses consts[32] as the swing shift and other states use
                    // consts[95], each multiplied by direction. swingLift is set to consts[0]
                    // either way.
                    if (isAligned(state, consts[8])) {
                        swingOffset = consts[32] * direction;
                        swingLift = consts[0];
                    } else {
                        swingOffset = consts[95] * direction;
                        swingLift = consts[0];
                    }
                    // Only categories consts[97] and consts[80] have dead poses. Other categories
                    // draw nothing here, but frameSlot, charIndex and frameTick have already been
                    // updated.
                    if (isAligned(segments[consts[7]].template.category, consts[97])) {
                        if (isAligned(direction, consts[5])) {
                            // The frame piece uses table part consts[8]. In this facing its x
                            // offsets are added; in the other they are subtracted. Either way it
                            // is raised by consts[37].
                            if (notNull(frameSet)) {
                                Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                        this.posX + frameTable[action][consts[8]][consts[5]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[action][consts[8]][consts[10]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[0], consts[0]);
                            }
                            // Body image: consts[182] for state consts[8] and consts[177] for
                            // consts[7]. States consts[10] and consts[37] use
                            // idleFrames[frameSlot] lifted by charIndex, and consts[5]/consts[30]
                            // choose consts[183] or consts[94] by frameSlot.
                            if (isAligned(state, consts[8])) {
                                Sprites.drawImage(painter, consts[182], this.posX, this.posY, consts[0], consts[18]);
                            } else if (isAligned(state, consts[7])) {
                                Sprites.drawImage(painter, consts[177], this.posX, this.posY, consts[0], consts[18]);
                            } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                    Sprites.drawImage(painter, idleFrames[frameSlot], this.posX, this.posY - charIndex,
                                            consts[0], consts[18]);
                                }
                            } else {
                                Sprites.drawImage(painter, isLocked(frameSlot) ? consts[183] : consts[94], this.posX, this.posY,
                                        consts[0], consts[18]);
                            }
                            // Inside this branch the direction test has already passed, so handX
                            // always ends as consts[55]. In the other facing it stays consts[10].
                            int handX = consts[10];
                            if (isAligned(direction, consts[5])) {
                                handX = consts[55];
                            }
                            if (notNull(cornerLabel)) {
                                drawGhost(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            } else {
                                // Dead-pose items use swingOffset instead of shiftX and subtract
                                // charIndex instead of adding bob. The second item is raised by
                                // consts[24] rather than consts[34].
                                Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - charIndex + baseY3, consts[0], consts[29]);
                            }
                            if (notNull(edgeLabel)) {
                                drawEffect(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                        this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex + toolShiftY,
                                        consts[0], consts[18]);
                            }
                            // The overlay, ghost and effect are placed at posX + handX and raised
                            // by consts[15], so they follow the hand rather than the item formula.
                            drawOverlay(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                        } else {
                            if (notNull(frameSet)) {
                                Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                        this.posX - frameTable[action][consts[8]][consts[5]]
                                        - frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[action][consts[8]][consts[10]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[10], consts[51]);
                            }
                            if (isAligned(state, consts[8])) {
                                Sprites.drawImage(painter, consts[182], this.posX, this.posY, consts[10], consts[18]);
                            } else if (isAligned(state, consts[7])) {
                                Sprites.drawImage(painter, consts[177], this.posX, this.posY, consts[10], consts[18]);
                            } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                    Sprites.drawImage(painter, idleFrames[frameSlot], this.posX, this.posY - charIndex,
                                            consts[10], consts[18]);
                                }
                            } else {
                                Sprites.drawImage(painter, isLocked(frameSlot) ? consts[183] : consts[94], this.posX, this.posY,
                                        consts[10], consts[18]);
                            }
                            int handX = consts[10];
                            if (isAligned(direction, consts[5])) {
                                handX = consts[55];
                            }
                            if (notNull(cornerLabel)) {
                                drawGhost(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - charIndex + baseY3, consts[10], consts[29]);
                            }
                            if (notNull(edgeLabel)) {
                                drawEffect(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                        this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex + toolShiftY,
                                        consts[10], consts[18]);
                            }
                            drawOverlay(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                        }
                    } else if (isAligned(segments[consts[7]].template.category, consts[80])) {
                        // Grades atLeast consts[8] add an effect-sheet cell of consts[8] by
                        // consts[8] whose source y is blinkTimer times consts[8]. It is placed
                        // consts[33] right of posX in this facing and left of it in the other, at
                        // a state-dependent height.
                        if (atLeast(segments[consts[7]].grade, consts[8])) {
                            if (isAligned(direction, consts[5])) {
                                if (notNull(frameSet)) {
                                    Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                            this.posX + frameTable[action][consts[8]][consts[5]]
                                            + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                            this.posY - frameTable[action][consts[8]][consts[10]]
                                            + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                            consts[0], consts[0]);
                                }
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[184], this.posX, this.posY, consts[0], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX + consts[33], this.posY - consts[6], consts[0]);
                                } else if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, consts[185], this.posX, this.posY, consts[0], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX + consts[33], this.posY - consts[48], consts[0]);
                                } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                    if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                        // castFrames and sparkYRight share frameSlot, so the body
                                        // image and the effect cell change frame together.
                                        Sprites.drawImage(painter, castFrames[frameSlot], this.posX, this.posY - charIndex,
                                                consts[0], consts[18]);
                                        painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8],
                                                consts[8], consts[0], this.posX + consts[33], sparkYRight[frameSlot], consts[0]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(frameSlot) ? consts[186] : consts[187], this.posX,
                                            this.posY, consts[0], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX + consts[33], this.posY - consts[48], consts[0]);
                                }
                                int handX = consts[10];
                                if (isAligned(direction, consts[5])) {
                                    handX = consts[55];
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] - charIndex + baseY3, consts[0], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex
                                            + toolShiftY, consts[0], consts[18]);
                                }
                                drawOverlay(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            } else {
                                if (notNull(frameSet)) {
                                    Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                            this.posX - frameTable[action][consts[8]][consts[5]]
                                            - frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                            this.posY - frameTable[action][consts[8]][consts[10]]
                                            + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                            consts[10], consts[51]);
                                }
                                if (isAligned(state, consts[8])) {
                                    Sprites.drawImage(painter, consts[184], this.posX, this.posY, consts[10], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX - consts[50], this.posY - consts[6], consts[0]);
                                } else if (isAligned(state, consts[7])) {
                                    Sprites.drawImage(painter, consts[185], this.posX, this.posY, consts[10], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX - consts[51], this.posY - consts[1], consts[0]);
                                } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                    if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                        Sprites.drawImage(painter, castFrames[frameSlot], this.posX, this.posY - charIndex,
                                                consts[10], consts[18]);
                                        painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8],
                                                consts[8], consts[0], this.posX - consts[51], sparkYLeft[frameSlot], consts[0]);
                                    }
                                } else {
                                    Sprites.drawImage(painter, isLocked(frameSlot) ? consts[186] : consts[187], this.posX,
                                            this.posY, consts[10], consts[18]);
                                    painter.drawRegion(Assets.effectSheet, consts[0], blinkTimer * consts[8], consts[8], consts[8],
                                            consts[0], this.posX - consts[51], this.posY - consts[1], consts[0]);
                                }
                                int handX = consts[10];
                                if (isAligned(direction, consts[5])) {
                                    handX = consts[55];
                                }
                                if (notNull(cornerLabel)) {
                                    drawGhost(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] - charIndex + baseY3, consts[10], consts[29]);
                                }
                                if (notNull(edgeLabel)) {
                                    drawEffect(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                                } else {
                                    Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                            this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex
                                            + toolShiftY, consts[10], consts[18]);
                                }
                                drawOverlay(painter, this.posX + handX, this.posY - consts[15], consts[10]);
                            }
                        } else if (isAligned(direction, consts[5])) {
                            if (notNull(frameSet)) {
                                Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                        this.posX + frameTable[action][consts[8]][consts[5]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[action][consts[8]][consts[10]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[0], consts[0]);
                            }
                            if (isAligned(state, consts[8])) {
                                Sprites.drawImage(painter, consts[188], this.posX, this.posY, consts[0], consts[18]);
                            } else if (isAligned(state, consts[7])) {
                                Sprites.drawImage(painter, consts[189], this.posX, this.posY, consts[0], consts[18]);
                            } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                    Sprites.drawImage(painter, lowGradeFrames[frameSlot], this.posX, this.posY - charIndex,
                                            consts[0], consts[18]);
                                }
                            } else {
                                Sprites.drawImage(painter, isLocked(frameSlot) ? consts[190] : consts[191], this.posX, this.posY,
                                        consts[0], consts[18]);
                            }
                            int handX = consts[10];
                            if (isAligned(direction, consts[5])) {
                                handX = consts[55];
                            }
                            if (notNull(cornerLabel)) {
                                drawGhost(painter, this.posX + handX, this.posY - consts[45], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - charIndex + baseY3, consts[0], consts[29]);
                            }
                            if (notNull(edgeLabel)) {
                                drawEffect(painter, this.posX + handX, this.posY - consts[45], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                        this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex + toolShiftY,
                                        consts[0], consts[18]);
                            }
                            drawOverlay(painter, this.posX + handX, this.posY - consts[45], consts[10]);
                        } else {
                            if (notNull(frameSet)) {
                                Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                        this.posX - frameTable[action][consts[8]][consts[5]]
                                        - frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[action][consts[8]][consts[10]]
                                        + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[10], consts[51]);
                            }
                            if (isAligned(state, consts[8])) {
                                Sprites.drawImage(painter, consts[188], this.posX, this.posY, consts[10], consts[18]);
                            } else if (isAligned(state, consts[7])) {
                                Sprites.drawImage(painter, consts[189], this.posX, this.posY, consts[10], consts[18]);
                            } else if (differs(state, consts[5]) && differs(state, consts[30])) {
                                if (!differs(state, consts[10]) || isAligned(state, consts[37])) {
                                    Sprites.drawImage(painter, lowGradeFrames[frameSlot], this.posX, this.posY - charIndex,
                                            consts[10], consts[18]);
                                }
                            } else {
                                Sprites.drawImage(painter, isLocked(frameSlot) ? consts[190] : consts[191], this.posX, this.posY,
                                        consts[10], consts[18]);
                            }
                            int handX = consts[10];
                            if (isAligned(direction, consts[5])) {
                                handX = consts[55];
                            }
                            if (notNull(cornerLabel)) {
                                drawGhost(painter, this.posX - handX, this.posY - consts[45], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * direction,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + bodySet.slots[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - charIndex + baseY3, consts[10], consts[29]);
                            }
                            if (notNull(edgeLabel)) {
                                drawEffect(painter, this.posX + handX, this.posY - consts[45], consts[10]);
                            } else {
                                Sprites.drawImage(painter, resolveFrame(), this.posX + swingOffset + checksum * direction,
                                        this.posY - Sprites.imageHeight(resolveTypeValue()) - consts[24] - charIndex + toolShiftY,
                                        consts[10], consts[18]);
                            }
                            drawOverlay(painter, this.posX + handX, this.posY - consts[45], consts[10]);
                        }
                    }
                } else {
                    // Transform and anchor default to consts[10] and consts[51] and switch to
                    // consts[0] for the consts[5] direction. The table-driven pieces below all use
                    // this pair.
                    int transform = consts[10];
                    int anchor = consts[51];
                    if (isAligned(direction, consts[5])) {
                        transform = consts[0];
                        anchor = consts[0];
                    }
                    // The mounted pose draws its own pieces and returns. It skips the command
                    // renderer's front half and the isHidden marker, both of which the other
                    // standard poses reach.
                    if (isMirrored(this.mounted ? 1 : 0)) {
                        // drawMountedPose is given the sets and offsets2 resolved above, so it
                        // inherits the body fallback and the null frame set caused by a band
                        // renderer.
                        drawMountedPose(painter, frameSet, bodySet, offsets2);
                        drawForeground(painter);
                        if (notNull(tileRenderer)) {
                            tileRenderer.drawFront(painter, this.posX, this.posY - getDrawY2(), frameId, consts[0]);
                        }
                        if (notNull(stepRenderer)) {
                            stepRenderer.drawFront(painter, this.posX, this.posY - getDrawY2(), this.currentLabel,
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        }
                        if (notNull(bandRenderer)) {
                            drawPieceAlt(painter, this.posX, this.posY, consts[10], bandRenderer);
                        }
                        return;
                    }
                    if (isMirrored(sitting ? 1 : 0)) {
                        // isStanding again takes priority and calls drawBody. Otherwise, with
                        // flipped and dead both rejected by isLocked, a seat image is drawn at
                        // prevX/prevY.
                        if (isMirrored(isStanding() ? 1 : 0)) {
                            drawBody(painter);
                        } else if (isLocked(flipped ? 1 : 0) && isLocked(dead ? 1 : 0)) {
                            if (isAligned(segments[consts[7]].template.category, consts[84])) {
                                // Here grade is compared by isAtMost with consts[5], not by isLess
                                // with consts[10]. Category consts[81] uses seat images
                                // consts[192] and consts[193].
                                if (isAtMost(segments[consts[7]].grade, consts[5])) {
                                    Sprites.drawImage(painter, consts[156], prevX, prevY, consts[10], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, consts[157], prevX, prevY, consts[10], consts[18]);
                                }
                            } else if (isAligned(segments[consts[7]].template.category, consts[81])) {
                                if (isAtMost(segments[consts[7]].grade, consts[5])) {
                                    Sprites.drawImage(painter, consts[192], prevX, prevY, consts[10], consts[18]);
                                } else {
                                    Sprites.drawImage(painter, consts[193], prevX, prevY, consts[10], consts[18]);
                                }
                            }
                        }
                    }
                    // The offsets image at cycleIndex is drawn only when there is no edge-width
                    // renderer. It sits consts[13] toward the facing side and consts[47] above.
                    if (notNull(offsets2) && isNull(widthRenderer)) {
                        Sprites.drawImage(painter, offsets2[cycleIndex], this.posX + bodyOffsetX - consts[13] * direction,
                                this.posY - bodyOffsetY - consts[47], transform, consts[29]);
                    }
                    // Placement: x = posX + bodyOffsetX + (table x + slot offsetX) * direction,
                    // and y = posY - bodyOffsetY - table y + slot offsetY. For example, posX 50,
                    // bodyOffsetX 2, table x 3, offsetX 1 and direction -1 give x 48.
                    if (notNull(frameSet)) {
                        Sprites.drawImage(painter, frameSet.slots[frameTable[action][consts[8]][consts[0]]].imageId,
                                this.posX + bodyOffsetX + (frameTable[action][consts[8]][consts[5]]
                                + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetX) * direction,
                                this.posY - bodyOffsetY - frameTable[action][consts[8]][consts[10]]
                                + frameSet.slots[frameTable[action][consts[8]][consts[0]]].offsetY, transform, anchor);
                    }
                    // The accent layer is drawn only without a command renderer. An overlay
                    // renderer then replaces the accent sprite with its own two halves.
                    if (isNull(commandRenderer)) {
                        if (notNull(overlayRenderer)) {
                            overlayRenderer.drawBack(painter, this.posX, this.posY, overlayFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                            overlayRenderer.drawFront(painter, this.posX, this.posY, overlayFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        } else {
                            Sprites.drawImage(painter, accentSet.slots[frameTable[action][consts[5]][consts[0]]].imageId,
                                    this.posX + (frameTable[action][consts[5]][consts[5]]
                                    + accentSet.slots[frameTable[action][consts[5]][consts[0]]].offsetX) * direction,
                                    this.posY - frameTable[action][consts[5]][consts[10]]
                                    + accentSet.slots[frameTable[action][consts[5]][consts[0]]].offsetY, transform, anchor);
                        }
                    }
                    // When state differs from consts[10], the back accessory is drawn here at
                    // +consts[13] * direction, and again further down at -consts[13] * direction.
                    if (differs(state, consts[10])) {
                        drawBackAccessory(painter, this.posX + consts[13] * direction, this.posY - consts[10] - getDrawY2());
                    }
                    // Outside states consts[5] and consts[30], the body, or the corner renderer in
                    // its place, is drawn before the border. In those two states it is drawn after
                    // the border, so it ends on top.
                    if (differs(state, consts[5]) && differs(state, consts[30])) {
                        if (notNull(cornerLabel)) {
                            cornerLabel.drawBack(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, cornerFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                            cornerLabel.drawFront(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, cornerFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        } else {
                            Sprites.drawImage(painter, bodySet.slots[frameTable[action][consts[0]][consts[0]]].imageId,
                                    this.posX + bodyOffsetX + (frameTable[action][consts[0]][consts[5]]
                                    + bodySet.slots[frameTable[action][consts[0]][consts[0]]].offsetX) * direction,
                                    this.posY - bodyOffsetY - frameTable[action][consts[0]][consts[10]]
                                    + bodySet.slots[frameTable[action][consts[0]][consts[0]]].offsetY, transform, anchor);
                        }
                    }
                    // An edge renderer replaces the border sprite. Otherwise the border piece uses
                    // table part consts[10], with bodyOffsetY subtracted in the same way as the
                    // other pieces.
                    if (notNull(edgeLabel)) {
                        edgeLabel.drawBack(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, edgeFrameIndex(),
                                isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        edgeLabel.drawFront(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, edgeFrameIndex(),
                                isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                    } else {
                        Sprites.drawImage(painter, borderSet.slots[frameTable[action][consts[10]][consts[0]]].imageId,
                                this.posX + bodyOffsetX + (frameTable[action][consts[10]][consts[5]]
                                + borderSet.slots[frameTable[action][consts[10]][consts[0]]].offsetX) * direction,
                                this.posY - frameTable[action][consts[10]][consts[10]]
                                + borderSet.slots[frameTable[action][consts[10]][consts[0]]].offsetY - bodyOffsetY,
                                transform, anchor);
                    }
                    // This is the later body draw for states consts[5] and consts[30], placed
                    // after the border so the body covers it.
                    if (!differs(state, consts[5]) || isAligned(state, consts[30])) {
                        if (notNull(cornerLabel)) {
                            cornerLabel.drawBack(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, cornerFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                            cornerLabel.drawFront(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, cornerFrameIndex(),
                                    isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        } else {
                            Sprites.drawImage(painter, bodySet.slots[frameTable[action][consts[0]][consts[0]]].imageId,
                                    this.posX + bodyOffsetX + (frameTable[action][consts[0]][consts[5]]
                                    + bodySet.slots[frameTable[action][consts[0]][consts[0]]].offsetX) * direction,
                                    this.posY - bodyOffsetY - frameTable[action][consts[0]][consts[10]]
                                    + bodySet.slots[frameTable[action][consts[0]][consts[0]]].offsetY, transform, anchor);
                        }
                    }
                    // The anim renderer is drawn after body and border, so its frames cover both.
                    if (notNull(animRenderer)) {
                        animRenderer.drawBack(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, animFrameIndex(),
                                isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                        animRenderer.drawFront(painter, this.posX + bodyOffsetX, this.posY - bodyOffsetY, animFrameIndex(),
                                isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                    }
                    // State consts[10] uses drawBackAccessoryAlt behind and the front accessory at
                    // consts[13]. Other states use the regular back accessory and put the front
                    // one at consts[21].
                    if (isAligned(state, consts[10])) {
                        drawBackAccessoryAlt(painter, this.posX - consts[45] * direction, this.posY - consts[10] - getDrawY2());
                        drawFrontAccessory(painter, this.posX + consts[13] * direction, this.posY - consts[10] - getDrawY2());
                    } else {
                        drawBackAccessory(painter, this.posX - consts[13] * direction, this.posY - consts[10] - getDrawY2());
                        drawFrontAccessory(painter, this.posX + consts[21] * direction, this.posY - consts[10] - getDrawY2());
                    }
                }
                // The front halves are drawn after the body in reverse order of the back halves.
                // Command, foreground, tile, step and band now cover the body and items.
                if (notNull(commandRenderer)) {
                    commandRenderer.drawFront(painter, this.posX, this.posY, currentSampleByte(),
                            isAligned(direction, consts[5]) ? consts[10] : consts[0]);
                }
                drawForeground(painter);
                if (notNull(tileRenderer)) {
                    tileRenderer.drawFront(painter, this.posX, this.posY - getDrawY2(), frameId, consts[0]);
                }
                if (notNull(stepRenderer)) {
                    stepRenderer.drawFront(painter, this.posX, this.posY - getDrawY2(), this.currentLabel,
                            isAligned(direction, consts[5]) ? consts[0] : consts[10]);
                }
                if (notNull(bandRenderer)) {
                    drawPieceAlt(painter, this.posX, this.posY, consts[10], bandRenderer);
                }
            }
            // The hidden marker is drawn after every path except the mounted early return, so it
            // lies over everything else.
            if (isMirrored(isHidden ? 1 : 0)) {
                Sprites.drawImage(painter, consts[194], this.posX, this.posY, consts[0], consts[18]);
            }
        } catch (Exception e) {
            // Returning here ends the frame with whatever was drawn before the exception. Nothing
            // is rethrown or logged.
            return;
        }
    }
}
