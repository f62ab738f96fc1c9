/*
 * Runs the character-creation screen, where the player types a name, cycles a row and a column
 * choice and sees a three-part sprite preview. Each frame updateItems reads the key and pointer
 * slots to move the static menuIndex, row and column, and render draws the preview and selection
 * from those same fields. Events from the confirm, back and two picker items reach onEvent through
 * the ids set in the constructor. The static tables must be filled by cinitclone before an
 * instance is built, since the constructor reads labels, and clears nulls them again.
 */
package game;

public final class CreateCharScr extends GameScreen implements ActionHandler {

    /**
     * Sprite ids per row and column: 2 rows of 4, so row must stay in 0..1 and column in 0..3
     * wherever it is indexed.
     */
    private static int[][] spriteGrid;
    /**
     * Side sprite ids, indexed by row only; drawn beside the spriteGrid choice in the preview.
     */
    private static int[] leftSprites;
    private static int[] rightSprites;
    private static String[] labels;
    private static CreateCharScr instance;
    private static int row;
    private static int column;
    /**
     * Selected line: 0 is the name input, 1 the row picker, 2 the column picker.
     */
    private static int menuIndex;
    private static TextInput sprite;
    private ScreenItem upperPage;
    private ScreenItem lowerPage;
    private int lastInputMode;

    public CreateCharScr() {
        this.lastInputMode = 0;
        // A 128-wide screen gets a 128x120 frame at the top-left; others get 170x190, centred
        // horizontally and offset against a 220 height, e.g. 240x320 gives frameX 35, frameY 50.
        if (AppCanvas.screenWidth == 128) {
            ScreenLayout.setFrameSize(128, 120);
            ScreenLayout.frameX = (AppCanvas.screenWidth - 128) / 2;
            ScreenLayout.frameY = 0;
        } else {
            ScreenLayout.setFrameSize(170, 190);
            ScreenLayout.frameX = (AppCanvas.screenWidth - 170) / 2;
            ScreenLayout.frameY = (AppCanvas.screenHeight - 220) / 2;
        }
        row = 1;
        sprite = new TextInput();
        sprite.hint = Texts.inputTitle;
        sprite.width = 100;
        sprite.x = ScreenLayout.frameX + 45;
        sprite.x = ScreenLayout.frameX + ScreenLayout.frameWidth / 2 - sprite.width / 2;
        sprite.y = ScreenLayout.frameY + 62;
        // The width is narrowed after x was computed from 100; render recomputes x from the
        // current width every frame.
        if (AppCanvas.screenWidth == 128) {
            sprite.width = 60;
        }
        sprite.height = 26;
        sprite.active = true;
        sprite.setMode(0);
        row = 1;
        column = 0;
        downItem = new ScreenItem(Texts.confirmLabel, this, 8000, null);
        leftItem = new ScreenItem(Texts.backLabel, this, 8001, null);
        // Picker items sit centred at frameY+100 and frameY+140, and their ids 8002 and 8003 come
        // back through onEvent.
        upperPage = new ScreenItem(CreateCharScr.labels[0], this, 8002, null, ScreenLayout.frameX + ScreenLayout.frameWidth / 2 - GameScreen.itemWidth / 2, ScreenLayout.frameY + 70 + 30);
        lowerPage = new ScreenItem(CreateCharScr.labels[1], this, 8003, null, ScreenLayout.frameX + ScreenLayout.frameWidth / 2 - GameScreen.itemWidth / 2, ScreenLayout.frameY + 70 + 70);
        // The right soft key starts as the text input's own item; updateItems swaps it per
        // selected line.
        rightItem = sprite.softKeyItem;
    }

    public static CreateCharScr getInstance() {
        if (CreateCharScr.instance == null) {
            CreateCharScr.instance = new CreateCharScr();
        }
        return CreateCharScr.instance;
    }

    @Override
    public final void updateItems() {
        if (AppCanvas.keysPressed[2]) {
            if ((CreateCharScr.menuIndex -= 1) < 0) {
                CreateCharScr.menuIndex = Texts.menuLabels.length - 1;
            }
        }
        if (AppCanvas.keysPressed[8]) {
            if ((CreateCharScr.menuIndex += 1) >= Texts.menuLabels.length) {
                CreateCharScr.menuIndex = 0;
            }
        }
        // Only the name line forwards updates to the text input and shows its soft key.
        if (CreateCharScr.menuIndex == 0) {
            this.rightItem = CreateCharScr.sprite.softKeyItem;
            CreateCharScr.sprite.update();
        }
        // Slots 4 and 6 cycle row over the row labels; the right soft key is hidden while this
        // line is selected.
        if (CreateCharScr.menuIndex == 1) {
            if (AppCanvas.keysPressed[4]) {
                if ((CreateCharScr.row -= 1) < 0) {
                    CreateCharScr.row = Texts.rowLabels.length - 1;
                }
            }
            if (AppCanvas.keysPressed[6]) {
                if ((CreateCharScr.row += 1) > Texts.rowLabels.length - 1) {
                    CreateCharScr.row = 0;
                }
            }
            this.rightItem = null;
        }
        // Column wraps over the length of the first column-label row, independent of the current
        // row.
        if (CreateCharScr.menuIndex == 2) {
            if (AppCanvas.keysPressed[4]) {
                if ((CreateCharScr.column -= 1) < 0) {
                    CreateCharScr.column = Texts.columnLabels[0].length - 1;
                }
            }
            if (AppCanvas.keysPressed[6]) {
                if ((CreateCharScr.column += 1) > Texts.columnLabels[0].length - 1) {
                    CreateCharScr.column = 0;
                }
            }
        }
        // A pointer press in the input band selects the name line.
        if (AppCanvas.pointerPressed) {
            if (AppCanvas.isPointerIn(ScreenLayout.frameX + 5, ScreenLayout.frameY + 65, ScreenLayout.frameWidth - 5, GameScreen.stepSize)) {
                CreateCharScr.menuIndex = 0;
            }
        }
        super.updateItems();
        // Keys and pointer are cleared after super.updateItems so each press is handled in one
        // frame only.
        AppCanvas.clearPointer();
        AppCanvas.clearKeys();
    }

    @Override
    public final void refresh() {
        // Row and column are reset from the frame counter, giving row 0..1 and column 0..3, within
        // spriteGrid.
        CreateCharScr.row = AppCanvas.frameCount % 2;
        CreateCharScr.column = AppCanvas.frameCount % 4;
        super.refresh();
    }

    @Override
    public final void onShow() {
        // scrollOffset rises by one per call and wraps to 100 after passing 3*screenWidth+100,
        // e.g. at width 240 it goes 820, 821, then 100.
        ScreenLayout.scrollOffset += 1;
        if (ScreenLayout.scrollOffset > AppCanvas.screenWidth * 3 + 100) {
            ScreenLayout.scrollOffset = 100;
        }
        // On touch screens at least 320 wide the three soft keys are laid along the bottom 26
        // pixels, around the centre.
        if (AppCanvas.touchScreen && AppCanvas.screenWidth >= 320) {
            if (this.leftItem != null) {
                this.leftItem.posX = AppCanvas.screenWidth / 2 - 160;
                this.leftItem.posY = AppCanvas.screenHeight - 26;
            }
            if (this.downItem != null) {
                this.downItem.posX = AppCanvas.screenWidth / 2 - 35;
                this.downItem.posY = AppCanvas.screenHeight - 26;
            }
            if (this.rightItem != null) {
                this.rightItem.posX = AppCanvas.screenWidth / 2 + 88;
                this.rightItem.posY = AppCanvas.screenHeight - 26;
            }
        }
        // Both picker items get handleClick on every call, lower first.
        if (this.lowerPage != null) {
            this.lowerPage.handleClick();
        }
        if (this.upperPage != null) {
            this.upperPage.handleClick();
        }
    }

    @Override
    public final void onKeyEvent(int key) {
        // All raw key codes go to the text input, whatever line is selected.
        CreateCharScr.sprite.keyPressed(key);
    }

    @Override
    public final void onEvent(int event, Object message) {
        // Ids given to the items in the constructor.
        switch (event) {
            case 8001: {
                // Back refreshes the previous screen when the menu screen is enabled, otherwise
                // refreshes the menu screen.
                if (MenuScreen.initConstants().enabled) {
                    AppCanvas.previousScreen.refresh();
                    break;
                }
                MenuScreen.initConstants().refresh();
                break;
            }
            case 8000: {
                // Confirm passes the typed text, the row and the sprite id chosen by row and
                // column, e.g. row 1, column 2 gives 24.
                CharacterService.getInstance().createCharacter(CreateCharScr.sprite.getText(), CreateCharScr.row, spriteGrid[CreateCharScr.row][CreateCharScr.column]);
                break;
            }
            case 8003: {
                // Selecting the lower picker also advances column by one, wrapping past the last
                // label to 0.
                this.lastInputMode = 2;
                CreateCharScr.menuIndex = 2;
                if (this.lastInputMode == CreateCharScr.menuIndex && ++CreateCharScr.column > Texts.columnLabels[0].length - 1) {
                    CreateCharScr.column = 0;
                    break;
                }
                break;
            }
            case 8002: {
                // Selecting the upper picker also moves row back by one, wrapping below 0 to the
                // last row label.
                this.lastInputMode = 1;
                CreateCharScr.menuIndex = 1;
                if (this.lastInputMode == CreateCharScr.menuIndex && --CreateCharScr.row < 0) {
                    CreateCharScr.row = Texts.rowLabels.length - 1;
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void render(DrawContext g) {
        int step = 0;
        try {
            AppCanvas.paintBackground(g);
            UiPainter.drawPanel(ScreenLayout.frameX, ScreenLayout.frameY, ScreenLayout.frameWidth, ScreenLayout.frameHeight, g);
            // Vertical spacing between menu lines; halved to 20 on 128-wide screens.
            int sepH = 40;
            if (AppCanvas.screenWidth == 128) {
                sepH = 20;
            }
            // Each AnimationData entry holds a part index, an x offset and a y offset that is
            // subtracted from frameY+50; the centre sprite is drawn last so it lies on top of the
            // two side sprites.
            int s = CreateCharScr.spriteGrid[CreateCharScr.row][CreateCharScr.column];
            int S = CreateCharScr.leftSprites[CreateCharScr.row];
            int S2 = CreateCharScr.rightSprites[CreateCharScr.row];
            PartSprite emR = ScreenLayout.partSprites[s];
            PartSprite emR2 = ScreenLayout.partSprites[S];
            PartSprite emR3 = ScreenLayout.partSprites[S2];
            ImageDrawer.drawImage(g, emR2.entries[AnimationData.entries[0][1][0]].imageId, AppCanvas.screenWidth / 2 + AnimationData.entries[0][1][1] + emR2.entries[AnimationData.entries[0][1][0]].offsetX, ScreenLayout.frameY + 50 - AnimationData.entries[0][1][2] + emR2.entries[AnimationData.entries[0][1][0]].offsetY, 0, 0);
            ImageDrawer.drawImage(g, emR3.entries[AnimationData.entries[0][2][0]].imageId, AppCanvas.screenWidth / 2 + AnimationData.entries[0][2][1] + emR3.entries[AnimationData.entries[0][2][0]].offsetX, ScreenLayout.frameY + 50 - AnimationData.entries[0][2][2] + emR3.entries[AnimationData.entries[0][2][0]].offsetY, 0, 0);
            ImageDrawer.drawImage(g, emR.entries[AnimationData.entries[0][0][0]].imageId, AppCanvas.screenWidth / 2 + AnimationData.entries[0][0][1] + emR.entries[AnimationData.entries[0][0][0]].offsetX, ScreenLayout.frameY + 50 - AnimationData.entries[0][0][2] + emR.entries[AnimationData.entries[0][0][0]].offsetY, 0, 0);
            if (!AppCanvas.touchScreen) {
                // Blinking arrows on both sides of the selected line.
                for (int i = 0; i < Texts.menuLabels.length; ++i) {
                    if (CreateCharScr.menuIndex == i) {
                        // Lines after the first are raised 5 pixels.
                        int dx = (i > 0 ? -5 : 0);
                        int spread = 989;
                        int blankX = 10;
                        // On frames where frameCount%7 is 4, 5 or 6 each arrow moves one pixel
                        // inward, so both arrows pulse together.
                        if (AppCanvas.frameCount % 7 > 3) {
                            ++blankX;
                        }
                        ImageDrawer.drawImage(g, spread, ScreenLayout.frameX + blankX, ScreenLayout.frameY + 76 + i * sepH + dx, 2, Anchors.MIDDLE);
                        blankX = 989;
                        int H = ScreenLayout.frameX + ScreenLayout.frameWidth - 15;
                        if (AppCanvas.frameCount % 7 > 3) {
                            --H;
                        }
                        ImageDrawer.drawImage(g, blankX, H, ScreenLayout.frameY + 76 + i * sepH + dx, 0, Anchors.MIDDLE);
                    }
                }
            }
            if (AppCanvas.touchScreen) {
                this.upperPage.label = Texts.rowLabels[CreateCharScr.row];
                this.upperPage.draw(g);
                this.lowerPage.label = Texts.columnLabels[CreateCharScr.row][CreateCharScr.column];
                this.lowerPage.draw(g);
            } else {
                // The selected picker is filled with the highlight colour and its border redrawn
                // so the fill does not hide it.
                UiPainter.drawBox(this.upperPage.posX, this.upperPage.posY, this.upperPage.width, this.upperPage.height, g);
                if (CreateCharScr.menuIndex == 1) {
                    g.setColor(UiPainter.highlightColor);
                    g.fillRect(this.upperPage.posX, this.upperPage.posY, this.upperPage.width, this.upperPage.height);
                    UiPainter.drawBox(this.upperPage.posX, this.upperPage.posY, this.upperPage.width, this.upperPage.height, g);
                }
                UiPainter.drawBox(this.lowerPage.posX, this.lowerPage.posY, this.lowerPage.width, this.lowerPage.height, g);
                if (CreateCharScr.menuIndex == 2) {
                    g.setColor(UiPainter.highlightColor);
                    g.fillRect(this.lowerPage.posX, this.lowerPage.posY, this.lowerPage.width, this.lowerPage.height);
                    UiPainter.drawBox(this.lowerPage.posX, this.lowerPage.posY, this.lowerPage.width, this.lowerPage.height, g);
                }
                GameFont.regular.drawString(g, Texts.rowLabels[CreateCharScr.row], ScreenLayout.frameX + 85, ScreenLayout.frameY + 66 + sepH * 1, 2);
                GameFont.regular.drawString(g, Texts.columnLabels[CreateCharScr.row][CreateCharScr.column], ScreenLayout.frameX + 85, ScreenLayout.frameY + 66 + sepH * 2, 2);
            }
            // The input is re-centred each frame so the width chosen in the constructor is
            // respected.
            CreateCharScr.sprite.x = ScreenLayout.frameX + ScreenLayout.frameWidth / 2 - CreateCharScr.sprite.width / 2;
            CreateCharScr.sprite.y = ScreenLayout.frameY + 62;
            CreateCharScr.sprite.caption = Texts.inputTitle;
            CreateCharScr.sprite.paint(g);
            super.render(g);
            g.setColor(0);
        } catch (Exception e) {
            // Any drawing failure is logged with the prefix from labels[2] instead of stopping the
            // frame.
            System.out.println(CreateCharScr.labels[2] + step);
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
        // Fills the static tables; must run before a new instance is built after clears.
        spriteGrid = new int[][]{new int[]{11, 26, 27, 28}, new int[]{2, 23, 24, 25}};
        leftSprites = new int[]{9, 0};
        rightSprites = new int[]{10, 1};
        labels = new String[]{"", "", "CreateCharScr.paint(): "};
    }

    public static void clears() {
        // Releases the tables and instance and zeroes the indices; getInstance then builds a fresh
        // screen, which needs cinitclone first.
        sprite = null;
        column = 0;
        instance = null;
        spriteGrid = null;
        row = 0;
        rightSprites = null;
        menuIndex = 0;
        leftSprites = null;
        labels = null;
    }

    static {
        // Registers the class with its id, then fills the tables once at class load.
        Static.regClass(123);
        cinitclone();
    }
}
