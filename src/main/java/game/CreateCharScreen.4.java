/*
 * Runs the character creation screen, where the player enters a name and picks a gender and a
 * style, with a preview of the character built from sprite layers. handleTap and the button events
 * in handleEvent change three shared indices: rowIndex, pageIndex (gender) and frameIndex (style).
 * draw reads pageIndex and frameIndex to pick sprites and labels. Most state is static and shared
 * with the single instance that getInstance creates. cinitclone must fill constants83 before any
 * instance is built, and clears empties every static table.
 */
package game;

/**
 * The character creation screen of the game. It lets the user enter a name and select the
 * character's gender and appearance.
 */
public final class CreateCharScreen extends Screen implements ButtonListener {

    /** Sprite sheet index of the first drawn layer, per gender. */
    private static int[] leftSprite;

    /** Sprite sheet index of the second drawn layer, per gender. */
    private static int[] rightSprite;

    /**
     * strings[0] and strings[1] are the first labels of the two option buttons, which draw
     * replaces in touch mode. strings[2] starts the error line that draw prints.
     */
    private static String[] strings;

    /** Sprite sheet index of the character body, per gender and style. */
    private static int[][] spriteTable;


    /** The name input field. */
    private static TextInput renderer;

    /** The selected style index. */
    private static int frameIndex;

    /** The selected gender index. */
    private static int pageIndex;

    /** The selected row: 0 = name, 1 = gender, 2 = style. */
    private static int rowIndex;

    /** The button showing the selected style. */
    private Button confirmButton;

    /** The button showing the selected gender. */
    private Button backButton;

    /**
     * A lookup table for every numeric literal in the class, filled by initConstants. For example,
     * index 0 is 2, index 1 is 0 and index 4 is 1, so "/ constants83[0]" halves a value and
     * "constants83[4] != 0" is true.
     */
    private static int[] constants83;

    /** The shared character creation screen instance. */
    private static CreateCharScreen instance;

    /** The row of the last pressed option button; 1 = gender, 2 = style. */
    private int mode = constants83[1];

    static {
        Static.regClass(123);
        // This must run during class initialization, because the mode field initializer and the
        // constructor both read constants83.
        cinitclone();
    }

    /**
     * Constructs a new character creation screen with default options.
     */
    public CreateCharScreen() {
        // A 128-pixel-wide screen gets a 128x120 panel at the top-left corner. Any other width
        // gets a 170x190 panel centered horizontally, with its vertical offset taken from 220. For
        // example, 240x320 gives x=35 and y=50.
        if (Game.screenWidth == constants83[14]) {
            Panel.setSize(constants83[14], constants83[15]);
            Panel.x = (Game.screenWidth - constants83[14]) / constants83[0];
            Panel.y = constants83[1];
        } else {
            Panel.setSize(constants83[16], constants83[17]);
            Panel.x = (Game.screenWidth - constants83[16]) / constants83[0];
            Panel.y = (Game.screenHeight - constants83[18]) / constants83[0];
        }

        pageIndex = constants83[4];

        this.renderer = new TextInput();
        this.renderer.caption = Texts.nameLabel;
        this.renderer.width = constants83[19];
        this.renderer.x = Panel.x + constants83[20];
        // This centering overrides the previous assignment. The field is 100 wide, so on a 170
        // panel x = Panel.x + 85 - 50 = Panel.x + 35.
        this.renderer.x = Panel.x + Panel.width / constants83[0] - this.renderer.width /
                constants83[0];
        this.renderer.y = Panel.y + constants83[21];

        if (Game.screenWidth == constants83[14]) {
            // The width shrinks to 60 after x was computed from 100. draw recomputes x on every
            // frame, which gives 0 + 64 - 30 = 34 on the small screen.
            this.renderer.width = constants83[22];
        }

        this.renderer.maxLength = constants83[5];
        // Evaluates to true, because constants83[4] is 1.
        this.renderer.enabled = constants83[4] != 0;

        this.renderer.setMode(constants83[1]);
        this.pageIndex = constants83[4];
        this.frameIndex = 0;

        // The soft key buttons carry the ids 8000 (create) and 8001 (back), which handleEvent
        // switches on.
        this.menuCenter = new Button(Texts.confirmLabel, this, constants83[23], null);
        this.menuLeft = new Button(Texts.backLabel, this, constants83[24], null);

        // The gender button uses id 8002 and the style button uses id 8003. Both are centered on
        // the panel using cellWidth, at Panel.y + 100 and Panel.y + 140 respectively.
        this.backButton = new Button(this.strings[0], this,
                constants83[25], null, Panel.x + Panel.width / constants83[0] - this.cellWidth / constants83[0], Panel.y + constants83[26] +
                constants83[27]);

        this.confirmButton = new Button(this.strings[1], this, constants83[28], null, Panel.x + Panel.width / constants83[0] - this.cellWidth / constants83[0], Panel.y + constants83[26] + constants83[26]);

        // The right soft key starts as the text field's own button, because row 0 (the name) is
        // selected first.
        this.menuRight = this.renderer.button;
    }

    /**
     * A lazily created singleton. After clears sets instance to null, cinitclone must run again
     * before this is called, because the constructor reads constants83.
     */
    public static CreateCharScreen getInstance() {
        if (instance == null) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    @Override
    public final void handleTap() {
        // Move the row selection up and down, wrapping around.
        if (Game.keyPressed[constants83[0]] && (rowIndex -= constants83[4]) < 0) {
            // Key slot 2 moves the selection up, wrapping from row 0 to the last row of
            // Texts.rowLabels.
            rowIndex = Texts.rowLabels.length - constants83[4];
        }
        // Key slot 8 moves the selection down, wrapping from the last row back to row 0.
        if (Game.keyPressed[constants83[33]] && (rowIndex += constants83[4]) >= Texts.rowLabels.length) {
            rowIndex = constants83[1];
        }
        // Only while the name row is selected does the text field take input and own the right
        // soft key.
        if (rowIndex == 0) {
            this.menuRight = renderer.button;
            renderer.update();
        }
        if (rowIndex == constants83[4]) {
            // On the gender row, slots 4 and 6 step pageIndex down and up within Texts.genders,
            // wrapping at both ends. The right soft key is removed.
            if (Game.keyPressed[constants83[2]] && (pageIndex -= constants83[4]) < 0) {
                pageIndex = Texts.genders.length - constants83[4];
            }
            if (Game.keyPressed[constants83[34]] && (pageIndex += constants83[4]) > Texts.genders.length - constants83[4]) {
                pageIndex = constants83[1];
            }
            this.menuRight = null;
        }
        if (rowIndex == constants83[0]) {
            // On the style row, the wrap limit comes from the length of Texts.styles[0] for every
            // gender.
            if (Game.keyPressed[constants83[2]] && (frameIndex -= constants83[4]) < 0) {
                frameIndex = Texts.styles[constants83[1]].length - constants83[4];
            }
            if (Game.keyPressed[constants83[34]] && (frameIndex += constants83[4]) > Texts.styles[constants83[1]].length - constants83[4]) {
                frameIndex = constants83[1];
            }
        }
        // A tap on the name field selects its row.
        if (Game.tapped
                && Game.tappedIn(Panel.x + constants83[35], Panel.y + constants83[36], Panel.width - constants83[35], Screen.cellHeight)) {
            // A tap inside the strip that starts 5 pixels right and 65 pixels below the panel
            // origin, one cell high, selects the name row.
            rowIndex = constants83[1];
        }

        // After the soft key handling, pointer and key flags are cleared, so each press acts only
        // once.
        super.handleTap();
        Game.clearPointer();
        Game.clearKeys();
    }

    @Override
    public final void update() {
        // Every update replaces both selections with values derived from Game.tick: pageIndex
        // cycles 0 to 1 and frameIndex cycles 0 to 3. For example, tick 7 gives gender 1 and style
        // 3.
        this.pageIndex = Game.tick % constants83[0];
        this.frameIndex = Game.tick % constants83[2];

        super.update();
    }

    @Override
    public final void layout() {
        // Panel.scroll advances by 1 per layout call and returns to 100 once it passes
        // screenWidth*3+100. At a width of 240 it wraps after 820.
        if ((Panel.scroll += constants83[4]) > Game.screenWidth * constants83[7] + constants83[19]) {
            Panel.scroll = constants83[19];
        }
        // On touch screens at least 320 wide, the soft key buttons sit 26 pixels above the bottom
        // edge at W/2-160, W/2-35 and W/2+88. At a width of 320 these x positions are 0, 125 and
        // 248.
        if (Game.touchMode && Game.screenWidth >= constants83[29]) {
            if (menuLeft != null) {
                menuLeft.x = Game.screenWidth / constants83[0] - constants83[30];
                menuLeft.y = Game.screenHeight - constants83[5];
            }
            if (menuCenter != null) {
                menuCenter.x = Game.screenWidth / constants83[0] - constants83[31];
                menuCenter.y = Game.screenHeight - constants83[5];
            }
            if (menuRight != null) {
                menuRight.x = Game.screenWidth / constants83[0] + constants83[32];
                menuRight.y = Game.screenHeight - constants83[5];
            }
        }
        if (confirmButton != null) {
            confirmButton.update();
        }
        if (backButton != null) {
            backButton.update();
        }
    }

    @Override
    public final void handleEvent(int event, Object param) {
        switch (event) {
            // The body sprite index sent to createCharacter is looked up from the gender and
            // style, not the raw style index. For example, gender 1 with style 2 sends 24.
            case 8000: {
                // Create the character.
                Account.getInstance().createCharacter(this.renderer.getText(),
                        this.pageIndex, spriteTable[this.pageIndex][this.frameIndex]);
            }
            break;

            case 8001: {
                // Go back.
                if (StartScreen.getInstance().active) {
                    // When the start screen is already active, the previously shown screen is
                    // updated instead.
                    Game.lastScreen.update();
                } else {
                    StartScreen.getInstance().update();
                }
            }
            break;

            case 8002: {
                // Select previous gender.
                this.mode = constants83[4];
                this.rowIndex = constants83[4];

                // mode and rowIndex were both just set to 1, so the test always passes and
                // pageIndex steps down, wrapping to the last gender.
                if (this.mode == this.rowIndex && (this.pageIndex -= constants83[4]) < 0) {
                    this.pageIndex = Texts.genders.length
                            - constants83[4];
                }
            }
            break;

            case 8003: {
                // Select next style.
                this.mode = constants83[0];
                this.rowIndex = constants83[0];

                // mode and rowIndex were both just set to 2, so frameIndex always steps up and
                // wraps to 0 past the last entry of Texts.styles[0].
                if (this.mode == this.rowIndex
                        && (this.frameIndex += constants83[4]) > Texts.styles[constants83[1]].length - constants83[4]) {
                    this.frameIndex = constants83[1];
                }
            }
            break;
        }
    }

    @Override
    public final void handleKeyPress(int key) {
        // Every key press goes to the name field, whatever row is selected.
        this.renderer.keyPressed(key);
    }

    @Override
    public final void draw(Graphics g) {
        // step is never changed, so the error line always ends with 0.
        int step = constants83[1];
        try {
            Game.clearScreen(g);
            // Draw the border.
            Painter.drawFrame(Panel.x,
                    Panel.y, Panel.width, Panel.height, g);

            // Calculate the line height for the options menu.
            int lineHeight = constants83[37];
            // Rows are 40 pixels apart, or 20 on a 128-wide screen.
            if (Game.screenWidth == constants83[14]) {
                lineHeight = constants83[38];
            }

            SpriteSheet characterSprite = null;
            SpriteSheet leftSpriteEntry = null;
            SpriteSheet rightSpriteEntry = null;

            int charSpriteIndex = constants83[4];


            // pageIndex must be 0 or 1 and frameIndex must be 0 to 3, the bounds of these tables.
            // An index outside them throws, and the catch below logs the exception, leaving the
            // rest of the frame undrawn.
            charSpriteIndex = spriteTable[this.pageIndex][this.frameIndex];
            int leftSpriteIndex = leftSprite[this.pageIndex];
            int rightSpriteIndex = rightSprite[this.pageIndex];

            int direction = constants83[4];
            characterSprite = Panel.sprites[charSpriteIndex];
            leftSpriteEntry = Panel.sprites[leftSpriteIndex];
            rightSpriteEntry = Panel.sprites[rightSpriteIndex];

            // The preview is anchored at the horizontal screen center, 50 pixels below the panel
            // top.
            int charScreenX = Game.screenWidth / constants83[0];
            int charScreenY = Panel.y + constants83[39];

            // Draw the sprites.
            Images.draw(
                    g, leftSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[4]][constants83[1]]].frame,
                    charScreenX + Poses.directionTable[constants83[1]][constants83[4]][constants83[4]] +
                            leftSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[4]][constants83[1]]].offsetX,
                    charScreenY - Poses.directionTable[constants83[1]][constants83[4]][constants83[0]] +
                            leftSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[4]][constants83[1]]].offsetY,
                    constants83[1], constants83[1]);
            // Each layer reads Poses.directionTable[0][k]: k is 1 for the left layer, 2 for the
            // right layer and 0 for the body. Element 0 picks the sprite entry, element 1 is added
            // to x and element 2 is subtracted from y, on top of that entry's own offsets. The
            // body is drawn last, so it covers both layers.
            Images.draw(
                    g, rightSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[0]][constants83[1]]].frame,
                    charScreenX + Poses.directionTable[constants83[1]][constants83[0]][constants83[4]] +
                            rightSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[0]][constants83[1]]].offsetX,
                    charScreenY - Poses.directionTable[constants83[1]][constants83[0]][constants83[0]] +
                            rightSpriteEntry.entries[Poses.directionTable[constants83[1]][constants83[0]][constants83[1]]].offsetY,
                    constants83[1], constants83[1]);

            // Draw the character.
            Images.draw(
                    g, characterSprite.entries[Poses.directionTable[constants83[1]][constants83[1]][constants83[1]]].frame,
                    charScreenX + Poses.directionTable[constants83[1]][constants83[1]][constants83[4]] +
                            characterSprite.entries[Poses.directionTable[constants83[1]][constants83[1]][constants83[1]]].offsetX,
                    charScreenY - Poses.directionTable[constants83[1]][constants83[1]][constants83[0]] +
                            characterSprite.entries[Poses.directionTable[constants83[1]][constants83[1]][constants83[1]]].offsetY,
                    constants83[1], constants83[1]);


            // Without touch, arrows mark the selected row.
            if (!Game.touchMode) {
                for (int i = constants83[1]; i <
                        Texts.rowLabels.length; i++) {
                    if (rowIndex == i) {

                        // Rows after the name row move their arrows up 5 pixels. For example, row
                        // 2 with 40-pixel rows puts the arrows at Panel.y + 76 + 80 - 5 = Panel.y
                        // + 151.
                        int yOffset2 = (i > 0) ? constants83[40] : constants83[1];
                        // Draw the left arrow.
                        Images.draw(g,
                                constants83[41], Panel.x + constants83[13] +
                                        ((Game.tick % constants83[42]) > constants83[7] ? constants83[4] : constants83[1]),
                                Panel.y + constants83[43] + i * lineHeight + yOffset2, constants83[0], DrawFlags.arrow);

                        // Draw the right arrow.
                        Images.draw(g,
                                constants83[41], Panel.x + Panel.width - constants83[44] -
                                        ((Game.tick % constants83[42]) > constants83[7] ? constants83[4] : constants83[1]),
                                Panel.y + constants83[43] + i * lineHeight + yOffset2, constants83[1], DrawFlags.arrow);
                    }
                }
            }
            if (Game.touchMode) {
                // Draw the option buttons.
                backButton.text = Texts.genders[pageIndex];
                backButton.draw(g);
                // The style text is indexed per gender as Texts.styles[pageIndex][frameIndex],
                // while the selection wrap uses the length of Texts.styles[0].
                confirmButton.text = Texts.styles[pageIndex][frameIndex];
                confirmButton.draw(g);
            } else {
                // Draw the option boxes, highlighting the selected row, and their labels.
                Painter.drawBox(backButton.x, backButton.y, backButton.width, backButton.height, g);
                if (rowIndex == constants83[4]) {
                    g.setColor(Painter.highlightColor);
                    g.fillRect(backButton.x, backButton.y, backButton.width, backButton.height);
                    // The box is drawn again after the highlight fill, so the border stays visible
                    // over it.
                    Painter.drawBox(backButton.x, backButton.y, backButton.width, backButton.height, g);
                }
                Painter.drawBox(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height, g);
                if (rowIndex == constants83[0]) {
                    g.setColor(Painter.highlightColor);
                    g.fillRect(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height);
                    Painter.drawBox(confirmButton.x, confirmButton.y, confirmButton.width, confirmButton.height, g);
                }
                // Labels sit 85 pixels into the panel, one row height apart: row 1 holds the
                // gender and row 2 holds the style.
                Font.regular.drawString(g, Texts.genders[pageIndex], Panel.x + constants83[45],
                        Panel.y + constants83[46] + lineHeight * constants83[4], constants83[0]);
                Font.regular.drawString(g, Texts.styles[pageIndex][frameIndex], Panel.x + constants83[45],
                        Panel.y + constants83[46] + lineHeight * constants83[0], constants83[0]);
            }

            // The field is repositioned on every frame, so panel changes and the narrower
            // small-screen width take effect.
            this.renderer.x = Panel.x + Panel.width / constants83[0] - this.renderer.width /
                    constants83[0];
            this.renderer.y = Panel.y + constants83[21];

            this.renderer.title = Texts.nameLabel;

            // Draw the name field.
            this.renderer.draw(g);

            // Drawn after the screen content, so the base frame and buttons appear on top.
            super.draw(g);

            // Resets the drawing color to 0 for whoever draws next.
            g.setColor(constants83[1]);
        } catch (Exception e) {
            System.out.println(strings[2] + step);
            e.printStackTrace();
        }
    }

    /**
     * Releases all static tables and the singleton, and resets the three indices. Until cinitclone
     * runs again, constructing or drawing this screen would read null tables.
     */
    public static void clears() {
        strings = null;
        spriteTable = null;
        leftSprite = null;
        rightSprite = null;
        renderer = null;
        frameIndex = 0;
        pageIndex = 0;
        rowIndex = 0;
        instance = null;
        constants83 = null;
    }

    public static void cinitclone() {
        // The constants come first, because the sprite tables below are built from them.
        initConstants();
        strings = new String[]{"", "", "CreateCharScr.paint(): "};

        // Rows are genders and columns are styles. Gender 0 maps to sprites 11, 26, 27 and 28, and
        // gender 1 maps to 2, 23, 24 and 25.
        spriteTable = new int[][]{
                {constants83[3],
                        constants83[5], constants83[6], constants83[8]},
                {constants83[0],
                        constants83[9], constants83[10], constants83[11]}
        };

        // Per gender, the left layer is sprite 9 or 0, and the right layer (below) is 10 or 1.
        leftSprite = new int[]{
                constants83[12],
                0,
        };

        rightSprite = new int[]{
                constants83[13],
                constants83[4],
        };

    }

    private static void initConstants() {
        constants83 = new int[]{
                2, // 0
                0, // 1
                4, // 2
                11, // 3
                1, // 4
                26, // 5
                27, // 6
                3, // 7
                28, // 8
                23, // 9
                24, // 10
                25, // 11
                9, // 12
                10, // 13
                128, // 14
                120, // 15
                170, // 16
                190, // 17
                220, // 18
                100, // 19
                45, // 20
                62, // 21
                60, // 22
                8000, // 23
                8001, // 24
                8002, // 25
                70, // 26
                30, // 27
                8003, // 28
                320, // 29
                160, // 30
                35, // 31
                88, // 32
                8, // 33
                6, // 34
                5, // 35
                65, // 36
                40, // 37
                20, // 38
                50, // 39
                -5, // 40
                989, // 41
                7, // 42
                76, // 43
                15, // 44
                85, // 45
                66, // 46
        };
    }
}
