/*
 * Holds one animated effect identified by a numeric id. loadOrCreate takes its bytes from
 * ResourceManager.effectCache, or asks Session for them when no entry exists, and loadData decodes
 * them into image regions, frames split into two part lists, a frame order, and optional header
 * groups. The painting methods draw either a chosen frame or the current step's parts, using the
 * image ResourceManager returns for the same id, and clip each source rectangle to that image.
 * update steps through frameSequence by a rule picked from state, which the constructors and
 * setDuration set from durationMs, and it can pause for timeoutMs through setAutoAdvance. The
 * static consts table, built in the static initializer, supplies most index and flag values used
 * here.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataSkillEff {
    /**
     * Two error prefixes built by initMessages; paintAll prints slot 0 and paintTopAll prints slot
     * 1, each followed by the id, when drawing throws.
     */
    private static String[] messages;
    /**
     * Small lookup table filled by initConstants: for example consts[1] is 0, consts[9] is 1,
     * consts[2] is 2 and consts[3] is -1. So "consts[9] != 0" yields true and "consts[1] != 0"
     * yields false.
     */
    private static int[] consts;
    public short id;
    /**
     * EffectFrame entries decoded by loadData; painting indexes them by frameIndex or by animStep.
     */
    public ItemList frames = new ItemList();
    /**
     * count, kind and layer are filled only in header mode, from frameSequence positions 0, 2 and
     * 3.
     */
    public byte count;
    public byte kind;
    public byte layer;
    /**
     * Header groups, each parsed from the matching string list after loadData splits frameSequence
     * on -1 separators.
     */
    public byte[] topLocation;
    public byte[] bottomLocation;
    public byte[] topMotion;
    public byte[] bottomMotion;
    public byte[] topTiming;
    public byte[] bottomTiming;
    public byte[] timeUnit;
    /**
     * These lists collect decimal strings of frameSequence entries per header group during
     * loadData, then parseBytes turns them into the public arrays and the lists are emptied.
     */
    private ItemList stringTopLocation;
    private ItemList stringBottomLocation;
    private ItemList stringTopMotion;
    private ItemList stringBottomMotion;
    private ItemList stringTopTiming;
    private ItemList stringBottomTiming;
    private ItemList stringTimeUnit;
    /**
     * Four slots (consts[0] is 4); loadData fills slots 0, 1 and 3 with length-prefixed byte runs
     * and leaves slot 2 as is.
     */
    private byte[][] sections;

    /**
     * Frame indexes that update plays in order; in header mode the same entries also carry the
     * header groups.
     */
    public byte[] frameSequence;

    /**
     * Source rectangles in the effect image, indexed by FramePart.regionIndex.
     */
    private ImageRegion[] frameRegions;

    /**
     * While set, paintAll and paintTopAll draw nothing and update does not step until ticks has
     * passed.
     */
    private boolean autoAdvance;

    /**
     * Frame index shown by paintAll and paintTopAll, copied from frameSequence at cursor.
     */
    private byte animStep;

    /**
     * Position in frameSequence, always read with & 0xFF so a byte that wraps past 127 still
     * indexes up to 255 entries, matching the unsigned-byte sequence length.
     */
    private byte cursor;

    /**
     * Wall-clock millisecond at which the current pause ends.
     */
    private long ticks;

    public long startTime;

    /**
     * After the four-argument constructor with a positive duration, this holds an absolute
     * deadline (now plus the given value); -1 and 0 select other states instead.
     */
    public long durationMs;

    /**
     * Pause length in milliseconds; a value of 0 or less makes setAutoAdvance keep the pause off.
     */
    public int timeoutMs;

    public boolean looping;

    /**
     * This class only ever sets it to true: when the sequence wraps in states 0 and 1, or once the
     * deadline passes in state 2.
     */
    public boolean finished;

    /**
     * Set by loadData once the sections are read; checkReady gates all painting on it.
     */
    public boolean loaded;

    /**
     * When true, loadData also splits frameSequence into the header groups.
     */
    private boolean parseHeader;

    /**
     * Chooses update's stepping rule: 0 and 1 wrap and mark finished, 2 loops until the deadline,
     * and 3 loops with a pause at each wrap.
     */
    private byte state;

    /**
     * Four bytes filled at the end of loadData; slot 3 always ends equal to slot 2 when the stream
     * supplies them.
     */
    private byte[] markers;

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return true;
        }
        return false;
    }

    /**
     * Maps -1 to state 3, 0 to state 1 and anything else to state 2. Unlike the constructor, it
     * leaves durationMs unchanged, so state 2 then checks whatever deadline durationMs already
     * holds.
     */
    public void setDuration(long durationMs) {
        if (isZero(compareTimeout(durationMs, -1L))) {
            this.state = (byte)consts[4];
        } else if (isZero(compareTimeout(durationMs, 0L))) {
            this.state = (byte)consts[9];
        } else {
            this.state = (byte)consts[2];
        }
    }

    private static boolean isNull(Object object) {
        if (object == null) {
            return true;
        }
        return false;
    }

    /**
     * Draws frame frameIndex's firstParts (layer-0 parts) at x,y, mirrored for dir 2 or 6. Nothing
     * is drawn until the data is loaded or when frameIndex is not below the frame count.
     */
    public void paintRect(GraphicsWrapper canvas, int x, int y, int frameIndex, int dir) {
        if (isNonZero((checkReady() ? 1 : 0)) && isLess(frameIndex, this.frames.size())) {
            EffectFrame rect = (EffectFrame)this.frames.elementAt(frameIndex);
            try {
                ItemList rectList = rect.firstParts;
                int i = consts[1];
                while (!isAtLeast(i, rectList.size())) {
                    FramePart frame = (FramePart)rectList.elementAt(i);
                    ImageRegion region = this.frameRegions[frame.regionIndex];
                    ImageEntry particle;
                    // The image is looked up again for each part, and a part is skipped while the
                    // image is missing.
                    if (isNotNull((particle = ResourceManager.getImage(this.id))) && isNotNull(particle.image)) {
                        int dx = frame.offsetX;
                        int srcW = region.width;
                        int srcH = region.height;
                        int srcX = region.x;
                        int srcY = region.y;
                        int texturew = particle.image.getWidth();
                        int textureh = particle.image.getHeight();
                        // Clamps the source rectangle to the image. An origin past the edge resets
                        // to 0, then the size is cut so the rectangle ends at the edge; for
                        // example a 64-wide image with x=50 and width 20 draws width 14. An origin
                        // exactly at the edge is kept, so the width becomes 0 or less.
                        if (isGreater(srcX, texturew)) {
                            srcX = consts[1];
                        }
                        if (isGreater(srcY, textureh)) {
                            srcY = consts[1];
                        }
                        if (isGreater(srcX + srcW, texturew)) {
                            srcW = texturew - srcX;
                        }
                        if (isGreater(srcY + srcH, textureh)) {
                            srcH = textureh - srcY;
                        }
                        // A flip value of 1 gives transform 2, and any other value gives 0.
                        int multiply = isEqual((int)frame.flip, consts[9]) ? consts[2] : consts[1];
                        int mirror = multiply;
                        // For dir 2 or 6 the transform is swapped between 0 and 2 and the offset
                        // is reflected around x. For example dx=5 and srcW=20 become dx=-25, so
                        // the part spans x-25 to x-5 instead of x+5 to x+25.
                        if (!notEqual(dir, consts[2]) || isEqual(dir, consts[6])) {
                            mirror = isEqual(multiply, consts[2]) ? consts[1] : consts[2];
                            dx = -(dx + srcW);
                        }
                        canvas.drawRegion(particle.image, srcX, srcY, srcW, srcH, mirror, x + dx, y + frame.offsetY, consts[1]);
                    }
                    ++i;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static boolean isGreater(int x, int y) {
        if (x > y) {
            return true;
        }
        return false;
    }

    /**
     * Same clipping and mirroring as paintRect, applied to the frame's secondParts (parts whose
     * layer byte was not 0).
     */
    public void paintBottomRect(GraphicsWrapper canvas, int x, int y, int frameIndex, int dir) {
        if (isNonZero((checkReady() ? 1 : 0)) && isLess(frameIndex, this.frames.size())) {
            EffectFrame rect = (EffectFrame)this.frames.elementAt(frameIndex);
            try {
                ItemList rectList = rect.secondParts;
                int i = consts[1];
                while (!isAtLeast(i, rectList.size())) {
                    FramePart frame = (FramePart)rectList.elementAt(i);
                    ImageRegion region = this.frameRegions[frame.regionIndex];
                    ImageEntry particle;
                    if (isNotNull((particle = ResourceManager.getImage(this.id))) && isNotNull(particle.image)) {
                        int dx = frame.offsetX;
                        int srcW = region.width;
                        int srcH = region.height;
                        int srcX = region.x;
                        int srcY = region.y;
                        int texturew = particle.image.getWidth();
                        int textureh = particle.image.getHeight();
                        if (isGreater(srcX, texturew)) {
                            srcX = consts[1];
                        }
                        if (isGreater(srcY, textureh)) {
                            srcY = consts[1];
                        }
                        if (isGreater(srcX + srcW, texturew)) {
                            srcW = texturew - srcX;
                        }
                        if (isGreater(srcY + srcH, textureh)) {
                            srcH = textureh - srcY;
                        }
                        int n = isEqual((int)frame.flip, consts[9]) ? consts[2] : consts[1];
                        int multiply = n;
                        if (!notEqual(dir, consts[2]) || isEqual(dir, consts[6])) {
                            multiply = isEqual(n, consts[2]) ? consts[1] : consts[2];
                            dx = -(dx + srcW);
                        }
                        canvas.drawRegion(particle.image, srcX, srcY, srcW, srcH, multiply, x + dx, y + frame.offsetY, consts[1]);
                    }
                    ++i;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true once loaded. Otherwise it retries loadOrCreate, which may pick up bytes that
     * have since reached the cache, but still returns false, so drawing starts on a later call.
     */
    private boolean checkReady() {
        if (isNonZero((this.loaded ? 1 : 0))) {
            return consts[9] != 0;
        }
        this.loadOrCreate(null);
        return consts[1] != 0;
    }

    /**
     * Draws the current animStep frame's firstParts with the same clipping as paintRect but
     * without direction mirroring. It is skipped while a pause is active or when animStep is not
     * below the frame count.
     */
    public void paintAll(GraphicsWrapper canvas, int x, int y) {
        try {
            if (!isNonZero((checkReady() ? 1 : 0)) || isNonZero((this.autoAdvance ? 1 : 0))) return;
            if (!isLess(this.animStep, this.frames.size())) return;
            ItemList rectList = ((EffectFrame)this.frames.elementAt((int)this.animStep)).firstParts;
            int n = consts[1];
            while (!isAtLeast(n, rectList.size())) {
                FramePart frame = (FramePart)rectList.elementAt(n);
                ImageRegion region = this.frameRegions[frame.regionIndex];
                ImageEntry particle;
                if (!isNotNull(particle = ResourceManager.getImage(this.id)) || !isNotNull(particle.image)) {
                    ++n; continue;
                }
                short dx = frame.offsetX;
                int srcW = region.width;
                int srcH = region.height;
                int srcX = region.x;
                int srcY = region.y;
                if (isGreater(srcX, particle.image.getWidth())) {
                    srcX = consts[1];
                }
                if (isGreater(srcY, particle.image.getHeight())) {
                    srcY = consts[1];
                }
                if (isGreater(srcX + srcW, particle.image.getWidth())) {
                    srcW = particle.image.getWidth() - srcX;
                }
                if (isGreater(srcY + srcH, particle.image.getHeight())) {
                    srcH = particle.image.getHeight() - srcY;
                }
                canvas.drawRegion(particle.image, srcX, srcY, srcW, srcH, isEqual((int)frame.flip, consts[9]) ? consts[2] : consts[1], x + dx, y + frame.offsetY, consts[1]);
                ++n;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[consts[1]] + this.id);
        }
    }

    /**
     * Counterpart of paintAll for the current frame's secondParts.
     */
    public void paintTopAll(GraphicsWrapper canvas, int x, int y) {
        try {
            if (!isNonZero((checkReady() ? 1 : 0)) || isNonZero((this.autoAdvance ? 1 : 0))) return;
            if (!isLess(this.animStep, this.frames.size())) return;
            ItemList rectList = ((EffectFrame)this.frames.elementAt((int)this.animStep)).secondParts;
            int n = consts[1];
            while (!isAtLeast(n, rectList.size())) {
                FramePart frame = (FramePart)rectList.elementAt(n);
                ImageRegion region = this.frameRegions[frame.regionIndex];
                ImageEntry particle;
                if (!isNotNull(particle = ResourceManager.getImage(this.id)) || !isNotNull(particle.image)) {
                    ++n; continue;
                }
                short dx = frame.offsetX;
                int srcW = region.width;
                int srcH = region.height;
                int srcX = region.x;
                int srcY = region.y;
                if (isGreater(srcX, particle.image.getWidth())) {
                    srcX = consts[1];
                }
                if (isGreater(srcY, particle.image.getHeight())) {
                    srcY = consts[1];
                }
                if (isGreater(srcX + srcW, particle.image.getWidth())) {
                    srcW = particle.image.getWidth() - srcX;
                }
                if (isGreater(srcY + srcH, particle.image.getHeight())) {
                    srcH = particle.image.getHeight() - srcY;
                }
                canvas.drawRegion(particle.image, srcX, srcY, srcW, srcH, isEqual((int)frame.flip, consts[9]) ? consts[2] : consts[1], x + dx, y + frame.offsetY, consts[1]);
                ++n;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[consts[9]] + this.id);
        }
    }

    /**
     * Advances one step per call. With no frames nothing happens, and any exception (such as an
     * empty frameSequence) is swallowed.
     */
    public void update() {
        if (!isPositive(this.frames.size())) {
            return;
        }
        try {
            // While paused it returns until ticks has passed, then only clears the pause; the step
            // moves on the next call.
            if (!isZero((this.autoAdvance ? 1 : 0))) {
                if (!isNegative(compareElapsed(this.ticks - System.currentTimeMillis(), 0L))) {
                    return;
                }
                this.setAutoAdvance(consts[1] != 0);
                return;
            }
            switch (this.state) {
                case 0: {
                    ++this.cursor;
                    // Wrapping resets to entry 0 and marks finished, but entry 0 is still shown;
                    // with a length of 3, cursor 2 becomes 3, wraps to 0 and sets finished.
                    if (isAtLeast(this.cursor & 0xFF, this.frameSequence.length)) {
                        this.finished = true;
                        this.cursor = (byte)consts[1];
                    }
                    this.animStep = this.frameSequence[this.cursor & 0xFF];
                    return;
                }
                case 1: {
                    ++this.cursor;
                    if (isAtLeast(this.cursor & 0xFF, this.frameSequence.length)) {
                        this.cursor = (byte)consts[1];
                        this.finished = true;
                    }
                    this.animStep = this.frameSequence[this.cursor & 0xFF];
                    return;
                }
                case 2: {
                    ++this.cursor;
                    // Once the deadline is behind the clock, finished is set but the sequence
                    // keeps looping.
                    if (isNegative(compareElapsed(this.durationMs - System.currentTimeMillis(), 0L))) {
                        this.finished = true;
                    }
                    if (isAtLeast(this.cursor & 0xFF, this.frameSequence.length)) {
                        this.cursor = (byte)consts[1];
                    }
                    this.animStep = this.frameSequence[this.cursor & 0xFF];
                    return;
                }
                case 3: {
                    ++this.cursor;
                    if (isAtLeast(this.cursor & 0xFF, this.frameSequence.length)) {
                        this.cursor = (byte)consts[1];
                        // Each wrap starts a pause of timeoutMs, which has an effect only when
                        // timeoutMs is positive.
                        this.setAutoAdvance(consts[9] != 0);
                    }
                    this.animStep = this.frameSequence[this.cursor & 0xFF];
                    return;
                }
                default: {
                    return;
                }
            }
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * The cache key is the decimal id string. A cached entry with data overrides the argument.
     * With no entry at all, an empty EffectData is stored and Session is asked for the effect, so
     * each id is requested once while that placeholder stays. Null or empty bytes end the call
     * without loading.
     */
    private void loadOrCreate(byte[] byArray) {
        try {
            EffectData effectData;
            if (isNotNull(effectData = (EffectData)ResourceManager.effectCache.get(String.valueOf(this.id))) && isNotNull(effectData.data)) {
                byArray = effectData.data;
            }
            if (isNull(effectData)) {
                effectData = new EffectData();
                ResourceManager.effectCache.put(String.valueOf(this.id), effectData);
                Session.getInstance().requestEffect(this.id);
                System.currentTimeMillis();
            }
            if (!isNotNull(byArray) || !isPositive(byArray.length)) {
                return;
            }
            this.loadData(byArray);
        }
        catch (Exception exception) {
        }
    }

    private static boolean isEqual(int x, int y) {
        if (x == y) {
            return true;
        }
        return false;
    }

    private static boolean notEqual(int x, int y) {
        if (x != y) {
            return true;
        }
        return false;
    }

    /**
     * Only a positive timeoutMs allows the flag to be set, and enabling it sets ticks to now plus
     * timeoutMs (timeoutMs 500 at time T resumes update after T+500). Otherwise the flag is forced
     * off.
     */
    private void setAutoAdvance(boolean autoAdvance) {
        if (isPositive(this.timeoutMs)) {
            this.autoAdvance = autoAdvance;
            if (isNonZero((this.autoAdvance ? 1 : 0))) {
                this.ticks = System.currentTimeMillis() + (long)this.timeoutMs;
            }
        } else {
            this.autoAdvance = consts[1] != 0;
        }
    }

    private static boolean isNegative(int n) {
        if (n < 0) {
            return true;
        }
        return false;
    }

    private static boolean isZero(int n) {
        if (n == 0) {
            return true;
        }
        return false;
    }

    private static boolean isAtLeast(int i, int n) {
        if (i >= n) {
            return true;
        }
        return false;
    }

    /**
     * Three-way long comparison returning -1, 0 or 1; compareElapsed and compareDeadline work the
     * same way.
     */
    private static int compareTimeout(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    private static int compareElapsed(long now, long base) {
        if (now < base) {
            return -1;
        }
        if (now == base) {
            return 0;
        }
        return 1;
    }

    /**
     * Parses each decimal string to a byte; an empty list gives an empty array, and a parse
     * failure propagates to loadData's catch.
     */
    private static byte[] parseBytes(ItemList data) {
        byte[] byArray = new byte[data.size()];
        int i = consts[1];
        while (!isAtLeast(i, byArray.length)) {
            byArray[i] = Byte.parseByte((String)data.elementAt(i));
            ++i;
        }
        return byArray;
    }

    private static boolean isLess(int x, int y) {
        if (x < y) {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return true;
        }
        return false;
    }

    /**
     * Decodes, in order: regions, frames, the sequence, optional header groups, a skipped byte,
     * three sections and marker bytes. Any failure is swallowed and leaves whatever was decoded up
     * to that point.
     */
    private void loadData(byte[] byArray) {
        if (!isNotNull(byArray)) {
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            // Clears old frames first so a reload replaces them rather than appending.
            this.frames.removeAllElements();
            this.frameRegions = null;
            dataInputStream = new DataInputStream(new ByteArrayInputStream(byArray));
            // The region count is a signed byte, so a count above 127 becomes negative, array
            // creation throws, and the load stops there.
            int n = dataInputStream.readByte();
            this.frameRegions = new ImageRegion[n];
            int i = consts[1];
            while (!isAtLeast(i, n)) {
                // Each region takes five unsigned bytes, passed in stream order to ImageRegion.
                this.frameRegions[i] = new ImageRegion(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                ++i;
            }
            n = dataInputStream.readShort();
            i = consts[1];
            while (!isAtLeast(i, n)) {
                // The part count is a signed byte; a negative value makes the loop run zero times.
                short s = dataInputStream.readByte();
                ItemList firstMotions = new ItemList();
                ItemList secondMotions = new ItemList();
                int n5 = consts[1];
                while (!isAtLeast(n5, s)) {
                    FramePart part;
                    (part = new FramePart(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).flip = dataInputStream.readByte();
                    part.layer = dataInputStream.readByte();
                    if (DataSkillEff.isZero(part.layer)) {
                        firstMotions.addElement(part);
                    } else {
                        secondMotions.addElement(part);
                    }
                    ++n5;
                }
                this.frames.addElement(new EffectFrame(firstMotions, secondMotions));
                ++i;
            }
            int n2 = dataInputStream.readUnsignedByte();
            this.frameSequence = new byte[n2];
            int n3 = consts[1];
            int n4 = consts[1];
            while (!isAtLeast(n4, n2)) {
                // Each entry is read as a short and keeps only its low 8 bits, for example 300
                // becomes 44.
                this.frameSequence[n4] = (byte)dataInputStream.readShort();
                // In header mode n3 counts -1 separators seen so far. Group 2 feeds topLocation,
                // and groups 3 to 8 feed bottomLocation, topMotion, bottomMotion, topTiming,
                // bottomTiming and timeUnit. For example [4,-1,1,2,-1,5,6,-1] gives topLocation
                // {5,6}.
                if (isNonZero((this.parseHeader ? 1 : 0))) {
                    // entries of value -1 separate the groups
                    if (isEqual(n3, consts[2]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringTopLocation.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[4]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringBottomLocation.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[0]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringTopMotion.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[5]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringBottomMotion.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[6]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringTopTiming.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[7]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringBottomTiming.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    if (isEqual(n3, consts[8]) && notEqual(this.frameSequence[n4], consts[3])) {
                        this.stringTimeUnit.addElement(String.valueOf(this.frameSequence[n4]));
                    }
                    // Counting happens after the group checks, and separators are excluded from
                    // every group.
                    if (isEqual(this.frameSequence[n4], consts[3])) {
                        ++n3;
                    }
                }
                ++n4;
            }
            if (isNonZero((this.parseHeader ? 1 : 0))) {
                // These read fixed positions; in the example [4,-1,1,2,-1,...], count is 4, kind
                // is 1 and layer is 2.
                this.count = this.frameSequence[consts[1]];
                this.kind = this.frameSequence[consts[2]];
                this.layer = this.frameSequence[consts[4]];
                this.topLocation = DataSkillEff.parseBytes(this.stringTopLocation);
                this.bottomLocation = DataSkillEff.parseBytes(this.stringBottomLocation);
                this.topMotion = DataSkillEff.parseBytes(this.stringTopMotion);
                this.bottomMotion = DataSkillEff.parseBytes(this.stringBottomMotion);
                this.topTiming = DataSkillEff.parseBytes(this.stringTopTiming);
                this.bottomTiming = DataSkillEff.parseBytes(this.stringBottomTiming);
                // An empty bottomTiming or timeUnit becomes a zero-filled array of length count;
                // the other groups may stay empty.
                if (!isNotNull(this.bottomTiming) || isZero(this.bottomTiming.length)) {
                    this.bottomTiming = new byte[this.count];
                }
                this.timeUnit = DataSkillEff.parseBytes(this.stringTimeUnit);
                if (!isNotNull(this.timeUnit) || isZero(this.timeUnit.length)) {
                    this.timeUnit = new byte[this.count];
                }
                // The lists are emptied so a later reload does not mix in old values.
                this.stringTopLocation.removeAllElements();
                this.stringBottomLocation.removeAllElements();
                this.stringTopMotion.removeAllElements();
                this.stringBottomMotion.removeAllElements();
                this.stringTopTiming.removeAllElements();
                this.stringBottomTiming.removeAllElements();
                this.stringTimeUnit.removeAllElements();
            }
            // This byte is read and discarded.
            dataInputStream.readByte();
            int firstLength = dataInputStream.readByte();
            // Section lengths are signed bytes, and the runs fill slots 0, 1 and 3 (consts[1],
            // consts[9], consts[4]).
            this.sections[consts[1]] = new byte[firstLength];
            int j = consts[1];
            while (!isAtLeast(j, firstLength)) {
                this.sections[consts[1]][j] = dataInputStream.readByte();
                ++j;
            }
            int secondLength = dataInputStream.readByte();
            this.sections[consts[9]] = new byte[secondLength];
            j = consts[1];
            while (!isAtLeast(j, secondLength)) {
                this.sections[consts[9]][j] = dataInputStream.readByte();
                ++j;
            }
            int thirdLength = dataInputStream.readByte();
            this.sections[consts[4]] = new byte[thirdLength];
            j = consts[1];
            while (!isAtLeast(j, thirdLength)) {
                this.sections[consts[4]][j] = dataInputStream.readByte();
                ++j;
            }
            // loaded is set before the marker bytes are read, so a stream that ends early here
            // still leaves the effect paintable.
            this.loaded = consts[9] != 0;
            try {
                // Markers are first derived from section lengths minus 7 (a length of 10 gives 3);
                // failures here are ignored on their own.
                this.markers[consts[1]] = (byte)(this.sections[consts[1]].length - consts[7]);
                this.markers[consts[9]] = (byte)(this.sections[consts[9]].length - consts[7]);
                this.markers[consts[2]] = (byte)(this.sections[consts[4]].length - consts[7]);
                this.markers[consts[4]] = (byte)(this.sections[consts[4]].length - consts[7]);
            }
            catch (Exception exception) {
            }
            // Bytes from the stream replace the derived values when present; if the stream ends,
            // the EOF is caught and the remaining derived values stay.
            this.markers[consts[1]] = dataInputStream.readByte();
            this.markers[consts[9]] = dataInputStream.readByte();
            this.markers[consts[2]] = dataInputStream.readByte();
            this.markers[consts[4]] = this.markers[consts[2]];
        }
        catch (Exception exception) {
        }
        finally {
            // Errors from closing the stream are ignored.
            try {
                dataInputStream.close();
            }
            catch (Exception exception) {}
        }
    }

    /**
     * Sets defaults, loads or requests data for id, then picks the state from durationMs.
     */
    public DataSkillEff(short id, long durationMs, int timeoutMs, boolean looping) {
        new ItemList();
        this.sections = new byte[consts[0]][];
        new ItemList();
        this.id = (short)consts[1];
        this.state = (byte)consts[1];
        this.markers = new byte[consts[0]];
        this.looping = consts[1] != 0;
        this.stringTopLocation = new ItemList();
        this.stringBottomLocation = new ItemList();
        this.stringTopMotion = new ItemList();
        this.stringBottomMotion = new ItemList();
        this.stringTopTiming = new ItemList();
        this.stringBottomTiming = new ItemList();
        this.stringTimeUnit = new ItemList();
        new ItemList();
        this.id = id;
        this.durationMs = durationMs;
        this.timeoutMs = timeoutMs;
        this.looping = looping;
        // Loading runs before the state is chosen, so the Session request goes out at construction
        // time.
        this.loadOrCreate(null);
        // -1 selects state 3 and 0 selects state 1. Any other value, including negatives like -5,
        // becomes a deadline of now plus that value with state 2; 2000 at time T gives T+2000,
        // while -5 is already past on the first update.
        if (isZero(DataSkillEff.compareDeadline(durationMs, -1L))) {
            this.state = (byte)consts[4];
        } else if (isZero(DataSkillEff.compareDeadline(durationMs, 0L))) {
            this.state = (byte)consts[9];
        } else {
            this.durationMs += System.currentTimeMillis();
            this.state = (byte)consts[2];
        }
    }

    private static int compareDeadline(long durationMs, long base) {
        if (durationMs < base) {
            return -1;
        }
        if (durationMs == base) {
            return 0;
        }
        return 1;
    }

    /**
     * parseHeader is set before loadOrCreate, so header parsing applies if the bytes are already
     * cached; state stays 0.
     */
    public DataSkillEff(short id, boolean parseHeader) {
        new ItemList();
        this.sections = new byte[consts[0]][];
        new ItemList();
        this.id = (short)consts[1];
        this.state = (byte)consts[1];
        this.markers = new byte[consts[0]];
        this.looping = consts[1] != 0;
        this.stringTopLocation = new ItemList();
        this.stringBottomLocation = new ItemList();
        this.stringTopMotion = new ItemList();
        this.stringBottomMotion = new ItemList();
        this.stringTopTiming = new ItemList();
        this.stringBottomTiming = new ItemList();
        this.stringTimeUnit = new ItemList();
        new ItemList();
        this.id = id;
        this.parseHeader = parseHeader;
        this.loadOrCreate(null);
    }

    /**
     * Leaves id at 0 with nothing loaded; a later checkReady requests data for whatever id holds
     * then.
     */
    public DataSkillEff() {
        new ItemList();
        this.sections = new byte[consts[0]][];
        new ItemList();
        this.id = (short)consts[1];
        this.state = (byte)consts[1];
        this.markers = new byte[consts[0]];
        this.looping = consts[1] != 0;
        this.stringTopLocation = new ItemList();
        this.stringBottomLocation = new ItemList();
        this.stringTopMotion = new ItemList();
        this.stringBottomMotion = new ItemList();
        this.stringTopTiming = new ItemList();
        this.stringBottomTiming = new ItemList();
        this.stringTimeUnit = new ItemList();
        new ItemList();
    }

    /**
     * Indexes messages through consts, so it must run after initConstants.
     */
    private static void initMessages() {
        messages = new String[consts[2]];
        messages[consts[1]] = "Err DataSkillEff  paintBottomEff:";
        messages[consts[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static void initConstants() {
        consts = new int[10];
        consts[0] = 4;
        consts[1] = 0;
        consts[2] = 2;
        consts[3] = -1;
        consts[4] = 3;
        consts[5] = 5;
        consts[6] = 6;
        consts[7] = 7;
        consts[8] = 8;
        consts[9] = 1;
    }

    /**
     * Builds consts before messages, as initMessages requires.
     */
    public static void cinitclone() {
        initConstants();
        initMessages();
        new Bootstrap();
    }

    /**
     * After this, constructors throw NullPointerException at their consts reads until cinitclone
     * runs again.
     */
    public static void clears() {
        DataSkillEff.messages = null;
        DataSkillEff.consts = null;
    }

    static {
        Static.regClass(112);
        // Runs when the class is first initialized, so the tables exist before any constructor or
        // static call reads them.
        DataSkillEff.cinitclone();
    }
}
