/*
 * Shows a row of three character slots, lets the player pick one by keys or touch, and then either
 * starts loading the chosen character or opens the creation screen for an empty slot. The
 * constructor computes layout sizes once from screen width and touch support. paint() and
 * updateItems() share originX, originY, cellWidth and cellGap, so the drawn boxes and the touch
 * hit areas line up. Slot data comes from the public per-slot arrays, and a null label marks an
 * empty slot. A tap sets a countdown that onShow() ticks down before calling selectName(), while
 * the select soft key calls it at once.
 */
package t;

// Character slot selection screen
public final class CharacterSelectScreen extends Screen implements CommandListener {
  /**
   * Lookup tables filled by the static block and read by index everywhere. clears() nulls them, so
   * cinitclone() must run again before any other use.
   */
  private static String[] strings;
  private static int[] constants;
  private static CharacterSelectScreen instance;
  /**
   * Parallel arrays indexed by slot 0 to 2. For each slot whose label is non-null, paint() reads
   * all of them, and the four frame arrays index GameState.spriteSets.
   */
  public String[] labels;
  public int[] leftFrames;
  public int[] rightFrames;
  public int[] topFrames;
  public int[] bottomFrames;
  public int[] levels;
  public String[] subtitles;
  public byte[] kinds;
  /**
   * Current slot, 0 to 2, or -1 after a touch release outside the slots, which leaves no slot
   * highlighted.
   */
  public int selection;
  public boolean active;
  /**
   * Number of onShow() calls left before a tap confirms the selection; 0 means idle.
   */
  private int countdown;
  private int cellWidth;
  private int cellHeight;
  private int cellGap;
  private int originX;
  private int originY;
  private SoftKey primaryMenu;
  public static String selectedName;

  static {
    // Fills the tables before any instance exists, since the constructor reads them.
    Static.regClass(212);
    cinitclone();
  }

  public CharacterSelectScreen() {
    this.active = constants[0] != 0;
    this.cellWidth = constants[1];
    this.cellHeight = constants[2];
    // Screens narrower than 160 get 32-wide cells instead of 48.
    if(isLess(GameCanvas.screenWidth, constants[3])) this.cellWidth = constants[4];
    this.cellGap = constants[5];
    // Centres three cells without counting the gaps, then shifts left by 5. The shift applies
    // after the subtraction, so at width 176 with 48-wide cells this gives ((176-144)>>1)-5 = 11.
    this.originX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[7];
    this.originY = GameCanvas.centerY - (this.cellHeight >> constants[0]) + constants[8];
    // Touch screens wider than 200 use 74 by 110 cells with a gap of 25. Below width 320 the gap
    // shrinks to 6, so at width 240 originX = ((240-222)>>1)-6 = 3.
    if(GameCanvas.touchScreen && isGreater(GameCanvas.screenWidth, constants[9])) {
      this.cellWidth = constants[10];
      this.cellGap = constants[11];
      this.cellHeight = constants[12];
      this.originX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[13];
      this.originY = GameCanvas.centerY - (this.cellHeight >> constants[0]);
      if(isLess(GameCanvas.screenWidth, constants[14])) {
        this.cellGap = constants[15];
        this.originX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) - constants[15];
      }
    }
    this.topItem = null;
    // Command 1000 means select and 1001 means back; onEvent() matches on these codes.
    this.primaryMenu = new SoftKey(Texts.selectLabel, this, constants[16], null);
    this.leftItem = new SoftKey(strings[constants[17]], this, constants[16], null);
    this.rightItem = new SoftKey(Texts.backLabel, this, constants[18], null);
    this.topItem = this.primaryMenu;
    // On touch screens only the back key remains, and slots are chosen by tapping.
    if(GameCanvas.touchScreen) {
      this.leftItem = null;
      this.topItem = null;
    }
    // On touch screens at least 320 wide, the back key is moved to x = half the screen width plus
    // 88.
    if(GameCanvas.touchScreen && isAtLeast(GameCanvas.screenWidth, constants[14])) {
      this.rightItem.x = GameCanvas.screenWidth / constants[19] + constants[20];
      this.rightItem.posX = GameCanvas.screenHeight - constants[21];
    }
  }

  @Override
  public final void onEvent(int command, Object data) {
    // Commands other than select and back are ignored. Back also closes the network connection
    // before returning to the previous screen.
    if(isNotEqual(command, constants[16])) {
      if(isEqual(command, constants[18])) {
        NetworkManager.getInstance().close();
        GameCanvas.previousScreen.show();
      }
      return;
    }
    this.selectName();
  }

  @Override
  public final void resetView() {
    ImageCache.clear();
    System.gc();
    super.resetView();
    String[] names = this.labels;
    int length = names.length;

    // any existing character means this screen stays
    for(int slot = constants[17]; !isAtLeast(slot, length); ++slot) {
      if(isNotNull(names[slot])) {
        this.active = constants[17] != 0;
        break;
      }
    }

    // If any label is non-null, active is cleared; otherwise it keeps its earlier value. If active
    // is still set, the view passes to the creation screen, so an account with three null labels
    // goes straight to creation.
    if(isNonZero(this.active?1:0)) {
      CharacterCreateScreen.getInstance().resetView();
    }
  }

  @Override
  public final void paint(GraphicsContext g) {
    GameCanvas.drawBackground(g);

    int slot;
    // Each slot starts at originX + slot * (cellWidth + cellGap); with 48 and 7, the third slot
    // starts 110 right of originX. The selected slot gets the filled box and the others the
    // background box.
    for(slot = constants[17]; !isAtLeast(slot, constants[6]); ++slot) {
      if(isEqual(this.selection, slot)) {
        Boxes.fillRectFill(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
      } else {
        Boxes.fillRectBack(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
      }

      Boxes.drawShadowBox(this.originX + slot * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, g);
    }

    slot = constants[17];
    while(!isAtLeast(slot, constants[6])) {
      if(isNotNull(this.labels[slot])) {
        SpriteSet left = GameState.spriteSets[this.leftFrames[slot]];
        SpriteSet right = GameState.spriteSets[this.rightFrames[slot]];
        SpriteSet top = GameState.spriteSets[this.topFrames[slot]];
        SpriteSet bottom = GameState.spriteSets[this.bottomFrames[slot]];
        // Only the set from leftFrames is checked. Fewer than 8 entries, a null entry or an
        // unloaded image switches it to the template for the slot's kind.
        if(isNull(left.entries) || isLess(left.entries.length, constants[25])) {
          left = SpriteTemplates.getInstance().getTemplate(this.kinds[slot]);
        } else {
          int entry = constants[17];

          // fall back to the template when any image of the set is missing
          while(true) {
            if(isAtLeast(entry, left.entries.length)) {
              break;
            }

            if(isNull(left.entries[entry]) || isZero(Images.isLoaded(left.entries[entry].image)?1:0)) {
              left = SpriteTemplates.getInstance().getTemplate(this.kinds[slot]);
              break;
            }

            ++entry;
          }
        }

        // Horizontal centre of the slot, used as the anchor for the sprite layers and, on touch
        // screens, for the slot's text.
        int slotCenterX = this.originX + slot * (this.cellWidth + this.cellGap) + this.cellWidth / constants[19];

        int spriteY;
        // Keyed devices draw the sprite 16 below the cell middle and show only the selected slot's
        // name, level and subtitle, centred above the row. Touch devices draw it 5 above the
        // middle and write each slot's text inside its own cell.
        if(isZero(GameCanvas.touchScreen?1:0)) {
          spriteY = this.originY + this.cellHeight / constants[19] + constants[26];
          // Layers are drawn in the order bottom, right, top, left, so each covers the ones before
          // it. For each layer, frameTable[0][layer] gives the entry index, an x offset that is
          // added and a y offset that is subtracted, and the entry's own offsets are added on top.
          Images.drawImage(g, bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[6]][constants[0]] + bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[6]][constants[19]] + bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[0]][constants[0]] + right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[0]][constants[19]] + right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[19]][constants[0]] + top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[19]][constants[19]] + top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[17]][constants[0]] + left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[17]][constants[19]] + left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
          if(isEqual(this.selection, slot)) {
            // The three text rows sit 45, 28 and 16 above originY.
            Fonts.bold.drawString(g, Texts.infoLabels[constants[17]] + strings[constants[0]] + this.labels[slot], GameCanvas.centerX, this.originY - constants[27], constants[19]);
            Fonts.plain.drawString(g, Texts.infoLabels[constants[0]] + strings[constants[19]] + this.levels[slot], GameCanvas.centerX, this.originY - constants[28], constants[19], Fonts.highlightColor);
            Fonts.plain.drawString(g, this.subtitles[slot], GameCanvas.centerX, this.originY - constants[26], constants[19], Fonts.highlightColor);
          }
        } else {
          spriteY = this.originY + this.cellHeight / constants[19] - constants[7];
          Images.drawImage(g, bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[6]][constants[0]] + bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[6]][constants[19]] + bottom.entries[SpriteTemplates.frameTable[constants[17]][constants[6]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[0]][constants[0]] + right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[0]][constants[19]] + right.entries[SpriteTemplates.frameTable[constants[17]][constants[0]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[19]][constants[0]] + top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[19]][constants[19]] + top.entries[SpriteTemplates.frameTable[constants[17]][constants[19]][constants[17]]].offsetY, constants[17], constants[17]);
          Images.drawImage(g, left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].image, slotCenterX + SpriteTemplates.frameTable[constants[17]][constants[17]][constants[0]] + left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].offsetX, spriteY - SpriteTemplates.frameTable[constants[17]][constants[17]][constants[19]] + left.entries[SpriteTemplates.frameTable[constants[17]][constants[17]][constants[17]]].offsetY, constants[17], constants[17]);
          Fonts.bold.drawString(g, this.labels[slot], slotCenterX, this.originY + this.cellHeight / constants[19] + constants[7], constants[19]);
          Fonts.plain.drawString(g, Texts.infoLabels[constants[0]] + strings[constants[6]] + this.levels[slot], slotCenterX, this.originY + this.cellHeight / constants[19] + constants[29], constants[19]);
          // The subtitle is drawn only when the screen is wider than 200.
          if(isGreater(GameCanvas.screenWidth, constants[9])) {
            Fonts.plain.drawString(g, this.subtitles[slot], slotCenterX, this.originY + this.cellHeight / constants[19] + constants[30], constants[19]);
          }
        }
      }

      ++slot;
    }

    // Soft keys are painted last so they sit over the slots.
    super.paint(g);
  }

  @Override
  public final void updateItems() {
    super.updateItems();
    // Key 6 moves right and key 4 moves left, wrapping from 2 to 0 and from 0 to 2. From -1, right
    // gives 0, and left gives -2, which is negative and so becomes 2.
    if(GameCanvas.keys[constants[15]]) {
      ++this.selection;
      if(isAtLeast(this.selection, constants[6])) {
        this.selection = constants[17];
      }
    }

    if(GameCanvas.keys[constants[22]]) {
      --this.selection;
      if(isNegative(this.selection)) {
        this.selection = constants[19];
      }
    }

    int pointed;
    // A press inside the strip of three cells selects the slot under the pointer. The stride is
    // cellWidth + cellGap, so with 74 and 25 an x of 210 past originX gives 210/99 = 2. A point in
    // a gap counts for the cell to its left, and the result is clamped to 0..2.
    if(GameCanvas.pointerDown && GameCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
      pointed = (GameCanvas.pointerX - this.originX) / (this.cellWidth + this.cellGap);
      if(isGreater(pointed, constants[19])) {
        pointed = constants[19];
      }

      if(isNegative(pointed)) {
        pointed = constants[17];
      }

      this.selection = pointed;
    }

    // Releasing inside arms a five-tick confirm. Releasing outside sets selection to -1, so any
    // countdown already running does nothing when it reaches zero.
    if(GameCanvas.pointerReleased) {
      if(GameCanvas.isPointerIn(this.originX, this.originY, constants[6] * (this.cellWidth + this.cellGap), this.cellHeight)) {
        this.countdown = constants[7];
      } else {
        this.selection = constants[23];
      }
    }

    // Input is cleared after each update, so one press moves the selection only once.
    GameCanvas.resetKeys();
    GameCanvas.resetPointer();
  }

  @Override
  public final void onShow() {
    // Advances the shared animation tick and wraps it back to 100 once it passes 100 + 3 × screen
    // width.
    GameState.animationTick += constants[0];
    if(isGreater(GameState.animationTick, constants[24] + constants[6] * GameCanvas.screenWidth)) {
      GameState.animationTick = constants[24];
    }

    // The confirm fires on the fifth onShow() after the release, and only if a slot is still
    // selected.
    if(isPositive(this.countdown)) {
      --this.countdown;
      if(isZero(this.countdown) && isNonNegative(this.selection)) {
        this.selectName();
      }
    }

  }

  private void selectName() {
    // Expects selection to index labels. An empty slot opens character creation. Otherwise the
    // name is stored in selectedName, the server is asked to select it and the loading screen is
    // shown.
    if(isNull(this.labels[this.selection])) {
      CharacterCreateScreen.getInstance().resetView();
    } else {
      selectedName = this.labels[this.selection];
      Requests.getInstance().selectCharacter(this.labels[this.selection]);
      GameCanvas.showLoading(Texts.loadingText);
      GameCanvas.loading = constants[0] != 0;
    }
  }

  private static void initConstants() {
    // By use, index 6 (3) is the slot count, 17 (0) the first slot, 19 (2) both the last slot and
    // the halving divisor, 16 and 18 the select and back commands, and 23 (-1) no selection.
    constants = new int[31];
    constants[0] = 1;
    constants[1] = 48;
    constants[2] = 85;
    constants[3] = 160;
    constants[4] = 32;
    constants[5] = 7;
    constants[6] = 3;
    constants[7] = 5;
    constants[8] = 10;
    constants[9] = 200;
    constants[10] = 74;
    constants[11] = 25;
    constants[12] = 110;
    constants[13] = 20;
    constants[14] = 320;
    constants[15] = 6;
    constants[16] = 1000;
    constants[17] = 0;
    constants[18] = 1001;
    constants[19] = 2;
    constants[20] = 88;
    constants[21] = 26;
    constants[22] = 4;
    constants[23] = -1;
    constants[24] = 100;
    constants[25] = 8;
    constants[26] = 16;
    constants[27] = 45;
    constants[28] = 28;
    constants[29] = 22;
    constants[30] = 34;
  }

  public static void cinitclone() {
    initConstants();
    initStrings();
  }

  public static void clears() {
    // After this, cinitclone() must run again before getInstance(), because the constructor reads
    // constants.
    constants = null;
    instance = null;
    strings = null;
    selectedName = null;
  }

  /**
   * One-comparison helpers used instead of inline operators.
   */
  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static void initStrings() {
    // Separators used by paint(): index 1 comes before the name, 2 before the level on keyed
    // devices and 3 before the level on touch devices.
    strings = new String[constants[22]];
    strings[constants[17]] = "";
    strings[constants[0]] = ": ";
    strings[constants[19]] = ": ";
    strings[constants[6]] = ": ";
  }

  /**
   * Creates the single shared screen on the first call and returns it afterwards.
   */
  public static CharacterSelectScreen getInstance() {
    if(isNull(instance)) {
      instance = new CharacterSelectScreen();
    }

    return instance;
  }
}
