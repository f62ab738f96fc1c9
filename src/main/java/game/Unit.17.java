/*
 * Draws one game unit per call to draw, reading most of its public fields and its UnitType from
 * definitions. It returns at once when canAdvance says no, then adds a bobbing offset from
 * GameScreen.bytes to y. It caches the sprite size, draws the body by one of several routes, then
 * adds a health bar, status text and flag-driven icons timed by Ticker.frameCount. Within draw,
 * the fields written are frameIndex, layer2, height, cooldown and attackMode; the rest come from
 * other game code. Exceptions are caught and their stack traces printed, so a failing frame is cut
 * short instead of being thrown to the caller.
 */
package game;

public final class Unit extends Entity {
    /**
     * Index into definitions that picks this unit's UnitType; it is also compared against many
     * constants entries to choose special drawing cases.
     */
    public int kind;
    public int direction;
    /**
     * Position in GameScreen.bytes for the vertical bob; draw advances it for a few kinds and
     * wraps it when it passes the table's last index.
     */
    private byte frameIndex;
    public boolean active;
    public short facing;
    /**
     * Its sign chooses the draw transform: positive values draw with the constants[1] transform
     * and add part offsets, other values use constants[5] and subtract the x offsets.
     */
    public int facing2 = Unit.constants[4];
    public GameScreen owner;
    /**
     * Numerator of the health bar fill, measured against maxHp, or against hp itself when hp is
     * larger.
     */
    public int hp;
    /**
     * Position within getDefinition().sequence for the sequence-stepping body path; draw
     * increments it and wraps it back to constants[1].
     */
    private int cooldown;
    /**
     * Base vertical position; most paths draw at y plus the bob offset, but the sequence-stepping
     * path uses y directly.
     */
    public int y;
    /**
     * Cached sprite width, taken from the first image when still zero; it sizes the health bar and
     * places the orbiting icons.
     */
    public int layer2;
    public int counter;
    /**
     * Cached sprite height, filled the same way as layer2; status text and icons are placed at
     * fixed distances above drawY minus this value.
     */
    public int height;
    public boolean active2;
    /**
     * Compared against constants entries to switch off the health bar and choose the hit-shrink or
     * plain body paths.
     */
    public int state;
    public boolean alive;
    public int x;
    /**
     * Positive values index Texts.statusLabels for the label drawn above the unit, and some values
     * also make the health bar taller.
     */
    public short effectId;
    public static FontRenderer defaultFont;
    public int counter2;
    /**
     * Selects either an image in type.images or an animation in anims, depending on the path; the
     * sequence path overwrites it from the sequence array.
     */
    private int attackMode;
    private static int[] constants;
    /**
     * Millisecond timestamp compared with System.currentTimeMillis() to pick how tall the body is
     * drawn in the hit-shrink path.
     */
    private long lastHitTime;
    /**
     * When true the sprite size is fixed to constants[41] on every draw and the body is drawn from
     * animation parts instead of a whole image.
     */
    public boolean autonomous;
    public boolean blocked2;
    public boolean flipped;
    /**
     * Shared table of unit types, indexed by kind.
     */
    public static UnitType[] definitions;
    /**
     * Health bar capacity; it is replaced by hp when hp is larger, so the fill never passes the
     * full width.
     */
    public int maxHp;
    public boolean blocked;
    /**
     * Prefixes and messages printed by the exception handlers.
     */
    private static String[] logMessages;

    /**
     * Renders the unit in order: bob offset, size caching, renderAll, body, renderOverlay, health
     * bar and labels, then state icons. Each later stage draws over the earlier ones, so changing
     * the order changes what is on top.
     */
    public final void draw(Painter painter) {
        try {
            // Nothing is drawn at all while canAdvance returns false.
            if (!isNonZero(canAdvance() ? 1 : 0)) {
                return;
            }
            int drawY = this.y;
            // Advance the idle bobbing frame
            if (!notEqual(this.kind, constants[148]) || !notEqual(this.kind, constants[149]) || !notEqual(this.kind, constants[150]) || equal(this.kind, constants[151])) {
                // Only the four kinds tested above advance the bob; other kinds keep whatever
                // frameIndex they already have.
                frameIndex += constants[4];
                // Wrapping at length minus constants[4] keeps frameIndex a valid index into
                // GameScreen.bytes.
                if (greaterThan(frameIndex, GameScreen.bytes.length - constants[4])) {
                    frameIndex = (byte) constants[1];
                }
            }
            // The table value is added only when frameIndex is above constants[54], so the bob
            // offset is applied only past that threshold.
            if (greaterThan(frameIndex, constants[54])) {
                drawY += GameScreen.bytes[frameIndex];
            }
            UnitType type = definitions[this.kind];
            // A zero layer2 or height means the size has not been measured yet, so it is read once
            // from the first image and kept for later draws.
            if (isZero(autonomous ? 1 : 0)) {
                if (isZero(this.layer2)) {
                    this.layer2 = Painter.imageWidth(type.images[constants[1]]);
                }
                if (isZero(height)) {
                    height = Painter.imageHeight(type.images[constants[1]]);
                    "".length();
                    if (" ".length() == -" ".length()) {
                        return;
                    }
                }
            } else {
                // Autonomous units get a fixed size, rewritten on every draw, so any cached image
                // size is discarded.
                this.layer2 = constants[41];
                height = constants[41];
            }
            // Drawn before the body so the body appears on top of it.
            renderAll(painter, x, drawY, constants[1]);
            body: {
                try {
                    int defaultTransform;
                    // The sign of facing2 picks the default transform used by the whole-image
                    // paths below.
                    if (isPositive(facing2)) {
                        defaultTransform = constants[1];
                        "".length();
                        if (" ".length() > " ".length()) {
                            return;
                        }
                    } else {
                        defaultTransform = constants[5];
                    }
                    int transform = defaultTransform;
                    // This kind always draws with the constants[1] transform whatever its facing.
                    if (equal(this.kind, constants[152])) {
                        transform = constants[1];
                    }
                    // Kinds constants[63] and constants[64] go to the hit-shrink branch only while
                    // state equals constants[4]; every other kind and state takes the normal
                    // paths.
                    if (notEqual(this.kind, constants[63]) && !equal(this.kind, constants[64]) || !equal(state, constants[4])) {
                        if (isNonZero(autonomous ? 1 : 0)) {
                            if (notNull(getDefinition().anims)) {
                                // Kinds below constants[147] draw the animation picked directly by
                                // attackMode; the rest step attackMode through the type's sequence
                                // first.
                                if (lessThan(this.kind, constants[147])) {
                                    Animation animation = getDefinition().anims[attackMode];
                                    int part = constants[1];
                                    "".length();
                                    if (" ".length() >= "  ".length()) {
                                        return;
                                    }
                                    // The part count comes from offsetsX, so frameIndices and
                                    // offsetsY are read with the same index and must be at least
                                    // as long.
                                    for (; !greaterOrEqual(part, animation.offsetsX.length); part++) {
                                        UnitType definition = getDefinition();
                                        byte frameId = animation.frameIndices[part];
                                        SpriteFrame frame = definition.frames[frameId];
                                        // Facing decides both the transform and whether part
                                        // offsets are added to or subtracted from x, so parts
                                        // mirror around the unit's position.
                                        if (isPositive(facing2)) {
                                            painter.drawRegion(getDefinition().images[constants[1]], frame.x, frame.y, frame.width, frame.height,
                                                    constants[1], x + animation.offsetsX[part], drawY + animation.offsetsY[part] - constants[4], constants[21]);
                                            "".length();
                                            if ((0xdc ^ 0x80 ^ (0x3a ^ 0x63)) <= 0) {
                                                return;
                                            }
                                        } else {
                                            painter.drawRegion(getDefinition().images[constants[1]], frame.x, frame.y, frame.width, frame.height,
                                                    constants[5], x - animation.offsetsX[part], drawY + animation.offsetsY[part] - constants[4], constants[25]);
                                        }
                                    }
                                    "".length();
                                    if ((0x15 ^ 0x11) != (0xa3 ^ 0xa7)) {
                                        return;
                                    }
                                } else {
                                    // Sequence-stepping path: local aliases for the painter and
                                    // this unit are used throughout the block.
                                    Painter target = painter;
                                    Unit unit = this;
                                    parts: {
                                        try {
                                            // Step through the animation sequence every other tick
                                            if (isZero(Ticker.frameCount % constants[5]) && notEqual(unit.state, constants[3])) {
                                                // cooldown walks through sequence and returns to the
                                                // start after the last entry; attackMode is then
                                                // read from the new position, so the displayed
                                                // animation changes only on steps.
                                                unit.cooldown += constants[4];
                                                if (greaterThan(unit.cooldown, unit.getDefinition().sequence.length - constants[4])) {
                                                    unit.cooldown = constants[1];
                                                }
                                                unit.attackMode = unit.getDefinition().sequence[unit.cooldown];
                                            }
                                            // attackMode must be a valid index into anims, which
                                            // the sequence entries are expected to give.
                                            Animation animation = unit.getDefinition().anims[unit.attackMode];
                                            int part = constants[1];
                                            "".length();
                                            if ("  ".length() != "  ".length()) {
                                                return;
                                            }
                                            for (; !greaterOrEqual(part, animation.offsetsX.length); part++) {
                                                // Parts with a zero visibleFlags entry are skipped
                                                // but keep their slot in the parallel arrays.
                                                if (isNonZero(animation.visibleFlags[part])) {
                                                    UnitType definition = unit.getDefinition();
                                                    byte frameId = animation.frameIndices[part];
                                                    SpriteFrame frame;
                                                    int frameX = (frame = definition.frames[frameId]).x;
                                                    int frameY = frame.y;
                                                    int frameWidth = frame.width;
                                                    int frameHeight = frame.height;
                                                    int offsetX = animation.offsetsX[part];
                                                    short offsetY = animation.offsetsY[part];
                                                    // Clip the frame to the sheet bounds
                                                    if (greaterThan(frameX, unit.getDefinition().images[constants[1]].getWidth())) {
                                                        // A frame origin past the sheet's edge is reset to
                                                        // constants[1], and the later checks trim width and
                                                        // height so the region never reads past the image.
                                                        frameX = constants[1];
                                                    }
                                                    if (greaterThan(frameY, unit.getDefinition().images[constants[1]].getHeight())) {
                                                        frameY = constants[1];
                                                    }
                                                    if (greaterThan(frameX + frameWidth, unit.getDefinition().images[constants[1]].getWidth())) {
                                                        frameWidth = unit.getDefinition().images[constants[1]].getWidth() - frameX;
                                                    }
                                                    if (greaterThan(frameY + frameHeight, unit.getDefinition().images[constants[1]].getHeight())) {
                                                        frameHeight = unit.getDefinition().images[constants[1]].getHeight() - frameY;
                                                    }
                                                    int mirror;
                                                    // Each part may be mirrored on its own by its
                                                    // mirrorFlags entry.
                                                    if (equal(animation.mirrorFlags[part], constants[4])) {
                                                        mirror = constants[5];
                                                        "".length();
                                                        if (-(0xb7 ^ 0xb2) >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        mirror = constants[1];
                                                    }
                                                    int partTransform = mirror;
                                                    // When facing2 equals constants[4], the part's
                                                    // transform is inverted, and offsetX is shifted by
                                                    // frameWidth so the flipped part lines up around x
                                                    // instead of jumping across it.
                                                    if (equal(unit.facing2, constants[4])) {
                                                        if (equal(partTransform, constants[5])) {
                                                            partTransform = constants[1];
                                                            offsetX += frameWidth;
                                                            "".length();
                                                            if ("   ".length() <= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            partTransform = constants[5];
                                                            offsetX = -(offsetX + frameWidth);
                                                        }
                                                    }
                                                    // This path draws at unit.y, so the bob offset in
                                                    // drawY does not move these parts.
                                                    target.drawRegion(unit.getDefinition().images[constants[1]], frameX, frameY, frameWidth, frameHeight, partTransform, unit.x + offsetX,
                                                            unit.y + offsetY, constants[1]);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            System.err.println(String.valueOf(new StringBuilder(logMessages[constants[1]])
                                                    .append(this.kind)));
                                            break parts;
                                        }
                                        "".length();
                                        if (((0x46 ^ 0x40) & ~(0x5b ^ 0x5d)) != 0) {
                                            return;
                                        }
                                    }
                                    // Runs after the parts whether or not they drew without error.
                                    paintMirrored(painter);
                                    "".length();
                                    if (-" ".length() > "  ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (equal(this.kind, constants[55]) && notEqual(state, constants[8])) {
                            // Non-autonomous units draw a single whole image picked by attackMode,
                            // scaled to its own size and placed with Settings.anchor.
                            painter.drawRegion(type.images[attackMode], constants[1], constants[1], Painter.imageWidth(type.images[attackMode]),
                                    Painter.imageHeight(type.images[attackMode]), transform, x, drawY, Settings.anchor);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            painter.drawRegion(type.images[attackMode], constants[1], constants[1], Painter.imageWidth(type.images[attackMode]),
                                    Painter.imageHeight(type.images[attackMode]), transform, x, drawY, Settings.anchor);
                        }
                    } else {
                        // Shrink the sprite as time since the last hit passes
                        long now;
                        // Full height while under 400 ms since lastHitTime, a reduced height up to
                        // 800 ms, a smaller one up to 1200 ms, and no body after that. For
                        // example, a hit 500 ms ago selects the second case.
                        if (isNegative(compare((now = System.currentTimeMillis()) - lastHitTime, 400L))) {
                            painter.drawRegion(type.images[attackMode], constants[1], constants[1], Painter.imageWidth(type.images[attackMode]),
                                    Painter.imageHeight(type.images[attackMode]), transform, x, drawY, Settings.anchor);
                            "".length();
                            if (((0xe8 ^ 0xbc) & ~(0x1a ^ 0x4e)) != 0) {
                                return;
                            }
                        } else if (isNegative(compare(now - lastHitTime, 800L))) {
                            // Height is the image height times constants[3] divided by
                            // constants[6], drawn from the top of the image, so only part of the
                            // sprite shows.
                            painter.drawRegion(type.images[attackMode], constants[1], constants[1], Painter.imageWidth(type.images[attackMode]),
                                    constants[3] * Painter.imageHeight(type.images[attackMode]) / constants[6], transform, x, drawY, Settings.anchor);
                            "".length();
                            if ((0xb ^ 0x15 ^ (0x5a ^ 0x41)) <= 0) {
                                return;
                            }
                        } else if (isNegative(compare(now - lastHitTime, 1200L))) {
                            painter.drawRegion(type.images[attackMode], constants[1], constants[1], Painter.imageWidth(type.images[attackMode]),
                                    Painter.imageHeight(type.images[attackMode]) / constants[3], transform, x, drawY, Settings.anchor);
                        }
                        // Independently of the body, one of three icons is chosen by frameCount
                        // modulo constants[8]; residues at or above constants[7] draw no icon that
                        // frame.
                        if (lessThan(Ticker.frameCount % constants[8], constants[5])) {
                            Effects.drawIcon(painter, constants[153], x, drawY, constants[1], Settings.anchor);
                            "".length();
                            if (((132 + 23 - 89 + 75 ^ 127 + 102 - 152 + 62)
                                    & (183 + 74 - 168 + 95 ^ 143 + 121 - 151 + 77 ^ -" ".length())) >= "  ".length()) {
                                return;
                            }
                        } else if (lessThan(Ticker.frameCount % constants[8], constants[2])) {
                            Effects.drawIcon(painter, constants[154], x, drawY, constants[1], Settings.anchor);
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else if (lessThan(Ticker.frameCount % constants[8], constants[7])) {
                            Effects.drawIcon(painter, constants[155], x, drawY, constants[1], Settings.anchor);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    }
                    // The overlay is skipped when the body throws, because the catch below jumps
                    // past it.
                    renderOverlay(painter, x, drawY, constants[1]);
                } catch (Exception e) {
                    // Each stack frame is printed with a prefix, and drawing then goes on with the
                    // health bar and icons.
                    StackTraceElement[] stackTrace;
                    int length = (stackTrace = e.getStackTrace()).length;
                    int index = constants[1];
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                    for (; !greaterOrEqual(index, length); index++) {
                        StackTraceElement element = stackTrace[index];
                        System.out.println(String.valueOf(new StringBuilder(logMessages[constants[4]]).append(element)));
                    }
                    break body;
                }
                "".length();
                if (((0x39 ^ 0x47 ^ (0x5e ^ 0x31)) & (0x15 ^ 0x49 ^ (0x1e ^ 0x53) ^ -" ".length()))
                        != ((0xdb ^ 0xc0 ^ (0x38 ^ 0x40)) & (4 ^ 0x77 ^ (0x46 ^ 0x56) ^ -" ".length()))) {
                    return;
                }
            }
            int barY = drawY;
            // Health bar for the selected unit
            if (notNull(GameScreen.getInstance().building) && isNonZero(GameScreen.getInstance().building.equals(this) ? 1 : 0) && notEqual(state, constants[4])) {
                // The two branches build the bar the same way, except that non-autonomous kinds
                // above constants[93] start from layer2 divided by constants[5].
                if (isNonZero(autonomous ? 1 : 0)) {
                    int capacity;
                    // Using the larger of maxHp and hp as capacity keeps percent at or below 100.
                    if (lessThan(capacity = this.maxHp, hp)) {
                        capacity = hp;
                    }
                    // Multiplying as long avoids int overflow. For example, hp 30 and maxHp 120
                    // give 25, and hp 150 with maxHp 120 gives 100. A capacity of zero throws
                    // ArithmeticException, which the outer handler catches, ending this draw.
                    int percent = (int) (hp * 100L / capacity);
                    int barWidth = this.layer2;
                    int barHeight = constants[2];
                    // Some effect states and autonomous units get a taller bar that is also
                    // widened by a fraction of its width.
                    if (!notEqual(effectId, constants[4]) || !notEqual(effectId, constants[5]) || !notEqual(effectId, constants[3]) || isNonZero(autonomous ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth += barWidth / constants[5];
                    }
                    // The extra 2 pixels make room for the outline drawn around the bar.
                    barWidth += 2;
                    int filled;
                    // The fill never drops below constants[5], so a nearly dead unit still shows a
                    // sliver.
                    if (lessThan(filled = barWidth * percent / constants[60], constants[5])) {
                        filled = constants[5];
                    }
                    // These two kinds place the bar higher, starting constants[21] above drawY.
                    if (!notEqual(this.kind, constants[109]) || equal(this.kind, constants[115])) {
                        barY = drawY - constants[21];
                    }
                    // Kinds constants[94] and constants[121] show an icon instead of a bar.
                    if (notEqual(this.kind, constants[94]) && notEqual(this.kind, constants[121])) {
                        // The background, the colored fill from getHealthBarColor and the outline
                        // share one origin, so the fill grows from the bar's left edge.
                        painter.setColor(constants[156]);
                        painter.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        painter.setColor(getHealthBarColor());
                        painter.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], filled, barHeight);
                        painter.setColor(constants[1]);
                        painter.drawRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        // The icon replaces the bar, placed just above the sprite at x.
                        Effects.drawIcon(painter, constants[157], x, barY - height, constants[1], constants[34]);
                        "".length();
                        if (((2 ^ 0x13 ^ (0xcc ^ 0x81)) & (0xa7 ^ 0x8a ^ (0x7b ^ 0xa) ^ -" ".length())) == "  ".length()) {
                            return;
                        }
                    }
                } else {
                    int capacity;
                    if (lessThan(capacity = this.maxHp, hp)) {
                        capacity = hp;
                    }
                    // Same capacity and percent rule as the autonomous branch above.
                    int percent = (int) (hp * 100L / capacity);
                    int barWidth = this.layer2;
                    // Kinds above constants[93] start the non-autonomous bar at layer2 divided by
                    // constants[5].
                    if (greaterThan(this.kind, constants[93])) {
                        barWidth = this.layer2 / constants[5];
                    }
                    int barHeight = constants[2];
                    if (!notEqual(effectId, constants[4]) || !notEqual(effectId, constants[5]) || !notEqual(effectId, constants[3]) || isNonZero(autonomous ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth += barWidth / constants[5];
                    }
                    barWidth += 2;
                    int filled;
                    if (lessThan(filled = barWidth * percent / constants[60], constants[5])) {
                        filled = constants[5];
                    }
                    if (!notEqual(this.kind, constants[109]) || equal(this.kind, constants[115])) {
                        barY = drawY - constants[21];
                    }
                    if (notEqual(this.kind, constants[94]) && notEqual(this.kind, constants[121])) {
                        // Drawn in the same order as the autonomous bar: background, fill, then
                        // outline.
                        painter.setColor(constants[156]);
                        painter.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        painter.setColor(getHealthBarColor());
                        painter.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], filled, barHeight);
                        painter.setColor(constants[1]);
                        painter.drawRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        Effects.drawIcon(painter, constants[157], x, barY - height, constants[1], constants[34]);
                    }
                }
                // With a bar shown, the status label sits above it, measured from barY, so it
                // moves up with the raised-bar kinds.
                if (isPositive(effectId)) {
                    if (equal(effectId, constants[4])) {
                        Fonts.regularFont.drawText(painter, Texts.statusLabels[effectId], x, barY - height - constants[27], constants[5], Fonts.textColor);
                        "".length();
                        if ("   ".length() == ((0xd2 ^ 0xb2) & ~(0x75 ^ 0x15))) {
                            return;
                        }
                    } else if (equal(effectId, constants[5])) {
                        Fonts.regularFont.drawText(painter, Texts.statusLabels[effectId], x, barY - height - constants[27], constants[5], Fonts.textColor);
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                    } else if (equal(effectId, constants[3])) {
                        // Only effectId constants[3] uses the bold font; positive values outside
                        // the three tested draw no label.
                        Fonts.boldFont.drawText(painter, Texts.statusLabels[effectId], x, barY - height - constants[27], constants[5], Fonts.textColor);
                    }
                    if (isNonZero(alive ? 1 : 0)) {
                        // The alive icon is lifted further when a label is present so the two do
                        // not overlap.
                        Effects.drawIcon(painter, constants[158], x, barY - height - constants[29], constants[1], constants[34]);
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                } else if (isNonZero(alive ? 1 : 0)) {
                    Effects.drawIcon(painter, constants[158], x, barY - height - constants[16], constants[1], constants[34]);
                    "".length();
                    if ((123 + 127 - 218 + 161 ^ 118 + 24 - 39 + 93) <= 0) {
                        return;
                    }
                }
            } else if (isPositive(effectId)) {
                if (equal(effectId, constants[4])) {
                    Fonts.regularFont.drawText(painter, Texts.statusLabels[effectId], x, drawY - height - constants[21], constants[5], Fonts.textColor);
                    "".length();
                    if (((0x6e ^ 0x26 ^ (0x30 ^ 0x2c)) & ((0x2b ^ 0x31) & ~(0x1e ^ 4) ^ (0x16 ^ 0x42) ^ -" ".length()))
                            != 0) {
                        return;
                    }
                } else if (equal(effectId, constants[5])) {
                    Fonts.regularFont.drawText(painter, Texts.statusLabels[effectId], x, drawY - height - constants[21], constants[5], Fonts.textColor);
                    "".length();
                    if (((0xf0 ^ 0x84 ^ (7 ^ 0x5b)) & (0x57 ^ 0x58 ^ (0x51 ^ 0x76) ^ -" ".length()))
                            > (0x7d ^ 0x41 ^ (0x81 ^ 0xb9))) {
                        return;
                    }
                } else if (equal(effectId, constants[3])) {
                    Fonts.boldFont.drawText(painter, Texts.statusLabels[effectId], x, drawY - height - constants[21], constants[5], Fonts.textColor);
                }
                if (isNonZero(alive ? 1 : 0)) {
                    Effects.drawIcon(painter, constants[158], x, drawY - height - constants[23], constants[1], constants[34]);
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return;
                    }
                }
            } else if (isNonZero(alive ? 1 : 0)) {
                Effects.drawIcon(painter, constants[158], x, drawY - height - constants[6], constants[1], constants[34]);
            }
            if (isNonZero(active2 ? 1 : 0)) {
                // The frame parity makes this icon alternate between two images on each tick.
                if (isZero(Ticker.frameCount % constants[5])) {
                    Effects.drawIcon(painter, constants[159], x, drawY - height / constants[5], constants[1], constants[3]);
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                } else {
                    Effects.drawIcon(painter, constants[160], x, drawY - height / constants[5], constants[1], constants[3]);
                }
            }
            if (isNonZero(blocked2 ? 1 : 0)) {
                // Drawn at the unit's position without a height offset.
                Effects.drawIcon(painter, constants[161], x, drawY, constants[1], constants[34]);
            }
            if (isNonZero(blocked ? 1 : 0)) {
                int phase;
                // frameCount modulo constants[7] picks among three icons; phases that match none
                // of the tests draw nothing.
                if (isNonZero(phase = Ticker.frameCount % constants[7]) && notEqual(phase, constants[4])) {
                    if (notEqual(phase, constants[5]) && notEqual(phase, constants[3])) {
                        if (!notEqual(phase, constants[2]) || equal(phase, constants[6])) {
                            Effects.drawIcon(painter, constants[162], x, drawY - height - constants[6], constants[1], constants[3]);
                            "".length();
                            if ((64 + 120 - 173 + 121 ^ 16 + 77 - 85 + 121) == 0) {
                                return;
                            }
                        }
                    } else {
                        Effects.drawIcon(painter, constants[163], x, drawY - height - constants[6], constants[1], constants[3]);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                } else {
                    Effects.drawIcon(painter, constants[164], x, drawY - height - constants[6], constants[1], constants[3]);
                }
            }
            // Everything below is the orbiting effect, drawn only while flipped is true.
            if (!isNonZero(flipped ? 1 : 0)) {
                return;
            }
            // Cycle the effect sprite through sixteen positions around the unit
            int phase;
            // Each phase picks one of four icons and one of four spots around the sprite, built
            // from half-width and height fractions, so the icon circles the unit as frameCount
            // grows.
            if (isZero(phase = Ticker.frameCount % constants[17])) {
                Effects.drawIcon(painter, constants[165], x - this.layer2 / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[4])) {
                Effects.drawIcon(painter, constants[166], x - this.layer2 / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[5])) {
                Effects.drawIcon(painter, constants[167], x - this.layer2 / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[3])) {
                Effects.drawIcon(painter, constants[168], x - this.layer2 / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[2])) {
                Effects.drawIcon(painter, constants[165], x + this.layer2 / constants[5], drawY - height, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[6])) {
                Effects.drawIcon(painter, constants[166], x + this.layer2 / constants[5], drawY - height, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[7])) {
                Effects.drawIcon(painter, constants[167], x + this.layer2 / constants[5], drawY - height, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[9])) {
                Effects.drawIcon(painter, constants[168], x + this.layer2 / constants[5], drawY - height, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[8])) {
                Effects.drawIcon(painter, constants[165], x - this.layer2 / constants[5], drawY, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[10])) {
                Effects.drawIcon(painter, constants[166], x - this.layer2 / constants[5], drawY, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[11])) {
                Effects.drawIcon(painter, constants[167], x - this.layer2 / constants[5], drawY, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[12])) {
                Effects.drawIcon(painter, constants[168], x - this.layer2 / constants[5], drawY, constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[13])) {
                Effects.drawIcon(painter, constants[165], x + this.layer2 / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[14])) {
                Effects.drawIcon(painter, constants[166], x + this.layer2 / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                return;
            }
            if (equal(phase, constants[15])) {
                Effects.drawIcon(painter, constants[167], x + this.layer2 / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                return;
            }
            // A phase that none of the tests matches draws nothing.
            if (!equal(phase, constants[16])) {
                return;
            }
            Effects.drawIcon(painter, constants[168], x + this.layer2 / constants[5], drawY - height / constants[2], constants[1], constants[3]);
        } catch (Exception e) {
            // Any exception outside the inner handlers prints a message and the stack trace, then
            // ends this draw without rethrowing.
            System.out.println(logMessages[constants[5]]);
            StackTraceElement[] stackTrace;
            int length = (stackTrace = e.getStackTrace()).length;
            int index = constants[1];
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
            for (; !greaterOrEqual(index, length); index++) {
                StackTraceElement element = stackTrace[index];
                System.out.println(String.valueOf(new StringBuilder(logMessages[constants[3]]).append(element)));
            }
            return;
        }
        "".length();
        if (((0x9a ^ 0xbd) & ~(0x17 ^ 0x30)) != 0) {
            return;
        }
    }
}
