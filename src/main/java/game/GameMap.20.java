/*
 * Builds and queries a tile map held entirely in static fields. buildMap walks the map characters
 * in row-major order and ORs bits into tileFlags by comparing each character against entries of
 * the constants table, with a separate rule set per map type. It then draws every tile from
 * tileset into a new mapImage and, unless low detail is configured, may queue ambient effects
 * chosen by blockTile. hasTileFlag reads the finished tileFlags through pixel coordinates,
 * startLoader starts a MapLoader thread when none is recorded, and clears drops every static
 * reference. map, mapWidth, mapHeight, tileScale, scale, constants, messages, tileFlags and
 * tileset must be set before buildMap runs.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Holds no instance state: every field and method is static, so all callers and threads share one
 * map at a time.
 */
public final class GameMap
{
  public static byte mode;
  static Thread workerThread;
  private static Image overlayImage;
  public static int selection;
  private static Level currentLevel;
  private static boolean[] visited;
  private static int[] tileCounts;
  private static int cursor;
  public static String[] hints;
  private static int clipX;
  private static Image bufferImage;
  /**
   * Source image for tile graphics, read as a vertical strip of scale-by-scale tiles in buildMap.
   */
  private static Image tileset;
  public static byte cellFlags;
  public static int fallbackTile;
  private static Image iconImage;
  public static short[][] adjacency;
  public static int mapHeight;
  public static byte facing;
  private static int clipY;
  private static Image frameImage;
  private static long lastTick;
  /**
   * Lookup table for every tile code, flag bit, bound and index used here; clears sets it to null,
   * after which buildMap and hasTileFlag cannot read it.
   */
  private static int[] constants;
  public static int drawX;
  /**
   * Map height in pixels, derived in buildMap as mapHeight times tileScale.
   */
  public static int pixelHeight;
  private static int offsetY;
  public static String title;
  /**
   * Texts indexed through constants; buildMap's error handler prints one of them.
   */
  private static String[] messages;
  /**
   * Set from the map character of the last matching cell in the scan, since later cells overwrite
   * earlier ones.
   */
  private static int specialTile;
  public static int frame;
  /**
   * Chooses which effects buildMap queues once the tiles are drawn.
   */
  public static short blockTile;
  private static Image shadowImage;
  /**
   * Per-cell entries keyed by the decimal cell index; any entry present marks its cell with the
   * constants[2] bit.
   */
  public static PropertyTable mapData;
  public static int mapWidth;
  public static int depth;
  /**
   * One bit mask per cell, indexed row * mapWidth + column; buildMap only ORs bits in, so bits
   * already present are kept.
   */
  public static int[] tileFlags;
  public static int drawY;
  public static int viewWidth;
  /**
   * Pixels per cell for collision lookups; hasTileFlag divides pixel positions by it.
   */
  public static byte tileScale;
  /**
   * Pixels per tile when drawing, both in tileset and in mapImage.
   */
  public static int scale;
  /**
   * Map characters in row-major order, one per cell; buildMap compares them with constants entries
   * and subtracts constants[3] to get a tile index.
   */
  public static char[] map;
  public static int viewHeight;
  public static String[] labels;
  public static int heroX;
  private static Image itemImage;
  public static int originX;
  private static short[] tileIds;
  private static int tick;
  /**
   * Rendered map, created fresh on each buildMap call.
   */
  public static Image mapImage;
  /**
   * Map width in pixels, mapWidth times tileScale.
   */
  public static int pixelWidth;
  public static int offsetX;
  private static int heroY;
  public static PropertyTable activeMenu;
  public static int counter;
  private static int loadStep;
  public static Vector objects;
  public static String currentName;
  /**
   * Recorded MapLoader thread; while non-null, startLoader starts nothing.
   */
  static Thread loaderThread;
  static Thread animationThread;
  private static int scrollX;
  private static int scrollY;
  public static int halfWidth;
  private static int[] indexBuffer;
  public static int halfHeight;
  public static int counter2;
  public static int[] indexMap;

  // Computes the per-cell flags of the map for the given map type and renders the tiles into mapImage.
  public static void buildMap(int type)
  {
    // Computed before the try block, so both pixel sizes stay updated even when the build later
    // fails; for example mapHeight 20 with tileScale 16 gives 320.
    pixelHeight = mapHeight * tileScale;
    pixelWidth = mapWidth * tileScale;
    try
    {
      // The scan index starts at constants[1] and steps one cell at a time up to, but excluding,
      // mapWidth * mapHeight.
      int cell = constants[1];
      "".length();
      if (-(13 + 100 - 79 + 135 ^ 163 + 83 - 164 + 90) >= 0)
      {
        return;
      }
      // Row-major order matters: a cell's upper neighbour (cell - mapWidth) is always processed
      // before the cell itself, which the downward flag propagation below relies on.
      for (; !isAtLeast(cell, mapWidth * mapHeight); cell++)
      {
        // Applied before and regardless of the map type, so a cell with a mapData entry gets the
        // constants[2] bit even if no type branch matches it.
        if (isNotNull(mapData) && isNotNull(mapData.get(String.valueOf(cell))))
        {
          tileFlags[cell] |= constants[2];
        }
        // The type checks are independent ifs rather than else-ifs, so a type equal to several of
        // the compared entries would run each matching rule set.
        if (isEqual(type, constants[4]))
        {
          // Every !isNotEqual(a, b) term means a equals b, so this chain is a membership test: the
          // cell gets the constants[2] bit if its character equals any listed entry.
          if (!isNotEqual(map[cell], constants[3]) || !isNotEqual(map[cell], constants[2]) || !isNotEqual(map[cell], constants[6])
              || !isNotEqual(map[cell], constants[4]) || !isNotEqual(map[cell], constants[9])
              || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[16]) || !isNotEqual(map[cell], constants[18])
              || !isNotEqual(map[cell], constants[105]) || !isNotEqual(map[cell], constants[49]) || !isNotEqual(map[cell], constants[24])
              || !isNotEqual(map[cell], constants[26]) || !isNotEqual(map[cell], constants[55]) || !isNotEqual(map[cell], constants[85])
              || !isNotEqual(map[cell], constants[86]) || isEqual(map[cell], constants[90]))
          {
            tileFlags[cell] |= constants[2];
          }
          // Flag bits accumulate, so one character can appear in several lists and receive several
          // bits; constants[16] here also appears in the list above.
          if (!isNotEqual(map[cell], constants[16]) || isEqual(map[cell], constants[20]))
          {
            tileFlags[cell] |= constants[4];
          }
          if (!isNotEqual(map[cell], constants[18]) || isEqual(map[cell], constants[22]))
          {
            tileFlags[cell] |= constants[5];
          }
          if (!isNotEqual(map[cell], constants[24]) || isEqual(map[cell], constants[26]))
          {
            tileFlags[cell] |= constants[17];
          }
          // Cells matching either entry get the constants[10] bit; the nested test adds
          // constants[21] only for a character equal to constants[104].
          if (!isNotEqual(map[cell], constants[102]) || isEqual(map[cell], constants[103]))
          {
            tileFlags[cell] |= constants[10];
            if (isEqual(map[cell], constants[104]))
            {
              tileFlags[cell] |= constants[21];
            }
          }
        }
        // Second rule set, which marks more characters with the constants[21] bit and adds further
        // categories through constants[7], [8], [12], [19], [17] and [14].
        if (isEqual(type, constants[3]))
        {
          if (isEqual(map[cell], constants[53]))
          {
            // Stores the character shifted by constants[3], the same offset the drawing loop
            // subtracts to get a tile index.
            specialTile = map[cell] - constants[3];
          }
          if (!isNotEqual(map[cell], constants[3]) || !isNotEqual(map[cell], constants[2]) || !isNotEqual(map[cell], constants[6])
              || !isNotEqual(map[cell], constants[4]) || !isNotEqual(map[cell], constants[9])
              || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[13]) || !isNotEqual(map[cell], constants[63])
              || !isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[94]) || !isNotEqual(map[cell], constants[41])
              || !isNotEqual(map[cell], constants[116]) || !isNotEqual(map[cell], constants[117]) || !isNotEqual(map[cell], constants[42])
              || !isNotEqual(map[cell], constants[99]) || !isNotEqual(map[cell], constants[100]) || !isNotEqual(map[cell], constants[120])
              || !isNotEqual(map[cell], constants[121]) || !isNotEqual(map[cell], constants[136]) || !isNotEqual(map[cell], constants[137])
              || !isNotEqual(map[cell], constants[138]) || !isNotEqual(map[cell], constants[140]) || isEqual(map[cell], constants[70]))
          {
            tileFlags[cell] |= constants[2];
          }
          if (!isNotEqual(map[cell], constants[2]) || !isNotEqual(map[cell], constants[6]) || !isNotEqual(map[cell], constants[4])
              || !isNotEqual(map[cell], constants[9]) || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[51])
              || !isNotEqual(map[cell], constants[52]) || !isNotEqual(map[cell], constants[53]) || !isNotEqual(map[cell], constants[59])
              || !isNotEqual(map[cell], constants[63]) || !isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[54])
              || !isNotEqual(map[cell], constants[78]) || isEqual(map[cell], constants[70]))
          {
            tileFlags[cell] |= constants[21];
          }
          if (!isNotEqual(map[cell], constants[5]) || !isNotEqual(map[cell], constants[16]) || !isNotEqual(map[cell], constants[18])
              || !isNotEqual(map[cell], constants[22]) || !isNotEqual(map[cell], constants[24]) || !isNotEqual(map[cell], constants[26])
              || isEqual(map[cell], constants[68]))
          {
            tileFlags[cell] |= constants[7];
          }
          if (isEqual(map[cell], constants[31]))
          {
            tileFlags[cell] |= constants[8];
          }
          if (isEqual(map[cell], constants[33]))
          {
            tileFlags[cell] |= constants[12];
          }
          if (!isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[54]) || isEqual(map[cell], constants[70]))
          {
            tileFlags[cell] |= constants[4];
          }
          if (!isNotEqual(map[cell], constants[63]) || !isNotEqual(map[cell], constants[78]) || isEqual(map[cell], constants[70]))
          {
            tileFlags[cell] |= constants[5];
          }
          // Cells matching constants[0] take the constants[10] bit and inherit constants[21] from
          // the cell directly above; with mapWidth 10, cell 25 checks cell 15. A vertical run of
          // such cells under a constants[21] cell therefore carries the bit all the way down.
          if (isEqual(map[cell], constants[0]))
          {
            tileFlags[cell] |= constants[10];
            // The upper neighbour is read without a bounds check, so a matching cell in the top
            // row indexes below zero, throws, and the catch block ends the whole build.
            if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
            {
              tileFlags[cell] |= constants[21];
            }
          }
          if (isEqual(map[cell], constants[73]))
          {
            tileFlags[cell] |= constants[19];
          }
          if (isEqual(map[cell], constants[13]))
          {
            tileFlags[cell] |= constants[17];
          }
          if (!isNotEqual(map[cell], constants[8]) || !isNotEqual(map[cell], constants[71]) || isEqual(map[cell], constants[72]))
          {
            tileFlags[cell] |= constants[14];
          }
        }
        // Third rule set; it extends the lists of the second and adds the constants[23] bit for a
        // few characters.
        if (isEqual(type, constants[2]))
        {
          // Any of three characters can set specialTile here; the last one found in scan order
          // decides.
          if (!isNotEqual(map[cell], constants[53]) || !isNotEqual(map[cell], constants[126]) || isEqual(map[cell], constants[133]))
          {
            specialTile = map[cell] - constants[3];
          }
          if (!isNotEqual(map[cell], constants[3]) || !isNotEqual(map[cell], constants[2]) || !isNotEqual(map[cell], constants[6])
              || !isNotEqual(map[cell], constants[4]) || !isNotEqual(map[cell], constants[9])
              || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[13]) || !isNotEqual(map[cell], constants[63])
              || !isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[94]) || !isNotEqual(map[cell], constants[70])
              || !isNotEqual(map[cell], constants[99]) || !isNotEqual(map[cell], constants[102]) || !isNotEqual(map[cell], constants[103])
              || !isNotEqual(map[cell], constants[104]) || !isNotEqual(map[cell], constants[105]) || !isNotEqual(map[cell], constants[107])
              || !isNotEqual(map[cell], constants[108]) || !isNotEqual(map[cell], constants[121]) || !isNotEqual(map[cell], constants[122])
              || !isNotEqual(map[cell], constants[124]) || !isNotEqual(map[cell], constants[125]) || !isNotEqual(map[cell], constants[126])
              || !isNotEqual(map[cell], constants[130]) || !isNotEqual(map[cell], constants[131]) || !isNotEqual(map[cell], constants[132])
              || !isNotEqual(map[cell], constants[134]) || !isNotEqual(map[cell], constants[48]) || !isNotEqual(map[cell], constants[136])
              || !isNotEqual(map[cell], constants[137]) || !isNotEqual(map[cell], constants[45]) || !isNotEqual(map[cell], constants[145])
              || !isNotEqual(map[cell], constants[146]) || !isNotEqual(map[cell], constants[147]) || isEqual(map[cell], constants[148]))
          {
            tileFlags[cell] |= constants[2];
          }
          if (!isNotEqual(map[cell], constants[3]) || !isNotEqual(map[cell], constants[6]) || !isNotEqual(map[cell], constants[4])
              || !isNotEqual(map[cell], constants[9]) || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[51])
              || !isNotEqual(map[cell], constants[52]) || !isNotEqual(map[cell], constants[53]) || !isNotEqual(map[cell], constants[59])
              || !isNotEqual(map[cell], constants[63]) || !isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[54])
              || !isNotEqual(map[cell], constants[78]) || !isNotEqual(map[cell], constants[95]) || !isNotEqual(map[cell], constants[131])
              || !isNotEqual(map[cell], constants[133]) || !isNotEqual(map[cell], constants[134]) || !isNotEqual(map[cell], constants[48])
              || !isNotEqual(map[cell], constants[44]) || !isNotEqual(map[cell], constants[135]) || !isNotEqual(map[cell], constants[136])
              || !isNotEqual(map[cell], constants[146]) || !isNotEqual(map[cell], constants[147]) || isEqual(map[cell], constants[148]))
          {
            tileFlags[cell] |= constants[21];
          }
          if (!isNotEqual(map[cell], constants[5]) || !isNotEqual(map[cell], constants[16]) || !isNotEqual(map[cell], constants[18])
              || !isNotEqual(map[cell], constants[22]) || !isNotEqual(map[cell], constants[24]) || !isNotEqual(map[cell], constants[26])
              || !isNotEqual(map[cell], constants[68]) || isEqual(map[cell], constants[153]))
          {
            tileFlags[cell] |= constants[7];
          }
          if (isEqual(map[cell], constants[31]))
          {
            tileFlags[cell] |= constants[8];
          }
          if (isEqual(map[cell], constants[33]))
          {
            tileFlags[cell] |= constants[12];
          }
          if (!isNotEqual(map[cell], constants[70]) || !isNotEqual(map[cell], constants[75]) || !isNotEqual(map[cell], constants[54])
              || !isNotEqual(map[cell], constants[146]) || !isNotEqual(map[cell], constants[148]) || isEqual(map[cell], constants[149]))
          {
            tileFlags[cell] |= constants[4];
          }
          if (!isNotEqual(map[cell], constants[70]) || !isNotEqual(map[cell], constants[63]) || !isNotEqual(map[cell], constants[78])
              || !isNotEqual(map[cell], constants[146]) || !isNotEqual(map[cell], constants[147]) || isEqual(map[cell], constants[150]))
          {
            tileFlags[cell] |= constants[5];
          }
          if (isEqual(map[cell], constants[0]))
          {
            tileFlags[cell] |= constants[10];
            if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
            {
              tileFlags[cell] |= constants[21];
            }
          }
          // A second character with the same upward-inheritance rule as constants[0] above, with
          // the same top-row requirement.
          if (isEqual(map[cell], constants[152]))
          {
            tileFlags[cell] |= constants[10];
            if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
            {
              tileFlags[cell] |= constants[21];
            }
          }
          if (isEqual(map[cell], constants[73]))
          {
            tileFlags[cell] |= constants[19];
          }
          if (isEqual(map[cell], constants[13]))
          {
            tileFlags[cell] |= constants[17];
          }
          if (!isNotEqual(map[cell], constants[8]) || !isNotEqual(map[cell], constants[71]) || isEqual(map[cell], constants[72]))
          {
            tileFlags[cell] |= constants[14];
          }
          if (!isNotEqual(map[cell], constants[70]) || isEqual(map[cell], constants[146]))
          {
            tileFlags[cell] |= constants[23];
          }
        }
        // Fourth rule set, which adds the constants[25], [29], [27], [30], [32] and [34] bits for
        // individual characters.
        if (isEqual(type, constants[6]))
        {
          if (!isNotEqual(map[cell], constants[22]) || !isNotEqual(map[cell], constants[92]) || !isNotEqual(map[cell], constants[113])
              || !isNotEqual(map[cell], constants[136]) || isEqual(map[cell], constants[12]))
          {
            specialTile = map[cell] - constants[3];
          }
          if (!isNotEqual(map[cell], constants[131]) || isEqual(map[cell], constants[132]))
          {
            // Unlike the line above, stores the raw character with no constants[3] offset.
            specialTile = map[cell];
          }
          if (!isNotEqual(map[cell], constants[3]) || !isNotEqual(map[cell], constants[2]) || !isNotEqual(map[cell], constants[6])
              || !isNotEqual(map[cell], constants[4]) || !isNotEqual(map[cell], constants[9])
              || !isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[13]) || !isNotEqual(map[cell], constants[20])
              || !isNotEqual(map[cell], constants[26]) || !isNotEqual(map[cell], constants[31]) || !isNotEqual(map[cell], constants[55])
              || !isNotEqual(map[cell], constants[92]) || !isNotEqual(map[cell], constants[88]) || !isNotEqual(map[cell], constants[81])
              || !isNotEqual(map[cell], constants[76]) || !isNotEqual(map[cell], constants[77]) || !isNotEqual(map[cell], constants[98])
              || !isNotEqual(map[cell], constants[40]) || !isNotEqual(map[cell], constants[108]) || !isNotEqual(map[cell], constants[109])
              || !isNotEqual(map[cell], constants[110]) || !isNotEqual(map[cell], constants[112]) || !isNotEqual(map[cell], constants[41])
              || !isNotEqual(map[cell], constants[42]) || !isNotEqual(map[cell], constants[120]) || !isNotEqual(map[cell], constants[121])
              || !isNotEqual(map[cell], constants[129]) || !isNotEqual(map[cell], constants[128]) || !isNotEqual(map[cell], constants[133])
              || !isNotEqual(map[cell], constants[48]) || !isNotEqual(map[cell], constants[137]) || !isNotEqual(map[cell], constants[138])
              || !isNotEqual(map[cell], constants[139]) || !isNotEqual(map[cell], constants[45]) || !isNotEqual(map[cell], constants[145])
              || !isNotEqual(map[cell], constants[147]) || !isNotEqual(map[cell], constants[148]) || !isNotEqual(map[cell], constants[149])
              || !isNotEqual(map[cell], constants[151]) || !isNotEqual(map[cell], constants[154]) || !isNotEqual(map[cell], constants[50])
              || !isNotEqual(map[cell], constants[47]) || isEqual(map[cell], constants[158]))
          {
            tileFlags[cell] |= constants[2];
          }
          if (!isNotEqual(map[cell], constants[144]) || !isNotEqual(map[cell], constants[136]) || !isNotEqual(map[cell], constants[143])
              || !isNotEqual(map[cell], constants[85]) || !isNotEqual(map[cell], constants[22]) || !isNotEqual(map[cell], constants[28])
              || !isNotEqual(map[cell], constants[7]) || !isNotEqual(map[cell], constants[86]) || !isNotEqual(map[cell], constants[18])
              || isEqual(map[cell], constants[16]))
          {
            tileFlags[cell] |= constants[21];
          }
          if (isEqual(map[cell], constants[59]))
          {
            tileFlags[cell] |= constants[8];
          }
          if (isEqual(map[cell], constants[35]))
          {
            tileFlags[cell] |= constants[12];
          }
          if (!isNotEqual(map[cell], constants[11]) || !isNotEqual(map[cell], constants[28]) || !isNotEqual(map[cell], constants[92])
              || !isNotEqual(map[cell], constants[118]) || !isNotEqual(map[cell], constants[120]) || !isNotEqual(map[cell], constants[129])
              || !isNotEqual(map[cell], constants[133]) || !isNotEqual(map[cell], constants[143]) || !isNotEqual(map[cell], constants[45])
              || !isNotEqual(map[cell], constants[50]) || isEqual(map[cell], constants[156]))
          {
            tileFlags[cell] |= constants[4];
          }
          if (!isNotEqual(map[cell], constants[13]) || !isNotEqual(map[cell], constants[7]) || !isNotEqual(map[cell], constants[92])
              || !isNotEqual(map[cell], constants[119]) || !isNotEqual(map[cell], constants[121]) || !isNotEqual(map[cell], constants[128])
              || !isNotEqual(map[cell], constants[133]) || !isNotEqual(map[cell], constants[144]) || !isNotEqual(map[cell], constants[145])
              || !isNotEqual(map[cell], constants[47]) || isEqual(map[cell], constants[157]))
          {
            tileFlags[cell] |= constants[5];
          }
          // The inheritance rule in this rule set keys on constants[61] rather than constants[0].
          if (isEqual(map[cell], constants[61]))
          {
            tileFlags[cell] |= constants[10];
            if (isEqual(tileFlags[cell - mapWidth] & constants[21], constants[21]))
            {
              tileFlags[cell] |= constants[21];
            }
          }
          if (isEqual(map[cell], constants[72]))
          {
            tileFlags[cell] |= constants[19];
          }
          if (isEqual(map[cell], constants[31]))
          {
            tileFlags[cell] |= constants[17];
          }
          if (!isNotEqual(map[cell], constants[71]) || !isNotEqual(map[cell], constants[126]) || !isNotEqual(map[cell], constants[127])
              || !isNotEqual(map[cell], constants[43]) || !isNotEqual(map[cell], constants[64]) || isEqual(map[cell], constants[71]))
          {
            tileFlags[cell] |= constants[14];
          }
          if (!isNotEqual(map[cell], constants[92]) || !isNotEqual(map[cell], constants[133]) || isEqual(map[cell], constants[77]))
          {
            tileFlags[cell] |= constants[23];
          }
          if (!isNotEqual(map[cell], constants[107]) || !isNotEqual(map[cell], constants[132]) || isEqual(map[cell], constants[159]))
          {
            tileFlags[cell] |= constants[25];
          }
          if (isEqual(map[cell], constants[48]))
          {
            tileFlags[cell] |= constants[29];
          }
          if (isEqual(map[cell], constants[158]))
          {
            tileFlags[cell] |= constants[27];
          }
          if (!isNotEqual(map[cell], constants[80]) || isEqual(map[cell], constants[82]))
          {
            tileFlags[cell] |= constants[30];
          }
          if (isEqual(map[cell], constants[132]))
          {
            tileFlags[cell] |= constants[32];
          }
          if (isEqual(map[cell], constants[159]))
          {
            tileFlags[cell] |= constants[34];
          }
        }
      }
      // The image is sized with the Painter.zoom factor, while the fill and tile draws below give
      // positions and sizes in unzoomed scale units.
      mapImage = Image.createImage(mapWidth * scale * Painter.zoom, mapHeight * scale * Painter.zoom);
      Painter painter;
      (painter = new Painter(mapImage.getGraphics())).setColor(constants[1]);
      // Clears the whole map area first, since a new image is created on each build and skipped
      // tiles draw nothing over it.
      painter.fillRect(constants[1], constants[1], mapWidth * scale, mapHeight * scale);
      int column = constants[1];
      "".length();
      if (null != null)
      {
        return;
      }
      // Columns form the outer loop and rows the inner loop; the cell index is still row *
      // mapWidth + column, matching the flag scan.
      for (; !isAtLeast(column, mapWidth); column++)
      {
        int row = constants[1];
        "".length();
        if (null != null)
        {
          return;
        }
        for (; !isAtLeast(row, mapHeight); row++)
        {
          int tile;
          // The tile index is the character minus constants[3]; cells whose index equals
          // constants[175] are not drawn and keep the background.
          if (isNotEqual(tile = map[row * mapWidth + column] - constants[3], constants[175]))
          {
            // Copies a scale-square from tileset at x constants[1], y tile * scale into the cell's
            // position; with scale 16, tile 5 at column 3, row 2 reads from y 80 and draws at (48,
            // 32).
            painter.drawRegion(tileset, constants[1], tile * scale, scale, scale, constants[1], column * scale, row * scale, constants[1]);
          }
        }
      }
      // In low-detail mode the build stops after drawing, so neither effect below is queued.
      if (!isZero(GameConfig.lowDetail ? 1 : 0))
      {
        return;
      }
      // Queues the first effect when blockTile is zero, is not above constants[4], lies within one
      // of the inclusive ranges constants[7]..[33], [35]..[39] or [97]..[101], or equals one of
      // the listed single entries.
      if (!isNonZero(blockTile) || !isGreater(blockTile, constants[4]) || isAtLeast(blockTile, constants[7]) && !isGreater(blockTile, constants[33])
          || isAtLeast(blockTile, constants[35]) && !isGreater(blockTile, constants[39]) || !isNotEqual(blockTile, constants[53])
          || !isNotEqual(blockTile, constants[71]) || !isNotEqual(blockTile, constants[72]) || !isNotEqual(blockTile, constants[54])
          || !isNotEqual(blockTile, constants[57]) || !isNotEqual(blockTile, constants[58]) || !isNotEqual(blockTile, constants[66])
          || !isNotEqual(blockTile, constants[77]) || isAtLeast(blockTile, constants[97]) && !isGreater(blockTile, constants[101])
          || isEqual(blockTile, constants[106]))
      {
        // The effect's kind byte and its boolean both come from constants[3], and its last
        // argument is constants[18].
        EffectManager.effects.addElement(new Effect((byte) constants[3], constants[3] != 0, constants[18]));
      }
      // Returns unless blockTile lies within constants[78]..[85] or constants[79]..[56], equals
      // constants[96], or lies within constants[84]..[81]; both effects can be queued by the same
      // build.
      if ((!isAtLeast(blockTile, constants[78]) || isGreater(blockTile, constants[85]))
          && (!isAtLeast(blockTile, constants[79]) || isGreater(blockTile, constants[56])) && isNotEqual(blockTile, constants[96])
          && (!isAtLeast(blockTile, constants[84]) || !isAtMost(blockTile, constants[81])))
      {
        return;
      }
      // The second effect gets a random argument from Util.random over constants[166] and
      // constants[191], so it can differ on each build.
      EffectManager.effects.addElement(new Effect((byte) constants[6], constants[3] != 0, Util.random(constants[166], constants[191])));
    }
    catch (Exception e)
    {
      // The handler itself reads messages and constants, so both must be loaded even for the error
      // path to run.
      System.out.println(messages[constants[8]]);
      e.printStackTrace();
      // After any failure, such as a null table or a top-row index below zero, control goes to the
      // midlet's requestIndex. tileFlags may then be partly filled and mapImage missing or partly
      // drawn.
      GameMidlet.instance.requestIndex();
      return;
    }
    "".length();
    if ("  ".length() == 0)
    {
      return;
    }
  }

  /**
   * Starts a loader only when none is recorded; loaderThread is not reset here, so later calls do
   * nothing until clears sets it to null.
   */
  public static void startLoader(int type)
  {
    if (isNull(loaderThread))
    {
      loaderThread = new Thread(new MapLoader(type));
      loaderThread.start();
    }
  }

  // Tests whether the cell under the pixel position has all bits of the given flag set.
  public static final boolean hasTileFlag(int x, int y, int flag)
  {
    try
    {
      // Converts pixels to a cell by integer division: with tileScale 16 and mapWidth 10, x 40 and
      // y 33 give column 2, row 2 and cell 22. The test needs every bit of flag, so a mask with
      // several bits matches only cells that have all of them.
      if (isEqual(tileFlags[y / tileScale * mapWidth + x / tileScale] & flag, flag))
      {
        return constants[3] != 0;
      }
      return constants[1] != 0;
    }
    catch (Exception e)
    {
      // Any exception, such as an index past either end of tileFlags or a null table, returns the
      // same value as the no-match path.
      return constants[1] != 0;
    }
  }

  /**
   * Used negated as the loop bound, so a loop runs while value is still below limit.
   */
  private static boolean isAtLeast(int value, int limit)
  {
    return value >= limit;
  }

  /**
   * Inclusive upper bound used in the effect range tests.
   */
  private static boolean isAtMost(int value, int limit)
  {
    return value <= limit;
  }

  /**
   * Resets every static field to its default, which drops the images, tables and map so they can
   * be collected. Thread references are only set to null and the threads themselves are not
   * stopped. With loaderThread null, startLoader can start a new loader, but buildMap needs
   * constants and messages loaded again first.
   */
  public static void clears()
  {
    mode = 0;
    workerThread = null;
    overlayImage = null;
    selection = 0;
    currentLevel = null;
    visited = null;
    tileCounts = null;
    cursor = 0;
    hints = null;
    clipX = 0;
    bufferImage = null;
    tileset = null;
    cellFlags = 0;
    fallbackTile = 0;
    iconImage = null;
    adjacency = null;
    mapHeight = 0;
    facing = 0;
    clipY = 0;
    frameImage = null;
    lastTick = 0L;
    constants = null;
    drawX = 0;
    pixelHeight = 0;
    offsetY = 0;
    title = null;
    messages = null;
    specialTile = 0;
    frame = 0;
    blockTile = 0;
    shadowImage = null;
    mapData = null;
    mapWidth = 0;
    depth = 0;
    tileFlags = null;
    drawY = 0;
    viewWidth = 0;
    tileScale = 0;
    scale = 0;
    map = null;
    viewHeight = 0;
    labels = null;
    heroX = 0;
    itemImage = null;
    originX = 0;
    tileIds = null;
    tick = 0;
    mapImage = null;
    pixelWidth = 0;
    offsetX = 0;
    heroY = 0;
    activeMenu = null;
    counter = 0;
    loadStep = 0;
    objects = null;
    currentName = null;
    loaderThread = null;
    animationThread = null;
    scrollX = 0;
    scrollY = 0;
    halfWidth = 0;
    indexBuffer = null;
    halfHeight = 0;
    counter2 = 0;
    indexMap = null;
  }
}
