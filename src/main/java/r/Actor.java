/*
 * Draws one actor per call: advances per-type animation counters, then chooses one sprite path.
 * The paths are multi-piece frames, a tick-driven frame sequence with clipping and mirroring, a
 * whole image, or a version that shrinks over time. Around the sprite it draws back and front
 * layers, then a health bar when World's cursor2 is this actor, a status text and tick-cycled
 * effect icons. animFrame, frameSeqPos and curFrameIdx carry over between calls, and px and posZ
 * are cached sprite sizes that later place the bar and icons. Exceptions are caught and printed,
 * so one bad sprite does not stop the caller's frame loop.
 */
package r;

/**
 * An animated actor: draws its sprite frames, health bar and status effects.
 */
public final class Actor extends GameObject {
    /**
     * Index into baseMobImg and the value compared against the type ids in constants90 to pick
     * animation, bar and icon variants.
     */
    public int mobType;
    public int animTick;
    /**
     * Index into World.bytes; it is stepped and wrapped for four mob types, and the byte it
     * selects is added to the vertical draw position.
     */
    private byte animFrame;
    public boolean enabled;
    public short subState;
    /**
     * Read during construction, so constants90 must already be filled before the first Actor is
     * created. Otherwise the initializer throws.
     */
    public int posX = Actor.constants90[4];
    /**
     * Its sign decides the facing: positive draws unmirrored, anything else mirrored, and the
     * piece offsets are negated.
     */
    public World scene;
    public int hp;
    /**
     * 刷新帧的？位置（索引）
     */
    private int frameSeqPos;
    /**
     * Base vertical draw position; draw copies it into a local before adding the bob offset.
     */
    public int splAnim;
    /**
     * Cached sprite width; it also sets the base health-bar length and the horizontal spread of
     * the orbit icons.
     */
    public int px;
    public int py;
    /**
     * Cached sprite height; the bar, status text and most icons are placed this far above the
     * vertical draw position.
     */
    public int posZ;
    public boolean isScreen;
    public int idleTimer;
    public boolean isPause;
    /**
     * Horizontal draw position passed as the x argument of every drawRegion and drawIcon call.
     */
    public int posY;
    /**
     * Positive values select a status text from Texts.statusTexts and, for three of them, a
     * thicker health bar.
     */
    public short hasShield;
    public static ResourceCache resourceCache;
    public int counter;
    /**
     * Index into the sprite's parts for piece-based drawing, or into set.images for whole-image
     * drawing.
     */
    private int curFrameIdx;
    /**
     * Supplies the type ids, offsets, colors and icon ids that draw compares against and passes
     * on.
     */
    private static int[] constants90;
    /**
     * Start time in milliseconds for the shrinking sprite; draw compares now - lastTick against
     * 400, 800 and 1200.
     */
    private long lastTick;
    public boolean needUpdate;
    public boolean needTarget;
    public boolean orbitEffect;
    public static SpriteData[] baseMobImg;
    /**
     * Maximum hp for the bar; draw raises it to hp when hp is larger.
     */
    public int hpAniType;
    public boolean flashEffect;
    /**
     * Prefixes printed before diagnostic output in the catch blocks, chosen by index.
     */
    private static String[] messages;

    public final void draw(Painter canvas) {
        try {
            // Nothing is drawn, overlays included, unless isNonZero58 accepts isBlocked().
            if (!isNonZero58(isBlocked() ? 1 : 0)) {
                return;
            }
            // Local vertical position for this call, so the bob offset below never changes splAnim
            // itself.
            int i = this.splAnim;
            // Only these four mob types step animFrame on every draw. It wraps back to the start
            // one entry before the end of World.bytes, so animFrame stays a valid index into that
            // array.
            if (!notEquals(this.mobType, constants90[148]) || !notEquals(this.mobType, constants90[149]) || !notEquals(this.mobType, constants90[150]) || isEqual25(this.mobType, constants90[151])) {
                animFrame += constants90[4];
                if (isEqual(animFrame, World.bytes.length - constants90[4])) {
                    animFrame = (byte) constants90[1];
                }
            }
            // The World.bytes offset is only applied when animFrame passes this check, so the bob
            // is a per-frame adjustment of i.
            if (isEqual(animFrame, constants90[54])) {
                i += World.bytes[animFrame];
            }
            // An out-of-range mobType throws here, and the outer catch ends this draw.
            SpriteData set = baseMobImg[this.mobType];
            // Sizes are cached lazily from the first image only while px or posZ still test zero.
            // In the other case both are overwritten on every call with the same table value.
            if (isZero47(needUpdate ? 1 : 0)) {
                if (isZero47(this.px)) {
                    this.px = Painter.getImageWidth(set.images[constants90[1]]);
                }
                if (isZero47(posZ)) {
                    posZ = Painter.getImageHeight(set.images[constants90[1]]);
                }
            } else {
                this.px = constants90[41];
                posZ = constants90[41];
            }
            // The back layer goes under the sprite and drawFrontLayer goes over it, both at (posY,
            // i).
            drawBackLayer(canvas, posY, i, constants90[1]);
            try {
                // Facing for whole-image drawing comes from the sign of posX. Mob type
                // constants90[152] is forced to the unmirrored transform.
                int direction2 = isPositive(posX) ? constants90[1] : constants90[5];
                if (isEqual25(this.mobType, constants90[152])) {
                    direction2 = constants90[1];
                }
                // The else branch, with the timed shrink, is taken only for mob types
                // constants90[63] or constants90[64] whose idleTimer matches constants90[4].
                if (notEquals(this.mobType, constants90[63]) && !isEqual25(this.mobType, constants90[64]) || !isEqual25(idleTimer, constants90[4])) {
                    if (isNonZero58(needUpdate ? 1 : 0)) {
                        // If the sprite has no parts, this needUpdate branch draws no sprite at
                        // all.
                        if (isNotNull18(getSpriteData().parts)) {
                            // Lower mob types draw the current frame's pieces without advancing
                            // curFrameIdx. When facing the other way, each x offset is subtracted
                            // instead of added.
                            if (isLess(this.mobType, constants90[147])) {
                                AnimFrame frame = getSpriteData().parts[curFrameIdx];
                                for (int part = constants90[1]; !isAtLeast(part, frame.xOffsets.length); part++) {
                                    SpriteData set1 = getSpriteData();
                                    byte idx = frame.pieceIds[part];
                                    SpritePiece piece = set1.children[idx];
                                    if (isPositive(posX)) {
                                        canvas.drawRegion(getSpriteData().images[constants90[1]], piece.x, piece.y, piece.width, piece.height, constants90[1], posY + frame.xOffsets[part], i + frame.yOffsets[part] - constants90[4], constants90[21]);
                                    } else {
                                        canvas.drawRegion(getSpriteData().images[constants90[1]], piece.x, piece.y, piece.width, piece.height, constants90[5], posY - frame.xOffsets[part], i + frame.yOffsets[part] - constants90[4], constants90[25]);
                                    }
                                }
                            } else {
                                Painter canvas1 = canvas;
                                Actor self = this;
                                try {
                                    // The frame sequence advances only on ticks that pass the
                                    // modulo test and while idleTimer differs from constants90[3].
                                    // frameSeqPos wraps one short of data.length, and curFrameIdx
                                    // is then read from data at that position.
                                    if (isZero47(MainLoop.tick % constants90[5]) && notEquals(self.idleTimer, constants90[3])) {
                                        self.frameSeqPos += constants90[4];
                                        if (isEqual(self.frameSeqPos, self.getSpriteData().data.length - constants90[4])) {
                                            self.frameSeqPos = constants90[1];
                                        }
                                        self.curFrameIdx = self.getSpriteData().data[self.frameSeqPos];
                                    }
                                    AnimFrame frame = self.getSpriteData().parts[self.curFrameIdx];
                                    for (int part = constants90[1]; !isAtLeast(part, frame.xOffsets.length); part++) {
                                        // Pieces whose visible flag is zero are skipped, leaving
                                        // that part of the frame blank.
                                        if (isNonZero58(frame.visible[part])) {
                                            SpriteData set1 = self.getSpriteData();
                                            byte idx = frame.pieceIds[part];
                                            SpritePiece piece;
                                            int sx = (piece = set1.children[idx]).x;
                                            int sy = piece.y;
                                            int sw = piece.width;
                                            int sh = piece.height;
                                            int offsetX = frame.xOffsets[part];
                                            short dy = frame.yOffsets[part];
                                            // keep the source region inside the image
                                            if (isEqual(sx, self.getSpriteData().images[constants90[1]].getWidth())) {
                                                sx = constants90[1];
                                            }
                                            if (isEqual(sy, self.getSpriteData().images[constants90[1]].getHeight())) {
                                                sy = constants90[1];
                                            }
                                            if (isEqual(sx + sw, self.getSpriteData().images[constants90[1]].getWidth())) {
                                                // Example: an image 64 wide, sx 40 and sw 30 give sw
                                                // = 64 - 40 = 24, so the region ends at the image
                                                // edge.
                                                sw = self.getSpriteData().images[constants90[1]].getWidth() - sx;
                                            }
                                            if (isEqual(sy + sh, self.getSpriteData().images[constants90[1]].getHeight())) {
                                                sh = self.getSpriteData().images[constants90[1]].getHeight() - sy;
                                            }
                                            // A piece's own flip flag gives its starting transform
                                            // before the actor's facing is applied.
                                            int mirrorBit = isEqual25(frame.flip[part], constants90[4]) ? constants90[5] : constants90[1];
                                            int mirror = mirrorBit;
                                            // Facing the other way toggles each piece's mirror and
                                            // moves its offset so the frame is reflected about
                                            // posY. An unflipped piece at offset 10 and width 20
                                            // goes to -(10 + 20) = -30. A flipped piece at 10 goes
                                            // to 10 + 20 = 30.
                                            if (isEqual25(self.posX, constants90[4])) {
                                                if (isEqual25(mirror, constants90[5])) {
                                                    mirror = constants90[1];
                                                    offsetX += sw;
                                                } else {
                                                    mirror = constants90[5];
                                                    offsetX = -(offsetX + sw);
                                                }
                                            }
                                            // This path draws at splAnim plus the piece offset, so
                                            // the bob offset held in i is not used here.
                                            canvas1.drawRegion(self.getSpriteData().images[constants90[1]], sx, sy, sw, sh, mirror, self.posY + offsetX, self.splAnim + dy, constants90[1]);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // A failure while drawing pieces is printed with the mobType
                                    // appended. paintBottom still runs afterwards.
                                    ex.printStackTrace();
                                    System.err.println(String.valueOf(new StringBuilder(messages[constants90[1]]).append(this.mobType)));
                                }
                                paintBottom(canvas);
                            }
                        }
                    } else if (isEqual25(this.mobType, constants90[55]) && notEquals(idleTimer, constants90[8])) {
                        // Draws the whole image at curFrameIdx at full size, with the facing
                        // transform and Layout.anchor at (posY, i).
                        canvas.drawRegion(set.images[curFrameIdx], constants90[1], constants90[1], Painter.getImageWidth(set.images[curFrameIdx]), Painter.getImageHeight(set.images[curFrameIdx]), direction2, posY, i, Layout.anchor);
                    } else {
                        canvas.drawRegion(set.images[curFrameIdx], constants90[1], constants90[1], Painter.getImageWidth(set.images[curFrameIdx]), Painter.getImageHeight(set.images[curFrameIdx]), direction2, posY, i, Layout.anchor);
                    }
                } else {
                    long now;
                    // Elapsed milliseconds pick the size. Under 400 the image is drawn at full
                    // height. Under 800 its height is scaled by constants90[3] / constants90[6].
                    // Under 1200 the height is divided by constants90[3]. At 1200 or more no
                    // sprite is drawn. Example: 650 ms falls in the second band.
                    if (isNegative(compareLongs((now = System.currentTimeMillis()) - lastTick, 400L))) {
                        canvas.drawRegion(set.images[curFrameIdx], constants90[1], constants90[1], Painter.getImageWidth(set.images[curFrameIdx]), Painter.getImageHeight(set.images[curFrameIdx]), direction2, posY, i, Layout.anchor);
                    } else if (isNegative(compareLongs(now - lastTick, 800L))) {
                        canvas.drawRegion(set.images[curFrameIdx], constants90[1], constants90[1], Painter.getImageWidth(set.images[curFrameIdx]), constants90[3] * Painter.getImageHeight(set.images[curFrameIdx]) / constants90[6], direction2, posY, i, Layout.anchor);
                    } else if (isNegative(compareLongs(now - lastTick, 1200L))) {
                        canvas.drawRegion(set.images[curFrameIdx], constants90[1], constants90[1], Painter.getImageWidth(set.images[curFrameIdx]), Painter.getImageHeight(set.images[curFrameIdx]) / constants90[3], direction2, posY, i, Layout.anchor);
                    }
                    // Cycles three icons over a tick window of constants90[8]; ticks past the last
                    // threshold draw none.
                    if (isLess(MainLoop.tick % constants90[8], constants90[5])) {
                        Effects.drawIcon(canvas, constants90[153], posY, i, constants90[1], Layout.anchor);
                    } else if (isLess(MainLoop.tick % constants90[8], constants90[2])) {
                        Effects.drawIcon(canvas, constants90[154], posY, i, constants90[1], Layout.anchor);
                    } else if (isLess(MainLoop.tick % constants90[8], constants90[7])) {
                        Effects.drawIcon(canvas, constants90[155], posY, i, constants90[1], Layout.anchor);
                    }
                }
                drawFrontLayer(canvas, posY, i, constants90[1]);
            } catch (Exception ex) {
                // A failure in the sprite stage is printed frame by frame. Drawing then continues
                // with the overlays below, because this catch sits inside the outer try.
                StackTraceElement[] stackTrace;
                int length1 = (stackTrace = ex.getStackTrace()).length;
                for (int idx = constants90[1]; !isAtLeast(idx, length1); idx++) {
                    StackTraceElement element = stackTrace[idx];
                    System.out.println(String.valueOf(new StringBuilder(messages[constants90[4]]).append(element)));
                }
            }
            int i2 = i;
            // The health bar appears only when World's cursor2 equals this actor and idleTimer
            // differs from constants90[4]. equals may be overridden, so it decides what counts as
            // a match.
            if (isNotNull18(World.getInstance().cursor2) && isNonZero58(World.getInstance().cursor2.equals(this) ? 1 : 0) && notEquals(idleTimer, constants90[4])) {
                if (isNonZero58(needUpdate ? 1 : 0)) {
                    int hpType = this.hpAniType;
                    // Raising the maximum to hp caps the percentage at 100. If both are zero, the
                    // division throws and the outer catch ends the draw.
                    if (isLess(hpType, hp)) {
                        hpType = hp;
                    }
                    // The 100L widens the product to long before dividing. Example: hp 30 and max
                    // 60 give 3000 / 60 = 50.
                    int hpp = (int) (hp * 100L / hpType);
                    int barLen = this.px;
                    int width = constants90[2];
                    // This branch is only reached when needUpdate already passed isNonZero58, so
                    // the thick bar and the lengthened barLen always apply here.
                    if (!notEquals(hasShield, constants90[4]) || !notEquals(hasShield, constants90[5]) || !notEquals(hasShield, constants90[3]) || isNonZero58(needUpdate ? 1 : 0)) {
                        width = constants90[7];
                        barLen += barLen / constants90[5];
                    }
                    // barLen gets 2 added first, then is multiplied by the percentage. Example: px
                    // 40 gives 42 * 50 = 2100 before the division.
                    int height = (barLen += 2) * hpp;
                    int w = height / constants90[60];
                    // The filled part never shrinks below constants90[5], so a near-empty bar
                    // still shows a sliver.
                    if (isLess(w, constants90[5])) {
                        w = constants90[5];
                    }
                    // These two mob types have their bar raised by constants90[21] above the usual
                    // place.
                    if (!notEquals(this.mobType, constants90[109]) || isEqual25(this.mobType, constants90[115])) {
                        i2 = i - constants90[21];
                    }
                    // Two mob types draw an icon instead of a bar. For the rest, the background,
                    // the filled part in getKind()'s color and an outline are drawn in that order,
                    // all with their left edge barLen / constants90[5] left of posY.
                    if (notEquals(this.mobType, constants90[94]) && notEquals(this.mobType, constants90[121])) {
                        canvas.setColor(constants90[156]);
                        canvas.fillRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], barLen, width);
                        canvas.setColor(getKind());
                        canvas.fillRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], w, width);
                        canvas.setColor(constants90[1]);
                        canvas.drawRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], barLen, width);
                    } else {
                        Effects.drawIcon(canvas, constants90[157], posY, i2 - posZ, constants90[1], constants90[34]);
                    }
                } else {
                    int hpType = this.hpAniType;
                    if (isLess(hpType, hp)) {
                        hpType = hp;
                    }
                    int hpp = (int) (hp * 100L / hpType);
                    int barLen = this.px;
                    // Mob type constants90[93] starts from px divided by constants90[5] before the
                    // same lengthening and fill rules.
                    if (isEqual(this.mobType, constants90[93])) {
                        barLen = this.px / constants90[5];
                    }
                    int width = constants90[2];
                    // Outside the needUpdate branch, only the three hasShield values listed here
                    // make the bar thicker and longer.
                    if (!notEquals(hasShield, constants90[4]) || !notEquals(hasShield, constants90[5]) || !notEquals(hasShield, constants90[3]) || isNonZero58(needUpdate ? 1 : 0)) {
                        width = constants90[7];
                        barLen += barLen / constants90[5];
                    }
                    int height = (barLen += 2) * hpp;
                    int w = height / constants90[60];
                    if (isLess(w, constants90[5])) {
                        w = constants90[5];
                    }
                    if (!notEquals(this.mobType, constants90[109]) || isEqual25(this.mobType, constants90[115])) {
                        i2 = i - constants90[21];
                    }
                    if (notEquals(this.mobType, constants90[94]) && notEquals(this.mobType, constants90[121])) {
                        canvas.setColor(constants90[156]);
                        canvas.fillRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], barLen, width);
                        canvas.setColor(getKind());
                        canvas.fillRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], w, width);
                        canvas.setColor(constants90[1]);
                        canvas.drawRect(posY - barLen / constants90[5] - constants90[4], i2 - posZ - constants90[13], barLen, width);
                    } else {
                        Effects.drawIcon(canvas, constants90[157], posY, i2 - posZ, constants90[1], constants90[34]);
                    }
                }
                // Status text sits above the bar, drawn with mainFont for two values and altFont
                // for the third. With status text shown, the pause icon is lifted further, by
                // constants90[29] rather than constants90[16].
                if (isPositive(hasShield)) {
                    if (isEqual25(hasShield, constants90[4])) {
                        Fonts.mainFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i2 - posZ - constants90[27], constants90[5], Fonts.anchor);
                    } else if (isEqual25(hasShield, constants90[5])) {
                        Fonts.mainFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i2 - posZ - constants90[27], constants90[5], Fonts.anchor);
                    } else if (isEqual25(hasShield, constants90[3])) {
                        Fonts.altFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i2 - posZ - constants90[27], constants90[5], Fonts.anchor);
                    }
                    if (isNonZero58(isPause ? 1 : 0)) {
                        Effects.drawIcon(canvas, constants90[158], posY, i2 - posZ - constants90[29], constants90[1], constants90[34]);
                    }
                } else if (isNonZero58(isPause ? 1 : 0)) {
                    Effects.drawIcon(canvas, constants90[158], posY, i2 - posZ - constants90[16], constants90[1], constants90[34]);
                }
            } else if (isPositive(hasShield)) {
                if (isEqual25(hasShield, constants90[4])) {
                    Fonts.mainFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i - posZ - constants90[21], constants90[5], Fonts.anchor);
                } else if (isEqual25(hasShield, constants90[5])) {
                    Fonts.mainFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i - posZ - constants90[21], constants90[5], Fonts.anchor);
                } else if (isEqual25(hasShield, constants90[3])) {
                    Fonts.altFont.drawText(canvas, Texts.statusTexts[hasShield], posY, i - posZ - constants90[21], constants90[5], Fonts.anchor);
                }
                if (isNonZero58(isPause ? 1 : 0)) {
                    Effects.drawIcon(canvas, constants90[158], posY, i - posZ - constants90[23], constants90[1], constants90[34]);
                }
            } else if (isNonZero58(isPause ? 1 : 0)) {
                Effects.drawIcon(canvas, constants90[158], posY, i - posZ - constants90[6], constants90[1], constants90[34]);
            }
            if (isNonZero58(isScreen ? 1 : 0)) {
                // Alternates between two icons on the parity of MainLoop.tick modulo
                // constants90[5], giving a blink at mid-height.
                if (isZero47(MainLoop.tick % constants90[5])) {
                    Effects.drawIcon(canvas, constants90[159], posY, i - posZ / constants90[5], constants90[1], constants90[3]);
                } else {
                    Effects.drawIcon(canvas, constants90[160], posY, i - posZ / constants90[5], constants90[1], constants90[3]);
                }
            }
            if (isNonZero58(needTarget ? 1 : 0)) {
                // The target icon is drawn at the sprite's anchor point rather than above it.
                Effects.drawIcon(canvas, constants90[161], posY, i, constants90[1], constants90[34]);
            }
            if (isNonZero58(flashEffect ? 1 : 0)) {
                int slot;
                // Slots of tick modulo constants90[7] fall into three icon groups. Slots that
                // match none of the tests draw nothing, making the flash pulse.
                if (isNonZero58(slot = MainLoop.tick % constants90[7]) && notEquals(slot, constants90[4])) {
                    if (notEquals(slot, constants90[5]) && notEquals(slot, constants90[3])) {
                        if (!notEquals(slot, constants90[2]) || isEqual25(slot, constants90[6])) {
                            Effects.drawIcon(canvas, constants90[162], posY, i - posZ - constants90[6], constants90[1], constants90[3]);
                        }
                    } else {
                        Effects.drawIcon(canvas, constants90[163], posY, i - posZ - constants90[6], constants90[1], constants90[3]);
                    }
                } else {
                    Effects.drawIcon(canvas, constants90[164], posY, i - posZ - constants90[6], constants90[1], constants90[3]);
                }
            }
            // Orbit is the last overlay, so returning here skips only the orbit icons.
            if (!isNonZero58(orbitEffect ? 1 : 0)) {
                return;
            }
            int slot;
            // Four icon ids cycle through four slots at each of four positions in turn: upper
            // left, top right, base left and lower right. The positions are px / constants90[5] to
            // either side of posY. Slots past the last test draw nothing.
            if (isZero47(slot = MainLoop.tick % constants90[17])) {
                Effects.drawIcon(canvas, constants90[165], posY - this.px / constants90[5], i - posZ + posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[4])) {
                Effects.drawIcon(canvas, constants90[166], posY - this.px / constants90[5], i - posZ + posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[5])) {
                Effects.drawIcon(canvas, constants90[167], posY - this.px / constants90[5], i - posZ + posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[3])) {
                Effects.drawIcon(canvas, constants90[168], posY - this.px / constants90[5], i - posZ + posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[2])) {
                Effects.drawIcon(canvas, constants90[165], posY + this.px / constants90[5], i - posZ, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[6])) {
                Effects.drawIcon(canvas, constants90[166], posY + this.px / constants90[5], i - posZ, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[7])) {
                Effects.drawIcon(canvas, constants90[167], posY + this.px / constants90[5], i - posZ, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[9])) {
                Effects.drawIcon(canvas, constants90[168], posY + this.px / constants90[5], i - posZ, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[8])) {
                Effects.drawIcon(canvas, constants90[165], posY - this.px / constants90[5], i, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[10])) {
                Effects.drawIcon(canvas, constants90[166], posY - this.px / constants90[5], i, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[11])) {
                Effects.drawIcon(canvas, constants90[167], posY - this.px / constants90[5], i, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[12])) {
                Effects.drawIcon(canvas, constants90[168], posY - this.px / constants90[5], i, constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[13])) {
                Effects.drawIcon(canvas, constants90[165], posY + this.px / constants90[5], i - posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[14])) {
                Effects.drawIcon(canvas, constants90[166], posY + this.px / constants90[5], i - posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[15])) {
                Effects.drawIcon(canvas, constants90[167], posY + this.px / constants90[5], i - posZ / constants90[2], constants90[1], constants90[3]);
            } else if (isEqual25(slot, constants90[16])) {
                Effects.drawIcon(canvas, constants90[168], posY + this.px / constants90[5], i - posZ / constants90[2], constants90[1], constants90[3]);
            }
        } catch (Exception ex) {
            // Any failure not caught earlier prints a header and then each stack frame, and the
            // rest of this actor's overlays are skipped.
            System.out.println(messages[constants90[5]]);
            StackTraceElement[] stackTrace;
            int length = (stackTrace = ex.getStackTrace()).length;
            for (int idx = constants90[1]; !isAtLeast(idx, length); idx++) {
                StackTraceElement element = stackTrace[idx];
                System.out.println(String.valueOf(new StringBuilder(messages[constants90[3]]).append(element)));
            }
        }
    }
}
