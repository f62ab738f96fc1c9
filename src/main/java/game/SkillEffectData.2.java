/*
 * Loads a skill effect from a cached binary blob and plays and draws it frame by frame. loadData
 * looks up ResourceManager.dataCache under the decimal string of typeId; if there is no entry, it
 * registers an empty one and asks GameController to fetch the data. parseData then fills the
 * regions, the per-frame bottom and top part lists, the frame sequence, the optional flagged byte
 * arrays and the frame buffers. The paint methods call checkLoaded, which retries loading until
 * started is set. advanceFrame moves currentFrame according to mode and the timed pause. All index
 * and flag values come from the static constants table, which the static block builds first.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffectData {

	/**
	 * Holds two message prefixes, at indices constants[1] and constants[9]. The paint methods
	 * append typeId to one of them when drawing throws.
	 */
	private static String[] errorStrings;

	static {
		Static.regClass(112);
		cinitclone();
	}

	/**
	 * Order matters here: initErrorStrings sizes its array with constants[2], so initConstants
	 * must run first.
	 */
	public static void cinitclone(){
		initConstants();
		initErrorStrings();
		new InitHelper();
	}
	public short typeId;
	/**
	 * Four slots. parseData fills the slots at constants[1], constants[9] (1) and constants[4] (3)
	 * from length-prefixed runs of the stream.
	 */
	private byte[][] frameBuffers = new byte[4][];
	public byte[] bytesC;
	public byte[] bytesB;
	public byte[] frameFlags;
	public byte[] frameOffsets;
	public byte[] frameIndices;
	public byte[] frameCodes;
	public byte[] indexA;
	public boolean started = false;
	public ObjectList layers;
	private FrameRegion[] regions;
	public byte[] frames;
	/**
	 * One length byte per buffer slot. parseData sets these last: first derived from the buffer
	 * lengths, then read from the stream.
	 */
	private byte[] frameLengths;
	/**
	 * Position within frames. currentFrame holds the layer index stored at that position.
	 */
	private byte frameIndex;
	public byte bufferSize;
	public byte headerB;
	public byte loopCount;
	private byte currentFrame;
	/**
	 * Selects the advanceFrame behaviour. Modes 0 and 1 wrap and set finished. Mode 2 loops until
	 * timeout passes. Mode 3 loops and pauses through setTimed at each wrap.
	 */
	private byte mode;
	/**
	 * In mode 2 this is an absolute deadline in milliseconds, not a duration.
	 */
	public long timeout;
	public long startTime;
	public int delay;
	/**
	 * While timed is true, advanceFrame holds the current frame until System.currentTimeMillis()
	 * reaches timerDeadline, and the paintCurrent methods draw nothing.
	 */
	private long timerDeadline;
	public boolean looping;
	public boolean finished;
	private boolean timed;
	/**
	 * When true, parseData splits the frame sequence into sections at -1 markers and fills the
	 * index lists and header bytes.
	 */
	private boolean useFlags;
	private static int[] constants;
	/**
	 * These lists are scratch storage for parseData. They are emptied after conversion to byte
	 * arrays.
	 */
	private ObjectList indexListA;
	private ObjectList indexListB;
	private ObjectList indexListC;
	private ObjectList indexListD;
	private ObjectList indexListE;
	private ObjectList indexListF;
	private ObjectList indexListG;

	/**
	 * The timeout picks the mode. -1 gives mode 3. A value equal to constants[1] gives mode 1. Any
	 * other value is a duration from now and gives mode 2.
	 */
	public SkillEffectData(short typeId, long timeout, int delay, boolean looping) {
		this.layers = new ObjectList();
		new ObjectList();
		new ObjectList();
		// These defaults are overwritten below by the arguments.
		this.typeId = (short) constants[1];
		this.mode = (byte) constants[1];
		this.frameLengths = new byte[4];
		this.looping = constants[1] != 0;
		this.indexListA = new ObjectList();
		this.indexListB = new ObjectList();
		this.indexListC = new ObjectList();
		this.indexListD = new ObjectList();
		this.indexListE = new ObjectList();
		this.indexListF = new ObjectList();
		this.indexListG = new ObjectList();
		new ObjectList();
		this.typeId = typeId;
		this.timeout = timeout;
		this.delay = delay;
		this.looping = looping;
		// Loading starts at construction. If the cache has no data yet, started stays unset and
		// later paint calls retry through checkLoaded.
		this.loadData((byte[]) null);
		if (isZero(compareLongSign(timeout, -1L))) {
			this.mode = (byte) constants[4];
		} else if (isZero(compareLongSign(timeout, (long) constants[1]))) {
			this.mode = (byte) constants[9];
		} else {
			// Example: a timeout of 5000 at time T becomes T+5000, which advanceFrame compares
			// with the current time.
			this.timeout += System.currentTimeMillis();
			this.mode = (byte) constants[2];
		}

	}

	/**
	 * Leaves mode at its default. useFlags must be set before loadData, because parseData reads
	 * it.
	 */
	public SkillEffectData(short typeId, boolean useFlags) {
		this.layers = new ObjectList();
		new ObjectList();
		new ObjectList();
		this.typeId = (short) constants[1];
		this.mode = (byte) constants[1];
		this.frameLengths = new byte[4];
		this.looping = constants[1] != 0;
		this.indexListA = new ObjectList();
		this.indexListB = new ObjectList();
		this.indexListC = new ObjectList();
		this.indexListD = new ObjectList();
		this.indexListE = new ObjectList();
		this.indexListF = new ObjectList();
		this.indexListG = new ObjectList();
		new ObjectList();
		this.typeId = typeId;
		this.useFlags = useFlags;
		this.loadData((byte[]) null);
	}

	/**
	 * Calls no loadData, so nothing loads until a paint method reaches checkLoaded.
	 */
	public SkillEffectData() {
		this.layers = new ObjectList();
		new ObjectList();
		new ObjectList();
		this.typeId = (short) constants[1];
		this.mode = (byte) constants[1];
		this.frameLengths = new byte[4];
		this.looping = constants[1] != 0;
		this.indexListA = new ObjectList();
		this.indexListB = new ObjectList();
		this.indexListC = new ObjectList();
		this.indexListD = new ObjectList();
		this.indexListE = new ObjectList();
		this.indexListF = new ObjectList();
		this.indexListG = new ObjectList();
		new ObjectList();
	}

	/**
	 * Returns true only once parseData has set started. Otherwise it retries loadData and returns
	 * the constants[1] flag without rechecking started, so a load that succeeds here is first
	 * drawn on the next call.
	 */
	private boolean checkLoaded() {
		if (isNonZero(this.started ? 1 : 0)) {
			return constants[9] != 0;
		} else {
			this.loadData((byte[]) null);
			return constants[1] != 0;
		}
	}

	/**
	 * Three-way compare that returns -1, 0 or 1. It is used to test the sign of time differences.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * An entry that exists but has null data causes no further request, so each typeId is asked
	 * for at most once per cache entry. Exceptions are swallowed, and started is then left as it
	 * was.
	 */
	private void loadData(byte[] data) {
		try {
			EffectDataEntry entry;
			if (isNotNull(entry = (EffectDataEntry) ResourceManager.dataCache
					.get(String.valueOf(new StringBuilder().append(this.typeId))))
					&& isNotNull((Object) entry.data)) {
				data = entry.data;
			}

			if (isNull(entry)) {
				// Register an empty entry so the data is only requested once
				final EffectDataEntry emptyEntry = new EffectDataEntry();
				ResourceManager.dataCache.put(String.valueOf(new StringBuilder().append(this.typeId)), emptyEntry);
				GameController.getInstance().requestEffectData(this.typeId);
				System.currentTimeMillis();
			}

			// An empty array is not parsed, so started stays unset.
			if (isNotNull((Object) data) && isPositive(data.length)) {
				this.parseData(data);
			}

		} catch (Exception ignored) {

		}
	}

	/**
	 * Does nothing when no layers are parsed. An exception, such as indexing frames after a
	 * partial parse, is swallowed.
	 */
	public final void advanceFrame() {
		if (isPositive(this.layers.size())) {
			try {
				if (isZero(this.timed ? 1 : 0)) {
					switch (this.mode) {
						case 0:
							++this.frameIndex;
							// Example: with 4 frames and frameIndex 3, the increment gives 4,
							// which is 4 or more, so finished is set and frameIndex goes back to
							// constants[1].
							if (isAtLeast(this.frameIndex, this.frames.length)) {
								this.finished = (constants[9] != 0);
								this.frameIndex = (byte) constants[1];
							}

							this.currentFrame = this.frames[this.frameIndex];
							return;
						case 1:
							++this.frameIndex;
							if (isAtLeast(this.frameIndex, this.frames.length)) {
								this.frameIndex = (byte) constants[1];
								this.finished = (constants[9] != 0);
							}

							this.currentFrame = this.frames[this.frameIndex];
							return;
						case 2:
							++this.frameIndex;
							// finished is set once the remaining time drops below constants[1],
							// but frames keep looping.
							if (isNegative(compareLong(this.timeout - System.currentTimeMillis(), (long) constants[1]))) {
								this.finished = (constants[9] != 0);
							}

							if (isAtLeast(this.frameIndex, this.frames.length)) {
								this.frameIndex = (byte) constants[1];
							}

							this.currentFrame = this.frames[this.frameIndex];
							return;
						case 3:
							++this.frameIndex;
							if (isAtLeast(this.frameIndex, this.frames.length)) {
								this.frameIndex = (byte) constants[1];
								// At each wrap, mode 3 asks for a pause of delay milliseconds.
								// setTimed ignores this when delay is not positive.
								this.setTimed(constants[9] != 0);
							}

							this.currentFrame = this.frames[this.frameIndex];
							return;
						default:
							return;
					}
				}

				// Still paused while the remaining milliseconds are not below constants[1]. After
				// that, the pause clears and the next call advances again.
				if (!isNegative(
						compareLong(this.timerDeadline - System.currentTimeMillis(),
								(long) constants[1]))) {
					return;
				}

				this.setTimed(constants[1] != 0);
			} catch (Exception ignored) {
			}

		}
	}

	/**
	 * Draws the bottom parts of currentFrame at (x, y). Each part picks its source rectangle from
	 * regions by posZ, and that rectangle is clipped to the image from ResourceManager.getImage. A
	 * part whose image has not loaded is skipped.
	 */
	public final void paintCurrentBottom(GraphicsWrapper graphics, int x, int y) {
		try {
			if (this.checkLoaded() && !isNonZero(this.timed ? 1 : 0)) {
				if (isLess(this.currentFrame, this.layers.size())) {
					final ObjectList parts = ((EffectFrame)
							this.layers.elementAt(this.currentFrame)).bottomParts;
					int index = constants[1];

					while (!isAtLeast(index, parts.size())) {
						final FramePart part = (FramePart) parts.elementAt(index);
						final FrameRegion region = this.regions[part.posZ];
						final ImageResource resource;
						if (isNotNull(resource = ResourceManager.getImage(this.typeId))
								&& isNotNull(resource.image)) {
							final short offsetX = part.posX;
							int width = region.width;
							int height = region.height;
							int srcX = region.srcX;
							int srcY = region.srcY;
							// The test is strictly greater, so a source x equal to the image width
							// is kept and the clipped width becomes 0.
							if (isGreater(srcX, resource.image.getWidth())) {
								srcX = constants[1];
							}

							if (isGreater(srcY, resource.image.getHeight())) {
								srcY = constants[1];
							}

							// Example: an image 100 wide with srcX 90 and width 20 gives a width
							// of 10.
							if (isGreater(srcX + width, resource.image.getWidth())) {
								width = resource.image.getWidth() - srcX;
							}

							if (isGreater(srcY + height, resource.image.getHeight())) {
								height = resource.image.getHeight() - srcY;
							}

							final Image image = resource.image;
							// A part kind of 1 (constants[9]) draws with transform constants[2]
							// (2). Any other kind uses constants[1].
							graphics.drawScaledRegion(image, srcX, srcY, width, height,
									part.kind == constants[9] ? constants[2] : constants[1], x + offsetX,
									y + part.posY, constants[1]);
						}

						++index;
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(errorStrings[constants[1]])
					.append(this.typeId)));
		}
	}

	/**
	 * Same as paintCurrentBottom but draws topParts. Only the message index used on error differs.
	 */
	public final void paintCurrentTop(GraphicsWrapper graphics, int x, int y) {
		try {
			if (this.checkLoaded() && !isNonZero(this.timed ? 1 : 0)) {
				if (isLess(this.currentFrame, this.layers.size())) {
					final ObjectList parts = ((EffectFrame) this.layers.elementAt(this.currentFrame)).topParts;
					int index = constants[1];

					while (!isAtLeast(index, parts.size())) {
						final FramePart part = (FramePart) parts.elementAt(index);
						final FrameRegion region = this.regions[part.posZ];
						final ImageResource resource;
						if (isNotNull(resource = ResourceManager.getImage(this.typeId))
								&& isNotNull(resource.image)) {
							final short offsetX = part.posX;
							int width = region.width;
							int height = region.height;
							int srcX = region.srcX;
							int srcY = region.srcY;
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

							final Image image = resource.image;
							graphics.drawScaledRegion(image, srcX, srcY, width, height,
									part.kind == constants[9] ? constants[2] : constants[1], x + offsetX,
									y + part.posY, constants[1]);
						}

						++index;
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(errorStrings[constants[9]])
					.append(this.typeId)));
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return (n < n2);
	}

	private static boolean isEqual(final int n, final int n2) {
		return (n == n2);
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return (n != n2);
	}

	private static boolean isGreater(final int n, final int n2) {
		return (n > n2);
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return (n >= n2);
	}

	private static boolean isNotNull(final Object o) {
		return (o != null);
	}

	private static boolean isNull(final Object o) {
		return (o == null);
	}

	private static boolean isNonZero(final int n) {
		return (n != 0);
	}

	private static boolean isNegative(final int n) {
		return (n < 0);
	}

	/**
	 * Unlike paintCurrentBottom, this takes the frame index from the caller and ignores the timed
	 * pause and the mode.
	 */
	public final void paintBottomEffect(GraphicsWrapper graphics, int x, int y, int frame, int direction) {
		if (this.checkLoaded() && isLess(frame, this.layers.size())) {
			EffectFrame effectFrame = (EffectFrame) this.layers.elementAt(frame);

			try {
				ObjectList parts = effectFrame.bottomParts;
				int index = constants[1];

				while (!isAtLeast(index, parts.size())) {
					FramePart part = (FramePart) parts.elementAt(index);
					FrameRegion region = this.regions[part.posZ];
					ImageResource resource;
					if (isNotNull((resource = ResourceManager.getImage(this.typeId)))
							&& isNotNull(resource.image)) {
						int offsetX = part.posX;
						int width = region.width;
						int height = region.height;
						int srcX = region.srcX;
						int srcY = region.srcY;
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

						Image image = resource.image;
						int transform = constants[1];
						if (isEqual(part.kind, constants[9])) {
							transform = constants[2];
						}

						// Directions 2 and 6 toggle the transform and mirror the x offset
						if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
							if (isEqual(transform, constants[2])) {
								transform = constants[1];
							} else {
								transform = constants[2];
							}

							// Mirrors the part around x. Example: posX 10 and width 20 give an
							// offset of -30, so the part covers x-30 to x-10 instead of x+10 to
							// x+30.
							offsetX = -(offsetX + width);
						}

						graphics.drawScaledRegion(image, srcX, srcY, width, height, transform,
								x + offsetX, y + part.posY, constants[1]);
					}

					++index;
				}

				return;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Top-part counterpart of paintBottomEffect, with the same clipping, transform and mirroring
	 * rules.
	 */
	public final void paintTopEffect(GraphicsWrapper graphics, int x, int y, int frame, int direction) {
		if (isNonZero(this.checkLoaded() ? 1 : 0) && isLess(frame, this.layers.size())) {
			EffectFrame effectFrame = (EffectFrame) this.layers.elementAt(frame);

			try {
				ObjectList parts = effectFrame.topParts;
				int index = constants[1];

				while (!isAtLeast(index, parts.size())) {
					FramePart part = (FramePart) parts.elementAt(index);
					FrameRegion region = this.regions[part.posZ];
					ImageResource resource;
					if (isNotNull((resource = ResourceManager.getImage(this.typeId)))
							&& isNotNull(resource.image)) {
						int offsetX = part.posX;
						int width = region.width;
						int height = region.height;
						int srcX = region.srcX;
						int srcY = region.srcY;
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

						Image image = resource.image;
						int transform = constants[1];
						if (isEqual(part.kind, constants[9])) {
							transform = constants[2];
						}

						// Directions 2 and 6 toggle the transform and mirror the x offset
						if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
							if (isEqual(transform, constants[2])) {
								transform = constants[1];
							} else {
								transform = constants[2];
							}

							offsetX = -(offsetX + width);
						}

						graphics.drawScaledRegion(image, srcX, srcY, width, height, transform,
								x + offsetX, y + part.posY, constants[1]);
					}

					++index;
				}

				return;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Reads, in order: region count and five unsigned bytes per region; frame count; then for each
	 * frame, a part count and per part two shorts, a byte, kind and flags. Next come a sequence
	 * length and that many shorts, one skipped byte, three length-prefixed buffers and three
	 * length bytes. Any read failure stops parsing, and the exception is swallowed.
	 */
	private void parseData(byte[] data) {
		if (!isNotNull((Object) data)) {
			return;
		}
		DataInputStream stream = null;

		try {
			// Clearing first keeps a second parse from appending frames to the ones already
			// parsed.
			this.layers.removeAllElements();
			this.regions = null;
			byte regionCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
			// A count read as a negative signed byte throws here, so nothing after it is parsed
			// and started stays unset.
			this.regions = new FrameRegion[regionCount];

			for (int i = constants[1]; !isAtLeast(i, regionCount); ++i) {
				this.regions[i] = new FrameRegion(stream.readUnsignedByte(),
						stream.readUnsignedByte(), stream.readUnsignedByte(), stream
						.readUnsignedByte(), stream.readUnsignedByte());
			}

			short frameCount = stream.readShort();

			for (int frame = constants[1]; !isAtLeast(frame, frameCount); ++frame) {
				byte partCount = stream.readByte();
				ObjectList bottomParts = new ObjectList();
				ObjectList topParts = new ObjectList();

				for (int i = constants[1]; !isAtLeast(i, partCount); ++i) {
					FramePart part;
					(part = new FramePart(stream.readShort(), stream.readShort(),
							stream.readByte())).kind = stream.readByte();
					part.flags = stream.readByte();
					// A flags value of 0 puts the part in the bottom pass. Any other value puts it
					// in the top pass.
					if (isZero(part.flags)) {
						bottomParts.addElement(part);
					} else {
						topParts.addElement(part);
					}
				}

				this.layers.addElement(new EffectFrame(bottomParts, topParts));
			}

			// Read unsigned, so the sequence can hold up to 255 entries.
			short sequenceLength = (short) stream.readUnsignedByte();
			this.frames = new byte[sequenceLength];
			// A value of -1 ends a section; with useFlags, sections 2 to 8 fill the index lists
			int section = constants[1];

			for (int i = constants[1]; !isAtLeast(i, sequenceLength); ++i) {
				// The short is truncated to a byte. Example: 300 is stored as 44.
				this.frames[i] = (byte) stream.readShort();
				if (isNonZero(this.useFlags ? 1 : 0)) {
					// Section counting starts at constants[1], and each -1 entry moves to the next
					// section. Sections 2, 3, constants[0], 5, 6, 7 and 8 feed lists A to G.
					// Markers themselves are never added, and the increment runs after the checks.
					if (isEqual(section, constants[2])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						// Values are kept as strings so ObjectList can hold them. toByteArray
						// parses them back.
						this.indexListA.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[4])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListB.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[0])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListC.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[5])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListD.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[6])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListE.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[7])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListF.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(section, constants[8])
							&& isNotEqual(this.frames[i],
							constants[3])) {
						this.indexListG.addElement(String.valueOf(this.frames[i]));
					}

					if (isEqual(this.frames[i],
							constants[3])) {
						++section;
					}
				}
			}

			if (isNonZero(this.useFlags ? 1 : 0)) {
				// Header bytes come from fixed sequence positions. A sequence shorter than 4
				// entries throws here, and everything after is skipped.
				this.bufferSize = this.frames[constants[1]];
				this.headerB = this.frames[constants[2]];
				this.loopCount = this.frames[constants[4]];
				this.indexA = toByteArray(this.indexListA);
				this.frameCodes = toByteArray(this.indexListB);
				this.frameIndices = toByteArray(this.indexListC);
				this.frameOffsets = toByteArray(this.indexListD);
				this.frameFlags = toByteArray(this.indexListE);
				this.bytesB = toByteArray(this.indexListF);
				if (!isNotNull((Object) this.bytesB) || isZero(this.bytesB.length)) {
					// An empty section is replaced by a zeroed array of bufferSize bytes. A
					// negative bufferSize throws instead.
					this.bytesB = new byte[this.bufferSize];
				}

				this.bytesC = toByteArray(this.indexListG);
				if (!isNotNull((Object) this.bytesC) || isZero(this.bytesC.length)) {
					this.bytesC = new byte[this.bufferSize];
				}

				// Emptied so that a later parse does not mix in the entries from this one.
				this.indexListA.removeAllElements();
				this.indexListB.removeAllElements();
				this.indexListC.removeAllElements();
				this.indexListD.removeAllElements();
				this.indexListE.removeAllElements();
				this.indexListF.removeAllElements();
				this.indexListG.removeAllElements();
			}

			stream.readByte();

			// Each buffer length is a signed byte, so a length above 127 reads as negative and
			// throws.
			byte firstLength = stream.readByte();
			this.frameBuffers[constants[1]] = new byte[firstLength];
			for (int i = constants[1]; !isAtLeast(i, firstLength); ++i) {
				this.frameBuffers[constants[1]][i] = stream.readByte();
			}

			byte secondLength = stream.readByte();
			this.frameBuffers[constants[9]] = new byte[secondLength];
			for (int i = constants[1]; !isAtLeast(i, secondLength); ++i) {
				this.frameBuffers[constants[9]][i] = stream.readByte();
			}

			byte thirdLength = stream.readByte();
			this.frameBuffers[constants[4]] = new byte[thirdLength];
			for (int i = constants[1]; !isAtLeast(i, thirdLength); ++i) {
				this.frameBuffers[constants[4]][i] = stream.readByte();
			}

			// started is set before the trailing length bytes are read, so the effect counts as
			// loaded even if those reads fail.
			this.started = (constants[9] != 0);

			try {
				// Example: a 10-byte buffer gives 10-7=3. These derived values remain only if the
				// stream reads below fail.
				this.frameLengths[constants[1]] = (byte) (this.frameBuffers[constants[1]].length - constants[7]);
				this.frameLengths[constants[9]] = (byte) (this.frameBuffers[constants[9]].length - constants[7]);
				this.frameLengths[constants[2]] = (byte) (this.frameBuffers[constants[4]].length - constants[7]);
				this.frameLengths[constants[4]] = (byte) (this.frameBuffers[constants[4]].length - constants[7]);
			} catch (Exception ignored) {
			}

			this.frameLengths[constants[1]] = stream.readByte();
			this.frameLengths[constants[9]] = stream.readByte();
			this.frameLengths[constants[2]] = stream.readByte();
			// Slot 3 copies slot 2 rather than reading a fourth byte.
			this.frameLengths[constants[4]] = this.frameLengths[constants[2]];
		} catch (Exception ignored) {
		} finally {
			try {
				stream.close();
			} catch (Exception ignored) {
			}

		}

	}

	/**
	 * Each element must be a decimal string within byte range. An empty list gives a zero-length
	 * array, not null.
	 */
	private static byte[] toByteArray(ObjectList list) {
		Object unused = null;
		byte[] bytes = new byte[list.size()];

		for (int i = constants[1]; !isAtLeast(i, bytes.length); ++i) {
			bytes[i] = Byte.parseByte((String) list.elementAt(i));
		}

		return bytes;
	}

	private static int compareLongValues(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static boolean isPositive(final int n) {
		return (n > 0);
	}

	private static int compareLongSign(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * With a positive delay, turning timed on sets the deadline; for example, a delay of 500
	 * pauses for 500 ms. With a delay of 0 or less, timed is forced to the constants[1] flag, so
	 * pauses never start.
	 */
	private void setTimed(final boolean timed) {
		if (isPositive(this.delay)) {
			this.timed = timed;
			if (isNonZero(this.timed ? 1 : 0)) {
				this.timerDeadline = System.currentTimeMillis() + this.delay;
			}
		} else {
			this.timed = (constants[1] != 0);
		}
	}

	/**
	 * For mode 2, the duration is stored as an absolute timeout, as in the constructor.
	 */
	public final void setDuration(final long n) {
		// -1 selects mode 3 and 0 selects mode 1. Any other value becomes a deadline n
		// milliseconds from now, for example 2000, and selects mode 2.
		if (isZero(compareLongValues(n, -1L))) {
			this.mode = (byte) constants[4];
		} else if (isZero(compareLongValues(n, 0L))) {
			this.mode = (byte) constants[9];
		} else {
			this.timeout = n + System.currentTimeMillis();
			this.mode = (byte) constants[2];
		}
	}

	private static boolean isZero(final int n) {
		return (n == 0);
	}

	/**
	 * Allocates constants[2] (2) slots, filled at indices constants[1] and constants[9].
	 */
	private static void initErrorStrings() {
		(SkillEffectData.errorStrings = new String[constants[2]])[constants[1]] =
				"Err DataSkillEff  paintBottomEff:";
		SkillEffectData.errorStrings[constants[9]] =
				"Err DataSkillEff  paintBottomEff:";
	}

	/**
	 * Ten fixed values. Code indexes this table instead of using literals, so each entry must stay
	 * at its position.
	 */
	private static void initConstants() {
		(constants = new int[10])[0] = (0x1 ^ 0x75) & ~(0xCB ^ 0xBB);
		constants[1] = (0xA6 ^ 0xA0) & ~(0xB6 ^ 0xB8);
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
	 * After this, any constructor or method that reads constants or errorStrings throws
	 * NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		errorStrings = null;
		constants = null;
	}
}
