/*
 * Loads a skill effect's animation from a cached byte blob, requesting it once if absent, and
 * parses it into image cells, frames of tiles split into two layers, and a frame sequence, then
 * plays and draws it. The constructors pick a timer mode from the duration, and update() advances
 * the sequence index on each call; in mode 3 it inserts a pause of delayMillis during which
 * paintTop and paintBottom draw nothing. The paint methods fetch the effect's image on each call,
 * clip each cell's source rectangle to it and draw the tiles of the current or a given frame at an
 * offset. Drawing waits on initialized, and each call made before parsing succeeds retries the
 * load.
 */
package s;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
    /**
     * Scratch lists that collect, as decimal strings, the frame-sequence values of groups 2
     * through 8 while parseData runs with parseFlags set; they are emptied once converted.
     */
    private ItemVector startList = new ItemVector(), midValueList = new ItemVector(), valueList = new ItemVector(),
            endList = new ItemVector(), frameXList = new ItemVector(), offsetYList = new ItemVector(),
            reserveBytes = new ItemVector();
    /**
     * Length-prefixed blocks read at the end of parseData; only slots 0, 1 and 3 are filled, so
     * slot 2 stays null.
     */
    private byte[][] segmentData = new byte[4][];
    /**
     * Taken from frameSequence positions 0, 2 and 3 when parseFlags is set; layerCount also sizes
     * the default offsetX and offsetY arrays.
     */
    public byte layerCount, typeCode, mode;
    public byte[] rowIndexes, frameTimes, frameIndexes, frameFlags, frameOpacities, offsetX, offsetY;
    /**
     * Four per-block counts; after parsing, slot 3 always repeats slot 2.
     */
    private byte[] frameCounts = new byte[4];
    /**
     * Pause length used by setActive; zero or less means the effect never pauses.
     */
    public int delayMillis;
    /**
     * One EffectFrame per animation read by parseData; frameSequence values index into it.
     */
    public ItemVector entries = new ItemVector();
    /**
     * Source rectangles into the effect image, indexed by each tile's height field.
     */
    private CellRect[] cells;

    static {
        Static.regClass(112);
        // Builds the static tables before any instance exists; parseData reads _constants.
        cinitclone();
    }

    /**
     * Advances playback one step per call and does nothing until at least one frame is loaded.
     */
    public final void update() {
        if (isPositive(entries.size())) {
            try {
                // While not paused, every mode moves to the next sequence slot; the modes differ
                // only in when they wrap, finish or pause.
                if (isZero(active ? 1 : 0)) {
                    switch (this.timerMode) {
                    case 0:
                        frameIndex++;
                        // Wraps when frameIndex reaches the sequence length; with length 4 the
                        // index goes 1, 2, 3, then 0 with finished set.
                        if (!isGreater(frameSequence.length, frameIndex)) {
                            frameIndex = 0;
                            finished = true;
                        }
                        currentFrame = frameSequence[frameIndex];
                        return;

                    case 1:
                        frameIndex++;
                        if (!isGreater(frameSequence.length, frameIndex)) {
                            frameIndex = 0;
                            finished = true;
                        }
                        currentFrame = frameSequence[frameIndex];
                        return;

                    case 2:
                        frameIndex++;
                        // compareTimes returns -1 once the deadline in durationMillis has passed,
                        // so finished becomes true while frames keep cycling.
                        if (isNegative(compareTimes(durationMillis - System.currentTimeMillis(), 0L))) {
                            finished = true;
                        }
                        if (!isGreater(frameSequence.length, frameIndex)) {
                            frameIndex = 0;
                        }
                        currentFrame = frameSequence[frameIndex];
                        return;

                    case 3:
                        frameIndex++;
                        if (!isGreater(frameSequence.length, frameIndex)) {
                            frameIndex = 0;
                            // After each full pass mode 3 starts a pause of delayMillis, when that
                            // is positive, and both top and bottom painters skip drawing until it
                            // ends.
                            setActive(true);
                        }
                        currentFrame = frameSequence[frameIndex];
                        return;
                    }
                    return;
                }
                // While paused, playback resumes once nextFrameTime is reached, and the next call
                // advances the frame.
                if (isNegative(compareTimes((nextFrameTime - System.currentTimeMillis()), 0L))) {
                    setActive(false);
                }
            } catch (Exception ex) {
                // Errors, such as a null frameSequence before parsing, are swallowed and the tick
                // ends.
                return;
            }
        }
    }

    /**
     * Draws the top-layer tiles of the frame chosen by update(), offset by (i, j); nothing is
     * drawn before data is loaded or during a pause.
     */
    public final void paintTop(GameGraphics g, int i, int j) {
        try {
            if (isZero(isEnabled() ? 1 : 0)) {
                return;
            }
            if (notZero(active ? 1 : 0)) {
                return;
            }
            // currentFrame comes from frameSequence and may exceed the frame count, in which case
            // nothing is drawn.
            if (currentFrame < entries.size()) {
                ItemVector vecTemp = ((EffectFrame) entries.elementAt(currentFrame)).topTiles;
                int k = 0;
                do {
                    if (k >= vecTemp.size()) {
                        return;
                    }
                    EffectTile tileTemp = (EffectTile) vecTemp.elementAt(k);
                    // The tile's height field is the cell index; an out-of-range index throws and
                    // is reported below.
                    CellRect texSrcRectTemp = cells[tileTemp.height];
                    EffectImage row;
                    // The image is looked up per tile and may be absent until loaded; such tiles
                    // are skipped.
                    if ((row = (EffectResources.getImage(effectId))) != null && row.image != null) {
                        int dx = tileTemp.x + i;
                        int sw = texSrcRectTemp.width;
                        int sh = texSrcRectTemp.height;
                        int ox = texSrcRectTemp.srcX;
                        int oy = texSrcRectTemp.srcY;
                        // Clips the source rectangle to the image: an origin past the edge
                        // restarts at 0, and a width or height running past the edge is cut. With
                        // image width 100, srcX 90 and width 20, the region is 10 pixels wide.
                        if (ox > row.image.getWidth()) {
                            ox = 0;
                        }
                        if (oy > row.image.getHeight()) {
                            oy = 0;
                        }
                        if (ox + sw > row.image.getWidth()) {
                            sw = row.image.getWidth() - ox;
                        }
                        if (oy + sh > row.image.getHeight()) {
                            sh = row.image.getHeight() - oy;
                        }
                        // Tile type 1 selects transform 2; any other type selects transform 0.
                        g.drawRegion(row.image, ox, oy, sw, sh, isEqual(tileTemp.type, 1) ? 2 : 0, dx, j + tileTemp.y, 0);
                    }
                    k++;
                } while (true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(errorMessages[0] + effectId);
        }
    }

    /**
     * Same as paintTop but for the frame's bottom tiles, reporting errors with the second message.
     */
    public final void paintBottom(GameGraphics g, int i, int j) {
        try {
            if (isZero(isEnabled() ? 1 : 0)) {
                return;
            }
            if (notZero(active ? 1 : 0)) {
                return;
            }
            if (currentFrame < entries.size()) {
                ItemVector vecTemp = ((EffectFrame) entries.elementAt(currentFrame)).bottomTiles;
                for (int k = 0; k < vecTemp.size(); k++) {
                    EffectTile tileTemp = (EffectTile) vecTemp.elementAt(k);
                    CellRect texSrcRectTemp = cells[tileTemp.height];
                    EffectImage row;
                    if ((row = (EffectResources.getImage(effectId))) != null && row.image != null) {
                        int i2 = (i + tileTemp.x);
                        int symbol = texSrcRectTemp.width;
                        int height = texSrcRectTemp.height;
                        int xSrc = texSrcRectTemp.srcX;
                        int ySrc = texSrcRectTemp.srcY;
                        if (xSrc > row.image.getWidth())
                            xSrc = 0;
                        if (ySrc > row.image.getHeight())
                            ySrc = 0;
                        if (xSrc + symbol > row.image.getWidth())
                            symbol = row.image.getWidth() - xSrc;
                        if (ySrc + height > row.image.getHeight())
                            height = row.image.getHeight() - ySrc;
                        g.drawRegion(row.image, xSrc, ySrc, symbol, height, isEqual(tileTemp.type, 1) ? 2 : 0, i2, j + tileTemp.y, 0);
                    }
                }

                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(errorMessages[1] + effectId);
        }
    }

    /**
     * Draws the top tiles of frame k directly, ignoring the sequence and the pause state;
     * editorType 2 or 6 reflects the drawing horizontally about x = i.
     */
    public final void paintEntries(GameGraphics g, int i, int j, int k, int editorType) {
        if (isZero(isEnabled() ? 1 : 0)) {
            return;
        }
        if (k >= entries.size())
            return;
        EffectFrame entity = (EffectFrame) entries.elementAt(k);
        try {
            ItemVector vec = entity.topTiles;
            for (int l = 0; l < vec.size(); l++) {
                EffectTile _tile = (EffectTile) vec.elementAt(l);
                CellRect t = cells[_tile.height];
                EffectImage row;
                if ((row = (EffectResources.getImage(effectId))) != null && row.image != null) {
                    int dx = _tile.x;
                    int sw = t.width;
                    int sh = t.height;
                    int ox = t.srcX;
                    int oy = t.srcY;
                    if (ox > row.image.getWidth())
                        ox = 0;
                    if (oy > row.image.getHeight())
                        oy = 0;
                    if (ox + sw > row.image.getWidth())
                        sw = row.image.getWidth() - ox;
                    if (oy + sh > row.image.getHeight())
                        sh = row.image.getHeight() - oy;
                    int flag = 0;
                    if (isEqual(_tile.type, 1))
                        flag = 2;
                    else
                        flag = 0;
                    // For editorType 2 or 6, toggles the transform between 0 and 2 and mirrors the
                    // position: a tile at x 10 with width 20 covers 10..30 and is moved to -30, so
                    // it covers -30..-10.
                    if (!notEquals(editorType, 2) || isEqual(editorType, 6)) {
                        if (isEqual(flag, 2))
                            flag = 0;
                        else
                            flag = 2;
                        dx = -(dx + sw);
                    }
                    g.drawRegion(row.image, ox, oy, sw, sh, flag, i + dx, j + _tile.y, 0);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Bottom-tile counterpart of paintEntries, with the same frame index and editorType handling.
     */
    public final void paintEntriesMirrored(GameGraphics g, int i, int j, int k, int editorType) {
        if (isZero(isEnabled() ? 1 : 0)) {
            return;
        }
        if (k >= entries.size())
            return;
        EffectFrame entity = (EffectFrame) entries.elementAt(k);
        try {
            ItemVector vec = entity.bottomTiles;
            for (int l = 0; l < vec.size(); l++) {
                EffectTile _tile = (EffectTile) vec.elementAt(l);
                CellRect t = cells[_tile.height];
                EffectImage row;
                if ((row = (EffectResources.getImage(effectId))) != null && row.image != null) {
                    int dx = _tile.x;
                    int sw = t.width;
                    int sh = t.height;
                    int ox = t.srcX;
                    int oy = t.srcY;
                    if (ox > row.image.getWidth())
                        ox = 0;
                    if (oy > row.image.getHeight())
                        oy = 0;
                    if (ox + sw > row.image.getWidth())
                        sw = row.image.getWidth() - ox;
                    if (oy + sh > row.image.getHeight())
                        sh = row.image.getHeight() - oy;
                    int flag = 0;
                    if (isEqual(_tile.type, 1))
                        flag = 2;
                    else
                        flag = 0;
                    if (!notEquals(editorType, 2) || isEqual(editorType, 6)) {
                        if (isEqual(flag, 2))
                            flag = 0;
                        else
                            flag = 2;
                        dx = -(dx + sw);
                    }
                    g.drawRegion(row.image, ox, oy, sw, sh, flag, i + dx, j + _tile.y, 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Prefixes printed with the effect id when painting fails: index 0 for paintTop, index 1 for
     * paintBottom.
     */
    private static String[] errorMessages;

    /**
     * Drops both static tables; cinitclone rebuilds them, and parseData needs _constants when
     * parseFlags is set.
     */
    public static void clears() {
        errorMessages = null;
        _constants = null;
    }

    private static void initErrorMessages() {
        errorMessages = new String[2];
        errorMessages[0] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[1] = "Err DataSkillEff  paintBottomEff:";
    }


    /**
     * Group numbers compared against the group counter in parseData, which reads entries 0 and 4
     * through 8.
     */
    private static int[] _constants;
    private static void initConstants() {
        _constants = new int[0xa];
        _constants[0] = 4;
        _constants[1] = 0;
        _constants[2] = 2;
        _constants[3] = -1;
        _constants[4] = 3;
        _constants[5] = 5;
        _constants[6] = 6;
        _constants[7] = 7;
        _constants[8] = 8;
        _constants[9] = 1;

    }

    /**
     * Looks up this effect in the shared cache, keyed by the id's decimal string; the cached data
     * replaces source whenever it is present.
     */
    private void loadSource(byte[] source) {
        try {

            EffectCacheEntry cache;
            if (null != (cache = (EffectCacheEntry) EffectResources.cache.get(effectId + ""))
                    && (null != cache.data)) {
                source = cache.data;
            }

            // The first miss stores an empty entry before requesting, so later misses find that
            // entry and the request goes out only once per id.
            if (null == cache) {
                cache = new EffectCacheEntry();
                EffectResources.cache.put(effectId + "", cache);
                DataManager.getInstance().requestEffect(effectId);
                System.currentTimeMillis();
            }

            // Nothing to parse yet; initialized stays false, so isEnabled retries on the next
            // paint.
            if (null == source || source.length <= 0) {
                return;
            }

            // Any parse or cache error is swallowed here.
            parseData(source);

        } catch (Exception ex)

        {

        }
    }

    /**
     * Reads the blob in a fixed order: cells, frames, frame sequence, three byte blocks, then
     * frame counts; initialized is set only once the blocks are read.
     */
    private void parseData(byte[] sourceData) {
        if (null == sourceData) {
            return;
        }
        DataInputStream dis = null;
        try {
            // Resets before reading, so a reload replaces the frames rather than appending to
            // them.
            entries.removeAllElements();
            cells = null;
            dis = new DataInputStream(new ByteArrayInputStream(sourceData));
            byte texCount = dis.readByte();

            cells = new CellRect[texCount];
            for (int t = 0; t < texCount; t++) {
                // Each cell is five unsigned bytes, passed to CellRect in stream order.
                cells[t] = new CellRect(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(),
                        dis.readUnsignedByte(), dis.readUnsignedByte());
            }
            short animationCount = dis.readShort();
            for (int i = 0; i < animationCount; i++) {
                byte tileCount = dis.readByte();
                ItemVector gfxshorts = new ItemVector();
                ItemVector midshorts = new ItemVector();
                for (int h = 0; h < tileCount; h++) {
                    // Each tile is two shorts and a byte for the constructor, then a type byte and
                    // a flags byte; tiles with flags zero go into the first list handed to
                    // EffectFrame, all others into the second.
                    EffectTile s;
                    (s = new EffectTile(dis.readShort(), dis.readShort(), dis.readByte())).type = dis.readByte();
                    s.flags = dis.readByte();
                    if (isZero(s.flags)) {
                        gfxshorts.addElement(s);
                    } else {
                        midshorts.addElement(s);
                    }
                }
                entries.addElement(new EffectFrame(gfxshorts, midshorts));
            }

            // The sequence length is an unsigned byte, but each entry is a short cut to a byte, so
            // only its low eight bits survive.
            short n = (short) dis.readUnsignedByte();
            frameSequence = new byte[n];
            // -1 entries separate the value groups
            int index = 0;
            // With parseFlags, the sequence 3,-1,7,-1,1,2,-1 puts 1 and 2 into group 2, which
            // feeds startList; groups 0 and 1 are not collected.
            for (int k = 0; k < n; k++) {
                frameSequence[k] = (byte) (dis.readShort());
                if (notZero(parseFlags ? 1 : 0)) {
                    if (index == 2 && notEquals(frameSequence[k], -1)) {
                        startList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    // Groups 3 to 8 feed the other six lists through _constants.
                    if (index == _constants[4] && notEquals(frameSequence[k], (byte) -1)) {
                        midValueList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (index == _constants[0] && notEquals(frameSequence[k], (byte) -1)) {
                        valueList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (index == _constants[5] && notEquals(frameSequence[k], (byte) -1)) {
                        endList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (index == _constants[6] && notEquals(frameSequence[k], (byte) -1)) {
                        frameXList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (index == _constants[7] && notEquals(frameSequence[k], (byte) -1)) {
                        offsetYList.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (index == _constants[8] && notEquals(frameSequence[k], (byte) -1)) {
                        reserveBytes.addElement((String) String.valueOf(frameSequence[k]));
                    }
                    if (isEqual(frameSequence[k], (byte) -1)) {
                        index++;
                    }
                }
            }

            if (notZero(parseFlags ? 1 : 0)) {
                // These read fixed positions of the sequence, independent of the group split.
                layerCount = frameSequence[0];
                typeCode = frameSequence[2];
                mode = frameSequence[3];
                rowIndexes = toByteArray(startList);
                frameTimes = toByteArray(midValueList);
                frameIndexes = toByteArray(valueList);
                frameFlags = toByteArray(endList);
                frameOpacities = toByteArray(frameXList);
                offsetX = toByteArray(offsetYList);
                // Empty offset groups become zero arrays of layerCount length; toByteArray never
                // returns null, so only the empty case applies.
                if (null == offsetX || (offsetX.length == 0))
                    offsetX = new byte[layerCount];
                offsetY = toByteArray(reserveBytes);
                if (null == offsetY || offsetY.length == 0) {
                    offsetY = new byte[layerCount];
                }
                // The scratch lists are instance fields reused on the next parse, so they are
                // cleared here.
                startList.removeAllElements();
                midValueList.removeAllElements();
                valueList.removeAllElements();
                endList.removeAllElements();
                frameXList.removeAllElements();
                offsetYList.removeAllElements();
                reserveBytes.removeAllElements();
            }

            // One byte here is read and discarded.
            dis.readByte();
            // Each block is a signed length byte followed by that many bytes; a negative length
            // throws and aborts the parse before initialized is set.
            int header = dis.readByte();
            segmentData[0] = new byte[header];
            for (int lh = 0; lh < header; lh++) {
                segmentData[0][lh] = dis.readByte();
            }
            header = dis.readByte();
            segmentData[1] = new byte[header];
            for (int lh = 0; lh < header; lh++) {
                segmentData[1][lh] = dis.readByte();
            }
            header = dis.readByte();
            segmentData[3] = new byte[header];
            for (int lh = 0; lh < header; lh++) {
                segmentData[3][lh] = dis.readByte();
            }
            // Frames are usable from here even if the trailing counts are missing.
            initialized = true;
            try {
                // Fallback counts of block length minus 7, kept if the stream ends before the
                // stored counts below; a 10-byte block gives 3.
                frameCounts[0] = (byte) (segmentData[0].length - 7);
                frameCounts[1] = (byte) (segmentData[1].length - 7);
                frameCounts[2] = (byte) (segmentData[3].length - 7);
                frameCounts[3] = (byte) (segmentData[3].length - 7);
            } catch (Exception ex) {

            }
            // the stored counts replace the computed ones
            frameCounts[0] = dis.readByte();
            frameCounts[1] = dis.readByte();
            frameCounts[2] = dis.readByte();
            // Slot 3 repeats slot 2, just as both fallbacks derive from block 3.
            frameCounts[3] = frameCounts[2];
        } catch (Exception ex) {
        } finally {
            try {
                dis.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Converts the collected decimal strings back to bytes; an empty list gives an empty array,
     * and values that came from bytes stay in parseByte's range.
     */
    private static byte[] toByteArray(ItemVector v) {
        byte[] iv = null;
        iv = new byte[v.size()];
        for (int i = 0; i < iv.length; i++) {
            iv[i] = Byte.parseByte((String) v.elementAt(i));
        }
        return iv;
    }

    /**
     * Pausing happens only with a positive delayMillis; starting a pause sets nextFrameTime to now
     * plus the delay, so a delay of 500 at time T resumes at T+500.
     */
    private void setActive(boolean active) {
        if (isPositive(delayMillis)) {
            this.active = active;
            if (this.active) {
                nextFrameTime = System.currentTimeMillis() + delayMillis;
            }
        } else {
            this.active = false;
        }
    }

    /**
     * Maps -1 to mode 3, 0 to mode 1 and anything else to mode 2 without touching durationMillis,
     * so mode 2 uses whatever deadline is already stored.
     */
    public final void setDuration(long duration) {
        if (isZero(compareValues(duration, -1L))) {
            timerMode = 3;
        } else if (isZero(compareValues(duration, 0L))) {
            timerMode = 1;
        } else {
            timerMode = 2;
        }
    }

    public boolean initialized;
    /**
     * Play order as frame indexes into entries, filled by parseData and read by update() at
     * frameIndex.
     */
    public byte[] frameSequence;
    private byte frameIndex;
    /**
     * Index into entries of the frame that paintTop and paintBottom draw.
     */
    private byte currentFrame;
    /**
     * Modes 0 and 1 loop and set finished on each wrap, 2 loops until the durationMillis deadline,
     * and 3 loops with a pause between passes.
     */
    private byte timerMode;
    /**
     * End of the current pause, in epoch milliseconds.
     */
    private long nextFrameTime;
    /**
     * True during a pause; paintTop and paintBottom then draw nothing.
     */
    private boolean active;
    public boolean finished;
    public short effectId;
    /**
     * Set by the two-argument constructor; enables the group split of the sequence in parseData.
     */
    private boolean parseFlags;
    public boolean looping;
    public long elapsedTime;
    /**
     * Passed in as a length; the first constructor turns any value other than -1 or 0 into an
     * absolute deadline.
     */
    public long durationMillis;

    /**
     * Picks the mode from lspeed: -1 gives 3, 0 gives 1, and any other value becomes the deadline
     * now+lspeed with mode 2, so 3000 ends play three seconds after construction. parseFlags stays
     * false.
     */
    public SkillEffect(short id0, long lspeed, int inital, boolean loop) {
        effectId = id0;
        durationMillis = lspeed;
        delayMillis = inital;
        looping = loop;
        // With no cached data this only issues the request; the mode is chosen either way.
        loadSource(null);
        if (isZero(compareOrder(durationMillis, -1L))) {
            timerMode = 0x03;
        } else if (isZero(compareOrder(durationMillis, 0L))) {
            timerMode = 0x01;
        } else {
            durationMillis += System.currentTimeMillis();
            timerMode = 0x02;
        }
    }

    /**
     * Variant without timing: timerMode and delayMillis stay 0, so it loops without pauses; loop
     * sets parseFlags, not looping.
     */
    public SkillEffect(short id0, boolean loop) {
        effectId = id0;
        parseFlags = loop;
        loadSource(null);
    }

    /**
     * Loads nothing; effectId stays 0 until assigned.
     */
    public SkillEffect() {
    }

    /**
     * Returns true once parsed; otherwise it retries loading and reports false even if this
     * attempt parsed, so drawing begins on the following call.
     */
    private boolean isEnabled() {
        if (notZero(initialized ? 1 : 0))
            return initialized;
        loadSource(null);
        return false;
    }

    /**
     * Rebuilds the static tables; called from the static initializer and usable again after
     * clears().
     */
    public static void cinitclone() {
        initConstants();
        initErrorMessages();
        new Bootstrap();
    }

    private static boolean notZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }
    /**
     * Three-way comparison returning -1, 0 or 1; compareTimes and compareOrder compute the same.
     */
    private static int compareValues(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareOrder(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
