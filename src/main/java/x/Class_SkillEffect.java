/*
 * Loads a binary effect description for one effect id from Class_Resources.dataCache, requesting
 * it through Class_Requests when no cache entry exists, and parses it into clip rectangles, frames
 * split into lower and upper part lists, a frame sequence and a few byte tables. advance steps
 * through the frame sequence by a play mode chosen from an end time (-1 loops with optional
 * pauses, 0 marks finished at each wrap, other values finish at a deadline). The paint methods
 * draw the current frame's lower or upper parts, and the drawFrames methods draw a chosen frame
 * with optional mirroring, each cutting regions from the image resource registered under the same
 * id. Loading is lazy: every draw first checks loaded and otherwise retries the cache, and the
 * call that completes a parse still draws nothing. The static constants and messages must be set
 * up, as the static block does, before any instance is used, and clears() releases them.
 */
package x;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class Class_SkillEffect {
	/**
	 * One of seven string lists (groups 2 to 8) that parseData fills from the frame sequence when
	 * parseGroups is set; each is converted into its groupNValues array and then emptied at the
	 * end of the parse.
	 */
	private Class_ItemList group8Buffer;
	/**
	 * Set by parseData only when parseGroups is true, from element 0 of frameSequence; it is also
	 * the length given to group7Values and group8Values when those groups are empty.
	 */
	public byte sequenceFirst;
	public byte[] group7Values;
	public byte[] group8Values;
	/**
	 * Index into frames of the frame the paint methods draw; advance sets it from frameSequence,
	 * and it stays 0 until the first advance.
	 */
	private byte currentFrame;
	public byte[] group4Values;
	public byte[] group5Values;
	/**
	 * Frame indices in play order, each read as a short and narrowed to a byte; when parseGroups
	 * is set, -1 entries also split it into numbered groups.
	 */
	public byte[] frameSequence;
	private static String[] messages;
	public byte[] group3Values;
	public byte[] group6Values;
	/**
	 * Clock time in milliseconds at which a pause started by setPaused(true) ends; advance
	 * compares the current time against it while paused.
	 */
	private long pauseUntil;
	/**
	 * Set to true by advance when the play mode's end condition is met and never reset in this
	 * class; stepping continues after it is set.
	 */
	public boolean finished;
	private Class_ItemList group3Buffer;
	/**
	 * Holds the constructor's duration, then an absolute deadline (now plus the duration) when it
	 * is neither -1 nor 0; those two values stay as they are.
	 */
	public long endTime;
	public boolean flagged;
	private Class_ItemList group7Buffer;
	public byte sequenceFourth;
	/**
	 * Length in milliseconds of the pause after each pass in mode 3; zero or a negative value
	 * disables pausing.
	 */
	public int pauseDuration;
	private Class_ItemList group6Buffer;
	/**
	 * Four slots, of which parseData fills 0, 1 and 3 from length-prefixed byte runs; slot 2 is
	 * not filled here.
	 */
	private byte[][] byteTables;
	/**
	 * Modes 0 and 1 wrap and set finished at the end of the sequence, 2 wraps and finishes at
	 * endTime, 3 wraps and pauses; see advance.
	 */
	private byte playMode;
	public Class_ItemList frames = new Class_ItemList();
	/**
	 * Becomes true once parseData has read clips, frames, the sequence and all three byte tables.
	 */
	public boolean loaded;
	public byte sequenceThird;
	private Class_ItemList group2Buffer;
	private boolean paused;
	private Class_ItemList group5Buffer;
	private static int[] constants;
	/**
	 * Only the (short, boolean) constructor sets this; when false, parseData leaves the group
	 * fields and sequenceFirst, sequenceThird and sequenceFourth untouched.
	 */
	private boolean parseGroups;
	public short effectId;
	public byte[] group2Values;
	private Class_ItemList group4Buffer;
	public long timeStamp;
	/**
	 * Position in frameSequence, stored as a byte and always read with & 0xff so it covers 0 to
	 * 255, matching the unsigned-byte sequence length.
	 */
	private byte sequenceIndex;
	/**
	 * Four bytes read after the byte tables; the end of parseData shows how each is filled.
	 */
	private byte[] tableInfo;
	/**
	 * Source rectangles indexed by a part's depth; each parse replaces the whole array.
	 */
	private Class_Clip[] clips;

	static {
		Static.regClass(112);
		// Runs at class load, so every instance finds constants and messages ready.
		cinitclone();
	}

	/**
	 * Chooses the play mode by the same rule as the four-argument constructor (-1 gives mode 3, 0
	 * gives mode 1, anything else mode 2) but leaves endTime untouched, so mode 2 finishes against
	 * whatever endTime already holds.
	 */
	public final void setDuration(long duration) {
		if (isZero(compareDurations(duration, -1L))) {
			this.playMode = (byte)constants[4];
			"".length();
			if ("   ".length() < "   ".length()) {
				return;
			}
		} else if (isZero(compareDurations(duration, 0L))) {
			this.playMode = (byte)constants[9];
			"".length();
			if ((" ".length() & ~" ".length()) <= -" ".length()) {
				return;
			}
		} else {
			this.playMode = (byte)constants[2];
		}
	}

	/**
	 * Returns true only if a parse had succeeded before this call; otherwise it tries
	 * loadFromCache and still returns false, so the caller draws nothing this time even when that
	 * load succeeds, and the next call draws.
	 */
	private boolean isLoaded() {
		if (isNonZero(this.loaded ? 1 : 0)) {
			return constants[9] != 0;
		}
		this.loadFromCache(null);
		return constants[1] != 0;
	}

	/**
	 * Draws the lower parts (layer 0) of currentFrame, adding each part's offset to (x, y);
	 * nothing is drawn while paused, before loading, or when currentFrame is past the last frame.
	 * Any exception is printed on standard error with the effect id instead of being thrown.
	 */
	public final void paintLayer(Class_Painter painter, int x, int y) {
		try {
			if (isNonZero(this.isLoaded() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
				if (isLessThan(this.currentFrame, this.frames.size())) {
					Class_ItemList parts = ((Class_Frame)this.frames.elementAt(this.currentFrame)).lowerParts;
					int index = constants[1];
					"".length();
					if ("  ".length() <= 0) {
						return;
					}

					while (!isGteq(index, parts.size())) {
						Class_FramePart part = (Class_FramePart)parts.elementAt(index);
						// The part's depth selects its source rectangle in clips.
						Class_Clip clip = this.clips[part.depth];
						Class_ImageResource resource;
						// The image is looked up again for every part, and a part is skipped while
						// the resource or its image is missing.
						if (isNotNull(resource = Class_Resources.getImageResource(this.effectId)) && isNotNull(resource.image)) {
							short left = part.left;
							int width = clip.width;
							int height = clip.height;
							int srcX = clip.srcX;
							int srcY = clip.srcY;
							// Clamping keeps the region inside the image: an origin past the edge
							// restarts at 0, and an overlong extent is cut, e.g. image width 64,
							// srcX 60 and width 10 give width 4.
							if (isGreater(srcX, resource.image.getWidth())) {
								srcX = constants[1];
							}

							if (isGreater(srcY, resource.image.getHeight())) {
								srcY = constants[1];
							}

							if (isGreater(srcX + width, resource.image.getWidth())) {
								width = resource.image.getWidth() - srcX;
							}

							if (isGreater(srcY + height, resource.image.getHeight())) {
								height = resource.image.getHeight() - srcY;
							}
							Image image = resource.image;
							int transform;
							// Kind 1 selects transform value 2 for drawRegion; every other kind
							// draws with transform 0, and the anchor passed is always 0.
							if (isEqual(part.kind, constants[9])) {
								transform = constants[2];
								"".length();
								if (((29 + 21 - -86 + 39 ^ 124 + 63 - 117 + 66)
										& (138 + 155 - 274 + 146 ^ 114 + 58 - 122 + 80 ^ -" ".length())) != ((72 + 123
										- 109 + 106 ^ 47 + 109 - 135 + 115)
										& (74 + 98 - -22 + 44 ^ 92 + 101 - 181 + 154 ^ -" ".length()))) {
									return;
								}
							} else {
								transform = constants[1];
							}

							painter.drawRegion(image, srcX, srcY, width, height, transform, x + left, y + part.top, constants[1]);
						}

						++index;
					}
					return;
				}
				return;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(messages[constants[1]]).append(this.effectId)));
			return;
		}
	}

	/**
	 * With a positive pauseDuration, pausing records pauseUntil as now plus pauseDuration (e.g.
	 * 500 ms from now) and resuming just clears the flag. Without one, the call always leaves the
	 * effect unpaused, so mode 3 then loops with no gap.
	 */
	private void setPaused(boolean paused) {
		if (isPositive(this.pauseDuration)) {
			this.paused = paused;
			if (isNonZero(this.paused ? 1 : 0)) {
				this.pauseUntil = System.currentTimeMillis() + this.pauseDuration;
				return;
			}
		} else {
			this.paused = constants[1] != 0;
		}
	}

	/**
	 * Same drawing rules as paintLayer, applied to the upper parts (non-zero layer) of
	 * currentFrame; errors print message slot 1 with the effect id.
	 */
	public final void paintOverlay(Class_Painter painter, int x, int y) {
		try {
			if (isNonZero(this.isLoaded() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
				if (isLessThan(this.currentFrame, this.frames.size())) {
					Class_ItemList parts = ((Class_Frame)this.frames.elementAt(this.currentFrame)).upperParts;
					int index = constants[1];
					"".length();
					if (null != null) {
						return;
					}

					while (!isGteq(index, parts.size())) {
						Class_FramePart part = (Class_FramePart)parts.elementAt(index);
						Class_Clip clip = this.clips[part.depth];
						Class_ImageResource resource;
						if (isNotNull(resource = Class_Resources.getImageResource(this.effectId)) && isNotNull(resource.image)) {
							short left = part.left;
							int width = clip.width;
							int height = clip.height;
							int srcX = clip.srcX;
							int srcY = clip.srcY;
							if (isGreater(srcX, resource.image.getWidth())) {
								srcX = constants[1];
							}

							if (isGreater(srcY, resource.image.getHeight())) {
								srcY = constants[1];
							}

							if (isGreater(srcX + width, resource.image.getWidth())) {
								width = resource.image.getWidth() - srcX;
							}

							if (isGreater(srcY + height, resource.image.getHeight())) {
								height = resource.image.getHeight() - srcY;
							}
							Image image = resource.image;
							int transform;
							if (isEqual(part.kind, constants[9])) {
								transform = constants[2];
								"".length();
								if ("   ".length() < 0) {
									return;
								}
							} else {
								transform = constants[1];
							}

							painter.drawRegion(image, srcX, srcY, width, height, transform, x + left, y + part.top, constants[1]);
						}

						++index;
					}
					return;
				}
				return;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(messages[constants[9]]).append(this.effectId)));
			return;
		}
	}

	/**
	 * Draws the lower parts of an explicitly chosen frame rather than currentFrame, so the paused
	 * flag and the sequence play no part; direction controls mirroring. An index at or past the
	 * frame count draws nothing, and exceptions inside the part loop are printed and swallowed.
	 */
	public final void drawFramesPrimary(Class_Painter painter, int x, int y, int frameIndex, int direction) {
		if (isNonZero(this.isLoaded() ? 1 : 0) && isLessThan(frameIndex, this.frames.size())) {
			Class_Frame frame = (Class_Frame)this.frames.elementAt(frameIndex);

			try {
				Class_ItemList parts = frame.lowerParts;
				int index = constants[1];
				"".length();
				if (" ".length() <= -" ".length()) {
					return;
				}

				while (!isGteq(index, parts.size())) {
					Class_FramePart part = (Class_FramePart)parts.elementAt(index);
					Class_Clip clip = this.clips[part.depth];
					Class_ImageResource resource;
					if (isNotNull(resource = Class_Resources.getImageResource(this.effectId)) && isNotNull(resource.image)) {
						int left = part.left;
						int width = clip.width;
						int height = clip.height;
						int srcX = clip.srcX;
						int srcY = clip.srcY;
						int imageWidth = resource.image.getWidth();
						int imageHeight = resource.image.getHeight();
						if (isGreater(srcX, imageWidth)) {
							srcX = constants[1];
						}

						if (isGreater(srcY, imageHeight)) {
							srcY = constants[1];
						}

						if (isGreater(srcX + width, imageWidth)) {
							width = imageWidth - srcX;
						}

						if (isGreater(srcY + height, imageHeight)) {
							height = imageHeight - srcY;
						}
						int flip;
						if (isEqual(part.kind, constants[9])) {
							flip = constants[2];
							"".length();
							if ("   ".length() < "   ".length()) {
								return;
							}
						} else {
							flip = constants[1];
						}

						// Starting from the part's own choice (0 or 2) lets the mirroring step
						// below swap it to the other value.
						int transform = flip;
						// directions 2 and 6 draw the part mirrored around the anchor
						if (!isDifferent(direction, constants[2]) || isEqual(direction, constants[6])) {
							if (isEqual(transform, constants[2])) {
								transform = constants[1];
								"".length();
								if (((84 + 232 - 122 + 47 ^ 57 + 151 - 118 + 103)
										& (0x24 ^ 0x15 ^ " ".length() ^ -" ".length())) != ((0xcf ^ 0xbc ^ (0x7d ^ 0x2f))
										& (56 + 39 - 65 + 139 ^ 56 + 70 - 27 + 37 ^ -" ".length()))) {
									return;
								}
							} else {
								transform = constants[2];
							}

							// Reflects the part's span about x: left 5 with width 10 covers x+5 to
							// x+15 normally and x-15 to x-5 after, since left becomes -(5+10).
							left = -(left + width);
						}

						painter.drawRegion(resource.image, srcX, srcY, width, height, transform, x + left, y + part.top, constants[1]);
					}

					++index;
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Counterpart of drawFramesPrimary for the upper parts of the chosen frame, with the same
	 * clamping and the same mirroring for directions 2 and 6.
	 */
	public final void drawFramesSecondary(Class_Painter painter, int x, int y, int frameIndex, int direction) {
		if (isNonZero(this.isLoaded() ? 1 : 0) && isLessThan(frameIndex, this.frames.size())) {
			Class_Frame frame = (Class_Frame)this.frames.elementAt(frameIndex);

			try {
				Class_ItemList parts = frame.upperParts;
				int index = constants[1];
				"".length();
				if (null != null) {
					return;
				}

				while (!isGteq(index, parts.size())) {
					Class_FramePart part = (Class_FramePart)parts.elementAt(index);
					Class_Clip clip = this.clips[part.depth];
					Class_ImageResource resource;
					if (isNotNull(resource = Class_Resources.getImageResource(this.effectId)) && isNotNull(resource.image)) {
						int left = part.left;
						int width = clip.width;
						int height = clip.height;
						int srcX = clip.srcX;
						int srcY = clip.srcY;
						int imageWidth = resource.image.getWidth();
						int imageHeight = resource.image.getHeight();
						if (isGreater(srcX, imageWidth)) {
							srcX = constants[1];
						}

						if (isGreater(srcY, imageHeight)) {
							srcY = constants[1];
						}

						if (isGreater(srcX + width, imageWidth)) {
							width = imageWidth - srcX;
						}

						if (isGreater(srcY + height, imageHeight)) {
							height = imageHeight - srcY;
						}
						int flip;
						if (isEqual(part.kind, constants[9])) {
							flip = constants[2];
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else {
							flip = constants[1];
						}

						int transform = flip;
						// directions 2 and 6 draw the part mirrored around the anchor
						if (!isDifferent(direction, constants[2]) || isEqual(direction, constants[6])) {
							if (isEqual(transform, constants[2])) {
								transform = constants[1];
								"".length();
								if (null != null) {
									return;
								}
							} else {
								transform = constants[2];
							}

							left = -(left + width);
						}

						painter.drawRegion(resource.image, srcX, srcY, width, height, transform, x + left, y + part.top, constants[1]);
					}

					++index;
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	/**
	 * Reads in order: a clip count byte and five unsigned bytes per clip; a short frame count and,
	 * per frame, a part count byte then two shorts and three bytes per part; an unsigned-byte
	 * sequence length and one short per entry; one skipped byte; three length-prefixed byte
	 * tables; and three tableInfo bytes. An exception stops the parse where it happened, keeping
	 * whatever was already replaced.
	 */
	private void parseData(byte[] data) {
		if (isNotNull(data)) {
			DataInputStream stream = null;

			try {
				// Clearing first keeps frames from an earlier parse from mixing with the new ones.
				this.frames.removeAllElements();
				this.clips = null;
				// The count is a signed byte, so a value above 127 reads as negative and the array
				// allocation throws, ending the parse.
				byte clipCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
				this.clips = new Class_Clip[clipCount];
				int clipIndex = constants[1];
				"".length();
				if (-"  ".length() > 0) {
					return;
				}

				while (!isGteq(clipIndex, clipCount)) {
					this.clips[clipIndex] = new Class_Clip(stream.readUnsignedByte(), stream.readUnsignedByte(),
							stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
					++clipIndex;
				}

				short frameCount = stream.readShort();
				int frameIndex = constants[1];
				"".length();
				if (-" ".length() > ((0x9f ^ 0xba) & ~(0xab ^ 0x8e))) {
					return;
				}

				while (!isGteq(frameIndex, frameCount)) {
					byte partCount = stream.readByte();
					Class_ItemList lowerParts = new Class_ItemList();
					Class_ItemList upperParts = new Class_ItemList();
					int partIndex = constants[1];
					"".length();
					if (-" ".length() == (0x55 ^ 0x51)) {
						return;
					}

					while (!isGteq(partIndex, partCount)) {
						Class_FramePart part;
						(part = new Class_FramePart(stream.readShort(), stream.readShort(),
								stream.readByte())).kind = stream.readByte();
						part.layer = stream.readByte();
						// Layer 0 parts go to the lower list drawn by paintLayer and
						// drawFramesPrimary; any other layer value goes to the upper list.
						if (isZero(part.layer)) {
							lowerParts.addElement(part);
							"".length();
							if (((0x49 ^ 5) & ~(0x58 ^ 0x14)) != 0) {
								return;
							}
						} else {
							upperParts.addElement(part);
						}
						++partIndex;
					}

					this.frames.addElement(new Class_Frame(lowerParts, upperParts));
					++frameIndex;
				}

				// Read unsigned, so up to 255 entries, all reachable through sequenceIndex's &
				// 0xff reading.
				short sequenceLength = (short)stream.readUnsignedByte();
				this.frameSequence = new byte[sequenceLength];
				int group = constants[1];
				int position = constants[1];
				"".length();
				if (null != null) {
					return;
				}

				while (!isGteq(position, sequenceLength)) {
					// Only the low 8 bits of each short are kept.
					this.frameSequence[position] = (byte)stream.readShort();
					// -1 entries separate groups; the values of groups 2 to 8 are collected
					if (isNonZero(this.parseGroups ? 1 : 0)) {
						// Group numbers start at 0 and rise at each -1, so entries of groups 0 and
						// 1 are not collected; for 3,0,5,-1,7,-1,1,2,-1,9 group 2 holds 1 and 2,
						// and group 3 holds 9.
						if (isEqual(group, constants[2]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group2Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[4]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group3Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[0]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group4Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[5]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group5Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[6]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group6Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[7]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group7Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						if (isEqual(group, constants[8]) && isDifferent(this.frameSequence[position], constants[3])) {
							this.group8Buffer.addElement(String.valueOf(this.frameSequence[position]));
						}

						// Checking the separator after the group tests means it moves the group on
						// only for the entries that follow it.
						if (isEqual(this.frameSequence[position], constants[3])) {
							++group;
						}
					}

					++position;
				}

				if (isNonZero(this.parseGroups ? 1 : 0)) {
					// These reads need at least four sequence entries; a shorter sequence throws
					// here and the parse ends before loaded is set.
					this.sequenceFirst = this.frameSequence[constants[1]];
					this.sequenceThird = this.frameSequence[constants[2]];
					this.sequenceFourth = this.frameSequence[constants[4]];
					this.group2Values = toByteArray(this.group2Buffer);
					this.group3Values = toByteArray(this.group3Buffer);
					this.group4Values = toByteArray(this.group4Buffer);
					this.group5Values = toByteArray(this.group5Buffer);
					this.group6Values = toByteArray(this.group6Buffer);
					this.group7Values = toByteArray(this.group7Buffer);
					// An empty group 7 or 8 becomes sequenceFirst zero bytes, e.g. sequenceFirst 4
					// gives {0,0,0,0}.
					if (!isNotNull(this.group7Values) || isZero(this.group7Values.length)) {
						this.group7Values = new byte[this.sequenceFirst];
					}

					this.group8Values = toByteArray(this.group8Buffer);
					if (!isNotNull(this.group8Values) || isZero(this.group8Values.length)) {
						this.group8Values = new byte[this.sequenceFirst];
					}

					// Emptying the buffers lets a later parse on the same instance start its
					// groups fresh.
					this.group2Buffer.removeAllElements();
					this.group3Buffer.removeAllElements();
					this.group4Buffer.removeAllElements();
					this.group5Buffer.removeAllElements();
					this.group6Buffer.removeAllElements();
					this.group7Buffer.removeAllElements();
					this.group8Buffer.removeAllElements();
				}

				// The byte between the sequence and the tables is read only to move past it.
				stream.readByte();
				"".length();
				byte firstLength = stream.readByte();
				// Tables go to slots 0, 1 and 3 in that order, each preceded by its length as a
				// signed byte.
				this.byteTables[constants[1]] = new byte[firstLength];
				int firstIndex = constants[1];
				"".length();
				if (-" ".length() > 0) {
					return;
				}

				while (!isGteq(firstIndex, firstLength)) {
					this.byteTables[constants[1]][firstIndex] = stream.readByte();
					++firstIndex;
				}

				byte secondLength = stream.readByte();
				this.byteTables[constants[9]] = new byte[secondLength];
				int secondIndex = constants[1];
				"".length();
				if (-(0xb5 ^ 0x85 ^ (0x4c ^ 0x78)) >= 0) {
					return;
				}

				while (!isGteq(secondIndex, secondLength)) {
					this.byteTables[constants[9]][secondIndex] = stream.readByte();
					++secondIndex;
				}

				byte thirdLength = stream.readByte();
				this.byteTables[constants[4]] = new byte[thirdLength];
				int thirdIndex = constants[1];
				"".length();
				if ("   ".length() <= 0) {
					return;
				}

				while (!isGteq(thirdIndex, thirdLength)) {
					this.byteTables[constants[4]][thirdIndex] = stream.readByte();
					++thirdIndex;
				}

				// loaded is set before tableInfo is read, so a stream that ends after the third
				// table still counts as loaded.
				this.loaded = constants[9] != 0;

				try {
					// Derived defaults: each entry is a table length minus 7, e.g. a 10-byte table
					// gives 3, and entries 2 and 3 both come from the slot 3 table. They remain
					// only where the stream reads below fail before overwriting them.
					this.tableInfo[constants[1]] = (byte)(this.byteTables[constants[1]].length - constants[7]);
					this.tableInfo[constants[9]] = (byte)(this.byteTables[constants[9]].length - constants[7]);
					this.tableInfo[constants[2]] = (byte)(this.byteTables[constants[4]].length - constants[7]);
					this.tableInfo[constants[4]] = (byte)(this.byteTables[constants[4]].length - constants[7]);
					"".length();
					if (-" ".length() == " ".length()) {
						return;
					}
				} catch (Exception e) {
					;
				}

				this.tableInfo[constants[1]] = stream.readByte();
				this.tableInfo[constants[9]] = stream.readByte();
				this.tableInfo[constants[2]] = stream.readByte();
				// Entry 3 copies entry 2 rather than being read.
				this.tableInfo[constants[4]] = this.tableInfo[constants[2]];
			} catch (Exception e) {
				;
			} finally {
				try {
					// The finally block closes the stream whether the parse finished or stopped at
					// an exception; close errors are ignored.
					stream.close();
				} catch (Exception e) {
					;
				}

			}
		}
	}

	/**
	 * Looks up the cache under the effect id as a decimal string (id 37 uses key "37") and parses
	 * the entry's data when it has any, otherwise the data argument. All exceptions are swallowed,
	 * so a failed load just leaves loaded false for isLoaded to retry.
	 */
	private void loadFromCache(byte[] data) {
		try {
			Class_CacheEntry entry;
			if (isNotNull(entry = (Class_CacheEntry)Class_Resources.dataCache.get(String.valueOf(new StringBuilder().append(this.effectId))))
					&& isNotNull(entry.data)) {
				data = entry.data;
			}

			// an unknown effect gets an empty cache entry and is requested once
			if (isNull(entry)) {
				Class_CacheEntry placeholder = new Class_CacheEntry();
				Class_Resources.dataCache.put(String.valueOf(new StringBuilder().append(this.effectId)), placeholder);
				Class_Requests.getInstance().requestEffect(this.effectId);
				System.currentTimeMillis();
			}

			// Null or zero-length data leaves the effect unloaded, and the next draw looks again.
			if (!isNotNull(data) || !isPositive(data.length)) {
				return;
			}

			this.parseData(data);
		} catch (Exception e) {
			;
		}
	}

	/**
	 * Both the array size (2) and the slot indices come from constants, which must exist first;
	 * slot 0 serves paintLayer and slot 1 paintOverlay.
	 */
	private static void initMessages() {
		messages = new String[constants[2]];
		messages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
		messages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
	}

	// values: 4, 0, 2, -1, 3, 5, 6, 7, 8, 1
	private static void initConstants() {
		// Booleans across the class are written as constants[9] != 0 for true and constants[1] !=
		// 0 for false, so this array must be filled before any other static or instance code runs.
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
	 * Moves one step through frameSequence per call according to playMode and copies that entry
	 * into currentFrame, doing nothing until frames exist. While paused it only checks whether
	 * pauseUntil has passed and, if so, resumes without stepping. Exceptions are swallowed.
	 */
	public final void advance() {
		if (isPositive(this.frames.size())) {
			try {
				if (isZero(this.paused ? 1 : 0)) {
					switch (this.playMode) {
						case 0:
							// For a 3-entry sequence, index 2 becomes 3, reaches the length, so
							// finished is set and entry 0's frame is shown.
							this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
							if (isGteq(this.sequenceIndex & 0xff, this.frameSequence.length)) {
								this.finished = constants[9] != 0;
								this.sequenceIndex = (byte)constants[1];
							}

							this.currentFrame = this.frameSequence[this.sequenceIndex & 0xff];
							break;
						case 1:
							this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
							if (isGteq(this.sequenceIndex & 0xff, this.frameSequence.length)) {
								this.sequenceIndex = (byte)constants[1];
								this.finished = constants[9] != 0;
							}

							this.currentFrame = this.frameSequence[this.sequenceIndex & 0xff];
							break;
						case 2:
							this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
							// Mode 2 sets finished once the deadline in endTime has passed,
							// independently of the wrap below, which it still performs.
							if (isNegative(compareTimes(this.endTime - System.currentTimeMillis(), 0L))) {
								this.finished = constants[9] != 0;
							}

							if (isGteq(this.sequenceIndex & 0xff, this.frameSequence.length)) {
								this.sequenceIndex = (byte)constants[1];
							}

							this.currentFrame = this.frameSequence[this.sequenceIndex & 0xff];
							break;
						case 3:
							this.sequenceIndex = (byte)(this.sequenceIndex + constants[9]);
							if (isGteq(this.sequenceIndex & 0xff, this.frameSequence.length)) {
								this.sequenceIndex = (byte)constants[1];
								// At the end of each pass mode 3 restarts at entry 0 and asks for
								// a pause; with no positive pauseDuration that request leaves it
								// running.
								this.setPaused(constants[9] != 0);
							}

							this.currentFrame = this.frameSequence[this.sequenceIndex & 0xff];
							break;
						default:
							"".length();
							if ((3 + 62 - -48 + 62 ^ 49 + 48 - 18 + 92) <= 0) {
								return;
							}
					}

				} else if (isNegative(compareTimes(this.pauseUntil - System.currentTimeMillis(), 0L))) {
					// Once pauseUntil is in the past the pause ends; the frame moves on at the
					// next call, not this one.
					this.setPaused(constants[1] != 0);
				}
			} catch (Exception e) {
				;
			}

		}
	}

	/**
	 * Releases the static arrays; any later constructor, draw or advance reads the null constants,
	 * so cinitclone must run again before the class is used.
	 */
	public static void clears() {
		messages = null;
		constants = null;
	}

	/**
	 * initMessages reads constants, so initConstants has to run first.
	 */
	public static void cinitclone() {
		initConstants();
		initMessages();
		new Class_StaticSetup();
	}

	/**
	 * Converts the decimal strings stored by parseData back to bytes, one element per list entry,
	 * so an empty list gives an empty array. Byte.parseByte throws NumberFormatException on a
	 * non-numeric entry, which parseData's catch absorbs.
	 */
	private static byte[] toByteArray(Class_ItemList list) {
		byte[] values = new byte[list.size()];
		int index = constants[1];
		"".length();
		if (((0x33 ^ 0x7a ^ (0x87 ^ 0x94)) & (132 + 87 - 137 + 161 ^ 152 + 123 - 257 + 151 ^ -" ".length())) != 0) {
			return null;
		}

		while (!isGteq(index, values.length)) {
			values[index] = Byte.parseByte((String)list.elementAt(index));
			++index;
		}

		return values;
	}

	/**
	 * Booleans are turned into 0 or 1 before these checks, e.g. isNonZero(paused ? 1 : 0) is just
	 * paused.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Returns -1, 0 or 1 as Long.compare does; compareDurations and compareMillis behave the same.
	 */
	private static int compareTimes(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static int compareDurations(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static int compareMillis(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Leaves effectId 0 and loads nothing; the first draw then tries the cache under key "0"
	 * through isLoaded.
	 */
	public Class_SkillEffect() {
		new Class_ItemList();
		// Both byteTables and tableInfo get four slots, from constants[0].
		this.byteTables = new byte[constants[0]][];
		new Class_ItemList();
		this.effectId = (short)constants[1];
		this.playMode = (byte)constants[1];
		this.tableInfo = new byte[constants[0]];
		this.flagged = constants[1] != 0;
		this.group2Buffer = new Class_ItemList();
		this.group3Buffer = new Class_ItemList();
		this.group4Buffer = new Class_ItemList();
		this.group5Buffer = new Class_ItemList();
		this.group6Buffer = new Class_ItemList();
		this.group7Buffer = new Class_ItemList();
		this.group8Buffer = new Class_ItemList();
		new Class_ItemList();
	}

	/**
	 * Loads immediately; parseGroups is set before loadFromCache because parseData reads it, while
	 * playMode and pauseDuration stay 0.
	 */
	public Class_SkillEffect(short effectId, boolean parseGroups) {
		new Class_ItemList();
		this.byteTables = new byte[constants[0]][];
		new Class_ItemList();
		this.effectId = (short)constants[1];
		this.playMode = (byte)constants[1];
		this.tableInfo = new byte[constants[0]];
		this.flagged = constants[1] != 0;
		this.group2Buffer = new Class_ItemList();
		this.group3Buffer = new Class_ItemList();
		this.group4Buffer = new Class_ItemList();
		this.group5Buffer = new Class_ItemList();
		this.group6Buffer = new Class_ItemList();
		this.group7Buffer = new Class_ItemList();
		this.group8Buffer = new Class_ItemList();
		new Class_ItemList();
		this.effectId = effectId;
		this.parseGroups = parseGroups;
		this.loadFromCache(null);
	}

	/**
	 * Loop conditions are written as !isGteq(i, n), meaning i < n.
	 */
	private static boolean isGteq(int left, int right) {
		return left >= right;
	}

	/**
	 * Loads the data first, then picks the play mode from endTime: -1 gives mode 3, 0 gives mode
	 * 1, and other values become a deadline with mode 2, e.g. 3000 means three seconds after
	 * construction. parseGroups stays false here.
	 */
	public Class_SkillEffect(short effectId, long endTime, int pauseDuration, boolean flagged) {
		new Class_ItemList();
		this.byteTables = new byte[constants[0]][];
		new Class_ItemList();
		this.effectId = (short)constants[1];
		this.playMode = (byte)constants[1];
		this.tableInfo = new byte[constants[0]];
		this.flagged = constants[1] != 0;
		this.group2Buffer = new Class_ItemList();
		this.group3Buffer = new Class_ItemList();
		this.group4Buffer = new Class_ItemList();
		this.group5Buffer = new Class_ItemList();
		this.group6Buffer = new Class_ItemList();
		this.group7Buffer = new Class_ItemList();
		this.group8Buffer = new Class_ItemList();
		new Class_ItemList();
		this.effectId = effectId;
		this.endTime = endTime;
		this.pauseDuration = pauseDuration;
		this.flagged = flagged;
		this.loadFromCache(null);
		if (isZero(compareMillis(endTime, -1L))) {
			this.playMode = (byte)constants[4];
			"".length();
			if ("  ".length() != "  ".length()) {
				throw null;
			}
		} else if (isZero(compareMillis(endTime, 0L))) {
			this.playMode = (byte)constants[9];
			"".length();
			if (null != null) {
				throw null;
			}
		} else {
			// A negative value other than -1 also lands here and yields a deadline already past,
			// so the first advance sets finished.
			this.endTime += System.currentTimeMillis();
			this.playMode = (byte)constants[2];
		}

	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isDifferent(int left, int right) {
		return left != right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Used for clamping, so a value equal to the image edge is kept; srcX equal to the width stays
	 * and the width then shrinks to 0.
	 */
	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}
}
