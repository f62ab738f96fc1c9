/*
 * Shows a row of character slots, lets the player move a highlight with keys or a pointer, and
 * then either loads the chosen slot's profile or opens the creation screen for an empty slot. The
 * static block fills the constants and strings tables first, because the field initializer, the
 * constructor and every method index into them. The constructor lays out the boxes once from the
 * screen size. updateItems turns input into selected and selectDelay, onShow counts the delay down
 * and calls selectCurrent, and paint draws boxes, layered avatar sprites and slot text from the
 * public per-slot arrays.
 */
package v;

public final class Class_CharacterSelect extends Class_Screen implements Class_CommandListener
{
  /**
   * Integer table built by initConstants and read throughout the class for sizes, offsets, key
   * indices and loop bounds; clears() sets it to null, so cinitclone must run again before the
   * class is used.
   */
  private static int[] constants;
  private static Class_CharacterSelect instance;	
  private Class_MenuItem menu;
  /**
   * Set by selectCurrent to the name of the slot whose profile is being loaded; being static, it
   * outlives the screen and is reset only by clears().
   */
  public static String currentLabel;
  private static String[] strings;
  /**
   * Per-slot indices into Class_Engine.spriteSets; paint reads allIDs2 to allIDs5 at the same slot
   * index to get the four avatar layers.
   */
  public int[] allIDs2;
  public int[] allIDs3;
  public int[] allIDs4;
  public int[] allIDs5;
  /**
   * Slot data read by paint and selectCurrent at the slot index; a null name marks an empty slot,
   * which paint skips and selectCurrent answers by opening the creation screen.
   */
  public String[] names;
  public String[] descriptions;
  public int[] values;
  /**
   * Per-slot argument to Class_Avatars.getPalette, used by paint when the first sprite layer is
   * missing or has a bad cell.
   */
  public byte[] fallbackTypes;
  /**
   * Highlighted slot index, or -1 after a pointer release outside the boxes.
   */
  public int selected;
  /**
   * Reads constants, which the static block has already filled; show() sets it false as soon as
   * any slot has a name and never sets it back.
   */
  public boolean enabled = Class_CharacterSelect.constants[0] != 0;
  /**
   * Countdown set by a pointer release inside the row and decremented in onShow.
   */
  private int selectDelay;
  /**
   * Row geometry set once in the constructor; box i starts at boxX + i * (boxWidth + boxSpacing),
   * the same formula used for hit-testing in updateItems and drawing in paint.
   */
  private int boxX;
  private int boxY;
  private int boxWidth;
  private int boxHeight;
  private int boxSpacing;
  
  static {
		// Runs before any instance exists, so the enabled initializer and the constructor find
		// constants already built.
		Static.regClass(212);
		cinitclone();
  }
    
  @Override
  public final void onShow()
  {
    // Advances the shared engine frame counter and wraps it back to constants[24] once it passes
    // the screen width times the box count plus that same base.
    Class_Engine.frameCounter += Class_CharacterSelect.constants[0];
    if (Class_Engine.frameCounter > Class_GameCanvas.width * Class_CharacterSelect.constants[6] + Class_CharacterSelect.constants[24])
      Class_Engine.frameCounter = Class_CharacterSelect.constants[24];
    // a tap inside the boxes opens the slot once this delay has run out
    if (selectDelay > 0)
    {
      selectDelay -= Class_CharacterSelect.constants[0];
      // The test is for exactly zero, so the open fires once, on the call that ends the countdown;
      // a selected of -1 set by a later release elsewhere cancels it.
      if ((selectDelay == 0) && (selected >= 0)) {
        selectCurrent();
      }
    }
  }
  
  public static void cinitclone()
  {
      // Constants come first because initStrings sizes and indexes its array with them.
      initConstants();
      initStrings();
  }
  
  @Override
  public final void show()
  {
    // Clears the cache and requests garbage collection before showing, freeing memory ahead of the
    // sprite drawing in paint.
    Class_Cache.clear();
    System.gc();
    super.show();
    for (String str : names)
    if (str != null)
    {
      enabled = false;
      break;
    }

    // without any used slot go straight to the creation screen
    if (enabled) {
      Class_CreateScreen.getInstance().show();
    }
  }
  
  @Override
  public final void updateItems()
  {
    super.updateItems();
    if (Class_GameCanvas.keys[Class_CharacterSelect.constants[15]])
    {
      // The key at index constants[15] moves the highlight forward, wrapping past the last box
      // (constants[6] boxes are drawn) to constants[17], the index the drawing loops start from.
      selected += Class_CharacterSelect.constants[0];
      if (selected >= Class_CharacterSelect.constants[6]) {
        selected = Class_CharacterSelect.constants[17];
      }
    }
    if (Class_GameCanvas.keys[Class_CharacterSelect.constants[22]])
    {
      // The key at index constants[22] moves back, wrapping below zero to constants[19], the same
      // upper clamp used for taps.
      selected -= Class_CharacterSelect.constants[0];
      if (selected < 0) {
        selected = Class_CharacterSelect.constants[19];
      }
    }
    // While the pointer is held over the row, the column under it becomes the highlight; the hit
    // width is the box count times one box plus its spacing, so the gap after the last box counts
    // too.
    if ((Class_GameCanvas.pointerHeld) && (Class_GameCanvas.pointerInside(boxX, boxY, Class_CharacterSelect.constants[6] * (boxWidth + boxSpacing), boxHeight)))
    {
      // Integer division picks the column: with boxX 20, width 60, spacing 10 and pointerX 165 it
      // gives (165 - 20) / 70 = 2.
      int column = (Class_GameCanvas.pointerX - boxX) / (boxWidth + boxSpacing);
      if (column > Class_CharacterSelect.constants[19]) {
        column = Class_CharacterSelect.constants[19];
      }
      if (column < 0) {
        column = Class_CharacterSelect.constants[17];
      }
      selected = column;
    }
    // A release inside the row starts selectDelay so onShow opens the slot later; a release
    // elsewhere clears the highlight to -1.
    if (Class_GameCanvas.pointerReleased)
      if (Class_GameCanvas.pointerInside(boxX, boxY, Class_CharacterSelect.constants[6] * (boxWidth + boxSpacing), boxHeight))
      {
        selectDelay = Class_CharacterSelect.constants[7];
      }
      else selected = -1;Class_GameCanvas.resetKeys();
    Class_GameCanvas.resetPointer();
  }
  
  @Override
  public final void paint(Class_Graphics g)
  {
    // Background and every box frame are drawn before any avatar or text, so those sit on top; the
    // highlighted box uses drawSelected and every box gets a border.
    Class_GameCanvas.drawBackground(g);
    for (int i = Class_CharacterSelect.constants[17]; i < Class_CharacterSelect.constants[6]; i++)
    {
      if (selected == i) {
        Class_Panels.drawSelected(boxX + i * (boxWidth + boxSpacing), boxY, boxWidth, boxHeight, g);
      }
      else {
        Class_Panels.drawNormal(boxX + i * (boxWidth + boxSpacing), boxY, boxWidth, boxHeight, g);
      }
      Class_Panels.drawBorder(boxX + i * (boxWidth + boxSpacing), boxY, boxWidth, boxHeight, g);
    }

    for (int i = Class_CharacterSelect.constants[17]; i < Class_CharacterSelect.constants[6]; i++)
    {
      if (names[i] == null)
        continue;
      // Four sprite layers come from the engine's sprite sets by this slot's IDs; only the first
      // layer is checked and replaced below, the other three are drawn as they are.
      Class_SpriteSet sprites1 = Class_Engine.spriteSets[allIDs2[i]];
      Class_SpriteSet sprites2 = Class_Engine.spriteSets[allIDs3[i]];
      Class_SpriteSet sprites3 = Class_Engine.spriteSets[allIDs4[i]];
      Class_SpriteSet sprites4 = Class_Engine.spriteSets[allIDs5[i]];

      // an incomplete sprite set is replaced by the default look
      if ((sprites1.cells != null) && (sprites1.cells.length >= Class_CharacterSelect.constants[25])) {
        for (int j = Class_CharacterSelect.constants[17]; j < sprites1.cells.length; j++) {
          if ((sprites1.cells[j] == null) || (!Class_Images.isValid(sprites1.cells[j].image))) {
            Class_Avatars.getInstance();
            sprites1 = Class_Avatars.getPalette(fallbackTypes[i]);
            break;
          }
        }
      }
      else {
        Class_Avatars.getInstance();
        sprites1 = Class_Avatars.getPalette(fallbackTypes[i]);
      }

      // j is the middle of box i, half the width past its left edge, and k fixes the row of
      // Class_Avatars.frameTable used for every layer.
      int j = boxX + i * (boxWidth + boxSpacing) + boxWidth / Class_CharacterSelect.constants[19];
      int k = Class_CharacterSelect.constants[17];
      int i1;
      // In frameTable[k][layer], entry constants[17] is the cell to draw, constants[0] an x offset
      // added to j and constants[19] a y offset subtracted from i1; the cell's own offsetX and
      // offsetY are added as well. Layers go sprites4, sprites2, sprites3, then sprites1, so
      // sprites1 ends up on top.
      if (Class_GameCanvas.touchScreen) {
        // On touch screens i1 lies constants[26] below the box's vertical middle.
        i1 = boxY + boxHeight / Class_CharacterSelect.constants[19] + Class_CharacterSelect.constants[26];
        Class_Images.draw(g, sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[0]] + sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[19]] + sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[0]] + sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[19]] + sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[0]] + sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[19]] + sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[0]] + sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[19]] + sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        // On touch screens only the highlighted slot gets text, centred on the screen above the
        // row: name, value and description at fixed distances above boxY.
        if (selected == i) {
          Class_Font.large.drawString(g, Class_Texts.slotLabels[Class_CharacterSelect.constants[17]] + strings[Class_CharacterSelect.constants[0]] + names[i], Class_GameCanvas.centerX, boxY - Class_CharacterSelect.constants[27], Class_CharacterSelect.constants[19]);
          Class_Font.small.drawStringStyled(g, Class_Texts.slotLabels[Class_CharacterSelect.constants[0]] + strings[Class_CharacterSelect.constants[19]] + values[i], Class_GameCanvas.centerX, boxY - Class_CharacterSelect.constants[28], Class_CharacterSelect.constants[19], Class_Font.accent);
          Class_Font.small.drawStringStyled(g, descriptions[i], Class_GameCanvas.centerX, boxY - Class_CharacterSelect.constants[26], Class_CharacterSelect.constants[19], Class_Font.accent);
        }
      } else {
        // Without touch, i1 lies constants[7] above the box middle, and every filled slot shows
        // its name and value below that middle, plus the description when the screen is wider than
        // constants[9].
        i1 = boxY + boxHeight / Class_CharacterSelect.constants[19] - Class_CharacterSelect.constants[7];
        Class_Images.draw(g, sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[0]] + sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[19]] + sprites4.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[6]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[0]] + sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[19]] + sprites2.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[0]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[0]] + sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[19]] + sprites3.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[19]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Images.draw(g, sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].image, j + Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[0]] + sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].offsetX, i1 - Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[19]] + sprites1.cells[Class_Avatars.frameTable[k][Class_CharacterSelect.constants[17]][Class_CharacterSelect.constants[17]]].offsetY, Class_CharacterSelect.constants[17], Class_CharacterSelect.constants[17]);
        Class_Font.large.drawString(g, names[i], j, boxY + boxHeight / Class_CharacterSelect.constants[19] + Class_CharacterSelect.constants[7], Class_CharacterSelect.constants[19]);
        Class_Font.small.drawString(g, Class_Texts.slotLabels[Class_CharacterSelect.constants[0]] + strings[Class_CharacterSelect.constants[6]] + values[i], j, boxY + boxHeight / Class_CharacterSelect.constants[19] + Class_CharacterSelect.constants[29], Class_CharacterSelect.constants[19]);
        if (Class_GameCanvas.width > Class_CharacterSelect.constants[9])
          Class_Font.small.drawString(g, descriptions[i], j, boxY + boxHeight / Class_CharacterSelect.constants[19] + Class_CharacterSelect.constants[30], Class_CharacterSelect.constants[19]);
      }
    }
    // The base class paints after the slots, so whatever it draws lies on top of them.
    super.paint(g);
  }

  @Override
  public final void onCommand(int command, Object source)
  {
    // Command 1000 opens or creates the highlighted slot; 1001 closes the network client before
    // returning to the menu; any other value is ignored.
    switch (command)
    {
    case 1000:
      selectCurrent();
      break;
    case 1001:
      Class_NetClient.getInstance().close();
      Class_GameCanvas.app.returnToMenu();
    }
  }

  /**
   * Requires selected to index names. A filled slot stores its name in currentLabel, loads that
   * profile, shows the loading text and marks the canvas busy; an empty slot opens the creation
   * screen instead.
   */
  private void selectCurrent()
  {
    if (names[selected] != null) {
      currentLabel = names[selected];
      Class_Profiles.getInstance().load(names[selected]);
      Class_GameCanvas.showWaiting(Class_Texts.loadingText);
      Class_GameCanvas.busy = true;
    } else {
      Class_CreateScreen.getInstance().show();
    }
  }

  /**
   * Creates the single screen on first call; after clears() it is rebuilt on the next call, which
   * needs cinitclone to have run again because the constructor reads constants.
   */
  public static Class_CharacterSelect getInstance()
  {
    if (instance == null) {
      instance = new Class_CharacterSelect();
    }
    return instance;
  }

  public Class_CharacterSelect()
  {
    // Boxes start at the default size, with a narrower width when the screen is below
    // constants[3].
    boxWidth = Class_CharacterSelect.constants[1];
    boxHeight = Class_CharacterSelect.constants[2];

    if (Class_GameCanvas.width < Class_CharacterSelect.constants[3]) {
      boxWidth = Class_CharacterSelect.constants[4];
    }
    boxSpacing = Class_CharacterSelect.constants[5];
    // Shift binds looser than subtraction, so this halves (width - boxes * boxWidth) and then
    // moves left by constants[7]: width 240 with boxWidth 60 gives (240 - 180) >> 1 = 30 before
    // that shift. Spacing is left out of the centring.
    boxX = (Class_GameCanvas.width - Class_CharacterSelect.constants[6] * boxWidth >> Class_CharacterSelect.constants[0]) - Class_CharacterSelect.constants[7];
    // Centres the boxes on centerY, then moves them down by constants[8].
    boxY = Class_GameCanvas.centerY - (boxHeight >> Class_CharacterSelect.constants[0]) + Class_CharacterSelect.constants[8];

    // Wide touch screens replace all of the above with their own size, spacing and offset, centred
    // vertically with no extra shift; below width constants[14] they use the tighter spacing
    // constants[15].
    if ((Class_GameCanvas.touchScreen) && (Class_GameCanvas.width > Class_CharacterSelect.constants[9])) {
      boxWidth = Class_CharacterSelect.constants[10];
      boxSpacing = Class_CharacterSelect.constants[11];
      boxHeight = Class_CharacterSelect.constants[12];
      boxX = (Class_GameCanvas.width - Class_CharacterSelect.constants[6] * boxWidth >> Class_CharacterSelect.constants[0]) - Class_CharacterSelect.constants[13];
      boxY = Class_GameCanvas.centerY - (boxHeight >> Class_CharacterSelect.constants[0]);

      if (Class_GameCanvas.width < Class_CharacterSelect.constants[14]) {
        boxSpacing = Class_CharacterSelect.constants[15];
        boxX = (Class_GameCanvas.width - Class_CharacterSelect.constants[6] * boxWidth >> Class_CharacterSelect.constants[0]) - Class_CharacterSelect.constants[15];
      }
    }

    downItem = null;

    // menu and leftItem share command constants[16] and upItem uses constants[18]; touch screens
    // drop leftItem and downItem, leaving only upItem, which is placed at half the width plus
    // constants[20] and constants[21] above the bottom when the width reaches constants[14].
    this.menu = new Class_MenuItem(Class_Texts.selectText, this, Class_CharacterSelect.constants[16], null);
    leftItem = new Class_MenuItem(strings[Class_CharacterSelect.constants[17]], this, Class_CharacterSelect.constants[16], null);
    upItem = new Class_MenuItem(Class_Texts.backText, this, Class_CharacterSelect.constants[18], null);
    this.downItem = this.menu;
    if (Class_GameCanvas.touchScreen) {
      this.leftItem = null;
      this.downItem = null;
    }
  
    if ((Class_GameCanvas.touchScreen) && (Class_GameCanvas.width >= Class_CharacterSelect.constants[14])) {
      this.upItem.x = Class_GameCanvas.width / Class_CharacterSelect.constants[19] + Class_CharacterSelect.constants[20];
      this.upItem.y = Class_GameCanvas.height - Class_CharacterSelect.constants[21];
    }

  }

  private static void initStrings()
  {
    // Length and indices come from constants, so initConstants must have run; the entries at
    // constants[0], [19] and [6] are the separators paint puts between labels and slot data.
    strings = new String[Class_CharacterSelect.constants[22]];
    strings[Class_CharacterSelect.constants[17]] = "";
    strings[Class_CharacterSelect.constants[0]] = ": ";
    strings[Class_CharacterSelect.constants[19]] = ": ";
    strings[Class_CharacterSelect.constants[6]] = ": ";
  }

  private static void initConstants()
  {
    // Fixed table of 31 entries; every index the class reads, 0 to 30, must be filled here.
    constants = new int[31];
    constants[0] = " ".length();
    constants[1] = 0x2f ^ 0x71 ^ (0xab ^ 0xc5);
    constants[2] = 215 + 184 - 283 + 107 ^ 5 + 98 - 25 + 60;
    constants[3] = 61 + 138 - 131 + 92;
    constants[4] = 0x13 ^ 0x33;
    constants[5] = 155 + 128 - 121 + 28 ^ 161 + 27 - 86 + 83;
    constants[6] = "   ".length();
    constants[7] = 0x7e ^ 0x24 ^ (0xe5 ^ 0xba);
    constants[8] = 0x1b ^ 0x11;
    constants[9] = (0x73 ^ 0x4d) + (28 + 44 - 68 + 129) - (0xe7 ^ 0xa7) + (0x44 ^ 1);
    constants[10] = 0xfd ^ 0xb7;
    constants[11] = 0xa2 ^ 0xbb;
    constants[12] = 23 + 206 - 45 + 56 ^ 140 + 75 - 205 + 148;
    constants[13] = 0x2b ^ 0x3f;
    constants[14] = -(~0x5041 & 0x7eed) & (~0 & 0x2feb);
    constants[15] = 65 + 6 - -69 + 43 ^ 129 + 35 - 4 + 17;
    constants[16] = ~0x3013 & 0x33fb;
    constants[17] = (130 + 137 - 123 + 109 ^ 155 + 92 - 77 + 7) & (0x6e ^ 8 ^ (0x17 ^ 0x3d) ^ -" ".length());
    constants[18] = -(~0x226c & 0x727f) & (~0x400 & 0x57fb);
    constants[19] = "  ".length();
    constants[20] = 0x1f ^ 0x6c ^ (0x59 ^ 0x72);
    constants[21] = 0x91 ^ 0x8b;
    constants[22] = 75 + 163 - 216 + 163 ^ 9 + 16 - -126 + 38;
    constants[23] = -" ".length();
    constants[24] = 0x4f ^ 0x2b;
    constants[25] = 0x58 ^ 0x33 ^ (0x66 ^ 5);
    constants[26] = 40 + 154 - 146 + 120 ^ 153 + 83 - 229 + 177;
    constants[27] = 37 + 58 - -41 + 24 ^ 90 + 122 - 149 + 78;
    constants[28] = 0x96 ^ 0x8a;
    constants[29] = 0x15 ^ 3;
    constants[30] = 0x22 ^ 0x6f ^ (0x3e ^ 0x51);
  }

  /**
   * Drops all static state including the singleton; cinitclone must run before getInstance is
   * called again.
   */
  public static void clears()
  {
    Class_CharacterSelect.constants = null;
    Class_CharacterSelect.instance = null;
    Class_CharacterSelect.strings = null;
    Class_CharacterSelect.currentLabel = null;
  }
}
