/*
 * Holds a tile grid and draws it. tileFlags and tileCodes are both stored row by row with mapWidth
 * as the stride, so cell (col, row) is at row * mapWidth + col. isPassable turns a pixel position
 * into a cell and checks its decoded flag against the cell above, using a rule set chosen by
 * fileSuffix. drawTiles walks the Viewport cell range and, based on flag bits, layerMode and the
 * cells above, picks a region from one of the loaded images for each cell. updateViewport clamps
 * offsets taken from the player position to the map's scaled size. Every number comes from the
 * shared constants table by index, so that table and the images must be set before drawTiles runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileMap {

  /**
   * Per-cell flag words, indexed row * mapWidth + col. isPassable passes them through decodeTile,
   * while drawTiles tests their bits through flagsAt.
   */
  public static int[] tileFlags;

  public static String[] labels;

  /**
   * lastX, cameraX2, counter and limitY are overwritten for each parallax cell in drawTiles, so
   * after a draw they hold the values for the last parallax cell drawn.
   */
  public static int lastX;
  public static int counter;
  public static int limitY;
  public static int cameraX2;


  public static byte defaultTile;
  public static byte direction;
  /**
   * pendingCount receives the clamped offset from the player's posY, and targetY receives the one
   * from posX, both set only by updateViewport.
   */
  private static int pendingCount;
  private static int targetY;


  public static int currentLevel;


  public static int cameraX;

  /**
   * Pixel size of one cell. It scales cell indices into screen positions and source offsets, and
   * it is the divisor in snapToTile, so a value of zero throws ArithmeticException there.
   */
  public static byte tileSize;
  /**
   * backgroundImage and tileImage are replaced on each reloadTileImages call. flagImage,
   * arrowImage, backdrop, highlightImage and altTileImage are loaded once by loadMissingImages
   * while they are null.
   */
  private static Image backgroundImage;
  private static Image tileImage;
  private static Image arrowImage;
  private static Image flagImage;
  private static Image backdrop;
  private static Image highlightImage;
  private static Image altTileImage;
  /**
   * Picks which branch of drawTiles applies, and is appended into the asset names built by
   * reloadTileImages.
   */
  public static int layerMode;

  public static int count;

  public static int stepCount;

  public static int mapHeight;
  /**
   * Also the row stride for tileFlags and tileCodes, so it must match how those arrays were laid
   * out.
   */
  public static int mapWidth;

  public static int minLevel;

  /**
   * Multiplies mapWidth and mapHeight in updateViewport to give the scrollable extent.
   */
  public static int renderScale;

  /**
   * Chooses the rule set in isPassable. Values 35, 37 and 53 share one rule, 134 to 138 each have
   * their own, and any other value uses the default rule.
   */
  public static short fileSuffix;

  public static String label;
  /**
   * Lookup table for every mask, threshold, index and boolean result in this class, and for the
   * indices into assetNames.
   */
  private static int[] constants;
  private static String[] assetNames;
  /**
   * Per-cell codes, laid out like tileFlags. drawTiles subtracts constants[3] from a code to get
   * the tile index it draws.
   */
  public static char[] tileCodes;
  private static Overlay overlay;
  public static Entity firstEntity;
  public static Entity secondEntity;

  /**
   * Integer division by constants[35] maps pixels to a cell; for example, if that entry were 16,
   * pixel (40, 33) would give col 2, row 2. When isZero(row) holds, the method returns
   * constants[1] != 0 without reading tileFlags. Every other path also returns either constants[3]
   * != 0 or constants[1] != 0.
   */
  public static boolean isPassable(int tileX, int tileY) {
    int col = tileX / constants[35];
    int row = tileY / constants[35];
    if (isZero(row)) {
      return constants[1] != 0;
    }
    int flag = decodeTile(tileFlags[row * mapWidth + col]);
    // Reads constants[3] rows up. Unlike flagsAt, this lookup is not guarded, so a row smaller
    // than constants[3] throws ArrayIndexOutOfBoundsException.
    int above = decodeTile(tileFlags[(row - constants[3]) * mapWidth + col]);
    short suffix = fileSuffix;
    // The three branches for suffixes 35, 37 and 53 are identical: the result is constants[3] != 0
    // only when the cell's flag equals constants[2] and the flag above differs from it.
    if (!differs(suffix, 35)) {

      return ((intsEqual(flag, constants[2])) && differs(above, constants[2]))
          ? constants[3] != 0
          : constants[1] != 0;

    } else if (!differs(suffix, 37)) {

      return ((intsEqual(flag, constants[2])) && differs(above, constants[2]))
          ? constants[3] != 0
          : constants[1] != 0;

    } else if (!differs(suffix, 53)) {

      return ((intsEqual(flag, constants[2])) && differs(above, constants[2]))
          ? constants[3] != 0
          : constants[1] != 0;

    } else if (!differs(suffix, 134)) {

      // For suffix 134, a cell whose flag equals constants[2] gives constants[3] != 0 in two
      // cases. The first is when the flag above satisfies isZero or equals one of six listed
      // entries. The second is when the flag above equals constants[2] and row passes isAtOrBelow
      // against constants[68].
      if ((intsEqual(flag, constants[2])) && isZero(above))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[5]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[7]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[8]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[10]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[15]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[21]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2]))
          && (intsEqual(above, constants[2]) && isAtOrBelow(row, constants[68])))
        return constants[3] != 0;
      else
        return constants[1] != 0;

    } else if (!differs(suffix, 135)) {

      // Suffix 135 uses the same pattern, but with a shorter list of accepted values for the flag
      // above.
      if ((intsEqual(flag, constants[2])) && isZero(above))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[7]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[10]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[15]))
        return constants[3] != 0;
      else
        return constants[1] != 0;

    } else if (!differs(suffix, 136)) {

      if ((intsEqual(flag, constants[2])) && isZero(above))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[21]))
        return constants[3] != 0;
      else
        return constants[1] != 0;

    } else if (!differs(suffix, 137)) {

      // The last test in this branch reads a third row, row - constants[2]. Because of &&
      // short-circuiting, that index is only formed after isAtOrAbove(row, constants[2]) has
      // passed.
      if ((intsEqual(flag, constants[2])) && isZero(above))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[5]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[10]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[14]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[21]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[25])
          && isAtOrAbove(row, constants[2])
          && differs(decodeTile(tileFlags[(row - constants[2]) * mapWidth + col]), constants[25]))
        return constants[3] != 0;
      else
        return constants[1] != 0;

    } else if (!differs(suffix, 138)) {

      if ((intsEqual(flag, constants[2])) && isZero(above))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[5]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2])) && intsEqual(above, constants[21]))
        return constants[3] != 0;
      else if ((intsEqual(flag, constants[2]))
          && (intsEqual(above, constants[2]) && isAtOrBelow(row, constants[33])))
        return constants[3] != 0;
      else
        return constants[1] != 0;

    }
    // Default rule for any suffix not matched above: only the cell's own decoded flag matters.
    if (intsEqual(flag, constants[2])) {
      return constants[3] != 0;
    }
    return constants[1] != 0;
  }

  /**
   * Gives constants[3] != 0 when value is at or above constants[152] and at or below
   * constants[50], and constants[1] != 0 otherwise.
   */
  public static boolean isEdgeTile(int value) {
    return (isAtOrAbove(value, constants[152])
            && isAtOrBelow(value, constants[50]))
        ? constants[3] != 0
        : constants[1] != 0;
  }

  /**
   * Integer division truncates toward zero: with tileSize 16, 37 becomes 32, but -5 becomes 0
   * rather than -16.
   */
  public static final int snapToTile(int pixelValue) {
    return (pixelValue / tileSize) * tileSize;
  }

  public static void reloadTileImages() {
    // Dropping the reference and calling System.gc before loading lets the previous background be
    // reclaimed before the new one is decoded. tileImage is not cleared first.
    backgroundImage = null;
    System.gc();

    // Each name is an assetNames prefix, then the decimal layerMode, then an assetNames suffix, so
    // each layerMode loads its own pair of images.
    backgroundImage = Engine.loadImage(String.valueOf(new StringBuilder(
            assetNames[constants[78]]).append(layerMode)
        .append(assetNames[constants[80]])));
    tileImage = Engine.loadImage(String.valueOf(new StringBuilder(
            assetNames[constants[82]]).append(layerMode)
        .append(assetNames[constants[83]])));
  }

  /**
   * Each image is loaded only while its field is null, so repeated calls keep the images that
   * already exist.
   */
  static final void loadMissingImages() {
    if (isNull(flagImage)) {
      flagImage = Engine.loadImage(assetNames[constants[39]]);
    }
    if (isNull(arrowImage)) {
      arrowImage = Engine.loadImage(assetNames[constants[65]]);
    }
    if (isNull(backdrop)) {
      backdrop = Engine.loadImage(assetNames[constants[67]]);
    }
    if (isNull(highlightImage)) {
      highlightImage = Engine.loadImage(assetNames[constants[68]]);
    }
    if (isNull(altTileImage)) {
      altTileImage = Engine.loadImage(assetNames[constants[69]]);
    }
    System.gc();
  }

  /**
   * Columns form the outer loop and rows the inner one, over the half-open ranges [startCol,
   * endCol) and [startRow, endRow). Each drawRegion call uses a constants[35] square region and
   * places it at the cell's pixel position (col * tileSize, row * tileSize). A continue ends work
   * on that cell.
   */
  public static final void drawTiles(Renderer canvasObj) {

    for (int col = Viewport.startCol; !isAtOrAbove(col, Viewport.endCol); col++) {

      for (int row = Viewport.startRow; !isAtOrAbove(row, Viewport.endRow); row++) {

        // Reads tileCodes directly rather than through a guarded lookup, so the Viewport range
        // must lie inside the map.
        int tileIndex = (tileCodes[row * mapWidth + col] - constants[3]);

        // A cell whose flag has every bit of constants[14] set draws nothing at all.
        if (differs(flagsAt(col, row) & constants[14], constants[14])) {

          // In this mode, a cell with the constants[10] bits set uses the code of the cell above.
          // Listed indices either draw a fixed region or skip the cell. After the draw at the end
          // of this block there is no continue, so the cell falls through to the later checks with
          // tileIndex still holding the index from the cell above.
          if (intsEqual(layerMode, constants[4])
              && intsEqual(flagsAt(col, row) & constants[10], constants[10])) {
            tileIndex = (tileCodes[(row - constants[3]) * mapWidth + col] - constants[3]);
            if (intsEqual(tileIndex, constants[28])) {
              canvasObj.drawRegion(backgroundImage, constants[1], constants[31] * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (intsEqual(tileIndex, constants[9])) {
              canvasObj.drawRegion(backgroundImage, constants[1], constants[13] * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (!differs(tileIndex, constants[33]) || !differs(tileIndex, constants[53])
                || intsEqual(tileIndex, constants[28])) {
              canvasObj.drawRegion(backgroundImage, constants[1], constants[31] * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (!differs(tileIndex, constants[85]) || !differs(tileIndex, constants[93])
                || intsEqual(tileIndex, constants[92])) {
              canvasObj.drawRegion(backgroundImage, constants[1], constants[96] * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (!differs(tileIndex, constants[35]) || !differs(tileIndex, constants[59])
                || !differs(tileIndex, constants[51]) || !differs(tileIndex, constants[52])
                || !differs(tileIndex, constants[0]) || !differs(tileIndex, constants[22])) {
              continue;
            }
            if (intsEqual(tileIndex, constants[24])) {
              continue;
            }
            if (differs(tileIndex, constants[175])) {
              canvasObj.drawRegion(backgroundImage, constants[1], tileIndex * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
            } else if (intsEqual(tileIndex, constants[175])) {
              continue;
            }
          }

          // Flag bits constants[8] draw an animated arrowImage frame: the frame counter modulo
          // constants[4] picks the frame, which is scaled by constants[35].
          if (intsEqual(layerMode, constants[3])) {
            if (intsEqual(flagsAt(col, row) & constants[8], constants[8])) {
              canvasObj.drawRegion(arrowImage, constants[1],
                  constants[35] * (Engine.frameCounter % constants[4]),
                  constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                  constants[1]);
              continue;
            }
            // Cells with the constants[10] or constants[19] bits inspect the cell above through
            // flagsAt, which returns a fallback instead of throwing when row - constants[3] is off
            // the map.
            if (!differs(flagsAt(col, row) & constants[10], constants[10])
                || intsEqual(flagsAt(col, row) & constants[19], constants[19])) {
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                canvasObj.drawRegion(arrowImage, constants[1],
                    constants[35] * (Engine.frameCounter % constants[4]),
                    constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                    constants[1]);
                continue;
              }
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                canvasObj.drawRegion(backgroundImage, constants[1], constants[192], constants[35],
                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                continue;
              }
            }
          }

          if (intsEqual(layerMode, constants[2])) {
            if (intsEqual(flagsAt(col, row) & constants[8], constants[8])) {
              // Shifting right by constants[3] divides the frame counter's remainder by
              // 2^constants[3], so each frame stays on screen for that many ticks.
              canvasObj.drawRegion(arrowImage, constants[1],
                  constants[35] * ((Engine.frameCounter % constants[5]) >> constants[3]), constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (intsEqual(tileIndex, constants[31])) {
              canvasObj.drawRegion(backdrop, constants[1],
                  constants[35] * ((Engine.frameCounter % constants[5]) >> constants[3]), constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (intsEqual(tileIndex, constants[151])) {
              canvasObj.drawRegion(backgroundImage, constants[1], constants[150] * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (!differs(flagsAt(col, row) & constants[10], constants[10])
                || intsEqual(flagsAt(col, row) & constants[19], constants[19])) {
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                canvasObj.drawRegion(arrowImage, constants[1],
                    constants[35] * (Engine.frameCounter % constants[4]),
                    constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                    constants[1]);
                continue;
              }
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                int aboveCode;
                int frame;
                // The region index is chosen as follows. If the code above equals constants[95],
                // constants[94] is used. If the code above is neither constants[0] nor
                // constants[73], the threshold constants[80] picks constants[52] or
                // constants[132]. Otherwise the code two rows up is checked. That code is assigned
                // into frame inside the condition, so if it is at least constants[80] and not
                // constants[95], its raw value is used.
                if (intsEqual(aboveCode = tileCodeAt(col, row - constants[3]), constants[95])) {
                  frame = constants[94];
                } else if (differs(aboveCode, constants[0]) && !intsEqual(aboveCode, constants[73])) {
                  if (isLessThan(aboveCode, constants[80])) {
                    frame = constants[52];
                  } else {
                    frame = constants[132];
                  }
                } else if (intsEqual(frame = tileCodeAt(col, row - constants[2]), constants[95])) {
                  frame = constants[94];
                } else if (isLessThan(frame, constants[80])) {
                  frame = constants[52];
                }
                // Unlike most draws, the source offset here is scaled by constants[35] rather than
                // tileSize.
                canvasObj.drawRegion(backgroundImage, constants[1], frame * constants[35], constants[35],
                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                continue;
              }
            }
          }

          if (intsEqual(layerMode, constants[6])) {
            if (intsEqual(flagsAt(col, row) & constants[8], constants[8])) {
              canvasObj.drawRegion(arrowImage, constants[1],
                  constants[35] * ((Engine.frameCounter % constants[5]) >> constants[3]), constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (intsEqual(tileIndex, constants[59])) {
              canvasObj.drawRegion(backdrop, constants[1],
                  constants[35] * ((Engine.frameCounter % constants[5]) >> constants[3]), constants[35],
                  constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
              continue;
            }
            if (!differs(flagsAt(col, row) & constants[10], constants[10])
                || intsEqual(flagsAt(col, row) & constants[19], constants[19])) {
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[8], constants[8])) {
                canvasObj.drawRegion(arrowImage, constants[1],
                    constants[35] * (Engine.frameCounter % constants[4]),
                    constants[35], constants[35], constants[1], col * tileSize, row * tileSize,
                    constants[1]);
                continue;
              }
              if (intsEqual(flagsAt(col, row - constants[3]) & constants[21], constants[21])) {
                int aboveCode;
                // If the code above equals constants[61], the code two rows up is used instead.
                // Then constants[86] is remapped to constants[85], and the result is decremented
                // by one before scaling.
                if (intsEqual(aboveCode = tileCodeAt(col, row - constants[3]), constants[61])) {
                  aboveCode = tileCodeAt(col, row - constants[2]);
                }
                if (intsEqual(aboveCode, constants[86])) {
                  aboveCode = constants[85];
                }
                aboveCode--;

                canvasObj.drawRegion(backgroundImage, constants[1], aboveCode * constants[35], constants[35],
                    constants[35], constants[1], col * tileSize, row * tileSize, constants[1]);
                continue;
              }
            }
          }

          if (intsEqual(flagsAt(col, row) & constants[7], constants[7])) {
            // Parallax tile: shifted horizontally relative to the camera scroll
            lastX = (col * tileSize) - Viewport.originX;
            // Worked example: with tileSize 16 and constants[2] equal to 2, a cell 32 px to the
            // right of scrollX moves to (14 * 32) / 16 = 28 px. Cells farther from scrollX
            // therefore shift more, giving the parallax effect.
            cameraX2 = lastX - Viewport.scrollX;
            counter = (tileSize - constants[2]) * cameraX2 / tileSize;
            limitY = counter + Viewport.scrollX;
            canvasObj.drawRegion(backgroundImage, constants[1], tileIndex * tileSize, constants[35],
                constants[35], constants[1], limitY + Viewport.originX, row * tileSize,
                constants[1]);
          } else if (intsEqual(flagsAt(col, row) & constants[15], constants[15])) {
            // Cells with the constants[15] bits are drawn in two passes: a strip of height
            // constants[3] at the top of the cell, then the full tile moved down by constants[3]
            // pixels. Nothing is drawn when tileIndex equals constants[175].
            if (differs(tileIndex, constants[175])) {
              canvasObj.drawRegion(backgroundImage, constants[1], tileIndex * tileSize, constants[35],
                  constants[3], constants[1], col * tileSize, row * tileSize, constants[1]);
              canvasObj.drawRegion(backgroundImage, constants[1], tileIndex * tileSize, constants[35],
                  constants[35], constants[1], col * tileSize, (row * tileSize) + constants[3],
                  constants[1]);
            }
          } else if (differs(tileIndex, constants[175])) {
            canvasObj.drawRegion(backgroundImage, constants[1], tileIndex * tileSize, constants[35],
                constants[35], constants[1], col * tileSize, row * tileSize,
                constants[1]);
          }
        }
      }
    }
  }

  // Flag word of the cell at (x, y); cells outside the map yield a fallback value.
  private static int flagsAt(int x, int y) {
    // Any exception from the lookup, such as a row above the top edge, returns the fallback
    // constants[198]. A negative x with a valid y does not throw, though; it reads the end of the
    // previous row.
    try {
      return tileFlags[y * mapWidth + x];
    } catch (Exception e) {
      return constants[198];
    }
  }

  /**
   * Both player coordinates are divided by constants[22]. The horizontal offset is checked against
   * the upper limit first, then the lower one, and otherwise has minLevel / constants[2]
   * subtracted.
   */
  public static void updateViewport() {
    targetY = Player.getInstance().posX / constants[22];
    pendingCount = Player.getInstance().posY / constants[22];
    if (isGreater(targetY, (mapWidth * renderScale) - (minLevel / constants[2])))
      targetY = (mapWidth * renderScale) - minLevel;
    else if (isLessThan(targetY, (minLevel / constants[2]))) {
      targetY = constants[1];
    } else
      targetY -= (minLevel / constants[2]);

    // The vertical offset applies its lower clamp before its upper clamp, so if the map's scaled
    // height is smaller than currentLevel, the final value goes below constants[1].
    if (isLessThan(pendingCount, (currentLevel / constants[2]))) {
      pendingCount = constants[1];
    } else
      pendingCount -= (currentLevel / constants[2]);
    if (isGreater(pendingCount, (mapHeight * renderScale) - currentLevel))
      pendingCount = (mapHeight * renderScale) - currentLevel;
  }
}
