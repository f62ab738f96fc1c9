/*
 * Shows a language picker panel over a scrolling backdrop and stores the chosen row index in
 * settings. update lays out the panel and soft buttons from the screen size and resets the
 * selection, tick scrolls the backdrop, updateItems turns keys and taps into a selection and a
 * confirmation, and draw paints a title plate and one row per entry of Texts.languageNames.
 * Confirmation goes through onAction, which stores the index, saves, reloads texts and opens a new
 * main menu. Layout numbers and the settings key come from two static tables filled when the class
 * loads.
 */
package o;

public final class LanguageScreen extends BaseScreen implements ActionHandler {
   private int originX;
   private int width;
   private int originY;
   /**
    * Row index of the highlighted language; -1 means no row is highlighted.
    */
   private int selectedIndex;
   private int height;
   /**
    * Layout sizes, colours and action codes read by index; filled by initConsts, so any method
    * here fails once clears has nulled it.
    */
   private static int[] constants;
   /**
    * Three entries: index 1 is the settings key written by isNonZero and index 2 the key read by
    * languageId; both hold the same key.
    */
   private static String[] labels;

   public LanguageScreen() {
      // constants[0] is -1, so a new screen starts with nothing highlighted.
      this.selectedIndex = constants[0];
   }

   @Override
   public final void update() {
      Backdrop.height = App.screenHeight;
      // constants[1] is 2; in that mode a fixed scenery is applied instead of the current one.
      if(isEqual(App.mode, constants[1])) {
         App.applyScenery(constants[2]);
         "".length();
         if(((184 ^ 137 ^ (39 ^ 77)) & (111 ^ 90 ^ (14 ^ 96) ^ -" ".length())) != ((54 + 53 - 89 + 203 ^ 101 + 81 - 85 + 32) & (105 ^ 28 ^ (114 ^ 91) ^ -" ".length()))) {
            return;
         }
      } else {
         App.applyScenery(Scenery.current);
      }

      super.update();
      // isNull returns true when the cache is set, so a non-null cache is dropped here.
      if(isNull(Backdrop.cache)) {
         Backdrop.cache = null;
      }

      // pick a pseudo-random scenery for next time, skipping 5 and 6
      if(!isNotEqual(Scenery.current = (byte)(int)(System.currentTimeMillis() % 9L), constants[3]) || isEqual(Scenery.current, constants[4])) {
         // currentTimeMillis is never negative, so the modulo gives 0 to 8 before the replacement.
         Scenery.current = (byte)constants[5];
      }

      Backdrop.setVisible(constants[6] != 0);
      Backdrop.scrollX = constants[7];
      this.width = constants[8];
      this.height = constants[9];
      // A screen exactly constants[10] wide or at most constants[11] tall gets the smaller panel
      // size.
      if(!isNotEqual(App.screenWidth, constants[10]) || isLessOrEqual(App.screenHeight, constants[11])) {
         this.width = constants[12];
         this.height = constants[13];
      }

      // Centres the panel by halving both sizes, e.g. screen width 240 and panel width 200 give
      // originX 120 - 100 = 20.
      this.originX = App.screenWidth / constants[1] - this.width / constants[1];
      this.originY = App.screenHeight / constants[1] - this.height / constants[1];
      // Short screens lift the panel by constants[15] so it stays clear of the soft buttons.
      if(isLessOrEqual(App.screenHeight, constants[14])) {
         this.originY -= constants[15];
      }

      String s;
      // Touch screens label the middle button from the label table instead of Texts.selectLabel.
      if(notZero(App.touchScreen?1:0)) {
         s = labels[constants[2]];
         "".length();
         if(null != null) {
            return;
         }
      } else {
         s = Texts.selectLabel;
      }

      this.menuMid = new SoftButton(s, this, constants[16], null);
      this.menuRight = new SoftButton(Texts.backLabel, App.defaultHandler, constants[17], null);
      // On touch screens nothing is highlighted until a row is tapped; keypad devices preselect
      // the constants[2] row.
      this.selectedIndex = constants[0];
      if(isZero(App.touchScreen?1:0)) {
         this.selectedIndex = constants[2];
      }

      // On wide touch screens both buttons sit on the same line a fixed distance above the bottom,
      // left and right of the centre.
      if(notZero(App.touchScreen?1:0) && isGreaterOrEqual(App.screenWidth, constants[18])) {
         this.menuMid.x = App.screenWidth / constants[1] - constants[19];
         this.menuRight.x = App.screenWidth / constants[1] + constants[20];
         this.menuMid.y = this.menuRight.y = App.screenHeight - constants[21];
      }

   }

   @Override
   public final void draw(Painter g) {
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], App.screenWidth, App.screenHeight);
      App.drawBackground(g);
      Panels.drawPanel(this.originX, this.originY, this.width, this.height, g);
      g.setColor(Panels.panelColor);
      // The plate is as wide as the title plus constants[24], shifted left by constants[22] beyond
      // half the title width; the fill and the outline use identical geometry.
      g.fillRoundRect(App.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.originY + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
      g.setColor(Panels.accentColor);
      g.drawRoundRect(App.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22], this.originY + constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
      Fonts.titleFont.drawString(g, Texts.languageTitle, App.centerX, this.originY + constants[22], constants[1]);
      String[] langs = Texts.languageNames;
      // Row i starts constants[19] pixels below row i-1; updateItems divides by the same pitch to
      // map a tap to a row.
      int idx = this.originY + constants[26];
      int i = constants[2];
      "".length();
      if("  ".length() < 0) {
         return;
      }

      for(; !isGreaterOrEqual(i, langs.length); i++) {
         g.setColor(Panels.panelColor);
         g.fillRect(this.originX + constants[15], idx + i * constants[19], this.width - constants[27], constants[28]);
         g.setColor(constants[29]);
         g.drawRect(this.originX + constants[15], idx + i * constants[19], this.width - constants[27], constants[28]);
         // The selected row is painted over again in the accent colour after its normal fill and
         // border.
         if(isEqual(i, this.selectedIndex)) {
            g.setColor(Panels.accentColor);
            g.fillRect(this.originX + constants[15], idx + i * constants[19], this.width - constants[27], constants[28]);
            g.setColor(constants[30]);
            g.drawRect(this.originX + constants[15], idx + i * constants[19], this.width - constants[27], constants[28]);
         }

         // Names are drawn at the panel's horizontal centre with anchor value 2, as the title is.
         Fonts.itemFont.drawString(g, langs[i], this.originX + this.width / constants[1], idx + i * constants[19] + constants[31], constants[1]);
      }

      super.draw(g);
      Panels.drawButtons(g, this.menuLeft, this.menuMid, this.menuRight);
   }

   @Override
   public final void tick() {
      // scrollX grows by 1 per tick and falls back to its start once it passes three screen widths
      // beyond that start.
      if(isGreater(Backdrop.scrollX += constants[6], App.screenWidth * constants[32] + constants[7])) {
         Backdrop.scrollX = constants[7];
      }

      super.tick();
   }

   @Override
   public final void updateItems() {
      // keypad 2, 4, 6 or 8 toggles the selection
      if(!isZero(App.keys[constants[1]]?1:0) || !isZero(App.keys[constants[5]]?1:0) || !isZero(App.keys[constants[4]]?1:0) || notZero(App.keys[constants[31]]?1:0)) {
         int i;
         // Only index 0 goes to 1; any other value, including -1, goes to constants[2].
         if(isZero(this.selectedIndex)) {
            i = constants[6];
            "".length();
            if("   ".length() >= (56 ^ 60)) {
               return;
            }
         } else {
            i = constants[2];
         }

         this.selectedIndex = i;
      }

      // A click only counts inside the list rectangle starting constants[33] below the panel top.
      if(notZero(App.pointerClicked?1:0) && notZero(App.pointerIn(this.originX + constants[15], this.originY + constants[33], this.width - constants[15], constants[34])?1:0)) {
         if(notZero(App.hasPointer?1:0)) {
            // Integer division picks the row, e.g. a tap 70 pixels into the list with a pitch of
            // 30 selects row 2.
            this.selectedIndex = (App.pointerY - (this.originY + constants[33])) / constants[19];
         }

         // Without a pointer position the click confirms whatever row is already selected.
         this.onAction(constants[16], null);
      }

      super.updateItems();
      // Input is cleared after this screen and the base class have read it.
      App.clearInput();
   }

   /**
    * Constants must be filled first because initStrings sizes and indexes the label table from
    * them.
    */
   public static void cinitclone() {
      initConsts();
      initStrings();
   }

   /**
    * Afterwards cinitclone must run again before any other static or instance method here is used.
    */
   public static void clears() {
      labels = null;
      constants = null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   @Override
   public final void onAction(int action, Object arg) {
      if(isNotEqual(action, ~15367 & 16367)) {
         "".length();
         if(-(85 ^ 80) >= 0) {
            return;
         }
      } else {
         App.pending = null;
         // Despite its name, isNonZero writes the selected index under the language key before the
         // settings are saved.
         isNonZero(this.selectedIndex);
         Settings.save();
         App.reloadTexts();
         MainMenu.initialized = constants[2] != 0;
         // A fresh main menu is built with its initialized flag reset, so it is rebuilt with the
         // newly loaded texts.
         Navigator.show(MainMenu.create());
         App.canvas.refresh();
      }

   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean notZero(int value) {
      return value != 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static void initStrings() {
      // constants[32] is 3, matching the three label slots filled below.
      labels = new String[constants[32]];
      labels[constants[2]] = "";
      labels[constants[6]] = "indLanguage";
      labels[constants[1]] = "indLanguage";
   }

   public static int languageId() {
      int i = constants[2];
      // Reads the value stored by isNonZero, since both label slots hold the same key.
      return Settings.getInt(labels[constants[1]]);
   }

   public static void isNonZero(int value) {
      Settings.setInt(labels[constants[6]], value);
   }

   private static boolean isNull(Object obj) {
      // Returns true for a non-null object, the reverse of what the name suggests.
      return obj != null;
   }

   private static void initConsts() {
      constants = new int[35];
      constants[0] = -" ".length();
      constants[1] = "  ".length();
      constants[2] = (67 + 97 - 113 + 100 ^ 134 + 91 - 87 + 17) & (249 ^ 142 ^ (112 ^ 11) ^ -" ".length());
      constants[3] = 36 + 162 - 96 + 81 ^ 124 + 174 - 222 + 102;
      constants[4] = 34 + 21 - 22 + 95 ^ 132 + 116 - 161 + 47;
      constants[5] = 69 ^ 65;
      constants[6] = " ".length();
      constants[7] = 37 + 2 - -61 + 118 ^ 66 + 53 - 76 + 147;
      constants[8] = 106 + 140 - 151 + 75;
      constants[9] = 90 + 112 - 38 + 11;
      constants[10] = 43 + 24 - 19 + 80;
      constants[11] = 72 + 110 - 18 + 44;
      constants[12] = 8 ^ 73 ^ (98 ^ 93);
      constants[13] = (153 ^ 156) + (42 ^ 29) - (127 ^ 118) + (28 ^ 113);
      constants[14] = (147 ^ 155) + (126 ^ 96) - -(112 + 61 - 68 + 94) + (139 ^ 134);
      constants[15] = 118 + 95 - 193 + 182 ^ 23 + 181 - 113 + 101;
      constants[16] = ~24582 & 25582;
      constants[17] = ~2304 & 11189;
      constants[18] = -(~1444 & 16310) & (~132 & 15317);
      constants[19] = 58 ^ 25;
      constants[20] = 82 ^ 43 ^ (17 ^ 48);
      constants[21] = (211 ^ 155) ^ (3 ^ 81);
      constants[22] = 180 ^ 184;
      constants[23] = 173 ^ 170;
      constants[24] = 38 + 86 - 112 + 117 ^ 17 + 52 - 20 + 102;
      constants[25] = 51 ^ 43;
      constants[26] = 34 ^ 16;
      constants[27] = 157 + 135 - 248 + 141 ^ 65 + 22 - 25 + 111;
      constants[28] = 25 ^ 5;
      constants[29] = ~9250 & 5729643;
      constants[30] = ~22034 & 11075258;
      constants[31] = 127 ^ 119;
      constants[32] = "   ".length();
      constants[33] = 70 + 40 - 102 + 161 ^ 34 + 110 - 20 + 8;
      constants[34] = 14 ^ 72;
   }

   static {
      // Registers the class and then fills the tables, so instances created afterwards see ready
      // constants.
      Static.regClass(141);
      cinitclone();
   }
}
