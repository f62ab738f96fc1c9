/*
 * Draws one unit for the current frame. It takes a vertical bob offset from the shared byte table
 * Game.resourceBytes and sizes the unit from its definition. It then paints either one image or a
 * multi-part sprite built from regions of a single sheet, mirrored by direction. Around the body
 * it layers the selected unit's health bar, status text and a flag, alert, highlight, cycling or
 * sparkle icon, several of which pick their frame from Clock.ticks. The body has its own handler,
 * so a failure there is logged and the overlays are still tried, while the outer handler logs
 * anything else and stops that call.
 */
package game;

/**
 * Holds per-unit position, size, health and display flags that render reads; the definition for a
 * unit comes from the static dataSets table indexed by type.
 */
public final class Unit extends Entity
{
	public int type;
	public int counter;
	/**
	 * Index into Game.resourceBytes used as a vertical bob offset; render advances it for some
	 * types and wraps it before it passes the end of that table.
	 */
	private byte frameIndex;
	public boolean enabled;
	public short kind;
	/**
	 * Render tests it both for being positive (whole-image mirroring and per-part placement) and
	 * for equality with constants[4] (per-part flipping in sequenced sprites).
	 */
	public int direction = Unit.constants[4];
	public Game game;
	public int hp;
	/**
	 * Position within the definition's sequence array; render advances it and copies the entry it
	 * points to into frame.
	 */
	private int sequenceIndex;
	public int y;
	public int width;
	public int speed;
	public int height;
	public boolean alerted;
	public int state;
	public boolean flagged;
	public int x;
	public short status;
	public static EffectPainter painter;
	public int timer;
	/**
	 * Index into the definition's images or items; for sequenced composite units render overwrites
	 * it from the sequence before drawing.
	 */
	private int frame;
	/**
	 * Shared integer table that every comparison, index, offset and colour in render reads by
	 * position.
	 */
	private static int[] constants;
	/**
	 * Millisecond timestamp that render subtracts from System.currentTimeMillis to choose the
	 * timed crop band.
	 */
	private long stateTime;
	/**
	 * When true the unit is drawn from sprite regions, and its size is fixed from constants[41]
	 * instead of being measured from its first image.
	 */
	public boolean composite;
	public boolean highlighted;
	public boolean sparkling;
	/**
	 * Definitions indexed by type; render reads images, items, regions and sequence from the
	 * entry.
	 */
	public static UnitDefinition[] dataSets;
	public int maxHp;
	public boolean cycling;
	/**
	 * Prefix strings for the diagnostic lines printed by render's exception handlers.
	 */
	private static String[] labels;
	
	/**
	 * Draws the body first, then the overlays, at x and a bobbed y. It also changes frameIndex,
	 * sequenceIndex, frame and, when zero, width and height. Calling it more than once per tick
	 * therefore moves the bob and, on qualifying ticks, the sequence further.
	 */
	public final void render(final Renderer gdi)
    {
        try {
            // canMove gates all drawing: a unit for which it reports false draws nothing, not even
            // its health bar.
            if (!isNonZero(this.canMove() ? 1 : 0)) {
                return;
            }
            // posY is a local copy, so the bob offset never changes the stored y.
            int posY = this.y;
            // For four particular types the bob index steps on every call and is reset to the
            // start once it would go past the last entry of Game.resourceBytes, so those units
            // cycle through the whole offset table.
            if (!differs(this.type, Unit.constants[148]) || !differs(this.type, Unit.constants[149]) || !differs(this.type, Unit.constants[150]) || isEqual(this.type, Unit.constants[151])) {
                this.frameIndex += constants[4];
                if (isGreater(this.frameIndex, Game.resourceBytes.length - constants[4])) {
                    this.frameIndex = (byte)Unit.constants[1];
                }
            }
            // Only indices above the constants[54] threshold apply an offset; otherwise posY stays
            // equal to y.
            if (isGreater(this.frameIndex, Unit.constants[54])) {
                posY += Game.resourceBytes[this.frameIndex];
            }
            // A type outside dataSets throws here, and the outer handler catches it, so none of
            // the drawing below happens.
            UnitDefinition unitDef = Unit.dataSets[this.type];
            // Width and height are measured from the first image only while they are still zero,
            // so a size set earlier is kept; composite units always get the fixed square size.
            if (isZero(this.composite ? 1 : 0)) {
                if (isZero(this.width)) {
                	width = Renderer.scaledWidth(unitDef.images[Unit.constants[1]]);
                }
                if (isZero(this.height)) {
                    height = Renderer.scaledHeight(unitDef.images[Unit.constants[1]]);
                }
            }
            else {
                width = Unit.constants[41];
                height = Unit.constants[41];
            }
            // drawAll runs before the body, so what it paints lies underneath; drawTop runs after
            // the body and paints on top.
            this.drawAll(gdi, this.x, posY, Unit.constants[1]);
            // The body has its own handler: a bad frame or region index loses only the body, and
            // the health bar and icons below still draw.
            try {
                int mirror;
                // A positive direction draws unmirrored with transform constants[1]; zero or
                // negative uses constants[5].
                if (isPositive(this.direction)) {
                    mirror = Unit.constants[1];
                }
                else {
                    mirror = Unit.constants[5];
                }
                int transform = mirror;
                // One type ignores direction and is always drawn with the unmirrored transform.
                if (isEqual(this.type, Unit.constants[152])) {
                    transform = Unit.constants[1];
                }
                // For two types in state constants[4] the image is cropped by the time elapsed
                // since stateTime. Under 400 ms it is full height, under 800 ms it is height times
                // constants[3] over constants[6], and under 1200 ms it is height over
                // constants[3]. From 1200 ms on it is not drawn. Example: 950 ms fails the first
                // two tests and draws the third band.
                if ((!differs(this.type, Unit.constants[63]) || isEqual(this.type, Unit.constants[64])) && isEqual(this.state, Unit.constants[4])) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    final long elapsed = currentTimeMillis - this.stateTime;
                    if (isNegative(compareLong(elapsed, 400L))) {
                        gdi.drawRegion(unitDef.images[this.frame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(unitDef.images[this.frame]), Renderer.scaledHeight(unitDef.images[this.frame]), transform, this.x, posY, Anchors.standard);
                    }
                    else if (isNegative(compareLong(elapsed, 800L))) {
                        gdi.drawRegion(unitDef.images[this.frame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(unitDef.images[this.frame]), Unit.constants[3] * Renderer.scaledHeight(unitDef.images[this.frame]) / Unit.constants[6], transform, this.x, posY, Anchors.standard);
                    }
                    else if (isNegative(compareLong(elapsed, 1200L))) {
                        gdi.drawRegion(unitDef.images[this.frame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(unitDef.images[this.frame]), Renderer.scaledHeight(unitDef.images[this.frame]) / Unit.constants[3], transform, this.x, posY, Anchors.standard);
                    }
                    // The overlay icon follows Clock.ticks modulo constants[8]; a remainder not
                    // below constants[7] draws no icon on that tick.
                    if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[5])) {
                        Icons.draw(gdi, Unit.constants[153], this.x, posY, Unit.constants[1], Anchors.standard);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[2])) {
                        Icons.draw(gdi, Unit.constants[154], this.x, posY, Unit.constants[1], Anchors.standard);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[7])) {
                        Icons.draw(gdi, Unit.constants[155], this.x, posY, Unit.constants[1], Anchors.standard);
                    }
                }
                else if (isNonZero(this.composite ? 1 : 0)) {
                    // Composite drawing needs the definition's items; when items is null no body
                    // is drawn, but drawTop still runs.
                    if (isNotNull(this.getDef().items)) {
                        // Types below constants[147] draw every part of the current frame, each
                        // part a region of the first sheet image placed at an offset from x.
                        if (isLess(this.type, Unit.constants[147])) {
                            final SpriteFrame spriteFrame = this.getDef().items[this.frame];
                            // Each part index reads offsetsX, offsetsY and regionIds in parallel,
                            // so those arrays must be at least as long as offsetsX.
                            for (int i = Unit.constants[1]; !isAtLeast(i, spriteFrame.offsetsX.length); ++i) {
                                final UnitDefinition def = this.getDef();
                                final byte regionId = spriteFrame.regionIds[i];
                                final SpriteRegion region = def.regions[regionId];
                                // With a positive direction each part sits at x plus its offset
                                // with anchor constants[21]. Otherwise the offset is subtracted
                                // and the region is mirrored with anchor constants[25], which
                                // reflects the whole figure around x. Both cases lift the part by
                                // constants[4].
                                if (isPositive(this.direction)) {
                                    gdi.drawRegion(this.getDef().images[Unit.constants[1]], region.srcX, region.srcY, region.width, region.height, Unit.constants[1], this.x + spriteFrame.offsetsX[i], posY + spriteFrame.offsetsY[i] - Unit.constants[4], Unit.constants[21]);
                                }
                                else {
                                    gdi.drawRegion(this.getDef().images[Unit.constants[1]], region.srcX, region.srcY, region.width, region.height, Unit.constants[5], this.x - spriteFrame.offsetsX[i], posY + spriteFrame.offsetsY[i] - Unit.constants[4], Unit.constants[25]);
                                }
                            }
                        }
                        else {
                            // Higher types play the definition's sequence and honour per-part
                            // visibility and flip flags; an error here prints a label with the
                            // type and still reaches paintBottom.
                            try {
                                // advance the animation sequence every other tick
                                if (isZero(Clock.ticks % Unit.constants[5]) && differs(this.state, Unit.constants[3])) {
                                    // State constants[3] freezes the sequence. Otherwise the index
                                    // goes back to the start after the last entry, and frame is
                                    // copied from the sequence so the items lookup below uses the
                                    // new frame.
                                    this.sequenceIndex += Unit.constants[4];
                                    if (isGreater(this.sequenceIndex, this.getDef().sequence.length - Unit.constants[4])) {
                                        this.sequenceIndex = Unit.constants[1];
                                    }
                                    this.frame = this.getDef().sequence[this.sequenceIndex];
                                }
                                final SpriteFrame spriteFrame2 = this.getDef().items[this.frame];
                                // Parts whose visible flag is zero are skipped entirely.
                                for (int j = Unit.constants[1]; !isAtLeast(j, spriteFrame2.offsetsX.length); ++j) {
                                    if (isNonZero(spriteFrame2.visible[j])) {
                                        final UnitDefinition def2 = this.getDef();
                                        final byte regionId2 = spriteFrame2.regionIds[j];
                                        final SpriteRegion region2 = def2.regions[regionId2];
                                        int srcX = region2.srcX;
                                        int srcY = region2.srcY;
                                        int width = region2.width;
                                        int height = region2.height;
                                        int offsetX = spriteFrame2.offsetsX[j];
                                        int offsetY = spriteFrame2.offsetsY[j];
                                        int flip;
                                        // Source rectangles are clamped to the sheet: an origin
                                        // past the sheet edge resets to constants[1], and an
                                        // extent running off the edge is shortened. Example with a
                                        // 100-pixel-wide sheet: srcX 90 and width 20 gives width
                                        // 10.
                                        if (isGreater(srcX, this.getDef().images[Unit.constants[1]].getWidth())) {
                                            srcX = Unit.constants[1];
                                        }
                                        if (isGreater(srcY, this.getDef().images[Unit.constants[1]].getHeight())) {
                                            srcY = Unit.constants[1];
                                        }
                                        if (isGreater(srcX + width, this.getDef().images[Unit.constants[1]].getWidth())) {
                                            width = this.getDef().images[Unit.constants[1]].getWidth() - srcX;
                                        }
                                        if (isGreater(srcY + height, this.getDef().images[Unit.constants[1]].getHeight())) {
                                            height = this.getDef().images[Unit.constants[1]].getHeight() - srcY;
                                        }
                                        // A part flip flag equal to constants[4] asks for the
                                        // mirrored transform.
                                        if (isEqual(spriteFrame2.flips[j], Unit.constants[4])) {
                                            flip = Unit.constants[5];
                                        }
                                        else {
                                            flip = Unit.constants[1];
                                        }
                                        int partTransform = flip;
                                        // When direction equals constants[4], each part's
                                        // mirroring is toggled and its x offset becomes -(offset +
                                        // width), which reflects the part's box around x. Example:
                                        // offset 5 and width 10 become -15, so the part spans -15
                                        // to -5.
                                        if (isEqual(this.direction, Unit.constants[4])) {
                                            if (isEqual(partTransform, Unit.constants[5])) {
                                                partTransform = Unit.constants[1];
                                                offsetX = -(offsetX + width);
                                            }
                                            else {
                                                partTransform = Unit.constants[5];
                                                offsetX = -(offsetX + width);
                                            }
                                        }
                                        // Parts here are placed from this.y, not posY, so
                                        // sequenced composite units do not follow the bob offset.
                                        gdi.drawRegion(this.getDef().images[Unit.constants[1]], srcX, srcY, width, height, partTransform, this.x + offsetX, this.y + offsetY, Unit.constants[1]);
                                    }
                                }
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                                System.err.println(String.valueOf(new StringBuilder(Unit.labels[Unit.constants[1]]).append(this.type)));
                            }
                            // paintBottom runs after the parts even when their drawing threw.
                            this.paintBottom(gdi);
                        }
                    }
                }
                else if (isEqual(this.type, Unit.constants[55]) && differs(this.state, Unit.constants[8])) {
                    // One type outside state constants[8] draws the full current frame image, the
                    // same as the default branch below.
                    gdi.drawRegion(unitDef.images[this.frame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(unitDef.images[this.frame]), Renderer.scaledHeight(unitDef.images[this.frame]), transform, this.x, posY, Anchors.standard);
                }
                else {
                    gdi.drawRegion(unitDef.images[this.frame], Unit.constants[1], Unit.constants[1], Renderer.scaledWidth(unitDef.images[this.frame]), Renderer.scaledHeight(unitDef.images[this.frame]), transform, this.x, posY, Anchors.standard);
                }
                this.drawTop(gdi, this.x, posY, Unit.constants[1]);
            }
            catch (Exception ex) {
                // Each stack frame is printed on its own line after the labels entry at
                // constants[4]; nothing is rethrown.
                final StackTraceElement[] stackTrace = ex.getStackTrace();
                for (int length = stackTrace.length, index = Unit.constants[1]; !isAtLeast(index, length); ++index) {
                    System.out.println(String.valueOf(new StringBuilder(Unit.labels[Unit.constants[4]]).append(stackTrace[index])));
                }
            }
            int barY = posY;
            // health bar of the selected unit
            if (isNotNull(Game.getInstance().selectedUnit) && isNonZero(Game.getInstance().selectedUnit.equals(this) ? 1 : 0) && differs(this.state, Unit.constants[4])) {
                if (isNonZero(this.composite ? 1 : 0)) {
                    int limit;
                    // The divisor is the larger of maxHp and hp, so an overhealed unit shows a
                    // full bar; hp * 100L is computed as a long. Example: hp 30 with maxHp 60
                    // gives 50, and hp 80 with maxHp 60 gives 100. A zero divisor throws, and the
                    // outer handler logs it.
                    if (isLess(limit = this.maxHp, this.hp)) {
                        limit = this.hp;
                    }
                    final int percent = (int)(this.hp * 100L / limit);
                    int barWidth = this.width;
                    int barHeight = Unit.constants[2];
                    // Inside this composite branch the test always passes because composite is
                    // true, so the bar always takes height constants[7] and is widened by barWidth
                    // / constants[5].
                    if (!differs(this.status, Unit.constants[4]) || !differs(this.status, Unit.constants[5]) || !differs(this.status, Unit.constants[3]) || isNonZero(this.composite ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        barWidth += barWidth / Unit.constants[5];
                    }
                    // Two pixels are added after widening. The fill is barWidth * percent /
                    // constants[60], raised to at least constants[5], so a nearly dead unit still
                    // shows a sliver.
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / Unit.constants[60], Unit.constants[5])) {
                        fillWidth = Unit.constants[5];
                    }
                    // Two types raise the bar origin by constants[21].
                    if (!differs(this.type, Unit.constants[109]) || isEqual(this.type, Unit.constants[115])) {
                        barY = posY - Unit.constants[21];
                    }
                    // Two types draw an icon instead of a bar. Otherwise the background fill, the
                    // state-coloured fill from getStateCode and the outline share one origin, left
                    // of x by barWidth / constants[5] plus constants[4].
                    if (differs(this.type, Unit.constants[94]) && differs(this.type, Unit.constants[121])) {
                        gdi.setColor(Unit.constants[156]);
                        gdi.fillRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], barWidth, barHeight);
                        gdi.setColor(this.getStateCode());
                        gdi.fillRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], fillWidth, barHeight);
                        gdi.setColor(Unit.constants[1]);
                        gdi.drawRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], barWidth, barHeight);
                    }
                    else {
                        Icons.draw(gdi, Unit.constants[157], this.x, barY - this.height, Unit.constants[1], Unit.constants[34]);
                    }
                }
                else {
                    // Same layout as the composite branch, except that types above constants[93]
                    // start from a reduced width and the status test can fail, which keeps the
                    // default height.
                    int limit;
                    if (isLess(limit = this.maxHp, this.hp)) {
                        limit = this.hp;
                    }
                    final int percent = (int)(this.hp * 100L / limit);
                    int barWidth = this.width;
                    if (isGreater(this.type, Unit.constants[93])) {
                        barWidth = this.width / Unit.constants[5];
                    }
                    int barHeight = Unit.constants[2];
                    if (!differs(this.status, Unit.constants[4]) || !differs(this.status, Unit.constants[5]) || !differs(this.status, Unit.constants[3]) || isNonZero(this.composite ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        barWidth += barWidth / Unit.constants[5];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / Unit.constants[60], Unit.constants[5])) {
                        fillWidth = Unit.constants[5];
                    }
                    if (!differs(this.type, Unit.constants[109]) || isEqual(this.type, Unit.constants[115])) {
                        barY = posY - Unit.constants[21];
                    }
                    if (differs(this.type, Unit.constants[94]) && differs(this.type, Unit.constants[121])) {
                        gdi.setColor(Unit.constants[156]);
                        gdi.fillRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], barWidth, barHeight);
                        gdi.setColor(this.getStateCode());
                        gdi.fillRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], fillWidth, barHeight);
                        gdi.setColor(Unit.constants[1]);
                        gdi.drawRect(this.x - barWidth / Unit.constants[5] - Unit.constants[4], barY - this.height - Unit.constants[13], barWidth, barHeight);
                    }
                    else {
                        Icons.draw(gdi, Unit.constants[157], this.x, barY - this.height, Unit.constants[1], Unit.constants[34]);
                    }
                }
                // Status text is drawn above the bar, with Fonts.alert for status constants[3].
                // The flag icon uses offset constants[29] when status text is shown and
                // constants[16] when it is not.
                if (isPositive(this.status)) {
                    if (isEqual(this.status, Unit.constants[4])) {
                        Fonts.normal.drawText(gdi, Texts.statusNames[this.status], this.x, barY - this.height - Unit.constants[27], Unit.constants[5], Fonts.outline);
                    }
                    else if (isEqual(this.status, Unit.constants[5])) {
                        Fonts.normal.drawText(gdi, Texts.statusNames[this.status], this.x, barY - this.height - Unit.constants[27], Unit.constants[5], Fonts.outline);
                    }
                    else if (isEqual(this.status, Unit.constants[3])) {
                        Fonts.alert.drawText(gdi, Texts.statusNames[this.status], this.x, barY - this.height - Unit.constants[27], Unit.constants[5], Fonts.outline);
                    }
                    if (isNonZero(this.flagged ? 1 : 0)) {
                        Icons.draw(gdi, Unit.constants[158], this.x, barY - this.height - Unit.constants[29], Unit.constants[1], Unit.constants[34]);
                    }
                }
                else if (isNonZero(this.flagged ? 1 : 0)) {
                    Icons.draw(gdi, Unit.constants[158], this.x, barY - this.height - Unit.constants[16], Unit.constants[1], Unit.constants[34]);
                }
            }
            else if (isPositive(this.status)) {
                if (isEqual(this.status, Unit.constants[4])) {
                    Fonts.normal.drawText(gdi, Texts.statusNames[this.status], this.x, posY - this.height - Unit.constants[21], Unit.constants[5], Fonts.outline);
                }
                else if (isEqual(this.status, Unit.constants[5])) {
                    Fonts.normal.drawText(gdi, Texts.statusNames[this.status], this.x, posY - this.height - Unit.constants[21], Unit.constants[5], Fonts.outline);
                }
                else if (isEqual(this.status, Unit.constants[3])) {
                    Fonts.alert.drawText(gdi, Texts.statusNames[this.status], this.x, posY - this.height - Unit.constants[21], Unit.constants[5], Fonts.outline);
                }
                if (isNonZero(this.flagged ? 1 : 0)) {
                    Icons.draw(gdi, Unit.constants[158], this.x, posY - this.height - Unit.constants[23], Unit.constants[1], Unit.constants[34]);
                }
            }
            else if (isNonZero(this.flagged ? 1 : 0)) {
                Icons.draw(gdi, Unit.constants[158], this.x, posY - this.height - Unit.constants[6], Unit.constants[1], Unit.constants[34]);
            }
            // The alert icon switches between two images on Clock.ticks modulo constants[5].
            if (isNonZero(this.alerted ? 1 : 0)) {
                if (isZero(Clock.ticks % Unit.constants[5])) {
                    Icons.draw(gdi, Unit.constants[159], this.x, posY - this.height / Unit.constants[5], Unit.constants[1], Unit.constants[3]);
                }
                else {
                    Icons.draw(gdi, Unit.constants[160], this.x, posY - this.height / Unit.constants[5], Unit.constants[1], Unit.constants[3]);
                }
            }
            if (isNonZero(this.highlighted ? 1 : 0)) {
                Icons.draw(gdi, Unit.constants[161], this.x, posY, Unit.constants[1], Unit.constants[34]);
            }
            // The cycling icon chooses by Clock.ticks modulo constants[7]. A phase of zero or
            // constants[4] uses entry 164, constants[5] or constants[3] uses 163, and constants[2]
            // or constants[6] uses 162; any other phase draws nothing.
            if (isNonZero(this.cycling ? 1 : 0)) {
                final int cyclePhase;
                if (isNonZero(cyclePhase = Clock.ticks % Unit.constants[7]) && differs(cyclePhase, Unit.constants[4])) {
                    if (!differs(cyclePhase, Unit.constants[5]) || !differs(cyclePhase, Unit.constants[3])) {
                        Icons.draw(gdi, Unit.constants[163], this.x, posY - this.height - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                    }
                    else if (!differs(cyclePhase, Unit.constants[2]) || isEqual(cyclePhase, Unit.constants[6])) {
                        Icons.draw(gdi, Unit.constants[162], this.x, posY - this.height - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                    }
                }
                else {
                    Icons.draw(gdi, Unit.constants[164], this.x, posY - this.height - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                }
            }
            // The sparkle uses Clock.ticks modulo constants[17] and matches sixteen phases. Each
            // phase places one of the icons at entries 165 to 168 at one of four spots around the
            // unit, stepping through the icons at each spot. A phase that matches none returns
            // without drawing.
            if (!isNonZero(this.sparkling ? 1 : 0)) {
                return;
            }
            int sparklePhase;
            if (isZero(sparklePhase = Clock.ticks % Unit.constants[17])) {
                Icons.draw(gdi, Unit.constants[165], this.x - this.width / Unit.constants[5], posY - this.height + this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[4])) {
                Icons.draw(gdi, Unit.constants[166], this.x - this.width / Unit.constants[5], posY - this.height + this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[5])) {
                Icons.draw(gdi, Unit.constants[167], this.x - this.width / Unit.constants[5], posY - this.height + this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[3])) {
                Icons.draw(gdi, Unit.constants[168], this.x - this.width / Unit.constants[5], posY - this.height + this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[2])) {
                Icons.draw(gdi, Unit.constants[165], this.x + this.width / Unit.constants[5], posY - this.height, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[6])) {
                Icons.draw(gdi, Unit.constants[166], this.x + this.width / Unit.constants[5], posY - this.height, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[7])) {
                Icons.draw(gdi, Unit.constants[167], this.x + this.width / Unit.constants[5], posY - this.height, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[9])) {
                Icons.draw(gdi, Unit.constants[168], this.x + this.width / Unit.constants[5], posY - this.height, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[8])) {
                Icons.draw(gdi, Unit.constants[165], this.x - this.width / Unit.constants[5], posY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[10])) {
                Icons.draw(gdi, Unit.constants[166], this.x - this.width / Unit.constants[5], posY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[11])) {
                Icons.draw(gdi, Unit.constants[167], this.x - this.width / Unit.constants[5], posY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[12])) {
                Icons.draw(gdi, Unit.constants[168], this.x - this.width / Unit.constants[5], posY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[13])) {
                Icons.draw(gdi, Unit.constants[165], this.x + this.width / Unit.constants[5], posY - this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[14])) {
                Icons.draw(gdi, Unit.constants[166], this.x + this.width / Unit.constants[5], posY - this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(sparklePhase, Unit.constants[15])) {
                Icons.draw(gdi, Unit.constants[167], this.x + this.width / Unit.constants[5], posY - this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else {
                if (!isEqual(sparklePhase, Unit.constants[16])) {
                    return;
                }
                Icons.draw(gdi, Unit.constants[168], this.x + this.width / Unit.constants[5], posY - this.height / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
        }
        catch (Exception ex) {
            // The outer handler prints the labels entry at constants[5] and then each stack frame;
            // nothing is rethrown, so a failing unit skips only the rest of this call.
            System.out.println(Unit.labels[Unit.constants[5]]);
            final StackTraceElement[] stackTrace = ex.getStackTrace();
            for (int length = stackTrace.length, index = Unit.constants[1]; !isAtLeast(index, length); ++index) {
                System.out.println(String.valueOf(new StringBuilder(Unit.labels[Unit.constants[3]]).append(stackTrace[index])));
            }
        }
    }
}
