/*
 * Loads and plays a frame-based image effect identified by a short resource id. The bytes come
 * from the shared Class_Resources cache, which asks Class_ResourceLoader for them when they are
 * missing. parseData turns those bytes into source rectangles, two part lists per frame, a frame
 * play order and, optionally, metadata arrays. advance moves a cursor through the play order under
 * one of four modes chosen from the duration, pausing or marking the effect finished. The paint
 * methods draw either the frame chosen by that cursor or a frame given by index, clamping each
 * region to the texture and optionally mirroring it. The static constants table must be built
 * before any instance is created.
 */
package u;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Instances share only the static constants and messages tables and the global resource cache; all
 * frame and playback state is per instance.
 */
public final class Class_SkillEffect {

    /**
     * Key for the cache, as its decimal string, and for the texture lookup made for every drawn
     * part.
     */
    public short resourceId;
    /**
     * Milliseconds as given to the first constructor: -1 selects endless looping, 0 a single run,
     * and any other value becomes an absolute time (now + duration) that mode 2 compares with the
     * clock.
     */
    public long duration;
    /**
     * Pause length in ms taken each time mode 3 wraps back to the start; zero or negative means no
     * pause.
     */
    public int timeout;
    public boolean looping;
    /**
     * Set once parseData gets past the three trailing byte lists; until then isActive keeps
     * retrying the load and the paint methods draw nothing.
     */
    public boolean loaded;
    /**
     * Indexed by each part's z value; rebuilt on every parse.
     */
    private Class_ImageRect[] rects;
    /**
     * One Class_FrameLayers per frame, in stream order; frameData values and the layerIndex
     * arguments index into it.
     */
    public Class_ItemList layers = new Class_ItemList();

    /**
     * Play order: each byte is a frame index into layers. When hasData is true it also carries
     * metadata groups separated by -1 entries.
     */
    public byte[] frameData;
    /**
     * These three come from positions 0, 2 and 3 of the raw frameData, counted with the -1
     * separators included.
     */
    public byte layerCount;
    public byte flags;
    public byte layerKind;

    /**
     * Filled only when hasData is true; each array holds the non -1 values of one group of
     * frameData, starting with group 2 here and running through groups 3 to 8 for the fields
     * below, in order.
     */
    public byte[] stateCodes;

    public byte[] rowIds;
    public byte[] frameIndexes;
    public byte[] offsets;
    public byte[] colIds;
    public byte[] layerIds;
    public byte[] sequenceIds;
    /**
     * Four slots; parseData fills slots 0, 1 and 3 with length-prefixed byte lists and leaves slot
     * 2 null.
     */
    private byte[][] layerFrames;
    /**
     * Four counts read after those lists; index 3 always copies index 2.
     */
    private byte[] counts;
    /**
     * Position in frameData. It is stored as a byte and read with & 0xFF, so it covers 0..255,
     * enough for a length read as an unsigned byte.
     */
    private byte frameCursor;
    /**
     * Frame index taken from frameData at the cursor; the two *Current paint methods draw this
     * frame.
     */
    private byte currentFrame;

    /**
     * Play mode 0..3 as interpreted by advance; it stays 0 unless the first constructor or
     * setDuration picks another.
     */
    private byte mode;

    public long elapsed;
    /**
     * Absolute time in ms at which a mode-3 pause ends.
     */
    private long deadline;
    private boolean paused;
    /**
     * Set to true by advance in modes 0, 1 and 2; this class only ever sets it to true.
     */
    public boolean finished;

    /**
     * When true, parseData splits the frame sequence into the metadata arrays.
     */
    private boolean hasData;
    /**
     * Scratch lists, one per metadata group; they are emptied after each parse so a later parse
     * does not append to old values.
     */
    private Class_ItemList sizeList;
    private Class_ItemList rowList;
    private Class_ItemList extraList;
    private Class_ItemList valueList;
    private Class_ItemList tagList;
    private Class_ItemList idList;
    private Class_ItemList clipList;

    /**
     * Starts loading at once. If the bytes are already cached, the effect is parsed before the
     * constructor returns; otherwise a load request is sent and parsing happens on a later
     * isActive call.
     */
    public Class_SkillEffect(short resourceId, long duration, int timeout, boolean looping) {
        new Class_ItemList();
        // The slot and count arrays are sized 4 (constants[0]). resourceId, mode and looping start
        // at 0 or false and are then overwritten from the arguments.
        this.layerFrames = new byte[constants[0]][];
        new Class_ItemList();
        this.resourceId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counts = new byte[constants[0]];
        this.looping = constants[1] != 0;
        this.sizeList = new Class_ItemList();
        this.rowList = new Class_ItemList();
        this.extraList = new Class_ItemList();
        this.valueList = new Class_ItemList();
        this.tagList = new Class_ItemList();
        this.idList = new Class_ItemList();
        this.clipList = new Class_ItemList();
        new Class_ItemList();
        this.resourceId = resourceId;
        this.duration = duration;
        this.timeout = timeout;
        this.looping = looping;
        // Must come after resourceId is assigned, because resourceId forms the cache key.
        loadFromCache(null);
        if (isZero(compareMillis(duration, -1L))) {
            this.mode = (byte) constants[4];
            return;
        }
        if (isZero(compareMillis(duration, 0L))) {
            this.mode = (byte) constants[9];
            return;
        }
        // Example: duration 2000 created at time T becomes T + 2000, so mode 2 sets finished on
        // the first advance after that instant.
        this.duration += System.currentTimeMillis();
        this.mode = (byte) constants[2];
    }

    /**
     * No duration or timeout is given, so mode stays 0 (a single run) and timeout stays 0 (no
     * pause); hasData must be set before the load, since parseData reads it.
     */
    public Class_SkillEffect(short resourceId, boolean hasData) {
        new Class_ItemList();
        this.layerFrames = new byte[constants[0]][];
        new Class_ItemList();
        this.resourceId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counts = new byte[constants[0]];
        this.looping = constants[1] != 0;
        this.sizeList = new Class_ItemList();
        this.rowList = new Class_ItemList();
        this.extraList = new Class_ItemList();
        this.valueList = new Class_ItemList();
        this.tagList = new Class_ItemList();
        this.idList = new Class_ItemList();
        this.clipList = new Class_ItemList();
        new Class_ItemList();
        this.resourceId = resourceId;
        this.hasData = hasData;
        loadFromCache(null);
    }

    /**
     * Builds an empty effect with resourceId 0 and starts no load; later paint calls load through
     * isActive.
     */
    public Class_SkillEffect() {
        new Class_ItemList();
        this.layerFrames = new byte[constants[0]][];
        new Class_ItemList();
        this.resourceId = (short) constants[1];
        this.mode = (byte) constants[1];
        this.counts = new byte[constants[0]];
        this.looping = constants[1] != 0;
        this.sizeList = new Class_ItemList();
        this.rowList = new Class_ItemList();
        this.extraList = new Class_ItemList();
        this.valueList = new Class_ItemList();
        this.tagList = new Class_ItemList();
        this.idList = new Class_ItemList();
        this.clipList = new Class_ItemList();
        new Class_ItemList();
    }

    /**
     * Returns true once parsed. Otherwise it makes one more load attempt and returns false even if
     * that attempt succeeds, so drawing starts on the next call.
     */
    private boolean isActive() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return constants[9] != 0;
        }
        loadFromCache(null);
        return constants[1] != 0;
    }

    /**
     * Looks up the entry keyed by the decimal string of resourceId. A missing entry is replaced by
     * an empty one plus a load request, so repeated calls before the bytes arrive send one
     * request; an entry without data just returns. Every caller passes null, so the parsed bytes
     * come only from the cache. Any exception is swallowed.
     */
    private void loadFromCache(byte[] data) {
        try {
            Class_CacheEntry item;
            if (isPresent(item = (Class_CacheEntry) Class_Resources.cache.get(new StringBuilder().append(this.resourceId).toString())) && isPresent((Object) item.data)) {
                data = item.data;
            }
            if (isNull(item)) {
                // Reserve a cache slot and ask for the resource to be loaded
                item = new Class_CacheEntry();
                Class_Resources.cache.put(new StringBuilder().append(this.resourceId).toString(), item);
                Class_ResourceLoader.getInstance().requestResource(this.resourceId);
                System.currentTimeMillis();
            }
            // Absent or empty bytes leave loaded false, so the next isActive call tries again.
            if (!isPresent((Object) data) || !isPositive(data.length)) {
                return;
            }
            parseData(data);
            return;
        } catch (Exception exception) {
            return;
        }
    }

    /**
     * Reads, in order: a rectangle count with 5 unsigned bytes each; a short frame count, and per
     * frame a part count, then per part two shorts, a byte, a level and a kind; the sequence
     * length and its entries; one skipped byte; three length-prefixed byte lists; and three count
     * bytes. An exception stops reading and keeps whatever was built so far.
     */
    private void parseData(byte[] data) {
        if (!isPresent((Object) data)) {
            return;
        }
        DataInputStream input = null;
        try {
            // Clearing first makes a reparse replace the earlier frames instead of appending to
            // them.
            this.layers.removeAllElements();
            this.rects = null;
            input = new DataInputStream(new ByteArrayInputStream(data));

            // Source rectangles inside the effect image
            int rectCount = input.readByte();
            this.rects = new Class_ImageRect[rectCount];
            for (int rectIndex = constants[1]; !isGreaterOrEqual(rectIndex, rectCount); rectIndex++) {
                this.rects[rectIndex] = new Class_ImageRect(input.readUnsignedByte(), input.readUnsignedByte(), input.readUnsignedByte(), input.readUnsignedByte(), input.readUnsignedByte());
            }

            // Frames, each split into front and back parts
            int frameCount = input.readShort();
            for (int frameIndex = constants[1]; !isGreaterOrEqual(frameIndex, frameCount); frameIndex++) {
                int layerTotal = input.readByte();
                Class_ItemList frontParts = new Class_ItemList();
                Class_ItemList backParts = new Class_ItemList();
                for (int layerIndex = constants[1]; !isGreaterOrEqual(layerIndex, layerTotal); layerIndex++) {
                    Class_FramePart entry = new Class_FramePart(input.readShort(), input.readShort(), input.readByte());
                    entry.level = input.readByte();
                    entry.kind = input.readByte();
                    // Parts of kind 0 go into the first list passed to Class_FrameLayers; every
                    // other kind goes into the second.
                    if (isZero(entry.kind)) {
                        frontParts.addElement(entry);
                    } else {
                        backParts.addElement(entry);
                    }
                }
                this.layers.addElement(new Class_FrameLayers(frontParts, backParts));
            }

            // Frame sequence; with extra data, -1 entries separate the value groups
            int sampleCount = input.readUnsignedByte();
            this.frameData = new byte[sampleCount];
            int marker = constants[1];
            for (int sampleIndex = constants[1]; !isGreaterOrEqual(sampleIndex, sampleCount); sampleIndex++) {
                // Each entry is stored as a short in the stream, but only its low byte is kept.
                this.frameData[sampleIndex] = (byte) input.readShort();
                if (isNonZero(this.hasData ? 1 : 0)) {
                    // marker counts the -1 entries seen so far, and groups 0 and 1 are not
                    // collected. Example: the sequence 4, -1, 7, -1, 2, -1 puts 4 in group 0 and 7
                    // in group 1, and adds 2 to sizeList as group 2.
                    if (isEqual(marker, constants[2]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.sizeList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[4]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.rowList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[0]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.extraList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[5]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.valueList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[6]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.tagList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[7]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.idList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    if (isEqual(marker, constants[8]) && notEqual(this.frameData[sampleIndex], constants[3])) {
                        this.clipList.addElement(String.valueOf(this.frameData[sampleIndex]));
                    }
                    // The separator never reaches a list, because every group check above excludes
                    // -1 before marker moves on.
                    if (isEqual(this.frameData[sampleIndex], constants[3])) {
                        marker++;
                    }
                }
            }
            if (isNonZero(this.hasData ? 1 : 0)) {
                // With the example sequence 4, -1, 7, -1, 2, this gives layerCount 4, flags 7 and
                // layerKind -1.
                this.layerCount = this.frameData[constants[1]];
                this.flags = this.frameData[constants[2]];
                this.layerKind = this.frameData[constants[4]];
                this.stateCodes = toByteArray(this.sizeList);
                this.rowIds = toByteArray(this.rowList);
                this.frameIndexes = toByteArray(this.extraList);
                this.offsets = toByteArray(this.valueList);
                this.colIds = toByteArray(this.tagList);
                this.layerIds = toByteArray(this.idList);
                // toByteArray never returns null, so only the empty case applies. An empty group
                // becomes layerCount zeros; a negative layerCount throws and ends the parse with
                // loaded still false.
                if (!isPresent((Object) this.layerIds) || isZero(this.layerIds.length)) {
                    this.layerIds = new byte[this.layerCount];
                }
                this.sequenceIds = toByteArray(this.clipList);
                if (!isPresent((Object) this.sequenceIds) || isZero(this.sequenceIds.length)) {
                    this.sequenceIds = new byte[this.layerCount];
                }
                this.sizeList.removeAllElements();
                this.rowList.removeAllElements();
                this.extraList.removeAllElements();
                this.valueList.removeAllElements();
                this.tagList.removeAllElements();
                this.idList.removeAllElements();
                this.clipList.removeAllElements();
            }

            // One byte is read and discarded before the three lists.
            input.readByte();
            int flag1Len = input.readByte();
            // The slots written are 0, 1 and 3 (constants[1], [9] and [4]).
            this.layerFrames[constants[1]] = new byte[flag1Len];
            for (int flag1Index = constants[1]; !isGreaterOrEqual(flag1Index, flag1Len); flag1Index++) {
                this.layerFrames[constants[1]][flag1Index] = input.readByte();
            }

            int flag2Len = input.readByte();
            this.layerFrames[constants[9]] = new byte[flag2Len];
            for (int flag2Index = constants[1]; !isGreaterOrEqual(flag2Index, flag2Len); flag2Index++) {
                this.layerFrames[constants[9]][flag2Index] = input.readByte();
            }

            int flag3Len = input.readByte();
            this.layerFrames[constants[4]] = new byte[flag3Len];
            for (int flag3Index = constants[1]; !isGreaterOrEqual(flag3Index, flag3Len); flag3Index++) {
                this.layerFrames[constants[4]][flag3Index] = input.readByte();
            }

            // Set before the trailing counts, so input that ends here still counts as loaded.
            this.loaded = constants[9] != 0;
            try {
                // Fallback counts, each a list length minus 7, with the slot-3 length used for
                // indexes 2 and 3; for example, a 10-byte list gives 3. They survive only if the
                // reads below fail, because a successful read overwrites them.
                this.counts[constants[1]] = (byte) (this.layerFrames[constants[1]].length - constants[7]);
                this.counts[constants[9]] = (byte) (this.layerFrames[constants[9]].length - constants[7]);
                this.counts[constants[2]] = (byte) (this.layerFrames[constants[4]].length - constants[7]);
                this.counts[constants[4]] = (byte) (this.layerFrames[constants[4]].length - constants[7]);
            } catch (Exception exception) {
            }
            this.counts[constants[1]] = input.readByte();
            this.counts[constants[9]] = input.readByte();
            this.counts[constants[2]] = input.readByte();
            // Index 3 is not read from the stream; it repeats index 2.
            this.counts[constants[4]] = this.counts[constants[2]];
        } catch (Exception exception) {
        } finally {
            try {
                input.close();
            } catch (Exception closingException) {
            }
        }
    }

    // Mode 3 loops with an optional pause, mode 2 runs until the deadline, modes 0 and 1 run once
    public final void advance() {
        // Nothing happens until at least one frame has been parsed. Exceptions, such as a null or
        // empty frameData, are caught and that step is dropped.
        if (isPositive(this.layers.size())) {
            try {
                // While paused the cursor stays put, and only the pause deadline is checked.
                if (isZero(this.paused ? 1 : 0)) {
                    byte currentMode = this.mode;
                    if (notEqual(currentMode, 0)) {
                        if (notEqual(currentMode, 1)) {
                            if (notEqual(currentMode, 2)) {
                                if (notEqual(currentMode, 3)) {
                                    return;
                                }
                                // Mode 3: at the end the cursor returns to 0 and a pause starts if
                                // timeout is positive. Example with 3 entries and timeout 500: the
                                // cursor goes 1, 2, then wraps to 0, and the *Current paint
                                // methods draw nothing for about 500 ms.
                                this.frameCursor += constants[9];
                                if (isGreaterOrEqual(this.frameCursor & 0xFF, this.frameData.length)) {
                                    this.frameCursor = (byte) constants[1];
                                    setPaused(constants[9] != 0);
                                }
                                this.currentFrame = this.frameData[this.frameCursor & 0xFF];
                                return;
                            }
                            // Mode 2 keeps cycling through the sequence after the deadline;
                            // finished only reports that the clock has passed duration.
                            this.frameCursor += constants[9];
                            if (isNegative(compareTime(this.duration - System.currentTimeMillis(), 0L))) {
                                this.finished = constants[9] != 0;
                            }
                            if (isGreaterOrEqual(this.frameCursor & 0xFF, this.frameData.length)) {
                                this.frameCursor = (byte) constants[1];
                            }
                            this.currentFrame = this.frameData[this.frameCursor & 0xFF];
                            return;
                        }
                        // Mode 1 behaves like mode 0: finished is set on the wrap, the cursor
                        // still returns to 0, and later calls keep cycling.
                        this.frameCursor += constants[9];
                        if (isGreaterOrEqual(this.frameCursor & 0xFF, this.frameData.length)) {
                            this.frameCursor = (byte) constants[1];
                            this.finished = constants[9] != 0;
                        }
                        this.currentFrame = this.frameData[this.frameCursor & 0xFF];
                        return;
                    }
                    this.frameCursor += constants[9];
                    if (isGreaterOrEqual(this.frameCursor & 0xFF, this.frameData.length)) {
                        this.finished = constants[9] != 0;
                        this.frameCursor = (byte) constants[1];
                    }
                    this.currentFrame = this.frameData[this.frameCursor & 0xFF];
                    return;
                }
                // The pause ends on the first call after the clock passes deadline; the cursor
                // moves again on the following call.
                if (!isNegative(compareTime(this.deadline - System.currentTimeMillis(), 0L))) {
                    return;
                }
                setPaused(constants[1] != 0);
                return;
            } catch (Exception exception) {
                return;
            }
        }
    }

    /**
     * Draws the second part list of the frame chosen by advance at (x, y), skipped while unloaded
     * or paused. Each region comes from rects[z], and the texture is looked up again for every
     * part, so a missing texture skips parts instead of failing.
     */
    public final void paintBackCurrent(Class_Painter canvas, int x, int y) {
        try {
            if (!isNonZero(isActive() ? 1 : 0) || isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            // currentFrame is a value taken from frameData, so it is checked against the frame
            // count before use.
            if (!isLess(this.currentFrame, this.layers.size())) {
                return;
            }
            Class_ItemList data = ((Class_FrameLayers) this.layers.elementAt(this.currentFrame)).back;
            for (int entryIndex = constants[1]; !isGreaterOrEqual(entryIndex, data.size()); entryIndex++) {
                Class_FramePart entry = (Class_FramePart) data.elementAt(entryIndex);
                Class_ImageRect rect = this.rects[entry.z];
                Class_Texture texture;
                if (!isPresent(texture = Class_Resources.getTexture(this.resourceId)) || !isPresent(texture.image)) {
                    continue;
                }
                short entryX = entry.x;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                // An origin beyond the image is reset to 0, and the size is then cut to what fits.
                // Example: an image 64 wide with srcX 50 and width 20 gives width 14.
                if (isGreater(srcX, texture.image.getWidth())) {
                    srcX = constants[1];
                }
                if (isGreater(srcY, texture.image.getHeight())) {
                    srcY = constants[1];
                }
                if (isGreater(srcX + width, texture.image.getWidth())) {
                    width = texture.image.getWidth() - srcX;
                }
                if (isGreater(srcY + height, texture.image.getHeight())) {
                    height = texture.image.getHeight() - srcY;
                }
                Image image = texture.image;
                int transform;
                // Parts at level 1 use transform 2; all others use 0.
                if (isEqual(entry.level, constants[9])) {
                    transform = constants[2];
                } else {
                    transform = constants[1];
                }
                // Part offsets are relative to the given point, and the last argument is always 0
                // here.
                canvas.drawRegionScaled(image, srcX, srcY, width, height, transform, x + entryX, y + entry.y, constants[1]);
            }
            return;
        } catch (Exception exception) {
            // Errors print the stack trace and then a message that ends with resourceId.
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[9]]).append(this.resourceId)));
        }
    }

    /**
     * Same as paintBackCurrent, but draws the first part list and reports errors with the other
     * message slot.
     */
    public final void paintFrontCurrent(Class_Painter canvas, int originX, int originY) {
        try {
            if (!isNonZero(isActive() ? 1 : 0) || isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (!isLess(this.currentFrame, this.layers.size())) {
                return;
            }
            Class_ItemList data = ((Class_FrameLayers) this.layers.elementAt(this.currentFrame)).front;
            for (int entryIndex = constants[1]; !isGreaterOrEqual(entryIndex, data.size()); entryIndex++) {
                Class_FramePart entry = (Class_FramePart) data.elementAt(entryIndex);
                Class_ImageRect rect = this.rects[entry.z];
                Class_Texture texture;
                if (!isPresent(texture = Class_Resources.getTexture(this.resourceId)) || !isPresent(texture.image)) {
                    continue;
                }
                short entryX = entry.x;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                if (isGreater(srcX, texture.image.getWidth())) {
                    srcX = constants[1];
                }
                if (isGreater(srcY, texture.image.getHeight())) {
                    srcY = constants[1];
                }
                if (isGreater(srcX + width, texture.image.getWidth())) {
                    width = texture.image.getWidth() - srcX;
                }
                if (isGreater(srcY + height, texture.image.getHeight())) {
                    height = texture.image.getHeight() - srcY;
                }
                Image image = texture.image;
                int transform;
                if (isEqual(entry.level, constants[9])) {
                    transform = constants[2];
                } else {
                    transform = constants[1];
                }
                canvas.drawRegionScaled(image, srcX, srcY, width, height, transform, originX + entryX, originY + entry.y, constants[1]);
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[1]]).append(this.resourceId)));
        }
    }

    /**
     * Draws the first part list of frame layerIndex instead of the current frame. It does not
     * check paused, so it can draw while a pause hides the *Current methods. width acts only as a
     * selector: 2 or 6 draws mirrored, and any other value draws as stored.
     */
    public final void paintFrontLayer(Class_Painter canvas, int originX, int originY, int layerIndex, int width) {
        if (!isNonZero(isActive() ? 1 : 0)) {
            return;
        }
        if (!isLess(layerIndex, this.layers.size())) {
            return;
        }
        Class_FrameLayers layer = (Class_FrameLayers) this.layers.elementAt(layerIndex);
        try {
            Class_ItemList data = layer.front;
            for (int entryIndex = constants[1]; !isGreaterOrEqual(entryIndex, data.size()); entryIndex++) {
                Class_FramePart entry = (Class_FramePart) data.elementAt(entryIndex);
                Class_ImageRect rect = this.rects[entry.z];
                Class_Texture texture;
                if (!isPresent(texture = Class_Resources.getTexture(this.resourceId)) || !isPresent(texture.image)) {
                    continue;
                }
                short entryX = entry.x;
                int regionWidth = rect.width;
                int regionHeight = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                if (isGreater(srcX, texture.image.getWidth())) {
                    srcX = constants[1];
                }
                if (isGreater(srcY, texture.image.getHeight())) {
                    srcY = constants[1];
                }
                if (isGreater(srcX + regionWidth, texture.image.getWidth())) {
                    regionWidth = texture.image.getWidth() - srcX;
                }
                if (isGreater(srcY + regionHeight, texture.image.getHeight())) {
                    regionHeight = texture.image.getHeight() - srcY;
                }
                Image image = texture.image;
                int transform;
                if (isEqual(entry.level, constants[9])) {
                    transform = constants[2];
                } else {
                    transform = constants[1];
                }
                if (notEqual(width, constants[2]) && !isEqual(width, constants[6])) {
                    canvas.drawRegionScaled(image, srcX, srcY, regionWidth, regionHeight, transform, entryX + originX, originY + entry.y, constants[1]);
                    continue;
                }
                // Mirrored: flip the transform and the horizontal offset
                if (isEqual(transform, constants[2])) {
                    transform = constants[1];
                } else {
                    transform = constants[2];
                }
                // Example: originX 100, entry.x 10 and regionWidth 20 give a draw at 70..90, the
                // reflection of 110..130 about x = 100.
                canvas.drawRegionScaled(image, srcX, srcY, regionWidth, regionHeight, transform, -(entryX + regionWidth) + originX, originY + entry.y, constants[1]);
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Same as paintFrontLayer, but for the second part list of frame layerIndex, using the same
     * mirroring selector.
     */
    public final void paintBackLayer(Class_Painter canvas, int originX, int originY, int layerIndex, int width) {
        if (!isNonZero(isActive() ? 1 : 0)) {
            return;
        }
        if (!isLess(layerIndex, this.layers.size())) {
            return;
        }
        Class_FrameLayers layer = (Class_FrameLayers) this.layers.elementAt(layerIndex);
        try {
            Class_ItemList data = layer.back;
            for (int entryIndex = constants[1]; !isGreaterOrEqual(entryIndex, data.size()); entryIndex++) {
                Class_FramePart entry = (Class_FramePart) data.elementAt(entryIndex);
                Class_ImageRect rect = this.rects[entry.z];
                Class_Texture texture;
                if (!isPresent(texture = Class_Resources.getTexture(this.resourceId)) || !isPresent(texture.image)) {
                    continue;
                }
                short entryXX = entry.x;
                int regionWidth = rect.width;
                int regionHeight = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                if (isGreater(srcX, texture.image.getWidth())) {
                    srcX = constants[1];
                }
                if (isGreater(srcY, texture.image.getHeight())) {
                    srcY = constants[1];
                }
                if (isGreater(srcX + regionWidth, texture.image.getWidth())) {
                    regionWidth = texture.image.getWidth() - srcX;
                }
                if (isGreater(srcY + regionHeight, texture.image.getHeight())) {
                    regionHeight = texture.image.getHeight() - srcY;
                }
                Image image = texture.image;
                int transform;
                if (isEqual(entry.level, constants[9])) {
                    transform = constants[2];
                } else {
                    transform = constants[1];
                }
                if (notEqual(width, constants[2]) && !isEqual(width, constants[6])) {
                    canvas.drawRegionScaled(image, srcX, srcY, regionWidth, regionHeight, transform, entryXX + originX, originY + entry.y, constants[1]);
                    continue;
                }
                // Mirrored: flip the transform and the horizontal offset
                if (isEqual(transform, constants[2])) {
                    transform = constants[1];
                } else {
                    transform = constants[2];
                }
                // The same reflection as in paintFrontLayer: the right edge of the part maps to
                // the left of originX.
                canvas.drawRegionScaled(image, srcX, srcY, regionWidth, regionHeight, transform, -(entryXX + regionWidth) + originX, originY + entry.y, constants[1]);
            }
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Pauses only when timeout is positive; with timeout 0 or less the call always clears paused,
     * so mode 3 loops with no gap. Starting a pause sets deadline to now plus timeout.
     */
    private void setPaused(boolean paused) {
        if (isPositive(this.timeout)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.deadline = System.currentTimeMillis() + this.timeout;
                return;
            }
        } else {
            this.paused = constants[1] != 0;
        }
    }

    /**
     * Plain comparison helpers used in place of inline operators; they take int, so byte and short
     * arguments are sign-extended.
     */
    private static boolean isGreaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Parses each String element back to a byte. The lists hold String.valueOf of byte values, so
     * every element fits. An empty list gives an empty array, never null.
     */
    private static byte[] toByteArray(Class_ItemList list) {
        byte[] bytes = new byte[list.size()];
        for (int index = constants[1]; !isGreaterOrEqual(index, bytes.length); index++) {
            bytes[index] = Byte.parseByte((String) list.elementAt(index));
        }
        return bytes;
    }

    /**
     * Picks the mode by the same rules as the first constructor but leaves duration unchanged, so
     * mode 2 chosen here compares against whatever duration already holds.
     */
    public final void setDuration(long newDuration) {
        if (isZero(compareDuration(newDuration, -1L))) {
            this.mode = (byte) constants[4];
            return;
        }
        if (isZero(compareDuration(newDuration, 0L))) {
            this.mode = (byte) constants[9];
            return;
        }
        this.mode = (byte) constants[2];
    }

    private static int compareTime(long left, long right) {
        return compareMillis(left, right);
    }

    /**
     * Returns -1, 0 or 1 by comparing left with right; compareTime and compareDuration only
     * delegate to it.
     */
    private static int compareMillis(long left, long right) {
        return left < right ? -1 : ((left == right) ? 0 : 1);
    }

    private static int compareDuration(long left, long right) {
        return compareMillis(left, right);
    }

    /**
     * Filled by initConstants with 4, 0, 2, -1, 3, 5, 6, 7, 8 and 1 at indexes 0 to 9; methods
     * read these entries in place of literals.
     */
    private static int[] constants;
    private static String[] messages;

    static {
        Static.regClass(112);
        // Builds constants before messages, because initMessages sizes and indexes its array with
        // constants entries; every constructor also needs constants.
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = (79 + 100 - 45 + 9) ^ (58 + 134 - 133 + 80);
        constants[1] = (42 ^ 36) & ~(182 ^ 184);
        constants[2] = 2;
        constants[3] = -1;
        constants[4] = 3;
        constants[5] = (90 ^ 6) ^ (245 ^ 172);
        constants[6] = 140 ^ 138;
        constants[7] = 81 ^ 86;
        constants[8] = 49 ^ 57;
        constants[9] = 1;
    }

    private static void initMessages() {
        // Two slots holding the same text; slot 0 is used by paintFrontCurrent and slot 1 by
        // paintBackCurrent.
        messages = new String[constants[2]];
        messages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
        messages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Drops both tables; afterwards any constructor or method that reads constants throws
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        messages = null;
        constants = null;
    }

    /**
     * Rebuilds both tables in dependency order, then creates a Class_Bootstrap instance.
     */
    public static void cinitclone() {
        initConstants();
        initMessages();
        new Class_Bootstrap();
    }
}
