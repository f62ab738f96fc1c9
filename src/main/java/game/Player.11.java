/*
 * Draws one frame of the player character and, in the same pass, steps the looping counters that
 * choose which frame each equipped animation shows. drawBody first looks up ten optional
 * animations from the short ids the object holds, and advances eight of their counters on ticks
 * where Game.tick divides evenly. It then resolves the head, defense, armor and extra sprite sets,
 * falling back to defaultSpriteSet when a head piece is missing or its image is unavailable. Next
 * it picks one drawing branch from state, airborne, wielding, mounted and compactMode, and draws
 * back layers, body and front layers in that order, so later images cover earlier ones. The
 * counters live in fields, so every call on a qualifying tick moves them one step, and any
 * exception quietly ends the rest of the frame.
 */
package game;

public class Player extends Entity {
    private static SharedData sharedData;
    public static boolean soundEnabled;
    public static boolean vibrationEnabled;
    private static Player instance;
    /**
     * Image ids picked by directionCode in the mounted branch when the ability at
     * abilities[consts[7]] has kind consts[80] and its level fails isAtLeast(level, consts[8]). It
     * needs an entry for every value directionCode can take there, which are consts[0], consts[5],
     * consts[10] and consts[8].
     */
    private int[] frameSeq;
    /**
     * Horizontal shift added to posX for the glyph, extra, head and armor pieces and for the
     * altIndex, altFrame and angle animation layers in the full layered body. It is added before
     * any facing factor, so it does not mirror when facing changes.
     */
    private int bodyOffsetX;
    public static boolean autoSave;
    public Sprite sprite;
    public long createdAt;
    public static boolean tutorialShown;
    public long lastHitTime;
    /**
     * Vertical anchor of every image this class draws. Each part's y is derived from it by
     * subtracting lifts such as heightOffset(), consts[34], baseY2 or frameTable heights, so a
     * larger posY moves the whole figure down as one piece.
     */
    public int posY;
    public int moveSpeed;
    public short shieldId;
    /**
     * Animation id handed to lookupHitbox for the angle layer; its looping counter is cycleC, and
     * in the full body its back and front layers are drawn last before the arms.
     */
    public short angleR;
    public short bootsId;
    /**
     * Vertical position of the blocked and highlighted status icons, used together with cursorX
     * instead of posX and posY.
     */
    private int cursorY;
    /**
     * Animation id for the altFrame layer. When it resolves, drawTwoLayers or the animation's own
     * back and front layers take the place of the hand or armor image.
     */
    public short altFrame;
    /**
     * Looping counter stepped for the altIndex animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int altScale;
    /**
     * Upward lift subtracted from posY in the mounted poses. It is set from Game.tick bands for
     * the second state pair and to the negated directionCode for the first pair. The first tick
     * band leaves it unchanged, so it keeps the value from an earlier call.
     */
    private int baseY2;
    /**
     * Selects the strip of Assets.sparkImage in the mounted consts[80] poses, because it is
     * multiplied by consts[8] in the third drawRegion argument. For example, flashFrame 2 with a
     * step of 8 gives 16.
     */
    private int flashFrame;
    public long lastAttackTime;
    public int experience;
    public boolean compactMode;
    /**
     * Index into Assets.spriteSets for the extra sprite set. The lookup runs on every call, even
     * when an overlay animation later clears extraSet, so it must stay a valid index.
     */
    public short amount;
    public static int instanceCount;
    /**
     * Argument to defaultSpriteSet whenever the head set is rejected, so it decides which fallback
     * set replaces an incomplete or unavailable head.
     */
    public int activeSlot;
    /**
     * Looping counter stepped for the actionShort animation, wrapped by that animation's frame
     * count divided by consts[6].
     */
    private int baseYOffset;
    public long spawnTime;
    /**
     * Selects the second lower-body image and shifts the head and hand images in the higher-level
     * consts[84] wielding pose.
     */
    private boolean altPose;
    public int stamina;
    public static boolean invincible;
    /**
     * Horizontal shift for the head and hand images in the mounted poses. It is recomputed on
     * every mounted call as consts[32] or consts[95] times facing, so it mirrors with direction.
     */
    private int burst;
    /**
     * Frame number passed to both the back and front layers of the aux animation; this method
     * never changes it.
     */
    private int animFrame;
    /**
     * Animation id for the attack layer. Its frame comes from dodgeTimer, and this method keeps no
     * counter for it.
     */
    private short attackShort;
    public Effect effect;
    /**
     * Looping counter stepped for the altFrame animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int chainLength;
    /**
     * Looping counter stepped for the action animation. Unlike the others, it moves on the
     * consts[37] tick period and only while the animation's cycling flag is set.
     */
    private int cycleE;
    /**
     * Row index into frameTable for the layered body pieces. It is also compared with consts[5]
     * and copied into bob or directionCode when an overlay-type animation is present, so it does
     * double duty as a vertical step.
     */
    public int baseY;
    /**
     * Horizontal position of the blocked and highlighted status icons.
     */
    private int cursorX;
    /**
     * Equipment slots; when present, the entry at consts[21] overrides the head sprite set and
     * rewrites headSlot.
     */
    public Equipment[] parts;
    public int coins;
    public int kills;
    public short helmetId;
    public boolean canFire;
    /**
     * Animation id for the overlay. When it resolves, it also suppresses the extra sprite piece,
     * and it is drawn first (back) and last (front) around the body.
     */
    public short overlayId;
    /**
     * Vertical shift subtracted from posY for the same full-body pieces that bodyOffsetX moves
     * horizontally.
     */
    private int bodyOffsetY;
    private int firingC;
    /**
     * When set, and state is not consts[45], only the flying image is drawn, and only while
     * canFire is set. No body, layers or effects are drawn.
     */
    public boolean airborne;
    /**
     * Ability list; the entry at consts[7] chooses the icons and the wielding and mounted pose
     * families through its definition.kind and level, so it must be filled whenever those branches
     * run.
     */
    public Equipment[] abilities;
    /**
     * Index into the glyph frame array, wrapped against glyphs.length in this method and drawn in
     * the full layered body.
     */
    public int glyphCount;
    /**
     * Chooses the mounted pose family; it is checked only when wielding is false.
     */
    public boolean mounted;
    /**
     * When set, a marker image is drawn over everything as the last step, except in the compact
     * path, which returns earlier.
     */
    public boolean dead;
    /**
     * Extra vertical shift added to the head image's y in the wielding and mounted poses.
     */
    private int comboCount;
    /**
     * Animation id for the altIndex layer. When it resolves, drawSecondary or its back and front
     * layers replace the head image.
     */
    public short altIndex;
    /**
     * Index into Assets.spriteSets for the defense set, whose piece is drawn in the full body when
     * neither the action nor the timer animation resolves.
     */
    public short defense;
    /**
     * Index into the per-call pose arrays and frameSeq in the mounted branch; its values come from
     * the same consts[0], consts[5], consts[10] and consts[8] used as those arrays' indices.
     */
    private int directionCode;
    /**
     * Pose state. It is compared in pairs (consts[5] with consts[30], consts[10] with consts[37],
     * consts[7] with consts[8]) and singly against consts[45], consts[8], consts[7] and consts[10]
     * to pick images, tick periods and layer order.
     */
    public int state;
    public boolean highlighted;
    /**
     * Shared table of integers. It supplies array indices, image ids, tick periods, pixel offsets,
     * and flip and anchor arguments throughout the drawing code; every lookup here depends on its
     * length and contents.
     */
    private static int[] consts;
    private int firingA;
    /**
     * Animation id for the action layer. Unlike the other lookups, it is resolved with consts[5]
     * != 0 as the flag, and when it resolves it hides the defense and timer layers in the full
     * body.
     */
    public short actionId;
    /**
     * Pose geometry indexed [row][part][field]. Part consts[0] is the head, consts[5] defense,
     * consts[10] armor and consts[8] extra. Field consts[0] picks the piece within a sprite set,
     * consts[5] is an x offset and consts[10] is a y lift.
     */
    public static int[][][] frameTable;
    /**
     * Index into Assets.spriteSets for the armor set, drawn in the full body when no altFrame
     * animation resolves.
     */
    public short armorClass;
    /**
     * Per-pose horizontal offset of the head image, multiplied by facing so it mirrors with
     * direction.
     */
    private int columnIndex;
    /**
     * Index into Assets.spriteSets for the head set. This method overwrites it with the spriteId
     * of parts[consts[21]] when that slot is filled.
     */
    public short headSlot;
    /**
     * Looping counter stepped for the timer animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int cycleD;
    /**
     * Animation id for the timer layer, which replaces the defense piece in the full body when no
     * action animation resolves.
     */
    public short attackTimer;
    /**
     * Animation id for the aux layer, drawn at posY - heightOffset() with frame animFrame and flip
     * argument consts[0] in both facings.
     */
    private short auxSlot;
    /**
     * Animation id for the aim layer, which is drawn with back and front layers back to back
     * before the body.
     */
    private short aimSlot;
    /**
     * Looping counter stepped for the overlay animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int ammoCount;
    /**
     * Index into the weapon frames or the spark frames, depending on the pose. It is incremented
     * once per call without a tick gate and reset once it reaches the current array's length, so a
     * value left over from a longer array resets on the next step.
     */
    private int partTick;
    /**
     * Frame number passed to both layers of the attack animation; this method only reads it.
     */
    private int dodgeTimer;
    /**
     * Looping counter stepped for the aim animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int cycleB;
    /**
     * Direction multiplier. It scales horizontal offsets such as columnIndex, handOffsetX and
     * consts[13], and equality with consts[5] picks flip consts[0], while any other value picks
     * consts[10] for most layers.
     */
    public int facing;
    /**
     * Horizontal anchor of every image this class draws; part offsets are added to it, usually
     * after being multiplied by facing.
     */
    public int posX;
    /**
     * Chooses the wielding pose family, which takes precedence over mounted when both are set.
     */
    public boolean wielding;
    /**
     * Per-pose horizontal offset of the hand image, multiplied by facing.
     */
    private int handOffsetX;
    /**
     * Looping counter stepped for the angle animation, wrapped by that animation's frame count
     * divided by consts[6].
     */
    private int cycleC;
    /**
     * Animation id for the actionShort layer. When it resolves, it hides the glyph image and can
     * let baseY override bob and directionCode.
     */
    public short actionShort;
    /**
     * Index into the mount frame array, incremented once per mounted call and reset when it
     * reaches that array's length.
     */
    private int sideTick;
    /**
     * Vertical offset added to the hand image's y in the wielding and mounted poses.
     */
    private int bottomOffset;

    /**
     * Preconditions: consts, frameTable and Assets.spriteSets must be loaded, and headSlot,
     * defense, armorClass and amount must be valid indices. Any exception, such as an out-of-range
     * index, a null entry or a zero modulo divisor, ends the draw at that point. Images drawn and
     * counters advanced before the failure remain as they are.
     */
    private void drawBody(GameGraphics graphics) {
        try {
            // advance the frame counters of the active animations every few ticks
            Animation overlayAnim;
            // The counter moves only when the lookup yields an animation and Game.tick is a
            // multiple of consts[30]. The loop length is the frame count divided by consts[6]. For
            // example, 8 frames with a divisor of 2 give a cycle of 4, and from ammoCount 3 a step
            // of 1 gives (3 + 1) % 4 = 0.
            if (notNull(overlayAnim = lookupHitbox(overlayId, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                // Integer division gives zero when the animation has fewer frames than consts[6].
                // Replacing a zero cycle with consts[5] keeps the following modulo from dividing
                // by zero as long as consts[5] is non-zero; an ArithmeticException here would end
                // the whole frame through the catch.
                if (isZero(cycle = overlayAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                // The remainder is taken before the byte cast, so the stored value stays in [0,
                // cycle) while the counter is non-negative and cycle fits in a byte.
                ammoCount = (byte) ((ammoCount + consts[5]) % cycle);
            }
            Animation aimAnim;
            // Same stepping rule as the overlay counter on the same consts[30] tick gate, so all
            // counters gated this way move on the same ticks.
            if (notNull(aimAnim = lookupHitbox(aimSlot, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = aimAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                cycleB = (byte) ((cycleB + consts[5]) % cycle);
            }
            Animation angleAnim;
            // Angle counter, stepped on the same gate and divisor rule as the others.
            if (notNull(angleAnim = lookupHitbox(angleR, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = angleAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                cycleC = (byte) ((cycleC + consts[5]) % cycle);
            }
            // The attack and aux animations get no counter here. Their frames come from dodgeTimer
            // and animFrame, which this method does not change.
            Animation attackAnim = lookupHitbox(attackShort, consts[0] != 0);
            Animation auxAnim = lookupHitbox(auxSlot, consts[0] != 0);
            Animation timerAnim;
            // Timer counter, same rule; its value is not passed here directly, as timerAnim is
            // drawn with attackFrame().
            if (notNull(timerAnim = lookupHitbox(attackTimer, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = timerAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                cycleD = (byte) ((cycleD + consts[5]) % cycle);
            }
            Animation actionAnim;
            // The action counter differs in three ways: it steps only while the animation's
            // cycling flag is set, it uses the consts[37] tick period, and it divides the frame
            // count by the number of layers rather than consts[6]. For example, 12 frames over 3
            // layers give a cycle of 4.
            if (notNull(actionAnim = lookupHitbox(actionId, consts[5] != 0)) && isNonZero(actionAnim.cycling ? 1 : 0)
                    && isZero(Game.tick % consts[37])) {
                int cycle;
                if (isZero(cycle = actionAnim.frames.size() / actionAnim.layers.length)) {
                    cycle = consts[5];
                }
                cycleE = (byte) ((cycleE + consts[5]) % cycle);
            }
            Animation altFrameAnim;
            // altFrame counter, stepped on the consts[30] gate.
            if (notNull(altFrameAnim = lookupHitbox(altFrame, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = altFrameAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                chainLength = (byte) ((chainLength + consts[5]) % cycle);
            }
            Animation altIndexAnim;
            // altIndex counter, stepped on the consts[30] gate.
            if (notNull(altIndexAnim = lookupHitbox(altIndex, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = altIndexAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                altScale = (byte) ((altScale + consts[5]) % cycle);
            }
            Animation actionShortAnim;
            // actionShort counter, stepped on the consts[30] gate. The resolved actionShortAnim is
            // also used below to hide the glyph and to allow the baseY override of bob.
            if (notNull(actionShortAnim = lookupHitbox(actionShort, consts[0] != 0)) && isZero(Game.tick % consts[30])) {
                int cycle;
                if (isZero(cycle = actionShortAnim.frames.size() / consts[6])) {
                    cycle = consts[5];
                }
                baseYOffset = (byte) ((baseYOffset + consts[5]) % cycle);
            }
            // All four sets are fetched straight from the short ids with no bounds check, so a
            // negative or too-large id throws before anything is drawn.
            SpriteSet headSet = Assets.spriteSets[headSlot];
            SpriteSet defenseSet = Assets.spriteSets[defense];
            SpriteSet armorSet = Assets.spriteSets[armorClass];
            SpriteSet extraSet = Assets.spriteSets[amount];
            // With an overlay present, extraSet is cleared, so every later notNull(extraSet) test
            // skips the extra piece, and the overlay's own back and front parts are drawn instead.
            if (notNull(overlayAnim)) {
                extraSet = null;
            }
            // A filled parts[consts[21]] slot wins over headSlot. Writing its spriteId back to
            // headSlot means the field keeps that id on later calls, even after the slot is
            // emptied.
            if (notNull(this.parts) && notNull(this.parts[consts[21]])) {
                headSet = Assets.spriteSets[this.parts[consts[21]].definition.spriteId];
                headSlot = this.parts[consts[21]].definition.spriteId;
            }
            // The head set is accepted only if its pieces array exists, has at least consts[34]
            // entries, and every entry is non-null with an image that ImageBank reports as
            // available. The first failing piece swaps in the whole default set rather than
            // patching that one piece.
            if (notNull(headSet.pieces) && isAtLeast(headSet.pieces.length, consts[34])) {
                int i = consts[0];
                while (true) {
                    if (isAtLeast(i, headSet.pieces.length)) {
                        break;
                    }
                    // A piece that passes moves i forward. The loop leaves either at the end of
                    // the array, with the set accepted, or at the first failure, after the
                    // fallback.
                    if (notNull(headSet.pieces[i]) && !isZero(ImageBank.isAvailable(headSet.pieces[i].imageId) ? 1 : 0)) {
                        i++;
                        continue;
                    }
                    // a missing or unavailable piece falls back to the default set
                    headSet = defaultSpriteSet(activeSlot);
                    break;
                }
            } else {
                // A missing or short pieces array falls back the same way. The default set is not
                // re-validated, so the piece lookups below depend on it being complete.
                headSet = defaultSpriteSet(activeSlot);
            }
            int[] frames;
            // Glyph frames are fetched only when the image id of the head piece at
            // frameTable[baseY][consts[0]][consts[0]] exceeds consts[7]. Otherwise glyphs stays
            // null, and both the glyph step and the glyph draw are skipped.
            if (isAtMost(headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].imageId, consts[7])) {
                frames = null;
            } else {
                frames = glyphFrames();
            }
            int[] glyphs = frames;
            // Each state pair has its own glyph rate: the consts[5]/consts[30] pair steps every
            // consts[37] ticks, the consts[10]/consts[37] pair every consts[10] ticks, and the
            // consts[7]/consts[8] pair every consts[8] ticks. Any other state leaves glyphCount
            // where it is.
            if (((!notEqual(state, consts[5]) || isEqual(state, consts[30])) && !isNonZero(Game.tick % consts[37])
                    || (!notEqual(state, consts[10]) || isEqual(state, consts[37])) && !isNonZero(Game.tick % consts[10])
                    || (!notEqual(state, consts[7]) || isEqual(state, consts[8])) && isZero(Game.tick % consts[8]))
                    && notNull(glyphs)) {
                glyphCount += consts[5];
                // The count resets once it passes the last index. With a five-entry array and a
                // step of one, it runs 0 to 4, and the step to 5 exceeds 4 and resets to
                // consts[0]. glyphCount is not reset when a shorter array is returned, so it must
                // still fit the new array.
                if (isGreater(glyphCount, glyphs.length - consts[5])) {
                    glyphCount = consts[0];
                }
            }
            // State consts[45] bypasses every other branch. It draws either the engaged pose or,
            // when blocked, a status icon at cursorX and cursorY chosen by ability kind and
            // whether the level is below consts[10], and then a fixed image at posX and posY.
            // Ability kinds other than consts[84] and consts[81] get no icon.
            if (isEqual(state, consts[45])) {
                if (isNonZero(isEngaged() ? 1 : 0)) {
                    drawEngagedPose(graphics);
                } else if (isNonZero(isBlocked() ? 1 : 0)) {
                    if (isEqual(abilities[consts[7]].definition.kind, consts[84])) {
                        if (isBefore(abilities[consts[7]].level, consts[10])) {
                            ImageBank.draw(graphics, consts[156], cursorX, cursorY, consts[10], consts[18]);
                        } else {
                            ImageBank.draw(graphics, consts[157], cursorX, cursorY, consts[10], consts[18]);
                        }
                    } else if (isEqual(abilities[consts[7]].definition.kind, consts[81])) {
                        if (isBefore(abilities[consts[7]].level, consts[10])) {
                            ImageBank.draw(graphics, consts[158], cursorX, cursorY, consts[10], consts[18]);
                        } else {
                            ImageBank.draw(graphics, consts[159], cursorX, cursorY, consts[10], consts[18]);
                        }
                    }
                }
                ImageBank.draw(graphics, consts[160], this.posX, this.posY, consts[0], consts[18]);
            } else if (isNonZero(airborne ? 1 : 0)) {
                // In flight only one image is drawn, raised by consts[47], and only while canFire
                // is set. It alternates with Game.tick % consts[3], using consts[163] when the
                // remainder equals consts[161] or consts[147], and consts[162] otherwise.
                if (isNonZero(this.canFire ? 1 : 0)) {
                    if (notEqual(Game.tick % consts[3], consts[161]) && notEqual(Game.tick % consts[3], consts[147])) {
                        ImageBank.draw(graphics, consts[162], this.posX, this.posY - consts[47], consts[0], consts[8]);
                    } else {
                        ImageBank.draw(graphics, consts[163], this.posX, this.posY - consts[47], consts[0], consts[8]);
                    }
                }
            } else {
                // The general path draws in stacking order: overlay back part, aim layers, action
                // back, attack back, aux back, drawMoving, the body for the chosen mode, then the
                // front layers and effects. Moving a step changes what covers what.
                if (notNull(overlayAnim)) {
                    drawPart(graphics, this.posX, this.posY, consts[10], overlayAnim);
                }
                if (notNull(aimAnim)) {
                    int backX = this.posX;
                    int backY = this.posY;
                    // aimFrame() is called once for each layer, and both layers use the same
                    // facing-derived flip, so the front and back stay on matching frames as long
                    // as aimFrame gives the same result both times.
                    int backFrame = aimFrame();
                    int backFlip;
                    if (isEqual(facing, consts[5])) {
                        backFlip = consts[0];
                    } else {
                        backFlip = consts[10];
                    }
                    aimAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                    int frontX = this.posX;
                    int frontY = this.posY;
                    int frontFrame = aimFrame();
                    int frontFlip;
                    if (isEqual(facing, consts[5])) {
                        frontFlip = consts[0];
                    } else {
                        frontFlip = consts[10];
                    }
                    aimAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                }
                if (notNull(actionAnim)) {
                    int x = this.posX;
                    int y = this.posY;
                    // The action layers use the opposite flip mapping from the other animations:
                    // consts[10] when facing equals consts[5], and consts[0] otherwise. Their
                    // frame comes from pickTileByte().
                    byte frame = pickTileByte();
                    int layerFlip;
                    if (isEqual(facing, consts[5])) {
                        layerFlip = consts[10];
                    } else {
                        layerFlip = consts[0];
                    }
                    actionAnim.drawBack(graphics, x, y, frame, layerFlip);
                }
                if (notNull(attackAnim)) {
                    int x = this.posX;
                    // The attack layer is lifted by heightOffset(), as the aux layer is, so both
                    // follow the same vertical shift as the arms.
                    int y = this.posY - heightOffset();
                    int frame = this.dodgeTimer;
                    int layerFlip;
                    if (isEqual(facing, consts[5])) {
                        layerFlip = consts[0];
                    } else {
                        layerFlip = consts[10];
                    }
                    attackAnim.drawBack(graphics, x, y, frame, layerFlip);
                }
                if (notNull(auxAnim)) {
                    auxAnim.drawBack(graphics, this.posX, this.posY - heightOffset(), animFrame, consts[0]);
                }
                // drawMoving runs after every back layer and before the mode-specific body, so it
                // sits between them in the stack.
                drawMoving(graphics);
                // Wielding draws a lower body, then the head and hand images or their animation
                // replacements, then drawSprite. The pose family comes from the kind of
                // abilities[consts[7]] and its level; kinds other than consts[84] and consts[81]
                // draw nothing here apart from the shared front layers.
                if (isNonZero(wielding ? 1 : 0)) {
                    int bob = consts[0];
                    int shiftX = consts[0];
                    int[] weapon;
                    // weaponFrames() may return null, in which case partTick is left untouched.
                    // Otherwise it moves one step per call, not per tick gate, and wraps at the
                    // array length so weapon[partTick] stays in range.
                    if (notNull(weapon = weaponFrames())) {
                        partTick += consts[5];
                        if (isAtLeast(partTick, weapon.length)) {
                            partTick = consts[0];
                        }
                    }
                    if (isEqual(abilities[consts[7]].definition.kind, consts[84])) {
                        // Levels below consts[10] use the consts[164]..consts[166] lower-body
                        // images. Higher levels use consts[167]..consts[169], the altPose variants
                        // and the weapon overlay.
                        if (isBefore(abilities[consts[7]].level, consts[10])) {
                            // vertical bob of the upper body
                            if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!(notEqual(state, consts[10]) && notEqual(state, consts[37]))) {
                                    int step;
                                    if (isGreater(Game.tick % consts[30], consts[8])) {
                                        step = consts[5];
                                    } else {
                                        step = consts[0];
                                    }
                                    bob = step;
                                }
                            } else {
                                // The first state pair bobs on its own period, consts[1] against
                                // threshold consts[38]. When any of the five overlay-type
                                // animations resolves and baseY is not greater than consts[5], bob
                                // is replaced by baseY, tying the bob to the pose row.
                                int step;
                                if (isGreater(Game.tick % consts[1], consts[38])) {
                                    step = consts[5];
                                } else {
                                    step = consts[0];
                                }
                                bob = step;
                                if (!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                        || !isNull(overlayAnim) || notNull(angleAnim)) {
                                    if (!isGreater(baseY, consts[5])) {
                                        bob = baseY;
                                    }
                                }
                            }
                            // Only state consts[8] shifts the head image sideways, by consts[32] *
                            // facing, so the shift mirrors with direction; shiftX stays consts[0]
                            // in other states.
                            if (isEqual(state, consts[8])) {
                                shiftX = consts[32] * facing;
                            }
                            // The two facing halves run the same sequence and differ in the flip
                            // argument, consts[0] or consts[10]. In state consts[8] the lower body
                            // is drawn consts[10] lower and does not bob.
                            if (isEqual(facing, consts[5])) {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[164], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else {
                                    int image;
                                    // The lower-body image follows bob, giving a two-image step
                                    // that stays in time with the head and hand, which add the
                                    // same bob.
                                    if (isZero(bob)) {
                                        image = consts[165];
                                    } else {
                                        image = consts[166];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                }
                                // When the altIndex animation resolves, drawSecondary replaces the
                                // head image. The head's y is posY minus the height from
                                // frameTable row consts[0] (not baseY), plus the head piece's
                                // offsetY, minus consts[38], plus bob and comboCount. For example,
                                // 100 - 20 + 3 - 2 + 1 + 0 = 82.
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[0], consts[29]);
                                }
                                // The hand image sits at posX + handOffsetX * facing. Its y is
                                // lifted by the height of the getAnimationIndex() image plus
                                // consts[34], then moved by bob and bottomOffset. For example, a
                                // posY of 100, a height of 12, a lift of 10, bob 1 and
                                // bottomOffset 0 give 79.
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[0], consts[18]);
                                }
                                // drawSprite comes last in each facing half, so it covers the head
                                // and hand images.
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[164], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[165];
                                    } else {
                                        image = consts[166];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else {
                            // The higher-level band repeats the bob rules. It differs in choosing
                            // the lower image through altPose and in adding the weapon image for
                            // state consts[10].
                            if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!(notEqual(state, consts[10]) && notEqual(state, consts[37]))) {
                                    int step;
                                    if (isGreater(Game.tick % consts[30], consts[8])) {
                                        step = consts[5];
                                    } else {
                                        step = consts[0];
                                    }
                                    bob = step;
                                }
                            } else {
                                int step;
                                if (isGreater(Game.tick % consts[1], consts[38])) {
                                    step = consts[5];
                                } else {
                                    step = consts[0];
                                }
                                bob = step;
                                if (!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                        || !isNull(overlayAnim) || notNull(angleAnim)) {
                                    if (!isGreater(baseY, consts[5])) {
                                        bob = baseY;
                                    }
                                }
                            }
                            if (isEqual(state, consts[8])) {
                                shiftX = consts[32] * facing;
                            }
                            if (isEqual(facing, consts[5])) {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[167], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else if (isZero(altPose ? 1 : 0)) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[168];
                                    } else {
                                        image = consts[169];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                } else {
                                    ImageBank.draw(graphics, consts[167], this.posX, this.posY, consts[0], consts[18]);
                                }
                                // The weapon image appears only in state consts[10] and only when
                                // weaponFrames() returned an array. It is offset by consts[36]
                                // horizontally, minus for this facing and plus for the other, and
                                // raised by consts[10].
                                if (isEqual(state, consts[10]) && notNull(weapon)) {
                                    ImageBank.draw(graphics, weapon[partTick], this.posX - consts[36], this.posY - consts[10],
                                            consts[0], consts[18]);
                                }
                                // With altPose set, the head and hand images move consts[8] pixels
                                // to the left and consts[5] pixels up, while drawSprite keeps its
                                // usual place.
                                if (isZero(altPose ? 1 : 0)) {
                                    if (notNull(altIndexAnim)) {
                                        drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                                this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                                + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                                - consts[38] + bob + comboCount, consts[0], consts[29]);
                                    }
                                    if (notNull(altFrameAnim)) {
                                        drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                                this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                                + bottomOffset, consts[0], consts[18]);
                                    }
                                    drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    if (notNull(altIndexAnim)) {
                                        drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        ImageBank.draw(graphics, pickFrame(),
                                                this.posX + shiftX + columnIndex * facing - consts[8],
                                                this.posY - consts[5] - frameTable[consts[0]][consts[0]][consts[10]]
                                                + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                                - consts[38] + bob + comboCount, consts[0], consts[29]);
                                    }
                                    if (notNull(altFrameAnim)) {
                                        drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                    } else {
                                        ImageBank.draw(graphics, computeIndex(), this.posX - consts[8] + handOffsetX * facing,
                                                this.posY - consts[5] - ImageBank.heightOf(getAnimationIndex()) - consts[34]
                                                + bob + bottomOffset, consts[0], consts[18]);
                                    }
                                    drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                                }
                            } else {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[167], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else if (isZero(altPose ? 1 : 0)) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[168];
                                    } else {
                                        image = consts[169];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                } else {
                                    ImageBank.draw(graphics, consts[167], this.posX, this.posY, consts[10], consts[18]);
                                }
                                if (isEqual(state, consts[10]) && notNull(weapon)) {
                                    ImageBank.draw(graphics, weapon[partTick], this.posX + consts[36], this.posY - consts[10],
                                            consts[10], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            }
                        }
                    } else if (isEqual(abilities[consts[7]].definition.kind, consts[81])) {
                        if (isBefore(abilities[consts[7]].level, consts[10])) {
                            if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!(notEqual(state, consts[10]) && notEqual(state, consts[37]))) {
                                    int step;
                                    if (isGreater(Game.tick % consts[30], consts[8])) {
                                        step = consts[5];
                                    } else {
                                        step = consts[0];
                                    }
                                    bob = step;
                                }
                            } else {
                                int step;
                                if (isGreater(Game.tick % consts[1], consts[38])) {
                                    step = consts[5];
                                } else {
                                    step = consts[0];
                                }
                                bob = step;
                                if (!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                        || !isNull(overlayAnim) || notNull(angleAnim)) {
                                    if (!isGreater(baseY, consts[5])) {
                                        bob = baseY;
                                    }
                                }
                            }
                            if (isEqual(state, consts[8])) {
                                shiftX = consts[32] * facing;
                            }
                            if (isEqual(facing, consts[5])) {
                                if (isEqual(state, consts[8])) {
                                    // The lower band of kind consts[81] draws the lower body from
                                    // consts[170], or from consts[158] and consts[171] depending
                                    // on bob. The rest matches the consts[84] lower band.
                                    ImageBank.draw(graphics, consts[170], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[158];
                                    } else {
                                        image = consts[171];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[0], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[0], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[170], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[158];
                                    } else {
                                        image = consts[171];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else if (isAtLeast(abilities[consts[7]].level, consts[10])
                                && isBefore(abilities[consts[7]].level, consts[7])) {
                            int[] sparks;
                            // sparkFrames() is stepped like the weapon array, sharing partTick. A
                            // null array leaves partTick as it was, and a non-null one wraps it at
                            // its own length.
                            if (notNull(sparks = sparkFrames())) {
                                partTick += consts[5];
                                if (isAtLeast(partTick, sparks.length)) {
                                    partTick = consts[0];
                                }
                            }
                            if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!(notEqual(state, consts[10]) && notEqual(state, consts[37]))) {
                                    int step;
                                    if (isGreater(Game.tick % consts[30], consts[8])) {
                                        step = consts[5];
                                    } else {
                                        step = consts[0];
                                    }
                                    bob = step;
                                }
                            } else {
                                int step;
                                if (isGreater(Game.tick % consts[1], consts[38])) {
                                    step = consts[5];
                                } else {
                                    step = consts[0];
                                }
                                bob = step;
                                if (!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                        || !isNull(overlayAnim) || notNull(angleAnim)) {
                                    if (!isGreater(baseY, consts[5])) {
                                        bob = baseY;
                                    }
                                }
                            }
                            if (isEqual(state, consts[8])) {
                                shiftX = consts[32] * facing;
                            }
                            // In the middle band, the lower body depends on state: consts[8] gives
                            // the lowered consts[172] image, while consts[7], the second pair and
                            // the first pair give the bob-selected consts[159] or consts[173]. Any
                            // other state draws no lower body.
                            if (isEqual(facing, consts[5])) {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[172], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                } else if (isEqual(state, consts[7])) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                } else if (notEqual(state, consts[10]) && notEqual(state, consts[37])) {
                                    if (!notEqual(state, consts[5]) || isEqual(state, consts[30])) {
                                        int image;
                                        if (isZero(bob)) {
                                            image = consts[159];
                                        } else {
                                            image = consts[173];
                                        }
                                        ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[0], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[0], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[172], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                }
                                if (isEqual(state, consts[7])) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                } else if (notEqual(state, consts[10]) && notEqual(state, consts[37])) {
                                    if (!notEqual(state, consts[5]) || isEqual(state, consts[30])) {
                                        int image;
                                        if (isZero(bob)) {
                                            image = consts[159];
                                        } else {
                                            image = consts[173];
                                        }
                                        ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            }
                        } else {
                            // The top band draws the same poses as the middle band plus two spark
                            // frames at partTick. They are placed consts[15] and consts[43] to
                            // either side, or at special offsets in state consts[8], and mirrored
                            // in x for the other facing. These draws need sparkFrames() to have
                            // returned an array.
                            int[] sparks;
                            if (notNull(sparks = sparkFrames())) {
                                partTick += consts[5];
                                if (isAtLeast(partTick, sparks.length)) {
                                    partTick = consts[0];
                                }
                            }
                            if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!(notEqual(state, consts[10]) && notEqual(state, consts[37]))) {
                                    int step;
                                    if (isGreater(Game.tick % consts[30], consts[8])) {
                                        step = consts[5];
                                    } else {
                                        step = consts[0];
                                    }
                                    bob = step;
                                }
                            } else {
                                int step;
                                if (isGreater(Game.tick % consts[1], consts[38])) {
                                    step = consts[5];
                                } else {
                                    step = consts[0];
                                }
                                bob = step;
                                if (!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                        || !isNull(overlayAnim) || notNull(angleAnim)) {
                                    if (!isGreater(baseY, consts[5])) {
                                        bob = baseY;
                                    }
                                }
                            }
                            if (isEqual(state, consts[8])) {
                                shiftX = consts[32] * facing;
                            }
                            if (isEqual(facing, consts[5])) {
                                if (isEqual(state, consts[8])) {
                                    // In state consts[8], one spark is drawn raised by consts[29]
                                    // and to the right by consts[41], and the other lowered by
                                    // consts[10] and to the left by consts[51].
                                    ImageBank.draw(graphics, consts[172], this.posX, this.posY + consts[10], consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[41], this.posY - consts[29],
                                            consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[51], this.posY + consts[10],
                                            consts[0], consts[18]);
                                } else if (isEqual(state, consts[7])) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[15], this.posY, consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[43], this.posY, consts[0], consts[18]);
                                } else if (notEqual(state, consts[10]) && notEqual(state, consts[37])) {
                                    if (!notEqual(state, consts[5]) || isEqual(state, consts[30])) {
                                        int image;
                                        if (isZero(bob)) {
                                            image = consts[159];
                                        } else {
                                            image = consts[173];
                                        }
                                        ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                        ImageBank.draw(graphics, sparks[partTick], this.posX + consts[15], this.posY, consts[0], consts[18]);
                                        ImageBank.draw(graphics, sparks[partTick], this.posX - consts[43], this.posY, consts[0], consts[18]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[15], this.posY, consts[0], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[43], this.posY, consts[0], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[0], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[0], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            } else {
                                if (isEqual(state, consts[8])) {
                                    // For the other facing, state consts[8] places the sparks on
                                    // mirrored sides with its own offsets (consts[38] left and up,
                                    // consts[36] right and consts[8] down), drawn with flip
                                    // consts[10].
                                    ImageBank.draw(graphics, consts[172], this.posX, this.posY + consts[10], consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[38], this.posY - consts[29],
                                            consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[36], this.posY + consts[8],
                                            consts[10], consts[18]);
                                }
                                if (isEqual(state, consts[7])) {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[15], this.posY, consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[43], this.posY, consts[10], consts[18]);
                                } else if (notEqual(state, consts[10]) && notEqual(state, consts[37])) {
                                    if (!notEqual(state, consts[5]) || isEqual(state, consts[30])) {
                                        int image;
                                        if (isZero(bob)) {
                                            image = consts[159];
                                        } else {
                                            image = consts[173];
                                        }
                                        ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                        ImageBank.draw(graphics, sparks[partTick], this.posX - consts[15], this.posY, consts[10], consts[18]);
                                        ImageBank.draw(graphics, sparks[partTick], this.posX + consts[43], this.posY, consts[10], consts[18]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(bob)) {
                                        image = consts[159];
                                    } else {
                                        image = consts[173];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX - consts[15], this.posY, consts[10], consts[18]);
                                    ImageBank.draw(graphics, sparks[partTick], this.posX + consts[43], this.posY, consts[10], consts[18]);
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + shiftX + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] + bob + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX, this.posY - consts[34], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[34] + bob
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX, this.posY - consts[34], consts[10]);
                            }
                        }
                    }
                } else if (isNonZero(mounted ? 1 : 0)) {
                    // The mount frames step sideTick once per call and wrap at their length.
                    // sideTick is not read again in this method.
                    int[] mountAnim;
                    if (notNull(mountAnim = mountFrames())) {
                        sideTick += consts[5];
                        if (isAtLeast(sideTick, mountAnim.length)) {
                            sideTick = consts[0];
                        }
                    }
                    // For the second state pair, Game.tick % consts[38] falls into four bands at
                    // consts[8], consts[30] and consts[24], giving directionCode and baseY2 pairs.
                    // The first band leaves baseY2 as it was. For example, with a period of 8 and
                    // limits 1, 3 and 5, remainders 0-1, 2-3, 4-5 and 6-7 give the four codes in
                    // turn.
                    if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                        if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                            if (isAtMost(Game.tick % consts[38], consts[8])) {
                                directionCode = consts[0];
                            } else if (isAtMost(Game.tick % consts[38], consts[30])) {
                                directionCode = consts[5];
                                baseY2 = consts[10];
                            } else if (isAtMost(Game.tick % consts[38], consts[24])) {
                                directionCode = consts[10];
                                baseY2 = consts[7];
                            } else {
                                directionCode = consts[8];
                                baseY2 = consts[10];
                            }
                        }
                    } else {
                        // The first pair reuses the bob rule for directionCode, including the
                        // baseY override, and sets baseY2 to its negative, so posY - baseY2 moves
                        // the pose down. For example, a code of 1 draws at posY + 1. Other states
                        // keep both values from the previous call.
                        int step;
                        if (isGreater(Game.tick % consts[1], consts[38])) {
                            step = consts[5];
                        } else {
                            step = consts[0];
                        }
                        directionCode = step;
                        if ((!isNull(actionShortAnim) || !isNull(altFrameAnim) || !isNull(altIndexAnim)
                                || !isNull(overlayAnim) || notNull(angleAnim)) && isAtMost(baseY, consts[5])) {
                            directionCode = baseY;
                        }
                        baseY2 = -directionCode;
                    }
                    // Four-entry tables indexed by directionCode, rebuilt on each mounted call:
                    // idle images, spark-pose images, and the spark y positions for each facing.
                    // The y values are taken from posY at this moment.
                    int[] idleImages = new int[consts[7]];
                    idleImages[consts[0]] = consts[174];
                    idleImages[consts[5]] = consts[175];
                    idleImages[consts[10]] = consts[176];
                    idleImages[consts[8]] = consts[177];
                    int[] sparkPoseImages = new int[consts[7]];
                    sparkPoseImages[consts[0]] = consts[178];
                    sparkPoseImages[consts[5]] = consts[179];
                    sparkPoseImages[consts[10]] = consts[180];
                    sparkPoseImages[consts[8]] = consts[181];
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
                    // burst is the sideways shift of the head and hand: consts[32] * facing in
                    // state consts[8], and consts[95] * facing otherwise. firingA is set to
                    // consts[0] on both paths.
                    if (isEqual(state, consts[8])) {
                        burst = consts[32] * facing;
                        firingA = consts[0];
                    } else {
                        burst = consts[95] * facing;
                        firingA = consts[0];
                    }
                    // Kind consts[97] draws the extra piece behind the rider, then a lower body
                    // chosen by state (fixed images for consts[8] and consts[7], idleImages by
                    // directionCode for the second pair, a two-image choice for the first pair),
                    // then head, hand and drawSprite.
                    if (isEqual(abilities[consts[7]].definition.kind, consts[97])) {
                        if (isEqual(facing, consts[5])) {
                            if (notNull(extraSet)) {
                                // The extra piece uses frameTable row baseY, part consts[8].
                                // Facing consts[5] adds the table and piece x offsets, while the
                                // other facing subtracts them and draws with flip consts[10] and
                                // anchor consts[51], mirroring it around posX.
                                ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                        this.posX + frameTable[baseY][consts[8]][consts[5]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[baseY][consts[8]][consts[10]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[0], consts[0]);
                            }
                            if (isEqual(state, consts[8])) {
                                ImageBank.draw(graphics, consts[182], this.posX, this.posY, consts[0], consts[18]);
                            } else if (isEqual(state, consts[7])) {
                                ImageBank.draw(graphics, consts[177], this.posX, this.posY, consts[0], consts[18]);
                            } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                    ImageBank.draw(graphics, idleImages[directionCode], this.posX, this.posY - baseY2,
                                            consts[0], consts[18]);
                                }
                            } else {
                                int image;
                                if (isZero(directionCode)) {
                                    image = consts[183];
                                } else {
                                    image = consts[94];
                                }
                                ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                            }
                            // handShift is consts[10] by default and consts[55] when facing equals
                            // consts[5]. It moves the drawSecondary, drawTwoLayers and drawSprite
                            // anchors in the mounted poses.
                            int handShift = consts[10];
                            if (isEqual(facing, consts[5])) {
                                handShift = consts[55];
                            }
                            if (notNull(altIndexAnim)) {
                                drawSecondary(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            } else {
                                // The head in mounted poses also subtracts baseY2, so it rises and
                                // falls with the mount pose, and adds burst instead of shiftX.
                                ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - baseY2 + comboCount, consts[0], consts[29]);
                            }
                            if (notNull(altFrameAnim)) {
                                drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            } else {
                                ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                        this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                        + bottomOffset, consts[0], consts[18]);
                            }
                            drawSprite(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                        } else {
                            if (notNull(extraSet)) {
                                ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                        this.posX - frameTable[baseY][consts[8]][consts[5]]
                                        - extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[baseY][consts[8]][consts[10]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[10], consts[51]);
                            }
                            if (isEqual(state, consts[8])) {
                                ImageBank.draw(graphics, consts[182], this.posX, this.posY, consts[10], consts[18]);
                            } else if (isEqual(state, consts[7])) {
                                ImageBank.draw(graphics, consts[177], this.posX, this.posY, consts[10], consts[18]);
                            } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                    ImageBank.draw(graphics, idleImages[directionCode], this.posX, this.posY - baseY2,
                                            consts[10], consts[18]);
                                }
                            } else {
                                int image;
                                if (isZero(directionCode)) {
                                    image = consts[183];
                                } else {
                                    image = consts[94];
                                }
                                ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                            }
                            int handShift = consts[10];
                            if (isEqual(facing, consts[5])) {
                                handShift = consts[55];
                            }
                            if (notNull(altIndexAnim)) {
                                drawSecondary(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            } else {
                                ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - baseY2 + comboCount, consts[10], consts[29]);
                            }
                            if (notNull(altFrameAnim)) {
                                drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            } else {
                                ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                        this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                        + bottomOffset, consts[10], consts[18]);
                            }
                            drawSprite(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                        }
                    } else if (isEqual(abilities[consts[7]].definition.kind, consts[80])) {
                        if (isAtLeast(abilities[consts[7]].level, consts[8])) {
                            if (isEqual(facing, consts[5])) {
                                if (notNull(extraSet)) {
                                    ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                            this.posX + frameTable[baseY][consts[8]][consts[5]]
                                            + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                            this.posY - frameTable[baseY][consts[8]][consts[10]]
                                            + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                            consts[0], consts[0]);
                                }
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[184], this.posX, this.posY, consts[0], consts[18]);
                                    // The third drawRegion argument, flashFrame * consts[8], steps
                                    // by consts[8] for each flashFrame value. The spark's
                                    // destination depends on the state: consts[6] up in state
                                    // consts[8], and consts[48] up in the other states.
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX + consts[33], this.posY - consts[6], consts[0]);
                                } else if (isEqual(state, consts[7])) {
                                    ImageBank.draw(graphics, consts[185], this.posX, this.posY, consts[0], consts[18]);
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX + consts[33], this.posY - consts[48], consts[0]);
                                } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                    if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                        // For the second pair, the pose image and spark y both
                                        // follow directionCode, using sparkYRight for this facing
                                        // and sparkYLeft for the other, so the spark bobs in step
                                        // with the pose.
                                        ImageBank.draw(graphics, sparkPoseImages[directionCode], this.posX,
                                                this.posY - baseY2, consts[0], consts[18]);
                                        graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                                consts[8], consts[0], this.posX + consts[33], sparkYRight[directionCode],
                                                consts[0]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(directionCode)) {
                                        image = consts[186];
                                    } else {
                                        image = consts[187];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX + consts[33], this.posY - consts[48], consts[0]);
                                }
                                int handShift = consts[10];
                                if (isEqual(facing, consts[5])) {
                                    handShift = consts[55];
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] - baseY2 + comboCount, consts[0], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                            + bottomOffset, consts[0], consts[18]);
                                }
                                drawSprite(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            } else {
                                if (notNull(extraSet)) {
                                    ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                            this.posX - frameTable[baseY][consts[8]][consts[5]]
                                            - extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                            this.posY - frameTable[baseY][consts[8]][consts[10]]
                                            + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                            consts[10], consts[51]);
                                }
                                if (isEqual(state, consts[8])) {
                                    ImageBank.draw(graphics, consts[184], this.posX, this.posY, consts[10], consts[18]);
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX - consts[50], this.posY - consts[6], consts[0]);
                                } else if (isEqual(state, consts[7])) {
                                    ImageBank.draw(graphics, consts[185], this.posX, this.posY, consts[10], consts[18]);
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX - consts[51], this.posY - consts[1], consts[0]);
                                } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                    if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                        ImageBank.draw(graphics, sparkPoseImages[directionCode], this.posX,
                                                this.posY - baseY2, consts[10], consts[18]);
                                        graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                                consts[8], consts[0], this.posX - consts[51], sparkYLeft[directionCode],
                                                consts[0]);
                                    }
                                } else {
                                    int image;
                                    if (isZero(directionCode)) {
                                        image = consts[186];
                                    } else {
                                        image = consts[187];
                                    }
                                    ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                                    graphics.drawRegion(Assets.sparkImage, consts[0], flashFrame * consts[8], consts[8],
                                            consts[8], consts[0], this.posX - consts[51], this.posY - consts[1], consts[0]);
                                }
                                int handShift = consts[10];
                                if (isEqual(facing, consts[5])) {
                                    handShift = consts[55];
                                }
                                if (notNull(altIndexAnim)) {
                                    drawSecondary(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                            this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                            + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                            - consts[38] - baseY2 + comboCount, consts[10], consts[29]);
                                }
                                if (notNull(altFrameAnim)) {
                                    drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                                } else {
                                    ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                            this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                            + bottomOffset, consts[10], consts[18]);
                                }
                                drawSprite(graphics, this.posX + handShift, this.posY - consts[15], consts[10]);
                            }
                        } else if (isEqual(facing, consts[5])) {
                            if (notNull(extraSet)) {
                                ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                        this.posX + frameTable[baseY][consts[8]][consts[5]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[baseY][consts[8]][consts[10]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[0], consts[0]);
                            }
                            if (isEqual(state, consts[8])) {
                                ImageBank.draw(graphics, consts[188], this.posX, this.posY, consts[0], consts[18]);
                            } else if (isEqual(state, consts[7])) {
                                ImageBank.draw(graphics, consts[189], this.posX, this.posY, consts[0], consts[18]);
                            } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                    ImageBank.draw(graphics, frameSeq[directionCode], this.posX, this.posY - baseY2,
                                            consts[0], consts[18]);
                                }
                            } else {
                                int image;
                                if (isZero(directionCode)) {
                                    image = consts[190];
                                } else {
                                    image = consts[191];
                                }
                                ImageBank.draw(graphics, image, this.posX, this.posY, consts[0], consts[18]);
                            }
                            int handShift = consts[10];
                            if (isEqual(facing, consts[5])) {
                                handShift = consts[55];
                            }
                            if (notNull(altIndexAnim)) {
                                drawSecondary(graphics, this.posX + handShift, this.posY - consts[45], consts[10]);
                            } else {
                                ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - baseY2 + comboCount, consts[0], consts[29]);
                            }
                            if (notNull(altFrameAnim)) {
                                drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[45], consts[10]);
                            } else {
                                ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                        this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                        + bottomOffset, consts[0], consts[18]);
                            }
                            drawSprite(graphics, this.posX + handShift, this.posY - consts[45], consts[10]);
                        } else {
                            if (notNull(extraSet)) {
                                ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                        this.posX - frameTable[baseY][consts[8]][consts[5]]
                                        - extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX,
                                        this.posY - frameTable[baseY][consts[8]][consts[10]]
                                        + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY - consts[37],
                                        consts[10], consts[51]);
                            }
                            if (isEqual(state, consts[8])) {
                                ImageBank.draw(graphics, consts[188], this.posX, this.posY, consts[10], consts[18]);
                            } else if (isEqual(state, consts[7])) {
                                ImageBank.draw(graphics, consts[189], this.posX, this.posY, consts[10], consts[18]);
                            } else if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                                if (!notEqual(state, consts[10]) || isEqual(state, consts[37])) {
                                    ImageBank.draw(graphics, frameSeq[directionCode], this.posX, this.posY - baseY2,
                                            consts[10], consts[18]);
                                }
                            } else {
                                int image;
                                if (isZero(directionCode)) {
                                    image = consts[190];
                                } else {
                                    image = consts[191];
                                }
                                ImageBank.draw(graphics, image, this.posX, this.posY, consts[10], consts[18]);
                            }
                            int handShift = consts[10];
                            if (isEqual(facing, consts[5])) {
                                handShift = consts[55];
                            }
                            if (notNull(altIndexAnim)) {
                                drawSecondary(graphics, this.posX - handShift, this.posY - consts[45], consts[10]);
                            } else {
                                ImageBank.draw(graphics, pickFrame(), this.posX + burst + columnIndex * facing,
                                        this.posY - frameTable[consts[0]][consts[0]][consts[10]]
                                        + headSet.pieces[frameTable[consts[0]][consts[0]][consts[0]]].offsetY
                                        - consts[38] - baseY2 + comboCount, consts[10], consts[29]);
                            }
                            if (notNull(altFrameAnim)) {
                                drawTwoLayers(graphics, this.posX + handShift, this.posY - consts[45], consts[10]);
                            } else {
                                ImageBank.draw(graphics, computeIndex(), this.posX + burst + handOffsetX * facing,
                                        this.posY - ImageBank.heightOf(getAnimationIndex()) - consts[24] - baseY2
                                        + bottomOffset, consts[10], consts[18]);
                            }
                            drawSprite(graphics, this.posX + handShift, this.posY - consts[45], consts[10]);
                        }
                    }
                } else {
                    // The full layered body defaults to flip consts[10] and anchor consts[51],
                    // switching both to consts[0] when facing equals consts[5]. These apply to
                    // every piece drawn with frameTable offsets below.
                    int flip = consts[10];
                    int anchor = consts[51];
                    if (isEqual(facing, consts[5])) {
                        flip = consts[0];
                        anchor = consts[0];
                    }
                    // Compact mode hands the body to drawCompact and then draws effects and the
                    // aux, attack and overlay front layers. The early return skips the action
                    // front layer and the dead marker.
                    if (isNonZero(this.compactMode ? 1 : 0)) {
                        drawCompact(graphics, extraSet, headSet, glyphs);
                        drawEffects(graphics);
                        if (notNull(auxAnim)) {
                            auxAnim.drawFront(graphics, this.posX, this.posY - heightOffset(), animFrame, consts[0]);
                        }
                        if (notNull(attackAnim)) {
                            int x = this.posX;
                            int y = this.posY - heightOffset();
                            int frame = this.dodgeTimer;
                            int layerFlip;
                            if (isEqual(facing, consts[5])) {
                                layerFlip = consts[0];
                            } else {
                                layerFlip = consts[10];
                            }
                            attackAnim.drawFront(graphics, x, y, frame, layerFlip);
                        }
                        if (notNull(overlayAnim)) {
                            drawPartFront(graphics, this.posX, this.posY, consts[10], overlayAnim);
                        }
                        return;
                    }
                    // Highlight icons are drawn only when the engaged pose does not apply. This
                    // branch runs only when wielding and mounted are both false, so the inner test
                    // holds whenever it is reached. Levels at or below consts[5] pick the first
                    // icon.
                    if (isNonZero(highlighted ? 1 : 0)) {
                        if (isNonZero(isEngaged() ? 1 : 0)) {
                            drawEngagedPose(graphics);
                        } else if (isZero(wielding ? 1 : 0) && isZero(mounted ? 1 : 0)) {
                            if (isEqual(abilities[consts[7]].definition.kind, consts[84])) {
                                if (isAtMost(abilities[consts[7]].level, consts[5])) {
                                    ImageBank.draw(graphics, consts[156], cursorX, cursorY, consts[10], consts[18]);
                                } else {
                                    ImageBank.draw(graphics, consts[157], cursorX, cursorY, consts[10], consts[18]);
                                }
                            } else if (isEqual(abilities[consts[7]].definition.kind, consts[81])) {
                                if (isAtMost(abilities[consts[7]].level, consts[5])) {
                                    ImageBank.draw(graphics, consts[192], cursorX, cursorY, consts[10], consts[18]);
                                } else {
                                    ImageBank.draw(graphics, consts[193], cursorX, cursorY, consts[10], consts[18]);
                                }
                            }
                        }
                    }
                    // The glyph image sits behind everything else in the full body. It is shifted
                    // back by consts[13] * facing and raised by consts[47], and it is hidden
                    // whenever an actionShort animation resolves.
                    if (notNull(glyphs) && isNull(actionShortAnim)) {
                        ImageBank.draw(graphics, glyphs[glyphCount], this.posX + bodyOffsetX - consts[13] * facing,
                                this.posY - bodyOffsetY - consts[47], flip, consts[29]);
                    }
                    if (notNull(extraSet)) {
                        // The extra piece's x offsets are multiplied by facing and its y is lifted
                        // by bodyOffsetY, so it moves with the body offsets.
                        ImageBank.draw(graphics, extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].imageId,
                                this.posX + bodyOffsetX + (frameTable[baseY][consts[8]][consts[5]]
                                + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetX) * facing,
                                this.posY - bodyOffsetY - frameTable[baseY][consts[8]][consts[10]]
                                + extraSet.pieces[frameTable[baseY][consts[8]][consts[0]]].offsetY, flip, anchor);
                    }
                    // The legs come from the timer animation when it resolves, otherwise from the
                    // defense piece at part consts[5]. Neither is drawn while an action animation
                    // resolves.
                    if (isNull(actionAnim)) {
                        if (notNull(timerAnim)) {
                            int backX = this.posX;
                            int backY = this.posY;
                            int backFrame = attackFrame();
                            int backFlip;
                            if (isEqual(facing, consts[5])) {
                                backFlip = consts[0];
                            } else {
                                backFlip = consts[10];
                            }
                            timerAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                            int frontX = this.posX;
                            int frontY = this.posY;
                            int frontFrame = attackFrame();
                            int frontFlip;
                            if (isEqual(facing, consts[5])) {
                                frontFlip = consts[0];
                            } else {
                                frontFlip = consts[10];
                            }
                            timerAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                        } else {
                            ImageBank.draw(graphics, defenseSet.pieces[frameTable[baseY][consts[5]][consts[0]]].imageId,
                                    this.posX + (frameTable[baseY][consts[5]][consts[5]]
                                    + defenseSet.pieces[frameTable[baseY][consts[5]][consts[0]]].offsetX) * facing,
                                    this.posY - frameTable[baseY][consts[5]][consts[10]]
                                    + defenseSet.pieces[frameTable[baseY][consts[5]][consts[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The back arm is drawn before the head and armor except in state consts[10],
                    // where both arms are drawn on top instead.
                    if (notEqual(state, consts[10])) {
                        drawBackArm(graphics, this.posX + consts[13] * facing, this.posY - consts[10] - heightOffset());
                    }
                    // Outside the first state pair the head is drawn before the armor, so the
                    // armor covers it. Inside that pair the head is drawn after the armor, further
                    // down.
                    if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
                        if (notNull(altIndexAnim)) {
                            int backX = this.posX + bodyOffsetX;
                            int backY = this.posY - bodyOffsetY;
                            int backFrame = secondaryFrame();
                            int backFlip;
                            if (isEqual(facing, consts[5])) {
                                backFlip = consts[0];
                            } else {
                                backFlip = consts[10];
                            }
                            altIndexAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                            int frontX = this.posX + bodyOffsetX;
                            int frontY = this.posY - bodyOffsetY;
                            int frontFrame = secondaryFrame();
                            int frontFlip;
                            if (isEqual(facing, consts[5])) {
                                frontFlip = consts[0];
                            } else {
                                frontFlip = consts[10];
                            }
                            altIndexAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                        } else {
                            ImageBank.draw(graphics, headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].imageId,
                                    this.posX + bodyOffsetX + (frameTable[baseY][consts[0]][consts[5]]
                                    + headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].offsetX) * facing,
                                    this.posY - bodyOffsetY - frameTable[baseY][consts[0]][consts[10]]
                                    + headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].offsetY, flip, anchor);
                        }
                    }
                    if (notNull(altFrameAnim)) {
                        int backX = this.posX + bodyOffsetX;
                        int backY = this.posY - bodyOffsetY;
                        int backFrame = primaryFrame();
                        int backFlip;
                        if (isEqual(facing, consts[5])) {
                            backFlip = consts[0];
                        } else {
                            backFlip = consts[10];
                        }
                        altFrameAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                        int frontX = this.posX + bodyOffsetX;
                        int frontY = this.posY - bodyOffsetY;
                        int frontFrame = primaryFrame();
                        int frontFlip;
                        if (isEqual(facing, consts[5])) {
                            frontFlip = consts[0];
                        } else {
                            frontFlip = consts[10];
                        }
                        altFrameAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                    } else {
                        // Armor comes from part consts[10] of the same frameTable row, unless the
                        // altFrame animation resolves and is drawn in its place.
                        ImageBank.draw(graphics, armorSet.pieces[frameTable[baseY][consts[10]][consts[0]]].imageId,
                                this.posX + bodyOffsetX + (frameTable[baseY][consts[10]][consts[5]]
                                + armorSet.pieces[frameTable[baseY][consts[10]][consts[0]]].offsetX) * facing,
                                this.posY - frameTable[baseY][consts[10]][consts[10]]
                                + armorSet.pieces[frameTable[baseY][consts[10]][consts[0]]].offsetY - bodyOffsetY,
                                flip, anchor);
                    }
                    if (!notEqual(state, consts[5]) || isEqual(state, consts[30])) {
                        if (notNull(altIndexAnim)) {
                            int backX = this.posX + bodyOffsetX;
                            int backY = this.posY - bodyOffsetY;
                            int backFrame = secondaryFrame();
                            int backFlip;
                            if (isEqual(facing, consts[5])) {
                                backFlip = consts[0];
                            } else {
                                backFlip = consts[10];
                            }
                            altIndexAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                            int frontX = this.posX + bodyOffsetX;
                            int frontY = this.posY - bodyOffsetY;
                            int frontFrame = secondaryFrame();
                            int frontFlip;
                            if (isEqual(facing, consts[5])) {
                                frontFlip = consts[0];
                            } else {
                                frontFlip = consts[10];
                            }
                            altIndexAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                        } else {
                            ImageBank.draw(graphics, headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].imageId,
                                    this.posX + bodyOffsetX + (frameTable[baseY][consts[0]][consts[5]]
                                    + headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].offsetX) * facing,
                                    this.posY - bodyOffsetY - frameTable[baseY][consts[0]][consts[10]]
                                    + headSet.pieces[frameTable[baseY][consts[0]][consts[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The angle layers come after the head and armor, and are covered only by the
                    // arms and front layers.
                    if (notNull(angleAnim)) {
                        int backX = this.posX + bodyOffsetX;
                        int backY = this.posY - bodyOffsetY;
                        int backFrame = angleFrame();
                        int backFlip;
                        if (isEqual(facing, consts[5])) {
                            backFlip = consts[0];
                        } else {
                            backFlip = consts[10];
                        }
                        angleAnim.drawBack(graphics, backX, backY, backFrame, backFlip);
                        int frontX = this.posX + bodyOffsetX;
                        int frontY = this.posY - bodyOffsetY;
                        int frontFrame = angleFrame();
                        int frontFlip;
                        if (isEqual(facing, consts[5])) {
                            frontFlip = consts[0];
                        } else {
                            frontFlip = consts[10];
                        }
                        angleAnim.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                    }
                    // State consts[10] draws a raised arm behind and a front arm at different
                    // sideways offsets. Other states draw the back arm again at -consts[13] and
                    // the front arm at consts[21]. All arm positions are lifted by consts[10] plus
                    // heightOffset().
                    if (isEqual(state, consts[10])) {
                        drawRaisedArm(graphics, this.posX - consts[45] * facing, this.posY - consts[10] - heightOffset());
                        drawFrontArm(graphics, this.posX + consts[13] * facing, this.posY - consts[10] - heightOffset());
                    } else {
                        drawBackArm(graphics, this.posX - consts[13] * facing, this.posY - consts[10] - heightOffset());
                        drawFrontArm(graphics, this.posX + consts[21] * facing, this.posY - consts[10] - heightOffset());
                    }
                }
                // front layers go on top of the body
                if (notNull(actionAnim)) {
                    int x = this.posX;
                    int y = this.posY;
                    // The front action layer uses the same pickTileByte() frame and inverted flip
                    // mapping as the back layer drawn before the body.
                    byte frame = pickTileByte();
                    int layerFlip;
                    if (isEqual(facing, consts[5])) {
                        layerFlip = consts[10];
                    } else {
                        layerFlip = consts[0];
                    }
                    actionAnim.drawFront(graphics, x, y, frame, layerFlip);
                }
                // Effects and the aux, attack and overlay front layers come last among the body
                // draws, so they cover the figure. The overlay front part matches the back part
                // drawn first.
                drawEffects(graphics);
                if (notNull(auxAnim)) {
                    auxAnim.drawFront(graphics, this.posX, this.posY - heightOffset(), animFrame, consts[0]);
                }
                if (notNull(attackAnim)) {
                    int x = this.posX;
                    int y = this.posY - heightOffset();
                    int frame = this.dodgeTimer;
                    int layerFlip;
                    if (isEqual(facing, consts[5])) {
                        layerFlip = consts[0];
                    } else {
                        layerFlip = consts[10];
                    }
                    attackAnim.drawFront(graphics, x, y, frame, layerFlip);
                }
                if (notNull(overlayAnim)) {
                    drawPartFront(graphics, this.posX, this.posY, consts[10], overlayAnim);
                }
            }
            // The dead marker is drawn after every branch except the compact one, so it covers the
            // whole figure. When dead is false, the method ends here.
            if (!isNonZero(dead ? 1 : 0)) {
                return;
            }
            ImageBank.draw(graphics, consts[194], this.posX, this.posY, consts[0], consts[18]);
        } catch (Exception e) {
            // drawing errors are ignored
        }
    }
}
