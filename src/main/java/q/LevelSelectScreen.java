/*
 * Runs a three-slot level picker. The constructor lays out three boxes from the screen size and
 * touch support. updateMenus moves a cursor with keys or the pointer, and draw paints the boxes
 * with each filled slot's layered sprites and its title, count and message. A Select command, or a
 * tap followed by a short delay, calls openSelected to load the chosen level. The public per-slot
 * arrays are filled from outside and read at index 0 to 2, where a null title marks an empty slot;
 * all sizes, offsets and action codes come from the constants88 table.
 */
package q;

public final class LevelSelectScreen extends MenuScreen implements ActionListener {
  /**
   * These four arrays each hold, per slot, an index into Resources.spriteSets; draw stacks the
   * sets as fourth, mid, bot, then top, so the top set ends up over the others.
   */
  public int[] frames_top; //top frames
  public int[] frames_mid; //mid frames
  public int[] frames_bot; //bot frames
  public int[] frames_fourth;
  /**
   * Top edge of the box row; xx is the left edge of slot 0, and each later slot starts size +
   * wpadding further right.
   */
  private int yy;
  private int height;

  private int xx;
  /**
   * Per-slot bank id given to SpriteLibrary.getSpriteBank when the top sprite set is incomplete or
   * not loaded.
   */
  public byte[] spriteIds;
  private int size;
  /**
   * 0 to 2 selects a slot and -1 means none; draw highlights this slot and openSelected reads
   * titles at it.
   */
  public int cursor;
  private int wpadding;
  // ticks left until a tapped selection is opened
  private int selectDelay;

  /**
   * Title of the level last opened; being static, it outlives the instance until clears runs.
   */
  public static String currentName;

  /**
   * Starts true; update clears it as soon as any title is non-null, and nothing in this class sets
   * it back.
   */
  public boolean active = 0 != constants88[0];
  public String[] titles;
  public int[] counts;
  public String[] messages;

  /**
   * The Select command is kept here because menuLeft, which also points to it, is set to null on
   * touch screens.
   */
  private MenuCommand primaryMenu;

  private static String[] stringTable;

  /**
   * Filled by initConstants in the static initializer; the field initializer of active and the
   * constructor read it, so it must be set before any instance is built.
   */
  private static int[] constants88;

  private static LevelSelectScreen instance;

  static {
    // Registers the class and fills both tables before the first instance exists.
    Static.regClass(212);
    cinitclone();
  }

  public LevelSelectScreen()
  {
    // Key layout: 48-wide, 85-high boxes with a 7 gap, narrowed to 32 wide below a width of 160.
    this.size = constants88[1];
    this.height = constants88[2];
    if (GameCanvas.screenWidth < constants88[3]) this.size = constants88[4];
    this.wpadding = constants88[5];
    // Shift binds looser than minus, so this is ((W - 3*size) >> 1) - 5; for example W=176 gives
    // (176-144)>>1 = 16, so xx = 11.
    this.xx = (GameCanvas.screenWidth - (constants88[6] * this.size) >> constants88[0]) - constants88[7];
    // Centers the box height on screenCenterY, then moves the row 10 pixels down.
    this.yy = GameCanvas.screenCenterY - (this.height >> constants88[0]) + constants88[8];

    // Touch screens wider than 200 get 74x110 boxes with a 25 gap, moved 20 left; below 320 the
    // gap and shift become 6, so W=240 gives xx = (18>>1)-6 = 3 and a tap strip of 3*(74+6) = 240.
    if (GameCanvas.touchScreen != false
        && GameCanvas.screenWidth > constants88[9]) {

    this.size = constants88[10];
    this.wpadding = constants88[11];
    this.height = constants88[12];
    this.xx = (GameCanvas.screenWidth - (constants88[6] * this.size) >> constants88[0]) - constants88[13];
    this.yy = GameCanvas.screenCenterY - (this.height >> constants88[0]);
    if (GameCanvas.screenWidth < constants88[14]) {
	 this.wpadding = constants88[15];
	 this.xx = (GameCanvas.screenWidth - (constants88[6] * this.size) >> constants88[0]) - constants88[15];
    }
        }

    menuLeft   = null;
    this.primaryMenu = new MenuCommand(Texts.selectLabel, this, constants88[16], null);
    menuCenter = new MenuCommand(stringTable[constants88[17]], this, constants88[16], null);
    menuRight  = new MenuCommand(Texts.backLabel, this, constants88[18], null);
    menuLeft = primaryMenu;
    // On touch screens only Back stays, because a slot is chosen by tapping it.
    if (GameCanvas.touchScreen != false) {
      menuCenter   = null;
      menuLeft = null;
    }
    // From a width of 320 up, Back is placed at W/2 + 88 and 26 pixels above the bottom.
    if ((GameCanvas.touchScreen != false) &&
    (GameCanvas.screenWidth >= constants88[14])) {
       menuRight.x = (GameCanvas.screenWidth / constants88[19]) + constants88[20];
       menuRight.y = GameCanvas.screenHeight - constants88[21];
   }
  }

  @Override
  public void onShow()
  {
  // Advances the shared Resources.scrollOffset by one per call and wraps it back to 100 once it
  // passes three screen widths plus 100.
  Resources.scrollOffset += constants88[0];
  if (Resources.scrollOffset > (GameCanvas.screenWidth * constants88[6]) + constants88[24])
   {
    Resources.scrollOffset = constants88[24];
   }

    // Counts down the delay armed by a tap release; at zero the slot opens unless the cursor has
    // meanwhile been set to -1.
    if (selectDelay > 0)
    {
      selectDelay -= constants88[0];
      if (selectDelay == 0 && cursor >= 0)
      {
        openSelected();
      }
    }
  }

  @Override
  public void update ()
  {
    // Frees cached images and requests a collection before the base update.
    ImageCache.release();
    System.gc();

    super.update();

    // Any non-null title clears active, so the Notifier is updated only while every title is null
    // and active is still true.
    for(int x = constants88[17]; x < this.titles.length; x++)
    {
     if (titles[x] != null)
      {
       active = constants88[17] != 0;
        break;
      }
    }
    if (active != false)
    {
      Notifier.getInstance().update();
    }
  }

  @Override
  public void updateMenus()
  {
    super.updateMenus();
    // Key 6 steps right and key 4 steps left, both wrapping: 2 goes to 0, and 0 goes to 2; from
    // -1, right gives 0 and left gives 2.
    if (GameCanvas.keys[constants88[15]] != false)
    {
      cursor ++;
      if (cursor >= constants88[6]) { cursor = constants88[17]; }
    }
    if (GameCanvas.keys[constants88[22]] != false)
    {
      cursor--;
      if (cursor < 0) { cursor = constants88[19]; }
    }
    // A press inside the strip picks a slot by horizontal position, clamped to 0..2; with size 48
    // and gap 7, a pointer 60 pixels past xx gives 60/55 = 1.
    if (GameCanvas.pointerPressed != false) {
      if (GameCanvas.isPointerIn(this.xx, this.yy, (constants88[6] * (this.size + this.wpadding)), this.height) != false) {

	int picked = (GameCanvas.pointerX - this.xx) / ((this.size + this.wpadding));

	if (picked > constants88[19]) picked = constants88[19];
	if (picked < 0)               picked = constants88[17];

	cursor = picked;
      }
    }

    // A release inside the strip arms a 5-tick delay for onShow; a release outside sets the cursor
    // to -1, which also cancels a pending open.
    if (GameCanvas.pointerReleased != false)
    {
      if (GameCanvas.isPointerIn(this.xx, this.yy, (constants88[6] * (this.size + this.wpadding)), this.height) != false) {

	selectDelay = constants88[7];
      } else
      {
      cursor = constants88[23];
      }
    }

    // Clearing input here means each key press or tap is handled in one update only.
    GameCanvas.clearKeys();
    GameCanvas.clearPointer();
  }

  @Override
  public void draw(GraphicsContext g)
  {
    GameCanvas.drawBackground(g);

    // Draw the three level boxes, the one under the cursor highlighted
    for(int i = constants88[17]; i < constants88[6]; i++)
    {
      if (cursor != i)
      {

      BoxPainter.drawNormal((this.xx + (i * (this.size + this.wpadding))), this.yy, this.size, this.height, g);
      } else
      {

      BoxPainter.drawSelected((this.xx + (i * (this.size + this.wpadding))), this.yy, this.size, this.height, g);
      }
    // The border is drawn over every box, selected or not.
    BoxPainter.drawBorder((this.xx + (i * (this.size + this.wpadding))), this.yy, this.size, this.height, g);
    }

    for(int i = constants88[17]; i < constants88[6]; i++)
    {
      if (titles[i] != null)
      {
      SpriteSet ek = Resources.spriteSets[frames_top[i]];
      SpriteSet ne = Resources.spriteSets[frames_mid[i]];
      SpriteSet nw = Resources.spriteSets[frames_bot[i]];
      SpriteSet sw = Resources.spriteSets[frames_fourth[i]];

      // Fall back to the library sprite set when the top frames are incomplete or not loaded
      if (ek.entries != null)
      {
        if (ek.entries.length >= constants88[25])
        {
          // Every entry must be non-null with a loaded image; the first failure switches ek to the
          // bank and ends the scan. Only the top set has this fallback.
          for(int is = constants88[17]; is < ek.entries.length; is++)
          {
             if (ek.entries[is] != null)
             {
              if (ImageUtil.isLoaded(ek.entries[is].image) == false)
              {
              SpriteLibrary.getInstance();
              ek = SpriteLibrary.getSpriteBank(this.spriteIds[i]);
              break;
              }
            }else
            {
            SpriteLibrary.getInstance();
            ek = SpriteLibrary.getSpriteBank(this.spriteIds[i]);
              break;
            }

          }
        }else
        {
        SpriteLibrary.getInstance();
        ek = SpriteLibrary.getSpriteBank(this.spriteIds[i]);
        }
      } else
      {
      SpriteLibrary.getInstance();
      ek = SpriteLibrary.getSpriteBank(this.spriteIds[i]);
      }

      // Horizontal center of box i; for example xx=11, size 48, gap 7 and i=1 give 11 + 55 + 24 =
      // 90.
      int scan = (this.xx + (i * (this.size + this.wpadding))) + this.size / constants88[19];
      int num = constants88[17];

      if (GameCanvas.touchScreen == false)
      {
	// Without touch, sprites sit 16 below the box's middle and the text goes above the row.
	int curyy = this.yy + this.height / constants88[19] + constants88[26];
	// Each layer uses directionTable[0][layer] as {entry index, x shift, y shift}: entries[t[0]]
	// is drawn at scan + t[1] + offsetX and curyy - t[2] + offsetY. The sw layer is drawn first
	// and ek last, so ek is on top.
	ImageUtil.drawImage(g, sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[6]][constants88[0]] + sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[6]][constants88[19]] + sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[0]][constants88[0]] + ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[0]][constants88[19]] + ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[19]][constants88[0]] + nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[19]][constants88[19]] + nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[17]][constants88[0]] + ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[17]][constants88[19]] + ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].offsetY, constants88[17], constants88[17]);

        // Details of the selected level are shown above the boxes
        if (cursor == i)
        {
          // Label, separator and value are centered on the screen at yy-45, yy-28 and yy-16.
          Fonts.large.drawString(g, Texts.infoLabels[constants88[17]] + stringTable[constants88[0]] + titles[i], GameCanvas.screenCenterX, this.yy - constants88[27], constants88[19]);
          Fonts.small.drawStringColored(g, Texts.infoLabels[constants88[0]] + stringTable[constants88[19]] + counts[i], GameCanvas.screenCenterX, this.yy - constants88[28], constants88[19], Fonts.highlight);
          Fonts.small.drawStringColored(g, messages[i], GameCanvas.screenCenterX, this.yy - constants88[26], constants88[19], Fonts.highlight);
        }
      } else
      {
	// On touch screens, sprites sit 5 above the box's middle, with title, count and message
	// stacked below at +5, +22 and +34.
	int curyy = this.yy + this.height / constants88[19] - constants88[7];
	ImageUtil.drawImage(g, sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[6]][constants88[0]] + sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[6]][constants88[19]] + sw.entries[SpriteLibrary.directionTable[num][constants88[6]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[0]][constants88[0]] + ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[0]][constants88[19]] + ne.entries[SpriteLibrary.directionTable[num][constants88[0]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[19]][constants88[0]] + nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[19]][constants88[19]] + nw.entries[SpriteLibrary.directionTable[num][constants88[19]][constants88[17]]].offsetY, constants88[17], constants88[17]);
	ImageUtil.drawImage(g, ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].image, scan + SpriteLibrary.directionTable[num][constants88[17]][constants88[0]] + ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].offsetX, curyy - SpriteLibrary.directionTable[num][constants88[17]][constants88[19]] + ek.entries[SpriteLibrary.directionTable[num][constants88[17]][constants88[17]]].offsetY, constants88[17], constants88[17]);

        Fonts.large.drawString(g, titles[i], scan, this.yy + this.height / constants88[19] + constants88[7], constants88[19]);

        Fonts.small.drawString(g, Texts.infoLabels[constants88[0]] + stringTable[constants88[6]] + counts[i], scan, this.yy + this.height / constants88[19] + constants88[29], constants88[19]);

        // The message line fits only on screens wider than 200.
        if (GameCanvas.screenWidth > constants88[9])
        {
          Fonts.small.drawString(g, messages[i], scan, this.yy + this.height / constants88[19] + constants88[30], constants88[19]);
        }
      }
       }
    }

    // The base draw runs last, so the menu commands paint over the boxes.
    super.draw(g);

  }

  @Override
  public void handleEvent(int action_type, Object data)
  {
    // The codes match those given to the commands in the constructor: 1000 for Select and 1001 for
    // Back.
    switch(action_type)
    {
    // "Select" button pressed
      case 1000:
        openSelected();
        break;
    // "Back" button pressed
	case 1001:
        // Closes the message engine before leaving the screen.
        MessageEngine.getInstance().close();
		GameCanvas.app.goBack();
        break;
	}
  }

  private void openSelected()
  {
   // The cursor must index titles, 0 to 2; onShow checks that it is at least 0. An empty slot only
   // updates the Notifier.
   if (titles[cursor] != null)
   {
    currentName = titles[cursor];
    LevelLoader.getInstance().load(titles[cursor]);
    GameCanvas.showMessage(Texts.loadingLabel);
    // Setting loadRequested after load and the message marks that a level load is pending.
    GameCanvas.loadRequested = constants88[0] != 0;
   }else
   {
    Notifier.getInstance().update();
   }

  }

  public static void cinitclone() {
    // initConstants must run first, because initStrings sizes its array from constants88.
    initConstants();
    initStrings();
  }

  private static void initConstants() {
    constants88 = new int[31];
    constants88[0] = 1;
    constants88[1] = 48;
    constants88[2] = 85;
    constants88[3] = 160;
    constants88[4] = 32;
    constants88[5] = 7;
    constants88[6] = 3;
    constants88[7] = 5;
    constants88[8] = 10;
    constants88[9] = 200;
    constants88[10] = 74;
    constants88[11] = 25;
    constants88[12] = 110;
    constants88[13] = 20;
    constants88[14] = 320;
    constants88[15] = 6;
    constants88[16] = 1000;
    constants88[17] = 0;
    constants88[18] = 1001;
    constants88[19] = 2;
    constants88[20] = 88;
    constants88[21] = 26;
    constants88[22] = 4;
    constants88[23] = -1;
    constants88[24] = 100;
    constants88[25] = 8;
    constants88[26] = 16;
    constants88[27] = 45;
    constants88[28] = 28;
    constants88[29] = 22;
    constants88[30] = 34;
  }

  public static LevelSelectScreen getInstance(){
    // Lazy singleton. After clears, cinitclone must run again before this builds an instance,
    // because the constructor reads constants88.
    if (instance == null)
      instance = new LevelSelectScreen();
    return instance;
  }

  // Clean up all static assets
  public static void clears(){
    constants88 = null;
    instance = null;
    stringTable = null;
    currentName = null;
  }

  private static void initStrings()
  {
      // Index 0 labels the center command, and indexes 1 to 3 are the separators in the info
      // lines.
      stringTable = new String[constants88[22]];
      stringTable[constants88[17]] = "";
      stringTable[constants88[0]] = ": ";
      stringTable[constants88[19]] = ": ";
      stringTable[constants88[6]] = ": ";
  }
}
