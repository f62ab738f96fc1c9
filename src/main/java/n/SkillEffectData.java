/*
 * Loads a skill effect's binary animation data from a shared cache keyed by effect id, asking the
 * game manager for it when no entry exists, and parses it into sprite regions, frames split into
 * bottom and top parts, a frame sequence and extra byte tables. Every paint method first goes
 * through canPlay, which parses lazily once the cached entry holds data and draws nothing before
 * that. update steps commandIndex through commands according to playState, which the four-argument
 * constructor or setTimeout choose. paintBottomEffect and paintTopEffect draw the frame that
 * sequence currently selects, while paintLayer and paintLayerAt draw a given frame with optional
 * mirroring, and every part is clipped to the effect image before drawRegion.
 */
package n;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffectData {
  /**
   * One EffectFrame per parsed frame; currentCommand and the frameIndex arguments index it, and
   * parseData empties and refills it.
   */
  public ItemList entries = new ItemList();
  
  /**
   * Set by parseData once the three layer tables are read; until then canPlay keeps every paint
   * method from drawing.
   */
  public boolean parsed;
  
  /**
   * Frame indices played in order by update. With fromCache they also carry value groups separated
   * by -1 entries.
   */
  public byte[] commands;
  
  /**
   * True during the pause after a state-3 pass; the sequence-driven paint methods draw nothing and
   * update only waits for deadlineMillis.
   */
  private boolean active;
  
  /**
   * group, mode and valueCount are filled only when fromCache, from commands[2], commands[3] and
   * commands[0].
   */
  public byte group;
  
  public byte mode;
  
  public byte valueCount;
  
  /**
   * Four slots sized by constants[0]; parseData fills slots 0, 1 and 3 and leaves slot 2 unset.
   */
  private byte[][] layerData = new byte[constants[0]][];
  
  /**
   * Frame index read from commands at commandIndex; paintBottomEffect and paintTopEffect draw this
   * frame.
   */
  private byte currentCommand;
  
  /**
   * Source rectangles in the effect image, looked up by each part's posZ.
   */
  private SpriteRegion[] sprites;
  
  /**
   * Only when true does parseData split commands into the slot tables and set group, mode and
   * valueCount.
   */
  private boolean fromCache;
  
  /**
   * Absolute time in milliseconds at which update ends the pause started by setActive.
   */
  private long deadlineMillis;
  
  /**
   * These arrays hold the -1 separated command groups 2, 3, 4, 5, 6, 7 and 8 in field order; seven
   * and eight default to valueCount zeros when their group is empty.
   */
  public byte[] slotZeroValues;
  
  public byte[] slotTwoValues;
  
  public byte[] slotFourValues;
  
  public byte[] slotFiveValues;
  
  public byte[] slotSixValues;
  
  public byte[] slotSevenValues;
  
  public byte[] slotEightValues;
  
  /**
   * Key for EffectResources.getImage and, as its decimal string, for the data cache.
   */
  public short effectId = 0;
  
  /**
   * Pause length after each state-3 pass; zero or less means setActive never starts a pause.
   */
  public int delayMillis;
  
  /**
   * In state 2 this holds the absolute end time; -1 and 0 are kept as given and only select the
   * state.
   */
  public long durationMillis;
  
  /**
   * State 0 and 1 loop and set wrapped at each pass end, 2 loops until durationMillis passes, 3
   * pauses after each pass; 0 stays for constructors that do not choose.
   */
  private byte playState = 0;
  
  /**
   * These seven lists collect decimal strings per group during parseData and are emptied after
   * conversion, so a repeated parse starts from empty lists.
   */
  private ItemList slotZeroRefs = new ItemList();
  
  private ItemList slotTwoRefs = new ItemList();
  
  private ItemList slotFourRefs = new ItemList();
  
  private ItemList slotFiveRefs = new ItemList();
  
  private ItemList slotSixRefs = new ItemList();
  
  private ItemList slotSevenRefs = new ItemList();
  
  private ItemList slotEightRefs = new ItemList();
  
  public long startTime;
  
  /**
   * Four limits: defaults of a layer length minus 7, then overwritten by explicit bytes near the
   * end of the data.
   */
  private byte[] layerLimits = new byte[constants[0]];
  
  /**
   * Only ever set to true here, at the end of a pass or once the state-2 end time has passed.
   */
  public boolean wrapped;
  
  public boolean looping = false;
  
  /**
   * update increments before reading, so with three commands successive calls show commands 1, 2,
   * 0, 1 and so on.
   */
  private byte commandIndex;
  
  static {
    // The static block must fill constants before any instance exists, since the field
    // initializers size layerData and layerLimits from constants[0].
    Static.regClass(112);
    cinitclone();
  }
  
  /**
   * Null test; this and the small int predicates below each wrap one comparison.
   */
  private static boolean isPresent(Object object) {
    boolean bool = false;
    if (object != null)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * Draws the bottom parts of the given frame rather than the sequence's current one, and ignores
   * the pause flag.
   */
  public final void paintLayer(Painter painter, int x, int y, int frameIndex, int direction) {
    if (isNonZero(canPlay() ? 1 : 0) && isLess(frameIndex, this.entries.size())) {
      EffectFrame frame = (EffectFrame)this.entries.elementAt(frameIndex);
      try {
        ItemList parts = frame.bottomParts;
        for (int j = constants[1]; !isAtLeast(j, parts.size()); j++) {
          EffectPart part = (EffectPart)parts.elementAt(j);
          // A posZ outside sprites throws, is caught below and stops the remaining parts of this
          // frame.
          SpriteRegion region = this.sprites[part.posZ];
          EffectImage effectImage;
          if (isPresent(effectImage = EffectResources.getImage(this.effectId)) && isPresent(effectImage.image)) {
            int offsetX = part.posX;
            int width = region.width;
            int height = region.height;
            int srcX = region.srcX;
            int srcY = region.srcY;
            int imageWidth = effectImage.image.getWidth();
            int imageHeight = effectImage.image.getHeight();
            // Clipping example: with an image 64 wide, srcX 50 and width 20, width is cut to 14.
            if (isGreater(srcX, imageWidth))
              srcX = constants[1]; 
            if (isGreater(srcY, imageHeight))
              srcY = constants[1]; 
            if (isGreater(srcX + width, imageWidth))
              width = imageWidth - srcX; 
            if (isGreater(srcY + height, imageHeight))
              height = imageHeight - srcY; 
            // Level 1 selects transform 2; every other level draws with transform 0.
            int transform = isEqual(part.level, constants[9]) ? constants[2] : constants[1];
            // directions 2 and 6 draw the part mirrored around the anchor
            if (!isDifferent(direction, constants[2]) || isEqual(direction, constants[6])) {
              // Mirroring swaps transform 0 and 2 and reflects the part: posX 10 and width 20 give
              // offsetX -30, covering x-30 to x-10 instead of x+10 to x+30.
              if (isEqual(transform, constants[2])) {
                transform = constants[1];
              } else {
                transform = constants[2];
              } 
              offsetX = -(offsetX + width);
            } 
            painter.drawRegion(effectImage.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
          } 
        } 
      } catch (Exception exception) {
        exception.printStackTrace();
      } 
    } 
  }
  
  /**
   * Returns -1, 0 or 1 by sign; a negative result for deadline minus now against 0 means the
   * deadline has passed.
   */
  private static int compareTimes(long first, long second) {
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }
  
  private static boolean isZero(int value) {
    boolean bool = false;
    if (value == 0)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * Same steps as paintLayer, but for the frame's top parts.
   */
  public final void paintLayerAt(Painter painter, int x, int y, int frameIndex, int direction) {
    if (isNonZero(canPlay() ? 1 : 0) && isLess(frameIndex, this.entries.size())) {
      EffectFrame frame = (EffectFrame)this.entries.elementAt(frameIndex);
      try {
        ItemList parts = frame.topParts;
        for (int j = constants[1]; !isAtLeast(j, parts.size()); j++) {
          EffectPart part = (EffectPart)parts.elementAt(j);
          SpriteRegion region = this.sprites[part.posZ];
          EffectImage effectImage;
          if (isPresent(effectImage = EffectResources.getImage(this.effectId)) && isPresent(effectImage.image)) {
            int offsetX = part.posX;
            int width = region.width;
            int height = region.height;
            int srcX = region.srcX;
            int srcY = region.srcY;
            int imageWidth = effectImage.image.getWidth();
            int imageHeight = effectImage.image.getHeight();
            if (isGreater(srcX, imageWidth))
              srcX = constants[1]; 
            if (isGreater(srcY, imageHeight))
              srcY = constants[1]; 
            if (isGreater(srcX + width, imageWidth))
              width = imageWidth - srcX; 
            if (isGreater(srcY + height, imageHeight))
              height = imageHeight - srcY; 
            int transform = isEqual(part.level, constants[9]) ? constants[2] : constants[1];
            // directions 2 and 6 draw the part mirrored around the anchor
            if (!isDifferent(direction, constants[2]) || isEqual(direction, constants[6])) {
              if (isEqual(transform, constants[2])) {
                transform = constants[1];
              } else {
                transform = constants[2];
              } 
              offsetX = -(offsetX + width);
            } 
            painter.drawRegion(effectImage.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
          } 
        } 
      } catch (Exception exception) {
        exception.printStackTrace();
      } 
    } 
  }
  
  private static boolean isGreater(int first, int second) {
    boolean bool = false;
    if (first > second)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * Each element is a decimal string made from a byte in parseData, so Byte.parseByte restores the
   * value.
   */
  private static byte[] toByteArray(ItemList list) {
    byte[] arrayOfByte = new byte[list.size()];
    for (int j = constants[1]; !isAtLeast(j, arrayOfByte.length); j++)
      arrayOfByte[j] = Byte.parseByte((String)list.elementAt(j)); 
    return arrayOfByte;
  }
  
  private static boolean isNull(Object object) {
    boolean bool = false;
    if (object == null)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * Draws the bottom parts of the currentCommand frame, never mirrored and skipped while active;
   * errors print the trace and messages[0] with effectId.
   */
  public final void paintBottomEffect(Painter painter, int x, int y) {
    try {
      if (isNonZero(canPlay() ? 1 : 0) && !isNonZero(this.active ? 1 : 0)) {
        if (isLess(this.currentCommand, this.entries.size())) {
          ItemList parts = ((EffectFrame)this.entries.elementAt(this.currentCommand)).bottomParts;
          for (int j = constants[1]; !isAtLeast(j, parts.size()); j++) {
            EffectPart part = (EffectPart)parts.elementAt(j);
            SpriteRegion region = this.sprites[part.posZ];
            EffectImage effectImage;
            if (isPresent(effectImage = EffectResources.getImage(this.effectId)) && isPresent(effectImage.image)) {
              short offsetX = part.posX;
              int width = region.width;
              int height = region.height;
              int srcX = region.srcX;
              int srcY = region.srcY;
              if (isGreater(srcX, effectImage.image.getWidth()))
                srcX = constants[1]; 
              if (isGreater(srcY, effectImage.image.getHeight()))
                srcY = constants[1]; 
              if (isGreater(srcX + width, effectImage.image.getWidth()))
                width = effectImage.image.getWidth() - srcX; 
              if (isGreater(srcY + height, effectImage.image.getHeight()))
                height = effectImage.image.getHeight() - srcY; 
              int transform = isEqual(part.level, constants[9]) ? constants[2] : constants[1];
              painter.drawRegion(effectImage.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
            } 
          } 
        } 
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
      System.err.println(String.valueOf(new StringBuilder(messages[constants[1]]).append(this.effectId)));
    } 
  }
  
  private static boolean isNonZero(int value) {
    boolean bool = false;
    if (value != 0)
      bool = true; 
    return (boolean)bool;
  }
  
  private static boolean isNegative(int value) {
    boolean bool = false;
    if (value < 0)
      bool = true; 
    return (boolean)bool;
  }
  
  private static int compareTimes2(long first, long second) {
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }
  
  /**
   * Two entries: index 0 for paintBottomEffect errors, index 1 for paintTopEffect errors.
   */
  private static void initMessages() {
    messages = new String[constants[2]];
    messages[constants[1]] = "Err DataSkillEff  paintBottomEff:";
    messages[constants[9]] = "Err DataSkillEff  paintBottomEff:";
  }
  
  /**
   * Counterpart of paintBottomEffect for top parts, reporting errors with messages[1].
   */
  public final void paintTopEffect(Painter painter, int x, int y) {
    try {
      if (isNonZero(canPlay() ? 1 : 0) && !isNonZero(this.active ? 1 : 0)) {
        if (isLess(this.currentCommand, this.entries.size())) {
          ItemList parts = ((EffectFrame)this.entries.elementAt(this.currentCommand)).topParts;
          for (int j = constants[1]; !isAtLeast(j, parts.size()); j++) {
            EffectPart part = (EffectPart)parts.elementAt(j);
            SpriteRegion region = this.sprites[part.posZ];
            EffectImage effectImage;
            if (isPresent(effectImage = EffectResources.getImage(this.effectId)) && isPresent(effectImage.image)) {
              short offsetX = part.posX;
              int width = region.width;
              int height = region.height;
              int srcX = region.srcX;
              int srcY = region.srcY;
              if (isGreater(srcX, effectImage.image.getWidth()))
                srcX = constants[1]; 
              if (isGreater(srcY, effectImage.image.getHeight()))
                srcY = constants[1]; 
              if (isGreater(srcX + width, effectImage.image.getWidth()))
                width = effectImage.image.getWidth() - srcX; 
              if (isGreater(srcY + height, effectImage.image.getHeight()))
                height = effectImage.image.getHeight() - srcY; 
              int transform = isEqual(part.level, constants[9]) ? constants[2] : constants[1];
              painter.drawRegion(effectImage.image, srcX, srcY, width, height, transform, x + offsetX, y + part.posY, constants[1]);
            } 
          } 
        } 
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
      System.err.println(String.valueOf(new StringBuilder(messages[constants[9]]).append(this.effectId)));
    } 
  }
  
  /**
   * Every index in this class goes through this table: constants[1] is 0, constants[9] is 1,
   * constants[3] is -1, constants[0] is 4, constants[4] is 3 and indices 2, 5, 6, 7, 8 hold their
   * own value.
   */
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
  
  /**
   * Returns true only once parsed; otherwise it tries loadData and still returns false, so drawing
   * begins on the following call.
   */
  private boolean canPlay() {
    if (isNonZero(this.parsed ? 1 : 0))
      return constants[9] != 0; 
    loadData(null);
    return constants[1] != 0;
  }
  
  /**
   * With a delay of 500 and active true, the pause ends 500 ms from now; without a positive delay
   * the flag is forced false, so state 3 loops with no pause.
   */
  private void setActive(boolean active) {
    if (isPositive(this.delayMillis)) {
      this.active = active;
      if (isNonZero(this.active ? 1 : 0))
        this.deadlineMillis = System.currentTimeMillis() + this.delayMillis; 
    } else {
      this.active = constants[1] != 0;
    } 
  }
  
  /**
   * Does nothing without frames; any exception, such as commands still null, is ignored.
   */
  public final void update() {
    if (isPositive(this.entries.size()))
      try {
        if (isZero(this.active ? 1 : 0)) {
          byte state = this.playState;
          // States 0 and 1 take identical steps.
          if (!isDifferent(state, 0)) {
            this.commandIndex += constants[9];
            if (isAtLeast(this.commandIndex, this.commands.length)) {
              this.wrapped = constants[9] != 0;
              this.commandIndex = (byte)constants[1];
            } 
            this.currentCommand = this.commands[this.commandIndex];
          } else if (!isDifferent(state, 1)) {
            this.commandIndex += constants[9];
            if (isAtLeast(this.commandIndex, this.commands.length)) {
              this.commandIndex = (byte)constants[1];
              this.wrapped = constants[9] != 0;
            } 
            this.currentCommand = this.commands[this.commandIndex];
          } else if (!isDifferent(state, 2)) {
            // In state 2, wrapped comes from the clock rather than from reaching the end; the
            // index still loops.
            this.commandIndex += constants[9];
            if (isNegative(compareTimes(this.durationMillis - System.currentTimeMillis(), 0L)))
              this.wrapped = constants[9] != 0; 
            if (isAtLeast(this.commandIndex, this.commands.length))
              this.commandIndex = (byte)constants[1]; 
            this.currentCommand = this.commands[this.commandIndex];
          } else if (!isDifferent(state, 3)) {
            // In state 3 the end of a pass restarts at index 0 and requests a pause; commands[0]
            // is selected but not drawn until the pause ends.
            this.commandIndex += constants[9];
            if (isAtLeast(this.commandIndex, this.commands.length)) {
              this.commandIndex = (byte)constants[1];
              setActive(constants[9] != 0);
            } 
            this.currentCommand = this.commands[this.commandIndex];
          } 
        } else if (isNegative(compareTimes(this.deadlineMillis - System.currentTimeMillis(), 0L))) {
          setActive(constants[1] != 0);
        } 
      } catch (Exception exception) {} 
  }
  
  /**
   * Called from the static block; fills the constant and message tables.
   */
  public static void cinitclone() {
    initConstants();
    initMessages();
    new StartupHook();
  }
  
  private static boolean isEqual(int first, int second) {
    boolean bool = false;
    if (first == second)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * The data argument is replaced by the cached entry's data when present, and a non-empty result
   * is parsed; exceptions are ignored.
   */
  private void loadData(byte[] data) {
    try {
      EffectDataEntry entry;
      if (isPresent(entry = (EffectDataEntry)EffectResources.dataCache.get(String.valueOf(this.effectId))) && isPresent(entry.data))
        data = entry.data; 
      // An empty placeholder is stored before the request, so later calls find the entry and
      // neither request again nor parse until its data is non-null.
      if (isNull(entry)) {
        EffectDataEntry newEntry = new EffectDataEntry();
        EffectResources.dataCache.put(String.valueOf(this.effectId), newEntry);
        GameManager.getInstance().requestEffectData(this.effectId);
        System.currentTimeMillis();
      } 
      if (isPresent(data) && isPositive(data.length))
        parseData(data); 
    } catch (Exception exception) {}
  }
  
  private static int compareTimes3(long first, long second) {
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }
  
  private static boolean isDifferent(int first, int second) {
    boolean bool = false;
    if (first != second)
      bool = true; 
    return (boolean)bool;
  }
  
  private static boolean isPositive(int value) {
    boolean bool = false;
    if (value > 0)
      bool = true; 
    return (boolean)bool;
  }
  
  /**
   * -1 selects state 3, 0 selects state 1, anything else state 2. Like the constructor, state 2
   * turns timeout into an absolute end time in durationMillis.
   */
  public final void setTimeout(long timeout) {
    if (isZero(compareTimes2(timeout, -1L))) {
      this.playState = (byte)constants[4];
    } else if (isZero(compareTimes2(timeout, 0L))) {
      this.playState = (byte)constants[9];
    } else {
      this.durationMillis = System.currentTimeMillis() + timeout;
      this.playState = (byte)constants[2];
    } 
  }
  
  private static boolean isAtLeast(int first, int second) {
    boolean bool = false;
    if (first >= second)
      bool = true; 
    return (boolean)bool;
  }
  
  private static boolean isLess(int first, int second) {
    boolean bool = false;
    if (first < second)
      bool = true; 
    return (boolean)bool;
  }
  
  private static int[] constants;
  
  private static String[] messages;
  
  /**
   * loadData runs before the state is chosen; a duration of 3000 becomes an end time 3000 ms from
   * now in state 2.
   */
  public SkillEffectData(short effectId, long durationMillis, int delayMillis, boolean looping) {
    this.effectId = effectId;
    this.durationMillis = durationMillis;
    this.delayMillis = delayMillis;
    this.looping = looping;
    loadData(null);
    if (isZero(compareTimes3(durationMillis, -1L))) {
      this.playState = (byte)constants[4];
    } else if (isZero(compareTimes3(durationMillis, 0L))) {
      this.playState = (byte)constants[9];
    } else {
      this.durationMillis += System.currentTimeMillis();
      this.playState = (byte)constants[2];
    } 
  }
  
  /**
   * Reads in order: a sprite count byte and five unsigned bytes per region; a frame count short;
   * per frame a part count byte, per part two shorts, a byte, level and flags; a command count;
   * one skipped byte; three length-prefixed layer tables; three limit bytes.
   */
  private void parseData(byte[] data) {
    if (isPresent(data)) {
      DataInputStream dataInputStream = null;
      try {
        // Earlier frames and sprites are dropped so a repeated parse replaces them.
        this.entries.removeAllElements();
        this.sprites = null;
        dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
        byte spriteCount = dataInputStream.readByte();
        this.sprites = new SpriteRegion[spriteCount];
        for (int i = constants[1]; !isAtLeast(i, spriteCount); i++)
          this.sprites[i] = new SpriteRegion(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte()); 
        short frameCount = dataInputStream.readShort();
        for (int frame = constants[1]; !isAtLeast(frame, frameCount); frame++) {
          byte partCount = dataInputStream.readByte();
          ItemList bottomParts = new ItemList();
          ItemList topParts = new ItemList();
          for (int j = constants[1]; !isAtLeast(j, partCount); j++) {
            EffectPart part;
            (part = new EffectPart(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte())).level = dataInputStream.readByte();
            part.flags = dataInputStream.readByte();
            // Flags 0 puts a part in the bottom list, any other value in the top list.
            if (isZero(part.flags)) {
              bottomParts.addElement(part);
            } else {
              topParts.addElement(part);
            } 
          } 
          this.entries.addElement(new EffectFrame(bottomParts, topParts));
        } 
        // Read unsigned, so up to 255 commands.
        short commandCount = (short)dataInputStream.readUnsignedByte();
        this.commands = new byte[commandCount];
        // -1 entries separate the value groups; groups 2 to 8 are collected
        int slot = constants[1];
        for (int i = constants[1]; !isAtLeast(i, commandCount); i++) {
          // Each command is stored as a short narrowed to a byte; 300 becomes 44.
          this.commands[i] = (byte)dataInputStream.readShort();
          if (isNonZero(this.fromCache ? 1 : 0)) {
            if (isEqual(slot, constants[2]) && isDifferent(this.commands[i], constants[3]))
              this.slotZeroRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[4]) && isDifferent(this.commands[i], constants[3]))
              this.slotTwoRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[0]) && isDifferent(this.commands[i], constants[3]))
              this.slotFourRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[5]) && isDifferent(this.commands[i], constants[3]))
              this.slotFiveRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[6]) && isDifferent(this.commands[i], constants[3]))
              this.slotSixRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[7]) && isDifferent(this.commands[i], constants[3]))
              this.slotSevenRefs.addElement(String.valueOf(this.commands[i])); 
            if (isEqual(slot, constants[8]) && isDifferent(this.commands[i], constants[3]))
              this.slotEightRefs.addElement(String.valueOf(this.commands[i])); 
            // Example: commands 5, -1, 9, -1, 7, 8, -1, 3 put 7 and 8 into slotZeroRefs and 3 into
            // slotTwoRefs, while 5 and 9 in groups 0 and 1 are dropped.
            if (isEqual(this.commands[i], constants[3]))
              slot++; 
          } 
        } 
        if (isNonZero(this.fromCache ? 1 : 0)) {
          // With no commands this index throws, the outer catch ends the parse and parsed stays
          // false.
          this.valueCount = this.commands[constants[1]];
          this.group = this.commands[constants[2]];
          this.mode = this.commands[constants[4]];
          this.slotZeroValues = toByteArray(this.slotZeroRefs);
          this.slotTwoValues = toByteArray(this.slotTwoRefs);
          this.slotFourValues = toByteArray(this.slotFourRefs);
          this.slotFiveValues = toByteArray(this.slotFiveRefs);
          this.slotSixValues = toByteArray(this.slotSixRefs);
          this.slotSevenValues = toByteArray(this.slotSevenRefs);
          // An empty group seven or eight becomes valueCount zeros.
          if (!isPresent(this.slotSevenValues) || isZero(this.slotSevenValues.length))
            this.slotSevenValues = new byte[this.valueCount]; 
          this.slotEightValues = toByteArray(this.slotEightRefs);
          if (!isPresent(this.slotEightValues) || isZero(this.slotEightValues.length))
            this.slotEightValues = new byte[this.valueCount]; 
          this.slotZeroRefs.removeAllElements();
          this.slotTwoRefs.removeAllElements();
          this.slotFourRefs.removeAllElements();
          this.slotFiveRefs.removeAllElements();
          this.slotSixRefs.removeAllElements();
          this.slotSevenRefs.removeAllElements();
          this.slotEightRefs.removeAllElements();
        } 
        // One byte here is read and discarded.
        dataInputStream.readByte();
        byte layerLength = dataInputStream.readByte();
        // The three tables go to layer slots 0, 1 and 3 in that order.
        this.layerData[constants[1]] = new byte[layerLength];
        for (int i = constants[1]; !isAtLeast(i, layerLength); i++)
          this.layerData[constants[1]][i] = dataInputStream.readByte(); 
        layerLength = dataInputStream.readByte();
        this.layerData[constants[9]] = new byte[layerLength];
        for (int i = constants[1]; !isAtLeast(i, layerLength); i++)
          this.layerData[constants[9]][i] = dataInputStream.readByte(); 
        layerLength = dataInputStream.readByte();
        this.layerData[constants[4]] = new byte[layerLength];
        for (int i = constants[1]; !isAtLeast(i, layerLength); i++)
          this.layerData[constants[4]][i] = dataInputStream.readByte(); 
        // Set before the limit bytes, so data ending during them still counts as parsed.
        this.parsed = constants[9] != 0;
        // defaults from the layer lengths, kept when the data ends before the explicit limits
        try {
          this.layerLimits[constants[1]] = (byte)(this.layerData[constants[1]].length - constants[7]);
          this.layerLimits[constants[9]] = (byte)(this.layerData[constants[9]].length - constants[7]);
          // Limit 2 comes from table 3, not from the unfilled slot 2; a table of length 20 gives a
          // default of 13.
          this.layerLimits[constants[2]] = (byte)(this.layerData[constants[4]].length - constants[7]);
          this.layerLimits[constants[4]] = (byte)(this.layerData[constants[4]].length - constants[7]);
        } catch (Exception exception) {}
        this.layerLimits[constants[1]] = dataInputStream.readByte();
        this.layerLimits[constants[9]] = dataInputStream.readByte();
        this.layerLimits[constants[2]] = dataInputStream.readByte();
        // Limit 3 always copies the explicit limit 2.
        this.layerLimits[constants[4]] = this.layerLimits[constants[2]];
      } catch (Exception exception) {
      
      } finally {
        try {
          // Runs even after a failed read; close errors are ignored.
          dataInputStream.close();
        } catch (Exception exception) {}
      } 
    } 
  }
  
  /**
   * Leaves playState at 0 and durationMillis at 0, so update simply loops the sequence.
   */
  public SkillEffectData(short effectId, boolean fromCache) {
    this.effectId = effectId;
    this.fromCache = fromCache;
    loadData(null);
  }
  
  /**
   * Sets nothing; canPlay will then load data for effect id 0.
   */
  public SkillEffectData() {
  }
  
  /**
   * Methods that read constants or messages need them set, so this belongs after the last use of
   * the class.
   */
  public static void clears() {
    messages = null;
    constants = null;
  }
}
