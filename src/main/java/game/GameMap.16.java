/*
 * Keeps the static state of one tile map: its size in tiles, a row-major character code per cell
 * in charBuffer, flag bits per cell in tileFlags, and the images, lists and thread handles around
 * them. buildMinimap scans every cell in row-major order and ORs flag bits chosen by the mode and
 * the cell's character. It then draws each cell's tile region into a fresh minimapImage and,
 * unless events are disabled, queues GameEvents chosen by fileSuffix. isTileFlagSet reads those
 * bits back by pixel position, so it gives map answers only after buildMinimap has run. clears
 * resets every static field to null or zero, and startLoader starts a LoadTask thread only while
 * loadThread is null.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameMap
{

  public static int bitMasks[];
  /**
   * Character code per map cell, indexed row * mapWidth + column; buildMinimap reads it both to
   * derive flags and to pick tile regions.
   */
  public static char charBuffer[];
  /**
   * Looked up by buildMinimap with the cell index as a decimal string; any non-null hit gives that
   * cell the constants[2] bit whatever the mode, and a null activeScreen skips the lookup.
   */
  public static LookupTable activeScreen;
  public static LookupTable activeLoader;
  public static String label;
  public static String pending;
  public static int currentLevel;
  public static int cameraX;
  public static int cameraX2;
  public static int cameraSpeed;
  public static int limit;
  public static int limitY;
  public static Vector entries;
  private static Image arrowImage;
  public static Image minimapImage;
  public static byte defaultTile;
  private static short loadedShorts[];
  public static int cursorIndex;
  public static byte direction;
  private static int pathLength;
  /**
   * Guard for startLoader; while it holds a thread, no second loader is started.
   */
  static Thread loadThread;
  private static Image backdrop;
  /**
   * Picks which GameEvents buildMinimap queues once the minimap is drawn.
   */
  public static short fileSuffix;
  public static String labels2[];
  /**
   * Flag bits per map cell, same indexing as charBuffer. buildMinimap only ORs bits in and never
   * clears them, so bits from an earlier build on the same array remain.
   */
  public static int tileFlags[];
  public static int count;
  public static int seed;
  private static int lastIndex;
  /**
   * Map width in tiles; it is also the stride between rows in charBuffer and tileFlags.
   */
  public static int mapWidth;
  public static int mapHeight;
  /**
   * Side length of one tile on the minimap, and the step between tile regions stacked vertically
   * in tileImage.
   */
  public static int renderScale;
  public static int counter;
  private static int frameCount;
  private static int frameCounter;
  private static int dragStart;
  private static int lastx;
  private static long startTime;
  public static String labels[];
  private static String assetNames[];
  public static int menuY;
  public static int minLevel;
  public static byte difficulty;
  public static int focusIndex;
  private static int deltaX;
  public static int pendingCount;
  private static int cachedValues[];
  /**
   * Pixel size of one map tile; isTileFlagSet divides by it, and a zero value throws there and
   * takes the catch branch.
   */
  public static byte tileSize;
  static Thread loaderThread;
  /**
   * Set during buildMinimap from matching cells; the scan continues after a match, so the last
   * matching cell in row-major order wins.
   */
  private static int fallbackTile;
  /**
   * Source sheet for minimap tiles: region n starts at source y = n * renderScale.
   */
  private static Image tileImage;
  private static Image flagImage;
  private static Image highlightImage;
  public static int maxScroll;
  private static Image altTileImage;
  static Thread musicThread;
  /**
   * Two-dimensional short table, reset by clears; it is not read in this class.
   */
  public static short adjacency[][];
  /**
   * Map height in pixels, recomputed by buildMinimap as mapHeight * tileSize.
   */
  public static int mapPixelHeight;
  public static int mapPixelWidth;
  private static PathNode current;
  private static int gCost[];
  private static int targetY;
  /**
   * Integer table that every method here indexes, for array bounds, flag bits, colors and even the
   * boolean results; none of them can run while it is null.
   */
  private static int constants[];
  private static int offsetX;
  private static boolean closedFlags[];

  // Tests the flag bits of the tile under the pixel position (x, y).
  public static final boolean isTileFlagSet(int x, int y, int flag)
  {
    try
    {
      // Pixel coordinates become a cell index by integer division; with tileSize 16 and mapWidth
      // 20, (x=40, y=35) gives row 2 and column 2, so index 42. Division truncates toward zero, so
      // x from -15 to -1 still lands in column 0, and an x past the right edge lands in the next
      // row's cells; only an index outside the whole array, or a zero tileSize, reaches the catch.
      if(intsEqual(tileFlags[mapWidth * (y / tileSize) + x / tileSize] & flag, flag))
        return constants[3] != 0;
      else
        return constants[1] != 0;
    }
    catch(Exception _ex)
    {
      // Out-of-range positions and a zero tileSize get the same answer as an unset flag; this
      // branch still reads constants.
      return constants[1] != 0;
    }
  }

  /**
   * Used as the exit test of the scan loops in buildMinimap, so each loop stops once its index
   * reaches the bound.
   */
  private static boolean isAtOrAbove(int a, int b)
  {
    return a >= b;
  }

  private static boolean isAtOrBelow(int a, int b)
  {
    return a <= b;
  }

  /**
   * Drops every reference so images and arrays can be collected. Thread fields are only set to
   * null, not stopped or joined, so a running loader keeps going and a later startLoader may start
   * another one. Afterwards constants is null, and buildMinimap and isTileFlagSet need the state
   * reloaded before they are called.
   */
  public static void clears()
  {
    difficulty = 0;
    mapPixelWidth = 0;
    label = null;
    frameCount = 0;
    frameCounter = 0;
    cachedValues = null;
    assetNames = null;
    fallbackTile = 0;
    labels2 = null;
    adjacency = null;
    labels = null;
    loadedShorts = null;
    offsetX = 0;
    dragStart = 0;
    lastx = 0;
    loaderThread = null;
    musicThread = null;
    loadThread = null;
    closedFlags = null;
    gCost = null;
    pathLength = 0;
    cursorIndex = 0;
    pending = null;
    backdrop = null;
    arrowImage = null;
    entries = null;
    tileImage = null;
    flagImage = null;
    altTileImage = null;
    current = null;
    highlightImage = null;
    minimapImage = null;
    direction = 0;
    bitMasks = null;
    startTime = 0L;
    mapWidth = 0;
    mapHeight = 0;
    constants = null;
    counter = 0;
    targetY = 0;
    cameraX = 0;
    cameraX2 = 0;
    minLevel = 0;
    currentLevel = 0;
    tileFlags = null;
    seed = 0;
    charBuffer = null;
    lastIndex = 0;
    focusIndex = 0;
    count = 0;
    fileSuffix = 0;
    mapPixelHeight = 0;
    cameraSpeed = 0;
    activeScreen = null;
    activeLoader = null;
    renderScale = 0;
    defaultTile = 0;
    limit = 0;
    limitY = 0;
    tileSize = 0;
    maxScroll = 0;
    deltaX = 0;
    menuY = 0;
    // Declared at the end of the class, yet reset here with the rest.
    iconImage = null;
    pendingCount = 0;
  }

  // Derives the flag bits of every tile from its map character for the given mode,
  // then renders all tiles into minimapImage.
  public static void buildMinimap(int mode)
  {
    try
    {
      // Pixel size follows from tile counts; a 20 by 15 map at tileSize 16 gives 320 by 240.
      mapPixelHeight = mapHeight * tileSize;
      mapPixelWidth = mapWidth * tileSize;
      // The do/while with a break at the top is a row-major loop from cell constants[1] up to, but
      // not including, mapHeight * mapWidth.
      int cell = constants[1];
      do
      {
        if(isAtOrAbove(cell, mapHeight * mapWidth))
          break;
        if(isNotNull(activeScreen) && isNotNull(activeScreen.lookup(String.valueOf(cell))))
          tileFlags[cell] |= constants[2];
        // One block per mode value, each compared with a different table entry; within a block,
        // several character tests can match, so one cell may collect several bits.
        if(intsEqual(mode, constants[4]))
        {
          // The chain of !differs(...) ending in intsEqual(...) is a membership test of the cell's
          // character against a list of table entries; any one hit ORs the bit.
          if(!differs(charBuffer[cell], constants[3]) || !differs(charBuffer[cell], constants[2]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[16]) || !differs(charBuffer[cell], constants[18]) || !differs(charBuffer[cell], constants[105]) || !differs(charBuffer[cell], constants[49]) || !differs(charBuffer[cell], constants[24]) || !differs(charBuffer[cell], constants[26]) || !differs(charBuffer[cell], constants[55]) || !differs(charBuffer[cell], constants[85]) || !differs(charBuffer[cell], constants[86]) || intsEqual(charBuffer[cell], constants[90]))
            tileFlags[cell] |= constants[2];
          if(!differs(charBuffer[cell], constants[16]) || intsEqual(charBuffer[cell], constants[20]))
            tileFlags[cell] |= constants[4];
          if(!differs(charBuffer[cell], constants[18]) || intsEqual(charBuffer[cell], constants[22]))
            tileFlags[cell] |= constants[5];
          if(!differs(charBuffer[cell], constants[24]) || intsEqual(charBuffer[cell], constants[26]))
            tileFlags[cell] |= constants[17];
          if(!differs(charBuffer[cell], constants[102]) || intsEqual(charBuffer[cell], constants[103]))
          {
            tileFlags[cell] |= constants[10];
            // Nested inside the previous test, so the constants[21] bit is added only to cells
            // that already matched it.
            if(intsEqual(charBuffer[cell], constants[104]))
              tileFlags[cell] |= constants[21];
          }
        }
        if(intsEqual(mode, constants[3]))
        {
          // The same offset of constants[3] is subtracted when tiles are drawn below, so
          // fallbackTile holds a tile-region index.
          if(intsEqual(charBuffer[cell], constants[53]))
            fallbackTile = charBuffer[cell] - constants[3];
          if(!differs(charBuffer[cell], constants[3]) || !differs(charBuffer[cell], constants[2]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[13]) || !differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[94]) || !differs(charBuffer[cell], constants[41]) || !differs(charBuffer[cell], constants[116]) || !differs(charBuffer[cell], constants[117]) || !differs(charBuffer[cell], constants[42]) || !differs(charBuffer[cell], constants[99]) || !differs(charBuffer[cell], constants[100]) || !differs(charBuffer[cell], constants[120]) || !differs(charBuffer[cell], constants[121]) || !differs(charBuffer[cell], constants[136]) || !differs(charBuffer[cell], constants[137]) || !differs(charBuffer[cell], constants[138]) || !differs(charBuffer[cell], constants[140]) || intsEqual(charBuffer[cell], constants[70]))
            tileFlags[cell] |= constants[2];
          if(!differs(charBuffer[cell], constants[2]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[51]) || !differs(charBuffer[cell], constants[52]) || !differs(charBuffer[cell], constants[53]) || !differs(charBuffer[cell], constants[59]) || !differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[54]) || !differs(charBuffer[cell], constants[78]) || intsEqual(charBuffer[cell], constants[70]))
            tileFlags[cell] |= constants[21];
          if(!differs(charBuffer[cell], constants[5]) || !differs(charBuffer[cell], constants[16]) || !differs(charBuffer[cell], constants[18]) || !differs(charBuffer[cell], constants[22]) || !differs(charBuffer[cell], constants[24]) || !differs(charBuffer[cell], constants[26]) || intsEqual(charBuffer[cell], constants[68]))
            tileFlags[cell] |= constants[7];
          if(intsEqual(charBuffer[cell], constants[31]))
            tileFlags[cell] |= constants[8];
          if(intsEqual(charBuffer[cell], constants[33]))
            tileFlags[cell] |= constants[12];
          if(!differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[54]) || intsEqual(charBuffer[cell], constants[70]))
            tileFlags[cell] |= constants[4];
          if(!differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[78]) || intsEqual(charBuffer[cell], constants[70]))
            tileFlags[cell] |= constants[5];
          // For this character, the constants[21] bit is copied from the cell directly above; that
          // cell was already scanned in row-major order, so the bit carries down a vertical run of
          // such cells. A matching cell in the top row gives a negative index, which throws and
          // ends the whole build in the catch below.
          if(intsEqual(charBuffer[cell], constants[0]))
          {
            tileFlags[cell] |= constants[10];
            if(intsEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
              tileFlags[cell] |= constants[21];
          }
          if(intsEqual(charBuffer[cell], constants[73]))
            tileFlags[cell] |= constants[19];
          if(intsEqual(charBuffer[cell], constants[13]))
            tileFlags[cell] |= constants[17];
          if(!differs(charBuffer[cell], constants[8]) || !differs(charBuffer[cell], constants[71]) || intsEqual(charBuffer[cell], constants[72]))
            tileFlags[cell] |= constants[14];
        }
        // Mode block with the longest lists; like the previous block, it copies constants[21] from
        // the cell above for two different characters.
        if(intsEqual(mode, constants[2]))
        {
          if(!differs(charBuffer[cell], constants[53]) || !differs(charBuffer[cell], constants[126]) || intsEqual(charBuffer[cell], constants[133]))
            fallbackTile = charBuffer[cell] - constants[3];
          if(!differs(charBuffer[cell], constants[3]) || !differs(charBuffer[cell], constants[2]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[13]) || !differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[94]) || !differs(charBuffer[cell], constants[70]) || !differs(charBuffer[cell], constants[99]) || !differs(charBuffer[cell], constants[102]) || !differs(charBuffer[cell], constants[103]) || !differs(charBuffer[cell], constants[104]) || !differs(charBuffer[cell], constants[105]) || !differs(charBuffer[cell], constants[107]) || !differs(charBuffer[cell], constants[108]) || !differs(charBuffer[cell], constants[121]) || !differs(charBuffer[cell], constants[122]) || !differs(charBuffer[cell], constants[124]) || !differs(charBuffer[cell], constants[125]) || !differs(charBuffer[cell], constants[126]) || !differs(charBuffer[cell], constants[130]) || !differs(charBuffer[cell], constants[131]) || !differs(charBuffer[cell], constants[132]) || !differs(charBuffer[cell], constants[134]) || !differs(charBuffer[cell], constants[48]) || !differs(charBuffer[cell], constants[136]) || !differs(charBuffer[cell], constants[137]) || !differs(charBuffer[cell], constants[45]) || !differs(charBuffer[cell], constants[145]) || !differs(charBuffer[cell], constants[146]) || !differs(charBuffer[cell], constants[147]) || intsEqual(charBuffer[cell], constants[148]))
            tileFlags[cell] |= constants[2];
          if(!differs(charBuffer[cell], constants[3]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[51]) || !differs(charBuffer[cell], constants[52]) || !differs(charBuffer[cell], constants[53]) || !differs(charBuffer[cell], constants[59]) || !differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[54]) || !differs(charBuffer[cell], constants[78]) || !differs(charBuffer[cell], constants[95]) || !differs(charBuffer[cell], constants[131]) || !differs(charBuffer[cell], constants[133]) || !differs(charBuffer[cell], constants[134]) || !differs(charBuffer[cell], constants[48]) || !differs(charBuffer[cell], constants[44]) || !differs(charBuffer[cell], constants[135]) || !differs(charBuffer[cell], constants[136]) || !differs(charBuffer[cell], constants[146]) || !differs(charBuffer[cell], constants[147]) || intsEqual(charBuffer[cell], constants[148]))
            tileFlags[cell] |= constants[21];
          if(!differs(charBuffer[cell], constants[5]) || !differs(charBuffer[cell], constants[16]) || !differs(charBuffer[cell], constants[18]) || !differs(charBuffer[cell], constants[22]) || !differs(charBuffer[cell], constants[24]) || !differs(charBuffer[cell], constants[26]) || !differs(charBuffer[cell], constants[68]) || intsEqual(charBuffer[cell], constants[153]))
            tileFlags[cell] |= constants[7];
          if(intsEqual(charBuffer[cell], constants[31]))
            tileFlags[cell] |= constants[8];
          if(intsEqual(charBuffer[cell], constants[33]))
            tileFlags[cell] |= constants[12];
          if(!differs(charBuffer[cell], constants[70]) || !differs(charBuffer[cell], constants[75]) || !differs(charBuffer[cell], constants[54]) || !differs(charBuffer[cell], constants[146]) || !differs(charBuffer[cell], constants[148]) || intsEqual(charBuffer[cell], constants[149]))
            tileFlags[cell] |= constants[4];
          if(!differs(charBuffer[cell], constants[70]) || !differs(charBuffer[cell], constants[63]) || !differs(charBuffer[cell], constants[78]) || !differs(charBuffer[cell], constants[146]) || !differs(charBuffer[cell], constants[147]) || intsEqual(charBuffer[cell], constants[150]))
            tileFlags[cell] |= constants[5];
          if(intsEqual(charBuffer[cell], constants[0]))
          {
            tileFlags[cell] |= constants[10];
            if(intsEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
              tileFlags[cell] |= constants[21];
          }
          // Second character in this mode that copies the constants[21] bit from the cell above,
          // with the same top-row restriction.
          if(intsEqual(charBuffer[cell], constants[152]))
          {
            tileFlags[cell] |= constants[10];
            if(intsEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
              tileFlags[cell] |= constants[21];
          }
          if(intsEqual(charBuffer[cell], constants[73]))
            tileFlags[cell] |= constants[19];
          if(intsEqual(charBuffer[cell], constants[13]))
            tileFlags[cell] |= constants[17];
          if(!differs(charBuffer[cell], constants[8]) || !differs(charBuffer[cell], constants[71]) || intsEqual(charBuffer[cell], constants[72]))
            tileFlags[cell] |= constants[14];
          if(!differs(charBuffer[cell], constants[70]) || intsEqual(charBuffer[cell], constants[146]))
            tileFlags[cell] |= constants[23];
        }
        // Mode block that also sets several bits the other modes never set: constants[25], [27],
        // [29], [30], [32] and [34].
        if(intsEqual(mode, constants[6]))
        {
          if(!differs(charBuffer[cell], constants[22]) || !differs(charBuffer[cell], constants[92]) || !differs(charBuffer[cell], constants[113]) || !differs(charBuffer[cell], constants[136]) || intsEqual(charBuffer[cell], constants[12]))
            fallbackTile = charBuffer[cell] - constants[3];
          // Unlike the line above, no offset is subtracted here, so fallbackTile takes the raw
          // character for these two entries.
          if(!differs(charBuffer[cell], constants[131]) || intsEqual(charBuffer[cell], constants[132]))
            fallbackTile = charBuffer[cell];
          if(!differs(charBuffer[cell], constants[3]) || !differs(charBuffer[cell], constants[2]) || !differs(charBuffer[cell], constants[6]) || !differs(charBuffer[cell], constants[4]) || !differs(charBuffer[cell], constants[9]) || !differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[13]) || !differs(charBuffer[cell], constants[20]) || !differs(charBuffer[cell], constants[26]) || !differs(charBuffer[cell], constants[31]) || !differs(charBuffer[cell], constants[55]) || !differs(charBuffer[cell], constants[92]) || !differs(charBuffer[cell], constants[88]) || !differs(charBuffer[cell], constants[81]) || !differs(charBuffer[cell], constants[76]) || !differs(charBuffer[cell], constants[77]) || !differs(charBuffer[cell], constants[98]) || !differs(charBuffer[cell], constants[40]) || !differs(charBuffer[cell], constants[108]) || !differs(charBuffer[cell], constants[109]) || !differs(charBuffer[cell], constants[110]) || !differs(charBuffer[cell], constants[112]) || !differs(charBuffer[cell], constants[41]) || !differs(charBuffer[cell], constants[42]) || !differs(charBuffer[cell], constants[120]) || !differs(charBuffer[cell], constants[121]) || !differs(charBuffer[cell], constants[129]) || !differs(charBuffer[cell], constants[128]) || !differs(charBuffer[cell], constants[133]) || !differs(charBuffer[cell], constants[48]) || !differs(charBuffer[cell], constants[137]) || !differs(charBuffer[cell], constants[138]) || !differs(charBuffer[cell], constants[139]) || !differs(charBuffer[cell], constants[45]) || !differs(charBuffer[cell], constants[145]) || !differs(charBuffer[cell], constants[147]) || !differs(charBuffer[cell], constants[148]) || !differs(charBuffer[cell], constants[149]) || !differs(charBuffer[cell], constants[151]) || !differs(charBuffer[cell], constants[154]) || !differs(charBuffer[cell], constants[50]) || !differs(charBuffer[cell], constants[47]) || intsEqual(charBuffer[cell], constants[158]))
            tileFlags[cell] |= constants[2];
          if(!differs(charBuffer[cell], constants[144]) || !differs(charBuffer[cell], constants[136]) || !differs(charBuffer[cell], constants[143]) || !differs(charBuffer[cell], constants[85]) || !differs(charBuffer[cell], constants[22]) || !differs(charBuffer[cell], constants[28]) || !differs(charBuffer[cell], constants[7]) || !differs(charBuffer[cell], constants[86]) || !differs(charBuffer[cell], constants[18]) || intsEqual(charBuffer[cell], constants[16]))
            tileFlags[cell] |= constants[21];
          if(intsEqual(charBuffer[cell], constants[59]))
            tileFlags[cell] |= constants[8];
          if(intsEqual(charBuffer[cell], constants[35]))
            tileFlags[cell] |= constants[12];
          if(!differs(charBuffer[cell], constants[11]) || !differs(charBuffer[cell], constants[28]) || !differs(charBuffer[cell], constants[92]) || !differs(charBuffer[cell], constants[118]) || !differs(charBuffer[cell], constants[120]) || !differs(charBuffer[cell], constants[129]) || !differs(charBuffer[cell], constants[133]) || !differs(charBuffer[cell], constants[143]) || !differs(charBuffer[cell], constants[45]) || !differs(charBuffer[cell], constants[50]) || intsEqual(charBuffer[cell], constants[156]))
            tileFlags[cell] |= constants[4];
          if(!differs(charBuffer[cell], constants[13]) || !differs(charBuffer[cell], constants[7]) || !differs(charBuffer[cell], constants[92]) || !differs(charBuffer[cell], constants[119]) || !differs(charBuffer[cell], constants[121]) || !differs(charBuffer[cell], constants[128]) || !differs(charBuffer[cell], constants[133]) || !differs(charBuffer[cell], constants[144]) || !differs(charBuffer[cell], constants[145]) || !differs(charBuffer[cell], constants[47]) || intsEqual(charBuffer[cell], constants[157]))
            tileFlags[cell] |= constants[5];
          // In this mode a different character carries the constants[21] bit down from the cell
          // above.
          if(intsEqual(charBuffer[cell], constants[61]))
          {
            tileFlags[cell] |= constants[10];
            if(intsEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
              tileFlags[cell] |= constants[21];
          }
          if(intsEqual(charBuffer[cell], constants[72]))
            tileFlags[cell] |= constants[19];
          if(intsEqual(charBuffer[cell], constants[31]))
            tileFlags[cell] |= constants[17];
          if(!differs(charBuffer[cell], constants[71]) || !differs(charBuffer[cell], constants[126]) || !differs(charBuffer[cell], constants[127]) || !differs(charBuffer[cell], constants[43]) || !differs(charBuffer[cell], constants[64]) || intsEqual(charBuffer[cell], constants[71]))
            tileFlags[cell] |= constants[14];
          if(!differs(charBuffer[cell], constants[92]) || !differs(charBuffer[cell], constants[133]) || intsEqual(charBuffer[cell], constants[77]))
            tileFlags[cell] |= constants[23];
          if(!differs(charBuffer[cell], constants[107]) || !differs(charBuffer[cell], constants[132]) || intsEqual(charBuffer[cell], constants[159]))
            tileFlags[cell] |= constants[25];
          if(intsEqual(charBuffer[cell], constants[48]))
            tileFlags[cell] |= constants[29];
          if(intsEqual(charBuffer[cell], constants[158]))
            tileFlags[cell] |= constants[27];
          if(!differs(charBuffer[cell], constants[80]) || intsEqual(charBuffer[cell], constants[82]))
            tileFlags[cell] |= constants[30];
          if(intsEqual(charBuffer[cell], constants[132]))
            tileFlags[cell] |= constants[32];
          if(intsEqual(charBuffer[cell], constants[159]))
            tileFlags[cell] |= constants[34];
        }
        // Advancing here, after every mode block, keeps each cell's flags complete before the next
        // cell, and later rows, read them.
        cell++;
      } while(true);
      // The image is sized with the extra Painter.scale factor, while the fill and draw calls
      // below use unscaled tile coordinates.
      minimapImage = Image.createImage(mapWidth * renderScale * Painter.scale, mapHeight * renderScale * Painter.scale);
      Painter ms = new Painter(minimapImage.getGraphics());
      // Colour and fill clear the minimap background before any tile is drawn.
      ms.setColor(constants[1]);
      ms.fillRect(constants[1], constants[1], mapWidth * renderScale, mapHeight * renderScale);
      // Columns run in the outer loop and rows in the inner one; the cell index j * mapWidth + i
      // matches the row-major layout used in the flag pass.
      int i = constants[1];
      do
      {
        if(isAtOrAbove(i, mapWidth))
          break;
        for(int j = constants[1]; !isAtOrAbove(j, mapHeight); j++)
        {
          // Character minus constants[3] selects the source region; a cell whose result equals
          // constants[175] is skipped and keeps the background fill.
          int regionIDx = charBuffer[j * mapWidth + i] - constants[3];
          if(differs(regionIDx, constants[175]))
            ms.drawRegion(tileImage, constants[1], regionIDx * renderScale, renderScale, renderScale, constants[1], i * renderScale, j * renderScale, constants[1]);
        }

        i++;
      } while(true);
      // Events are only queued while Settings.eventsDisabled is false.
      if(isZero(Settings.eventsDisabled ? 1 : 0))
      {
        // fileSuffix is checked against single values and range tests built from isAtOrAbove and
        // isGreater; any match queues one GameEvent of type constants[3].
        if(!isSet(fileSuffix) || !isGreater(fileSuffix, constants[4]) || (isAtOrAbove(fileSuffix, constants[7]) && !isGreater(fileSuffix, constants[33])) || (isAtOrAbove(fileSuffix, constants[35]) && !isGreater(fileSuffix, constants[39])) || !differs(fileSuffix, constants[53]) || !differs(fileSuffix, constants[71]) || !differs(fileSuffix, constants[72]) || !differs(fileSuffix, constants[54]) || !differs(fileSuffix, constants[57]) || !differs(fileSuffix, constants[58]) || !differs(fileSuffix, constants[66]) || !differs(fileSuffix, constants[77]) || (isAtOrAbove(fileSuffix, constants[97]) && !isGreater(fileSuffix, constants[101])) || intsEqual(fileSuffix, constants[106]))
          EventManager.queue.addElement(new GameEvent((byte)constants[3], constants[3] != 0, constants[18]));
        // A second, separate test; a suffix that matches both conditions queues both events. This
        // one's last argument is drawn from Utils.random between two table entries.
        if((isAtOrAbove(fileSuffix, constants[78]) && !isGreater(fileSuffix, constants[85])) || (isAtOrAbove(fileSuffix, constants[79]) && !isGreater(fileSuffix, constants[56])) || !differs(fileSuffix, constants[96]) || (isAtOrAbove(fileSuffix, constants[84]) && isAtOrBelow(fileSuffix, constants[81])))
          EventManager.queue.addElement(new GameEvent((byte)constants[6], constants[3] != 0, Utils.random(constants[166], constants[191])));
      }
    }
    catch(Exception exception)
    {
      // Any exception in the scan or the drawing ends up here, including a negative index from an
      // above-cell check. Flags already ORed stay set, and minimapImage may be unassigned or only
      // partly drawn before onError is called.
      System.out.println(assetNames[constants[8]]);
      exception.printStackTrace();
      GameApp.instance.onError();
    }
  }

  /**
   * Starts loading in the background and returns at once; the argument is handed to LoadTask
   * unchanged.
   */
  public static void startLoader(int l)
  {
    // Only clears sets loadThread back to null, so a second call does nothing, even after the
    // first thread has finished, until clears runs.
    if(isNull(loadThread))
    {
      loadThread = new Thread(new LoadTask(l));
      loadThread.start();
    }
  }

  /**
   * A static field like the others despite its place after the methods; clears resets it.
   */
  private static Image iconImage;
}
