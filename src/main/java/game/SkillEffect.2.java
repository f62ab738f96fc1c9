/*
 * Loads a skill effect's binary description from a shared data cache, then animates and draws it.
 * Constructors look the effect up through loadCached, which asks the engine for the data once per
 * id and parses it with load into clipping rectangles, layers of parts split by a flag byte, and a
 * frame sequence. When preloaded is set, load also builds several byte tables from that sequence.
 * update walks frameIndex through frames according to state, which the duration sets, and stores
 * the chosen layer in currentIndex. paintCurrentTop and paintCurrentBottom draw that layer, while
 * paintTopLayer and paintBottomLayer draw any layer by index with optional mirroring. Nothing
 * draws until a successful load sets started, and the static block must fill params before any
 * instance is built.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
    /**
     * Holds two messages filled by initErrors. The paint error handlers read slot params[1] (0)
     * and slot params[9] (1).
     */
    private static String[] errorMessages;
    /**
     * Shared table filled by initParams. params[1] is 0, params[9] is 1, params[3] is -1 (the
     * frame-list separator) and params[0] is 4, the size of layerData and layerRanges.
     */
    private static int[] params;
    /**
     * When true, load also splits frames into the byte tables below and sets mode, layerCount and
     * extraLayers.
     */
    private boolean preloaded;
    /**
     * rList through bottomIndexList gather decimal strings, one list per section of frames, during
     * a preloaded load. They are turned into byte arrays and then emptied.
     */
    private ItemList rList;
    /**
     * Millisecond time at which a pause ends; setPaused sets it and update polls it.
     */
    private long nextFrameTime;
    private ItemList xList;
    private ItemList dList;
    private ItemList eList;
    private ItemList yList;
    private ItemList topList;
    private ItemList bottomIndexList;
    /**
     * Four entries. Slots 0 to 2 are read from the end of the data, and slot 3 is copied from slot
     * 2.
     */
    private byte[] layerRanges;
    /**
     * Four slots. load fills slots 0, 1 and 3 with length-prefixed byte runs and leaves slot 2
     * unset.
     */
    private byte[][] layerData;
    /**
     * update sets this when the frame sequence wraps (states 0 and 1) or the deadline passes
     * (state 2); this class never clears it.
     */
    public boolean frameReady;
    public short effectId;
    public byte[] rowData;
    public byte[] xOffsets;
    public byte[] offsets;
    public byte[] columns;
    public byte[] yOffsets;
    public byte[] topIndices;
    public byte[] bottomIndices;
    /**
     * Holds one layer index per animation step; update walks it and copies the current entry into
     * currentIndex.
     */
    public byte[] frames;
    /**
     * After setDuration, or the first constructor given a value other than -1 or 0, this holds an
     * absolute deadline in milliseconds rather than a length.
     */
    public long duration;
    /**
     * Playback mode taken from duration: 3 for -1, 1 for 0 and 2 for other values. It stays 0 when
     * no duration is given.
     */
    private byte state;
    public int delay;
    public ItemList layers = new ItemList();
    public byte mode;
    public byte layerCount;
    public byte extraLayers;
    /**
     * Layer drawn by paintCurrentTop and paintCurrentBottom; if it is not below layers.size(),
     * those methods draw nothing.
     */
    private byte currentIndex;
    private boolean paused;
    private FrameRect[] rects;
    /**
     * A byte, so update's increments wrap past 127 to negative values.
     */
    private byte frameIndex;
    public boolean looping;
    public boolean started;
    public long elapsed;

    static {
        Static.regClass(112);
        // Must run here so params exists before any constructor or method indexes it.
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Draws each top part of the layer at layerIndex, offset by (x, y). Here frameIndex is a
     * direction value, not the animation position, and the values 2 and 6 mirror the layer.
     * Nothing is drawn while the effect isn't started, and the started check may itself trigger a
     * cache lookup.
     */
    public final void paintTopLayer(GameGraphics canvas, int x, int y, int layerIndex, int frameIndex) {
        if (!isNonZero(isStarted() ? 1 : 0)) {
            return;
        }
        if (!isLess(layerIndex, this.layers.size())) {
            return;
        }
        EffectFrame layer = (EffectFrame) this.layers.elementAt(layerIndex);
        try {
            ItemList elements = layer.topParts;

            for (int j = 0; !isAtLeast(j, elements.size()); ++j) {
                EffectPart element = (EffectPart) elements.elementAt(j);
                // The part's height field selects the clipping rectangle. An index at or past
                // rects.length throws, and the catch ends the loop for the remaining parts.
                FrameRect rect = this.rects[element.height];

                // The image is fetched again for each part. While it is unavailable, parts are
                // skipped, so the layer draws nothing until the image arrives.
                EffectImage frame = ResourceManager.getEffectImage(this.effectId);
                if (!isNotNull(frame) || !isNotNull(frame.image)) {
                    continue;
                }

                int drawX = element.posX;
                int width = rect.width;
                int height = rect.height;
                int srcOffsetX = rect.srcX;
                int srcOffsetY = rect.srcY;
                int frameWidth = frame.image.getWidth();
                int frameHeight = frame.image.getHeight();

                // Keeps the source region inside the image: an origin past the edge resets to 0,
                // then width and height are cut to what remains. For example, an image 64 wide
                // with srcX 50 and width 30 gives width 14.
                if (isGreater(srcOffsetX, frameWidth)) {
                    srcOffsetX = this.params[1];
                }
                if (isGreater(srcOffsetY, frameHeight)) {
                    srcOffsetY = this.params[1];
                }
                if (isGreater(srcOffsetX + width, frameWidth)) {
                    width = frameWidth - srcOffsetX;
                }
                if (isGreater(srcOffsetY + height, frameHeight)) {
                    height = frameHeight - srcOffsetY;
                }

                // Parts whose state byte is 1 start with transform 2, and all others start with 0.
                int transform = ((isEqual(element.state, this.params[9]))
                        ? this.params[2]
                        : this.params[1]);

                // Directions 2 and 6 toggle the transform and mirror the x offset
                if (!notEqual(frameIndex, this.params[2])
                        || isEqual(frameIndex, this.params[6])) {
                    // Toggles between transform 0 and 2, so a part already flipped by its state is
                    // unflipped here.
                    if (isEqual(transform, this.params[2])) {
                        transform = this.params[1];
                    } else {
                        transform = this.params[2];
                    }
                    // Mirrors the draw offset around x: a posX of 10 with width 20 becomes -30, so
                    // the part ends where it started, on the other side.
                    drawX = -(drawX + width);
                }

                // The anchor argument is params[1] (0), and the vertical offset comes from the
                // part's width field.
                canvas.drawRegion(
                    frame.image,
                    srcOffsetX,
                    srcOffsetY,
                    width,
                    height,
                    transform,
                    x + drawX,
                    y + element.width,
                    this.params[1]
                );
            }
        } catch (Exception e) {
            // Any exception, such as a bad rect index, stops drawing the rest of this layer
            // without reaching the caller.
            e.printStackTrace();
        }
    }

    private static int compareLong(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Same steps as paintTopLayer but over bottomParts. Both methods must be changed together when
     * clipping or mirroring changes.
     */
    public final void paintBottomLayer(GameGraphics canvas, int x, int y, int layerIndex, int frameIndex) {
        if (!isNonZero(isStarted() ? 1 : 0)) {
            return;
        }
        if (!isLess(layerIndex, this.layers.size())) {
            return;
        }
        EffectFrame layer = (EffectFrame) this.layers.elementAt(layerIndex);
        try {
            ItemList elements = layer.bottomParts;

            for (int j = 0; !isAtLeast(j, elements.size()); ++j) {
                EffectPart element = (EffectPart) elements.elementAt(j);
                FrameRect rect = this.rects[element.height];

                EffectImage frame = ResourceManager.getEffectImage(this.effectId);
                if (!isNotNull(frame) || !isNotNull(frame.image)) {
                    continue;
                }

                int drawX = element.posX;
                int width = rect.width;
                int height = rect.height;
                int srcOffsetX = rect.srcX;
                int srcOffsetY = rect.srcY;
                int frameWidth = frame.image.getWidth();
                int frameHeight = frame.image.getHeight();

                if (isGreater(srcOffsetX, frameWidth)) {
                    srcOffsetX = this.params[1];
                }
                if (isGreater(srcOffsetY, frameHeight)) {
                    srcOffsetY = this.params[1];
                }
                if (isGreater(srcOffsetX + width, frameWidth)) {
                    width = frameWidth - srcOffsetX;
                }
                if (isGreater(srcOffsetY + height, frameHeight)) {
                    height = frameHeight - srcOffsetY;
                }

                int transform = ((isEqual(element.state, this.params[9]))
                        ? this.params[2]
                        : this.params[1]);

                // Directions 2 and 6 toggle the transform and mirror the x offset
                if (!notEqual(frameIndex, this.params[2])
                        || isEqual(frameIndex, this.params[6])) {
                    if (isEqual(transform, this.params[2])) {
                        transform = this.params[1];
                    } else {
                        transform = this.params[2];
                    }
                    drawX = -(drawX + width);
                }

                canvas.drawRegion(
                    frame.image,
                    srcOffsetX,
                    srcOffsetY,
                    width,
                    height,
                    transform,
                    x + drawX,
                    y + element.width,
                    this.params[1]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    /**
     * Parses each string with Byte.parseByte. An empty list gives an empty array, and a value
     * outside -128 to 127 throws, which load swallows silently.
     */
    private static byte[] toByteArray(ItemList list) {
        byte[] result = new byte[list.size()];

        for (int i = 0; i < result.length; ++i) {
            result[i] = Byte.parseByte((String) list.elementAt(i));
        }

        return result;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Draws the top parts of the layer update last chose (currentIndex), without direction
     * mirroring. It also skips drawing while paused, so a state-3 pause hides the effect as well.
     */
    public final void paintCurrentTop(GameGraphics canvas, int x, int y) {
        try {
            if (!isNonZero(isStarted() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentIndex, this.layers.size())) {
                return;
            }

            ItemList elements = ((EffectFrame) this.layers.elementAt(this.currentIndex)).topParts;

            for (int i = 0; !isAtLeast(i, elements.size()); ++i) {
                EffectPart element = (EffectPart) elements.elementAt(i);
                // Same rect lookup as in paintTopLayer: the part's height field indexes rects.
                FrameRect rect = this.rects[element.height];

                EffectImage frame = ResourceManager.getEffectImage(this.effectId);
                if (!isNotNull(frame) || !isNotNull(frame.image)) {
                    continue;
                }

                short drawX = element.posX;
                int width = rect.width;
                int height = rect.height;
                int srcOffsetX = rect.srcX;
                int srcOffsetY = rect.srcY;

                // Same clamping as paintTopLayer, but the image size is read again for each check.
                if (isGreater(srcOffsetX, frame.image.getWidth())) {
                    srcOffsetX = this.params[1];
                }
                if (isGreater(srcOffsetY, frame.image.getHeight())) {
                    srcOffsetY = this.params[1];
                }
                if (isGreater(srcOffsetX + width, frame.image.getWidth())) {
                    width = frame.image.getWidth() - srcOffsetX;
                }
                if (isGreater(srcOffsetY + height, frame.image.getHeight())) {
                    height = frame.image.getHeight() - srcOffsetY;
                }

                int transform = ((isEqual(element.state, this.params[9]))
                        ? this.params[2]
                        : this.params[1]);

                canvas.drawRegion(
                    frame.image,
                    srcOffsetX,
                    srcOffsetY,
                    width,
                    height,
                    transform,
                    x + drawX,
                    y + element.width,
                    this.params[1]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reports errorMessages[0] followed by the effect id, after the stack trace.
            System.err.println(errorMessages[this.params[1]] + this.effectId);
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Returns -1, 0 or 1 like compareLong; setDuration uses it to match -1 and 0 exactly.
     */
    private static int compareLongAlt(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    /**
     * Needs initParams to run first: the array length is params[2] (2), and slots 0 and 1 each get
     * a message.
     */
    private static void initErrors() {
        errorMessages = new String[params[2]];
        errorMessages[params[1]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[params[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Bottom-part counterpart of paintCurrentTop. Its error handler reports with errorMessages[1]
     * instead.
     */
    public final void paintCurrentBottom(GameGraphics canvas, int x, int y) {
        try {
            if (!isNonZero(isStarted() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentIndex, this.layers.size())) {
                return;
            }

            ItemList elements = ((EffectFrame) this.layers.elementAt(this.currentIndex)).bottomParts;

            for (int i = 0; !isAtLeast(i, elements.size()); ++i) {
                EffectPart element = (EffectPart) elements.elementAt(i);
                FrameRect rect = this.rects[element.height];

                EffectImage frame = ResourceManager.getEffectImage(this.effectId);
                if (!isNotNull(frame) || !isNotNull(frame.image)) {
                    continue;
                }

                short drawX = element.posX;
                int width = rect.width;
                int height = rect.height;
                int srcOffsetX = rect.srcX;
                int srcOffsetY = rect.srcY;

                if (isGreater(srcOffsetX, frame.image.getWidth())) {
                    srcOffsetX = this.params[1];
                }
                if (isGreater(srcOffsetY, frame.image.getHeight())) {
                    srcOffsetY = this.params[1];
                }
                if (isGreater(srcOffsetX + width, frame.image.getWidth())) {
                    width = frame.image.getWidth() - srcOffsetX;
                }
                if (isGreater(srcOffsetY + height, frame.image.getHeight())) {
                    height = frame.image.getHeight() - srcOffsetY;
                }

                int transform = ((isEqual(element.state, this.params[9]))
                        ? this.params[2]
                        : this.params[1]);

                canvas.drawRegion(
                    frame.image,
                    srcOffsetX,
                    srcOffsetY,
                    width,
                    height,
                    transform,
                    x + drawX,
                    y + element.width,
                    this.params[1]
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(errorMessages[this.params[9]] + this.effectId);
        }
    }

    /**
     * params[1] and params[9] supply the 0 and 1 used across the class as booleans, start indices
     * and increments, so changing any entry changes parsing, state selection and drawing together.
     */
    private static void initParams() {
        params = new int[10];
        params[0] = 4;
        params[1] = 0;
        params[2] = 2;
        params[3] = -1;
        params[4] = 3;
        params[5] = 5;
        params[6] = 6;
        params[7] = 7;
        params[8] = 8;
        params[9] = 1;
    }

    /**
     * Only a positive delay allows pausing, and a true argument also sets nextFrameTime to now
     * plus delay. With a delay of 0 or less the effect is always unpaused, so state 3 then loops
     * without stopping.
     */
    private void setPaused(boolean paused) {
        if (isPositive(this.delay)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.nextFrameTime = System.currentTimeMillis() + this.delay;
            }
        } else {
            this.paused = (this.params[1] != 0);
        }
    }

    /**
     * Parses one effect blob: a rect count byte, then five unsigned bytes per FrameRect. Next
     * comes a group-count short; each group has a part-count byte, and each part has two shorts, a
     * byte, a state byte and a flags byte. Then an unsigned-byte frame count with a short per
     * frame, one skipped byte, three length-prefixed byte runs and three range bytes. Null data
     * does nothing, and any exception is swallowed, keeping whatever was read so far.
     */
    private void load(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream dis = null;

            try {
                try {
                    // Old layers and rects are dropped first, so a reload replaces them instead of
                    // adding to them.
                    this.layers.removeAllElements();
                    this.rects = null;

                    dis = new DataInputStream(new ByteArrayInputStream(data));

                    byte rectCount = dis.readByte();
                    this.rects = new FrameRect[rectCount];

                    for (int i = this.params[1]; !isAtLeast(i, rectCount); this.rects[i++] =
                        new FrameRect(
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte()
                        )
                    ) {}

                    int groupCount = dis.readShort();
                    DataInputStream dis2 = dis;

                    for (int i = this.params[1]; !isAtLeast(i, groupCount); ++i) {
                        byte partCount = dis2.readByte();
                        ItemList primaryBatch = new ItemList();
                        ItemList secondaryBatch = new ItemList();

                        for (int j = this.params[1]; !isAtLeast(j, partCount); ++j) {
                            EffectPart part = new EffectPart(
                                dis2.readShort(),
                                dis2.readShort(),
                                dis2.readByte()
                            );
                            part.state = dis2.readByte();
                            part.flags = dis2.readByte();

                            // A flags value of 0 sends the part to the first list of the
                            // EffectFrame; any other value sends it to the second.
                            if (isZero(part.flags)) {
                                primaryBatch.addElement(part);
                            } else {
                                secondaryBatch.addElement(part);
                            }
                        }

                        this.layers.addElement(new EffectFrame(primaryBatch, secondaryBatch));
                    }

                    // Read unsigned, so up to 255 frames fit. Each entry is read as a short and
                    // cut to its low byte.
                    short frameCount = (short) dis2.readUnsignedByte();

                    this.frames = new byte[frameCount];
                    // indexCounter counts the -1 separators seen so far. Sections 0 and 1 go to no
                    // list; sections 2 to 8 go to rList, xList, dList, eList, yList, topList and
                    // bottomIndexList. Separators are never stored. For example, frames
                    // 5,-1,7,-1,3,4,-1 put 3 and 4 into rList.
                    int indexCounter = this.params[1];
                    for (int j = this.params[1]; !isAtLeast(j, frameCount); ++j) {
                        this.frames[j] = (byte) dis2.readShort();

                        if (isNonZero(this.preloaded ? 1 : 0)) {
                            if (isEqual(indexCounter, this.params[2])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.rList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[4])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.xList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[0])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.dList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[5])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.eList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[6])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.yList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[7])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.topList.addElement(String.valueOf(this.frames[j]));
                            }
                            if (isEqual(indexCounter, this.params[8])
                                    && notEqual(this.frames[j], this.params[3])) {
                                this.bottomIndexList.addElement(String.valueOf(this.frames[j]));
                            }
                            // -1 separates the sections of the frame list
                            if (isEqual(this.frames[j], this.params[3])) {
                                ++indexCounter;
                            }
                        }
                    }

                    if (isNonZero(this.preloaded ? 1 : 0)) {
                        // These read fixed positions of frames, not sections: mode from entry 0,
                        // layerCount from entry 2 and extraLayers from entry 3 (params[4]). With
                        // fewer than four frames, the index exception ends the rest of load.
                        this.mode = this.frames[this.params[1]];
                        this.layerCount = this.frames[this.params[2]];
                        this.extraLayers = this.frames[this.params[4]];
                        this.rowData = toByteArray(this.rList);
                        this.xOffsets = toByteArray(this.xList);
                        this.offsets = toByteArray(this.dList);
                        this.columns = toByteArray(this.eList);
                        this.yOffsets = toByteArray(this.yList);
                        this.topIndices = toByteArray(this.topList);
                        // An empty section gives a zeroed array of length mode; a negative mode
                        // throws and ends load.
                        if (!isNotNull(this.topIndices) || isZero(this.topIndices.length)) {
                            this.topIndices = new byte[this.mode];
                        }
                        this.bottomIndices = toByteArray(this.bottomIndexList);
                        if (!isNotNull(this.bottomIndices) || isZero(this.bottomIndices.length)) {
                            this.bottomIndices = new byte[this.mode];
                        }
                        // The lists are emptied so the next preloaded load starts from nothing.
                        this.rList.removeAllElements();
                        this.xList.removeAllElements();
                        this.dList.removeAllElements();
                        this.eList.removeAllElements();
                        this.yList.removeAllElements();
                        this.topList.removeAllElements();
                        this.bottomIndexList.removeAllElements();
                    }

                    // skipped byte
                    dis2.readByte();

                    // Each of the three runs, stored in slots 0, 1 and 3, starts with a signed
                    // length byte. A negative length throws and ends load.
                    byte layerCount = dis2.readByte();
                    this.layerData[this.params[1]] = new byte[layerCount];
                    for (int i = this.params[1]; !isAtLeast(i, layerCount); ++i) {
                        this.layerData[this.params[1]][i] = dis2.readByte();
                    }

                    byte rowCount = dis2.readByte();
                    this.layerData[this.params[9]] = new byte[rowCount];
                    for (int i = this.params[1]; !isAtLeast(i, rowCount); ++i) {
                        this.layerData[this.params[9]][i] = dis2.readByte();
                    }

                    byte colCount = dis2.readByte();
                    this.layerData[this.params[4]] = new byte[colCount];
                    for (int i = this.params[1]; !isAtLeast(i, colCount); ++i) {
                        this.layerData[this.params[4]][i] = dis2.readByte();
                    }

                    // started becomes true before the range bytes are read, so a blob that ends
                    // early here is still drawn.
                    this.started = (this.params[9] != 0);

                    // Ranges derived from the layer sizes, then replaced by the stored values
                    try {
                        // Provisional values: each run's length minus 7 (params[7]), with slot 2
                        // taken from layerData[3] like slot 3. A 10-byte run gives 3. These stay
                        // only if the reads below fail.
                        this.layerRanges[this.params[1]] =
                            (byte) (this.layerData[this.params[1]].length - this.params[7]);
                        this.layerRanges[this.params[9]] =
                            (byte) (this.layerData[this.params[9]].length - this.params[7]);
                        this.layerRanges[this.params[2]] =
                            (byte) (this.layerData[this.params[4]].length - this.params[7]);
                        this.layerRanges[this.params[4]] =
                            (byte) (this.layerData[this.params[4]].length - this.params[7]);
                    } catch (Exception e) {
                    }

                    this.layerRanges[this.params[1]] = dis2.readByte();
                    this.layerRanges[this.params[9]] = dis2.readByte();
                    this.layerRanges[this.params[2]] = dis2.readByte();
                    // After a full read, slot 3 always equals slot 2.
                    this.layerRanges[this.params[4]] = this.layerRanges[this.params[2]];
                } finally {
                    if (dis != null) {
                        try {
                            dis.close();
                        } catch (Exception ex) {}
                    }
                }
            } catch (Exception ex) {}
        }
    }

    private static int compareLongRef(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    /**
     * Builds a timed effect. A duration of -1 selects state 3, which loops with pauses of delay
     * ms. A duration of 0 selects state 1, which loops and sets frameReady on wrap. Any other
     * value becomes a deadline of now plus duration with state 2, so duration 1500 at time T gives
     * T+1500, and a negative value other than -1 is already past.
     */
    public SkillEffect(short effectId, long duration, int delay, boolean looping) {
        new ItemList();
        this.layerData = new byte[this.params[0]][];
        new ItemList();
        this.effectId = (short) this.params[1];
        this.state = (byte) this.params[1];
        this.layerRanges = new byte[this.params[0]];
        this.looping = (this.params[1] != 0);
        this.rList = new ItemList();
        this.xList = new ItemList();
        this.dList = new ItemList();
        this.eList = new ItemList();
        this.yList = new ItemList();
        this.topList = new ItemList();
        this.bottomIndexList = new ItemList();
        new ItemList();
        this.effectId = effectId;
        this.duration = duration;
        this.delay = delay;
        this.looping = looping;

        // On first use of this effectId this asks the engine for the data; it loads right away
        // only if the data is already cached.
        this.loadCached(null);

        if (isZero(compareLongRef(duration, -1L))) {
            this.state = (byte) this.params[4];
        } else if (isZero(compareLongRef(duration, 0L))) {
            this.state = (byte) this.params[9];
        } else {
            this.duration += System.currentTimeMillis();
            this.state = (byte) this.params[2];
        }
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Applies the same mapping as the constructor and restarts the deadline from the current time.
     * frameIndex and frameReady are left as they are.
     */
    public final void setDuration(long newDuration) {
        this.duration = newDuration;
        if (isZero(compareLongAlt(newDuration, -1L))) {
            this.state = (byte) this.params[4];
        } else if (isZero(compareLongAlt(newDuration, 0L))) {
            this.state = (byte) this.params[9];
        } else {
            this.duration += System.currentTimeMillis();
            this.state = (byte) this.params[2];
        }
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    /**
     * Builds an effect with no timing: state stays 0, and preloaded decides whether load builds
     * the byte tables.
     */
    public SkillEffect(short effectId, boolean preloaded) {
        new ItemList();
        this.layerData = new byte[this.params[0]][];
        new ItemList();
        this.effectId = (short) this.params[1];
        this.state = (byte) this.params[1];
        this.layerRanges = new byte[this.params[0]];
        this.looping = (this.params[1] != 0);
        this.rList = new ItemList();
        this.xList = new ItemList();
        this.dList = new ItemList();
        this.eList = new ItemList();
        this.yList = new ItemList();
        this.topList = new ItemList();
        this.bottomIndexList = new ItemList();
        new ItemList();
        this.effectId = effectId;
        // Assigned before loadCached so a blob that is already cached is parsed with the tables.
        this.preloaded = preloaded;

        this.loadCached(null);
    }

    /**
     * Until started is set, each call retries loadCached and returns false, even when that retry
     * succeeds; the next call returns true. Every paint method therefore also polls the cache.
     */
    private boolean isStarted() {
        if (isNonZero(this.started ? 1 : 0)) {
            return this.params[9] != 0;
        }
        this.loadCached(null);
        return this.params[1] != 0;
    }

    /**
     * Leaves effectId at 0 with no cache lookup. The first isStarted call then looks up id 0.
     */
    public SkillEffect() {
        new ItemList();
        this.layerData = new byte[this.params[0]][];
        new ItemList();
        this.effectId = (short) this.params[1];
        this.state = (byte) this.params[1];
        this.layerRanges = new byte[this.params[0]];
        this.looping = (this.params[1] != 0);
        this.rList = new ItemList();
        this.xList = new ItemList();
        this.dList = new ItemList();
        this.eList = new ItemList();
        this.yList = new ItemList();
        this.topList = new ItemList();
        this.bottomIndexList = new ItemList();
        new ItemList();
    }

    /**
     * Advances one step per call and does nothing when there are no layers. While paused, a call
     * only checks whether nextFrameTime has passed and unpauses, without advancing.
     */
    public final void update() {
        if (!isPositive(this.layers.size())) {
            return;
        }
        try {
            if (isNonZero(this.paused ? 1 : 0)) {
                if (isNegative(compareLong(this.nextFrameTime - System.currentTimeMillis(), 0L))) {
                    this.setPaused(this.params[1] != 0);
                }
                return;
            }

            // States 0 and 1 step and return to 0 once frameIndex exceeds frames.length, setting
            // frameReady. State 2 also returns to 0, but sets frameReady only once the deadline
            // has passed. State 3 returns to 0 and then pauses for delay ms.
            switch (this.state) {
                case 0: {
                    this.frameIndex += this.params[9];
                    if (isGreater(this.frameIndex, this.frames.length)) {
                        this.frameReady = (this.params[9] != 0);
                        this.frameIndex = (byte) this.params[1];
                    }
                    // paintCurrentTop and paintCurrentBottom draw this layer next.
                    this.currentIndex = this.frames[this.frameIndex];
                    break;
                }
                case 1: {
                    this.frameIndex += this.params[9];
                    if (isGreater(this.frameIndex, this.frames.length)) {
                        this.frameIndex = (byte) this.params[1];
                        this.frameReady = (this.params[9] != 0);
                    }
                    this.currentIndex = this.frames[this.frameIndex];
                    break;
                }
                case 2: {
                    this.frameIndex += this.params[9];
                    if (isNegative(compareLong((this.duration - System.currentTimeMillis()), 0L))) {
                        this.frameReady = (this.params[9] != 0);
                    }
                    if (isGreater(this.frameIndex, this.frames.length)) {
                        this.frameIndex = (byte) this.params[1];
                    }
                    this.currentIndex = this.frames[this.frameIndex];
                    break;
                }
                case 3: {
                    this.frameIndex += this.params[9];
                    if (isGreater(this.frameIndex, this.frames.length)) {
                        this.frameIndex = (byte) this.params[1];
                        this.setPaused(this.params[9] != 0);
                    }
                    this.currentIndex = this.frames[this.frameIndex];
                    break;
                }
            }
        } catch (Exception e) {
            // Exceptions, such as from indexing frames, keep frameIndex as already incremented and
            // return quietly.
            return;
        }
    }

    /**
     * Order matters: initErrors sizes its array from params, so initParams must run first.
     */
    public static void cinitclone() {
        SkillEffect.initParams();
        SkillEffect.initErrors();
        new StaticInitializer();
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    /**
     * Looks up the cache entry keyed by the effect id in decimal. A missing entry gets an empty
     * CachedData, and the engine is asked for the data. While that entry stays in the cache, later
     * calls find it and ask again no more. Cached data replaces the argument, and null or empty
     * data returns without loading.
     */
    private void loadCached(byte[] data) {
        try {
            CachedData cache = (CachedData) ResourceManager.dataCache.get(String.valueOf(this.effectId));

            if (isNotNull(cache) && isNotNull(cache.data)) {
                data = cache.data;
            }
            if (isNull(cache)) {
                cache = new CachedData();
                ResourceManager.dataCache.put(
                    String.valueOf(this.effectId),
                    cache
                );
                GameEngine.getInstance().requestEffectData(this.effectId);
                System.currentTimeMillis();
            }
            if (!isNotNull(data) || !isPositive(data.length)) {
                return;
            }
            this.load(data);
        } catch (Exception e) {
        }
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    /**
     * Drops both shared tables. After this, constructors and the paint and update methods index a
     * null params, and the static block does not run again, so call it only when no SkillEffect
     * will be used any more.
     */
    public static void clears() {
        errorMessages = null;
        params = null;
    }
}
