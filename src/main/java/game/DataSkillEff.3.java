/*
 * Loads a skill effect's binary description, keyed by effect id, from EffectRes.dataCache, and
 * requests it from ResLoader when it is missing. It parses the data into clip rectangles,
 * per-layer top and bottom sprite-cell lists, a frame table and several byte tables, then draws
 * cells cut from the effect image with Painter.drawRegion. update() moves frameIndex through
 * frameTable according to timeMode, setting finished or entering a delay pause through
 * setAnimating. paintTopEffect and paintBottomEffect draw the layer named by currentFrame;
 * paintTopLayers and paintBottomLayers draw a layer the caller picks and mirror it for some
 * directions. Every drawing call goes through isEnabled, which calls loadCached again until
 * parseData sets ready, so an effect whose data reaches the cache later starts drawing on a later
 * call. The static constants table is built in the class initializer and must stay non-null while
 * any instance exists.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataSkillEff
{
	/**
	 * Small integers built by initConstants and indexed by every method; constructors read it too,
	 * so it must be filled before the first instance and is nulled by clears().
	 */
	private static int[] constants;
	/**
	 * Key for both the byte-data cache lookup in loadCached and the image lookup in
	 * EffectRes.getImage.
	 */
	public short effectId;
	/**
	 * Set true inside parseData after the three trailing tables are read; while false, isEnabled
	 * calls loadCached again on each paint call.
	 */
	public boolean ready;
	/**
	 * True during the delay pause; the paint*Effect methods draw nothing and update() only waits
	 * for expireTime.
	 */
	private boolean animating;
	public boolean loop;
	public boolean finished;
	public int delay;
	/**
	 * Wall-clock milliseconds at which the pause ends, set by setAnimating(true) to now plus
	 * delay.
	 */
	private long expireTime;
	/**
	 * In timeMode 2 this holds an absolute deadline in milliseconds, not a length, because the
	 * constructor and setDuration add the current time.
	 */
	public long duration;
	/**
	 * One LayerPair per layer record in the data, indexed by layerIndex or by currentFrame.
	 */
	public ItemVector layers;
	/**
	 * Clip rectangles indexed by SpriteCell.clipIndex; rebuilt on each parse.
	 */
	private ClipRect[] parts;
	public long startTime;
	public byte bufferSize;
	public byte mode;
	public byte variant;
	private ItemVector indexListA;
	public byte[] sequence;
	private ItemVector indexListB;
	public byte[] segmentIndices;
	private ItemVector indexListC;
	public byte[] offsets;
	private ItemVector indexListD;
	public byte[] extras;
	private ItemVector indexListE;
	public byte[] extraSegments;
	private ItemVector indexListF;
	public byte[] bufA;
	private ItemVector indexListG;
	public byte[] bufB;
	/**
	 * Each entry is read as a short and narrowed to a byte; update() uses the entries as indexes
	 * into layers.
	 */
	public byte[] frameTable;
	private byte frameIndex;
	private byte currentFrame;
	/**
	 * Has constants[0] (4) slots; parseData fills slots 0, 1 and 3 from the stream.
	 */
	private byte[][] frameBuffers;
	private byte timeMode;
	/**
	 * Four entries, filled near the end of parseData.
	 */
	private byte[] lengths;
	/**
	 * When true, parseData splits frameTable into segments separated by -1 and builds the public
	 * byte arrays from them; it must be set before loadCached runs.
	 */
	private boolean cached;
	private static String[] errorMessages;
	
	static
	{
		Static.regClass(112);
		// Runs before any constructor, because each constructor indexes constants.
		cinitclone();
	}

	private static boolean isNotNull(Object value)
	{
		return (value != null);
	}
	
	/**
	 * Draws the top cells of layers[layerIndex] at (x, y), whatever currentFrame or animating
	 * hold; it does nothing when isEnabled returns false or layerIndex is not below layers.size().
	 */
	public final void paintTopLayers(final Painter painter, final int x, final int y, final int layerIndex, final int direction)
	{
		if (isNonZero((isEnabled() ? 1 : 0)) && isLess(layerIndex, layers.size()))
		{
			final LayerPair layerPair = (LayerPair)layers.elementAt(layerIndex);
			try
			{
				final ItemVector cells = layerPair.top;
				// The image is fetched again for each cell; a cell is skipped when the image or
				// its bitmap is not loaded yet.
				for (int i = constants[1]; !isAtLeast(i, cells.size()); ++i)
				{
					final SpriteCell cell = (SpriteCell)cells.elementAt(i);
					final ClipRect clip = parts[cell.clipIndex];
					EffectImage effectImage;
					if (isNotNull(effectImage = EffectRes.getImage(effectId)) && isNotNull(effectImage.image))
					{
						int offsetX = cell.offsetX;
						int clipWidth = clip.width;
						int clipHeight = clip.height;
						int clipX = clip.x;
						int clipY = clip.y;
						int width = effectImage.image.getWidth();
						int height = effectImage.image.getHeight();
						// An origin past the image edge resets to 0, then the size is cut so the
						// region ends at the edge. Example: image 64 wide, clip x 50 width 30
						// gives width 14; clip x 70 width 30 gives x 0 width 30.
						if (isGreater(clipX, width))
						{
							clipX = constants[1];
						}
						if (isGreater(clipY, height))
						{
							clipY = constants[1];
						}
						if (isGreater(clipX + clipWidth, width))
						{
							clipWidth = width - clipX;
						}
						if (isGreater(clipY + clipHeight, height))
						{
							clipHeight = height - clipY;
						}
						int baseTransform;
						// A flip value of 1 selects transform 2 and any other value selects 0;
						// these are passed unchanged to drawRegion.
						if (isEqual(cell.flip, constants[9]))
						{
							baseTransform = constants[2];
						}
						else
						{
							baseTransform = constants[1];
						}
						int transform = baseTransform;
						// directions 2 and 6 swap the transform and mirror the x offset
						if (!notEqual(direction, constants[2]) || isEqual(direction, constants[6]))
						{
							if (isEqual(transform, constants[2]))
							{
								transform = constants[1];
							}
							else
							{
								transform = constants[2];
							}
							// Reflects the cell about x: offsetX 10 with clipWidth 20 becomes -30,
							// so the cell covers x-30..x-10 instead of x+10..x+30.
							offsetX = -(offsetX + clipWidth);
						}
						painter.drawRegion(effectImage.image, clipX, clipY, clipWidth, clipHeight, transform, x + offsetX, y + cell.offsetY, constants[1]);
					}
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	private static int compareTimes(final long left, final long right)
	{
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}
	
	private static boolean isZero(final int value)
	{
		return value == 0;
	}
	
	/**
	 * Same clamping, flip and direction mirroring as paintTopLayers, applied to the layer's bottom
	 * list.
	 */
	public final void paintBottomLayers(final Painter painter, final int x, final int y, final int layerIndex, final int direction)
	{
		if (isNonZero((isEnabled() ? 1 : 0)) && isLess(layerIndex, layers.size()))
		{
			final LayerPair layerPair = (LayerPair)layers.elementAt(layerIndex);
			try
			{
				final ItemVector cells = layerPair.bottom;
				for (int i = constants[1]; !isAtLeast(i, cells.size()); ++i)
				{
					final SpriteCell cell = (SpriteCell)cells.elementAt(i);
					final ClipRect clip = parts[cell.clipIndex];
					EffectImage effectImage;
					if (isNotNull(effectImage = EffectRes.getImage(effectId)) && isNotNull(effectImage.image))
					{
						int offsetX = cell.offsetX;
						int clipWidth = clip.width;
						int clipHeight = clip.height;
						int clipX = clip.x;
						int clipY = clip.y;
						int width = effectImage.image.getWidth();
						int height = effectImage.image.getHeight();
						if (isGreater(clipX, width))
						{
							clipX = constants[1];
						}
						if (isGreater(clipY, height))
						{
							clipY = constants[1];
						}
						if (isGreater(clipX + clipWidth, width))
						{
							clipWidth = width - clipX;
						}
						if (isGreater(clipY + clipHeight, height))
						{
							clipHeight = height - clipY;
						}
						int baseTransform;
						if (isEqual(cell.flip, constants[9]))
						{
							baseTransform = constants[2];
						}
						else
						{
							baseTransform = constants[1];
						}
						int transform = baseTransform;
						// directions 2 and 6 swap the transform and mirror the x offset
						if (!notEqual(direction, constants[2]) || isEqual(direction, constants[6]))
						{
							if (isEqual(transform, constants[2]))
							{
								transform = constants[1];
							}
							else
							{
								transform = constants[2];
							}
							offsetX = -(offsetX + clipWidth);
						}
						painter.drawRegion(effectImage.image, clipX, clipY, clipWidth, clipHeight, transform, x + offsetX, y + cell.offsetY, constants[1]);
					}
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	
	private static boolean isGreater(final int left, final int right)
	{
		return left > right;
	}
	
	/**
	 * Parses each element as a decimal string with Byte.parseByte; an empty list gives a
	 * zero-length array, and a non-numeric element throws into parseData's outer catch.
	 */
	private static byte[] toByteArray(final ItemVector list)
	{
		final byte[] array = new byte[list.size()];
		int i = constants[1];
		while (!isAtLeast(i, array.length))
		{
			array[i] = Byte.parseByte((String)list.elementAt(i));
			++i;
		}
		return array;
	}
	
	private static boolean isNull(Object value)
	{
		return value == null;
	}

	/**
	 * Draws the top cells of the layer currently chosen by update(), with no direction mirroring;
	 * nothing is drawn during the pause or while data is not ready.
	 */
	public final void paintTopEffect(final Painter painter, final int x, final int y)
	{
		try
		{
			if (isNonZero((isEnabled() ? 1 : 0)) && !isNonZero((animating ? 1 : 0)))
			{
				if (isLess(currentFrame, layers.size()))
				{
					final ItemVector cells = ((LayerPair)layers.elementAt(currentFrame)).top;
					for (int i = constants[1]; !isAtLeast(i, cells.size()); ++i)
					{
						final SpriteCell cell = (SpriteCell)cells.elementAt(i);
						final ClipRect clip = parts[cell.clipIndex];
						EffectImage effectImage;
						if (isNotNull(effectImage = EffectRes.getImage(effectId)) && isNotNull(effectImage.image))
						{
							final short offsetX = cell.offsetX;
							final int clipWidth = clip.width;
							final int clipHeight = clip.height;
							int clipX = clip.x;
							int clipY = clip.y;
							if (isGreater(clipX, effectImage.image.getWidth()))
							{
								clipX = constants[1];
							}
							if (isGreater(clipY, effectImage.image.getHeight()))
							{
								clipY = constants[1];
							}
							final int srcX = clipX;
							final int srcY = clipY;
							int srcWidth = clipWidth;
							int srcHeight = clipHeight;
							if (isGreater(srcX + srcWidth, effectImage.image.getWidth()))
							{
								srcWidth = effectImage.image.getWidth() - srcX;
							}
							if (isGreater(srcY + srcHeight, effectImage.image.getHeight()))
							{
								srcHeight = effectImage.image.getHeight() - srcY;
							}
							int transform;
							if (isEqual(cell.flip, constants[9]))
							{
								transform = constants[2];
							}
							else
							{
								transform = constants[1];
							}
							painter.drawRegion(effectImage.image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX, y + cell.offsetY, constants[1]);
						}
					}
				}
			}
			return;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Reports the failing effect id after the stack trace; drawing stops for this call
			// only.
			System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[1]]).append(effectId)));
			return;
		}
	}
	
	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}
	
	private static boolean isNegative(final int value)
	{
		return value < 0;
	}
	
	private static int compareDeadline(final long left, final long right)
	{
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}
	
	private static void initErrorMessages()
	{
		// Two slots, for index 0 (top) and index 1 (bottom).
		errorMessages = new String[constants[2]];
		DataSkillEff.errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
		DataSkillEff.errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
	}
	
	/**
	 * Same as paintTopEffect but draws the bottom cell list of the current layer.
	 */
	public final void paintBottomEffect(final Painter painter, final int x, final int y)
	{
		try
		{
			if (isNonZero((isEnabled() ? 1 : 0)) && !isNonZero((animating ? 1 : 0)))
			{
				if (isLess(currentFrame, layers.size()))
				{
					final ItemVector cells = ((LayerPair)layers.elementAt(currentFrame)).bottom;
					for (int i = constants[1]; !isAtLeast(i, cells.size()); ++i)
					{
						final SpriteCell cell = (SpriteCell)cells.elementAt(i);
						final ClipRect clip = parts[cell.clipIndex];
						EffectImage effectImage;
						if (isNotNull(effectImage = EffectRes.getImage(effectId)) && isNotNull(effectImage.image))
						{
							final short offsetX = cell.offsetX;
							final int clipWidth = clip.width;
							final int clipHeight = clip.height;
							int clipX = clip.x;
							int clipY = clip.y;
							if (isGreater(clipX, effectImage.image.getWidth()))
							{
								clipX = constants[1];
							}
							if (isGreater(clipY, effectImage.image.getHeight()))
							{
								clipY = constants[1];
							}
							final int srcX = clipX;
							final int srcY = clipY;
							int srcWidth = clipWidth;
							int srcHeight = clipHeight;
							if (isGreater(srcX + srcWidth, effectImage.image.getWidth()))
							{
								srcWidth = effectImage.image.getWidth() - srcX;
							}
							if (isGreater(srcY + srcHeight, effectImage.image.getHeight()))
							{
								srcHeight = effectImage.image.getHeight() - srcY;
							}
							int transform;
							if (isEqual(cell.flip, constants[9]))
							{
								transform = constants[2];
							}
							else
							{
								transform = constants[1];
							}
							painter.drawRegion(effectImage.image, srcX, srcY, srcWidth, srcHeight, transform, x + offsetX, y + cell.offsetY, constants[1]);
						}
					}
				}
			}
			return;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[9]]).append(effectId)));
			return;
		}
	}
	
	private static void initConstants()
	{
		// Evaluates to 4, 0, 2, -1, 3, 5, 6, 7, 8, 1 for indexes 0 to 9; the other code relies on
		// these values.
		constants = new int[10];
		constants[0] = (100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80);
		constants[1] = (0x24 ^ 0x2A) & ~(0xB6 ^ 0xB8);
		constants[2] = " ".length() + " ".length();
		constants[3] = -" ".length();
		constants[4] = " ".length() + (" ".length() + " ".length());
		constants[5] = (0x5A ^ 6 ^ (0xF5 ^ 0xAC));
		constants[6] = (0x8A ^ 0x8C);
		constants[7] = (0x51 ^ 0x56);
		constants[8] = (0x31 ^ 0x39);
		constants[9] = " ".length();
	}
	
	/**
	 * A pause can start only when delay is positive; otherwise animating is forced false, so
	 * update() never waits.
	 */
	private void setAnimating(final boolean animating)
	{
		if (isPositive(delay))
		{
			this.animating = animating;
			if (isNonZero((this.animating ? 1 : 0)))
			{
				// Example: delay 500 set at time t ends the pause once the clock passes t + 500.
				expireTime = System.currentTimeMillis() + delay;
			}
		}
		else
		{
			this.animating = (constants[1] != 0);
		}
	}
	
	private static boolean isAtLeast(final int left, final int right)
	{
		return left >= right;
	}
	
	// Layout: clip rects, layers of sprite cells, frame table, three byte tables, then their lengths.
	private void parseData(final byte[] array)
	{
		// A null array leaves all earlier parsed state untouched.
		if (isNotNull(array))
		{
			DataInputStream dataInputStream = null;
			try
			{
				// Old layers and parts are dropped first, so a new parse replaces the layers
				// instead of adding to them.
				this.layers.removeAllElements();
				this.parts = null;
				final byte partCount = (dataInputStream = new DataInputStream(new ByteArrayInputStream(array))).readByte();
				this.parts = new ClipRect[partCount];
				int i = constants[1];
				while (!isAtLeast(i, partCount))
				{
					// Each rectangle takes five unsigned bytes (0 to 255) in the ClipRect
					// constructor's argument order.
					this.parts[i] = new ClipRect(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
					++i;
				}
				final short layerCount = dataInputStream.readShort();
				int j = constants[1];
				while (!isAtLeast(j, layerCount))
				{
					// Each cell record is short, short, byte, then a flip byte and a layer byte;
					// layer 0 goes to the top list and any other value to the bottom list.
					final byte cellCount = dataInputStream.readByte();
					final ItemVector topCells = new ItemVector();
					final ItemVector bottomCells = new ItemVector();
					int l = constants[1];
					while (!isAtLeast(l, cellCount))
					{
						final SpriteCell cell;
						(cell = new SpriteCell(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).flip = dataInputStream.readByte();
						cell.layer = dataInputStream.readByte();
						if (isZero(cell.layer))
						{
							topCells.addElement(cell);
						}
						else
						{
							bottomCells.addElement(cell);
						}
						++l;
					}
					this.layers.addElement(new LayerPair(topCells, bottomCells));
					++j;
				}
				// Read unsigned, so the table holds 0 to 255 entries.
				final short frameCapacity = (short)dataInputStream.readUnsignedByte();
				frameTable = new byte[frameCapacity];
				// -1 entries separate the index lists stored after the frame header
				int segment = constants[1];
				// The segment counter starts at 0 and goes up after each -1; segments 2 to 8 feed
				// indexListA to indexListG. Example: entries a,-1,b,-1,c,d,-1,e put c and d in
				// indexListA and e in indexListB.
				for (int k = constants[1]; k < frameCapacity; ++k)
				{
					// The narrowing keeps only the low 8 bits: a stored short of 300 becomes 44.
					frameTable[k] = (byte)dataInputStream.readShort();
					if (isNonZero(cached ? 1 : 0))
					{
						if (isEqual(segment, constants[2]) && notEqual(frameTable[k], constants[3]))
						{
							indexListA.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[4]) && notEqual(frameTable[k], constants[3]))
						{
							indexListB.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[0]) && notEqual(frameTable[k], constants[3]))
						{
							indexListC.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[5]) && notEqual(frameTable[k], constants[3]))
						{
							indexListD.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[6]) && notEqual(frameTable[k], constants[3]))
						{
							indexListE.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[7]) && notEqual(frameTable[k], constants[3]))
						{
							indexListF.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(segment, constants[8]) && notEqual(frameTable[k], constants[3]))
						{
							indexListG.addElement(String.valueOf(frameTable[k]));
						}
						if (isEqual(frameTable[k], constants[3]))
						{
							++segment;
						}
					}
				}
				if (isNonZero((cached ? 1 : 0)))
				{
					// Header values come from frameTable positions 0, 2 and 3.
					bufferSize = frameTable[constants[1]];
					mode = frameTable[constants[2]];
					variant = frameTable[constants[4]];
					sequence = toByteArray(indexListA);
					segmentIndices = toByteArray(indexListB);
					offsets = toByteArray(indexListC);
					extras = toByteArray(indexListD);
					extraSegments = toByteArray(indexListE);
					bufA = toByteArray(indexListF);
					// An empty segment gives a zero-length array, which is replaced by a
					// zero-filled array of bufferSize bytes.
					if (!isNotNull(bufA) || isZero(bufA.length))
					{
						bufA = new byte[bufferSize];
					}
					bufB = toByteArray(indexListG);
					if (!isNotNull(bufB) || isZero(bufB.length))
					{
						bufB = new byte[bufferSize];
					}
					// Emptied so the next parse of a cached effect does not append to old values.
					indexListA.removeAllElements();
					indexListB.removeAllElements();
					indexListC.removeAllElements();
					indexListD.removeAllElements();
					indexListE.removeAllElements();
					indexListF.removeAllElements();
					indexListG.removeAllElements();
				}
				// One byte is read and discarded before the length-prefixed tables.
				dataInputStream.readByte();
				final byte firstLength = dataInputStream.readByte();
				// Three length-prefixed tables fill frameBuffers slots 0, 1 and 3; slot 2 is not
				// written here.
				frameBuffers[constants[1]] = new byte[firstLength];
				int index = constants[1];
				while (!isAtLeast(index, firstLength))
				{
					frameBuffers[constants[1]][index] = dataInputStream.readByte();
					++index;
				}
				final byte secondLength = dataInputStream.readByte();
				frameBuffers[constants[9]] = new byte[secondLength];
				int index2 = constants[1];
				while (!isAtLeast(index2, secondLength))
				{
					frameBuffers[constants[9]][index2] = dataInputStream.readByte();
					++index2;
				}
				final byte thirdLength = dataInputStream.readByte();
				frameBuffers[constants[4]] = new byte[thirdLength];
				int index3 = constants[1];
				while (!isAtLeast(index3, thirdLength))
				{
					frameBuffers[constants[4]][index3] = dataInputStream.readByte();
					++index3;
				}
				// Set before the length bytes are read, so a stream that ends in those reads still
				// leaves the effect ready.
				ready = (constants[9] != 0);
				try
				{
					// Each value is the table length minus 7; when the three reads below succeed
					// they replace these values, and the inner catch only keeps a missing slot
					// from ending the parse.
					lengths[constants[1]] = (byte)(frameBuffers[constants[1]].length - constants[7]);
					lengths[constants[9]] = (byte)(frameBuffers[constants[9]].length - constants[7]);
					lengths[constants[2]] = (byte)(frameBuffers[constants[4]].length - constants[7]);
					lengths[constants[4]] = (byte)(frameBuffers[constants[4]].length - constants[7]);
				}
				catch (Exception ex)
				{
				}
				lengths[constants[1]] = dataInputStream.readByte();
				lengths[constants[9]] = dataInputStream.readByte();
				lengths[constants[2]] = dataInputStream.readByte();
				// Slot 3 has no byte of its own in the stream and copies slot 2.
				lengths[constants[4]] = lengths[constants[2]];
			}
			catch (Exception ex2)
			{
			}
			finally
			{
				try
				{
					// Closing is wrapped in its own try so a failure there is ignored like a parse
					// failure.
					dataInputStream.close();
				}
				catch (Exception ex3) {}
			}
		}
	}
	
	private static int compareElapsed(final long left, final long right)
	{
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}
	
	/**
	 * A duration of -1 gives timeMode 3, 0 gives timeMode 1, and any other value becomes the
	 * deadline now + duration with timeMode 2 (2000 at time t gives t + 2000). loadCached runs
	 * first, so parsing may wait until the data is cached.
	 */
	public DataSkillEff(final short effectId, final long duration, final int delay, final boolean loop)
	{
		layers = new ItemVector();
		new ItemVector();
		// All three constructors share this field setup; constants[0] sizes the buffer slots at 4.
		frameBuffers = new byte[constants[0]][];
		new ItemVector();
		this.effectId = (short)constants[1];
		timeMode = (byte)constants[1];
		lengths = new byte[constants[0]];
		this.loop = (constants[1] != 0);
		indexListA = new ItemVector();
		indexListB = new ItemVector();
		indexListC = new ItemVector();
		indexListD = new ItemVector();
		indexListE = new ItemVector();
		indexListF = new ItemVector();
		indexListG = new ItemVector();
		new ItemVector();
		this.effectId = effectId;
		this.duration = duration;
		this.delay = delay;
		this.loop = loop;
		loadCached(null);
		if (isZero(compareElapsed(duration, -1L)))
		{
			timeMode = (byte)constants[4];
		}
		else if (isZero(compareElapsed(duration, 0L)))
		{
			timeMode = (byte)constants[9];
		}
		else
		{
			this.duration += System.currentTimeMillis();
			timeMode = (byte)constants[2];
		}
	}
	
	private static boolean notEqual(final int left, final int right)
	{
		return left != right;
	}
	
	private static boolean isPositive(final int value)
	{
		return value > 0;
	}
	
	/**
	 * Selects timeMode. As in the constructor, a value other than -1 or 0 becomes an absolute
	 * deadline of now + value. For -1 or 0, duration keeps its earlier value.
	 */
	public final void setDuration(final long value)
	{
		// -(1 - 0) is -1, the same value the constructor tests for timeMode 3.
		if (isZero(compareDeadline(value, -(constants[9] - constants[1]))))
		{
			timeMode = (byte)constants[4];
		}
		else if (isZero(compareDeadline(value, constants[1])))
		{
			timeMode = (byte)constants[9];
		}
		else
		{
			duration = System.currentTimeMillis() + value;
			timeMode = (byte)constants[2];
		}
	}
	
	/**
	 * timeMode stays 0, so the effect runs one pass and then sets finished; cached is assigned
	 * before loadCached because parseData reads it.
	 */
	public DataSkillEff(final short effectId, final boolean cached)
	{
		layers = new ItemVector();
		new ItemVector();
		frameBuffers = new byte[constants[0]][];
		new ItemVector();
		this.effectId = (short)constants[1];
		timeMode = (byte)constants[1];
		lengths = new byte[constants[0]];
		loop = (constants[1] != 0);
		indexListA = new ItemVector();
		indexListB = new ItemVector();
		indexListC = new ItemVector();
		indexListD = new ItemVector();
		indexListE = new ItemVector();
		indexListF = new ItemVector();
		indexListG = new ItemVector();
		new ItemVector();
		this.effectId = effectId;
		this.cached = cached;
		loadCached(null);
		
	}
	
	/**
	 * While not ready, each call polls the cache through loadCached and returns false even if that
	 * call just parsed the data; the next call returns true.
	 */
	private boolean isEnabled()
	{
		if (isNonZero((ready ? 1 : 0)))
		{
			return constants[9] != 0;
		}
		loadCached(null);
		return constants[1] != 0;
	}
	
	/**
	 * Loads nothing; the first isEnabled call looks up the effectId held at that moment, 0 unless
	 * the public field was set.
	 */
	public DataSkillEff()
	{
		layers = new ItemVector();
		new ItemVector();
		frameBuffers = new byte[constants[0]][];
		new ItemVector();
		effectId = (short)constants[1];
		timeMode = (byte)constants[1];
		lengths = new byte[constants[0]];
		loop = (constants[1] != 0);
		indexListA = new ItemVector();
		indexListB = new ItemVector();
		indexListC = new ItemVector();
		indexListD = new ItemVector();
		indexListE = new ItemVector();
		indexListF = new ItemVector();
		indexListG = new ItemVector();
		new ItemVector();
	}

	// timeMode 0 and 1 finish after one pass, 2 runs until duration expires, 3 loops with a delay pause
	public final void update()
	{
		// With no parsed layers, frames never advance.
		if (isPositive(layers.size()))
		{
			try
			{
				if (isZero((animating ? 1 : 0)))
				{
					// The expressions below evaluate to 0, 1, 2 and 3; any other mode returns
					// without changes.
					final byte timeMode = this.timeMode;
					if (notEqual(timeMode, (7 ^ 0x66) & ~(0xD3 ^ 0xB2)))
					{
						if (notEqual(timeMode, " ".length()))
						{
							if (notEqual(timeMode, " ".length() + " ".length()))
							{
								if (notEqual(timeMode, " ".length() + (" ".length() + " ".length())))
								{
									return;
								}
								// Mode 3: with a four-entry table, frameIndex going from 3 to 4
								// wraps to 0 and starts the delay pause.
								frameIndex += constants[9];
								if (isAtLeast(frameIndex, frameTable.length))
								{
									frameIndex = (byte)constants[1];
									setAnimating(constants[9] != 0);
								}
								currentFrame = frameTable[frameIndex];
								return;
							}
							frameIndex += constants[9];
							// Mode 2 sets finished once the deadline has passed but keeps cycling
							// through the frames.
							if (isNegative(compareTimes(duration - System.currentTimeMillis(), 0L)))
							{
								finished = (constants[9] != 0);
							}
							if (isAtLeast(frameIndex, frameTable.length))
							{
								frameIndex = (byte)constants[1];
							}
							currentFrame = frameTable[frameIndex];
							return;
						}
						// Mode 1 sets finished when the index wraps to 0.
						frameIndex += constants[9];
						if (isAtLeast(frameIndex, frameTable.length))
						{
							frameIndex = (byte)constants[1];
							finished = (constants[9] != 0);
						}
						currentFrame = frameTable[frameIndex];
						return;
					}
					frameIndex += constants[9];
					if (isAtLeast(frameIndex, frameTable.length))
					{
						finished = (constants[9] != 0);
						frameIndex = (byte)constants[1];
					}
					currentFrame = frameTable[frameIndex];
					return;
				}
				// During the pause, nothing moves until the clock passes expireTime, then the
				// pause ends.
				if (!isNegative(compareTimes(expireTime - System.currentTimeMillis(), 0L)))
				{
					return;
				}
				setAnimating(constants[1] != 0);
				return;
			}
			catch (Exception ex)
			{
				return;
			}
		}
	}
	
	public static void cinitclone()
	{
		// constants is built first because initErrorMessages indexes it.
		initConstants();
		initErrorMessages();
		new StaticInit();
	}
	
	private static boolean isEqual(final int left, final int right)
	{
		return left == right;
	}
	
	/**
	 * Every call in this class passes null, so data comes only from the cache entry keyed by the
	 * decimal effectId string.
	 */
	private void loadCached(byte[] data)
	{
		try
		{
			EffectData entry;
			if (isNotNull(entry = (EffectData)EffectRes.dataCache.get(String.valueOf(new StringBuilder().append(effectId)))) && isNotNull(entry.data))
			{
				data = entry.data;
			}
			// On a miss, an empty EffectData placeholder is stored before the request, so later
			// calls find the entry and do not request it again; parsing waits until entry.data is
			// non-empty.
			if (isNull(entry))
			{
				EffectRes.dataCache.put(String.valueOf(new StringBuilder().append(effectId)), entry = new EffectData());
				ResLoader.getInstance().requestEffectData(effectId);
				System.currentTimeMillis();
			}
			if (isNotNull(data))
			{
				if (isPositive(data.length))
				{
					parseData(data);
				}
			}
		}
		catch (Exception ex)
		{
		}
	}
	
	private static boolean isLess(final int left, final int right)
	{
		return left < right;
	}
	
	public static void clears()
	{
		// After this call, constructors and instance methods fail on the null constants until
		// cinitclone runs again.
		DataSkillEff.errorMessages = null;
		DataSkillEff.constants = null;
	}

}
