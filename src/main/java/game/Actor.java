/*
 * Paints one actor per call to draw(Renderer). It adds an optional vertical bob offset and sizes
 * the actor, then draws the body as a whole image, a time-cropped image or a set of sprite-sheet
 * parts, and finally layers a health bar, a name label and status icons on top. Animation state
 * (animFrame, clock2, animIndex) is advanced inside draw itself. The static definitions array,
 * indexed by typeId, and the static constants6 and errorMessages tables are read throughout. A
 * failure while drawing the body is logged and the overlays still run; a failure anywhere else is
 * logged and ends the call.
 */
package game;

// A game actor. draw() paints its sprite, health bar, status icons and overhead markers.
public final class Actor extends Entity
{
    /**
     * Index into definitions and the key compared against many constants6 entries to choose how
     * the body, bar and icons are drawn.
     */
    public int typeId;
    public int delay;
    /**
     * Index into Game.flags for the bob offset; for a few types it steps each draw and wraps when
     * it matches a limit derived from Game.flags.length.
     */
    private byte animFrame;
    public boolean active;
    public short speed;
    /**
     * draw tests it with isPositive to pick the whole-image transform and the part layout; the
     * non-positive branch subtracts part offsets, laying parts out reflected about posX.
     */
    public int facing2 = Actor.constants6[4];
    public Game game;
    /**
     * Numerator of the bar percentage; it is divided by the larger of maxHealth and health.
     */
    public int health;
    /**
     * Position in the type's frameSequence for animated sheet types; it advances only on some
     * ticks and selects animIndex.
     */
    private int clock2;
    /**
     * Base y for drawY; the animated part path draws from posY directly, so the bob offset is not
     * added there.
     */
    public int posY;
    /**
     * Width used for bar sizing and dead-icon placement; measured lazily from the first definition
     * image on the isZero2 grounded branch, otherwise reset to constants6[41] every draw.
     */
    public int halfWidth;
    public int health2;
    /**
     * Filled the same way as halfWidth; overlays are placed at offsets above drawY minus this
     * value.
     */
    public int height;
    /**
     * When set, one of two icons is drawn at half height, chosen by whether GameClock.tick modulo
     * constants6[5] is zero.
     */
    public boolean active3;
    public int state;
    public boolean hasBuff;
    public int posX;
    /**
     * When positive, indexes Labels.names for the overhead label; the values constants6[4], [5]
     * and [3] also enlarge the health bar.
     */
    public short heading;
    public static ActorSupport helper;
    public int frameIndex2;
    /**
     * Image index for whole-image drawing and frame index into items for sheet drawing; animated
     * types overwrite it from frameSequence.
     */
    private int animIndex;

    // Table of integer constants used throughout the class
    private static int[] constants6;

    /**
     * Milliseconds compared with System.currentTimeMillis() to crop the image in stages for two
     * types in one state; from 1200 ms on, no image is drawn.
     */
    private long lastShot;
    /**
     * Picks sheet-part drawing with a fixed size (isNonZero) or whole-image drawing with a lazily
     * measured size, and forces the larger health bar.
     */
    public boolean grounded;
    public boolean attacking;
    public boolean dead;
    /**
     * Shared by all actors; an out-of-range typeId throws, and the outer catch logs it.
     */
    public static ActorDef[] definitions;
    public int maxHealth;
    public boolean hasBadge;

    // Messages printed when drawing fails
    private static String[] errorMessages;

    /**
     * Draws in a fixed order, each step painting over the last: drawAll, the body, drawAllOffset,
     * the bar and label or label only, then the active3, attacking, badge and dead icons.
     */
    public final void draw(Renderer gfx)
    {
        try
        {
            // Nothing is drawn unless isStuck() passes isNonZero as 1 or 0.
            if (!isNonZero(isStuck() ? 1 : 0))
                return;

            int drawY = this.posY;

            // Some types step through a table of vertical offsets
            if (!isNotEqual(typeId, constants6[148]) || !isNotEqual(typeId, constants6[149]) || !isNotEqual(typeId, constants6[150]) || isEqual(typeId, constants6[151]))
            {
                // For the four listed types the bob index moves one table step per draw and resets
                // on reaching the limit, cycling through Game.flags.
                animFrame += constants6[4];
                if (equalTo(animFrame, Game.flags.length - constants6[4]))
                    animFrame = (byte) constants6[1];
            }

            // The offset is added only when animFrame matches constants6[54]; otherwise drawY
            // stays at posY.
            if (equalTo(animFrame, constants6[54]))
                drawY += Game.flags[animFrame];

            ActorDef def = definitions[typeId];
            // Only this branch measures the image; a size already set, by an earlier draw or
            // elsewhere, is kept because each dimension is read only while zero.
            if (isZero2(grounded ? 1 : 0))
            {
                if (isZero2(this.halfWidth))
                    this.halfWidth = Renderer.getImageWidth(def.images[constants6[1]]);

                if (isZero2(height))
                    height = Renderer.getImageHeight(def.images[constants6[1]]);

            }
            else
                this.halfWidth = height = constants6[41];


            // Runs before the body, so whatever drawAll paints ends up underneath the sprite.
            drawAll(gfx, this.posX, drawY, constants6[1]);

            try
            {
                int baseTransform;
                if (isPositive(facing2))
                    baseTransform = constants6[1];
                else
                    baseTransform = constants6[5];

                int transform = baseTransform;
                // Type constants6[152] ignores facing and keeps transform constants6[1].
                if (isEqual(typeId, constants6[152]))
                    transform = constants6[1];

                // Two types in state constants6[4] get the timed-crop image and a cycling icon
                // instead of normal body drawing.
                if ((!isNotEqual(typeId, constants6[63]) || isEqual(typeId, constants6[64])) && isEqual(state, constants6[4]))
                {
                    long now = System.currentTimeMillis();
                    // Example: 500 ms after lastShot the first test fails and the second passes,
                    // so the top constants6[3]*h/constants6[6] rows of the image are drawn.
                    if (isNegative(compareLong(now - this.lastShot, 400L)))
                        gfx.drawRegion(def.images[this.animIndex], constants6[1], constants6[1], Renderer.getImageWidth(def.images[this.animIndex]), Renderer.getImageHeight(def.images[this.animIndex]), transform, this.posX, drawY, DrawSettings.anchor);
                    else if (isNegative(compareLong(now - this.lastShot, 800L)))
                        gfx.drawRegion(def.images[this.animIndex], constants6[1], constants6[1], Renderer.getImageWidth(def.images[this.animIndex]), constants6[3] * Renderer.getImageHeight(def.images[this.animIndex]) / constants6[6], transform, this.posX, drawY, DrawSettings.anchor);
                    else if (isNegative(compareLong(now - this.lastShot, 1200L)))
                        gfx.drawRegion(def.images[this.animIndex], constants6[1], constants6[1], Renderer.getImageWidth(def.images[this.animIndex]), Renderer.getImageHeight(def.images[this.animIndex]) / constants6[3], transform, this.posX, drawY, DrawSettings.anchor);

                    // One of three icons is chosen by testing GameClock.tick modulo constants6[8]
                    // against three thresholds in turn; a remainder passing none draws no icon.
                    if (isLessThan(GameClock.tick % constants6[8], constants6[5]))
                        IconPainter.drawIcon(gfx, constants6[153], this.posX, drawY, constants6[1], DrawSettings.anchor);
                    else if (isLessThan(GameClock.tick % constants6[8], constants6[2]))
                        IconPainter.drawIcon(gfx, constants6[154], this.posX, drawY, constants6[1], DrawSettings.anchor);
                    else if (isLessThan(GameClock.tick % constants6[8], constants6[7]))
                        IconPainter.drawIcon(gfx, constants6[155], this.posX, drawY, constants6[1], DrawSettings.anchor);
                }
                else if (isNonZero(grounded ? 1 : 0))
                {
                    // Sheet drawing needs the type's items table; without it no body is drawn,
                    // though drawAllOffset and overlays still run.
                    if (isNotNull(getTypeDef().items))
                    {
                        // Types below constants6[147] draw the animIndex frame with every part,
                        // while the others animate, skip hidden parts and honour per-part flip.
                        if (isLessThan(typeId, constants6[147]))
                        {
                            Frame frame = getTypeDef().items[this.animIndex];
                            // Runs once per entry in frame.offsetX, so partIds and offsetY must be
                            // at least that long.
                            for (int part = constants6[1]; !atLeast(part, frame.offsetX.length); part++)
                            {
                                ActorDef typeDef = getTypeDef();
                                byte partId = frame.partIds[part];
                                FramePart framePart = typeDef.parts[partId];
                                // Positions are posX plus offsetX and the bobbed drawY plus
                                // offsetY minus constants6[4]; the other facing subtracts offsetX
                                // and uses anchor constants6[25] in place of constants6[21].
                                if (isPositive(facing2))
                                    gfx.drawRegion(getTypeDef().images[constants6[1]], framePart.x, framePart.y, framePart.width, framePart.height, constants6[1], this.posX + frame.offsetX[part], drawY + frame.offsetY[part] - constants6[4], constants6[21]);
                                else
                                    gfx.drawRegion(getTypeDef().images[constants6[1]], framePart.x, framePart.y, framePart.width, framePart.height, constants6[5], this.posX - frame.offsetX[part], drawY + frame.offsetY[part] - constants6[4], constants6[25]);
                            }
                        }
                        else
                        {
                            try
                            {
                                // Steps only when tick modulo constants6[5] is zero and state is
                                // not constants6[3], so the sequence runs slower than the draw
                                // rate and holds still in that state.
                                if (isZero2(GameClock.tick % constants6[5]) && isNotEqual(this.state, constants6[3]))
                                {
                                    this.clock2 += constants6[4];
                                    // clock2 goes back to constants6[1] when it matches the limit
                                    // derived from frameSequence.length, before animIndex is read
                                    // at that position.
                                    if (equalTo(this.clock2, this.getTypeDef().frameSequence.length - constants6[4]))
                                        this.clock2 = constants6[1];

                                    this.animIndex = this.getTypeDef().frameSequence[this.clock2];
                                }
                                // On draws where the sequence did not step, the last chosen frame
                                // is drawn again.
                                Frame frame = this.getTypeDef().items[this.animIndex];

                                for (int part = constants6[1]; !atLeast(part, frame.offsetX.length); part++)
                                {
                                    // Parts whose visible entry fails isNonZero are skipped.
                                    if (isNonZero(frame.visible[part]))
                                    {
                                        ActorDef typeDef = this.getTypeDef();
                                        byte partId = frame.partIds[part];
                                        FramePart framePart = typeDef.parts[partId];
                                        int srcX = framePart.x;
                                        int srcY = framePart.y;
                                        int srcWidth = framePart.width;
                                        int srcHeight = framePart.height;
                                        int offsetX = frame.offsetX[part];
                                        short offsetY = frame.offsetY[part];

                                        // Keep the source region inside the sheet image
                                        if (equalTo(srcX, this.getTypeDef().images[constants6[1]].getWidth()))
                                            srcX = constants6[1];

                                        // srcX and srcY are reset before the width and height
                                        // checks, so those trims use the reset origin.
                                        if (equalTo(srcY, this.getTypeDef().images[constants6[1]].getHeight()))
                                            srcY = constants6[1];

                                        // The new width makes srcX + srcWidth equal the sheet
                                        // width exactly; height is handled the same way below.
                                        if (equalTo(srcX + srcWidth, this.getTypeDef().images[constants6[1]].getWidth()))
                                            srcWidth = this.getTypeDef().images[constants6[1]].getWidth() - srcX;

                                        if (equalTo(srcY + srcHeight, this.getTypeDef().images[constants6[1]].getHeight()))
                                            srcHeight = this.getTypeDef().images[constants6[1]].getHeight() - srcY;

                                        int partFlip;
                                        // A flip entry equal to constants6[4] starts the part at
                                        // transform constants6[5], otherwise at constants6[1].
                                        if (isEqual(frame.flip[part], constants6[4]))
                                            partFlip = constants6[5];
                                        else
                                            partFlip = constants6[1];

                                        int partTransform = partFlip;
                                        // With facing2 equal to constants6[4] the transform is
                                        // swapped and the offset reflected: offset 10 with width 8
                                        // spans 10 to 18 and becomes -18 to -10, mirrored about
                                        // posX.
                                        if (isEqual(this.facing2, constants6[4]))
                                        {
                                            if (isEqual(partTransform, constants6[5]))
                                            {
                                                partTransform = constants6[1];
                                                offsetX = -(offsetX + srcWidth);
                                            }
                                            else
                                            {
                                                partTransform = constants6[5];
                                                offsetX = -(offsetX + srcWidth);
                                            }
                                        }

                                        // Uses posY and anchor constants6[1], unlike the
                                        // static-frame path, which uses drawY and the two facing
                                        // anchors.
                                        gfx.drawRegion(this.getTypeDef().images[constants6[1]], srcX, srcY, srcWidth, srcHeight, partTransform, this.posX + offsetX, this.posY + offsetY, constants6[1]);
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // Errors here are reported with typeId appended to
                                // errorMessages[constants6[1]]; drawing continues with
                                // paintBottom.
                                e.printStackTrace();
                                System.err.println(errorMessages[constants6[1]] + this.typeId);
                            }

                            // Only this animated sheet path calls paintBottom.
                            this.paintBottom(gfx);
                        }
                    }
                }
                else if (isEqual(typeId, constants6[55]) && isNotEqual(state, constants6[8]))
                {
                    gfx.drawRegion(def.images[animIndex], constants6[1], constants6[1], Renderer.getImageWidth(def.images[animIndex]), Renderer.getImageHeight(def.images[animIndex]), transform, posX, drawY, DrawSettings.anchor);
                }
                else
                {
                    // Fallback for the remaining cases on the other grounded branch: the whole
                    // animIndex image with the facing transform.
                    gfx.drawRegion(def.images[animIndex], constants6[1], constants6[1], Renderer.getImageWidth(def.images[animIndex]), Renderer.getImageHeight(def.images[animIndex]), transform, posX, drawY, DrawSettings.anchor);
                }

                // Runs after the body, so its output sits on top; it is skipped if body drawing
                // threw.
                drawAllOffset(gfx, this.posX, drawY, constants6[1]);
            }
            catch (Exception e)
            {
                StackTraceElement[] stackTrace;
                // Only the stack frames are printed, each prefixed with
                // errorMessages[constants6[4]]; the overlays below still run.
                int length = (stackTrace = e.getStackTrace()).length;

                for (int index = constants6[1]; !atLeast(index, length); ++index)
                {
                    StackTraceElement element = stackTrace[index];
                    System.out.println(errorMessages[constants6[4]] + element);
                }
            }

            // barY may be lifted for two types; labels and the buff icon in the target branch are
            // placed from barY, so they move with the bar.
            int barY = drawY;
            // Health bar and label for the actor equal to Game's bestTarget when state is not
            // constants6[4]; other actors fall through to the label-only branch.
            if (isNotNull(Game.getInstance().bestTarget) && isNonZero(Game.getInstance().bestTarget.equals(this) ? 1 : 0) && isNotEqual(this.state, constants6[4]))
            {
                if (isNonZero(grounded ? 1 : 0))
                {
                    int max;
                    // max is the larger of maxHealth and health, so health above maxHealth shows a
                    // full bar; with both zero the division throws and the outer catch ends the
                    // draw.
                    if (isLessThan(max = this.maxHealth, this.health))
                        max = this.health;

                    // Long arithmetic keeps health*100 from overflowing int; e.g. health 30 of max
                    // 120 gives 25.
                    int percent = (int) ((long) this.health * 100L / (long) max);
                    int barWidth = this.halfWidth;
                    int barHeight = constants6[2];
                    // Headings constants6[4], [5], [3] or the grounded flag raise the bar height
                    // to constants6[7] and widen it by width/constants6[5].
                    if (!isNotEqual(this.heading, constants6[4]) || !isNotEqual(this.heading, constants6[5]) || !isNotEqual(this.heading, constants6[3]) || isNonZero(grounded ? 1 : 0))
                    {
                        barHeight = constants6[7];
                        barWidth += barWidth / constants6[5];
                    }

                    // Two units are added before the fill is computed, so the background, fill and
                    // outline share this width.
                    barWidth += 2;
                    int fillWidth;
                    // The fill is barWidth*percent/constants6[60], raised to constants6[5] when it
                    // comes out smaller.
                    if (isLessThan(fillWidth = barWidth * percent / constants6[60], constants6[5]))
                        fillWidth = constants6[5];

                    if (!isNotEqual(typeId, constants6[109]) || isEqual(typeId, constants6[115]))
                        barY = drawY - constants6[21];

                    // Types constants6[94] and constants6[121] get icon constants6[157] in place
                    // of the bar.
                    if (isNotEqual(typeId, constants6[94]) && isNotEqual(typeId, constants6[121]))
                    {
                        // Background, then the fill in the colour from getAnimationId(), then an
                        // outline, all from the same left edge centred on posX.
                        gfx.setColor(constants6[156]);
                        gfx.fillRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], barWidth, barHeight);
                        gfx.setColor(getAnimationId());
                        gfx.fillRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], fillWidth, barHeight);
                        gfx.setColor(constants6[1]);
                        gfx.drawRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], barWidth, barHeight);
                    }
                    else
                    {
                        IconPainter.drawIcon(gfx, constants6[157], this.posX, barY - this.height, constants6[1], constants6[34]);
                    }
                }
                else
                {
                    int max;
                    if (isLessThan(max = this.maxHealth, this.health))
                        max = this.health;

                    int percent = (int) ((long) this.health * 100L / (long) max);
                    int barWidth = this.halfWidth;
                    // Type constants6[93] starts from halfWidth divided by constants6[5] before
                    // the same enlargement rules.
                    if (equalTo(typeId, constants6[93]))
                        barWidth = this.halfWidth / constants6[5];

                    int barHeight = constants6[2];
                    if (!isNotEqual(this.heading, constants6[4]) || !isNotEqual(this.heading, constants6[5]) || !isNotEqual(this.heading, constants6[3]) || isNonZero(grounded ? 1 : 0))
                    {
                        barHeight = constants6[7];
                        barWidth += barWidth / constants6[5];
                    }

                    barWidth += 2;
                    int fillWidth;
                    if (isLessThan(fillWidth = barWidth * percent / constants6[60], constants6[5]))
                        fillWidth = constants6[5];

                    if (!isNotEqual(typeId, constants6[109]) || isEqual(typeId, constants6[115]))
                        barY = drawY - constants6[21];

                    if (isNotEqual(typeId, constants6[94]) && isNotEqual(typeId, constants6[121]))
                    {
                        gfx.setColor(constants6[156]);
                        gfx.fillRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], barWidth, barHeight);
                        gfx.setColor(getAnimationId());
                        gfx.fillRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], fillWidth, barHeight);
                        gfx.setColor(constants6[1]);
                        gfx.drawRect(this.posX - barWidth / constants6[5] - constants6[4], barY - this.height - constants6[13], barWidth, barHeight);
                    }
                    else
                    {
                        IconPainter.drawIcon(gfx, constants6[157], this.posX, barY - this.height, constants6[1], constants6[34]);
                    }
                }

                // The label goes constants6[27] above the bar top; of the positive headings, only
                // the three tested values draw text, though any positive heading still reaches the
                // buff check.
                if (isPositive(this.heading))
                {
                    if (isEqual(this.heading, constants6[4]))
                    {
                        Fonts.main.drawText(gfx, Labels.names[this.heading], this.posX, barY - this.height - constants6[27], constants6[5], Fonts.anchor);
                    }
                    else if (isEqual(this.heading, constants6[5]))
                    {
                        Fonts.main.drawText(gfx, Labels.names[this.heading], this.posX, barY - this.height - constants6[27], constants6[5], Fonts.anchor);
                    }
                    else if (isEqual(this.heading, constants6[3]))
                    {
                        Fonts.alternate.drawText(gfx, Labels.names[this.heading], this.posX, barY - this.height - constants6[27], constants6[5], Fonts.anchor);
                    }

                    // With a positive heading the buff icon sits constants6[29] above the bar top;
                    // without one, constants6[16] above.
                    if (isNonZero(this.hasBuff ? 1 : 0))
                        IconPainter.drawIcon(gfx, constants6[158], this.posX, barY - this.height - constants6[29], constants6[1], constants6[34]);
                }
                else if (isNonZero(this.hasBuff ? 1 : 0))
                {
                    IconPainter.drawIcon(gfx, constants6[158], this.posX, barY - this.height - constants6[16], constants6[1], constants6[34]);
                }
            }
            else if (isPositive(this.heading))
            {
                // Non-target actors: text is placed from drawY with gap constants6[21], and the
                // barY lift does not apply.
                if (isEqual(this.heading, constants6[4]))
                {
                    Fonts.main.drawText(gfx, Labels.names[this.heading], this.posX, drawY - this.height - constants6[21], constants6[5], Fonts.anchor);
                }
                else if (isEqual(this.heading, constants6[5]))
                {
                    Fonts.main.drawText(gfx, Labels.names[this.heading], this.posX, drawY - this.height - constants6[21], constants6[5], Fonts.anchor);
                }
                else if (isEqual(this.heading, constants6[3]))
                {
                    Fonts.alternate.drawText(gfx, Labels.names[this.heading], this.posX, drawY - this.height - constants6[21], constants6[5], Fonts.anchor);
                }

                if (isNonZero(this.hasBuff ? 1 : 0))
                    IconPainter.drawIcon(gfx, constants6[158], this.posX, drawY - this.height - constants6[23], constants6[1], constants6[34]);
            }
            else if (isNonZero(this.hasBuff ? 1 : 0))
            {
                // Without a heading the buff icon sits constants6[6] above the top.
                IconPainter.drawIcon(gfx, constants6[158], this.posX, drawY - this.height - constants6[6], constants6[1], constants6[34]);
            }

            // These checks run for every drawn actor, target or not.
            if (isNonZero(this.active3 ? 1 : 0))
                if (isZero2(GameClock.tick % constants6[5]))
                    IconPainter.drawIcon(gfx, constants6[159], this.posX, drawY - this.height / constants6[5], constants6[1], constants6[3]);
                else
                    IconPainter.drawIcon(gfx, constants6[160], this.posX, drawY - this.height / constants6[5], constants6[1], constants6[3]);

            // Drawn at drawY itself, the same point used as the body anchor.
            if (isNonZero(attacking ? 1 : 0))
                IconPainter.drawIcon(gfx, constants6[161], this.posX, drawY, constants6[1], constants6[34]);

            // Badge icons cycle by tick modulo constants6[7]: the isNonZero-zero phase and
            // constants6[4] show [164], [5] and [3] show [163], [2] and [6] show [162], and other
            // phases show nothing.
            if (isNonZero(this.hasBadge ? 1 : 0))
            {
                int phase;
                if (isNonZero(phase = GameClock.tick % constants6[7]) && isNotEqual(phase, constants6[4]))
                {
                    if (isNotEqual(phase, constants6[5]) && isNotEqual(phase, constants6[3]))
                    {
                        if (!isNotEqual(phase, constants6[2]) || isEqual(phase, constants6[6]))
                            IconPainter.drawIcon(gfx, constants6[162], this.posX, drawY - this.height - constants6[6], constants6[1], constants6[3]);
                    }
                    else
                    {
                        IconPainter.drawIcon(gfx, constants6[163], this.posX, drawY - this.height - constants6[6], constants6[1], constants6[3]);
                    }
                }
                else
                {
                    IconPainter.drawIcon(gfx, constants6[164], this.posX, drawY - this.height - constants6[6], constants6[1], constants6[3]);
                }
            }

            // Dead actors cycle icons constants6[165] to [168] through four spots around the
            // sprite, one step per phase of tick modulo constants6[17]; phases matching none of
            // the sixteen tests draw nothing.
            if (isNonZero(dead ? 1 : 0))
            {
                int phase;
                if (isZero2(phase = GameClock.tick % constants6[17]))
                    IconPainter.drawIcon(gfx, constants6[165], this.posX - this.halfWidth / constants6[5], drawY - this.height + this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[4]))
                    IconPainter.drawIcon(gfx, constants6[166], this.posX - this.halfWidth / constants6[5], drawY - this.height + this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[5]))
                    IconPainter.drawIcon(gfx, constants6[167], this.posX - this.halfWidth / constants6[5], drawY - this.height + this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[3]))
                    IconPainter.drawIcon(gfx, constants6[168], this.posX - this.halfWidth / constants6[5], drawY - this.height + this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[2]))
                    IconPainter.drawIcon(gfx, constants6[165], this.posX + this.halfWidth / constants6[5], drawY - this.height, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[6]))
                    IconPainter.drawIcon(gfx, constants6[166], this.posX + this.halfWidth / constants6[5], drawY - this.height, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[7]))
                    IconPainter.drawIcon(gfx, constants6[167], this.posX + this.halfWidth / constants6[5], drawY - this.height, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[9]))
                    IconPainter.drawIcon(gfx, constants6[168], this.posX + this.halfWidth / constants6[5], drawY - this.height, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[8]))
                    IconPainter.drawIcon(gfx, constants6[165], this.posX - this.halfWidth / constants6[5], drawY, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[10]))
                    IconPainter.drawIcon(gfx, constants6[166], this.posX - this.halfWidth / constants6[5], drawY, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[11]))
                    IconPainter.drawIcon(gfx, constants6[167], this.posX - this.halfWidth / constants6[5], drawY, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[12]))
                    IconPainter.drawIcon(gfx, constants6[168], this.posX - this.halfWidth / constants6[5], drawY, constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[13]))
                    IconPainter.drawIcon(gfx, constants6[165], this.posX + this.halfWidth / constants6[5], drawY - this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[14]))
                    IconPainter.drawIcon(gfx, constants6[166], this.posX + this.halfWidth / constants6[5], drawY - this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[15]))
                    IconPainter.drawIcon(gfx, constants6[167], this.posX + this.halfWidth / constants6[5], drawY - this.height / constants6[2], constants6[1], constants6[3]);
                else if (isEqual(phase, constants6[16]))
                    IconPainter.drawIcon(gfx, constants6[168], this.posX + this.halfWidth / constants6[5], drawY - this.height / constants6[2], constants6[1], constants6[3]);
            }

        }
        catch (Exception exception)
        {
            // Logs errorMessages[constants6[5]] and then each stack frame; overlays not yet drawn
            // are skipped for this call.
            System.out.println(errorMessages[constants6[5]]);
            StackTraceElement[] stackTrace;
            int length = (stackTrace = exception.getStackTrace()).length;

            for (int index = constants6[1]; !atLeast(index, length); ++index)
            {
                StackTraceElement element = stackTrace[index];
                System.out.println(errorMessages[constants6[3]] + element);
            }
        }

    }

}
