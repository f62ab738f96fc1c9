/*
 * Draws one unit per frame: the body sprite chosen by kind, state and attacking; a health bar and
 * ammo label when the unit is the game's aircraftTarget; then status icons for attacked, combat,
 * alerted and visible. GameLoop.ticks drives every blink, icon cycle and animation step, so the
 * output depends on the tick the call lands on. Drawing also writes to the unit: it advances
 * offsetIndex, frameIndex2 and animFrame2 and caches animState2 and height. These cached values
 * then place the health bar and the icons. The static constants, messages and animations arrays
 * must be filled before a Unit is built or drawn.
 */
package game;

public final class Unit extends Entity {
    /**
     * Index into animations; it selects the sprite set and several special-case branches in draw.
     */
    public int kind;
    public int kind2;
    /**
     * Position in Game.codes used as a vertical bob offset; as a byte it is narrowed on every
     * increment and wraps back to constants[1] at the end of the table.
     */
    private byte offsetIndex;
    public boolean selected;
    public short level;
    /**
     * Read from the static constants array in the field initializer, so constants must be assigned
     * before any Unit is constructed.
     */
    public int facing = Unit.constants[4];
    public Game game;
    public int health2;
    private int frameIndex2;
    public int posY;
    /**
     * Cached sprite width; it sets the health bar width and the horizontal offset of the marker
     * icons.
     */
    public int animState2;
    public int targetY;
    /**
     * Cached sprite height; the bar, the labels and the icons are placed relative to posY -
     * height.
     */
    public int height;
    public boolean attacked;
    public int state;
    public boolean enabled;
    public int posX;
    public short ammo;
    public static Assets assets;
    /**
     * Set in other code; draw does not read it.
     */
    public int counter;
    private int animFrame2;
    private static int[] constants;
    /**
     * Start time in milliseconds of the shrinking-sprite effect; draw compares it with
     * System.currentTimeMillis().
     */
    private long lastTime;
    public boolean attacking;
    public boolean combat;
    public boolean visible;
    public static Animation[] animations;
    public int health;
    public boolean alerted;
    /**
     * Log prefixes that draw prints with caught exceptions.
     */
    private static String[] messages;

    /**
     * Renders the unit. Errors inside the sprite block are logged and drawing goes on; any other
     * exception aborts the rest of the call and is logged by the outer catch.
     */
    public final void draw(Renderer g) {
        try {
            // Nothing is drawn unless isBlocked() reports true.
            if (!isNonZero(isBlocked() ? 1 : 0)) {
                return;
            }
            // Local copy, so the bob offset shifts this frame only and never accumulates in the
            // field.
            int posY = this.posY;
            // Only these four kinds step through the bob table.
            if (!isNotEqual(kind, constants[148]) || !isNotEqual(kind, constants[149])
                    || !isNotEqual(kind, constants[150]) || isEqual(kind, constants[151])) {
                offsetIndex += constants[4];
                if (isGreater(offsetIndex, Game.codes.length - constants[4])) {
                    offsetIndex = (byte) constants[1];
                }
            }
            // The offset applies only past index constants[54], so the first table entries add
            // nothing.
            if (isGreater(offsetIndex, constants[54])) {
                posY += Game.codes[offsetIndex];
            }
            Animation anim = animations[kind];
            // When not attacking, width and height are read from the first image only while still
            // zero, so the first draw caches them. While attacking, both are reset to
            // constants[41] on every call.
            if (isZero(attacking ? 1 : 0)) {
                if (isZero(this.animState2)) {
                    this.animState2 = Renderer.imageWidth(anim.images[constants[1]]);
                }
                if (isZero(height)) {
                    height = Renderer.imageHeight(anim.images[constants[1]]);
                }
            } else {
                this.animState2 = constants[41];
                height = constants[41];
            }
            // Extra sprites go under the body; drawSpritesAt near the end draws over it.
            drawSprites(g, posX, posY, constants[1]);
            try {
                int fdir;
                // Positive facing selects flip mode constants[1], anything else constants[5]. This
                // kind always uses constants[1].
                if (isPositive(facing)) {
                    fdir = constants[1];
                } else {
                    fdir = constants[5];
                }
                int direction = fdir;
                if (isEqual(kind, constants[152])) {
                    direction = constants[1];
                }
                // The plain sprite path runs unless kind is constants[63] or constants[64] and
                // state equals constants[4]; that case takes the shrinking branch further down.
                if (isNotEqual(kind, constants[63]) && !isEqual(kind, constants[64]) || !isEqual(state, constants[4])) {
                    if (isNonZero(attacking ? 1 : 0)) {
                        if (isNotNull(getAnimation().sequences)) {
                            // Kinds below constants[147] draw the current sequence without
                            // advancing it. Negative facing mirrors each part's x offset around
                            // posX.
                            if (isLess(kind, constants[147])) {
                                Sequence seq = getAnimation().sequences[animFrame2];
                                for (int i3 = constants[1]; !isGreaterOrEqual(i3, seq.xOffsets.length); i3++) {
                                    Animation current = getAnimation();
                                    byte frameId = seq.frameIds[i3];
                                    Frame frame = current.frames[frameId];
                                    if (isPositive(facing)) {
                                        g.drawImageRegion(getAnimation().images[constants[1]], frame.x, frame.y,
                                                frame.width, frame.height, constants[1], posX + seq.xOffsets[i3],
                                                posY + seq.yOffsets[i3] - constants[4], constants[21]);
                                    } else {
                                        g.drawImageRegion(getAnimation().images[constants[1]], frame.x, frame.y,
                                                frame.width, frame.height, constants[5], posX - seq.xOffsets[i3],
                                                posY + seq.yOffsets[i3] - constants[4], constants[25]);
                                    }
                                }
                            } else {
                                // Errors here are caught locally, so drawOverlay still runs after
                                // a bad frame.
                                try {
                                    // Advance the animation every other tick
                                    if (isZero(GameLoop.ticks % constants[5]) && isNotEqual(state, constants[3])) {
                                        frameIndex2 += constants[4];
                                        // Wraps past the last payload entry; the payload value,
                                        // not the index, picks the sequence. With a three-entry
                                        // payload, frameIndex2 runs 0, 1, 2, 0, and animFrame2
                                        // takes payload[0..2] in turn.
                                        if (isGreater(frameIndex2, getAnimation().payload.length - constants[4])) {
                                            frameIndex2 = constants[1];
                                        }
                                        animFrame2 = getAnimation().payload[frameIndex2];
                                    }
                                    Sequence seq = getAnimation().sequences[animFrame2];
                                    for (int i3 = constants[1]; !isGreaterOrEqual(i3, seq.xOffsets.length); i3++) {
                                        // Parts whose visibleFlags entry is zero are skipped.
                                        if (isNonZero(seq.visibleFlags[i3])) {
                                            Animation current = getAnimation();
                                            byte frameId = seq.frameIds[i3];
                                            Frame frame = current.frames[frameId];
                                            int srcX = frame.x;
                                            int srcY = frame.y;
                                            int width = frame.width;
                                            int frameHeight = frame.height;
                                            int offsetX = seq.xOffsets[i3];
                                            short offsetY = seq.yOffsets[i3];
                                            // Keep the source region inside the image
                                            if (isGreater(srcX, getAnimation().images[constants[1]].getWidth())) {
                                                srcX = constants[1];
                                            }
                                            if (isGreater(srcY, getAnimation().images[constants[1]].getHeight())) {
                                                srcY = constants[1];
                                            }
                                            // Width is trimmed to fit: with an image 64 wide, srcX
                                            // 50 and width 20, width becomes 14.
                                            if (isGreater(srcX + width, getAnimation().images[constants[1]].getWidth())) {
                                                width = getAnimation().images[constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + frameHeight, getAnimation().images[constants[1]].getHeight())) {
                                                frameHeight = getAnimation().images[constants[1]].getHeight() - srcY;
                                            }
                                            int flip;
                                            // A flipFlags entry equal to constants[4] flips that
                                            // part.
                                            if (isEqual(seq.flipFlags[i3], constants[4])) {
                                                flip = constants[5];
                                            } else {
                                                flip = constants[1];
                                            }
                                            // When facing equals constants[4], each part's flip is
                                            // inverted and its offset mirrored: offsetX 10 with
                                            // width 14 becomes -24, so a part spanning 10..24
                                            // right of posX lands at -24..-10.
                                            if (isEqual(facing, constants[4])) {
                                                if (isEqual(flip, constants[5])) {
                                                    flip = constants[1];
                                                    offsetX = -(offsetX + width);
                                                } else {
                                                    flip = constants[5];
                                                    offsetX = -(offsetX + width);
                                                }
                                            }
                                            // Uses the field posY, so the Game.codes bob does not
                                            // move these parts.
                                            g.drawImageRegion(getAnimation().images[constants[1]], srcX, srcY, width,
                                                    frameHeight, flip, posX + offsetX, this.posY + offsetY, constants[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Logs the kind whose frame failed, after the stack trace.
                                    System.err.println(messages[constants[1]] + kind);
                                }
                                drawOverlay(g);
                            }
                        }
                    } else if (isEqual(kind, constants[55]) && isNotEqual(state, constants[8])) {
                        // Draws the whole image at index animFrame2 in one call.
                        g.drawImageRegion(anim.images[animFrame2], constants[1], constants[1],
                                Renderer.imageWidth(anim.images[animFrame2]), Renderer.imageHeight(anim.images[animFrame2]),
                                direction, posX, posY, Layout.offsetBits);
                    } else {
                        g.drawImageRegion(anim.images[animFrame2], constants[1], constants[1],
                                Renderer.imageWidth(anim.images[animFrame2]), Renderer.imageHeight(anim.images[animFrame2]),
                                direction, posX, posY, Layout.offsetBits);
                    }
                } else {
                    // Crops the sprite step by step as time passes since lastTime
                    long now;
                    // Time since lastTime crops the image height in steps. Under 400 ms the full
                    // image is shown; under 800 ms the height is scaled by
                    // constants[3]/constants[6]; under 1200 ms it is divided by constants[3]. From
                    // 1200 ms on no body is drawn.
                    if (isNegative(compareLongs((now = System.currentTimeMillis()) - lastTime, 400L))) {
                        g.drawImageRegion(anim.images[animFrame2], constants[1], constants[1],
                                Renderer.imageWidth(anim.images[animFrame2]), Renderer.imageHeight(anim.images[animFrame2]),
                                direction, posX, posY, Layout.offsetBits);
                    } else if (isNegative(compareLongs(now - lastTime, 800L))) {
                        g.drawImageRegion(anim.images[animFrame2], constants[1], constants[1],
                                Renderer.imageWidth(anim.images[animFrame2]),
                                constants[3] * Renderer.imageHeight(anim.images[animFrame2]) / constants[6],
                                direction, posX, posY, Layout.offsetBits);
                    } else if (isNegative(compareLongs(now - lastTime, 1200L))) {
                        g.drawImageRegion(anim.images[animFrame2], constants[1], constants[1],
                                Renderer.imageWidth(anim.images[animFrame2]),
                                Renderer.imageHeight(anim.images[animFrame2]) / constants[3],
                                direction, posX, posY, Layout.offsetBits);
                    }
                    // The icon runs on a constants[8]-tick cycle: one icon for the first window,
                    // two more for the next windows, and none for the rest of the cycle.
                    if (isLess(GameLoop.ticks % constants[8], constants[5])) {
                        Icons.draw(g, constants[153], posX, posY, constants[1], Layout.offsetBits);
                    } else if (isLess(GameLoop.ticks % constants[8], constants[2])) {
                        Icons.draw(g, constants[154], posX, posY, constants[1], Layout.offsetBits);
                    } else if (isLess(GameLoop.ticks % constants[8], constants[7])) {
                        Icons.draw(g, constants[155], posX, posY, constants[1], Layout.offsetBits);
                    }
                }
                drawSpritesAt(g, posX, posY, constants[1]);
            } catch (Exception arg) {
                // Each stack frame is printed and drawing goes on to the bar and the icons.
                for (StackTraceElement ste : arg.getStackTrace()) {
                    System.out.println(messages[constants[4]] + ste);
                }
            }
            int usePosY = posY;
            // The bar shows only for the unit that equals Game's aircraftTarget and whose state is
            // constants[4].
            if (isNotNull(Game.getInstance().aircraftTarget)
                    && isNonZero(Game.getInstance().aircraftTarget.equals(this) ? 1 : 0)
                    && isEqual(state, constants[4])) {
                // Health bar of the current target
                if (isNonZero(attacking ? 1 : 0)) {
                    // The bar's maximum is the larger of health and health2, so it never
                    // overfills. With health 100 and health2 40, f is 40; with health2 120, w
                    // becomes 120 and f is 100. The long math keeps health2 * 100 from overflowing
                    // int. If both values are zero, the division throws and the outer catch ends
                    // the draw.
                    int w = health;
                    if (isLess(w, health2)) {
                        w = health2;
                    }
                    int f = (int) ((long) health2 * (long) 100 / (long) w);
                    int mh = this.animState2;
                    int ww = constants[2];
                    // Ammo values constants[4], constants[5] or constants[3], or attacking, switch
                    // the bar thickness to constants[7] and widen it by mh / constants[5].
                    if (!isNotEqual(ammo, constants[4]) || !isNotEqual(ammo, constants[5])
                            || !isNotEqual(ammo, constants[3]) || isNonZero(attacking ? 1 : 0)) {
                        ww = constants[7];
                        mh += mh / constants[5];
                    }
                    mh += 2;
                    int fill;
                    // Fill length scales mh by the percentage and has a floor of constants[5], so
                    // a nearly empty bar still shows.
                    if (isLess(fill = mh * f / constants[60], constants[5])) {
                        fill = constants[5];
                    }
                    // These two kinds get their bar raised by constants[21].
                    if (!isNotEqual(kind, constants[109]) || isEqual(kind, constants[115])) {
                        usePosY = posY - constants[21];
                    }
                    // Background, coloured fill and outline are drawn in that order at the same
                    // left edge, so the outline frames both. Kinds constants[94] and
                    // constants[121] show icon constants[157] instead of a bar.
                    if (isNotEqual(kind, constants[94]) && isNotEqual(kind, constants[121])) {
                        g.setColor(constants[156]);
                        g.fillRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], mh, ww);
                        g.setColor(getAnimState());
                        g.fillRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], fill, ww);
                        g.setColor(constants[1]);
                        g.drawRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], mh, ww);
                    } else {
                        Icons.draw(g, constants[157], posX, usePosY - height, constants[1], constants[34]);
                    }
                } else {
                    int w = health;
                    if (isLess(w, health2)) {
                        w = health2;
                    }
                    int f = (int) ((long) health2 * (long) 100 / (long) w);
                    int mh = this.animState2;
                    // In this non-attacking branch, kinds above constants[93] use a width divided
                    // by constants[5].
                    if (isGreater(kind, constants[93])) {
                        mh = this.animState2 / constants[5];
                    }
                    int ww = constants[2];
                    if (!isNotEqual(ammo, constants[4]) || !isNotEqual(ammo, constants[5])
                            || !isNotEqual(ammo, constants[3]) || isNonZero(attacking ? 1 : 0)) {
                        ww = constants[7];
                        mh += mh / constants[5];
                    }
                    mh += 2;
                    int fill;
                    if (isLess(fill = mh * f / constants[60], constants[5])) {
                        fill = constants[5];
                    }
                    if (!isNotEqual(kind, constants[109]) || isEqual(kind, constants[115])) {
                        usePosY = posY - constants[21];
                    }
                    if (isNotEqual(kind, constants[94]) && isNotEqual(kind, constants[121])) {
                        g.setColor(constants[156]);
                        g.fillRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], mh, ww);
                        g.setColor(getAnimState());
                        g.fillRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], fill, ww);
                        g.setColor(constants[1]);
                        g.drawRect(posX - mh / constants[5] - constants[4], usePosY - height - constants[13], mh, ww);
                    } else {
                        Icons.draw(g, constants[157], posX, usePosY - height, constants[1], constants[34]);
                    }
                }
                // Ammo values constants[4] and constants[5] use the primary font and constants[3]
                // the secondary font. Other positive values draw no label.
                if (isPositive(ammo)) {
                    if (isEqual(ammo, constants[4])) {
                        Fonts.primary.drawString(g, Texts.ammoLabels[ammo], posX,
                                usePosY - height - constants[27], constants[5], Fonts.style);
                    } else if (isEqual(ammo, constants[5])) {
                        Fonts.primary.drawString(g, Texts.ammoLabels[ammo], posX,
                                usePosY - height - constants[27], constants[5], Fonts.style);
                    } else if (isEqual(ammo, constants[3])) {
                        Fonts.secondary.drawString(g, Texts.ammoLabels[ammo], posX,
                                usePosY - height - constants[27], constants[5], Fonts.style);
                    }
                    // With a label shown, the enabled icon moves up by constants[29] instead of
                    // constants[16] so the two do not overlap.
                    if (isNonZero(enabled ? 1 : 0)) {
                        Icons.draw(g, constants[158], posX, usePosY - height - constants[29], constants[1], constants[34]);
                    }
                } else if (isNonZero(enabled ? 1 : 0)) {
                    Icons.draw(g, constants[158], posX, usePosY - height - constants[16], constants[1], constants[34]);
                }
            } else if (isPositive(ammo)) {
                if (isEqual(ammo, constants[4])) {
                    Fonts.primary.drawString(g, Texts.ammoLabels[ammo], posX,
                            posY - height - constants[21], constants[5], Fonts.style);
                } else if (isEqual(ammo, constants[5])) {
                    Fonts.primary.drawString(g, Texts.ammoLabels[ammo], posX,
                            posY - height - constants[21], constants[5], Fonts.style);
                } else if (isEqual(ammo, constants[3])) {
                    Fonts.secondary.drawString(g, Texts.ammoLabels[ammo], posX,
                            posY - height - constants[21], constants[5], Fonts.style);
                }
                if (isNonZero(enabled ? 1 : 0)) {
                    Icons.draw(g, constants[158], posX, posY - height - constants[23], constants[1], constants[34]);
                }
            } else if (isNonZero(enabled ? 1 : 0)) {
                Icons.draw(g, constants[158], posX, posY - height - constants[6], constants[1], constants[34]);
            }
            if (isNonZero(attacked ? 1 : 0)) {
                // The two icons alternate with the tick parity, which makes the hit marker flash.
                if (isZero(GameLoop.ticks % constants[5])) {
                    Icons.draw(g, constants[159], posX, posY - height / constants[5], constants[1], constants[3]);
                } else {
                    Icons.draw(g, constants[160], posX, posY - height / constants[5], constants[1], constants[3]);
                }
            }
            if (isNonZero(combat ? 1 : 0)) {
                Icons.draw(g, constants[161], posX, posY, constants[1], constants[34]);
            }
            if (isNonZero(alerted ? 1 : 0)) {
                int phase;
                // The alert icon follows ticks % constants[7]. Phases 0 and constants[4] show
                // constants[164], constants[5] and constants[3] show constants[163], and
                // constants[2] and constants[6] show constants[162]. Any other phase shows
                // nothing.
                if (isNonZero(phase = GameLoop.ticks % constants[7]) && isNotEqual(phase, constants[4])) {
                    if (isNotEqual(phase, constants[5]) && isNotEqual(phase, constants[3])) {
                        if (!isNotEqual(phase, constants[2]) || isEqual(phase, constants[6])) {
                            Icons.draw(g, constants[162], posX, posY - height - constants[6], constants[1], constants[3]);
                        }
                    } else {
                        Icons.draw(g, constants[163], posX, posY - height - constants[6], constants[1], constants[3]);
                    }
                } else {
                    Icons.draw(g, constants[164], posX, posY - height - constants[6], constants[1], constants[3]);
                }
            }
            if (!isNonZero(visible ? 1 : 0)) {
                return;
            }
            // Cycles the marker icons around the sprite
            int phase = GameLoop.ticks % constants[17];
            if (isZero(phase)) {
                Icons.draw(g, constants[165], posX - this.animState2 / constants[5],
                        posY - height + height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[4])) {
                Icons.draw(g, constants[166], posX - this.animState2 / constants[5],
                        posY - height + height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[5])) {
                Icons.draw(g, constants[167], posX - this.animState2 / constants[5],
                        posY - height + height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[3])) {
                Icons.draw(g, constants[168], posX - this.animState2 / constants[5],
                        posY - height + height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[2])) {
                Icons.draw(g, constants[165], posX + this.animState2 / constants[5], posY - height,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[6])) {
                Icons.draw(g, constants[166], posX + this.animState2 / constants[5], posY - height,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[7])) {
                Icons.draw(g, constants[167], posX + this.animState2 / constants[5], posY - height,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[9])) {
                Icons.draw(g, constants[168], posX + this.animState2 / constants[5], posY - height,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[8])) {
                Icons.draw(g, constants[165], posX - this.animState2 / constants[5], posY,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[10])) {
                Icons.draw(g, constants[166], posX - this.animState2 / constants[5], posY,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[11])) {
                Icons.draw(g, constants[167], posX - this.animState2 / constants[5], posY,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[12])) {
                Icons.draw(g, constants[168], posX - this.animState2 / constants[5], posY,
                        constants[1], constants[3]);
            } else if (isEqual(phase, constants[13])) {
                Icons.draw(g, constants[165], posX + this.animState2 / constants[5],
                        posY - height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[14])) {
                Icons.draw(g, constants[166], posX + this.animState2 / constants[5],
                        posY - height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[15])) {
                Icons.draw(g, constants[167], posX + this.animState2 / constants[5],
                        posY - height / constants[2], constants[1], constants[3]);
            } else if (isEqual(phase, constants[16])) {
                Icons.draw(g, constants[168], posX + this.animState2 / constants[5],
                        posY - height / constants[2], constants[1], constants[3]);
            }
        } catch (Exception exp) {
            // Logs a fixed message, then each stack frame with another prefix; the rest of this
            // draw is skipped.
            System.out.println(messages[constants[5]]);
            for (StackTraceElement ste : exp.getStackTrace()) {
                System.out.println(messages[constants[3]] + ste);
            }
        }
    }
}
