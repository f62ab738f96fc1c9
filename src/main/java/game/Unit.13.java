/*
 * Draws one unit per frame through draw(Renderer). It applies an optional vertical bob, then draws
 * either the body image or a sprite composed of parts, then overlays such as a health bar, status
 * text and blinking icons. Per-type art comes from the shared frameSets table indexed by
 * typeIndex, and nearly every offset, index, colour and icon id comes from the static constants
 * array, so both static arrays must be filled before any Unit is built or drawn. Animation
 * advances as a side effect of drawing: frameStep, cycleIndex, actionId, barWidth and clipY change
 * inside draw. Failures are printed to the console and never reach the caller.
 */
package game;

public final class Unit extends Entity {

    /**
     * Lookup table read by index for every threshold, offset, colour and icon id in draw; the
     * animFrame initializer also reads it, so it must be populated before the first Unit is
     * constructed.
     */
    private static int[] constants;
    /**
     * Prefix texts printed by the error handlers in draw, selected through indices taken from
     * constants.
     */
    private static String[] messages;
    /**
     * Per-type drawing data indexed by typeIndex; draw reads images from the selected entry
     * directly, and reads frames, sprites and pixelData through getType().
     */
    public static UnitType[] frameSets;
    public static Sprite defaultSprite;
    /**
     * Status code: when positive and equal to one of three constants, its Texts.statusNames entry
     * is printed above the unit, and those same three values also make the health bar taller and
     * wider.
     */
    public short altAnim;
    /**
     * Anchor of the body; posY plus any bob offset becomes drawY for most drawing.
     */
    public int posX;
    public int posY;
    /**
     * Divided by the larger of group and currentHealth to get the bar fill percentage, so the fill
     * can never exceed 100.
     */
    public int currentHealth;
    public int group;
    /**
     * When the unit is not active, these hold the first image's width and height, filled only
     * while they are zero; when active, both are reset to constants[41] on every draw.
     */
    public int barWidth;
    public int clipY;
    /**
     * Selects the frameSets entry and also triggers many per-type special cases in draw.
     */
    public int typeIndex;
    public boolean alive;
    /**
     * Chooses the composed-sprite path over the whole-image path and changes how the health bar is
     * sized.
     */
    public boolean active;
    /**
     * The sign sets facing for composed parts: positive draws them as stored, anything else
     * mirrors them. Because this initializer reads constants, constructing a Unit while that array
     * is null throws NullPointerException.
     */
    public int animFrame = Unit.constants[4];
    /**
     * Position within the type's pixelData cycle; it wraps back to constants[1].
     */
    private int cycleIndex;
    /**
     * Index into sprites on the composed path or into images on the whole-image path, so it must
     * be in range for whichever path this unit takes.
     */
    private int actionId;
    public boolean attacking;
    public boolean airborne;
    public boolean locked;
    public boolean visible;
    /**
     * Millisecond timestamp; the time elapsed since it selects the shrink stage in the timed
     * branch of draw.
     */
    private long lastActionTime;
    /**
     * Compared in draw to freeze the action cycle, to hide the health bar, and to choose the timed
     * shrink branch.
     */
    public int animPhase;
    /**
     * Index into GameScreen.iconData for the bob offset; as a byte it can only hold values up to
     * 127.
     */
    private byte frameStep;
    public short moveSpeed;
    public int animSpeed;
    /**
     * When set, one of three icons blinks above the unit, chosen by the tick count.
     */
    public boolean hidden;
    public int baseHeight;
    public int targetY;
    public GameScreen target;

    public final void draw(final Renderer g) {
        try {
            // Painting continues only when isBlocked() returns true; otherwise this call draws
            // nothing at all.
            if (!isNonZero(this.isBlocked() ? 1 : 0)) {
                return;
            }
            // drawY may receive a bob offset below, while posY itself is left unchanged.
            int drawY = this.posY;
            // For four specific type indices, frameStep advances by constants[4] on every draw and
            // wraps to constants[1] once it passes the end of iconData, giving a repeating offset
            // sequence.
            if (!isNotEqual(this.typeIndex, Unit.constants[148]) || !isNotEqual(this.typeIndex, Unit.constants[149]) || !isNotEqual(this.typeIndex, Unit.constants[150]) || isEqual(this.typeIndex, Unit.constants[151])) {
                this.frameStep += (byte) Unit.constants[4];
                if (isGreater(this.frameStep, GameScreen.iconData.length - Unit.constants[4])) {
                    this.frameStep = (byte) Unit.constants[1];
                }
            }
            // Other types never advance frameStep, so they move only if it already sits above this
            // threshold.
            if (isGreater(this.frameStep, Unit.constants[54])) {
                drawY += GameScreen.iconData[this.frameStep];
            }
            final UnitType type = Unit.frameSets[this.typeIndex];
            // Once nonzero, the cached size is never recomputed, so a later change of typeIndex
            // keeps the old bar and icon offsets.
            if (isZero(this.active ? 1 : 0)) {
                if (isZero(this.barWidth)) {
                    this.barWidth = Renderer.getImageWidth(type.images[Unit.constants[1]]);
                }
                if (isZero(this.clipY)) {
                    this.clipY = Renderer.getImageHeight(type.images[Unit.constants[1]]);
                }
            }
            else {
                this.barWidth = Unit.constants[41];
                this.clipY = Unit.constants[41];
            }
            // drawItems runs before the body and paintItems after it, so their output lands
            // beneath and above the unit respectively.
            this.drawItems(g, this.posX, drawY, Unit.constants[1]);
            try {
                // i is the transform for whole-image draws: constants[1] when facing is positive,
                // constants[5] otherwise; type constants[152] always uses constants[1].
                int i = isPositive(this.animFrame) ? Unit.constants[1] : Unit.constants[5];
                if (isEqual(this.typeIndex, Unit.constants[152])) {
                    i = Unit.constants[1];
                }
                // The timed shrink branch below runs only when typeIndex equals constants[63] or
                // constants[64] and animPhase equals constants[4]; every other combination takes
                // this branch.
                if (isNotEqual(this.typeIndex, Unit.constants[63]) && !isEqual(this.typeIndex, Unit.constants[64]) || !isEqual(this.animPhase, Unit.constants[4])) {
                    if (isNonZero(this.active ? 1 : 0)) {
                        if (isNotNull(this.getType().sprites)) {
                            // Types below constants[147] draw every part of the current sprite,
                            // with no visibility check and no clipping. Each part is anchored at
                            // posX plus partX, or at posX minus partX when mirrored, and lifted by
                            // constants[4].
                            if (isLess(this.typeIndex, Unit.constants[147])) {
                                final AnimationFrame seq = this.getType().sprites[this.actionId];
                                for (int k = Unit.constants[1]; !isAtLeast(k, seq.partX.length); ++k) {
                                    final FrameRegion fr = this.getType().frames[seq.partFrames[k]];
                                    if (isPositive(this.animFrame)) {
                                        g.drawRegion(this.getType().images[Unit.constants[1]], fr.x, fr.y, fr.width, fr.height, Unit.constants[1], this.posX + seq.partX[k], drawY + seq.partY[k] - Unit.constants[4], Unit.constants[21]);
                                    }
                                    else {
                                        g.drawRegion(this.getType().images[Unit.constants[1]], fr.x, fr.y, fr.width, fr.height, Unit.constants[5], this.posX - seq.partX[k], drawY + seq.partY[k] - Unit.constants[4], Unit.constants[25]);
                                    }
                                }
                            }
                            else {
                                try {
                                    // Step through the type's action cycle every other tick
                                    if (isZero(Clock.ticks % Unit.constants[5]) && isNotEqual(this.animPhase, Unit.constants[3])) {
                                        // The value read from pixelData becomes actionId, so
                                        // pixelData lists sprite indices in play order. An
                                        // animPhase of constants[3] freezes the cycle on its
                                        // current sprite.
                                        this.cycleIndex += Unit.constants[4];
                                        if (isGreater(this.cycleIndex, this.getType().pixelData.length - Unit.constants[4])) {
                                            this.cycleIndex = Unit.constants[1];
                                        }
                                        this.actionId = this.getType().pixelData[this.cycleIndex];
                                    }
                                    final AnimationFrame seq = this.getType().sprites[this.actionId];
                                    for (int k = Unit.constants[1]; !isAtLeast(k, seq.partX.length); ++k) {
                                        // Parts whose partVisible value is zero are skipped
                                        // entirely.
                                        if (isNonZero(seq.partVisible[k])) {
                                            final FrameRegion fr = this.getType().frames[seq.partFrames[k]];
                                            int sx = fr.x;
                                            int sy = fr.y;
                                            int width = fr.width;
                                            int height = fr.height;
                                            int handleX = seq.partX[k];
                                            final short handleY = seq.partY[k];
                                            // Keep the source region inside the image
                                            if (isGreater(sx, this.getType().images[Unit.constants[1]].getWidth())) {
                                                sx = Unit.constants[1];
                                            }
                                            if (isGreater(sy, this.getType().images[Unit.constants[1]].getHeight())) {
                                                sy = Unit.constants[1];
                                            }
                                            // Width and height are then trimmed so the region ends
                                            // at the image edge; for example, an image 64 wide
                                            // with sx 50 and width 20 leaves width 14.
                                            if (isGreater(sx + width, this.getType().images[Unit.constants[1]].getWidth())) {
                                                width = this.getType().images[Unit.constants[1]].getWidth() - sx;
                                            }
                                            if (isGreater(sy + height, this.getType().images[Unit.constants[1]].getHeight())) {
                                                height = this.getType().images[Unit.constants[1]].getHeight() - sy;
                                            }
                                            // A partFlip value equal to constants[4] starts the
                                            // part out with the mirrored transform.
                                            int transform = isEqual(seq.partFlip[k], Unit.constants[4]) ? Unit.constants[5] : Unit.constants[1];
                                            // When animFrame equals constants[4], each part's flip
                                            // is toggled and its x handle shifted by its width.
                                            // For example, handleX 10 with width 8 becomes 18 when
                                            // un-mirroring and -18 when mirroring, so the part
                                            // lands beside the anchor on the other side.
                                            if (isEqual(this.animFrame, Unit.constants[4])) {
                                                if (isEqual(transform, Unit.constants[5])) {
                                                    transform = Unit.constants[1];
                                                    handleX += width;
                                                }
                                                else {
                                                    transform = Unit.constants[5];
                                                    handleX = -(handleX + width);
                                                }
                                            }
                                            // Parts are placed from posY rather than drawY, so the
                                            // bob offset never moves composed sprites.
                                            g.drawRegion(this.getType().images[Unit.constants[1]], sx, sy, width, height, transform, this.posX + handleX, this.posY + handleY, Unit.constants[1]);
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                    // A failure in any part stops the remaining parts for this
                                    // draw; the type index is printed, and paintEffects still runs
                                    // afterwards.
                                    System.err.println(String.valueOf(new StringBuilder(Unit.messages[Unit.constants[1]]).append(this.typeIndex)));
                                }
                                this.paintEffects(g);
                            }
                        }
                    }
                    else if (isEqual(this.typeIndex, Unit.constants[55]) && isNotEqual(this.animPhase, Unit.constants[8])) {
                        // Inactive units draw the full image selected by actionId, with transform
                        // i, at drawY using Layout.spriteAnchor.
                        g.drawRegion(type.images[this.actionId], Unit.constants[1], Unit.constants[1], Renderer.getImageWidth(type.images[this.actionId]), Renderer.getImageHeight(type.images[this.actionId]), i, this.posX, drawY, Layout.spriteAnchor);
                    }
                    else {
                        g.drawRegion(type.images[this.actionId], Unit.constants[1], Unit.constants[1], Renderer.getImageWidth(type.images[this.actionId]), Renderer.getImageHeight(type.images[this.actionId]), i, this.posX, drawY, Layout.spriteAnchor);
                    }
                }
                else {
                    // The drawn height shrinks in steps as time passes since the last action
                    final long time = System.currentTimeMillis();
                    // Under 400 ms since lastActionTime the image is drawn at full height. From
                    // 400 to 800 ms it is cut to constants[3]/constants[6] of its height, and from
                    // 800 to 1200 ms to its height divided by constants[3]. From 1200 ms on no
                    // body is drawn, only the icon below; 900 ms elapsed, for example, takes the
                    // third case.
                    if (isNegative(compare(time - this.lastActionTime, 400L))) {
                        g.drawRegion(type.images[this.actionId], Unit.constants[1], Unit.constants[1], Renderer.getImageWidth(type.images[this.actionId]), Renderer.getImageHeight(type.images[this.actionId]), i, this.posX, drawY, Layout.spriteAnchor);
                    }
                    else if (isNegative(compare(time - this.lastActionTime, 800L))) {
                        g.drawRegion(type.images[this.actionId], Unit.constants[1], Unit.constants[1], Renderer.getImageWidth(type.images[this.actionId]), Unit.constants[3] * Renderer.getImageHeight(type.images[this.actionId]) / Unit.constants[6], i, this.posX, drawY, Layout.spriteAnchor);
                    }
                    else if (isNegative(compare(time - this.lastActionTime, 1200L))) {
                        g.drawRegion(type.images[this.actionId], Unit.constants[1], Unit.constants[1], Renderer.getImageWidth(type.images[this.actionId]), Renderer.getImageHeight(type.images[this.actionId]) / Unit.constants[3], i, this.posX, drawY, Layout.spriteAnchor);
                    }
                    // The icon is picked from ticks modulo constants[8]: remainders below
                    // constants[5], then below constants[2], then below constants[7] each draw a
                    // different icon, and higher remainders draw none.
                    if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[5])) {
                        IconSheet.drawIcon(g, Unit.constants[153], this.posX, drawY, Unit.constants[1], Layout.spriteAnchor);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[2])) {
                        IconSheet.drawIcon(g, Unit.constants[154], this.posX, drawY, Unit.constants[1], Layout.spriteAnchor);
                    }
                    else if (isLess(Clock.ticks % Unit.constants[8], Unit.constants[7])) {
                        IconSheet.drawIcon(g, Unit.constants[155], this.posX, drawY, Unit.constants[1], Layout.spriteAnchor);
                    }
                }
                // This is skipped whenever anything earlier in this try block threw.
                this.paintItems(g, this.posX, drawY, Unit.constants[1]);
            }
            catch (Exception e) {
                // Body errors are printed frame by frame, and drawing then continues with the
                // overlays.
                final StackTraceElement[] stackTrace = e.getStackTrace();
                for (int k = Unit.constants[1]; !isAtLeast(k, stackTrace.length); ++k) {
                    System.out.println(String.valueOf(new StringBuilder(Unit.messages[Unit.constants[4]]).append(stackTrace[k])));
                }
            }
            int barY = drawY;
            // Health bar for the unit the screen currently holds
            if (isNotNull(GameScreen.getInstance().carried) && isNonZero(GameScreen.getInstance().carried.equals(this) ? 1 : 0) && isNotEqual(this.animPhase, Unit.constants[4])) {
                if (isNonZero(this.active ? 1 : 0)) {
                    // cur becomes the larger of group and currentHealth.
                    int cur = this.group;
                    if (isLess(cur, this.currentHealth)) {
                        cur = this.currentHealth;
                    }
                    // Health percent: currentHealth 45 with group 90 gives 50, while currentHealth
                    // 120 with group 90 raises cur to 120 and gives 100. If both are zero, the
                    // division throws and the outer handler ends this draw.
                    final int width = (int)(this.currentHealth * 100L / cur);
                    int i = this.barWidth;
                    int barHeight = Unit.constants[2];
                    // active is true inside this branch, so this test always passes: the bar gets
                    // height constants[7] and its width grows by i/constants[5].
                    if (!isNotEqual(this.altAnim, Unit.constants[4]) || !isNotEqual(this.altAnim, Unit.constants[5]) || !isNotEqual(this.altAnim, Unit.constants[3]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        i += i / Unit.constants[5];
                    }
                    i += 2;
                    // The fill scales the full width by the percent over constants[60], and is
                    // never narrower than constants[5], so a nearly empty bar still shows.
                    int fillWidth = i * width / Unit.constants[60];
                    if (isLess(fillWidth, Unit.constants[5])) {
                        fillWidth = Unit.constants[5];
                    }
                    // Types constants[109] and constants[115] draw their bar constants[21] higher.
                    if (!isNotEqual(this.typeIndex, Unit.constants[109]) || isEqual(this.typeIndex, Unit.constants[115])) {
                        barY = drawY - Unit.constants[21];
                    }
                    // The bar is drawn in three steps: a background fill in colour constants[156],
                    // the health portion in the getStateCode() colour, then an outline in
                    // constants[1], all sharing the left edge posX - i/constants[5] -
                    // constants[4]. Types constants[94] and constants[121] show icon
                    // constants[157] instead.
                    if (isNotEqual(this.typeIndex, Unit.constants[94]) && isNotEqual(this.typeIndex, Unit.constants[121])) {
                        g.setColor(Unit.constants[156]);
                        g.fillRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], i, barHeight);
                        g.setColor(this.getStateCode());
                        g.fillRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], fillWidth, barHeight);
                        g.setColor(Unit.constants[1]);
                        g.drawRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], i, barHeight);
                    }
                    else {
                        IconSheet.drawIcon(g, Unit.constants[157], this.posX, barY - this.clipY, Unit.constants[1], Unit.constants[34]);
                    }
                }
                else {
                    int cur = this.group;
                    if (isLess(cur, this.currentHealth)) {
                        cur = this.currentHealth;
                    }
                    final int width = (int)(this.currentHealth * 100L / cur);
                    int i = this.barWidth;
                    // Inactive types above constants[93] start from barWidth divided by
                    // constants[5], giving a narrower bar.
                    if (isGreater(this.typeIndex, Unit.constants[93])) {
                        i = this.barWidth / Unit.constants[5];
                    }
                    int barHeight = Unit.constants[2];
                    // active is false here, so only the three altAnim values make the bar taller
                    // and wider.
                    if (!isNotEqual(this.altAnim, Unit.constants[4]) || !isNotEqual(this.altAnim, Unit.constants[5]) || !isNotEqual(this.altAnim, Unit.constants[3]) || isNonZero(this.active ? 1 : 0)) {
                        barHeight = Unit.constants[7];
                        i += i / Unit.constants[5];
                    }
                    i += 2;
                    int fillWidth = i * width / Unit.constants[60];
                    if (isLess(fillWidth, Unit.constants[5])) {
                        fillWidth = Unit.constants[5];
                    }
                    if (!isNotEqual(this.typeIndex, Unit.constants[109]) || isEqual(this.typeIndex, Unit.constants[115])) {
                        barY = drawY - Unit.constants[21];
                    }
                    if (isNotEqual(this.typeIndex, Unit.constants[94]) && isNotEqual(this.typeIndex, Unit.constants[121])) {
                        g.setColor(Unit.constants[156]);
                        g.fillRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], i, barHeight);
                        g.setColor(this.getStateCode());
                        g.fillRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], fillWidth, barHeight);
                        g.setColor(Unit.constants[1]);
                        g.drawRect(this.posX - i / Unit.constants[5] - Unit.constants[4], barY - this.clipY - Unit.constants[13], i, barHeight);
                    }
                    else {
                        IconSheet.drawIcon(g, Unit.constants[157], this.posX, barY - this.clipY, Unit.constants[1], Unit.constants[34]);
                    }
                }
                // When a status is shown, the attack icon sits constants[29] above the bar instead
                // of constants[16], keeping it clear of the text.
                if (isPositive(this.altAnim)) {
                    if (isEqual(this.altAnim, Unit.constants[4])) {
                        // Values constants[4] and constants[5] use the primary font and
                        // constants[3] the secondary; any other positive value draws no text but
                        // may still show the attack icon.
                        Fonts.primary.drawText(g, Texts.statusNames[this.altAnim], this.posX, barY - this.clipY - Unit.constants[27], Unit.constants[5], Fonts.textAnchor);
                    }
                    else if (isEqual(this.altAnim, Unit.constants[5])) {
                        Fonts.primary.drawText(g, Texts.statusNames[this.altAnim], this.posX, barY - this.clipY - Unit.constants[27], Unit.constants[5], Fonts.textAnchor);
                    }
                    else if (isEqual(this.altAnim, Unit.constants[3])) {
                        Fonts.secondary.drawText(g, Texts.statusNames[this.altAnim], this.posX, barY - this.clipY - Unit.constants[27], Unit.constants[5], Fonts.textAnchor);
                    }
                    if (isNonZero(this.attacking ? 1 : 0)) {
                        IconSheet.drawIcon(g, Unit.constants[158], this.posX, barY - this.clipY - Unit.constants[29], Unit.constants[1], Unit.constants[34]);
                    }
                }
                else if (isNonZero(this.attacking ? 1 : 0)) {
                    IconSheet.drawIcon(g, Unit.constants[158], this.posX, barY - this.clipY - Unit.constants[16], Unit.constants[1], Unit.constants[34]);
                }
            }
            else if (isPositive(this.altAnim)) {
                // Without a bar, the text sits constants[21] above the unit's top; the attack icon
                // goes constants[23] above it, or constants[6] when no status is set.
                if (isEqual(this.altAnim, Unit.constants[4])) {
                    Fonts.primary.drawText(g, Texts.statusNames[this.altAnim], this.posX, drawY - this.clipY - Unit.constants[21], Unit.constants[5], Fonts.textAnchor);
                }
                else if (isEqual(this.altAnim, Unit.constants[5])) {
                    Fonts.primary.drawText(g, Texts.statusNames[this.altAnim], this.posX, drawY - this.clipY - Unit.constants[21], Unit.constants[5], Fonts.textAnchor);
                }
                else if (isEqual(this.altAnim, Unit.constants[3])) {
                    Fonts.secondary.drawText(g, Texts.statusNames[this.altAnim], this.posX, drawY - this.clipY - Unit.constants[21], Unit.constants[5], Fonts.textAnchor);
                }
                if (isNonZero(this.attacking ? 1 : 0)) {
                    IconSheet.drawIcon(g, Unit.constants[158], this.posX, drawY - this.clipY - Unit.constants[23], Unit.constants[1], Unit.constants[34]);
                }
            }
            else if (isNonZero(this.attacking ? 1 : 0)) {
                IconSheet.drawIcon(g, Unit.constants[158], this.posX, drawY - this.clipY - Unit.constants[6], Unit.constants[1], Unit.constants[34]);
            }
            // The alive marker switches between two icons depending on whether ticks divides
            // evenly by constants[5].
            if (isNonZero(this.alive ? 1 : 0)) {
                if (isZero(Clock.ticks % Unit.constants[5])) {
                    IconSheet.drawIcon(g, Unit.constants[159], this.posX, drawY - this.clipY / Unit.constants[5], Unit.constants[1], Unit.constants[3]);
                }
                else {
                    IconSheet.drawIcon(g, Unit.constants[160], this.posX, drawY - this.clipY / Unit.constants[5], Unit.constants[1], Unit.constants[3]);
                }
            }
            if (isNonZero(this.airborne ? 1 : 0)) {
                // The airborne icon is anchored at the unit's foot position rather than above it.
                IconSheet.drawIcon(g, Unit.constants[161], this.posX, drawY, Unit.constants[1], Unit.constants[34]);
            }
            if (isNonZero(this.hidden ? 1 : 0)) {
                // Remainders of zero or constants[4] show icon constants[164], constants[5] or
                // constants[3] show constants[163], constants[2] or constants[6] show
                // constants[162], and any other remainder shows nothing.
                final int sm = Clock.ticks % Unit.constants[7];
                if (isNonZero(sm) && isNotEqual(sm, Unit.constants[4])) {
                    if (isNotEqual(sm, Unit.constants[5]) && isNotEqual(sm, Unit.constants[3])) {
                        if (!isNotEqual(sm, Unit.constants[2]) || isEqual(sm, Unit.constants[6])) {
                            IconSheet.drawIcon(g, Unit.constants[162], this.posX, drawY - this.clipY - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                        }
                    }
                    else {
                        IconSheet.drawIcon(g, Unit.constants[163], this.posX, drawY - this.clipY - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                    }
                }
                else {
                    IconSheet.drawIcon(g, Unit.constants[164], this.posX, drawY - this.clipY - Unit.constants[6], Unit.constants[1], Unit.constants[3]);
                }
            }
            // Unlocked units end the draw here, so the lock icons are the last overlay painted.
            if (!isNonZero(this.locked ? 1 : 0)) {
                return;
            }
            // Cycle the lock icons around the four sides of the unit
            final int phase = Clock.ticks % Unit.constants[17];
            // Sixteen tested remainders share four icons, constants[165] to constants[168], shown
            // in turn at each of four anchor points, so each point runs a four-step animation
            // before the next point takes over.
            if (isZero(phase)) {
                IconSheet.drawIcon(g, Unit.constants[165], this.posX - this.barWidth / Unit.constants[5], drawY - this.clipY + this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[4])) {
                IconSheet.drawIcon(g, Unit.constants[166], this.posX - this.barWidth / Unit.constants[5], drawY - this.clipY + this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[5])) {
                IconSheet.drawIcon(g, Unit.constants[167], this.posX - this.barWidth / Unit.constants[5], drawY - this.clipY + this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[3])) {
                IconSheet.drawIcon(g, Unit.constants[168], this.posX - this.barWidth / Unit.constants[5], drawY - this.clipY + this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[2])) {
                // Second point: the right edge at the unit's top.
                IconSheet.drawIcon(g, Unit.constants[165], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[6])) {
                IconSheet.drawIcon(g, Unit.constants[166], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[7])) {
                IconSheet.drawIcon(g, Unit.constants[167], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[9])) {
                IconSheet.drawIcon(g, Unit.constants[168], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[8])) {
                // Third point: the left edge at drawY.
                IconSheet.drawIcon(g, Unit.constants[165], this.posX - this.barWidth / Unit.constants[5], drawY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[10])) {
                IconSheet.drawIcon(g, Unit.constants[166], this.posX - this.barWidth / Unit.constants[5], drawY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[11])) {
                IconSheet.drawIcon(g, Unit.constants[167], this.posX - this.barWidth / Unit.constants[5], drawY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[12])) {
                IconSheet.drawIcon(g, Unit.constants[168], this.posX - this.barWidth / Unit.constants[5], drawY, Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[13])) {
                // Fourth point: the right edge, clipY/constants[2] above drawY.
                IconSheet.drawIcon(g, Unit.constants[165], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[14])) {
                IconSheet.drawIcon(g, Unit.constants[166], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else if (isEqual(phase, Unit.constants[15])) {
                IconSheet.drawIcon(g, Unit.constants[167], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
            else {
                // A remainder that matches none of the tested values ends the draw without a lock
                // icon.
                if (!isEqual(phase, Unit.constants[16])) {
                    return;
                }
                IconSheet.drawIcon(g, Unit.constants[168], this.posX + this.barWidth / Unit.constants[5], drawY - this.clipY / Unit.constants[2], Unit.constants[1], Unit.constants[3]);
            }
        }
        catch (Exception e) {
            // Any exception outside the inner handlers ends this draw: a header line and then each
            // stack frame are printed, and nothing propagates to the caller.
            System.out.println(Unit.messages[Unit.constants[5]]);
            final StackTraceElement[] stackTrace = e.getStackTrace();
            for (int k = Unit.constants[1]; !isAtLeast(k, stackTrace.length); ++k) {
                System.out.println(String.valueOf(new StringBuilder(Unit.messages[Unit.constants[3]]).append(stackTrace[k])));
            }
        }
    }
}
