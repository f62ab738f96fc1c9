/*
 * Draws one fighter per call. It first steps the frame counters of several optional animation
 * layers on tick boundaries, then picks the sprite sets to use, then draws sprites from back to
 * front. The branch taken depends on state, on the bouncing, active2, grounded, flipped and dirty
 * flags, and on the kind and height of one equipment slot; most branches repeat their drawing once
 * for each facing. The method reads timing from Game.tick and layout from Resources.spriteSets and
 * frameTable. Instance fields carry positions, offsets and per-layer counters from one call to the
 * next. Any exception thrown while drawing is caught and ends the call, leaving whatever was
 * already drawn.
 */
package game;

// Draws the fighter's layered sprites and advances their animation frames.
public class Fighter extends Entity {
    /**
     * Static, so a single value is shared by every Fighter instance.
     */
    private static Manager manager;
    public static boolean muted;
    public static boolean enabled;
    private static Fighter current;
    /**
     * drawSprites reads this array as a table of sprite ids indexed by frameAlt, in the grounded
     * branch when the equipment kind is constants103[80] and the height is low. It must therefore
     * hold an entry for every value frameAlt can take.
     */
    private int[] frameTimes;
    /**
     * Horizontal offset added to posX for the colour overlay, ammo, base, box, alternate-layer,
     * accel and energy sprites in the default drawing path.
     */
    private int attackTimer;
    public static boolean fastForward;
    /**
     * Not read by drawSprites.
     */
    public Behavior behavior;
    public long startTime;
    public static boolean paused;
    public long endTime;
    public int homeX;
    public int posY;
    public int homeY;
    public short effectId;
    public short energyLevel;
    public short auraId;
    /**
     * Vertical coordinate used together with lastPathIdx when the hit or falling sprite is drawn.
     * That sprite is placed there instead of at posY.
     */
    private int lastPosY;
    public short accelX;
    /**
     * Frame counter for the altLayer animation. drawSprites advances it on the shared tick period
     * and wraps it at that animation's frame count.
     */
    private int cursorA;
    /**
     * Vertical lift applied to the grounded-branch body, weapon and stance sprites. It is
     * subtracted from y, so a positive value draws them higher. Its value is set from the tick
     * phase in the grounded branch.
     */
    private int cursorB;
    /**
     * Selects the row of Resources.effectImage drawn as the flash in the constants103[80] grounded
     * branch. The source y is flashFrame times constants103[8]. drawSprites reads it but never
     * changes it.
     */
    private int flashFrame;
    public long attackPower;
    public int rank;
    public boolean flipped;
    public short ammo;
    public static int bonusCount;
    /**
     * Passed to defaultSpriteSet whenever the base sprite set is missing, too short or not fully
     * loaded.
     */
    public int anchorX;
    /**
     * Frame counter for the clanId animation. It is stepped on the shared tick period and wrapped
     * at that animation's frame count.
     */
    private int groundY;
    public long cooldownTime;
    /**
     * In the active2 branch for kind constants103[84] at the higher height, this flag selects a
     * fixed base sprite instead of the bobbing pair. When facing constants103[5], it also shifts
     * the body and weapon sprites by constants103[8] to the left and constants103[5] upward.
     */
    private boolean armed;
    public int speed;
    public static boolean showDebug;
    /**
     * Horizontal offset for the grounded-branch body and weapon sprites. It is recomputed on every
     * grounded call from state and facing, so any earlier value is discarded.
     */
    private int leftPad;
    /**
     * Frame index passed to bodyAnim's back and front draws. drawSprites does not step it.
     */
    private int cycleC;
    private short armorId;
    /**
     * Not read by drawSprites.
     */
    public Status status;
    /**
     * Frame counter for the accelX animation. It is stepped on the shared tick period and wrapped
     * at that animation's frame count.
     */
    private int attackFrame2;
    /**
     * Frame counter for the attack animation. It uses its own period, constants103[37], and its
     * own divisor, the animation's sequence length.
     */
    private int delayA;
    /**
     * Selects the active state in drawSprites, which compares it with codes from constants103. It
     * picks tick periods for colour cycling and bob, the stance sprite, and whether the base layer
     * is drawn before or after the box layer.
     */
    public int animState;
    /**
     * First index into frameTable for the current animation. It also replaces bob or frameAlt when
     * any of the five optional layers exists and the value is at most constants103[5].
     */
    private int lastPathIdx;
    /**
     * Horizontal coordinate paired with lastPosY for the hit or falling sprite.
     */
    public Item[] parts;
    public int comboCount;
    /**
     * When this array and its slot constants103[21] are non-null, that part's owner.setIndex
     * replaces the base sprite set and is also written back into damageReduction.
     */
    public int hitCount;
    public short headId;
    /**
     * Colour-cycle position. It indexes the array from getColors, advances on a state-dependent
     * tick period and wraps to zero after the last index.
     */
    public boolean controllable;
    public short bias;
    private int baseOffsetY;
    /**
     * Only read by drawSprites when the bouncing branch runs. Without it that branch draws
     * nothing.
     */
    private int stepCount;
    /**
     * Slot constants103[7] of this array must be non-null whenever a branch reads its owner.kind
     * or height. Those branches are state constants103[45] when falling, active2, grounded and
     * dirty.
     */
    public boolean bouncing;
    public Item[] equipment;
    /**
     * Selects the grounded drawing branch. That branch uses frameAlt and cursorB for its stance
     * animation and leftPad for its horizontal shift.
     */
    public int bodyIndex2;
    /**
     * When set, drawSprites draws one last sprite, constants103[194], on top of everything else.
     * This does not happen when the flipped path has already returned.
     */
    public boolean grounded;
    /**
     * Vertical offset added to the y of every body sprite drawn straight from the base set in the
     * active2 and grounded branches.
     */
    public boolean marked;
    private int baseY;
    public short altLayer;
    /**
     * Index into Resources.spriteSets for the overlay set. The default path draws from it when
     * there is neither an attack nor a bounce animation.
     */
    public short frameDelay;
    /**
     * Stance phase for the grounded branch. It indexes standFrames, castFrames, the effect-y
     * tables and frameTimes, so it must stay below their length of constants103[7].
     */
    private int frameAlt;
    /**
     * Compared with many constants103 codes to choose periods, sprites and layer order. State
     * constants103[45] draws only the hit and fixed sprites.
     */
    public int state;
    /**
     * In the default path, this flag first draws the hit sprite or the falling sprite at
     * lastPathIdx and lastPosY, then carries on with the normal body layers.
     */
    public boolean dirty;
    /**
     * drawSprites reads its sprite ids, offsets, tick periods, state codes and array indices from
     * this table. One entry can therefore feed several unrelated uses, and changing it changes all
     * of them.
     */
    private static int[] constants103;
    private int ghostTimer;
    /**
     * Id passed to animationFor for the attack layer. That layer is drawn behind the body early
     * and in front near the end, with its flip argument inverted relative to the other layers.
     */
    public short attack;
    /**
     * Indexed as [animState][layer][field]. One innermost field selects the entry in a sprite set,
     * another is added to x and a third is subtracted from y. The layers read here are
     * constants103[0], [5], [10] and [8], used for the base, overlay, box and ammo sprites.
     */
    public static int[][][] frameTable;
    /**
     * Index into Resources.spriteSets for the box set. The default path draws from it when there
     * is no accel animation.
     */
    public short boxSize;
    /**
     * Multiplied by facing and added to the x of body sprites in the active2 and grounded
     * branches. A larger value therefore shifts the body further in the facing direction.
     */
    private int jumpTimer;
    /**
     * Index into Resources.spriteSets for the base set. drawSprites may overwrite it with the
     * owner.setIndex of the part in parts slot constants103[21].
     */
    public short damageReduction;
    /**
     * Frame counter for the bounceCount2 animation. It is stepped on the shared tick period and
     * wrapped at that animation's frame count.
     */
    private int frameOffset;
    public short bounceCount2;
    private short bodyId;
    private short armorCap;
    /**
     * Frame counter for the bias animation. It is stepped on the shared tick period and wrapped at
     * that animation's frame count.
     */
    private int column;
    /**
     * Index into the lookup or lookupFrames table. It is advanced by one on every call that gets a
     * non-null table, with no tick gating, and wrapped at that table's length.
     */
    private int cycleB;
    /**
     * Frame index passed to armorAnim's back and front draws. drawSprites does not step it.
     */
    private int cycleD;
    /**
     * Frame counter for the armorCap animation. It is stepped on the shared tick period and
     * wrapped at that animation's frame count.
     */
    private int animStep;
    /**
     * Tested against constants103[5] to choose between the two mirrored halves and the flip
     * argument. It is also multiplied into many x offsets, so its sign decides which side an
     * offset lands on.
     */
    public int facing;
    public int posX;
    /**
     * Selects the active2 drawing branch. That branch draws a stance sprite chosen by equipment
     * kind and height, then the body, weapon and head layers.
     */
    public boolean active2;
    /**
     * Multiplied by facing and added to the x of weapon sprites drawn from resolveFrame.
     */
    private int weaponOffsetX;
    /**
     * Frame counter for the energyLevel animation. It is stepped on the shared tick period and
     * wrapped at that animation's frame count.
     */
    private int cycleE;
    public short clanId;
    /**
     * Advanced once per grounded-branch call while getIndexTable returns a table, and wrapped at
     * that table's length.
     */
    private int trailIndex;
    /**
     * Added to the y of weapon sprites drawn from resolveFrame.
     */
    private int weaponOffsetY;

    /**
     * Draws the whole fighter onto renderer for the current Game.tick and advances its animation
     * counters as a side effect. Calling it more than once in a tick steps the counters that are
     * not gated by the tick, cycleB and trailIndex, more than once. The method needs
     * Resources.spriteSets to contain the ammo, overlay, box and base indices. Any failure, such
     * as a bad index or a null slot, is swallowed by the surrounding catch.
     */
    private void drawSprites(final Renderer renderer) {
        try {
            // Advance each animated layer every few ticks.
            final Animation biasAnim = this.animationFor(this.bias, Fighter.constants103[0] != 0);
            // Every layer stepped with this period advances on the same ticks, so they stay in
            // step with each other. Between those ticks each counter keeps its value.
            if (this.isNotNull(biasAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                // The frame count is the number of groups divided by constants103[6], using
                // integer division. For example, 12 groups and a divisor of 4 give 3 frames, so
                // with a step of one the counter runs 0, 1, 2, 0.
                int val = biasAnim.groups.size() / Fighter.constants103[6];
                // When there are fewer groups than the divisor, the integer division gives zero.
                // The fallback keeps the modulo below from dividing by zero.
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                // The modulo wraps the counter inside the frame count. The byte cast then keeps
                // the stored value within the signed byte range.
                this.column = (byte)((this.column + Fighter.constants103[5]) % val);
            }
            // Same stepping rule as the bias layer, applied to the armorCap animation and the
            // animStep counter.
            final Animation armorCapAnim = this.animationFor(this.armorCap, Fighter.constants103[0] != 0);
            if (this.isNotNull(armorCapAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = armorCapAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.animStep = (byte)((this.animStep + Fighter.constants103[5]) % val);
            }
            // Same stepping rule, applied to the energyLevel animation and the cycleE counter.
            final Animation energyAnim = this.animationFor(this.energyLevel, Fighter.constants103[0] != 0);
            if (this.isNotNull(energyAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = energyAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.cycleE = (byte)((this.cycleE + Fighter.constants103[5]) % val);
            }
            // armorAnim and bodyAnim are looked up but not stepped here. Their frames come from
            // cycleD and cycleC instead.
            final Animation armorAnim = this.animationFor(this.armorId, Fighter.constants103[0] != 0);
            final Animation bodyAnim = this.animationFor(this.bodyId, Fighter.constants103[0] != 0);
            // Same stepping rule, applied to the bounceCount2 animation and the frameOffset
            // counter.
            final Animation bounceAnim = this.animationFor(this.bounceCount2, Fighter.constants103[0] != 0);
            if (this.isNotNull(bounceAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = bounceAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.frameOffset = (byte)((this.frameOffset + Fighter.constants103[5]) % val);
            }
            // The attack layer is stepped only once its animation reports loaded, and on the
            // constants103[37] period rather than the shared one.
            final Animation attackAnim = this.animationFor(this.attack, Fighter.constants103[5] != 0);
            if (this.isNotNull(attackAnim) && this.isNonZero(attackAnim.loaded ? 1 : 0) && this.isZero(Game.tick % Fighter.constants103[37])) {
                // The frame count here is groups per sequence entry rather than groups over a
                // fixed divisor. For example, 12 groups and a sequence of length 3 give 4 frames.
                int val = attackAnim.groups.size() / attackAnim.sequence.length;
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.delayA = (byte)((this.delayA + Fighter.constants103[5]) % val);
            }
            // Same stepping rule, applied to the accelX animation and the attackFrame2 counter.
            final Animation accelAnim = this.animationFor(this.accelX, Fighter.constants103[0] != 0);
            if (this.isNotNull(accelAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = accelAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.attackFrame2 = (byte)((this.attackFrame2 + Fighter.constants103[5]) % val);
            }
            // Same stepping rule, applied to the altLayer animation and the cursorA counter.
            final Animation altLayerAnim = this.animationFor(this.altLayer, Fighter.constants103[0] != 0);
            if (this.isNotNull(altLayerAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = altLayerAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.cursorA = (byte)((this.cursorA + Fighter.constants103[5]) % val);
            }
            // Same stepping rule, applied to the clanId animation and the groundY counter.
            final Animation clanAnim = this.animationFor(this.clanId, Fighter.constants103[0] != 0);
            if (this.isNotNull(clanAnim) && this.isZero(Game.tick % Fighter.constants103[30])) {
                int val = clanAnim.groups.size() / Fighter.constants103[6];
                if (this.isZero(val)) {
                    val = Fighter.constants103[5];
                }
                this.groundY = (byte)((this.groundY + Fighter.constants103[5]) % val);
            }
            // The four sets are fetched by the short fields. An index outside Resources.spriteSets
            // throws, and the catch then ends the draw.
            SpriteSet baseSet = Resources.spriteSets[this.damageReduction];
            final SpriteSet overlaySet = Resources.spriteSets[this.frameDelay];
            final SpriteSet boxSet = Resources.spriteSets[this.boxSize];
            SpriteSet ammoSet = Resources.spriteSets[this.ammo];
            // Whenever a bias animation exists, the ammo set is dropped, so every later ammo draw
            // guarded by its null check is skipped.
            if (this.isNotNull(biasAnim)) {
                ammoSet = null;
            }
            // The part in slot constants103[21] overrides the base set. Its set index is written
            // back into damageReduction, so the override still holds on later calls after the part
            // is gone.
            if (this.isNotNull(this.parts) && this.isNotNull(this.parts[Fighter.constants103[21]])) {
                baseSet = Resources.spriteSets[this.parts[Fighter.constants103[21]].owner.setIndex];
                this.damageReduction = this.parts[Fighter.constants103[21]].owner.setIndex;
            }
            // A set with null entries or fewer than constants103[34] entries is replaced outright.
            // Otherwise each entry is checked in the loop below.
            if (this.isNotNull(baseSet.entries) && atLeast(baseSet.entries.length, Fighter.constants103[34])) {
                // Falls back to the default set when an entry is missing or not loaded.
                for (int index = Fighter.constants103[0]; !atLeast(index, baseSet.entries.length); ++index) {
                    // A single null entry or unloaded sprite replaces the whole set, so the layers
                    // never mix sprites from two sets.
                    if (!this.isNotNull(baseSet.entries[index]) || this.isZero(Sprites.isLoaded(baseSet.entries[index].spriteId) ? 1 : 0)) {
                        baseSet = this.defaultSpriteSet(this.anchorX);
                        break;
                    }
                }
            }
            else {
                baseSet = this.defaultSpriteSet(this.anchorX);
            }
            // Colours are fetched only when the base set's current frame has a sprite id above
            // constants103[7]. Otherwise colors is null, which turns off both the colour cycling
            // below and the colour overlay in the default path.
            final int[] colors = this.atMost(baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].spriteId, Fighter.constants103[7]) ? null : this.getColors();
            // Each state pair has its own period: states constants103[5] and [30] use
            // constants103[37], states [10] and [37] use constants103[10], and states [7] and [8]
            // use constants103[8]. Other states never advance bodyIndex2. Each test of the form
            // !notEqual means equal.
            if (((!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) && !this.isNonZero(Game.tick % Fighter.constants103[37]) || (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) && !this.isNonZero(Game.tick % Fighter.constants103[10]) || (!this.notEqual(this.state, Fighter.constants103[7]) || this.equal(this.state, Fighter.constants103[8])) && this.isZero(Game.tick % Fighter.constants103[8])) && this.isNotNull(colors)) {
                this.bodyIndex2 += Fighter.constants103[5];
                // The index wraps to zero after the last colour. For example, with 4 colours it
                // runs 0, 1, 2, 3, 0.
                if (this.greaterThan(this.bodyIndex2, colors.length - Fighter.constants103[5])) {
                    this.bodyIndex2 = Fighter.constants103[0];
                }
            }
            // In state constants103[45], only the hit or falling sprite and one fixed sprite at
            // posX, posY are drawn. None of the animation layers are drawn, and the marked sprite
            // check still follows.
            if (this.equal(this.state, Fighter.constants103[45])) {
                if (this.isNonZero(this.isInHitState() ? 1 : 0)) {
                    this.drawHit(renderer);
                }
                else if (this.isNonZero(this.isFalling() ? 1 : 0)) {
                    // The falling sprite depends on equipment kind and height. Kind
                    // constants103[84] uses one pair and kind constants103[81] another, with the
                    // lower sprite of each pair chosen when height is below constants103[10]. Any
                    // other kind draws no falling sprite.
                    if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[84])) {
                        if (this.lessThan(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[10])) {
                            Sprites.drawSprite(renderer, Fighter.constants103[156], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                        }
                        else {
                            Sprites.drawSprite(renderer, Fighter.constants103[157], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                        }
                    }
                    else if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[81])) {
                        if (this.lessThan(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[10])) {
                            Sprites.drawSprite(renderer, Fighter.constants103[158], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                        }
                        else {
                            Sprites.drawSprite(renderer, Fighter.constants103[159], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                        }
                    }
                }
                // This sprite is drawn in state constants103[45] whether or not either hit sprite
                // was drawn.
                Sprites.drawSprite(renderer, Fighter.constants103[160], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
            }
            else if (this.isNonZero(this.bouncing ? 1 : 0)) {
                // A bouncing fighter is drawn only when controllable. In that case one of two
                // sprites is chosen by Game.tick modulo constants103[3], and the two tick residues
                // constants103[161] and [147] select the alternate one.
                if (this.isNonZero(this.controllable ? 1 : 0)) {
                    if (this.notEqual(Game.tick % Fighter.constants103[3], Fighter.constants103[161]) && this.notEqual(Game.tick % Fighter.constants103[3], Fighter.constants103[147])) {
                        Sprites.drawSprite(renderer, Fighter.constants103[162], this.posX, this.posY - Fighter.constants103[47], Fighter.constants103[0], Fighter.constants103[8]);
                    }
                    else {
                        Sprites.drawSprite(renderer, Fighter.constants103[163], this.posX, this.posY - Fighter.constants103[47], Fighter.constants103[0], Fighter.constants103[8]);
                    }
                }
            }
            else {
                // Back halves of the optional layers are drawn first so that the body and their
                // front halves, drawn later in this branch, cover them.
                if (this.isNotNull(biasAnim)) {
                    this.drawBackWithOffsets(renderer, this.posX, this.posY, Fighter.constants103[10], biasAnim);
                }
                if (this.isNotNull(armorCapAnim)) {
                    // A facing equal to constants103[5] passes constants103[0] as the flip
                    // argument, and any other facing passes constants103[10]. Most layers below
                    // follow this mapping.
                    armorCapAnim.drawBack(renderer, this.posX, this.posY, this.frameIndex(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                    armorCapAnim.drawFront(renderer, this.posX, this.posY, this.frameIndex(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                }
                if (this.isNotNull(attackAnim)) {
                    // The attack layer inverts the usual mapping, passing constants103[10] for
                    // facing constants103[5]. Its frame comes from nextSample rather than delayA.
                    attackAnim.drawBack(renderer, this.posX, this.posY, this.nextSample(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[10] : Fighter.constants103[0]);
                }
                if (this.isNotNull(armorAnim)) {
                    // Armor and body are raised by getAnchorY. The body layer always passes flip
                    // constants103[0], whatever the facing.
                    armorAnim.drawBack(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleD, this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                }
                if (this.isNotNull(bodyAnim)) {
                    bodyAnim.drawBack(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleC, Fighter.constants103[0]);
                }
                // Effects go between the back layers and the body so that the body covers them.
                this.drawEffects(renderer);
                if (this.isNonZero(this.active2 ? 1 : 0)) {
                    int bob = Fighter.constants103[0];
                    int shiftX = Fighter.constants103[0];
                    final int[] lookup;
                    // cycleB advances on every call that gets a lookup table, not on a tick
                    // boundary, and wraps at that table's length. It is then used to index lookup
                    // for the overlay further down.
                    if (this.isNotNull(lookup = this.createLookup())) {
                        this.cycleB += Fighter.constants103[5];
                        if (atLeast(this.cycleB, lookup.length)) {
                            this.cycleB = Fighter.constants103[0];
                        }
                    }
                    // Kind constants103[84] at a height below constants103[10] gives the simplest
                    // active2 layout: a stance sprite, then the body, weapon and head layers.
                    if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[84])) {
                        if (this.lessThan(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[10])) {
                            // bob is a vertical nudge of zero or constants103[5]. States [10] and
                            // [37] take it from tick modulo constants103[30] against [8], states
                            // [5] and [30] from tick modulo constants103[1] against [38], and any
                            // other state leaves it at zero.
                            if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || !this.notEqual(this.state, Fighter.constants103[37])) {
                                    bob = (this.greaterThan(Game.tick % Fighter.constants103[30], Fighter.constants103[8]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                }
                            }
                            else {
                                bob = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                // If any of the five optional layers exists and animState is at
                                // most constants103[5], animState replaces the tick-based bob.
                                // This keeps the stance in step with the layered animation.
                                if (!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) {
                                    if (!this.greaterThan(this.animState, Fighter.constants103[5])) {
                                        bob = this.animState;
                                    }
                                }
                            }
                            // Only state constants103[8] shifts the body horizontally, by
                            // constants103[32] in the facing direction.
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                shiftX = Fighter.constants103[32] * this.facing;
                            }
                            // The right-facing half and the left-facing half draw the same
                            // sprites. They differ only in the flip argument, constants103[0]
                            // versus [10].
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    // State constants103[8] uses one fixed stance sprite lowered
                                    // by constants103[10]. Other states choose between two sprites
                                    // by whether bob is zero.
                                    Sprites.drawSprite(renderer, Fighter.constants103[164], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[165] : Fighter.constants103[166], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                // An altLayer animation replaces the body sprite from
                                // resolveOffset. Without it, the body is placed using the first
                                // frame of frameTable and the base set rather than the animState
                                // frame.
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    // x = posX + shiftX + jumpTimer·facing. y = posY minus the
                                    // first frame's y field, plus that entry's offsetY, minus
                                    // constants103[38], plus bob and baseY.
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    // An accel animation replaces the weapon sprite. Without it,
                                    // the weapon is lifted by the height of spriteIndex's sprite
                                    // plus constants103[34], then nudged by bob and weaponOffsetY.
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                // The head layer is drawn in every case, on top of the body and
                                // weapon.
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                            else {
                                // Left-facing copy of the right-facing steps above, with the flip
                                // argument set to constants103[10].
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[164], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[165] : Fighter.constants103[166], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                        }
                        else {
                            // Kind constants103[84] at a height of constants103[10] or more uses
                            // the same bob rules. It also uses the armed flag and the lookup
                            // overlay.
                            if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || !this.notEqual(this.state, Fighter.constants103[37])) {
                                    bob = (this.greaterThan(Game.tick % Fighter.constants103[30], Fighter.constants103[8]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                }
                            }
                            else {
                                bob = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                if (!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) {
                                    if (!this.greaterThan(this.animState, Fighter.constants103[5])) {
                                        bob = this.animState;
                                    }
                                }
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                shiftX = Fighter.constants103[32] * this.facing;
                            }
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[167], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else if (this.isZero(this.armed ? 1 : 0)) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[168] : Fighter.constants103[169], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, Fighter.constants103[167], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                // In state constants103[10], the current lookup frame is drawn
                                // beside the fighter, constants103[36] behind posX and raised by
                                // constants103[10]. The left-facing half mirrors this x offset.
                                if (this.equal(this.state, Fighter.constants103[10]) && this.isNotNull(lookup)) {
                                    Sprites.drawSprite(renderer, lookup[this.cycleB], this.posX - Fighter.constants103[36], this.posY - Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                // The armed case moves the body and weapon by constants103[8] left
                                // and constants103[5] up, relative to the unarmed placement.
                                if (this.isZero(this.armed ? 1 : 0)) {
                                    if (this.isNotNull(altLayerAnim)) {
                                        this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                    }
                                    else {
                                        Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                    }
                                    if (this.isNotNull(accelAnim)) {
                                        this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                    }
                                    else {
                                        Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                    }
                                    this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    if (this.isNotNull(altLayerAnim)) {
                                        this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                    }
                                    else {
                                        // Same formula as the unarmed body, with x reduced by
                                        // constants103[8] and y reduced by constants103[5].
                                        Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing - Fighter.constants103[8], this.posY - Fighter.constants103[5] - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                    }
                                    if (this.isNotNull(accelAnim)) {
                                        this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                    }
                                    else {
                                        // Same formula as the unarmed weapon, with the same
                                        // constants103[8] and [5] shifts.
                                        Sprites.drawSprite(renderer, this.resolveFrame(), this.posX - Fighter.constants103[8] + this.weaponOffsetX * this.facing, this.posY - Fighter.constants103[5] - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                    }
                                    this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                            }
                            else {
                                // In the left-facing half, armed only changes the stance sprite.
                                // The body and weapon below are placed the same way whether or not
                                // the fighter is armed.
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[167], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else if (this.isZero(this.armed ? 1 : 0)) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[168] : Fighter.constants103[169], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, Fighter.constants103[167], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.equal(this.state, Fighter.constants103[10]) && this.isNotNull(lookup)) {
                                    Sprites.drawSprite(renderer, lookup[this.cycleB], this.posX + Fighter.constants103[36], this.posY - Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                        }
                    }
                    else if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[81])) {
                        if (this.lessThan(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[10])) {
                            if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || !this.notEqual(this.state, Fighter.constants103[37])) {
                                    bob = (this.greaterThan(Game.tick % Fighter.constants103[30], Fighter.constants103[8]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                }
                            }
                            else {
                                bob = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                if (!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) {
                                    if (!this.greaterThan(this.animState, Fighter.constants103[5])) {
                                        bob = this.animState;
                                    }
                                }
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                shiftX = Fighter.constants103[32] * this.facing;
                            }
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[170], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else {
                                    // The two stance sprites for this kind are constants103[158]
                                    // and [171], chosen by whether bob is zero.
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[158] : Fighter.constants103[171], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                            else {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[170], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[158] : Fighter.constants103[171], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                        }
                        else if (atLeast(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[10]) && this.lessThan(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[7])) {
                            final int[] lookupFrames;
                            if (this.isNotNull(lookupFrames = this.getLookupFrames())) {
                                this.cycleB += Fighter.constants103[5];
                                if (atLeast(this.cycleB, lookupFrames.length)) {
                                    this.cycleB = Fighter.constants103[0];
                                }
                            }
                            if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || !this.notEqual(this.state, Fighter.constants103[37])) {
                                    bob = (this.greaterThan(Game.tick % Fighter.constants103[30], Fighter.constants103[8]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                }
                            }
                            else {
                                bob = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                if (!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) {
                                    if (!this.greaterThan(this.animState, Fighter.constants103[5])) {
                                        bob = this.animState;
                                    }
                                }
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                shiftX = Fighter.constants103[32] * this.facing;
                            }
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[172], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[10]) && this.notEqual(this.state, Fighter.constants103[37])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) {
                                        Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                            else {
                                // This half starts a separate if chain rather than an else-if. A
                                // state equal to constants103[8] therefore also runs through the
                                // checks below, which draw nothing more unless it matches one of
                                // their codes too.
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[172], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[10]) && this.notEqual(this.state, Fighter.constants103[37])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) {
                                        Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                        }
                        else {
                            final int[] lookupFrames;
                            // cycleB is stepped against lookupFrames before the draws below index
                            // it.
                            if (this.isNotNull(lookupFrames = this.getLookupFrames())) {
                                this.cycleB += Fighter.constants103[5];
                                if (atLeast(this.cycleB, lookupFrames.length)) {
                                    this.cycleB = Fighter.constants103[0];
                                }
                            }
                            if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || !this.notEqual(this.state, Fighter.constants103[37])) {
                                    bob = (this.greaterThan(Game.tick % Fighter.constants103[30], Fighter.constants103[8]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                }
                            }
                            else {
                                bob = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                                if (!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) {
                                    if (!this.greaterThan(this.animState, Fighter.constants103[5])) {
                                        bob = this.animState;
                                    }
                                }
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                shiftX = Fighter.constants103[32] * this.facing;
                            }
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[172], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                    // In state constants103[8], the two copies sit
                                    // constants103[41] ahead and raised by [29], and
                                    // constants103[51] behind and lowered by [10].
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[41], this.posY - Fighter.constants103[29], Fighter.constants103[0], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[51], this.posY + Fighter.constants103[10], Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    // For the bobbing states, the copies sit level with posY,
                                    // constants103[15] ahead and constants103[43] behind.
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[15], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[43], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[10]) && this.notEqual(this.state, Fighter.constants103[37])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) {
                                        Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                        Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[15], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                        Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[43], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[15], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[43], this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                            else {
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[172], this.posX, this.posY + Fighter.constants103[10], Fighter.constants103[10], Fighter.constants103[18]);
                                    // The left-facing offsets for state constants103[8] use their
                                    // own constants, [38] and [36] with y [29] and [8]. They are
                                    // not a sign flip of the right-facing ones.
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[38], this.posY - Fighter.constants103[29], Fighter.constants103[10], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[36], this.posY + Fighter.constants103[8], Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    // For the bobbing states in this half, the offsets are
                                    // mirrored by sign: constants103[15] behind and [43] ahead.
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[15], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[43], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[10]) && this.notEqual(this.state, Fighter.constants103[37])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) {
                                        Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                        Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[15], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                        Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[43], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(bob) ? Fighter.constants103[159] : Fighter.constants103[173], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX - Fighter.constants103[15], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    Sprites.drawSprite(renderer, lookupFrames[this.cycleB], this.posX + Fighter.constants103[43], this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + shiftX + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] + bob + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[34] + bob + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX, this.posY - Fighter.constants103[34], Fighter.constants103[10]);
                            }
                        }
                    }
                }
                else if (this.isNonZero(this.grounded ? 1 : 0)) {
                    final int[] indexTable;
                    // trailIndex steps once per grounded call while getIndexTable returns a table,
                    // and wraps at its length.
                    if (this.isNotNull(indexTable = this.getIndexTable())) {
                        this.trailIndex += Fighter.constants103[5];
                        if (atLeast(this.trailIndex, indexTable.length)) {
                            this.trailIndex = Fighter.constants103[0];
                        }
                    }
                    // States constants103[10] and [37] split Game.tick modulo constants103[38]
                    // into four phases, bounded by [8], [30] and [24], for frameAlt 0 to 3 of the
                    // tables below. The first phase leaves cursorB as it was.
                    if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                        if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                            if (this.atMost(Game.tick % Fighter.constants103[38], Fighter.constants103[8])) {
                                this.frameAlt = Fighter.constants103[0];
                            }
                            else if (this.atMost(Game.tick % Fighter.constants103[38], Fighter.constants103[30])) {
                                this.frameAlt = Fighter.constants103[5];
                                this.cursorB = Fighter.constants103[10];
                            }
                            else if (this.atMost(Game.tick % Fighter.constants103[38], Fighter.constants103[24])) {
                                this.frameAlt = Fighter.constants103[10];
                                this.cursorB = Fighter.constants103[7];
                            }
                            else {
                                this.frameAlt = Fighter.constants103[8];
                                this.cursorB = Fighter.constants103[10];
                            }
                        }
                    }
                    else {
                        // States constants103[5] and [30] toggle frameAlt with the tick, as bob
                        // does. cursorB is set to minus frameAlt, so the y-cursorB used below adds
                        // frameAlt.
                        this.frameAlt = (this.greaterThan(Game.tick % Fighter.constants103[1], Fighter.constants103[38]) ? Fighter.constants103[5] : Fighter.constants103[0]);
                        // As with bob, animState takes over frameAlt when an optional layer exists
                        // and animState is at most constants103[5].
                        if ((!this.isNull(clanAnim) || !this.isNull(accelAnim) || !this.isNull(altLayerAnim) || !this.isNull(biasAnim) || this.isNotNull(energyAnim)) && this.atMost(this.animState, Fighter.constants103[5])) {
                            this.frameAlt = this.animState;
                        }
                        this.cursorB = -this.frameAlt;
                    }
                    // Each table is rebuilt on every call with constants103[7] entries, one per
                    // stance phase. They are indexed by frameAlt.
                    final int[] standFrames = new int[Fighter.constants103[7]];
                    standFrames[Fighter.constants103[0]] = Fighter.constants103[174];
                    standFrames[Fighter.constants103[5]] = Fighter.constants103[175];
                    standFrames[Fighter.constants103[10]] = Fighter.constants103[176];
                    standFrames[Fighter.constants103[8]] = Fighter.constants103[177];
                    final int[] castFrames = new int[Fighter.constants103[7]];
                    castFrames[Fighter.constants103[0]] = Fighter.constants103[178];
                    castFrames[Fighter.constants103[5]] = Fighter.constants103[179];
                    castFrames[Fighter.constants103[10]] = Fighter.constants103[180];
                    castFrames[Fighter.constants103[8]] = Fighter.constants103[181];
                    final int[] effectYRight = new int[Fighter.constants103[7]];
                    effectYRight[Fighter.constants103[0]] = this.posY - Fighter.constants103[49];
                    effectYRight[Fighter.constants103[5]] = this.posY - Fighter.constants103[50];
                    effectYRight[Fighter.constants103[10]] = this.posY - Fighter.constants103[49];
                    effectYRight[Fighter.constants103[8]] = this.posY - Fighter.constants103[50];
                    // The left-facing y table matches the right-facing one except in its last
                    // entry, which uses constants103[49] instead of [50].
                    final int[] effectYLeft = new int[Fighter.constants103[7]];
                    effectYLeft[Fighter.constants103[0]] = this.posY - Fighter.constants103[49];
                    effectYLeft[Fighter.constants103[5]] = this.posY - Fighter.constants103[50];
                    effectYLeft[Fighter.constants103[10]] = this.posY - Fighter.constants103[49];
                    effectYLeft[Fighter.constants103[8]] = this.posY - Fighter.constants103[49];
                    // leftPad is recomputed from state and facing on every grounded call.
                    // ghostTimer is reset to constants103[0] on both paths.
                    if (this.equal(this.state, Fighter.constants103[8])) {
                        this.leftPad = Fighter.constants103[32] * this.facing;
                        this.ghostTimer = Fighter.constants103[0];
                    }
                    else {
                        this.leftPad = Fighter.constants103[95] * this.facing;
                        this.ghostTimer = Fighter.constants103[0];
                    }
                    // Kind constants103[97] draws an ammo sprite behind the stance, then the
                    // stance chosen by state, then the body, weapon and head layers.
                    if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[97])) {
                        if (this.equal(this.facing, Fighter.constants103[5])) {
                            if (this.isNotNull(ammoSet)) {
                                // The ammo sprite uses the animState frame in layer
                                // constants103[8] of frameTable. Its x adds the frame and entry
                                // offsets for this facing, and its y is raised by
                                // constants103[37].
                                Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX + Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[0], Fighter.constants103[0]);
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[182], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            else if (this.equal(this.state, Fighter.constants103[7])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[177], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                    // In states constants103[10] and [37], the stance sprite comes
                                    // from standFrames by phase and is lifted by cursorB.
                                    Sprites.drawSprite(renderer, standFrames[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                            }
                            else {
                                Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[183] : Fighter.constants103[94], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            // In this right-facing half, the facing test always passes, so shift
                            // is constants103[55]. In the left-facing copy below it stays at
                            // constants103[10].
                            int shift = Fighter.constants103[10];
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                shift = Fighter.constants103[55];
                            }
                            if (this.isNotNull(altLayerAnim)) {
                                this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                            else {
                                // The body x uses leftPad in place of shiftX, and its y subtracts
                                // cursorB, so the body rises and falls with the stance phase.
                                Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                            }
                            if (this.isNotNull(accelAnim)) {
                                this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                            else {
                                // The weapon is lifted by constants103[24], not the [34] used in
                                // the active2 branch, and it follows cursorB.
                                Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                        }
                        else {
                            if (this.isNotNull(ammoSet)) {
                                // The left-facing ammo subtracts the x offsets and passes
                                // constants103[51] as the anchor, instead of constants103[0].
                                Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] - ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[10], Fighter.constants103[51]);
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[182], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            else if (this.equal(this.state, Fighter.constants103[7])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[177], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                    Sprites.drawSprite(renderer, standFrames[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                            }
                            else {
                                Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[183] : Fighter.constants103[94], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            int shift = Fighter.constants103[10];
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                shift = Fighter.constants103[55];
                            }
                            if (this.isNotNull(altLayerAnim)) {
                                this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                            }
                            if (this.isNotNull(accelAnim)) {
                                this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                        }
                    }
                    else if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[80])) {
                        if (atLeast(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[8])) {
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                if (this.isNotNull(ammoSet)) {
                                    Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX + Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[0], Fighter.constants103[0]);
                                }
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[184], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    // The source region starts at x constants103[0], y
                                    // flashFrame·constants103[8], and its width and height are
                                    // both constants103[8]. flashFrame therefore picks a row of
                                    // cells.
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX + Fighter.constants103[33], this.posY - Fighter.constants103[6], Fighter.constants103[0]);
                                }
                                else if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[185], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX + Fighter.constants103[33], this.posY - Fighter.constants103[48], Fighter.constants103[0]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                        // In the phased states, the stance sprite comes from
                                        // castFrames, and the flash height comes from effectYRight
                                        // for the same phase.
                                        Sprites.drawSprite(renderer, castFrames[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[0], Fighter.constants103[18]);
                                        renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX + Fighter.constants103[33], effectYRight[this.frameAlt], Fighter.constants103[0]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[186] : Fighter.constants103[187], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX + Fighter.constants103[33], this.posY - Fighter.constants103[48], Fighter.constants103[0]);
                                }
                                int shift = Fighter.constants103[10];
                                if (this.equal(this.facing, Fighter.constants103[5])) {
                                    shift = Fighter.constants103[55];
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                            else {
                                if (this.isNotNull(ammoSet)) {
                                    Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] - ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[10], Fighter.constants103[51]);
                                }
                                if (this.equal(this.state, Fighter.constants103[8])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[184], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    // The left-facing flash positions use separate offsets,
                                    // constants103[50] or [51] behind posX, for each state.
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX - Fighter.constants103[50], this.posY - Fighter.constants103[6], Fighter.constants103[0]);
                                }
                                else if (this.equal(this.state, Fighter.constants103[7])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[185], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX - Fighter.constants103[51], this.posY - Fighter.constants103[1], Fighter.constants103[0]);
                                }
                                else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                    if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                        Sprites.drawSprite(renderer, castFrames[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[10], Fighter.constants103[18]);
                                        renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX - Fighter.constants103[51], effectYLeft[this.frameAlt], Fighter.constants103[0]);
                                    }
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[186] : Fighter.constants103[187], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                                    renderer.drawRegion(Resources.effectImage, Fighter.constants103[0], this.flashFrame * Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[8], Fighter.constants103[0], this.posX - Fighter.constants103[51], this.posY - Fighter.constants103[1], Fighter.constants103[0]);
                                }
                                int shift = Fighter.constants103[10];
                                if (this.equal(this.facing, Fighter.constants103[5])) {
                                    shift = Fighter.constants103[55];
                                }
                                if (this.isNotNull(altLayerAnim)) {
                                    this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                                }
                                if (this.isNotNull(accelAnim)) {
                                    this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[15], Fighter.constants103[10]);
                            }
                        }
                        else if (this.equal(this.facing, Fighter.constants103[5])) {
                            if (this.isNotNull(ammoSet)) {
                                Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX + Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[0], Fighter.constants103[0]);
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[188], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            else if (this.equal(this.state, Fighter.constants103[7])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[189], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                    Sprites.drawSprite(renderer, this.frameTimes[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[0], Fighter.constants103[18]);
                                }
                            }
                            else {
                                Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[190] : Fighter.constants103[191], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            int shift = Fighter.constants103[10];
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                shift = Fighter.constants103[55];
                            }
                            if (this.isNotNull(altLayerAnim)) {
                                this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[0], Fighter.constants103[29]);
                            }
                            if (this.isNotNull(accelAnim)) {
                                this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[0], Fighter.constants103[18]);
                            }
                            this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                        }
                        else {
                            if (this.isNotNull(ammoSet)) {
                                Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] - ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY - Fighter.constants103[37], Fighter.constants103[10], Fighter.constants103[51]);
                            }
                            if (this.equal(this.state, Fighter.constants103[8])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[188], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            else if (this.equal(this.state, Fighter.constants103[7])) {
                                Sprites.drawSprite(renderer, Fighter.constants103[189], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            else if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                                if (!this.notEqual(this.state, Fighter.constants103[10]) || this.equal(this.state, Fighter.constants103[37])) {
                                    Sprites.drawSprite(renderer, this.frameTimes[this.frameAlt], this.posX, this.posY - this.cursorB, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                            }
                            else {
                                Sprites.drawSprite(renderer, this.isZero(this.frameAlt) ? Fighter.constants103[190] : Fighter.constants103[191], this.posX, this.posY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            int shift = Fighter.constants103[10];
                            if (this.equal(this.facing, Fighter.constants103[5])) {
                                shift = Fighter.constants103[55];
                            }
                            if (this.isNotNull(altLayerAnim)) {
                                this.drawBodyLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveOffset(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[Fighter.constants103[0]][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY - Fighter.constants103[38] - this.cursorB + this.baseY, Fighter.constants103[10], Fighter.constants103[29]);
                            }
                            if (this.isNotNull(accelAnim)) {
                                this.drawWeaponLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                            }
                            else {
                                Sprites.drawSprite(renderer, this.resolveFrame(), this.posX + this.leftPad + this.weaponOffsetX * this.facing, this.posY - Sprites.heightOf(this.spriteIndex()) - Fighter.constants103[24] - this.cursorB + this.weaponOffsetY, Fighter.constants103[10], Fighter.constants103[18]);
                            }
                            this.drawHeadLayer(renderer, this.posX + shift, this.posY - Fighter.constants103[45], Fighter.constants103[10]);
                        }
                    }
                }
                else {
                    // Default path. The flip and anchor arguments start at constants103[10] and
                    // [51], and become constants103[0] when facing constants103[5].
                    int flip = Fighter.constants103[10];
                    int anchor = Fighter.constants103[51];
                    if (this.equal(this.facing, Fighter.constants103[5])) {
                        flip = Fighter.constants103[0];
                        anchor = Fighter.constants103[0];
                    }
                    // A flipped fighter is drawn by drawFlipped and then the front layers, and the
                    // method returns. This skips the attack front layer and the marked sprite that
                    // the rest of this path draws.
                    if (this.isNonZero(this.flipped ? 1 : 0)) {
                        this.drawFlipped(renderer, ammoSet, baseSet, colors);
                        this.drawMovementFrame(renderer);
                        if (this.isNotNull(bodyAnim)) {
                            bodyAnim.drawFront(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleC, Fighter.constants103[0]);
                        }
                        if (this.isNotNull(armorAnim)) {
                            armorAnim.drawFront(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleD, this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        }
                        if (this.isNotNull(biasAnim)) {
                            this.drawWithOffsets(renderer, this.posX, this.posY, Fighter.constants103[10], biasAnim);
                        }
                        return;
                    }
                    // A dirty fighter gets the hit sprite, or the falling sprite when neither
                    // active2 nor grounded is set. The normal layers are still drawn afterwards.
                    // The falling height test here is at most constants103[5].
                    if (this.isNonZero(this.dirty ? 1 : 0)) {
                        if (this.isNonZero(this.isInHitState() ? 1 : 0)) {
                            this.drawHit(renderer);
                        }
                        else if (this.isZero(this.active2 ? 1 : 0) && this.isZero(this.grounded ? 1 : 0)) {
                            if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[84])) {
                                if (this.atMost(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[5])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[156], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, Fighter.constants103[157], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                            }
                            else if (this.equal(this.equipment[Fighter.constants103[7]].owner.kind, Fighter.constants103[81])) {
                                if (this.atMost(this.equipment[Fighter.constants103[7]].height, Fighter.constants103[5])) {
                                    Sprites.drawSprite(renderer, Fighter.constants103[192], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                                else {
                                    Sprites.drawSprite(renderer, Fighter.constants103[193], this.lastPathIdx, this.lastPosY, Fighter.constants103[10], Fighter.constants103[18]);
                                }
                            }
                        }
                    }
                    // The colour overlay is drawn only when there is no clan animation. It sits
                    // constants103[13] behind posX in the facing direction and is raised by
                    // baseOffsetY and constants103[47].
                    if (this.isNotNull(colors) && this.isNull(clanAnim)) {
                        Sprites.drawSprite(renderer, colors[this.bodyIndex2], this.posX + this.attackTimer - Fighter.constants103[13] * this.facing, this.posY - this.baseOffsetY - Fighter.constants103[47], flip, Fighter.constants103[29]);
                    }
                    if (this.isNotNull(ammoSet)) {
                        // Here the frame and entry x offsets are multiplied by facing, so one draw
                        // covers both directions instead of two mirrored calls.
                        Sprites.drawSprite(renderer, ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].spriteId, this.posX + this.attackTimer + (Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[5]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetX) * this.facing, this.posY - this.baseOffsetY - Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[10]] + ammoSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[8]][Fighter.constants103[0]]].offsetY, flip, anchor);
                    }
                    // Without an attack layer, the bounce animation is drawn if it exists.
                    // Otherwise the overlay-set sprite is drawn from frameTable layer
                    // constants103[5].
                    if (this.isNull(attackAnim)) {
                        if (this.isNotNull(bounceAnim)) {
                            bounceAnim.drawBack(renderer, this.posX, this.posY, this.computeDrawY2(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                            bounceAnim.drawFront(renderer, this.posX, this.posY, this.computeDrawY2(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        }
                        else {
                            Sprites.drawSprite(renderer, overlaySet.entries[Fighter.frameTable[this.animState][Fighter.constants103[5]][Fighter.constants103[0]]].spriteId, this.posX + (Fighter.frameTable[this.animState][Fighter.constants103[5]][Fighter.constants103[5]] + overlaySet.entries[Fighter.frameTable[this.animState][Fighter.constants103[5]][Fighter.constants103[0]]].offsetX) * this.facing, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[5]][Fighter.constants103[10]] + overlaySet.entries[Fighter.frameTable[this.animState][Fighter.constants103[5]][Fighter.constants103[0]]].offsetY, flip, anchor);
                        }
                    }
                    // Outside state constants103[10], a shadow is drawn behind the body,
                    // constants103[13] ahead in the facing direction.
                    if (this.notEqual(this.state, Fighter.constants103[10])) {
                        this.drawShadow(renderer, this.posX + Fighter.constants103[13] * this.facing, this.posY - Fighter.constants103[10] - this.getAnchorY());
                    }
                    // In most states the base body is drawn before the box layer, so the box
                    // covers it. States constants103[5] and [30] instead draw it after the box at
                    // the later step, so the body covers the box.
                    if (this.notEqual(this.state, Fighter.constants103[5]) && this.notEqual(this.state, Fighter.constants103[30])) {
                        if (this.isNotNull(altLayerAnim)) {
                            altLayerAnim.drawBack(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeDrawX(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                            altLayerAnim.drawFront(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeDrawX(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        }
                        else {
                            Sprites.drawSprite(renderer, baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].spriteId, this.posX + this.attackTimer + (Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[5]] + baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].offsetX) * this.facing, this.posY - this.baseOffsetY - Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY, flip, anchor);
                        }
                    }
                    // An accel animation replaces the box-set sprite. Its frame comes from
                    // nextAnimation, called once for the back draw and once for the front.
                    if (this.isNotNull(accelAnim)) {
                        accelAnim.drawBack(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.nextAnimation(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        accelAnim.drawFront(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.nextAnimation(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                    }
                    else {
                        // Box sprite from frameTable layer constants103[10]. Its y subtracts
                        // baseOffsetY after the entry offset.
                        Sprites.drawSprite(renderer, boxSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[10]][Fighter.constants103[0]]].spriteId, this.posX + this.attackTimer + (Fighter.frameTable[this.animState][Fighter.constants103[10]][Fighter.constants103[5]] + boxSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[10]][Fighter.constants103[0]]].offsetX) * this.facing, this.posY - Fighter.frameTable[this.animState][Fighter.constants103[10]][Fighter.constants103[10]] + boxSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[10]][Fighter.constants103[0]]].offsetY - this.baseOffsetY, flip, anchor);
                    }
                    // Counterpart of the earlier base-body draw: it runs only in states
                    // constants103[5] and [30], so the body lands above the box.
                    if (!this.notEqual(this.state, Fighter.constants103[5]) || this.equal(this.state, Fighter.constants103[30])) {
                        if (this.isNotNull(altLayerAnim)) {
                            altLayerAnim.drawBack(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeDrawX(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                            altLayerAnim.drawFront(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeDrawX(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        }
                        else {
                            Sprites.drawSprite(renderer, baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].spriteId, this.posX + this.attackTimer + (Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[5]] + baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].offsetX) * this.facing, this.posY - this.baseOffsetY - Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[10]] + baseSet.entries[Fighter.frameTable[this.animState][Fighter.constants103[0]][Fighter.constants103[0]]].offsetY, flip, anchor);
                        }
                    }
                    // The energy layer is drawn over the body and box, with its frame taken from
                    // computeOffset.
                    if (this.isNotNull(energyAnim)) {
                        energyAnim.drawBack(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeOffset(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                        energyAnim.drawFront(renderer, this.posX + this.attackTimer, this.posY - this.baseOffsetY, this.computeOffset(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                    }
                    // State constants103[10] draws a spark behind and a trail ahead. Other states
                    // draw a second shadow and a trail further out, at constants103[21].
                    if (this.equal(this.state, Fighter.constants103[10])) {
                        this.drawSpark(renderer, this.posX - Fighter.constants103[45] * this.facing, this.posY - Fighter.constants103[10] - this.getAnchorY());
                        this.drawTrail(renderer, this.posX + Fighter.constants103[13] * this.facing, this.posY - Fighter.constants103[10] - this.getAnchorY());
                    }
                    else {
                        this.drawShadow(renderer, this.posX - Fighter.constants103[13] * this.facing, this.posY - Fighter.constants103[10] - this.getAnchorY());
                        this.drawTrail(renderer, this.posX + Fighter.constants103[21] * this.facing, this.posY - Fighter.constants103[10] - this.getAnchorY());
                    }
                }
                // The attack layer's front half goes above all body layers and uses the same
                // inverted flip mapping as its back half.
                if (this.isNotNull(attackAnim)) {
                    attackAnim.drawFront(renderer, this.posX, this.posY, this.nextSample(), this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[10] : Fighter.constants103[0]);
                }
                // The front halves of body, armor and bias are drawn in reverse order to their
                // back halves, so each layer ends up wrapped around the body.
                this.drawMovementFrame(renderer);
                if (this.isNotNull(bodyAnim)) {
                    bodyAnim.drawFront(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleC, Fighter.constants103[0]);
                }
                if (this.isNotNull(armorAnim)) {
                    armorAnim.drawFront(renderer, this.posX, this.posY - this.getAnchorY(), this.cycleD, this.equal(this.facing, Fighter.constants103[5]) ? Fighter.constants103[0] : Fighter.constants103[10]);
                }
                if (this.isNotNull(biasAnim)) {
                    this.drawWithOffsets(renderer, this.posX, this.posY, Fighter.constants103[10], biasAnim);
                }
            }
            // Only a marked fighter gets the final sprite, which is drawn on top of everything
            // else.
            if (!this.isNonZero(this.marked ? 1 : 0)) {
                return;
            }
            Sprites.drawSprite(renderer, Fighter.constants103[194], this.posX, this.posY, Fighter.constants103[0], Fighter.constants103[18]);
        }
        catch (Exception ex) {}
    }

}
