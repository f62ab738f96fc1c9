/*
 * Renders one player character onto a Renderer, layering body, arms, head and cape models with
 * optional effect overlays, a followed or ridden mount, a vehicle, or an alternate pose. Each call
 * first steps the per-effect frame counters on a GameClock.ticks cadence and resolves which models
 * and aura frames apply. It then picks one layout from state, emoting, riding, inVehicle and
 * altPose. Frame counters, bob values and mount shifts are instance fields, so they carry over
 * between calls and the animation only advances while draw keeps being called. The static
 * constants table supplies the indices, offsets, sprite ids and tick periods, and facing serves
 * both as a branch key and as a plus-or-minus multiplier on horizontal offsets. An exception part
 * way through ends the call and leaves the layers drawn so far on the renderer.
 */
package game;

public class Player extends Entity {
    private static SpriteCache cache;
    public static boolean debugMode;
    public static boolean showNames;
    private static Player instance;
    /**
     * Sprite ids indexed by vehicleFrame. draw reads them only for a vehicle item of kind
     * constants[80] with grade below constants[8] while state is constants[10] or constants[37],
     * and it never assigns the array.
     */
    private int[] mountFrames;
    /**
     * Shift of the standing layout. It is added to x and subtracted from y for the aura list
     * sprite, cape, body, head and hat draws, but not for the arms model part or the arm helpers,
     * which use posX and posY directly.
     */
    private int offsetX;
    public static boolean showShadows;
    public Animation animation;
    public long startTime;
    public static boolean animating;
    public long lastUpdate;
    public int targetX;
    /**
     * Together with posX, the anchor from which nearly every layer is offset. The separate mount
     * sprite drawn for state constants[45] or mountFollowing uses mountX and mountY instead.
     */
    public int posY;
    public int targetY;
    public short hairId;
    /**
     * Hat effect id. In the standing layout its effect is drawn after head and body, so it covers
     * both. While riding or in a vehicle, wearing it is one of the conditions that let poseIndex
     * replace the bob value.
     */
    public short hatEffectId;
    /**
     * Together with mountX, this is where the detached mount sprite goes when state is
     * constants[45] or mountFollowing is set. The character itself stays at posX, posY.
     */
    private int mountY;
    public short headEffectId;
    /**
     * Persistent frame counter of the body effect. It is stepped by constants[5] on ticks that are
     * a multiple of constants[30] and wrapped by that effect's frames.size() / constants[6]. The
     * other effect counters except back and shadow follow the same rule.
     */
    private int bodyEffectFrame;
    /**
     * Vertical bob of the vehicle layouts, subtracted from the y of the vehicle sprite, body and
     * head. States and tick buckets that don't assign it leave the value from an earlier call in
     * place.
     */
    private int bobOffset;
    /**
     * Selects the square copied from Assets.flameImage: drawRegion reads from y = flameFrame *
     * constants[8]. draw reads this field but never changes it.
     */
    private int flameFrame;
    public long actionTime;
    public int actionIndex;
    /**
     * When set, the standing layout hands off to drawAltPose and returns after its own front
     * layers. The overlay front half and the showMarker sprite are then not drawn for that call.
     */
    public boolean altPose;
    public short capeModelId;
    public static int frameCounter;
    /**
     * Model id passed to defaultModel when the body model has fewer than constants[34] parts, or
     * when a part is null or its image is not yet ready.
     */
    public int defaultModelId;
    private int costumeEffectFrame;
    public long cooldownEnd;
    /**
     * Read only for a kind constants[84] mount with grade at least constants[10]. When set it
     * swaps the mount sprite to constants[167]. In the facing constants[5] half it also subtracts
     * constants[8] from the x and constants[5] from the y of body and head.
     */
    private boolean lowered;
    public int attackIndex;
    public static boolean paused;
    /**
     * Horizontal shift of body and head in the vehicle layout: constants[32] * facing in state
     * constants[8] and constants[95] * facing otherwise. It is recomputed on every vehicle draw,
     * so a stale value never survives into the next one.
     */
    private int mountShiftX;
    /**
     * Frame passed to the shadow effect. Unlike the effects stepped at the top of draw, this
     * method never advances it, and the same holds for backEffectFrame.
     */
    private int shadowEffectFrame;
    private short backEffectId;
    public Stats stats;
    private int headEffectFrame;
    /**
     * Overlay frame counter. It is stepped every constants[37] ticks, and only for an overlay
     * whose directional flag is set. It wraps by frames per direction computed from
     * overlayEffect.directions.length rather than constants[6].
     */
    private int overlayEffectFrame;
    /**
     * First index into frameLayers for the standing layout and the vehicle cape. It also picks the
     * body part whose image id decides whether an aura list exists. While riding or in a vehicle
     * in states constants[5]/constants[30], it replaces the bob value when an effect is worn and
     * it is at most constants[5].
     */
    public int poseIndex;
    private int mountX;
    /**
     * Equipment array. When present, a non-null entry at constants[21] overrides the body model,
     * and its item.modelId is written back into bodyModelId.
     */
    public Slot[] slots;
    public int skillIndex;
    public int skillLevel;
    public short hairStyle;
    /**
     * An emoting character draws its floating emote sprite only while this is set; otherwise the
     * emoting layout draws nothing of its own.
     */
    public boolean selected;
    public short outfitEffectId;
    private int offsetY;
    private int idleCounter;
    public boolean emoting;
    /**
     * Entry constants[7] holds the mount or vehicle item. Its item.kind selects the sprite family,
     * and its grade selects the variant within that family.
     */
    public Slot[] activeSlots;
    /**
     * Index into the aura sprite list. It is advanced by constants[5] on a state-dependent cadence
     * and reset to constants[0] once it passes the last usable index of the current list.
     */
    public int auraStep;
    /**
     * Selects the vehicle layout. It is tested only after riding, so a character with both flags
     * set takes the riding layout.
     */
    public boolean inVehicle;
    /**
     * Adds sprite constants[194] at posX, posY as the final layer. The altPose path returns before
     * reaching it.
     */
    public boolean showMarker;
    /**
     * Extra y added to the body sprite in the riding and vehicle layouts, after bob or bobOffset
     * has been applied.
     */
    private int bodyOffsetY;
    public short bodyEffectId;
    public short armsModelId;
    /**
     * Vehicle frame index shared by the four-entry tables built in draw and by mountFrames. In
     * states constants[10]/constants[37] it comes from a tick bucket. In states
     * constants[5]/constants[30] it comes from a two-phase tick test or from poseIndex.
     */
    private int vehicleFrame;
    /**
     * Action state compared against constants entries. Most tests treat two values alike, such as
     * constants[5] with constants[30] and constants[10] with constants[37], so a new state value
     * must match the pair it should behave like.
     */
    public int state;
    /**
     * Draws the mount as a detached sprite at mountX, mountY behind a standing character. It has
     * no effect in the riding or vehicle layouts.
     */
    public boolean mountFollowing;
    /**
     * Shared table of the indices, offsets, sprite ids and tick periods read by draw. Every read
     * uses a fixed position, with constants[194] the highest, so the table must hold at least that
     * many entries plus one or draw throws and stops.
     */
    private static int[] constants;
    private int vehicleShiftY;
    public short overlayEffectId;
    /**
     * Indexed as [pose][layer][field]. In draw, layer constants[0] goes with the body model,
     * constants[5] with arms, constants[10] with the head and constants[8] with the cape. Field
     * constants[0] is a part index into the model, constants[5] an x offset multiplied by facing,
     * and constants[10] a y offset subtracted from posY.
     */
    public static int[][][] frameLayers;
    public short headModelId;
    /**
     * Body offsets for the riding and vehicle layouts. The x part is multiplied by facing, so a
     * mirrored character gets the mirrored shift. The y part is added after bob or bobOffset.
     */
    private int bodyOffsetX;
    public short bodyModelId;
    private int armsEffectFrame;
    public short armsEffectId;
    /**
     * Effect ids are resolved by findEffect at the start of every draw. A null result removes that
     * layer for the whole call, including its back and front halves.
     */
    private short shadowEffectId;
    /**
     * Aura effect id. Both halves of the aura effect are drawn among the back layers, before any
     * mount, vehicle or body sprite.
     */
    private short auraEffectId;
    private int outfitEffectFrame;
    /**
     * One counter shared by the rider and pet sprite lists, stepped by constants[5]. Each list
     * resets it to constants[0] when it reaches that list's length. In the pet bands of kind
     * constants[81] it is stepped once for the rider list and again for the pet list in the same
     * call.
     */
    private int riderFrame;
    private int backEffectFrame;
    private int auraEffectFrame;
    /**
     * Compared with constants[5] to pick one half of each mirrored pair of branches, and
     * multiplied into horizontal offsets such as bodyOffsetX * facing, so it also sets their sign.
     */
    public int facing;
    public int posX;
    public boolean riding;
    /**
     * Extra head offsets for the riding and vehicle layouts, used together with headOffsetY. The x
     * part is multiplied by facing, and the y part is added after the bob.
     */
    private int headOffsetX;
    private int hatEffectFrame;
    /**
     * Costume effect id. A found costume effect suppresses the aura list sprite in the standing
     * layout. Together with the head, body, outfit and hat effects, it lets poseIndex set the bob
     * while riding or in a vehicle.
     */
    public short costumeEffectId;
    /**
     * Stepped by constants[5] on each vehicle draw and reset at the length of the list returned by
     * vehicleFrames(). draw reads it only for that wrap test.
     */
    private int vehicleAnimFrame;
    private int headOffsetY;

    /**
     * Draws the character with its models, effects, mount or vehicle; any error while drawing is ignored.
     */
    private void draw(Renderer renderer) {
        // Work runs in three phases: step the persistent counters of the effects found this call,
        // resolve the models and aura frames, then draw one layout. The catch at the end means a
        // failure in any phase drops whatever phase and layers remain.
        try {
            Effect outfitEffect;
            // The outfit frame steps only on ticks where GameClock.ticks % constants[30] is zero,
            // so the animation runs at one step per constants[30] ticks however often draw is
            // called. A null effect leaves its counter untouched.
            if (isNotNull(outfitEffect = findEffect(outfitEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                // Frames per direction come from dividing the frame list size by constants[6]. A
                // list shorter than constants[6] divides to zero, and the fallback to constants[5]
                // keeps the modulo below from dividing by zero.
                if (isZero(frameCount = outfitEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                // The new value is (old + constants[5]) % frameCount, narrowed to a byte and
                // stored for the next call. For example, with 4 frames per direction the counter
                // passes through 4 residues before returning to its start.
                outfitEffectFrame = (byte) ((outfitEffectFrame + constants[5]) % frameCount);
            }
            Effect auraEffect;
            // The aura, hat, arms, head, body and costume blocks repeat the outfit pattern with
            // the same flag, cadence and divisor. Each keeps its own counter field, so each
            // effect's animation phase is independent.
            if (isNotNull(auraEffect = findEffect(auraEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = auraEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                auraEffectFrame = (byte) ((auraEffectFrame + constants[5]) % frameCount);
            }
            Effect hatEffect;
            if (isNotNull(hatEffect = findEffect(hatEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = hatEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                hatEffectFrame = (byte) ((hatEffectFrame + constants[5]) % frameCount);
            }
            // Back and shadow effects are only looked up. Their frame fields are not stepped here,
            // so they show whatever frame was last stored by other code.
            Effect backEffect = findEffect(backEffectId, constants[0] != 0);
            Effect shadowEffect = findEffect(shadowEffectId, constants[0] != 0);
            Effect armsEffect;
            if (isNotNull(armsEffect = findEffect(armsEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = armsEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                armsEffectFrame = (byte) ((armsEffectFrame + constants[5]) % frameCount);
            }
            Effect overlayEffect;
            // The overlay is the one lookup passing the constants[5] flag instead of constants[0].
            // It animates only when its directional flag is set, on the constants[37] cadence, and
            // divides its frames by its own directions.length rather than constants[6].
            if (isNotNull(overlayEffect = findEffect(overlayEffectId, constants[5] != 0)) && isNonZero(overlayEffect.directional ? 1 : 0) && isZero(GameClock.ticks % constants[37])) {
                int frameCount;
                if (isZero(frameCount = overlayEffect.frames.size() / overlayEffect.directions.length)) {
                    frameCount = constants[5];
                }
                overlayEffectFrame = (byte) ((overlayEffectFrame + constants[5]) % frameCount);
            }
            Effect headEffect;
            if (isNotNull(headEffect = findEffect(headEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = headEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                headEffectFrame = (byte) ((headEffectFrame + constants[5]) % frameCount);
            }
            Effect bodyEffect;
            if (isNotNull(bodyEffect = findEffect(bodyEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = bodyEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                bodyEffectFrame = (byte) ((bodyEffectFrame + constants[5]) % frameCount);
            }
            Effect costumeEffect;
            if (isNotNull(costumeEffect = findEffect(costumeEffectId, constants[0] != 0)) && isZero(GameClock.ticks % constants[30])) {
                int frameCount;
                if (isZero(frameCount = costumeEffect.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                costumeEffectFrame = (byte) ((costumeEffectFrame + constants[5]) % frameCount);
            }
            // Model ids index Assets.models directly. All four lookups happen before the slot
            // override, so arms, head and cape keep their own ids while the body may still be
            // swapped.
            Model bodyModel = Assets.models[bodyModelId];
            Model armsModel = Assets.models[armsModelId];
            Model headModel = Assets.models[headModelId];
            Model capeModel = Assets.models[capeModelId];
            // An active outfit effect hides the cape. Every later cape draw is guarded by a null
            // check on capeModel, so nulling it here removes the cape from every layout.
            if (isNotNull(outfitEffect)) {
                capeModel = null;
            }
            // A non-null body slot at constants[21] wins over bodyModelId and rewrites that field
            // too, so the id matches the slot on later calls even if the slot is later emptied.
            if (isNotNull(this.slots) && isNotNull(this.slots[constants[21]])) {
                bodyModel = Assets.models[this.slots[constants[21]].item.modelId];
                bodyModelId = this.slots[constants[21]].item.modelId;
            }
            // A body model counts as usable only with a parts array of at least constants[34]
            // entries, each non-null with an image that Sprites.isReady accepts. Anything less
            // falls back to defaultModel(defaultModelId) before any part is drawn.
            if (isNotNull(bodyModel.parts) && isAtLeast(bodyModel.parts.length, constants[34])) {
                int partIndex = constants[0];
                "".length();
                if (((0 ^ 0x41) & ~(0x57 ^ 0x16)) != ((0x27 ^ 0x12) & ~(0x2f ^ 0x1a))) {
                    return;
                }
                // Scans the parts in order and stops at the first null entry or unready image.
                // Reaching the end of the array leaves the model unchanged.
                while (true) {
                    if (isAtLeast(partIndex, bodyModel.parts.length)) {
                        "".length();
                        if ((0x44 ^ 0x40) < "   ".length()) {
                            return;
                        }
                        break;
                    }
                    if (isNotNull(bodyModel.parts[partIndex]) && !isZero(Sprites.isReady(bodyModel.parts[partIndex].imageId) ? 1 : 0)) {
                        partIndex++;
                        continue;
                    }
                    // A single bad part replaces the whole body model with the default, not just
                    // that part. Layers drawn from bodyModel below then all come from the default.
                    bodyModel = defaultModel(defaultModelId);
                    "".length();
                    if (((0x23 ^ 2 ^ (0x92 ^ 0x83)) & (0xc2 ^ 0x9f ^ (0xeb ^ 0x86) ^ -" ".length())) == " ".length()) {
                        return;
                    }
                    break;
                }
            } else {
                // A null or short parts array goes straight to the default model without scanning.
                bodyModel = defaultModel(defaultModelId);
            }
            int[] frames;
            // Whether an aura list exists depends on the image id of the body part used by the
            // current pose: ids at or below constants[7] give none, and larger ids ask
            // auraFrames() for one. This reads the possibly replaced body model, so a fallback to
            // the default can change the answer.
            if (isAtMost(bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].imageId, constants[7])) {
                frames = null;
                "".length();
                if (((0x5d ^ 0x44) & ~(0x2a ^ 0x33)) != 0) {
                    return;
                }
            } else {
                frames = auraFrames();
            }
            int[] auraSprites = frames;
            // The aura step cadence depends on state. The pair constants[5]/constants[30] steps
            // every constants[37] ticks, the pair constants[10]/constants[37] every constants[10]
            // ticks, and the pair constants[7]/constants[8] every constants[8] ticks. Any other
            // state holds the current frame. Each !notEqual test is an equality test.
            if (((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && !isNonZero(GameClock.ticks % constants[37])
                    || (!notEqual(state, constants[10]) || isEqual(state, constants[37])) && !isNonZero(GameClock.ticks % constants[10])
                    || (!notEqual(state, constants[7]) || isEqual(state, constants[8])) && isZero(GameClock.ticks % constants[8])) && isNotNull(auraSprites)) {
                auraStep += constants[5];
                // Reset happens once auraStep exceeds the list length minus constants[5], which
                // keeps auraSprites[auraStep] in range for the standing draw. For example, with a
                // list of 6 the counter returns to constants[0] on the first step past 6 -
                // constants[5].
                if (isGreater(auraStep, auraSprites.length - constants[5])) {
                    auraStep = constants[0];
                }
            }
            // State constants[45] has a fixed layout. It draws the special pose if
            // hasSpecialPose() holds, otherwise the mount sprite at mountX, mountY. Sprite
            // constants[160] at the character's anchor comes after either.
            if (isEqual(state, constants[45])) {
                if (isNonZero(hasSpecialPose() ? 1 : 0)) {
                    drawSpecialPose(renderer);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isNonZero(hasMount() ? 1 : 0)) {
                    // Mount sprite pairs in this state: kind constants[84] uses constants[156]
                    // below grade constants[10] and constants[157] from it upward, and kind
                    // constants[81] uses constants[158] and constants[159]. Any other kind draws
                    // no mount.
                    if (isEqual(activeSlots[constants[7]].item.kind, constants[84])) {
                        if (isLess(activeSlots[constants[7]].grade, constants[10])) {
                            Sprites.draw(renderer, constants[156], mountX, mountY, constants[10], constants[18]);
                            "".length();
                            if ("  ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            Sprites.draw(renderer, constants[157], mountX, mountY, constants[10], constants[18]);
                            "".length();
                            if ((0x80 ^ 0x84) == -" ".length()) {
                                return;
                            }
                        }
                    } else if (isEqual(activeSlots[constants[7]].item.kind, constants[81])) {
                        if (isLess(activeSlots[constants[7]].grade, constants[10])) {
                            Sprites.draw(renderer, constants[158], mountX, mountY, constants[10], constants[18]);
                            "".length();
                            if (" ".length() > " ".length()) {
                                return;
                            }
                        } else {
                            Sprites.draw(renderer, constants[159], mountX, mountY, constants[10], constants[18]);
                        }
                    }
                }
                Sprites.draw(renderer, constants[160], this.posX, this.posY, constants[0], constants[18]);
                "".length();
                if ("   ".length() == "  ".length()) {
                    return;
                }
            } else if (isNonZero(emoting ? 1 : 0)) {
                if (isNonZero(this.selected ? 1 : 0)) {
                    if (notEqual(GameClock.ticks % constants[3], constants[161]) && notEqual(GameClock.ticks % constants[3], constants[147])) {
                        Sprites.draw(renderer, constants[162], this.posX, this.posY - constants[47], constants[0], constants[8]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Sprites.draw(renderer, constants[163], this.posX, this.posY - constants[47], constants[0], constants[8]);
                        "".length();
                        if (" ".length() == "   ".length()) {
                            return;
                        }
                    }
                }
            } else {
                // The general layout starts with back layers in a fixed order: outfit back, aura,
                // overlay back, back effect, shadow effect, then the ground shadow. Each draw
                // paints over the earlier ones, so this order decides what sits behind the mount
                // and body.
                if (isNotNull(outfitEffect)) {
                    drawEffectBack(renderer, this.posX, this.posY, constants[10], outfitEffect);
                }
                if (isNotNull(auraEffect)) {
                    // Both halves of the aura are drawn here, before the body, so the whole aura
                    // ends up beneath the character. side is constants[0] when facing equals
                    // constants[5] and constants[10] otherwise. Each half calls auraEffectIndex()
                    // again.
                    int x = this.posX;
                    int y = this.posY;
                    int index = auraEffectIndex();
                    int side;
                    if (isEqual(facing, constants[5])) {
                        side = constants[0];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else {
                        side = constants[10];
                    }
                    auraEffect.drawBack(renderer, x, y, index, side);
                    int x1 = this.posX;
                    int y1 = this.posY;
                    int index1 = auraEffectIndex();
                    int side1;
                    if (isEqual(facing, constants[5])) {
                        side1 = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        side1 = constants[10];
                    }
                    auraEffect.drawFront(renderer, x1, y1, index1, side1);
                }
                if (isNotNull(overlayEffect)) {
                    int x = this.posX;
                    int y = this.posY;
                    byte index = overlayEffectIndex();
                    int side;
                    // The overlay uses the opposite side mapping from the other effects:
                    // constants[10] when facing equals constants[5], and constants[0] otherwise.
                    // Its front half near the end repeats the same inverted mapping.
                    if (isEqual(facing, constants[5])) {
                        side = constants[10];
                        "".length();
                        if ("  ".length() < ((0x53 ^ 0x4f ^ (0xf5 ^ 0xa9))
                                & (39 + 162 - 185 + 184 ^ 96 + 121 - 105 + 24 ^ -" ".length()))) {
                            return;
                        }
                    } else {
                        side = constants[0];
                    }
                    overlayEffect.drawBack(renderer, x, y, index, side);
                }
                if (isNotNull(backEffect)) {
                    int x = this.posX;
                    // Back and shadow effects are offset by bobHeight(), the same lift the arm
                    // helpers use, so they rise and fall with the standing body.
                    int y = this.posY - bobHeight();
                    int frame = this.backEffectFrame;
                    int side;
                    if (isEqual(facing, constants[5])) {
                        side = constants[0];
                        "".length();
                        if (((0x39 ^ 0x3e) & ~(0x67 ^ 0x60)) > (0xa ^ 0xe)) {
                            return;
                        }
                    } else {
                        side = constants[10];
                    }
                    backEffect.drawBack(renderer, x, y, frame, side);
                }
                if (isNotNull(shadowEffect)) {
                    shadowEffect.drawBack(renderer, this.posX, this.posY - bobHeight(), shadowEffectFrame, constants[0]);
                }
                // drawShadow runs after the effect backs and before any mount, vehicle or body, so
                // it lies under all of them.
                drawShadow(renderer);
                // Riding layout. The rider frame steps on every call rather than on a tick
                // cadence, so its speed follows the draw rate. A null list from riderFrames()
                // leaves riderFrame alone.
                if (isNonZero(riding ? 1 : 0)) {
                    int bob = constants[0];
                    int shiftX = constants[0];
                    int[] riderSprites;
                    if (isNotNull(riderSprites = riderFrames())) {
                        riderFrame += constants[5];
                        if (isAtLeast(riderFrame, riderSprites.length)) {
                            riderFrame = constants[0];
                        }
                    }
                    // Kind constants[84] below grade constants[10]. bob starts at constants[0]. In
                    // states constants[10]/constants[37] it becomes constants[5] when ticks %
                    // constants[30] exceeds constants[8], which gives a two-phase bounce. States
                    // outside both pairs keep bob at constants[0].
                    if (isEqual(activeSlots[constants[7]].item.kind, constants[84])) {
                        if (isLess(activeSlots[constants[7]].grade, constants[10])) {
                            int bobStep;
                            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    "".length();
                                    if (((0x25 ^ 0x60) & ~(0x2b ^ 0x6e)) != 0) {
                                        return;
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameClock.ticks % constants[30], constants[8])) {
                                        step = constants[5];
                                        "".length();
                                        if ("   ".length() <= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        step = constants[0];
                                    }
                                    bobStep = step;
                                    "".length();
                                    if (((0x61 ^ 0x5a) & ~(9 ^ 0x32)) != ((0x10 ^ 0x56) & ~(0x79 ^ 0x3f))) {
                                        return;
                                    }
                                    bob = bobStep;
                                }
                            } else {
                                // States constants[5]/constants[30] take the bounce from ticks %
                                // constants[1] compared with constants[38]. If the costume, head,
                                // body, outfit or hat effect is worn and poseIndex is at most
                                // constants[5], poseIndex replaces that value. For example,
                                // poseIndex equal to constants[0] holds bob flat.
                                int step;
                                if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                                    step = constants[5];
                                    "".length();
                                    if (" ".length() == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    step = constants[0];
                                }
                                bob = step;
                                if (!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect)) {
                                    if (isGreater(poseIndex, constants[5])) {
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        bobStep = poseIndex;
                                        bob = bobStep;
                                    }
                                }
                            }
                            // State constants[8] slides only the body sprite by constants[32] *
                            // facing. The head, the effects and the mount sprite keep their usual
                            // x.
                            if (isEqual(state, constants[8])) {
                                shiftX = constants[32] * facing;
                            }
                            // This is the facing == constants[5] half of a mirrored pair. Its
                            // sprite draws pass flip constants[0], and the other half passes
                            // constants[10] with the same coordinates, because the
                            // facing-multiplied offsets already mirror themselves.
                            if (isEqual(facing, constants[5])) {
                                if (isEqual(state, constants[8])) {
                                    // State constants[8] uses its own mount sprite,
                                    // constants[164], drawn constants[10] below the anchor. Other
                                    // states choose constants[165] on the flat bob phase and
                                    // constants[166] on the raised one.
                                    Sprites.draw(renderer, constants[164], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[165];
                                        "".length();
                                        if (-" ".length() > "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[166];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                }
                                // A body effect replaces the body sprite entirely. drawBodyEffect
                                // gets a fixed point constants[34] above the anchor, so the body
                                // effect ignores bob, shiftX and bodyOffsetX/Y.
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-(131 + 136 - 192 + 82 ^ 54 + 144 - 177 + 132) >= 0) {
                                        return;
                                    }
                                } else {
                                    // Body y starts at posY and subtracts the layer constants[0] y
                                    // offset of pose row constants[0], not poseIndex. It then adds
                                    // that part's offsetY from the current body model, subtracts
                                    // constants[38], and finally adds bob and bodyOffsetY.
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[0], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    // The head is lifted by the height of headBaseSprite() plus
                                    // constants[34], then moved by bob and headOffsetY. Only the
                                    // base sprite's height sets the lift, even though headSprite()
                                    // supplies the image.
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                }
                                // drawHeadwear runs whether or not a head effect was drawn, always
                                // at the same fixed point as the effects.
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                // Mirror of the branch above with flip constants[10]. The x
                                // coordinates stay identical because bodyOffsetX, headOffsetX and
                                // shiftX are already multiplied by facing.
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[164], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[165];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[166];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (((0xee ^ 0xaf) & ~(0x4f ^ 0xe)) >= (0x79 ^ 0x7d)) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (((12 + 140 - 151 + 153 ^ 115 + 8 - 10 + 26)
                                        & (69 + 107 - 157 + 134 ^ 45 + 1 - -39 + 51 ^ -" ".length())) >= " ".length()) {
                                    return;
                                }
                            }
                        } else {
                            // Kind constants[84] from grade constants[10] upward. The bob rules
                            // are the same as in the lower grade, with the lowered flag and an
                            // animated rider sprite added.
                            int bobStep;
                            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameClock.ticks % constants[30], constants[8])) {
                                        step = constants[5];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        step = constants[0];
                                    }
                                    bobStep = step;
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                    bob = bobStep;
                                }
                            } else {
                                int step;
                                if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                                    step = constants[5];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    step = constants[0];
                                }
                                bob = step;
                                if (!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect)) {
                                    if (isGreater(poseIndex, constants[5])) {
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        bobStep = poseIndex;
                                        bob = bobStep;
                                    }
                                }
                            }
                            if (isEqual(state, constants[8])) {
                                shiftX = constants[32] * facing;
                            }
                            if (isEqual(facing, constants[5])) {
                                // Mount sprite here is constants[167] in state constants[8] (drawn
                                // constants[10] lower) and also whenever lowered is set. Otherwise
                                // it is constants[168] or constants[169] by bob phase.
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (((0x28 ^ 0x60) & ~(0x75 ^ 0x3d)) != 0) {
                                        return;
                                    }
                                } else if (isZero(lowered ? 1 : 0)) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[168];
                                        "".length();
                                        if ("   ".length() <= ((0x70 ^ 0x6a ^ (0x78 ^ 0x46))
                                                & (0x68 ^ 0x2e ^ (0xa4 ^ 0xc6) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[169];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                    "".length();
                                    if (((0x6c ^ 0x68) & ~(0x23 ^ 0x27)) != 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY, constants[0], constants[18]);
                                }
                                // The rider sprite appears only in state constants[10] and only
                                // when riderFrames() returned a list. riderFrame was wrapped
                                // against that list above, so it indexes inside it. The x shift is
                                // -constants[36] here and +constants[36] in the mirrored half.
                                if (isEqual(state, constants[10]) && isNotNull(riderSprites)) {
                                    Sprites.draw(renderer, riderSprites[riderFrame], this.posX - constants[36], this.posY - constants[10], constants[0], constants[18]);
                                }
                                // The lowered pose also moves body and head by -constants[8] in x
                                // and -constants[5] in y, while headwear and the effects stay at
                                // their usual fixed point.
                                if (isZero(lowered ? 1 : 0)) {
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (-(0x1a ^ 0x3a ^ (0x33 ^ 0x16)) >= 0) {
                                            return;
                                        }
                                    } else {
                                        Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                                this.posY - frameLayers[constants[0]][constants[0]][constants[10]]
                                                + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + bob + bodyOffsetY, constants[0],
                                                constants[29]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (((0x2d ^ 0x64 ^ (0x1c ^ 0x76))
                                                & ((0x34 ^ 0xf) & ~(0x5d ^ 0x66) ^ (0x86 ^ 0xa5) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                                this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                    }
                                    drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    if (isNotNull(bodyEffect)) {
                                        drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if ("  ".length() == -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing - constants[8],
                                                this.posY - constants[5] - frameLayers[constants[0]][constants[0]][constants[10]]
                                                + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + bob + bodyOffsetY, constants[0],
                                                constants[29]);
                                    }
                                    if (isNotNull(headEffect)) {
                                        drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                        "".length();
                                        if (-(128 + 18 - 48 + 74 ^ 44 + 70 - -25 + 30) >= 0) {
                                            return;
                                        }
                                    } else {
                                        Sprites.draw(renderer, headSprite(), this.posX - constants[8] + headOffsetX * facing,
                                                this.posY - constants[5] - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                    }
                                    drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-(0x33 ^ 0x5e ^ (0x7e ^ 0x17)) > 0) {
                                        return;
                                    }
                                }
                            } else {
                                // Mirrored half. Here lowered changes only the mount sprite: body
                                // and head keep their normal positions, and the rider sprite moves
                                // to +constants[36].
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if (((0x4e ^ 0x40) & ~(0x31 ^ 0x3f)) != 0) {
                                        return;
                                    }
                                } else if (isZero(lowered ? 1 : 0)) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[168];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[169];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                    "".length();
                                    if ((0x1f ^ 0x1b) == " ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, constants[167], this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isEqual(state, constants[10]) && isNotNull(riderSprites)) {
                                    Sprites.draw(renderer, riderSprites[riderFrame], this.posX + constants[36], this.posY - constants[10], constants[10], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (((0x62 ^ 0x3f) & ~(0x9f ^ 0xc2)) != 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ("  ".length() < -" ".length()) {
                                    return;
                                }
                            }
                        }
                    } else if (isEqual(activeSlots[constants[7]].item.kind, constants[81])) {
                        if (isLess(activeSlots[constants[7]].grade, constants[10])) {
                            int bobStep;
                            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    "".length();
                                    if ("  ".length() < "  ".length()) {
                                        return;
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameClock.ticks % constants[30], constants[8])) {
                                        step = constants[5];
                                        "".length();
                                        if (((0x6b ^ 0x5f) & ~(0xb6 ^ 0x82)) != ((0x1a ^ 0x29) & ~(4 ^ 0x37))) {
                                            return;
                                        }
                                    } else {
                                        step = constants[0];
                                    }
                                    bobStep = step;
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    bob = bobStep;
                                }
                            } else {
                                int step;
                                if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                                    step = constants[5];
                                    "".length();
                                    if ("   ".length() < ((0xd7 ^ 0x97) & ~(0x45 ^ 5))) {
                                        return;
                                    }
                                } else {
                                    step = constants[0];
                                }
                                bob = step;
                                if (!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect)) {
                                    if (isGreater(poseIndex, constants[5])) {
                                        "".length();
                                        if (((0x83 ^ 0xaa) & ~(0x7f ^ 0x56)) != 0) {
                                            return;
                                        }
                                    } else {
                                        bobStep = poseIndex;
                                        bob = bobStep;
                                    }
                                }
                            }
                            if (isEqual(state, constants[8])) {
                                shiftX = constants[32] * facing;
                            }
                            // The lowest band of kind constants[81] uses constants[170] for state
                            // constants[8], and constants[158] or constants[171] for the flat and
                            // raised bob phases.
                            if (isEqual(facing, constants[5])) {
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[170], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (" ".length() <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[158];
                                        "".length();
                                        if (" ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[171];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() == "   ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[0], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ((0x42 ^ 0x46) < ((0x7e ^ 0x29) & ~(0x28 ^ 0x7f))) {
                                    return;
                                }
                            } else {
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[170], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    "".length();
                                    if (((0xbb ^ 0x8f ^ (0x57 ^ 0x51))
                                            & (142 + 38 - 83 + 70 ^ 6 + 116 - 63 + 90 ^ -" ".length())) > ((30 + 158
                                            - 63 + 34 ^ 53 + 109 - 26 + 4) & (0x1c ^ 0 ^ (0 ^ 0xf) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[158];
                                        "".length();
                                        if ("  ".length() <= 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[171];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() <= ((0x54 ^ 0x49 ^ (0xec ^ 0xb6))
                                            & (0x5d ^ 0x14 ^ (0x85 ^ 0x8b) ^ -" ".length()))) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (((0x50 ^ 0x77) & ~(0xb9 ^ 0x9e)) != 0) {
                                    return;
                                }
                            }
                        } else if (isAtLeast(activeSlots[constants[7]].grade, constants[10]) && isLess(activeSlots[constants[7]].grade, constants[7])) {
                            int[] petSprites;
                            if (isNotNull(petSprites = petFrames())) {
                                riderFrame += constants[5];
                                if (isAtLeast(riderFrame, petSprites.length)) {
                                    riderFrame = constants[0];
                                }
                            }
                            int bobStep;
                            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    "".length();
                                    if ("   ".length() == "  ".length()) {
                                        return;
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameClock.ticks % constants[30], constants[8])) {
                                        step = constants[5];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        step = constants[0];
                                    }
                                    bobStep = step;
                                    "".length();
                                    if ((0x14 ^ 0x10) < "  ".length()) {
                                        return;
                                    }
                                    bob = bobStep;
                                }
                            } else {
                                int step;
                                if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                                    step = constants[5];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    step = constants[0];
                                }
                                bob = step;
                                if (!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect)) {
                                    if (isGreater(poseIndex, constants[5])) {
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        bobStep = poseIndex;
                                        bob = bobStep;
                                    }
                                }
                            }
                            if (isEqual(state, constants[8])) {
                                shiftX = constants[32] * facing;
                            }
                            // The mount sprite is drawn for state constants[7], for states
                            // constants[5]/constants[30] and for constants[10]/constants[37],
                            // choosing constants[159] or constants[173] by bob phase. State
                            // constants[8] gets constants[172]. Any other state leaves the mount
                            // undrawn but still draws body, head and headwear.
                            if (isEqual(facing, constants[5])) {
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if (((0x40 ^ 5) & ~(0x15 ^ 0x50)) != 0) {
                                        return;
                                    }
                                } else if (isEqual(state, constants[7])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if (((0x75 ^ 0x2d ^ (9 ^ 0x46)) & (4 ^ 0x27 ^ (0x71 ^ 0x45) ^ -" ".length()))
                                                == " ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                    "".length();
                                    if ((0x68 ^ 0x6c) <= "   ".length()) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants[159];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants[173];
                                        }
                                        Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                        "".length();
                                        if (((0xe5 ^ 0xa9) & ~(5 ^ 0x49)) != 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if ((84 + 39 - 102 + 127 ^ 24 + 131 - 83 + 72) < "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[0], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (-(0x49 ^ 0x58 ^ (0x65 ^ 0x71)) >= 0) {
                                    return;
                                }
                            } else {
                                // In this half, state constants[8] is tested on its own before the
                                // chain, so in that state the chain below still runs its own tests
                                // afterwards.
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                }
                                if (isEqual(state, constants[7])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if ("  ".length() >= (0xa1 ^ 0xbe ^ (0x4d ^ 0x56))) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants[159];
                                            "".length();
                                            if ((0x5b ^ 0x5f) == 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants[173];
                                        }
                                        Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if ((0xad ^ 0xa9) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ((0x90 ^ 0xb1 ^ (8 ^ 0x2d)) == 0) {
                                    return;
                                }
                            }
                        } else {
                            int[] petSprites;
                            if (isNotNull(petSprites = petFrames())) {
                                riderFrame += constants[5];
                                if (isAtLeast(riderFrame, petSprites.length)) {
                                    riderFrame = constants[0];
                                }
                            }
                            int bobStep;
                            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    "".length();
                                    if ("   ".length() == (0x6f ^ 0x6b)) {
                                        return;
                                    }
                                } else {
                                    int step;
                                    if (isGreater(GameClock.ticks % constants[30], constants[8])) {
                                        step = constants[5];
                                        "".length();
                                        if (" ".length() == "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        step = constants[0];
                                    }
                                    bobStep = step;
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                    bob = bobStep;
                                }
                            } else {
                                int step;
                                if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                                    step = constants[5];
                                    "".length();
                                    if ((0xbb ^ 0xbe) <= 0) {
                                        return;
                                    }
                                } else {
                                    step = constants[0];
                                }
                                bob = step;
                                if (!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect)) {
                                    if (isGreater(poseIndex, constants[5])) {
                                        "".length();
                                        if ((75 + 123 - 124 + 76 ^ 109 + 44 - 109 + 102) < 0) {
                                            return;
                                        }
                                    } else {
                                        bobStep = poseIndex;
                                        bob = bobStep;
                                    }
                                }
                            }
                            if (isEqual(state, constants[8])) {
                                shiftX = constants[32] * facing;
                            }
                            if (isEqual(facing, constants[5])) {
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
                                    // Both pet copies read the same riderFrame, so they animate in
                                    // lockstep.
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[41], this.posY - constants[29], constants[0], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[51], this.posY + constants[10], constants[0], constants[18]);
                                    "".length();
                                    if ("  ".length() == -" ".length()) {
                                        return;
                                    }
                                } else if (isEqual(state, constants[7])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if (((0x8c ^ 0xb6 ^ (0x5f ^ 0x4a))
                                                & (0xa1 ^ 0x9b ^ (0x4c ^ 0x59) ^ -" ".length())) >= " ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                    "".length();
                                    if (((108 + 80 - 123 + 82 ^ 39 + 87 - 64 + 75)
                                            & (0x43 ^ 0x27 ^ (1 ^ 0x7f) ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants[159];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants[173];
                                        }
                                        Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                        Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                        Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                        "".length();
                                        if (-" ".length() >= ((43 + 214 - 245 + 211 ^ 122 + 91 - 210 + 143)
                                                & (0xfd ^ 0x86 ^ (0x36 ^ 0) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if ((0x43 ^ 0x5e ^ (0xa8 ^ 0xb1)) <= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[15], this.posY, constants[0], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[43], this.posY, constants[0], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[0], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (-" ".length() > " ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[0], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[38], this.posY - constants[29], constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[36], this.posY + constants[8], constants[10], constants[18]);
                                }
                                if (isEqual(state, constants[7])) {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                    "".length();
                                    if (((0x5b ^ 0x28 ^ (0x18 ^ 0x77)) & (0x3a ^ 0x36 ^ (0x63 ^ 0x73) ^ -" ".length()))
                                            >= (0x53 ^ 0x2b ^ (0x3a ^ 0x46))) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
                                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                                        int sprite;
                                        if (isZero(bob)) {
                                            sprite = constants[159];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else {
                                            sprite = constants[173];
                                        }
                                        Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                        Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                        Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(bob)) {
                                        sprite = constants[159];
                                        "".length();
                                        if ((0x21 ^ 0x24) <= 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[173];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX - constants[15], this.posY, constants[10], constants[18]);
                                    Sprites.draw(renderer, petSprites[riderFrame], this.posX + constants[43], this.posY, constants[10], constants[18]);
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if ("  ".length() != "  ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + shiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] + bob + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX, this.posY - constants[34], constants[10]);
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[34] + bob + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX, this.posY - constants[34], constants[10]);
                                "".length();
                                if ("  ".length() == -" ".length()) {
                                    return;
                                }
                            }
                        }
                    }
                } else if (isNonZero(inVehicle ? 1 : 0)) {
                    int[] vehicleSprites;
                    if (isNotNull(vehicleSprites = vehicleFrames())) {
                        vehicleAnimFrame += constants[5];
                        if (isAtLeast(vehicleAnimFrame, vehicleSprites.length)) {
                            vehicleAnimFrame = constants[0];
                        }
                    }
                    // States constants[10]/constants[37] split ticks % constants[38] into four
                    // buckets, tested in turn against constants[8], constants[30] and
                    // constants[24]. Each bucket sets vehicleFrame, and all but the first also set
                    // bobOffset, so the first bucket keeps the previous bobOffset. States outside
                    // both pairs leave both fields as they were.
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                            if (isAtMost(GameClock.ticks % constants[38], constants[8])) {
                                vehicleFrame = constants[0];
                                "".length();
                                if ((0xd1 ^ 0x8d ^ (0xfe ^ 0xa6)) < 0) {
                                    return;
                                }
                            } else if (isAtMost(GameClock.ticks % constants[38], constants[30])) {
                                vehicleFrame = constants[5];
                                bobOffset = constants[10];
                                "".length();
                                if (-(0x21 ^ 0x73 ^ (0x12 ^ 0x45)) >= 0) {
                                    return;
                                }
                            } else if (isAtMost(GameClock.ticks % constants[38], constants[24])) {
                                vehicleFrame = constants[10];
                                bobOffset = constants[7];
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            } else {
                                vehicleFrame = constants[8];
                                bobOffset = constants[10];
                                "".length();
                                if ("  ".length() < "  ".length()) {
                                    return;
                                }
                            }
                        }
                    } else {
                        // In states constants[5]/constants[30], a two-phase frame comes from ticks
                        // % constants[1] compared with constants[38], and poseIndex overrides it
                        // under the same worn-effect rule as riding. bobOffset is the negated
                        // frame: frame constants[5] gives bobOffset -constants[5], which lowers
                        // everything drawn with - bobOffset.
                        int step;
                        if (isGreater(GameClock.ticks % constants[1], constants[38])) {
                            step = constants[5];
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                        } else {
                            step = constants[0];
                        }
                        vehicleFrame = step;
                        if ((!isNull(costumeEffect) || !isNull(headEffect) || !isNull(bodyEffect) || !isNull(outfitEffect) || isNotNull(hatEffect))
                                && isAtMost(poseIndex, constants[5])) {
                            vehicleFrame = poseIndex;
                        }
                        bobOffset = -vehicleFrame;
                    }
                    // Four-entry tables are built on each call and indexed by vehicleFrame. The
                    // body table holds constants[174], constants[175], constants[176] and
                    // constants[177], and the alt table holds constants[178] through
                    // constants[181] in the same order.
                    int[] bodyFrames = new int[constants[7]];
                    bodyFrames[constants[0]] = constants[174];
                    bodyFrames[constants[5]] = constants[175];
                    bodyFrames[constants[10]] = constants[176];
                    bodyFrames[constants[8]] = constants[177];
                    int[] vehicleBodyFrames = bodyFrames;
                    int[] altFrames = new int[constants[7]];
                    altFrames[constants[0]] = constants[178];
                    altFrames[constants[5]] = constants[179];
                    altFrames[constants[10]] = constants[180];
                    altFrames[constants[8]] = constants[181];
                    int[] vehicleAltFrames = altFrames;
                    // Flame y tables, one per side. Entries alternate posY - constants[49] and
                    // posY - constants[50], except that the left table's last entry repeats
                    // constants[49].
                    int[] rightFlames = new int[constants[7]];
                    rightFlames[constants[0]] = this.posY - constants[49];
                    rightFlames[constants[5]] = this.posY - constants[50];
                    rightFlames[constants[10]] = this.posY - constants[49];
                    rightFlames[constants[8]] = this.posY - constants[50];
                    int[] flameRightY = rightFlames;
                    int[] leftFlames = new int[constants[7]];
                    leftFlames[constants[0]] = this.posY - constants[49];
                    leftFlames[constants[5]] = this.posY - constants[50];
                    leftFlames[constants[10]] = this.posY - constants[49];
                    leftFlames[constants[8]] = this.posY - constants[49];
                    int[] flameLeftY = leftFlames;
                    // mountShiftX is recomputed on each vehicle draw: constants[32] * facing in
                    // state constants[8], and constants[95] * facing otherwise.
                    if (isEqual(state, constants[8])) {
                        mountShiftX = constants[32] * facing;
                        vehicleShiftY = constants[0];
                        "".length();
                        if ("  ".length() < "  ".length()) {
                            return;
                        }
                    } else {
                        mountShiftX = constants[95] * facing;
                        vehicleShiftY = constants[0];
                    }
                    // Kind constants[97] vehicle. The cape is drawn first so the vehicle covers
                    // it, then the vehicle sprite chosen by state, then body, head and headwear.
                    if (isEqual(activeSlots[constants[7]].item.kind, constants[97])) {
                        if (isEqual(facing, constants[5])) {
                            if (isNotNull(capeModel)) {
                                // The cape in a vehicle uses pose row poseIndex, layer
                                // constants[8], raised by constants[37]. The facing constants[5]
                                // half adds the layer and part offsets with flip and anchor
                                // constants[0]. The mirrored half subtracts them with flip
                                // constants[10] and anchor constants[51].
                                Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                        this.posX + frameLayers[poseIndex][constants[8]][constants[5]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[0], constants[0]);
                            }
                            // Vehicle sprite: constants[182] in state constants[8], constants[177]
                            // in state constants[7], the bobbing body table in
                            // constants[10]/constants[37], and constants[183] or constants[94] by
                            // vehicleFrame in constants[5]/constants[30]. Any other state draws no
                            // vehicle.
                            if (isEqual(state, constants[8])) {
                                Sprites.draw(renderer, constants[182], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if ("  ".length() >= "   ".length()) {
                                    return;
                                }
                            } else if (isEqual(state, constants[7])) {
                                Sprites.draw(renderer, constants[177], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if (-(0x1c ^ 4 ^ (0xa2 ^ 0xbe)) > 0) {
                                    return;
                                }
                            } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                    Sprites.draw(renderer, vehicleBodyFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[0], constants[18]);
                                    "".length();
                                    if (((0x50 ^ 0x5a) & ~(0x77 ^ 0x7d)) != 0) {
                                        return;
                                    }
                                }
                            } else {
                                int sprite;
                                if (isZero(vehicleFrame)) {
                                    sprite = constants[183];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    sprite = constants[94];
                                }
                                Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                            }
                            // Inside this branch facing already equals constants[5], so shift ends
                            // as constants[55]. In the mirrored branch the same test fails and
                            // shift stays constants[10].
                            int shift = constants[10];
                            if (isEqual(facing, constants[5])) {
                                shift = constants[55];
                            }
                            // In a vehicle, the effects and headwear are placed constants[15]
                            // above the anchor and moved by shift, while the plain body and head
                            // sprites use mountShiftX and bobOffset instead.
                            if (isNotNull(bodyEffect)) {
                                drawBodyEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if (" ".length() >= "   ".length()) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                        this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - bobOffset + bodyOffsetY, constants[0], constants[29]);
                            }
                            if (isNotNull(headEffect)) {
                                drawHeadEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if ((0x7a ^ 0x7e) != (0x9b ^ 0x9f)) {
                                    return;
                                }
                            } else {
                                // The head in a vehicle is lifted by constants[24] rather than the
                                // constants[34] used while riding, and it bobs by subtracting
                                // bobOffset.
                                Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                        this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[0], constants[18]);
                            }
                            drawHeadwear(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            "".length();
                            if (((2 ^ 0x3e ^ (0x88 ^ 0x99))
                                    & (66 + 11 - 55 + 106 ^ 131 + 167 - 196 + 71 ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            // Mirrored cape: the layer and part x offsets are subtracted rather
                            // than added, which matches the flipped sprite drawn with flip
                            // constants[10].
                            if (isNotNull(capeModel)) {
                                Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                        this.posX - frameLayers[poseIndex][constants[8]][constants[5]] - capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[10], constants[51]);
                            }
                            if (isEqual(state, constants[8])) {
                                Sprites.draw(renderer, constants[182], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                    return;
                                }
                            } else if (isEqual(state, constants[7])) {
                                Sprites.draw(renderer, constants[177], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if ((3 ^ 7) < "   ".length()) {
                                    return;
                                }
                            } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                    Sprites.draw(renderer, vehicleBodyFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[10], constants[18]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else {
                                int sprite;
                                if (isZero(vehicleFrame)) {
                                    sprite = constants[183];
                                    "".length();
                                    if ((0x40 ^ 0x6d ^ (0 ^ 0x29)) < 0) {
                                        return;
                                    }
                                } else {
                                    sprite = constants[94];
                                }
                                Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                            }
                            int shift = constants[10];
                            if (isEqual(facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(bodyEffect)) {
                                drawBodyEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                        this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - bobOffset + bodyOffsetY, constants[10], constants[29]);
                            }
                            if (isNotNull(headEffect)) {
                                drawHeadEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if ("   ".length() < "   ".length()) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                        this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[10], constants[18]);
                            }
                            drawHeadwear(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        }
                    } else if (isEqual(activeSlots[constants[7]].item.kind, constants[80])) {
                        if (isAtLeast(activeSlots[constants[7]].grade, constants[8])) {
                            if (isEqual(facing, constants[5])) {
                                if (isNotNull(capeModel)) {
                                    Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                            this.posX + frameLayers[poseIndex][constants[8]][constants[5]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                            this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY
                                            - constants[37], constants[0], constants[0]);
                                }
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[184], this.posX, this.posY, constants[0], constants[18]);
                                    // drawRegion copies a constants[8] by constants[8] square from
                                    // the flame sheet at x constants[0], y flameFrame *
                                    // constants[8], so each flame frame is one square further down
                                    // the sheet. For example, flameFrame 2 starts two squares
                                    // down.
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[6], constants[0]);
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else if (isEqual(state, constants[7])) {
                                    Sprites.draw(renderer, constants[185], this.posX, this.posY, constants[0], constants[18]);
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[48], constants[0]);
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                    if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                        // Moving states pair the alt body frame with
                                        // flameRightY[vehicleFrame], so the flame height follows
                                        // the same frame index as the vehicle body.
                                        Sprites.draw(renderer, vehicleAltFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[0], constants[18]);
                                        renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0],
                                                this.posX + constants[33], flameRightY[vehicleFrame], constants[0]);
                                        "".length();
                                        if ((0xf7 ^ 0x9b ^ (0x46 ^ 0x2e)) != (1 ^ 0x70 ^ (0x38 ^ 0x4d))) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(vehicleFrame)) {
                                        sprite = constants[186];
                                        "".length();
                                        if (((0x51 ^ 0x48 ^ (0x94 ^ 0xbc))
                                                & (0x2b ^ 0x61 ^ (0x3a ^ 0x41) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[187];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX + constants[33],
                                            this.posY - constants[48], constants[0]);
                                }
                                int shift = constants[10];
                                if (isEqual(facing, constants[5])) {
                                    shift = constants[55];
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] - bobOffset + bodyOffsetY, constants[0], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (((0xab ^ 0xbe ^ (0xc4 ^ 0x8c))
                                            & (138 + 99 - 153 + 119 ^ 55 + 102 - 60 + 53 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[0], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if (((0xb ^ 0x49) & ~(0x87 ^ 0xc5)) >= (0x5f ^ 0x5b)) {
                                    return;
                                }
                            } else {
                                if (isNotNull(capeModel)) {
                                    Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                            this.posX - frameLayers[poseIndex][constants[8]][constants[5]] - capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                            this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY
                                            - constants[37], constants[10], constants[51]);
                                }
                                // In the mirrored half the flame sits at posX - constants[50] in
                                // state constants[8] and at posX - constants[51] otherwise. The
                                // still states use y posY - constants[1] instead of posY -
                                // constants[48].
                                if (isEqual(state, constants[8])) {
                                    Sprites.draw(renderer, constants[184], this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX - constants[50],
                                            this.posY - constants[6], constants[0]);
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                } else if (isEqual(state, constants[7])) {
                                    Sprites.draw(renderer, constants[185], this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51],
                                            this.posY - constants[1], constants[0]);
                                    "".length();
                                    if (((0x1a ^ 0x35) & ~(0x25 ^ 0xa)) != 0) {
                                        return;
                                    }
                                } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                    if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                        Sprites.draw(renderer, vehicleAltFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[10], constants[18]);
                                        renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0],
                                                this.posX - constants[51], flameLeftY[vehicleFrame], constants[0]);
                                        "".length();
                                        if ((0x76 ^ 0x7e ^ (0x32 ^ 0x3f)) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    int sprite;
                                    if (isZero(vehicleFrame)) {
                                        sprite = constants[186];
                                        "".length();
                                        if (((0xf6 ^ 0xaf) & ~(0x1f ^ 0x46)) <= -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        sprite = constants[187];
                                    }
                                    Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                                    renderer.drawRegion(Assets.flameImage, constants[0], flameFrame * constants[8], constants[8], constants[8], constants[0], this.posX - constants[51],
                                            this.posY - constants[1], constants[0]);
                                }
                                int shift = constants[10];
                                if (isEqual(facing, constants[5])) {
                                    shift = constants[55];
                                }
                                if (isNotNull(bodyEffect)) {
                                    drawBodyEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                            this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                            - constants[38] - bobOffset + bodyOffsetY, constants[10], constants[29]);
                                }
                                if (isNotNull(headEffect)) {
                                    drawHeadEffect(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                    "".length();
                                    if ((0x9c ^ 0x98) == -" ".length()) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                            this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[10], constants[18]);
                                }
                                drawHeadwear(renderer, this.posX + shift, this.posY - constants[15], constants[10]);
                                "".length();
                                if ("   ".length() == (0x61 ^ 0x43 ^ (0x11 ^ 0x37))) {
                                    return;
                                }
                            }
                        } else if (isEqual(facing, constants[5])) {
                            if (isNotNull(capeModel)) {
                                Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                        this.posX + frameLayers[poseIndex][constants[8]][constants[5]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[0], constants[0]);
                            }
                            if (isEqual(state, constants[8])) {
                                Sprites.draw(renderer, constants[188], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if ((0x94 ^ 0x90) <= "  ".length()) {
                                    return;
                                }
                            } else if (isEqual(state, constants[7])) {
                                Sprites.draw(renderer, constants[189], this.posX, this.posY, constants[0], constants[18]);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                    Sprites.draw(renderer, mountFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[0], constants[18]);
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                int sprite;
                                if (isZero(vehicleFrame)) {
                                    sprite = constants[190];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                } else {
                                    sprite = constants[191];
                                }
                                Sprites.draw(renderer, sprite, this.posX, this.posY, constants[0], constants[18]);
                            }
                            int shift = constants[10];
                            if (isEqual(facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(bodyEffect)) {
                                drawBodyEffect(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                        this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - bobOffset + bodyOffsetY, constants[0], constants[29]);
                            }
                            if (isNotNull(headEffect)) {
                                drawHeadEffect(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-" ".length() > (0x56 ^ 0x5e ^ (0x20 ^ 0x2c))) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                        this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[0], constants[18]);
                            }
                            drawHeadwear(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            if (isNotNull(capeModel)) {
                                Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                        this.posX - frameLayers[poseIndex][constants[8]][constants[5]] - capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX,
                                        this.posY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY - constants[37],
                                        constants[10], constants[51]);
                            }
                            if (isEqual(state, constants[8])) {
                                Sprites.draw(renderer, constants[188], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if (((27 + 62 - 38 + 80 ^ 111 + 13 - 13 + 44)
                                        & (0x90 ^ 0xc6 ^ (0xf3 ^ 0xbd) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (isEqual(state, constants[7])) {
                                Sprites.draw(renderer, constants[189], this.posX, this.posY, constants[10], constants[18]);
                                "".length();
                                if (("   ".length() & ~"   ".length()) != 0) {
                                    return;
                                }
                            } else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                                if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
                                    Sprites.draw(renderer, mountFrames[vehicleFrame], this.posX, this.posY - bobOffset, constants[10], constants[18]);
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else {
                                int sprite;
                                if (isZero(vehicleFrame)) {
                                    sprite = constants[190];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    sprite = constants[191];
                                }
                                Sprites.draw(renderer, sprite, this.posX, this.posY, constants[10], constants[18]);
                            }
                            int shift = constants[10];
                            if (isEqual(facing, constants[5])) {
                                shift = constants[55];
                            }
                            if (isNotNull(bodyEffect)) {
                                drawBodyEffect(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                                "".length();
                                if ((0xb4 ^ 0xa0 ^ (0xaf ^ 0xbf)) < ((126 + 94 - 129 + 83 ^ 6 + 106 - 26 + 77)
                                        & (0x25 ^ 0x71 ^ (0xfb ^ 0xa2) ^ -" ".length()))) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, bodySprite(), this.posX + mountShiftX + bodyOffsetX * facing,
                                        this.posY - frameLayers[constants[0]][constants[0]][constants[10]] + bodyModel.parts[frameLayers[constants[0]][constants[0]][constants[0]]].offsetY
                                        - constants[38] - bobOffset + bodyOffsetY, constants[10], constants[29]);
                            }
                            if (isNotNull(headEffect)) {
                                drawHeadEffect(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                Sprites.draw(renderer, headSprite(), this.posX + mountShiftX + headOffsetX * facing,
                                        this.posY - Sprites.heightOf(headBaseSprite()) - constants[24] - bobOffset + headOffsetY, constants[10], constants[18]);
                            }
                            drawHeadwear(renderer, this.posX + shift, this.posY - constants[45], constants[10]);
                            "".length();
                            if ("  ".length() == -" ".length()) {
                                return;
                            }
                        }
                    }
                } else {
                    // Standing layout. flip and anchor default to constants[10] and constants[51],
                    // and both switch to constants[0] when facing equals constants[5]. Every model
                    // part below uses this pair.
                    int flip = constants[10];
                    int anchor = constants[51];
                    if (isEqual(facing, constants[5])) {
                        flip = constants[0];
                        anchor = constants[0];
                    }
                    // The altPose path returns after its own front layers. It skips the overlay
                    // front, the shared front layers below and the showMarker sprite, and it does
                    // not draw the outfit back twice, since that was drawn earlier.
                    if (isNonZero(this.altPose ? 1 : 0)) {
                        drawAltPose(renderer, capeModel, bodyModel, auraSprites);
                        drawFrontLayer(renderer);
                        if (isNotNull(shadowEffect)) {
                            shadowEffect.drawFront(renderer, this.posX, this.posY - bobHeight(), shadowEffectFrame, constants[0]);
                        }
                        if (isNotNull(backEffect)) {
                            int drawX = this.posX;
                            int drawY = this.posY - bobHeight();
                            int frame = this.backEffectFrame;
                            int side;
                            if (isEqual(facing, constants[5])) {
                                side = constants[0];
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                    return;
                                }
                            } else {
                                side = constants[10];
                            }
                            backEffect.drawFront(renderer, drawX, drawY, frame, side);
                        }
                        if (isNotNull(outfitEffect)) {
                            drawEffectFront(renderer, this.posX, this.posY, constants[10], outfitEffect);
                        }
                        return;
                    }
                    // The following mount is drawn behind the standing character. The riding and
                    // inVehicle test always holds here, because this layout is reached only when
                    // both are false. Grades split at most constants[5], and kind constants[81]
                    // uses constants[192] and constants[193].
                    if (isNonZero(mountFollowing ? 1 : 0)) {
                        if (isNonZero(hasSpecialPose() ? 1 : 0)) {
                            drawSpecialPose(renderer);
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else if (isZero(riding ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
                            if (isEqual(activeSlots[constants[7]].item.kind, constants[84])) {
                                if (isAtMost(activeSlots[constants[7]].grade, constants[5])) {
                                    Sprites.draw(renderer, constants[156], mountX, mountY, constants[10], constants[18]);
                                    "".length();
                                    if (-(0xd7 ^ 0xaa ^ (0x1e ^ 0x67)) >= 0) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, constants[157], mountX, mountY, constants[10], constants[18]);
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                }
                            } else if (isEqual(activeSlots[constants[7]].item.kind, constants[81])) {
                                if (isAtMost(activeSlots[constants[7]].grade, constants[5])) {
                                    Sprites.draw(renderer, constants[192], mountX, mountY, constants[10], constants[18]);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    Sprites.draw(renderer, constants[193], mountX, mountY, constants[10], constants[18]);
                                }
                            }
                        }
                    }
                    // The aura list sprite goes first among the standing layers. It is offset
                    // against facing by constants[13], raised by constants[47], and skipped when a
                    // costume effect is worn.
                    if (isNotNull(auraSprites) && isNull(costumeEffect)) {
                        Sprites.draw(renderer, auraSprites[auraStep], this.posX + offsetX - constants[13] * facing, this.posY - offsetY - constants[47], flip, constants[29]);
                    }
                    // The cape uses layer constants[8] of the current pose. The layer x and the
                    // part offsetX are summed before being multiplied by facing, so the whole
                    // offset mirrors; for example, a sum of 3 lands at -3 when facing is -1.
                    if (isNotNull(capeModel)) {
                        Sprites.draw(renderer, capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].imageId,
                                this.posX + offsetX + (frameLayers[poseIndex][constants[8]][constants[5]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetX) * facing,
                                this.posY - offsetY - frameLayers[poseIndex][constants[8]][constants[10]] + capeModel.parts[frameLayers[poseIndex][constants[8]][constants[0]]].offsetY, flip, anchor);
                    }
                    // An overlay effect, when present, takes the arms layer's place. Otherwise the
                    // arms effect or the arms model part is drawn, and the model part ignores
                    // offsetX and offsetY.
                    if (isNull(overlayEffect)) {
                        if (isNotNull(armsEffect)) {
                            int drawX = this.posX;
                            int drawY = this.posY;
                            int frame = armsEffectIndex();
                            int side;
                            if (isEqual(facing, constants[5])) {
                                side = constants[0];
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            } else {
                                side = constants[10];
                            }
                            armsEffect.drawBack(renderer, drawX, drawY, frame, side);
                            int drawX1 = this.posX;
                            int drawY1 = this.posY;
                            int frame1 = armsEffectIndex();
                            int side1;
                            if (isEqual(facing, constants[5])) {
                                side1 = constants[0];
                                "".length();
                                if ("  ".length() < ((0x88 ^ 0xba) & ~(0xa3 ^ 0x91))) {
                                    return;
                                }
                            } else {
                                side1 = constants[10];
                            }
                            armsEffect.drawFront(renderer, drawX1, drawY1, frame1, side1);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            Sprites.draw(renderer, armsModel.parts[frameLayers[poseIndex][constants[5]][constants[0]]].imageId,
                                    this.posX + (frameLayers[poseIndex][constants[5]][constants[5]] + armsModel.parts[frameLayers[poseIndex][constants[5]][constants[0]]].offsetX) * facing,
                                    this.posY - frameLayers[poseIndex][constants[5]][constants[10]] + armsModel.parts[frameLayers[poseIndex][constants[5]][constants[0]]].offsetY, flip, anchor);
                        }
                    }
                    // Back arm placement: outside state constants[10], one back arm goes at
                    // +constants[13] * facing here and a second at -constants[13] * facing after
                    // the head. State constants[10] instead gets a raised arm and a front arm at
                    // the end.
                    if (notEqual(state, constants[10])) {
                        drawBackArm(renderer, this.posX + constants[13] * facing, this.posY - constants[10] - bobHeight());
                    }
                    // Body order depends on state. In constants[5]/constants[30] the body is drawn
                    // after the head, in the matching block below; elsewhere it is drawn before,
                    // so whichever comes later covers the other where they overlap.
                    if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                        if (isNotNull(bodyEffect)) {
                            int drawX = this.posX + offsetX;
                            int drawY = this.posY - offsetY;
                            int frame = bodyEffectIndex();
                            int side;
                            if (isEqual(facing, constants[5])) {
                                side = constants[0];
                                "".length();
                                if ("  ".length() < 0) {
                                    return;
                                }
                            } else {
                                side = constants[10];
                            }
                            bodyEffect.drawBack(renderer, drawX, drawY, frame, side);
                            int drawX1 = this.posX + offsetX;
                            int drawY1 = this.posY - offsetY;
                            int frame1 = bodyEffectIndex();
                            int side1;
                            if (isEqual(facing, constants[5])) {
                                side1 = constants[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                side1 = constants[10];
                            }
                            bodyEffect.drawFront(renderer, drawX1, drawY1, frame1, side1);
                            "".length();
                            if (((0x67 ^ 0x79) & ~(0xaf ^ 0xb1)) > 0) {
                                return;
                            }
                        } else {
                            // Body part x is posX + offsetX + (layer x + part offsetX) * facing,
                            // and y is posY - offsetY - layer y + part offsetY, using pose row
                            // poseIndex and layer constants[0].
                            Sprites.draw(renderer, bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].imageId,
                                    this.posX + offsetX + (frameLayers[poseIndex][constants[0]][constants[5]] + bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].offsetX) * facing,
                                    this.posY - offsetY - frameLayers[poseIndex][constants[0]][constants[10]] + bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The head effect or head part is drawn here in every standing state, between
                    // the two possible body positions.
                    if (isNotNull(headEffect)) {
                        int drawX = this.posX + offsetX;
                        int drawY = this.posY - offsetY;
                        int frame = headEffectIndex();
                        int side;
                        if (isEqual(facing, constants[5])) {
                            side = constants[0];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else {
                            side = constants[10];
                        }
                        headEffect.drawBack(renderer, drawX, drawY, frame, side);
                        int drawX1 = this.posX + offsetX;
                        int drawY1 = this.posY - offsetY;
                        int frame1 = headEffectIndex();
                        int side1;
                        if (isEqual(facing, constants[5])) {
                            side1 = constants[0];
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                        } else {
                            side1 = constants[10];
                        }
                        headEffect.drawFront(renderer, drawX1, drawY1, frame1, side1);
                        "".length();
                        if (((0xbe ^ 0x9e) & ~(0x2d ^ 0xd)) != ((0x9e ^ 0x98) & ~(0x73 ^ 0x75))) {
                            return;
                        }
                    } else {
                        // The head part uses layer constants[10]. Its y subtracts offsetY last,
                        // which gives the same sum as the body's ordering.
                        Sprites.draw(renderer, headModel.parts[frameLayers[poseIndex][constants[10]][constants[0]]].imageId,
                                this.posX + offsetX + (frameLayers[poseIndex][constants[10]][constants[5]] + headModel.parts[frameLayers[poseIndex][constants[10]][constants[0]]].offsetX) * facing,
                                this.posY - frameLayers[poseIndex][constants[10]][constants[10]] + headModel.parts[frameLayers[poseIndex][constants[10]][constants[0]]].offsetY - offsetY, flip, anchor);
                    }
                    if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                        if (isNotNull(bodyEffect)) {
                            int drawX = this.posX + offsetX;
                            int drawY = this.posY - offsetY;
                            int frame = bodyEffectIndex();
                            int side;
                            if (isEqual(facing, constants[5])) {
                                side = constants[0];
                                "".length();
                                if (((34 + 109 - 57 + 43 ^ 99 + 24 - 85 + 123)
                                        & (63 + 107 - 130 + 99 ^ 11 + 96 - 49 + 113 ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else {
                                side = constants[10];
                            }
                            bodyEffect.drawBack(renderer, drawX, drawY, frame, side);
                            int drawX1 = this.posX + offsetX;
                            int drawY1 = this.posY - offsetY;
                            int frame1 = bodyEffectIndex();
                            int side1;
                            if (isEqual(facing, constants[5])) {
                                side1 = constants[0];
                                "".length();
                                if ((0xc3 ^ 0xc6) <= 0) {
                                    return;
                                }
                            } else {
                                side1 = constants[10];
                            }
                            bodyEffect.drawFront(renderer, drawX1, drawY1, frame1, side1);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else {
                            Sprites.draw(renderer, bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].imageId,
                                    this.posX + offsetX + (frameLayers[poseIndex][constants[0]][constants[5]] + bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].offsetX) * facing,
                                    this.posY - offsetY - frameLayers[poseIndex][constants[0]][constants[10]] + bodyModel.parts[frameLayers[poseIndex][constants[0]][constants[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The hat effect is drawn after head and body so it covers both. It calls
                    // hatEffectIndex() once per half.
                    if (isNotNull(hatEffect)) {
                        int drawX = this.posX + offsetX;
                        int drawY = this.posY - offsetY;
                        int frame = hatEffectIndex();
                        int side;
                        if (isEqual(facing, constants[5])) {
                            side = constants[0];
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        } else {
                            side = constants[10];
                        }
                        hatEffect.drawBack(renderer, drawX, drawY, frame, side);
                        int drawX1 = this.posX + offsetX;
                        int drawY1 = this.posY - offsetY;
                        int frame1 = hatEffectIndex();
                        int side1;
                        if (isEqual(facing, constants[5])) {
                            side1 = constants[0];
                            "".length();
                            if ((0x33 ^ 0x37) <= ((0xca ^ 0xc3) & ~(0xbb ^ 0xb2))) {
                                return;
                            }
                        } else {
                            side1 = constants[10];
                        }
                        hatEffect.drawFront(renderer, drawX1, drawY1, frame1, side1);
                    }
                    // The final arm layers sit over body, head and hat. Every arm helper receives
                    // a y raised by constants[10] plus bobHeight().
                    if (isEqual(state, constants[10])) {
                        drawRaisedArm(renderer, this.posX - constants[45] * facing, this.posY - constants[10] - bobHeight());
                        drawFrontArm(renderer, this.posX + constants[13] * facing, this.posY - constants[10] - bobHeight());
                        "".length();
                        if ("   ".length() < 0) {
                            return;
                        }
                    } else {
                        drawBackArm(renderer, this.posX - constants[13] * facing, this.posY - constants[10] - bobHeight());
                        drawFrontArm(renderer, this.posX + constants[21] * facing, this.posY - constants[10] - bobHeight());
                    }
                }
                // Front layers shared by the riding, vehicle and non-alt standing layouts: overlay
                // front, drawFrontLayer, shadow front, back front and outfit front, each drawn
                // over the character.
                if (isNotNull(overlayEffect)) {
                    int drawX = this.posX;
                    int drawY = this.posY;
                    byte frame = overlayEffectIndex();
                    int side;
                    if (isEqual(facing, constants[5])) {
                        side = constants[10];
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        side = constants[0];
                    }
                    overlayEffect.drawFront(renderer, drawX, drawY, frame, side);
                }
                drawFrontLayer(renderer);
                if (isNotNull(shadowEffect)) {
                    shadowEffect.drawFront(renderer, this.posX, this.posY - bobHeight(), shadowEffectFrame, constants[0]);
                }
                if (isNotNull(backEffect)) {
                    int drawX = this.posX;
                    int drawY = this.posY - bobHeight();
                    int frame = this.backEffectFrame;
                    int side;
                    if (isEqual(facing, constants[5])) {
                        side = constants[0];
                        "".length();
                        if ("  ".length() == ((0x5d ^ 0x41) & ~(0x42 ^ 0x5e))) {
                            return;
                        }
                    } else {
                        side = constants[10];
                    }
                    backEffect.drawFront(renderer, drawX, drawY, frame, side);
                }
                if (isNotNull(outfitEffect)) {
                    drawEffectFront(renderer, this.posX, this.posY, constants[10], outfitEffect);
                }
            }
            // The marker is the last thing drawn. The state constants[45], emoting and general
            // layouts all fall through to it, while the altPose path returns earlier.
            if (!isNonZero(showMarker ? 1 : 0)) {
                return;
            }
            Sprites.draw(renderer, constants[194], this.posX, this.posY, constants[0], constants[18]);
            return;
        } catch (Exception ignored) {
            return;
        }
    }
}
