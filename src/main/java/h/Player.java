/*
 * Renders a player character as a stack of sprites. The sprites come from skins looked up in
 * Resources.skins, animated equipment effects from getCachedEffect, and optional mount, attack and
 * status overlays. drawSprite2 works in one pass: it steps the effect frame counters on certain
 * ticks of GameCanvas.tickCount, resolves and checks the skins, then picks a drawing path from
 * state, alive2, canAttack, attacking2, active2 and done. Sprite ids, offsets, tick periods and
 * state codes come from constants37 by fixed index, and part geometry from frameTable. Counters
 * such as dcIndex, soundFrame, dropIndex and attackDir are fields, so the animation advances by
 * one step per drawSprite2 call.
 */
package h;

public class Player extends Entity {
    private static SpriteCache sharedCache;
    public static boolean paused;
    public static boolean paused2;
    private static Player instance;
    /**
     * Sprite ids indexed by dropIndex, read for the category constants37[80] mount when the weight
     * of activeAnimations[constants37[7]] is below constants37[8]. It must have an entry for every
     * value dropIndex is set to, or the lookup throws and the catch in drawSprite2 ends the draw.
     */
    private int[] frameHistory;
    /**
     * Horizontal shift added to posX for the unmounted body, legs, armour, alt-layer,
     * facing-effect, colour-table and delay-skin sprites. Those parts therefore move together,
     * while the cloak, the state skin and the icons stay on posX.
     */
    private int comboStep;
    public static boolean enabled2;
    public Motion animation;
    public static boolean paused3;
    public long lastTick;
    public int originX2;
    /**
     * Vertical anchor of every sprite drawn by drawSprite2; parts are placed by subtracting frame
     * heights and offsets from it.
     */
    public int posY;
    public int health;
    public short width;
    /**
     * Effect id passed to getCachedEffect; its effect is stepped through cloakFrame and drawn over
     * body and legs on the plain path.
     */
    public short facing3;
    public short attackRange2;
    /**
     * Together with labelX, the position of the category label drawn in the constants37[45] state
     * and on the done path, independent of posX and posY.
     */
    private int anchorX2;
    /**
     * Effect id whose cached effect, when present, replaces the leg sprite on the plain path and
     * the resolveStride() head sprite (via drawMountedHead) on the mount and attack paths.
     */
    public short armorId;
    /**
     * Frame counter for the altLayer effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int idleFrame;
    /**
     * Vertical lift of the attack bounce, subtracted from posY for the attack-path body and rider
     * sprites. In states where no rule below assigns it, it keeps its previous value.
     */
    private int attackDir;
    /**
     * Selects the cell of Resources.effectSheet drawn as the glow on the category constants37[80]
     * attack mount, because it is multiplied by constants37[8] to form the only varying region
     * argument.
     */
    private int attackPower;
    public long elapsedTime;
    public int accelX;
    /**
     * When set on the plain path, drawUnit draws the body instead of the skin-by-skin code, and
     * drawSprite2 returns early after the front effect layers.
     */
    public boolean active2;
    /**
     * Index into Resources.skins for the delay skin, which is drawn from frameTable part
     * constants37[8]; it is ignored while a bodyPartId effect exists.
     */
    public short frameDelay;
    public static int frameCounter;
    /**
     * Argument to getSkin for the fallback body skin, used when the chosen skin has too few slots
     * or any missing or unloaded slot.
     */
    public int ammo;
    /**
     * Frame counter for the code effect, stepped by drawSprite2 and kept below that effect's frame
     * count.
     */
    private int idleCounter;
    public long cooldown;
    /**
     * On the larger category constants37[84] mount, switches the rider to the constants37[167]
     * pose with no bob. On the constants37[5] facing only, it also shifts body and head by
     * constants37[8] in x and constants37[5] in y.
     */
    private boolean attacking3;
    public int animTick;
    public static boolean animated;
    /**
     * Sideways shift of the rider body and head on the attack path, rebuilt each call as
     * constants37[32] or constants37[95] times direction2, depending on state.
     */
    private int offset;
    /**
     * Frame number passed to both hair effect passes.
     */
    private int shadowY;
    /**
     * Effect id for the height effect. That effect is fetched each call but not stepped here; its
     * frame is bodyFrame2.
     */
    private short height;
    public Stats stats;
    /**
     * Frame counter for the armorId effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int facing;
    /**
     * Frame counter for the actionIndex effect, stepped only while that effect is initialized and
     * on multiples of constants37[37] ticks.
     */
    private int frameOffset;
    /**
     * First index into frameTable for the unmounted parts. When any of the code, armour,
     * alt-layer, body-part or facing effects exists and animState is at most constants37[5], it is
     * also copied into bob or dropIndex as the bounce value.
     */
    public int animState;
    /**
     * Horizontal position of the category label sprites; see anchorX2 for the vertical one.
     */
    private int labelX;
    /**
     * When present, the entry at constants37[21] overrides the body skin. drawSprite2 looks up
     * Resources.skins by that item's parent.skinId and writes the id into bodyFrame, so the choice
     * persists after the item is gone.
     */
    public EquippedItem[] actors;
    public int pendingFrame;
    public int batchSize;
    public short bnIndex;
    /**
     * While alive2 is set, makes drawSprite2 draw a flashing marker constants37[47] above posY
     * instead of nothing.
     */
    public boolean selected;
    /**
     * Effect id whose effect, when present, clears the delay skin and is drawn through drawLayer
     * behind the body and drawFrame in front of it; its counter is frameIndex5.
     */
    public short bodyPartId;
    /**
     * Vertical lift subtracted from posY for the unmounted colour-table, delay, body, leg, armour,
     * alt-layer and facing sprites.
     */
    private int attackTimer;
    private int animTimer;
    /**
     * When set and state is not constants37[45], the body is not drawn at all; only the selection
     * marker and the dead overlay can appear.
     */
    public boolean alive2;
    /**
     * The entry at constants37[7] must be non-null whenever the mount, attack, constants37[45] or
     * done paths read it: its parent.category picks the sprite family and its weight the size
     * band. A null there throws, and the catch ends the draw.
     */
    public EquippedItem[] activeAnimations;
    /**
     * Cursor into the array returned by getColorTable. It steps on state-dependent tick periods
     * and wraps back to constants37[0] after the last index.
     */
    public int dcIndex;
    /**
     * Selects the attack path when canAttack is false, drawing one of the category constants37[97]
     * or constants37[80] rider families with a four-phase bounce.
     */
    public boolean attacking2;
    /**
     * When set, the constants37[194] sprite is drawn over the player at the end of drawSprite2.
     */
    public boolean dead;
    /**
     * Extra vertical offset added to the mountedBodySprite() y on the mount and attack paths.
     */
    private int bobOffset;
    /**
     * Effect id whose effect, when present, replaces the body skin sprite on the plain path and
     * mountedBodySprite() (via drawMountedBody) on the mount and attack paths; its counter is
     * idleFrame.
     */
    public short altLayer;
    /**
     * Index into Resources.skins for the state skin, drawn from frameTable part constants37[5]
     * when neither an action nor a cloak effect exists.
     */
    public short bodyState;
    /**
     * Bounce phase used as the index into bodySprites, altBodySprites, frameHistory and the glow
     * tables on the attack path. It persists between calls when the state matches no rule.
     */
    private int dropIndex;
    /**
     * Pose code compared against many constants37 entries to choose sprites, bounce rules, dcIndex
     * periods and layer order.
     */
    public int state;
    /**
     * On the plain path, enables the hit overlay or the category label before the body is drawn.
     */
    public boolean done;
    /**
     * Table of ints read by fixed index for every sprite id, offset, tick period, state code and
     * array size in drawSprite2. If it is null or too short, the first failing lookup throws, and
     * the catch ends the call.
     */
    private static int[] constants37;
    private int cursor2;
    /**
     * Effect id for the action effect. It is drawn once behind and once in front of the body with
     * an inverted flip, and its presence hides the cloak and state skin; its counter is
     * frameOffset.
     */
    public short actionIndex;
    /**
     * Per-animation geometry as frameTable[animState][part][field]. Part constants37[0] is the
     * body skin, constants37[5] the state skin, constants37[10] the leg skin and constants37[8]
     * the delay skin. Field constants37[0] selects the skin slot, constants37[5] is added to x and
     * constants37[10] is subtracted from y.
     */
    public static int[][][] frameTable;
    /**
     * Index into Resources.skins for the leg skin, drawn from frameTable part constants37[10]
     * unless an armour effect exists.
     */
    public short legState;
    /**
     * Horizontal offset for mountedBodySprite(), multiplied by direction2 so it lands on the
     * facing side.
     */
    private int cursorX;
    /**
     * Index into Resources.skins for the body skin; drawSprite2 overwrites it with the skin id of
     * the actors override.
     */
    public short bodyFrame;
    /**
     * Frame counter for the cloakState effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int frameStep;
    /**
     * Effect id whose effect, when present and no action effect exists, replaces the state skin
     * sprite with two passes at posX, posY.
     */
    public short cloakState;
    /**
     * Effect id for the hair effect, fetched each call but not stepped here; both its passes use
     * frame shadowY and flip constants37[0].
     */
    private short hairState;
    /**
     * Effect id for the hat effect, whose two passes are drawn behind the body; its counter is
     * hairFrame.
     */
    private short hatState;
    /**
     * Frame counter for the bodyPartId effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int frameIndex5;
    /**
     * Index into the overlay frame arrays of the mount (createColorMapB, createColorMapA). It is
     * stepped and wrapped against the current array just before it is used.
     */
    private int soundFrame;
    /**
     * Frame number passed to both height effect passes.
     */
    private int bodyFrame2;
    /**
     * Frame counter for the hatState effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int hairFrame;
    /**
     * Facing. When it equals constants37[5], the flip argument constants37[0] is used; other
     * values use constants37[10]. It is also multiplied into horizontal offsets so they switch
     * side.
     */
    public int direction2;
    /**
     * Horizontal anchor of every sprite drawn by drawSprite2.
     */
    public int posX;
    /**
     * Selects the mount path, which takes priority over attacking2 and the plain path.
     */
    public boolean canAttack;
    /**
     * Horizontal offset of the resolveStride() head sprite on the mount and attack paths,
     * multiplied by direction2.
     */
    private int baseWidth;
    /**
     * Frame counter for the facing3 effect, stepped by drawSprite2 and kept below that effect's
     * frame count.
     */
    private int cloakFrame;
    /**
     * Effect id whose effect, when present, suppresses the colour-table sprite on the plain path;
     * its counter is idleCounter.
     */
    public short code;
    /**
     * Counter stepped and wrapped against the length of buildTileOffsets() on each attack-path
     * call.
     */
    private int fireFrame;
    /**
     * Vertical offset added to the resolveStride() head sprite on the mount and attack paths.
     */
    private int baseHeight;

    /**
     * Draws the player: body skins, equipment effects, the mount and the state overlays.
     */
    private void drawSprite2(GameGraphics graphics) {
        // The whole draw sits in one try block. A null skin, a missing actors or activeAnimations
        // entry, or an index past a slots array, frameTable or a sprite table stops drawing at
        // that point, and sprites already issued stay on screen.
        try {
            // Advance the frame counters of the animated effects
            EffectAnimation bodyPartEffect;
            // Each effect counter steps only on ticks where GameCanvas.tickCount is a multiple of
            // constants37[30], so effects animate slower than the draw loop. The counter is a
            // field and resumes from its last value on the next call.
            if (isNotNull(bodyPartEffect = getCachedEffect(bodyPartId, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                // The frame count is the layer count divided by constants37[6]. With fewer layers
                // than that, the quotient is 0 and constants37[5] is used instead, so the modulo
                // below cannot divide by zero. For example, if the division gives 3, the counter
                // is taken modulo 3 and stays within 0 to 2.
                if (isZero(frames = bodyPartEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                // The stepped value is reduced modulo the frame count, then narrowed to a byte
                // before being stored.
                frameIndex5 = (byte) ((frameIndex5 + constants37[5]) % frames);
            }
            EffectAnimation hatEffect;
            // Same stepping rule for the hatState effect, stored in hairFrame.
            if (isNotNull(hatEffect = getCachedEffect(hatState, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = hatEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                hairFrame = (byte) ((hairFrame + constants37[5]) % frames);
            }
            EffectAnimation facingEffect;
            // Same stepping rule for the facing3 effect, stored in cloakFrame.
            if (isNotNull(facingEffect = getCachedEffect(facing3, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = facingEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                cloakFrame = (byte) ((cloakFrame + constants37[5]) % frames);
            }
            // The height and hair effects are only fetched here; they are drawn with the fixed
            // frames bodyFrame2 and shadowY.
            EffectAnimation heightEffect = getCachedEffect(height, constants37[0] != 0);
            EffectAnimation hairEffect = getCachedEffect(hairState, constants37[0] != 0);
            EffectAnimation cloakEffect;
            // Same stepping rule for the cloakState effect, stored in frameStep.
            if (isNotNull(cloakEffect = getCachedEffect(cloakState, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = cloakEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                frameStep = (byte) ((frameStep + constants37[5]) % frames);
            }
            EffectAnimation actionEffect;
            // The action effect differs from the others: it is fetched with constants37[5] != 0 as
            // the flag, steps only once initialized, uses the constants37[37] tick period, and
            // divides its layers by frameSequence.length instead of constants37[6].
            if (isNotNull(actionEffect = getCachedEffect(actionIndex, constants37[5] != 0))
                    && isNonZero(actionEffect.initialized ? 1 : 0)
                    && isZero(GameCanvas.tickCount % constants37[37])) {
                int frames;
                if (isZero(frames = actionEffect.layers.size() / actionEffect.frameSequence.length)) {
                    frames = constants37[5];
                }
                frameOffset = (byte) ((frameOffset + constants37[5]) % frames);
            }
            EffectAnimation armorEffect;
            // Same stepping rule for the armorId effect, stored in facing; altLayer and code
            // follow below with idleFrame and idleCounter.
            if (isNotNull(armorEffect = getCachedEffect(armorId, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = armorEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                facing = (byte) ((facing + constants37[5]) % frames);
            }
            EffectAnimation altLayerEffect;
            if (isNotNull(altLayerEffect = getCachedEffect(altLayer, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = altLayerEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                idleFrame = (byte) ((idleFrame + constants37[5]) % frames);
            }
            EffectAnimation codeEffect;
            if (isNotNull(codeEffect = getCachedEffect(code, constants37[0] != 0))
                    && isZero(GameCanvas.tickCount % constants37[30])) {
                int frames;
                if (isZero(frames = codeEffect.layers.size() / constants37[6])) {
                    frames = constants37[5];
                }
                idleCounter = (byte) ((idleCounter + constants37[5]) % frames);
            }
            // Skins are indexed directly by the stored ids; an id outside Resources.skins throws
            // and ends the draw through the catch.
            Skin bodySkin = Resources.skins[bodyFrame];
            Skin stateSkin = Resources.skins[bodyState];
            Skin legSkin = Resources.skins[legState];
            Skin delaySkin = Resources.skins[frameDelay];
            // A body-part effect stands in for the delay skin, so every later delaySkin sprite is
            // skipped while that effect exists.
            if (isNotNull(bodyPartEffect)) {
                delaySkin = null;
            }
            // The actors override is applied before the slot check, so an item's skin is also
            // replaced by getSkin(ammo) if it is incomplete.
            if (isNotNull(this.actors) && isNotNull(this.actors[constants37[21]])) {
                bodySkin = Resources.skins[this.actors[constants37[21]].parent.skinId];
                bodyFrame = this.actors[constants37[21]].parent.skinId;
            }
            // A skin is accepted only if its slots array exists and has at least constants37[34]
            // entries.
            if (isNotNull(bodySkin.slots) && isAtLeast(bodySkin.slots.length, constants37[34])) {
                // Fall back to the default skin as soon as one slot is missing or not loaded
                int slot = constants37[0];
                // The loop ends either after every slot has passed, keeping the skin, or at the
                // first failing slot after switching to getSkin(ammo). The skin from getSkin(ammo)
                // is used as is, without the same scan.
                while (true) {
                    if (isAtLeast(slot, bodySkin.slots.length)) {
                        break;
                    }
                    if (isNotNull(bodySkin.slots[slot]) && !isZero(Sprites.isLoaded(bodySkin.slots[slot].spriteId) ? 1 : 0)) {
                        slot++;
                        continue;
                    }
                    bodySkin = getSkin(ammo);
                    break;
                }
            } else {
                bodySkin = getSkin(ammo);
            }
            int[] colorTable;
            // The colour table is used only when the sprite id of the current body slot is above
            // constants37[7]. Otherwise colorTable is null, and both the dcIndex stepping and the
            // colour-table sprite are skipped.
            if (isAtMost(bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].spriteId, constants37[7])) {
                colorTable = null;
            } else {
                colorTable = getColorTable();
            }
            // dcIndex steps on a period chosen by state. States constants37[5] or constants37[30]
            // step every constants37[37] ticks; constants37[10] or constants37[37] every
            // constants37[10] ticks; constants37[7] or constants37[8] every constants37[8] ticks.
            // Other states leave it unchanged.
            if (((!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) && !isNonZero(GameCanvas.tickCount % constants37[37])
                    || (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) && !isNonZero(GameCanvas.tickCount % constants37[10])
                    || (!isNotEqual(state, constants37[7]) || isEqual(state, constants37[8])) && isZero(GameCanvas.tickCount % constants37[8]))
                    && isNotNull(colorTable)) {
                dcIndex += constants37[5];
                // Wraps once dcIndex passes the last index: with a 5-entry table, it resets to
                // constants37[0] as soon as it exceeds 5 - constants37[5].
                if (isGreater(dcIndex, colorTable.length - constants37[5])) {
                    dcIndex = constants37[0];
                }
            }
            // State constants37[45] draws no body. It draws drawSprite3 in the hit state, or a
            // category label when canAttackNow() holds, then the constants37[160] sprite at posX,
            // posY either way.
            if (isEqual(state, constants37[45])) {
                if (isNonZero(isInHitState() ? 1 : 0)) {
                    drawSprite3(graphics);
                } else if (isNonZero(canAttackNow() ? 1 : 0)) {
                    // Label choice: category constants37[84] or constants37[81], each with one
                    // sprite for weight below constants37[10] and another otherwise. Other
                    // categories draw no label.
                    if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[84])) {
                        if (isLess(activeAnimations[constants37[7]].weight, constants37[10])) {
                            Sprites.draw(graphics, constants37[156], labelX, anchorX2, constants37[10], constants37[18]);
                        } else {
                            Sprites.draw(graphics, constants37[157], labelX, anchorX2, constants37[10], constants37[18]);
                        }
                    } else if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[81])) {
                        if (isLess(activeAnimations[constants37[7]].weight, constants37[10])) {
                            Sprites.draw(graphics, constants37[158], labelX, anchorX2, constants37[10], constants37[18]);
                        } else {
                            Sprites.draw(graphics, constants37[159], labelX, anchorX2, constants37[10], constants37[18]);
                        }
                    }
                }
                Sprites.draw(graphics, constants37[160], this.posX, this.posY, constants37[0], constants37[18]);
            } else if (isNonZero(alive2 ? 1 : 0)) {
                // The marker flashes by switching to a second sprite on the tick phases
                // constants37[161] and constants37[147] of each constants37[3]-tick cycle.
                if (isNonZero(this.selected ? 1 : 0)) {
                    if (isNotEqual(GameCanvas.tickCount % constants37[3], constants37[161])
                            && isNotEqual(GameCanvas.tickCount % constants37[3], constants37[147])) {
                        Sprites.draw(graphics, constants37[162], this.posX, this.posY - constants37[47], constants37[0], constants37[8]);
                    } else {
                        Sprites.draw(graphics, constants37[163], this.posX, this.posY - constants37[47], constants37[0], constants37[8]);
                    }
                }
            } else {
                // Full drawing follows; the call order below is the paint order, so layers before
                // drawSprite end up behind the body.
                if (isNotNull(bodyPartEffect)) {
                    drawLayer(graphics, this.posX, this.posY, constants37[10], bodyPartEffect);
                }
                if (isNotNull(hatEffect)) {
                    // Both hat passes are issued back to back behind the body, with flip
                    // constants37[0] when direction2 equals constants37[5] and constants37[10]
                    // otherwise.
                    hatEffect.drawLayerMirrored(graphics, this.posX, this.posY, computeFrameIndex(),
                            isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                    hatEffect.drawLayer(graphics, this.posX, this.posY, computeFrameIndex(),
                            isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                }
                if (isNotNull(actionEffect)) {
                    // This first action-effect pass uses the opposite flip to the other effects;
                    // its second pass is drawn after the body further down.
                    actionEffect.drawLayerMirrored(graphics, this.posX, this.posY, nextFrameByte(),
                            isEqual(direction2, constants37[5]) ? constants37[10] : constants37[0]);
                }
                if (isNotNull(heightEffect)) {
                    // The height and hair effects are drawn at posY minus computeBaseY(), the same
                    // base the plain path uses for its icons.
                    heightEffect.drawLayerMirrored(graphics, this.posX, this.posY - computeBaseY(), this.bodyFrame2,
                            isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                }
                if (isNotNull(hairEffect)) {
                    hairEffect.drawLayerMirrored(graphics, this.posX, this.posY - computeBaseY(), shadowY, constants37[0]);
                }
                drawSprite(graphics);
                // Mount path: the mount sprite, bob and overlays depend on the category and weight
                // of activeAnimations[constants37[7]].
                if (isNonZero(canAttack ? 1 : 0)) {
                    // Riding a mount
                    int bob = constants37[0];
                    int shiftX = constants37[0];
                    int[] mountFrames;
                    // The overlay frames from createColorMapB are stepped before any use;
                    // soundFrame is incremented and reset to constants37[0] when it reaches the
                    // array length, so it indexes within this call's array.
                    if (isNotNull(mountFrames = createColorMapB())) {
                        soundFrame += constants37[5];
                        if (isAtLeast(soundFrame, mountFrames.length)) {
                            soundFrame = constants37[0];
                        }
                    }
                    // Category constants37[84]: weight below constants37[10] draws the small
                    // mount, otherwise the larger one, which also has the attacking3 pose and the
                    // state constants37[10] overlay.
                    if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[84])) {
                        if (isLess(activeAnimations[constants37[7]].weight, constants37[10])) {
                            // Bob rule shared by every mount variant. States
                            // constants37[5]/constants37[30] toggle between constants37[5] and
                            // constants37[0] on the constants37[1]-tick cycle, unless the
                            // equipment-effect rule substitutes animState. States
                            // constants37[10]/constants37[37] toggle on the constants37[30]-tick
                            // cycle, and any other state keeps constants37[0].
                            if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!(isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37]))) {
                                    bob = isGreater(GameCanvas.tickCount % constants37[30], constants37[8]) ? constants37[5] : constants37[0];
                                }
                            } else {
                                bob = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                                if (!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect)) {
                                    if (!isGreater(animState, constants37[5])) {
                                        bob = animState;
                                    }
                                }
                            }
                            // In state constants37[8], the rider body shifts sideways by
                            // constants37[32] times direction2.
                            if (isEqual(state, constants37[8])) {
                                shiftX = constants37[32] * direction2;
                            }
                            // When direction2 equals constants37[5], every sprite here gets flip
                            // constants37[0]; the block after it repeats the same draws with flip
                            // constants37[10].
                            if (isEqual(direction2, constants37[5])) {
                                if (isEqual(state, constants37[8])) {
                                    // State constants37[8] uses its own mount sprite, drawn
                                    // constants37[10] lower; other states alternate between two
                                    // sprites as bob changes.
                                    Sprites.draw(graphics, constants37[164], this.posX, this.posY + constants37[10], constants37[0], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[165] : constants37[166], this.posX, this.posY, constants37[0], constants37[18]);
                                }
                                // An alt-layer effect replaces the rider body with
                                // drawMountedBody. Otherwise, mountedBodySprite() is placed from
                                // frameTable row constants37[0] and that body slot's offsetY,
                                // raised by constants37[38] and moved by bob and bobOffset.
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[0], constants37[29]);
                                }
                                // An armour effect replaces the head with drawMountedHead.
                                // Otherwise, resolveStride() is raised by the height of the
                                // getFrameIndex() sprite plus constants37[34] and shifted by
                                // baseWidth, baseHeight and bob.
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                }
                                // drawMountedGear comes last in every mount variant, so gear is
                                // painted over body and head.
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            } else {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[164], this.posX, this.posY + constants37[10], constants37[10], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[165] : constants37[166], this.posX, this.posY, constants37[10], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            }
                        } else {
                            // Larger constants37[84] mount: same bob rule, plus the attacking3
                            // pose and the overlay frames in state constants37[10].
                            if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!(isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37]))) {
                                    bob = isGreater(GameCanvas.tickCount % constants37[30], constants37[8]) ? constants37[5] : constants37[0];
                                }
                            } else {
                                bob = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                                if (!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect)) {
                                    if (!isGreater(animState, constants37[5])) {
                                        bob = animState;
                                    }
                                }
                            }
                            if (isEqual(state, constants37[8])) {
                                shiftX = constants37[32] * direction2;
                            }
                            if (isEqual(direction2, constants37[5])) {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[167], this.posX, this.posY + constants37[10], constants37[0], constants37[18]);
                                } else if (isZero(attacking3 ? 1 : 0)) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[168] : constants37[169], this.posX, this.posY, constants37[0], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, constants37[167], this.posX, this.posY, constants37[0], constants37[18]);
                                }
                                // mountFrames[soundFrame] appears only in state constants37[10],
                                // placed constants37[36] to one side of posX; the other facing
                                // uses the opposite side.
                                if (isEqual(state, constants37[10]) && isNotNull(mountFrames)) {
                                    Sprites.draw(graphics, mountFrames[soundFrame], this.posX - constants37[36], this.posY - constants37[10], constants37[0], constants37[18]);
                                }
                                // With attacking3 on this facing, body and head move by
                                // constants37[8] in x and constants37[5] in y; the other facing's
                                // block draws them unshifted.
                                if (isZero(attacking3 ? 1 : 0)) {
                                    if (isNotNull(altLayerEffect)) {
                                        drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                    } else {
                                        Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                                this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]]
                                                + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY - constants37[38] + bob + bobOffset, constants37[0],
                                                constants37[29]);
                                    }
                                    if (isNotNull(armorEffect)) {
                                        drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                    } else {
                                        Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                                this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                    }
                                    drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    if (isNotNull(altLayerEffect)) {
                                        drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                    } else {
                                        Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2 - constants37[8],
                                                this.posY - constants37[5] - frameTable[constants37[0]][constants37[0]][constants37[10]]
                                                + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY - constants37[38] + bob + bobOffset, constants37[0],
                                                constants37[29]);
                                    }
                                    if (isNotNull(armorEffect)) {
                                        drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                    } else {
                                        Sprites.draw(graphics, resolveStride(), this.posX - constants37[8] + baseWidth * direction2,
                                                this.posY - constants37[5] - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                    }
                                    drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                }
                            } else {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[167], this.posX, this.posY + constants37[10], constants37[10], constants37[18]);
                                } else if (isZero(attacking3 ? 1 : 0)) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[168] : constants37[169], this.posX, this.posY, constants37[10], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, constants37[167], this.posX, this.posY, constants37[10], constants37[18]);
                                }
                                if (isEqual(state, constants37[10]) && isNotNull(mountFrames)) {
                                    Sprites.draw(graphics, mountFrames[soundFrame], this.posX + constants37[36], this.posY - constants37[10], constants37[10], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            }
                        }
                    } else if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[81])) {
                        if (isLess(activeAnimations[constants37[7]].weight, constants37[10])) {
                            if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!(isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37]))) {
                                    bob = isGreater(GameCanvas.tickCount % constants37[30], constants37[8]) ? constants37[5] : constants37[0];
                                }
                            } else {
                                bob = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                                if (!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect)) {
                                    if (!isGreater(animState, constants37[5])) {
                                        bob = animState;
                                    }
                                }
                            }
                            if (isEqual(state, constants37[8])) {
                                shiftX = constants37[32] * direction2;
                            }
                            if (isEqual(direction2, constants37[5])) {
                                if (isEqual(state, constants37[8])) {
                                    // The small constants37[81] mount uses constants37[170] in
                                    // state constants37[8]; otherwise it alternates between
                                    // constants37[158] and constants37[171] with bob.
                                    Sprites.draw(graphics, constants37[170], this.posX, this.posY + constants37[10], constants37[0], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[158] : constants37[171], this.posX, this.posY, constants37[0], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[0], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            } else {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[170], this.posX, this.posY + constants37[10], constants37[10], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[158] : constants37[171], this.posX, this.posY, constants37[10], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            }
                        } else if (isAtLeast(activeAnimations[constants37[7]].weight, constants37[10]) && isLess(activeAnimations[constants37[7]].weight, constants37[7])) {
                            int[] effectFrames;
                            // soundFrame was already stepped against mountFrames on this call, so
                            // here it steps a second time, wrapping against effectFrames.length.
                            if (isNotNull(effectFrames = createColorMapA())) {
                                soundFrame += constants37[5];
                                if (isAtLeast(soundFrame, effectFrames.length)) {
                                    soundFrame = constants37[0];
                                }
                            }
                            if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!(isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37]))) {
                                    bob = isGreater(GameCanvas.tickCount % constants37[30], constants37[8]) ? constants37[5] : constants37[0];
                                }
                            } else {
                                bob = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                                if (!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect)) {
                                    if (!isGreater(animState, constants37[5])) {
                                        bob = animState;
                                    }
                                }
                            }
                            if (isEqual(state, constants37[8])) {
                                shiftX = constants37[32] * direction2;
                            }
                            if (isEqual(direction2, constants37[5])) {
                                // In state constants37[8], only the constants37[172] sprite is
                                // drawn. States constants37[7], constants37[10], constants37[37],
                                // constants37[5] and constants37[30] draw the bob-alternating
                                // sprite, and any other state draws no mount sprite.
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[172], this.posX, this.posY + constants37[10], constants37[0], constants37[18]);
                                } else if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                } else if (isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37])) {
                                    if (!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) {
                                        Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[0], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            } else {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[172], this.posX, this.posY + constants37[10], constants37[10], constants37[18]);
                                }
                                if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                } else if (isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37])) {
                                    if (!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) {
                                        Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            }
                        } else {
                            int[] effectFrames;
                            if (isNotNull(effectFrames = createColorMapA())) {
                                soundFrame += constants37[5];
                                if (isAtLeast(soundFrame, effectFrames.length)) {
                                    soundFrame = constants37[0];
                                }
                            }
                            if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!(isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37]))) {
                                    bob = isGreater(GameCanvas.tickCount % constants37[30], constants37[8]) ? constants37[5] : constants37[0];
                                }
                            } else {
                                bob = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                                if (!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect)) {
                                    if (!isGreater(animState, constants37[5])) {
                                        bob = animState;
                                    }
                                }
                            }
                            if (isEqual(state, constants37[8])) {
                                shiftX = constants37[32] * direction2;
                            }
                            // Same mount sprites as the middle band, each followed by two
                            // effectFrames[soundFrame] overlays placed by state and facing.
                            if (isEqual(direction2, constants37[5])) {
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[172], this.posX, this.posY + constants37[10], constants37[0], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[41], this.posY - constants37[29], constants37[0], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[51], this.posY + constants37[10], constants37[0], constants37[18]);
                                    }
                                } else if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[15], this.posY, constants37[0], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[43], this.posY, constants37[0], constants37[18]);
                                    }
                                } else if (isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37])) {
                                    if (!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) {
                                        Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                        if (isNotNull(effectFrames)) {
                                            Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[15], this.posY, constants37[0], constants37[18]);
                                            Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[43], this.posY, constants37[0], constants37[18]);
                                        }
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[0], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[15], this.posY, constants37[0], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[43], this.posY, constants37[0], constants37[18]);
                                    }
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[0], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[0], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            } else {
                                // Overlay offsets on this facing are set separately rather than
                                // negated from the block above, so the two sides are not exact
                                // mirror images.
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[172], this.posX, this.posY + constants37[10], constants37[10], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[38], this.posY - constants37[29], constants37[10], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[36], this.posY + constants37[8], constants37[10], constants37[18]);
                                    }
                                }
                                if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[15], this.posY, constants37[10], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[43], this.posY, constants37[10], constants37[18]);
                                    }
                                } else if (isNotEqual(state, constants37[10]) && isNotEqual(state, constants37[37])) {
                                    if (!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) {
                                        Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                        if (isNotNull(effectFrames)) {
                                            Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[15], this.posY, constants37[10], constants37[18]);
                                            Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[43], this.posY, constants37[10], constants37[18]);
                                        }
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(bob) ? constants37[159] : constants37[173], this.posX, this.posY, constants37[10], constants37[18]);
                                    if (isNotNull(effectFrames)) {
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX - constants37[15], this.posY, constants37[10], constants37[18]);
                                        Sprites.draw(graphics, effectFrames[soundFrame], this.posX + constants37[43], this.posY, constants37[10], constants37[18]);
                                    }
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + shiftX + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] + bob + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[34] + bob + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX, this.posY - constants37[34], constants37[10]);
                            }
                        }
                    }
                } else if (isNonZero(attacking2 ? 1 : 0)) {
                    int[] tileOffsets;
                    // fireFrame steps and wraps against buildTileOffsets() the same way soundFrame
                    // does against the overlay frames.
                    if (isNotNull(tileOffsets = buildTileOffsets())) {
                        fireFrame += constants37[5];
                        if (isAtLeast(fireFrame, tileOffsets.length)) {
                            fireFrame = constants37[0];
                        }
                    }
                    // States constants37[10]/constants37[37] split each constants37[38]-tick cycle
                    // into four phases at the thresholds constants37[8], constants37[30] and
                    // constants37[24]. The first phase resets only dropIndex and leaves attackDir
                    // at its previous value. States outside constants37[5]/constants37[30] and
                    // these two change neither.
                    if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                        if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                            if (isAtMost(GameCanvas.tickCount % constants37[38], constants37[8])) {
                                dropIndex = constants37[0];
                            } else if (isAtMost(GameCanvas.tickCount % constants37[38], constants37[30])) {
                                dropIndex = constants37[5];
                                attackDir = constants37[10];
                            } else if (isAtMost(GameCanvas.tickCount % constants37[38], constants37[24])) {
                                dropIndex = constants37[10];
                                attackDir = constants37[7];
                            } else {
                                dropIndex = constants37[8];
                                attackDir = constants37[10];
                            }
                        }
                    } else {
                        // Idle states toggle dropIndex on the constants37[1]-tick cycle (or take
                        // animState under the equipment-effect rule). attackDir becomes its
                        // negation, so posY - attackDir lowers the sprite by dropIndex.
                        dropIndex = isGreater(GameCanvas.tickCount % constants37[1], constants37[38]) ? constants37[5] : constants37[0];
                        if ((!isNull(codeEffect) || !isNull(armorEffect) || !isNull(altLayerEffect) || !isNull(bodyPartEffect) || isNotNull(facingEffect))
                                && isAtMost(animState, constants37[5])) {
                            dropIndex = animState;
                        }
                        attackDir = -dropIndex;
                    }
                    // Both sprite tables have constants37[7] entries, are indexed by dropIndex,
                    // and are rebuilt on every call from fixed constants37 ids.
                    int[] bodySprites = new int[constants37[7]];
                    bodySprites[constants37[0]] = constants37[174];
                    bodySprites[constants37[5]] = constants37[175];
                    bodySprites[constants37[10]] = constants37[176];
                    bodySprites[constants37[8]] = constants37[177];
                    int[] altBodySprites = new int[constants37[7]];
                    altBodySprites[constants37[0]] = constants37[178];
                    altBodySprites[constants37[5]] = constants37[179];
                    altBodySprites[constants37[10]] = constants37[180];
                    altBodySprites[constants37[8]] = constants37[181];
                    // Per-phase y positions of the attack glow for the two facings; the tables
                    // differ only in their entry at constants37[8].
                    int[] glowYRight = new int[constants37[7]];
                    glowYRight[constants37[0]] = this.posY - constants37[49];
                    glowYRight[constants37[5]] = this.posY - constants37[50];
                    glowYRight[constants37[10]] = this.posY - constants37[49];
                    glowYRight[constants37[8]] = this.posY - constants37[50];
                    int[] glowYLeft = new int[constants37[7]];
                    glowYLeft[constants37[0]] = this.posY - constants37[49];
                    glowYLeft[constants37[5]] = this.posY - constants37[50];
                    glowYLeft[constants37[10]] = this.posY - constants37[49];
                    glowYLeft[constants37[8]] = this.posY - constants37[49];
                    // offset carries the sideways shift of rider body and head; cursor2 is reset
                    // on each call.
                    if (isEqual(state, constants37[8])) {
                        offset = constants37[32] * direction2;
                        cursor2 = constants37[0];
                    } else {
                        offset = constants37[95] * direction2;
                        cursor2 = constants37[0];
                    }
                    // Category constants37[97] takes its bounce sprite from bodySprites. Category
                    // constants37[80] uses altBodySprites plus an effectSheet glow when the weight
                    // is at least constants37[8], and frameHistory otherwise.
                    if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[97])) {
                        if (isEqual(direction2, constants37[5])) {
                            // The delay skin part is drawn first, behind the mount, from
                            // frameTable part constants37[8] and raised by constants37[37].
                            if (isNotNull(delaySkin)) {
                                Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                        this.posX + frameTable[animState][constants37[8]][constants37[5]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                        this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY - constants37[37],
                                        constants37[0], constants37[0]);
                            }
                            if (isEqual(state, constants37[8])) {
                                Sprites.draw(graphics, constants37[182], this.posX, this.posY, constants37[0], constants37[18]);
                            } else if (isEqual(state, constants37[7])) {
                                Sprites.draw(graphics, constants37[177], this.posX, this.posY, constants37[0], constants37[18]);
                            } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                    // bodySprites[dropIndex] is raised by attackDir; a dropIndex
                                    // outside the table throws and the catch ends the draw.
                                    Sprites.draw(graphics, bodySprites[dropIndex], this.posX, this.posY - attackDir, constants37[0], constants37[18]);
                                }
                            } else {
                                Sprites.draw(graphics, isZero(dropIndex) ? constants37[183] : constants37[94], this.posX, this.posY, constants37[0], constants37[18]);
                            }
                            // This block already requires direction2 to equal constants37[5], so
                            // the inner test always replaces gearShift with constants37[55] here.
                            int gearShift = constants37[10];
                            if (isEqual(direction2, constants37[5])) {
                                gearShift = constants37[55];
                            }
                            if (isNotNull(altLayerEffect)) {
                                drawMountedBody(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            } else {
                                Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                        this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                        - constants37[38] - attackDir + bobOffset, constants37[0], constants37[29]);
                            }
                            if (isNotNull(armorEffect)) {
                                drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            } else {
                                Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                        this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[0], constants37[18]);
                            }
                            drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                        } else {
                            if (isNotNull(delaySkin)) {
                                Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                        this.posX - frameTable[animState][constants37[8]][constants37[5]] - delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                        this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY - constants37[37],
                                        constants37[10], constants37[51]);
                            }
                            if (isEqual(state, constants37[8])) {
                                Sprites.draw(graphics, constants37[182], this.posX, this.posY, constants37[10], constants37[18]);
                            } else if (isEqual(state, constants37[7])) {
                                Sprites.draw(graphics, constants37[177], this.posX, this.posY, constants37[10], constants37[18]);
                            } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                    Sprites.draw(graphics, bodySprites[dropIndex], this.posX, this.posY - attackDir, constants37[10], constants37[18]);
                                }
                            } else {
                                Sprites.draw(graphics, isZero(dropIndex) ? constants37[183] : constants37[94], this.posX, this.posY, constants37[10], constants37[18]);
                            }
                            // In this facing the inner test fails, so gearShift stays
                            // constants37[10].
                            int gearShift = constants37[10];
                            if (isEqual(direction2, constants37[5])) {
                                gearShift = constants37[55];
                            }
                            if (isNotNull(altLayerEffect)) {
                                drawMountedBody(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            } else {
                                Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                        this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                        - constants37[38] - attackDir + bobOffset, constants37[10], constants37[29]);
                            }
                            if (isNotNull(armorEffect)) {
                                drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            } else {
                                Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                        this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[10], constants37[18]);
                            }
                            drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                        }
                    } else if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[80])) {
                        if (isAtLeast(activeAnimations[constants37[7]].weight, constants37[8])) {
                            if (isEqual(direction2, constants37[5])) {
                                if (isNotNull(delaySkin)) {
                                    Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                            this.posX + frameTable[animState][constants37[8]][constants37[5]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                            this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY
                                            - constants37[37], constants37[0], constants37[0]);
                                }
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[184], this.posX, this.posY, constants37[0], constants37[18]);
                                    // The glow region moves through Resources.effectSheet with
                                    // attackPower. On this facing it is drawn at posX +
                                    // constants37[33], at a height chosen per state.
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX + constants37[33],
                                            this.posY - constants37[6], constants37[0]);
                                } else if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, constants37[185], this.posX, this.posY, constants37[0], constants37[18]);
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX + constants37[33],
                                            this.posY - constants37[48], constants37[0]);
                                } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                    if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                        Sprites.draw(graphics, altBodySprites[dropIndex], this.posX, this.posY - attackDir, constants37[0], constants37[18]);
                                        // The bounce glow takes its y from glowYRight[dropIndex],
                                        // so it follows the pose phase.
                                        graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0],
                                                this.posX + constants37[33], glowYRight[dropIndex], constants37[0]);
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(dropIndex) ? constants37[186] : constants37[187], this.posX, this.posY, constants37[0], constants37[18]);
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX + constants37[33],
                                            this.posY - constants37[48], constants37[0]);
                                }
                                int gearShift = constants37[10];
                                if (isEqual(direction2, constants37[5])) {
                                    gearShift = constants37[55];
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] - attackDir + bobOffset, constants37[0], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[0], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            } else {
                                if (isNotNull(delaySkin)) {
                                    Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                            this.posX - frameTable[animState][constants37[8]][constants37[5]] - delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                            this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY
                                            - constants37[37], constants37[10], constants37[51]);
                                }
                                if (isEqual(state, constants37[8])) {
                                    Sprites.draw(graphics, constants37[184], this.posX, this.posY, constants37[10], constants37[18]);
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX - constants37[50],
                                            this.posY - constants37[6], constants37[0]);
                                } else if (isEqual(state, constants37[7])) {
                                    Sprites.draw(graphics, constants37[185], this.posX, this.posY, constants37[10], constants37[18]);
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX - constants37[51],
                                            this.posY - constants37[1], constants37[0]);
                                } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                    if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                        Sprites.draw(graphics, altBodySprites[dropIndex], this.posX, this.posY - attackDir, constants37[10], constants37[18]);
                                        graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0],
                                                this.posX - constants37[51], glowYLeft[dropIndex], constants37[0]);
                                    }
                                } else {
                                    Sprites.draw(graphics, isZero(dropIndex) ? constants37[186] : constants37[187], this.posX, this.posY, constants37[10], constants37[18]);
                                    graphics.drawRegion(Resources.effectSheet, constants37[0], attackPower * constants37[8], constants37[8], constants37[8], constants37[0], this.posX - constants37[51],
                                            this.posY - constants37[1], constants37[0]);
                                }
                                int gearShift = constants37[10];
                                if (isEqual(direction2, constants37[5])) {
                                    gearShift = constants37[55];
                                }
                                if (isNotNull(altLayerEffect)) {
                                    drawMountedBody(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                            this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                            - constants37[38] - attackDir + bobOffset, constants37[10], constants37[29]);
                                }
                                if (isNotNull(armorEffect)) {
                                    drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                                } else {
                                    Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                            this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[10], constants37[18]);
                                }
                                drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[15], constants37[10]);
                            }
                        } else if (isEqual(direction2, constants37[5])) {
                            if (isNotNull(delaySkin)) {
                                Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                        this.posX + frameTable[animState][constants37[8]][constants37[5]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                        this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY - constants37[37],
                                        constants37[0], constants37[0]);
                            }
                            if (isEqual(state, constants37[8])) {
                                Sprites.draw(graphics, constants37[188], this.posX, this.posY, constants37[0], constants37[18]);
                            } else if (isEqual(state, constants37[7])) {
                                Sprites.draw(graphics, constants37[189], this.posX, this.posY, constants37[0], constants37[18]);
                            } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                    Sprites.draw(graphics, frameHistory[dropIndex], this.posX, this.posY - attackDir, constants37[0], constants37[18]);
                                }
                            } else {
                                Sprites.draw(graphics, isZero(dropIndex) ? constants37[190] : constants37[191], this.posX, this.posY, constants37[0], constants37[18]);
                            }
                            int gearShift = constants37[10];
                            if (isEqual(direction2, constants37[5])) {
                                gearShift = constants37[55];
                            }
                            if (isNotNull(altLayerEffect)) {
                                drawMountedBody(graphics, this.posX + gearShift, this.posY - constants37[45], constants37[10]);
                            } else {
                                Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                        this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                        - constants37[38] - attackDir + bobOffset, constants37[0], constants37[29]);
                            }
                            if (isNotNull(armorEffect)) {
                                drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[45], constants37[10]);
                            } else {
                                Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                        this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[0], constants37[18]);
                            }
                            drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[45], constants37[10]);
                        } else {
                            if (isNotNull(delaySkin)) {
                                Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                        this.posX - frameTable[animState][constants37[8]][constants37[5]] - delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX,
                                        this.posY - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY - constants37[37],
                                        constants37[10], constants37[51]);
                            }
                            if (isEqual(state, constants37[8])) {
                                Sprites.draw(graphics, constants37[188], this.posX, this.posY, constants37[10], constants37[18]);
                            } else if (isEqual(state, constants37[7])) {
                                Sprites.draw(graphics, constants37[189], this.posX, this.posY, constants37[10], constants37[18]);
                            } else if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                                if (!isNotEqual(state, constants37[10]) || isEqual(state, constants37[37])) {
                                    Sprites.draw(graphics, frameHistory[dropIndex], this.posX, this.posY - attackDir, constants37[10], constants37[18]);
                                }
                            } else {
                                Sprites.draw(graphics, isZero(dropIndex) ? constants37[190] : constants37[191], this.posX, this.posY, constants37[10], constants37[18]);
                            }
                            int gearShift = constants37[10];
                            if (isEqual(direction2, constants37[5])) {
                                gearShift = constants37[55];
                            }
                            if (isNotNull(altLayerEffect)) {
                                drawMountedBody(graphics, this.posX - gearShift, this.posY - constants37[45], constants37[10]);
                            } else {
                                Sprites.draw(graphics, mountedBodySprite(), this.posX + offset + cursorX * direction2,
                                        this.posY - frameTable[constants37[0]][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[constants37[0]][constants37[0]][constants37[0]]].offsetY
                                        - constants37[38] - attackDir + bobOffset, constants37[10], constants37[29]);
                            }
                            if (isNotNull(armorEffect)) {
                                drawMountedHead(graphics, this.posX + gearShift, this.posY - constants37[45], constants37[10]);
                            } else {
                                Sprites.draw(graphics, resolveStride(), this.posX + offset + baseWidth * direction2,
                                        this.posY - Sprites.heightOf(getFrameIndex()) - constants37[24] - attackDir + baseHeight, constants37[10], constants37[18]);
                            }
                            drawMountedGear(graphics, this.posX + gearShift, this.posY - constants37[45], constants37[10]);
                        }
                    }
                } else {
                    // Plain path: flip and anchor start as constants37[10] and constants37[51],
                    // and both become constants37[0] when direction2 equals constants37[5].
                    int flip = constants37[10];
                    int anchor = constants37[51];
                    if (isEqual(direction2, constants37[5])) {
                        flip = constants37[0];
                        anchor = constants37[0];
                    }
                    // active2 hands the body to drawUnit, draws the front layers itself and
                    // returns. On that path the action effect's second pass and the dead overlay
                    // are not drawn.
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        drawUnit(graphics, delaySkin, bodySkin, colorTable);
                        drawDirectional(graphics);
                        if (isNotNull(hairEffect)) {
                            hairEffect.drawLayer(graphics, this.posX, this.posY - computeBaseY(), shadowY, constants37[0]);
                        }
                        if (isNotNull(heightEffect)) {
                            heightEffect.drawLayer(graphics, this.posX, this.posY - computeBaseY(), this.bodyFrame2,
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        }
                        if (isNotNull(bodyPartEffect)) {
                            drawFrame(graphics, this.posX, this.posY, constants37[10], bodyPartEffect);
                        }
                        return;
                    }
                    // done draws the hit overlay, or, when neither mounted nor attacking, a
                    // category label; here the weight test is at most constants37[5] rather than
                    // below constants37[10].
                    if (isNonZero(done ? 1 : 0)) {
                        if (isNonZero(isInHitState() ? 1 : 0)) {
                            drawSprite3(graphics);
                        } else if (isZero(canAttack ? 1 : 0) && isZero(attacking2 ? 1 : 0)) {
                            if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[84])) {
                                if (isAtMost(activeAnimations[constants37[7]].weight, constants37[5])) {
                                    Sprites.draw(graphics, constants37[156], labelX, anchorX2, constants37[10], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, constants37[157], labelX, anchorX2, constants37[10], constants37[18]);
                                }
                            } else if (isEqual(activeAnimations[constants37[7]].parent.category, constants37[81])) {
                                if (isAtMost(activeAnimations[constants37[7]].weight, constants37[5])) {
                                    Sprites.draw(graphics, constants37[192], labelX, anchorX2, constants37[10], constants37[18]);
                                } else {
                                    Sprites.draw(graphics, constants37[193], labelX, anchorX2, constants37[10], constants37[18]);
                                }
                            }
                        }
                    }
                    // The colour-table sprite is skipped whenever a code effect exists. It follows
                    // comboStep and attackTimer and is offset by constants37[13] times direction2,
                    // subtracted from x.
                    if (isNotNull(colorTable) && isNull(codeEffect)) {
                        Sprites.draw(graphics, colorTable[dcIndex], this.posX + comboStep - constants37[13] * direction2, this.posY - attackTimer - constants37[47], flip, constants37[29]);
                    }
                    if (isNotNull(delaySkin)) {
                        // Parts are placed at posX + comboStep + (frame x + slot offsetX) *
                        // direction2. With posX 100, comboStep 4, frame x 6, offsetX 2 and
                        // direction2 of -1, the sprite lands at 100 + 4 - 8 = 96, so the offset
                        // flips side with the sign of direction2.
                        Sprites.draw(graphics, delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].spriteId,
                                this.posX + comboStep + (frameTable[animState][constants37[8]][constants37[5]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetX) * direction2,
                                this.posY - attackTimer - frameTable[animState][constants37[8]][constants37[10]] + delaySkin.slots[frameTable[animState][constants37[8]][constants37[0]]].offsetY, flip, anchor);
                    }
                    // An action effect hides both the cloak and the state skin. Without one, a
                    // cloak effect replaces the state skin sprite; neither follows comboStep or
                    // attackTimer.
                    if (isNull(actionEffect)) {
                        if (isNotNull(cloakEffect)) {
                            cloakEffect.drawLayerMirrored(graphics, this.posX, this.posY, cloakFrameIndex(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                            cloakEffect.drawLayer(graphics, this.posX, this.posY, cloakFrameIndex(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        } else {
                            Sprites.draw(graphics, stateSkin.slots[frameTable[animState][constants37[5]][constants37[0]]].spriteId,
                                    this.posX + (frameTable[animState][constants37[5]][constants37[5]] + stateSkin.slots[frameTable[animState][constants37[5]][constants37[0]]].offsetX) * direction2,
                                    this.posY - frameTable[animState][constants37[5]][constants37[10]] + stateSkin.slots[frameTable[animState][constants37[5]][constants37[0]]].offsetY, flip, anchor);
                        }
                    }
                    // In every state except constants37[10], an icon is drawn behind the body
                    // here, and a second one at the opposite offset after the body.
                    if (isNotEqual(state, constants37[10])) {
                        drawIcon(graphics, this.posX + constants37[13] * direction2, this.posY - constants37[10] - computeBaseY());
                    }
                    // The body goes behind the legs unless state is constants37[5] or
                    // constants37[30]; in those states the block after the legs draws it in front.
                    // The two conditions are complementary, so exactly one body pass runs.
                    if (isNotEqual(state, constants37[5]) && isNotEqual(state, constants37[30])) {
                        if (isNotNull(altLayerEffect)) {
                            altLayerEffect.drawLayerMirrored(graphics, this.posX + comboStep, this.posY - attackTimer, altLayerFrame(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                            altLayerEffect.drawLayer(graphics, this.posX + comboStep, this.posY - attackTimer, altLayerFrame(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        } else {
                            Sprites.draw(graphics, bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].spriteId,
                                    this.posX + comboStep + (frameTable[animState][constants37[0]][constants37[5]] + bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].offsetX) * direction2,
                                    this.posY - attackTimer - frameTable[animState][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].offsetY, flip, anchor);
                        }
                    }
                    // An armour effect replaces the leg sprite drawn from frameTable part
                    // constants37[10].
                    if (isNotNull(armorEffect)) {
                        armorEffect.drawLayerMirrored(graphics, this.posX + comboStep, this.posY - attackTimer, armorFrame(),
                                isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        armorEffect.drawLayer(graphics, this.posX + comboStep, this.posY - attackTimer, armorFrame(),
                                isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                    } else {
                        Sprites.draw(graphics, legSkin.slots[frameTable[animState][constants37[10]][constants37[0]]].spriteId,
                                this.posX + comboStep + (frameTable[animState][constants37[10]][constants37[5]] + legSkin.slots[frameTable[animState][constants37[10]][constants37[0]]].offsetX) * direction2,
                                this.posY - frameTable[animState][constants37[10]][constants37[10]] + legSkin.slots[frameTable[animState][constants37[10]][constants37[0]]].offsetY - attackTimer, flip, anchor);
                    }
                    if (!isNotEqual(state, constants37[5]) || isEqual(state, constants37[30])) {
                        if (isNotNull(altLayerEffect)) {
                            altLayerEffect.drawLayerMirrored(graphics, this.posX + comboStep, this.posY - attackTimer, altLayerFrame(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                            altLayerEffect.drawLayer(graphics, this.posX + comboStep, this.posY - attackTimer, altLayerFrame(),
                                    isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        } else {
                            Sprites.draw(graphics, bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].spriteId,
                                    this.posX + comboStep + (frameTable[animState][constants37[0]][constants37[5]] + bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].offsetX) * direction2,
                                    this.posY - attackTimer - frameTable[animState][constants37[0]][constants37[10]] + bodySkin.slots[frameTable[animState][constants37[0]][constants37[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The facing effect is painted over body and legs, at the same comboStep and
                    // attackTimer shift.
                    if (isNotNull(facingEffect)) {
                        facingEffect.drawLayerMirrored(graphics, this.posX + comboStep, this.posY - attackTimer, facingEffectFrame(),
                                isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                        facingEffect.drawLayer(graphics, this.posX + comboStep, this.posY - attackTimer, facingEffectFrame(),
                                isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                    }
                    // State constants37[10] draws a marker and a shadow; other states draw the
                    // second icon and a shadow at constants37[21] times direction2.
                    if (isEqual(state, constants37[10])) {
                        drawMarker(graphics, this.posX - constants37[45] * direction2, this.posY - constants37[10] - computeBaseY());
                        drawShadow(graphics, this.posX + constants37[13] * direction2, this.posY - constants37[10] - computeBaseY());
                    } else {
                        drawIcon(graphics, this.posX - constants37[13] * direction2, this.posY - constants37[10] - computeBaseY());
                        drawShadow(graphics, this.posX + constants37[21] * direction2, this.posY - constants37[10] - computeBaseY());
                    }
                }
                // Second action-effect pass, in front of everything above, with the same inverted
                // flip as its first pass.
                if (isNotNull(actionEffect)) {
                    actionEffect.drawLayer(graphics, this.posX, this.posY, nextFrameByte(),
                            isEqual(direction2, constants37[5]) ? constants37[10] : constants37[0]);
                }
                // Front layers shared by the mount, attack and plain paths: the directional layer,
                // hair, height and the body-part frame.
                drawDirectional(graphics);
                if (isNotNull(hairEffect)) {
                    hairEffect.drawLayer(graphics, this.posX, this.posY - computeBaseY(), shadowY, constants37[0]);
                }
                if (isNotNull(heightEffect)) {
                    heightEffect.drawLayer(graphics, this.posX, this.posY - computeBaseY(), this.bodyFrame2,
                            isEqual(direction2, constants37[5]) ? constants37[0] : constants37[10]);
                }
                if (isNotNull(bodyPartEffect)) {
                    drawFrame(graphics, this.posX, this.posY, constants37[10], bodyPartEffect);
                }
            }
            // The dead overlay is drawn for every path except the active2 early return and a
            // thrown exception.
            if (!isNonZero(dead ? 1 : 0)) {
                return;
            }
            Sprites.draw(graphics, constants37[194], this.posX, this.posY, constants37[0], constants37[18]);
            return;
        } catch (Exception ignored) {
            return;
        }
    }
}
