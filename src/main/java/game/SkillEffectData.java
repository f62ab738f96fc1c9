/*
 * Holds one skill effect's animation, decoded from a byte blob stored in
 * ResourceManager.effectCache under the effect id, and draws its frames from the effect image.
 * Construction calls loadCachedData, which either decodes cached data through loadData or leaves a
 * placeholder in the cache and asks RequestManager for the data; canDraw retries that load on each
 * draw until initialized is set. advanceFrame moves frameIndex through frameSequence under one of
 * four timing modes, and the draw methods render the parts of the chosen frame, clipped to the
 * image and optionally flipped. The static tables intConstants and errorMessages are built by the
 * static initializer and must exist before any instance is created.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffectData {
    /**
     * Prefixes printed with the effect id when a frame draw fails: index 0 for primary parts,
     * index 1 for secondary parts.
     */
    private static String[] errorMessages;
    /**
     * Small-number table used everywhere in place of literals, holding 4, 0, 2, -1, 3, 5, 6, 7, 8
     * and 1 at indices 0 to 9, so any use before initConstants or after clears throws.
     */
    private static int[] intConstants;
    /**
     * Key for the effect cache (as its decimal string), for the data request and for the image
     * lookup.
     */
    public short effectId;
    public boolean initialized;
    /**
     * With the timed constructor and a positive duration this becomes an absolute deadline (now
     * plus the duration), which timing mode 2 compares with the clock.
     */
    public long durationMs;
    public long totalTime;
    /**
     * Length of the pause taken after each pass in timing mode 3; zero or negative means
     * setRunning never starts a pause.
     */
    public int delayMs;
    public boolean repeating;
    /**
     * advanceFrame only ever sets this to true: at the end of a pass in modes 0 and 1, or after
     * the deadline in mode 2.
     */
    public boolean finished;
    /**
     * True while the effect is in its pause; advanceFrame then only waits for nextFrameTime, and
     * drawCurrentFrame and drawCurrentFrameMirrored draw nothing.
     */
    private boolean isRunning;
    /**
     * Modes 0 and 1 set finished at the end of each pass, 2 sets it once the deadline passes, and
     * 3 pauses for delayMs after each pass; any other value leaves advanceFrame idle.
     */
    private byte timingMode;
    private byte frameIndex;
    /**
     * Layer indices played in order; in legacy mode it also carries header bytes and groups
     * separated by -1, as parsed in loadData.
     */
    public byte[] frameSequence;
    /**
     * One EffectFrame per decoded frame, indexed by currentFrame or by a caller's layerIndex;
     * advanceFrame does nothing while this list is empty.
     */
    public ItemList layers;
    /**
     * Legacy header: bufferSize is frameSequence[0] and is also the length of the zeroed offsetsX
     * and offsetsY used when their groups are empty; flagByte is frameSequence[2] and layerCount
     * is frameSequence[3].
     */
    public byte bufferSize;
    public byte flagByte;
    public byte layerCount;
    private boolean legacyMode;
    /**
     * Legacy group arrays rebuilt from the string lists: typeOneBytes from group 2, frameTags 3,
     * frameIds 4, frameFlags 5, extraFrames 6, offsetsX 7 and offsetsY 8.
     */
    public byte[] typeOneBytes;
    public byte[] frameTags;
    public byte[] frameIds;
    public byte[] frameFlags;
    public byte[] extraFrames;
    public byte[] offsetsX;
    public byte[] offsetsY;
    /**
     * Layer index copied from frameSequence[frameIndex]; it starts at 0, so layer 0 is drawn
     * before the first advance.
     */
    private byte currentFrame;
    /**
     * Source rectangles in the effect image; each part selects one through its width field.
     */
    private ClipRect[] frameRects;
    /**
     * Four bytes read after the animation tables; after a full read, slot 3 holds a copy of slot
     * 2.
     */
    private byte[] loopBounds;
    /**
     * Clock time at which the current pause ends.
     */
    private long nextFrameTime;
    /**
     * Four slots, of which loadData fills 0, 1 and 3 from three length-prefixed byte runs; slot 2
     * is not assigned in this class.
     */
    private byte[][] animationTable;
    /**
     * Scratch lists of decimal strings that collect the legacy groups; loadData empties them after
     * copying them into the byte arrays.
     */
    private ItemList typeOneList;
    private ItemList tagList;
    private ItemList typeFourList;
    private ItemList typeFiveList;
    private ItemList shapeList;
    private ItemList offsetXList;
    private ItemList reserveList;

    /**
     * Applies the defaults, loads or requests the data, then picks timingMode: -1 gives mode 3, 0
     * gives mode 1, and anything else turns durationMs into a deadline with mode 2. Example: 5000
     * at clock 1,000,000 stores 1,005,000. A duration of -5 gives a deadline that has already
     * passed, so the first advance sets finished.
     */
    public SkillEffectData(short effectId, long durationMs, int delayMs, boolean repeating) {
        this.layers = new ItemList();
        // Every constructor repeats these defaults: four-slot animationTable and loopBounds,
        // effectId 0, mode 0, repeating false and empty lists.
        this.animationTable = new byte[SkillEffectData.intConstants[0]][];
        this.effectId = (short)SkillEffectData.intConstants[1];
        this.timingMode = (byte)SkillEffectData.intConstants[1];
        this.loopBounds = new byte[SkillEffectData.intConstants[0]];
        this.repeating = (SkillEffectData.intConstants[1] != 0);
        this.typeOneList = new ItemList();
        this.tagList = new ItemList();
        this.typeFourList = new ItemList();
        this.typeFiveList = new ItemList();
        this.shapeList = new ItemList();
        this.offsetXList = new ItemList();
        this.reserveList = new ItemList();
        this.layers = new ItemList();
        this.effectId = effectId;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.repeating = repeating;
        // effectId must already be set here, because it keys the cache lookup and the request.
        this.loadCachedData(null);
        if (compareStamps(durationMs, -1L) == 0) {
            this.timingMode = (byte)SkillEffectData.intConstants[4];
        }
        else if (compareStamps(durationMs, 0L) == 0) {
            this.timingMode = (byte)SkillEffectData.intConstants[9];
        }
        else {
            this.durationMs += System.currentTimeMillis();
            this.timingMode = (byte)SkillEffectData.intConstants[2];
        }
    }

    /**
     * Three-way compare returning -1, 0 or 1.
     */
    private static int compareStamps(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    /**
     * Loads or requests the data for the id and parses it in the legacy format when legacyMode is
     * set; timingMode and delayMs stay 0, so no pause ever starts.
     */
    public SkillEffectData(final short effectId, final boolean legacyMode) {
        this.layers = new ItemList();
        this.animationTable = new byte[SkillEffectData.intConstants[0]][];
        this.effectId = (short)SkillEffectData.intConstants[1];
        this.timingMode = (byte)SkillEffectData.intConstants[1];
        this.loopBounds = new byte[SkillEffectData.intConstants[0]];
        this.repeating = (SkillEffectData.intConstants[1] != 0);
        this.typeOneList = new ItemList();
        this.tagList = new ItemList();
        this.typeFourList = new ItemList();
        this.typeFiveList = new ItemList();
        this.shapeList = new ItemList();
        this.offsetXList = new ItemList();
        this.reserveList = new ItemList();
        this.layers = new ItemList();
        this.effectId = effectId;
        // Must be set before loadCachedData, because loadData reads it while parsing the frame
        // sequence.
        this.legacyMode = legacyMode;
        this.loadCachedData(null);
    }

    /**
     * Builds an empty effect with id 0 and loads nothing now; canDraw later tries the cache under
     * id 0.
     */
    public SkillEffectData() {
        this.layers = new ItemList();
        this.animationTable = new byte[SkillEffectData.intConstants[0]][];
        this.effectId = (short)SkillEffectData.intConstants[1];
        this.timingMode = (byte)SkillEffectData.intConstants[1];
        this.loopBounds = new byte[SkillEffectData.intConstants[0]];
        this.repeating = (SkillEffectData.intConstants[1] != 0);
        this.typeOneList = new ItemList();
        this.tagList = new ItemList();
        this.typeFourList = new ItemList();
        this.typeFiveList = new ItemList();
        this.shapeList = new ItemList();
        this.offsetXList = new ItemList();
        this.reserveList = new ItemList();
        this.layers = new ItemList();
    }

    /**
     * Picks timingMode by the same rule as the timed constructor but leaves durationMs untouched,
     * so mode 2 then tests whatever durationMs already holds.
     */
    public final void setDuration(final long duration) {
        if (compareLongs(duration, -1L) == 0) {
            this.timingMode = (byte)SkillEffectData.intConstants[4];
        }
        else if (compareLongs(duration, 0L) == 0) {
            this.timingMode = (byte)SkillEffectData.intConstants[9];
        }
        else {
            this.timingMode = (byte)SkillEffectData.intConstants[2];
        }
    }

    // Steps through the frame sequence according to timingMode; while paused, waits for nextFrameTime.
    public final void advanceFrame() {
        // Nothing steps until data has been decoded into layers.
        if (isPositive(this.layers.size())) {
            try {
                // Not paused: step exactly once according to the mode.
                if (isZero(this.isRunning ? 1 : 0)) {
                    switch (this.timingMode) {
                        case 0: {
                            // The index starts at 0 and is incremented before use. With sequence
                            // {4,5,6}, successive calls show 5, then 6; then the index reaches 3,
                            // finished is set, the index wraps to 0 and 4 is shown.
                            this.frameIndex += (byte)SkillEffectData.intConstants[9];
                            if (this.frameIndex >= this.frameSequence.length) {
                                this.finished = (SkillEffectData.intConstants[9] != 0);
                                this.frameIndex = (byte)SkillEffectData.intConstants[1];
                            }
                            this.currentFrame = this.frameSequence[this.frameIndex];
                            return;
                        }
                        case 1: {
                            this.frameIndex += (byte)SkillEffectData.intConstants[9];
                            if (this.frameIndex >= this.frameSequence.length) {
                                this.frameIndex = (byte)SkillEffectData.intConstants[1];
                                this.finished = (SkillEffectData.intConstants[9] != 0);
                            }
                            this.currentFrame = this.frameSequence[this.frameIndex];
                            return;
                        }
                        case 2: {
                            this.frameIndex += (byte)SkillEffectData.intConstants[9];
                            // The deadline is tested before the wrap, and wrapping here never sets
                            // finished, so the effect keeps looping after its deadline.
                            if (compareTimes(this.durationMs - System.currentTimeMillis(), 0L) < 0) {
                                this.finished = (SkillEffectData.intConstants[9] != 0);
                            }
                            if (this.frameIndex >= this.frameSequence.length) {
                                this.frameIndex = (byte)SkillEffectData.intConstants[1];
                            }
                            this.currentFrame = this.frameSequence[this.frameIndex];
                            return;
                        }
                        case 3: {
                            this.frameIndex += (byte)SkillEffectData.intConstants[9];
                            if (this.frameIndex >= this.frameSequence.length) {
                                this.frameIndex = (byte)SkillEffectData.intConstants[1];
                                // Starts the pause only when delayMs is positive; the first entry
                                // is still selected below, so it shows once the pause ends.
                                this.setRunning(SkillEffectData.intConstants[9] != 0);
                            }
                            this.currentFrame = this.frameSequence[this.frameIndex];
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                }
                else {
                    // Paused: once the clock passes nextFrameTime the pause ends, and stepping
                    // resumes on the next call.
                    if (compareTimes(this.nextFrameTime - System.currentTimeMillis(), 0L) < 0) {
                        this.setRunning(SkillEffectData.intConstants[1] != 0);
                    }
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Returns true once data is decoded. Otherwise it retries loadCachedData, which may decode
     * data that has arrived since, but still returns false for this call, so drawing starts on the
     * next one.
     */
    private boolean canDraw() {
        if (isNonZero(this.initialized ? 1 : 0)) {
            return SkillEffectData.intConstants[9] != 0;
        }
        this.loadCachedData(null);
        return SkillEffectData.intConstants[1] != 0;
    }

    // Layout: clip rects, frames with their parts, frame sequence, animation tables, loop bounds.
    private void loadData(final byte[] data) {
        // Null data leaves every field unchanged.
        if (isSet(data)) {
            DataInputStream dataInputStream = null;
            try {
                // Only layers and frameRects are reset first; other fields are replaced as they
                // are reached, so a read that fails midway leaves new and old values mixed.
                this.layers.removeAllElements();
                this.frameRects = null;
                dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
                final byte rectCount = dataInputStream.readByte();
                this.frameRects = new ClipRect[rectCount];
                for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, rectCount); ++i) {
                    // Each rect is five unsigned bytes passed in order to ClipRect.
                    this.frameRects[i] = new ClipRect(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                }
                final short frameCount = dataInputStream.readShort();
                for (int j = SkillEffectData.intConstants[1]; !isAtLeast(j, frameCount); ++j) {
                    final byte partCount = dataInputStream.readByte();
                    final ItemList primaryParts = new ItemList();
                    final ItemList secondaryParts = new ItemList();
                    for (int p = SkillEffectData.intConstants[1]; !isAtLeast(p, partCount); ++p) {
                        // Each part is two shorts and a byte for the constructor, then flags and
                        // kind; kind 0 goes to primaryParts, any other kind to secondaryParts.
                        final EffectPart part = new EffectPart(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                        part.flags = dataInputStream.readByte();
                        part.kind = dataInputStream.readByte();
                        if (isZero(part.kind)) {
                            primaryParts.addElement(part);
                        }
                        else {
                            secondaryParts.addElement(part);
                        }
                    }
                    this.layers.addElement(new EffectFrame(primaryParts, secondaryParts));
                }
                // The entry count is an unsigned byte (up to 255), but each entry is read as a
                // short and truncated to a byte.
                short frameSequence = (short)dataInputStream.readUnsignedByte();
                this.frameSequence = new byte[frameSequence];
                // Counts the -1 entries seen so far; groups 0 and 1 are never collected into a
                // list.
                int group = SkillEffectData.intConstants[1];
                for (int k = SkillEffectData.intConstants[1]; !isAtLeast(k, frameSequence); ++k) {
                    this.frameSequence[k] = (byte)dataInputStream.readShort();
                    if (isNonZero(this.legacyMode ? 1 : 0)) {
                        // -1 entries separate the groups of the legacy format
                        if (isEqual(group, SkillEffectData.intConstants[2]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.typeOneList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[4]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.tagList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[0]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.typeFourList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[5]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.typeFiveList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[6]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.shapeList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[7]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.offsetXList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (isEqual(group, SkillEffectData.intConstants[8]) && isNotEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            this.reserveList.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        // The -1 itself is never stored, and the group number changes only after
                        // the entry has been tested.
                        if (isEqual(this.frameSequence[k], SkillEffectData.intConstants[3])) {
                            ++group;
                        }
                    }
                }
                if (isNonZero(this.legacyMode ? 1 : 0)) {
                    // Example: a sequence 10,0,1,2,-1,-1,5,6,-1,7,-1 puts 5 and 6 in group 2 and 7
                    // in group 3, and here gives bufferSize 10, flagByte 1 and layerCount 2.
                    this.bufferSize = this.frameSequence[SkillEffectData.intConstants[1]];
                    this.flagByte = this.frameSequence[SkillEffectData.intConstants[2]];
                    this.layerCount = this.frameSequence[SkillEffectData.intConstants[4]];
                    this.typeOneBytes = toByteArray(this.typeOneList);
                    this.frameTags = toByteArray(this.tagList);
                    this.frameIds = toByteArray(this.typeFourList);
                    this.frameFlags = toByteArray(this.typeFiveList);
                    this.extraFrames = toByteArray(this.shapeList);
                    this.offsetsX = toByteArray(this.offsetXList);
                    // toByteArray always returns an array, so only the length test matters: an
                    // empty group yields a zeroed array of bufferSize bytes.
                    if (!isSet(this.offsetsX) || isZero(this.offsetsX.length)) {
                        this.offsetsX = new byte[this.bufferSize];
                    }
                    this.offsetsY = toByteArray(this.reserveList);
                    if (!isSet(this.offsetsY) || isZero(this.offsetsY.length)) {
                        this.offsetsY = new byte[this.bufferSize];
                    }
                    // Emptied so that a later load does not append to the old values.
                    this.typeOneList.removeAllElements();
                    this.tagList.removeAllElements();
                    this.typeFourList.removeAllElements();
                    this.typeFiveList.removeAllElements();
                    this.shapeList.removeAllElements();
                    this.offsetXList.removeAllElements();
                    this.reserveList.removeAllElements();
                }
                // A single byte between the sequence and the tables is read and discarded.
                dataInputStream.readByte();
                final byte firstLength = dataInputStream.readByte();
                // Three tables, each a signed-byte length followed by that many bytes, go into
                // slots 0, 1 and 3.
                this.animationTable[SkillEffectData.intConstants[1]] = new byte[firstLength];
                for (int l = SkillEffectData.intConstants[1]; !isAtLeast(l, firstLength); ++l) {
                    this.animationTable[SkillEffectData.intConstants[1]][l] = dataInputStream.readByte();
                }
                final byte secondLength = dataInputStream.readByte();
                this.animationTable[SkillEffectData.intConstants[9]] = new byte[secondLength];
                for (int m = SkillEffectData.intConstants[1]; !isAtLeast(m, secondLength); ++m) {
                    this.animationTable[SkillEffectData.intConstants[9]][m] = dataInputStream.readByte();
                }
                final byte thirdLength = dataInputStream.readByte();
                this.animationTable[SkillEffectData.intConstants[4]] = new byte[thirdLength];
                for (int t = SkillEffectData.intConstants[1]; !isAtLeast(t, thirdLength); ++t) {
                    this.animationTable[SkillEffectData.intConstants[4]][t] = dataInputStream.readByte();
                }
                // Set before the loop bounds are read, so data that ends right here still counts
                // as loaded.
                this.initialized = (SkillEffectData.intConstants[9] != 0);
                // Defaults from the table lengths, then replaced by the stored values
                try {
                    // Example: a 10-byte table gives a default bound of 3 (10 minus 7); these
                    // defaults remain only if the reads below fail.
                    this.loopBounds[SkillEffectData.intConstants[1]] = (byte)(this.animationTable[SkillEffectData.intConstants[1]].length - SkillEffectData.intConstants[7]);
                    this.loopBounds[SkillEffectData.intConstants[9]] = (byte)(this.animationTable[SkillEffectData.intConstants[9]].length - SkillEffectData.intConstants[7]);
                    this.loopBounds[SkillEffectData.intConstants[2]] = (byte)(this.animationTable[SkillEffectData.intConstants[4]].length - SkillEffectData.intConstants[7]);
                    this.loopBounds[SkillEffectData.intConstants[4]] = (byte)(this.animationTable[SkillEffectData.intConstants[4]].length - SkillEffectData.intConstants[7]);
                }
                catch (Exception ignored) {}
                this.loopBounds[SkillEffectData.intConstants[1]] = dataInputStream.readByte();
                this.loopBounds[SkillEffectData.intConstants[9]] = dataInputStream.readByte();
                this.loopBounds[SkillEffectData.intConstants[2]] = dataInputStream.readByte();
                // Slot 3 is not stored in the data; it copies slot 2.
                this.loopBounds[SkillEffectData.intConstants[4]] = this.loopBounds[SkillEffectData.intConstants[2]];
            }
            catch (Exception ex) {}
            finally {
                try {
                    // Null when the failure came before the stream was built; that exception is
                    // absorbed as well.
                    dataInputStream.close();
                }
                catch (Exception ignored) {}
            }
        }
    }

    /**
     * Draws the primary parts of the layer selected by currentFrame at the given offset, unless
     * the data is missing or the effect is paused.
     */
    public final void drawCurrentFrame(final Painter painter, final int offsetX, final int offsetY) {
        try {
            if (isNonZero(this.canDraw() ? 1 : 0) && !isNonZero(this.isRunning ? 1 : 0) && isLess(this.currentFrame, this.layers.size())) {
                final ItemList parts = ((EffectFrame)this.layers.elementAt(this.currentFrame)).primaryParts;
                for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart)parts.elementAt(i);
                    // The part's width field serves as the index of its source rect.
                    final ClipRect rect = this.frameRects[part.width];
                    EffectImage holder;
                    // The image is looked up again for each part, and parts are skipped while it
                    // is absent.
                    if (isSet(holder = ResourceManager.getEffectImage(this.effectId)) && isSet(holder.image)) {
                        int drawX = part.originX;
                        int clipWidth = rect.width;
                        int clipHeight = rect.height;
                        int srcX = rect.srcX;
                        int srcY = rect.srcY;
                        // A start past the image edge resets to 0, and the size is then cut to
                        // fit. Example: image 64 wide, srcX 50 and width 20 give clipWidth 14;
                        // srcX of exactly 64 is kept and yields width 0.
                        if (isGreater(srcX, holder.image.getWidth())) {
                            srcX = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcY, holder.image.getHeight())) {
                            srcY = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - srcY;
                        }
                        // flags equal to 1 selects transform 2, any other value transform 0; the
                        // anchor is always 0.
                        painter.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, isEqual(part.flags, SkillEffectData.intConstants[9]) ? SkillEffectData.intConstants[2] : SkillEffectData.intConstants[1], offsetX + drawX, offsetY + part.originY, SkillEffectData.intConstants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            // A rect index beyond frameRects, among other failures, lands here and prints the
            // trace plus the first message with the effect id.
            ex.printStackTrace();
            System.err.println(SkillEffectData.errorMessages[SkillEffectData.intConstants[1]] + this.effectId);
        }
    }

    /**
     * Works like drawCurrentFrame but over secondaryParts, the parts whose kind was nonzero, and
     * reports failures with the second message.
     */
    public final void drawCurrentFrameMirrored(final Painter painter, final int offsetX, final int offsetY) {
        try {
            if (isNonZero(this.canDraw() ? 1 : 0) && !isNonZero(this.isRunning ? 1 : 0) && isLess(this.currentFrame, this.layers.size())) {
                final ItemList parts = ((EffectFrame)this.layers.elementAt(this.currentFrame)).secondaryParts;
                for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart)parts.elementAt(i);
                    final ClipRect rect = this.frameRects[part.width];
                    EffectImage holder;
                    if (isSet(holder = ResourceManager.getEffectImage(this.effectId)) && isSet(holder.image)) {
                        int drawX = part.originX;
                        int clipWidth = rect.width;
                        int clipHeight = rect.height;
                        int srcX = rect.srcX;
                        int srcY = rect.srcY;
                        if (isGreater(srcX, holder.image.getWidth())) {
                            srcX = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcY, holder.image.getHeight())) {
                            srcY = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - srcY;
                        }
                        painter.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, isEqual(part.flags, SkillEffectData.intConstants[9]) ? SkillEffectData.intConstants[2] : SkillEffectData.intConstants[1], offsetX + drawX, offsetY + part.originY, SkillEffectData.intConstants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(SkillEffectData.errorMessages[SkillEffectData.intConstants[9]] + this.effectId);
        }
    }

    /**
     * Draws the primary parts of an explicitly chosen layer; unlike drawCurrentFrame it ignores
     * both the pause and currentFrame.
     */
    public final void drawLayer(final Painter painter, final int x, final int y, final int layerIndex, final int facing) {
        if (isNonZero(this.canDraw() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
            final EffectFrame frame = (EffectFrame)this.layers.elementAt(layerIndex);
            try {
                final ItemList parts = frame.primaryParts;
                for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart)parts.elementAt(i);
                    final ClipRect rect = this.frameRects[part.width];
                    EffectImage holder;
                    if (isSet(holder = ResourceManager.getEffectImage(this.effectId)) && isSet(holder.image)) {
                        int drawX = part.originX;
                        int clipWidth = rect.width;
                        int clipHeight = rect.height;
                        int srcX = rect.srcX;
                        int srcY = rect.srcY;
                        if (isGreater(srcX, holder.image.getWidth())) {
                            srcX = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcY, holder.image.getHeight())) {
                            srcY = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - srcY;
                        }
                        int baseTransform;
                        if (isEqual(part.flags, SkillEffectData.intConstants[9])) {
                            baseTransform = SkillEffectData.intConstants[2];
                        }
                        else {
                            baseTransform = SkillEffectData.intConstants[1];
                        }
                        int transform = baseTransform;
                        // facing 2 or 6 swaps transforms 0 and 2 and mirrors the part across x.
                        // Example: originX 5 with clipWidth 10 becomes -15, so the part spans x-15
                        // to x-5 instead of x+5 to x+15.
                        if (!isNotEqual(facing, SkillEffectData.intConstants[2]) || isEqual(facing, SkillEffectData.intConstants[6])) {
                            if (isEqual(transform, SkillEffectData.intConstants[2])) {
                                transform = SkillEffectData.intConstants[1];
                            }
                            else {
                                transform = SkillEffectData.intConstants[2];
                            }
                            drawX = -(drawX + clipWidth);
                        }
                        painter.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + drawX, y + part.originY, SkillEffectData.intConstants[1]);
                    }
                }
            }
            catch (Exception ex) {
                // Failures print only the stack trace and skip the remaining parts.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Works like drawLayer, including the facing flip, but over secondaryParts.
     */
    public final void drawLayerMirrored(final Painter painter, final int x, final int y, final int layerIndex, final int facing) {
        if (isNonZero(this.canDraw() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
            final EffectFrame frame = (EffectFrame)this.layers.elementAt(layerIndex);
            try {
                final ItemList parts = frame.secondaryParts;
                for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart)parts.elementAt(i);
                    final ClipRect rect = this.frameRects[part.width];
                    EffectImage holder;
                    if (isSet(holder = ResourceManager.getEffectImage(this.effectId)) && isSet(holder.image)) {
                        int drawX = part.originX;
                        int clipWidth = rect.width;
                        int clipHeight = rect.height;
                        int srcX = rect.srcX;
                        int srcY = rect.srcY;
                        if (isGreater(srcX, holder.image.getWidth())) {
                            srcX = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcY, holder.image.getHeight())) {
                            srcY = SkillEffectData.intConstants[1];
                        }
                        if (isGreater(srcX + clipWidth, holder.image.getWidth())) {
                            clipWidth = holder.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + clipHeight, holder.image.getHeight())) {
                            clipHeight = holder.image.getHeight() - srcY;
                        }
                        int baseTransform;
                        if (isEqual(part.flags, SkillEffectData.intConstants[9])) {
                            baseTransform = SkillEffectData.intConstants[2];
                        }
                        else {
                            baseTransform = SkillEffectData.intConstants[1];
                        }
                        int transform = baseTransform;
                        if (!isNotEqual(facing, SkillEffectData.intConstants[2]) || isEqual(facing, SkillEffectData.intConstants[6])) {
                            if (isEqual(transform, SkillEffectData.intConstants[2])) {
                                transform = SkillEffectData.intConstants[1];
                            }
                            else {
                                transform = SkillEffectData.intConstants[2];
                            }
                            drawX = -(drawX + clipWidth);
                        }
                        painter.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + drawX, y + part.originY, SkillEffectData.intConstants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The argument is a fallback used only when the cache holds no data for the id; every call in
     * this class passes null.
     */
    private void loadCachedData(byte[] data) {
        try {
            final CachedEffect cached = (CachedEffect)ResourceManager.effectCache.get(String.valueOf(this.effectId));
            if (isSet(cached) && isSet(cached.data)) {
                data = cached.data;
            }
            // The first lookup for an id stores an empty CachedEffect before requesting, so later
            // calls find the entry and send no further request while it stays cached.
            if (isNull(cached)) {
                ResourceManager.effectCache.put(String.valueOf(this.effectId), new CachedEffect());
                RequestManager.getInstance().requestEffect(this.effectId);
                System.currentTimeMillis();
            }
            // Empty data decodes nothing, leaving initialized false, so canDraw keeps retrying.
            if (isSet(data) && isPositive(data.length)) {
                this.loadData(data);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Parses each element as a decimal string; a non-numeric element throws NumberFormatException,
     * which loadData absorbs.
     */
    private static byte[] toByteArray(final ItemList list) {
        final byte[] array = new byte[list.size()];
        for (int i = SkillEffectData.intConstants[1]; !isAtLeast(i, array.length); ++i) {
            array[i] = Byte.parseByte((String)list.elementAt(i));
        }
        return array;
    }

    /**
     * Only with a positive delayMs is the flag set as given: true starts a pause ending delayMs
     * from now, and false ends it. Without a delay the flag is always cleared.
     */
    private void setRunning(final boolean isRunning) {
        if (isPositive(this.delayMs)) {
            if (isNonZero((this.isRunning = isRunning) ? 1 : 0)) {
                this.nextFrameTime = System.currentTimeMillis() + this.delayMs;
            }
        }
        else {
            this.isRunning = (SkillEffectData.intConstants[1] != 0);
        }
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return !isZero(value);
    }

    private static boolean isEqual(final int left, final int right) {
        return !(left != right);
    }

    private static boolean isNotEqual(final int left, final int right) {
        return !isEqual(left, right);
    }

    /**
     * True when left >= right; the loops use its negation as the test i < count.
     */
    private static boolean isAtLeast(final int left, final int right) {
        return !(left < right);
    }

    private static boolean isLess(final int left, final int right) {
        return !isAtLeast(left, right);
    }

    /**
     * True only for value > 0: compareInts must return exactly 1, since compareEquals reports a
     * mismatch.
     */
    private static boolean isPositive(final int value) {
        return !compareEquals(compareInts(value, 0), 1);
    }

    private static boolean isSet(final Object o) {
        return !isNull(o);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Returns true when left and right differ.
     */
    private static boolean compareEquals(final int left, final int right) {
        return !isEqual(left, right);
    }

    private static boolean isGreater(final int left, final int right) {
        return compareInts(left, right) > 0;
    }

    private static int compareInts(final int left, final int right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    /**
     * Three-way compares on longs with the same -1, 0 or 1 result as compareInts.
     */
    private static int compareTimes(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    static {
        // Runs once on class load; cinitclone builds the constant and message tables that every
        // constructor relies on.
        Static.regClass(112);
        cinitclone();
    }

    private static void initConstants() {
        intConstants = new int[10];
        SkillEffectData.intConstants[0] = 4;
        SkillEffectData.intConstants[1] = 0;
        SkillEffectData.intConstants[2] = 2;
        SkillEffectData.intConstants[3] = -1;
        SkillEffectData.intConstants[4] = 3;
        SkillEffectData.intConstants[5] = 5;
        SkillEffectData.intConstants[6] = 6;
        // The XOR results give 7 here and 8 below, continuing the group numbers 2 to 8 that
        // loadData tests.
        SkillEffectData.intConstants[7] = 97 ^ 102;
        SkillEffectData.intConstants[8] = 41 ^ 33;
        SkillEffectData.intConstants[9] = 1;
    }

    /**
     * Both messages hold the same text; only the index differs between the two draw methods.
     */
    private static void initStrings() {
        (SkillEffectData.errorMessages = new String[SkillEffectData.intConstants[2]])[SkillEffectData.intConstants[1]] = "Err DataSkillEff  paintBottomEff:";
        SkillEffectData.errorMessages[SkillEffectData.intConstants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Can be called again after clears to rebuild both tables.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        new StaticHolder();
    }

    /**
     * Drops both tables; until cinitclone runs again, constructing or drawing an instance throws
     * NullPointerException.
     */
    public static void clears() {
        SkillEffectData.errorMessages = null;
        SkillEffectData.intConstants = null;
    }
}
