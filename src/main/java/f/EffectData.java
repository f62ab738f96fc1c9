/*
 * Plays a frame-based sprite effect. loadData decodes a byte blob from ImageCache.store into
 * regions, cell groups and a frame sequence; advanceFrame steps a cursor through that sequence
 * according to a playback state; the paint methods draw the cells of one group by cutting regions
 * out of the image that ImageCache.find returns for effectId. Loading is lazy: the constructors
 * and checkReady call loadFromCache, which only parses once cached data exists, and painting stays
 * off until loaded is true. The static constants array must be filled by initStatics before any
 * instance is built, because every constructor and step reads it.
 */
package f;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class EffectData {
  /**
   * Taken from frameData[0] when tablesEnabled; it also sizes the zero-filled defaults of
   * layerBuffer and trailBuffer.
   */
  public byte frameCount;
  public byte variantCount;
  private boolean paused;
  public short effectId;
  public byte flags;
  /**
   * This array and indexTable, offsetTable, colorTable, keyTable, layerBuffer and trailBuffer are
   * filled only when tablesEnabled. Each comes from one -1-separated section of frameData,
   * sections 2 to 8 in that order.
   */
  public byte[] primaryBytes;
  public byte[] indexTable;
  public byte[] colorTable;
  public byte[] keyTable;
  public byte[] layerBuffer;
  public byte[] trailBuffer;
  /**
   * Frame sequence: advanceFrame copies the entry at frameCursor into currentFrame, which the
   * paint methods use as an index into entries.
   */
  public byte[] frameData;
  /**
   * Four slots. loadData fills slots 0 to 2 from the stream and copies slot 2 into slot 3.
   */
  private byte[] counters;
  /**
   * Four slots. loadData fills slots 0, 1 and 3 with length-prefixed byte runs; slot 2 is not
   * written here.
   */
  private byte[][] frameTables;
  /**
   * Region table indexed by Cell.layer; rebuilt on every loadData.
   */
  private Region[] cells;
  
  /**
   * One EntryGroup per group in the data: primary holds the cells with group 0, secondary the
   * rest.
   */
  public ItemList entries = new ItemList();
  /**
   * Scratch lists that hold section values as strings during loadData; they are emptied after
   * conversion so a reload starts fresh.
   */
  private ItemList primaryTable;
  private ItemList gridTable;
  private ItemList offsetList;
  private ItemList scaleTable;
  private ItemList alphaTable;
  private ItemList ruleTable;
  private ItemList eventList;
  /**
   * Absolute time at which a pause ends; set by setPaused(true).
   */
  private long deadline;
  /**
   * Must be set before loadData runs, since it decides whether frameData is split into tables.
   */
  private boolean tablesEnabled;
  private byte currentFrame;
  /**
   * Read as unsigned (& 0xFF), so it reaches up to 255, matching the unsigned-byte length of
   * frameData.
   */
  private byte frameCursor;
  /**
   * Playback mode 0 to 3, chosen from the duration; advanceFrame branches on it.
   */
  private byte state;
  public boolean finished;
  public boolean looping;
  public boolean loaded;
  /**
   * Pause length used in state 3 each time the sequence wraps; zero or negative disables pausing.
   */
  public int timeoutMillis;
  /**
   * When positive at construction it becomes an absolute end time, which state 2 checks.
   */
  public long durationMillis;
  public byte[] offsetTable;
  public long startTime;
  private static String[] errorStrings;
  /**
   * initConstants fills indexes 0 to 9 with 4, 0, 2, -1, 3, 5, 6, 7, 8, 1. Index 1 serves as zero,
   * 9 as one, and 3 as the -1 section separator.
   */
  private static int[] constants;
  /**
   * Sets defaults first (state 0, effectId 0, looping false), then the arguments, then tries a
   * load, then picks the state from totalTime. A value of -1 gives state 3, 0 gives state 1, and
   * any other value, negatives included, gives state 2. For example, 5000 at time T makes
   * durationMillis T+5000.
   */
  public EffectData(short _effectId, long totalTime, int timeout, boolean _loop)
  {
    new ItemList();
    // Four slots, matching the four counters allocated below.
    this.frameTables = new byte[(int)constants[0]][]; // 数据表，保存该动画的所有数据
    new ItemList();
    
    this.effectId = (short)constants[1]; // 动画ID
    this.state = (byte)constants[1]; // 操作状态
    this.counters = new byte[constants[0]];
    this.looping = (constants[1] != 0 ? true : false); // 是否循环播放
    this.primaryTable = new ItemList();
    this.gridTable = new ItemList();
    this.offsetList = new ItemList();
    this.scaleTable = new ItemList();
    this.alphaTable = new ItemList();
    this.ruleTable = new ItemList();
    this.eventList = new ItemList();
    
    new ItemList();
    
    this.effectId = _effectId;
    this.durationMillis = totalTime; // 存活时间
    this.timeoutMillis = timeout; // 暂停时间间隔
    this.looping = _loop; // 是否循环
    loadFromCache(null);
    if(compareLongsSign(totalTime, -1) == 0){
      this.state = (byte)constants[4];
    }
    else if(compareLongsSign(totalTime, 0) == 0){
      this.state = (byte)constants[9];
    }
    else{
      // Turns the relative duration into an absolute end time for the state 2 check in
      // advanceFrame.
      this.durationMillis += System.currentTimeMillis();
      this.state = (byte)constants[2];
    }
  }
  
  /**
   * Defaults only, with no load attempt; effectId stays 0 and state 0.
   */
  public EffectData(){
	    new ItemList();
	    this.frameTables = new byte[(int)constants[0]][]; // 数据表，保存该动画的所有数据
	    new ItemList();
	    
	    this.effectId = (short)constants[1]; // 动画ID
	    this.state = (byte)constants[1]; // 操作状态
	    this.counters = new byte[constants[0]];
	    this.looping = (constants[1] != 0 ? true : false); // 是否循环播放
	    this.primaryTable = new ItemList();
	    this.gridTable = new ItemList();
	    this.offsetList = new ItemList();
	    this.scaleTable = new ItemList();
	    this.alphaTable = new ItemList();
	    this.ruleTable = new ItemList();
	    this.eventList = new ItemList();
	    
	    new ItemList();  
  }
  
  
  
  /**
   * tablesEnabled is assigned before loadFromCache so that parsing splits frameData into tables.
   * durationMillis stays 0 and state stays 0.
   */
  public EffectData(short _effectId, boolean _isTable )
  {

    new ItemList();
    this.frameTables = new byte[(int)constants[0]][]; // 数据表，保存该动画的所有数据
    new ItemList();
    
    this.effectId = (short)constants[1]; //
    this.state = (byte)constants[1];
    this.counters = new byte[constants[0]];
    this.looping = (constants[1] != 0  ? true : false);
    this.primaryTable = new ItemList();
    this.gridTable = new ItemList();
    this.offsetList = new ItemList();
    this.scaleTable = new ItemList();
    this.alphaTable = new ItemList();
    this.ruleTable = new ItemList();
    this.eventList = new ItemList();
    
    new ItemList();
    
    this.effectId = _effectId;
    this.tablesEnabled = _isTable;
    loadFromCache(null);
  }
    
  /**
   * Same -1 / 0 / other mapping as the constructor, but durationMillis is left as it is, so state
   * 2 here keeps whatever end time was stored.
   */
  public final void setDuration(long d){
    if(compareLongsOrder(d, -1) == 0){
      this.state = (byte)constants[4];
    }
    else if(compareLongsOrder(d, 0) == 0){
      this.state = (byte)constants[9];
    }
    else{
      this.state = (byte)constants[2];
    }
  }
  
  private void setPaused(boolean b){
    // Pausing needs a positive timeout; otherwise any request just clears the pause.
    if(isPositive(this.timeoutMillis)){
      this.paused = b;
      if(isNonZero((this.paused ? 1 : 0))){
        // A pause lasts timeoutMillis from now; for example, 500 at time T resumes after T+500.
        this.deadline = System.currentTimeMillis() + this.timeoutMillis;
      }
    }
    else{
      this.paused = constants[1] != 0;
    }
  }
  
  /**
   * Returns true once loaded. Otherwise it tries a load and returns false even if that load
   * succeeds, so drawing starts on the next call.
   */
  private boolean checkReady(){
    if(isNonZero((this.loaded ? 1 : 0))){
      return constants[9] != 0;
    }
    else{
      loadFromCache(null);
    }
    return constants[1] != 0;
  }
  
  /**
   * Does nothing while entries is empty. Each unpaused call moves frameCursor one step and sets
   * currentFrame from frameData; how a wrap past frameData.length is handled depends on state.
   */
  public final void advanceFrame(){
    if(isPositive(entries.size())){
      int type;
      // Any exception in a step is discarded, leaving whatever fields were already changed.
      try
      {
    	  // 如果没有暂停
        if(isZero((paused ? 1 : 0))){
          type = this.state;
          // State 0: once the cursor passes frameData.length it returns to 0 and finished is set.
          if(isNotEqual(type, (7 ^ 0x66) & ~(0xd3 ^ 0xb2))){
            if(isNotEqual(type, " ".length())){
              if(isNotEqual(type, "  ".length())){
                // A state other than 0 to 3 advances nothing.
                if(isNotEqual(type, "   ".length())){
                  "".length();
                  if ((3 + 62 - -48 + 62 ^ 49 + 48 - 18 + 92) <= 0) {
                      return;
                  }
                  return;
                }
                // State 3: a wrap never sets finished but starts a pause when timeoutMillis is
                // positive. For example, with 4 frames and timeout 500, passing the end resets to
                // 0 and holds for 500 ms.
                this.frameCursor += constants[9]; // 动画执行到第几帧
                if(isGreater(this.frameCursor & 0xFF, this.frameData.length)) // 超过了数据总长度
                {
                  this.frameCursor = (byte)constants[1];
                  setPaused(constants[9] != 0);
                }
                this.currentFrame = this.frameData[this.frameCursor & 0xFF];
                return;
              }
              // State 2: the cursor wraps silently, and finished is set once the current time
              // passes durationMillis, whatever the cursor position.
              this.frameCursor += constants[9];
              if(isNegative(compareLongs(this.durationMillis - System.currentTimeMillis(), 0))){
                this.finished = constants[9] != 0;
              }
              if(isGreater(this.frameCursor & 0xFF, this.frameData.length))
              {
                this.frameCursor = (byte)constants[1];
              }
              this.currentFrame = this.frameData[this.frameCursor & 0xFF];
              return;
            }
            // State 1: wraps and sets finished, the same as state 0.
            this.frameCursor += constants[9];
            if(isGreater(this.frameCursor & 0xFF, this.frameData.length))
            {
            this.frameCursor = (byte)constants[1]; // 回退到第0帧播放
            this.finished = constants[9] != 0; } // 结束
            this.currentFrame = this.frameData[this.frameCursor & 0xFF];
            return;
          }
          this.frameCursor += constants[9];
          if(isGreater(this.frameCursor & 0xFF, this.frameData.length))
          {
          this.finished = constants[9] != 0;
          this.frameCursor = (byte)constants[1];
          }
          this.currentFrame = this.frameData[this.frameCursor & 0xFF];
        }
        else {
          // While paused, the call waits for the deadline, then clears the pause without moving
          // the cursor on that call.
          if(!isNegative(compareLongs(this.deadline - System.currentTimeMillis(), 0))){
            return;
          }
          setPaused(constants[1] != 0);
        }
      }
      catch (Exception e) {}
    }
  }
  
  /**
   * Draws the primary cells of group currentFrame, offset by the given origin. Nothing is drawn
   * while the effect is unloaded or paused, or when currentFrame is not below entries.size().
   */
  public final void paintCurrent(Painter paramPainter, int paramInt1, int paramInt2)
  {
      try
      {
        if (!isNonZero((checkReady() ? 1 : 0)) || isNonZero((this.paused ? 1 : 0))) {
          return;
        }
        if (!isLess(this.currentFrame, this.entries.size())) {
          return;
        }
        ItemList localItemList = ((EntryGroup)this.entries.elementAt(this.currentFrame)).primary;
        for (int k = constants[1]; !isAtLeast(k, localItemList.size()); k++) {
        Cell c = (Cell)localItemList.elementAt(k);
        Region localRegion = this.cells[c.layer];
        ImageHolder localImageHolder;
        // The image is looked up per cell, and a cell is drawn only when the holder and its image
        // exist.
        if ((isSet(localImageHolder = ImageCache.find(this.effectId))) && (isSet(localImageHolder.image))) {
          int m = c.posX;
          int n = localRegion.width;
          int i1 = localRegion.height;
          int i2 = localRegion.srcX;
          int i3 = localRegion.srcY;
          // Clamps the source rectangle to the image. An origin past the edge resets to 0, and
          // then the size is cut to fit. With an image 100 wide, srcX 90 and width 20 give width
          // 10, while srcX 120 becomes srcX 0 with width 20.
          if (isGreater(i2, localImageHolder.image.getWidth())) {
            i2 = constants[1];
          }
          if (isGreater(i3, localImageHolder.image.getHeight())) {
            i3 = constants[1];
          }
          if (isGreater(i2 + n, localImageHolder.image.getWidth())) {
            n = localImageHolder.image.getWidth() - i2;
          }
          if (isGreater(i3 + i1, localImageHolder.image.getHeight())) {
            i1 = localImageHolder.image.getHeight() - i3;
          }
          Image img = localImageHolder.image;
          int i4 = i2;
          int i5 = i3;
          int i6 = n;
          int i7 = i1;
          int i8;
          // A cell state of 1 selects flip value 2; any other state selects 0.
          if (isEqual(c.state, constants[9])) {
            i8 = constants[2];
            "".length(); if (((29 + 21 - -86 + 39 ^ 124 + 63 - 117 + 66) & (138 + 155 - 274 + 146 ^ 114 + 58 - 122 + 80 ^ -" ".length())) != ((72 + 123 - 109 + 106 ^ 47 + 109 - 135 + 115) & (74 + 98 - -22 + 44 ^ 92 + 101 - 181 + 154 ^ -" ".length()))) return;
          } else {
            i8 = constants[1];
          }
          int i9 = i8;
          int i10 = constants[1];
          // Anchor 0; the destination is the caller's origin plus the cell offset.
          paramPainter.drawRegion(img, i4, i5, i6, i7, i9, paramInt1 + m, paramInt2 + c.posY, i10);
        }
        }
      }
      catch (Exception localException)
      {
        // Logs the error with effectId; cells after the failing one are not drawn this call.
        localException.printStackTrace();
        System.err.println(errorStrings[constants[1]] + this.effectId);
        return;
      }
  }
  
  /**
   * Same rules as paintCurrent, but for the secondary list; cells whose image is missing are
   * skipped with continue.
   */
  public final void paintCurrentPlain(Painter paramPainter, int paramInt1, int paramInt2)
  {
	  try {
      if (!isNonZero((checkReady() ? 1 : 0)) || isNonZero((this.paused ? 1 : 0))) {
          return;
      }
      if (!isLess(this.currentFrame,this.entries.size())) {
          return;
      }
      final ItemList list = ((EntryGroup)this.entries.elementAt((int)this.currentFrame)).secondary;
      for (int i = constants[1]; !isAtLeast(i, list.size()); ++i) {
          final Cell cell = (Cell)list.elementAt(i);
          final Region rect = this.cells[cell.layer];
          final ImageHolder holder;
          if ((!isSet(holder=ImageCache.find(effectId))||!isSet((holder.image)))) {
              continue;
          }
          int n = cell.posX;
          int n2 = rect.width;
          int n3 = rect.height;
          int n4 = rect.srcX;
          int n5 = rect.srcY;
          if (isGreater(n4,holder.image.getWidth())) {
              n4 = constants[1];
          }
          if (isGreater(n5,(holder.image.getHeight()))) {
              n5 = constants[1];
          }
          if (isGreater((n4 + n2),(holder.image.getWidth()))) {
              n2 = holder.image.getWidth() - n4;
          }
          if (isGreater((n5 + n3), (holder.image.getHeight()))) {
              n3 = holder.image.getHeight() - n5;
          }
          final Image image = holder.image;
          final int n6 = n4;
          final int n7 = n5;
          final int width = n2;
          final int height = n3;
          int flipMode;

          if (isEqual((int)cell.state, (int)constants[9])) {
              flipMode=constants[2];
          }
          else {
              flipMode =constants[1];
          }
          final int n11 = flipMode;
          paramPainter.drawRegion(image, n6, n7, width, height, n11, paramInt1 + n, paramInt2 + cell.posY, constants[1]);
      }	  
  } catch (Exception ex) {
      ex.printStackTrace();
      // Uses the second error string, which has the same text as the first.
      System.err.println(errorStrings[constants[9]] + effectId);
  }
  }
  
  /**
   * Draws group paramInt3 directly, ignoring currentFrame and the pause. The index must be
   * non-negative, since only the upper bound is checked before elementAt.
   */
  public final void paintEffectFlipped(Painter paramPainter, int paramInt1, int paramInt2, int paramInt3, int paramInt4){
      if (!isNonZero((checkReady() ? 1 : 0)) || !isLess(paramInt3,this.entries.size())) {
          return;
      }
      final EntryGroup group = (EntryGroup)this.entries.elementAt(paramInt3);
	  try {
      final ItemList vector = group.primary;
      for (int i = constants[1]; !isAtLeast(i, vector.size()); ++i) {
          final Cell cell = (Cell)vector.elementAt(i);
          final Region rect = this.cells[cell.layer];
          final ImageHolder holder;
          if (!isSet(holder=ImageCache.find(effectId))||!isSet((holder.image))) {
              continue;
          }
          int n = cell.posX;
          int n2 = rect.width;
          int n3 = rect.height;
          int n4 = rect.srcX;
          int n5 = rect.srcY;
          if (isGreater(n4,holder.image.getWidth())) {
              n4 = constants[1];
          }
          if (isGreater(n5,holder.image.getHeight())) {
              n5 = constants[1];
          }
          if (isGreater((n4 + n2),holder.image.getWidth())) {
              n2 = holder.image.getWidth() - n4;
          }
          if (isGreater((n5 + n3),holder.image.getHeight())) {
              n3 = holder.image.getHeight() - n5;
          }
          final Image image = holder.image;
          final int n6 = n4;
          final int n7 = n5;
          final int width = n2;
          final int height = n3;
          int flipMode;

          if (isEqual((int)cell.state, (int)constants[9])) {
              flipMode=constants[2];
          }
          else {
              flipMode =constants[1];
          }
          // A direction of 2 or 6 mirrors the piece: the flip toggles between 2 and 0, and the x
          // offset becomes -(posX+width). With posX 10 and width 20, it is drawn from x-30 to x-10
          // instead of from x+10 to x+30.
          if (!isNotEqual(paramInt4, constants[2])||isEqual(paramInt4, (int)constants[6])) {
              
              int n11;
              if (isEqual(flipMode,constants[2])) {
                  n11 = constants[1];
              }
              else {
              	 n11 = constants[2];
              }
              n = -(n + width);
              flipMode = n11;
          }
          paramPainter.drawRegion(image, n6, n7, width, height, flipMode, paramInt1 + n, paramInt2 + cell.posY, constants[1]);
      }
  } catch (Exception ex) {
      ex.printStackTrace();
  }
  }
  
  /**
   * Secondary-list counterpart of paintEffectFlipped, with the same index rule and the same
   * mirroring for directions 2 and 6.
   */
  public final void paintEffectPlain(Painter paramPainter , int paramInt1, int paramInt2, int paramInt3, int paramInt4){
		  if (!isNonZero((checkReady() ? 1 : 0)) || !isLess(paramInt3, this.entries.size())) {
	            return;
	        }
		  final EntryGroup group = (EntryGroup)this.entries.elementAt(paramInt3);
	  try {
	        final ItemList list = group.secondary;
	        for (int i = constants[1]; !isAtLeast((i), list.size()); ++i) {
	            final Cell cell = (Cell)list.elementAt(i);
	            final Region rect = this.cells[cell.layer];
	            final ImageHolder holder;
	            if (!isSet(holder=ImageCache.find(effectId))||!isSet((holder.image))) {
	                continue;
	            }
	            int n = cell.posX;
	            int n2 = rect.width;
	            int n3 = rect.height;
	            int n4 = rect.srcX;
	            int n5 = rect.srcY;
	            if (isGreater(n4, holder.image.getWidth())) {
	                n4 = constants[1];
	            }
	            if (isGreater(n5, holder.image.getHeight())) {
	                n5 = constants[1];
	            }
	            if (isGreater((n4 + n2), (holder.image.getWidth()))) {
	                n2 = holder.image.getWidth() - n4;
	            }
	            if (isGreater((n5 + n3), (holder.image.getHeight()))) {
	                n3 = holder.image.getHeight() - n5;
	            }
	            final Image image = holder.image;
	            final int n6 = n4;
	            final int n7 = n5;
	            final int width = n2;
	            final int height = n3;
	            int imageModifyHorizontal;
	            if (!isEqual((int)cell.state, (int)constants[9])) {
	                imageModifyHorizontal = constants[1];
	            }
	            else {
	            	imageModifyHorizontal=constants[2];	            	
	            }
                
	            // Same mirroring as paintEffectFlipped: the flip toggles and x becomes
	            // -(posX+width).
	            if (!isNotEqual(paramInt4, constants[2]) || isEqual(paramInt4, constants[6])) {
	            if (isEqual(imageModifyHorizontal, constants[2])) {
	                imageModifyHorizontal = constants[1];
	            }
	            else {
	            	imageModifyHorizontal = constants[2];
	            }
	            n = -(n + width);
	            }
	            
	            paramPainter.drawRegion(image, n6, n7, width, height, imageModifyHorizontal,(paramInt1 + n) , (paramInt2 + cell.posY) , constants[1]);
	        }
	        
	  } catch (Exception ex) {
	            ex.printStackTrace();
	  }	  
  }
  
  /**
   * Looks up the cache entry keyed by effectId. It parses the entry's data when present; when no
   * entry exists, it stores an empty CachedData and calls Session.get().evict for the id.
   */
  private void loadFromCache(byte[] b){
      try
      {
        CachedData cachedData;
        // The key is effectId as a decimal string; for example, id 112 gives "112".
        if((isSet(cachedData = (CachedData)ImageCache.store.get(String.valueOf(new StringBuilder().append(this.effectId)))) && isSet(cachedData.data))) // 如果之前有成功缓存
        {
          b = cachedData.data; // 直接取缓存数据
        }
        // Later calls find this placeholder and skip this block; until its data is set, checkReady
        // keeps retrying without parsing.
        if(isNull(cachedData)){ // 如果没有之前的缓存数据
          CachedData cachedData1 = new CachedData();
          ImageCache.store.put(String.valueOf(new StringBuilder().append(this.effectId)), cachedData1);
          Session.get().evict((short)this.effectId);
          
          System.currentTimeMillis(); // 取得现在的毫秒数
        }
        // Only a non-null, non-empty blob is parsed.
        if((isSet(b) && isPositive(b.length)))
        {
          loadData(b);
        }
      }
      catch(Exception e)
      {}
  }
  
  /**
   * Stream layout, in order: regions, cell groups, frame sequence, one skipped byte, three
   * length-prefixed byte runs and three counter bytes. The fields filled so far stay set if
   * reading stops early.
   */
  private void loadData(byte[] arrayOfByte)
  {
      if (isSet(arrayOfByte)) {
          DataInputStream dataInputStream = null;
          // Any read or parse error silently abandons the rest of the blob.
          try {
              // Clears previous groups and regions so that a reload replaces them rather than
              // appending.
              this.entries.removeAllElements();
              this.cells = null;
              dataInputStream = new DataInputStream(new ByteArrayInputStream(arrayOfByte));
              // The region count is a signed byte; each region is five unsigned bytes passed
              // straight to Region.
              final int n = dataInputStream.readByte();
              this.cells = new Region[n];
              int i = constants[1];
              while (!isAtLeast(i, n)) {
                  this.cells[i] = new Region(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                  ++i;
              }
              // The group count is a short. Each group has a cell-count byte, then per cell two
              // shorts and a byte for the Cell constructor, followed by a state byte and a group
              // byte.
              final short n2 = (short)dataInputStream.readShort();
              for (int j = constants[1]; !isAtLeast(j, n2); ++j) {
                  final byte cellCount = dataInputStream.readByte();
                  final ItemList primary = new ItemList();
                  final ItemList secondary = new ItemList();
                  for (int m = constants[1]; !isAtLeast(m, cellCount); ++m) {
                      final Cell cell = new Cell(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                      cell.state = dataInputStream.readByte();
                      cell.group = dataInputStream.readByte();
                      // group 0 goes to the primary list, everything else to the secondary one
                      if (isZero(cell.group)) {
                          primary.addElement(cell);
                      }
                      else {
                          secondary.addElement(cell);
                      }
                  }
                  this.entries.addElement(new EntryGroup(primary, secondary));
              }
                  // The sequence length is an unsigned byte (0 to 255); each entry takes two bytes
                  // in the stream but keeps only the low byte.
                  final short n3 = (short)dataInputStream.readUnsignedByte();
                  this.frameData = new byte[n3];
                  int n4 = constants[1];
                  for (int k = constants[1]; !isAtLeast(k, n3); ++k) {
                      this.frameData[k] = (byte)dataInputStream.readShort();
                      // n4 counts the -1 separators seen so far, so each value goes to the table
                      // of its section. For example, 5,1,2,-1,9,-1,4,4,-1 puts 4,4 into
                      // primaryTable, while sections 0 and 1 feed no table.
                      if (isNonZero(this.tablesEnabled ? 1 : 0)) {
                          if (isEqual(n4, constants[2])&&isNotEqual(this.frameData[k], constants[3])) {
                            primaryTable.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[4])&&isNotEqual(this.frameData[k], constants[3])) {
                            gridTable.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[0])&&isNotEqual(this.frameData[k], constants[3])) {
                            offsetList.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[5])&&isNotEqual(this.frameData[k], constants[3])) {
                            scaleTable.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[6])&&isNotEqual(this.frameData[k], constants[3])) {
                            alphaTable.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[7])&&isNotEqual(this.frameData[k], constants[3])) {
                            ruleTable.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          if (isEqual(n4, constants[8])&&isNotEqual(this.frameData[k], constants[3])) {
                            eventList.addElement(String.valueOf((int)this.frameData[k]));
                          }
                          // Separators are only counted; they stay in frameData and are never
                          // added to a table.
                          if (isEqual((int)this.frameData[k], constants[3])) {
                              ++n4;
                          }
                      }
                  }
                  if (isNonZero(this.tablesEnabled ? 1 : 0)) {
                      // Header values come from fixed positions 0, 2 and 3 of section 0. For
                      // example, a sequence starting 6,x,1,2 gives frameCount 6, flags 1 and
                      // variantCount 2.
                      this.frameCount = this.frameData[constants[1]];
                      this.flags = this.frameData[constants[2]];
                      this.variantCount = this.frameData[constants[4]];
                      this.primaryBytes = parseBytes(primaryTable);
                      this.indexTable = parseBytes(gridTable);
                      this.offsetTable = parseBytes(offsetList);
                      this.colorTable = parseBytes(scaleTable);
                      this.keyTable = parseBytes(alphaTable);
                      this.layerBuffer = parseBytes(ruleTable);
                      // An empty section yields a zero-filled buffer frameCount long.
                      if (!isSet(this.layerBuffer) || isZero((this.layerBuffer.length))) {
                          this.layerBuffer = new byte[this.frameCount];
                      }
                      this.trailBuffer = parseBytes(eventList);
                      if (!isSet(this.trailBuffer) || isZero((this.trailBuffer.length))) {
                          this.trailBuffer = new byte[this.frameCount];
                      }
                      primaryTable.removeAllElements();
                      gridTable.removeAllElements();
                      offsetList.removeAllElements();
                      scaleTable.removeAllElements();
                      alphaTable.removeAllElements();
                      ruleTable.removeAllElements();
                      eventList.removeAllElements();
                  }
                  // One byte is skipped, then three runs, each with a byte length, fill
                  // frameTables slots 0, 1 and 3.
                  dataInputStream.readByte();
                  final byte value = dataInputStream.readByte();
                  this.frameTables[constants[1]] = new byte[value];
                  for (int l = constants[1]; !isAtLeast(l, value); ++l) {
                      this.frameTables[constants[1]][l] = dataInputStream.readByte();
                  }
                  final byte value2 = dataInputStream.readByte();
                  this.frameTables[constants[9]] = new byte[value2];
                  for (int n5 = constants[1]; !isAtLeast((n5), (value2)); ++n5) {
                      this.frameTables[constants[9]][n5] = dataInputStream.readByte();
                  }
                  final byte value3 = dataInputStream.readByte();
                  this.frameTables[constants[4]] = new byte[value3];
                  for (int n6 = constants[1]; !isAtLeast(n6,value3); ++n6) {
                	  this.frameTables[constants[4]][n6] = dataInputStream.readByte();
                  }
                  // loaded is set before the counters are read, so a failure after this point
                  // still leaves the effect drawable.
                  this.loaded = (constants[9] != 0);
                  try {
                  	// If the stream ends before the trailing counter bytes, these values (run
                  	// length minus 7) remain.
                  	this.counters[constants[1]] = (byte)(this.frameTables[constants[1]].length - constants[7]);
                      this.counters[constants[9]] = (byte)(this.frameTables[constants[9]].length - constants[7]);
                      this.counters[constants[2]] = (byte)(this.frameTables[constants[4]].length - constants[7]);
                      this.counters[constants[4]] = (byte)(this.frameTables[constants[4]].length - constants[7]);
                  }
                  catch (Exception ex2) {
                  }
                  // Three counter bytes from the stream; slot 3 repeats slot 2.
                  this.counters[constants[1]] = dataInputStream.readByte();
                  this.counters[constants[9]] = dataInputStream.readByte();
                  this.counters[constants[2]] = dataInputStream.readByte();
                  this.counters[constants[4]] = this.counters[constants[2]];
          }
          catch (Exception ex3) {
          }
          finally {
              try {
                  // Closed in finally, so the stream is released on both success and failure.
                  dataInputStream.close();
              }
              catch (Exception ex4) {}
          }
      }
  }
  
  static {
      // Registers class number 112 with Static, then fills the constants and strings that the
      // instances read.
      Static.regClass(112);
      initStatics();
  }
  
  private static boolean isNonZero(final int n) {
      return n != 0;
  }
  
  private static boolean isNegative(final int n) {
      return n < 0;
  }
  
  private static boolean isNull(final Object paramObject) {
      return paramObject == null;
  }
  
  private static boolean isSet(final Object paramObject) {
      return paramObject != null;
  }
  
  /**
   * Three-way comparison returning -1, 0 or 1; compareLongsOrder and compareLongs compute the same
   * result.
   */
  private static int compareLongsSign(long l, long l2) {
      if (l < l2) {
          return -1;
      }
      if (l == l2) {
          return 0;
      }
      return 1;
  }
  
  private static int compareLongsOrder(long l, long l2) {
      if (l < l2) {
          return -1;
      }
      if (l == l2) {
          return 0;
      }
      return 1;
  }
  
  private static boolean isAtLeast(final int n, final int n2) {
      return n >= n2;
  }
  
  private static boolean isGreater(final int n, final int n2) {
      return n > n2;
  }
  
  private static boolean isNotEqual(final int n, final int n2) {
      return n != n2;
  }
  
  /**
   * Converts each string to a byte with Byte.parseByte. An empty list gives an empty array, and a
   * bad string throws into loadData's catch.
   */
  private static byte[] parseBytes(final ItemList paramEL) {
      byte[] array = null;
      array = new byte[paramEL.size()];
      for (int i = constants[1]; !isAtLeast(i, array.length); ++i) {
          array[i] = Byte.parseByte((String)paramEL.elementAt(i));
      }
      return array;
  }
  
  private static boolean isLess(final int n, final int n2) {
      return n < n2;
  }
  
  private static boolean isEqual(final int n, final int n2) {
      return n == n2;
  }
  
  private static boolean isPositive(final int n) {
      return n > 0;
  }
  
  private static boolean isZero(final int n) {
      return n == 0;
  }
  
  private static int compareLongs(long l, long l2) {
      if (l < l2) {
          return -1;
      }
      if (l == l2) {
          return 0;
      }
      return 1;
  }
  
  /**
   * Must run before initErrorStrings, which sizes its array from constants[2].
   */
  private static void initConstants() {
      (constants = new int[10])[0] = 100 + 79 - 45 + 9 ^ 58 + 134 - 133 + 80;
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
   * Two slots with the same text: index 0 is used by paintCurrent, index 1 by paintCurrentPlain.
   */
  private static void initErrorStrings() {
      (errorStrings = new String[constants[2]])[constants[1]] = "Err DataSkillEff  paintBottomEff:";
      errorStrings[constants[9]] = "Err DataSkillEff  paintBottomEff:";
  }
  
  public static void initStatics() {
      initConstants();
      initErrorStrings();
      new Registry();
  }
  
  /**
   * After this, constructors and every method that reads constants throw NullPointerException
   * until initStatics runs again.
   */
  public static void clears() {
      EffectData.errorStrings = null;
      EffectData.constants = null;
  }
}
