/*
 * Holds shared static state for a tile-based world view, with helpers that read tiles from the
 * flat tileFlags array, search for a free vertical position, draw a minimap and three lines of HUD
 * text, and pan toward an NPC or a listed region before running an action. setViewport must be
 * called first: drawMap and drawHud use coinCount and maxTime as the frame origin, and drawMap
 * uses exitY and frameCount as the frame width and height. Most numbers come from the constants
 * table and texts from messages.
 */
package game;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class WorldMap {
  public static byte mode;
  static Thread loopThread;
  private static Image bgImage;
  public static int anchorX;
  private static MapScreen currentScreen;
  private static boolean[] visited;
  private static int[] checkpoints;
  private static int defaultTile;
  public static String[] mapFiles;
  private static int dropCount;
  private static Image iconImage;
  private static Image backgroundImage;
  public static byte direction;
  public static int frameCount;
  private static Image tileImage;
  public static short[][] tileGrid;
  public static int viewX;
  public static byte direction2;
  private static int clipLeft;
  private static Image frameImage;
  private static long lastMessageTime;
  private static int[] constants;
  public static int timer;
  public static int height;
  private static int clipTop;
  public static String title;
  private static String[] messages;
  private static int itemCount;
  public static int lives;
  public static short coins;
  private static Image backTile;
  public static View activeScreen;
  public static int mapWidth;
  public static int animPhase;
  public static int[] tileFlags;
  public static int layerMode;
  public static int drawXBase;
  public static byte tileSize;
  public static int mapPixelsH;
  public static char[] tileData;
  public static int cameraX;
  public static String[] labels;
  public static int cameraY;
  private static Image imgLayerB;
  public static int maxTime;
  private static short[] shortTable;
  private static int cacheSize;
  public static Image mapImage;
  public static int limitX;
  public static int lives2;
  private static int fadeStep;
  public static View previousScreen;
  public static int mapHeight;
  private static int lastX;
  public static Vector entries;
  public static String statusText;
  static Thread animThread;
  static Thread animThread2;
  private static int dragOffset;
  private static int fadeLimit;
  public static int coinCount;
  private static int[] offsets;
  public static int counter;
  public static int exitY;
  public static int[] tileHeights;

  static {
    Static.regClass(53);
    cinitclone();
  }

/**
 * Draws three lines at the frame origin plus constant offsets: coins, direction, and the player's
 * posX and posY joined by a separator message. Nothing is drawn while Settings.animated is false.
 */
public static void drawHud(Painter g)
  {
    if (isZero(((Settings.animated) ? 1 : 0)))
    {
      return;
    }
    Resources.font.drawString(g, String.valueOf(new StringBuilder(messages[constants[71]]).append(coins)), coinCount + constants[4], maxTime + constants[9], constants[1], Resources.textColor);
    Resources.font.drawString(g, String.valueOf(new StringBuilder(messages[constants[72]]).append(direction)), coinCount + constants[4], maxTime + constants[31], constants[1], Resources.textColor);
    Resources.font.drawString(g, String.valueOf(new StringBuilder(messages[constants[73]]).append(Player.getInstance().posX).append(messages[constants[63]]).append(Player.getInstance().posY)), coinCount + constants[4], maxTime + constants[67], constants[1], Resources.textColor);
  }

private static boolean differs(int first, int second) {
    return first != second;
  }

/**
 * The parameters shadow the static fields, so each assignment names the class explicitly. The
 * values stay in place until the next call.
 */
public static void setViewport(int coinCount, int maxTime, int exitY, int frameCount)
  {
    WorldMap.exitY = exitY;
    WorldMap.frameCount = frameCount;
    WorldMap.coinCount = coinCount;
    WorldMap.maxTime = maxTime;
  }

/**
 * Three-way compare returning 1, 0 or -1. For example, compare(75.0, 60.0) gives 1, and any
 * comparison involving NaN falls through to -1.
 */
private static int compare(double first, double second) {
    return first > second ? 1 : first == second ? 0 : -1;
  }

  /**
   * Snaps posY to the grid and keeps it when the constants[2] flag is set there. Otherwise it
   * steps from y - constants[56] in strides of constants[35] and returns the first candidate
   * inside the map height whose flag is set. If no candidate qualifies, it falls back to the
   * snapped y.
   */
  public static int findFreeTile(int posX, int posY)
  {
    int y = snapToGrid(posY);
    if (isZero(((isTileFlagSet(posX, y, constants[2])) ? 1 : 0)))
    {
      for (int i = constants[1]; !isAtOrAbove(i, constants[9]); i++)
      {
        int ty = y - constants[56] + i * constants[35];
        if ((isPositive(ty)) && (isLess(ty, height)) && (isNonZero(((isTileFlagSet(posX, ty, constants[2])) ? 1 : 0))))
        {
          return ty;
        }
      }
      return y;
    }
    return y;
  }

/**
 * Converts pixels to a row-major cell index. For example, with a tileSize of 16 and a mapWidth of
 * 10, the point (40, 35) gives 2 * 10 + 2 = 22. Any exception, such as an index outside the array
 * or a tileSize of zero, returns constants[198] instead.
 */
public static final int tileAt(int x, int y)
  {
    try
    {
      return tileFlags[(y / tileSize * mapWidth + x / tileSize)];
    } catch (Exception ex) {
    }
    return constants[198];
  }

  public static int findNearestFreeY(int posX, int posY)
  {
    // The search only runs when the tile constants[7] pixels above posY has a constants[189] bit
    // set; otherwise posY is returned unchanged.
    if (isNonZero((tileAt(posX, posY - constants[7]) & constants[189])))
    {
      posY = snapToGrid(posY);
      // Search upwards first, then downwards, for a free tile
      for (int i = constants[35]; !isAtOrAbove(i, constants[190]); i += 24)
      {
        int t = tileAt(posX, posY - i);
        if ((isPositive(posY - i)) && (isZero((t & constants[189]))))
        {
          // The upward result is shifted back down by constants[35] from the free tile, while the
          // downward loop returns the free offset itself.
          return posY - i + constants[35];
        }
      }
      for (int j = constants[35]; !isAtOrAbove(j, constants[140]); j += 24)
      {
        int t = tileAt(posX, posY + j);
        if ((isLess(posY + j, height)) && (isZero((t & constants[189]))))
        {
          return posY + j;
        }
      }
      // The fallback is the snapped posY, not the caller's original value.
      return posY;
    }
    return posY;
  }

  public static void handleAction(int command)
  {
    // An NPC found under this key takes priority, and the action then targets constants[175].
    // Without such an NPC, the DataTable lookups below choose the target.
    Npc npc = NpcRegistry.findByKey(constants[24]);
    if (isNotNull(npc))
    {
      // Here dist holds only -1, 0 or 1, so isNear tests the sign of the distance compared with 60
      // pixels.
      int dist = compare(Utils.distance(Player.getInstance().posX, Player.getInstance().posY, npc.posX, npc.posY), 60.0D);
      if (isNear(dist))
      {
        scrollTo(npc.posX, npc.posY);
        // Waits 500 ms after the pan and before the action runs.
        Delay.sleep(500L);
      }
      ActionHandler.getInstance().performAction(command, constants[175]);
      MenuStack.close();
      return;
    }
    int targetId = DataTable.findValueById(constants[75]);
    // constants[175] serves as the no-result value here: the second lookup runs only after the
    // first returns it, and no action runs if both do.
    if (isEqual(targetId, constants[175]))
    {
      targetId = DataTable.findValueById(constants[73]);
    }
    if (differs(targetId, constants[175]))
    {
      ActionHandler.getInstance().performAction(command, targetId);
      MenuStack.close();
    }
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

public static void focusEntry(int entryIndex) {
    Object entry = null;
    int x = constants[175];
    int y = constants[175];
    Region region;
    try
    {
      // An index out of range or an element that is not a Region lands in the catch, which logs
      // messages[64] and leaves the view where it is.
      region = (Region)entries.elementAt(entryIndex);
    }
    catch (Exception e)
    {
      MessageLog.addMessage(messages[constants[64]], constants[51], Resources.font);
      return;
    }
    // A region matching none of the branches below is focused at its own min corner.
    x = region.minX;
    y = region.minY;
    // Choose a point beside the region, on the side facing the middle of the map
    if ((isNonZero(region.minY)) && (isLess(region.maxY, height - constants[35])))
    {
      // A region entirely in the left half gets a point constants[22] to the right of maxX. One
      // entirely in the right half gets a point the same distance left of minX. One straddling
      // limitX / constants[2] keeps the min corner.
      if (isAtOrBelow(region.maxX, limitX / constants[2]))
      {
        x = region.maxX + constants[22];
        y = region.maxY;
      }
      else if (isAtOrAbove(region.minX, limitX / constants[2]))
      {
        x = region.minX - constants[22];
        y = region.maxY;
      }
    }
    else if (isAtOrBelow(region.maxY, height / constants[2]))
    {
      x = (region.maxX + region.minX) / constants[2];
      y = region.maxY + constants[35];
    }
    else if (isAtOrAbove(region.minY, height / constants[2]))
    {
      x = (region.maxX + region.minX) / constants[2] + constants[35];
      y = region.maxY - constants[56];
    }
    // These three values also appear in isUnmappedKey's list. When coins equals one of them,
    // moveTowards is used instead of the immediate scrollTo.
    if ((differs(coins, constants[44])) && (differs(coins, constants[135])) && (differs(coins, constants[136])))
    {
      scrollTo(x, y);
    }
    else
    {
      moveTowards(x, y);
    }
    Delay.sleep(300L);
    ActionHandler.getInstance().refresh();
  }

  public static boolean isUnmappedKey(int key)
  {
    // Twenty-two key values are excluded. A key matching none of them returns the truth value
    // encoded by constants[1], and any listed key returns the one encoded by constants[3].
    if ((differs(key, constants[41])) && (differs(key, constants[116])) && (differs(key, constants[117])) && (differs(key, constants[42])) && (differs(key, constants[118])) && (differs(key, constants[119])) && (differs(key, constants[120])) && (differs(key, constants[43])) && (differs(key, constants[129])) && (differs(key, constants[128])) && (differs(key, constants[130])) && (differs(key, constants[131])) && (differs(key, constants[44])) && (differs(key, constants[135])) && (differs(key, constants[136])) && (differs(key, constants[45])) && (differs(key, constants[145])) && (differs(key, constants[146])) && (differs(key, constants[12])) && (differs(key, constants[46])) && (differs(key, constants[173])) && (differs(key, constants[174])))
    {
      return constants[1] != 0;
    }
    return constants[3] != 0;
  }

  public static final void drawMap(Painter g)
  {
    // Nothing is drawn until GameState.stage rises above constants[193].
    if (isAtOrBelow(GameState.stage, constants[193]))
    {
      return;
    }
    // Utils.negate is called once before and once after the drawing; the icon below is drawn after
    // the second call.
    Utils.negate(g);
    g.translate(coinCount + constants[3], maxTime + constants[2]);
    // World pixels are divided by constants[22] to get minimap pixels. For example, posX 240 with
    // a divisor of 8 lands at 30.
    int mx = Player.getInstance().posX / constants[22];
    int my = Player.getInstance().posY / constants[22];
    g.setDrawColor(constants[1]);
    g.fillScaledRect(constants[194], constants[194], exitY + constants[2], frameCount);
    g.setClipRect(constants[194], constants[194], exitY + constants[4], frameCount + constants[4]);
    // Each pass draws one border ring in the colour offsets[c], inset by c pixels and narrowed by
    // c << constants[3].
    for (int c = constants[1]; !isAtOrAbove(c, constants[2]); c++)
    {
      g.setDrawColor(offsets[c]);
      g.drawScaledRect(c - constants[2], c - constants[2], exitY + constants[2] - (c << constants[3]), frameCount - (c << constants[3]));
    }
    g.setClipRect(constants[1], constants[1], exitY - constants[2], frameCount - constants[6]);
    // A map larger than the frame is shifted to the scroll position
    if ((!isAtOrBelow(Painter.getScaledWidth(mapImage), exitY)) || (isGreaterThan(Painter.getScaledHeight(mapImage), frameCount)))
    {
      g.translate(-clipLeft, -clipTop);
    }
    g.drawScaledImage(mapImage, constants[1], constants[1], constants[1]);
    g.setDrawColor(constants[195]);
    g.fillScaledRect(mx - constants[2], my - constants[2], constants[9], constants[9]);
    g.setDrawColor(constants[196]);
    g.fillScaledRect(mx - constants[3], my - constants[3], constants[6], constants[6]);
    for (int i = constants[1]; !isAtOrAbove(i, World.markers.size()); i++)
    {
      Marker m = (Marker)World.markers.elementAt(i);
      if ((isNotNull(m.owner)) && (isDifferent(m.owner, Player.getInstance())))
      {
        int tx = m.owner.posX / constants[22];
        int ty = m.owner.posY / constants[22];
        // Off-screen owners are clamped to the visible window edges, so they still show at the
        // border.
        if (isLess(tx, clipLeft))
        {
          tx = clipLeft;
        }
        if (isLess(ty, clipTop))
        {
          ty = clipTop;
        }
        if (isGreaterThan(tx, clipLeft + exitY))
        {
          tx = clipLeft + exitY;
        }
        if (isGreaterThan(ty, clipTop + frameCount))
        {
          ty = clipTop + frameCount;
        }
        // The marker blinks: it is drawn only while GameState.tick modulo constants[18] is below
        // constants[5].
        if (isLess((GameState.tick % constants[18]), constants[5]))
        {
          g.setDrawColor(constants[195]);
          g.fillScaledRect(tx - constants[2], ty - constants[2], constants[9], constants[9]);
          g.setDrawColor(constants[197]);
          g.fillScaledRect(tx - constants[3], ty - constants[3], constants[6], constants[6]);
        }
      }
    }
    Utils.negate(g);
    if ((isNonZero(((GameState.iconVisible) ? 1 : 0))))
    {
      g.drawScaledImage(World.mapIcon, coinCount - constants[3], maxTime, constants[1]);
    }
  }

  public static void loadMapAsync(int index)
  {
    try
    {
      // Any failure is printed and ignored, so the loader thread below still starts; currentScreen
      // keeps its previous value when findPath throws.
      currentScreen = findPath(index);
    }
    catch (Exception e)
    {
      Utils.printStackTrace(e);
    }
    // The field is cleared right after the start, so it is null on every return and each call
    // starts a new MapLoader thread.
    if (isNull(animThread2))
    {
      animThread2 = new Thread(new MapLoader());
      animThread2.start();
    }
    animThread2 = null;
  }
}
