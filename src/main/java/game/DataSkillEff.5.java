/*
 * Loads a skill effect's frame data from a shared cache keyed by its id, parses it into clip
 * rectangles, frame groups of image parts and a frame sequence, and then draws and steps through
 * those frames. Each data constructor calls loadFromCache, which either parses cached bytes with
 * loadData or registers an empty cache entry and asks DataLoader for the data. isLoaded repeats
 * that attempt on each draw until loadData has set started. advance moves frameIndex through
 * frameSeq under one of four play modes and sets ended or a timed pause, and the draw methods
 * render parts of either currentFrame or a group chosen by the caller.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataSkillEff {
    /**
     * Index-to-value table filled by initConstants, for example constants[1] is 0 and constants[9]
     * is 1, which serve as false/true and as the first index. Every method reads it, so it must be
     * filled before any instance is built.
     */
    private static int[] constants;
    private static String[] errorMessages;

    static {
        Static.regClass(112);
        // Runs after the class registration so constants and errorMessages exist before any
        // constructor reads them.
        cinitclone();
    }

    /**
     * Used both as the cache key (its decimal string) and as the image id passed to
     * Resources.getImage.
     */
    public short animId;
    /**
     * Source rectangles in the effect image, indexed by FramePart.rectIndex, and rebuilt on every
     * parse.
     */
    private ClipRect[] rects;

    /**
     * Order in which group indices are shown. When streamed is set it also carries lists separated
     * by -1.
     */
    public byte[] frameSeq;
    public byte layerCount;// 数量
    public byte variant;
    public byte frameStep;
    public byte[] layerOrder;

    public byte[] dataB, dataC, dataD, dataE, dataG, dataH;

    /**
     * Length of the pause taken after each pass in mode 3. A value of zero or less means no pause.
     */
    public int delayMs;
    /**
     * In mode 2 this is an absolute deadline, because the constructor and setTimeout add the
     * current time to it.
     */
    public long timeoutMillis;
    public long lastUpdate;
    /**
     * Time at which a pause started by updateActive(true) ends.
     */
    private long nextTickTime;
    /**
     * One EffectFrame per group read by loadData, each holding two lists of FramePart.
     */
    public VectorList frameGroups = new VectorList();

    /**
     * Position inside frameSeq. currentFrame is the group index found at that position, and it is
     * what drawCurrent and drawCurrentAlt render.
     */
    private byte frameIndex;
    private byte currentFrame;

    /**
     * True while paused between passes. The draw methods draw nothing and advance only watches the
     * clock.
     */
    private boolean active;
    public boolean ended;
    /**
     * Set only by loadData once the stream has been read past the frame buffers, and from then on
     * isLoaded returns true.
     */
    public boolean started;
    public boolean repeat;
    /**
     * When true, loadData also splits frameSeq into the layer lists and metadata fields.
     */
    private boolean streamed;

    /**
     * Mode 0 or 1 sets ended at the end of each pass, mode 2 loops until timeoutMillis has passed,
     * mode 3 loops with a delayMs pause, and any other value stops advance.
     */
    private byte playMode;
    /**
     * Four slots. loadData fills slots 0, 1 and 3 from length-prefixed byte runs.
     */
    private byte[][] frameBuffers;
    private byte[] frameBounds;

    /**
     * Scratch lists that collect the streamed sequence values as strings. loadData empties them
     * after converting them to byte arrays.
     */
    private VectorList values2;
    private VectorList values4;
    private VectorList values0;
    private VectorList values5;
    private VectorList values6;
    private VectorList values7;
    private VectorList extraList;

    /**
     * Leaves playMode at 0, so advance sets ended after the first full pass. The cached flag
     * selects streamed parsing.
     */
    public DataSkillEff(short id, boolean cached) {
        new VectorList();
        // constants[0] is 4, so both arrays get four slots. constants[1] is 0, so animId and
        // playMode start at 0 before they are assigned.
        frameBuffers = new byte[constants[0]][];
        new VectorList();
        animId = (short) constants[1];
        playMode = (byte) constants[1];
        frameBounds = new byte[constants[0]];
        repeat = (constants[1] != 0);
        values2 = new VectorList();
        values4 = new VectorList();
        values0 = new VectorList();
        values5 = new VectorList();
        values6 = new VectorList();
        values7 = new VectorList();
        extraList = new VectorList();
        new VectorList();

        animId = id;
        streamed = cached;
        // Parses at once if the cache already holds the bytes, otherwise it only requests them.
        loadFromCache((byte[]) null);
    }

    public DataSkillEff(short id, long timeout, int delay, boolean repeatFlag) {
        new VectorList();
        frameBuffers = new byte[constants[0]][];
        new VectorList();
        animId = (short) constants[1];
        playMode = (byte) constants[1];
        frameBounds = new byte[constants[0]];
        repeat = (constants[1] != 0);
        values2 = new VectorList();
        values4 = new VectorList();
        values0 = new VectorList();
        values5 = new VectorList();
        values6 = new VectorList();
        values7 = new VectorList();
        extraList = new VectorList();
        new VectorList();

        animId = id;
        timeoutMillis = timeout;
        delayMs = delay;
        repeat = repeatFlag;
        loadFromCache((byte[]) null);

        // compareTimestamps returns 0 on equality. A timeout of -1 gives mode 3, a timeout of 0
        // gives mode 1, and a timeout of 5000 gives mode 2 with the deadline set to now plus 5000
        // ms.
        if (compareTimestamps(timeout, -1L) == 0) playMode = (byte) constants[4];
        else if (compareTimestamps(timeout, 0L) == 0) playMode = (byte) constants[9];
        else {
            timeoutMillis += System.currentTimeMillis();
            playMode = (byte) constants[2];
        }
    }

    /**
     * Loads nothing, so a later isLoaded call will look up the cache under animId 0.
     */
    public DataSkillEff() {
        new VectorList();
        frameBuffers = new byte[constants[0]][];
        new VectorList();
        animId = (short) constants[1];
        playMode = (byte) constants[1];
        frameBounds = new byte[constants[0]];
        repeat = (constants[1] != 0);
        values2 = new VectorList();
        values4 = new VectorList();
        values0 = new VectorList();
        values5 = new VectorList();
        values6 = new VectorList();
        values7 = new VectorList();
        extraList = new VectorList();
        new VectorList();
    }

    /**
     * This stores timeoutMillis and sets playMode as the timed constructor does, so mode 2 tests
     * an absolute deadline.
     */
    public final void setTimeout(long timeout) {
        timeoutMillis = timeout;
        if (compareTime(timeout, -1L) == 0) playMode = (byte) constants[4];
        else if (compareTime(timeout, 0L) == 0) playMode = (byte) constants[9];
        else {
            timeoutMillis += System.currentTimeMillis();
            playMode = (byte) constants[2];
        }
    }

    /**
     * Returns true once started is set. Otherwise it retries loadFromCache and returns false even
     * if that call parsed the data, so drawing begins on the following call.
     */
    private boolean isLoaded() {
        if (isNonZero(started ? 1 : 0)) return constants[9] != 0;
        loadFromCache((byte[]) null);
        return (constants[1] != 0);
    }

    /**
     * Draws the first part list of the current frame group at (x, y) using each part's stored flip
     * and offsets.
     */
    public final void drawCurrent(GameGraphics g, int x, int y) {
        try {
            if (isNonZero(isLoaded() ? 1 : 0) && !isNonZero(active ? 1 : 0)) {
                // Skips drawing when currentFrame points past the parsed groups, for example
                // before the data has arrived.
                if (isLessThan(currentFrame, frameGroups.size())) {
                    var parts = ((EffectFrame) frameGroups.elementAt(currentFrame)).bottomParts;
                    for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                        var part = (FramePart) parts.elementAt(i);
                        var rect = rects[part.rectIndex];
                        ImageAsset asset;
                        // The image is fetched again for every part, and a missing image skips
                        // that part without an error.
                        if (isNonNull(asset = Resources.getImage(animId))
                                && isNonNull(asset.image)) {
                            short dx = part.offsetX;
                            int width = rect.width;
                            int height = rect.height;
                            int sx = rect.x;
                            int sy = rect.y;
                            // The source region is clipped to the image. With an image 100 wide, a
                            // rect at x 90 with width 20 becomes width 10, and an x of 120 is
                            // reset to 0.
                            if (isGreater(sx, asset.image.getWidth())) sx = constants[1];
                            if (isGreater(sy, asset.image.getHeight())) sy = constants[1];
                            if (isGreater(sx + width, asset.image.getWidth()))
                                width = asset.image.getWidth() - sx;
                            if (isGreater(sy + height, asset.image.getHeight()))
                                height = asset.image.getHeight() - sy;
                            // A part flip of 1 selects transform 2, and any other flip selects 0.
                            // The anchor is 0.
                            g.drawRegion(asset.image, sx, sy, width, height, isEqual(part.flip, constants[9]) ? constants[2] : constants[1], x + dx, y + part.offsetY, constants[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while drawing is only printed together with animId, and nothing is drawn
            // after the failing part.
            System.err.println(errorMessages[constants[1]] + animId);
        }
    }

    /**
     * Same steps as drawCurrent but over the second part list, and it reports errors with the
     * second message.
     */
    public final void drawCurrentAlt(GameGraphics g, int x, int y) {
        try {
            if (isNonZero(isLoaded() ? 1 : 0) && !isNonZero(active ? 1 : 0)) {
                if (isLessThan(currentFrame, frameGroups.size())) {
                    var parts = ((EffectFrame) frameGroups.elementAt(currentFrame)).topParts;
                    for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                        var part = (FramePart) parts.elementAt(i);
                        var rect = rects[part.rectIndex];
                        ImageAsset asset;
                        if (isNonNull(asset = Resources.getImage(animId))
                                && isNonNull(asset.image)) {
                            short dx = part.offsetX;
                            int width = rect.width;
                            int height = rect.height;
                            int sx = rect.x;
                            int sy = rect.y;
                            if (isGreater(sx, asset.image.getWidth())) sx = constants[1];
                            if (isGreater(sy, asset.image.getHeight())) sy = constants[1];
                            if (isGreater(sx + width, asset.image.getWidth()))
                                width = asset.image.getWidth() - sx;
                            if (isGreater(sy + height, asset.image.getHeight()))
                                height = asset.image.getHeight() - sy;
                            g.drawRegion(asset.image, sx, sy, width, height, isEqual(part.flip, constants[9]) ? constants[2] : constants[1], x + dx, y + part.offsetY, constants[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(errorMessages[constants[9]] + animId);
        }
    }

    /**
     * Draws the first part list of a given group rather than currentFrame, and mirrors the layout
     * when direction is 2 or 6.
     */
    public final void drawParts(GameGraphics g, int x, int y, int group, int direction) {
        if (isNonZero(isLoaded() ? 1 : 0) && isLessThan(group, frameGroups.size())) {
            var frame = (EffectFrame) frameGroups.elementAt(group);
            try {
                var parts = frame.bottomParts;
                for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                    var part = (FramePart) parts.elementAt(i);
                    var rect = rects[part.rectIndex];
                    ImageAsset asset;
                    if (isNonNull(asset = Resources.getImage(animId))
                            && isNonNull(asset.image)) {
                        int dx = part.offsetX;
                        int width = rect.width;
                        int height = rect.height;
                        int sx = rect.x;
                        int sy = rect.y;
                        if (isGreater(sx, asset.image.getWidth())) sx = constants[1];
                        if (isGreater(sy, asset.image.getHeight())) sy = constants[1];
                        if (isGreater(sx + width, asset.image.getWidth()))
                            width = asset.image.getWidth() - sx;
                        if (isGreater(sy + height, asset.image.getHeight()))
                            height = asset.image.getHeight() - sy;
                        int mirror = isEqual(part.flip, constants[9]) ? constants[2] : constants[1];
                        // Mirroring toggles transform 0 and 2 and reflects the part around x. For
                        // example, offset 5 with width 10 becomes offset -15, so the part covers
                        // x-15 to x-5 instead of x+5 to x+15.
                        if (isEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                            if (isEqual(mirror, constants[2])) mirror = constants[1];
                            else mirror = constants[2];
                            dx = -(dx + width);
                        }
                        g.drawRegion(asset.image, sx, sy, width, height, mirror, x + dx, y + part.offsetY, constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Mirror-capable counterpart of drawCurrentAlt for the second part list of a chosen group.
     */
    public final void drawBackParts(GameGraphics g, int x, int y, int group, int direction) {
        if (isNonZero(isLoaded() ? 1 : 0) && isLessThan(group, frameGroups.size())) {
            var frame = (EffectFrame) frameGroups.elementAt(group);
            try {
                var parts = frame.topParts;
                for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                    var part = (FramePart) parts.elementAt(i);
                    var rect = rects[part.rectIndex];
                    ImageAsset asset;
                    if (isNonNull(asset = Resources.getImage(animId))
                            && isNonNull(asset.image)) {
                        int dx = part.offsetX;
                        int width = rect.width;
                        int height = rect.height;
                        int sx = rect.x;
                        int sy = rect.y;
                        if (isGreater(sx, asset.image.getWidth())) sx = constants[1];
                        if (isGreater(sy, asset.image.getHeight())) sy = constants[1];
                        if (isGreater(sx + width, asset.image.getWidth()))
                            width = asset.image.getWidth() - sx;
                        if (isGreater(sy + height, asset.image.getHeight()))
                            height = asset.image.getHeight() - sy;
                        int mirror = isEqual(part.flip, constants[9]) ? constants[2] : constants[1];
                        if (isEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                            if (isEqual(mirror, constants[2])) mirror = constants[1];
                            else mirror = constants[2];
                            dx = -(dx + width);
                        }
                        g.drawRegion(asset.image, sx, sy, width, height, mirror, x + dx, y + part.offsetY, constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Steps one frame per call while not paused. Nothing happens when no groups have been parsed.
     */
    public final void advance() {
        if (isPositive(frameGroups.size())) {
            try {
                if (isZero(active ? 1 : 0)) {
                    byte mode = playMode;
                    if (notEquals(mode, constants[1])) {
                        if (notEquals(mode, constants[9])) {
                            if (notEquals(mode, constants[2])) {
                                if (notEquals(mode, constants[4])) {
                                    return;
                                }
                                // Mode 3 wraps to position 0 and starts a pause, without setting
                                // ended.
                                ++frameIndex;
                                if (isAtLeast(frameIndex, frameSeq.length)) {
                                    frameIndex = (byte) constants[1];
                                    updateActive(constants[9] != 0);
                                }
                                currentFrame = frameSeq[frameIndex];
                            } else {
                                // Mode 2 keeps looping but sets ended on any step taken after the
                                // deadline. With timeoutMillis 1000 ms ahead, a call at 1001 ms
                                // sets ended.
                                ++frameIndex;
                                if (isNegative(compareLong(timeoutMillis - System.currentTimeMillis(), 0L))) {
                                    ended = constants[9] != 0;
                                }
                                if (isAtLeast(frameIndex, frameSeq.length)) {
                                    frameIndex = (byte) constants[1];
                                }
                                currentFrame = frameSeq[frameIndex];
                            }
                        } else {
                            // Mode 1 wraps to position 0 and sets ended each time the sequence
                            // completes.
                            ++frameIndex;
                            if (isAtLeast(frameIndex, frameSeq.length)) {
                                frameIndex = (byte) constants[1];
                                ended = constants[9] != 0;
                            }
                            currentFrame = frameSeq[frameIndex];
                        }
                    } else {
                        // Mode 0 behaves like mode 1, setting ended when frameIndex reaches
                        // frameSeq.length before it resets to 0.
                        ++frameIndex;
                        if (isAtLeast(frameIndex, frameSeq.length)) {
                            ended = constants[9] != 0;
                            frameIndex = (byte) constants[1];
                        }
                        currentFrame = frameSeq[frameIndex];
                    }
                } else if (isNegative(compareLong(nextTickTime - System.currentTimeMillis(), 0L))) {
                    updateActive(constants[1] != 0);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * With delayMs 500, a wrap at time t pauses until t+500. When delayMs is zero or less, active
     * is forced false and looping never pauses.
     */
    private void updateActive(boolean flag) {
        if (isPositive(delayMs)) {
            active = flag;
            if (isNonZero(active ? 1 : 0)) {
                nextTickTime = System.currentTimeMillis() + delayMs;
            }
        } else active = (constants[1] != 0);
    }

    /**
     * The data argument is replaced by the cached bytes when the cache entry holds them.
     */
    private void loadFromCache(byte[] data) {
        try {
            CacheEntry entry;
            if (isNonNull(entry = (CacheEntry) Resources.cache.get(String.valueOf(animId)))
                    && isNonNull(entry.data)) {
                data = entry.data;
            }
            // An empty entry is stored before the request, so later calls find the entry and do
            // not request the same id again while its data is still null.
            if (isNull(entry)) {
                entry = new CacheEntry();
                Resources.cache.put(String.valueOf(animId), entry);
                DataLoader.getInstance().requestEffect(animId);
                System.currentTimeMillis();
            }
            // Only non-empty data is parsed, and any exception leaves the object unloaded so that
            // isLoaded keeps retrying.
            if (isNonNull(data) && isPositive(data.length)) {
                loadData(data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads, in order: rects, frame groups, the frame sequence, one ignored byte, three buffers,
     * and then three bound bytes.
     */
    private void loadData(final byte[] src) {
        if (isNonNull(src)) {
            DataInputStream in = null;
            try {
                // The groups are cleared first so that a second parse replaces the old frames
                // instead of appending to them.
                frameGroups.removeAllElements();
                rects = null;
                in = new DataInputStream(new ByteArrayInputStream(src));
                // Signed byte count followed by five unsigned bytes per rectangle, passed to
                // ClipRect in stream order.
                byte count = in.readByte();
                rects = new ClipRect[count];

                for (int i = constants[1]; !isAtLeast(i, count); ++i) {
                    rects[i] = new ClipRect(in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte());
                }

                // Each group is a byte part count followed by parts of two shorts and three bytes,
                // namely the constructor arguments, flip and layer.
                short groupCount = in.readShort();

                for (int i = constants[1]; !isAtLeast(i, groupCount); ++i) {
                    byte partCount = in.readByte();
                    VectorList backParts = new VectorList();
                    VectorList frontParts = new VectorList();
                    for (int j = constants[1]; !isAtLeast(j, partCount); ++j) {
                        FramePart part = new FramePart(in.readShort(), in.readShort(), in.readByte());
                        part.flip = in.readByte();
                        part.layer = in.readByte();
                        // Parts with layer 0 go into the first list given to EffectFrame, and all
                        // other layer values go into the second.
                        if (isZero(part.layer)) {
                            backParts.addElement(part);
                        } else {
                            frontParts.addElement(part);
                        }
                    }
                    frameGroups.addElement(new EffectFrame(backParts, frontParts));
                }

                // The count is an unsigned byte (0 to 255). Each entry is read as a short and kept
                // only as its low byte.
                short seqCount = (short) in.readUnsignedByte();
                frameSeq = new byte[seqCount];
                // a value of -1 closes the current list and moves on to the next one
                int listIndex = constants[1];
                for (int i = constants[1]; !isAtLeast(i, seqCount); ++i) {
                    frameSeq[i] = (byte) in.readShort();
                    if (isNonZero(streamed ? 1 : 0)) {
                        // Segments 0 and 1 are not collected. Segment 2 goes to values2, 3 to
                        // values4, 4 to values0, 5 to values5, 6 to values6, 7 to values7 and 8 to
                        // extraList. Separator values are never stored.
                        if (isEqual(listIndex, constants[2]) && notEquals(frameSeq[i], constants[3])) {
                            values2.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[4]) && notEquals(frameSeq[i], constants[3])) {
                            values4.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[0]) && notEquals(frameSeq[i], constants[3])) {
                            values0.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[5]) && notEquals(frameSeq[i], constants[3])) {
                            values5.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[6]) && notEquals(frameSeq[i], constants[3])) {
                            values6.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[7]) && notEquals(frameSeq[i], constants[3])) {
                            values7.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(listIndex, constants[8]) && notEquals(frameSeq[i], constants[3])) {
                            extraList.addElement(String.valueOf(frameSeq[i]));
                        }
                        if (isEqual(frameSeq[i], constants[3])) {
                            ++listIndex;
                        }
                    }
                }

                if (isNonZero(streamed ? 1 : 0)) {
                    // Fixed positions 0, 2 and 3 of the sequence give layerCount, variant and
                    // frameStep. For the sequence 2,0,-1,1,-1,4,6,-1, this yields layerCount 2,
                    // variant -1, frameStep 1 and layerOrder [4,6].
                    layerCount = frameSeq[constants[1]];
                    variant = frameSeq[constants[2]];
                    frameStep = frameSeq[constants[4]];
                    layerOrder = toByteArray(values2);
                    dataG = toByteArray(values4);
                    dataD = toByteArray(values0);
                    dataE = toByteArray(values5);
                    dataH = toByteArray(values6);
                    dataB = toByteArray(values7);
                    // When their segments are empty, dataB and dataC fall back to zero-filled
                    // arrays of layerCount length.
                    if (!isNonNull(dataB) || isZero(dataB.length)) {
                        dataB = new byte[layerCount];
                    }
                    dataC = toByteArray(extraList);
                    if (!isNonNull(dataC) || isZero(dataC.length)) {
                        dataC = new byte[layerCount];
                    }
                    // The lists are emptied so that the next streamed parse starts from empty
                    // lists.
                    values2.removeAllElements();
                    values4.removeAllElements();
                    values0.removeAllElements();
                    values5.removeAllElements();
                    values6.removeAllElements();
                    values7.removeAllElements();
                    extraList.removeAllElements();
                }

                in.readByte();
                // Each buffer is a signed byte length followed by that many bytes. Slot 2 is not
                // filled here.
                byte length0 = in.readByte();
                frameBuffers[constants[1]] = new byte[length0];
                for (int j = constants[1]; !isAtLeast(j, length0); ++j) {
                    frameBuffers[constants[1]][j] = in.readByte();
                }
                byte length1 = in.readByte();
                frameBuffers[constants[9]] = new byte[length1];
                for (int j = constants[1]; !isAtLeast(j, length1); ++j) {
                    frameBuffers[constants[9]][j] = in.readByte();
                }
                byte length3 = in.readByte();
                frameBuffers[constants[4]] = new byte[length3];
                for (int j = constants[1]; !isAtLeast(j, length3); ++j) {
                    frameBuffers[constants[4]][j] = in.readByte();
                }

                // Set before the trailing bound bytes are read, so a stream that ends there still
                // counts as loaded.
                started = constants[9] != 0;
                try {
                    // Each bound starts as its buffer length minus 7. Slots 2 and 3 both use the
                    // length of buffer 3.
                    frameBounds[constants[1]] = (byte) (frameBuffers[constants[1]].length - constants[7]);
                    frameBounds[constants[9]] = (byte) (frameBuffers[constants[9]].length - constants[7]);
                    frameBounds[constants[2]] = (byte) (frameBuffers[constants[4]].length - constants[7]);
                    frameBounds[constants[4]] = (byte) (frameBuffers[constants[4]].length - constants[7]);
                } catch (Exception ex2) {
                }
                // the values read from the stream replace the computed ones
                frameBounds[constants[1]] = in.readByte();
                frameBounds[constants[9]] = in.readByte();
                frameBounds[constants[2]] = in.readByte();
                // Slot 3 copies slot 2 rather than reading a fourth byte.
                frameBounds[constants[4]] = frameBounds[constants[2]];
            } catch (Exception ex) {
            } finally {
                // The stream is closed on both the success path and the failure path, and any
                // error from close is ignored.
                try {
                    in.close();
                } catch (Exception ex3) {
                }
            }
        }
    }

    /**
     * initConstants must run before initErrorStrings, because the message array is sized from
     * constants[2].
     */
    public static void cinitclone() {
        initConstants();
        initErrorStrings();
        new StaticInit();
    }

    private static void initConstants() {
        constants = new int[10];

        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = -1;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 1;
    }

    private static void initErrorStrings() {
        // constants[2] is 2, which gives one message slot for each draw method's error report.
        errorMessages = new String[constants[2]];
        errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Releases both tables. Every method indexes constants, so this must only run once no instance
     * will be constructed, drawn or advanced again.
     */
    public static void clears() {
        errorMessages = null;
        constants = null;
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * All three of these comparisons return -1, 0 or 1 in the manner of Long.compare. Callers only
     * test for 0 or for a negative result.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static int compareTimestamps(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static int compareTime(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Parses each string back with Byte.parseByte. Entries come from String.valueOf on bytes, so
     * they stay in byte range, and an empty list gives an empty array rather than null.
     */
    private static byte[] toByteArray(VectorList list) {
        byte[] result = new byte[list.size()];
        for (int i = constants[1]; !isAtLeast(i, result.length); ++i) {
            result[i] = Byte.parseByte((String) list.elementAt(i));
        }
        return result;
    }
}
