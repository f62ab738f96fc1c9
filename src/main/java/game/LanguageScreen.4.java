/*
 * Shows a panel listing the names in Texts.languageNames and lets the user pick one. update()
 * sizes and centres the panel, randomises the backdrop and builds the soft keys. updateMenus()
 * moves the selection by keys or pointer and fires command 1000, which onCommand() turns into a
 * settings save, engine reload and switch to the main menu. draw() paints rows with the same
 * geometry the pointer test uses, all taken from the static layout table.
 */
package game;

public final class LanguageScreen extends BaseScreen implements CommandHandler {
  private static String[] labels;
  private static int[] layout;

  /**
   * -1 means no row is highlighted; the field initializer reads layout, so cinitclone() must have
   * run before construction.
   */
  private int selectedIndex = LanguageScreen.layout[0];
  private int originX;
  private int offsetY;
  private int width;
  private int height;

  static {
    Static.regClass(141);
    cinitclone();
  }

  @Override
  public final void update() {
    GameState.viewHeight = Engine.screenHeight;

    // Display mode 2 gets plain background 0; otherwise the backdrop variant picked on the
    // previous update is used, before a new random one is chosen below.
    if (isEqual(Engine.displayMode, layout[1])) {
      Engine.setBackground(layout[2]);
    } else {
      Engine.setBackground(Backdrop.variant);
    }

    super.update();

    if (isNotNull(GameState.pending)) {
      GameState.pending = null;
    }

    // Random backdrop; variants 5 and 6 fall back to 4
    Backdrop.variant = (byte) (System.currentTimeMillis() % 9L);
    if (!isNotEqual((int) Backdrop.variant, layout[3]) || isEqual(Backdrop.variant, layout[4])) {
      Backdrop.variant = (byte) layout[5];
    }

    GameState.setActive(isNonZero(layout[6]));
    GameState.tick = layout[7];

    width = layout[8];
    height = layout[9];

    // A screen exactly 128 wide, or one at most 208 high, gets the smaller 126x160 panel instead
    // of 170x175.
    if (!isNotEqual(Engine.screenWidth, layout[10]) || isAtMost(Engine.screenHeight, layout[11])) {
      width = layout[12];
      height = layout[13];
    }

    // On a 240x320 screen with the 170x175 panel, originX is 120-85=35 and offsetY is 160-87=73;
    // screens up to 250 high then move it 10 up.
    originX = (Engine.screenWidth / layout[1]) - (width / layout[1]);
    offsetY = (Engine.screenHeight / layout[1]) - (height / layout[1]);

    if (isAtMost(Engine.screenHeight, layout[14])) {
      offsetY -= layout[15];
    }

    String label = Texts.select;
    if (isNonZero(Engine.hasPointer ? 1 : 0)) {
      label = labels[layout[2]];
    }
    // The centre key sends command 1000, the one onCommand acts on; the right key sends 8885 to
    // the engine's back handler instead.
    menuCenter = new SoftKey(label, this, layout[16], null);
    menuRight = new SoftKey(Texts.back, Engine.backHandler, layout[17], null);

    selectedIndex = layout[0];

    if (isZero(Engine.hasPointer ? 1 : 0)) {
      selectedIndex = layout[2];
    }

    // On pointer screens at least 320 wide, the keys sit 35 left and 88 right of centre, both 26
    // above the bottom.
    if (isNonZero(Engine.hasPointer ? 1 : 0) && isAtLeast(Engine.screenWidth, layout[18])) {
      menuCenter.x = (Engine.screenWidth / layout[1]) - layout[19];
      menuRight.x = (Engine.screenWidth / layout[1]) + layout[20];
      menuRight.y = (menuCenter.y = Engine.screenHeight - layout[21]);
    }
  }

  @Override
  public final void onShow() {
    // The tick grows by 1 per show and drops back to 100 once it exceeds 100 + 3*screenWidth, e.g.
    // past 820 on a 240-wide screen.
    GameState.tick += layout[6];
    if (isGreater(GameState.tick, layout[7] + layout[32] * Engine.screenWidth)) {
      GameState.tick = layout[7];
    }
    super.onShow();
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  @Override
  public final void updateMenus() {
    // Any of keys 2, 5, 4 or 8 (by index into layout) toggles between rows 0 and 1: from -1 or 1
    // it goes to 0, from 0 to 1.
    if (!isZero(Engine.keys[layout[1]] ? 1 : 0)
        || !isZero(Engine.keys[layout[5]] ? 1 : 0)
        || !isZero(Engine.keys[layout[4]] ? 1 : 0)
        || isNonZero(Engine.keys[layout[31]] ? 1 : 0)) {
      int next = layout[2];
      if (isZero(selectedIndex)) {
        next = layout[6];
      }
      selectedIndex = next;
    }

    // A tap in the list area, starting at originX+10 and offsetY+45 and 70 high, confirms at once
    // through command 1000.
    if (isNonZero(Engine.pointerPressed ? 1 : 0)
        && isNonZero(Engine.pointerIn(originX + layout[15], offsetY + layout[33], width - layout[15], layout[34]) ? 1 : 0)) {
      if (isNonZero(Engine.pointerTracked ? 1 : 0)) {
        // Row is the tap's distance below offsetY+45 divided by the 35-pixel row pitch, e.g. 40
        // pixels down gives row 1.
        selectedIndex = (Engine.pointerY - (offsetY + layout[33])) / layout[19];
      }
      onCommand(layout[16], null);
    }

    super.updateMenus();
    Engine.resetKeys();
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  @Override
  public final void onCommand(int index, Object ctx) {
    // Any other index is ignored here.
    if (isEqual(index, 1000)) {
      Engine.cache = null;

      Settings.save();
      Engine.reload();

      // layout[2] is 0, so the main menu is opened with shown set to false.
      MainMenu.shown = isNonZero(layout[2]);
      ScreenManager.show(MainMenu.instance());

      Engine.controller.reset();
    }
  }

  @Override
  public final void draw(GameGraphics g) {
    g.setColor(layout[2]);
    g.fillRect(layout[2], layout[2], Engine.screenWidth, Engine.screenHeight);

    Engine.drawBackground(g);

    Panels.drawPanel(originX, offsetY, width, height, g);

    g.setColor(Panels.borderColor);
    // The title box is 22 wider than the text and 24 high with 6-pixel corners, starting 12 left
    // of the text's half width; the outline below reuses the same geometry.
    g.fillRoundedRect(
        Engine.centerX - Fonts.title.textWidth(Texts.languageTitle) / layout[1] - layout[22],
        offsetY + layout[23],
        Fonts.title.textWidth(Texts.languageTitle) + layout[24],
        layout[25],
        layout[4],
        layout[4]);
    g.setColor(Panels.accentColor);
    g.drawRoundRect(
        Engine.centerX - Fonts.title.textWidth(Texts.languageTitle) / layout[1] - layout[22],
        offsetY + layout[23],
        Fonts.title.textWidth(Texts.languageTitle) + layout[24],
        layout[25],
        layout[4],
        layout[4]);

    Fonts.title.drawText(g, Texts.languageTitle, Engine.centerX, offsetY + layout[22], layout[1]);

    String[] options = Texts.languageNames;
    // Rows start 50 below the panel top and repeat every 35, each 28 high, inset 10 from the left
    // and 20 narrower than the panel.
    int baseY = offsetY + layout[26];

    for (int i = layout[2]; isNotEqual(i, options.length); i++) {
      g.setColor(Panels.borderColor);
      g.fillRect(originX + layout[15], baseY + i * layout[19], width - layout[27], layout[28]);

      g.setColor(layout[29]);
      g.drawRect(originX + layout[15], baseY + i * layout[19], width - layout[27], layout[28]);

      // The selected row is repainted in the accent colour over the normal one; with selectedIndex
      // -1 no row matches.
      if (isEqual(i, selectedIndex)) {
        g.setColor(Panels.accentColor);
        g.fillRect(originX + layout[15], baseY + i * layout[19], width - layout[27], layout[28]);

        g.setColor(layout[30]);
        g.drawRect(originX + layout[15], baseY + i * layout[19], width - layout[27], layout[28]);
      }

      Fonts.regular.drawText(
          g,
          options[i],
          originX + width / layout[1],
          baseY + i * layout[19] + layout[31],
          layout[1]);
    }

    super.draw(g);
    Panels.paintItems(g, menuLeft, menuCenter, menuRight);
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isAtMost(int left, int right) {
    return left <= right;
  }

  /**
   * Afterwards construction and every layout-based method fail until cinitclone() runs again.
   */
  public static void clears() {
    labels = null;
    layout = null;
  }

  /**
   * labels[1] and labels[2] hold the same settings key, so setLanguage and currentLanguage write
   * and read one value.
   */
  public static void setLanguage(int value) {
    Settings.putInt(labels[layout[6]], value);
  }

  public static int currentLanguage() {
    return Settings.getInt(labels[layout[1]]);
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  public static void cinitclone() {
    // initLabels sizes and indexes its array from layout, so initConstants must come first.
    initConstants();
    initLabels();
  }

  private static void initConstants() {
    layout = new int[35];
    layout[0] = -1;
    layout[1] = 2;
    layout[2] = 0;
    layout[3] = 5;
    layout[4] = 6;
    layout[5] = 4;
    layout[6] = 1;
    layout[7] = 100;
    layout[8] = 170;
    layout[9] = 175;
    layout[10] = 128;
    layout[11] = 208;
    layout[12] = 126;
    layout[13] = 160;
    layout[14] = 250;
    layout[15] = 10;
    layout[16] = 1000;
    layout[17] = 8885;
    layout[18] = 320;
    layout[19] = 35;
    layout[20] = 88;
    layout[21] = 26;
    layout[22] = 12;
    layout[23] = 7;
    layout[24] = 22;
    layout[25] = 24;
    layout[26] = 50;
    layout[27] = 20;
    layout[28] = 28;
    layout[29] = 5720393;
    layout[30] = 11053224;
    layout[31] = 8;
    layout[32] = 3;
    layout[33] = 45;
    layout[34] = 70;
  }

  private static void initLabels() {
    labels = new String[layout[32]];
    labels[layout[2]] = "";
    labels[layout[6]] = "indLanguage";
    labels[layout[1]] = "indLanguage";
  }
}
