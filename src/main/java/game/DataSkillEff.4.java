/*
 * Parses a skill's visual effect from a byte blob kept in SkillResources.dataCache under the skill
 * id, then steps and draws it. loadData builds the clip rectangles (parts), a list of EffectFrame
 * groups with top and bottom sprite lists, a frame sequence and three frame tables. update moves
 * frameIndex through sequence according to playMode and sets currentFrame. The paint methods then
 * draw the sprites of a group from the skill's texture. isReady loads lazily, so painting before
 * the data has arrived only triggers a cache lookup and draws nothing. Every method reads the
 * static constants table, which the static initializer fills and clears() empties.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class DataSkillEff {
    /**
     * One EffectFrame per group, in stream order. Indexed by currentFrame in the effect painters
     * and by frameTableIndex in the layer painters.
     */
    public ObjectVector groups;
    public byte[] packed;
    public byte[] bytesA;
    public byte[] bytesB;
    /**
     * Four slots (constants[0] is 4). loadData fills slots 0, 1 and 3 and leaves slot 2 null.
     */
    private byte[][] frameTables;
    /**
     * Four bytes. loadData first computes them from the frame table lengths, then overwrites them
     * with values read from the stream.
     */
    private byte[] offsets;
    public byte[] typeCodes;
    public byte[] valueCodes;
    public byte[] rowCodes;
    private ImageClip[] parts;
    /**
     * Position inside sequence, advanced by one on each update call and wrapped back to 0.
     */
    private byte frameIndex;
    /**
     * Frame entries, each read as a short and narrowed to a byte. In strict mode the entries also
     * form sections separated by -1.
     */
    public byte[] sequence;
    /**
     * The sequence entry at frameIndex, used as the group index when painting.
     */
    private byte currentFrame;
    /**
     * This list and the six after it collect one section of the sequence each, as decimal strings,
     * in strict mode. They are emptied once they have been converted to byte arrays.
     */
    private ObjectVector packedList;
    private ObjectVector extraCodeList;
    private ObjectVector typeCodeList;
    private ObjectVector valueCodeList;
    private ObjectVector rowCodeList;
    private ObjectVector bytesAList;
    private ObjectVector pendingGroups;
    public boolean loaded;
    public byte secondaryCount;
    public byte groupCount;
    public byte extraCount;
    public short skillId;
    /**
     * Selects the stepping rule in update (cases 0 to 3). The constructors and setDuration map -1
     * to 3, 0 to 1 and anything else to 2. The default is 0.
     */
    private byte playMode;
    /**
     * In the timed constructor a positive span becomes an absolute time in milliseconds. Play mode
     * 2 compares it with the clock.
     */
    public long expireAt;
    public long elapsed;
    /**
     * While true, update only waits for deadline, and paintTopEffect and paintBottomEffect draw
     * nothing.
     */
    private boolean active;
    public boolean repeat;
    public int duration;
    public boolean finished;
    private long deadline;
    /**
     * Set from byRemoteId. It enables the section parsing of sequence and the header counts in
     * loadData.
     */
    private boolean strictMode;
    public byte[] extraCodes;
    private static int[] constants;
    private static String[] strings;

    static {
        // Runs before any constructor can read constants, because cinitclone fills that table.
        Static.regClass(112);
        cinitclone();
    }
    
    /**
     * These helpers stand in for the plain comparison operators throughout the class. Each returns
     * exactly the result of its single comparison.
     */
    private static boolean isNull(Object value) {
         return value == null;
     }
    
    private static boolean isZero(int value) {
         return value == 0;
     }
    
    private static boolean isNotNull(Object value) {
         return value != null;
     }
    
    private static boolean isNotEqual(int value, int other) {
         return value != other;
     }
    
    private static boolean isGreater(int value, int other) {
         return value > other;
     }
    
    private static boolean isEqual(int value, int other) {
         return value == other;
     }
    
    private static boolean isLess(int value, int other) {
         return value < other;
     }
    
    private static boolean isAtLeast(int value, int other) {
         return value >= other;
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

    /**
     * Leaves skillId 0, playMode 0 and repeat false, with nothing loaded. The first isReady call
     * triggers the cache lookup.
     */
    public DataSkillEff() {
        this.groups = new ObjectVector();
        new ObjectVector();
        this.frameTables = new byte[constants[0]][];
        new ObjectVector();
        this.skillId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.repeat = (constants[1]!=0);
        this.packedList = new ObjectVector();
        this.extraCodeList = new ObjectVector();
        this.typeCodeList = new ObjectVector();
        this.valueCodeList = new ObjectVector();
        this.rowCodeList = new ObjectVector();
        this.bytesAList = new ObjectVector();
        this.pendingGroups = new ObjectVector();
        new ObjectVector();
    }

    public DataSkillEff(short skillId, boolean byRemoteId) {
        this.groups = new ObjectVector();
        new ObjectVector();
        this.frameTables = new byte[constants[0]][];
        new ObjectVector();
        this.skillId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.repeat = (constants[1]!=0);
        this.packedList = new ObjectVector();
        this.extraCodeList = new ObjectVector();
        this.typeCodeList = new ObjectVector();
        this.valueCodeList = new ObjectVector();
        this.rowCodeList = new ObjectVector();
        this.bytesAList = new ObjectVector();
        this.pendingGroups = new ObjectVector();
        new ObjectVector();
        // skillId and strictMode must be set before loadFromStore, because the cache key is built
        // from skillId and loadData reads strictMode.
        this.skillId = skillId;
        this.strictMode = byRemoteId;
        loadFromStore((byte[]) null);
    }

    /**
     * Loads first, then picks the play mode from expireAt. A value of -1 gives mode 3 and 0 gives
     * mode 1. Any other value is a span in milliseconds added to the current time, giving mode 2.
     * For example, 5000 at time T becomes T+5000. A span such as -5 becomes T-5, so the first
     * update in mode 2 already marks the effect finished.
     */
    public DataSkillEff(short skillId, long expireAt, int intervalMs, boolean repeat) {
        this.groups = new ObjectVector();
        new ObjectVector();
        this.frameTables = new byte[constants[0]][];
        new ObjectVector();
        this.skillId = (short) constants[1];
        this.playMode = (byte) constants[1];
        this.offsets = new byte[constants[0]];
        this.repeat = (constants[1]!=0);
        this.packedList = new ObjectVector();
        this.extraCodeList = new ObjectVector();
        this.typeCodeList = new ObjectVector();
        this.valueCodeList = new ObjectVector();
        this.rowCodeList = new ObjectVector();
        this.bytesAList = new ObjectVector();
        this.pendingGroups = new ObjectVector();
        new ObjectVector();
        this.skillId = skillId;
        this.expireAt = expireAt;
        this.duration = intervalMs;
        this.repeat = repeat;
        loadFromStore((byte[]) null);
        if (isZero(compareSpan(expireAt, -constants[9]))) {
            this.playMode = (byte) constants[4];
        } else if (isZero(compareSpan(expireAt, 0L))) {
            this.playMode = (byte) constants[9];
        } else {
            this.expireAt += System.currentTimeMillis();
            this.playMode = (byte) constants[2];
        }
    }

    /**
     * These three helpers are identical three-way comparisons. Each returns -1, 0 or 1
     * (constants[9] is 1).
     */
    private static int compareTime(long left, long right) {
        return left < right ? -constants[9] : left == right ? 0 : constants[9];
    }

    private static int compareLong(long left, long right) {
        return left < right ? -constants[9] : left == right ? 0 : constants[9];
    }

    private static int compareSpan(long left, long right) {
        return left < right ? -constants[9] : left == right ? 0 : constants[9];
    }

    /**
     * Uses the same mapping as the timed constructor but leaves expireAt untouched. Mode 2
     * therefore keeps comparing against whatever absolute time expireAt already holds.
     */
    public final void setDuration(long expireAt) {
        if (isZero(compareTime(expireAt, -constants[9]))) {
            this.playMode = (byte) constants[4];
        } else if (isZero(compareTime(expireAt, 0L))) {
            this.playMode = (byte) constants[9];
        } else {
            this.playMode = (byte) constants[2];
        }
    }

    /**
     * Stream layout: clip count, then the clips, then the groups with their sprites, then the
     * sequence, then one skipped byte, then three length-prefixed frame tables, then three offset
     * bytes. Any exception ends parsing silently, and whatever was assigned up to that point
     * stays.
     */
    private void loadData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream stream = null;
            try {
                // Clearing first means a reload replaces the groups instead of appending to them.
                // A failure right after this leaves the effect with no groups, so update does
                // nothing.
                this.groups.removeAllElements();
                this.parts = null;
                // The count is a signed byte. A negative value makes the array allocation throw,
                // which the outer catch absorbs with parts still null.
                byte partSize = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                this.parts = new ImageClip[partSize];
                int partIndex = constants[1];
                for (; !isAtLeast(partIndex, partSize); ++partIndex) {
                    // Each clip takes five unsigned bytes (0 to 255 each), passed to ImageClip in
                    // stream order.
                    this.parts[partIndex] = new ImageClip(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }
                // Each group holds a signed byte of sprite count, then per sprite two shorts and
                // three bytes. A count of zero or less gives an empty group.
                short groupTotal = stream.readShort();
                int groupIndex = constants[1];
                while (!isAtLeast(groupIndex, groupTotal)) {
                    byte effectCount = stream.readByte();
                    ObjectVector topEffects = new ObjectVector();
                    ObjectVector bottomEffects = new ObjectVector();
                    int effectIndex = constants[1];
                    while (!isAtLeast(effectIndex, effectCount)) {
                        // After the three constructor values, the next two bytes are the flip flag
                        // and the layer.
                        EffectSprite effect = new EffectSprite(stream.readShort(), stream.readShort(), stream.readByte());
                        effect.flip = stream.readByte();
                        effect.layer = stream.readByte();
                        // layer 0 goes to the top list, everything else to the bottom list
                        if (isZero(effect.layer)) {
                            topEffects.addElement(effect);
                        } else {
                            bottomEffects.addElement(effect);
                        }
                        ++effectIndex;
                    }
                    this.groups.addElement(new EffectFrame(topEffects, bottomEffects));
                    ++groupIndex;
                }
                // The length is an unsigned byte, so the sequence can hold 0 to 255 entries.
                short blockCount = (short) stream.readUnsignedByte();
                this.sequence = new byte[blockCount];
                int seqType = constants[1];
                int contentIndex = constants[1];
                while (!isAtLeast(contentIndex, blockCount)) {
                    // The narrowing cast wraps values outside -128 to 127. For example, 200 is
                    // stored as -56.
                    this.sequence[contentIndex] = (byte) stream.readShort();
                    // seqType counts the -1 separators seen so far. Sections 0 and 1 go to no
                    // list. Sections 2 to 8 feed packed, extraCodes, typeCodes, valueCodes,
                    // rowCodes, bytesA and bytesB, in that order. The separator itself is never
                    // stored, because the list checks exclude -1 and only afterwards seqType is
                    // increased. Example: 5,-1,2,-1,7,9,-1 puts 7 and 9 into packedList.
                    if (isNonZero(this.strictMode ? constants[9] : 0)) {
                         if(isEqual(seqType, constants[2])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.packedList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[4])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.extraCodeList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[0])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.typeCodeList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[5])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.valueCodeList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[6])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.rowCodeList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[7])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.bytesAList.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         if(isEqual(seqType, constants[8])){if(isNotEqual(this.sequence[contentIndex], -constants[9])){this.pendingGroups.addElement(String.valueOf(this.sequence[contentIndex]));}}
                         // -1 separates the sections of the sequence
                         if(isEqual(this.sequence[contentIndex], -constants[9])){++seqType;}
                    }
                    ++contentIndex;
                }
                if (isNonZero(this.strictMode ? constants[9] : 0)) {
                     // These header counts come from fixed positions 0, 2 and 3 of sequence,
                     // whatever the section boundaries are.
                     this.groupCount=(byte)this.sequence[constants[1]];
                     this.secondaryCount=(byte)this.sequence[constants[2]];
                     this.extraCount=(byte)this.sequence[constants[4]];
                     // An empty bytesA section falls back to a zero-filled array of length
                     // groupCount. A negative groupCount throws here and ends parsing.
                     this.packed=toByteArray(this.packedList);this.extraCodes=toByteArray(this.extraCodeList);this.typeCodes=toByteArray(this.typeCodeList);this.valueCodes=toByteArray(this.valueCodeList);this.rowCodes=toByteArray(this.rowCodeList);this.bytesA=toByteArray(this.bytesAList);if(isNull(this.bytesA)||isZero(this.bytesA.length)){this.bytesA=new byte[this.groupCount];}
                     // bytesB gets the same zero-filled fallback. Emptying the lists afterwards
                     // keeps a later reload from mixing old values with new ones.
                     this.bytesB=toByteArray(this.pendingGroups);if(isNull(this.bytesB)||isZero(this.bytesB.length)){this.bytesB=new byte[this.groupCount];}this.packedList.removeAllElements();this.extraCodeList.removeAllElements();this.typeCodeList.removeAllElements();this.valueCodeList.removeAllElements();this.rowCodeList.removeAllElements();this.bytesAList.removeAllElements();this.pendingGroups.removeAllElements();
                }
                // This byte is read only to move past it.
                stream.readByte();
                int seqCount = stream.readByte();
                // The three tables land in slots 0, 1 and 3 (constants[1], [9] and [4]). Each is
                // preceded by its signed byte length.
                this.frameTables[constants[1]] = new byte[seqCount];
                seqType = constants[1];
                while (!isAtLeast(seqType, seqCount)) {
                    this.frameTables[constants[1]][seqType] = stream.readByte();
                    ++seqType;
                }
                seqType = stream.readByte();
                this.frameTables[constants[9]] = new byte[seqType];
                contentIndex = constants[1];
                while (!isAtLeast(contentIndex, seqType)) {
                    this.frameTables[constants[9]][contentIndex] = stream.readByte();
                    ++contentIndex;
                }
                seqType = stream.readByte();
                this.frameTables[constants[4]] = new byte[seqType];
                contentIndex = constants[1];
                while (!isAtLeast(contentIndex, seqType)) {
                    this.frameTables[constants[4]][contentIndex] = stream.readByte();
                    ++contentIndex;
                }
                // Set before the offsets are read, so a stream that ends inside the offset block
                // still counts as loaded.
                this.loaded = (constants[9]!=0);
                try {
                    // Each offset is the table length minus 7; for example, a table of 10 gives 3.
                    // Slots 2 and 3 are both derived from table 3. A failure here is ignored so
                    // the read below still runs.
                    this.offsets[constants[1]] = (byte) (this.frameTables[constants[1]].length - constants[7]);
                    this.offsets[constants[9]] = (byte) (this.frameTables[constants[9]].length - constants[7]);
                    this.offsets[constants[2]] = (byte) (this.frameTables[constants[4]].length - constants[7]);
                    this.offsets[constants[4]] = (byte) (this.frameTables[constants[4]].length - constants[7]);
                } catch (Exception ignored) {
                }
                // the offsets stored in the data replace the computed ones
                this.offsets[constants[1]] = stream.readByte();
                // If the stream ends partway through this block, the slots not yet overwritten
                // keep their computed values.
                this.offsets[constants[9]] = stream.readByte();
                this.offsets[constants[2]] = stream.readByte();
                // Slot 3 takes no byte of its own and copies slot 2.
                this.offsets[constants[4]] = this.offsets[constants[2]];
            } catch (Exception ignored) {
            } finally {
                try {
                    // Closing in finally releases the stream whether parsing finished or failed.
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Parses each decimal string back into a byte; an empty list gives a zero-length array. The
     * strings come from String.valueOf on bytes, so each one parses.
     */
    private static byte[] toByteArray(ObjectVector list) {
        byte[] arr = new byte[list.size()];
        int i = constants[1];
        while (!isAtLeast(i, arr.length)) {
            arr[i] = Byte.parseByte((String)list.elementAt(i));
            ++i;
        }
        return arr;
    }

    /**
     * Does nothing until at least one group exists. While paused it only checks deadline and
     * resumes once that time has passed. Exceptions from stepping are swallowed, so a failed step
     * leaves currentFrame as it was.
     */
    public final void update() {
        if (isPositive(this.groups.size())) {
            try {
                if (isZero(this.active ? constants[9] : 0)) {
                    switch (this.playMode) {
                        case 0: {
                            // Modes 0 and 1 behave the same way: running past the sequence length
                            // marks the effect finished and restarts at entry 0.
                            this.frameIndex += constants[9];
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.finished = (constants[9]!=0);
                                this.frameIndex = (byte) constants[1];
                            }
                            this.currentFrame = this.sequence[this.frameIndex];
                            return;
                        }
                        case 1: {
                            this.frameIndex += constants[9];
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                                this.finished = (constants[9]!=0);
                            }
                            this.currentFrame = this.sequence[this.frameIndex];
                            return;
                        }
                        case 2: {
                            // Mode 2 ends by time instead of by position. It marks finished once
                            // expireAt is in the past but keeps looping the sequence.
                            this.frameIndex += constants[9];
                            if (isNegative(compareLong(this.expireAt - System.currentTimeMillis(), 0L))) {
                                this.finished = (constants[9]!=0);
                            }
                            if (isGreater(this.frameIndex, this.sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                            }
                            this.currentFrame = this.sequence[this.frameIndex];
                            return;
                        }
                        case 3: {
                            // Mode 3 never marks the effect finished. Each time it wraps, it
                            // pauses for duration milliseconds through setActive.
                            this.frameIndex += (byte)constants[9];
                            if (isGreater(this.frameIndex,sequence.length)) {
                                this.frameIndex = (byte) constants[1];
                                setActive(constants[9]!=0);
                            }
                            this.currentFrame = this.sequence[this.frameIndex];
                            return;
                        }
                    }
                } else if (isNegative(compareLong(this.deadline - System.currentTimeMillis(), 0L))) {
                    this.setActive(constants[1]!=0);
                }
            } catch (Exception ignored) {
            }
        }
    }

    private void setActive(boolean value) {
        // Pausing needs a positive duration. For example, a duration of 500 gives a deadline 500
        // ms from now. With a duration of 0 or less, active is forced false, so mode 3 loops
        // without stopping.
        if (isPositive(this.duration)) {
            this.active = value;
            if (isNonZero(this.active ? constants[9] : 0)) {
                this.deadline = System.currentTimeMillis() + (long)this.duration;
            }
        } else {
            this.active= constants[1]!=0;
        }
    }

    /**
     * Draws the bottom sprites of currentFrame at x,y, but only when loaded, not paused, and
     * currentFrame is below the group count. The texture is fetched by skillId for each sprite,
     * and a sprite whose texture or image is missing is skipped.
     */
    public final void paintBottomEffect(GameGraphics g, int x, int y) {
        try {
            if (isNonZero(this.isReady() ? constants[9] : 0) && !isNonZero(this.active ? constants[9] : 0) && isLess(this.currentFrame, this.groups.size())) {
                ObjectVector physicalLayer = ((EffectFrame)this.groups.elementAt(currentFrame)).bottomEffects;
                int i = constants[1];
                while (!isAtLeast(i, physicalLayer.size())) {
                    EffectSprite effect = (EffectSprite)physicalLayer.elementAt(i);
                    ImageClip part = this.parts[effect.clipIndex];
                    SkillImage texture = SkillResources.getImage(this.skillId);
                    if (isNotNull(texture) && isNotNull(texture.image)) {
                        short originX = effect.offsetX;
                        int partW = part.width;
                        int partH = part.height;
                        int srcX = part.srcX;
                        int srcY = part.srcY;
                        // Clipping: a source origin beyond the texture resets to 0, and the region
                        // is trimmed to the texture edge. For example, on a 64-wide texture, srcX
                        // 50 with width 20 becomes width 14.
                        if (isGreater(srcX, texture.image.getWidth())) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, texture.image.getHeight())) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + partW, texture.image.getWidth())) {
                            partW = texture.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + partH, texture.image.getHeight())) {
                            partH = texture.image.getHeight() - srcY;
                        }
                        Image image = texture.image;
                        // A flip value of 1 passes transform 2 to drawRegion, and any other value
                        // passes 0. The anchor argument is always 0.
                        int mirrorFlag = isEqual(effect.flip, constants[9]) ? constants[2] : constants[1];
                        g.drawRegion(image, srcX, srcY, partW, partH, mirrorFlag, x + originX, y + effect.offsetY, constants[1]);
                    }
                    ++i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the message held in strings[1], followed by the skill id.
            System.err.println(String.valueOf(new StringBuilder().append(strings[constants[9]]).append(this.skillId)));
        }
    }

    /**
     * Same rules as paintBottomEffect, applied to the top sprite list of currentFrame.
     */
    public final void paintTopEffect(GameGraphics g, int x, int y) {
        try {
            if (isNonZero(this.isReady() ? constants[9] : 0) && !isNonZero(this.active ? constants[9] : 0) && isLess(this.currentFrame, this.groups.size())) {
                ObjectVector topLayer = ((EffectFrame)this.groups.elementAt(currentFrame)).topEffects;
                int i = constants[1];
                while (!isAtLeast(i, topLayer.size())) {
                    EffectSprite effect = (EffectSprite)topLayer.elementAt(i);
                    ImageClip part = this.parts[effect.clipIndex];
                    SkillImage texture = SkillResources.getImage(this.skillId);
                    if (isNotNull(texture) && isNotNull(texture.image)) {
                        short originX = effect.offsetX;
                        int partW = part.width;
                        int partH = part.height;
                        int srcX = part.srcX;
                        int srcY = part.srcY;
                        if (isGreater(srcX, texture.image.getWidth())) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, texture.image.getHeight())) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + partW, texture.image.getWidth())) {
                            partW = texture.image.getWidth() - srcX;
                        }
                        if (isGreater(srcY + partH, texture.image.getHeight())) {
                            partH = texture.image.getHeight() - srcY;
                        }
                        Image image = texture.image;
                        int mirrorFlag = isEqual(effect.flip, constants[9]) ? constants[2] : constants[1];
                        g.drawRegion(image, srcX, srcY, partW, partH, mirrorFlag, x + originX, y + effect.offsetY, constants[1]);
                    }
                    ++i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the message held in strings[0], followed by the skill id.
            System.err.println(String.valueOf(new StringBuilder().append(strings[constants[1]]).append(this.skillId)));
        }
    }

    /**
     * When the data is not loaded yet, it tries to load and still returns false, even if that
     * attempt succeeded. The first paint after the data arrives therefore draws nothing, and the
     * next one draws.
     */
    private boolean isReady() {
        if (isNonZero(this.loaded ? constants[9] : 0)) {
            return constants[9] != 0;
        }
        this.loadFromStore((byte[]) null);
        return constants[1] != 0;
    }

    /**
     * Draws the top sprites of an explicit group index rather than currentFrame. It ignores the
     * pause state and the stepping done by update. Only the drawing loop is inside the try.
     */
    public final void paintTopLayer(GameGraphics g, int x, int y, int frameTableIndex, int direction) {
        ImageClip part;
        SkillImage texture;
        if (isNonZero(this.isReady() ? constants[9] : 0) && isLess(frameTableIndex, this.groups.size())) {
            EffectFrame comp = (EffectFrame)this.groups.elementAt(frameTableIndex);
            try {
                ObjectVector layer = comp.topEffects;
                int i = constants[1];
                while (!isAtLeast(i, layer.size())) {
                    EffectSprite effect = (EffectSprite)layer.elementAt(i);
                    part = this.parts[effect.clipIndex];
                    texture = SkillResources.getImage(this.skillId);
                    if (isNotNull(texture) && isNotNull(texture.image)) {
                        int originX = effect.offsetX;
                        int partW = part.width;
                        int partH = part.height;
                        int srcX = part.srcX;
                        int srcY = part.srcY;
                        int texW = texture.image.getWidth();
                        int texH = texture.image.getHeight();
                        if (isGreater(srcX, texW)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, texH)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + partW, texW)) {
                            partW = texW - srcX;
                        }
                        if (isGreater(srcY + partH, texH)) {
                            partH = texH - srcY;
                        }
                        int mirrorFlag = isEqual(effect.flip, constants[9]) ? constants[2] : constants[1];
                        // facing the other way flips the mirror state and the x offset
                        if (isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                            if (isEqual(mirrorFlag, constants[2])) {
                                mirrorFlag = constants[1];
                            } else {
                                mirrorFlag = constants[2];
                            }
                            // Reflects the sprite around x. For example, offsetX 10 with width 20
                            // becomes -30, so the sprite spans x-30 to x-10 instead of x+10 to
                            // x+30.
                            originX = -(originX + partW);
                        }
                        g.drawRegion(texture.image, srcX, srcY, partW, partH, mirrorFlag, x + originX, y + effect.offsetY, constants[1]);
                    }
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as paintTopLayer, including the mirroring for every direction other than 2, but draws
     * the bottom sprite list of the given group.
     */
    public final void paintBottomLayer(GameGraphics g, int x, int y, int frameTableIndex, int direction) {
        if (isNonZero(this.isReady() ? constants[9] : 0) && isLess(frameTableIndex, this.groups.size())) {
            EffectFrame comp = (EffectFrame)this.groups.elementAt(frameTableIndex);
            try {
                ObjectVector layer = comp.bottomEffects;
                int i = constants[1];
                while (!isAtLeast(i, layer.size())) {
                    EffectSprite effect = (EffectSprite)layer.elementAt(i);
                    ImageClip part = this.parts[effect.clipIndex];
                    SkillImage texture = SkillResources.getImage(this.skillId);
                    if (isNotNull(texture) && isNotNull(texture.image)) {
                        int originX = effect.offsetX;
                        int partW = part.width;
                        int partH = part.height;
                        int srcX = part.srcX;
                        int srcY = part.srcY;
                        int texW = texture.image.getWidth();
                        int texH = texture.image.getHeight();
                        if (isGreater(srcX, texW)) {
                            srcX = constants[1];
                        }
                        if (isGreater(srcY, texH)) {
                            srcY = constants[1];
                        }
                        if (isGreater(srcX + partW, texW)) {
                            partW = texW - srcX;
                        }
                        if (isGreater(srcY + partH, texH)) {
                            partH = texH - srcY;
                        }
                        int mirrorFlag = isEqual(effect.flip, constants[9]) ? constants[2] : constants[1];
                        // facing the other way flips the mirror state and the x offset
                        if (isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                            if (isEqual(mirrorFlag, constants[2])) {
                                mirrorFlag = constants[1];
                            } else {
                                mirrorFlag = constants[2];
                            }
                            // Uses the same reflection around x as paintTopLayer, based on the
                            // clipped width.
                            originX = -(originX + partW);
                        }
                        g.drawRegion(texture.image, srcX, srcY, partW, partH, mirrorFlag, x + originX, y + effect.offsetY, constants[1]);
                    }
                    ++i;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void cinitclone() {
        // The constants table must exist first, because initStrings sizes its array from
        // constants[2], which is 2.
        initConstants();
        initStrings();
        new RectCache();
    }

    private static void initStrings() {
        // Two messages: index 0 is used by paintTopEffect and index 1 by paintBottomEffect.
        strings = new String[constants[2]];
        strings[constants[1]] = "Err DataSkillEff  paintBottomEff:";
        strings[constants[9]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static void initConstants() {
        // Throughout the class, constants[1] stands for 0 and constants[9] for 1. The other
        // entries give the section numbers, table slots and play modes used above.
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

    /**
     * Every call in this class passes null, so data is parsed only when the cache entry for the
     * decimal skill id holds bytes. An empty or missing payload leaves the effect unloaded, and
     * isReady asks again on the next paint.
     */
    private void loadFromStore(byte[] data) {
        byte[] skillData = data;
        try {
            CacheEntry entry;
            if (isNotNull(entry = (CacheEntry)SkillResources.dataCache.get(String.valueOf(new StringBuilder().append(this.skillId)))) && isNotNull(entry.data)) {
                skillData = entry.data;
            }
            // nothing cached yet: register an empty entry and request the data
            if (isNull(entry)) {
                entry = new CacheEntry();
                SkillResources.dataCache.put(String.valueOf(new StringBuilder().append(this.skillId)), entry);
                GameManager.game().animStep(this.skillId);
                System.currentTimeMillis();
            }
            if (isNotNull(skillData) && isPositive(skillData.length)) {
                this.loadData(skillData);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Afterwards, any constructor or paint call fails on the null tables. The static initializer
     * does not run again; only cinitclone rebuilds them.
     */
    public static void clears() {
        strings = null;
        constants = null;
    }
}
