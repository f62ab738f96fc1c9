/*
 * Draws one game unit each frame by choosing among several sprite paths and then drawing overlay
 * markers on top. render picks a vertical bob offset, caches the sprite size, and draws in this
 * order: the drawAll layer, the sprite itself, then the paintAll layer. After that come the bar
 * and labels for the selected unit, the flying marker, and the blinking or cycling indicator
 * images. Nearly every size, image id, kind and state it compares against is read from the static
 * constants table, and frame timing comes from GameLoop.frameCount. That table, animations and
 * messages must therefore be filled before any Unit is built or drawn.
 */
package game;

public final class Unit extends GameObject {
    public static EffectList effectList;

    public boolean enabled;
    /**
     * Because this initializer indexes the static constants table, that table must already be
     * filled when the first Unit is constructed; otherwise construction fails. render reads
     * direction in two ways: a sign test picks the whole-image flip and the mirroring of clip
     * parts, and an isEqual test against constants entry 4 mirrors the parts of the rawData-driven
     * path.
     */
    public int direction = Unit.constants[4];
    /**
     * render sets this width and the height below. For units that are not animated, each is
     * measured lazily from the first image while it is still zero. For animated units, both are
     * overwritten with constants entry 41 on every call. The bar, labels and arrows all take their
     * positions from these two values.
     */
    public int offsetX;
    public int height;
    /**
     * Indexes Unit.animations directly, so it must lie within that array's bounds. It is also
     * compared against many constants entries to choose drawing paths and overlay offsets.
     */
    public int kind;
    public boolean flying;
    public short attackType;
    public boolean arrowVisible;
    public boolean active2;
    public boolean active;
    public boolean highlighted;
    public int targetY;
    public short colorIndex;
    public World anchor;
    public int anchorX;
    public int state;
    public int alpha;
    public int posX;
    public int posY;
    /**
     * Index of the current clip in the definition's clips, or of the current image in the kind's
     * Animation, depending on which path render takes. The rawData path rewrites it from
     * rawData[delay].
     */
    private int animSet;
    public boolean animated;
    public int damage;
    public int delay2;
    /**
     * Cursor into getDefinition().rawData. It advances when frameCount passes the modulo test, is
     * reset to constants entry 1 when the equalTo test against the array length minus constants
     * entry 4 passes, and then supplies animSet.
     */
    private int delay;
    /**
     * Start time in milliseconds for the timed shrink path. render only reads it, comparing it
     * with System.currentTimeMillis() against the 400, 800 and 1200 ms thresholds.
     */
    private long lastFrameTime;
    /**
     * Byte cursor into World.byteTable that render steps for four kinds. While the equalTo test
     * against constants entry 55 holds, the table value at this index is added to the drawing y.
     */
    private byte facing;

    /**
     * One Animation per kind, read as animations[kind]. Its images array supplies both the
     * measured size and the whole-image sprites.
     */
    public static Animation[] animations;
    /**
     * Shared table of numeric values that render reads for image ids, kinds, states, offsets,
     * divisors and flip codes. render never changes it.
     */
    private static int[] constants;
    /**
     * Prefix strings for the log lines that the two catch blocks in render print.
     */
    private static String[] messages;

    // ---- drawing and rendering routines ----

    public final void render(Renderer graphics) {
        // The outer try covers the whole method. Any exception that escapes the inner sprite try
        // lands in the final catch, which logs it and returns, so the overlays that would follow
        // are skipped for that frame.
        try {
            // Nothing is drawn at all, not even the drawAll or paintAll layers, unless canStep()
            // returns true.
            if (!isNonZero(canStep() ? 1 : 0)) {
                return;
            }
            // drawY starts at posY but may gain a bob offset. The sprite, the drawAll and paintAll
            // layers, labels and markers use drawY; the rawData clip parts use posY.
            int drawY = this.posY;
            // Only the kinds matching constants entries 148 to 151 advance facing, and they
            // advance it on every render call. Other kinds keep their facing, but it can still
            // offset drawY below.
            if (!isNotEqual(this.kind, Unit.constants[148])
                    || !isNotEqual(this.kind, Unit.constants[149])
                    || !isNotEqual(this.kind, Unit.constants[150])
                    || isEqual(this.kind, Unit.constants[151])) {
                this.facing += Unit.constants[4];
                // Wraps the cursor back to constants entry 1 so that the later byteTable[facing]
                // read stays inside the table.
                if (equalTo(this.facing, World.byteTable.length - Unit.constants[4])) {
                    this.facing = (byte) Unit.constants[1];
                }
            }
            if (equalTo(this.facing, Unit.constants[54])) {
                drawY += World.byteTable[this.facing];
            }
            // Fetched before the branch on animated, because both the size measuring and the
            // whole-image drawing below read from this kind's Animation.
            Animation myAnimation = Unit.animations[this.kind];
            // The size is measured only while offsetX or height is still zero, so a nonzero value
            // set elsewhere is kept rather than overwritten.
            if (isZero(this.animated ? 1 : 0)) {
                if (isZero(this.offsetX)) {
                    this.offsetX = Renderer.imageWidth(myAnimation.images[Unit.constants[1]]);
                }
                if (isZero(this.height)) {
                    this.height = Renderer.imageHeight(myAnimation.images[Unit.constants[1]]);
                    if (" ".length() == -" ".length()) {
                        return;
                    }
                }
            } else {
                this.offsetX = Unit.constants[41];
                this.height = Unit.constants[41];
            }
            // Drawn before the sprite, so anything that drawAll paints ends up underneath the
            // unit.
            this.drawAll(graphics, this.posX, drawY, Unit.constants[1]);
            // This inner try guards only the sprite drawing. If it fails, the stack is printed and
            // the method goes on to the overlays instead of returning.
            try {
                int flip;
                // A positive direction selects flip code constants entry 1 and any other value
                // selects entry 5. Kind constants entry 152 then forces entry 1 for the whole
                // image, while clip parts do their own mirroring.
                if (isPositive(this.direction)) {
                    flip = Unit.constants[1];
                    if (" ".length() > " ".length()) {
                        return;
                    }
                } else {
                    flip = Unit.constants[5];
                }
                int imageFlip = flip;
                if (isEqual(this.kind, Unit.constants[152])) {
                    imageFlip = Unit.constants[1];
                }
                // The usual sprite path runs unless kind is the value at constants entry 63 or 64
                // and state matches entry 4 at the same time. That combination takes the timed
                // shrink-and-blink path in the final else.
                if ((isNotEqual(this.kind, Unit.constants[63])
                        && !isEqual(this.kind, Unit.constants[64]))
                        || !isEqual(this.state, Unit.constants[4])) {
                    if (isNonZero(this.animated ? 1 : 0)) {
                        // Animated units draw their sprite from the definition's clips. When clips
                        // is null, no sprite is drawn, though drawAll and paintAll still run.
                        if (isNotNull(this.getDefinition().clips)) {
                            // Kinds below constants entry 147 draw the clip at animSet as it
                            // stands. Other kinds step through rawData first and draw only the
                            // parts marked visible.
                            if (isLess(this.kind, Unit.constants[147])) {
                                Clip clip = this.getDefinition().clips[this.animSet];
                                int i = Unit.constants[1];

                                if (" ".length() >= "  ".length()) {
                                    return;
                                }

                                // Each clip part pairs an x and y offset with a region index into
                                // the definition's regions. The loop runs once for each entry in
                                // offsetsX, so the parallel arrays must be at least that long.
                                while (!atLeast(i, clip.offsetsX.length)) {
                                    FrameRegion region = this.getDefinition().regions[clip.regionIndices[i]];
                                    // With a positive direction, parts are placed at posX plus
                                    // their x offset. Otherwise they use flip code entry 5 and
                                    // posX minus the offset, which mirrors the layout around posX.
                                    // Each direction passes its own anchor argument.
                                    if (isPositive(this.direction)) {
                                        graphics.drawRegionScaled(
                                                this.getDefinition().images[Unit.constants[1]],
                                                region.x, region.y, region.width, region.height,
                                                Unit.constants[1], this.posX + clip.offsetsX[i],
                                                drawY + clip.offsetsY[i] - Unit.constants[4],
                                                Unit.constants[21]);
                                        if ((0xdc ^ 0x80 ^ (0x3a ^ 0x63)) <= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        graphics.drawRegionScaled(
                                                this.getDefinition().images[Unit.constants[1]],
                                                region.x, region.y, region.width, region.height,
                                                Unit.constants[5], this.posX - clip.offsetsX[i],
                                                drawY + clip.offsetsY[i] - Unit.constants[4],
                                                Unit.constants[25]);
                                    }
                                    i++;
                                }
                                if ((0x15 ^ 0x11) != (0xa3 ^ 0xa7)) {
                                    return;
                                }
                            }
                            else {
                                // Local aliases used by the rawData sequence. Its own try keeps a
                                // failing part from stopping paintBottom.
                                Renderer graphics2 = graphics;
                                Unit unit = this;
                                try {
                                    // advance the frame sequence every other tick
                                    if (isZero(GameLoop.frameCount % Unit.constants[5])
                                            && isNotEqual(unit.state, Unit.constants[3])) {
                                        // The cursor moves only when frameCount passes the modulo
                                        // test and state differs from constants entry 3, so that
                                        // state freezes the sequence.
                                        unit.delay += Unit.constants[4];
                                        if (equalTo(unit.delay, unit.getDefinition().rawData.length
                                                - Unit.constants[4])) {
                                            unit.delay = Unit.constants[1];
                                        }
                                        // rawData holds clip indices in play order. The value read
                                        // here decides which clip is drawn this frame, and the
                                        // next call reuses it until the cursor moves.
                                        unit.animSet = unit.getDefinition().rawData[unit.delay];
                                    }
                                    Clip clip = unit.getDefinition().clips[unit.animSet];
                                    int j = Unit.constants[1];

                                    if ("  ".length() != "  ".length()) {
                                        return;
                                    }

                                    while (!atLeast(j, clip.offsetsX.length)) {
                                        // A part whose visible flag is zero is skipped but still
                                        // advances j, so indices stay aligned across the parallel
                                        // arrays.
                                        if (isNonZero(clip.visible[j])) {
                                            FrameRegion region = unit.getDefinition().regions[clip.regionIndices[j]];
                                            int srcX = region.x;
                                            int srcY = region.y;
                                            int srcWidth = region.width;
                                            int srcHeight = region.height;
                                            int offX = clip.offsetsX[j];
                                            short offY = clip.offsetsY[j];
                                            // keep the source region inside the image
                                            if (equalTo(srcX,
                                                    unit.getDefinition().images[Unit.constants[1]].getWidth())) {
                                                srcX = Unit.constants[1];
                                            }
                                            if (equalTo(srcY,
                                                    unit.getDefinition().images[Unit.constants[1]].getHeight())) {
                                                srcY = Unit.constants[1];
                                            }
                                            // The width is cut to the image width minus srcX when
                                            // the equalTo test passes. For example, an image 100
                                            // wide with srcX 90 gives srcWidth 10, so the region
                                            // ends at the image edge.
                                            if (equalTo(srcX + srcWidth,
                                                    unit.getDefinition().images[Unit.constants[1]].getWidth())) {
                                                srcWidth = unit.getDefinition().images[Unit.constants[1]].getWidth()
                                                        - srcX;
                                            }
                                            if (equalTo(srcY + srcHeight,
                                                    unit.getDefinition().images[Unit.constants[1]].getHeight())) {
                                                srcHeight = unit.getDefinition().images[Unit.constants[1]].getHeight()
                                                        - srcY;
                                            }
                                            int partFlip;
                                            // A part flag equal to constants entry 4 selects flip
                                            // code entry 5; any other flag selects entry 1.
                                            if (isEqual(clip.flipFlags[j], Unit.constants[4])) {
                                                partFlip = Unit.constants[5];
                                                if (-(0xb7 ^ 0xb2) >= 0) {
                                                    return;
                                                }
                                            }
                                            else {
                                                partFlip = Unit.constants[1];
                                            }
                                            int drawFlip = partFlip;
                                            // For this direction, the part's flip code is swapped
                                            // and its offset is mirrored to -(offX + srcWidth).
                                            // For example, offX 10 and srcWidth 20 give -30, so
                                            // the part covers -30 to -10 from posX instead of 10
                                            // to 30.
                                            if (isEqual(unit.direction, Unit.constants[4])) {
                                                if (isEqual(drawFlip, Unit.constants[5])) {
                                                    drawFlip = Unit.constants[1];
                                                    offX = -(offX + srcWidth);
                                                    if ("   ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                                else {
                                                    drawFlip = Unit.constants[5];
                                                    offX = -(offX + srcWidth);
                                                }
                                            }
                                            // Parts here are placed from posY, not drawY, so the
                                            // facing bob offset does not move them.
                                            graphics2.drawRegionScaled(unit.getDefinition().images[
                                                    Unit.constants[1]], srcX, srcY, srcWidth, srcHeight,
                                                    drawFlip, unit.posX + offX, unit.posY + offY,
                                                    Unit.constants[1]);
                                        }
                                        j++;
                                    }
                                }
                                catch (Exception partException) {
                                    // The part failure is printed together with the kind, and
                                    // control falls through to paintBottom.
                                    partException.printStackTrace();
                                    System.err.println(String.valueOf(
                                            new StringBuilder(Unit.messages[Unit.constants[1]])
                                                    .append(this.kind)));
                                }
                                if (((0x46 ^ 0x40) & ~(0x5b ^ 0x5d)) != 0) {
                                    return;
                                }
                                // Runs after the rawData parts, and only on the kind path at or
                                // above constants entry 147.
                                this.paintBottom(graphics);
                                if (-" ".length() > "  ".length()) {
                                    return;
                                }
                            }
                        }
                    }
                    else if (isEqual(this.kind, Unit.constants[55])
                            && isNotEqual(this.state, Unit.constants[8])) {
                        // Units that are not animated draw the whole image animSet of their
                        // Animation at posX and drawY, using imageFlip and Align.defaultAnchor.
                        // Both branches issue this same call.
                        graphics.drawRegionScaled(myAnimation.images[this.animSet], Unit.constants[1],
                                Unit.constants[1], Renderer.imageWidth(myAnimation.images[this.animSet]),
                                Renderer.imageHeight(myAnimation.images[this.animSet]), imageFlip, this.posX, drawY,
                                Align.defaultAnchor);
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        graphics.drawRegionScaled(myAnimation.images[this.animSet], Unit.constants[1],
                                Unit.constants[1], Renderer.imageWidth(myAnimation.images[this.animSet]),
                                Renderer.imageHeight(myAnimation.images[this.animSet]), imageFlip, this.posX, drawY,
                                Align.defaultAnchor);
                    }
                }
                else {
                    // shrink the image over time, then show the blinking overlay
                    long currentTimeMillis;
                    // Elapsed time since lastFrameTime selects the drawn height. Under 400 ms the
                    // full image is drawn, under 800 ms and under 1200 ms shorter heights follow,
                    // and from 1200 ms on only the blink overlay remains.
                    if (isNegative(
                            compareLong((currentTimeMillis = System.currentTimeMillis()) - this.lastFrameTime,
                                    400L))) {
                        graphics.drawRegionScaled(myAnimation.images[this.animSet], Unit.constants[1],
                                Unit.constants[1], Renderer.imageWidth(myAnimation.images[this.animSet]),
                                Renderer.imageHeight(myAnimation.images[this.animSet]), imageFlip, this.posX, drawY,
                                Align.defaultAnchor);
                        if (((0xe8 ^ 0xbc) & ~(0x1a ^ 0x4e)) != 0) {
                            return;
                        }
                    }
                    else if (isNegative(
                            compareLong(currentTimeMillis - this.lastFrameTime, 800L))) {
                        // Height is multiplied by constants entry 3 and then divided by entry 6.
                        // Doing the multiplication first keeps the integer division from losing
                        // the whole fraction.
                        graphics.drawRegionScaled(myAnimation.images[this.animSet], Unit.constants[1],
                                Unit.constants[1], Renderer.imageWidth(myAnimation.images[this.animSet]),
                                Unit.constants[3]
                                        * Renderer.imageHeight(myAnimation.images[this.animSet])
                                        / Unit.constants[6],
                                imageFlip, this.posX, drawY, Align.defaultAnchor);
                        if ((0xb ^ 0x15 ^ (0x5a ^ 0x41)) <= 0) {
                            return;
                        }
                    }
                    else if (isNegative(
                            compareLong(currentTimeMillis - this.lastFrameTime, 1200L))) {
                        graphics.drawRegionScaled(myAnimation.images[this.animSet], Unit.constants[1],
                                Unit.constants[1], Renderer.imageWidth(myAnimation.images[this.animSet]),
                                Renderer.imageHeight(myAnimation.images[this.animSet])
                                        / Unit.constants[3],
                                imageFlip, this.posX, drawY, Align.defaultAnchor);
                    }
                    // Independently of the shrink step, frameCount modulo constants entry 8 falls
                    // into one of three ranges, each showing its own image id (153, 154, 155).
                    // Phases past the last range show no overlay.
                    if (isLess(GameLoop.frameCount % Unit.constants[8], Unit.constants[5])) {
                        ImageStore.drawImage(graphics, Unit.constants[153], this.posX, drawY,
                                Unit.constants[1], Align.defaultAnchor);
                        if (((132 + 23 - 89 + 75 ^ 127 + 102 - 152 + 62)
                                & (183 + 74 - 168 + 95 ^ 143 + 121 - 151 + 77 ^ -" ".length())) >= "  ".length()) {
                            return;
                        }
                    }
                    else if (isLess(GameLoop.frameCount % Unit.constants[8], Unit.constants[2])) {
                        ImageStore.drawImage(graphics, Unit.constants[154], this.posX, drawY,
                                Unit.constants[1], Align.defaultAnchor);
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                    else if (isLess(GameLoop.frameCount % Unit.constants[8], Unit.constants[7])) {
                        ImageStore.drawImage(graphics, Unit.constants[155], this.posX, drawY,
                                Unit.constants[1], Align.defaultAnchor);
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                }
                // Drawn after the sprite, so anything that paintAll paints sits on top of it.
                this.paintAll(graphics, this.posX, drawY, Unit.constants[1]);
            }
            catch (Exception drawException) {
                // Each stack frame is printed on its own line with a message prefix, and drawing
                // then continues with the overlays.
                for (StackTraceElement element : drawException.getStackTrace()) {
                    System.out.println(String.valueOf(new StringBuilder(Unit.messages[Unit.constants[4]])
                            .append(element)));
                }
            }
            if (((0x39 ^ 0x47 ^ (0x5e ^ 0x31))
                    & (0x15 ^ 0x49 ^ (0x1e ^ 0x53) ^ -" ".length()))
                    != ((0xdb ^ 0xc0 ^ (0x38 ^ 0x40))
                            & (4 ^ 0x77 ^ (0x46 ^ 0x56) ^ -" ".length()))) {
                return;
            }
            // barY moves away from drawY only for kinds 109 and 115 below. Bars and labels on the
            // selected path are placed from it.
            int barY = drawY;
            // health bar and markers for the currently selected unit
            if (isNotNull(World.getInstance().current)
                    && isNonZero(World.getInstance().current.equals(this) ? 1 : 0)
                    && isNotEqual(this.state, Unit.constants[4])) {
                // Bar, label and flying marker appear only for the unit equal to World's current
                // selection, and not in state constants entry 4. The animated and non-animated
                // branches differ only in the width rule for kind entry 93.
                if (isNonZero(this.animated ? 1 : 0)) {
                    int maxValue;
                    // The larger of damage and delay2 becomes the denominator, so the percent
                    // never goes above 100. If both are zero, the division throws and the outer
                    // catch ends the call.
                    if (isLess(maxValue = this.damage, this.delay2)) {
                        maxValue = this.delay2;
                    }
                    // Worked example: delay2 30 and damage 60 give maxValue 60, so percent = 3000
                    // / 60 = 50. The 100L keeps the product in long arithmetic.
                    int percent = (int) (this.delay2 * 100L / maxValue);
                    int barWidth = this.offsetX;
                    int barHeight = Unit.constants[2];
                    // Three attackType values, or any animated unit, switch to the bar height in
                    // constants entry 7 and widen the bar by barWidth divided by entry 5. On this
                    // animated branch that last condition always holds.
                    if (!isNotEqual(this.attackType, Unit.constants[4])
                            || !isNotEqual(this.attackType, Unit.constants[5])
                            || !isNotEqual(this.attackType, Unit.constants[3])
                            || isNonZero(this.animated ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        barWidth += barWidth / Unit.constants[5];
                    }
                    // The two extra pixels make the bar a little wider than the sprite
                    // measurement.
                    barWidth += 2;
                    int filledWidth;
                    // The filled length scales with percent through the divisor in constants entry
                    // 60. It is raised to a minimum of constants entry 5, so a tiny value still
                    // shows some fill.
                    if (isLess(filledWidth = barWidth * percent / Unit.constants[60],
                            Unit.constants[5])) {
                        filledWidth = Unit.constants[5];
                    }
                    // These two kinds lift the bar and labels by constants entry 21 above their
                    // usual place.
                    if (!isNotEqual(this.kind, Unit.constants[109]) || isEqual(this.kind, Unit.constants[115])) {
                        barY = drawY - Unit.constants[21];
                    }
                    // The bar is drawn as a background fill, then the filled part in the color
                    // from getStateCode, then an outline. All three use the same left edge,
                    // centered on posX via barWidth over constants entry 5.
                    if (isNotEqual(this.kind, Unit.constants[94]) && isNotEqual(this.kind, Unit.constants[121])) {
                        graphics.setColorScaled(Unit.constants[156]);
                        graphics.fillRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], barWidth, barHeight);
                        graphics.setColorScaled(this.getStateCode());
                        graphics.fillRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], filledWidth, barHeight);
                        graphics.setColorScaled(Unit.constants[1]);
                        graphics.drawRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], barWidth, barHeight);
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        // Kinds 94 and 121 show image id 157 above the unit in place of a bar.
                        ImageStore.drawImage(graphics, Unit.constants[157], this.posX, barY - this.height,
                                Unit.constants[1], Unit.constants[34]);
                        if (((2 ^ 0x13 ^ (0xcc ^ 0x81)) & (0xa7 ^ 0x8a ^ (0x7b ^ 0xa)
                                ^ -" ".length())) == "  ".length()) {
                            return;
                        }
                    }
                }
                else {
                    int maxValue;
                    if (isLess(maxValue = this.damage, this.delay2)) {
                        maxValue = this.delay2;
                    }
                    int percent = (int) (this.delay2 * 100L / maxValue);
                    int barWidth = this.offsetX;
                    // This is the one difference from the animated branch: kind entry 93 starts
                    // from offsetX divided by constants entry 5 before any widening.
                    if (equalTo(this.kind, Unit.constants[93])) {
                        barWidth = this.offsetX / Unit.constants[5];
                    }
                    int barHeight = Unit.constants[2];
                    if (!isNotEqual(this.attackType, Unit.constants[4])
                            || !isNotEqual(this.attackType, Unit.constants[5])
                            || !isNotEqual(this.attackType, Unit.constants[3])
                            || isNonZero(this.animated ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        barWidth += barWidth / Unit.constants[5];
                    }
                    barWidth += 2;
                    int filledWidth;
                    if (isLess(filledWidth = barWidth * percent / Unit.constants[60],
                            Unit.constants[5])) {
                        filledWidth = Unit.constants[5];
                    }
                    if (!isNotEqual(this.kind, Unit.constants[109]) || isEqual(this.kind, Unit.constants[115])) {
                        barY = drawY - Unit.constants[21];
                    }
                    if (isNotEqual(this.kind, Unit.constants[94]) && isNotEqual(this.kind, Unit.constants[121])) {
                        graphics.setColorScaled(Unit.constants[156]);
                        graphics.fillRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], barWidth, barHeight);
                        graphics.setColorScaled(this.getStateCode());
                        graphics.fillRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], filledWidth, barHeight);
                        graphics.setColorScaled(Unit.constants[1]);
                        graphics.drawRectScaled(
                                this.posX - barWidth / Unit.constants[5] - Unit.constants[4],
                                barY - this.height - Unit.constants[13], barWidth, barHeight);
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        ImageStore.drawImage(graphics, Unit.constants[157], this.posX, barY - this.height,
                                Unit.constants[1], Unit.constants[34]);
                    }
                }
                // Only positive attack types get a label, taken from Texts.attackLabels at that
                // index and placed above the bar by constants entry 27. The value at entry 3 uses
                // the highlight font.
                if (isPositive(this.attackType)) {
                    if (isEqual(this.attackType, Unit.constants[4])) {
                        Fonts.normalFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                                barY - this.height - Unit.constants[27], Unit.constants[5],
                                Fonts.textAnchor);
                        if ("   ".length() == ((0xd2 ^ 0xb2) & ~(0x75 ^ 0x15))) {
                            return;
                        }
                    }
                    else if (isEqual(this.attackType, Unit.constants[5])) {
                        Fonts.normalFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                                barY - this.height - Unit.constants[27], Unit.constants[5],
                                Fonts.textAnchor);
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                    }
                    else if (isEqual(this.attackType, Unit.constants[3])) {
                        Fonts.highlightFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                                barY - this.height - Unit.constants[27], Unit.constants[5],
                                Fonts.textAnchor);
                    }
                    // When a label is present, the flying marker sits higher, at entry 29; without
                    // a label it uses entry 16 further down.
                    if (isNonZero(this.flying ? 1 : 0)) {
                        ImageStore.drawImage(graphics, Unit.constants[158], this.posX,
                                barY - this.height - Unit.constants[29], Unit.constants[1],
                                Unit.constants[34]);
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                }
                else if (isNonZero(this.flying ? 1 : 0)) {
                    ImageStore.drawImage(graphics, Unit.constants[158], this.posX,
                            barY - this.height - Unit.constants[16], Unit.constants[1],
                            Unit.constants[34]);
                    if ((123 + 127 - 218 + 161 ^ 118 + 24 - 39 + 93) <= 0) {
                        return;
                    }
                }
            }
            else if (isPositive(this.attackType)) {
                // Units that are not selected still get their attack label, but placed from drawY
                // with offset constants entry 21, since no bar sets barY.
                if (isEqual(this.attackType, Unit.constants[4])) {
                    Fonts.normalFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                            drawY - this.height - Unit.constants[21], Unit.constants[5],
                            Fonts.textAnchor);
                    if (((0x6e ^ 0x26 ^ (0x30 ^ 0x2c)) & ((0x2b ^ 0x31) & ~(0x1e ^ 4) ^ (0x16 ^ 0x42)
                            ^ -" ".length())) != 0) {
                        return;
                    }
                }
                else if (isEqual(this.attackType, Unit.constants[5])) {
                    Fonts.normalFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                            drawY - this.height - Unit.constants[21], Unit.constants[5],
                            Fonts.textAnchor);
                    if (((0xf0 ^ 0x84 ^ (7 ^ 0x5b)) & (0x57 ^ 0x58 ^ (0x51 ^ 0x76) ^ -" ".length())) > (0x7d
                            ^ 0x41 ^ (0x81 ^ 0xb9))) {
                        return;
                    }
                }
                else if (isEqual(this.attackType, Unit.constants[3])) {
                    Fonts.highlightFont.drawString(graphics, Texts.attackLabels[this.attackType], this.posX,
                            drawY - this.height - Unit.constants[21], Unit.constants[5],
                            Fonts.textAnchor);
                }
                // The flying marker for units that are not selected uses offset entry 23 with a
                // label and entry 6 without one.
                if (isNonZero(this.flying ? 1 : 0)) {
                    ImageStore.drawImage(graphics, Unit.constants[158], this.posX,
                            drawY - this.height - Unit.constants[23], Unit.constants[1],
                            Unit.constants[34]);
                    if ("  ".length() < " ".length()) {
                        return;
                    }
                }
            }
            else if (isNonZero(this.flying ? 1 : 0)) {
                ImageStore.drawImage(graphics, Unit.constants[158], this.posX,
                        drawY - this.height - Unit.constants[6], Unit.constants[1],
                        Unit.constants[34]);
            }
            // Alternates between image ids 159 and 160 depending on whether frameCount passes the
            // modulo test, so the marker blinks each frame.
            if (isNonZero(this.active2 ? 1 : 0)) {
                if (isZero(GameLoop.frameCount % Unit.constants[5])) {
                    ImageStore.drawImage(graphics, Unit.constants[159], this.posX,
                            drawY - this.height / Unit.constants[5], Unit.constants[1],
                            Unit.constants[3]);
                    if ("   ".length() == 0) {
                        return;
                    }
                }
                else {
                    ImageStore.drawImage(graphics, Unit.constants[160], this.posX,
                            drawY - this.height / Unit.constants[5], Unit.constants[1],
                            Unit.constants[3]);
                }
            }
            // A fixed marker, image 161, is drawn at the unit's own position, with no timing.
            if (isNonZero(this.highlighted ? 1 : 0)) {
                ImageStore.drawImage(graphics, Unit.constants[161], this.posX, drawY, Unit.constants[1],
                        Unit.constants[34]);
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                int phase;
                // The phase is frameCount modulo constants entry 7. Phase zero or entry 4 shows
                // image 164, entries 5 or 3 show 163, entries 2 or 6 show 162, and any other phase
                // draws nothing.
                if (isNonZero(phase = GameLoop.frameCount % Unit.constants[7])
                        && isNotEqual(phase, Unit.constants[4])) {
                    if (isNotEqual(phase, Unit.constants[5])
                            && isNotEqual(phase, Unit.constants[3])) {
                        if (!isNotEqual(phase, Unit.constants[2])
                                || isEqual(phase, Unit.constants[6])) {
                            ImageStore.drawImage(graphics, Unit.constants[162], this.posX,
                                    drawY - this.height - Unit.constants[6], Unit.constants[1],
                                    Unit.constants[3]);
                            if ((64 + 120 - 173 + 121 ^ 16 + 77 - 85 + 121) == 0) {
                                return;
                            }
                        }
                    }
                    else {
                        ImageStore.drawImage(graphics, Unit.constants[163], this.posX,
                                drawY - this.height - Unit.constants[6], Unit.constants[1],
                                Unit.constants[3]);
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                }
                else {
                    ImageStore.drawImage(graphics, Unit.constants[164], this.posX,
                            drawY - this.height - Unit.constants[6], Unit.constants[1],
                            Unit.constants[3]);
                }
            }
            // Arrows are the last overlay, so returning here skips nothing else.
            if (!isNonZero(this.arrowVisible ? 1 : 0)) {
                return;
            }
            // arrows cycle through four positions around the unit
            int arrowFrame;
            // The sixteen frame values form four groups of four. Each group cycles image ids 165
            // to 168 at one spot around the unit, and every branch returns, so at most one arrow
            // is drawn per frame.
            if (isZero(arrowFrame = GameLoop.frameCount % Unit.constants[17])) {
                ImageStore.drawImage(graphics, Unit.constants[165],
                        this.posX - this.offsetX / Unit.constants[5],
                        drawY - this.height + this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[4])) {
                ImageStore.drawImage(graphics, Unit.constants[166],
                        this.posX - this.offsetX / Unit.constants[5],
                        drawY - this.height + this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[5])) {
                ImageStore.drawImage(graphics, Unit.constants[167],
                        this.posX - this.offsetX / Unit.constants[5],
                        drawY - this.height + this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[3])) {
                ImageStore.drawImage(graphics, Unit.constants[168],
                        this.posX - this.offsetX / Unit.constants[5],
                        drawY - this.height + this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            // The second group sits at the right, at the top of the sprite: posX plus half-width
            // offset, y drawY minus height.
            if (isEqual(arrowFrame, Unit.constants[2])) {
                ImageStore.drawImage(graphics, Unit.constants[165],
                        this.posX + this.offsetX / Unit.constants[5], drawY - this.height,
                        Unit.constants[1], Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[6])) {
                ImageStore.drawImage(graphics, Unit.constants[166],
                        this.posX + this.offsetX / Unit.constants[5], drawY - this.height,
                        Unit.constants[1], Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[7])) {
                ImageStore.drawImage(graphics, Unit.constants[167],
                        this.posX + this.offsetX / Unit.constants[5], drawY - this.height,
                        Unit.constants[1], Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[9])) {
                ImageStore.drawImage(graphics, Unit.constants[168],
                        this.posX + this.offsetX / Unit.constants[5], drawY - this.height,
                        Unit.constants[1], Unit.constants[3]);
                return;
            }
            // The third group sits at the left edge, level with drawY.
            if (isEqual(arrowFrame, Unit.constants[8])) {
                ImageStore.drawImage(graphics, Unit.constants[165],
                        this.posX - this.offsetX / Unit.constants[5], drawY, Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[10])) {
                ImageStore.drawImage(graphics, Unit.constants[166],
                        this.posX - this.offsetX / Unit.constants[5], drawY, Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[11])) {
                ImageStore.drawImage(graphics, Unit.constants[167],
                        this.posX - this.offsetX / Unit.constants[5], drawY, Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[12])) {
                ImageStore.drawImage(graphics, Unit.constants[168],
                        this.posX - this.offsetX / Unit.constants[5], drawY, Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            // The fourth group sits at the right, raised by height divided by constants entry 2.
            if (isEqual(arrowFrame, Unit.constants[13])) {
                ImageStore.drawImage(graphics, Unit.constants[165],
                        this.posX + this.offsetX / Unit.constants[5],
                        drawY - this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[14])) {
                ImageStore.drawImage(graphics, Unit.constants[166],
                        this.posX + this.offsetX / Unit.constants[5],
                        drawY - this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            if (isEqual(arrowFrame, Unit.constants[15])) {
                ImageStore.drawImage(graphics, Unit.constants[167],
                        this.posX + this.offsetX / Unit.constants[5],
                        drawY - this.height / Unit.constants[2], Unit.constants[1],
                        Unit.constants[3]);
                return;
            }
            // A frame value matching none of the sixteen entries draws no arrow.
            if (!isEqual(arrowFrame, Unit.constants[16])) {
                return;
            }
            ImageStore.drawImage(graphics, Unit.constants[168],
                    this.posX + this.offsetX / Unit.constants[5],
                    drawY - this.height / Unit.constants[2], Unit.constants[1],
                    Unit.constants[3]);
        }
        catch (Exception renderException) {
            // Logs a header message and then each stack frame with its prefix. The return then
            // skips the rest of the method.
            System.out.println(Unit.messages[Unit.constants[5]]);
            for (StackTraceElement element : renderException.getStackTrace()) {
                System.out.println(String.valueOf(new StringBuilder(Unit.messages[Unit.constants[3]])
                        .append(element)));
            }
            return;
        }
        if (((0x9a ^ 0xbd) & ~(0x17 ^ 0x30)) != 0) {
            return;
        }
    }

}
