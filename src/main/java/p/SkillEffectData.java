/*
 * Plays one skill's animation effect. The constructors set skillId and call loadFromCache, which
 * looks up the skill's bytes in EffectResources.dataCache and asks GameSession for them when the
 * cache has no entry. loadData parses those bytes into clip rectangles (parts), frame groups split
 * into top and bottom parts (effectGroups), and a frame sequence. update() moves currentFrame
 * along frameSequence according to playMode and an optional timed pause. The paint methods draw
 * one group's parts from the skill's image, and they keep retrying the load through isReady until
 * data arrives. The static tables constants and skillStrings must be filled by cinitclone before
 * any instance is built or drawn.
 */
package p;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffectData {

	private static boolean isSet(Object o) {
		return o != null;
	}

	/**
	 * Draws the top parts of the group at layerIndex, not the animated currentFrame, so a caller
	 * can pin a frame. A mirror value equal to constants[2] or constants[6] flips each part
	 * horizontally around colX. Nothing is drawn while data is unloaded or the index is outside
	 * effectGroups.
	 */
	public final void paintTopEffect(GameGraphics g, int colX, int rowY,
			int layerIndex, int mirror) {
		if(!isNonZero(isReady() ? 1 : 0) || !isLess(layerIndex, effectGroups.size()))
			return;
		EffectFrame layer = (EffectFrame) effectGroups
				.elementAt(layerIndex);
		try {
			for (int i = constants[1]; !isAtLeast(i, layer.topParts
					.size()); i++) {
				FramePart part = (FramePart) layer.topParts
						.elementAt(i);
				// part.row indexes the clip table; a bad index throws here, and the catch below
				// stops every remaining part of this call.
				ClipRect rect = parts[part.row];
				EffectImage ts;
				// The image is looked up again for each part; while it is missing, the part is
				// skipped but the loop continues, so the effect shows once the resource exists.
				if(!isSet(ts = EffectResources.getImage(skillId)) || !isSet(ts.image))
					continue;
				int posX = part.layer;
				int clipW = rect.width;
				int clipH = rect.height;
				int clipX = rect.x;
				int clipY = rect.y;
				// The source rectangle is clamped to the image. Example: image width 64, clipX 50,
				// clipW 20 gives 50+20=70 > 64, so clipW becomes 64-50=14.
				if(isGreater(clipX, ts.image.getWidth()))
					clipX = constants[1];
				if(isGreater(clipY, ts.image.getHeight()))
					clipY = constants[1];
				if(isGreater(clipX + clipW, ts.image.getWidth()))
					clipW = ts.image.getWidth() - clipX;
				if(isGreater(clipY + clipH, ts.image.getHeight()))
					clipH = ts.image.getHeight() - clipY;
				// A part whose mode equals constants[9] is drawn with transform constants[2];
				// every other mode uses constants[1].
				int dir = isEqual(part.mode,
						constants[9]) ? constants[2]
						: constants[1];
				// mirrored drawing swaps the transform and flips the x offset
				if(!isNotEqual(mirror,
						constants[2])
						|| isEqual(mirror,
								constants[6])) {
					if(isEqual(dir,
							constants[2])) {
						dir = constants[1];
					} else {
						dir = constants[2];
					}
					// The part is reflected across colX. Example: posX 5 with clipW 14 covers
					// 5..19, and after this it covers -19..-5.
					posX = -(posX + clipW);
				}
				// The final argument is the anchor, always constants[1]; the part's column is its
				// vertical offset from rowY.
				g.drawRegion(ts.image, clipX, clipY,
						clipW, clipH, dir,
						colX + posX, rowY
								+ part.column,
						constants[1]);
			}

		} catch (Exception ex) {
			// Any runtime failure aborts the rest of this group for this call only; the next paint
			// starts again from the first part.
			ex.printStackTrace();
		}
	}

	/**
	 * Same as paintTopEffect, but walks bottomParts, which holds the parts whose kind byte was
	 * non-zero when loaded.
	 */
	public final void paintBottomEffect(GameGraphics g, int colX, int rowY,
			int layerIndex, int mirror) {
		if(!isNonZero(isReady() ? 1 : 0) || !isLess(layerIndex, effectGroups.size()))
			return;
		EffectFrame layer = (EffectFrame) effectGroups
				.elementAt(layerIndex);
		try {
			for (int i = constants[1]; !isAtLeast(i, layer.bottomParts
					.size()); i++) {
				FramePart part = (FramePart) layer.bottomParts
						.elementAt(i);
				ClipRect rect = parts[part.row];
				EffectImage ts;
				if(!isSet(ts = EffectResources.getImage(skillId)) || !isSet(ts.image))
					continue;
				int posX = part.layer;
				int clipW = rect.width;
				int clipH = rect.height;
				int clipX = rect.x;
				int clipY = rect.y;
				if(isGreater(clipX, ts.image.getWidth()))
					clipX = constants[1];
				if(isGreater(clipY, ts.image.getHeight()))
					clipY = constants[1];
				if(isGreater(clipX + clipW, ts.image.getWidth()))
					clipW = ts.image.getWidth() - clipX;
				if(isGreater(clipY + clipH, ts.image.getHeight()))
					clipH = ts.image.getHeight() - clipY;
				int dir = isEqual(part.mode,
						constants[9]) ? constants[2]
						: constants[1];
				// mirrored drawing swaps the transform and flips the x offset
				if(!isNotEqual(mirror,
						constants[2])
						|| isEqual(mirror,
								constants[6])) {
					if(isEqual(dir,
							constants[2])) {
						dir = constants[1];
					} else {
						dir = constants[2];
					}
					posX = -(posX + clipW);
				}
				g.drawRegion(ts.image, clipX, clipY,
						clipW, clipH, dir,
						colX + posX, rowY
								+ part.column,
						constants[1]);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A timeout of -1 selects playMode constants[4], 0 selects constants[9], and any other value
	 * becomes an absolute deadline with playMode constants[2]. Duration is the pause length used
	 * by setActive, and loop is stored as looping.
	 */
	public SkillEffectData(short skill, long timeout, int duration, boolean loop) {
		new ObjectList();
		frameData = new byte[constants[0]][];
		new ObjectList();
		playMode = (byte) constants[1];
		skillId = (short) constants[1];
		frameLengths = new byte[constants[0]];
		looping = constants[1] != 0;
		typeList = new ObjectList();
		markerList = new ObjectList();
		frameList = new ObjectList();
		layerList = new ObjectList();
		timingList = new ObjectList();
		sizeList = new ObjectList();
		pendingValues = new ObjectList();
		new ObjectList();
		// skillId must be assigned before loadFromCache, because the cache key is its decimal
		// string.
		skillId = skill;
		this.timeout = timeout;
		this.duration = duration;
		looping = loop;
		loadFromCache(null);
		if(isZero(compareLongTimes(timeout, -1L))) {
			playMode = (byte) constants[4];
		} else
		if(isZero(compareLongTimes(timeout, 0L))) {
			playMode = (byte) constants[9];
		} else {
			// The relative timeout becomes an absolute millisecond time, which update compares
			// against System.currentTimeMillis().
			this.timeout += System.currentTimeMillis();
			playMode = (byte) constants[2];
		}
	}

	/**
	 * sharedMode is set before loading, because only then does loadData collect the frame
	 * sequence's sections into frameTypes, markers and the other public arrays.
	 */
	public SkillEffectData(short skill, boolean auto) {
		new ObjectList();
		frameData = new byte[constants[0]][];
		new ObjectList();
		playMode = (byte) constants[1];
		skillId = (short) constants[1];
		frameLengths = new byte[constants[0]];
		looping = constants[1] != 0;
		typeList = new ObjectList();
		markerList = new ObjectList();
		frameList = new ObjectList();
		layerList = new ObjectList();
		timingList = new ObjectList();
		sizeList = new ObjectList();
		pendingValues = new ObjectList();
		new ObjectList();
		skillId = skill;
		sharedMode = auto;
		loadFromCache(null);
	}

	/**
	 * When data is not yet loaded, each call retries loadFromCache. It reports not ready even if
	 * that retry succeeded, so drawing begins on the following call.
	 */
	private boolean isReady() {
		if(isNonZero(loaded ? 1 : 0)) {
			return constants[9] != 0;
		} else {
			loadFromCache(null);
			return constants[1] != 0;
		}
	}

	/**
	 * Sets no skill and does no loading; the first isReady call loads the entry keyed by the
	 * default skillId.
	 */
	public SkillEffectData() {
		new ObjectList();
		frameData = new byte[constants[0]][];
		new ObjectList();
		playMode = (byte) constants[1];
		skillId = (short) constants[1];
		frameLengths = new byte[constants[0]];
		looping = constants[1] != 0;
		typeList = new ObjectList();
		markerList = new ObjectList();
		frameList = new ObjectList();
		layerList = new ObjectList();
		timingList = new ObjectList();
		sizeList = new ObjectList();
		pendingValues = new ObjectList();
		new ObjectList();
	}

	/**
	 * Draws the top parts of currentFrame, which update chooses. Nothing is drawn while the timed
	 * pause (active) is on or currentFrame is outside effectGroups.
	 */
	public final void paintTop(GameGraphics g, int colX, int rowY) {
		try {
			if(!isNonZero(isReady() ? 1 : 0) || isNonZero(active ? 1 : 0))
				return;
			if(!isLess(currentFrame, effectGroups.size()))
				return;
			ObjectList frameParts = ((EffectFrame) effectGroups
					.elementAt(currentFrame)).topParts;
			for (int i = constants[1]; !isAtLeast(i, frameParts
					.size()); i++) {
				FramePart part = (FramePart) frameParts.elementAt(i);
				ClipRect rect = parts[part.row];
				EffectImage ts;
				if(!isSet(ts = EffectResources.getImage(skillId)) || !isSet(ts.image))
					continue;
				short posX = part.layer;
				int clipW = rect.width;
				int clipH = rect.height;
				int clipX = rect.x;
				int clipY = rect.y;
				if(isGreater(clipX, ts.image.getWidth()))
					clipX = constants[1];
				if(isGreater(clipY, ts.image.getHeight()))
					clipY = constants[1];
				if(isGreater(clipX + clipW, ts.image.getWidth()))
					clipW = ts.image.getWidth() - clipX;
				if(isGreater(clipY + clipH, ts.image.getHeight()))
					clipH = ts.image.getHeight() - clipY;
				Image img = ts.image;
				int srcX = clipX;
				int srcY = clipY;
				int srcW = clipW;
				int srcH = clipH;
				int dir;
				dir = isEqual(part.mode,
						constants[9]) ? constants[2]
						: constants[1];
				g.drawRegion(img, srcX, srcY, srcW, srcH, dir, colX
						+ posX, rowY
						+ part.column, constants[1]);
			}

		} catch (Exception ex) {
			// Both the stack trace and a message carrying skillId go to the error stream; drawing
			// stops for this call.
			ex.printStackTrace();
			System.err.println((new StringBuilder()).append(skillStrings[constants[1]]).append(skillId).toString());
		}
	}

	/**
	 * Bottom-part counterpart of paintTop, with the same ready, pause and range checks.
	 */
	public final void paintBottom(GameGraphics g, int colX, int rowY) {
		try {
			if(!isNonZero(isReady() ? 1 : 0) || isNonZero(active ? 1 : 0))
				return;
			if(!isLess(currentFrame, effectGroups.size()))
				return;
			ObjectList frameParts = ((EffectFrame) effectGroups
					.elementAt(currentFrame)).bottomParts;
			for (int i = constants[1]; !isAtLeast(i, frameParts
					.size()); i++) {
				FramePart part = (FramePart) frameParts.elementAt(i);
				ClipRect rect = parts[part.row];
				EffectImage ts;
				if(!isSet(ts = EffectResources.getImage(skillId)) || !isSet(ts.image))
					continue;
				short posX = part.layer;
				int clipW = rect.width;
				int clipH = rect.height;
				int clipX = rect.x;
				int clipY = rect.y;
				if(isGreater(clipX, ts.image.getWidth()))
					clipX = constants[1];
				if(isGreater(clipY, ts.image.getHeight()))
					clipY = constants[1];
				if(isGreater(clipX + clipW, ts.image.getWidth()))
					clipW = ts.image.getWidth() - clipX;
				if(isGreater(clipY + clipH, ts.image.getHeight()))
					clipH = ts.image.getHeight() - clipY;
				Image img = ts.image;
				int srcX = clipX;
				int srcY = clipY;
				int srcW = clipW;
				int srcH = clipH;
				int dir;
				dir = isEqual(part.mode,
						constants[9]) ? constants[2]
						: constants[1];
				g.drawRegion(img, srcX, srcY, srcW, srcH, dir, colX
						+ posX, rowY
						+ part.column, constants[1]);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println((new StringBuilder()).append(skillStrings[constants[9]]).append(skillId).toString());
		}
	}

	/**
	 * Parses one skill record in order: clip rectangles, frame groups, frame sequence, three
	 * length-prefixed byte blocks, then three length bytes. Any exception stops parsing and leaves
	 * whatever was filled so far.
	 */
	private void loadData(byte data[]) {
		if(!isSet(data))
			return;
		DataInputStream dis = null;
		try {
			// Earlier groups are cleared so a reload replaces the data rather than appending to
			// it.
			effectGroups.removeAllElements();
			parts = null;
			// The rectangle count is a signed byte, and each rectangle is five unsigned bytes
			// passed to ClipRect in stream order.
			int sheetCount = (dis = new DataInputStream(new ByteArrayInputStream(data))).readByte();
			parts = new ClipRect[sheetCount];
			for (int i = constants[1]; !isAtLeast(i, sheetCount); i++) {
				parts[i] = new ClipRect(dis.readUnsignedByte(), dis
						.readUnsignedByte(), dis.readUnsignedByte(),
						dis.readUnsignedByte(), dis.readUnsignedByte());
			}

			// Each group starts with a byte part count. Each part is two shorts and a byte for
			// FramePart, then mode and kind bytes; kind zero goes to the top list, anything else
			// to the bottom list.
			int groupCount = dis.readShort();
			for (int i = constants[1]; !isAtLeast(i, groupCount); i++) {
				byte type = dis.readByte();
				ObjectList top = new ObjectList();
				ObjectList bottom = new ObjectList();
				for (int k = constants[1]; !isAtLeast(k, type); k++) {
					FramePart part = new FramePart(dis
							.readShort(), dis.readShort(), dis
							.readByte());
					part.mode = dis.readByte();
					part.kind = dis.readByte();
					if(isZero(part.kind)) {
						top.addElement(part);
					} else {
						bottom.addElement(part);
					}
				}

				effectGroups.addElement(new EffectFrame(top, bottom));
			}

			// The sequence length is an unsigned byte, but each entry is read as a short and
			// truncated to a byte.
			short length = (short) dis.readUnsignedByte();
			frameSequence = new byte[length];
			// -1 entries separate the sections collected into the lists below
			int currentType = constants[1];
			for (int j = constants[1]; !isAtLeast(j, length); j++) {
				frameSequence[j] = (byte) dis.readShort();
				if(isNonZero(sharedMode ? 1 : 0)) {
					// Section constants[2] feeds typeList, constants[4] markerList, constants[0]
					// frameList, constants[5] layerList, constants[6] timingList, constants[7]
					// sizeList and constants[8] pendingValues. Values are kept as decimal strings
					// until toByteArray parses them back.
					if(isEqual(currentType,
							constants[2]) && isNotEqual(frameSequence[j],
							constants[3]))
						typeList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[4]) && isNotEqual(frameSequence[j],
							constants[3]))
						markerList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[0]) && isNotEqual(frameSequence[j],
							constants[3]))
						frameList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[5]) && isNotEqual(frameSequence[j],
							constants[3]))
						layerList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[6]) && isNotEqual(frameSequence[j],
							constants[3]))
						timingList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[7]) && isNotEqual(frameSequence[j],
							constants[3]))
						sizeList.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(currentType,
							constants[8]) && isNotEqual(frameSequence[j],
							constants[3]))
						pendingValues.addElement((new StringBuilder()).append(frameSequence[j]).toString());
					if(isEqual(frameSequence[j],
							constants[3]))
						currentType++;
				}
			}

			if(isNonZero(sharedMode ? 1 : 0)) {
				// The sequence's entries at indices constants[1], constants[2] and constants[4]
				// double as header values, so the sequence must be at least that long in
				// sharedMode.
				slotCount = frameSequence[constants[1]];
				flagByte = frameSequence[constants[2]];
				layerCount = frameSequence[constants[4]];
				frameTypes = toByteArray(typeList);
				markers = toByteArray(markerList);
				dataBytes = toByteArray(frameList);
				layerIds = toByteArray(layerList);
				timings = toByteArray(timingList);
				offsetX = toByteArray(sizeList);
				// A missing offset section becomes a zero-filled array of slotCount entries, so
				// readers can index every slot.
				if(!isSet(offsetX) || isZero(offsetX.length))
					offsetX = new byte[slotCount];
				offsetY = toByteArray(pendingValues);
				if(!isSet(offsetY) || isZero(offsetY.length))
					offsetY = new byte[slotCount];
				// The lists are emptied so the next load does not mix its sections with these.
				typeList.removeAllElements();
				markerList.removeAllElements();
				frameList.removeAllElements();
				layerList.removeAllElements();
				timingList.removeAllElements();
				sizeList.removeAllElements();
				pendingValues.removeAllElements();
			}

			// skipped byte
			dis.readByte();

			// Each block length is a signed byte; a negative length throws and ends parsing, with
			// loaded still false.
			int dataLen = dis.readByte();
			frameData[constants[1]] = new byte[dataLen];
			for (int j = constants[1]; !isAtLeast(j, dataLen); j++) {
				frameData[constants[1]][j] = dis.readByte();
			}

			dataLen = dis.readByte();
			frameData[constants[9]] = new byte[dataLen];
			for (int j = constants[1]; !isAtLeast(j, dataLen); j++) {
				frameData[constants[9]][j] = dis.readByte();
			}

			dataLen = dis.readByte();
			frameData[constants[4]] = new byte[dataLen];
			for (int j = constants[1]; !isAtLeast(j, dataLen); j++) {
				frameData[constants[4]][j] = dis.readByte();
			}

			// loaded is set before the trailing length bytes are read, so a record that ends early
			// still counts as loaded.
			loaded = constants[9] != 0;
			try {
				// The lengths are first derived from the block sizes minus constants[7]. The bytes
				// read next overwrite them, so the derived values survive only when the stream
				// ends before those bytes.
				frameLengths[constants[1]] = (byte) (frameData[constants[1]].length -
						constants[7]);
				frameLengths[constants[9]] = (byte) (frameData[constants[9]].length - constants[7]);
				frameLengths[constants[2]] = (byte) (frameData[constants[4]].length - constants[7]);
				frameLengths[constants[4]] = (byte) (frameData[constants[4]].length - constants[7]);
			} catch (Exception _ex) {
			}
			frameLengths[constants[1]] = dis.readByte();
			frameLengths[constants[9]] = dis.readByte();
			frameLengths[constants[2]] = dis.readByte();
			// The fourth slot copies the third rather than reading its own byte.
			frameLengths[constants[4]] = frameLengths[constants[2]];
		} catch (Exception exception) {
		} finally {
			try {
				// If the stream was never opened, dis is null; the resulting exception is
				// swallowed here.
				dis.close();
			} catch (Exception _ex) {
			}
		}
	}

	/**
	 * Index into effectGroups of the frame the paint methods draw.
	 */
	private byte currentFrame;
	/**
	 * Selects the update branch; it is set by the first constructor and by setTimeout.
	 */
	private byte playMode;
	/**
	 * Position within frameSequence; update increments it before reading, so the first update
	 * shows entry one, not entry zero.
	 */
	private byte frameIndex;
	private byte frameLengths[];
	private byte frameData[][];
	public byte dataBytes[];
	public byte frameSequence[];
	public byte markers[];
	public byte frameTypes[];
	public byte layerIds[];
	public byte timings[];
	public byte offsetX[];
	public byte offsetY[];
	public long timeout;
	/**
	 * Absolute time at which the current pause ends.
	 */
	private long expireTime;
	public int duration;
	public byte flagByte;
	public byte layerCount;
	public byte slotCount;
	public short skillId;
	public boolean looping;
	public boolean loaded;
	public boolean finished;
	private boolean sharedMode;
	/**
	 * Pause flag: while true, update only checks expireTime and paintTop/paintBottom draw nothing.
	 */
	private boolean active;
	private ObjectList typeList;
	private ObjectList markerList;
	private ObjectList frameList;
	private ObjectList layerList;
	private ObjectList timingList;
	private ObjectList sizeList;
	private ObjectList pendingValues;
	public long lastTime;
	/**
	 * One EffectFrame per group, in stream order, indexed by the values in frameSequence.
	 */
	public ObjectList effectGroups = new ObjectList();
	/**
	 * Clip rectangles in the skill image, indexed by FramePart.row.
	 */
	private ClipRect parts[];
	private static String skillStrings[];
	private static int constants[];

	/**
	 * Three-way comparison returning -1, 0 or 1.
	 */
	private static int compareLongs(long a, long b) {
		if(a < b)
			return -1;
		if(a == b)
			return 0;
		if(a > b)
			return 1;
		return -1;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static int compareLongStamps(long a, long b) {
		if(a < b)
			return -1;
		if(a == b)
			return 0;
		if(a > b)
			return 1;
		return -1;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNull(Object a) {
		return a == null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static int compareLongTimes(long a, long b) {
		if(a < b)
			return -1;
		if(a == b)
			return 0;
		if(a > b)
			return 1;
		return -1;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	static {
		// Runs when the class initializes, so constants and skillStrings exist before any
		// constructor reads them.
		Static.regClass(112);
		cinitclone();
	}

	/**
	 * Fills the table that every loop start, mode value and array index in this class reads.
	 */
	private static void initConstants() {
		constants = new int[10];
		constants[0] = 100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80;
		constants[1] = (0x24 ^ 0x2a) & ~(0xb6 ^ 0xb8);
		constants[2] = "  ".length();
		constants[3] = -" ".length();
		constants[4] = "   ".length();
		constants[5] = 0x5a ^ 6 ^ (0xf5 ^ 0xac);
		constants[6] = 0x8a ^ 0x8c;
		constants[7] = 0x51 ^ 0x56;
		constants[8] = 0x31 ^ 0x39;
		constants[9] = " ".length();
	}

	/**
	 * A pause only happens when duration is positive: turning it on sets expireTime to now plus
	 * duration. Otherwise active is reset from constants[1] whatever was requested.
	 */
	private void setActive(boolean newActive) {
		if(isPositive(duration)) {
			active = newActive;
			if(isNonZero(active ? 1 : 0))
				expireTime = System.currentTimeMillis() + (long) duration;
		} else {
			active = constants[1] != 0;
		}
	}

	/**
	 * Mode 2 stores a new absolute deadline from newTimeout; the other modes leave the stored
	 * timeout as it was.
	 */
	public final void setTimeout(long newTimeout) {
		// -1 and 0 are sentinel values, handled exactly as in the timed constructor.
		if(isZero(compareLongStamps(newTimeout, -1L))) {
			playMode = (byte) constants[4];
		} else
		if(isZero(compareLongStamps(newTimeout, 0L))) {
			playMode = (byte) constants[9];
		} else {
			timeout = newTimeout + System.currentTimeMillis();
			playMode = (byte) constants[2];
		}
	}

	/**
	 * Sized by constants[2], so initConstants must run first. paintTop uses one entry and
	 * paintBottom the other, each followed by skillId.
	 */
	private static void initStrings() {
		skillStrings = new String[constants[2]];
		skillStrings[constants[1]] = "Err DataSkillEff  paintBottomEff:";
		skillStrings[constants[9]] = "Err DataSkillEff  paintBottomEff:";
	}

	/**
	 * Advances the animation by one step per call; it does nothing until at least one group has
	 * loaded.
	 */
	public final void update() {
		if(!isPositive(effectGroups.size()))
			return;
		try {
			// During a pause the frame is frozen; once expireTime has passed, the pause is cleared
			// and the frame advances on the next call.
			if(!isZero(active ? 1 : 0)) {
				if(isNegative(compareLongs(expireTime - System.currentTimeMillis(),
						0L)))
					setActive(constants[1] != 0);
				return;
			}
			// Cases 0 and 1 wrap to the start and set finished. Case 2 keeps looping and sets
			// finished once the deadline has passed. Case 3 wraps and starts a pause. Example for
			// case 2 with four entries: frameIndex 3 becomes 4, wraps to 0, and currentFrame is
			// frameSequence[0].
			switch (playMode) {
			default:
				break;

			case 0:
				frameIndex++;
				if(isAtLeast(frameIndex,
						frameSequence.length)) {
					finished = constants[9] != 0;
					frameIndex = (byte) constants[1];
				}
				currentFrame = frameSequence[frameIndex];
				break;

			case 1:
				frameIndex++;
				if(isAtLeast(frameIndex,
						frameSequence.length)) {
					frameIndex = (byte) constants[1];
					finished = constants[9] != 0;
				}
				currentFrame = frameSequence[frameIndex];
				break;

			case 2:
				frameIndex++;
				if(isNegative(compareLongs(timeout - System.currentTimeMillis(),
						0L)))
					finished = constants[9] != 0;
				if(isAtLeast(frameIndex,
						frameSequence.length))
					frameIndex = (byte) constants[1];
				currentFrame = frameSequence[frameIndex];
				break;

			case 3:
				frameIndex++;
				if(isAtLeast(frameIndex,
						frameSequence.length)) {
					frameIndex = (byte) constants[1];
					setActive(constants[9] != 0);
				}
				currentFrame = frameSequence[frameIndex];
				break;
			}
		} catch (Exception _ex) {
		}
	}

	/**
	 * Parses each decimal string back into a byte; an empty list gives a zero-length array.
	 */
	private static byte[] toByteArray(ObjectList list) {
		byte converted[] = null;
		converted = new byte[list.size()];
		for (int i = constants[1]; !isAtLeast(i, converted.length); i++)
			converted[i] = Byte.parseByte((String) list.elementAt(i));

		return converted;
	}

	/**
	 * Order matters: initStrings sizes its array from constants.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		new InitMarker();
	}

	/**
	 * currentData is used only when the cache entry has no data; every call here passes null.
	 */
	private void loadFromCache(byte currentData[]) {
		byte data[] = currentData;
		try {
			SkillDataEntry skillInfo = (SkillDataEntry) EffectResources.dataCache
					.get((new StringBuilder()).append(skillId).toString());
			if(isSet(skillInfo) && isSet(skillInfo.data))
				data = skillInfo.data;
			// On a cache miss, an empty entry is stored before the request is made, so later calls
			// find it and do not request the skill again while waiting.
			if(isNull(skillInfo)) {
				skillInfo = new SkillDataEntry();
				EffectResources.dataCache.put((new StringBuilder()).append(skillId).toString(), skillInfo);
				GameSession.getInstance().requestSkillData(skillId);
				System.currentTimeMillis();
			}
			// Nothing is parsed until some bytes are available; callers retry through isReady.
			if(isSet(data) && isPositive(data.length))
				loadData(data);
		} catch (Exception _ex) {
		}
	}

	/**
	 * Drops the static tables; methods that read constants fail until cinitclone runs again.
	 */
	public static void clears() {
		skillStrings = null;
		constants = null;
	}

}
