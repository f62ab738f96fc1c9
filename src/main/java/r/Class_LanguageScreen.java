/*
 * Shows a language picker: a centred panel listing the entries of Class_Texts.languageNames, with
 * one highlighted row, a confirm button and a back button over a scrolling backdrop. refresh sizes
 * and places the panel for the current screen and builds the buttons. updateItems turns key
 * presses and taps into a row choice and can confirm it. handleCommand saves the chosen index
 * under a settings key and opens the main menu, and render draws everything. All layout numbers
 * and keys come from static tables filled when the class loads.
 */
package r;

public final class Class_LanguageScreen extends Class_Screen implements Class_ActionHandler {
  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  @Override
  public final void refresh() {
    Class_UiState.viewHeight = Class_Game.screenHeight;
    // In mode 2 the background is set to 0; otherwise it keeps the backdrop variant chosen on the
    // previous refresh, because a new one is only picked further down.
    if (isEqual(Class_Game.mode, values[1])) {
      Class_Game.setBackground(values[2]);
    } else {
      Class_Game.setBackground(Class_Backdrop.variant);
    }

    super.refresh();

    if (isNotNull(Class_UiState.cached)) {
      Class_UiState.cached = null;
    }

    // pick the backdrop for the next screen; variants 5 and 6 fall back to 4
    if (!isNotEqual(Class_Backdrop.variant = (byte) (int) (System.currentTimeMillis() % 9L), values[3]) || isEqual(Class_Backdrop.variant, values[4])) {
      Class_Backdrop.variant = (byte) values[5];
    }

    // Turns scrolling on with the backdrop at 100, which onShow then advances by one per call; the
    // default panel is 170 by 175.
    Class_UiState.setScrolling(values[6] != 0);
    Class_UiState.scrollX = values[7];
    this.width = values[8];
    this.height = values[9];
    // Screens exactly 128 wide or at most 208 tall get the smaller 126 by 160 panel.
    if (!isNotEqual(Class_Game.screenWidth, values[10]) || isAtMost(Class_Game.screenHeight, values[11])) {
      this.width = values[12];
      this.height = values[13];
    }

    // Centres the panel with integer division; on a 240 by 320 screen with the default size this
    // gives x = 120 - 85 = 35 and y = 160 - 87 = 73.
    this.x = Class_Game.screenWidth / values[1] - this.width / values[1];
    this.y = Class_Game.screenHeight / values[1] - this.height / values[1];
    // Screens up to 250 tall lift the panel a further 10 pixels.
    if (isAtMost(Class_Game.screenHeight, values[14])) {
      this.y -= values[15];
    }

    String label;
    // Touch screens get an empty confirm label from strings[0]; key devices use the OK text.
    if (isNonZero(Class_Game.touchScreen ? 1 : 0)) {
      label = strings[values[2]];
    } else {
      label = Class_Texts.okLabel;
    }

    // Confirm sends command 1000 to this screen's handleCommand; back sends 8885 to the game's
    // shared back handler.
    super.downItem = new Class_Button(label, this, values[16], null);
    super.rightItem = new Class_Button(Class_Texts.backLabel, Class_Game.backHandler, values[17], null);
    // With touch no row starts selected (-1), so a tap must pick one; with keys row 0 is
    // preselected.
    this.selectedIndex = values[0];
    if (isZero(Class_Game.touchScreen ? 1 : 0)) {
      this.selectedIndex = values[2];
    }

    // On touch screens at least 320 wide the two buttons sit 35 left and 88 right of centre, 26
    // pixels above the bottom edge.
    if (isNonZero(Class_Game.touchScreen ? 1 : 0) && isAtLeast(Class_Game.screenWidth, values[18])) {
      super.downItem.x = Class_Game.screenWidth / values[1] - values[19];
      super.rightItem.x = Class_Game.screenWidth / values[1] + values[20];
      super.downItem.y = super.rightItem.y = Class_Game.screenHeight - values[21];
    }
  }

  /**
   * Reads the same "indLanguage" key that saveLanguageIndex writes; the key is held twice in
   * strings, at indexes 2 and 1.
   */
  public static int readLanguageIndex() {
    return Class_Settings.getInt(strings[values[1]]);
  }

  /**
   * Only sets the value; handleCommand calls Class_Settings.save right after to persist it.
   */
  public static void saveLanguageIndex(int index) {
    Class_Settings.putInt(strings[values[6]], index);
  }

  private static boolean isAtMost(int left, int right) {
    return left <= right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  @Override
  public final void onShow() {
    // wrap the scrolling background once it has moved past three screen widths
    if (isGreater(Class_UiState.scrollX += values[6], Class_Game.screenWidth * values[32] + values[7])) {
      Class_UiState.scrollX = values[7];
    }

    super.onShow();
  }

  @Override
  public final void updateItems() {
    // Any of key slots 2, 4, 6 or 8 flips the selection between rows 0 and 1; from -1 it goes to
    // 0.
    if (!isZero(Class_Game.keys[values[1]] ? 1 : 0) || !isZero(Class_Game.keys[values[5]] ? 1 : 0) || !isZero(Class_Game.keys[values[4]] ? 1 : 0)
        || isNonZero(Class_Game.keys[values[31]] ? 1 : 0)) {
      this.selectedIndex = isZero(this.selectedIndex) ? values[6] : values[2];
    }

    // The tap zone starts 10 pixels in and 45 below the panel top and is 70 tall, two 35-pixel
    // rows; a press at pointerY = y + 45 + 40 picks row 40 / 35 = 1.
    if (isNonZero(Class_Game.pointerActive ? 1 : 0)) {
      if (isNonZero(Class_Game.pointerInside(this.x + values[15], this.y + values[33], this.width - values[15], values[34]) ? 1 : 0)) {
        if (isNonZero(Class_Game.pointerPressed ? 1 : 0)) {
          this.selectedIndex = (Class_Game.pointerY - (this.y + values[33])) / values[19];
        }

        // Any pointer event inside the zone confirms at once with whatever row is selected.
        handleCommand(values[16], null);
      }
    }

    super.updateItems();
    // Input is reset only after the base class has processed it.
    Class_Game.resetInput();
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  @Override
  public final void handleCommand(int command, Object data) {
    // Only command 1000, sent by the confirm button and by taps, does anything; 8885 and all other
    // commands are ignored here.
    if (isEqual(command, 1000)) {
      // The index is stored and flushed before the texts are reloaded; the main menu is then
      // marked uninitialized, created and shown, and the session is reset last.
      Class_Game.pending = null;
      saveLanguageIndex(this.selectedIndex);
      Class_Settings.save();
      Class_Game.reloadTexts();
      Class_MainMenu.initialized = values[2] != 0;
      Class_Navigator.show(Class_MainMenu.create());
      Class_Game.session.reset();
    }

  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  @Override
  public final void render(Class_Painter painter) {
    // Clears the whole screen with colour 0 before the background and panel are painted over it.
    painter.setColor(values[2]);
    painter.fillRect(values[2], values[2], Class_Game.screenWidth, Class_Game.screenHeight);
    Class_Game.paintBackground(painter);
    Class_Theme.paintPanel(this.x, this.y, this.width, this.height, painter);
    painter.setColor(Class_Theme.colorAccent);
    // The title sits on a rounded box 22 wider than its text, starting 12 left of the text, 7
    // below the panel top, 24 tall with corner size 6; it is filled, then outlined with the same
    // geometry.
    painter.fillRoundRect(Class_Game.centerX - Class_Fonts.titleFont.textWidth(Class_Texts.languageTitle) / values[1] - values[22], this.y + values[23], Class_Fonts.titleFont.textWidth(Class_Texts.languageTitle) + values[24], values[25], values[4], values[4]);
    painter.setColor(Class_Theme.colorFill);
    painter.drawRoundRect(Class_Game.centerX - Class_Fonts.titleFont.textWidth(Class_Texts.languageTitle) / values[1] - values[22], this.y + values[23], Class_Fonts.titleFont.textWidth(Class_Texts.languageTitle) + values[24], values[25], values[4], values[4]);
    Class_Fonts.titleFont.drawText(painter, Class_Texts.languageTitle, Class_Game.centerX, this.y + values[22], values[1]);
    String[] names = Class_Texts.languageNames;
    int top = this.y + values[26];

    // Draws one 28-pixel row per language name, spaced 35 apart from 50 below the panel top, inset
    // 10 and width - 20 wide; the selected row is refilled in the fill colour with its own border
    // colour.
    for (int i = values[2]; !isAtLeast(i, names.length); ++i) {
      painter.setColor(Class_Theme.colorAccent);
      painter.fillRect(this.x + values[15], top + i * values[19], this.width - values[27], values[28]);
      painter.setColor(values[29]);
      painter.drawRect(this.x + values[15], top + i * values[19], this.width - values[27], values[28]);
      if (isEqual(i, this.selectedIndex)) {
        painter.setColor(Class_Theme.colorFill);
        painter.fillRect(this.x + values[15], top + i * values[19], this.width - values[27], values[28]);
        painter.setColor(values[30]);
        painter.drawRect(this.x + values[15], top + i * values[19], this.width - values[27], values[28]);
      }

      // Names are centred in the panel and drawn 8 below each row's top.
      Class_Fonts.textFont.drawText(painter, names[i], this.x + this.width / values[1], top + i * values[19] + values[31], values[1]);
    }

    // Base items are drawn first, so the soft keys are painted over them.
    super.render(painter);
    Class_Theme.paintSoftKeys(painter, super.leftItem, super.downItem, super.rightItem);
  }

  /**
   * After this, cinitclone must run again before a new screen is built, since the selectedIndex
   * initializer and every method index into these tables.
   */
  public static void clears() {
    strings = null;
    values = null;
  }

  private int x;
  /**
   * Starts at -1; refresh then sets the real starting row.
   */
  private int selectedIndex = values[0];
  private int width;
  private int height;
  private int y;
  private static String[] strings;
  private static int[] values;

  private static void initValues() {
    // Holds the layout sizes, offsets, colours, key slots and confirm command 1000 used
    // throughout; index 32 (3) also sizes the strings table.
    values = new int[]{-1, 2, 0, 5, 6, 4, 1, 100, 170, 175, 128, 208, 126, 160, 250, 10, 1000, 8885, 320, 35, 88, 26, 12, 7, 22, 24, 50, 20, 28, 5720393, 11053224, 8, 3, 45, 70};
  }

  private static void initStrings() {
    strings = new String[values[32]];
    strings[values[2]] = "";
    strings[values[6]] = "indLanguage";
    strings[values[1]] = "indLanguage";
  }

  public static void cinitclone() {
    initValues();
    initStrings();
  }

  static {
    // Registers with id 141 and fills the tables before any instance exists, which the
    // selectedIndex initializer relies on.
    Static.regClass(141);
    cinitclone();
  }
}
