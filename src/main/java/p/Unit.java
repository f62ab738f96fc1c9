/*
 * Draws a game unit and the effects tied to it. draw1 is the per-frame entry point. When isHidden
 * applies, it clears the shape sequence and overlay state. Otherwise it draws the base, then,
 * subject to direction and motions, steps through getShapes one entry per call, starting up to
 * three effect animations and a Projectile, and then draws hazards, two tick-paced overlays, a
 * status icon, the motion and missile layers, hitbox markers and the shadow. Counters such as
 * shapeIndex, the effect frames, baseLevel, pose and each hazard's frame live in fields, so what
 * appears depends on how many calls have passed since the last reset. drawAttachedEffect,
 * drawUnit, drawBottom and drawScaled are separate painters that share the same placement rules: x
 * is posX plus chooseStance, getBaseOffset is subtracted from y, baseY is a vertical offset only
 * for some directions, and the flip depends on facing2.
 */
package p;

public class Unit extends Entity {
    private static ResourceCache cache;
    public static boolean enabled;
    public static boolean enabled2;
    private static Unit current;
    /**
     * Horizontal offset added to posX in the fallback branch of drawAttachedEffect, used when none
     * of the type, visible2 or onLadder cases apply.
     */
    private int offsetX;
    /**
     * Frame index into inputB. draw1 draws that overlay only while isNonNegative(baseLevel) holds,
     * and sets it to constants[54] when the overlay finishes or is cleared.
     */
    private int baseLevel;
    public static boolean active;
    public Controller owner;
    public long startTime;
    public static boolean active2;
    public long elapsed;
    public int counter;
    public int posY;
    public int timer;
    public int cooldown;
    /**
     * Negated before being passed to both drawBase and drawShadow, so the base and the shadow get
     * the same vertical adjustment.
     */
    private int drawOffsetY;
    /**
     * Frame index into collider, paced and reset exactly like baseLevel.
     */
    public int pose;
    public short hitPoints2;
    public short altAnimFrame;
    /**
     * Group index that drawScaled cycles through, wrapping at the group count.
     */
    private byte layer;
    /**
     * Multiplier in drawBottom's frame formula for directions other than constants[5] and
     * constants[30].
     */
    private int direction2;
    public short mode;
    public long lastTime;
    public static boolean visible3;
    /**
     * effect2Y, effect2X and effect2Frame belong to the anchor animation, and all three are reset
     * together when it starts or finishes.
     */
    private int effect2Y;
    public boolean onLadder;
    public static int anValue;
    /**
     * Added to y only in the onLadder branch of drawAttachedEffect.
     */
    private int climbOffset;
    /**
     * Compared in turn with constants[10], constants[7] and constants[34] to pick which icon
     * sprite draw1 shows.
     */
    private int iconStage;
    public static boolean shown;
    public String label;
    public int hitboxHeight;
    public byte kind;
    /**
     * First effect animation, taken from the current shape's effect1Id and drawn one frame per
     * draw1 call until its frames run out.
     */
    private EffectAnim inputA;
    private boolean hasGraphic;
    public EffectAnim collider;
    public Stats stats;
    /**
     * Multiplier in drawUnit's frame formula for directions other than constants[5] and
     * constants[30].
     */
    private int frameMetaIndex;
    private int effect3Y;
    /**
     * Copied from each shape's bodyOffsetY in draw1, then read by every painter as a vertical body
     * offset.
     */
    public int baseY;
    private int effect1X;
    public static boolean locked;
    public static boolean ready;
    /**
     * Hit effect slots. A slot is set to null when its animation ends, so later passes skip it
     * while the array keeps its length.
     */
    public HitEffect[] hazards;
    /**
     * Height above posY at which the status icon is drawn.
     */
    public int shield;
    public short flags;
    /**
     * Subtracted from posY in drawAttachedEffect's fallback branch.
     */
    private int headOffsetY;
    private int effect3Frame;
    public Sequence canvas;
    public Projectile pathfinder;
    public EffectLayer motion;
    public Participant[] enemies;
    private int effect3X;
    public boolean visible2;
    public short lastAnimFrame;
    /**
     * Holds the message that draw1 prints when stepping a shape throws.
     */
    private static String[] labels;
    /**
     * Markers drawn in draw1 for directions other than constants[5] and constants[30]. Each
     * element is cast to Marker.
     */
    private MarkerList hitboxes;
    public int direction;
    public EffectLayer missile;
    /**
     * Every numeric value in this class is read from this table by index, so changing one entry
     * changes behavior at every place that reads it.
     */
    private static int[] constants;
    public int anchorX2;
    public short[] motions;
    /**
     * Position in the getShapes sequence. draw1 advances it after each successful pass and sets it
     * to the sequence length to stop playback.
     */
    private int shapeIndex;
    private int effect1Frame;
    private EffectAnim inputB;
    public int facing2;
    private int effect2Frame;
    public int posX;
    public boolean type;
    private int effect2X;
    private EffectAnim anchor;
    private byte stateCode;
    private int effect1Y;
    private EffectAnim inputD;
    /**
     * Animation id that drawAttachedEffect looks up.
     */
    public short effectFrame;

    /**
     * Paints the top layer of the effectFrame animation. The offsets come from the first of type,
     * visible2 or onLadder that isSolid accepts, with offsetX and headOffsetY as the fallback. In
     * the type and visible2 cases, a branch draws only when the startTime of
     * enemies[constants[7]].owner matches that branch's constant. The flip is constants[0] when
     * facing2 equals constants[5] and constants[10] otherwise.
     */
    private void drawAttachedEffect(GfxContext gfx) {
        Animation anim = getAnimation(effectFrame, constants[0] != 0);
        int x = constants[0];
        int offsetY = constants[0];
        if (isSolid(type ? 1 : 0)) {
            // This check and the one below are separate ifs, not else-if, so a startTime matching
            // both constants would paint both. Both dereference enemies[constants[7]].owner, so
            // that slot must be non-null whenever type passes isSolid.
            if (isEqual22(enemies[constants[7]].owner.startTime, constants[84])) {
                // baseY contributes only when direction equals constants[5] or constants[30] and
                // baseY passes isAtMost against constants[5]. Here it is shifted left by
                // constants[5], while the ladder branch uses it unshifted.
                if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30]))
                        && isAtMost(baseY, constants[5])) {
                    offsetY = baseY << constants[5];
                }

                if (isSet(anim)) {
                    // This branch adds no facing-dependent offset, so the effect sits at posX plus
                    // chooseStance whichever way the unit faces.
                    x = posX + chooseStance();
                    int y = posY - constants[24] + offsetY - getBaseOffset();
                    int drawX = getDrawX();
                    int flip = constants[10];
                    if (isEqual22(facing2, constants[5])) {
                        flip = constants[0];
                    }

                    anim.paintTopEffect(gfx, x, y, drawX, flip);
                }
            }

            if (isEqual22(enemies[constants[7]].owner.startTime, constants[81])) {
                // x first holds a facing offset: constants[10], or constants[55] when facing2
                // equals constants[5]. It only becomes a screen coordinate inside the isSet(anim)
                // block.
                x = constants[10];
                if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30]))
                        && isAtMost(baseY, constants[5])) {
                    offsetY = baseY << constants[5];
                }

                if (isEqual22(facing2, constants[5])) {
                    x = constants[55];
                }

                if (isSet(anim)) {
                    x = posX + x + chooseStance();
                    int y = posY - constants[38] + offsetY - getBaseOffset();
                    int drawX = getDrawX();
                    int flip = constants[10];
                    if (isEqual22(facing2, constants[5])) {
                        flip = constants[0];
                    }

                    anim.paintTopEffect(gfx, x, y, drawX, flip);
                }
            }
        } else if (isSolid(visible2 ? 1 : 0)) {
            if (isEqual22(enemies[constants[7]].owner.startTime, constants[97])) {
                x = constants[10];
                if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30]))
                        && isAtMost(baseY, constants[5])) {
                    offsetY = baseY << constants[5];
                }

                if (isEqual22(facing2, constants[5])) {
                    x = constants[55];
                }

                if (isSet(anim)) {
                    x = posX + x + chooseStance();
                    int y = posY - constants[15] + offsetY - getBaseOffset();
                    int drawX = getDrawX();
                    int flip = constants[10];
                    if (isEqual22(facing2, constants[5])) {
                        flip = constants[0];
                    }

                    anim.paintTopEffect(gfx, x, y, drawX, flip);
                }
            } else if (isEqual22(enemies[constants[7]].owner.startTime, constants[80])) {
                if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30]))
                        && isAtMost(baseY, constants[5])) {
                    offsetY = baseY << constants[5];
                }

                x = constants[10];
                if (isEqual22(facing2, constants[5])) {
                    x = constants[55];
                }

                if (isSet(anim)) {
                    x = posX + x + chooseStance();
                    int y = posY - constants[15] + offsetY - getBaseOffset();
                    int drawX = getDrawX();
                    int flip = constants[10];
                    if (isEqual22(facing2, constants[5])) {
                        flip = constants[0];
                    }

                    anim.paintTopEffect(gfx, x, y, drawX, flip);
                }
            }
        } else if (isSolid(onLadder ? 1 : 0)) {
            // The ladder case needs no startTime match. Its offset is constants[40], or
            // constants[7] for facing constants[5], and climbOffset moves the effect along with
            // the climbing position.
            x = constants[40];
            if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30]))
                    && isAtMost(baseY, constants[5])) {
                offsetY = baseY;
            }

            if (isEqual22(facing2, constants[5])) {
                x = constants[7];
            }

            if (isSet(anim)) {
                x = posX + x + chooseStance();
                int y = posY - constants[47] + climbOffset + offsetY - getBaseOffset();
                int drawX = getDrawX();
                int flip = constants[10];
                if (isEqual22(facing2, constants[5])) {
                    flip = constants[0];
                }

                anim.paintTopEffect(gfx, x, y, drawX, flip);
            }
        } else if (isSet(anim)) {
            x = posX + offsetX + chooseStance();
            int y = posY - headOffsetY - getBaseOffset();
            int drawX = getDrawX();
            int flip = constants[10];
            if (isEqual22(facing2, constants[5])) {
                flip = constants[0];
            }

            anim.paintTopEffect(gfx, x, y, drawX, flip);
        }

    }

    /**
     * Paints both layers of the altAnimFrame animation at the caller's point, bottom first and
     * then top, so the top layer covers the bottom one. facing scales baseY when the baseY offset
     * applies; for example, baseY 3 with facing -1 gives offY -3.
     */
    private void drawUnit(GfxContext gfx, int x, int y, int facing) {
        Animation frame = getAnimation(altAnimFrame, constants[0] != 0);
        int offY = constants[0];
        if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30])) && isAtMost(baseY, constants[5])) {
            offY = baseY * facing;
        }

        if (isSet(frame)) {
            int px = x + chooseStance();
            int py = y + offY - getBaseOffset();
            int frameA;
            // For directions other than constants[5] and constants[30], the frame argument is
            // constants[4] plus frameMetaIndex times constants[6]; for example, frameMetaIndex 2
            // gives constants[4] + 2*constants[6]. The other directions take getDrawY instead.
            if (isDifferent(direction, constants[5])
                    && isDifferent(direction, constants[30])) {
                frameA = constants[4] + frameMetaIndex * constants[6];
            } else {
                frameA = getDrawY();
            }

            int flipA;
            if (isEqual22(facing2, constants[5])) {
                flipA = constants[0];
            } else {
                flipA = constants[10];
            }

            frame.paintBottomEffect(gfx, px, py, frameA, flipA);
            // The top layer's position, frame and flip are computed again with the same rules,
            // calling chooseStance, getBaseOffset and getDrawY a second time.
            int px2 = x + chooseStance();
            int py2 = y + offY - getBaseOffset();
            int frameB;
            if (isDifferent(direction, constants[5])
                    && isDifferent(direction, constants[30])) {
                frameB = constants[4] + frameMetaIndex * constants[6];
            } else {
                frameB = getDrawY();
            }

            int flipB;
            if (isEqual22(facing2, constants[5])) {
                flipB = constants[0];
            } else {
                flipB = constants[10];
            }

            frame.paintTopEffect(gfx, px2, py2, frameB, flipB);
        }

    }

    /**
     * Per-frame entry point. Its effects add up across calls: each pass advances shapeIndex, the
     * effect frame counters and the hazard frames, and on some ticks baseLevel and pose. Calling
     * it twice in one frame advances everything twice.
     */
    public void draw1(GfxContext gfx) {
        // When hidden, any playing sequence is stopped. shapeIndex is moved to the sequence end;
        // canvas, hazards, inputB and collider are dropped; and baseLevel and pose take the value
        // the overlays get when they finish. Nothing is drawn.
        if (isSolidTile(isHidden() ? 1 : 0)) {
            if (isSet(canvas)) {
                shapeIndex = getShapes().length;
                canvas = null;
                hazards = null;
                inputB = null;
                collider = null;
                baseLevel = constants[54];
                pose = constants[54];
            }

        } else {
            // y is lifted by computeAnchorOffset. drawShadow at the end receives the same
            // arguments, so the base and the shadow line up.
            drawBase(gfx, posX, posY - computeAnchorOffset(), -drawOffsetY);
            // Everything after the base is skipped when direction equals constants[15], or when
            // motions exists and its first entry fails isNonPositive.
            if (isDifferent(direction, constants[15]) && (!isSet(motions) || isNonPositive(motions[constants[0]]))) {
                drawRightGfx(gfx);
                // While a shape sequence is playing, each call advances it by one entry
                if (isSet(canvas) && isBeyondRange(shapeIndex, getShapes().length)) {
                    // Exceptions raised while reading the shape or its effect and projectile
                    // tables only print labels[constants[34]]. shapeIndex is then not advanced, so
                    // the same entry is tried again on the next call.
                    try {
                        FrameData[] shapes = getShapes();
                        // baseY is updated before anything is drawn, so painters called during
                        // this pass use this entry's body offset.
                        baseY = shapes[shapeIndex].bodyOffsetY;
                        if (isSolid(shapes[shapeIndex].effect1Id)) {
                            // Ids are stored offset by constants[5] from their
                            // GameData.effectAnims index. An id that isSolid rejects leaves a
                            // running effect alone, while a new one resets its position and frame
                            // to constants[0].
                            inputA = GameData.effectAnims[shapes[shapeIndex].effect1Id - constants[5]];
                            effect1Y = effect1X = effect1Frame = constants[0];
                        }

                        if (isSolid(shapes[shapeIndex].effect2Id)) {
                            anchor = GameData.effectAnims[shapes[shapeIndex].effect2Id - constants[5]];
                            effect2Y = effect2X = effect2Frame = constants[0];
                        }

                        if (isSolid(shapes[shapeIndex].effect3Id)) {
                            inputD = GameData.effectAnims[shapes[shapeIndex].effect3Id - constants[5]];
                            effect3Y = effect3X = effect3Frame = constants[0];
                        }

                        if (isSet(shapes) && isSet(shapes[shapeIndex]) && isSolid(shapes[shapeIndex].projectileId)) {
                            // A new Projectile replaces any earlier pathfinder whenever a shape
                            // names one. It starts at the unit position plus the shape's
                            // projectile offsets, with speed constants[37].
                            pathfinder = new Projectile(this,
                                    GameData.projectileTypes[shapes[shapeIndex].projectileId - constants[5]]);
                            pathfinder.speed = constants[37];
                            pathfinder.posX = posX + shapes[shapeIndex].projectileX;
                            pathfinder.posY = posY + shapes[shapeIndex].projectileY;
                        }

                        // draw2 runs before the effect sprites, so the effects are painted over
                        // it.
                        draw2(gfx);
                        // The two branches differ only in mirroring. Facing constants[5] adds the
                        // x offsets and draws with constants[0]; otherwise the x offsets are
                        // subtracted and constants[10] is passed, mirroring the effect around
                        // posX.
                        if (isEqual22(facing2, constants[5])) {
                            if (isSet(inputA)) {
                                // The shape's offsets are copied only while the stored value
                                // passes isSolidTile, so a running effect keeps the offsets it
                                // latched rather than following later shapes.
                                if (isSolidTile(effect1X)) {
                                    effect1X = shapes[shapeIndex].effect1X;
                                }

                                if (isSolidTile(effect1Y)) {
                                    effect1Y = shapes[shapeIndex].effect1Y;
                                }

                                SpriteDrawer.drawFrame(gfx, inputA.frames[effect1Frame].frameId,
                                        posX + effect1X + inputA.frames[effect1Frame].offsetX,
                                        posY + effect1Y + inputA.frames[effect1Frame].offsetY, constants[0],
                                        constants[8]);
                                // The frame counter advances by constants[5] per call. Once it
                                // reaches the frame count, the slot is emptied and reset, so a
                                // later shape's effect1Id can start it again.
                                effect1Frame += constants[5];
                                if (isAtLeast8(effect1Frame, inputA.frames.length)) {
                                    inputA = null;
                                    effect1Y = effect1X = effect1Frame = constants[0];
                                }
                            }

                            if (isSet(anchor)) {
                                if (isSolidTile(effect2X)) {
                                    effect2X = shapes[shapeIndex].effect2X;
                                }

                                if (isSolidTile(effect2Y)) {
                                    effect2Y = shapes[shapeIndex].effect2Y;
                                }

                                SpriteDrawer.drawFrame(gfx, anchor.frames[effect2Frame].frameId,
                                        posX + effect2X + anchor.frames[effect2Frame].offsetX,
                                        posY + effect2Y + anchor.frames[effect2Frame].offsetY, constants[0],
                                        constants[8]);
                                effect2Frame += constants[5];
                                if (isAtLeast8(effect2Frame, anchor.frames.length)) {
                                    anchor = null;
                                    effect2Y = effect2X = effect2Frame = constants[0];
                                }
                            }

                            if (isSet(inputD)) {
                                if (isSolidTile(effect3X)) {
                                    effect3X = shapes[shapeIndex].effect3X;
                                }

                                if (isSolidTile(effect3Y)) {
                                    effect3Y = shapes[shapeIndex].effect3Y;
                                }

                                SpriteDrawer.drawFrame(gfx, inputD.frames[effect3Frame].frameId,
                                        posX + effect3X + inputD.frames[effect3Frame].offsetX,
                                        posY + effect3Y + inputD.frames[effect3Frame].offsetY, constants[0],
                                        constants[8]);
                                effect3Frame += constants[5];
                                // Only this effect checks frames with isSet before comparing its
                                // length.
                                if (isSet(inputD.frames) && (isAtLeast8(effect3Frame, inputD.frames.length))) {
                                    inputD = null;
                                    effect3Y = effect3X = effect3Frame = constants[0];
                                }
                            }
                        } else {
                            if (isSet(inputA)) {
                                if (isSolidTile(effect1X)) {
                                    effect1X = shapes[shapeIndex].effect1X;
                                }

                                if (isSolidTile(effect1Y)) {
                                    effect1Y = shapes[shapeIndex].effect1Y;
                                }

                                // Mirrored counterpart: offsets are subtracted from posX and
                                // constants[10] is passed as the flip argument.
                                SpriteDrawer.drawFrame(gfx, inputA.frames[effect1Frame].frameId,
                                        posX - effect1X - inputA.frames[effect1Frame].offsetX,
                                        posY + effect1Y + inputA.frames[effect1Frame].offsetY, constants[10],
                                        constants[8]);
                                effect1Frame += constants[5];
                                if (isAtLeast8(effect1Frame, inputA.frames.length)) {
                                    inputA = null;
                                    effect1Frame = constants[0];
                                    effect1X = constants[0];
                                    effect1Y = constants[0];
                                }
                            }

                            if (isSet(anchor)) {
                                if (isSolidTile(effect2X)) {
                                    effect2X = shapes[shapeIndex].effect2X;
                                }

                                if (isSolidTile(effect2Y)) {
                                    effect2Y = shapes[shapeIndex].effect2Y;
                                }

                                SpriteDrawer.drawFrame(gfx, anchor.frames[effect2Frame].frameId,
                                        posX - effect2X - anchor.frames[effect2Frame].offsetX,
                                        posY + effect2Y + anchor.frames[effect2Frame].offsetY, constants[10],
                                        constants[8]);
                                effect2Frame += constants[5];
                                if (isAtLeast8(effect2Frame, anchor.frames.length)) {
                                    anchor = null;
                                    effect2Frame = constants[0];
                                    effect2X = constants[0];
                                    effect2Y = constants[0];
                                }
                            }

                            if (isSet(inputD)) {
                                if (isSolidTile(effect3X)) {
                                    effect3X = shapes[shapeIndex].effect3X;
                                }

                                if (isSolidTile(effect3Y)) {
                                    effect3Y = shapes[shapeIndex].effect3Y;
                                }

                                SpriteDrawer.drawFrame(gfx, inputD.frames[effect3Frame].frameId,
                                        posX - effect3X - inputD.frames[effect3Frame].offsetX,
                                        posY + effect3Y + inputD.frames[effect3Frame].offsetY, constants[10],
                                        constants[8]);
                                effect3Frame += constants[5];
                                if (isSet(inputD.frames) && isAtLeast8(effect3Frame, inputD.frames.length)) {
                                    inputD = null;
                                    effect3Frame = constants[0];
                                    effect3X = constants[0];
                                    effect3Y = constants[0];
                                }
                            }
                        }

                        // The sequence moves on only after a full pass without an exception. The
                        // isBeyondRange test above then decides whether another entry remains.
                        shapeIndex += constants[5];
                    } catch (Exception e) {
                        System.out.println(labels[constants[34]]);
                    }
                } else {
                    // With no sequence playing, or once it has ended, the unit is still drawn
                    // through draw2, just without new shape effects.
                    draw2(gfx);
                }

                // Once created, the projectile is drawn on every call, whether or not a shape is
                // playing.
                if (isSet(pathfinder)) {
                    pathfinder.draw(gfx);
                }

                // Each hazard hits either target or targetUnit. On its first call, while started
                // fails isSolidTile, it applies its impact and spawns a hit effect at posY minus
                // the target height shifted right by constants[5]. Setting started then stops the
                // impact from repeating.
                if (isSet(hazards)) {
                    for (int i = constants[0]; !isAtLeast8(i, hazards.length); i++) {
                        if (isSet(hazards[i])) {
                            if (isSet(hazards[i].target)) {
                                if (isSolidTile(hazards[i].started ? 1 : 0)) {
                                    hazards[i].target.checkTimeout();
                                    // checkTimeout runs before this unit is stored as the target's
                                    // anchor.
                                    hazards[i].target.anchor = this;
                                    // Targets whose kind2 is constants[98] or constants[99] get no
                                    // hit effect but are still marked and drawn.
                                    if (isDifferent(hazards[i].target.kind2, constants[98])
                                            && isDifferent(hazards[i].target.kind2, constants[99])) {
                                        GameData.spawnHitEffect(hazards[i].target.frameIndex2,
                                                hazards[i].target.posY
                                                        - (hazards[i].target.height >> constants[5]),
                                                facing2);
                                    }

                                    hazards[i].started = constants[5] != 0;
                                }

                                SpriteDrawer.drawFrame(gfx, hazards[i].currentFrameId(),
                                        hazards[i].target.frameIndex2,
                                        hazards[i].target.posY, constants[0], constants[18]);
                            } else if (isSet(hazards[i].targetUnit)) {
                                if (isSolidTile(hazards[i].started ? 1 : 0)) {
                                    // A unit target's stateCode and mode are changed only when its
                                    // anchorX2 passes isNonNegative. The hit effect is spawned
                                    // either way.
                                    if (isNonNegative(hazards[i].targetUnit.anchorX2)) {
                                        hazards[i].targetUnit.stateCode = (byte) constants[7];
                                        hazards[i].targetUnit.setModeIndex(constants[23]);
                                    }

                                    GameData.spawnHitEffect(hazards[i].targetUnit.posX,
                                            hazards[i].targetUnit.posY
                                                    - (hazards[i].targetUnit.hitboxHeight >> constants[5]),
                                            facing2);
                                    hazards[i].started = constants[5] != 0;
                                }

                                SpriteDrawer.drawFrame(gfx, hazards[i].currentFrameId(),
                                        hazards[i].targetUnit.posX,
                                        hazards[i].targetUnit.posY, constants[0], constants[18]);
                            }

                            // Advances by constants[5] per call. The slot is set to null once the
                            // counter reaches anim.frames.length.
                            hazards[i].frame += constants[5];
                            if (isAtLeast8(hazards[i].frame,
                                    hazards[i].anim.frames.length)) {
                                hazards[i] = null;
                            }
                        }
                    }
                }

                // inputB and collider advance only on ticks where GameLoop.tick % constants[10]
                // passes isSolidTile, so they step more slowly than the shape effects, which
                // advance every call. When one finishes, its index returns to constants[54] and
                // its animation is dropped.
                if (isNonNegative(baseLevel) && isSet(inputB)) {
                    SpriteDrawer.drawFrame(gfx, inputB.frames[baseLevel].frameId,
                            posX + inputB.frames[baseLevel].offsetX,
                            posY + inputB.frames[baseLevel].offsetY, constants[0],
                            constants[8]);
                    if (isSolidTile(GameLoop.tick % constants[10])) {
                        baseLevel += constants[5];
                        if (isAtLeast8(baseLevel, inputB.frames.length)) {
                            baseLevel = constants[54];
                            inputB = null;
                        }
                    }
                }

                if (isNonNegative(pose) && isSet(collider)) {
                    SpriteDrawer.drawFrame(gfx, collider.frames[pose].frameId,
                            posX + collider.frames[pose].offsetX,
                            posY + collider.frames[pose].offsetY, constants[0],
                            constants[8]);
                    if (isSolidTile(GameLoop.tick % constants[10])) {
                        pose += constants[5];
                        if (isAtLeast8(pose, collider.frames.length)) {
                            pose = constants[54];
                            collider = null;
                        }
                    }
                }

                // The first iconStage threshold that isBeyondRange accepts picks the sprite. If
                // none does, the last two sprites alternate according to the tick test.
                if (isSolid(hasGraphic ? 1 : 0)) {
                    if (isBeyondRange(iconStage, constants[10])) {
                        SpriteDrawer.drawFrame(gfx, constants[100], posX, posY - shield,
                                constants[0], constants[8]);
                    } else if (isBeyondRange(iconStage, constants[7])) {
                        SpriteDrawer.drawFrame(gfx, constants[101], posX, posY - shield,
                                constants[0], constants[8]);
                    } else if (isBeyondRange(iconStage, constants[34])) {
                        SpriteDrawer.drawFrame(gfx, constants[102], posX, posY - shield,
                                constants[0], constants[8]);
                    } else if (isSolidTile(GameLoop.tick % constants[10])) {
                        SpriteDrawer.drawFrame(gfx, constants[103], posX, posY - shield,
                                constants[0], constants[8]);
                    } else {
                        SpriteDrawer.drawFrame(gfx, constants[104], posX, posY - shield,
                                constants[0], constants[8]);
                    }
                }

                // Exceptions from motion.draw are printed and swallowed, so the missile, hitboxes
                // and shadow are still drawn.
                try {
                    if (isSet(motion)) {
                        motion.draw(gfx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isSet(missile)) {
                    missile.draw(gfx);
                }

                // Markers are drawn only for the directions that never use the baseY offset.
                if (isDifferent(direction, constants[5]) && isDifferent(direction, constants[30])) {
                    for (int i = constants[0]; !isAtLeast8(i, hitboxes.size()); i++) {
                        ((Marker) hitboxes.elementAt(i)).draw(gfx);
                    }
                }

                // The shadow is drawn last, so it appears over everything this method painted
                // before it.
                drawShadow(gfx, posX, posY - computeAnchorOffset(), -drawOffsetY);
            }
        }
    }

    private static boolean isDifferent(int first, int second) {
        return first != second;
    }

    /**
     * Same two-layer painting as drawUnit, but for lastAnimFrame. The frame argument comes from
     * direction2 in the stride formula, or from resolveFrameX for the other directions.
     */
    private void drawBottom(GfxContext gfx, int x, int y, int facing) {
        Animation frame = getAnimation(lastAnimFrame, constants[0] != 0);
        int offY = constants[0];
        if ((!isDifferent(direction, constants[5]) || isEqual22(direction, constants[30])) && isAtMost(baseY, constants[5])) {
            offY = baseY * facing;
        }

        if (isSet(frame)) {
            int px = x + chooseStance();
            int py = y + offY - getBaseOffset();
            int frameA;
            if (isDifferent(direction, constants[5])
                    && isDifferent(direction, constants[30])) {
                frameA = constants[4] + direction2 * constants[6];
            } else {
                frameA = resolveFrameX();
            }

            int flipA;
            if (isEqual22(facing2, constants[5])) {
                flipA = constants[0];
            } else {
                flipA = constants[10];
            }

            frame.paintBottomEffect(gfx, px, py, frameA, flipA);
            int px2 = x + chooseStance();
            int py2 = y + offY - getBaseOffset();
            int frameB;
            if (isDifferent(direction, constants[5])
                    && isDifferent(direction, constants[30])) {
                frameB = constants[4] + direction2 * constants[6];
            } else {
                frameB = resolveFrameX();
            }

            int flipB;
            if (isEqual22(facing2, constants[5])) {
                flipB = constants[0];
            } else {
                flipB = constants[10];
            }

            frame.paintTopEffect(gfx, px2, py2, frameB, flipB);
        }

    }

    /**
     * Paints only the bottom layer of the flags animation, passing scaleBy(facing) as the frame
     * argument and constants[0] as the flip. On ticks where GameLoop.tick % constants[30] passes
     * isSolidTile, layer moves on by constants[5], wrapping at groupCount.
     */
    public final void drawScaled(GfxContext gfx, int x, int y, int facing) {
        Animation anim;
        if (isSet(anim = getAnimation(flags, constants[0] != 0))) {
            if (isSolidTile(GameLoop.tick % constants[30])) {
                // Groups are counted as effectGroups.size() divided by constants[6], so integer
                // division drops a partial group. A count that passes isSolidTile is replaced with
                // constants[5] before it is used as the modulo divisor.
                int groupCount = anim.effectGroups.size() / constants[6];
                if (isSolidTile(groupCount)) {
                    groupCount = constants[5];
                }

                // The result is cast to byte, so any value above 127 wraps to a negative number.
                layer = (byte) ((layer + constants[5]) % groupCount);
            }
            anim.paintBottomEffect(gfx, x, y, scaleBy(facing), constants[0]);
        }
    }
}
