/*
 * Loads a skill effect animation from a binary record held in the shared data cache, plays it, and
 * draws it with clips cut from the effect's image. Construction and every draw call before loading
 * go through loadCached, which either parses bytes already cached under the effect id or queues a
 * fetch through DataLoader and leaves an empty placeholder. loadData then fills the clip table, a
 * bottom and a top placement list for each frame, the frame sequence and the extra byte tables.
 * update moves currentFrame through frameSequence as mode dictates, with an optional pause of
 * delayMs, and paintBottom/paintTop draw that frame. setFrame/setFrameAlt draw a given frame index
 * and can mirror it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * An instance draws nothing until loaded becomes true; only the four-argument constructor sets
 * timing and only the two-argument one turns on segment parsing.
 */
public final class SkillEffect {
    public boolean looping; // 繰り返し
    public boolean loaded; // 読み込み完了
    /**
     * A positive value given to the four-argument constructor becomes an absolute deadline there,
     * e.g. 3000 at clock time T becomes T+3000, which update compares with the clock in mode 2.
     */
    public long durationMs; // 持続時間
    /**
     * Length of the pause setActive starts after a mode-3 loop; zero or less means no pause at
     * all.
     */
    public int delayMs; // 表示間隔
    /**
     * Key for Resources.getImage and, as its decimal string, for the data cache entry.
     */
    public short effectId; // 絵の番号
    /**
     * Copied from frameSequence[3] during extended parsing; variant and layerCount come from
     * positions 2 and 0 the same way.
     */
    public byte kind;
    /**
     * Values of segment 2 of the frame sequence, where segments are separated by -1 and the -1
     * markers are left out; the other groupXValues arrays are filled the same way in loadData.
     */
    public byte[] groupTwoValues;
    public byte[] groupSixValues;
    public byte[] groupFourValues;
    public byte layerCount;
    public byte[] groupSevenValues;
    public byte[] groupZeroValues;
    public byte variant;
    public byte[] groupEightValues;
    public byte[] groupFiveValues;
    /**
     * Index into entries of the frame that paintBottom and paintTop draw, taken from frameSequence
     * by update.
     */
    private byte currentFrame;
    /**
     * Source rectangles in the effect image; a placement's z selects one, so z must be below the
     * clip count read at the start of the record.
     */
    private ImageClip[] cells;
    /**
     * Scratch lists of decimal strings gathered while parsing, emptied again once turned into byte
     * arrays.
     */
    private ElementList groupSix;
    private ElementList groupFour;
    private ElementList groupEight;
    private ElementList groupZero;
    private ElementList groupSeven;
    /**
     * Playback rule for update: 0 and 1 wrap and raise timeExpired at the end of each pass, 2
     * wraps and raises it once durationMs has passed, 3 wraps and then pauses through setActive;
     * any other value stops advancing.
     */
    private byte mode;
    private ElementList groupTwo;
    /**
     * Length-prefixed byte tables from the record; slots 0, 1 and 3 are filled and slot 2 stays
     * null.
     */
    private byte[][] frameData;
    /**
     * Four bytes from the end of the record, the fourth a copy of the third.
     */
    private byte[] offsets;
    private ElementList groupFive;
    /**
     * One FrameLayers per frame record, in record order; its size bounds the frame indexes that
     * can be drawn.
     */
    public ElementList entries;
    /**
     * True while a post-loop pause runs; paintBottom and paintTop then draw nothing, and update
     * only waits for nextChangeTime.
     */
    private boolean active;
    /**
     * Set only by the two-argument constructor; turns on segment parsing of frameSequence in
     * loadData.
     */
    private boolean extended;
    /**
     * Position within frameSequence; it is a byte, so it counts up to 127.
     */
    private byte frameIndex;
    private long nextChangeTime;
    /**
     * Raised by update when a pass or the deadline ends; nothing in this class lowers it.
     */
    public boolean timeExpired;
    /**
     * Frame order read from the record; each entry is stored as a short and cut down to a byte.
     */
    public byte[] frameSequence;
    public long startTime;

    /**
     * Leaves the effect empty with mode 0 and makes no load attempt.
     */
    public SkillEffect() {
        this.entries = new ElementList();
        new ElementList();
        this.frameData = new byte[4][];
        new ElementList();
        this.effectId = 0x0;
        mode = 0x0;
        offsets = new byte[4];
        this.looping = false;
        this.groupTwo = new ElementList();
        this.groupFour = new ElementList();
        groupZero = new ElementList();
        this.groupFive = new ElementList();
        this.groupSix = new ElementList();
        this.groupSeven = new ElementList();
        this.groupEight = new ElementList();
        new ElementList();
    }

    /**
     * Starts a load with segment parsing on but keeps mode 0 and a zero delay; the load may only
     * queue a fetch.
     */
    public SkillEffect(short iZofs, boolean bRepeat) {
        this.entries = new ElementList();
        new ElementList();
        this.frameData = new byte[4][];
        new ElementList();
        this.effectId = 0x0;
        mode = 0x0;
        offsets = new byte[4];
        this.looping = false;
        this.groupTwo = new ElementList();
        this.groupFour = new ElementList();
        groupZero = new ElementList();
        this.groupFive = new ElementList();
        this.groupSix = new ElementList();
        this.groupSeven = new ElementList();
        this.groupEight = new ElementList();
        new ElementList();
        this.effectId = iZofs;
        this.extended = bRepeat;
        loadCached((byte[]) null);
    }

    /**
     * Sets timing and starts a load without segment parsing; extended stays false here.
     */
    public SkillEffect(short iZofs, long iOtim, int iTofs, boolean bRepeat) {
        this.entries = new ElementList();
        new ElementList();
        this.frameData = new byte[4][];
        new ElementList();
        this.effectId = 0x0;
        mode = 0x0;
        offsets = new byte[4];
        this.looping = false;
        this.groupTwo = new ElementList();
        this.groupFour = new ElementList();
        groupZero = new ElementList();
        this.groupFive = new ElementList();
        this.groupSix = new ElementList();
        this.groupSeven = new ElementList();
        this.groupEight = new ElementList();
        new ElementList();
        this.effectId = iZofs;
        this.durationMs = iOtim;
        this.delayMs = iTofs;
        this.looping = bRepeat;
        loadCached((byte[]) null);
        // -1 selects looping with pauses, 0 a plain loop, and any other value a timed run whose
        // deadline is now plus iOtim.
        if (iOtim == -1) {
            mode = 0x3;
        } else if (iOtim == 0) {
            mode = 0x1;
        } else {
            this.durationMs += System.currentTimeMillis();
            mode = 0x2;
        }
    }

    /**
     * Only picks the mode from iTime, by the same rule as the four-argument constructor;
     * durationMs is left as it was, so mode 2 compares against whatever deadline is already
     * stored.
     */
    public final void setDuration(long iTime) {
        if (iTime == -1) {
            mode = 0x3;
        } else if (iTime == 0) {
            mode = 0x1;
        } else {
            mode = 0x2;
        }
    }

    /**
     * With a positive delay, starting a pause sets nextChangeTime to now plus delayMs, e.g. 500 ms
     * at time T ends at T+500; with no delay the pause is refused, so mode 3 loops without
     * stopping.
     */
    private void setActive(boolean bActive) {
        if (delayMs > 0) {
            active = bActive;
            if (active) {
                nextChangeTime = System.currentTimeMillis() + delayMs;
            }
        } else {
            active = false;
        }
    }

    /**
     * Parses one record in this order: a clip count and five unsigned bytes per clip, a short
     * frame count with a placement list per frame, a frame sequence, one skipped byte, three
     * length-prefixed tables and three offset bytes. Any exception ends the parse quietly, after
     * the old entries and cells are already gone, and loaded stays false unless all three tables
     * were read.
     */
    private void loadData(byte[] buff) {
        if (buff != null) {
            DataInputStream dis = null;
            try {
                // Earlier frames and clips are dropped first, so a second parse does not add to
                // them.
                this.entries.removeAllElements();
                cells = null;
                dis = new DataInputStream(new ByteArrayInputStream(buff));
                // A signed read: a count above 127 turns negative, and the array allocation then
                // throws, which ends the parse.
                int numCells = dis.readByte();
                this.cells = new ImageClip[numCells];
                for (int n = 0; n < numCells; n++) {
                    cells[n] = new ImageClip(
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte(),
                            dis.readUnsignedByte());
                }

                int numItems = dis.readShort();

                for (int group = 0; group < numItems; group++) {
                    // Placement count of this frame, signed like the clip count.
                    byte numEntries = dis.readByte();
                    ElementList entries = new ElementList();
                    ElementList entries2 = new ElementList();
                    for (int i = 0; i < numEntries; i++) {
                        // Each placement takes seven bytes: two shorts and a byte for the
                        // constructor, then a flag byte and a layer byte.
                        ClipPlacement oneEntry = new ClipPlacement(
                                dis.readShort(),
                                dis.readShort(),
                                dis.readByte());
                        oneEntry.flag = dis.readByte();
                        oneEntry.layer = dis.readByte();
                        // Layer 0 goes to the first list given to FrameLayers and any other layer
                        // to the second, splitting each frame into two draw passes.
                        if (oneEntry.layer == 0) {
                            entries.addElement(oneEntry);
                        } else {
                            entries2.addElement(oneEntry);
                        }
                    }
                    this.entries.addElement(new FrameLayers(entries, entries2));
                }

                // Up to 255 entries, each read as a two-byte short.
                int frameCount = dis.readUnsignedByte();
                this.frameSequence = new byte[frameCount];
                int k = 0;
                int j = 0;
                while (k < frameCount) {
                    this.frameSequence[k] = (byte) dis.readShort();
                    // In extended mode, -1 values divide the sequence into segments counted by j
                    // from 0; values of segments 2 to 8 are kept as strings, and those of segments
                    // 0 and 1 are not. Example: 4,-1,7,-1,9,10,-1 puts 9 and 10 into groupTwo.
                    if (extended) {
                        if (j == 0x2 && this.frameSequence[k] != -0x01) {
                            this.groupTwo.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x3 && this.frameSequence[k] != -0x01) {
                            this.groupFour.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x4 && this.frameSequence[k] != -0x01) {
                            this.groupZero.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x5 && this.frameSequence[k] != -0x01) {
                            this.groupFive.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x6 && this.frameSequence[k] != -0x01) {
                            this.groupSix.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x7 && this.frameSequence[k] != -0x01) {
                            this.groupSeven.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (j == 0x8 && this.frameSequence[k] != -0x01) {
                            this.groupEight.addElement(String.valueOf(this.frameSequence[k]));
                        }
                        if (this.frameSequence[k] == -0x01) {
                            // -1 结尾,进入下一组
                            j++;
                        }
                    }
                    k++;
                }
                if (extended) {
                    // These read the fixed positions 0, 2 and 3 of the whole sequence, wherever
                    // the -1 markers fall; a sequence shorter than four entries throws and ends
                    // the parse.
                    this.layerCount = this.frameSequence[0x0];
                    variant = frameSequence[0x2];
                    this.kind = this.frameSequence[0x3];
                    this.groupTwoValues = byteString(this.groupTwo);
                    this.groupFourValues = byteString(this.groupFour);
                    this.groupZeroValues = byteString(this.groupZero);
                    this.groupFiveValues = byteString(this.groupFive);
                    this.groupSixValues = byteString(this.groupSix);
                    this.groupSevenValues = byteString(this.groupSeven);
                    // An empty segment 7 or 8 is replaced by layerCount zero bytes, e.g.
                    // layerCount 3 gives {0,0,0}.
                    if (this.groupSevenValues == null || this.groupSevenValues.length == 0) {
                        groupSevenValues = new byte[this.layerCount];
                    }
                    groupEightValues = byteString(this.groupEight);
                    if (groupEightValues == null || groupEightValues.length == 0) {
                        groupEightValues = new byte[this.layerCount];
                    }
                    // Cleared so that the next parse starts from empty lists.
                    this.groupTwo.removeAllElements();
                    this.groupFour.removeAllElements();
                    this.groupZero.removeAllElements();
                    this.groupFive.removeAllElements();
                    this.groupSix.removeAllElements();
                    this.groupSeven.removeAllElements();
                    this.groupEight.removeAllElements();
                }
                // A byte with no use here is skipped to keep the reads in step.
                dis.readByte();
                int len0 = dis.readByte();
                // Each table is a signed length byte followed by that many bytes.
                this.frameData[0x0] = new byte[len0];
                for (int i = 0; i < len0; i++) {
                    this.frameData[0x0][i] = dis.readByte();
                }
                int len1 = dis.readByte();
                this.frameData[0x1] = new byte[len1];
                for (int i = 0; i < len1; i++) {
                    this.frameData[0x1][i] = dis.readByte();
                }
                int len3 = dis.readByte();
                this.frameData[0x3] = new byte[len3];
                for (int i = 0; i < len3; i++) {
                    this.frameData[0x3][i] = dis.readByte();
                }
                // Set before the offset bytes are read, so a record that ends right after the
                // tables still counts as loaded.
                this.loaded = true;
                try {
                    this.offsets[0x0] = (byte) (this.frameData[0x0].length - 0x7);
                    this.offsets[0x1] = (byte) (this.frameData[0x1].length - 0x7);
                    this.offsets[0x2] = (byte) (this.frameData[0x3].length - 0x7);
                    this.offsets[0x3] = (byte) (this.frameData[0x3].length - 0x7);
                } catch (Exception e) {
                }
                // 无论上面是否成功,偏移都从数据中读取
                this.offsets[0x0] = dis.readByte();
                this.offsets[0x1] = dis.readByte();
                this.offsets[0x2] = dis.readByte();
                // The record holds no fourth offset, so the third is repeated.
                this.offsets[0x3] = this.offsets[0x2];
                try {
                    dis.close();
                } catch (Exception closeError) {
                }
            } catch (Exception e) {
                try {
                    dis.close();
                } catch (Exception closeError) {
                }
            } catch (Throwable th) {
                try {
                    dis.close();
                } catch (Exception closeError) {
                }
                // Errors are rethrown after closing, while the ordinary exceptions above are
                // swallowed.
                throw th;
            }
        }
    }

    /**
     * Parses each stored decimal string back to a byte; an empty list gives an empty array, never
     * null.
     */
    private static byte[] byteString(ElementList elements) {
        byte[] bytes = new byte[elements.size()];
        for (int s = 0; s < bytes.length; s++) {
            bytes[s] = Byte.parseByte((String) elements.elementAt(s));
        }
        return bytes;
    }

    // 绘图生成切片
    public final void setFrame(Painter canvas, int baseX, int baseY, int index, int flag) {
        // Draws the first-list placements of frame index, whatever currentFrame is and even during
        // a pause; an index at or past the frame count draws nothing, and a call made before
        // loading only starts the load.
        if (isLoaded() && index < this.entries.size()) {
            FrameLayers group = (FrameLayers) this.entries.elementAt(index);
            try {
                ElementList animation = group.bottom;
                int num = animation.size();

                for (int n = 0; n < num; n++) {
                    ClipPlacement position = (ClipPlacement) animation.elementAt(n);
                    // The image is looked up for each placement; a missing image skips that
                    // placement but not the rest.
                    ImageClip group2 = cells[position.z];
                    ImageEntry buff;
                    if ((buff = Resources.getImage(effectId)) != null && buff.image != null) {
                        int x = position.x;
                        int width = group2.width;
                        int height = group2.height;
                        int demiWidth = group2.srcX;
                        int demiHeight = group2.srcY;
                        int top = buff.image.getWidth();
                        int bottom = buff.image.getHeight();
                        // Keeps the source rectangle inside the image: an origin past the edge
                        // resets to 0, and a clip that runs over is cut, e.g. image width 100,
                        // srcX 90, width 20 gives width 10.
                        if (demiWidth > top) {
                            demiWidth = 0;
                        }
                        if (demiHeight > bottom) {
                            demiHeight = 0;
                        }
                        if (demiWidth + width > top) {
                            width = top - demiWidth;
                        }
                        if (demiHeight + height > bottom) {
                            height = bottom - demiHeight;
                        }

                        int reverseFlip;
                        // Placement flag 1 asks for transform 2, anything else for 0.
                        if (position.flag == 0x1) {
                            reverseFlip = 0x2;
                        } else {
                            reverseFlip = 0x0;
                        }
                        int reverse = reverseFlip;
                        // Flag 2 or 6 mirrors the whole frame around baseX: the transform switches
                        // between 0 and 2 and the clip moves to the other side, e.g. x 10 with
                        // width 20 becomes -30, so the clip covers -30 to -10 instead of 10 to 30.
                        if (flag == 0x2 || flag == 0x6) {
                            if (reverse == 0x2) {
                                reverse = 0x0;
                            } else {
                                reverse = 0x2;
                            }
                            x = -(x + width);
                        }
                        canvas.drawRegion(
                                buff.image,
                                demiWidth,
                                demiHeight,
                                width,
                                height,
                                reverse,
                                baseX + x,
                                baseY + position.y,
                                0x0);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a z beyond the clip table, ends drawing of this frame with
                // a stack trace.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Same drawing as setFrame, but for the frame's second placement list.
     */
    public final void setFrameAlt(Painter canvas, int baseX, int baseY, int index, int flag) {
        if (isLoaded() && index < this.entries.size()) {
            FrameLayers group = (FrameLayers) this.entries.elementAt(index);
            try {
                ElementList animation = group.top;
                int num = animation.size();

                for (int n = 0; n < num; n++) {
                    ClipPlacement position = (ClipPlacement) animation.elementAt(n);
                    ImageClip group2 = cells[position.z];
                    ImageEntry buff;
                    if ((buff = Resources.getImage(effectId)) != null && buff.image != null) {
                        int x = position.x;
                        int width = group2.width;
                        int height = group2.height;
                        int demiWidth = group2.srcX;
                        int demiHeight = group2.srcY;
                        int top = buff.image.getWidth();
                        int bottom = buff.image.getHeight();
                        if (demiWidth > top) {
                            demiWidth = 0;
                        }
                        if (demiHeight > bottom) {
                            demiHeight = 0;
                        }
                        if (demiWidth + width > top) {
                            width = top - demiWidth;
                        }
                        if (demiHeight + height > bottom) {
                            height = bottom - demiHeight;
                        }

                        int reverseFlip;
                        if (position.flag == 0x1) {
                            reverseFlip = 0x2;
                        } else {
                            reverseFlip = 0x0;
                        }
                        int reverse = reverseFlip;
                        if (flag == 0x2 || flag == 0x6) {
                            if (reverse == 0x2) {
                                reverse = 0x0;
                            } else {
                                reverse = 0x2;
                            }
                            x = -(x + width);
                        }
                        canvas.drawRegion(
                                buff.image,
                                demiWidth,
                                demiHeight,
                                width,
                                height,
                                reverse,
                                baseX + x,
                                baseY + position.y,
                                0x0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    // 绘制当前帧的下层
    public final void paintBottom(Painter canvas, int baseX, int baseY) {
        try {
            // Draws the first-list placements of currentFrame with the same clamping as setFrame
            // but no mirroring, and draws nothing while a pause is active.
            if (isLoaded() && !active) {
                if (currentFrame < this.entries.size()) {
                    ElementList animation = ((FrameLayers) this.entries.elementAt(currentFrame)).bottom;
                    for (int n = 0; n < animation.size(); n++) {
                        ClipPlacement position = (ClipPlacement) animation.elementAt(n);
                        ImageClip group2 = cells[position.z];
                        ImageEntry buff;
                        if ((buff = Resources.getImage(effectId)) != null && buff.image != null) {
                            short x = position.x;
                            int width = group2.width;
                            int height = group2.height;
                            int demiWidth = group2.srcX;
                            int demiHeight = group2.srcY;
                            if (demiWidth > buff.image.getWidth()) {
                                demiWidth = 0;
                            }
                            if (demiHeight > buff.image.getHeight()) {
                                demiHeight = 0;
                            }
                            if (demiWidth + width > buff.image.getWidth()) {
                                width = buff.image.getWidth() - demiWidth;
                            }
                            if (demiHeight + height > buff.image.getHeight()) {
                                height = buff.image.getHeight() - demiHeight;
                            }
                            Image image = buff.image;
                            int reverse;
                            if (position.flag == 0x1) {
                                reverse = 0x2;
                            } else {
                                reverse = 0x0;
                            }
                            canvas.drawRegion(image, demiWidth, demiHeight, width, height, reverse,
                                    baseX + x, baseY + position.y, 0x0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged with the effect id appended.
            System.err.println(String.valueOf(new StringBuilder(errorMessages[0x0]).append(effectId)));
        }
    }

    // 绘制当前帧的上层
    public final void paintTop(Painter canvas, int baseX, int baseY) {
        try {
            // Second-list counterpart of paintBottom; its error log uses errorMessages[1].
            if (isLoaded() && !active) {
                if (currentFrame < this.entries.size()) {
                    ElementList animation = ((FrameLayers) this.entries.elementAt(currentFrame)).top;
                    for (int n = 0; n < animation.size(); n++) {
                        ClipPlacement position = (ClipPlacement) animation.elementAt(n);
                        ImageClip group2 = cells[position.z];
                        ImageEntry buff;
                        if ((buff = Resources.getImage(effectId)) != null && buff.image != null) {
                            short x = position.x;
                            int width = group2.width;
                            int height = group2.height;
                            int demiWidth = group2.srcX;
                            int demiHeight = group2.srcY;
                            if (demiWidth > buff.image.getWidth()) {
                                demiWidth = 0;
                            }
                            if (demiHeight > buff.image.getHeight()) {
                                demiHeight = 0;
                            }
                            if (demiWidth + width > buff.image.getWidth()) {
                                width = buff.image.getWidth() - demiWidth;
                            }
                            if (demiHeight + height > buff.image.getHeight()) {
                                height = buff.image.getHeight() - demiHeight;
                            }
                            Image image = buff.image;
                            int reverse;
                            if (position.flag == 0x1) {
                                reverse = 0x2;
                            } else {
                                reverse = 0x0;
                            }
                            canvas.drawRegion(image, demiWidth, demiHeight, width, height, reverse,
                                    baseX + x, baseY + position.y, 0x0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(errorMessages[0x1]).append(effectId)));
        }
    }

    /**
     * Returns false on every call made before loading, even when that call's loadCached succeeds,
     * so drawing begins on the following call.
     */
    private boolean isLoaded() {
        if (!loaded) {
            loadCached((byte[]) null);
            return false;
        }
        return true;
    }

    /**
     * bytes is used only when the cache holds no bytes for this effect; the callers here pass
     * null.
     */
    private void loadCached(byte[] bytes) {
        try {
            byte[] bytes2;
            // Cache entries are keyed by the decimal effect id, e.g. id 42 under "42".
            DataEntry data = (DataEntry) Resources.dataCache.get(String.valueOf(new StringBuilder().append(effectId)));
            if (data != null && data.bytes != null) {
                bytes2 = data.bytes;
            } else {
                bytes2 = bytes;
            }
            // The first miss stores an empty DataEntry and asks DataLoader for the data; later
            // calls find that placeholder and make no new request, and parsing waits until it
            // holds bytes.
            if (data == null) {
                DataEntry effectData = new DataEntry();
                Resources.dataCache.put(String.valueOf(new StringBuilder().append(effectId)), effectData);
                DataLoader.getInstance().requestData(effectId);
                System.currentTimeMillis();
            }
            if (bytes2 != null && bytes2.length > 0) {
                loadData(bytes2);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Advances one step per call and does nothing until frames exist. Example for mode 3 with
     * sequence {0,1,2} and delayMs 500: steps show frames 1 and 2, the third step wraps to index
     * 0, shows frame 0 and starts a 500 ms pause, and the first call after the pause ends only
     * clears it.
     */
    public final void update() {
        if (this.entries.size() > 0) {
            try {
                if (!active) {
                    // The nested tests pick mode 0, 1, 2 or 3 in turn; mode 0 runs the same wrap
                    // as mode 1.
                    if (mode != 0x0) {
                        if (mode != 0x1) {
                            if (mode != 0x2) {
                                if (mode != 0x3) {
                                    return;
                                }
                                frameIndex++;
                                // Wrapping restarts at index 0 and starts the pause, and the paint
                                // calls stop drawing until it ends.
                                if (frameIndex >= frameSequence.length) {
                                    frameIndex = 0;
                                    setActive(true);
                                }
                                currentFrame = frameSequence[frameIndex];
                                return;
                            }
                            frameIndex++;
                            // Once the clock passes the deadline, timeExpired is raised, yet the
                            // frames keep cycling.
                            if (durationMs - System.currentTimeMillis() < 0) {
                                timeExpired = true;
                            }
                            if (frameIndex >= frameSequence.length) {
                                frameIndex = 0;
                            }
                            currentFrame = frameSequence[frameIndex];
                            return;
                        }
                        frameIndex++;
                        if (frameIndex >= frameSequence.length) {
                            frameIndex = 0;
                            timeExpired = true;
                        }
                        currentFrame = frameSequence[frameIndex];
                        return;
                    }
                    frameIndex++;
                    if (frameIndex >= frameSequence.length) {
                        timeExpired = true;
                        frameIndex = 0;
                    }
                    currentFrame = frameSequence[frameIndex];
                    return;
                }
                // While paused, the only work is ending the pause once nextChangeTime has passed.
                if (nextChangeTime - System.currentTimeMillis() < 0) {
                    setActive(false);
                }
            } catch (Exception e) {
            }
        }
    }

    static {
        Static.regClass(112);
        cinitclone();
    }

    /**
     * Builds the static tables; since clears drops them, this must run again before a paint
     * method's error path reads errorMessages.
     */
    public static void cinitclone() {
        initConstants();
        initErrorMessages();
        new Initializer();
    }

    private static int[]    constants;
    private static String[] errorMessages;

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

    private static void initErrorMessages() {
        errorMessages = new String[2];
        errorMessages[0x0] = "Err DataSkillEff  paintBottomEff:";
        errorMessages[0x1] = "Err DataSkillEff  paintBottomEff:";
    }

    /**
     * Releases both static tables; until cinitclone runs again, the paint methods' error logging
     * has no messages to read.
     */
    public static void clears() {
        errorMessages = null;
        constants = null;
    }
}
