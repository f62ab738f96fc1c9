/*
 * Scrolls a list or grid of equal-sized cells along one axis, chosen by the enabled flag: true for
 * vertical, false for horizontal. computeMove turns pointer presses, drags and releases into
 * target offsets, a fling velocity and a selected cell index. advance then runs the fling and
 * eases posX/posY toward the targets. draw or drawInto clips a GraphicsContext and translates it
 * by the current offset. configure must run before these so that cell size, view rectangle and
 * scroll bounds are set, and every tuning number is read from the static constants table filled at
 * class load.
 */
package n;

public final class ScrollController{
	  /**
	   * Left edge of the view rectangle in screen coordinates; hit-testing and index computation
	   * subtract it from the pointer position.
	   */
	  public int viewX;
	  public int viewY;
	  /**
	   * Size of the view on each axis; the scroll bound is content length minus this extent.
	   */
	  public int extentX;
	  public int extentY;
	  /**
	   * True scrolls vertically using the Y fields, false scrolls horizontally using the X fields;
	   * every method picks its axis from this flag.
	   */
	  private boolean enabled;
	  /**
	   * Size of one cell; content offsets are divided by it to get a row or column, so it must be
	   * non-zero before computeMove computes an index.
	   */
	  public int cellSize;
	  /**
	   * Current scroll offset that draw applies; during a drag it may leave the range 0..max, and
	   * advance eases it back toward the target.
	   */
	  public int posX;
	  public int posY;
	  /**
	   * Offset that posX/posY ease toward, always clamped to 0..maxX/maxY where it is set.
	   */
	  private int targetX;
	  private int targetY;
	  /**
	   * Largest allowed offset, never below 0.
	   */
	  private int maxX;
	  private int maxY;
	  /**
	   * Per-tick easing step in fixed point with 4 fractional bits; fracX/fracY keep the leftover
	   * low bits between ticks.
	   */
	  private int velocityX;
	  private int velocityY;
	  private int fracX;
	  private int fracY;
	  /**
	   * Pointer coordinate at press time; -1000 marks that the long-press index was already taken
	   * for this press.
	   */
	  private int phase;
	  /**
	   * Set when a press lands while a fling is still running; that press only stops the fling and
	   * yields no selection and no new fling.
	   */
	  private boolean locked;
	  /**
	   * Fling speed in hundredths of a unit per tick; advance adds velocity/100 to the target each
	   * tick and decays it.
	   */
	  private int velocity;
	  /**
	   * True while a press that started inside the view is being dragged; it blocks the fling and
	   * the easing in advance.
	   */
	  private boolean moving;
	  /**
	   * Ticks since the press; more than 5 with the pointer on the press coordinate counts as a
	   * long press.
	   */
	  private int idleTicks;
	  /**
	   * Cell chosen by a tap or long press, or -1 for none.
	   */
	  private int targetIndex;
	  /**
	   * Last three pointer samples on the active axis, newest at index 0; used for drag deltas and
	   * the fling speed.
	   */
	  private int[] history;
	  /**
	   * Above 1, indices are computed as row * columnCount + column; otherwise they are
	   * one-dimensional.
	   */
	  private int columnCount;
	  
	  private static int[] constants;
	public static ScrollController instance;

	static {
	    Static.regClass(184);
	    // The constants table must be filled before any constructor runs, since the constructor
	    // sizes history from it.
	    cinitclone();
	}
	
	/**
	 * Same clip and translation as draw, but for a caller-given rectangle with the clip height one
	 * less than height. The first translate uses the negated getScaledTranslateX/Y values, the
	 * second shifts by the negated scroll offset, so content drawn at content coordinates appears
	 * scrolled.
	 */
	public final void drawInto(GraphicsContext canvas, int x, int y, int width, int height)
	  {
	    canvas.setClip(x, y, width, height-constants[1]);
	    canvas.translate(-canvas.getScaledTranslateX(), -canvas.getScaledTranslateY());
	    canvas.translate(-posX, -posY);
	  }
	  
	 /**
	  * Starts in vertical mode with a three-sample history; configure must still be called to set
	  * bounds and cell size.
	  */
	 public ScrollController()
	  {
	    history = new int[constants[0]];
	    enabled = !(constants[1] == 0);
	  }
	 
	  /**
	   * Zeroes targets, positions, fixed-point state, bounds and extents; fling velocity, drag
	   * state and history are left as they are.
	   */
	  public final void reset()
	  {
	    targetX = constants[2];targetY = constants[2];
	    posX = constants[2];
	    posY = constants[2];
	    velocityX = constants[2];
	    velocityY = constants[2];
	    fracX = constants[2];
	    fracY = constants[2];
	    maxX = constants[2];
	    maxY = constants[2];
	    extentX = constants[2];
	    extentY = constants[2];
	  }
	 
	 /**
	  * columns times cellSize is the content length on the active axis, e.g. 20 cells of 30 with
	  * extentY 200 give maxY = 600 - 200 = 400. Only the active axis bound is recomputed, and a
	  * negative result from content shorter than the view is clamped to 0.
	  */
	 public final void configure(int columns, int cellSize, int x, int y, int w, int h, boolean enabled, int colCount){viewX = x;
	    viewY = y;
	    this.cellSize = cellSize;
	    extentX = w;
	    extentY = h;
	    this.enabled = enabled;
	    columnCount = colCount;
	    if(enabled == true){maxY = columns * cellSize - extentY;}
	    else{maxX = columns * cellSize - extentX;}
	    if(maxY<0){maxY = constants[2];}
	    if(maxX<0) {maxX = constants[2];}
	  }

	  /**
	   * Aims the active axis so a cell starting at pos sits mid-view, clamped to 0..max; e.g. pos
	   * 300, extentY 200, cellSize 30 gives targetY = 300 - 85 = 215. Only the target moves;
	   * advance eases the position there.
	   */
	  public final void centerOn(int pos)
	  {
	    if (enabled == true)
	    {targetY = (pos - (extentY - cellSize) / 2);
	      if(targetY <constants[2]) {targetY =constants[2];}
	      if(targetY >maxY) {targetY = maxY;}
	    }
	    else
	    {targetX = (pos - (extentX - cellSize) / 2);
	      if(targetX <constants[2]) {targetX = constants[2];}
	      if(targetX >maxX) {targetX = maxX;}
	    }
	  }
	 
	  public final void advance() {
	      // The fling only runs when no drag is active.
	      if ((velocity != constants[2]) && (moving == false))
	      {if(enabled == true)
	        {
	          // Example: velocity 1000 moves the target by 10 this tick.
	          targetY += velocity / constants[10];
	          // At a bound the target is clamped and posY is left to the easing below; inside the
	          // range posY jumps straight to the target.
	          if(targetY<constants[2]) {targetY = constants[2];}
	          else
	          {if(targetY>maxY){targetY = maxY;}
	            else {posY = targetY;}}}
	        else
	        {
	           targetX += velocity / constants[10];
	           if(targetX<constants[2])
	           {targetX = constants[2];}
	           else
	           {
	             if(targetX>maxX) 
	              {targetX = maxX;}
	             else {posX = targetX;}
	            }
	        }
	        // Decays the speed by a tenth per tick and zeroes it once it is strictly between -100
	        // and 100; from 1000 it goes 900, 810, 729, and so on down to 105, then 94 is zeroed,
	        // so the target moves on 22 ticks.
	        velocity = velocity * constants[11] / constants[8];
	        if ((velocity < constants[10]) && (velocity > constants[12])) {
	          velocity = constants[2];
	        }
	      }
	      // ease the position towards the target in fixed point
	      if (posX != targetX) {
	        if (moving == false)
	        {velocityX = ((targetX - posX << constants[6]));
	          fracX += velocityX;
	          posX += (fracX >> constants[13]);
	          fracX &= constants[14];
	        }
	      }
	      if (posY != targetY)
	      {
	        if(moving==false) 
	        {
	          // Same quarter-gap easing on Y; skipped while dragging, because the drag writes posY
	          // directly.
	          velocityY = (targetY - posY << constants[6]);
	          fracY += velocityY;
	          posY += (fracY >> constants[13]);
	          fracY &= constants[14];
	        }
	      }
	}
	  /**
	   * Handles one tick of pointer input on the active axis and reports the outcome; the two
	   * branches match except that only the vertical one computes grid indices.
	   */
	  public final ScrollResult computeMove() {
	      if(enabled == true) {
	          int viewX = this.viewX;
	          int viewY =this.viewY;
	          int extentX =this.extentX;
	          int extentY =this.extentY;

	          // A press outside the view while not dragging is ignored.
	          if (InputState.pointerDown == true) {
	              if (moving == false) {
	                  if (InputState.hitTest(viewX, viewY, extentX, extentY)) {
	                      // Seeding every history slot with the press coordinate makes the first
	                      // drag delta and the fling sum start from zero.
	                      for (int i =constants[2]; i < history.length; i++) {
	                          history[i] =
	                                 InputState.pointerY;
	                      }

	                      phase =  InputState.pointerY;
	                      moving = !(constants[1] == 0);
	                      targetIndex = constants[3];
	                      // A press during a running fling only catches it: locked blocks the tap,
	                      // the long press and a new fling for this press.
	                      locked = (velocity !=constants[2] ?constants[1] : 0) != constants[2];
	                      velocity = constants[2];
	                  }
	              } else {
	                  idleTicks ++;

	                  // Long press: more than 5 ticks held with the pointer on the press
	                  // coordinate; setting phase to -1000 takes the index once.
	                  if (idleTicks > constants[4]) {
	                      if ((phase ==  InputState.pointerY) && (locked == false)) {
	                          phase = constants[5];

	                          if (columnCount >constants[1]) {
	                              // Pointer offset inside the view plus the scroll target gives a
	                              // content coordinate, and dividing by cellSize gives the row;
	                              // e.g. targetY 215, pointer 80 below viewY, cellSize 30 gives
	                              // row 9.
	                              int targetRow = (targetY +  InputState.pointerY - viewY) / cellSize;
	                              int targetCol = (targetX +  InputState.pointerX - viewX) / cellSize;

	                              targetIndex = (targetRow * columnCount + targetCol);
	                          } else {
	                              targetIndex = (targetY +  InputState.pointerY - viewY) / cellSize;
	                          }
	                      }
	                  }

	                  int ySnapDelta;

	                   // Any movement since the last sample cancels a pending selection.
	                   if ((((ySnapDelta = ( InputState.pointerY - history[constants[2]])) != constants[2])) && (targetIndex != constants[3])) {
	                      targetIndex = constants[3];
	                  }

	                  // Shifts the samples back one slot so the new one can be stored at 0.
	                  for (int i = history.length - constants[1]; !(i <= 0); i--) {
	                      history[i] = history[(i-constants[1])];
	                  }

	                  history[constants[2]] =  InputState.pointerY;
	                  // A positive delta lowers the offset; the target stays clamped while posY
	                  // may leave the range.
	                  targetY -= ySnapDelta;

	                  if (targetY < constants[2]) {
	                      targetY =constants[2];
	                  }

	                  if (targetY > maxY) {
	                      targetY = maxY;
	                  }

	                  // Once posY is past a bound the drag moves it at half speed; after release
	                  // advance eases it back to the clamped target.
	                  if ((posY < 0) || (posY > maxY)) {
	                      ySnapDelta /= 2;
	                  }

	                  posY -= ySnapDelta;
	              }
	          }

	          int wrappedFlag =constants[2];

	          // pointer released while dragging

	          if (( InputState.pointerReleased == true) && (moving == true)) {
	              // Movement since the last sample and since the press, each passed through
	              // MathUtil.negate and below 20, counts as a tap.
	              int yHistoryDelta =  InputState.pointerY - history[constants[2]];

	               InputState.pointerReleased = (constants[2] != constants[2]);

	              // Tap: stop at the current position and select the cell under the pointer;
	              // wrappedFlag reports the selection in the result.
	              if ((MathUtil.negate(yHistoryDelta) < constants[7]) && (MathUtil.negate( InputState.pointerY - phase) < constants[7]) && (locked == false)) {
	                  velocity = constants[2];
	                  targetY = posY;
	                  phase = constants[5];

	                  if (columnCount >constants[1]) {
	                      int targetRow = (targetY +  InputState.pointerY - viewY) / cellSize;
	                      int targetCol = (targetX +  InputState.pointerX - viewX) / cellSize;

	                      targetIndex = (targetRow * columnCount + targetCol);
	                  } else {
	                      targetIndex = (targetY +  InputState.pointerY - viewY) / cellSize;
	                  }

	                  idleTicks =constants[2];
	                  wrappedFlag =constants[1];
	              } else if ((targetIndex != constants[3]) && (idleTicks > constants[4])) {
	                  // The long-press index was taken and no movement has cleared it, so it is
	                  // reported as a selection.
	                  idleTicks =constants[2];
	                  wrappedFlag =constants[1];
	              } else if ((targetIndex == constants[3]) && (locked == false)) {
	                  // With no selection, a position past a bound snaps the target back to that
	                  // bound; otherwise the release may start a fling.
	                  if (posY < constants[2]) {
	                      targetY =constants[2];
	                  } else if (posY > maxY) {
	                      targetY = maxY;
	                  } else {
	                      // fling speed from the last pointer samples
	                      int scrollSpeed =  InputState.pointerY - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
	                      // The three differences telescope to pointerY - history[2]. Only beyond
	                      // ±10 does a fling start, always at magnitude 1000; e.g. a move of -15
	                      // clamps to -10 and gives velocity 1000, raising the target. Speeds
	                      // within ±10 leave velocity at 0.
	                      int accel =constants[2];

	                      if (scrollSpeed > constants[8]) {
	                          accel = constants[8];
	                      } else if (scrollSpeed < constants[9]) {
	                          accel = constants[9];
	                      }

	                      velocity = -accel * constants[10];
	                  }
	              }

	              // The drag ends in every branch, so advance resumes easing on the next tick.
	              moving = constants[2] != constants[2];
	              idleTicks =constants[2];
	               InputState.pointerReleased = (constants[2] != constants[2]);
	          }

	          // A fresh result on each call; wrapped is true only when a tap or long-press
	          // selection completed on this release.
	          ScrollResult statusCopy = new ScrollResult();

	          statusCopy.index = targetIndex;
	          statusCopy.wrapped = (!(wrappedFlag ==constants[2]));
	          statusCopy.moving = moving;

	          return statusCopy;
	      } else {
	          // Horizontal mode repeats the steps on X, with indices always one-dimensional.
	          int viewX = this.viewX;
	          int viewY = this.viewY;
	          int extentX = this.extentX;
	          int extentY = this.extentY;

	          if (InputState.pointerDown == true) {
	              if (moving ==false) {
	                  if (InputState.hitTest(viewX, viewY, extentX, extentY)) {
	                      for (int i =constants[2]; i < history.length; i++) {
	                          history[i] =
	                                  InputState.pointerX;
	                      }

	                      phase =  InputState.pointerX;
	                      moving = !(constants[1] == 0);
	                      targetIndex = constants[3];
	                      locked = (velocity !=constants[2] ?constants[1] : 0) != constants[2];
	                      velocity = constants[2];
	                  }
	              } else {
	                  idleTicks ++;

	                  if (idleTicks > constants[4]) {
	                      if ((phase ==  InputState.pointerX) && (locked == false)) {
	                          phase = constants[5];
	                          // One-dimensional index from the content X coordinate divided by
	                          // cellSize.
	                          targetIndex = (targetX +  InputState.pointerX - viewX) / cellSize;
	                      }
	                  }

	                  int xSnapDelta;

	                   if ((((xSnapDelta = ( InputState.pointerX - history[constants[2]])) != constants[2])) && (targetIndex != constants[3])) {
	                      targetIndex = constants[3];
	                  }

	                  for (int i = history.length - constants[1]; !(i <= 0); i--) {
	                      history[i] = history[(i-constants[1])];
	                  }

	                  history[constants[2]] =  InputState.pointerX;
	                  targetX -= xSnapDelta;

	                  if (targetX < constants[2]) {
	                      targetX =constants[2];
	                  }

	                  if (targetX > maxX) {
	                      targetX = maxX;
	                  }

	                  if ((posX < 0) || (posX > maxX)) {
	                      xSnapDelta /= 2;
	                  }

	                  posX -= xSnapDelta;
	              }
	          }

	          int wrappedFlag =constants[2];

	          // pointer released while dragging

	          if (( InputState.pointerReleased == true) && (moving == true)) {
	              int xHistoryDelta =  InputState.pointerX - history[constants[2]];

	               InputState.pointerReleased = (constants[2] != constants[2]);

	              if ((MathUtil.negate(xHistoryDelta) < constants[7]) && (MathUtil.negate( InputState.pointerX - phase) < constants[7]) && (locked == false)) {
	                  velocity = constants[2];
	                  targetX = posX;
	                  phase = constants[5];
	                  targetIndex = (targetX +  InputState.pointerX - viewX) / cellSize;
	                  idleTicks =constants[2];
	                  wrappedFlag =constants[1];
	              } else if ((targetIndex != constants[3]) && (idleTicks > constants[4])) {
	                  idleTicks =constants[2];
	                  wrappedFlag =constants[1];
	              } else if ((targetIndex == constants[3]) && (locked == false)) {
	                  if (posX < constants[2]) {
	                      targetX =constants[2];
	                  } else if (posX > maxX) {
	                      targetX = maxX;
	                  } else {
	                      // fling speed from the last pointer samples
	                      int scrollSpeed =  InputState.pointerX - history[constants[2]] + (history[constants[2]] - history[constants[1]]) + (history[constants[1]] - history[constants[6]]);
	                      // Same fling rule as vertical mode: movement over the last three X
	                      // samples, clamped to ±10 and scaled by -100.
	                      int accel =constants[2];

	                      if (scrollSpeed > constants[8]) {
	                          accel = constants[8];
	                      } else if (scrollSpeed < constants[9]) {
	                          accel = constants[9];
	                      }

	                      velocity = -accel * constants[10];
	                  }
	              }

	              moving = constants[2] != constants[2];
	              idleTicks =constants[2];
	               InputState.pointerReleased = (constants[2] != constants[2]);
	          }

	          ScrollResult statusCopy = new ScrollResult();

	          statusCopy.index = targetIndex;
	          statusCopy.wrapped = (!(wrappedFlag ==constants[2]));
	          statusCopy.moving = moving;

	          return statusCopy;
	      }
	  }
	  public final void draw(GraphicsContext canvas)
	  {
	    // Clips to the configured view with one unit off the height, then translates like
	    // drawInto.
	    canvas.setClip(viewX, viewY, extentX, extentY-constants[1]);
	    canvas.translate(-canvas.getScaledTranslateX(), -canvas.getScaledTranslateY());
	    canvas.translate(-posX, -posY);
	  }

	  /**
	   * Builds the 15-entry table; changing an entry changes every place that reads that index,
	   * e.g. entry 2 serves as zero throughout.
	   */
	  private static void fillConstants()
	  {constants = new int['\017'];
	  constants[ 0] = 3;
	  constants[ 1] = 1; 
	  constants[ 2] = 0;
	  constants[ 3] = -1;
	  constants[ 4] = 5;
	  constants[ 5] = -1000;
	  constants[ 6] = 2;
	  constants[ 7] = 20;
	  constants[ 8] = 10;
	  constants[ 9] = -10;
	  constants[10] = 100;
	  constants[11] = 9;
	  constants[12] = -100;
	  constants[13] = 4;
	  constants[14] = 15;
	  }
	  /**
	   * Refills the table; needed after clears before the class is used again.
	   */
	  public static void cinitclone(){ ScrollController.fillConstants();}
		/**
		 * After this, any constructor or method that reads constants throws NullPointerException
		 * until cinitclone runs.
		 */
		public static void clears(){constants = null; instance = null;}
}
