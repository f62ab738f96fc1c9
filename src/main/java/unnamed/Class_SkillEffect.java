/*
 * Loads a binary effect description for a numeric key from the shared data cache, or asks the
 * loader for it when the cache has none. It parses that data into source rectangles, per-sequence
 * part lists, a frame index table and small byte buffers. The paint methods then draw the parts of
 * one sequence, clipped to the image stored under the same key. isReady retries loading on each
 * paint until parseFrames sets loaded. update steps frameCursor through frameData according to
 * playState, and setPlaying holds the animation for interval milliseconds. The static block must
 * run before any constructor, because every method reads the constants table.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class Class_SkillEffect{
	/**
	 * Two messages, printed with the key by the catch handlers of paintFrame (slot 0) and
	 * paintOverlay (slot 1).
	 */
	private static String[] errorMessages;
	private static final int BASE_CONST = 112;

	/**
	 * Registers the class with Static, then fills constants and errorMessages; after clears both
	 * are null and constructors throw NullPointerException.
	 */
	static
	{
		Static.regClass(BASE_CONST);
		cinitclone();
	}
	/**
	 * Source rectangles, indexed by each part's depth; rebuilt from the first section of the data
	 * on every parse.
	 */
	private Class_ImageRect[]rects;
	public Class_ObjectList sequences;
	/**
	 * One entry per frame-table slot; each is stored as a two-byte short in the data and truncated
	 * to a byte.
	 */
	public byte[]frameData;
	public byte extraCount;
	/**
	 * While set, paintFrame and paintOverlay draw nothing and update only waits for nextFrameTime;
	 * setPlaying sets it only when interval is positive.
	 */
	private boolean playing;
	/**
	 * Position in frameData; update advances it and resets it to 0 past the end.
	 */
	private byte frameCursor;
	public long startTime;
	public long expireTime;
	public int interval;
	/**
	 * Absolute time in milliseconds at which update clears the playing flag again.
	 */
	private long nextFrameTime;
	public byte []pos2Bytes;
	public byte []pos4Bytes;
	public byte []pos0Bytes;
	public byte []pos5Bytes;
	public byte []pos6Bytes;
	public byte []bufferY;
	public byte []bufferT;
	/**
	 * Taken from frameData[0] when cached; sizes the default bufferY and bufferT arrays.
	 */
	public byte bufferSize;
	public	boolean wrapped;
	public boolean looping;
	public byte variant;

	/**
	 * Sequence index taken from frameData[frameCursor]; paintFrame and paintOverlay draw this
	 * sequence.
	 */
	private byte currentFrame;
	/**
	 * Four limits, first derived from buffer lengths and then overwritten by the last bytes of the
	 * data.
	 */
	private byte frameLimits[];
	/**
	 * These lists hold decimal strings of frame-table values, filled only when cached and emptied
	 * at the end of each parse.
	 */
	private Class_ObjectList pos2List;
	private Class_ObjectList pos4List;
	private Class_ObjectList pos0List;
	private Class_ObjectList pos5List;
	private Class_ObjectList pos6List;
	private Class_ObjectList pos7List;
	private Class_ObjectList pos8List;

	public boolean loaded;
	/**
	 * Four slots; parseFrames fills slots 0, 1 and 3 from length-prefixed byte runs.
	 */
	private byte [][]frameBuffers;
	/**
	 * When true, parseFrames splits the frame table into sections and fills the pos and buffer
	 * arrays.
	 */
	private boolean cached;
	public short key;
	/**
	 * 0 after construction, then 1, 2 or 3 from the expiry value; it selects the branch in update.
	 */
	private byte playState;
	private static int[] constants;

	/**
	 * Builds empty containers and leaves key at 0 without loading, so isReady will try to load key
	 * 0 on the first paint.
	 */
	public Class_SkillEffect() {
		this.sequences = new  Class_ObjectList();
		new  Class_ObjectList();
		this.frameBuffers= new  byte[constants[0]][];
		new  Class_ObjectList();

		this.key= (short) constants[1];
		this.playState=(byte) constants[1];
		this.frameLimits= new  byte[constants[0]];
		this.looping= constants[1] != 0;
		this.pos2List= new  Class_ObjectList();
		this.pos4List= new  Class_ObjectList();
		this.pos0List= new  Class_ObjectList();
		this.pos5List= new  Class_ObjectList();

		this.pos6List= new  Class_ObjectList();
		this.pos7List= new  Class_ObjectList();
		this.pos8List= new  Class_ObjectList();
		new  Class_ObjectList();

	}

	/**
	 * Same defaults as the no-argument constructor, then loads the data for the given key.
	 */
	public Class_SkillEffect (short key, boolean cached) {
		this.sequences= new  Class_ObjectList();
		new  Class_ObjectList();
		this.frameBuffers = new  byte[constants[0]][];
		new  Class_ObjectList();

		this.key= (short) constants[1];
		this.playState=  (byte) constants[1];
		this.frameLimits= new  byte[constants[0]];
		this.looping= constants[1] != 0;
		this.pos2List= new  Class_ObjectList();
		this.pos4List= new  Class_ObjectList();
		this.pos0List= new  Class_ObjectList();
		this.pos5List= new  Class_ObjectList();

		this.pos6List= new  Class_ObjectList();
		this.pos7List= new  Class_ObjectList();
		this.pos8List= new  Class_ObjectList();
		new  Class_ObjectList();


		// The key must be set before loadData, which uses it as the cache name and request id.
		this.key = key;
		this.cached = cached;
		this.loadData(null);
	}

	/**
	 * Returns true once parsed; otherwise it tries to load and returns false even if that load
	 * succeeded, so the first successful paint call draws nothing.
	 */
	private boolean isReady() {
		if (isNonZero(this.loaded ? 1 : 0)) {
			return constants[9] != 0;
		}
		else {
			this.loadData(null);
			return constants[1] != 0;
		}
	}
	/**
	 * Draws the parts of the current sequence from the list the sequence exposes as baseParts,
	 * offset by (x, y). Nothing is drawn until loaded or while the playing flag is set.
	 */
	public final void paintFrame(Class_Painter paintScene, int x, int y) {
		try {
			if (isNonZero(this.isReady() ? 1 : 0) && !isNonZero(this.playing ? 1 : 0)) {
				// currentFrame comes from frameData, so this check keeps elementAt within the
				// parsed sequences.
				if (isLess(this.currentFrame,this. sequences.size())) {
					Class_ObjectList seqLis=  ((Class_FrameParts)this. sequences.elementAt(this.currentFrame)).baseParts;
					int partIndex=  constants[1];
					"".length();
					if (( "  ".length() <= 0)) {
						return;
					}
					for (;!isAtLeast(partIndex, seqLis.size()); ++partIndex) {
						Class_FramePart dt= (Class_FramePart)seqLis.elementAt(partIndex);
						Class_ImageRect rt= this.rects[dt.depth];

						Class_ImageEntry jntxt;
						// The image is looked up by the effect key for each part; parts with no
						// image entry or a null image are skipped.
						if (isNonNull(jntxt=Class_Resources.getImage(key))) {
							if ( isNonNull(jntxt.image)) {
								short cacheX=  dt.x;
								int cacheW=  rt.width;
								int cacheH=  rt.height;
								int cacheRX=  rt.srcX;
								int cacheRY=  rt.srcY;
								// Clipping example: on a 100-pixel-wide image, srcX 90 with width
								// 20 keeps srcX and cuts the width to 10; srcX 120 is reset to 0
								// and keeps width 20.
								if (isGreater(cacheRX, jntxt.image.getWidth())) {
									cacheRX= constants[1];
								}
								if (isGreater(cacheRY, jntxt.image.getHeight())) {
									cacheRY= constants[1];
								}
								if (isGreater(cacheRX + cacheW, jntxt.image.getWidth())) {
									cacheW= jntxt.image.getWidth() - cacheRX;
								}
								if (isGreater(cacheRY + cacheH, jntxt.image.getHeight())) {
									cacheH= jntxt.image.getHeight() - cacheRY;
								}
								Image imgage= jntxt.image;
								int a= cacheRX;
								int b= cacheRY;
								int tsX= cacheW;
								int tsY= cacheH;
								int mirror;
								// A part whose kind is 1 is drawn with transform value 2; any
								// other kind uses 0.
								if (isEqual(dt.kind, constants[9])) {
									mirror= constants[2];
									"".length();
									if ( -"  ".length() >= 0) {
										return;
									}
								}
								else {
									mirror= constants[1];
								}
								// The part offset is added to the caller's position; the final 0
								// is passed as the anchor argument.
								paintScene.drawRegion(imgage, a, b, tsX, tsY, mirror, x + cacheX, y + dt.y, constants[1]);
							}
						}
					}
				}
			}
		}
		catch (Exception dm) {
			dm.printStackTrace();
			// Prints errorMessages[0] followed by the key; the frame is abandoned at the failing
			// part.
			System.err. println(String. valueOf(new  StringBuilder(Class_SkillEffect.errorMessages[constants[1]]).append(this.key)));
		}
	}


	/**
	 * Draws the overlayParts of the given sequence. Unlike paintFrame, it ignores the playing flag
	 * and lets the caller pick both the sequence and the mirroring.
	 */
	public final void paintMirroredOffset(Class_Painter msin, int x, int y, int sequenceIndex, int mirrorMode) {
		if (isNonZero(this.isReady() ? 1 : 0)) {
			if (isLess(sequenceIndex, this.sequences.size())) {
				Class_FrameParts widget= (Class_FrameParts)this.sequences.elementAt(sequenceIndex);
				try {
					Class_ObjectList byt= widget.overlayParts;
					int partIndex=  constants[1];
					"".length();
					if (null != null) {
						return;
					}
					for (;!isAtLeast(partIndex, byt.size()); ++partIndex) {
						Class_FramePart dt= (Class_FramePart)byt.elementAt(partIndex);
						Class_ImageRect rt= this.rects[dt.depth];

						Class_ImageEntry jntxt;
						if (isNonNull(jntxt=Class_Resources.getImage(key))) {
							if ( isNonNull(jntxt.image)) {
								int cacheX=  dt.x;
								int cacheW=  rt.width;
								int cacheH=  rt.height;
								int cacheRX=  rt.srcX;
								int cacheRY=  rt.srcY;
								if (isGreater(cacheRX, jntxt.image.getWidth())) {
									cacheRX= constants[1];
								}
								if (isGreater(cacheRY, jntxt.image.getHeight())) {
									cacheRY= constants[1];
								}
								if (isGreater(cacheRX + cacheW, jntxt.image.getWidth())) {
									cacheW= jntxt.image.getWidth() - cacheRX;
								}
								if (isGreater(cacheRY + cacheH, jntxt.image.getHeight())) {
									cacheH= jntxt.image.getHeight() - cacheRY;
								}
								Image imgage= jntxt.image;
								int a= cacheRX;
								int b= cacheRY;
								int tsX= cacheW;
								int tsY= cacheH;
								int mirror;
								if (isEqual(dt.kind, constants[9])) {
									mirror=constants[2];
									"".length();
									if (( "  ".length() == 0)) {
										return;
									}
								}
								else {
									mirror= constants[1];
								}
								// A mirrorMode of 2 or 6 swaps the transform between 0 and 2 and
								// reflects the part's horizontal offset around x.
								if (!notEqual(mirrorMode, constants[2]) || isEqual(mirrorMode, constants[6])) {
									if (isEqual(mirror, constants[2])) {
										mirror= constants[1];
										"".length();
										if (null != null) {
											return;
										}
									}
									else {
										mirror= constants[2];
									}
									// Example: a part at offset 5 with width 20 becomes -25, so it
									// covers x-25 to x-5, the reflection of x+5 to x+25.
									cacheX= -(cacheX + tsX);
								}
								msin.drawRegion(imgage, a, b, tsX, tsY, mirror, x + cacheX, y + dt.y, constants[1]);
							}
						}
					}
				}
				catch (Exception dm) {
					dm.printStackTrace();
				}
			}
		}
	}
	private static boolean isGreater(int a, int b) {
		return a > b;
	}


	/**
	 * Parses each string element with Byte.parseByte; an empty list yields a zero-length array,
	 * and a non-numeric element throws NumberFormatException.
	 */
	private static byte[] toByteArray(Class_ObjectList input) {
		Object myself = null;
		byte[] bytes = new  byte[input.size()];
		int i = constants[1];
		"".length();
		if (( -" ".length() > 0)) {
			return null;
		}

		for (;!isAtLeast(i, bytes.length); ++i) {
			bytes[i]= Byte.parseByte((String)input.elementAt(i));
		}

		return bytes;
	}

	private static boolean isNonNull(Object o) {
		return o != null;
	}

	/**
	 * Looks up the cache entry named by the key in decimal. A cached entry with data replaces the
	 * data argument; a missing entry becomes an empty placeholder plus a load request. Every
	 * exception is swallowed, so failure just leaves loaded false.
	 */
	private void loadData( byte[] data) {
		try {
			Class_DataEntry rd;

			// The cache name is the decimal key, for example "57" for key 57.
			if (isNonNull(rd= (Class_DataEntry) Class_Resources.dataCache.lookup(String. valueOf(new  StringBuilder().append(this.key))))) {
				if (isNonNull(rd.data)) {
					data= rd.data;
				}
			}

			// not cached yet: register an empty entry and request the data
			if (isNull( rd)) {
				// Later calls find this placeholder, so no further request is sent for the key
				// while the entry remains in the cache; they parse once its data is filled in.
				rd=new  Class_DataEntry();
				Class_Resources.dataCache.store(String. valueOf(new  StringBuilder().append(this.key)), rd);
				Class_Loader.getInstance().requestResource(this.key);

				System.currentTimeMillis();
			}

			// Empty or missing data leaves the effect unparsed, and isReady will try again.
			if (( isNonNull(data) && isPositive(data.length))) {
				this.parseFrames(data);
			}
		}
		catch (Exception dm) {

		}
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}
	/**
	 * Advances one frame per call unless the playing flag is set; while it is set, each call only
	 * checks whether nextFrameTime has passed. Nothing happens when no sequences were parsed, and
	 * exceptions are ignored.
	 */
	public final void update() {
		if (isPositive(this. sequences.size())) {
			try
			{
				if (isZero(this.playing ? 1 : 0)) {
					switch (this.playState) {
						// State 3, set for an expiry of -1, leaves the switch and runs the code
						// after it: that code steps the frame and, on wrapping, holds playback for
						// interval.
						case 3:
							break;
						// States 0 and 1 loop forever, setting wrapped each time the cursor passes
						// the end of frameData.
						case 0:
						case 1:
							frameCursor+=1;
							if (isAtLeast(frameCursor, frameData.length)) {
								frameCursor= (byte) constants[1];
								wrapped= (constants[9] != 0);
							}
							currentFrame=frameData[frameCursor];
							return;
						// State 2 loops too; wrapped becomes true only once expireTime, an
						// absolute time, has passed, whatever the cursor position.
						case 2:
							frameCursor+=1;
							if ((isNegative(compareLong(expireTime - System.currentTimeMillis(), 0L)))) {
								wrapped= (constants[9] != 0);
							}
							if (isAtLeast(frameCursor, frameData.length)) {
								frameCursor= (byte) constants[1];
							}
							currentFrame=frameData[frameCursor];
						default:
							return;
					}
					// After a wrap, setPlaying(true) starts a pause of interval milliseconds
					// before the next cycle; with a non-positive interval there is no pause.
					frameCursor+=1;
					if (isAtLeast(frameCursor, frameData.length)) {
						frameCursor= (byte) constants[1];
						this.setPlaying(constants[9] != 0);
					}

					currentFrame=frameData[frameCursor];
					return;
				}
				// Strictly past: with nextFrameTime 1200, a call at 1200 keeps the flag and a call
				// at 1201 clears it.
				if (isNegative(compareLong(this.nextFrameTime - System.currentTimeMillis(), 0L))) {
					this.setPlaying(constants[1] != 0);
				}

			}
			catch (Exception e) {}
		}

		return;
	}
	/**
	 * Example: interval 200 at time 1000 sets the flag and nextFrameTime 1200; with interval 0 the
	 * flag is always cleared.
	 */
	private void setPlaying(boolean a) {
		if (isPositive(this.interval)) {
			this.playing= a;
			if (isNonZero(this.playing ? 1 : 0)) {
				this.nextFrameTime= System.currentTimeMillis() + this.interval;
			}
		}
		else {
			this.playing= (constants[1] != 0);
		}
	}


	/**
	 * Reads the data in this order: rectangles, sequences, frame table, one skipped byte, three
	 * byte runs, then three limits. The sequence list is cleared first, so a failed parse can
	 * leave it partly filled while loaded stays false.
	 */
	private void parseFrames(byte[] data) {
		if ((isNonNull(data))) {
			DataInputStream dataInputStream = null;
			try
			{
				this.sequences.removeAllElements();
				this.rects = null;
				dataInputStream = new  DataInputStream(new  ByteArrayInputStream(data));
				// A negative count throws NegativeArraySizeException, which the outer catch
				// swallows.
				byte frameCount= dataInputStream.readByte();
				this.rects= new  Class_ImageRect[frameCount];
				int i = constants[1];
				"".length();
				if (( -"  ".length() > 0)) {
					return;
				}
				do {
					if (isAtLeast(i, frameCount)) {
						break;
					}
					// Each rectangle is built from five unsigned bytes, each from 0 to 255, in
					// constructor order.
					this.rects[i]= new  Class_ImageRect(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
					++i;
				} while (true);
				// Each sequence starts with a part count byte, followed by that many parts.
				short sequenceCount=  dataInputStream.readShort();
				int sequenceIndex = constants[1];
				"".length();
				if ((-"  ".length() > "  ".length())) {
					return;
				}
				do {
					if (isAtLeast(sequenceIndex, sequenceCount)) {
						break;
					}
					// The finished part lists are added as a new sequence only when the inner loop
					// ends, after all x parts are read.
					byte x=  dataInputStream.readByte();
					Class_ObjectList foregrounds= new  Class_ObjectList();
					Class_ObjectList backgrounds= new  Class_ObjectList();
					int i2 = constants[1];
					"".length();
					if ((-" ".length() == (31 ^ 0x1b))) {
						return;
					}
					do {
						if (isAtLeast(i2, x)) {
							this. sequences.addElement(new  Class_FrameParts(foregrounds, backgrounds));
							++sequenceIndex;
							break;
						}

						Class_FramePart kxInfo;
						(kxInfo= new  Class_FramePart(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).kind= dataInputStream.readByte();

						// A flags value of zero puts the part in the first list passed to
						// Class_FrameParts, and any other value puts it in the second.
						kxInfo.flags = dataInputStream.readByte();
						if ((isZero(kxInfo.flags))) {
							foregrounds.addElement(kxInfo);
							"".length();

						}
						else {
							backgrounds.addElement(kxInfo);
						}
						++i2;

					} while (true);
				} while (true);

				// The table length is an unsigned byte, so 0 to 255 entries.
				short frameLength=  (short) dataInputStream.readUnsignedByte();
				this.frameData= new  byte[frameLength];
				// values of -1 separate the sections; sections 2 to 8 are collected when cached
				int sequence1= constants[1];
				int frames2= constants[1];
				"".length();
				if (null != null) {
					return;
				}
				do {
					if (isAtLeast(frames2, frameLength)) {
						break;
					}
					this.frameData[frames2] = (byte) dataInputStream.readShort();
					if (isNonZero(this.cached ? 1 : 0)) {
						// Section trace: the values 3, -1, 5, -1, 10, 11, -1 put 3 in section 0
						// and 5 in section 1, while 10 and 11 go to pos2List; the -1 values
						// themselves are never stored in a list.
						if (isEqual(sequence1, constants[2]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos2List.addElement(String. valueOf(this.frameData[frames2]));
						}
						if (isEqual(sequence1, constants[4]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos4List.addElement(String. valueOf(this.frameData[frames2]));
						}

						if (isEqual(sequence1, constants[0]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos0List.addElement(String. valueOf(this.frameData[frames2]));
						}
						if (isEqual(sequence1, constants[5]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos5List.addElement(String. valueOf(this.frameData[frames2]));
						}


						if (isEqual(sequence1, constants[6]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos6List.addElement(String. valueOf(this.frameData[frames2]));
						}

						if (isEqual(sequence1, constants[7]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos7List.addElement(String. valueOf(this.frameData[frames2]));
						}


						if (isEqual(sequence1, constants[8]) && notEqual(this.frameData[frames2], constants[3])) {
							this.pos8List.addElement(String. valueOf(this.frameData[frames2]));
						}


						// Section counting happens only when cached; otherwise every value just
						// lands in frameData.
						if (isEqual(this.frameData[frames2], constants[3])) {
							++sequence1;
						}
					}
					++frames2;
				} while (true);

				if (isNonZero(this.cached ? 1 : 0)) {
					// These come from fixed positions of frameData, not from sections; with the
					// trace above, bufferSize is 3, variant 5 and extraCount -1.
					this.bufferSize= this.frameData[constants[1]];
					this.variant= this.frameData[constants[2]];
					this.extraCount= this.frameData[constants[4]];
					this.pos2Bytes= toByteArray(this.pos2List);
					this.pos4Bytes= toByteArray(this.pos4List);
					this.pos0Bytes= toByteArray(this.pos0List);
					this.pos5Bytes= toByteArray(this.pos5List);
					this.pos6Bytes= toByteArray(this.pos6List);
					this.bufferY= toByteArray(this.pos7List);
					// An empty section 7 gives a zeroed array of bufferSize bytes; a negative
					// bufferSize throws here, and the catch leaves loaded false.
					if (!isNonNull(this.bufferY) || isZero(this.bufferY.length)) {
						this.bufferY= new  byte[this.bufferSize];
					}
					this.bufferT= toByteArray(this.pos8List);
					if (!isNonNull(this.bufferT) || isZero(this.bufferT.length)) {
						this.bufferT= new  byte[this.bufferSize];
					}
					this.pos2List.removeAllElements();
					this.pos4List.removeAllElements();
					this.pos0List.removeAllElements();
					this.pos5List.removeAllElements();

					this.pos6List.removeAllElements();
					this.pos7List.removeAllElements();
					this.pos8List.removeAllElements();

				}

				// One byte between the frame table and the byte runs is read and discarded to keep
				// the stream aligned.
				dataInputStream.readByte();
				"".length();

				// The first run goes to slot 0; its length byte is signed, so a value of 128 or
				// more throws.
				byte cacheCount=  dataInputStream.readByte();
				this.frameBuffers[constants[1]]=new byte[cacheCount];
				int idx=   constants[1];
				"".length();
				if (-" ".length() > 0) {
					return;
				}

				do {
					if (isAtLeast(idx, cacheCount)) {
						break;
					}
					this.frameBuffers[constants[1]][idx]=dataInputStream.readByte();
					idx++;

				} while (true);

				// The second run goes to slot 1.
				cacheCount=dataInputStream.readByte();
				this.frameBuffers[constants[9]]=new  byte[cacheCount];

				int itemIdx=  constants[1];
				"".length();
				if ((0x4B ^ 0x4F) < 0) {
					return;
				}

				do {
					if (isAtLeast(itemIdx, cacheCount)) {
						break;
					}
					this.frameBuffers[constants[9]][itemIdx]=dataInputStream.readByte();
					itemIdx++;

				} while (true);

				// The third run goes to slot 3, and slot 2 is left null.
				cacheCount=  dataInputStream.readByte();
				this.frameBuffers[constants[4]]=new byte[cacheCount];

				int ddx= constants[1];
				"".length();
				if (("   ".length() <= 0)) {
					return;
				}

				while (!isAtLeast(ddx, cacheCount)) {
					this.frameBuffers[constants[4]][ddx]=dataInputStream.readByte();
					++ddx;
				}
				// loaded is set before the limits are read, so data that ends early still counts
				// as parsed.
				this.loaded= (constants[9] != 0);


				// limits derived from the buffer lengths, replaced by the stored values below
				try {

					this.frameLimits[constants[1]]=(byte) (this.frameBuffers[constants[1]].length - constants[7]);
					this.frameLimits[constants[9]]=(byte) (this.frameBuffers[constants[9]].length - constants[7]);
					this.frameLimits[constants[2]]=(byte) (this.frameBuffers[constants[4]].length - constants[7]);
					this.frameLimits[constants[4]]=(byte) (this.frameBuffers[constants[4]].length - constants[7]);

				}
				catch (Exception e) {
				}
				// If the stream ends before these three bytes, the catch keeps the derived limits;
				// for example, a 10-byte run gives 10 - 7 = 3.
				this.frameLimits[constants[1]]=dataInputStream.readByte();
				this.frameLimits[constants[9]]=dataInputStream.readByte();
				this.frameLimits[constants[2]]=dataInputStream.readByte();
				// The fourth limit always copies the third stored value.
				this.frameLimits[constants[4]]=this.frameLimits[constants[2]];
			}
			catch (Exception dm) {
			}
			finally {
				// Errors from close, including a NullPointerException when the stream was never
				// created, are swallowed.
				try {
					dataInputStream.close();

				}
				catch (Exception dm2) {
					"".length();
					if (null != null) {
						return;
					}
				}

			}

		}

	}




	/**
	 * An expireTime of -1 selects state 3 and 0 selects state 1; any other value is a delay from
	 * now, turned into an absolute time for state 2.
	 */
	public Class_SkillEffect(short key, long expireTime, int interval, boolean looping) {
		this.sequences = new  Class_ObjectList();
		new  Class_ObjectList();
		this.frameBuffers = new  byte[constants[0]][];
		new  Class_ObjectList();

		this.key= (short) constants[1];
		this.playState = (byte) constants[1];
		this.frameLimits= new  byte[constants[0]];
		this.looping= constants[1] != 0;
		this.pos2List= new  Class_ObjectList();
		this.pos4List= new  Class_ObjectList();
		this.pos0List= new  Class_ObjectList();
		this.pos5List= new  Class_ObjectList();

		this.pos6List= new  Class_ObjectList();
		this.pos7List= new  Class_ObjectList();
		this.pos8List= new  Class_ObjectList();
		new  Class_ObjectList();

		this.key = key;
		this.expireTime = expireTime;
		this.interval = interval;
		this.looping = looping;
		this.loadData(null);
		if ((isZero(compareDelays(this.expireTime, -1L)))) {


			this.playState= (byte) constants[4];
			"".length();
			if ((( "  ".length() == 0))) {
				return;
			}
		}
		else if ((isZero(compareDelays(this.expireTime, 0L)))) {

			this.playState= (byte) constants[9];
			"".length();
			if (null != null) {
				return;
			}
		}
		else {
			// Example: a delay of 5000 at time 1000 stores 6000, which update compares against the
			// current time.
			this.expireTime += System.currentTimeMillis();
			this.playState= (byte) constants[2];

		}

	}

	/**
	 * Chooses the same states as the constructor, but leaves expireTime unchanged, so state 2 uses
	 * whatever absolute time is already stored.
	 */
	public final void setDuration(long t) {
		if ((isZero(compareTimes(t, -1L)))) {
			this.playState= (byte) constants[4];
			"".length();
			if (( "   ".length() < "   ".length())) {
				return;
			}
		}
		else if ((isZero(compareTimes(t, 0L)))) {
			this.playState= (byte) constants[9];
			"".length();
			if (( (" ".length() & ~" ".length()) <= -" ".length())) {
				return;
			}
		}
		else {
			this.playState= (byte) constants[2];
		}

	}


	/**
	 * Returns -1, 0 or 1 as i is less than, equal to or greater than j; it is used only for
	 * equality tests against -1 and 0.
	 */
	private static int compareDelays(long i, long j) {
		return i < j ? -1 : i == j ? 0 : 1;
	}

	/**
	 * Same as paintFrame, but draws the current sequence's overlayParts and reports errors with
	 * errorMessages[1].
	 */
	public final void paintOverlay(Class_Painter graphics, int a, int b) {
		try
		{
			if (isNonZero(isReady() ? 1 : 0) && !isNonZero(playing ? 1 : 0)) {
				if (isLess(currentFrame, sequences.size())) {
					Class_ObjectList seqLis= ((Class_FrameParts)sequences.elementAt(currentFrame)).overlayParts;
					int partIndex= constants[1];
					"".length();
					if (null != null) {
						return;
					}
					for (; !isAtLeast(partIndex, seqLis.size()); ++partIndex) {
						Class_FramePart dt= (Class_FramePart)seqLis.elementAt(partIndex);
						Class_ImageRect rt= rects[dt.depth];
						Class_ImageEntry jntxt;
						if (isNonNull(jntxt= Class_Resources.getImage(key))) {
							if (isNonNull(jntxt.image)) {
								short cacheX= dt.x;
								int cacheW= rt.width;
								int cacheH= rt.height;
								int cacheRX= rt.srcX;
								int cacheRY= rt.srcY;
								if (isGreater(cacheRX, jntxt.image.getWidth())) {
									cacheRX= constants[1];
								}
								if (isGreater(cacheRY, jntxt.image.getHeight())) {
									cacheRY= constants[1];
								}
								if (isGreater(cacheRX + cacheW, jntxt.image.getWidth())) {
									cacheW= jntxt.image.getWidth() - cacheRX;
								}
								if (isGreater(cacheRY + cacheH, jntxt.image.getHeight())) {
									cacheH= jntxt.image.getHeight() - cacheRY;
								}
								Image image= jntxt.image;
								int i= cacheRX;
								int k= cacheRY;
								int l= cacheW;
								int srcH= cacheH;
								int mirror;

								if (isEqual(dt.kind, constants[9])) {
									mirror= constants[2];
									"".length();
									if (("   ".length() < 0)) {
										return;
									}
								}
								else {
									mirror= constants[1];

								}
								graphics.drawRegion(image, i, k, l, srcH, mirror, a + cacheX, b + dt.y, constants[1]);
							}
						}
					}

					return;
				}

				return;
			}

			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
			System.err. println(String. valueOf(new  StringBuilder(errorMessages[constants[9]]).append(key )));
		}
	}

	/**
	 * Draws the baseParts of the given sequence with the same clipping and mirroring as
	 * paintMirroredOffset; it also ignores the playing flag.
	 */
	public final void paintMirrored(Class_Painter msin, int x, int y, int sequenceIndex, int mirrorMode) {
		if (isNonZero(isReady() ? 1: 0)) {
			if (isLess(sequenceIndex, this.sequences.size())) {
				Class_FrameParts widget= ((Class_FrameParts)this.sequences.elementAt(sequenceIndex));
				try {
					Class_ObjectList byt= widget.baseParts;
					int partIndex= constants[1];
					"".length();
					if (( " ".length() <= -" ".length())) {
						return;
					}
					for (; !isAtLeast(partIndex, byt.size()); ++partIndex) {
						Class_FramePart dt= (Class_FramePart)byt.elementAt(partIndex);
						Class_ImageRect rt= this.rects[dt.depth];
						Class_ImageEntry jntxt;
						if (isNonNull(jntxt=Class_Resources.getImage(this.key))) {
							if (isNonNull(jntxt.image)) {
								int cacheX= dt.x;
								int cacheW= rt.width;
								int cacheH= rt.height;
								int cacheRX= rt.srcX;
								int cacheRY= rt.srcY;
								// The image size is read once per part and used for all four
								// clipping checks.
								int imgWidth = jntxt.image.getWidth();
								int imgHeight = jntxt.image.getHeight();
								if (isGreater(cacheRX, imgWidth)) {
									cacheRX = constants[1];
								}
								if (isGreater(cacheRY, imgHeight)) {
									cacheRY = constants[1];
								}
								if (isGreater(cacheRX + cacheW, imgWidth)) {
									cacheW = imgWidth - cacheRX;
								}
								if (isGreater(cacheRY + cacheH, imgHeight)) {
									cacheH = imgHeight - cacheRY;
								}
								Image image = jntxt.image;
								int i = cacheRX;
								int k = cacheRY;
								int l = cacheW;
								int srcH = cacheH;
								int mirror;

								if (isEqual(dt.kind, constants[9])) {
									mirror = constants[2];
									"".length();
									if (( "   ".length() < "   ".length())) {
										return;
									}
								} else {
									mirror = constants[1];

								}
								if (!notEqual(mirrorMode, constants[2]) || isEqual(mirrorMode, constants[6])) {
									if (isEqual(mirror, constants[2])) {
										mirror = constants[1];
										"".length();
										if (( ( 58 & ~86 ) <= 0)) {
											return;
										}
									} else {
										mirror = constants[2];
									}
									cacheX = -(cacheX + l);
								}
								msin.drawRegion(image, i, k, l, srcH, mirror, x + cacheX, y + dt.y, constants[1]);
							}
						}
					}
				}
				catch (Exception dm) {
					dm.printStackTrace();
				}
			}
		}
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static void initErrors()
	{
		// Both slots hold the same text; only the slot index differs between the two paint
		// methods.
		Class_SkillEffect.errorMessages = new  String[constants[2]];
		Class_SkillEffect.errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
		Class_SkillEffect.errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";

		return;
	}

	private static void initConstants()
	{
		// Values read across the class: slot 0 is 4, used as array sizes; slot 1 is 0; slot 3 is
		// -1, the section separator; slot 9 is 1, also read as true.
		Class_SkillEffect.constants = new  int[10];
		Class_SkillEffect.constants[0] = 4;
		Class_SkillEffect.constants[1] = 0;
		Class_SkillEffect.constants[2] = 2;
		Class_SkillEffect.constants[3] = -1;
		Class_SkillEffect.constants[4] = 3;
		Class_SkillEffect.constants[5] = 5;
		Class_SkillEffect.constants[6] = 6;
		Class_SkillEffect.constants[7] = 7;
		Class_SkillEffect.constants[8] = 8;
		Class_SkillEffect.constants[9] = 1;

		return;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}


	private static boolean isPositive(int a) {
		return a > 0;
	}


	private static int compareTimes(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	/**
	 * The order matters: initErrors sizes its array from constants, so initConstants must run
	 * first.
	 */
	public static void cinitclone()
	{
		Class_SkillEffect.initConstants();
		Class_SkillEffect.initErrors();
		new  Class_Initializer();
	}

	private static int compareLong(long i, long j) {
		return i < j ? -1 : i == j ? 0 : 1;
	}

	/**
	 * Releases both static tables; afterwards, any constructor or method that reads constants
	 * throws NullPointerException.
	 */
	public static void clears()
	{
		Class_SkillEffect.errorMessages = null;
		Class_SkillEffect.constants = null;

		return;
	}
	private static  boolean isNull(Object object) {
		return object == null;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}





}
