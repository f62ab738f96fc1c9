/*
 * Holds one animated effect decoded from a binary blob kept in ResourceStore's data cache, and
 * steps and draws its frames. The constructors and isReady call initFromData, which looks the
 * effect id up in the cache, requests the data the first time and passes any bytes to loadData.
 * loadData fills regions, effects (per-frame part lists split by mode), frameSequence and, for
 * preloaded instances, several grouped byte arrays. updateFrame moves currentFrame through
 * frameSequence according to stateCode, and the paint methods draw a frame's parts as clipped
 * image regions. Every method reads the static constants table, so cinitclone must have run and
 * clears must not have been called since.
 */
package q;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class frameIndex2
{
  /**
   * Filled by initConstants: index 1 holds 0, index 9 holds 1, index 2 holds 2, index 4 holds 3,
   * index 3 holds -1, index 0 holds 4 (slot count of frameBuffers and frameBounds), and indexes 5
   * to 8 hold their own index.
   */
  private static int[] constants;
  /**
   * Two messages: index 0 is printed by paintBottom after a failure, index 1 by
   * paintBottomFlipped.
   */
  private static String[] errorMessages;
  /**
   * When a positive value is given to the first constructor, it is turned into an absolute
   * wall-clock deadline (now plus the value), which updateFrame checks in state 2.
   */
  public long durationMillis;
  public short effectId;
  public byte[] paletteData;
  /**
   * Pause length used by setVisible; zero or negative means updateFrame never pauses between
   * loops.
   */
  public int delayMillis;
  /**
   * Four slots: loadData reads slots 0 to 2 from the data, and slot 3 copies slot 2.
   */
  private byte[] frameBounds;
  /**
   * Position in frameSequence, advanced by one on each updateFrame call.
   */
  private byte frameIndex;
  /**
   * When true, loadData also splits frameSequence into the grouped arrays below.
   */
  private boolean preloaded;
  public byte[] alphaData;
  public byte[] indexData;
  public byte[] sizes;
  public byte[] offsets;
  public byte[] extraData;
  /**
   * Each entry is an index into effects; updateFrame copies the entry at frameIndex into
   * currentFrame.
   */
  public byte[] frameSequence;
  public byte[] colorData;
  /**
   * Index into effects of the frame drawn by paintBottom and paintBottomFlipped.
   */
  private byte currentFrame;
  /**
   * Set only by loadData after the three frameBuffers blocks are read; isReady reports it.
   */
  public boolean started;
  /**
   * Four slots; loadData fills slots 0, 1 and 3 from length-prefixed blocks, and slot 2 is left
   * null.
   */
  private byte[][] frameBuffers;
  /**
   * While true, updateFrame only waits for deadline and the paintBottom methods draw nothing.
   */
  private boolean visible;
  /**
   * Playback mode read by updateFrame: 0 and 1 loop and set finished on each wrap, 2 loops until
   * durationMillis passes, 3 loops with a pause after each pass; any other value freezes the
   * frame.
   */
  private byte stateCode;
  public boolean loop;
  public byte mode;
  public byte layerCount;
  public byte flags;
  public boolean finished;
  /**
   * One EffectFrame per frame decoded by loadData, each holding primary and secondary part lists.
   */
  public ElementList effects = new ElementList();
  /**
   * Indexed by EffectPart.extent; sized by the first byte of the data.
   */
  private ImageRegion[] regions;
  public long endTime;
  /**
   * Absolute time at which the pause started by setVisible(true) ends.
   */
  private long deadline;
  /**
   * Scratch lists that loadData fills while splitting frameSequence and empties afterwards;
   * entries are decimal strings.
   */
  private ElementList tagList;
  private ElementList offsetList;
  private ElementList indexList;
  private ElementList idList;
  private ElementList sizeList;
  private ElementList frameList;
  private ElementList rawTags;

  static
  {
    Static.regClass(112);
    cinitclone();
  }

  /**
   * Maps durationMillis to a state: -1 gives state 3 (repeat with pauses), 0 gives state 1, and
   * any other value gives state 2 with an absolute deadline.
   */
  public frameIndex2(short effectId, long durationMillis, int delayMillis, boolean loop)
  {
    new ElementList();
    this.frameBuffers = new byte[constants[0]][];
    new ElementList();
    // Defaults from the table: effect id 0, state 0, loop false; the arguments overwrite most of
    // them below.
    this.effectId = (short)constants[1];
    this.stateCode = (byte)constants[1];
    this.frameBounds = new byte[constants[0]];
    this.loop = (constants[1] != 0);
    this.tagList = new ElementList();
    this.offsetList = new ElementList();
    this.indexList = new ElementList();
    this.idList = new ElementList();
    this.sizeList = new ElementList();
    this.frameList = new ElementList();
    this.rawTags = new ElementList();
    new ElementList();
    this.effectId = effectId;
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.loop = loop;
    // Loads at once if the data is already cached; otherwise a request goes out and started stays
    // false.
    initFromData(null);
    if (isZero(compareTicks(durationMillis, -1)))
    {
      this.stateCode = (byte)constants[4];
    }
    else
    {
      if (isZero(compareTicks(durationMillis, 0)))
      {
        this.stateCode = (byte)constants[9];
        return;
      }
      // For example 5000 passed at wall time T becomes T + 5000, which updateFrame compares with
      // the clock.
      this.durationMillis += System.currentTimeMillis();
      this.stateCode = (byte)constants[2];
    }
  }

  /**
   * State stays 0, so updateFrame loops the sequence and sets finished on every wrap.
   */
  public frameIndex2(short effectId, boolean preloaded)
  {
    new ElementList();
    this.frameBuffers = new byte[constants[0]][];
    new ElementList();
    this.effectId = (short)constants[1];
    this.stateCode = (byte)constants[1];
    this.frameBounds = new byte[constants[0]];
    this.loop = (constants[1] != 0);
    this.tagList = new ElementList();
    this.offsetList = new ElementList();
    this.indexList = new ElementList();
    this.idList = new ElementList();
    this.sizeList = new ElementList();
    this.frameList = new ElementList();
    this.rawTags = new ElementList();
    new ElementList();
    this.effectId = effectId;
    this.preloaded = preloaded;
    initFromData(null);
  }

  /**
   * Loads nothing; effectId stays 0 until assigned, and the first isReady call loads data for
   * whatever id it holds then.
   */
  public frameIndex2()
  {
    new ElementList();
    this.frameBuffers = new byte[constants[0]][];
    new ElementList();
    this.effectId = (short)constants[1];
    this.stateCode = (byte)constants[1];
    this.frameBounds = new byte[constants[0]];
    this.loop = (constants[1] != 0);
    this.tagList = new ElementList();
    this.offsetList = new ElementList();
    this.indexList = new ElementList();
    this.idList = new ElementList();
    this.sizeList = new ElementList();
    this.frameList = new ElementList();
    this.rawTags = new ElementList();
    new ElementList();
  }

  /**
   * Returns true once data has been decoded. Otherwise it retries initFromData and reports false
   * for this call even if that load succeeds, so drawing begins on the next call.
   */
  private boolean isReady()
  {
    if (isNonZero(this.started ? 1 : 0))
      return constants[9] != 0;
    initFromData(null);
    return constants[1] != 0;
  }

  /**
   * Draws the primary parts of the frame chosen by the caller, mirroring them for facings 2 and 6.
   * Returns quietly if data is not ready or frame is not below the number of decoded frames.
   */
  public final void paintLayers(GameGraphics graphics, int x, int y, int frame, int facing)
  {
    if (!isNonZero(isReady() ? 1 : 0))
      return;
    if (!isLess(frame, this.effects.size()))
      return;
    EffectFrame effectFrame = (EffectFrame)this.effects.elementAt(frame);
    try
    {
      ElementList parts = effectFrame.primaryParts;
      for (int i = constants[1]; isLess(i, parts.size()); i++)
      {
        EffectPart part = (EffectPart)parts.elementAt(i);
        // A part whose extent is outside regions throws, which the catch below reports.
        ImageRegion region = this.regions[part.extent];
        ImageEntry entry;
        // The image is looked up again for each part; a missing image skips the part instead of
        // failing.
        if ((isNotNull(entry = ResourceStore.getImageEntry(this.effectId))) && (isNotNull(entry.image)))
        {
          int offsetX = part.posX;
          int width = region.width;
          int height = region.height;
          int srcX = region.srcX;
          int srcY = region.srcY;
          int imageWidth = entry.image.getWidth();
          int imageHeight = entry.image.getHeight();
          // keep the source region inside the image
          if (isGreater(srcX, imageWidth))
            srcX = constants[1];
          if (isGreater(srcY, imageHeight))
            srcY = constants[1];
          if (isGreater(srcX + width, imageWidth))
            width = imageWidth - srcX;
          if (isGreater(srcY + height, imageHeight))
            height = imageHeight - srcY;
          int transform;
          // Part flag 1 selects transform 2; every other flag value selects 0.
          if (isEqual(part.flags, constants[9]))
            transform = constants[2];
          else
            transform = constants[1];
          // facings 2 and 6 toggle the transform and mirror the offset
          if ((!isDifferent(facing, constants[2])) || (isEqual(facing, constants[6])))
          {
            if (isEqual(transform, constants[2]))
              transform = constants[1];
            else
              transform = constants[2];
            // A part at posX 10 with width 20 moves to -30, covering -30 to -10 around x instead
            // of 10 to 30.
            offsetX = -(offsetX + width);
          }
          // The last argument is the anchor, constants[1], which is 0.
          graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
        }
      }
      return;
    }
    catch (Exception e)
    {
      // The rest of the frame's parts are skipped after a failure.
      e.printStackTrace();
    }
  }

  /**
   * Same as paintLayers but draws the secondary parts, those read with a non-zero mode.
   */
  public final void paintLayersFlipped(GameGraphics graphics, int x, int y, int frame, int facing)
  {
    if (!isNonZero(isReady() ? 1 : 0))
      return;
    if (!isLess(frame, this.effects.size()))
      return;
    EffectFrame effectFrame = (EffectFrame)this.effects.elementAt(frame);
    try
    {
      // Secondary parts are the ones whose mode byte was non-zero in the data.
      ElementList parts = effectFrame.secondaryParts;
      for (int i = constants[1]; isLess(i, parts.size()); i++)
      {
        EffectPart part = (EffectPart)parts.elementAt(i);
        ImageRegion region = this.regions[part.extent];
        ImageEntry entry;
        if ((isNotNull(entry = ResourceStore.getImageEntry(this.effectId))) && (isNotNull(entry.image)))
        {
          int offsetX = part.posX;
          int width = region.width;
          int height = region.height;
          int srcX = region.srcX;
          int srcY = region.srcY;
          int imageWidth = entry.image.getWidth();
          int imageHeight = entry.image.getHeight();
          // keep the source region inside the image
          if (isGreater(srcX, imageWidth))
            srcX = constants[1];
          if (isGreater(srcY, imageHeight))
            srcY = constants[1];
          if (isGreater(srcX + width, imageWidth))
            width = imageWidth - srcX;
          if (isGreater(srcY + height, imageHeight))
            height = imageHeight - srcY;
          int transform;
          if (isEqual(part.flags, constants[9]))
            transform = constants[2];
          else
            transform = constants[1];
          // facings 2 and 6 toggle the transform and mirror the offset
          if ((!isDifferent(facing, constants[2])) || (isEqual(facing, constants[6])))
          {
            if (isEqual(transform, constants[2]))
              transform = constants[1];
            else
              transform = constants[2];
            offsetX = -(offsetX + width);
          }
          graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
        }
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Draws the primary parts of currentFrame at x, y without facing mirroring; updateFrame decides
   * which frame that is.
   */
  public final void paintBottom(GameGraphics graphics, int x, int y)
  {
    try
    {
      if (!isNonZero(isReady() ? 1 : 0))
        return;
      // Nothing is drawn during the pause between loops set up by setVisible.
      if (isNonZero(this.visible ? 1 : 0))
        return;
      // currentFrame may exceed the decoded frames when the sequence names a missing frame; such a
      // frame is skipped.
      if (isLess(this.currentFrame, this.effects.size()))
      {
        ElementList parts = ((EffectFrame)this.effects.elementAt(this.currentFrame)).primaryParts;
        for (int i = constants[1]; isLess(i, parts.size()); i++)
        {
          EffectPart part = (EffectPart)parts.elementAt(i);
          ImageRegion region = this.regions[part.extent];
          ImageEntry entry;
          if ((isNotNull(entry = ResourceStore.getImageEntry(this.effectId))) && (isNotNull(entry.image)))
          {
            // Offsets are added as given, with no mirroring for facing.
            short offsetX = part.posX;
            int width = region.width;
            int height = region.height;
            int srcX = region.srcX;
            int srcY = region.srcY;
            if (isGreater(srcX, entry.image.getWidth()))
              srcX = constants[1];
            if (isGreater(srcY, entry.image.getHeight()))
              srcY = constants[1];
            if (isGreater(srcX + width, entry.image.getWidth()))
              width = entry.image.getWidth() - srcX;
            if (isGreater(srcY + height, entry.image.getHeight()))
              height = entry.image.getHeight() - srcY;
            Image image = entry.image;
            int fromX = srcX;
            int fromY = srcY;
            int drawWidth = width;
            int drawHeight = height;
            int transform;
            if (isEqual(part.flags, constants[9]))
              transform = constants[2];
            else
              transform = constants[1];
            graphics.drawRegion(image, fromX, fromY, drawWidth, drawHeight, transform, x + offsetX, y + part.posY, constants[1]);
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Prints errorMessages[0] followed by the effect id.
      System.err.println(new StringBuilder(errorMessages[constants[1]]).append(this.effectId));
    }
  }

  /**
   * Same as paintBottom but draws the secondary parts of currentFrame.
   */
  public final void paintBottomFlipped(GameGraphics graphics, int x, int y)
  {
    try
    {
      if (!isNonZero(isReady() ? 1 : 0))
        return;
      if (isNonZero(this.visible ? 1 : 0))
        return;
      if (isLess(this.currentFrame, this.effects.size()))
      {
        ElementList parts = ((EffectFrame)this.effects.elementAt(this.currentFrame)).secondaryParts;
        for (int i = constants[1]; isLess(i, parts.size()); i++)
        {
          EffectPart part = (EffectPart)parts.elementAt(i);
          ImageRegion region = this.regions[part.extent];
          ImageEntry entry;
          if ((isNotNull(entry = ResourceStore.getImageEntry(this.effectId))) && (isNotNull(entry.image)))
          {
            short offsetX = part.posX;
            int width = region.width;
            int height = region.height;
            int srcX = region.srcX;
            int srcY = region.srcY;
            if (isGreater(srcX, entry.image.getWidth()))
              srcX = constants[1];
            if (isGreater(srcY, entry.image.getHeight()))
              srcY = constants[1];
            if (isGreater(srcX + width, entry.image.getWidth()))
              width = entry.image.getWidth() - srcX;
            if (isGreater(srcY + height, entry.image.getHeight()))
              height = entry.image.getHeight() - srcY;
            Image image = entry.image;
            int fromX = srcX;
            int fromY = srcY;
            int drawWidth = width;
            int drawHeight = height;
            int transform;
            if (isEqual(part.flags, constants[9]))
              transform = constants[2];
            else
              transform = constants[1];
            graphics.drawRegion(image, fromX, fromY, drawWidth, drawHeight, transform, x + offsetX, y + part.posY, constants[1]);
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Prints errorMessages[1] followed by the effect id.
      System.err.println(new StringBuilder(errorMessages[constants[9]]).append(this.effectId));
    }
  }

  /**
   * Advances one step per call. While paused it only checks the deadline; otherwise it moves
   * frameIndex forward, wraps it to 0 once it exceeds the sequence length and copies the sequence
   * entry into currentFrame, with stateCode deciding what a wrap means.
   */
  public final void updateFrame()
  {
    // With no decoded frames there is nothing to step.
    if (isPositive(this.effects.size()))
      try
      {
        if (isNonZero(this.visible ? 1 : 0))
        {
          // Still waiting while deadline minus now is zero or more; the pause ends on the first
          // call after the deadline.
          if (!isNegative(compareValues(this.deadline - System.currentTimeMillis(), 0)))
            return;
          setVisible(constants[1] != 0);
          return;
        }
        // The mask evaluates to 0: 7 ^ 0x66 is 0x61, 0xD3 ^ 0xB2 is also 0x61, and 0x61 & ~0x61 is
        // 0. The following checks compare against 1, 2 and 3 through string lengths.
        if (isDifferent(this.stateCode, (7 ^ 0x66) & ~(0xD3 ^ 0xB2)))
        {
          if (isDifferent(this.stateCode, " ".length()))
          {
            if (isDifferent(this.stateCode, "  ".length()))
            {
              if (isDifferent(this.stateCode, "   ".length()))
                return;
              // State 3: a wrap starts a pause instead of finishing, so the effect repeats with
              // delayMillis gaps.
              this.frameIndex += constants[9];
              if (isGreater(this.frameIndex, this.frameSequence.length))
              {
                this.frameIndex = (byte)constants[1];
                setVisible(constants[9] != 0);
              }
              this.currentFrame = this.frameSequence[this.frameIndex];
              return;
            }
            // State 2: finished is set once the absolute durationMillis has passed, whatever the
            // position; wrapping just restarts the sequence.
            this.frameIndex += constants[9];
            if (isNegative(compareValues(this.durationMillis - System.currentTimeMillis(), 0)))
              this.finished = (constants[9] != 0);
            if (isGreater(this.frameIndex, this.frameSequence.length))
              this.frameIndex = (byte)constants[1];
            this.currentFrame = this.frameSequence[this.frameIndex];
            return;
          }
          // State 1: finished is set each time the sequence wraps.
          this.frameIndex += constants[9];
          if (isGreater(this.frameIndex, this.frameSequence.length))
          {
            this.frameIndex = (byte)constants[1];
            this.finished = (constants[9] != 0);
          }
          this.currentFrame = this.frameSequence[this.frameIndex];
          return;
        }
        // State 0 behaves like state 1.
        this.frameIndex += constants[9];
        if (isGreater(this.frameIndex, this.frameSequence.length))
        {
          this.finished = (constants[9] != 0);
          this.frameIndex = (byte)constants[1];
        }
        this.currentFrame = this.frameSequence[this.frameIndex];
        return;
      }
      catch (Exception e)
      {
        // Any exception, including an index outside frameSequence, ends the tick without changing
        // currentFrame.
        return;
      }
    return;
  }

  /**
   * Sets the pause flag only when delayMillis is positive, and starting a pause stores deadline =
   * now + delayMillis; for example 500 ms at time T gives T + 500. With no delay the flag is
   * always cleared.
   */
  private void setVisible(boolean visible)
  {
    if (isPositive(this.delayMillis))
    {
      this.visible = visible;
      if (isNonZero(this.visible ? 1 : 0))
        this.deadline = (System.currentTimeMillis() + this.delayMillis);
    }
    else
    {
      this.visible = (constants[1] != 0);
    }
  }

  /**
   * Fetches this effect's bytes from ResourceStore.dataCache and decodes them if any are present.
   * Every exception is swallowed, so callers learn of success only through started.
   */
  private void initFromData(byte[] data)
  {
    try
    {
      // The cache key is the effect id as a decimal string, for example 42 becomes "42".
      CachedData cached = (CachedData)ResourceStore.dataCache.get(String.valueOf(new StringBuilder().append(this.effectId)));
      if ((isNotNull(cached)) && (isNotNull(cached.data)))
        data = cached.data;
      // nothing cached yet: register an empty entry and request the data
      if (isNull(cached))
      {
        cached = new CachedData();
        ResourceStore.dataCache.put(String.valueOf(new StringBuilder().append(this.effectId)), cached);
        // The empty entry stays in the cache, so later calls find it and do not request again;
        // they wait until its data field is filled.
        RequestManager.getInstance().requestEffectData(this.effectId);
        System.currentTimeMillis();
      }
      // An empty array counts as not loaded.
      if ((isNotNull(data)) && (isPositive(data.length)))
        loadData(data);
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Decodes the effect blob in this order: region count and five unsigned bytes per region; frame
   * count; each frame's parts; the frame sequence; one skipped byte; three length-prefixed byte
   * blocks; then three frameBounds bytes. A stream that fails partway keeps whatever was decoded
   * before the failure.
   */
  private void loadData(byte[] byteArray)
  {
    if (!isNotNull(byteArray))
      return;
    DataInputStream inputStream = null;
    try
    {
      // Previous frames and regions are dropped so a reload does not append to them.
      this.effects.removeAllElements();
      this.regions = null;
      // The region count is a signed byte, so at most 127 regions.
      byte regionCount = (inputStream = new DataInputStream(new ByteArrayInputStream(byteArray))).readByte();
      this.regions = new ImageRegion[regionCount];
      for (int i = constants[1]; !isAtLeast(i, regionCount); i++)
        this.regions[i] = new ImageRegion(inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte(), inputStream.readUnsignedByte());
      // The number of EffectFrames is a signed short.
      short effectCount = inputStream.readShort();
      for (int j = constants[1]; !isAtLeast(j, effectCount); j++)
      {
        byte partCount = inputStream.readByte();
        ElementList primaryParts = new ElementList();
        ElementList secondaryParts = new ElementList();
        for (int k = constants[1]; !isAtLeast(k, partCount); k++)
        {
          // Each part is two shorts and a byte passed to EffectPart, then a flags byte and a mode
          // byte.
          EffectPart part = new EffectPart(inputStream.readShort(), inputStream.readShort(), inputStream.readByte());
          part.flags = inputStream.readByte();
          part.mode = inputStream.readByte();
          // Mode 0 puts the part in the primary list, used by paintLayers and paintBottom; any
          // other mode puts it in the secondary list.
          if (isZero(part.mode))
            primaryParts.addElement(part);
          else
            secondaryParts.addElement(part);
        }
        this.effects.addElement(new EffectFrame(primaryParts, secondaryParts));
      }
      // The sequence length is an unsigned byte (0 to 255), but each entry is a short truncated to
      // a byte.
      short frameCount = (short)inputStream.readUnsignedByte();
      this.frameSequence = new byte[frameCount];
      // entries of -1 separate the groups collected into the lists below
      int group = constants[1];
      for (int frame = constants[1]; !isAtLeast(frame, frameCount); frame++)
      {
        this.frameSequence[frame] = (byte)inputStream.readShort();
        if (isNonZero(this.preloaded ? 1 : 0))
        {
          // Group numbers map to lists: 2 to tagList, 3 to offsetList, 4 to indexList, 5 to
          // idList, 6 to sizeList, 7 to frameList and 8 to rawTags; groups 0 and 1 are not
          // collected.
          if ((isEqual(group, constants[2])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.tagList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[4])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.offsetList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[0])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.indexList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[5])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.idList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[6])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.sizeList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[7])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.frameList.addElement(String.valueOf(this.frameSequence[frame]));
          if ((isEqual(group, constants[8])) && (isDifferent(this.frameSequence[frame], constants[3])))
            this.rawTags.addElement(String.valueOf(this.frameSequence[frame]));
          // The counter moves after the checks, so a -1 entry is never added to any list. For
          // example [1, -1, 2, -1, 3, 4, -1] leaves 3 and 4 in tagList.
          if (isEqual(this.frameSequence[frame], constants[3]))
            group++;
        }
      }
      if (isNonZero(this.preloaded ? 1 : 0))
      {
        // Positions 0, 2 and 3 of the sequence double as layer count, mode and flags.
        this.layerCount = this.frameSequence[constants[1]];
        this.mode = this.frameSequence[constants[2]];
        this.flags = this.frameSequence[constants[4]];
        this.paletteData = toByteArray(this.tagList);
        this.offsets = toByteArray(this.offsetList);
        this.indexData = toByteArray(this.indexList);
        this.alphaData = toByteArray(this.idList);
        this.sizes = toByteArray(this.sizeList);
        this.extraData = toByteArray(this.frameList);
        // toByteArray never returns null, so this default applies when the group was empty; the
        // array is then zero-filled with layerCount entries.
        if ((!isNotNull(this.extraData)) || (isZero(this.extraData.length)))
          this.extraData = new byte[this.layerCount];
        this.colorData = toByteArray(this.rawTags);
        if ((!isNotNull(this.colorData)) || (isZero(this.colorData.length)))
          this.colorData = new byte[this.layerCount];
        // Emptied so that a later reload starts the groups from scratch.
        this.tagList.removeAllElements();
        this.offsetList.removeAllElements();
        this.indexList.removeAllElements();
        this.idList.removeAllElements();
        this.sizeList.removeAllElements();
        this.frameList.removeAllElements();
        this.rawTags.removeAllElements();
      }
      // This byte is read and ignored to keep the stream aligned.
      inputStream.readByte();
      // Each block is a signed-byte length followed by that many bytes.
      byte firstCount = inputStream.readByte();
      this.frameBuffers[constants[1]] = new byte[firstCount];
      for (int i = constants[1]; !isAtLeast(i, firstCount); i++)
        this.frameBuffers[constants[1]][i] = inputStream.readByte();
      byte secondCount = inputStream.readByte();
      this.frameBuffers[constants[9]] = new byte[secondCount];
      for (int i = constants[1]; !isAtLeast(i, secondCount); i++)
        this.frameBuffers[constants[9]][i] = inputStream.readByte();
      byte thirdCount = inputStream.readByte();
      this.frameBuffers[constants[4]] = new byte[thirdCount];
      for (int i = constants[1]; !isAtLeast(i, thirdCount); i++)
        this.frameBuffers[constants[4]][i] = inputStream.readByte();
      // Set only after all three blocks are read, so data that ends sooner leaves started false
      // and isReady keeps retrying.
      this.started = (constants[9] != 0);
      try
      {
        // Each slot becomes the length of its block minus 7; a missing block throws and is ignored
        // here.
        this.frameBounds[constants[1]] = (byte)(this.frameBuffers[constants[1]].length - constants[7]);
        this.frameBounds[constants[9]] = (byte)(this.frameBuffers[constants[9]].length - constants[7]);
        this.frameBounds[constants[2]] = (byte)(this.frameBuffers[constants[4]].length - constants[7]);
        this.frameBounds[constants[4]] = (byte)(this.frameBuffers[constants[4]].length - constants[7]);
      }
      catch (Exception e)
      {
      }
      // These reads overwrite the values just computed, so the computed ones remain only if the
      // stream ends here.
      this.frameBounds[constants[1]] = inputStream.readByte();
      this.frameBounds[constants[9]] = inputStream.readByte();
      this.frameBounds[constants[2]] = inputStream.readByte();
      // Slot 3 reuses the third value read.
      this.frameBounds[constants[4]] = this.frameBounds[constants[2]];
    }
    catch (Exception e)
    {
    }
    finally
    {
      try
      {
        // Closes the stream; failures on close are ignored.
        inputStream.close();
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * initConstants must run before initErrorStrings, because the message array is sized by
   * constants[2].
   */
  public static void cinitclone()
  {
    initConstants();
    initErrorStrings();
    new ClassRegistration();
  }

  /**
   * Three-way comparison returning -1, 0 or 1; the constructor uses it to test durationMillis
   * against -1 and 0.
   */
  private static int compareTicks(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }

  /**
   * Same three-way comparison, used by updateFrame to test remaining time against 0.
   */
  private static int compareValues(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isNull(Object value)
  {
    return value == null;
  }

  private static boolean isNotNull(Object value)
  {
    return value != null;
  }

  private static boolean isDifferent(int first, int second)
  {
    return first != second;
  }

  private static boolean isGreater(int first, int second)
  {
    return first > second;
  }

  private static boolean isEqual(int first, int second)
  {
    return first == second;
  }

  /**
   * Parses each element as a decimal byte; an empty list gives an empty array, never null, and a
   * value outside -128 to 127 throws.
   */
  private static byte[] toByteArray(ElementList list)
  {
    byte[] bytes = new byte[list.size()];
    for (int i = constants[1]; !isAtLeast(i, bytes.length); i++)
      bytes[i] = Byte.parseByte((String)list.elementAt(i));
    return bytes;
  }

  private static boolean isLess(int first, int second)
  {
    return first < second;
  }

  private static boolean isAtLeast(int first, int second)
  {
    return first >= second;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  /**
   * Releases both tables; after this, constructing or using an instance throws until cinitclone
   * runs again.
   */
  public static void clears()
  {
    errorMessages = null;
    constants = null;
  }

  /**
   * Index 3 holds -1, the group separator used by loadData; index 8 is 0x6D ^ 0x65, which is 8.
   */
  private static void initConstants()
  {
    constants = new int[10];
    constants[0] = 4;
    constants[1] = 0;
    constants[2] = "  ".length();
    constants[3] = -1;
    constants[4] = "   ".length();
    constants[5] = 5;
    constants[6] = 6;
    constants[7] = 7;
    constants[8] = (0x6D ^ 0x65);
    constants[9] = 1;
  }

  /**
   * Both messages are given the same text.
   */
  private static void initErrorStrings()
  {
    errorMessages = new String[constants[2]];
    errorMessages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
    errorMessages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
  }

  /**
   * Applies the constructor's state mapping (-1 gives 3, 0 gives 1, anything else 2) without
   * storing the value, so state 2 keeps using the durationMillis deadline already set.
   */
  public final void setDuration(long duration)
  {
    if (isZero(compareMillis(duration, -1)))
    {
      this.stateCode = (byte)constants[4];
    }
    else
    {
      if (isZero(compareMillis(duration, 0)))
      {
        this.stateCode = (byte)constants[9];
        return;
      }
      this.stateCode = (byte)constants[2];
    }
  }

  /**
   * Three-way comparison used by setDuration.
   */
  private static int compareMillis(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }
}
