/*
 * Draws one game unit onto a Renderer each frame. It works out a vertical offset, which some types
 * bob through a byte table, then picks a sprite path from the type, the animation flag and the
 * state. When the unit is the screen's held item it also draws a health bar and status icons, and
 * it ends with cycling markers for the blocked, airborne and locked flags. Drawing both reads and
 * advances per-instance state (bobFrame, frameStep, frameIndex) and caches sprite size in anchorX
 * and height. Indices and thresholds come from the static constants table, and error text prefixes
 * come from messages.
 */
package game;

public final class Unit extends GameObject {
    /**
     * Index into frameSets; draw also compares it with many constants entries to choose bobbing,
     * the draw path, the health bar layout and the bar's vertical lift.
     */
    public int typeIndex;
    public int subType;
    /**
     * Index into GameScreen.rawBytes for the bobbing offset; draw only advances it for the bobbing
     * types and resets it to constants[1] once it passes the table's last usable index.
     */
    private byte bobFrame;
    public boolean removed;
    public short counter;
    /**
     * Facing. A positive value draws whole images and part-based frames unflipped. In the
     * frame-sequence path, equality with constants[4] mirrors each part instead.
     */
    public int direction = Unit.constants[4];
    public GameScreen target;
    /**
     * Current hit points; together with index it gives the health bar's fill ratio.
     */
    public int health;
    /**
     * Position within getType().frameSequence; wraps back to constants[1] after the last entry.
     */
    private int frameStep;
    public int posY;
    /**
     * Sprite width. Non-animated units measure it lazily from image constants[1] while it is zero;
     * animated units have it overwritten with constants[41] on every draw. It sizes the health bar
     * and offsets the lock markers horizontally.
     */
    public int anchorX;
    public int speed;
    /**
     * Sprite height, cached or overwritten the same way as anchorX; status icons and markers are
     * placed relative to it.
     */
    public int height;
    public boolean blocked;
    /**
     * Compared with constants entries to pick the timed-shrink path, to freeze frame advance and
     * to hide the health bar.
     */
    public int state;
    public boolean alive;
    public int posX;
    /**
     * Status effect selector: its value picks ROUND or SQUARE effect drawing and also indexes
     * EffectIcons.icons.
     */
    public short friction2;
    public int reward;
    /**
     * Current frame: an index into getType().frames for animated units, or into spriteData.images
     * for whole-image units.
     */
    private int frameIndex;
    /**
     * Shared lookup table; every index, threshold, colour, tile id and anchor in draw is read from
     * it.
     */
    private static int[] constants;
    /**
     * Millisecond timestamp that the timed-shrink path compares with System.currentTimeMillis();
     * draw only reads it.
     */
    private long lastTick;
    public boolean animated;
    public boolean airborne2;
    public boolean locked;
    /**
     * Per-type sprite data, indexed by typeIndex.
     */
    public static UnitType[] frameSets;
    /**
     * Used by draw as the health maximum, unless health exceeds it.
     */
    public int index;
    public boolean airborne;
    /**
     * Prefix strings for error output; separate entries label the inner and outer failure reports.
     */
    private static String[] messages;

    /**
     * Draws the unit, its health bar and its status markers.
     */
    public final void draw(Renderer canvas) {
        try {
            // Nothing is drawn when isVisible reports false, and in that case bobFrame does not
            // advance either.
            if (!isNonZero(isVisible() ? 1 : 0)) {
                return;
            }
            // baseOffset is the y used by most later drawing, so bobbing shifts the sprite, the
            // bar and the markers together without changing posY.
            int baseOffset = posY;
            // some types bob up and down
            if (!differs(typeIndex, constants[148]) || !differs(typeIndex, constants[149])
                    || !differs(typeIndex, constants[150]) || equalInts(typeIndex, constants[151])) {
                // The index advances on every visible draw call, not on every clock tick, so the
                // bob speed follows the draw rate.
                bobFrame += constants[4];
                // The wrap check runs before the read below, so the rawBytes index stays within
                // the table.
                if (isGreater(bobFrame, GameScreen.rawBytes.length - constants[4])) {
                    bobFrame = (byte) constants[1];
                }
            }
            // Only a bobFrame above constants[54] adds its table byte; units that never bob keep
            // whatever value the field already holds.
            if (isGreater(bobFrame, constants[54])) {
                baseOffset += GameScreen.rawBytes[bobFrame];
            }
            UnitType spriteData = frameSets[typeIndex];
            // Whole-image units measure image constants[1] once, with zero meaning not yet
            // measured. Animated units get the fixed size constants[41] on every call, so any
            // earlier measured value is replaced.
            if (isZero(animated ? 1 : 0)) {
                if (isZero(anchorX)) {
                    anchorX = Renderer.imageWidth(spriteData.images[constants[1]]);
                }
                if (isZero(height)) {
                    height = Renderer.imageHeight(spriteData.images[constants[1]]);
                }
            } else {
                anchorX = constants[41];
                height = constants[41];
            }
            // The underlay goes down before the sprite and the overlay after it, both at the
            // bobbed position.
            drawUnderlay(canvas, posX, baseOffset, constants[1]);
            try {
                // Flip value for the whole-image paths: constants[1] for a positive direction,
                // otherwise constants[5]; type constants[152] is forced to constants[1] whatever
                // its facing.
                int drawMode;
                if (isPositive(direction)) {
                    drawMode = constants[1];
                } else {
                    drawMode = constants[5];
                }
                if (equalInts(typeIndex, constants[152])) {
                    drawMode = constants[1];
                }
                // Per the comparison helpers, the timed-shrink branch below runs only when
                // typeIndex is constants[63] or constants[64] and state equals constants[4]; every
                // other unit takes this branch.
                if (differs(typeIndex, constants[63]) && !equalInts(typeIndex, constants[64])
                        || !equalInts(state, constants[4])) {
                    if (isNonZero(animated ? 1 : 0)) {
                        if (isNotNull(getType().frames)) {
                            // Types below constants[147] draw every part of the current frame
                            // without advancing the animation. Other types step through
                            // frameSequence, skip hidden parts and clamp their source regions.
                            if (isLessThan(typeIndex, constants[147])) {
                                Frame frame = getType().frames[frameIndex];
                                // Draws one region per part. offsetsX gives the part count, so
                                // regionIds and offsetsY must be at least that long.
                                for (int part = constants[1]; !atLeast(part, frame.offsetsX.length); part++) {
                                    UnitType type = getType();
                                    byte regionId = frame.regionIds[part];
                                    Region region = type.regions[regionId];
                                    // Facing away subtracts the x offset, so parts mirror around
                                    // posX, and uses different transform and anchor constants.
                                    if (isPositive(direction)) {
                                        canvas.drawRegion(getType().images[constants[1]], region.x, region.y,
                                                region.width, region.height, constants[1],
                                                posX + frame.offsetsX[part],
                                                baseOffset + frame.offsetsY[part] - constants[4], constants[21]);
                                    } else {
                                        canvas.drawRegion(getType().images[constants[1]], region.x, region.y,
                                                region.width, region.height, constants[5],
                                                posX - frame.offsetsX[part],
                                                baseOffset + frame.offsetsY[part] - constants[4], constants[25]);
                                    }
                                }
                            } else {
                                try {
                                    // advance the animation every other tick
                                    if (isZero(GameClock.tickCounter % constants[5]) && differs(state, constants[3])) {
                                        frameStep += constants[4];
                                        if (isGreater(frameStep, getType().frameSequence.length - constants[4])) {
                                            frameStep = constants[1];
                                        }
                                        frameIndex = getType().frameSequence[frameStep];
                                    }
                                    // Any exception here, such as a bad frame or region index, is
                                    // caught below and logged with typeIndex; paintLayers still
                                    // runs afterwards.
                                    Frame frame = getType().frames[frameIndex];
                                    for (int part = constants[1]; !atLeast(part, frame.offsetsX.length); part++) {
                                        if (isNonZero(frame.visibleFlags[part])) {
                                            UnitType type = getType();
                                            byte regionId = frame.regionIds[part];
                                            Region region = type.regions[regionId];
                                            int srcX = region.x;
                                            int srcY = region.y;
                                            int srcWidth = region.width;
                                            int srcHeight = region.height;
                                            int offsetX = frame.offsetsX[part];
                                            short offsetY = frame.offsetsY[part];
                                            // keep the region inside the sheet
                                            if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
                                                srcX = constants[1];
                                            }
                                            if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
                                                srcY = constants[1];
                                            }
                                            if (isGreater(srcX + srcWidth, getType().images[constants[1]].getWidth())) {
                                                srcWidth = getType().images[constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcHeight, getType().images[constants[1]].getHeight())) {
                                                srcHeight = getType().images[constants[1]].getHeight() - srcY;
                                            }
                                            int partFlip;
                                            // Each part has its own flip from flipFlags: a flag
                                            // equal to constants[4] gives transform constants[5].
                                            if (equalInts(frame.flipFlags[part], constants[4])) {
                                                partFlip = constants[5];
                                            } else {
                                                partFlip = constants[1];
                                            }
                                            // mirror the part when the unit faces the other way
                                            if (equalInts(direction, constants[4])) {
                                                if (equalInts(partFlip, constants[5])) {
                                                    partFlip = constants[1];
                                                    offsetX += srcWidth;
                                                } else {
                                                    partFlip = constants[5];
                                                    offsetX = -(offsetX + srcWidth);
                                                }
                                            }
                                            // These parts are placed from posY rather than
                                            // baseOffset, with anchor constants[1].
                                            canvas.drawRegion(getType().images[constants[1]], srcX, srcY, srcWidth,
                                                    srcHeight, partFlip, posX + offsetX, posY + offsetY, constants[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder(messages[constants[1]])
                                            .append(this.typeIndex)));
                                }
                                // Called after the part loop even when that loop failed.
                                paintLayers(canvas);
                            }
                        }
                    } else if (equalInts(typeIndex, constants[55]) && differs(state, constants[8])) {
                        canvas.drawRegion(spriteData.images[frameIndex], constants[1], constants[1],
                                Renderer.imageWidth(spriteData.images[frameIndex]),
                                Renderer.imageHeight(spriteData.images[frameIndex]),
                                drawMode, posX, baseOffset, Anchors.DEFAULT);
                    } else {
                        canvas.drawRegion(spriteData.images[frameIndex], constants[1], constants[1],
                                Renderer.imageWidth(spriteData.images[frameIndex]),
                                Renderer.imageHeight(spriteData.images[frameIndex]),
                                drawMode, posX, baseOffset, Anchors.DEFAULT);
                    }
                } else {
                    // the sprite shrinks as time since the last tick passes
                    long currentTime;
                    // Timed shrink by time since lastTick. Under 400 ms the full height is drawn,
                    // under 800 ms the height times constants[3] over constants[6], under 1200 ms
                    // the height over constants[3], and from 1200 ms on no sprite at all. Example:
                    // 500 ms elapsed takes the second branch.
                    if (isNegative(compareLong((currentTime = System.currentTimeMillis()) - lastTick, 400L))) {
                        canvas.drawRegion(spriteData.images[frameIndex], constants[1], constants[1],
                                Renderer.imageWidth(spriteData.images[frameIndex]),
                                Renderer.imageHeight(spriteData.images[frameIndex]),
                                drawMode, posX, baseOffset, Anchors.DEFAULT);
                    } else if (isNegative(compareLong(currentTime - lastTick, 800L))) {
                        canvas.drawRegion(spriteData.images[frameIndex], constants[1], constants[1],
                                Renderer.imageWidth(spriteData.images[frameIndex]),
                                constants[3] * Renderer.imageHeight(spriteData.images[frameIndex]) / constants[6],
                                drawMode, posX, baseOffset, Anchors.DEFAULT);
                    } else if (isNegative(compareLong(currentTime - lastTick, 1200L))) {
                        canvas.drawRegion(spriteData.images[frameIndex], constants[1], constants[1],
                                Renderer.imageWidth(spriteData.images[frameIndex]),
                                Renderer.imageHeight(spriteData.images[frameIndex]) / constants[3],
                                drawMode, posX, baseOffset, Anchors.DEFAULT);
                    }
                    // The tile cycles on tickCounter modulo constants[8]. The thresholds are
                    // tested in order, so the first one above the residue picks the tile, and
                    // residues past the last threshold draw none.
                    if (isLessThan(GameClock.tickCounter % constants[8], constants[5])) {
                        Painter.drawTile(canvas, constants[153], posX, baseOffset, constants[1], Anchors.DEFAULT);
                    } else if (isLessThan(GameClock.tickCounter % constants[8], constants[2])) {
                        Painter.drawTile(canvas, constants[154], posX, baseOffset, constants[1], Anchors.DEFAULT);
                    } else if (isLessThan(GameClock.tickCounter % constants[8], constants[7])) {
                        Painter.drawTile(canvas, constants[155], posX, baseOffset, constants[1], Anchors.DEFAULT);
                    }
                }
                // Skipped if any earlier step in this try throws.
                drawOverlay(canvas, posX, baseOffset, constants[1]);
            } catch (Exception e2) {
                // Inner failures print each stack frame with prefix messages[constants[4]];
                // drawing then continues with the bar and markers.
                StackTraceElement[] stackTrace = e2.getStackTrace();
                int length = stackTrace.length;
                for (int n = constants[1]; !atLeast(n, length); n++) {
                    StackTraceElement s = stackTrace[n];
                    System.out.println(String.valueOf(new StringBuilder(messages[constants[4]]).append(s)));
                }
            }
            // drawYOffset lets the bar and icons be lifted for certain types without moving the
            // flag markers drawn later from baseOffset.
            int drawYOffset = baseOffset;
            // The health bar and the raised icon layout appear only when this unit equals the
            // GameScreen instance's heldItem and state is not constants[4].
            if (isNotNull(GameScreen.getInstance().heldItem)
                    && isNonZero(GameScreen.getInstance().heldItem.equals(this) ? 1 : 0)
                    && differs(state, constants[4])) {
                if (isNonZero(animated ? 1 : 0)) {
                    // globalScale is max(index, health), so HPRate stays within 0 to 100 for
                    // non-negative health. Example: health 30, index 60 gives 50, while health 80,
                    // index 60 gives 100. If both are zero the division throws and the outer catch
                    // skips the remaining markers.
                    int globalScale = index;
                    if (isLessThan(globalScale, health)) {
                        globalScale = health;
                    }
                    int HPRate = (int) (health * 100L / globalScale);
                    int sizeRate = anchorX;
                    int sizeRateY = constants[2];
                    // Because this branch is only entered when animated holds, the last operand is
                    // already true here, so the bar always gets thickness constants[7] and a width
                    // grown by sizeRate / constants[5].
                    if (!differs(friction2, constants[4]) || !differs(friction2, constants[5])
                            || !differs(friction2, constants[3]) || isNonZero(animated ? 1 : 0)) {
                        sizeRateY = constants[7];
                        sizeRate += sizeRate / constants[5];
                    }
                    // The bar is two wider than sizeRate. W is the filled part, hpBarWidth *
                    // HPRate / constants[60], and never falls below constants[5].
                    int hpBarWidth = 2 + sizeRate;
                    int W = hpBarWidth * HPRate / constants[60];
                    if (isLessThan(W, constants[5])) {
                        W = constants[5];
                    }
                    // Types constants[109] and constants[115] raise the bar and icons by
                    // constants[21].
                    if (!differs(typeIndex, constants[109]) || equalInts(typeIndex, constants[115])) {
                        drawYOffset = baseOffset - constants[21];
                    }
                    // Paint order matters: full-width background in constants[156], the filled
                    // part in getStatusCode's colour, then an outline in constants[1] over both.
                    // Types constants[94] and constants[121] show tile constants[157] instead of a
                    // bar.
                    if (differs(typeIndex, constants[94]) && differs(typeIndex, constants[121])) {
                        canvas.setColor(constants[156]);
                        canvas.fillRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], hpBarWidth, sizeRateY);
                        canvas.setColor(this.getStatusCode());
                        canvas.fillRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], W, sizeRateY);
                        canvas.setColor(constants[1]);
                        canvas.drawRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], hpBarWidth, sizeRateY);
                    } else {
                        Painter.drawTile(canvas, constants[157], posX, drawYOffset - height, constants[1], constants[34]);
                    }
                } else {
                    int globalScale = index;
                    if (isLessThan(globalScale, health)) {
                        globalScale = health;
                    }
                    int HPRate = (int) (health * 100L / globalScale);
                    int sizeRate = anchorX;
                    // Whole-image types above constants[93] base the bar on half... on anchorX /
                    // constants[5] instead of the full anchorX.
                    if (isGreater(typeIndex, constants[93])) {
                        sizeRate = anchorX / constants[5];
                    }
                    int sizeRateY = constants[2];
                    // Here the widening applies only when friction2 matches one of the first three
                    // checks, since animated is false in this branch.
                    if (!differs(friction2, constants[4]) || !differs(friction2, constants[5])
                            || !differs(friction2, constants[3]) || isNonZero(animated ? 1 : 0)) {
                        sizeRateY = constants[7];
                        sizeRate += sizeRate / constants[5];
                    }
                    int hpBarWidth = 2 + sizeRate;
                    int W = hpBarWidth * HPRate / constants[60];
                    if (isLessThan(W, constants[5])) {
                        W = constants[5];
                    }
                    if (!differs(typeIndex, constants[109]) || equalInts(typeIndex, constants[115])) {
                        drawYOffset = baseOffset - constants[21];
                    }
                    if (differs(typeIndex, constants[94]) && differs(typeIndex, constants[121])) {
                        canvas.setColor(constants[156]);
                        canvas.fillRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], hpBarWidth, sizeRateY);
                        canvas.setColor(this.getStatusCode());
                        canvas.fillRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], W, sizeRateY);
                        canvas.setColor(constants[1]);
                        canvas.drawRect(posX - hpBarWidth / constants[5] - constants[4],
                                drawYOffset - height - constants[13], hpBarWidth, sizeRateY);
                    } else {
                        Painter.drawTile(canvas, constants[157], posX, drawYOffset - height, constants[1], constants[34]);
                    }
                }
                // With an active effect, the icon sits constants[27] above the sprite top: the
                // first two effect values use ROUND, the third uses SQUARE, and other positive
                // values draw no icon. The alive tile is then placed higher, at constants[29], to
                // clear it.
                if (isPositive(friction2)) {
                    if (equalInts(friction2, constants[4])) {
                        Effects.ROUND.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                                drawYOffset - height - constants[27], constants[5], Effects.FLAGS);
                    } else if (equalInts(friction2, constants[5])) {
                        Effects.ROUND.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                                drawYOffset - height - constants[27], constants[5], Effects.FLAGS);
                    } else if (equalInts(friction2, constants[3])) {
                        Effects.SQUARE.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                                drawYOffset - height - constants[27], constants[5], Effects.FLAGS);
                    }
                    if (isNonZero(alive ? 1 : 0)) {
                        Painter.drawTile(canvas, constants[158], posX, drawYOffset - height - constants[29],
                                constants[1], constants[34]);
                    }
                } else if (isNonZero(alive ? 1 : 0)) {
                    Painter.drawTile(canvas, constants[158], posX, drawYOffset - height - constants[16],
                            constants[1], constants[34]);
                }
            } else if (isPositive(friction2)) {
                if (equalInts(friction2, constants[4])) {
                    Effects.ROUND.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                            baseOffset - height - constants[21], constants[5], Effects.FLAGS);
                } else if (equalInts(friction2, constants[5])) {
                    Effects.ROUND.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                            baseOffset - height - constants[21], constants[5], Effects.FLAGS);
                } else if (equalInts(friction2, constants[3])) {
                    Effects.SQUARE.drawEffect(canvas, EffectIcons.icons[friction2], posX,
                            baseOffset - height - constants[21], constants[5], Effects.FLAGS);
                }
                if (isNonZero(alive ? 1 : 0)) {
                    Painter.drawTile(canvas, constants[158], posX, baseOffset - height - constants[23],
                            constants[1], constants[34]);
                }
            } else if (isNonZero(alive ? 1 : 0)) {
                Painter.drawTile(canvas, constants[158], posX, baseOffset - height - constants[6],
                        constants[1], constants[34]);
            }
            // The blocked marker alternates between two tiles on tickCounter modulo constants[5],
            // centred halfway down the sprite.
            if (isNonZero(blocked ? 1 : 0)) {
                if (isZero(GameClock.tickCounter % constants[5])) {
                    Painter.drawTile(canvas, constants[159], posX, baseOffset - height / constants[5],
                            constants[1], constants[3]);
                } else {
                    Painter.drawTile(canvas, constants[160], posX, baseOffset - height / constants[5],
                            constants[1], constants[3]);
                }
            }
            if (isNonZero(airborne2 ? 1 : 0)) {
                Painter.drawTile(canvas, constants[161], posX, baseOffset, constants[1], constants[34]);
            }
            if (isNonZero(airborne ? 1 : 0)) {
                // The airborne marker cycles on tickCounter modulo constants[7]. Residues matching
                // the first two checks give tile constants[164], the next two give constants[163],
                // and constants[2] or constants[6] give constants[162]; any other residue draws
                // nothing.
                int step = GameClock.tickCounter % constants[7];
                if (isNonZero(step) && differs(step, constants[4])) {
                    if (differs(step, constants[5]) && differs(step, constants[3])) {
                        if (!differs(step, constants[2]) || equalInts(step, constants[6])) {
                            Painter.drawTile(canvas, constants[162], posX, baseOffset - height - constants[6],
                                    constants[1], constants[3]);
                        }
                    } else {
                        Painter.drawTile(canvas, constants[163], posX, baseOffset - height - constants[6],
                                constants[1], constants[3]);
                    }
                } else {
                    Painter.drawTile(canvas, constants[164], posX, baseOffset - height - constants[6],
                            constants[1], constants[3]);
                }
            }
            // Everything after this is the locked marker, so unlocked units stop here.
            if (!isNonZero(locked ? 1 : 0)) {
                return;
            }
            // The locked marker steps on tickCounter modulo constants[17]. Each group of four
            // matched residues cycles tiles constants[165] to constants[168] at one of four spots
            // around the sprite; residues matching no branch draw nothing.
            int pos = GameClock.tickCounter % constants[17];
            if (isZero(pos)) {
                Painter.drawTile(canvas, constants[165], posX - anchorX / constants[5],
                        baseOffset - height + height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[4])) {
                Painter.drawTile(canvas, constants[166], posX - anchorX / constants[5],
                        baseOffset - height + height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[5])) {
                Painter.drawTile(canvas, constants[167], posX - anchorX / constants[5],
                        baseOffset - height + height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[3])) {
                Painter.drawTile(canvas, constants[168], posX - anchorX / constants[5],
                        baseOffset - height + height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[2])) {
                Painter.drawTile(canvas, constants[165],
                        posX + anchorX / constants[5], baseOffset - height, constants[1], constants[3]);
            } else if (equalInts(pos, constants[6])) {
                Painter.drawTile(canvas, constants[166],
                        posX + anchorX / constants[5], baseOffset - height, constants[1], constants[3]);
            } else if (equalInts(pos, constants[7])) {
                Painter.drawTile(canvas, constants[167],
                        posX + anchorX / constants[5], baseOffset - height, constants[1], constants[3]);
            } else if (equalInts(pos, constants[9])) {
                Painter.drawTile(canvas, constants[168],
                        posX + anchorX / constants[5], baseOffset - height, constants[1], constants[3]);
            } else if (equalInts(pos, constants[8])) {
                Painter.drawTile(canvas, constants[165],
                        posX - anchorX / constants[5], baseOffset, constants[1], constants[3]);
            } else if (equalInts(pos, constants[10])) {
                Painter.drawTile(canvas, constants[166],
                        posX - anchorX / constants[5], baseOffset, constants[1], constants[3]);
            } else if (equalInts(pos, constants[11])) {
                Painter.drawTile(canvas, constants[167],
                        posX - anchorX / constants[5], baseOffset, constants[1], constants[3]);
            } else if (equalInts(pos, constants[12])) {
                Painter.drawTile(canvas, constants[168],
                        posX - anchorX / constants[5], baseOffset, constants[1], constants[3]);
            } else if (equalInts(pos, constants[13])) {
                Painter.drawTile(canvas, constants[165],
                        posX + anchorX / constants[5], baseOffset - height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[14])) {
                Painter.drawTile(canvas, constants[166],
                        posX + anchorX / constants[5], baseOffset - height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[15])) {
                Painter.drawTile(canvas, constants[167],
                        posX + anchorX / constants[5], baseOffset - height / constants[2], constants[1], constants[3]);
            } else if (equalInts(pos, constants[16])) {
                Painter.drawTile(canvas, constants[168],
                        posX + anchorX / constants[5], baseOffset - height / constants[2], constants[1], constants[3]);
            }
        } catch (Exception e) {
            // Outer failures print messages[constants[5]] and then each stack frame with prefix
            // messages[constants[3]]; whatever remained of this draw is skipped.
            System.out.println(messages[constants[5]]);
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            for (int n = constants[1]; !atLeast(n, length); n++) {
                StackTraceElement s = stackTrace[n];
                System.out.println(String.valueOf(new StringBuilder(messages[constants[3]]).append(s)));
            }
        }
    }

}
