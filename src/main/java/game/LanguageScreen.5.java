/*
 * Shows a centered panel listing language names, lets the player pick one with direction keys or
 * by tapping, then stores the choice and restarts into the launcher screen. refresh must run
 * before updateItems and draw, because it sizes the panel, places the soft buttons and sets the
 * starting selection that both rely on. The static string table supplies the storage key that
 * isNonZero writes and getLanguageCode reads. So cinitclone must build it before either is called,
 * and clears drops it.
 */
package game;

public final class LanguageScreen extends MenuScreen implements CommandHandler {
   private int offsetX;
   private int width;
   private int height;
   private int offsetY5;
   /**
    * Index of the highlighted row. -1 means no row is highlighted, which refresh sets on touch
    * screens, while keypad devices start at row 0.
    */
   private int SEL = -1;

   static {
      Static.regClass(141);
      cinitclone();
   }

   @Override
   public final void refresh() {
      Scene.viewHeight = MainCanvas.screenHeight;
      if(MainCanvas.renderMode == 2) {
         MainCanvas.setStyle(0);
      } else {
         MainCanvas.setStyle(ModeState.mode);
      }

      super.refresh();
      if(Scene.cache != null) {
         Scene.cache = null;
      }
      
      // pick a pseudo-random style, styles 5 and 6 fall back to 4
      ModeState.mode = (byte)((int)(System.currentTimeMillis() % 9L));
      
      if(ModeState.mode == 5 || ModeState.mode == 6) {
         ModeState.mode = 4;
      }

      Scene.setAnimated(true);
      Scene.scrollX = 100;
      this.width = 170;
      this.height = 175;
      // Small screens get a narrower panel. For example, a 128-wide screen gives offsetX = 64 - 63
      // = 1, while a 240-wide screen with the 170 panel gives 120 - 85 = 35.
      if(MainCanvas.screenWidth == 128 || MainCanvas.screenHeight <= 208) {
         this.width = 126;
         this.height = 160;
      }

      this.offsetX = MainCanvas.screenWidth / 2 - this.width / 2;
      this.offsetY5 = MainCanvas.screenHeight / 2 - this.height / 2;
      if(MainCanvas.screenHeight <= 250) {
         this.offsetY5 -= 10;
      }

      String label;
      if(MainCanvas.touchScreen) {
         label = languageKeys[0];
      } else {
         label = Texts.selectText;
      }

      this.firstItem = new SoftButton(label, this, 1000, (String)null);
      this.secondItem = new SoftButton(Texts.backText, MainCanvas.backHandler, 8885, (String)null);
      this.SEL = -1;
      if(!MainCanvas.touchScreen) {
         this.SEL = 0;
      }

      if(MainCanvas.touchScreen && MainCanvas.screenWidth >= 320) {
         this.firstItem.x = MainCanvas.screenWidth / 2 - 35;
         this.secondItem.x = MainCanvas.screenWidth / 2 + 88;
         this.firstItem.y = this.secondItem.y = MainCanvas.screenHeight - 26;
      }

   }

   @Override
   public final void updateItems() {
      if(MainCanvas.keys[2] || MainCanvas.keys[4] || MainCanvas.keys[6] || MainCanvas.keys[8]) {
         // switch between the two entries
         int next = (this.SEL == 0)?1:0;         
         this.SEL = next;
      }

      if(MainCanvas.tapped && MainCanvas.pointerIn(this.offsetX + 10, this.offsetY5 + 45, this.width - 10, 70)) {
         if(MainCanvas.touchActive) {
            // The tap band starts 45 px below the panel top and rows are 35 px apart, so a pointer
            // 0-34 px into the band selects row 0 and 35-69 px selects row 1; for example,
            // pointerY = offsetY5 + 85 gives 40 / 35 = 1.
            this.SEL = (MainCanvas.pointerY - (this.offsetY5 + 45)) / 35;
         }

         this.onCommand(1000, (Object)null);
      }

      super.updateItems();
      MainCanvas.clearInput();
   }

   @Override
   public final void onCommand(int command, Object data) {
      if(command == 1000) {
         MainCanvas.overlay = null;
         // The selection is written before Storage.save so the saved data includes it, and the
         // reload and the switch to the launcher screen only happen after that save.
         isNonZero(this.SEL);
         Storage.save();
         MainCanvas.reload();
         Launcher.firstRun = false;
         ScreenManager.show(Launcher.createScreen());
         MainCanvas.instance.resume();
      }
   }

   @Override
   public final void onHide() {
      Scene.scrollX += 1;
      // Advances the background scroll by one on each call and wraps it; on a 240-wide screen it
      // returns to 100 once it passes 820.
      if(Scene.scrollX > MainCanvas.screenWidth * 3 + 100) {
         Scene.scrollX = 100;
      }

      super.onHide();
   }

   @Override
   public final void draw(GameGraphics g) {
      g.setColor(0);
      g.fillRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
      MainCanvas.drawBackground(g);
      UiStyle.drawPanel(this.offsetX, this.offsetY5, this.width, this.height, g);
      g.setColor(UiStyle.itemColor);
      // The title pill is 22 px wider than the title text and starts 12 px left of where the
      // centered text begins, so the fill and the outline on the next lines frame the same box.
      g.fillRoundRect(MainCanvas.centerX - GameFont.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, this.offsetY5 + 7, GameFont.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
      g.setColor(UiStyle.selectedColor);
      g.drawRoundRect(MainCanvas.centerX - GameFont.titleFont.stringWidth(Texts.languageTitle) / 2 - 12, this.offsetY5 + 7, GameFont.titleFont.stringWidth(Texts.languageTitle) + 22, 24, 6, 6);
      GameFont.titleFont.drawString(g, Texts.languageTitle, MainCanvas.centerX, this.offsetY5 + 12, 2);
      String[] names;
      int count = (names = Texts.languageNames).length;

      for(int index = 0; index < count; ++index) {
         String name = names[index];
         g.setColor(UiStyle.itemColor);
         // Each row is 28 px high at a 35 px pitch, leaving 7 px gaps; the selected row is then
         // painted again in the selection colors over this base fill.
         g.fillRect(this.offsetX + 10, this.offsetY5 + 50 + index * 35, this.width - 20, 28);
         g.setColor(5720393);
         g.drawRect(this.offsetX + 10, this.offsetY5 + 50 + index * 35, this.width - 20, 28);
         if(index == this.SEL) {
            g.setColor(UiStyle.selectedColor);
            g.fillRect(this.offsetX + 10, this.offsetY5 + 50 + index * 35, this.width - 20, 28);
            g.setColor(11053224);
            g.drawRect(this.offsetX + 10, this.offsetY5 + 50 + index * 35, this.width - 20, 28);
         }

         GameFont.itemFont.drawString(g, name, this.offsetX + this.width / 2, this.offsetY5 + 50 + index * 35 + 8, 2);
      }

      super.draw(g);
      UiStyle.drawButtons(g, this.thirdItem, this.firstItem, this.secondItem);
   }

   private static String[] languageKeys;

	public static int getLanguageCode() {
		// Reads index 2 while isNonZero writes index 1; both entries hold the same key, so this
		// returns the choice that was stored.
		return Storage.getInt(languageKeys[2]);
	}

	public static void isNonZero(int code) {
		Storage.putInt(languageKeys[1], code);
	}
	
	private static void initStringTable() {
		languageKeys = new String[2 + 1];
		languageKeys[0] = "";
		languageKeys[1] = "indLanguage";
		languageKeys[2] = "indLanguage";
	}

	public static void cinitclone() {
		initStringTable();
	}

	public static void clears() {
		// After this, getLanguageCode and isNonZero cannot run until cinitclone builds the table
		// again.
		languageKeys = null;
	}
}
