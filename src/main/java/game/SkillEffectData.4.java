/*
 * Parses a resource's binary animation data into clip rectangles, frames split into primary and
 * secondary pieces, and a byte frame sequence, then plays and draws them. Constructors get the
 * bytes through loadFromCache, which reads Resources.dataCache and requests the resource when no
 * entry exists, and loadFrames fills the fields and sets initialized. tick moves frameCursor
 * through frameSequence according to playMode and handles the timed pause kept by setRunning.
 * paintBottom and paintBottomFrame draw the frame that tick picked, while paintFrames and
 * paintLayers draw any frame index given to them. The static constants table must exist before any
 * instance is built, because every constructor and most methods index it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Skill effect animation data: clip rectangles, frames made of pieces and a
 * frame sequence, parsed from a cached data blob.
 */
public final class SkillEffectData {

    /**
     * Two console prefixes: index 0 is printed by paintBottom and index 1 by paintBottomFrame,
     * each followed by the resource id.
     */
    private static String[] errorMessages;

    /**
     * Small integers built by initConstants; indices 0 to 9 hold 4, 0, 2, -1, 3, 5, 6, 7, 8 and 1.
     * After clears this is null, so constructors and methods that index it throw
     * NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(112);
        // Runs once when the class is loaded and builds the static tables.
        cinitclone();
    }

    /**
     * Parsed frames: each entry holds the primary and secondary piece lists of one frame.
     */
    public ItemList frames = new ItemList();

    /**
     * Clip rectangles read at the start of the data. When drawing, a piece's width field is the
     * index into this array.
     */
    private ClipRect[] rects;

    /**
     * Key of this effect in Resources.dataCache, used as its decimal string, and the id passed to
     * Resources.getImageEntry.
     */
    public short resourceId;

    /**
     * Set from frameSequence[0] when hasExtra is set. It is also the length of the zero-filled
     * piece value arrays used when their segments are empty.
     */
    public byte pieceCount;

    /**
     * Scratch list for sequence segment 2, kept as decimal strings and emptied again after it is
     * converted into extraData. The lists below work the same way for segments 3 to 8.
     */
    private ItemList extraDataList;

    /**
     * Collects segment 3 for keyframes.
     */
    private ItemList keyframeList;

    /**
     * Four rows. loadFrames fills rows 0, 1 and 3 from three byte-counted blocks near the end of
     * the data and never writes row 2.
     */
    private byte[][] frameData;

    /**
     * Collects segment 4 for sequenceData.
     */
    private ItemList sequenceDataList;

    /**
     * Collects segment 5 for offsets.
     */
    private ItemList offsetList;

    /**
     * Collects segment 6 for flags.
     */
    private ItemList flagList;

    /**
     * Collects segment 7 for primaryPieceValues.
     */
    private ItemList primaryPieceValueList;

    /**
     * Collects segment 8 for secondaryPieceValues.
     */
    private ItemList secondaryPieceValueList;

    /**
     * Pause in milliseconds after a pass of an endless effect; 0 or less disables the pause.
     */
    public int delayMs;

    /**
     * Holds frameSequence[2] when hasExtra is set.
     */
    public byte state;

    /**
     * Holds frameSequence[3] when hasExtra is set.
     */
    public byte mode;

    /**
     * Set by loadFrames after the three frameData blocks are read. isReady keeps retrying the load
     * until it is true.
     */
    public boolean initialized;

    /**
     * Entries of segment 2 other than -1. The arrays below take segments 3 to 8 in the same order
     * as the scratch lists.
     */
    public byte[] extraData;

    public byte[] keyframes;

    public byte[] sequenceData;

    public byte[] offsets;

    public byte[] flags;

    public byte[] primaryPieceValues;

    public byte[] secondaryPieceValues;

    /**
     * Four values taken from the last three bytes of the data; index 3 is a copy of index 2.
     */
    private byte[] limits;

    /**
     * Set by tick when a pass ends in modes 0 and 1, or when the deadline passes in mode 2. tick
     * never clears it.
     */
    public boolean looped;
    public boolean loopable;

    /**
     * True while the pause between passes lasts. During the pause tick only checks resumeTime, and
     * the two bottom paints draw nothing.
     */
    private boolean running;

    /**
     * Frame index that tick takes from frameSequence; paintBottom and paintBottomFrame draw this
     * frame.
     */
    private byte currentFrame;

    /**
     * Wall-clock time in milliseconds at which the pause ends.
     */
    private long resumeTime;

    /**
     * Position in frameSequence; tick advances it by one per call.
     */
    private byte frameCursor;

    /**
     * Each entry is read as a short and narrowed to a byte, so only its low 8 bits are kept. When
     * hasExtra is set, the same array also carries the segmented data.
     */
    public byte[] frameSequence;

    /**
     * Set only by the two-argument constructor. When it is false, loadFrames does not split the
     * sequence into segments.
     */
    private boolean hasExtra;

    /**
     * Holds the duration as passed. In timed mode the constructor turns it into an absolute
     * System.currentTimeMillis deadline.
     */
    public long timeoutMs;

    /**
     * 0 unless set. It is 3 for duration -1, 1 for duration 0 and 2 for any other duration, and
     * tick branches on it.
     */
    private byte playMode;

    public long timestamp;

    /**
     * Reads, in order: a rect count with five unsigned bytes per rect, a short frame count with
     * each frame's pieces, the byte frame sequence, one skipped byte, three byte-counted frameData
     * blocks and three limit bytes. Null data does nothing. Any read failure returns quietly and
     * keeps whatever was parsed up to that point.
     */
    private void loadFrames(byte[] data) {
        DataInputStream stream;
        int rectCount;
        int frameCount;
        int sequenceLength;
        int firstCount;
        int secondCount;
        int thirdCount;
        short firstValue;
        short secondValue;
        if (isPresent(data)) {
            stream = null;
            try {
                // Cleared first so that a reload replaces earlier frames instead of appending to
                // them.
                frames.removeAllElements();
                rects = null;
                // readByte is signed, so a count byte above 127 gives a negative size; the array
                // creation then throws NegativeArraySizeException, which the outer catch swallows.
                rectCount = (stream = new DataInputStream(
                        new ByteArrayInputStream(data))).readByte();
                rects = new ClipRect[rectCount];
                for (int i = constants[1]; !isGreaterOrEqual(i, rectCount); ++i) {
                    rects[i] = new ClipRect(stream.readUnsignedByte(), stream
                            .readUnsignedByte(), stream.readUnsignedByte(),
                            stream.readUnsignedByte(), stream.readUnsignedByte());
                }
                frameCount = stream.readShort();
                for (int i = constants[1]; !isGreaterOrEqual(i, frameCount); ++i) {
                    // Each piece takes two shorts and three bytes, seven bytes in all.
                    int pieceTotal = stream.readByte();
                    ItemList primaryPieces = new ItemList();
                    ItemList secondaryPieces = new ItemList();
                    for (int j = constants[1]; !isGreaterOrEqual(j,
                                                                 pieceTotal); ++j) {
                        firstValue = stream.readShort();
                        secondValue = stream.readShort();
                        FramePiece piece = new FramePiece(firstValue, secondValue, stream
                                .readByte());
                        piece.layer = stream.readByte();
                        piece.flags = stream.readByte();
                        // Flag 0 puts the piece in the primary list, drawn by paintFrames and
                        // paintBottom. Any other value puts it in the secondary list, drawn by
                        // paintLayers and paintBottomFrame.
                        if (isZero(piece.flags)) {
                            primaryPieces.addElement(piece);
                        } else {
                            secondaryPieces.addElement(piece);
                        }
                    }
                    // Values stored in frameSequence index into this frames list.
                    frames.addElement(new FrameParts(primaryPieces, secondaryPieces));
                }
                // The sequence length is unsigned, so the sequence can hold up to 255 entries.
                sequenceLength = stream.readUnsignedByte();
                frameSequence = new byte[sequenceLength];
                // Segment counter for splitting the sequence: entries before the first -1 form
                // segment 0, and each -1 starts the next segment.
                int segment = constants[1];
                for (int i2 = constants[1]; !isGreaterOrEqual(i2,
                                                              sequenceLength); ++i2) {
                    frameSequence[i2] = (byte) stream.readShort();
                    // Example with hasExtra and the sequence 4, -1, 9, -1, 1, 2, -1: 4 is in
                    // segment 0 and 9 in segment 1, and neither feeds a list. 1 and 2 go to
                    // extraDataList, and the last -1 moves the counter to segment 3.
                    if (isNonZero(hasExtra ? 1 : 0)) {
                        if (isEqual(segment, constants[2])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            // Values are stored as decimal strings and parsed back by toByteArray.
                            extraDataList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[4])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            keyframeList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[0])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            sequenceDataList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[5])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            offsetList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[6])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            flagList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[7])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            primaryPieceValueList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        if (isEqual(segment, constants[8])
                                && isNotEqual(frameSequence[i2],
                                              constants[3])) {
                            secondaryPieceValueList.addElement(String
                                    .valueOf(frameSequence[i2]));
                        }
                        // a -1 entry closes the current segment
                        if (isEqual(frameSequence[i2], constants[3])) {
                            ++segment;
                        }
                    }
                }
                // These are fixed positions in the raw sequence and ignore segment markers. With
                // the example above, pieceCount is 4, state is 9 and mode is -1.
                if (isNonZero(hasExtra ? 1 : 0)) {
                    pieceCount = frameSequence[constants[1]];
                    state = frameSequence[constants[2]];
                    mode = frameSequence[constants[4]];
                    extraData = toByteArray(extraDataList);
                    keyframes = toByteArray(keyframeList);
                    sequenceData = toByteArray(sequenceDataList);
                    offsets = toByteArray(offsetList);
                    flags = toByteArray(flagList);
                    primaryPieceValues = toByteArray(primaryPieceValueList);
                    // When the segment is empty, a zero-filled array of pieceCount entries is used
                    // instead. A negative pieceCount throws here and ends the parse.
                    if (!isPresent(primaryPieceValues) || isZero(primaryPieceValues.length)) {
                        primaryPieceValues = new byte[pieceCount];
                    }
                    secondaryPieceValues = toByteArray(secondaryPieceValueList);
                    if (!isPresent(secondaryPieceValues) || isZero(secondaryPieceValues.length)) {
                        secondaryPieceValues = new byte[pieceCount];
                    }
                    // The lists are emptied so that the next load starts with fresh segments.
                    extraDataList.removeAllElements();
                    keyframeList.removeAllElements();
                    sequenceDataList.removeAllElements();
                    offsetList.removeAllElements();
                    flagList.removeAllElements();
                    primaryPieceValueList.removeAllElements();
                    secondaryPieceValueList.removeAllElements();
                }
                // One byte is read and discarded.
                stream.readByte();
                firstCount = stream.readByte();
                // The counts are signed bytes. The three blocks go to frameData rows 0, 1 and 3.
                frameData[constants[1]] = new byte[firstCount];
                for (int i = constants[1]; !isGreaterOrEqual(i,
                                                             firstCount); ++i) {
                    frameData[constants[1]][i] = stream.readByte();
                }
                secondCount = stream.readByte();
                frameData[constants[9]] = new byte[secondCount];
                for (int i = constants[1]; !isGreaterOrEqual(i,
                                                             secondCount); ++i) {
                    frameData[constants[9]][i] = stream.readByte();
                }
                thirdCount = stream.readByte();
                frameData[constants[4]] = new byte[thirdCount];
                for (int i = constants[1]; !isGreaterOrEqual(i,
                                                             thirdCount); ++i) {
                    frameData[constants[4]][i] = stream.readByte();
                }
                // Set before the limit bytes are read, so data that ends at this point still
                // counts as loaded even though the limit reads below fail.
                initialized = constants[9] != 0;
                try {
                    // Provisional limits are block length minus 7, and indices 2 and 3 both use
                    // row 3. For a 10-byte block this gives 3.
                    limits[constants[1]] = (byte) (frameData[constants[1]].length
                            - constants[7]);
                    limits[constants[9]] = (byte) (frameData[constants[9]].length
                            - constants[7]);
                    limits[constants[2]] = (byte) (frameData[constants[4]].length
                            - constants[7]);
                    limits[constants[4]] = (byte) (frameData[constants[4]].length
                            - constants[7]);
                } catch (Exception e) {
                    // the values read below take over
                }
                // The stored limit bytes replace the provisional values, and index 3 copies index
                // 2.
                limits[constants[1]] = stream.readByte();
                limits[constants[9]] = stream.readByte();
                limits[constants[2]] = stream.readByte();
                limits[constants[4]] = limits[constants[2]];
            } catch (Exception e) {
                return;
            } finally {
                try {
                    // Runs whether the parse succeeded or failed, so the stream is closed either
                    // way.
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * A duration of -1 plays endlessly, 0 plays once and any other value plays
     * until that many milliseconds from now.
     */
    public SkillEffectData(short resourceId, long duration, int delayMs,
                       boolean loopable) {
        new ItemList();
        // Same field setup as the other two constructors. resourceId and loopable get defaults
        // here and are overwritten below.
        frameData = new byte[constants[0]][];
        new ItemList();
        this.resourceId = (short) constants[1];
        playMode = (byte) constants[1];
        limits = new byte[constants[0]];
        this.loopable = constants[1] != 0;
        extraDataList = new ItemList();
        keyframeList = new ItemList();
        sequenceDataList = new ItemList();
        offsetList = new ItemList();
        flagList = new ItemList();
        primaryPieceValueList = new ItemList();
        secondaryPieceValueList = new ItemList();
        new ItemList();
        this.resourceId = resourceId;
        timeoutMs = duration;
        this.delayMs = delayMs;
        this.loopable = loopable;
        // Loads before the mode is chosen. If nothing is cached yet, the effect stays unready and
        // isReady retries on each paint.
        loadFromCache(null);
        // Example: duration 1500 gives mode 2 with timeoutMs set to now plus 1500. Duration -1
        // gives mode 3 and 0 gives mode 1, and both keep timeoutMs as passed.
        if (isZero(compareLongSigns(duration, -1L))) {
            playMode = (byte) constants[4];
        } else {
            if (isZero(compareLongSigns(duration, 0L))) {
                playMode = (byte) constants[9];
            } else {
                // Turns the relative duration into an absolute deadline that tick compares with
                // the clock.
                timeoutMs += System.currentTimeMillis();
                playMode = (byte) constants[2];
            }
        }
    }

    /**
     * Builds an effect without a play duration, so playMode stays 0. hasExtra decides whether
     * loadFrames splits the sequence into the segment arrays.
     */
    public SkillEffectData(short resourceId, boolean hasExtra) {
        new ItemList();
        frameData = new byte[constants[0]][];
        new ItemList();
        this.resourceId = (short) constants[1];
        playMode = (byte) constants[1];
        limits = new byte[constants[0]];
        loopable = constants[1] != 0;
        extraDataList = new ItemList();
        keyframeList = new ItemList();
        sequenceDataList = new ItemList();
        offsetList = new ItemList();
        flagList = new ItemList();
        primaryPieceValueList = new ItemList();
        secondaryPieceValueList = new ItemList();
        new ItemList();
        this.resourceId = resourceId;
        this.hasExtra = hasExtra;
        // Loads at once if the data is already cached.
        loadFromCache(null);
    }

    /**
     * Builds an effect with resourceId 0 and does not load it; loading is first tried when isReady
     * calls loadFromCache.
     */
    public SkillEffectData() {
        new ItemList();
        frameData = new byte[constants[0]][];
        new ItemList();
        resourceId = (short) constants[1];
        playMode = (byte) constants[1];
        limits = new byte[constants[0]];
        loopable = constants[1] != 0;
        extraDataList = new ItemList();
        keyframeList = new ItemList();
        sequenceDataList = new ItemList();
        offsetList = new ItemList();
        flagList = new ItemList();
        primaryPieceValueList = new ItemList();
        secondaryPieceValueList = new ItemList();
        new ItemList();
    }

    /**
     * Starts or ends the pause; without a positive delay the effect never pauses.
     */
    private void setRunning(boolean status) {
        // Example: with delayMs 500 and status true, resumeTime becomes now plus 500. With delayMs
        // 0, running is forced to false whatever status is.
        if (isPositive(delayMs)) {
            this.running = status;
            if (isNonZero(this.running ? 1 : 0)) {
                resumeTime = (System.currentTimeMillis() + delayMs);
            }
        } else {
            this.running = constants[1] != 0;
        }
    }

    /**
     * Returns whether the data is loaded; if not, asks the cache again.
     */
    private boolean isReady() {
        // Once loaded, no further cache lookups are made.
        if (isNonZero(initialized ? 1 : 0)) {
            return constants[9] != 0;
        }
        // Even when this retry succeeds, the method returns false for this call; the next call
        // sees initialized.
        loadFromCache(null);
        return constants[1] != 0;
    }

    /**
     * Advances the frame cursor according to the play mode, or ends the pause
     * once its resume time has passed.
     */
    public final void tick() {
        // Nothing happens until frames have been parsed.
        if (isPositive(frames.size())) {
            try {
                // While paused, only the resume check runs, so the cursor stays where it is.
                if (isZero(running ? 1 : 0)) {
                    byte currentMode = this.playMode;
                    // The branch values 0, 1, 2 and 3 match playMode; any other mode leaves the
                    // cursor unchanged.
                    if (isNotEqual(currentMode,
                                   ((7 ^ 102) & ~(211 ^ 178)))) {
                        if (isNotEqual(currentMode, " ".length())) {
                            if (isNotEqual(currentMode, "  ".length())) {
                                if (isNotEqual(currentMode, "   ".length())) {
                                } else {
                                    // Mode 3: at the end of a pass the cursor returns to 0, and
                                    // setRunning(true) starts the pause when delayMs is positive.
                                    frameCursor += constants[9];
                                    if (isGreater(frameCursor,
                                                  frameSequence.length)) {
                                        frameCursor = (byte) constants[1];
                                        setRunning(constants[9] != 0);
                                    }
                                    currentFrame = frameSequence[frameCursor];
                                }
                            } else {
                                // Mode 2: keeps cycling and sets looped once the clock passes
                                // timeoutMs. For example, with deadline 5000 and clock 5001,
                                // compareLong returns -1.
                                frameCursor += constants[9];
                                if (isNegative(compareLong(timeoutMs
                                                                   - System
                                                                           .currentTimeMillis(),
                                                           0L))) {
                                    looped = constants[9] != 0;
                                }
                                if (isGreater(frameCursor,
                                              frameSequence.length)) {
                                    frameCursor = (byte) constants[1];
                                }
                                currentFrame = frameSequence[frameCursor];
                            }
                        } else {
                            // Mode 1: every wrap sets looped, and cycling continues.
                            frameCursor += constants[9];
                            if (isGreater(frameCursor, frameSequence.length)) {
                                frameCursor = (byte) constants[1];
                                looped = constants[9] != 0;
                            }
                            currentFrame = frameSequence[frameCursor];
                        }
                    } else {
                        // Mode 0 advances and wraps the same way as mode 1.
                        frameCursor += constants[9];
                        if (isGreater(frameCursor, frameSequence.length)) {
                            looped = constants[9] != 0;
                            frameCursor = (byte) constants[1];
                        }
                        currentFrame = frameSequence[frameCursor];
                    }
                } else {
                    // Ends the pause once resumeTime is behind the clock; setRunning(false) clears
                    // running.
                    if (isNegative(compareLong(resumeTime
                                                       - System.currentTimeMillis(),
                                               0L))) {
                        setRunning(constants[1] != 0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds constants and errorMessages; calling it after clears restores both tables.
     */
    public static void cinitclone() {
        // Must come first, because initErrorMessages sizes its array from constants[2].
        initConstants();
        initErrorMessages();
        new Initializer();
    }

    /**
     * Loads the frames from the cached data of this resource, registering a
     * cache entry and requesting the resource when there is none yet.
     */
    private void loadFromCache(byte[] data) {
        CachedData cached;
        try {
            // The lookup key is the decimal string of resourceId.
            if (isPresent(cached = (CachedData) Resources.dataCache.get(String
                                                                     .valueOf(resourceId)))) {
                // An entry without data yet, such as the placeholder put below, leaves data as
                // passed; every caller in this class passes null.
                if (isPresent(cached.data)) {
                    data = cached.data;
                }
            }
            // Only a missing entry triggers a request. Later calls find the placeholder and do not
            // request the resource again.
            if (isNull(cached)) {
                cached = new CachedData();
                Resources.dataCache.put(String.valueOf(resourceId), cached);
                ResourceLoader.getInstance().requestResource(resourceId);
                System.currentTimeMillis();
            }
            if (isPresent(data)) {
                // Empty arrays are skipped, as well as null.
                if (isPositive(data.length)) {
                    loadFrames(data);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the play mode from a duration (-1 endless, 0 once, else timed)
     * without changing the timeout.
     */
    public final void setDuration(long duration) {
        // Unlike the constructor, this leaves timeoutMs unchanged, so mode 2 compares against
        // whatever deadline is already stored.
        if (isZero(compareLongValues(duration, -1L))) {
            playMode = (byte) constants[4];
        } else {
            if (isZero(compareLongValues(duration, 0L))) {
                playMode = (byte) constants[9];
            } else {
                playMode = (byte) constants[2];
            }
        }
    }

    /**
     * Draws the primary pieces of the given frame; a direction of 2 or 6
     * mirrors the frame horizontally.
     */
    public final void paintFrames(GameGraphics surface, int screenX,
                                                   int screenY, int frameIndex, int digit) {
        FrameParts frame;
        ItemList pieces;
        int pieceIndex;
        if (isNonZero(isReady() ? 1 : 0)) {
            // Indices at or past the frame count draw nothing.
            if (isLess(frameIndex, frames.size())) {
                frame = (FrameParts) frames.elementAt(frameIndex);
                try {
                    pieces = frame.primaryPieces;
                    pieceIndex = constants[1];
                    for (; !isGreaterOrEqual(pieceIndex, pieces.size());
                         pieceIndex++) {
                        FramePiece piece = (FramePiece) pieces
                                .elementAt(pieceIndex);
                        // The piece's width field selects the clip rectangle.
                        ClipRect srcRect = rects[piece.width];
                        ImageEntry entry;
                        // Pieces are skipped while the image for this resource is not available.
                        if (isPresent(entry = Resources.getImageEntry(resourceId))
                                && isPresent(entry.image)) {
                            int textureX = piece.x;
                            int srcClipW = srcRect.width;
                            int srcClipH = srcRect.height;
                            int srcX = srcRect.x;
                            int srcY = srcRect.y;
                            int imgWidth = entry.image.getWidth();
                            int imgHeight = entry.image.getHeight();
                            // Fits the source region to the image: an origin past the edge moves
                            // to 0, then the size is cut to fit. Example: with an image 64 wide, a
                            // rect at x 50 with width 20 gets width 14.
                            if (isGreater(srcX, imgWidth)) {
                                srcX = constants[1];
                            }
                            if (isGreater(srcY, imgHeight)) {
                                srcY = constants[1];
                            }
                            if (isGreater(srcX + srcClipW, imgWidth)) {
                                srcClipW = imgWidth - srcX;
                            }
                            if (isGreater(srcY + srcClipH, imgHeight)) {
                                srcClipH = imgHeight - srcY;
                            }
                            int srcRotation;
                            // Pieces with layer 1 are drawn with transform 2, and all others with
                            // 0.
                            if (isEqual(piece.layer, constants[9])) {
                                srcRotation = constants[2];
                            } else {
                                srcRotation = constants[1];
                            }
                            // Direction 2 or 6 swaps transforms 0 and 2 and mirrors the offset
                            // around screenX. For example, x 10 with width 20 becomes -30, so the
                            // piece spans screenX-30 to screenX-10.
                            if (!isNotEqual(digit, constants[2]) || isEqual(digit, constants[6])) {
                                if (isEqual(srcRotation, constants[2])) {
                                    srcRotation = constants[1];
                                } else {
                                    srcRotation = constants[2];
                                }
                                textureX = -(textureX + srcClipW);
                            }
                            // The destination is the screen point plus the piece offsets, with the
                            // piece's height field used as the y offset; anchor 0 is passed.
                            surface.drawRegion(entry.image, srcX,
                                                            srcY,
                                                            srcClipW,
                                                            srcClipH,
                                                            srcRotation,
                                                            screenX + textureX,
                                                            screenY + piece.height,
                                                            constants[1]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1; compareLongValues and compareLongSigns compute
     * the same result.
     */
    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Draws the secondary pieces of the given frame; a direction of 2 or 6
     * mirrors the frame horizontally.
     */
    public final void paintLayers(GameGraphics surface, int screenX,
                                                   int screenY, int frameIndex, int digit) {
        FrameParts frame;
        ItemList pieces;
        int pieceIndex;
        if (isNonZero(isReady() ? 1 : 0)) {
            // Indices at or past the frame count draw nothing.
            if (isLess(frameIndex, frames.size())) {
                frame = (FrameParts) frames.elementAt(frameIndex);
                try {
                    // Uses the secondary pieces; every other step matches paintFrames.
                    pieces = frame.secondaryPieces;
                    pieceIndex = constants[1];
                    for (; !isGreaterOrEqual(pieceIndex, pieces.size());
                         pieceIndex++) {
                        FramePiece piece = (FramePiece) pieces
                                .elementAt(pieceIndex);
                        ClipRect srcRect = rects[piece.width];
                        ImageEntry entry;
                        if (isPresent(entry = Resources.getImageEntry(resourceId))
                                && isPresent(entry.image)) {
                            int textureX = piece.x;
                            int srcClipW = srcRect.width;
                            int srcClipH = srcRect.height;
                            int srcX = srcRect.x;
                            int srcY = srcRect.y;
                            int imgWidth = entry.image.getWidth();
                            int imgHeight = entry.image.getHeight();
                            if (isGreater(srcX, imgWidth)) {
                                srcX = constants[1];
                            }
                            if (isGreater(srcY, imgHeight)) {
                                srcY = constants[1];
                            }
                            if (isGreater(srcX + srcClipW, imgWidth)) {
                                srcClipW = imgWidth - srcX;
                            }
                            if (isGreater(srcY + srcClipH, imgHeight)) {
                                srcClipH = imgHeight - srcY;
                            }
                            int srcRotation;
                            if (isEqual(piece.layer, constants[9])) {
                                srcRotation = constants[2];
                            } else {
                                srcRotation = constants[1];
                            }
                            // Same direction rule as paintFrames: digit 2 or 6 swaps the transform
                            // and mirrors the x offset around screenX.
                            if (!isNotEqual(digit, constants[2]) || isEqual(digit, constants[6])) {
                                if (isEqual(srcRotation, constants[2])) {
                                    srcRotation = constants[1];
                                } else {
                                    srcRotation = constants[2];
                                }
                                textureX = -(textureX + srcClipW);
                            }
                            surface.drawRegion(entry.image, srcX,
                                                            srcY,
                                                            srcClipW,
                                                            srcClipH,
                                                            srcRotation,
                                                            screenX + textureX,
                                                            screenY + piece.height,
                                                            constants[1]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean isGreater(int int1, int int2) {
        return int1 > int2;
    }

    /**
     * Parses each decimal string back into a byte. An empty list gives an empty array, never null.
     */
    private static byte[] toByteArray(ItemList list) {
        byte[] result = null;
        result = new byte[list.size()];
        int i = constants[1];
        for (; !isGreaterOrEqual(i, result.length); i++) {
            result[i] = Byte.parseByte((String) list.elementAt(i));
        }
        return result;
    }

    private static boolean isNull(Object obj3) {
        return obj3 == null;
    }

    /**
     * Draws the primary pieces of the current sequence frame unless paused.
     */
    public final void paintBottom(GameGraphics surface, int screenX,
                                                   int screenY) {
        FrameParts frame;
        ItemList pieces;
        int pieceIndex;
        try {
            if (isNonZero(isReady() ? 1 : 0)) {
                // Draws nothing while paused between passes.
                if (!isNonZero(running ? 1 : 0)) {
                    // currentFrame is the value tick last took from frameSequence.
                    if (isLess(currentFrame, frames.size())) {
                        frame = (FrameParts) frames.elementAt(currentFrame);
                        pieces = frame.primaryPieces;
                        pieceIndex = constants[1];
                        for (; !isGreaterOrEqual(pieceIndex, pieces
                                .size()); pieceIndex++) {
                            FramePiece piece = (FramePiece) pieces
                                    .elementAt(pieceIndex);
                            ClipRect srcRect = rects[piece.width];
                            ImageEntry entry;
                            if (isPresent(entry = Resources.getImageEntry(resourceId))
                                    && isPresent(entry.image)) {
                                // No direction mirroring here, unlike paintFrames; offsets are
                                // always added as stored.
                                short textureX = piece.x;
                                int srcClipW = srcRect.width;
                                int srcClipH = srcRect.height;
                                int srcX = srcRect.x;
                                int srcY = srcRect.y;
                                if (isGreater(srcX, entry.image.getWidth())) {
                                    srcX = constants[1];
                                }
                                if (isGreater(srcY, entry.image.getHeight())) {
                                    srcY = constants[1];
                                }
                                if (isGreater(srcX + srcClipW,
                                              entry.image.getWidth())) {
                                    srcClipW = entry.image.getWidth()
                                            - srcX;
                                }
                                if (isGreater(srcY + srcClipH,
                                              entry.image.getHeight())) {
                                    srcClipH = entry.image.getHeight()
                                            - srcY;
                                }
                                Image texture = entry.image;
                                int srcRotation;
                                if (isEqual(piece.layer,
                                            constants[9])) {
                                    srcRotation = constants[2];
                                } else {
                                    srcRotation = constants[1];
                                }
                                surface.drawRegion(texture,
                                                                srcX,
                                                                srcY,
                                                                srcClipW,
                                                                srcClipH,
                                                                srcRotation,
                                                                screenX
                                                                        + textureX,
                                                                screenY
                                                                        +
                                                                        piece.height,
                                                                constants[1]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After any failure while drawing, prints errorMessages[0] followed by the resource
            // id.
            System.err.println(errorMessages[constants[1]]
                                       + resourceId);
        }
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static int compareLongValues(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * Reads constants, so it must run after initConstants.
     */
    private static void initErrorMessages() {
        errorMessages = new String[constants[2]];
        errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Draws the secondary pieces of the current sequence frame unless paused.
     */
    public final void paintBottomFrame(GameGraphics surface,
                                                        int screenX, int screenY) {
        FrameParts frame;
        ItemList pieces;
        int pieceIndex;
        try {
            if (isNonZero(isReady() ? 1 : 0)) {
                if (!isNonZero(running ? 1 : 0)) {
                    if (isLess(currentFrame, frames.size())) {
                        frame = (FrameParts) frames.elementAt(currentFrame);
                        // Uses the secondary pieces; every other step matches paintBottom.
                        pieces = frame.secondaryPieces;
                        pieceIndex = constants[1];
                        for (; !isGreaterOrEqual(pieceIndex, pieces
                                .size()); pieceIndex++) {
                            FramePiece piece = (FramePiece) pieces
                                    .elementAt(pieceIndex);
                            ClipRect srcRect = rects[piece.width];
                            ImageEntry entry;
                            if (isPresent(entry = Resources.getImageEntry(resourceId))
                                    && isPresent(entry.image)) {
                                short textureX = piece.x;
                                int srcClipW = srcRect.width;
                                int srcClipH = srcRect.height;
                                int srcX = srcRect.x;
                                int srcY = srcRect.y;
                                if (isGreater(srcX, entry.image.getWidth())) {
                                    srcX = constants[1];
                                }
                                if (isGreater(srcY, entry.image.getHeight())) {
                                    srcY = constants[1];
                                }
                                if (isGreater(srcX + srcClipW,
                                              entry.image.getWidth())) {
                                    srcClipW = entry.image.getWidth()
                                            - srcX;
                                }
                                if (isGreater(srcY + srcClipH,
                                              entry.image.getHeight())) {
                                    srcClipH = entry.image.getHeight()
                                            - srcY;
                                }
                                Image texture = entry.image;
                                int srcRotation;
                                if (isEqual(piece.layer,
                                            constants[9])) {
                                    srcRotation = constants[2];
                                } else {
                                    srcRotation = constants[1];
                                }
                                surface.drawRegion(texture,
                                                                srcX,
                                                                srcY,
                                                                srcClipW,
                                                                srcClipH,
                                                                srcRotation,
                                                                screenX
                                                                        + textureX,
                                                                screenY
                                                                        +
                                                                        piece.height,
                                                                constants[1]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After any failure while drawing, prints errorMessages[1] followed by the resource
            // id.
            System.err.println(errorMessages[constants[9]]
                                       + resourceId);
        }
    }

    private static void initConstants() {
        constants = new int[10];
        // Since + binds tighter than ^, this is 143 ^ 139, which gives 4.
        constants[0] = 100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80;
        // Both sides are 14, so 14 & ~14 gives 0.
        constants[1] = (36 ^ 42) & ~(182 ^ 184);
        constants[2] = "  ".length();
        constants[3] = -" ".length();
        constants[4] = "   ".length();
        // 92 ^ 89 gives 5.
        constants[5] = 90 ^ 6 ^ (245 ^ 172);
        constants[6] = 138 ^ 140;
        constants[7] = 81 ^ 86;
        constants[8] = 49 ^ 57;
        constants[9] = " ".length();
    }

    private static boolean isPresent(Object obj) {
        return obj != null;
    }

    private static int compareLongSigns(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isNotEqual(int int1, int int2) {
        return int1 != int2;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isGreaterOrEqual(int int1, int int2) {
        return int1 >= int2;
    }

    private static boolean isEqual(int int1, int int2) {
        return int1 == int2;
    }

    private static boolean isLess(int int1, int int2) {
        return int1 < int2;
    }

    /**
     * Drops both static tables. Until cinitclone runs again, creating or using an instance throws
     * NullPointerException when constants is read.
     */
    public static void clears() {
        errorMessages = null;
        constants = null;
    }
}
