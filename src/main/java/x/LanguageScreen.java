/*
 * Shows a language picker with two choices. updateInput lays out the centered panel and soft keys
 * and picks a random backdrop theme. updateItems turns key presses and taps into a selection, and
 * render draws the rows. Choosing sends command 1000 to onMessage, which stores the index in
 * Settings under a key from strings, saves, and reloads texts and the main menu. The static
 * strings array is filled when the class loads and is shared by every instance and by the static
 * getter and setter.
 */
package x;

public final class LanguageScreen extends BaseScreen implements MessageListener {
   /**
    * Entries 1 and 2 hold the same key text, so setLanguage and getLanguage write and read the
    * same setting.
    */
   private static String[] strings;
   private int x;
   private int width;
   private int height;
   private int y;
   /**
    * -1 means no row is highlighted; touch devices start there, key devices at row 0.
    */
   private int selectedIndex = -1;

   static {
      Static.regClass(141);
      cinitclone();
   }

   @Override
   public final void updateInput() {
      Backdrop.height = Engine.screenHeight;
      if (Engine.state == 2) {
         Engine.applyTheme(0);
      } else {
         Engine.applyTheme(Theme.mode);
      }

      super.updateInput();
      if (Backdrop.cache != null) {
         Backdrop.cache = null;
      }

      // Pick a pseudo-random theme; modes 5 and 6 fall back to 4
      if ((Theme.mode = (byte)((int)(System.currentTimeMillis() % 9L))) == 5 || Theme.mode == 6) {
         Theme.mode = (byte)4;
      }

      Backdrop.setScrolling(true);
      Backdrop.offset = 100;
      this.width = 170;
      this.height = 175;
      if (Engine.screenWidth == 128 || Engine.screenHeight <= 208) {
         this.width = 126;
         this.height = 160;
      }

      // Centers the panel; on a 240x320 screen with the 170x175 size, x is 35 and y is 73.
      this.x = Engine.screenWidth / 2 - this.width / 2;
      this.y = Engine.screenHeight / 2 - this.height / 2;
      if (Engine.screenHeight <= 250) {
         this.y -= 10;
      }

      String label;
      if (Engine.touchScreen) {
         label = strings[0];
      } else {
         label = Texts.selectLabel;
      }

      this.topItem = new SoftKey(label, this, 1000, null);
      this.rightItem = new SoftKey(Texts.exitLabel, Engine.defaultListener, 8885, null);
      this.selectedIndex = -1;
      if (!Engine.touchScreen) {
         this.selectedIndex = 0;
      }

      if (Engine.touchScreen) {
         if (Engine.screenWidth >= 320) {
            this.topItem.x = Engine.screenWidth / 2 - 35;
            this.rightItem.x = Engine.screenWidth / 2 + 88;
            this.topItem.y = this.rightItem.y = Engine.screenHeight - 26;
         }
      }
   }

   @Override
   public final void updateItems() {
      // Any navigation key toggles between the two entries
      if (Engine.keys[2] || Engine.keys[4] || Engine.keys[6] || Engine.keys[8]) {
         int next;
         if (this.selectedIndex == 0) {
            next = 1;
         } else {
            next = 0;
         }

         this.selectedIndex = next;
      }

      // The hit box spans two 35-pixel rows starting at y+45, so a tap 40 pixels below that start
      // gives row 1; the choice is applied on the same tap.
      if (Engine.pointerPressed && Engine.pointerInside(this.x + 10, this.y + 45, this.width - 10, 70)) {
         if (Engine.pointerActive) {
            this.selectedIndex = (Engine.pointerY - (this.y + 45)) / 35;
         }

         this.onMessage(1000, null);
      }

      super.updateItems();
      Engine.clearKeys();
   }

   @Override
   public final void render(Painter painter) {
      painter.setColor(0);
      painter.fillRect(0, 0, Engine.screenWidth, Engine.screenHeight);
      Engine.drawBackground(painter);
      Ui.drawFrame(this.x, this.y, this.width, this.height, painter);
      painter.setColor(Ui.panelColor);
      // The title pill is the text width plus 22 wide and starts 12 pixels left of where the
      // centered text begins.
      painter.fillRoundRect(Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, this.y + 7, Fonts.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
      painter.setColor(Ui.highlightColor);
      painter.drawRoundRect(Engine.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, this.y + 7, Fonts.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
      Fonts.titleFont.drawString(painter, Texts.languageTitle, Engine.centerX, this.y + 12, 2);
      String[] names = Texts.languageNames;
      int top = this.y + 50;

      for(int i = 0; i < names.length; ++i) {
         painter.setColor(Ui.panelColor);
         painter.fillRect(this.x + 10, top + i * 35, this.width - 20, 28);
         painter.setColor(5720393);
         painter.drawRect(this.x + 10, top + i * 35, this.width - 20, 28);
         if (i == this.selectedIndex) {
            painter.setColor(Ui.highlightColor);
            // The selected row is filled again in the highlight color, over the base fill.
            painter.fillRect(this.x + 10, top + i * 35, this.width - 20, 28);
            painter.setColor(11053224);
            painter.drawRect(this.x + 10, top + i * 35, this.width - 20, 28);
         }

         Fonts.menuFont.drawString(painter, names[i], this.x + this.width / 2, top + i * 35 + 8, 2);
      }

      super.render(painter);
      Ui.drawSoftKeys(painter, this.leftItem, this.topItem, this.rightItem);
   }

   public static int getLanguage() {
      return Settings.getInt(strings[2]);
   }

   public static void setLanguage(int language) {
      String key = strings[1];
      Settings.setInt(key, language);
   }

   @Override
   public final void onExit() {
      Backdrop.offset += 1;
      // Advances the backdrop scroll by one per call and wraps back to 100 once it passes three
      // screen widths plus 100, for example 820 on a 240-wide screen.
      if (Backdrop.offset > Engine.screenWidth * 3 + 100) {
         Backdrop.offset = 100;
      }

      super.onExit();
   }

   @Override
   public final void onMessage(int id, Object data) {
      // 1000 is the command of the select soft key
      if (id == 1000) {
         Engine.pendingAction = null;
         // The new index is stored and saved before the text bundle is reloaded and installed and
         // the main menu is rebuilt.
         setLanguage(this.selectedIndex);

         Settings.save();
         Engine.reset();
         TextBundle.loaded = false;
         TextStore.install(TextBundle.load());
         Engine.mainMenu.rebuild();
      }
   }

   public static void cinitclone() {
      strings = new String[]{"", "indLanguage", "indLanguage"};
   }

   public static void clears() {
      strings = null;
   }
}
