/*
 * Plays a frame-based sprite effect whose layout is read from a binary blob fetched through
 * ResourceManager's data cache. Loading goes from a constructor to loadResource to parseData,
 * which fills clip rectangles, groups of drawable parts, the playback sequence and trailing rows.
 * Until the bytes arrive, isReady keeps retrying the load and every paint method draws nothing.
 * advance steps a cursor through the sequence according to a state chosen from the timeout: states
 * 0 and 1 loop and flag completion, state 2 loops until a wall-clock expiry, and state 3 pauses
 * delayMs between cycles. The paint methods draw the parts of either a caller-chosen group or the
 * current one, each part's source rectangle clamped to the image.
 */
package v;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
    public boolean loop;
    private boolean preloaded;
    public boolean initialized;
    /**
     * Holds one EffectFrame per group read by parseData, in file order; group indexes in sequence
     * and the groupIdx arguments of the paint methods refer to positions in this list.
     */
    public DataList groups = new DataList();
    /**
     * Scratch lists, one per section of the sequence, filled with decimal strings only when
     * preloaded is true; parseData converts them into the public byte arrays and then empties
     * them.
     */
    private DataList cValues;
    private DataList rValues;
    private DataList gValues;
    private DataList hValues;
    private DataList dValues;
    private DataList eValues;
    private DataList bValues;
    /**
     * Index into sequence, read as unsigned with & 0xFF so up to 255 entries can be addressed;
     * advance moves it on by one per call and wraps it to 0 at the end.
     */
    private byte frameCursor;
    public boolean looped;
    /**
     * Group index taken from sequence[frameCursor]; paintCurrent and paintCurrentBack draw this
     * group and draw nothing when it is out of range.
     */
    private byte currentGroup;
    /**
     * Sized by constants[0], which is 4; parseData fills rows 0, 1 and 3 from the blob.
     */
    private byte[][] dataRows = new byte[constants[0]][];
    /**
     * Absolute wall-clock deadline in milliseconds for state 2; the timed constructor turns a
     * relative timeout into now plus timeout.
     */
    public long expireTime;
    public byte tag;
    public byte flag;
    /**
     * Four offsets taken from the trailing bytes of the blob, falling back to row lengths minus 7
     * when those bytes cannot be read.
     */
    private byte[] frameOffsets;
    public byte elementCount;
    /**
     * Playback mode 0 to 3 that advance switches on; the timed constructor and setTimeout map a
     * timeout of -1 to 3, 0 to 1 and anything else to 2, and the other constructors leave it at 0.
     */
    private byte state;
    /**
     * While active is true the effect is paused: advance does not move the cursor and the
     * current-group paint methods draw nothing until System.currentTimeMillis() passes this
     * deadline.
     */
    private long deadline;
    public int delayMs;
    public long startMillis;
    private boolean active;
    public short resourceId;
    /**
     * Source rectangles in the shared image, indexed by each part's originZ; an index out of range
     * throws inside a paint loop and is caught there, ending that draw.
     */
    private ClipRect[] rects;
    public byte[] eBytes;
    public byte[] hBytes;
    public byte[] sequence;
    public byte[] bBytes;
    public byte[] dBytes;
    public byte[] gBytes;
    public byte[] cBytes;
    public byte[] rBytes;
    private static String[] errorMessages;
    /**
     * Filled by initConstants: indexes 0 to 9 hold 4, 0, 2, -1, 3, 5, 6, 7, 8 and 1; almost every
     * branch and index in the class reads from here.
     */
    private static int[] constants;

    static {
        // Runs once at class load; cinitclone must set constants before any constructor runs,
        // since constructors read constants[0] and constants[1].
        Static.regClass(112);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Draws the frontParts of group groupIdx at (x, y), returning without drawing if the data is
     * not loaded or the index is past the end of groups. Each part is cut from the image of
     * resourceId at its rectangle and placed at its originX, originY offset. A mode of 2 or 6
     * mirrors the whole group horizontally: each part's transform flips between 0 and 2 and its x
     * becomes -(originX + width), so a part at originX 10 with width 20 lands at x - 30.
     */
    public final void paintForeground(GraphicsContext graphics, int x, int y, int groupIdx, int mode) {
        if (!isNonZero(this.isReady() ? 1 : 0)) return;
        if (!SkillEffect.isLess(groupIdx, this.groups.size())) return;
        EffectFrame group = (EffectFrame)this.groups.elementAt(groupIdx);
        try {
            DataList storedDataList = group.frontParts;
            for (int i = constants[1]; !SkillEffect.isAtLeast(i, storedDataList.size()); ++i) {
                EffectPart storedData = (EffectPart)storedDataList.elementAt(i);
                ClipRect rect = this.rects[storedData.originZ];
                // The image is looked up per part, so when the lookup or its image is null that
                // part is skipped and the loop goes on.
                ImageEntry entry = ResourceManager.getImage(this.resourceId);
                if (!SkillEffect.isNotNull(entry)) continue;
                if (!SkillEffect.isNotNull(entry.image)) continue;
                int adjustedX = storedData.originX;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                int imageWidth = entry.image.getWidth();
                int imageHeight = entry.image.getHeight();
                // Clamps the source rectangle to the image: an origin beyond the edge restarts at
                // 0, then the size is cut to what fits, e.g. srcX 90 and width 20 on a 100-pixel
                // image draws 10 pixels.
                if (SkillEffect.isGreater(srcX, imageWidth)) {
                    srcX = constants[1];
                }
                if (SkillEffect.isGreater(srcY, imageHeight)) {
                    srcY = constants[1];
                }
                if (SkillEffect.isGreater(srcX + width, imageWidth)) {
                    width = imageWidth - srcX;
                }
                if (SkillEffect.isGreater(srcY + height, imageHeight)) {
                    height = imageHeight - srcY;
                }
                // Parts with mode 1 are drawn with transform 2, all others with transform 0.
                int sprMode = SkillEffect.isEqual(storedData.mode, constants[9]) ? constants[2] : constants[1];
                int positionX = adjustedX;
                // True when mode is 2 or 6.
                if (!SkillEffect.notEqual(mode, constants[2]) || SkillEffect.isEqual(mode, constants[6])) {
                    int n;
                    if (SkillEffect.isEqual(sprMode, constants[2])) {
                        n = constants[1];
                    } else {
                        n = constants[2];
                    }
                    sprMode = n;
                    positionX = -(adjustedX + width);
                }
                graphics.drawRegion(entry.image, srcX, srcY, width, height, sprMode, x + positionX, y + storedData.originY, constants[1]);
            }
        }
        catch (Exception e) {
            // Any exception, such as an originZ past the rects array, stops drawing the remaining
            // parts and is only printed.
            e.printStackTrace();
        }
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Same as paintForeground, including mirroring and clamping, but walks the group's backParts
     * list.
     */
    public final void paintBackground(GraphicsContext graphics, int x, int y, int groupIdx, int mode) {
        if (!isNonZero(this.isReady() ? 1 : 0)) return;
        if (!SkillEffect.isLess(groupIdx, this.groups.size())) return;
        EffectFrame group = (EffectFrame)this.groups.elementAt(groupIdx);
        try {
            DataList storedDataList = group.backParts;
            for (int i = constants[1]; !SkillEffect.isAtLeast(i, storedDataList.size()); ++i) {
                EffectPart storedData = (EffectPart)storedDataList.elementAt(i);
                ClipRect rect = this.rects[storedData.originZ];
                ImageEntry entry = ResourceManager.getImage(this.resourceId);
                if (!SkillEffect.isNotNull(entry)) continue;
                if (!SkillEffect.isNotNull(entry.image)) continue;
                int adjustedX = storedData.originX;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                int imageWidth = entry.image.getWidth();
                int imageHeight = entry.image.getHeight();
                if (SkillEffect.isGreater(srcX, imageWidth)) {
                    srcX = constants[1];
                }
                if (SkillEffect.isGreater(srcY, imageHeight)) {
                    srcY = constants[1];
                }
                if (SkillEffect.isGreater(srcX + width, imageWidth)) {
                    width = imageWidth - srcX;
                }
                if (SkillEffect.isGreater(srcY + height, imageHeight)) {
                    height = imageHeight - srcY;
                }
                int sprMode = SkillEffect.isEqual(storedData.mode, constants[9]) ? constants[2] : constants[1];
                int positionX = adjustedX;
                if (!SkillEffect.notEqual(mode, constants[2]) || SkillEffect.isEqual(mode, constants[6])) {
                    int n;
                    if (SkillEffect.isEqual(sprMode, constants[2])) {
                        n = constants[1];
                    } else {
                        n = constants[2];
                    }
                    sprMode = n;
                    positionX = -(adjustedX + width);
                }
                graphics.drawRegion(entry.image, srcX, srcY, width, height, sprMode, x + positionX, y + storedData.originY, constants[1]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    /**
     * Converts a list of decimal strings into bytes in order; an empty list gives an empty array,
     * and a value outside -128..127 makes Byte.parseByte throw NumberFormatException, which
     * parseData's outer catch swallows.
     */
    private static byte[] parseBytes(DataList myObj) {
        byte[] byteArray = new byte[myObj.size()];
        for (int i = constants[1]; i < byteArray.length; ++i) {
            byteArray[i] = Byte.parseByte((String)myObj.elementAt(i));
        }
        return byteArray;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Draws the frontParts of the group advance last selected, at their stored offsets with no
     * mirroring option. On an exception it prints the trace and then errorMessages[0] followed by
     * resourceId.
     */
    public final void paintCurrent(GraphicsContext graphics, int x, int y) {
        try {
            if (!isNonZero(this.isReady() ? 1 : 0)) return;
            // Nothing is drawn during the pause between cycles that state 3 starts.
            if (isNonZero(this.active ? 1 : 0)) return;
            if (!SkillEffect.isLess(this.currentGroup, this.groups.size())) return;
            EffectFrame group = (EffectFrame)this.groups.elementAt(this.currentGroup);
            int i = constants[1];
            DataList storedDataList = group.frontParts;
            while (!SkillEffect.isAtLeast(i, storedDataList.size())) {
                EffectPart storedData = (EffectPart)storedDataList.elementAt(i);
                ClipRect rect = this.rects[storedData.originZ];
                ImageEntry entry = ResourceManager.getImage(this.resourceId);
                if (!SkillEffect.isNotNull(entry)) {
                    ++i;
                    continue;
                }
                if (!SkillEffect.isNotNull(entry.image)) {
                    ++i;
                    continue;
                }
                short adjustedX = storedData.originX;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                if (SkillEffect.isGreater(srcX, entry.image.getWidth())) {
                    srcX = constants[1];
                }
                if (SkillEffect.isGreater(srcY, entry.image.getHeight())) {
                    srcY = constants[1];
                }
                if (SkillEffect.isGreater(srcX + width, entry.image.getWidth())) {
                    width = entry.image.getWidth() - srcX;
                }
                if (SkillEffect.isGreater(srcY + height, entry.image.getHeight())) {
                    height = entry.image.getHeight() - srcY;
                }
                int sprMode = SkillEffect.isEqual(storedData.mode, constants[9]) ? constants[2] : constants[1];
                graphics.drawRegion(entry.image, srcX, srcY, width, height, sprMode, x + adjustedX, y + storedData.originY, constants[1]);
                ++i;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[1]]).append(this.resourceId)));
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static int compareLong2(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    /**
     * Allocates two entries, at indexes 0 and 1, holding the same text.
     */
    private static void initStrings() {
        SkillEffect.errorMessages = new String[constants[2]];
        SkillEffect.errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
        SkillEffect.errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Counterpart of paintCurrent for the group's backParts; its error output uses
     * errorMessages[1].
     */
    public final void paintCurrentBack(GraphicsContext graphics, int x, int y) {
        try {
            if (!isNonZero(this.isReady() ? 1 : 0)) return;
            if (isNonZero(this.active ? 1 : 0)) return;
            if (!SkillEffect.isLess(this.currentGroup, this.groups.size())) return;
            EffectFrame group = (EffectFrame)this.groups.elementAt(this.currentGroup);
            int n = constants[1];
            DataList storedDataList = group.backParts;
            while (!SkillEffect.isAtLeast(n, storedDataList.size())) {
                EffectPart storedData = (EffectPart)storedDataList.elementAt(n);
                ClipRect rect = this.rects[storedData.originZ];
                ImageEntry entry = ResourceManager.getImage(this.resourceId);
                if (!SkillEffect.isNotNull(entry)) {
                    ++n;
                    continue;
                }
                if (!SkillEffect.isNotNull(entry.image)) {
                    ++n;
                    continue;
                }
                short adjustedX = storedData.originX;
                int width = rect.width;
                int height = rect.height;
                int srcX = rect.srcX;
                int srcY = rect.srcY;
                if (SkillEffect.isGreater(srcX, entry.image.getWidth())) {
                    srcX = constants[1];
                }
                if (SkillEffect.isGreater(srcY, entry.image.getHeight())) {
                    srcY = constants[1];
                }
                if (SkillEffect.isGreater(srcX + width, entry.image.getWidth())) {
                    width = entry.image.getWidth() - srcX;
                }
                if (SkillEffect.isGreater(srcY + height, entry.image.getHeight())) {
                    height = entry.image.getHeight() - srcY;
                }
                int sprMode = SkillEffect.isEqual(storedData.mode, constants[9]) ? constants[2] : constants[1];
                graphics.drawRegion(entry.image, srcX, srcY, width, height, sprMode, x + adjustedX, y + storedData.originY, constants[1]);
                ++n;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[9]]).append(this.resourceId)));
        }
    }

    private static int compareLong3(long l1, long l2) {
        return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
    }

    /**
     * Creates an effect for resource id with a timeout, a pause in milliseconds between cycles and
     * a loop flag. The load is attempted before the timeout is examined, so the state depends only
     * on timeout.
     */
    public SkillEffect(short id, long timeout, int holdTime, boolean isLoop) {
        new DataList();
        new DataList();
        this.rValues = new DataList();
        this.gValues = new DataList();
        this.hValues = new DataList();
        this.dValues = new DataList();
        this.eValues = new DataList();
        this.bValues = new DataList();
        this.cValues = new DataList();
        // Field defaults repeated in every constructor: state 0, resourceId 0, a four-entry
        // frameOffsets and loop false.
        this.state = (byte)constants[1];
        this.resourceId = (short)constants[1];
        this.frameOffsets = new byte[constants[0]];
        this.loop = constants[1] != 0;
        new DataList();
        this.resourceId = id;
        this.expireTime = timeout;
        this.delayMs = holdTime;
        this.loop = isLoop;
        // Parses at once if the cache already holds the bytes; otherwise only queues a request and
        // leaves initialized false.
        this.loadResource(null);
        // A timeout of -1 selects state 3 and 0 selects state 1; any other value, e.g. 5000 at
        // time T, becomes expireTime T + 5000 with state 2.
        if (SkillEffect.isZero(SkillEffect.compareLong3(this.expireTime, -1L))) {
            this.state = (byte)constants[4];
        } else if (SkillEffect.isZero(SkillEffect.compareLong3(this.expireTime, 0L))) {
            this.state = (byte)constants[9];
        } else {
            this.expireTime = System.currentTimeMillis() + this.expireTime;
            this.state = (byte)constants[2];
        }
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Applies the same timeout-to-state mapping as the timed constructor but leaves expireTime
     * unchanged, so for state 2 expireTime must already hold an absolute time.
     */
    public final void setTimeout(long now) {
        if (SkillEffect.isZero(SkillEffect.compareLong2(now, -1L))) {
            this.state = (byte)constants[4];
        } else if (SkillEffect.isZero(SkillEffect.compareLong2(now, 0L))) {
            this.state = (byte)constants[9];
        } else {
            this.state = (byte)constants[2];
        }
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Creates an untimed effect in state 0; bl sets preloaded, which must be known before the
     * first parse because parseData only fills the extra byte arrays when it is true.
     */
    public SkillEffect(short id, boolean bl) {
        new DataList();
        new DataList();
        this.rValues = new DataList();
        this.gValues = new DataList();
        this.hValues = new DataList();
        this.dValues = new DataList();
        this.eValues = new DataList();
        this.bValues = new DataList();
        this.cValues = new DataList();
        this.state = (byte)constants[1];
        this.resourceId = (short)constants[1];
        this.frameOffsets = new byte[constants[0]];
        this.loop = constants[1] != 0;
        new DataList();
        this.resourceId = id;
        this.preloaded = bl;
        this.loadResource(null);
    }

    /**
     * Returns true only once parseData has set initialized. Otherwise it retries the load and
     * returns false even if that retry succeeds, so a first successful parse is drawn from the
     * next paint call.
     */
    private boolean isReady() {
        if (isNonZero(this.initialized ? 1 : 0)) {
            return constants[9] != 0;
        }
        this.loadResource(null);
        return constants[1] != 0;
    }

    /**
     * Creates an effect with resourceId 0 and starts no load; the first isReady call then triggers
     * loadResource for id 0.
     */
    public SkillEffect() {
        new DataList();
        new DataList();
        this.rValues = new DataList();
        this.gValues = new DataList();
        this.hValues = new DataList();
        this.dValues = new DataList();
        this.eValues = new DataList();
        this.bValues = new DataList();
        this.cValues = new DataList();
        this.state = (byte)constants[1];
        this.resourceId = (short)constants[1];
        this.frameOffsets = new byte[constants[0]];
        this.loop = constants[1] != 0;
        new DataList();
    }

    /**
     * Moves playback on by one entry of sequence per call. An empty groups list makes it a no-op,
     * and any exception, such as sequence still null before loading, is swallowed.
     */
    public final void advance() {
        if (!SkillEffect.isPositive(this.groups.size())) {
            return;
        }
        try {
            if (!isZero(this.active ? 1 : 0)) {
                // Stays paused until deadline has passed, then clears active so the next call
                // resumes from the current cursor.
                if (!SkillEffect.isNegative(SkillEffect.compareLong(this.deadline - System.currentTimeMillis(), 0L))) return;
                this.setActive(constants[1] != 0);
                return;
            }
            switch (this.state) {
                // State 2 loops forever and sets looped once wall-clock time is past expireTime,
                // wherever the cursor is.
                case 2: {
                    ++this.frameCursor;
                    if (SkillEffect.isNegative(SkillEffect.compareLong(this.expireTime - System.currentTimeMillis(), 0L))) {
                        this.looped = constants[9] != 0;
                    }
                    if (SkillEffect.isAtLeast(this.frameCursor & 0xFF, this.sequence.length)) {
                        this.frameCursor = (byte)constants[1];
                    }
                    // currentGroup receives the group index stored in sequence, not the cursor
                    // itself.
                    this.currentGroup = this.sequence[this.frameCursor & 0xFF];
                    break;
                }
                // States 1 and 0 behave the same: wrap to the first entry and set looped after the
                // last one.
                case 1: {
                    ++this.frameCursor;
                    if (SkillEffect.isAtLeast(this.frameCursor & 0xFF, this.sequence.length)) {
                        this.frameCursor = (byte)constants[1];
                        this.looped = constants[9] != 0;
                    }
                    this.currentGroup = this.sequence[this.frameCursor & 0xFF];
                    break;
                }
                case 0: {
                    ++this.frameCursor;
                    if (SkillEffect.isAtLeast(this.frameCursor & 0xFF, this.sequence.length)) {
                        this.looped = constants[9] != 0;
                        this.frameCursor = (byte)constants[1];
                    }
                    this.currentGroup = this.sequence[this.frameCursor & 0xFF];
                    break;
                }
                // State 3: after the last entry, wraps and starts a pause of delayMs through
                // setActive; with delayMs 0 or less the effect just keeps looping.
                case 3: {
                    ++this.frameCursor;
                    if (SkillEffect.isAtLeast(this.frameCursor & 0xFF, this.sequence.length)) {
                        this.frameCursor = (byte)constants[1];
                        this.setActive(constants[9] != 0);
                    }
                    this.currentGroup = this.sequence[this.frameCursor & 0xFF];
                }
            }
        }
        catch (Exception e) {
        }
    }

    public static void cinitclone() {
        // Order matters: initStrings reads constants to size and index its array.
        SkillEffect.initConstants();
        SkillEffect.initStrings();
        new Bootstrap();
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Each entry comes from a constant expression; index 1 is 0 because (0x24 ^ 0x2a) and (0xb6 ^
     * 0xb8) are both 0x0e, and x & ~x is 0.
     */
    private static void initConstants() {
        SkillEffect.constants = new int[10];
        SkillEffect.constants[0] = 100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80;
        SkillEffect.constants[1] = (0x24 ^ 0x2a) & ~(0xb6 ^ 0xb8);
        SkillEffect.constants[2] = "  ".length();
        SkillEffect.constants[3] = -" ".length();
        SkillEffect.constants[4] = "   ".length();
        SkillEffect.constants[5] = 0x5a ^ 6 ^ (0xf5 ^ 0xac);
        SkillEffect.constants[6] = 0x8a ^ 0x8c;
        SkillEffect.constants[7] = 0x51 ^ 0x56;
        SkillEffect.constants[8] = 0x31 ^ 0x39;
        SkillEffect.constants[9] = " ".length();
    }

    /**
     * Starts or ends the pause between cycles. With delayMs 0 or less a pause never starts,
     * whatever status says; otherwise activating sets deadline to now plus delayMs, e.g. 300 ms
     * after the call.
     */
    private void setActive(boolean status) {
        if (!SkillEffect.isPositive(this.delayMs)) {
            this.active = constants[1] != 0;
            return;
        }
        this.active = status;
        if (isNonZero(this.active ? 1 : 0)) {
            this.deadline = System.currentTimeMillis() + (long)this.delayMs;
        }
    }

    /**
     * Reads the blob in a fixed order: rectangles, groups of parts, the sequence, three
     * length-prefixed rows and trailing offsets. Any read error ends parsing silently; groups is
     * cleared first, so a failure before the groups are read leaves none, and initialized stays
     * false unless the rows were read.
     */
    private void parseData(byte[] bytes) {
        if (!SkillEffect.isNotNull(bytes)) return;
        DataInputStream in = null;
        try {
            in = new DataInputStream(new ByteArrayInputStream(bytes));
            this.groups.removeAllElements();
            this.rects= null;
            // The count is a signed byte, so a value above 127 arrives negative and the array
            // allocation throws, ending the parse.
            byte partCount = in.readByte();
            this.rects = new ClipRect[partCount];
            for (int i = constants[1]; !SkillEffect.isAtLeast(i, partCount); ++i) {
                // Five unsigned bytes per rectangle, passed to ClipRect in read order.
                this.rects[i] = new ClipRect((int)in.readUnsignedByte(), (int)in.readUnsignedByte(), (int)in.readUnsignedByte(), (int)in.readUnsignedByte(), (int)in.readUnsignedByte());
            }
            // Number of groups, as a signed 16-bit value.
            short slen = in.readShort();
            for (int i = constants[1]; !SkillEffect.isAtLeast(i, slen); ++i) {
                byte partCount2 = in.readByte();
                DataList gp0 = new DataList();
                DataList gp1 = new DataList();
                for (int j = constants[1]; !SkillEffect.isAtLeast(j, partCount2); ++j) {
                    EffectPart temp;

                    (temp = new EffectPart(in.readShort(), in.readShort(), in.readByte())).mode = in.readByte();
                    temp.flags = in.readByte();
                    if (SkillEffect.isZero(temp.flags)) {
                        gp0.addElement(temp);
                        continue;
                    }
                    gp1.addElement(temp);
                }
                this.groups.addElement((Object)new EffectFrame(gp0, gp1));
            }
            short k;
            // The entry count is an unsigned byte, so at most 255 entries, matching the unsigned
            // reading of frameCursor.
            this.sequence = new byte[k= (short)in.readUnsignedByte()];
            // entries of -1 separate sections; sections 2 to 8 are collected for the preloaded value arrays
            int nCurrentB = constants[1];
            for (int i2 = constants[1]; !SkillEffect.isAtLeast(i2, k); ++i2) {
                // Stored as two bytes but cast to byte, so only the low 8 bits are kept.
                this.sequence[i2] = (byte)in.readShort();
                if (SkillEffect.isNonZero(this.preloaded ? 1 : 0)) {
                    // The -1 separators themselves are never added to any list, and values in
                    // sections 0 and 1 are kept only in sequence.
                    if (SkillEffect.isEqual(nCurrentB, constants[2]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.rValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[4]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.gValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[0]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.dValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[5]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.eValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[6]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.hValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[7]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.bValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    if (SkillEffect.isEqual(nCurrentB, constants[8]) && SkillEffect.notEqual(this.sequence[i2], constants[3])) {
                        this.cValues.addElement(String.valueOf(this.sequence[i2]));
                    }
                    // Counts separators seen so far; e.g. in 5, 0, -1, 1, -1, 7, 9 the values 7
                    // and 9 fall in section 2 and go to rValues.
                    if (SkillEffect.isEqual((int)this.sequence[i2], constants[3])) {
                        ++nCurrentB;
                    }
                }
            }
            if (SkillEffect.isNonZero(this.preloaded ? 1 : 0)) {
                // Header values come from fixed positions 0, 2 and 3 of the sequence.
                this.elementCount = this.sequence[constants[1]];
                this.flag = this.sequence[constants[2]];
                this.tag = this.sequence[constants[4]];
                this.rBytes = SkillEffect.parseBytes(this.rValues);
                this.gBytes = SkillEffect.parseBytes(this.gValues);
                this.dBytes = SkillEffect.parseBytes(this.dValues);
                this.eBytes = SkillEffect.parseBytes(this.eValues);
                this.hBytes = SkillEffect.parseBytes(this.hValues);
                this.bBytes = SkillEffect.parseBytes(this.bValues);
                // When the section is absent, b and c become zero-filled arrays of elementCount
                // entries; a negative elementCount throws here.
                if (!SkillEffect.isNotNull((Object)this.bBytes) || SkillEffect.isZero(this.bBytes.length)) {
                    this.bBytes = new byte[this.elementCount];
                }
                this.cBytes = SkillEffect.parseBytes(this.cValues);
                if (!SkillEffect.isNotNull((Object)this.cBytes) || SkillEffect.isZero(this.cBytes.length)) {
                    this.cBytes = new byte[this.elementCount];
                }
                // The scratch lists are emptied so a later parse starts from nothing.
                this.rValues.removeAllElements();
                this.gValues.removeAllElements();
                this.dValues.removeAllElements();
                this.eValues.removeAllElements();
                this.hValues.removeAllElements();
                this.bValues.removeAllElements();
                this.cValues.removeAllElements();
            }
            // One byte is read and discarded before the rows.
            in.readByte();
            // Each row is a signed length byte followed by that many bytes.
            this.dataRows[constants[1]] = new byte[in.readByte()];
            for (int i2 = constants[1]; !SkillEffect.isAtLeast(i2, this.dataRows[constants[1]].length); ++i2) {
                this.dataRows[constants[1]][i2] = in.readByte();
            }
            this.dataRows[constants[9]] = new byte[in.readByte()];
            for (int i2 = constants[1]; !SkillEffect.isAtLeast(i2, this.dataRows[constants[9]].length); ++i2) {
                this.dataRows[constants[9]][i2] = in.readByte();
            }
            this.dataRows[constants[4]] = new byte[in.readByte()];
            for (int i2 = constants[1]; !SkillEffect.isAtLeast(i2, this.dataRows[constants[4]].length); ++i2) {
                this.dataRows[constants[4]][i2] = in.readByte();
            }
            // Set before the trailing offsets are read, so a blob that ends after the rows still
            // counts as loaded.
            this.initialized = constants[9] != 0;
            try {
                // Fallback offsets from row lengths minus 7, e.g. a 12-byte row gives 5; indexes 2
                // and 3 both use row 3. They survive only where the reads below fail.
                this.frameOffsets[constants[1]] =  (byte)(this.dataRows[constants[1]].length - constants[7]);
                this.frameOffsets[constants[9]] =  (byte)(this.dataRows[constants[9]].length - constants[7]);
                this.frameOffsets[constants[2]] =  (byte)(this.dataRows[constants[4]].length - constants[7]);
                this.frameOffsets[constants[4]] =  (byte)(this.dataRows[constants[4]].length - constants[7]);
            }
            catch (Exception ex) {
            }
            this.frameOffsets[constants[1]] = (byte)in.readByte();
            this.frameOffsets[constants[9]] = (byte)in.readByte();
            this.frameOffsets[constants[2]] = (byte)in.readByte();
            // Index 3 copies index 2 rather than reading a fourth byte.
            this.frameOffsets[constants[4]] = this.frameOffsets[constants[2]];
        }
        catch (Exception e) {
        }
        finally {
            try {
                // in is assigned before anything in the try can throw, so close always runs on a
                // real stream.
                in.close();
            }
            catch (Exception exception) {
            }
        }
    }

    /**
     * Looks up the cache by resourceId written as a decimal string and parses its bytes when
     * present. The first call for an id with no entry stores an empty CachedData placeholder and
     * asks ResourceLoader for the data; later calls find the placeholder and do not ask again,
     * parsing only once its bytes are set. Every caller passes null, so o holds data only when the
     * cache supplies it.
     */
    private void loadResource(byte[] o) {
        try {
            CachedData data = (CachedData)ResourceManager.dataCache.get(String.valueOf(new StringBuilder().append(this.resourceId)));
            if (SkillEffect.isNotNull(data) && SkillEffect.isNotNull((Object)data.bytes)) {
                o = data.bytes;
            }
            if (SkillEffect.isNull(data)) {
                data = new CachedData();
                ResourceManager.dataCache.put(String.valueOf(new StringBuilder().append(this.resourceId)), data);
                ResourceLoader.getInstance().requestResource(this.resourceId);
                System.currentTimeMillis();
            }
            // Absent or empty bytes leave the current state untouched.
            if (!SkillEffect.isNotNull((Object)o) || !SkillEffect.isPositive(o.length)) {
                return;
            }
            this.parseData((byte[])o);
            return;
        }
        catch (Exception exception) {
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Drops the shared tables; afterwards any read of constants or errorMessages throws
     * NullPointerException, which some methods catch and others pass on to the caller.
     */
    public static void clears() {
        SkillEffect.errorMessages = null;
        SkillEffect.constants = null;
    }
}
