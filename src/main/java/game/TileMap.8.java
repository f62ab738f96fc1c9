/*
 * Holds a tile map's shared static state and draws, queries and frames it. Cells are stored
 * row-major in tileData (tile indices) and tileFlags (bit flags), both indexed y * mapWidth + x,
 * and isPassable, getTileFlag and renderMap all read them through that formula. The number table
 * constants supplies every threshold, mask and offset. renderMap draws from the image fields that
 * loadImages and reloadImages fill, covering only the columns and rows Viewport names.
 * updateViewport turns the player's position into a clamped view origin held in cacheSize and
 * dropCount.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {
  public static String title;
  public static byte mode = 0;
  public static int counter = 0;
  public static int exitY = 0;
  public static byte direction;
  /**
   * Number table indexed throughout the class for tile codes, bit masks, thresholds and source
   * offsets; changing one entry changes every use of that index at once.
   */
  private static int[] constants;
  public static String[] mapFiles;
  public static View camera = null;
  public static View activeScreen = null;
  public static int lives;
  public static short coins;
  /**
   * Tile index per cell, row-major; renderMap subtracts constants[3] from each entry before using
   * it as a source row in bgImage.
   */
  public static char tileData[] = null;
  public static byte tileSize;
  public static int layerMode = 0;
  public static int mapWidth;
  public static int mapHeight;
  /**
   * Bit flags per cell, row-major like tileData; isPassable runs entries through findMaskValue,
   * while renderMap tests them against masks taken from constants.
   */
  public static int[] tileFlags;
  public static int frameCount = 0;
  public static int animPhase = 0;
  public static int cameraX;
  public static int cameraY;
  public static int viewX;
  public static int drawXBase;

  private static Image iconImage = null;
  private static Image backTile = null;
  private static Image frameImage = null;
  private static Image backgroundImage = null;
  private static Image imgLayerB = null;
  private static Screen currentScreen = null;
  private static String messages[];
  private static Image tileImage = null;
  private static Image bgImage = null;

  // Each level has its own rule for which pair of tile and tile above it lets the player pass.
  public static boolean isPassable(int x, int y) {
    // Pixel positions become a cell column and row by integer division, which truncates toward
    // zero, so x = -1 lands in column 0 just as x = 0 does.
    int i = x / constants[35], j = y / constants[35];
    // Returns before the row above is indexed, so that lookup is never made for this row.
    if (isZero(j)) {
      return constants[1] != 0;
    }
    int tile = findMaskValue(tileFlags[j * mapWidth + i]);
    int tileAbove = findMaskValue(tileFlags[(j - constants[3]) * mapWidth + i]);
    // coins is the switch key: 35, 37 and 53 accept a tile equal to constants[2] only when the
    // tile above differs from it, 134 to 138 accept it only with a listed tile above, and any
    // other value accepts it without looking at the row above.
    switch (coins) {
      case 35:
      case 37:
      case 53:
        if (isEqual(tile, constants[2]) && differs(tileAbove, constants[2])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      case 134:
        if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[7])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[8])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[15])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
          return constants[3] != 0;
        }
        // A tile stacked on the same tile passes only while isAtOrBelow(j, constants[68]) holds,
        // so here the answer depends on the row as well as the tiles.
        if (isEqual(tile, constants[2])
            && isEqual(tileAbove, constants[2])
            && isAtOrBelow(j, constants[68])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      case 135:
        if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[7])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[15])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      case 136:
        if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      case 137:
        if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[10])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[14])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
          return constants[3] != 0;
        }
        // Looks one row further up, at j - constants[2], and requires that cell to differ from
        // constants[25]; the isAtOrAbove guard on j sits first so && skips that read when the
        // guard fails.
        if (isEqual(tile, constants[2])
            && isEqual(tileAbove, constants[25])
            && isAtOrAbove(j, constants[2])
            && differs(findMaskValue(tileFlags[(j - constants[2]) * mapWidth + i]), constants[25])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      case 138:
        if (isEqual(tile, constants[2]) && isZero(tileAbove)) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[5])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2]) && isEqual(tileAbove, constants[21])) {
          return constants[3] != 0;
        }
        if (isEqual(tile, constants[2])
            && isEqual(tileAbove, constants[2])
            && isAtOrBelow(j, constants[33])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
      default:
        if (isEqual(tile, constants[2])) {
          return constants[3] != 0;
        }
        return constants[1] != 0;
    }
  }

  /**
   * Returns the constants[3] test only when y lies between constants[152] and constants[50] as the
   * two helpers judge the bounds.
   */
  public static boolean isVisible(int y) {
    if (isAtOrAbove(y, constants[152])
        && isAtOrBelow(y, constants[50])) {
      return constants[3] != 0;
    }
    return constants[1] != 0;
  }

  /**
   * Rounds x to a multiple of tileSize by integer division: with tileSize 16, x = 37 gives 37 / 16
   * = 2, then 32; x = -5 gives 0, because division truncates toward zero rather than flooring.
   */
  public static final int snapToTile(int x) {
    return x / tileSize * tileSize;
  }

  /**
   * bgImage is dropped and System.gc called before loading, so the old background can be reclaimed
   * before the new one is allocated; both file names are a message prefix, the layerMode number
   * and a message suffix.
   */
  public static void reloadImages() {
    bgImage = null;
    System.gc();
    bgImage = Engine.loadImage(String.valueOf(new StringBuilder(messages[constants[78]]).append(layerMode).append(messages[constants[80]])));
    imgLayerB = Engine.loadImage(String.valueOf(new StringBuilder(messages[constants[82]]).append(layerMode).append(messages[constants[83]])));
  }

  /**
   * Loads each image only while its field is null, so repeat calls reuse what is already loaded;
   * bgImage and imgLayerB are not touched here and come from reloadImages.
   */
  static final void loadImages() {
    if (isNull(iconImage)) {
      iconImage = Engine.loadImage(messages[constants[39]]);
    }
    if (isNull(backTile)) {
      backTile = Engine.loadImage(messages[constants[65]]);
    }
    if (isNull(frameImage)) {
      frameImage = Engine.loadImage(messages[constants[67]]);
    }
    if (isNull(backgroundImage)) {
      backgroundImage = Engine.loadImage(messages[constants[68]]);
    }
    if (isNull(tileImage)) {
      tileImage = Engine.loadImage(messages[constants[69]]);
    }
    System.gc();
  }

  /**
   * Walks Viewport's column range in the outer loop and its row range in the inner loop; each
   * continue ends only the current cell and moves to the next row, and a cell that reaches no draw
   * stays blank.
   */
  public static final void renderMap(Renderer graphics) {
    for (int i = Viewport.startColumn; !isAtOrAbove(i, Viewport.endColumn);) {
      for (int j = Viewport.startRow; !isAtOrAbove(j, Viewport.endRow); ++j) {
        int k = tileData[j * mapWidth + i] - constants[3];
        // Cells with every bit of constants[14] set are skipped entirely and draw nothing.
        if (differs(getTileFlag(i, j) & constants[14], constants[14])) {
          // In this layer mode, cells flagged with constants[10] take their tile from the row
          // above; some tile codes are then mapped to fixed source rows, others skip the cell, and
          // the rest draw with that code.
          if (isEqual(layerMode, constants[4])
              && isEqual(getTileFlag(i, j) & constants[10], constants[10])) {
            k = tileData[(j - constants[3]) * mapWidth + i] - constants[3];
            if (isEqual(k, constants[28])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], constants[31] * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
              continue;
            }
            if (isEqual(k, constants[9])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], constants[13] * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
              continue;
            }
            if (!differs(k, constants[33])
                || !differs(k, constants[53])
                || isEqual(k, constants[28])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], constants[31] * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
              continue;
            }
            if (!differs(k, constants[85])
                || !differs(k, constants[93])
                || isEqual(k, constants[92])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], constants[96] * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
              continue;
            }
            if (!differs(k, constants[35])
                || !differs(k, constants[59])
                || !differs(k, constants[51])
                || !differs(k, constants[52])
                || !differs(k, constants[0])
                || !differs(k, constants[22])) {
              continue;
            }
            if (isEqual(k, constants[24])) {
              continue;
            }
            if (differs(k, constants[175])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], k * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
            } else if (isEqual(k, constants[175])) {
              continue;
            }
          }
          if (isEqual(layerMode, constants[3])) {
            if (isEqual(getTileFlag(i, j) & constants[8], constants[8])) {
              // The source offset cycles through frames as Engine.frameTick rises, constants[35]
              // pixels per frame, taking frameTick % constants[4] as the frame number.
              graphics.drawScaledRegion(
                  backTile, constants[1], constants[35] * (Engine.frameTick % constants[4]),
                  constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                  constants[1]);
              continue;
            }
            // Reached when the cell lacks the constants[10] bit or carries constants[19]; the cell
            // is then drawn according to the flags of the cell above.
            if (differs(getTileFlag(i, j) & constants[10], constants[10])
                || isEqual(getTileFlag(i, j) & constants[19], constants[19])) {
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[8], constants[8])) {
                graphics.drawScaledRegion(
                    backTile, constants[1], constants[35] * (Engine.frameTick % constants[4]),
                    constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                    constants[1]);
                continue;
              }
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[21], constants[21])) {
                graphics.drawScaledRegion(
                    bgImage, constants[1], constants[192], constants[35], constants[35],
                    constants[1], i * tileSize, j * tileSize, constants[1]);
                continue;
              }
            }
          }
          if (isEqual(layerMode, constants[2])) {
            if (isEqual(getTileFlag(i, j) & constants[8], constants[8])) {
              // Shifting the cycle position right by constants[3] divides it by 2 to the power
              // constants[3], so each frame stays on screen for that many ticks.
              graphics.drawScaledRegion(
                  backTile, constants[1],
                  constants[35] * (Engine.frameTick % constants[5] >> constants[3]),
                  constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                  constants[1]);
              continue;
            }
            if (isEqual(k, constants[31])) {
              graphics.drawScaledRegion(
                  frameImage, constants[1],
                  constants[35] * (Engine.frameTick % constants[5] >> constants[3]),
                  constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                  constants[1]);
              continue;
            }
            if (isEqual(k, constants[151])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], constants[150] * tileSize, constants[35], constants[35],
                  constants[1], i * tileSize, j * tileSize, constants[1]);
              continue;
            }
            if (differs(getTileFlag(i, j) & constants[10], constants[10])
                || isEqual(getTileFlag(i, j) & constants[19], constants[19])) {
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[8], constants[8])) {
                graphics.drawScaledRegion(
                    backTile, constants[1], constants[35] * (Engine.frameTick % constants[4]),
                    constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                    constants[1]);
                continue;
              }
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[21], constants[21])) {
                // The source row comes from the tile above; it is scaled by constants[35] here
                // rather than by tileSize as in most other draws.
                int sourceRow;
                k = getTile(i, j - constants[3]);
                if (isEqual(k, constants[95])) {
                  sourceRow = constants[94];
                } else if (differs(k, constants[0])
                    && !isEqual(k, constants[73])) {
                  if (isLess(k, constants[80])) {
                    sourceRow = constants[52];
                  } else {
                    sourceRow = constants[132];
                  }
                } else {
                  // When the tile above is constants[0] or constants[73], the code looks two rows
                  // up and maps that tile through the same constants[95] and constants[80] tests.
                  sourceRow = getTile(i, j - constants[2]);
                  if (isEqual(sourceRow, constants[95])) {
                    sourceRow = constants[94];
                  } else if (isLess(sourceRow, constants[80])) {
                    sourceRow = constants[52];
                  }
                }
                graphics.drawScaledRegion(
                    bgImage, constants[1], sourceRow * constants[35], constants[35], constants[35],
                    constants[1], i * tileSize, j * tileSize, constants[1]);
                continue;
              }
            }
          }
          if (isEqual(layerMode, constants[6])) {
            if (isEqual(getTileFlag(i, j) & constants[8], constants[8])) {
              graphics.drawScaledRegion(
                  backTile, constants[1],
                  constants[35] * (Engine.frameTick % constants[5] >> constants[3]),
                  constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                  constants[1]);
              continue;
            }
            if (isEqual(k, constants[59])) {
              graphics.drawScaledRegion(
                  frameImage, constants[1],
                  constants[35] * (Engine.frameTick % constants[5] >> constants[3]),
                  constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                  constants[1]);
              continue;
            }
            if (differs(getTileFlag(i, j) & constants[10], constants[10])
                || isEqual(getTileFlag(i, j) & constants[19], constants[19])) {
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[8], constants[8])) {
                graphics.drawScaledRegion(
                    backTile, constants[1], constants[35] * (Engine.frameTick % constants[4]),
                    constants[35], constants[35], constants[1], i * tileSize, j * tileSize,
                    constants[1]);
                continue;
              }
              if (isEqual(getTileFlag(i, j - constants[3]) & constants[21], constants[21])) {
                // A tile above equal to constants[61] sends the lookup one row higher, and
                // constants[86] is replaced by constants[85]; k is then decremented before it
                // becomes the source row.
                k = getTile(i, j - constants[3]);
                if (isEqual(k, constants[61])) {
                  k = getTile(i, j - constants[2]);
                }
                if (isEqual(k, constants[86])) {
                  k = constants[85];
                }
                k--;
                graphics.drawScaledRegion(
                    bgImage, constants[1], k * constants[35], constants[35], constants[35], constants[1],
                    i * tileSize, j * tileSize, constants[1]);
                continue;
              }
            }
          }
          // Writes the shared static fields drawXBase, viewX, lives and cameraX as working values,
          // so after a frame they hold the numbers from the last such cell drawn.
          if (isEqual(getTileFlag(i, j) & constants[7], constants[7])) {
            // Drawn with a scaled horizontal offset, so it scrolls slower than the rest of the map.
            drawXBase = i * tileSize - Viewport.scrollX;
            viewX = drawXBase - Viewport.anchorX;
            // Scales the cell's offset from Viewport.anchorX by (tileSize - constants[2]) /
            // tileSize, multiplying before dividing so the integer division does not drop the
            // fraction early.
            lives = (tileSize - constants[2]) * viewX / tileSize;
            cameraX = lives + Viewport.anchorX;
            graphics.drawScaledRegion(
                bgImage, constants[1], k * tileSize, constants[35], constants[35], constants[1],
                cameraX + Viewport.scrollX, j * tileSize, constants[1]);
          } else if (isEqual(getTileFlag(i, j) & constants[15], constants[15])) {
            // Draws a strip constants[3] pixels high at the cell's top, then the full tile shifted
            // down by constants[3] pixels, unless the tile code is constants[175].
            if (differs(k, constants[175])) {
              graphics.drawScaledRegion(
                  bgImage, constants[1], k * tileSize, constants[35], constants[3], constants[1],
                  i * tileSize, j * tileSize, constants[1]);
              graphics.drawScaledRegion(
                  bgImage, constants[1], k * tileSize, constants[35], constants[35], constants[1],
                  i * tileSize, j * tileSize + constants[3], constants[1]);
            }
          } else if (differs(k, constants[175])) {
            graphics.drawScaledRegion(
                bgImage, constants[1], k * tileSize, constants[35], constants[35], constants[1],
                i * tileSize, j * tileSize, constants[1]);
          }
        }
      }

      // The column advances only here, after all rows of the column are handled.
      ++i;
    }

  }

  // Out-of-range cells yield a fixed default flag value.
  private static int getTileFlag(int x, int y) {
    // Any exception from the lookup yields constants[198]; an index past the array throws, but x =
    // -1 with y = 2 gives 2 * mapWidth - 1, the last cell of row 1, and does not throw.
    try {
      return tileFlags[y * mapWidth + x];
    } catch (Exception _ex) {}
    return constants[198];
  }

  // Centres the view on the player, clamped to the map bounds.
  public static void updateViewport() {
    // Converts the player's position into view units by dividing by constants[22].
    cacheSize = Player.getInstance().posX / constants[22];
    dropCount = Player.getInstance().posY / constants[22];
    // The upper test compares the position before exitY / constants[2] is subtracted, and on
    // success sets the origin to mapWidth * animPhase - exitY.
    if (isGreaterThan(cacheSize, mapWidth * animPhase - exitY / constants[2])) {
      cacheSize = mapWidth * animPhase - exitY;
    } else if (isLess(cacheSize, exitY / constants[2])) {
      cacheSize = constants[1];
    } else {
      cacheSize -= exitY / constants[2];
    }
    // The lower clamp runs before the upper one, so when mapHeight * animPhase is smaller than
    // frameCount the origin ends at that negative difference rather than at constants[1].
    if (isLess(dropCount, frameCount / constants[2])) {
      dropCount = constants[1];
    } else {
      dropCount -= frameCount / constants[2];
    }
    if (isGreaterThan(dropCount, mapHeight * animPhase - frameCount)) {
      dropCount = mapHeight * animPhase - frameCount;
    }
  }

  /**
   * View origin that updateViewport computes, cacheSize for the horizontal axis and dropCount for
   * the vertical.
   */
  private static int cacheSize = 0;
  private static int dropCount = 0;
}
