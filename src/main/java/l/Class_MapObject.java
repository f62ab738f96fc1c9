/*
 * Represents a map object placed on the map, which takes its template from the static tiles table.
 * Each frame it decides what to draw and which effect to play above it. initConstants picks an
 * effect animation from Class_World.effects when none is set, using the row, level, owner progress
 * and selected kind read from the instance that Class_Entity.getInstance() returns. updateAndDraw
 * plays that effect by stepping hitPoints through its frames, and updateSelection2 resets the
 * effect on every object. These methods index the static values table, which the static block
 * fills through cinitclone and clears() sets to null, so calls made between clears() and the next
 * cinitclone throw NullPointerException.
 */
package l;

public final class Class_MapObject extends Class_Entity
{
    /**
     * Template taken from tiles[index] by the constructor; only the reference is stored, so
     * objects built from the same index share one template object.
     */
    public Class_MapObjectData data;

    /**
     * Must be filled before any constructor call, which indexes it directly; clears() sets it to
     * null.
     */
    public static Class_MapObjectData[] tiles;

    /**
     * Constant table filled by resolveFrameY; the indices, loop starts, image ids and draw flags
     * used in this class come from it.
     */
    private static int[] values;

    static {
        // Registration with Static runs before cinitclone, and both finish before any instance or
        // static method of the class can run.
        Static.regClass(83);
        cinitclone();
    }

    private static void resolveFrameY() {
        // Sized 24 so that values[23], the highest index read in updateAndDraw, is in range.
        values = new int[24];
        values[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        values[1] = -" ".length();
        values[2] = 0xa0 ^ 0xa7;
        values[3] = " ".length();
        values[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        values[5] = "  ".length();
        values[6] = "   ".length();
        values[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        values[8] = 0x55 ^ 0x51;
        values[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        values[10] = 0xbb ^ 0xb0;
        values[11] = 0x90 ^ 0x96;
        values[12] = 0xc ^ 0x32;
        values[13] = 0xbf ^ 0x86;
        values[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        values[15] = 0xbe ^ 0xb3;
        values[16] = ~0xc01 & 0xfdd;
        values[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        values[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        values[19] = 0x39 ^ 0x26;
        values[20] = ~0x7800 & 0x7d0b;
        values[21] = 0xa5 ^ 0xbe;
        values[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        values[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }

    /**
     * Returns true when the two values differ, so !equal(a, b) is an equality test.
     */
    private static boolean equal(final int n, final int n2) {
        return n != n2;
    }

    // Picks the effect animation shown above this object when it has none yet.
    @Override
    public final void initConstants() {
        // isNotNull12 is true when font is null, so an effect that is already set is kept and only
        // super.initConstants runs.
        if (isNotNull12(font)) {
            // Maps a board level to a kind: slots not assigned below stay 0, and the array length
            // limits which levels can be read.
            final byte[] array = new byte[values[2]];
            array[values[0]] = (byte)values[1];
            array[values[3]] = (byte)values[4];
            array[values[5]] = (byte)values[4];
            array[values[6]] = (byte)values[7];
            array[values[8]] = (byte)values[7];
            array[values[9]] = (byte)values[10];
            array[values[11]] = (byte)values[10];
            // Effective test: mapRow >= values[4], mapRow <= values[7], level > 0 and array[level]
            // == data.kind; the level test comes first, so a level of 0 or below never indexes the
            // array, while a level at or past values[2] would throw.
            if (isLessThan(Class_Entity.getInstance().mapRow, values[4])
                    && greaterThan(Class_Entity.getInstance().mapRow, values[7])
                    && clearByMask(Class_Entity.getInstance().boardRef.level)
                    && wrapDelta(array[Class_Entity.getInstance().boardRef.level], data.kind)) {
                // With an owner, an effect is set only when owner.step + 1 equals
                // owner.steps.length, that is, on the owner's last step; on any other step font
                // stays null.
                if (isNotNull(Class_Entity.getInstance().owner)) {
                    if (isNotNull(Class_Entity.getInstance().owner)) {
                        if (!equal(Class_Entity.getInstance().owner.step + values[3], Class_Entity.getInstance().owner.steps.length)) {
                            font = Class_World.effects[values[12]];
                            hitPoints = values[0];
                        }
                    }
                }
                else {
                    // No owner: the values[13] effect is used directly, and the frame index
                    // restarts at values[0].
                    font = Class_World.effects[values[13]];
                    hitPoints = values[0];
                }
            }
            else {
                Class_World.update();
                final byte selectedKind = Class_World.getSelectedKind();
                // Effective test: an owner exists or the selected kind differs from data.kind. The
                // else branch therefore covers no owner with a matching kind and sets the
                // values[13] effect; an owner with a differing kind sets nothing.
                if (!isNotNull12(Class_Entity.getInstance().owner) || equal(selectedKind, data.kind)) {
                    if (isNotNull(Class_Entity.getInstance().owner)) {
                        if (!equal(selectedKind, data.kind)) {
                            // An owner on its last step gets the values[12] effect and any other
                            // step gets values[13]; for example, steps.length 4 with step 3 picks
                            // values[12].
                            if (wrapDelta(Class_Entity.getInstance().owner.step + values[3], Class_Entity.getInstance().owner.steps.length)) {
                                font = Class_World.effects[values[12]];
                            }
                            else {
                                font = Class_World.effects[values[13]];
                            }
                            hitPoints = values[0];
                        }
                    }
                }
                else {
                    font = Class_World.effects[values[13]];
                    hitPoints = values[0];
                }
            }
        }
        // Runs whether or not an effect was chosen above.
        super.initConstants();
    }

    /**
     * Plain equality test.
     */
    private static boolean wrapDelta(final int n, final int n2) {
        return n == n2;
    }

    /**
     * index must lie within tiles, which must already be filled, or the array access throws; the
     * position and state fields written here are declared outside this class.
     */
    public Class_MapObject(final int id, final int state, final int posX, final int posY, final int index) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.data = Class_MapObject.tiles[index];
    }

    /**
     * True when n <= n2.
     */
    private static boolean greaterThan(final int n, final int n2) {
        return n <= n2;
    }

    public static void cinitclone() {
        resolveFrameY();
    }

    /**
     * True when n >= n2; callers negate it to get n < n2 loop bounds.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * True only for zero.
     */
    private static boolean offsetRow(final int n) {
        return n == 0;
    }

    /**
     * True for any nonzero value; callers pass booleans converted to 1 or 0.
     */
    private static boolean setIcon(final int n) {
        return n != 0;
    }

    /**
     * True for zero and positive values.
     */
    private static boolean absolute(final int n) {
        return n >= 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * True when o is null, the reverse of isNotNull.
     */
    private static boolean isNotNull12(final Object o) {
        return o == null;
    }

    /**
     * True only for positive n.
     */
    private static boolean clearByMask(final int n) {
        return n > 0;
    }

    // Clears the effect animation of every map object.
    public static void updateSelection2() {
        // Starts at values[0] and runs while n < size, casting each element, so mapObjects must
        // hold only Class_MapObject instances.
        int n = values[0];
        while (!isLessThan(n, Class_World.mapObjects.size())) {
            final Class_MapObject mapObject = (Class_MapObject)Class_World.mapObjects.elementAt(n);
            mapObject.font = null;
            // values[1] is -1, which fails the hitPoints >= 0 test in updateAndDraw, so no effect
            // frame is drawn until initConstants sets a new effect.
            mapObject.hitPoints = values[1];
            ++n;
        }
    }

    @Override
    public final void updateAndDraw(final Class_GraphicsContext graphics) {
        // Nothing is drawn unless isFocusLocked() is true and the state differs from values[14].
        if (setIcon(this.isFocusLocked() ? 1 : 0)) {
            if (equal(this.state, values[14])) {
                // A nonzero comboLevel hands drawing to the superclass; the map-object drawing
                // below runs only when comboLevel is 0.
                if (setIcon(this.comboLevel)) {
                    super.updateAndDraw(graphics);
                }
                else if (isNotNull(this.data)) {
                    // Kinds values[15], values[19] and values[21] each draw one fixed image
                    // (values[18], values[20], values[22]), and draw marker image values[16]
                    // raised by baseY + 1 when this object is the instance's current animation.
                    if (wrapDelta(this.data.kind, values[15])) {
                        if (isNotNull(Class_Entity.getInstance().animation)) {
                            if (setIcon(Class_Entity.getInstance().animation.equals(this) ? 1 : 0)) {
                                Class_Drawing.drawImage(graphics, values[16], this.posX, this.posY - this.baseY - values[3], values[0], values[17]);
                            }
                        }
                        Class_Drawing.drawImage(graphics, values[18], this.posX, this.posY, values[0], values[17]);
                        // Only kind values[15] also prints Class_Stats.count, lifted by values[7]
                        // + values[5] plus the default font height.
                        Class_Fonts.numberFont.drawString(graphics, String.valueOf(Class_Stats.count), this.posX, this.posY - values[7] - values[5] - Class_Fonts.defaultFont.getHeight(), values[5]);
                    }
                    else if (wrapDelta(this.data.kind, values[19])) {
                        if (isNotNull(Class_Entity.getInstance().animation)) {
                            if (setIcon(Class_Entity.getInstance().animation.equals(this) ? 1 : 0)) {
                                Class_Drawing.drawImage(graphics, values[16], this.posX, this.posY - this.baseY - values[3], values[0], values[17]);
                            }
                        }
                        Class_Drawing.drawImage(graphics, values[20], this.posX, this.posY, values[0], values[17]);
                    }
                    else if (wrapDelta(this.data.kind, values[21])) {
                        if (isNotNull(Class_Entity.getInstance().animation)) {
                            if (setIcon(Class_Entity.getInstance().animation.equals(this) ? 1 : 0)) {
                                Class_Drawing.drawImage(graphics, values[16], this.posX, this.posY - this.baseY - values[3], values[0], values[17]);
                            }
                        }
                        Class_Drawing.drawImage(graphics, values[22], this.posX, this.posY, values[0], values[17]);
                    }
                    else {
                        // Any other kind is built from three part sprites chosen by data.column,
                        // data.row and data.start, drawn in that order.
                        final Class_PartSprite sprite = Class_World.partSprites[this.data.column];
                        final Class_PartSprite sprite2 = Class_World.partSprites[this.data.row];
                        final Class_PartSprite sprite3 = Class_World.partSprites[this.data.start];
                        // layoutTable[animId][part] holds the slot index at [values[0]], the x
                        // offset at [1] and the y offset at [2]; facing 1 adds the x offsets,
                        // while other facings subtract them and pass values[5] and values[23] as
                        // the last two draw arguments.
                        if (wrapDelta(this.facing, values[3])) {
                            Class_Drawing.drawImage(graphics, sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].imageId, this.posX + Class_Entity.layoutTable[this.animId][values[0]][values[3]] + sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[0]][values[5]] + sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].y, values[0], values[0]);
                            Class_Drawing.drawImage(graphics, sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].imageId, this.posX + Class_Entity.layoutTable[this.animId][values[3]][values[3]] + sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[3]][values[5]] + sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].y, values[0], values[0]);
                            Class_Drawing.drawImage(graphics, sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].imageId, this.posX + Class_Entity.layoutTable[this.animId][values[5]][values[3]] + sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[5]][values[5]] + sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].y, values[0], values[0]);
                        }
                        else {
                            Class_Drawing.drawImage(graphics, sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].imageId, this.posX - Class_Entity.layoutTable[this.animId][values[0]][values[3]] - sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[0]][values[5]] + sprite.slots[Class_Entity.layoutTable[this.animId][values[0]][values[0]]].y, values[5], values[23]);
                            Class_Drawing.drawImage(graphics, sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].imageId, this.posX - Class_Entity.layoutTable[this.animId][values[3]][values[3]] - sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[3]][values[5]] + sprite2.slots[Class_Entity.layoutTable[this.animId][values[3]][values[0]]].y, values[5], values[23]);
                            Class_Drawing.drawImage(graphics, sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].imageId, this.posX - Class_Entity.layoutTable[this.animId][values[5]][values[3]] - sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].x, this.posY - Class_Entity.layoutTable[this.animId][values[5]][values[5]] + sprite3.slots[Class_Entity.layoutTable[this.animId][values[5]][values[0]]].y, values[5], values[23]);
                        }
                        // The effect plays only while hitPoints is not negative, a font is set and
                        // comboLevel is 0; hitPoints serves as the current frame index.
                        if (absolute(this.hitPoints)) {
                            if (isNotNull(this.font)) {
                                if (offsetRow(this.comboLevel)) {
                                    Class_Drawing.drawImage(graphics, this.font.frames[this.hitPoints].image, this.posX + this.font.frames[this.hitPoints].dx, this.posY + this.font.frames[this.hitPoints].dy, values[0], values[6]);
                                    // The frame advances only when frameCount is even, so each
                                    // frame stays on screen for two canvas frames; after the last
                                    // frame the index restarts at values[0], which makes the
                                    // effect loop.
                                    if (offsetRow(Class_GameCanvas.frameCount % values[5])) {
                                        this.hitPoints += values[3];
                                        if (isLessThan(this.hitPoints, this.font.frames.length)) {
                                            this.hitPoints = values[0];
                                        }
                                    }
                                }
                            }
                        }
                        // When this object is the current animation, the label is placed values[2]
                        // above baseY plus the font height, and the marker is drawn baseY + 2 up;
                        // otherwise the label is placed values[6] above baseY plus the font
                        // height.
                        if (isNotNull(Class_Entity.getInstance().animation)
                                && setIcon(Class_Entity.getInstance().animation.equals(this) ? 1 : 0)) {
                            Class_Fonts.labelFont.drawString(graphics, this.data.text, this.posX, this.posY - this.baseY - Class_Fonts.defaultFont.getHeight() - values[2], values[5], Class_Fonts.labelColor);
                            Class_Drawing.drawImage(graphics, values[16], this.posX, this.posY - this.baseY - values[5], values[0], values[17]);
                        }
                        else {
                            Class_Fonts.labelFont.drawString(graphics, this.data.text, this.posX, this.posY - this.baseY - values[6] - Class_Fonts.defaultFont.getHeight(), values[5], Class_Fonts.labelColor);
                        }
                    }
                }
            }
        }
    }

    /**
     * After this, methods that read values and constructors that read tiles throw
     * NullPointerException until both are set again.
     */
    public static void clears() {
        Class_MapObject.tiles = null;
        Class_MapObject.values = null;
    }
}
