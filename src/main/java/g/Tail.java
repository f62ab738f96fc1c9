/*
 * Tracks a one-axis scroll offset over a grid of square cells, driven by pointer input and eased
 * toward a target each frame. configure sets the viewport and scroll limit. step reads Input once
 * per frame to drag, fling or pick a cell, and reports the outcome in a new TailStep. update
 * applies fling momentum and springs the drawn offset toward the target, and clipAndOffset applies
 * that offset to a Painter. The horizontal flag picks the axis: posX/targetX/limitX with
 * Input.posX when true, posY/targetY/limitY with Input.posY when false.
 */
package g;

public final class Tail {

  public int originX;        // Screen position X
  public int originY;        // Screen position Y
  public int sizeX;        // Visible area height
  public int sizeY;        // Visible area width
  public int cellSize;        // Cell dimension
  private int columns;
  private boolean horizontal = true;
  /**
   * Last three drag samples, newest at index 0; shifted once per held frame in step.
   */
  private int[] history = new int[HISTORY];

  public int posX;        // Content offset Y
  public int posY;        // Content offset X

  private int limitX;
  private int limitY;
  private int targetX;
  private int targetY;
  private int springX;
  private int springY;
  private int velocityX;
  private int velocityY;

  public static Tail instance;

  /**
   * Fling speed in hundredths of an offset unit per update call; a nonzero value when a press
   * starts marks that press as stopping a fling.
   */
  private int velocity;
  private boolean moving;
  private int index;
  private boolean reversed;
  private int frameCount;
  /**
   * Sample taken at press time; the hold and tap tests compare against it.
   */
  private int lastSample;

  private static final int HISTORY = 3;
  private static final int FRAC = 100;
  private static final int DAMPING = 9;
  private static final int VEL_EPSILON = -100;
  private static final int SHIFT = 2;
  private static final int FRAME_THRESHOLD = 5;
  private static final int VEL_MIN = -10;
  private static final int VEL_MAX = 10;
  private static final int TAP_SLOP = 20;

  static {
    Static.regClass(184);
  }

  // Constants are compile-time; kept as a registration hook.
  public static void cinitclone() {
  }

  public static void clears() {
    instance = null;
  }

  public final void clipAndOffset(Painter gr) {
    // The first translate cancels the Painter's current offset, so the scroll translation is
    // absolute; posY becomes the x shift and posX the y shift.
    gr.setClip(originX, originY, sizeY, sizeX - 1);
    gr.translate(-gr.getOffsetX(), -gr.getOffsetY());
    gr.translate(-posY, -posX);
  }

  public final void clipRegionAndOffset(Painter gr, int x, int y, int w, int h) {
    gr.setClip(x, y, w, h - 1);
    gr.translate(-gr.getOffsetX(), -gr.getOffsetY());
    gr.translate(-posY, -posX);
  }

  public final void reset() {
    targetX = targetY = posX = posY = 0;
    springX = springY = velocityX = velocityY = 0;
    sizeX = sizeY = limitX = limitY = 0;
  }

  public final void configure(int screenHeight, int cellSize, int x, int y, int w, int h, boolean isHorizontal, int cols) {
    originX = x;
    originY = y;
    this.cellSize = cellSize;
    sizeY = w;
    sizeX = h;
    horizontal = isHorizontal;
    columns = cols;

    if (horizontal) {
      // Maximum scroll offset, e.g. screenHeight 10, cellSize 20, h 150 gives 50; the other axis
      // keeps its previous limit, which reset sets to 0.
      limitX = screenHeight * cellSize - h;
    } else {
      limitY = screenHeight * cellSize - w;
    }

    if (limitX < 0) {
      limitX = 0;
    }
    if (limitY < 0) {
      limitY = 0;
    }
  }

  public final void setTarget(int y) {
    if (horizontal) {
      // Centers the cell at y in the view, e.g. y 200, sizeX 100, cellSize 20 gives 160, then
      // clamped to 0..limitX.
      targetX = y - (sizeX - cellSize) / 2;
      if (targetX < 0) {
        targetX = 0;
      }
      if (targetX > limitX) {
        targetX = limitX;
      }
    } else {
      targetY = y - (sizeY - cellSize) / 2;
      if (targetY < 0) {
        targetY = 0;
      }
      if (targetY > limitY) {
        targetY = limitY;
      }
    }
  }

  public final void update() {
    // Fling momentum runs only while no drag is active.
    if (velocity != 0 && !moving) {
      if (horizontal) {
        targetX += velocity / FRAC;
        if (targetX < 0) {
          targetX = 0;
        } else if (targetX > limitX) {
          targetX = limitX;
        } else {
          // The drawn offset jumps with the target only inside the range; at a bound only the
          // target is clamped and the spring below carries posX there.
          posX = targetX;
        }
      } else {
        targetY += velocity / FRAC;
        if (targetY < 0) {
          targetY = 0;
        } else if (targetY > limitY) {
          targetY = limitY;
        } else {
          posY = targetY;
        }
      }
      // Decays by a tenth per call: 1000 moves 10, then 900 moves 9, and so on until the value
      // falls within ±100 and is zeroed.
      velocity = velocity * DAMPING / 10;
      if (velocity < FRAC && velocity > VEL_EPSILON) {
        velocity = 0;
      }
    }

    // Ease the offset toward the target in sixteenths, carrying the remainder.
    if (posY != targetY && !moving) {
      // Adds four times the gap in sixteenths, so each call covers about a quarter of the gap: a
      // gap of 10 gives 40, moves 2, keeps 8.
      springY = (targetY - posY) << SHIFT;
      velocityY += springY;
      posY += velocityY >> 4;
      // Keeps the low four bits as the carried remainder; for -40 the shift gives -3 and the mask
      // gives 8, which stays consistent.
      velocityY &= 15;
    }
    if (posX != targetX && !moving) {
      springX = (targetX - posX) << SHIFT;
      velocityX += springX;
      posX += velocityX >> 4;
      velocityX &= 15;
    }
  }

  public final TailStep step() {
    if (horizontal) {
      int screenHeightTimesCellSize = originX;  // Screen position X
      int cols = originY;           // Screen position Y
      int width = sizeY;           // Visible width
      int x = sizeX;           // Visible height

      if (Input.pressed) {
        // A press inside the viewport starts a drag, seeding every history slot so the first delta
        // is zero.
        if (!moving && Input.isPressedIn(screenHeightTimesCellSize, cols, width, x)) {
          for (int i = 0; i < history.length; i++) {
            history[i] = Input.posX;
          }
          lastSample = Input.posX;
          moving = true;
          index = -1;
          // A press that lands during a fling only stops it; reversed blocks the hold and tap
          // selections for this drag.
          reversed = velocity != 0 ? 1 != 0 : false;
          velocity = 0;
        } else if (moving) {
          frameCount++;

          // A press held still long enough selects the cell under it.
          if (frameCount > FRAME_THRESHOLD && Input.posX == lastSample && !reversed) {
            // Moving lastSample away prevents this selection from repeating on later held frames.
            lastSample = -1000;
            if (columns > 1) {
              // E.g. cellSize 20, columns 3, targetX 40, Input.posX 70, originY 10 gives column 5;
              // targetY 0, Input.posY 35, originX 15 gives row 1; index 16.
              int targetCol = (targetX + Input.posX - cols) / cellSize;
              int targetRow = (targetY + Input.posY - screenHeightTimesCellSize) / cellSize;
              index = targetCol * columns + targetRow;
            } else {
              index = (targetX + Input.posX - cols) / cellSize;
            }
          }

          int scrollDelta = Input.posX - history[0];

          // Any movement cancels a pending hold selection.
          if (scrollDelta != 0 && index != -1) {
            index = -1;
          }

          int i = history.length - 1;
          while (i > 0) {
            history[i] = history[i - 1];
            i--;
          }

          history[0] = Input.posX;
          // Content moves opposite to the pointer; the target is clamped, but posX is not and can
          // overscroll.
          targetX -= scrollDelta;

          if (targetX < 0) {
            targetX = 0;
          }
          if (targetX > limitX) {
            targetX = limitX;
          }

          if (posX < 0 || posX > limitX) {
            // Past a bound the drawn offset follows at half speed; update later springs it back to
            // the clamped target.
            scrollDelta /= 2;
          }
          posX -= scrollDelta;
        }
      }

      boolean statusChanged = false;
      // Handles the release event once and consumes it, so the next frame does not see it again.
      if (Input.game3 && moving) {
        int direction = Input.posX - history[0];
        Input.game3 = false;

        // A release that moved less than 20 from the last frame and from the press point counts as
        // a tap and selects the cell under it.
        if (MathUtil.abs(direction) < TAP_SLOP && MathUtil.abs(Input.posX - lastSample) < TAP_SLOP && !reversed) {
          velocity = 0;
          targetX = posX;
          lastSample = -1000;
          if (columns > 1) {
            int targetCol = (targetX + Input.posX - cols) / cellSize;
            int targetRow = (targetY + Input.posY - screenHeightTimesCellSize) / cellSize;
            index = targetCol * columns + targetRow;
          } else {
            index = (targetX + Input.posX - cols) / cellSize;
          }
          frameCount = 0;
          statusChanged = true;
        } else if (index != -1 && frameCount > FRAME_THRESHOLD) {
          frameCount = 0;
          statusChanged = true;
        } else if (index == -1 && !reversed) {
          // An overscrolled release snaps back instead of flinging.
          if (posX < 0) {
            targetX = 0;
          } else if (posX > limitX) {
            targetX = limitX;
          } else {
            // The sum telescopes to Input.posX - history[2], the travel over the sample window;
            // beyond ±10 it flings at ∓1000, otherwise velocity stays 0.
            velocity = -((direction + history[0] - history[1] + history[1] - history[2]) > VEL_MAX ? VEL_MAX : (direction + history[0] - history[1] + history[1] - history[2]) < VEL_MIN ? VEL_MIN : 0) * FRAC;
          }
        }

        moving = false;
        frameCount = 0;
        Input.game3 = false;
      }

      TailStep result = new TailStep();
      result.index = index;
      // flipped is true only on a tap or a confirmed hold release.
      result.flipped = statusChanged ? 1 != 0 : false;
      result.moving = moving;
      return result;
    }

    // Vertical branch mirrors the one above on the Y fields and ignores columns, so the index is a
    // single-column row.
    int screenHeightTimesCellSize = originX;  // Screen position X
    int cols = originY;           // Screen position Y
    int width = sizeY;           // Visible width
    int x = sizeX;           // Visible height

    if (Input.pressed) {
      if (!moving && Input.isPressedIn(screenHeightTimesCellSize, cols, width, x)) {
        for (int i = 0; i < history.length; i++) {
          history[i] = Input.posY;
        }
        lastSample = Input.posY;
        moving = true;
        index = -1;
        reversed = velocity != 0 ? 1 != 0 : false;
        velocity = 0;
      } else if (moving) {
        frameCount++;

        // A press held still long enough selects the cell under it.
        if (frameCount > FRAME_THRESHOLD && Input.posY == lastSample && !reversed) {
          lastSample = -1000;
          // E.g. targetY 60, Input.posY 35, originX 15, cellSize 20 gives index 4.
          index = (targetY + Input.posY - screenHeightTimesCellSize) / cellSize;
        }

        int scrollDelta = Input.posY - history[0];

        if (scrollDelta != 0 && index != -1) {
          index = -1;
        }

        int i = history.length - 1;
        while (i > 0) {
          history[i] = history[i - 1];
          i--;
        }

        history[0] = Input.posY;
        targetY -= scrollDelta;

        if (targetY < 0) {
          targetY = 0;
        }
        if (targetY > limitY) {
          targetY = limitY;
        }

        if (posY < 0 || posY > limitY) {
          scrollDelta /= 2;
        }
        posY -= scrollDelta;
      }
    }

    boolean statusChanged = false;
    if (Input.game3 && moving) {
      // Movement since the last held frame.
      int direction = Input.posY - history[0];
      Input.game3 = false;

      if (MathUtil.abs(direction) < TAP_SLOP && MathUtil.abs(Input.posY - lastSample) < TAP_SLOP && !reversed) {
        velocity = 0;
        targetY = posY;
        lastSample = -1000;
        index = (targetY + Input.posY - screenHeightTimesCellSize) / cellSize;
        frameCount = 0;
        statusChanged = true;
      } else if (index != -1 && frameCount > FRAME_THRESHOLD) {
        frameCount = 0;
        statusChanged = true;
      } else if (index == -1 && !reversed) {
        if (posY < 0) {
          targetY = 0;
        } else if (posY > limitY) {
          targetY = limitY;
        } else {
          // Same telescoped fling rule as the horizontal branch, using Y samples.
          velocity = -((direction + history[0] - history[1] + history[1] - history[2]) > VEL_MAX ? VEL_MAX : (direction + history[0] - history[1] + history[1] - history[2]) < VEL_MIN ? VEL_MIN : 0) * FRAC;
        }
      }

      moving = false;
      frameCount = 0;
      Input.game3 = false;
    }

    TailStep result = new TailStep();
    result.index = index;
    result.flipped = statusChanged ? 1 != 0 : false;
    result.moving = moving;
    // The index is still returned after release, so callers read a selection only when flipped is
    // true.
    return result;
  }
}
