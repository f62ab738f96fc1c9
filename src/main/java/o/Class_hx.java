/*
 * Runs a selection screen on the shared menu framework. A singleton holds a cursor (Class_jh), two
 * text buttons and three menu slots, while static row and column indices pick entries from a
 * 2-by-4 id table and two per-row tables. updateItems() moves selectedIndex with the flags in
 * Class_it.ad and, on rows 1 and 2, steps rowIndex or colIndex. handleCommand() does the same
 * stepping for commands 8002 and 8003 and hands the current choice on for 8000. draw() turns the
 * indices into three sprites, two labels and the cursor. Every member reads consts2, so
 * cinitclone() must have run, as the static block does, and clears() nulls all static state.
 */
package o;

public final class Class_hx extends Class_mw implements Class_ix {
   /**
    * Shared by every instance; built in the constructor, placed again on each draw, and its h
    * member becomes menuRight while selectedIndex is 0.
    */
   private static Class_jh cursor;
   private static String[] labels;
   /**
    * Row used for cellIds, rowSprites and rowTargets; update() resets it to Class_it.an % 2, while
    * the stepping code wraps it by Class_mv.rb.length.
    */
   private static int rowIndex;
   private static int[] rowSprites;
   /**
    * Column of cellIds; update() resets it to Class_it.an % 4, while the stepping code wraps it
    * within the length of Class_mv.cq[0].
    */
   private static int colIndex;
   /**
    * Focused row: 0 gives the cursor its turn, 1 steps rowIndex, 2 steps colIndex; it wraps over
    * Class_mv.he.length entries.
    */
   private static int selectedIndex;
   private Class_mp prevButton;
   private Class_mp nextButton;
   private static int[][] cellIds;
   private static int[] rowTargets;
   /**
    * Starts at 0 and is written only by handleCommand, just before selectedIndex.
    */
   private int lastKey = consts2[1];
   private static Class_hx instance;
   /**
    * All numeric constants of the class, 47 entries, filled by initConstants().
    */
   private static int[] consts2;

   static {
      Static.regClass(123);
      // Must run here because the instance field initializer and the constructor already index
      // consts2.
      cinitclone();
   }

   /**
    * initConstants() runs first because initConsts() and every later line index consts2. The
    * result is cellIds = {{11, 26, 27, 28}, {2, 23, 24, 25}}, rowSprites = {9, 0} (the second
    * entry keeps the default 0) and rowTargets = {10, 1}, all used by draw() as indexes into
    * Class_iv.ej.
    */
   public static void cinitclone() {
      initConstants();
      initConsts();
      int[][] cells = new int[consts2[0]][];
      int[] firstRow = new int[consts2[2]];
      firstRow[consts2[1]] = consts2[3];
      firstRow[consts2[4]] = consts2[5];
      firstRow[consts2[0]] = consts2[6];
      firstRow[consts2[7]] = consts2[8];
      cells[consts2[1]] = firstRow;
      int[] secondRow = new int[consts2[2]];
      secondRow[consts2[1]] = consts2[0];
      secondRow[consts2[4]] = consts2[9];
      secondRow[consts2[0]] = consts2[10];
      secondRow[consts2[7]] = consts2[11];
      cells[consts2[4]] = secondRow;
      cellIds = cells;
      int[] sprites = new int[consts2[0]];
      sprites[consts2[1]] = consts2[12];
      rowSprites = sprites;
      int[] targets = new int[consts2[0]];
      targets[consts2[1]] = consts2[13];
      targets[consts2[4]] = consts2[4];
      rowTargets = targets;
   }

   /**
    * labels[0] and labels[1] become the starting texts of nextButton and prevButton, and labels[2]
    * starts the error line printed by draw().
    */
   private static void initConsts() {
      labels = new String[consts2[7]];
      labels[consts2[1]] = "";
      labels[consts2[4]] = "";
      labels[consts2[0]] = "CreateCharScr.paint(): ";
   }

   /**
    * Creates the instance on the first call and returns that same one until clears() sets it back
    * to null.
    */
   public static Class_hx getInstance() {
      if (instance == null) {
         instance = new Class_hx();
      }

      return instance;
   }

   /**
    * Flags 2 and 8 in Class_it.ad move selectedIndex down and up with wraparound, then flags 4 and
    * 6 step rowIndex on row 1 or colIndex on row 2. Example: with Class_mv.he.length 3 and
    * selectedIndex 0, flag 2 gives -1, which wraps to 2.
    */
   @Override
   public final void updateItems() {
      if (Class_it.ad[consts2[0]]) {
         selectedIndex -= consts2[4];
         if (selectedIndex < 0) {
            selectedIndex = Class_mv.he.length - consts2[4];
         }
      }

      if (Class_it.ad[consts2[33]]) {
         selectedIndex += consts2[4];
         if (selectedIndex >= Class_mv.he.length) {
            selectedIndex = consts2[1];
         }
      }

      // On row 0 the cursor's h is the right menu and cursor.c() runs on each call; row 1 clears
      // menuRight again.
      if (selectedIndex == 0) {
         menuRight = cursor.h;
         cursor.c();
      }

      if (selectedIndex == consts2[4]) {
         if (Class_it.ad[consts2[2]]) {
            rowIndex -= consts2[4];
            if (rowIndex < 0) {
               rowIndex = Class_mv.rb.length - consts2[4];
            }
         }

         if (Class_it.ad[consts2[34]]) {
            rowIndex += consts2[4];
            // Past the last Class_mv.rb entry it wraps to 0; flag 4 wraps the other way, to the
            // last entry.
            if (rowIndex > Class_mv.rb.length - consts2[4]) {
               rowIndex = consts2[1];
            }
         }

         menuRight = null;
      }

      if (selectedIndex == consts2[0]) {
         if (Class_it.ad[consts2[2]]) {
            colIndex -= consts2[4];
            if (colIndex < 0) {
               // The column bound comes from Class_mv.cq[0], whatever rowIndex is.
               colIndex = Class_mv.cq[consts2[1]].length - consts2[4];
            }
         }

         if (Class_it.ad[consts2[34]]) {
            colIndex += consts2[4];
            if (colIndex > Class_mv.cq[consts2[1]].length - consts2[4]) {
               colIndex = consts2[1];
            }
         }
      }

      // When Class_it.m is set and Class_it.d returns true for (ab + 5, cb + 65, ar - 5,
      // lineHeight), focus goes back to row 0.
      if (Class_it.m && Class_it.d(Class_iv.ab + consts2[35], Class_iv.cb + consts2[36], Class_iv.ar - consts2[35], lineHeight)) {
         selectedIndex = consts2[1];
      }

      super.updateItems();
      Class_it.l();
      Class_it.f();
   }

   /**
    * Both indices are recomputed from Class_it.an within the 2-by-4 bounds of cellIds; e.g. an = 7
    * gives row 1, column 3 and cell id 25.
    */
   @Override
   public final void update() {
      rowIndex = Class_it.an % consts2[0];
      colIndex = Class_it.an % consts2[2];
      super.update();
   }

   /**
    * Class_iv.ec goes up by one and wraps to 100 once it exceeds 3 * Class_it.ai + 100 (ai = 240
    * gives a limit of 820). With Class_it.u set and ai at least 320, the three menu slots sit 26
    * above Class_it.s around ai / 2; ai = 320 puts them at x 0, 125 and 248.
    */
   @Override
   public final void onHide() {
      Class_iv.ec += consts2[4];
      if (Class_iv.ec > Class_it.ai * consts2[7] + consts2[19]) {
         Class_iv.ec = consts2[19];
      }

      if (Class_it.u && Class_it.ai >= consts2[29]) {
         if (menuLeft != null) {
            menuLeft.left = Class_it.ai / consts2[0] - consts2[30];
            menuLeft.top = Class_it.s - consts2[5];
         }

         if (menuMid != null) {
            menuMid.left = Class_it.ai / consts2[0] - consts2[31];
            menuMid.top = Class_it.s - consts2[5];
         }

         if (menuRight != null) {
            menuRight.left = Class_it.ai / consts2[0] + consts2[32];
            menuRight.top = Class_it.s - consts2[5];
         }
      }

      if (prevButton != null) {
         prevButton.handleTap();
      }

      if (nextButton != null) {
         nextButton.handleTap();
      }

   }

   /**
    * A Class_it.ai of exactly 128 puts the panel origin at 0, 0; otherwise ab = (ai - 170) / 2 and
    * cb = (s - 220) / 2, so ai = 240 and s = 320 give 35 and 50.
    */
   public Class_hx() {
      if (Class_it.ai == consts2[14]) {
         Class_iv.b(consts2[14], consts2[15]);
         Class_iv.ab = (Class_it.ai - consts2[14]) / consts2[0];
         Class_iv.cb = consts2[1];
      } else {
         Class_iv.b(consts2[16], consts2[17]);
         Class_iv.ab = (Class_it.ai - consts2[16]) / consts2[0];
         Class_iv.cb = (Class_it.s - consts2[18]) / consts2[0];
      }

      rowIndex = consts2[4];
      cursor = new Class_jh();
      cursor.e = Class_mv.lx;
      cursor.f = consts2[19];
      cursor.j = Class_iv.ab + consts2[20];
      // Centres the cursor using f = 100; draw() recomputes this each frame with the current f,
      // which is 60 on 128-wide screens.
      cursor.j = Class_iv.ab + Class_iv.ar / consts2[0] - cursor.f / consts2[0];
      cursor.l = Class_iv.cb + consts2[21];
      if (Class_it.ai == consts2[14]) {
         cursor.f = consts2[22];
      }

      cursor.d = consts2[5];
      // 1 != 0, so cursor.i is true.
      cursor.i = consts2[4] != 0;
      cursor.b(consts2[1]);
      rowIndex = consts2[4];
      colIndex = consts2[1];
      // Command ids 8000 and 8001 tie these slots to the first two branches of handleCommand.
      menuMid = new Class_mp(Class_mv.n, this, consts2[23], null);
      menuLeft = new Class_mp(Class_mv.jr, this, consts2[24], null);
      // Both buttons are centred using Class_mw.cellWidth; nextButton sits at cb + 100 with
      // command 8002, and prevButton at cb + 140 with 8003.
      nextButton = new Class_mp(labels[consts2[1]], this, consts2[25], null, Class_iv.ab + Class_iv.ar / consts2[0] - Class_mw.cellWidth / consts2[0], Class_iv.cb + consts2[26] + consts2[27]);
      prevButton = new Class_mp(labels[consts2[4]], this, consts2[28], null, Class_iv.ab + Class_iv.ar / consts2[0] - Class_mw.cellWidth / consts2[0], Class_iv.cb + consts2[26] + consts2[26]);
      // Matches what updateItems() assigns while selectedIndex is 0.
      menuRight = cursor.h;
   }

   /**
    * Every key code goes to the cursor; focus moves only through the Class_it.ad flags read in
    * updateItems().
    */
   @Override
   public final void onKeyPress(int keyCode) {
      cursor.c(keyCode);
   }

   /**
    * Entries 33 to 36 are read by updateItems(), and 37 to 46 only by draw().
    */
   private static void initConstants() {
      consts2 = new int[47];
      consts2[0] = 2;
      consts2[1] = 0;
      consts2[2] = 4;
      consts2[3] = 11;
      consts2[4] = 1;
      consts2[5] = 26;
      consts2[6] = 27;
      consts2[7] = 3;
      consts2[8] = 28;
      consts2[9] = 23;
      consts2[10] = 24;
      consts2[11] = 25;
      consts2[12] = 9;
      consts2[13] = 10;
      consts2[14] = 128;
      consts2[15] = 120;
      consts2[16] = 170;
      consts2[17] = 190;
      consts2[18] = 220;
      consts2[19] = 100;
      consts2[20] = 45;
      consts2[21] = 62;
      consts2[22] = 60;
      // command ids of the screen's buttons
      consts2[23] = 8000;
      consts2[24] = 8001;
      consts2[25] = 8002;
      consts2[26] = 70;
      consts2[27] = 30;
      consts2[28] = 8003;
      consts2[29] = 320;
      consts2[30] = 160;
      consts2[31] = 35;
      consts2[32] = 88;
      consts2[33] = 8;
      consts2[34] = 6;
      consts2[35] = 5;
      consts2[36] = 65;
      consts2[37] = 40;
      consts2[38] = 20;
      consts2[39] = 50;
      consts2[40] = -5;
      consts2[41] = 989;
      consts2[42] = 7;
      consts2[43] = 76;
      consts2[44] = 15;
      consts2[45] = 85;
      consts2[46] = 66;
   }

   /**
    * Paints the panel, three sprites chosen by rowIndex and colIndex, focus markers, labels, the
    * cursor and the superclass layer. Any exception drops the rest of the frame and prints
    * labels[2] with step.
    */
   @Override
   public final void draw(Class_ms graphics) {
      int step = consts2[1];
      try {
         Class_it.a(graphics);
         Class_kv.drawPanel(Class_iv.ab, Class_iv.cb, Class_iv.ar, Class_iv.fl, graphics);
         // Row spacing is 40, or 20 when Class_it.ai is 128; it places the markers and both text
         // lines.
         int spacing = consts2[37];
         if (Class_it.ai == consts2[14]) {
            spacing = consts2[38];
         }

         // Example: rowIndex 0 and colIndex 2 pick cell 27, row sprite 9 and row target 10;
         // rowIndex 1 and colIndex 3 pick 25, 0 and 1.
         int cellId = cellIds[rowIndex][colIndex];
         int rowSpriteId = rowSprites[rowIndex];
         int rowTargetId = rowTargets[rowIndex];
         Class_kw cellSprite = Class_iv.ej[cellId];
         Class_kw rowSprite = Class_iv.ej[rowSpriteId];
         Class_kw rowTarget = Class_iv.ej[rowTargetId];
         int centerX = Class_it.ai / consts2[0];
         int baseY = Class_iv.cb + consts2[39];
         // Each call reads the triple Class_nn.frameTable[0][k] as slot index, x offset and y
         // offset, then draws that slot's c at centerX + x + slot.a, baseY - y + slot.b. k is 1
         // for the row sprite, 2 for the row target and 0 for the cell sprite, drawn in that
         // order.
         Class_mc.b(graphics, rowSprite.slots[Class_nn.frameTable[consts2[1]][consts2[4]][consts2[1]]].c, centerX + Class_nn.frameTable[consts2[1]][consts2[4]][consts2[4]] + rowSprite.slots[Class_nn.frameTable[consts2[1]][consts2[4]][consts2[1]]].a, baseY - Class_nn.frameTable[consts2[1]][consts2[4]][consts2[0]] + rowSprite.slots[Class_nn.frameTable[consts2[1]][consts2[4]][consts2[1]]].b, consts2[1], consts2[1]);
         Class_mc.b(graphics, rowTarget.slots[Class_nn.frameTable[consts2[1]][consts2[0]][consts2[1]]].c, centerX + Class_nn.frameTable[consts2[1]][consts2[0]][consts2[4]] + rowTarget.slots[Class_nn.frameTable[consts2[1]][consts2[0]][consts2[1]]].a, baseY - Class_nn.frameTable[consts2[1]][consts2[0]][consts2[0]] + rowTarget.slots[Class_nn.frameTable[consts2[1]][consts2[0]][consts2[1]]].b, consts2[1], consts2[1]);
         Class_mc.b(graphics, cellSprite.slots[Class_nn.frameTable[consts2[1]][consts2[1]][consts2[1]]].c, centerX + Class_nn.frameTable[consts2[1]][consts2[1]][consts2[4]] + cellSprite.slots[Class_nn.frameTable[consts2[1]][consts2[1]][consts2[1]]].a, baseY - Class_nn.frameTable[consts2[1]][consts2[1]][consts2[0]] + cellSprite.slots[Class_nn.frameTable[consts2[1]][consts2[1]][consts2[1]]].b, consts2[1], consts2[1]);
         // Without Class_it.u, only the row equal to selectedIndex gets a marker pair, and rows
         // after 0 are lifted by 5 pixels.
         if (!Class_it.u) {
            for (int row = consts2[1]; row < Class_mv.he.length; row++) {
               if (selectedIndex == row) {
                  int offsetY;
                  if (row > 0) {
                     offsetY = consts2[40];
                  } else {
                     offsetY = consts2[1];
                  }

                  // the arrows beside the selected row move by one pixel to blink
                  int leftShift;
                  // Class_it.an % 7 is 4, 5 or 6 on three of every seven values, and then both
                  // markers move one pixel inward.
                  if (Class_it.an % consts2[42] > consts2[7]) {
                     leftShift = consts2[4];
                  } else {
                     leftShift = consts2[1];
                  }

                  // For row 1 with spacing 40 the markers land at cb + 76 + 40 - 5 = cb + 111.
                  Class_mc.b(graphics, consts2[41], Class_iv.ab + consts2[13] + leftShift, Class_iv.cb + consts2[43] + row * spacing + offsetY, consts2[0], Class_mf.c);
                  int rightShift;
                  if (Class_it.an % consts2[42] > consts2[7]) {
                     rightShift = consts2[4];
                  } else {
                     rightShift = consts2[1];
                  }

                  Class_mc.b(graphics, consts2[41], Class_iv.ab + Class_iv.ar - consts2[44] - rightShift, Class_iv.cb + consts2[43] + row * spacing + offsetY, consts2[1], Class_mf.c);
               }
            }
         }

         // With Class_it.u set, the buttons draw the row and cell texts themselves; otherwise the
         // button areas get frames and the texts go at ab + 85, one and two spacings below cb +
         // 66.
         if (Class_it.u) {
            nextButton.text = Class_mv.rb[rowIndex];
            nextButton.draw(graphics);
            prevButton.text = Class_mv.cq[rowIndex][colIndex];
            prevButton.draw(graphics);
         } else {
            Class_kv.drawPanelFrame(nextButton.left, nextButton.top, nextButton.maxWidth, nextButton.maxHeight, graphics);
            // The fill covers the frame, so the focused button's frame is drawn again on top.
            if (selectedIndex == consts2[4]) {
               graphics.setColor(Class_kv.colorShadow);
               graphics.fillRect(nextButton.left, nextButton.top, nextButton.maxWidth, nextButton.maxHeight);
               Class_kv.drawPanelFrame(nextButton.left, nextButton.top, nextButton.maxWidth, nextButton.maxHeight, graphics);
            }

            Class_kv.drawPanelFrame(prevButton.left, prevButton.top, prevButton.maxWidth, prevButton.maxHeight, graphics);
            if (selectedIndex == consts2[0]) {
               graphics.setColor(Class_kv.colorShadow);
               graphics.fillRect(prevButton.left, prevButton.top, prevButton.maxWidth, prevButton.maxHeight);
               Class_kv.drawPanelFrame(prevButton.left, prevButton.top, prevButton.maxWidth, prevButton.maxHeight, graphics);
            }

            Class_mq.p.a(graphics, Class_mv.rb[rowIndex], Class_iv.ab + consts2[45], Class_iv.cb + consts2[46] + spacing * consts2[4], consts2[0]);
            Class_mq.p.a(graphics, Class_mv.cq[rowIndex][colIndex], Class_iv.ab + consts2[45], Class_iv.cb + consts2[46] + spacing * consts2[0], consts2[0]);
         }

         // Recomputed each frame so the cursor follows ab, cb, ar and its current f.
         cursor.j = Class_iv.ab + Class_iv.ar / consts2[0] - cursor.f / consts2[0];
         cursor.l = Class_iv.cb + consts2[21];
         cursor.a = Class_mv.lx;
         cursor.b(graphics);
         super.draw(graphics);
         graphics.setColor(consts2[1]);
      } catch (Exception e) {
         System.out.println("" + labels[consts2[0]] + step);
         e.printStackTrace();
      }

   }

   /**
    * 8000 hands the cursor's a(), rowIndex and the current cell id to Class_lr.h().a(). 8001 calls
    * Class_it.av.c() when Class_ll.initConsts().hasTarget is set, and otherwise that object's
    * update(). 8002 and 8003 move focus to row 1 or 2 and step the matching index, and any other
    * id does nothing.
    */
   @Override
   public final void handleCommand(int commandId, Object source) {
      if (commandId == consts2[23]) {
         Class_lr.h().a(cursor.a(), rowIndex, cellIds[rowIndex][colIndex]);
      } else if (commandId == consts2[24]) {
         if (Class_ll.initConsts().hasTarget) {
            Class_it.av.c();
            return;
         }

         Class_ll.initConsts().update();
      } else if (commandId == consts2[25]) {
         lastKey = consts2[4];
         selectedIndex = consts2[4];
         // lastKey was just set to the same value, so the step always runs: rowIndex drops by one
         // and wraps to the last Class_mv.rb entry.
         if (lastKey == selectedIndex) {
            rowIndex -= consts2[4];
            if (rowIndex < 0) {
               rowIndex = Class_mv.rb.length - consts2[4];
            }
         }
      } else if (commandId == consts2[28]) {
         lastKey = consts2[0];
         selectedIndex = consts2[0];
         if (lastKey == selectedIndex) {
            // colIndex rises by one and wraps to 0 past the end of Class_mv.cq[0].
            colIndex += consts2[4];
            if (colIndex > Class_mv.cq[consts2[1]].length - consts2[4]) {
               colIndex = consts2[1];
            }
         }
      }
   }

   /**
    * consts2 and labels become null as well, and the constructor and other methods index consts2,
    * so cinitclone() has to run again before another instance is made.
    */
   public static void clears() {
      cursor = null;
      colIndex = 0;
      instance = null;
      cellIds = (int[][])null;
      rowIndex = 0;
      rowTargets = null;
      selectedIndex = 0;
      consts2 = null;
      rowSprites = null;
      labels = null;
   }
}
