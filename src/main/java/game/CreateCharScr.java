/*
 * Character-creation dialog kept as one shared instance: the player types a name into an
 * InputField, picks a row choice and a column choice, and sees a preview of three part images
 * taken from the static slot tables. updateTargets moves a static selection cursor (0 name, 1 row,
 * 2 column) with key slots 2 and 8, and changes row or column with slots 4 and 6. accept reacts to
 * the four button ids 8000 to 8003. render paints the frame, preview, arrows or touch buttons, and
 * the field each frame. The static tables are filled by cinitclone and nulled by clears, so the
 * constructor and render need cinitclone to have run first.
 */
package game;

public final class CreateCharScr
        extends Screen
        implements CommandListener {
    private static CreateCharScr instance;
    private static InputField panel;
    private int mode = 0;
    /**
     * Static, so the cursor position outlives a single instance until clears resets it.
     */
    private static int selected;
    private static int row;
    private static int column;
    /**
     * One part id per row and column, with row picking the outer array (two rows) and column the
     * inner one (four entries); e.g. row 1, column 2 gives 24.
     */
    private static int[][] slotGrid;
    /**
     * Fixed side parts per row: slotLeft and slotRight give 9 and 10 for row 0, and 0 and 1 for
     * row 1.
     */
    private static int[] slotLeft;
    private static int[] slotRight;
    private Button confirmButton;
    private Button cancelButton;
    private static String[] labels;

    /**
     * Creates the instance on first call; after clears it is rebuilt with fresh dialog geometry.
     */
    public static CreateCharScr getInstance() {
        if (instance == null) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    @Override
    public final void accept(int nodeId, Object data) {
        switch (nodeId) {
            // Both mode and selected are set to 2, so the check holds and the column always
            // advances, wrapping past the last secondOptions entry back to 0.
            case 8003:
                mode = 2;
                selected = 2;
                if (mode == selected) {
                    column += 1;
                    if (column > Text.secondOptions[0].length - 1)
                        column = 0;
                }
                break;
            case 8002:
                mode = 1;
                selected = 1;
                if (mode == selected) {
                    // Steps the row back with wrap, so row 0 goes to firstOptions.length - 1.
                    row -= 1;
                    if (row < 0)
                        row = Text.firstOptions.length - 1;
                }
                break;
            case 8001:
                // Refreshes the last screen when Config's enabled flag is set, otherwise refreshes
                // Config itself.
                if (Config.initConstants().enabled) {
                    GameCanvas.lastScreen.refresh();
                } else {
                    Config.initConstants().refresh();
                }
                break;
            case 8000:
                // Sends the typed name, the row, and the part id that slotGrid holds for the
                // current row and column.
                GameService.getInstance().createCharacter(panel.getText(), row,
                        slotGrid[row][column]);
                break;
        }
    }

    @Override
    public final void updateTargets() {
        // Selection wraps over rowLabels in both directions, e.g. with three labels, up at 0 goes
        // to 2 and down at 2 goes to 0.
        if (GameCanvas.keyPressed[2]) {
            selected -= 1;
            if (selected < 0) {
                selected = Text.rowLabels.length - 1;
            }
        }
        if (GameCanvas.keyPressed[8]) {
            selected += 1;
            if (selected >= Text.rowLabels.length) {
                selected = 0;
            }
        }
        // downNode points at the field's command and the field gets updates only while the name is
        // selected; selection 1 clears downNode and selection 2 leaves it as it was.
        if (selected == 0) {
            downNode = panel.command;
            panel.update();
        }
        if (selected == 1) {
            if (GameCanvas.keyPressed[4]) {
                row -= 1;
                if (row < 0)
                    row = (Text.firstOptions.length - 1);
            }
            if (GameCanvas.keyPressed[6]) {
                row += 1;
                if (row > Text.firstOptions.length - 1) {
                    row = 0;
                }
            }
            downNode = null;
        }
        // column wraps against secondOptions[0].length but also indexes slotGrid rows, so that
        // length must not exceed four.
        if (selected == 2) {
            if (GameCanvas.keyPressed[4]) {
                column -= 1;
                if (column < 0)
                    column = (Text.secondOptions[0].length - 1);
            }
            if (GameCanvas.keyPressed[6]) {
                column += 1;
                if (column > Text.secondOptions[0].length - 1) {
                    column = 0;
                }
            }
        }
        // A pointer press inside the strip around the name field moves the selection back to it,
        // overriding key movement from this frame.
        if ((GameCanvas.pointerPressed) && (GameCanvas.isPointerInside(
                UiState.dialogX + 5,
                UiState.dialogY + 65, UiState.dialogWidth - 5,
                tickCount))) {
            selected = 0;
        }
        // Keys and pointer are cleared after the base update so each press is consumed once.
        super.updateTargets();
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
    }

    @Override
    public final void render(Gfx g) {
        int panelY = 0;
        try {
            GameCanvas.prepare(g);

            Painter.paintFrame(UiState.dialogX,
                    UiState.dialogY, UiState.dialogWidth, UiState.dialogHeight, g);

            // Rows are 40 pixels apart, or 20 on a 128-pixel-wide screen.
            int spacing = 40;
            if (GameCanvas.screenWidth == 128) {
                spacing = 20;
            }

            // Part ids are the main part from slotGrid, then the row's left and right parts; e.g.
            // row 0, column 2 gives 27, 9 and 10.
            int[] ilist = {slotGrid[row][column], slotLeft[row],
                    slotRight[row]};
            int[] pos = new int[4];

            ImageSet imgh = UiState.partImages[ilist[0]];
            ImageSet imgh2 = UiState.partImages[ilist[1]];
            ImageSet imgh3 = UiState.partImages[ilist[2]];

            int tx = GameCanvas.screenWidth / 2;
            int ty = UiState.dialogY + 50;
            int pose = 0;

            // Each partOffsets[0][k] entry gives a frame index and an x and y offset, with y
            // subtracted so that positive offsets move up. The side parts are drawn first so the
            // main part lands on top.
            pos[1] = PartData.partOffsets[pose][1][0];

            pos[2] = PartData.partOffsets[pose][1][1];
            pos[3] = PartData.partOffsets[pose][1][2];
            Draw.drawImage(g,
                    imgh2.frames[pos[1]].image,
                    tx + pos[2] +
                            imgh2.frames[pos[1]].x,
                    ty - pos[3] +
                            imgh2.frames[pos[1]].y,
                    0, 0);

            pos[1] = PartData.partOffsets[pose][2][0];

            pos[2] = PartData.partOffsets[pose][2][1];
            pos[3] = PartData.partOffsets[pose][2][2];
            Draw.drawImage(g,
                    imgh3.frames[pos[1]].image,
                    tx + pos[2] +
                            imgh3.frames[pos[1]].x,
                    ty - pos[3] +
                            imgh3.frames[pos[1]].y,
                    0, 0);

            pos[1] = PartData.partOffsets[pose][0][0];

            pos[2] = PartData.partOffsets[pose][0][1];
            pos[3] = PartData.partOffsets[pose][0][2];
            Draw.drawImage(g,
                    imgh.frames[pos[1]].image,
                    tx + pos[2] + imgh.frames[pos[1]].x,
                    ty - pos[3] + imgh.frames[pos[1]].y,
                    0, 0);

            // selection arrows are only drawn without a touch screen
            if (!GameCanvas.touchScreen) {
                for (int i = 0; i < Text.rowLabels.length; i++) {
                    if (selected == i) {
                        int offset = 0;
                        if (i > 0) {
                            offset = -5;
                        }
                        // frameCount % 7 > 3 holds on 3 of every 7 frames, nudging the two arrows
                        // one pixel toward each other so they pulse.
                        Draw.drawImage(g,
                                989, UiState.dialogX + 10 + (
                                        GameCanvas.frameCount % 7 >
                                                3 ? 1 : 0),
                                UiState.dialogY + 76 + i * spacing +
                                        offset, 2, Anchor.center);

                        Draw.drawImage(g,
                                989, UiState.dialogX +
                                        UiState.dialogWidth - 15 - (
                                        GameCanvas.frameCount % 7 >
                                                3 ? 1 : 0),
                                UiState.dialogY + 76 + i * spacing +
                                        offset, 0, Anchor.center);
                    }
                }
            }
            // On touch screens the option text is shown on the buttons themselves. Otherwise plain
            // boxes are drawn, filled with the highlight colour when their row is selected, and
            // the texts are drawn at the row positions.
            if (GameCanvas.touchScreen) {
                cancelButton.text = Text.firstOptions[row];

                cancelButton.paint(g);

                confirmButton.text = Text
                        .secondOptions[row][column];
                confirmButton.paint(g);
            } else {
                Painter.paintBox(cancelButton.x,
                        cancelButton.y, cancelButton.width,
                        cancelButton.height, g);
                if (selected == 1) {
                    g.setColor(Painter.highlightColor);

                    g.fillRect(cancelButton.x,
                            cancelButton.y, cancelButton.width,
                            cancelButton.height);

                    Painter.paintBox(
                            cancelButton.x, cancelButton.y,
                            cancelButton.width, cancelButton.height, g);
                }
                Painter.paintBox(confirmButton.x,
                        confirmButton.y, confirmButton.width,
                        confirmButton.height, g);
                if (selected == 2) {
                    g.setColor(Painter.highlightColor);

                    g.fillRect(confirmButton.x,
                            confirmButton.y, confirmButton.width,
                            confirmButton.height);

                    Painter.paintBox(confirmButton.x,
                            confirmButton.y, confirmButton.width,
                            confirmButton.height, g);
                }
                TextRenderer.normal.drawString(g,
                        Text.firstOptions[row],
                        UiState.dialogX + 85,
                        UiState.dialogY + 66 + spacing * 1, 2);

                TextRenderer.normal.drawString(g,
                        Text.secondOptions[row][column],
                        UiState.dialogX + 85,
                        UiState.dialogY + 66 + spacing * 2, 2);
            }
            // The field is recentred every frame from its current width, which the constructor may
            // narrow after computing x.
            panel.x = UiState.dialogX + UiState.dialogWidth / 2 - panel.width / 2;
            panel.y = UiState.dialogY + 62;
            panel.label = Text.nameLabel;
            panel.paint(g);

            super.render(g);

            g.setColor(0);
        } catch (Exception e) {
            System.out.println(labels[2] +
                    panelY);
            e.printStackTrace();
        }
    }

    @Override
    public final void refresh() {
        // Picks a row from frameCount % 2 and a column from frameCount % 4, which stays within
        // slotGrid's 2 by 4 shape; frameCount 7 gives row 1, column 3, part 25.
        row = GameCanvas.frameCount % 2;

        column = (GameCanvas.frameCount % 4);

        super.refresh();
    }

    @Override
    public final void reset() {
        // scrollOffset counts up on each call and restarts at 100 once it passes three screen
        // widths plus 100.
        UiState.scrollOffset += 1;
        if (UiState.scrollOffset > GameCanvas.screenWidth * 3 + 100) {
            UiState.scrollOffset = 100;
        }
        // On touch screens at least 320 wide, the three nodes sit 26 pixels above the bottom edge;
        // at width 320 they land at x 0, 125 and 248.
        if ((GameCanvas.touchScreen) && (GameCanvas.screenWidth >= 320)) {
            if (upNode != null) {
                upNode.x = (GameCanvas.screenWidth / 2 - 160);
                upNode.y = (GameCanvas.screenHeight - 26);
            }
            if (leftNode != null) {
                leftNode.x = (GameCanvas.screenWidth / 2 - 35);
                leftNode.y = (GameCanvas.screenHeight - 26);
            }
            if (downNode != null) {
                downNode.x = (GameCanvas.screenWidth / 2 + 88);
                downNode.y = (GameCanvas.screenHeight - 26);
            }
        }
        if (confirmButton != null) {
            confirmButton.activate();
        }
        if (cancelButton != null) {
            cancelButton.activate();
        }
    }

    @Override
    public final void handleInput(int id) {
        // All raw input ids go straight to the name field.
        panel.keyPressed(id);
    }

    public CreateCharScr() {
        // A 128-wide screen gets a 128x120 dialog at the top. Other screens get 170x190, centred
        // as if it were 220 tall, e.g. height 320 gives dialogY 50.
        if (GameCanvas.screenWidth == 128) {
            UiState.setDialogSize(128, 120);
            UiState.dialogX = ((GameCanvas.screenWidth - 128) / 2);
            UiState.dialogY = 0;
        } else {
            UiState.setDialogSize(170, 190);
            UiState.dialogX = ((GameCanvas.screenWidth - 170) / 2);
            UiState.dialogY = ((GameCanvas.screenHeight - 220) / 2);
        }
        row = 1;

        panel = new InputField();
        panel.hint = Text.nameLabel;
        panel.width = 100;
        panel.x = (UiState.dialogX + 45);
        // This x replaces the one set just above, centring the field at width 100; the 60 width
        // set next is only centred again in render.
        panel.x = (UiState.dialogX + UiState.dialogWidth / 2 - panel.width / 2);
        panel.y = (UiState.dialogY + 62);
        if (GameCanvas.screenWidth == 128) {
            panel.width = 60;
        }
        panel.maxLength = 26;

        panel.active = (1 != 0);
        panel.setInputMode(0);

        row = 1;

        column = 0;
        leftNode = new Button(Text.okLabel, this,
                8000,
                null);

        upNode = new Button(Text.backLabel, this,
                8001,
                null);

        // The row and column buttons sit 100 and 140 pixels below the dialog top, and their labels
        // come from labels, so cinitclone must have filled it.
        cancelButton = new Button(labels[0], this,
                8002, null, UiState.dialogX + UiState.dialogWidth / 2 -
                Screen.offsetX / 2,
                UiState.dialogY +
                        70 + 30);

        confirmButton = new Button(labels[1], this,
                8003, null, UiState.dialogX + UiState.dialogWidth / 2 -
                Screen.offsetX / 2,
                UiState.dialogY +
                        70 + 70);
        // The name field starts out selected, so the down node starts as its command.
        downNode = panel.command;
    }

    /**
     * Drops the instance and all tables; cinitclone must run again before getInstance builds a new
     * screen.
     */
    public static void clears() {
        instance = null;
        panel = null;
        column = 0;
        slotGrid = null;
        row = 0;
        slotRight = null;
        selected = 0;
        slotLeft = null;
        labels = null;
    }

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        // labels[2] prefixes render's error message, and labels[0] and labels[1] label the two
        // choice buttons.
        CreateCharScr.labels = new String[]{"", "", "CreateCharScr.paint(): "};

        CreateCharScr.slotGrid = new int[][]{new int[]{11, 26, 27, 28}, new int[]{2, 23, 24, 25}};

        CreateCharScr.slotLeft = new int[]{9, 0};

        CreateCharScr.slotRight = new int[]{10, 1};
    }

}
