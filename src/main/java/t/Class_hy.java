/*
 * Loads an effect from a byte blob stored under its effect id, moves through its frame sequence
 * over time, and draws the parts of a frame group from one image returned by Class_iu.a. Data
 * arrives through loadFromCache, which either takes the blob from Class_iu.b or registers an empty
 * entry and calls Class_lr.h().u with the id. loadData then fills cells, groups, sequence and the
 * byte tables and sets loaded. advance moves frameIndex according to state and the pause fields,
 * and the paint methods draw the group named by animStep or by a caller-given index. Every numeric
 * literal is read from the static constants table, which the static initializer fills and clears()
 * empties.
 */
package t;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Each instance holds parsed effect data and its own playback cursor; loadData rebuilds the parsed
 * arrays in place, so a reload replaces groups and cells rather than adding to them.
 */
public final class Class_hy {
    /**
     * One Class_iq per frame group, in stream order; animStep or a paint method's group index
     * selects an element, and advance does nothing while this is empty.
     */
    public Class_my groups;
    /**
     * These string lists collect the sequence entries of sections 7, 3, 5, 2, 6, 8 and 4 while a
     * cached effect is parsed; loadData converts them to byte arrays and then empties them.
     */
    private Class_my boundsList;
    private Class_my xList;
    private Class_my typeList;
    private Class_my indexList;
    /**
     * Bytes of sequence section 7, or a zero-filled array of length typeId when that section is
     * empty.
     */
    public byte[] bounds;
    /**
     * Bytes of sequence section 8, with the same zero-filled fallback of length typeId.
     */
    public byte[] sizes;
    private Class_my extraList;
    private Class_my offsetList;
    /**
     * Four slots; loadData fills slots 0, 1 and 3 from the stream and leaves slot 2 null.
     */
    private byte[][] tables;
    /**
     * Bytes of sequence section 6.
     */
    public byte[] extras;
    private Class_my durationList;
    /**
     * Rectangles in the effect image, indexed by a part's a field; the paint methods clamp d and e
     * as x and y against the image and b and c as width and height.
     */
    private Class_mc[] cells;
    /**
     * Each entry is the group index shown at that step of playback; for cached effects the same
     * bytes also carry data sections split by -1 entries.
     */
    public byte[] sequence;
    /**
     * Used as the Class_iu.b key in decimal string form and passed to Class_iu.a to fetch the
     * image.
     */
    public short effectId;
    public boolean looping;
    /**
     * In state 2, the absolute time in milliseconds after which advance sets expired.
     */
    public long endTime;
    /**
     * Pause length in milliseconds after each pass in state 3; zero or less means no pause.
     */
    public int duration;
    public long elapsed;
    /**
     * Set by advance when a play-once pass ends or a timed effect passes endTime; no code here
     * clears it.
     */
    public boolean expired;
    /**
     * When true, loadData splits the sequence into sections and fills the derived byte arrays;
     * only the two-argument constructor sets it.
     */
    private boolean cached;
    /**
     * For cached effects typeId, layer and mode are sequence entries 0, 2 and 3.
     */
    public byte typeId;
    public byte layer;
    public byte mode;
    /**
     * After initConstants runs this holds 4, 0, 2, -1, 3, 5, 6, 7, 8, 1 at indexes 0 to 9, so
     * constants[1] is the 0 used to start loops and constants[9] is the 1 used for true.
     */
    private static int[] constants;
    /**
     * 0 or 1 plays once and sets expired at the end, 2 loops until endTime, 3 loops with a pause
     * after each pass; any other value makes advance step nothing.
     */
    private byte state;
    /**
     * Four bytes derived from the table lengths and then overwritten by the last bytes of the
     * stream.
     */
    private byte[] offsets;
    /**
     * Bytes of sequence section 2.
     */
    public byte[] indices;
    /**
     * Bytes of sequence section 3.
     */
    public byte[] xOffsets;
    /**
     * Bytes of sequence section 4.
     */
    public byte[] durations;
    /**
     * Absolute time at which the current pause ends.
     */
    private long deadline;
    /**
     * True while pausing between passes; it stops frame stepping and blocks paintCurrentFrame and
     * paintCurrentFrameAlt.
     */
    private boolean active;
    /**
     * Bytes of sequence section 5.
     */
    public byte[] effectTypes;
    /**
     * Position in sequence, read with & 0xFF so positions up to 255 work; the sequence length is
     * an unsigned byte, so it never exceeds 255.
     */
    private byte frameIndex;
    /**
     * Group index currently shown; it starts at 0, so group 0 is drawn before the first advance.
     */
    private byte animStep;
    private static String[] errorMessages;
    /**
     * Set by loadData after the three tables are read; isLoaded tests it before any drawing.
     */
    public boolean loaded;

    /**
     * Only sets defaults: the effect id stays 0 and nothing is loaded, so the first isLoaded call
     * from a paint method starts the load.
     */
    public Class_hy() {
        this.groups = new Class_my();
        new Class_my();
        this.tables = new byte[Class_hy.constants[0]][];
        new Class_my();
        this.effectId = (short)Class_hy.constants[1];
        this.state = (byte)Class_hy.constants[1];
        this.offsets = new byte[Class_hy.constants[0]];
        this.looping = (Class_hy.constants[1] != 0);
        this.indexList = new Class_my();
        this.xList = new Class_my();
        this.durationList = new Class_my();
        this.typeList = new Class_my();
        this.extraList = new Class_my();
        this.boundsList = new Class_my();
        this.offsetList = new Class_my();
        new Class_my();
    }

    /**
     * cached is set before loading so that loadData splits the sequence; if the blob is not yet in
     * Class_iu.b, loaded stays false and the paint methods retry through isLoaded.
     */
    public Class_hy(final short n, final boolean cached) {
        this.groups = new Class_my();
        new Class_my();
        this.tables = new byte[Class_hy.constants[0]][];
        new Class_my();
        this.effectId = (short)Class_hy.constants[1];
        this.state = (byte)Class_hy.constants[1];
        this.offsets = new byte[Class_hy.constants[0]];
        this.looping = (Class_hy.constants[1] != 0);
        this.indexList = new Class_my();
        this.xList = new Class_my();
        this.durationList = new Class_my();
        this.typeList = new Class_my();
        this.extraList = new Class_my();
        this.boundsList = new Class_my();
        this.offsetList = new Class_my();
        new Class_my();
        this.effectId = n;
        this.cached = cached;
        this.loadFromCache(null);
    }

    /**
     * cached stays false here, so the sequence is read only as a frame list; loading runs before
     * state is chosen, and the playback fields are set first so the state choice below can read
     * endTime.
     */
    public Class_hy(final short effectId, final long endTime, final int duration, final boolean b) {
        this.groups = new Class_my();
        new Class_my();
        this.tables = new byte[Class_hy.constants[0]][];
        new Class_my();
        this.effectId = (short)Class_hy.constants[1];
        this.state = (byte)Class_hy.constants[1];
        this.offsets = new byte[Class_hy.constants[0]];
        this.looping = (Class_hy.constants[1] != 0);
        this.indexList = new Class_my();
        this.xList = new Class_my();
        this.durationList = new Class_my();
        this.typeList = new Class_my();
        this.extraList = new Class_my();
        this.boundsList = new Class_my();
        this.offsetList = new Class_my();
        new Class_my();

        this.effectId = effectId;
        this.endTime = endTime;
        this.duration = duration;
        this.looping = b;
        this.loadFromCache(null);
        // -1 repeats with pauses, 0 plays once, anything else is a duration from now
        if (compareElapsed(endTime, -1L) == Class_hy.constants[1]) {
            this.state = (byte)Class_hy.constants[4];
        }
        else if (compareElapsed(endTime, 0L) == Class_hy.constants[1]) {
            this.state = (byte)Class_hy.constants[9];
        }
        else {
            // A relative endTime becomes absolute, e.g. 3000 given at time T becomes T + 3000,
            // which case 2 of advance compares with the clock.
            this.endTime += System.currentTimeMillis();
            this.state = (byte)Class_hy.constants[2];
        }
    }

    /**
     * After this, any code reading constants or errorMessages throws NullPointerException,
     * including construction and the paint methods' catch blocks, until cinitclone runs again.
     */
    public static void clears() {
        Class_hy.constants = null;
        Class_hy.errorMessages = null;
    }

    /**
     * Applies the same -1 / 0 / other rule as the playback constructor but changes only state;
     * endTime is left as it is, so state 2 compares against whatever endTime already holds.
     */
    public final void setTimeout(final long n) {
        if (Class_hy.constants[1] == compareTicks(n, -1L)) {
            this.state = (byte)Class_hy.constants[4];
        }
        else if (Class_hy.constants[1] == compareTicks(n, 0L)) {
            this.state = (byte)Class_hy.constants[9];
        }
        else {
            this.state = (byte)Class_hy.constants[2];
        }
    }

    // Pauses the animation for the configured duration between repeats
    private void setActive(final boolean active) {
        // Only a positive duration can start a pause, which ends at now plus duration; otherwise
        // active is forced false, so state 3 then loops without stopping.
        if (isPositive(this.duration)) {
            if (isNonZero((this.active = active) ? 1 : 0)) {
                this.deadline = System.currentTimeMillis() + this.duration;
            }
        }
        else {
            this.active = (Class_hy.constants[1] != 0);
        }
    }

    /**
     * Returns true only when loaded is already set; otherwise it retries loading and still returns
     * false, so a successful reload is first drawn on the following call.
     */
    private boolean isLoaded() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return Class_hy.constants[9] != 0;
        }
        this.loadFromCache(null);
        return Class_hy.constants[1] != 0;
    }

    /**
     * The parameter is only a holder, since callers pass null; it takes the cached bytes when an
     * entry with data exists, and every exception in lookup or parsing is swallowed.
     */
    private void loadFromCache(byte[] array) {
        try {
            Class_ii class_ii;
            // The key is the effect id in decimal, e.g. id 42 gives "42".
            if (isNotNull(class_ii = (Class_ii)Class_iu.b.a(String.valueOf(new StringBuilder().append(this.effectId)))) && isNotNull(class_ii.a)) {
                array = class_ii.a;
            }
            // On a miss, a fresh Class_ii is passed under the same key and Class_lr.h().u gets the
            // id; array stays null, so nothing is parsed on this call.
            if (isNull(class_ii)) {
                class_ii = new Class_ii();
                Class_iu.b.a(String.valueOf(new StringBuilder().append(this.effectId)), class_ii);
                Class_lr.h().u(this.effectId);
                System.currentTimeMillis();
            }
            // A null or empty blob leaves the current data and the loaded flag unchanged.
            if (isNotNull(array) && isPositive(array.length)) {
                this.loadData(array);
            }
        }
        catch (Exception ex) {}
    }

    // Layout: cells, frame groups, frame sequence, three byte tables, then three offsets
    private void loadData(final byte[] array) {
        // Any read failure stops parsing where it occurred and leaves earlier fields filled; since
        // loaded is set only after the tables, a failure before that point keeps the effect
        // unloaded.
        if (isNotNull(array)) {
            DataInputStream dataInputStream = null;
            try {
                // Old groups and cells are dropped first, so a reload cannot mix with earlier
                // data.
                this.groups.removeAllElements();
                this.cells = null;
                dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
                // The cell count is read as a signed byte; a stored count above 127 turns
                // negative, the array allocation throws, and the load fails.
                final int unsignedByte = dataInputStream.readByte();
                this.cells = new Class_mc[unsignedByte];
                for (int i = Class_hy.constants[1]; isLess(i, unsignedByte); ++i) {
                    // Five unsigned bytes per cell, each in 0 to 255.
                    this.cells[i] = new Class_mc(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                }
                // Group count is a signed short, and each group's part count below is a signed
                // byte.
                final short short1 = dataInputStream.readShort();
                for (int n = Class_hy.constants[1]; isLess(n, short1); ++n) {
                    final byte byte1 = dataInputStream.readByte();
                    final Class_my class_my = new Class_my();
                    final Class_my class_my2 = new Class_my();
                    for (int k = Class_hy.constants[1]; isLess(k, byte1); ++k) {
                        final Class_kx class_kx;
                        (class_kx = new Class_kx(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).e = dataInputStream.readByte();
                        class_kx.c = dataInputStream.readByte();
                        // Parts whose c is 0 go into the first list passed to Class_iq, all others
                        // into the second.
                        if (isZero(class_kx.c)) {
                            class_my.addElement(class_kx);
                        }
                        else {
                            class_my2.addElement(class_kx);
                        }
                    }
                    this.groups.addElement(new Class_iq(class_my, class_my2));
                }
                // The length is an unsigned byte, and each entry is stored as a short but cut to a
                // byte, so 200 becomes -56.
                final short u = (short)dataInputStream.readUnsignedByte();
                this.sequence = new byte[u];
                // Sections of the sequence are separated by -1 entries
                int n2 = Class_hy.constants[1];
                // Example: entries 4, -1, 7, -1, 1, 2, -1, 5 put 1 and 2 in indexList and 5 in
                // xList; sections 0 and 1 are never collected.
                for (int j = Class_hy.constants[1]; isLess(j, u); ++j) {
                    this.sequence[j] = (byte)dataInputStream.readShort();
                    if (isNonZero(this.cached ? 1 : 0)) {
                        if (isEqual(n2, Class_hy.constants[2]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.indexList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[4]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.xList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[0]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.durationList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[5]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.typeList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[6]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.extraList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[7]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.boundsList.addElement(String.valueOf(this.sequence[j]));
                        }
                        if (isEqual(n2, Class_hy.constants[8]) && isNotEqual(this.sequence[j], Class_hy.constants[3])) {
                            this.offsetList.addElement(String.valueOf(this.sequence[j]));
                        }
                        // The counter moves after the section checks, so the -1 separators
                        // themselves are never stored.
                        if (isEqual(this.sequence[j], Class_hy.constants[3])) {
                            ++n2;
                        }
                    }
                }
                if (isNonZero(this.cached ? 1 : 0)) {
                    // These fixed positions ignore the sections; in the example above mode would
                    // be the -1 at entry 3, and a sequence shorter than four entries throws and
                    // stops the load.
                    this.typeId = this.sequence[Class_hy.constants[1]];
                    this.layer = this.sequence[Class_hy.constants[2]];
                    this.mode = this.sequence[Class_hy.constants[4]];
                    this.indices = toByteArray(this.indexList);
                    this.xOffsets = toByteArray(this.xList);
                    this.durations = toByteArray(this.durationList);
                    this.effectTypes = toByteArray(this.typeList);
                    this.extras = toByteArray(this.extraList);
                    this.bounds = toByteArray(this.boundsList);
                    if (!isNotNull(this.bounds) || isZero(this.bounds.length)) {
                        // A negative typeId makes this allocation throw, which ends the load
                        // before loaded is set.
                        this.bounds = new byte[this.typeId];
                    }
                    this.sizes = toByteArray(this.offsetList);
                    if (!isNotNull(this.sizes) || isZero(this.sizes.length)) {
                        this.sizes = new byte[this.typeId];
                    }
                    // Cleared so the next cached load starts from empty lists instead of
                    // appending.
                    this.indexList.removeAllElements();
                    this.xList.removeAllElements();
                    this.durationList.removeAllElements();
                    this.typeList.removeAllElements();
                    this.extraList.removeAllElements();
                    this.boundsList.removeAllElements();
                    this.offsetList.removeAllElements();
                }
                // One byte between the sequence and the tables is read and discarded.
                dataInputStream.readByte();
                // Each table is preceded by its length as a signed byte.
                final byte readByte = dataInputStream.readByte();
                this.tables[Class_hy.constants[1]] = new byte[readByte];
                for (int l = Class_hy.constants[1]; isLess(l, readByte); ++l) {
                    this.tables[Class_hy.constants[1]][l] = dataInputStream.readByte();
                }
                final byte readByte2 = dataInputStream.readByte();
                // The second table goes to slot 1.
                this.tables[Class_hy.constants[9]] = new byte[readByte2];
                for (int n3 = Class_hy.constants[1]; isLess(n3, readByte2); ++n3) {
                    this.tables[Class_hy.constants[9]][n3] = dataInputStream.readByte();
                }
                final byte readByte3 = dataInputStream.readByte();
                // The third table goes to slot 3.
                this.tables[Class_hy.constants[4]] = new byte[readByte3];
                for (int n4 = Class_hy.constants[1]; isLess(n4, readByte3); ++n4) {
                    this.tables[Class_hy.constants[4]][n4] = dataInputStream.readByte();
                }
                // Set here, before the trailing offsets are read, so a stream that ends after the
                // tables still leaves the effect marked loaded.
                this.loaded = (Class_hy.constants[9] != 0);
                try {
                    // Defaults are table length minus 7, e.g. a 10-byte table gives 3; slots 2 and
                    // 3 both derive from the table in slot 3.
                    this.offsets[Class_hy.constants[1]] = (byte)(this.tables[Class_hy.constants[1]].length - Class_hy.constants[7]);
                    this.offsets[Class_hy.constants[9]] = (byte)(this.tables[Class_hy.constants[9]].length - Class_hy.constants[7]);
                    this.offsets[Class_hy.constants[2]] = (byte)(this.tables[Class_hy.constants[4]].length - Class_hy.constants[7]);
                    this.offsets[Class_hy.constants[4]] = (byte)(this.tables[Class_hy.constants[4]].length - Class_hy.constants[7]);
                }
                catch (Exception ex) {}
                // The stream values replace the defaults in order, and slot 3 copies slot 2; if
                // the stream ends early, the remaining slots keep their derived values.
                this.offsets[Class_hy.constants[1]] = dataInputStream.readByte();
                this.offsets[Class_hy.constants[9]] = dataInputStream.readByte();
                this.offsets[Class_hy.constants[2]] = dataInputStream.readByte();
                this.offsets[Class_hy.constants[4]] = this.offsets[Class_hy.constants[2]];
            }
            catch (Exception ex2) {}
            finally {
                try {
                    // Closed in all cases; any error while closing is ignored.
                    dataInputStream.close();
                }
                catch (Exception ex3) {}
            }
        }
    }

    /**
     * An empty list yields a zero-length array; each string came from String.valueOf of a byte, so
     * Byte.parseByte turns it back into the same value.
     */
    private static byte[] toByteArray(final Class_my class_my) {
        byte[] array = null;
        array = new byte[class_my.size()];
        for (int i = Class_hy.constants[1]; isLess(i, array.length); ++i) {
            array[i] = Byte.parseByte((String)class_my.elementAt(i));
        }
        return array;
    }

    /**
     * Makes one step per call and catches any exception; example for state 3 with a 4-entry
     * sequence: frameIndex 3 becomes 4, wraps to 0, a pause begins, and animStep becomes
     * sequence[0].
     */
    public final void advance() {
        if (isPositive(this.groups.size())) {
            try {
                // While not paused, the state picks how the end of the sequence is handled.
                if (isZero(this.active ? 1 : 0)) {
                    switch (this.state) {
                        // Reaching the end wraps to the start and starts the pause, so the first
                        // frame is not drawn by paintCurrentFrame until the pause ends.
                        case 3: {
                            ++this.frameIndex;
                            if (isAtLeast(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.frameIndex = (byte)Class_hy.constants[1];
                                this.setActive(Class_hy.constants[9] != 0);
                            }
                            this.animStep = this.sequence[this.frameIndex & 0xFF];
                            break;
                        }
                        // States 0 and 1 behave the same: the cursor wraps and keeps cycling, and
                        // expired reports the finished pass.
                        case 0: {
                            ++this.frameIndex;
                            if (isAtLeast(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.expired = (Class_hy.constants[9] != 0);
                                this.frameIndex = (byte)Class_hy.constants[1];
                            }
                            this.animStep = this.sequence[this.frameIndex & 0xFF];
                            break;
                        }
                        case 1: {
                            ++this.frameIndex;
                            if (isAtLeast(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.frameIndex = (byte)Class_hy.constants[1];
                                this.expired = (Class_hy.constants[9] != 0);
                            }
                            this.animStep = this.sequence[this.frameIndex & 0xFF];
                            break;
                        }
                        // The cursor loops freely, and expired is set once the current time is
                        // past endTime.
                        case 2: {
                            ++this.frameIndex;
                            if (isAtLeast(this.frameIndex & 0xFF, this.sequence.length)) {
                                this.frameIndex = (byte)Class_hy.constants[1];
                            }
                            if (isNegative(compareTime(this.endTime - System.currentTimeMillis(), 0L))) {
                                this.expired = (Class_hy.constants[9] != 0);
                            }
                            this.animStep = this.sequence[this.frameIndex & 0xFF];
                            break;
                        }
                    }
                }
                else {
                    // While the deadline has not passed, nothing moves; the call that ends the
                    // pause clears active but does not step a frame.
                    if (!isNegative(compareTime(this.deadline - System.currentTimeMillis(), 0L))) {
                        return;
                    }
                    this.setActive(Class_hy.constants[1] != 0);
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Draws the parts in the first list of the current group at base position n, n2, but only when
     * loaded, not paused and animStep names an existing group.
     */
    public final void paintCurrentFrame(final Class_ms class_ms, final int n, final int n2) {
        try {
            // animStep is a signed byte, so a negative sequence entry passes this test, makes
            // elementAt throw, and lands in the catch.
            if (isNonZero(this.isLoaded() ? 1 : 0) && isZero(this.active ? 1 : 0) && isLess(this.animStep, this.groups.size())) {
                final Object elementAt = this.groups.elementAt(this.animStep);
                for (int i = Class_hy.constants[1]; isLess(i, ((Class_iq)elementAt).a.size()); ++i) {
                    final Object elementAt2 = ((Class_iq)elementAt).a.elementAt(i);
                    final Object obj = this.cells[((Class_kx)elementAt2).a];
                    Class_iz class_iz;
                    // The image is fetched for every part, and a part is skipped when no image is
                    // available.
                    if (isNotNull(class_iz = Class_iu.a(this.effectId)) && isNotNull(class_iz.b)) {
                        final int d = ((Class_kx)elementAt2).d;
                        int b = ((Class_mc)obj).b;
                        int c = ((Class_mc)obj).c;
                        int d2 = ((Class_mc)obj).d;
                        int e = ((Class_mc)obj).e;
                        // Clamping example with a 64-pixel-wide image: x 50 and width 20 give
                        // width 14, while x 70 is reset to 0 first and keeps its width unless that
                        // exceeds 64.
                        if (isGreater(d2, class_iz.b.getWidth())) {
                            d2 = Class_hy.constants[1];
                        }
                        if (isGreater(e, class_iz.b.getHeight())) {
                            e = Class_hy.constants[1];
                        }
                        if (isGreater(d2 + b, class_iz.b.getWidth())) {
                            b = class_iz.b.getWidth() - d2;
                        }
                        if (isGreater(e + c, class_iz.b.getHeight())) {
                            c = class_iz.b.getHeight() - e;
                        }
                        final Image b2 = class_iz.b;
                        final int f = d2;
                        final int g = e;
                        final int h = b;
                        final int j = c;
                        // A part whose e is 1 is drawn with the value 2, any other part with 0.
                        final int n3 = isEqual(((Class_kx)elementAt2).e, Class_hy.constants[9]) ? Class_hy.constants[2] : Class_hy.constants[1];
                        final Image image = b2;
                        final int n4 = f;
                        final int n5 = g;
                        final int n6 = h;
                        final int n7 = j;
                        final int n8 = n3;
                        // The part's d and b fields offset the base x and y.
                        final int n9 = n + d;
                        final int n10 = n2 + ((Class_kx)elementAt2).b;
                        class_ms.a(image, n4, n5, n6, n7, n8, n9, n10, Class_hy.constants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            // Failures are printed with message 0 and the effect id, and drawing stops for this
            // call.
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Class_hy.errorMessages[Class_hy.constants[1]]).append(this.effectId)));
        }
    }

    /**
     * Same as paintCurrentFrame but walks the second list of the group and reports failures with
     * message 1.
     */
    public final void paintCurrentFrameAlt(final Class_ms class_ms, final int n, final int n2) {
        try {
            if (isNonZero(this.isLoaded() ? 1 : 0) && isZero(this.active ? 1 : 0) && isLess(this.animStep, this.groups.size())) {
                final Object elementAt = this.groups.elementAt(this.animStep);
                for (int i = Class_hy.constants[1]; isLess(i, ((Class_iq)elementAt).b.size()); ++i) {
                    final Object elementAt2 = ((Class_iq)elementAt).b.elementAt(i);
                    final Object obj = this.cells[((Class_kx)elementAt2).a];
                    Class_iz class_iz;
                    if (isNotNull(class_iz = Class_iu.a(this.effectId)) && isNotNull(class_iz.b)) {
                        final int d = ((Class_kx)elementAt2).d;
                        int b = ((Class_mc)obj).b;
                        int c = ((Class_mc)obj).c;
                        int d2 = ((Class_mc)obj).d;
                        int e = ((Class_mc)obj).e;
                        if (isGreater(d2, class_iz.b.getWidth())) {
                            d2 = Class_hy.constants[1];
                        }
                        if (isGreater(e, class_iz.b.getHeight())) {
                            e = Class_hy.constants[1];
                        }
                        if (isGreater(d2 + b, class_iz.b.getWidth())) {
                            b = class_iz.b.getWidth() - d2;
                        }
                        if (isGreater(e + c, class_iz.b.getHeight())) {
                            c = class_iz.b.getHeight() - e;
                        }
                        final Image b2 = class_iz.b;
                        final int f = d2;
                        final int g = e;
                        final int h = b;
                        final int j = c;
                        final int n3 = isEqual(((Class_kx)elementAt2).e, Class_hy.constants[9]) ? Class_hy.constants[2] : Class_hy.constants[1];
                        final Image image = b2;
                        final int n4 = f;
                        final int n5 = g;
                        final int n6 = h;
                        final int n7 = j;
                        final int n8 = n3;
                        final int n9 = n + d;
                        final int n10 = n2 + ((Class_kx)elementAt2).b;
                        class_ms.a(image, n4, n5, n6, n7, n8, n9, n10, Class_hy.constants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Class_hy.errorMessages[Class_hy.constants[9]]).append(this.effectId)));
        }
    }

    /**
     * The group comes from n3 rather than animStep, and the pause flag is not checked; n4 equal to
     * 2 or 6 selects mirrored drawing of the first list.
     */
    public final void paintEffects(final Class_ms class_ms, final int n, final int n2, final int n3, final int n4) {
        if (isNonZero(this.isLoaded() ? 1 : 0) && isLess(n3, this.groups.size())) {
            final Object elementAt = this.groups.elementAt(n3);
            try {
                for (int i = Class_hy.constants[1]; isLess(i, ((Class_iq)elementAt).a.size()); ++i) {
                    final Object elementAt2 = ((Class_iq)elementAt).a.elementAt(i);
                    final Object obj = this.cells[((Class_kx)elementAt2).a];
                    Class_iz class_iz;
                    if (isNotNull(class_iz = Class_iu.a(this.effectId)) && isNotNull(class_iz.b)) {
                        final int d = ((Class_kx)elementAt2).d;
                        int b = ((Class_mc)obj).b;
                        int c = ((Class_mc)obj).c;
                        int d2 = ((Class_mc)obj).d;
                        int e = ((Class_mc)obj).e;
                        if (isGreater(d2, class_iz.b.getWidth())) {
                            d2 = Class_hy.constants[1];
                        }
                        if (isGreater(e, class_iz.b.getHeight())) {
                            e = Class_hy.constants[1];
                        }
                        if (isGreater(d2 + b, class_iz.b.getWidth())) {
                            b = class_iz.b.getWidth() - d2;
                        }
                        if (isGreater(e + c, class_iz.b.getHeight())) {
                            c = class_iz.b.getHeight() - e;
                        }
                        final int n5 = isEqual(((Class_kx)elementAt2).e, Class_hy.constants[9]) ? Class_hy.constants[2] : Class_hy.constants[1];
                        int n6 = n5;
                        int n7 = d + n;
                        // Any other direction draws exactly as paintCurrentFrame does.
                        if (isNotEqual(n4, Class_hy.constants[2]) && !isEqual(n4, Class_hy.constants[6])) {
                            n6 = n5;
                            n7 = d + n;
                        }
                        else {
                            // Mirrored direction: toggle the transform and flip the x offset
                            if (isEqual(n5, Class_hy.constants[2])) {
                                n6 = Class_hy.constants[1];
                            }
                            else {
                                n6 = Class_hy.constants[2];
                            }
                            // Example: base 100, offset 10, width 20 gives x 70, so the part
                            // covers 70 to 90, mirroring 110 to 130 about the base.
                            n7 = -(d + b) + n;
                        }
                        final Image b2 = class_iz.b;
                        final int n8 = d2;
                        final int n9 = e;
                        final int n10 = b;
                        final int n11 = c;
                        final int n12 = n6;
                        final int n13 = n7;
                        final int n14 = n2 + ((Class_kx)elementAt2).b;
                        class_ms.a(b2, n8, n9, n10, n11, n12, n13, n14, Class_hy.constants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same as paintEffects, including the mirroring rule, but walks the second list of the chosen
     * group.
     */
    public final void paintOverlays(final Class_ms class_ms, final int n, final int n2, final int n3, final int n4) {
        if (isNonZero(this.isLoaded() ? 1 : 0) && isLess(n3, this.groups.size())) {
            final Object elementAt = this.groups.elementAt(n3);
            try {
                for (int i = Class_hy.constants[1]; isLess(i, ((Class_iq)elementAt).b.size()); ++i) {
                    final Object elementAt2 = ((Class_iq)elementAt).b.elementAt(i);
                    final Object obj = this.cells[((Class_kx)elementAt2).a];
                    Class_iz class_iz;
                    if (isNotNull(class_iz = Class_iu.a(this.effectId)) && isNotNull(class_iz.b)) {
                        final int d = ((Class_kx)elementAt2).d;
                        int b = ((Class_mc)obj).b;
                        int c = ((Class_mc)obj).c;
                        int d2 = ((Class_mc)obj).d;
                        int e = ((Class_mc)obj).e;
                        if (isGreater(d2, class_iz.b.getWidth())) {
                            d2 = Class_hy.constants[1];
                        }
                        if (isGreater(e, class_iz.b.getHeight())) {
                            e = Class_hy.constants[1];
                        }
                        if (isGreater(d2 + b, class_iz.b.getWidth())) {
                            b = class_iz.b.getWidth() - d2;
                        }
                        if (isGreater(e + c, class_iz.b.getHeight())) {
                            c = class_iz.b.getHeight() - e;
                        }
                        final int n5 = isEqual(((Class_kx)elementAt2).e, Class_hy.constants[9]) ? Class_hy.constants[2] : Class_hy.constants[1];
                        int n6 = n5;
                        int n7 = d + n;
                        if (isNotEqual(n4, Class_hy.constants[2]) && !isEqual(n4, Class_hy.constants[6])) {
                            n6 = n5;
                            n7 = d + n;
                        }
                        else {
                            // Mirrored direction: toggle the transform and flip the x offset
                            if (isEqual(n5, Class_hy.constants[2])) {
                                n6 = Class_hy.constants[1];
                            }
                            else {
                                n6 = Class_hy.constants[2];
                            }
                            n7 = -(d + b) + n;
                        }
                        final Image b2 = class_iz.b;
                        final int n8 = d2;
                        final int n9 = e;
                        final int n10 = b;
                        final int n11 = c;
                        final int n12 = n6;
                        final int n13 = n7;
                        final int n14 = n2 + ((Class_kx)elementAt2).b;
                        class_ms.a(b2, n8, n9, n10, n11, n12, n13, n14, Class_hy.constants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    static {
        // The constants must exist before any instance is built, since every constructor reads
        // them.
        Static.regClass(112);
        cinitclone();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * compareTicks, compareElapsed and compareTime all return -1, 0 or 1 as a three-way long
     * comparison; callers test the result against 0 or for being negative.
     */
    private static int compareTicks(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static int compareElapsed(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static int compareTime(final long n, final long n2) {
        if (n < n2) {
            return -1;
        }
        if (n == n2) {
            return 0;
        }
        return 1;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * initConstants must run first, because initErrorMessages sizes its array from constants[2];
     * the Class_mu instance is created and not kept.
     */
    public static void cinitclone() {
        initConstants();
        initErrorMessages();
        new Class_mu();
    }

    private static void initConstants() {
        Class_hy.constants = new int[10];
        Class_hy.constants[0] = (100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80);
        Class_hy.constants[1] = ((0x24 ^ 0x2a) & ~(0xb6 ^ 0xb8));
        Class_hy.constants[2] = "  ".length();
        Class_hy.constants[3] = -" ".length();
        Class_hy.constants[4] = "   ".length();
        Class_hy.constants[5] = (0x5a ^ 6 ^ (0xf5 ^ 0xac));
        Class_hy.constants[6] = (0x8a ^ 0x8c);
        Class_hy.constants[7] = (0x51 ^ 0x56);
        Class_hy.constants[8] = (0x31 ^ 0x39);
        Class_hy.constants[9] = " ".length();
    }

    private static void initErrorMessages() {
        // Two slots with the same text: slot 0 is printed by paintCurrentFrame, slot 1 by
        // paintCurrentFrameAlt.
        Class_hy.errorMessages = new String[Class_hy.constants[2]];
        Class_hy.errorMessages[Class_hy.constants[1]] = "Err DataSkillEff  paintBottomEff:";
        Class_hy.errorMessages[Class_hy.constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }
}
