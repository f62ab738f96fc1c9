/*
 * Holds the static state of a map screen and does three jobs with it: it draws a scaled minimap
 * with hero and unit markers plus a text stats panel, it searches a flat tile grid for walkable or
 * clear rows near a point, and it turns a menu choice into a controller selection, scrolling the
 * view first. Almost every operand comes from the shared constants table. The drawing methods
 * place their output using the origin and size that setBounds stores. tileAt reads tileFlags,
 * tileSize and mapWidth, and findClearY builds its search on it.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class MapView
{
  public static byte      mode;
  static Thread           animThread;
  private static Image    cursorImage;
  public static int       currentPage;
  private static Scene    currentScene;
  private static boolean[] visited;
  private static int[]    distances;
  private static int      menuIndex;
  public static String[]  labels;
  private static int      animStep;
  private static Image    animatedTiles;
  private static Image    overlayImage;
  public static byte      animFrame;
  /**
   * Height of the minimap panel, set by setBounds.
   */
  public static int       count;
  private static Image    bgImage;
  public static short[][] tiles;
  public static int       frame;
  public static byte      fillMode;
  /**
   * Horizontal scroll offset of the minimap image, also the lower bound when clamping unit markers
   * into view.
   */
  private static int      clipOffsetX;
  private static Image    bgImage2;
  private static long     startTime;
  /**
   * Table that supplies nearly every numeric operand, index, color and bound used below.
   */
  private static int[]    constants;
  public static int       selection;
  public static int       limit;
  private static int      clipOffsetY;
  public static String    defaultName;
  /**
   * Text pieces indexed through the constants table, used for the stats labels and the bad-entry
   * message.
   */
  private static String[] errorMessages;
  private static int      bgOffset;
  public static int       colCount;
  public static short     flags;
  private static Image    background;
  public static Actor     cameraTarget;
  public static int       mapWidth;
  public static int       playerY;
  /**
   * Row-major tile data: the tile in row r and column c sits at index r * mapWidth + c.
   */
  public static int[]     tileFlags;
  public static int       frameCounter;
  public static int       mapRows;
  public static byte      tileSize;
  public static int       layerMode;
  public static char[]    buffer;
  public static int       mapDepth;
  public static String[]  itemNames;
  public static int       mapPixelHeight;
  private static Image    hudImage;
  public static int       screenY;
  private static short[]  pageFlags;
  private static int      mapOffset;
  public static Image     logoImage;
  public static int       bound;
  public static int       level;
  private static int      bgOffsetTmp;
  public static Actor     player;
  public static int       viewX;
  private static int      levelIndex;
  public static Vector    entries;
  public static String    currentName;
  static Thread           loadThread;
  static Thread           loaderThread;
  private static int      dragX;
  private static int      dragY;
  public static int       hintCount;
  private static int[]    barWidths;
  public static int       lastKey;
  /**
   * Width of the minimap panel, set by setBounds.
   */
  public static int       cursorIndex;
  public static int[]     bitmaskValues;

  /**
   * Draws three lines of text: flags, animFrame, and the hero position. All share one x taken from
   * hintCount, with rows offset from screenY.
   */
  public static void drawStats(GameGraphics graphics)
  {
    if (isZero(Config.bonusEnabled2 ? 1 : 0)) {
      return;    // nothing to show while the flag is off
    }

    Fonts.renderer.drawString(graphics, errorMessages[constants[71]] + flags,              hintCount + constants[4], screenY + constants[9], constants[1], Fonts.textColor);
    Fonts.renderer.drawString(graphics, errorMessages[constants[72]] + animFrame,      hintCount + constants[4], screenY + constants[31], constants[1], Fonts.textColor);
    // posX and posY are joined by another message piece between them.
    Fonts.renderer.drawString(graphics, errorMessages[constants[73]] + Hero.getInstance().posX + errorMessages[constants[63]] + Hero.getInstance().posY, hintCount + constants[4], screenY + constants[67], constants[1], Fonts.textColor);
  }

  private static boolean notEquals(int _lhs, int _rhs)
  {
    return _lhs != _rhs;
  }

  /**
   * hintCount and screenY become the panel's top-left for drawStats and drawMap, and cursorIndex
   * and count become its width and height.
   */
  public static void setBounds(int inHintCount, int inScreenY, int width, int height)
  {
    cursorIndex = width;
    count = height;
    hintCount = inHintCount;
    screenY = inScreenY;
  }

  /**
   * Returns 1, 0 or -1. If either argument is NaN, both tests fail and the result is -1.
   */
  private static int compareDouble(double a, double b)
  {
    if (a > b) {
      return 1;
    }
    return a == b ? 0 : -1;
  }

  /**
   * Snaps tileY to the grid. If hasTileFlag reports false there, it tries candidate rows starting
   * constants[56] above the point and stepping by constants[35]. It returns the first candidate
   * that is positive, below limit and has the flag. Otherwise it returns the snapped tileY.
   */
  public static int findWalkable(int tileX, int tileY)
  {
    tileY = MapView.snapToGrid(tileY);
    if (isZero(hasTileFlag(tileX, tileY, constants[2]) ? 1 : 0))
    {
      for (int i = constants[1]; !isAtLeast(i, constants[9]); i++)
      {
        int candidateY = tileY - constants[56] + i * constants[35];
        if ((isPositive(candidateY)) && (isLessThan(candidateY, limit)) && (isNonZero(hasTileFlag(tileX, candidateY, constants[2]) ? 1 : 0))) {
          return candidateY;
        }
      }
    }
    return tileY;
  }

  /**
   * Converts pixels to a tile index by integer division. Example: with tileSize 16 and mapWidth
   * 10, pixel (40, 20) gives row 1, column 2, index 12.
   */
  public static final int tileAt(int pixelX, int pixelY)
  {
    try
    {
      return tileFlags[(pixelY / tileSize * mapWidth + pixelX / tileSize)];
    }
    catch (Exception e) {}
    // outside the map: fall back to the default value
    return constants[198];
  }

  /**
   * Acts only when the tile just above the point has a bit of mask constants[189] set. It then
   * searches upward in steps of 24 and returns the first clear row plus constants[35]. Failing
   * that, it searches downward, where a hit returns tileY + i. With no hit, it returns the snapped
   * tileY.
   */
  public static int findClearY(int tileX, int tileY)
  {
    if (isNonZero(tileAt(tileX, tileY - constants[7]) & constants[189]))
    {
      tileY = MapView.snapToGrid(tileY);
      for (int i = constants[35]; !isAtLeast(i, constants[190]); i += 24)
      {
        int tile = tileAt(tileX, tileY - i);
        if ((isPositive(tileY - i)) && (isZero(tile & constants[189]))) {
          return tileY - i + constants[35];
        }
      }
      for (int i = constants[35]; !isAtLeast(i, constants[140]); i += 24)
      {
        int tile = tileAt(tileX, tileY + i);
        if ((isLessThan(tileY + i, limit)) && (isZero(tile & constants[189]))) {
          return tileY + i;
        }
      }
    }
    return tileY;
  }

  /**
   * When a level marker exists, it selects the marker and closes the menu. Otherwise it selects a
   * location found by id, and constants[175] serves as the not-found result.
   */
  public static void handleInput(int inputValue)
  {
    LevelMarker activeLevel = LevelRegistry.findLevel(constants[24]);
    
    if (isNotNull2(activeLevel))
    {
      // Example: a distance of 75.0 makes compareDouble return 1, so the view scrolls. A distance
      // of 40.0 returns -1 and skips the scroll.
      if (isNonNegative(compareDouble(Utils.distance(Hero.getInstance().posX, Hero.getInstance().posY, activeLevel.posX, activeLevel.posY), 60.0)))
      {
        scrollTo(activeLevel.posX, activeLevel.posY);
        // Pauses 500 ms so the scroll shows before the selection changes the screen.
        Timing.pause(500L);
      }
      Controller.getInstance().select(inputValue, constants[175]);
      MapMenu.close();
    }
    else
    {
      int labelIndex = Locations.findIndexById(constants[75]);
      if (isEqualInt(labelIndex, constants[175]))
      {
        // Falls back to a second location id when the first one is not found.
        labelIndex = Locations.findIndexById(constants[73]);
      }
      if (notEquals(labelIndex, constants[175]))
      {
        Controller.getInstance().select(inputValue, labelIndex);
        MapMenu.close();
      }
    }
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  /**
   * Moves the view toward the entry at globalIndex, using scrollTo or moveTowards depending on
   * flags. It then pauses 300 ms and refreshes the controller.
   */
  public static void scrollToEntry(int globalIndex)
  {
    Object previous = null;
    int savedX = constants[175];
    int savedY = constants[175];
    MapEntry entry;
    try
    {
      entry = (MapEntry)entries.elementAt(globalIndex);
    }
    catch (Exception e)
    {
      MessageLog.addEntryWithRenderer(errorMessages[constants[64]], constants[51], Fonts.renderer);
      return;
    }
    int targetX = entry.x;
    int targetY = entry.y;
    // When this test holds, the target goes to one side of the entry, chosen by comparing against
    // half of bound. Otherwise the target is picked by whether the entry lies in the upper or
    // lower half of limit. If no case matches, entry.x and entry.y stand.
    if ((isNonZero(entry.y)) && (isLessThan(entry.height, limit - constants[35])))
    {
      if (isAtMost(entry.width, bound / constants[2]))
      {
        targetX = entry.width + constants[22];
        targetY = entry.height;
      }
      else if (isAtLeast(entry.x, bound / constants[2]))
      {
        targetX = entry.x - constants[22];
        targetY = entry.height;
      }
    }
    else if (isAtMost(entry.height, limit / constants[2]))
    {
      targetX = (entry.width + entry.x) / constants[2];
      targetY = entry.height + constants[35];
    }
    else if (isAtLeast(entry.y, limit / constants[2]))
    {
      targetX = (entry.width + entry.x) / constants[2] + constants[35];
      targetY = entry.height - constants[56];
    }
    // The three flag values that select moveTowards are also among the keys that isIdleKey
    // rejects.
    if ((notEquals(flags, constants[44])) && (notEquals(flags, constants[135])) && (notEquals(flags, constants[136]))) {
      scrollTo(targetX, targetY);
    } else {
      moveTowards(targetX, targetY);
    }
    Timing.pause(300L);
    Controller.getInstance().refresh();
  }

  /**
   * Checks the key against 22 table entries. The two results are read from the table rather than
   * written as literals, so the boolean each outcome gives depends on those entries.
   */
  public static boolean isIdleKey(int paramInt)
  {
    return (notEquals(paramInt, constants[41])) && (notEquals(paramInt, constants[116])) && (notEquals(paramInt, constants[117])) && (notEquals(paramInt, constants[42])) && (notEquals(paramInt, constants[118])) && (notEquals(paramInt, constants[119])) && (notEquals(paramInt, constants[120])) && (notEquals(paramInt, constants[43])) && (notEquals(paramInt, constants[129])) && (notEquals(paramInt, constants[128])) && (notEquals(paramInt, constants[130])) && (notEquals(paramInt, constants[131])) && (notEquals(paramInt, constants[44])) && (notEquals(paramInt, constants[135])) && (notEquals(paramInt, constants[136])) && (notEquals(paramInt, constants[45])) && (notEquals(paramInt, constants[145])) && (notEquals(paramInt, constants[146])) && (notEquals(paramInt, constants[12])) && (notEquals(paramInt, constants[46])) && (notEquals(paramInt, constants[173])) && (notEquals(paramInt, constants[174])) ? constants[1] != 0 : constants[3] != 0;
  }

  /**
   * Returns without drawing while GameState.screenMode is at or below constants[193].
   */
  public static final void drawMap(GameGraphics graphics)
  {
    if (isAtMost(GameState.screenMode, constants[193])) {
      return;
    }
    Utils.reverseOffset(graphics);
    graphics.translate(hintCount + constants[3], screenY + constants[2]);
    // World coordinates shrink to minimap scale by dividing by constants[22].
    int heroX = Hero.getInstance().posX / constants[22];
    int heroY = Hero.getInstance().posY / constants[22];
    graphics.setColor(constants[1]);
    graphics.fillRect(constants[194], constants[194], cursorIndex + constants[2], count);
    graphics.setClipRect(constants[194], constants[194], cursorIndex + constants[4], count + constants[4]);
    // Each pass draws a frame rectangle inset by i, with the width and height reduced by i shifted
    // left by constants[3], giving nested borders.
    for (int i = constants[1]; !isAtLeast(i, constants[2]); i++)
    {
      graphics.setColor(barWidths[i]);
      graphics.drawRect(i - constants[2], i - constants[2], cursorIndex + constants[2] - (i << constants[3]), count - (i << constants[3]));
    }
    graphics.setClipRect(constants[1], constants[1], cursorIndex - constants[2], count - constants[6]);
    // Only an image larger than the panel in either dimension is shifted by the clip offsets. A
    // smaller image is drawn unshifted.
    if ((!isAtMost(GameGraphics.getScaledWidth(logoImage), cursorIndex)) || (isGreater(GameGraphics.getScaledHeight(logoImage), count))) {
      graphics.translate(-clipOffsetX, -clipOffsetY);
    }
    graphics.drawImage(logoImage, constants[1], constants[1], constants[1]);
    
    graphics.setColor(constants[195]);
    graphics.fillRect(heroX - constants[2], heroY - constants[2], constants[9], constants[9]);
    graphics.setColor(constants[196]);
    graphics.fillRect(heroX - constants[3], heroY - constants[3], constants[6], constants[6]);
    // Skips units with no character and skips the hero, who was already drawn as the two squares
    // above.
    for (int i = constants[1]; !isAtLeast(i, World.units.size()); i++)
    {
      Unit unit = (Unit)World.units.elementAt(i);
      if ((isNotNull2(unit.character)) && (isNotSame(unit.character, Hero.getInstance())))
      {
        int markerX = unit.character.posX / constants[22];
        int markerY = unit.character.posY / constants[22];
        // Clamps markers into the visible window, from clipOffset to clipOffset plus the panel
        // size, so off-screen units show at the edge.
        if (isLessThan(markerX, clipOffsetX)) {
          markerX = clipOffsetX;
        }
        if (isLessThan(markerY, clipOffsetY)) {
          markerY = clipOffsetY;
        }
        if (isGreater(markerX, clipOffsetX + cursorIndex)) {
          markerX = clipOffsetX + cursorIndex;
        }
        if (isGreater(markerY, clipOffsetY + count)) {
          markerY = clipOffsetY + count;
        }
        // markers blink with the game tick
        if (isLessThan(GameState.tick % constants[18], constants[5]))
        {
          graphics.setColor(constants[195]);
          graphics.fillRect(markerX - constants[2], markerY - constants[2], constants[9], constants[9]);
          graphics.setColor(constants[197]);
          graphics.fillRect(markerX - constants[3], markerY - constants[3], constants[6], constants[6]);
        }
      }
    }
    // Resets the translation so the border image is placed at panel coordinates.
    Utils.reverseOffset(graphics);
    if (isNonZero(GameState.animStep ? 1 : 0)) {
      graphics.drawImage(World.borderImage, hintCount - constants[3], screenY, constants[1]);
    }
  }

  /**
   * If buildPath throws, the error is logged and currentScene keeps its previous value.
   */
  public static void loadPage(int pageIndex)
  {
    try
    {
      currentScene = MapView.buildPath(pageIndex);
    }
    catch (Exception e)
    {
      Utils.logError(e);
    }
    if (isNull2(loaderThread))
    {
      loaderThread = new Thread(new MapLoader());
      loaderThread.start();
    }
    // The reference is cleared right after the start, so every call finds it null and starts a new
    // MapLoader thread.
    loaderThread = null;
  }

  /**
   * Runs once when the class initializes, calling regClass before cinitclone.
   */
  static
  {
    Static.regClass(53);
    MapView.cinitclone();
  }
}
