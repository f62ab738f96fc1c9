/*
 * Builds and plays a skill's sprite animation from a binary blob kept in
 * ResourceManager.skillDataCache, asking the Controller for the blob when no cache entry exists
 * yet. loadData parses the blob into image regions, frames whose parts are split into top and
 * bottom lists, a frame sequence (frameData), optional per-section value arrays, three byte
 * buffers and a lengths table, then marks the effect initialized. update() steps frameIndex
 * through frameData according to playMode and the pause timer, setting currentFrame, which
 * paintTopFrame and paintBottomFrame draw; paintTopEff and paintBottomEff instead draw a
 * caller-chosen frame and may mirror it. Every paint method goes through canPlay, which keeps
 * retrying the cache load until the data has arrived. All members read the shared constants table,
 * so the static initializer must have run and clears() must not have been called before use.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
    /**
     * Error prefixes for the paint methods: index 0 is used by paintTopFrame, index 1 by
     * paintBottomFrame, and both hold the same text.
     */
    private static String[] messages;
    /**
     * Lookup table set by initConstants: index 0 is 4, 1 is 0, 2 is 2, 3 is -1, 4 is 3, 5 to 8
     * hold their own index, and 9 is 1; nearly every index, size, flag and mode below is read from
     * it.
     */
    private static int[] constants;
    /**
     * Set true when a pass of mode 0 or 1 wraps, or in mode 2 once the deadline has passed;
     * nothing in this class resets it.
     */
    public boolean finished;
    public long lastTick;
    /**
     * One EffectFrame per frame read by loadData, each holding its top and bottom part lists;
     * while this list is empty update() does nothing.
     */
    public ElementList frameGroups;
    /**
     * Four per-slot lengths; loadData fills slots 0 to 2 from the stream and copies slot 2 into
     * slot 3.
     */
    private byte[] lengths;
    /**
     * Wall-clock time in ms after which a paused effect resumes; set by setPaused only when
     * pausing with a positive delay.
     */
    private long nextFrameTime;
    private boolean paused;
    public boolean looping;
    public boolean initialized;
    /**
     * With dataFlag set, entryCount, orientation and layerCount are raw frameData[0], frameData[2]
     * and frameData[3], and entryCount sizes the fallback yValues and typeTags arrays.
     */
    public byte entryCount;
    public byte orientation;
    public byte layerCount;
    /**
     * Position in frameData, kept as a byte and read unsigned with & 0xFF, so it covers 0 to 255,
     * matching the unsigned-byte length read for frameData.
     */
    private byte frameIndex;
    /**
     * The *Values arrays and typeTags hold the -1-separated sections 2 to 8 of frameData, filled
     * only when dataFlag is set.
     */
    public byte[] firstValues;
    public byte[] xValues;
    public byte[] midValues;
    public byte[] extraValues;
    public byte[] zValues;
    public byte[] yValues;
    public byte[] typeTags;
    /**
     * Scratch lists that collect section values as strings during loadData; they are emptied after
     * conversion so a reload starts from nothing.
     */
    private ElementList firstList;
    private ElementList xList;
    private ElementList midList;
    private ElementList extraList;
    private ElementList zList;
    private ElementList yList;
    private ElementList typeTagList;
    /**
     * Sequence of frame indices that update() walks; each entry selects an element of frameGroups
     * for paintTopFrame and paintBottomFrame.
     */
    public byte[] frameData;
    /**
     * Source rectangles in the skill image, indexed by EffectPart.kind.
     */
    private ImageRegion[] regions;
    /**
     * In play mode 2 the timed constructor turns this into an absolute deadline in epoch ms;
     * otherwise it keeps the value passed in.
     */
    public long duration;
    /**
     * When true, loadData also splits frameData into sections and fills the public value arrays.
     */
    private boolean dataFlag;
    public int delay;
    public short skillId;
    /**
     * Index into frameGroups chosen by the last update(); paintTopFrame and paintBottomFrame draw
     * only when it is below frameGroups.size().
     */
    private byte currentFrame;
    /**
     * Modes 0 and 1 finish and restart at the end of frameData, 2 runs until the deadline in
     * duration, 3 pauses between passes; any other value makes update() return without stepping.
     */
    private byte playMode;
    /**
     * Four rows; loadData fills rows 0, 1 and 3 from length-prefixed stream blocks, and row 2
     * stays null.
     */
    private byte[][] frameBuffers;

    /**
     * Leaves the effect empty with skillId 0, playMode 0 and no data load, so the first canPlay
     * call starts the cache lookup for skill 0.
     */
    public SkillEffect() {
        this.frameGroups = new ElementList();
        // created and discarded
        new ElementList();
        this.frameBuffers = new byte[constants[0]][];
        new ElementList();
        this.skillId = 0;
        this.playMode = 0;
        this.lengths = new byte[constants[0]];
        this.looping = (constants[1] != 0);
        this.firstList = new ElementList();
        this.xList = new ElementList();
        this.midList = new ElementList();
        this.extraList = new ElementList();
        this.zList = new ElementList();
        this.yList = new ElementList();
        this.typeTagList = new ElementList();
        new ElementList();
    }

    /**
     * The duration argument picks the play mode: -1 gives mode 3, 0 gives mode 1, and any other
     * value becomes a deadline. The data load runs before the mode is chosen and does not depend
     * on it.
     */
    public SkillEffect(final short skillId, final long duration, final int delay, final boolean looping) {
        this.frameGroups = new ElementList();
        // created and discarded
        new ElementList();
        this.frameBuffers = new byte[constants[0]][];
        new ElementList();
        this.skillId = 0;
        this.playMode = 0;
        this.lengths = new byte[constants[0]];
        this.looping = (constants[1] != 0);
        this.firstList = new ElementList();
        this.xList = new ElementList();
        this.midList = new ElementList();
        this.extraList = new ElementList();
        this.zList = new ElementList();
        this.yList = new ElementList();
        this.typeTagList = new ElementList();
        new ElementList();
        this.skillId = skillId;
        this.duration = duration;
        this.delay = delay;
        this.looping = looping;
        this.loadFromCache(null);
        if (0 == compareLong3(duration, -1L)) {
            this.playMode = 3;
        } else if (0 == compareLong3(duration, 0L)) {
            this.playMode = 1;
        } else {
            // Converts the relative duration to an absolute deadline; for example 5000 passed at
            // time T gives T + 5000, which case 2 of update() compares against the clock.
            this.duration += System.currentTimeMillis();
            this.playMode = 2;
        }
    }

    /**
     * Stores dataFlag before loading so loadData sees it and fills the section arrays; playMode
     * and duration stay 0.
     */
    public SkillEffect(final short skillId, final boolean dataFlag) {
        this.frameGroups = new ElementList();
        // created and discarded
        new ElementList();
        this.frameBuffers = new byte[constants[0]][];
        new ElementList();
        this.skillId = 0;
        this.playMode = 0;
        this.lengths = new byte[constants[0]];
        this.looping = (constants[1] != 0);
        this.firstList = new ElementList();
        this.xList = new ElementList();
        this.midList = new ElementList();
        this.extraList = new ElementList();
        this.zList = new ElementList();
        this.yList = new ElementList();
        this.typeTagList = new ElementList();
        new ElementList();
        this.skillId = skillId;
        this.dataFlag = dataFlag;
        this.loadFromCache(null);
    }

    /**
     * Picks the mode with the same -1 / 0 / other rule as the timed constructor (3, 1 or 2) but
     * leaves duration as it is, so mode 2 set here compares the clock against whatever duration
     * already holds.
     */
    public final void setTimeMode(final long n) {
        if (0 == compareLong2(n, -1L)) {
            this.playMode = (byte) constants[4];
        } else if (0 == compareLong2(n, 0L)) {
            this.playMode = (byte) constants[9];
        } else {
            this.playMode = (byte) constants[2];
        }
    }

    /**
     * Pausing only takes effect with a positive delay; for example delay 300 at time T sets
     * nextFrameTime to T + 300, after which update() unpauses. With delay 0 or less paused is
     * forced false, so mode 3 loops without a gap.
     */
    private void setPaused(final boolean paused) {
        if (this.delay > 0) {
            this.paused = paused;
            if (0 != (this.paused ? 1 : 0)) {
                this.nextFrameTime = System.currentTimeMillis() + this.delay;
            }
        } else {
            this.paused = (constants[1] != 0);
        }
    }

    /**
     * Three-way comparison of two longs returning -1, 0 or 1; compareLong2 and compareLong3
     * compute the same result.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static int compareLong3(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Advances at most one step per call, so the step rate is set by how often callers invoke it;
     * the clock is read only for the mode 2 deadline and the pause timer. Any exception inside is
     * swallowed.
     */
    public final void update() {
        if (!isPositive(this.frameGroups.size())) {
            return;
        }
        try {
            if (isZero(this.paused ? 1 : 0)) {
                // modes 0 and 1 finish at the end of the sequence, mode 2 when the duration is over,
                // mode 3 pauses after each pass
                switch (this.playMode) {
                    case 0: {
                        this.frameIndex += constants[9];
                        // Reads the index unsigned, so a byte that went past 127 still compares as
                        // 128 and up; once the index exceeds frameData.length the pass counts as
                        // complete and restarts at entry 0.
                        if (isGreater(this.frameIndex & 0xFF, this.frameData.length)) {
                            this.finished = (constants[9] != 0);
                            this.frameIndex = (byte) constants[1];
                        }
                        // The stored entry is a frame number, later used as the index into
                        // frameGroups by paintTopFrame and paintBottomFrame.
                        this.currentFrame = this.frameData[this.frameIndex & 0xFF];
                        return;
                    }
                    case 1: {
                        this.frameIndex += constants[9];
                        if (isGreater(this.frameIndex & 0xFF, this.frameData.length)) {
                            this.frameIndex = (byte) constants[1];
                            this.finished = (constants[9] != 0);
                        }
                        this.currentFrame = this.frameData[this.frameIndex & 0xFF];
                        return;
                    }
                    case 2: {
                        this.frameIndex += constants[9];
                        // Finished turns true on the first step where the deadline in duration is
                        // already behind the clock, yet the animation keeps cycling; the wrap
                        // below never sets finished in this mode.
                        if (isNegative(compareLong(this.duration - System.currentTimeMillis(), 0L))) {
                            this.finished = (constants[9] != 0);
                        }
                        if (isGreater(this.frameIndex & 0xFF, this.frameData.length)) {
                            this.frameIndex = (byte) constants[1];
                        }
                        this.currentFrame = this.frameData[this.frameIndex & 0xFF];
                        return;
                    }
                    case 3: {
                        this.frameIndex += constants[9];
                        if (isGreater(this.frameIndex & 0xFF, this.frameData.length)) {
                            this.frameIndex = (byte) constants[1];
                            // Pauses at the wrap; with a positive delay the following calls take
                            // the paused branch until nextFrameTime.
                            this.setPaused(constants[9] != 0);
                        }
                        this.currentFrame = this.frameData[this.frameIndex & 0xFF];
                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            // Still paused: resume only once nextFrameTime lies in the past; the resuming call
            // does not advance a frame, the next call does.
            if (!isNegative(compareLong(this.nextFrameTime - System.currentTimeMillis(), 0L))) {
                return;
            }
            this.setPaused(constants[1] != 0);
        }
        catch (Exception ex) {}
    }

    /**
     * Returns true only when loadData has completed; otherwise it retries the cache load and still
     * returns false for this call, so an effect whose data just arrived starts drawing on the
     * following call.
     */
    private boolean canPlay() {
        if (isNonZero(this.initialized ? 1 : 0)) {
            return constants[9] != 0;
        }
        this.loadFromCache(null);
        return constants[1] != 0;
    }

    /**
     * The cached blob, when present, overrides the argument; every constructor passes null, so
     * data comes from the cache. Cache keys are skillId in decimal, e.g. skill 12 uses "12".
     */
    private void loadFromCache(byte[] array) {
        try {
            final SkillData cached = (SkillData) ResourceManager.skillDataCache.get(new StringBuilder().append(this.skillId).toString());
            if (isNotNull(cached) && isNotNull(cached.data)) {
                array = cached.data;
            }
            if (isNull(cached)) {
                // register an empty entry and ask for the data
                final SkillData placeholder = new SkillData();
                ResourceManager.skillDataCache.put(new StringBuilder().append(this.skillId).toString(), placeholder);
                Controller.getInstance().requestSkillData(this.skillId);
                System.currentTimeMillis();
            }
            // Null or empty data means the blob has not arrived; the effect stays uninitialized
            // and canPlay will try again.
            if (!isNotNull(array) || !isPositive(array.length)) {
                return;
            }
            this.loadData(array);
        }
        catch (Exception ex) {}
    }

    private static boolean isNotNull(final Object o) {
        return null != o;
    }

    /**
     * Draws the bottom parts of currentFrame at (x, y), skipping when data is missing or the
     * effect is paused. The skill image is fetched per part, and parts are skipped while it is not
     * loaded.
     */
    public final void paintBottomFrame(final Painter painter, final int x, final int y) {
        try {
            if (isNonZero(this.canPlay() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
                if (!isLess(this.currentFrame, this.frameGroups.size())) {
                    return;
                }
                final ElementList parts = ((EffectFrame) this.frameGroups.elementAt(this.currentFrame)).bottomParts;
                for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart) parts.elementAt(i);
                    final ImageRegion region = this.regions[part.kind];
                    final ImageEntry entry;
                    if (isNotNull(entry = ResourceManager.getSkillImage(this.skillId)) && isNotNull(entry.image)) {
                        final int offsetX = part.column;
                        final int regionWidth = region.width;
                        int regionHeight = region.height;
                        int srcX = region.srcX;
                        int srcY = region.srcY;
                        // Clamps the source rectangle to the image: a start beyond the edge moves
                        // to 0, and a width that overruns is trimmed, e.g. a 100-wide image with
                        // srcX 90 and region width 20 gives drawWidth 10.
                        if (isGreater(srcX, entry.image.getWidth())) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, entry.image.getHeight())) {
                            srcY = constants[1];
                        }
                        int drawWidth = regionWidth;
                        if (isGreater(srcX + regionWidth, entry.image.getWidth())) {
                            drawWidth = entry.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + regionHeight, entry.image.getHeight())) {
                            regionHeight = entry.image.getHeight() - srcY;
                        }
                        // Transform is 2 when part.level is 1 and 0 otherwise; the part is offset
                        // by its column and row, and the last argument is 0.
                        painter.drawRegion(entry.image, srcX, srcY, drawWidth, regionHeight, isEqual(part.level, constants[9]) ? constants[2] : constants[1], x + offsetX, y + part.row, constants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Logs message index 1 plus the skill id, after the stack trace.
            System.err.println(new StringBuilder().append(SkillEffect.messages[constants[9]]).append(this.skillId).toString());
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNull(final Object o) {
        return null == o;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Same clamping and drawing as paintBottomFrame but over the frame's topParts (parts whose
     * state byte was 0), logging with message index 0.
     */
    public final void paintTopFrame(final Painter painter, final int x, final int y) {
        try {
            if (isNonZero(this.canPlay() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
                if (!isLess(this.currentFrame, this.frameGroups.size())) {
                    return;
                }
                final ElementList parts = ((EffectFrame) this.frameGroups.elementAt(this.currentFrame)).topParts;
                int i = constants[1];
                while (!isAtLeast(i, parts.size())) {
                    final EffectPart part = (EffectPart) parts.elementAt(i);
                    final ImageRegion region = this.regions[part.kind];
                    final ImageEntry entry;
                    if (isNotNull(entry = ResourceManager.getSkillImage(this.skillId))) {
                        if (isNotNull(entry.image)) {
                            final short offsetX = part.column;
                            final int regionWidth = region.width;
                            int regionHeight = region.height;
                            int srcX = region.srcX;
                            int srcY = region.srcY;
                            if (isGreater(srcX, entry.image.getWidth())) {
                                srcX = constants[1];
                            }
                            if (isGreater(srcY, entry.image.getHeight())) {
                                srcY = constants[1];
                            }
                            int drawWidth = regionWidth;
                            if (isGreater(srcX + regionWidth, entry.image.getWidth())) {
                                drawWidth = entry.image.getWidth() - srcX;
                            }
                            if (isGreater(srcY + regionHeight, entry.image.getHeight())) {
                                regionHeight = entry.image.getHeight() - srcY;
                            }
                            painter.drawRegion(entry.image, srcX, srcY, drawWidth, regionHeight, isEqual(part.level, constants[9]) ? constants[2] : constants[1], x + offsetX, y + part.row, constants[1]);
                        }
                    }
                    ++i;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuilder().append(SkillEffect.messages[constants[1]]).append(this.skillId).toString());
        }
    }

    /**
     * Draws the top parts of a caller-chosen frame, ignoring currentFrame and the pause flag, so
     * callers can drive the animation themselves; a frame index at or beyond frameGroups.size()
     * draws nothing.
     */
    public final void paintTopEff(final Painter painter, final int x, final int y, final int frame, final int direction) {
        if (isNonZero(this.canPlay() ? 1 : 0) && isLess(frame, this.frameGroups.size())) {
            final EffectFrame effectFrame = (EffectFrame) this.frameGroups.elementAt(frame);
            try {
                final ElementList parts = effectFrame.topParts;
                for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                    final EffectPart part = (EffectPart) parts.elementAt(i);
                    final ImageRegion region = this.regions[part.kind];
                    final ImageEntry entry;
                    if (isNotNull(entry = ResourceManager.getSkillImage(this.skillId)) && isNotNull(entry.image)) {
                        int transform;
                        int offsetX = part.column;
                        int drawWidth = region.width;
                        int drawHeight = region.height;
                        int srcX = region.srcX;
                        int srcY = region.srcY;
                        if (isGreater(srcX, entry.image.getWidth())) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, entry.image.getHeight())) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + drawWidth, entry.image.getWidth())) {
                            drawWidth = entry.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + drawHeight, entry.image.getHeight())) {
                            drawHeight = entry.image.getHeight() - srcY;
                        }
                        // The unmirrored transform follows the same level rule as paintTopFrame:
                        // level 1 gives 2, anything else 0.
                        transform = (isEqual(part.level, constants[9]) ? constants[2] : constants[1]);
                        // directions 2 and 6 mirror the part horizontally
                        if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                            transform = ((isEqual(transform, constants[2]) ? constants[1] : constants[2]));
                            // Mirroring swaps transform 0 and 2 and reflects the part's span about
                            // x: column 10 with width 20 covers x+10..x+30 normally and x-30..x-10
                            // mirrored.
                            offsetX = -(offsetX + drawWidth);
                        }
                        painter.drawRegion(entry.image, srcX, srcY, drawWidth, drawHeight, transform, x + offsetX, y + part.row, constants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Bottom-layer twin of paintTopEff with the same clamping, level rule and mirroring for
     * directions 2 and 6; only the drawing loop sits inside the try.
     */
    public final void paintBottomEff(final Painter painter, final int x, final int y, final int frame, final int direction) {
        if (!isNonZero(this.canPlay() ? 1 : 0) || !isLess(frame, this.frameGroups.size())) {
            return;
        }
        final EffectFrame effectFrame = (EffectFrame) this.frameGroups.elementAt(frame);
        try {
            final ElementList parts = effectFrame.bottomParts;
            for (int i = constants[1]; !isAtLeast(i, parts.size()); ++i) {
                final EffectPart part = (EffectPart) parts.elementAt(i);
                final ImageRegion region = this.regions[part.kind];
                final ImageEntry entry;
                if (isNotNull(entry = ResourceManager.getSkillImage(this.skillId)) && isNotNull(entry.image)) {
                    int transform;
                    int offsetX = part.column;
                    int drawWidth = region.width;
                    int drawHeight = region.height;
                    int srcX = region.srcX;
                    int srcY = region.srcY;
                    if (isGreater(srcX, entry.image.getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, entry.image.getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + drawWidth, entry.image.getWidth())) {
                        drawWidth = entry.image.getWidth() - srcX;
                    }
                    if (isGreater(srcY + drawHeight, entry.image.getHeight())) {
                        drawHeight = entry.image.getHeight() - srcY;
                    }
                    transform = (isEqual(part.level, constants[9]) ? constants[2] : constants[1]);
                    // directions 2 and 6 mirror the part horizontally
                    if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                        transform = ((isEqual(transform, constants[2]) ? constants[1] : constants[2]));
                        // Same reflection as in paintTopEff, e.g. column -5 with width 8 becomes
                        // offset -3.
                        offsetX = -(offsetX + drawWidth);
                    }
                    painter.drawRegion(entry.image, srcX, srcY, drawWidth, drawHeight, transform, x + offsetX, y + part.row, constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses each string element back into a byte; an empty list gives a zero-length array, never
     * null, and a non-numeric element throws NumberFormatException to the caller.
     */
    private static byte[] toByteArray(final ElementList list) {
        final byte[] array = new byte[list.size()];
        for (int i = constants[1]; !isAtLeast(i, array.length); ++i) {
            array[i] = Byte.parseByte((String) list.elementAt(i));
        }
        return array;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Parses the blob in stream order: region table, frames, frame sequence, optional sections,
     * one skipped byte, three length-prefixed buffers, then three length bytes. Any exception ends
     * parsing silently; because frameGroups is cleared first, a blob that fails before the frame
     * loop leaves no frames and initialized unchanged.
     */
    private void loadData(final byte[] array) {
        if (!isNotNull(array)) {
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            this.frameGroups.removeAllElements();
            this.regions = null;
            dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
            // The count is read as a signed byte, so the table holds at most 127 regions; each
            // region takes five unsigned bytes in ImageRegion's constructor order.
            final int regionCount = dataInputStream.readByte();
            this.regions = new ImageRegion[regionCount];
            for (int i = constants[1]; !isAtLeast(i, regionCount); ++i) {
                this.regions[i] = new ImageRegion(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
            }
            final int frameCount = dataInputStream.readShort();
            for (int j = constants[1]; !isAtLeast(j, frameCount); ++j) {
                // Each part is two shorts and a byte for the constructor, then a level byte and a
                // state byte; state 0 sends the part to topParts, any other value to bottomParts.
                final int partCount = dataInputStream.readByte();
                final ElementList topParts = new ElementList();
                final ElementList bottomParts = new ElementList();
                for (int k = constants[1]; !isAtLeast(k, partCount); ++k) {
                    final EffectPart part = new EffectPart(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                    part.level = dataInputStream.readByte();
                    part.state = dataInputStream.readByte();
                    if (isZero(part.state)) {
                        topParts.addElement(part);
                    }
                    else {
                        bottomParts.addElement(part);
                    }
                }
                this.frameGroups.addElement(new EffectFrame(topParts, bottomParts));
            }
            // The length is an unsigned byte (0 to 255), but each entry is read as a short and
            // truncated to a byte, so only its low eight bits survive.
            final int frameLength = dataInputStream.readUnsignedByte();
            this.frameData = new byte[frameLength];
            // sections of the frame data are separated by -1
            int section = constants[1];
            for (int k = constants[1]; !isAtLeast(k, frameLength); ++k) {
                this.frameData[k] = (byte) dataInputStream.readShort();
                if (0 != (this.dataFlag ? 1 : 0)) {
                    // Sections 0 and 1 are not collected; sections 2 to 8 go to the first, x, mid,
                    // extra, z, y and typeTag lists in turn. For example [3,1,-1,0,-1,5,6,-1] puts
                    // 5 and 6 in firstList. A separator is never stored.
                    if (isEqual(section, constants[2]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.firstList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[4]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.xList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[0]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.midList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[5]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.extraList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[6]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.zList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[7]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.yList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(section, constants[8]) && isNotEqual(this.frameData[k], constants[3])) {
                        this.typeTagList.addElement(String.valueOf(this.frameData[k]));
                    }
                    if (isEqual(this.frameData[k], constants[3])) {
                        ++section;
                    }
                }
            }
            if (0 != (this.dataFlag ? 1 : 0)) {
                // These positions index raw frameData, not sections; a sequence shorter than four
                // entries throws here and aborts the load before initialized is set.
                this.entryCount = this.frameData[constants[1]];
                this.orientation = this.frameData[constants[2]];
                this.layerCount = this.frameData[constants[4]];
                this.firstValues = toByteArray(this.firstList);
                this.xValues = toByteArray(this.xList);
                this.midValues = toByteArray(this.midList);
                this.extraValues = toByteArray(this.extraList);
                this.zValues = toByteArray(this.zList);
                this.yValues = toByteArray(this.yList);
                // Missing y or typeTag sections fall back to zero-filled arrays of entryCount
                // bytes so callers can index them per entry; a negative entryCount throws and
                // aborts the load.
                if (!isNotNull(this.yValues) || isZero(this.yValues.length)) {
                    this.yValues = new byte[this.entryCount];
                }
                this.typeTags = toByteArray(this.typeTagList);
                if (!isNotNull(this.typeTags) || isZero(this.typeTags.length)) {
                    this.typeTags = new byte[this.entryCount];
                }
                // Empties the scratch lists so a later reload does not append to this load's
                // values.
                this.firstList.removeAllElements();
                this.xList.removeAllElements();
                this.midList.removeAllElements();
                this.extraList.removeAllElements();
                this.zList.removeAllElements();
                this.yList.removeAllElements();
                this.typeTagList.removeAllElements();
            }
            // One byte between the sequence data and the buffers is read and ignored.
            dataInputStream.readByte();
            final int firstLength = dataInputStream.readByte();
            // Each buffer length is a signed byte; a negative length throws and aborts the load
            // before initialized is set.
            this.frameBuffers[constants[1]] = new byte[firstLength];
            for (int i = constants[1]; !isAtLeast(i, firstLength); ++i) {
                this.frameBuffers[constants[1]][i] = dataInputStream.readByte();
            }
            final int secondLength = dataInputStream.readByte();
            this.frameBuffers[constants[9]] = new byte[secondLength];
            for (int i = constants[1]; !isAtLeast(i, secondLength); ++i) {
                this.frameBuffers[constants[9]][i] = dataInputStream.readByte();
            }
            final int thirdLength = dataInputStream.readByte();
            this.frameBuffers[constants[4]] = new byte[thirdLength];
            for (int i = constants[1]; !isAtLeast(i, thirdLength); ++i) {
                this.frameBuffers[constants[4]][i] = dataInputStream.readByte();
            }
            // Set before the length bytes are read, so a blob that ends after the third buffer
            // still counts as loaded and keeps the derived lengths computed next.
            this.initialized = (constants[9] != 0);
            // lengths derived from the buffers are replaced by the stored values below
            try {
                // Each derived value is a buffer length minus 7, e.g. a 10-byte buffer gives 3;
                // slots 2 and 3 both use buffer row 3, and a buffer under 7 bytes yields a
                // negative length.
                this.lengths[constants[1]] = (byte) (this.frameBuffers[constants[1]].length - constants[7]);
                this.lengths[constants[9]] = (byte) (this.frameBuffers[constants[9]].length - constants[7]);
                this.lengths[constants[2]] = (byte) (this.frameBuffers[constants[4]].length - constants[7]);
                this.lengths[constants[4]] = (byte) (this.frameBuffers[constants[4]].length - constants[7]);
            }
            catch (Exception ex) {}
            this.lengths[constants[1]] = dataInputStream.readByte();
            this.lengths[constants[9]] = dataInputStream.readByte();
            this.lengths[constants[2]] = dataInputStream.readByte();
            // Slot 3 mirrors slot 2, as it did in the derived values where both came from the same
            // buffer.
            this.lengths[constants[4]] = this.lengths[constants[2]];
        }
        catch (Exception ex2) {}
        finally {
            try {
                // When the stream was never created, close throws on null and the exception is
                // swallowed.
                dataInputStream.close();
            }
            catch (Exception ex3) {}
        }
    }

    static {
        // Runs the constant and string setup when the class initializes, before any constructor
        // indexes constants; registration with Static uses id 112.
        Static.regClass(112);
        cinitclone();
    }

    private static void initConstants() {
        SkillEffect.constants = new int[10];
        SkillEffect.constants[0] = 4;
        SkillEffect.constants[1] = 0;
        SkillEffect.constants[2] = "  ".length();
        SkillEffect.constants[3] = -" ".length();
        SkillEffect.constants[4] = "   ".length();
        SkillEffect.constants[5] = 5;
        SkillEffect.constants[6] = 6;
        SkillEffect.constants[7] = 7;
        SkillEffect.constants[8] = 8;
        SkillEffect.constants[9] = " ".length();
    }

    private static void initStrings() {
        SkillEffect.messages = new String[SkillEffect.constants[2]];
        SkillEffect.messages[SkillEffect.constants[1]] = "Err DataSkillEff  paintBottomEff:";
        SkillEffect.messages[SkillEffect.constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Constants must be set first because initStrings sizes and indexes messages through them.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        new StaticInit();
    }

    /**
     * Drops both tables; after this every constructor throws NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        SkillEffect.messages = null;
        SkillEffect.constants = null;
    }
}
