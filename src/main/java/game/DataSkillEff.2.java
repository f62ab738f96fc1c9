/*
 * Loads and plays a frame-based sprite effect identified by effectId. The effect's bytes come from
 * ResourceManager.dataCache. When no entry exists, a placeholder is cached and the data is
 * requested, and later paint and update calls keep retrying through ensureLoaded until parse sets
 * loaded. parse decodes modules (source rectangles in the effect's image), frames whose parts are
 * split into bottom and top layers, a frame sequence, and, on request, tables cut out of that
 * sequence. update walks frameIndex through the sequence according to playMode and the pause
 * state; the paint methods draw a frame's parts from the image ResourceManager returns for the
 * same id.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class DataSkillEff {
    /**
     * Holds group 8 of the sequence as decimal strings while parse runs with buildTables; it is
     * emptied once converted into table8.
     */
    private ItemVector table8Items;
    /**
     * Set to sequence[0] when buildTables is on; it also gives the length of the zero-filled
     * table7 or table8 when their group is empty.
     */
    public byte sequenceValue0;
    public byte[] table7;
    public byte[] table8;
    /**
     * Index into frames chosen by update from the sequence; paintBottomEff and paintTopEff draw
     * this frame.
     */
    private byte currentFrame;
    public byte[] table4;
    public byte[] table5;
    /**
     * Frame indices read by parse as shorts and narrowed to bytes; -1 entries mark group
     * boundaries.
     */
    public byte[] sequence;
    /**
     * Error-message prefixes filled by cinitclone and dropped by clears.
     */
    private static String[] messages;
    public byte[] table3;
    public byte[] table6;
    /**
     * Wall-clock milliseconds at which a pause started by setPaused(true) ends.
     */
    private long pauseEndTime;
    /**
     * Set by update when the sequence wraps in modes 0 and 1, and after the deadline in mode 2;
     * nothing here clears it.
     */
    public boolean finished;
    private ItemVector table3Items;
    /**
     * In mode 2 this is an absolute deadline in milliseconds; the timed constructor turns a
     * relative value into one by adding the current time.
     */
    public long endTime;
    public boolean extraFlag;
    private ItemVector table7Items;
    public byte sequenceValue3;
    /**
     * Pause length in milliseconds; zero or less means setPaused never pauses.
     */
    public int pauseDuration;
    private ItemVector table6Items;
    /**
     * Four slots, of which parse fills slots 0, 1 and 3.
     */
    private byte[][] groups;
    /**
     * 0 after construction, 1 and 3 from the values 0 and -1, 2 for a timed effect; update
     * branches on it.
     */
    private byte playMode;
    public ItemVector frames = new ItemVector();
    /**
     * Set by parse once the groups are read; painting is gated on it.
     */
    public boolean loaded;
    public byte sequenceValue2;
    private ItemVector table2Items;
    /**
     * While true, update only checks whether the pause is over, and paintBottomEff and paintTopEff
     * draw nothing.
     */
    private boolean paused;
    private ItemVector table5Items;
    /**
     * When true, parse also fills table2 to table8 and the sequenceValue fields.
     */
    private boolean buildTables;
    public short effectId;
    public byte[] table2;
    private ItemVector table4Items;
    public long timeStamp;
    private byte frameIndex;
    /**
     * Four trailing bytes of the data; the fourth copies the third.
     */
    private byte[] tailValues;
    /**
     * Source rectangles decoded by parse and indexed by FramePart.moduleIndex.
     */
    private Module[] modules;

    static {
        // Registers class id 112 with Static, then runs cinitclone to fill messages.
        Static.regClass(112);
        cinitclone();
    }

    /**
     * Draws the bottom-layer parts of the given frame, whatever the animation state and pause
     * flag. It draws nothing while data is not loaded, in which case ensureLoaded retries the
     * load, and nothing when frame is past the end. An exception is printed and the remaining
     * parts are skipped.
     */
    public final void paintBottom(GraphicsContext g, int moveX, int moveY, int frame, int dir) {
        if (ensureLoaded() && frame < frames.size()) {
            EffectFrame effectFrame = (EffectFrame) frames.elementAt(frame);
            try {
                ItemVector parts = effectFrame.bottomParts;
                for (int k = 0; k < parts.size(); k++) {
                    FramePart part = (FramePart) parts.elementAt(k);
                    Module module = modules[part.moduleIndex];
                    ImageEntry entry;
                    // The image is looked up for each part; a missing entry or image skips that
                    // part, and the loop still tries the rest.
                    if ((entry = ResourceManager.getImage(effectId)) != null && entry.image != null) {
                        int offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        int imageWidth = entry.image.getWidth();
                        int imageHeight = entry.image.getHeight();
                        // A start past the image edge is reset to 0, then the size is trimmed to
                        // end at the edge. Example: image width 100, srcX 90, width 20 gives width
                        // 10.
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }
                        if (srcY > imageHeight) {
                            srcY = 0;
                        }
                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }
                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }
                        // 2 mirrors the region, 0 draws it as is
                        int mirror;
                        if (part.flip == 1) {
                            mirror = 2;
                        } else {
                            mirror = 0;
                        }
                        // Directions 2 and 6 flip the whole effect: the mirror flag is toggled and
                        // the part is reflected around moveX. Example: offsetX 10, width 20
                        // becomes -30, so the part spans moveX-30 to moveX-10 instead of moveX+10
                        // to moveX+30.
                        if (dir == 2 || dir == 6) {
                            if (mirror == 2) {
                                mirror = 0;
                            } else {
                                mirror = 2;
                            }
                            offsetX = -(offsetX + width);
                        }
                        g.drawRegion(entry.image, srcX, srcY, width, height, mirror, moveX + offsetX, moveY + part.offsetY, 0);
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Does the same clamping and direction mirroring as paintBottom, applied to the frame's
     * top-layer parts.
     */
    public final void paintTop(GraphicsContext g, int moveX, int moveY, int frame, int dir) {
        if (ensureLoaded() && frame < frames.size()) {
            EffectFrame effectFrame = (EffectFrame) frames.elementAt(frame);
            try {
                ItemVector parts = effectFrame.topParts;
                for (int k = 0; k < parts.size(); k++) {
                    FramePart part = (FramePart) parts.elementAt(k);
                    Module module = modules[part.moduleIndex];
                    ImageEntry entry;
                    if ((entry = ResourceManager.getImage(effectId)) != null && entry.image != null) {
                        int offsetX = part.offsetX;
                        int width = module.width;
                        int height = module.height;
                        int srcX = module.srcX;
                        int srcY = module.srcY;
                        int imageWidth = entry.image.getWidth();
                        int imageHeight = entry.image.getHeight();
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }
                        if (srcY > imageHeight) {
                            srcY = 0;
                        }
                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }
                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }
                        int mirror;
                        if (part.flip == 1) {
                            mirror = 2;
                        } else {
                            mirror = 0;
                        }
                        if (dir == 2 || dir == 6) {
                            if (mirror == 2) {
                                mirror = 0;
                            } else {
                                mirror = 2;
                            }
                            offsetX = -(offsetX + width);
                        }
                        g.drawRegion(entry.image, srcX, srcY, width, height, mirror, moveX + offsetX, moveY + part.offsetY, 0);
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Turns decimal strings back into bytes; an empty vector gives an empty array. The strings
     * come from String.valueOf of bytes in parse, so each one parses back within byte range.
     */
    private static byte[] toByteArray(ItemVector items) {
        byte[] bytes = new byte[items.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Byte.parseByte((String) items.elementAt(i));
        }
        return bytes;
    }

    /**
     * Draws the bottom-layer parts of currentFrame as advanced by update. There is no direction
     * argument, so only each part's own flip mirrors it. Errors print messages[0] followed by the
     * effect id.
     */
    public final void paintBottomEff(GraphicsContext g, int moveX, int moveY) {
        try {
            if (ensureLoaded() && !paused) {
                if (currentFrame < frames.size()) {
                    ItemVector parts = ((EffectFrame) frames.elementAt(currentFrame)).bottomParts;
                    for (int k = 0; k < parts.size(); k++) {
                        FramePart part = (FramePart) parts.elementAt(k);
                        Module module = modules[part.moduleIndex];
                        ImageEntry entry;
                        if ((entry = ResourceManager.getImage(effectId)) != null && entry.image != null) {
                            short offsetX = part.offsetX;
                            int width = module.width;
                            int height = module.height;
                            int srcX = module.srcX;
                            int srcY = module.srcY;
                            if (srcX > entry.image.getWidth()) {
                                srcX = 0;
                            }
                            if (srcY > entry.image.getHeight()) {
                                srcY = 0;
                            }
                            // Clamps the rectangle to the image the same way paintBottom does.
                            if (srcX + width > entry.image.getWidth()) {
                                width = entry.image.getWidth() - srcX;
                            }
                            if (srcY + height > entry.image.getHeight()) {
                                height = entry.image.getHeight() - srcY;
                            }
                            Image image = entry.image;
                            int mirror;
                            if (part.flip == 1) {
                                mirror = 2;
                            } else {
                                mirror = 0;
                            }
                            g.drawRegion(image, srcX, srcY, width, height, mirror, moveX + offsetX, moveY + part.offsetY, 0);
                        }
                    }
                    return;
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[0] + effectId);
            return;
        }
    }

    /**
     * Top-layer counterpart of paintBottomEff; its errors print messages[1] with the effect id.
     */
    public final void paintTopEff(GraphicsContext g, int moveX, int moveY) {
        try {
            if (ensureLoaded() && !paused) {
                if (currentFrame < frames.size()) {
                    ItemVector parts = ((EffectFrame) frames.elementAt(currentFrame)).topParts;
                    for (int k = 0; k < parts.size(); k++) {
                        FramePart part = (FramePart) parts.elementAt(k);
                        Module module = modules[part.moduleIndex];
                        ImageEntry entry;
                        if ((entry = ResourceManager.getImage(effectId)) != null && entry.image != null) {
                            short offsetX = part.offsetX;
                            int width = module.width;
                            int height = module.height;
                            int srcX = module.srcX;
                            int srcY = module.srcY;
                            if (srcX > entry.image.getWidth()) {
                                srcX = 0;
                            }
                            if (srcY > entry.image.getHeight()) {
                                srcY = 0;
                            }
                            if (srcX + width > entry.image.getWidth()) {
                                width = entry.image.getWidth() - srcX;
                            }
                            if (srcY + height > entry.image.getHeight()) {
                                height = entry.image.getHeight() - srcY;
                            }
                            Image image = entry.image;
                            int mirror;
                            if (part.flip == 1) {
                                mirror = 2;
                            } else {
                                mirror = 0;
                            }
                            g.drawRegion(image, srcX, srcY, width, height, mirror, moveX + offsetX, moveY + part.offsetY, 0);
                        }
                    }
                    return;
                }
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(messages[1] + effectId);
            return;
        }
    }

    /**
     * Pausing only takes effect when pauseDuration is positive, and it records the end time.
     * Example: pauseDuration 500 at time T means update resumes on its first call after T+500.
     * With pauseDuration of zero or less, paused is forced false.
     */
    private void setPaused(boolean value) {
        if (pauseDuration > 0) {
            this.paused = value;
            if (this.paused) {
                pauseEndTime = System.currentTimeMillis() + pauseDuration;
                return;
            }
        } else {
            this.paused = false;
        }
    }

    /**
     * Reads, in order: a module count byte and five unsigned bytes per module; a frame count
     * short; for each frame a part count byte and, for each part, two shorts, a byte, flip and
     * layer; a sequence length and its entries; one skipped byte; three counted byte groups; three
     * tail bytes. Null data is ignored, and any read error is swallowed.
     */
    private void parse(byte[] data) {
        if (data != null) {
            DataInputStream in = null;
            try {
                // Earlier frames and modules are dropped so that reparsing does not append to
                // them.
                frames.removeAllElements();
                modules = null;
                in = new DataInputStream(new ByteArrayInputStream(data));
                // The count is read as a signed byte, so a value above 127 comes out negative, the
                // allocation throws, and the parse ends with loaded still false.
                byte moduleCount = in.readByte();
                modules = new Module[moduleCount];
                for (int i = 0; i < moduleCount; i++) {
                    modules[i] = new Module(in.readUnsignedByte(), in.readUnsignedByte(),
                            in.readUnsignedByte(), in.readUnsignedByte(), in.readUnsignedByte());
                }
                short frameCount = in.readShort();
                for (int frame = 0; frame < frameCount; frame++) {
                    byte partCount = in.readByte();
                    ItemVector bottomParts = new ItemVector();
                    ItemVector topParts = new ItemVector();
                    for (int j = 0; j < partCount; j++) {
                        FramePart part;
                        (part = new FramePart(in.readShort(), in.readShort(), in.readByte())).flip = in.readByte();
                        part.layer = in.readByte();
                        // Layer 0 goes to the bottom list and any other value to the top list.
                        if (part.layer == 0) {
                            bottomParts.addElement(part);
                        } else {
                            topParts.addElement(part);
                        }
                    }
                    frames.addElement(new EffectFrame(bottomParts, topParts));
                }
                // The length is an unsigned byte from 0 to 255; each entry is a short of which
                // only the low 8 bits are kept, so 0xFFFF stays -1.
                short sequenceLength = (short) in.readUnsignedByte();
                sequence = new byte[sequenceLength];
                // -1 entries separate the groups collected into the tables
                int group = 0;
                // group counts the -1 entries seen so far, and values in groups 0 and 1 are not
                // collected. Example: 3,-1,5,-1,7,8,-1,9 puts 7 and 8 into table2 and 9 into
                // table3.
                for (int count = 0; count < sequenceLength; count++) {
                    sequence[count] = (byte) in.readShort();
                    if (buildTables) {
                        if (group == 2 && sequence[count] != -1) {
                            table2Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 3 && sequence[count] != -1) {
                            table3Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 4 && sequence[count] != -1) {
                            table4Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 5 && sequence[count] != -1) {
                            table5Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 6 && sequence[count] != -1) {
                            table6Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 7 && sequence[count] != -1) {
                            table7Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (group == 8 && sequence[count] != -1) {
                            table8Items.addElement(String.valueOf(sequence[count]));
                        }
                        if (sequence[count] == -1) {
                            group++;
                        }
                    }
                }
                if (buildTables) {
                    // Indices 0, 2 and 3 are read directly, so a sequence shorter than four
                    // entries throws, the outer catch ends the parse, and loaded stays false.
                    sequenceValue0 = sequence[0];
                    sequenceValue2 = sequence[2];
                    sequenceValue3 = sequence[3];
                    table2 = toByteArray(table2Items);
                    table3 = toByteArray(table3Items);
                    table4 = toByteArray(table4Items);
                    table5 = toByteArray(table5Items);
                    table6 = toByteArray(table6Items);
                    table7 = toByteArray(table7Items);
                    // An empty group gives an empty array here, which is replaced by
                    // sequenceValue0 zeros.
                    if (table7 == null || table7.length == 0) {
                        table7 = new byte[sequenceValue0];
                    }
                    table8 = toByteArray(table8Items);
                    if (table8 == null || table8.length == 0) {
                        table8 = new byte[sequenceValue0];
                    }
                    // The item vectors are emptied so that a later parse with buildTables starts
                    // from nothing.
                    table2Items.removeAllElements();
                    table3Items.removeAllElements();
                    table4Items.removeAllElements();
                    table5Items.removeAllElements();
                    table6Items.removeAllElements();
                    table7Items.removeAllElements();
                    table8Items.removeAllElements();
                }
                // This byte is read and discarded.
                in.readByte();
                byte firstCount = in.readByte();
                // Counts are signed bytes; the groups land in slots 0, 1 and 3.
                groups[0] = new byte[firstCount];
                for (int i = 0; i < firstCount; i++) {
                    groups[0][i] = in.readByte();
                }
                byte secondCount = in.readByte();
                groups[1] = new byte[secondCount];
                for (int i = 0; i < secondCount; i++) {
                    groups[1][i] = in.readByte();
                }
                byte thirdCount = in.readByte();
                groups[3] = new byte[thirdCount];
                for (int i = 0; i < thirdCount; i++) {
                    groups[3][i] = in.readByte();
                }
                // loaded is set before the tail bytes, so a failure while reading them does not
                // undo it.
                loaded = true;
                try {
                    // Group length minus 7 fills tailValues first, for example 3 for a group of
                    // 10. The three bytes read next replace these values when present.
                    tailValues[0] = (byte) (groups[0].length - 7);
                    tailValues[1] = (byte) (groups[1].length - 7);
                    tailValues[2] = (byte) (groups[3].length - 7);
                    tailValues[3] = (byte) (groups[3].length - 7);
                } catch (Exception e) {
                }
                tailValues[0] = in.readByte();
                tailValues[1] = in.readByte();
                tailValues[2] = in.readByte();
                tailValues[3] = tailValues[2];
            } catch (Exception e) {
            } finally {
                try {
                    // Close failures are ignored.
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Loads data, then derives playMode from endTime: -1 gives 3 (loop with pauses), 0 gives 1,
     * and any other value is relative milliseconds made absolute for mode 2. Example: 3000 at time
     * T gives a deadline of T+3000.
     */
    public DataSkillEff(short effectId, long endTime, int pauseDuration, boolean extraFlag) {
        new ItemVector();
        groups = new byte[4][];
        new ItemVector();
        this.effectId = 0;
        playMode = 0;
        tailValues = new byte[4];
        this.extraFlag = false;
        table2Items = new ItemVector();
        table3Items = new ItemVector();
        table4Items = new ItemVector();
        table5Items = new ItemVector();
        table6Items = new ItemVector();
        table7Items = new ItemVector();
        table8Items = new ItemVector();
        new ItemVector();
        this.effectId = effectId;
        this.endTime = endTime;
        this.pauseDuration = pauseDuration;
        this.extraFlag = extraFlag;
        loadData(null);
        if (endTime == -1L) {
            playMode = 3;
        } else if (endTime == 0L) {
            playMode = 1;
        } else {
            this.endTime += System.currentTimeMillis();
            playMode = 2;
        }
    }

    /**
     * Maps values as the timed constructor does but leaves endTime untouched, so mode 2 compares
     * against whatever endTime already holds.
     */
    public final void setPlayMode(long time) {
        if (time == -1L) {
            playMode = 3;
        } else if (time == 0L) {
            playMode = 1;
        } else {
            playMode = 2;
        }
    }

    /**
     * Loads data with optional table extraction; playMode stays 0.
     */
    public DataSkillEff(short effectId, boolean buildTables) {
        new ItemVector();
        groups = new byte[4][];
        new ItemVector();
        this.effectId = 0;
        playMode = 0;
        tailValues = new byte[4];
        extraFlag = false;
        table2Items = new ItemVector();
        table3Items = new ItemVector();
        table4Items = new ItemVector();
        table5Items = new ItemVector();
        table6Items = new ItemVector();
        table7Items = new ItemVector();
        table8Items = new ItemVector();
        new ItemVector();
        this.effectId = effectId;
        this.buildTables = buildTables;
        loadData(null);
    }

    /**
     * Returns false on the call that attempts the load, even if parsing succeeds then, so drawing
     * begins on the next call.
     */
    private boolean ensureLoaded() {
        if (loaded) {
            return true;
        }
        loadData(null);
        return false;
    }

    /**
     * Loads nothing; effectId is 0 until set, and ensureLoaded will later try that id.
     */
    public DataSkillEff() {
        new ItemVector();
        groups = new byte[4][];
        new ItemVector();
        effectId = 0;
        playMode = 0;
        tailValues = new byte[4];
        extraFlag = false;
        table2Items = new ItemVector();
        table3Items = new ItemVector();
        table4Items = new ItemVector();
        table5Items = new ItemVector();
        table6Items = new ItemVector();
        table7Items = new ItemVector();
        table8Items = new ItemVector();
        new ItemVector();
    }

    /**
     * Does nothing while there are no frames. Each unpaused call moves frameIndex one step and
     * reads currentFrame from sequence. Modes 0 and 1 mark finished on wrap, mode 2 marks finished
     * after the deadline but keeps looping, and mode 3 pauses on wrap. Exceptions are swallowed.
     */
    public final void update() {
        if (frames.size() > 0) {
            try {
                if (!paused) {
                    switch (this.playMode) {
                        case 0:
                            frameIndex += 1;
                            if (frameIndex > sequence.length) {
                                finished = true;
                                frameIndex = 0;
                            }
                            currentFrame = sequence[frameIndex];
                            return;
                        case 1:
                            frameIndex += 1;
                            if (frameIndex > sequence.length) {
                                frameIndex = 0;
                                finished = true;
                            }
                            currentFrame = sequence[frameIndex];
                            return;
                        case 2:
                            frameIndex += 1;
                            // Only marks finished; the frame keeps advancing after the deadline.
                            if (endTime - System.currentTimeMillis() < 0L) {
                                finished = true;
                            }
                            if (frameIndex > sequence.length) {
                                frameIndex = 0;
                            }
                            currentFrame = sequence[frameIndex];
                            return;
                        case 3:
                            frameIndex += 1;
                            if (frameIndex > sequence.length) {
                                frameIndex = 0;
                                // With pauseDuration of zero or less this leaves the effect
                                // unpaused, so mode 3 loops without a break.
                                setPaused(true);
                            }
                            currentFrame = sequence[frameIndex];
                            return;
                        default:
                            return;
                    }
                }
                // Reached only while paused, since every unpaused branch returns.
                if (pauseEndTime - System.currentTimeMillis() < 0L) {
                    setPaused(false);
                }
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Fills the message prefixes and constructs a StaticSetup; the static initializer calls it.
     */
    public static void cinitclone() {
        messages = new String[2];
        messages[0] = "Err DataSkillEff  paintBottomEff:";
        messages[1] = "Err DataSkillEff  paintBottomEff:";
        new StaticSetup();
    }

    /**
     * Cached bytes take precedence over the argument, and every caller here passes null. A missing
     * cache entry gets a placeholder plus one request, so later calls find the placeholder and do
     * not request again while its data is null. Parsing happens only for non-empty bytes.
     */
    private void loadData(byte[] datafile) {
        try {
            DataEntry entry;
            if ((entry = (DataEntry) ResourceManager.dataCache.get(String.valueOf(effectId))) != null
                    && entry.data != null) {
                datafile = entry.data;
            }
            if (entry == null) {
                DataEntry placeholder = new DataEntry();
                ResourceManager.dataCache.put(String.valueOf(effectId), placeholder);
                RequestManager.getInstance().requestEffectData(effectId);
                System.currentTimeMillis();
            }
            if (datafile == null || datafile.length <= 0) {
                return;
            }
            parse(datafile);
            return;
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Drops the message prefixes; cinitclone fills them again.
     */
    public static void clears() {
        messages = null;
    }
}
