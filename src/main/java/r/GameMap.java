/*
 * Holds the map and viewport state in static fields and offers helpers that read tiles, search for
 * open positions, walk the player toward entities, and draw a scaled map view and a debug readout.
 * getTile reads cellFlags by turning pixel coordinates into a tile index; findFreeTile and
 * snapToOpenTile build on it to probe cells above and below a point in fixed steps. setViewport
 * fills cursorX, level, cellWidth and count, which drawMap and drawHud then use as their screen
 * rectangle. Nearly every number is read from the constants table, and every text from
 * logMessages.
 */
package r;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class GameMap {
  public static String currentLabel;
  public static String title;
  static Thread loaderThread;
  static Thread workerThread;
  public static byte direction;
  public static byte mode;
  public static short flagBits;
  public static int[] bitTable;
  public static int lastIndex;
  public static int bound;
  public static int selectedIndex;
  public static byte health;
  public static int level;
  public static SpriteData playerSprite;
  public static SpriteData targetSprite;
  /**
   * Read by moveEntity as a list of Region objects, picked by index.
   */
  public static Vector entities;
  public static byte tileSize;
  /**
   * cellFlags holds one int of flag bits per tile, stored row by row with mapWidth tiles in each
   * row.
   */
  public static short[][] attrs;
  public static int mapWidth;
  public static int mapHeight;
  public static int mapHeight2;
  public static int mapHeight3;
  public static int cameraX;
  public static int scrollX;
  public static int cameraX2;
  /**
   * Indexed by getTile in row-major order with mapWidth tiles per row.
   */
  public static int[] cellFlags;
  public static char[] charBuffer;
  public static int currentLayer;
  public static int cellWidth;
  public static int cellHeight;
  public static int count;
  public static int offsetY;
  public static int cursorX;
  public static int cursorX2;
  public static int cursorY;
  public static int frameCount;
  public static String[] labels;
  public static String[] messages;
  private static boolean[] visitedFlags;
  private static int[] indexTable;
  private static int lastKey;
  private static Image cursorImage;
  private static Image backgroundImage;
  private static Image backgroundImage2;
  private static Image backgroundImage3;
  private static Image edgeSheet;
  private static Image animSheet;
  private static Image effectImage;
  private static int animStep;
  public static Image backBuffer;
  private static short[] parent;
  /**
   * In drawMap this is the horizontal scroll into backBuffer, and it bounds where foe markers may
   * be drawn.
   */
  private static int pendingAction;
  private static int deltaY;
  private static int deltaX;
  private static int elapsedTicks;
  private static int cameraY;
  private static int fallbackTile;
  private static int auxCounter;
  private static long lastTimeMs;
  /**
   * In drawMap this is the vertical counterpart of pendingAction.
   */
  private static int lastCheck;
  static Thread idleThread;
  private static MapPath current;
  private static int[] offsets;
  private static int[] constants;
  private static String[] logMessages;

  static {
    Static.regClass(53);
    // A static initializer runs once, before the first use of any static member of this class.
    cinitclone();
  }

  public static void drawHud(GameGraphics g) {
    // Draws nothing unless debug info is on. When it is on, it prints flagBits, health and the
    // player position on three rows, placed relative to the viewport origin (cursorX, level).
    if (!Settings.showDebugInfo) return;
    Hud.isOnGround.drawString(g, logMessages[constants[71]] + flagBits, cursorX + constants[4], level + constants[9],
        constants[1], Hud.elapsedTicks);
    Hud.isOnGround.drawString(g, logMessages[constants[72]] + health, cursorX + constants[4], level + constants[31],
        constants[1], Hud.elapsedTicks);
    Hud.isOnGround.drawString(
        g,
        logMessages[constants[73]] + Player.getInstance().posX + logMessages[constants[63]]
            + Player.getInstance().posY, cursorX + constants[4],
        level + constants[67], constants[1], Hud.elapsedTicks);
  }

  private static boolean notEqual(int value, int other) {
    return value != other;
  }

  public static void setViewport(int x, int y, int width, int height) {
    cellWidth = width;
    count = height;
    cursorX = x;
    level = y;
  }

  /**
   * This is a three-way comparison. For example, compare(75.0, 60.0) gives 1. If either value is
   * NaN, both tests fail and the result is -1.
   */
  private static int compare(double value, double other) {
    return value > other ? 1 : value == other ? 0 : -1;
  }

  /**
   * Snaps y to a cell, then returns it if checkTile accepts it. Otherwise it probes y1 -
   * constants[56] + i*constants[35] for i from constants[1] up to constants[9]. It returns the
   * first probe inside the map height that checkTile accepts. If none is accepted, it returns the
   * snapped y.
   */
  public static int findFreeTile(int x, int y) {
    int x1 = x;
    int y1 = y;
    y1 = snapToCell(y1);
    if (checkTile(x1, y1, constants[2])) return y1;
    else {
      for (int i = constants[1]; !atLeast(i, constants[9]); i++) {
        int z1 = (y1 - constants[56]) + i * constants[35];
        if (isPositive(z1) && lessThan(z1, mapHeight2) && isNonZero(checkTile(x1, z1, constants[2]) ? 1 : 0)) {
          return z1;
        }
      }
    }
    return y1;
  }

  public static final int getTile(int x, int y) {
    // For example, with tileSize 24 and mapWidth 10, the point (50, 30) maps to row 1 and column
    // 2, which is index 12. A negative index, an index past the array, or a zero tileSize throws,
    // and the catch then returns constants[198] in place of a tile.
    try {
      return cellFlags[(y / tileSize) * mapWidth + x / tileSize];
    } catch (Exception e) {
      return constants[198];
    }
  }

  public static int snapToOpenTile(int x, int y) {
    // If the tile just above y has none of the constants[189] bits set, the point is already open
    // and y is kept unchanged.
    if (!isNonZero(getTile(x, y - constants[7]) & constants[189])) {
      return y;
    } else {
      int z1 = y;
      z1 = snapToCell(z1);
      int i = constants[35];
      // The outer loop exists only to carry the label: break cond1 leaves both loops once the
      // upward search is used up. The search then moves on to the downward pass.
      cond1: do
      {
        do {
          // The upward search moves in 24-pixel steps and stops at constants[190]. A hit returns
          // the open tile's position shifted by constants[35].
          if (atLeast(i, constants[190])) break cond1;
          int z2 = getTile(x, z1 - i);
          if (isPositive(z1 - i) && (z2 & constants[189]) == 0) {
            return (z1 - i) + constants[35];
          }
          i += 24;
        } while (true);
      } while (true);
      i = constants[35];
      do {
        // The downward search uses the same step size and is bounded by constants[140] and the map
        // height. If it finds nothing, the snapped y is returned.
        if (atLeast(i, constants[140])) {
          break;
        }
        int z2 = getTile(x, z1 + i);
        if (lessThan(z1 + i, mapHeight2) && (z2 & constants[189]) == 0) {
          return z1 + i;
        }
        i += 24;
      } while (true);
      return z1;
    }
  }

  public static void updateTarget(int i) {
    // Every path through this loop ends in a break or a return, so the body runs at most once.
    while (true) {
      GameObject target = ObjectRegistry.findByKey(constants[24]);
      if (isNotNull(target)) {
        // A non-negative compare means the distance is at least 60. In that case the player first
        // walks toward the target and waits 500 ms before task i is assigned.
        if (isNonNegative(compare(
            Util.distance(Player.getInstance().posX, Player.getInstance().posY, target.posX, target.posY),
            60.0))) {
          moveTowards(target.posX, target.posY);
          Clock.sleep(500L);
        }
        TaskManager.getInstance().assign(i, constants[175]);
        Screen.dismiss();
        break;
      }
      int id = EntityIndex.findEntity(constants[75]);
      // constants[175] marks "no entity found". The second key is tried only when the first one
      // misses, and if both miss, no task is assigned.
      if (equal(id, constants[175])) {
        id = EntityIndex.findEntity(constants[73]);
      }
      if (id == constants[175]) {
        break;
      }
      TaskManager.getInstance().assign(i, id);
      Screen.dismiss();
      break;
    }
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  public static void moveEntity(int entityIndex) {
    Region target = null;
    int gridColumn = constants[175];
    int gridRow = constants[175];
    try {
      // An index outside the list throws here. A message is then queued and nothing moves.
      target = (Region) entities.elementAt(entityIndex);
    } catch (Exception e) {
      MessageQueue.enqueueStyled(logMessages[constants[64]], constants[51], Hud.isOnGround);
      return;
    }
    int x = target.left;
    gridRow = target.top;
    // A region that is not at the top edge and ends above the bottom margin is approached from its
    // side. The side is chosen by comparing the region against bound / constants[2]. Otherwise the
    // region is approached from above or below, at its horizontal midpoint.
    if (isNonZero(target.top) && lessThan(target.bottom, mapHeight2 - constants[35])) {
      if (atMost(target.right, bound / constants[2])) {
        x = target.right + constants[22];
        gridRow = target.bottom;
      } else if (atLeast(target.left, bound / constants[2])) {
        x = target.left - constants[22];
        gridRow = target.bottom;
      }
    } else if (atMost(target.bottom, mapHeight2 / constants[2])) {
      x = (target.right + target.left) / constants[2];
      gridRow = target.bottom + constants[35];
    } else if (atLeast(target.top, mapHeight2 / constants[2])) {
      x = (target.right + target.left) / constants[2] + constants[35];
      gridRow = target.bottom - constants[56];
    }
    // These three flagBits values select moveTowards2. The same three values also appear in
    // isIdleKey's list.
    if (flagBits != constants[44] && flagBits != constants[135] && flagBits != constants[136]) {
      moveTowards(x, gridRow);
    } else {
      moveTowards2(x, gridRow);
    }
    // Waits 300 ms after the move before telling the task manager to proceed.
    Clock.sleep(300L);
    TaskManager.getInstance().proceed();
  }

  public static boolean isIdleKey(int keyCode) {
    // Returns constants[1] != 0 when keyCode matches none of the 22 listed values. When it matches
    // any of them, it returns constants[3] != 0.
    if (keyCode != constants[41] && keyCode != constants[116] && keyCode != constants[117]
        && keyCode != constants[42] && keyCode != constants[118] && keyCode != constants[119]
        && keyCode != constants[120] && keyCode != constants[43] && keyCode != constants[129]
        && keyCode != constants[128] && keyCode != constants[130] && keyCode != constants[131]
        && keyCode != constants[44] && keyCode != constants[135] && keyCode != constants[136]
        && keyCode != constants[45] && keyCode != constants[145] && keyCode != constants[146]
        && keyCode != constants[12] && keyCode != constants[46] && keyCode != constants[173]
        && keyCode != constants[174]) {
      return constants[1] != 0;
    }
    return constants[3] != 0;
  }

  public static final void drawMap(GameGraphics g) {
    // Skips drawing entirely while Game.stage is at or below constants[193].
    if (atMost(Game.stage, constants[193])) return;
    Util.reverseOffset(g);
    g.translate(cursorX + constants[3], level + constants[2]);
    // Positions are scaled down by constants[22] so that world pixels match the size of
    // backBuffer.
    int heroScreenX = Player.getInstance().posX / constants[22];
    int heroScreenY = Player.getInstance().posY / constants[22];
    g.setColor(constants[1]);
    g.fillRect(constants[194], constants[194], cellWidth + constants[2], count);
    g.setClip(constants[194], constants[194], cellWidth + constants[4], count + constants[4]);
    // Draws nested outlines, one per value of k, each inset by k and colored from offsets[k], to
    // form a frame around the view.
    for (int k = constants[1]; !atLeast(k, constants[2]); k++) {
      g.setColor(offsets[k]);
      g.drawRect(k - constants[2], k - constants[2], cellWidth + constants[2] - (k << constants[3]), count -
          (k << constants[3]));
    }
    g.setClip(constants[1], constants[1], cellWidth - constants[2], count - constants[6]);
    // Scrolls by (pendingAction, lastCheck) only when backBuffer is wider than cellWidth or taller
    // than count. A smaller buffer is drawn unshifted.
    if (!atMost(GameGraphics.getImageWidth(backBuffer), cellWidth)
        || greaterThan(GameGraphics.getImageHeight(backBuffer), count)) {
      g.translate(-pendingAction, -lastCheck);
    }
    g.drawImage(backBuffer, constants[1], constants[1], constants[1]);
    g.setColor(constants[195]);
    g.fillRect(heroScreenX - constants[2], heroScreenY - constants[2], constants[9], constants[9]);
    g.setColor(constants[196]);
    g.fillRect(heroScreenX - constants[3], heroScreenY - constants[3], constants[6], constants[6]);
    for (int l = constants[1]; !atLeast(l, Scene.combatants.size()); l++) {
      Combatant bullet = (Combatant) Scene.combatants.elementAt(l);
      // Skips combatants that have no owner or that are owned by the player, so only foes get
      // markers.
      if (!isNotNull(bullet.owner) || !notSame(bullet.owner, Player.getInstance())) {
        continue;
      }
      int foeScreenX = bullet.owner.posX / constants[22];
      int foeScreenY = bullet.owner.posY / constants[22];
      // Clamps the foe marker to the visible window [pendingAction, pendingAction + cellWidth] ×
      // [lastCheck, lastCheck + count]. A foe outside the view therefore shows at the nearest
      // edge.
      if (lessThan(foeScreenX, pendingAction)) {
        foeScreenX = pendingAction;
      }
      if (lessThan(foeScreenY, lastCheck)) {
        foeScreenY = lastCheck;
      }
      if (greaterThan(foeScreenX, pendingAction + cellWidth)) {
        foeScreenX = pendingAction + cellWidth;
      }
      if (greaterThan(foeScreenY, lastCheck + count)) {
        foeScreenY = lastCheck + count;
      }
      // Draws the marker only on some ticks, based on Game.tick modulo constants[18], which makes
      // foe markers blink.
      if (lessThan(Game.tick % constants[18], constants[5])) {
        g.setColor(constants[195]);
        g.fillRect(foeScreenX - constants[2], foeScreenY - constants[2], constants[9], constants[9]);
        g.setColor(constants[197]);
        g.fillRect(foeScreenX - constants[3], foeScreenY - constants[3], constants[6], constants[6]);
      }
    }
    Util.reverseOffset(g);
    if (isNonZero(Game.featured ? 1 : 0)) {
      g.drawImage(Scene.mapFrame, cursorX - constants[3], level, constants[1]);
    }
  }

  public static void startLoader(int index) {
    // If findPath throws, the trace is printed and current keeps its previous path.
    try {
      current = findPath(index);
    } catch (Exception e) {
      Util.printTrace(e);
    }
    if (isNull(idleThread)) {
      idleThread = new Thread(new PathTask());
      idleThread.start();
    }
    // Because the field is cleared right after start, it keeps no handle to the running thread.
    // Each later call that finds it null starts another PathTask.
    idleThread = null;
  }
}
