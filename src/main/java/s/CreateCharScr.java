/*
 * Runs the character-creation screen, a lazily built single instance where the player types a name
 * and picks a type (row) and a style (column) while a three-part avatar preview is drawn from the
 * row and column tables. update moves the static selection between the name field (0), type (1)
 * and style (2) and cycles row or column with wrap-around, and paint reads the same statics to
 * draw the preview and labels. The soft keys and the two option buttons send commands 8000–8003 to
 * onMessage, which creates the character, goes back, or steps row or column. clears nulls the
 * tables that paint and onMessage index, and cinitclone rebuilds them; the static block runs
 * cinitclone before any instance exists.
 */
package s;

public final class CreateCharScr extends BaseScreen implements MessageListener {
    /**
     * Focused line: 0 is the name field, 1 the type and 2 the style; update keeps it within the
     * length of Text.createCharRows.
     */
    private static int selected;
    /**
     * Type index: it picks the row of rowColumnTable and the entries of rowTable, columnTable and
     * Text.typeNames, so it must stay within 0..1 for the two-row tables.
     */
    private static int row;
    /**
     * Style index within a row of rowColumnTable and Text.styleNames[row], wrapped using the
     * length of Text.styleNames[0].
     */
    private static int column;
    private static InputField cursor;
    private Button leftButton;
    private Button rightButton;
    private static CreateCharScr instance;
    private int keyState = 0;

    private static String[] texts;

    // Sprite ids indexed by [row][column], plus the per-row part sprites.
    private static int[][] rowColumnTable;
    private static int[] rowTable;
    private static int[] columnTable;

    static {
        Static.regClass(123);
        cinitclone();
    }

    @Override
    public final void show() {
        // Starts from a preset tied to the frame counter, e.g. frameCount 7 gives row 1, column 3
        // and style id rowColumnTable[1][3] = 25; the moduli 2 and 4 match the table's size.
        row = MainCanvas.frameCount % 2;
        column = MainCanvas.frameCount % 4;
        super.show();
    }

    @Override
    public final void hide() {
        // Advances the shared scroll offset by one and wraps it back to 100 once it passes three
        // screen widths plus 100.
        Gui.scrollOffset += 1;
        if (Gui.scrollOffset > MainCanvas.screenWidth * 3 + 100) {
            Gui.scrollOffset = 100;
        }
        // On touch screens at least 320 wide, places the soft keys in a row 26 px above the bottom
        // edge; on a 480-wide screen the center, left and right items land at x = 80, 205 and 328.
        if (MainCanvas.touchScreen && MainCanvas.screenWidth >= 320) {
            if (centerItem != null) {
                centerItem.x = MainCanvas.screenWidth / 2 - 160;
                centerItem.y = MainCanvas.screenHeight - 26;
            }
            if (leftItem != null) {
                leftItem.x = MainCanvas.screenWidth / 2 - 35;
                leftItem.y = MainCanvas.screenHeight - 26;
            }
            if (rightItem != null) {
                rightItem.x = MainCanvas.screenWidth / 2 + 88;
                rightItem.y = MainCanvas.screenHeight - 26;
            }
        }
        if (rightButton != null) {
            rightButton.tryActivate();
        }
        if (leftButton != null) {
            leftButton.tryActivate();
        }
    }

    @Override
    public final void paint(Gfx g) {
        int step = 0;
        try {
            MainCanvas.drawBackground(g);
            Painter.drawPanel(Gui.frameX, Gui.frameY, Gui.frameWidth, Gui.frameHeight, g);
            int rowSpacing = 40;
            if (MainCanvas.screenWidth == 128) {
                rowSpacing = 20;
            }
            // The style id comes from both indexes, but both part sprites are looked up by row
            // alone, e.g. row 0, column 2 gives ids 27, 9 and 10.
            int styleId = rowColumnTable[row][column];
            int rowPartId = rowTable[row];
            int columnPartId = columnTable[row];
            SpriteSet styleSprite = Gui.partSprites[styleId];
            SpriteSet rowSprite = Gui.partSprites[rowPartId];
            SpriteSet columnSprite = Gui.partSprites[columnPartId];
            int centerX = MainCanvas.screenWidth / 2;
            int baseY = Gui.frameY + 50;
            // Each part takes its frame index, x offset and y offset from
            // AvatarData.partLayout[0][k][0..2] and adds the frame's own dx/dy. The y offset is
            // subtracted from baseY. The style sprite is drawn last, so it is the top layer.
            Images.drawImage(g, rowSprite.frames[AvatarData.partLayout[0][1][0]].image,
                    centerX + AvatarData.partLayout[0][1][1] + rowSprite.frames[AvatarData.partLayout[0][1][0]].dx,
                    baseY - AvatarData.partLayout[0][1][2] + rowSprite.frames[AvatarData.partLayout[0][1][0]].dy, 0, 0);
            Images.drawImage(g, columnSprite.frames[AvatarData.partLayout[0][2][0]].image,
                    centerX + AvatarData.partLayout[0][2][1] + columnSprite.frames[AvatarData.partLayout[0][2][0]].dx,
                    baseY - AvatarData.partLayout[0][2][2] + columnSprite.frames[AvatarData.partLayout[0][2][0]].dy, 0, 0);
            Images.drawImage(g, styleSprite.frames[AvatarData.partLayout[0][0][0]].image,
                    centerX + AvatarData.partLayout[0][0][1] + styleSprite.frames[AvatarData.partLayout[0][0][0]].dx,
                    baseY - AvatarData.partLayout[0][0][2] + styleSprite.frames[AvatarData.partLayout[0][0][0]].dy, 0, 0);
            if (!MainCanvas.touchScreen) {
                // Blinking arrows on both sides of the selected row.
                for (int r = 0; r < Text.createCharRows.length; r++) {
                    if (selected == r) {
                        // Rows after the first are drawn 5 px higher. Both arrows shift 1 px
                        // inward on 4 of every 7 frames (frameCount % 7 of 4..6) to make them
                        // blink.
                        int offsetY = r > 0 ? -5 : 0;
                        Images.drawImage(g, 989, Gui.frameX + 10 + (MainCanvas.frameCount % 7 > 3 ? 1 : 0), Gui.frameY + 76 + r * rowSpacing + offsetY, 2, ImageIds.hudSheet);
                        Images.drawImage(g, 989, Gui.frameX + Gui.frameWidth - 15 - (MainCanvas.frameCount % 7 > 3 ? 1 : 0), Gui.frameY + 76 + r * rowSpacing + offsetY, 0, ImageIds.hudSheet);
                    }
                }
            }
            if (MainCanvas.touchScreen) {
                leftButton.label = Text.typeNames[row];
                leftButton.paint(g);
                rightButton.label = Text.styleNames[row][column];
                rightButton.paint(g);
            } else {
                Painter.drawFrame(leftButton.x, leftButton.y, leftButton.width, leftButton.height, g);
                // Without touch, the focused option is shown by filling its button with the border
                // color and redrawing the frame over the fill.
                if (selected == 1) {
                    g.setColor(Painter.borderColor);
                    g.fillRect(leftButton.x, leftButton.y, leftButton.width, leftButton.height);
                    Painter.drawFrame(leftButton.x, leftButton.y, leftButton.width, leftButton.height, g);
                }
                Painter.drawFrame(rightButton.x, rightButton.y, rightButton.width, rightButton.height, g);
                if (selected == 2) {
                    g.setColor(Painter.borderColor);
                    g.fillRect(rightButton.x, rightButton.y, rightButton.width, rightButton.height);
                    Painter.drawFrame(rightButton.x, rightButton.y, rightButton.width, rightButton.height, g);
                }
                BitmapFont.regular.drawString(g, Text.typeNames[row], Gui.frameX + 85, Gui.frameY + 66 + rowSpacing, 2);
                BitmapFont.regular.drawString(g, Text.styleNames[row][column], Gui.frameX + 85, Gui.frameY + 66 + rowSpacing * 2, 2);
            }
            // The name field is re-centered on every paint using its current width, so it stays
            // centered after the constructor narrows it.
            cursor.x = Gui.frameX + Gui.frameWidth / 2 - cursor.width / 2;
            cursor.y = Gui.frameY + 62;
            cursor.caption = Text.nameTitle;
            cursor.paint(g);
            super.paint(g);
            g.setColor(0);
        } catch (Exception e) {
            // Logs any drawing failure with the prefix from texts[2] and keeps the screen alive
            // rather than propagating the exception.
            System.out.println(texts[2] + step);
            e.printStackTrace();
        }
    }

    @Override
    public final void update() {
        // Indexes 2 and 8 are the flags that SoftKeyScreen.handleKey sets for codes -1/-38 and
        // -2/-39; they move the focus up or down with wrap-around.
        if (MainCanvas.pressed[2] && --selected < 0) {
            selected = Text.createCharRows.length - 1;
        }
        if (MainCanvas.pressed[8] && ++selected >= Text.createCharRows.length) {
            selected = 0;
        }
        // While the name field has focus, the right soft key becomes the field's own command and
        // the field ticks. Focusing the type clears that soft key, and focusing the style leaves
        // it as it was.
        if (selected == 0) {
            rightItem = cursor.command;
            cursor.tick();
        }
        if (selected == 1) {
            if (MainCanvas.pressed[4] && --row < 0) {
                row = Text.typeNames.length - 1;
            }
            if (MainCanvas.pressed[6] && ++row > Text.typeNames.length - 1) {
                row = 0;
            }
            rightItem = null;
        }
        if (selected == 2) {
            if (MainCanvas.pressed[4] && --column < 0) {
                column = Text.styleNames[0].length - 1;
            }
            if (MainCanvas.pressed[6] && ++column > Text.styleNames[0].length - 1) {
                column = 0;
            }
        }
        // A tap on the name line moves focus back to the field from any option.
        if (MainCanvas.pointerPressed && MainCanvas.isPointerIn(Gui.frameX + 5, Gui.frameY + 65, Gui.frameWidth - 5, BaseScreen.lineHeight)) {
            selected = 0;
        }
        super.update();
        // The pointer and keys are reset after super.update so no press carries into the next
        // frame.
        MainCanvas.resetPointer();
        MainCanvas.resetKeys();
    }

    public CreateCharScr() {
        // On 128-wide screens the frame is 128x120 at the top. Otherwise it is 170x190, centered
        // horizontally and placed for a 220 px block, e.g. 240x320 gives frameX 35 and frameY 50.
        if (MainCanvas.screenWidth == 128) {
            Gui.setFrameSize(128, 120);
            Gui.frameX = (MainCanvas.screenWidth - 128) / 2;
            Gui.frameY = 0;
        } else {
            Gui.setFrameSize(170, 190);
            Gui.frameX = (MainCanvas.screenWidth - 170) / 2;
            Gui.frameY = (MainCanvas.screenHeight - 220) / 2;
        }
        row = 1;
        cursor = new InputField();
        cursor.title = Text.nameTitle;
        cursor.width = 100;
        cursor.x = Gui.frameX + 45;
        cursor.x = Gui.frameX + Gui.frameWidth / 2 - cursor.width / 2;
        cursor.y = Gui.frameY + 62;
        // The narrower 60 px width is set after x is computed; paint re-centers the field anyway.
        if (MainCanvas.screenWidth == 128) {
            cursor.width = 60;
        }
        cursor.maxLength = 26;
        cursor.focused = true;
        cursor.setInputMode(0);
        row = 1;
        column = 0;
        // Command ids 8000–8003 are delivered to onMessage through this screen as the
        // MessageListener.
        leftItem = new Button(Text.createLabel, this, 8000, null);
        centerItem = new Button(Text.backLabel, this, 8001, null);
        leftButton = new Button(texts[0], this, 8002, null, Gui.frameX + Gui.frameWidth / 2 - BaseScreen.buttonWidth / 2, Gui.frameY + 70 + 30);
        rightButton = new Button(texts[1], this, 8003, null, Gui.frameX + Gui.frameWidth / 2 - BaseScreen.buttonWidth / 2, Gui.frameY + 70 + 70);
        rightItem = cursor.command;
    }

    @Override
    public final void onKeyPressed(int keyCode) {
        cursor.keyPressed(keyCode);
    }

    public static void clears() {
		cursor = null;
		column = 0;
		instance = null;
		rowColumnTable = null;
		row = 0;
		columnTable = null;
		selected = 0;
		rowTable = null;
		texts = null;
    }
    
    /**
     * Builds the screen on first use and returns the same object until clears drops it.
     */
    public static CreateCharScr getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new CreateCharScr();
            return instance;
        }
    }
    
    public static void cinitclone() {
        texts = new String[]{"", "", "CreateCharScr.paint(): "};

        rowColumnTable = new int[][]{{11, 26, 27, 28}, {2, 23, 24, 25}};
        rowTable = new int[]{9, 0};
        columnTable = new int[]{10, 1};
    }

    @Override
    public final void onMessage(int command, Object o) {
        switch(command) {
        case 8000:
            // Passes the typed name, the type index and the chosen sprite id (not the column) to
            // the session.
            Session.getInstance().createCharacter(cursor.getText(), row, rowColumnTable[row][column]);
            break;
        case 8001:
            // Back returns to the previous screen when the selection screen is ready, and
            // otherwise opens the selection screen.
            if (SelectCharScr.getInstance().ready) {
                MainCanvas.previousScreen.show();
            } else {
                SelectCharScr.getInstance().show();
            }
            break;
        case 8002:
            keyState = 1;
            selected = 1;
            // A tap on the type button focuses it and steps the type back by one, wrapping from 0
            // to the last type name.
            if (keyState == selected && --row < 0) {
                row = Text.typeNames.length - 1;
            }
            break;
        case 8003:
            keyState = 2;
            selected = 2;
            // A tap on the style button focuses it and advances the style, wrapping past the last
            // entry of Text.styleNames[0] to 0.
            if (keyState == selected && ++column > Text.styleNames[0].length - 1) {
                column = 0;
            }
            break;
        }

    }

}
