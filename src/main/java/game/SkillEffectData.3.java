/*
 * Holds one skill's animated effect: binary data comes from the SkillEffectCache entry for the
 * skill id, or is requested from DataLoader when no entry exists, and is parsed into cells, effect
 * groups and a frame sequence that are then played and drawn. resolveData fills the cache entry
 * and hands bytes to parseData; isReady retries resolveData on each draw until parseData sets
 * loaded. update moves frameIndex through sequence according to playMode and the optional delay
 * hold, and the four draw methods render the top or bottom parts of one group from the cached
 * image. All shared numbers come from the static constants table, which class initialization fills
 * and clears() nulls.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffectData {

	static {
		Static.regClass(112);
		// The constants table must exist before any instance is built, since every constructor
		// indexes it.
		cinitclone();
	}

	/**
	 * Builds constants first because initErrorMessages sizes its array from constants[2]; the
	 * RuntimeHook created last is not kept.
	 */
	public static void cinitclone() {
		initConstants();
		initErrorMessages();
		new RuntimeHook();
	}

	/**
	 * Allocates the empty lists, plus keyframes and counts sized by constants[0], and takes
	 * skillId, playMode and reversed from constants[1]; no data is resolved here, so loaded stays
	 * false until a draw calls isReady.
	 */
	public SkillEffectData() {
		effectGroups = new VectorList();
		new VectorList();
		keyframes = new byte[constants[0]][];
		new VectorList();
		skillId = (short) SkillEffectData.constants[1];
		playMode = (byte) constants[1];
		counts = new byte[constants[0]];
		reversed = constants[1] != 0;

		listA = new VectorList();
		listB = new VectorList();
		listC = new VectorList();
		listD = new VectorList();
		listE = new VectorList();
		listF = new VectorList();
		listG = new VectorList();
		new VectorList();
	}

	/**
	 * Timed constructor: after the common defaults it stores the arguments and resolves data at
	 * once. A duration of -1 selects playMode constants[4], 0 selects constants[9], and any other
	 * value becomes an absolute deadline, e.g. 3000 passed at clock T is stored as T+3000 for the
	 * timed case of update.
	 */
	public SkillEffectData(short skillId, long duration, int delayMs, boolean reversed) {
		effectGroups = new VectorList();
		new VectorList();
		keyframes = new byte[constants[0]][];
		new VectorList();
		this.skillId = (short) SkillEffectData.constants[1];
		playMode = (byte) constants[1];
		counts = new byte[constants[0]];
		this.reversed = constants[1] != 0;

		listA = new VectorList();
		listB = new VectorList();
		listC = new VectorList();
		listD = new VectorList();
		listE = new VectorList();
		listF = new VectorList();
		listG = new VectorList();
		new VectorList();

		this.skillId = skillId;
		this.duration = duration;
		this.delayMs = delayMs;
		this.reversed = reversed;
		// Must follow the skillId assignment, because resolveData keys the cache by skillId.
		resolveData(null);

		if (isZero(compareClock(duration, (-1L)))) {
			playMode = (byte) constants[4];
		} else if (isZero(compareClock(duration, 0L))) {
			playMode = (byte) constants[9];
		} else {
			// Adding the wall clock lets update compare duration directly with
			// System.currentTimeMillis().
			this.duration += System.currentTimeMillis();
			playMode = (byte) constants[2];
		}
	}

	/**
	 * Three-way compare returning -1, 0 or 1 without subtracting, so extreme long values cannot
	 * overflow the result.
	 */
	private static int compareClock(long a1, long b1) {
		return a1 < b1 ? (-1) : a1 == b1 ? 0 : 1;
	}

	/**
	 * Constructor for sequence data split into categories: no timing is set, playMode keeps its
	 * constants[1] default, and categorized makes parseData fill indexes through slotsB.
	 */
	public SkillEffectData(short skillId, boolean categorized) {
		effectGroups = new VectorList();
		new VectorList();
		keyframes = new byte[constants[0]][];
		new VectorList();
		this.skillId = (short) SkillEffectData.constants[1];
		playMode = (byte) constants[1];
		counts = new byte[constants[0]];
		reversed = constants[1] != 0;

		listA = new VectorList();
		listB = new VectorList();
		listC = new VectorList();
		listD = new VectorList();
		listE = new VectorList();
		listF = new VectorList();
		listG = new VectorList();
		new VectorList();

		this.skillId = skillId;
		this.categorized = categorized;
		resolveData(null);
	}

	/**
	 * Looks up the cache entry under the decimal text of skillId; when the entry already holds
	 * bytes they replace the argument, which every caller passes as null. Any exception is
	 * swallowed, leaving loaded false so the next isReady tries again.
	 */
	private void resolveData(byte[] data) {
		try {
			EffectBytes effectData;
			if (isNotNull(effectData = (EffectBytes) SkillEffectCache.dataCache
					.get(String.valueOf(new StringBuilder().append(skillId)))) && isNotNull(effectData.data)) {
				data = effectData.data;
			}

			// nothing cached yet: register an empty entry and request the data
			if (isNull(effectData)) {
				effectData = new EffectBytes();
				SkillEffectCache.dataCache.put(String.valueOf(new StringBuilder().append(skillId)), effectData);
				DataLoader.getInstance().requestSkillEffect(skillId);
				System.currentTimeMillis();
			}

			// An entry whose bytes have not arrived yet ends here quietly; parsing happens on a
			// later call once the entry's data is set.
			if (isNull(data) || !isPositive(data.length)) {
				return;
			}
			parseData(data);
		} catch (Exception e) {
		}
	}

	/**
	 * Holding only applies when delayMs is positive: hold true schedules the resume time, e.g.
	 * delayMs 250 at clock T resumes after T+250. With no delay, holdOff is cleared.
	 */
	private void updateHoldOff(boolean hold) {
		if (isPositive(delayMs)) {
			this.holdOff = hold;
			if (isNonZero(holdOff ? 1 : 0)) {
				this.nextTickTime = System.currentTimeMillis() + delayMs;
			}
		} else {
			this.holdOff = constants[1] != 0;
		}
	}

	/**
	 * Does nothing until groups are parsed. While not held, each call advances frameIndex
	 * according to playMode and copies the sequence entry into currentFrame, which the
	 * single-frame draw methods use as a group index. While held, it only waits for nextTickTime.
	 * Exceptions, such as a null sequence, are swallowed.
	 */
	public final void update() {
		if (isPositive(effectGroups.size())) {
			try {
				if (isZero(holdOff ? 1 : 0)) {
					switch (this.playMode) {
					// This case and case 1 behave alike: passing the end raises finished and wraps
					// to constants[1].
					case (7 ^ 0x66) & ~(0xd3 ^ 0xb2):
						this.frameIndex++;
						if (isAtLeast(this.frameIndex, sequence.length)) {
							finished = constants[9] != 0;
							this.frameIndex = ((byte) constants[1]);
						}
						currentFrame = sequence[this.frameIndex];
						break;
					case 1:
						this.frameIndex++;
						if (isAtLeast(this.frameIndex, sequence.length)) {
							finished = constants[9] != 0;
							this.frameIndex = ((byte) constants[1]);
						}
						currentFrame = sequence[this.frameIndex];
						break;
					case 2:
						this.frameIndex++;
						// A negative remaining time means the absolute deadline has passed;
						// finished is raised, but frames keep wrapping until the caller stops
						// calling update.
						if (isNegative(compareLongs(this.duration - System.currentTimeMillis(), 0L))) {
							finished = constants[9] != 0;
						}
						if (isAtLeast(this.frameIndex, sequence.length)) {
							this.frameIndex = ((byte) constants[1]);
						}
						currentFrame = sequence[this.frameIndex];
						break;
					case 3:
						// The step is constants[9], and on wrapping updateHoldOff pauses the loop
						// for delayMs before it repeats.
						this.frameIndex += constants[9];
						if (isAtLeast(this.frameIndex, sequence.length)) {
							this.frameIndex = ((byte) constants[1]);
							updateHoldOff(constants[9] != 0);
						}
						currentFrame = sequence[this.frameIndex];
						break;
					}

				} else {
					// Returns until nextTickTime lies strictly in the past; the call that releases
					// the hold does not advance a frame.
					if (!(isNegative(compareLongs(this.nextTickTime - System.currentTimeMillis(), 0L)))) {
						return;
					}
					updateHoldOff(constants[1] != 0);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Picks playMode with the same thresholds as the timed constructor but does not store the
	 * value, so this.duration keeps its earlier deadline.
	 */
	public final void setDuration(long duration) {
		if (isZero(compareTimes(duration, (-1L)))) {
			this.playMode = ((byte) constants[4]);
		} else if (isZero(compareTimes(duration, 0L))) {
			this.playMode = ((byte) constants[9]);
		} else {
			this.playMode = ((byte) constants[2]);
		}
	}

	/**
	 * Draws the top parts of the group at currentFrame, only when ready and not held. The source
	 * rectangle is clipped to the image: a start past the edge resets to constants[1], and a size
	 * running past the edge is trimmed, e.g. image width 64, srcX 50 and width 20 give width 14. A
	 * mirror byte equal to constants[9] selects flip constants[2].
	 */
	public final void drawTopEffect(GameGraphics canvas, int cameraX, int cameraY) {
		try {
			if (isNonZero(isReady() ? 1 : 0) && !isNonZero(holdOff ? 1 : 0)) {
				if (isLess(this.currentFrame, effectGroups.size())) {
					EffectGroup effGroup = (EffectGroup) effectGroups.elementAt(this.currentFrame);
					VectorList list = effGroup.topEffects;

					for (int i = constants[1]; !isAtLeast(i, list.size()); i++) {
						EffectPart effReal = (EffectPart) list.elementAt(i);
						EffectCell cell = cells[effReal.cellIndex];
						EffectImage effectData;
						// The image is looked up per part; while it is not loaded, parts are
						// skipped, so the effect appears once the image arrives.
						if (isNotNull(effectData = SkillEffectCache.getImage(skillId)) && isNotNull(effectData.image)) {
							int offX = effReal.offsetX;

							int srcRectW = cell.width;
							int srcRectH = cell.height;

							int cellStartX = cell.srcX;
							int cellStartY = cell.srcY;

							if (greaterThan(cellStartX, effectData.image.getWidth())) {
								cellStartX = constants[1];
							}
							if (greaterThan(cellStartY, effectData.image.getHeight())) {
								cellStartY = constants[1];
							}

							if (greaterThan(cellStartX + srcRectW, effectData.image.getWidth())) {
								srcRectW = effectData.image.getWidth() - cellStartX;
							}
							if (greaterThan(cellStartY + srcRectH, effectData.image.getHeight())) {
								srcRectH = effectData.image.getHeight() - cellStartY;
							}

							int flip = isEqual(effReal.mirror,
									constants[9]) ? constants[2]
											: constants[1];

							canvas.drawRegion(effectData.image, cellStartX, cellStartY, srcRectW, srcRectH, flip,
									cameraX + offX, cameraY + effReal.offsetY, constants[1]);
						}
					}
				}
			}
		} catch (Exception e) {
			// Reports the failing skill id after the stack trace, using message slot constants[1].
			e.printStackTrace();
			System.err
					.println(String.valueOf(new StringBuilder(errorMessages[constants[1]]).append(this.skillId)));
		}
	}

	/**
	 * Same steps as drawTopEffect, applied to the group's bottom list, with message slot
	 * constants[9] on failure.
	 */
	public final void drawBottomEffect(GameGraphics canvas, int cameraX, int cameraY) {
		try {
			if (isNonZero(isReady() ? 1 : 0) && !isNonZero(holdOff ? 1 : 0)) {
				if (isLess(this.currentFrame, effectGroups.size())) {
					EffectGroup effGroup = (EffectGroup) effectGroups.elementAt(this.currentFrame);
					VectorList list = effGroup.bottomEffects;

					for (int i = constants[1]; !isAtLeast(i, list.size()); i++) {
						EffectPart effReal = (EffectPart) list.elementAt(i);
						EffectCell cell = cells[effReal.cellIndex];
						EffectImage effectData;
						if (isNotNull(effectData = SkillEffectCache.getImage(skillId)) && isNotNull(effectData.image)) {
							int offX = effReal.offsetX;

							int srcRectW = cell.width;
							int srcRectH = cell.height;

							int cellStartX = cell.srcX;
							int cellStartY = cell.srcY;

							if (greaterThan(cellStartX, effectData.image.getWidth())) {
								cellStartX = constants[1];
							}
							if (greaterThan(cellStartY, effectData.image.getHeight())) {
								cellStartY = constants[1];
							}

							if (greaterThan(cellStartX + srcRectW, effectData.image.getWidth())) {
								srcRectW = effectData.image.getWidth() - cellStartX;
							}
							if (greaterThan(cellStartY + srcRectH, effectData.image.getHeight())) {
								srcRectH = effectData.image.getHeight() - cellStartY;
							}

							int flip = isEqual(effReal.mirror,
									constants[9]) ? constants[2]
											: constants[1];

							canvas.drawRegion(effectData.image, cellStartX, cellStartY, srcRectW, srcRectH, flip,
									cameraX + offX, cameraY + effReal.offsetY, constants[1]);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println(String.valueOf(new StringBuilder(errorMessages[constants[9]]).append(this.skillId)));
		}
	}

	/**
	 * Draws the top list of the group chosen by depth rather than currentFrame, ignores holdOff,
	 * and can mirror the whole effect through flipMode.
	 */
	public final void drawTopEffects(GameGraphics canvas, int cameraX, int cameraY, int depth, int flipMode) {
		if (isNonZero(isReady() ? 1 : 0) && isLess(depth, effectGroups.size())) {
			EffectGroup effGroup = (EffectGroup) effectGroups.elementAt(depth);
			try {
				VectorList list = effGroup.topEffects;
				for (int i = constants[1]; !isAtLeast(i, list.size()); i++) {
					EffectPart effReal = (EffectPart) list.elementAt(i);
					EffectCell cell = cells[effReal.cellIndex];
					EffectImage effectData;
					if (isNotNull(effectData = SkillEffectCache.getImage(skillId)) && isNotNull(effectData.image)) {
						int offX = effReal.offsetX;

						int srcRectW = cell.width;
						int srcRectH = cell.height;

						int cellStartX = cell.srcX;
						int cellStartY = cell.srcY;

						int imgW = effectData.image.getWidth();
						int imgH = effectData.image.getHeight();

						if (greaterThan(cellStartX, imgW)) {
							cellStartX = constants[1];
						}
						if (greaterThan(cellStartY, imgH)) {
							cellStartY = constants[1];
						}

						if (greaterThan(cellStartX + srcRectW, imgW)) {
							srcRectW = imgW - cellStartX;
						}
						if (greaterThan(cellStartY + srcRectH, imgH)) {
							srcRectH = imgH - cellStartY;
						}

						int flip = isEqual(effReal.mirror,
								constants[9]) ? constants[2]
										: constants[1];

						// mirrored drawing: toggle the flip and mirror the x offset
						if (!notEqual(flipMode,
								constants[2])
								|| isEqual(flipMode, constants[6])) {
							// Toggles the part's own flip, so a part already mirrored in the data
							// is drawn unmirrored.
							if (!isEqual(flip, constants[2])) {
								flip = constants[2];
							} else {
								flip = constants[1];
							}

							// Reflects the part about the anchor: offX 10 with width 20 becomes
							// -30, so the drawn span -30..-10 mirrors the original 10..30.
							offX = -(offX + srcRectW);
						}

						canvas.drawRegion(effectData.image, cellStartX, cellStartY, srcRectW, srcRectH, flip,
								cameraX + offX, cameraY + effReal.offsetY, constants[1]);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Bottom-list version of drawTopEffects, with the same depth selection and mirroring rule.
	 */
	public final void drawBottomEffects(GameGraphics canvas, int cameraX, int cameraY, int depth, int flipMode) {
		if (isNonZero(isReady() ? 1 : 0) && isLess(depth, effectGroups.size())) {
			EffectGroup effGroup = (EffectGroup) effectGroups.elementAt(depth);
			try {
				VectorList list = effGroup.bottomEffects;
				for (int i = constants[1]; !isAtLeast(i, list.size()); i++) {
					EffectPart effReal = (EffectPart) list.elementAt(i);
					EffectCell cell = cells[effReal.cellIndex];
					EffectImage effectData;
					if (isNotNull(effectData = SkillEffectCache.getImage(skillId)) && isNotNull(effectData.image)) {
						int offX = effReal.offsetX;

						int srcRectW = cell.width;
						int srcRectH = cell.height;

						int cellStartX = cell.srcX;
						int cellStartY = cell.srcY;

						int imgW = effectData.image.getWidth();
						int imgH = effectData.image.getHeight();

						if (greaterThan(cellStartX, imgW)) {
							cellStartX = constants[1];
						}
						if (greaterThan(cellStartY, imgH)) {
							cellStartY = constants[1];
						}

						if (greaterThan(cellStartX + srcRectW, imgW)) {
							srcRectW = imgW - cellStartX;
						}
						if (greaterThan(cellStartY + srcRectH, imgH)) {
							srcRectH = imgH - cellStartY;
						}

						int flip = isEqual(effReal.mirror,
								constants[9]) ? constants[2]
										: constants[1];

						if (!notEqual(flipMode,
								constants[2])
								|| isEqual(flipMode, constants[6])) {
							if (!isEqual(flip, constants[2])) {
								flip = constants[2];
							} else {
								flip = constants[1];
							}

							offX = -(offX + srcRectW);
						}

						canvas.drawRegion(effectData.image, cellStartX, cellStartY, srcRectW, srcRectH, flip,
								cameraX + offX, cameraY + effReal.offsetY, constants[1]);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads, in order: a signed byte cell count and five unsigned bytes per cell; a short group
	 * count, each group being a byte part count and per part two shorts, a byte, a mirror byte and
	 * a layer byte; an unsigned byte sequence length with one short per entry; one skipped byte;
	 * three length-prefixed keyframe tables; three count bytes. Errors are swallowed, so truncated
	 * input leaves loaded false if it fails before the keyframe tables finish.
	 */
	private void parseData(byte[] arrData) {
		if (isNotNull(arrData)) {

			DataInputStream dis = null;
			try {
				// Clearing first makes a repeated parse replace the groups instead of appending to
				// them.
				effectGroups.removeAllElements();
				cells = null;
				dis = new DataInputStream(new ByteArrayInputStream(arrData));
				int i, j;

				// The count is a signed byte, so at most 127 cells fit.
				int tempCells = dis.readByte();
				cells = new EffectCell[tempCells];

				for (i = constants[1]; !isAtLeast(i, tempCells); i++) {
					cells[i] = new EffectCell(dis.readUnsignedByte(), dis.readUnsignedByte(),
							dis.readUnsignedByte(), dis.readUnsignedByte(),
							dis.readUnsignedByte());
				}

				// all effect groups come first, followed by one frame sequence and the keyframe tables
				int tempGroups = (short) dis.readShort();
				for (i = constants[1]; !isAtLeast(i, tempGroups); i++) {
					final int tempEffectNum = dis.readByte();
					VectorList topEffects = new VectorList();
					VectorList bottomEffects = new VectorList();
					for (j = constants[1]; !isAtLeast(j, tempEffectNum); j++) {
						EffectPart eff = new EffectPart((short) dis.readShort(),
								(short) dis.readShort(), dis.readByte());

						eff.mirror = dis.readByte();
						eff.layer = dis.readByte();

						// Layer 0 puts the part in the top list; every other layer value goes to
						// the bottom list.
						if (isZero(eff.layer)) {
							topEffects.addElement(eff);
						} else {
							bottomEffects.addElement(eff);
						}
					}
					effectGroups.addElement(new EffectGroup(topEffects, bottomEffects));
				}

				// The length is unsigned, up to 255, while each entry is cut from a short to a
				// byte, so values outside -128..127 wrap.
				int tempSeq = (short) dis.readUnsignedByte();
				sequence = new byte[tempSeq];
				int tempCategory = constants[1];

				for (j = constants[1]; !isAtLeast(j, tempSeq); j++) {
					sequence[j] = (byte) dis.readShort();

					// -1 separates the categories of the sequence
					if (isNonZero(categorized ? 1 : 0)) {
						// Entries before the first separator constants[3] join no list; each
						// separator raises tempCategory, and categories equal to constants[2],
						// [4], [0], [5], [6], [7] and [8] feed listA to listG. Separators are
						// never stored in a list.
						if (isEqual(tempCategory, constants[2]) && notEqual(sequence[j], constants[3])) {
							listA.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[4]) && notEqual(sequence[j], constants[3])) {
							listB.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[0]) && notEqual(sequence[j], constants[3])) {
							listC.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[5]) && notEqual(sequence[j], constants[3])) {
							listD.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[6]) && notEqual(sequence[j], constants[3])) {
							listE.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[7]) && notEqual(sequence[j], constants[3])) {
							listF.addElement(String.valueOf(sequence[j]));
						}
						if (isEqual(tempCategory, constants[8]) && notEqual(sequence[j], constants[3])) {
							listG.addElement(String.valueOf(sequence[j]));
						}

						if (isEqual(sequence[j], constants[3])) {
							tempCategory++;
						}
					}
				}

				if (isNonZero(categorized ? 1 : 0)) {
					// The sequence entries at positions constants[1], constants[2] and
					// constants[4] are read as layerCount, mode and columnCount, so categorized
					// data needs at least that many entries.
					layerCount = sequence[constants[1]];
					this.mode = sequence[constants[2]];
					columnCount = sequence[constants[4]];
					this.indexes = toByteArray(listA);
					this.frameTable = toByteArray(listB);
					this.frameIndices = toByteArray(listC);
					this.offsets = toByteArray(listD);
					this.timings = toByteArray(listE);
					this.slotsA = toByteArray(listF);
					this.slotsB = toByteArray(listG);
					// A missing or empty slot list becomes a zero-filled array of layerCount, so
					// callers can index slots by layer.
					if (!isNotNull(this.slotsA) || isZero(this.slotsA.length)) {
						this.slotsA = new byte[layerCount];
					}
					if (!isNotNull(this.slotsB) || isZero(this.slotsB.length)) {
						this.slotsB = new byte[layerCount];
					}
					// The scratch lists are emptied so a later parse does not add to stale values.
					listA.removeAllElements();
					listB.removeAllElements();
					listC.removeAllElements();
					listD.removeAllElements();
					listE.removeAllElements();
					listF.removeAllElements();
					listG.removeAllElements();
				}

				// One byte between the sequence and the keyframe tables is read and discarded.
				dis.readByte();

				byte lenA = dis.readByte();
				keyframes[constants[1]] = new byte[lenA];
				for (j = constants[1]; !isAtLeast(j, lenA); j++) {
					keyframes[constants[1]][j] = dis.readByte();
				}

				byte lenB = dis.readByte();
				keyframes[constants[9]] = new byte[lenB];
				for (j = constants[1]; !isAtLeast(j, lenB); j++) {
					keyframes[constants[9]][j] = dis.readByte();
				}

				byte lenC = dis.readByte();
				keyframes[constants[4]] = new byte[lenC];
				for (j = constants[1]; !isAtLeast(j, lenC); j++) {
					keyframes[constants[4]][j] = dis.readByte();
				}

				// loaded is raised before the count bytes are read, so missing trailing bytes
				// still leave the effect ready.
				this.loaded = constants[9] != 0;

				try {
					// Provisional counts are taken from keyframe lengths minus constants[7]; the
					// bytes read next overwrite them, so these survive only if those reads fail.
					this.counts[constants[1]] = (byte) (keyframes[constants[1]].length - constants[7]);
					this.counts[constants[9]] = (byte) (keyframes[constants[9]].length - constants[7]);
					this.counts[constants[2]] = (byte) (keyframes[constants[4]].length - constants[7]);
					this.counts[constants[4]] = (byte) (keyframes[constants[4]].length - constants[7]);
				} catch (Exception e) {
				}
				this.counts[constants[1]] = dis.readByte();
				this.counts[constants[9]] = dis.readByte();
				this.counts[constants[2]] = dis.readByte();
				// The last slot always mirrors slot constants[2] rather than having its own byte.
				this.counts[constants[4]] = this.counts[constants[2]];
			} catch (Exception e) {
			} finally {
				try {
					dis.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Returns true only when already loaded; otherwise it retries resolveData and reports not
	 * ready for this call even if that retry parsed the data.
	 */
	private boolean isReady() {
		if (isNonZero(loaded ? 1 : 0)) {
			return constants[9] != 0;
		}
		resolveData(null);
		return constants[1] != 0;
	}

	/**
	 * Turns each decimal string back into a byte; an empty list yields a zero-length array, never
	 * null.
	 */
	private static byte[] toByteArray(VectorList vv) {
		byte[] bb = null;
		bb = new byte[vv.size()];
		int i = constants[1];
		while (!isAtLeast(i, bb.length)) {
			bb[i] = Byte.parseByte((String) vv.elementAt(i));
			i++;
		}
		return bb;
	}

	private static boolean isZero(int x) {
		return x == 0;
	}

	private static boolean isLess(int a1, int b1) {
		return a1 < b1;
	}

	/**
	 * Both slots hold the same text; the top and bottom draw methods pick different slots.
	 */
	private static void initErrorMessages() {
		errorMessages = new String[constants[2]];
		errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
		errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
	}

	private static int compareLongs(long a1, long b1) {
		return a1 < b1 ? (-1) : a1 == b1 ? 0 : 1;
	}

	private static boolean isNotNull(Object x) {
		return x != null;
	}

	private static boolean notEqual(int a1, int b1) {
		return a1 != b1;
	}

	private static boolean greaterThan(int a1, int b1) {
		return a1 > b1;
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	private static boolean isEqual(int a1, int b1) {
		return a1 == b1;
	}

	private static boolean isAtLeast(int a1, int b1) {
		return a1 >= b1;
	}

	private static boolean isNonZero(int x) {
		return x != 0;
	}

	private static int compareTimes(long a1, long b1) {
		return a1 < b1 ? (-1) : a1 == b1 ? 0 : 1;
	}

	private static boolean isNegative(int a1) {
		return a1 < 0;
	}

	private static boolean isNull(Object x) {
		return x == null;
	}

	/**
	 * Fills the ten slots that every other method uses as indices, sizes and mode numbers;
	 * constants[9] is the literal 1.
	 */
	private static void initConstants() {
		constants = new int[10];
		constants[0] = 100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80;
		constants[1] = (0x24 ^ 0x2a) & ~(0xb6 ^ 0xb8);
		constants[2] = "  ".length();
		constants[3] = (-" ".length());
		constants[4] = "   ".length();
		constants[5] = 0x5a ^ 6 ^ (0xf5 ^ 0xac);
		constants[6] = 0x8a ^ 0x8c;
		constants[7] = 0x51 ^ 0x56;
		constants[8] = 0x31 ^ 0x39;
		constants[9] = 1;
	}

	/**
	 * Nulls both tables, so any later constructor, parse or draw fails until cinitclone runs
	 * again.
	 */
	public static void clears() {
		errorMessages = null;
		constants = null;
	}

	/**
	 * One EffectGroup per group in the data, indexed by currentFrame or by the caller's depth.
	 */
	public VectorList effectGroups;
	public boolean loaded;
	public short skillId;
	private boolean categorized;
	private VectorList listA;
	private VectorList listB;
	private VectorList listC;
	private VectorList listD;
	private VectorList listE;
	private VectorList listF;
	private VectorList listG;
	/**
	 * Three keyframe tables read by parseData, filled at slots constants[1], constants[9] and
	 * constants[4].
	 */
	private byte[][] keyframes;
	/**
	 * Position inside sequence, while currentFrame holds the sequence value at that position.
	 */
	private byte frameIndex;
	private byte currentFrame;
	/**
	 * Four counts, overwritten from the trailing bytes of the data.
	 */
	private byte[] counts;

	public byte[] indexes;

	public byte[] frameTable;

	public byte[] frameIndices;

	public byte[] offsets;

	public byte[] timings;

	public byte[] slotsA;

	public byte[] slotsB;

	public byte layerCount;

	public byte columnCount;

	public byte[] sequence;

	public byte mode;

	public long startTime;

	/**
	 * In the timed mode this is an absolute time in milliseconds, not a length.
	 */
	public long duration;

	public int delayMs;

	private byte playMode;

	/**
	 * Absolute time after which a hold set by updateHoldOff ends.
	 */
	private long nextTickTime;

	public boolean reversed;

	private boolean holdOff;

	public boolean finished;

	/**
	 * Source rectangles into the skill image, addressed by each part's cellIndex.
	 */
	private EffectCell[] cells;

	private static String[] errorMessages;

	private static int[] constants;
}
