/*
 * Runs the character-creation popup as a lazily created singleton with three rows: a name field, a
 * gender choice and an outfit choice. updateItems moves pageIndex between rows and cycles the
 * active row's selection from key flags, and onMessage handles the four button ids, with 8000
 * sending the choice to CharService. paint previews the character from three part images picked
 * through slotMap, rowSlots and iconSlots by the selected row and column. The selections and
 * tables are static, so they outlive an instance until clears resets them. cinitclone, run from
 * the static initializer, fills the tables that paint and onMessage index.
 */
package game;

/**
 * Gestiona la creación de personaje
 */
public final class CreateCharScreen extends MenuScreen implements ActionHandler {

    private Button nextButton;
    private Button backButton;
    /**
     * selectedRow wraps over Texts.genders and indexes the two-entry tables, so genders must not
     * list more than two entries. selectedColumn wraps over Texts.outfits[0] and indexes a
     * four-entry slotMap row.
     */
    private static int selectedRow;
    private static int selectedColumn;
    private static InputField listPanel;
    private static int[][] slotMap;
    private static int[] rowSlots;
    private static int[] iconSlots;
    /**
     * Active row: 0 is the name field, 1 the gender, 2 the outfit.
     */
    private static int pageIndex;
	/**
	 * Set by onMessage to the row of the selection button just tapped, right before that row's
	 * value is stepped.
	 */
	private int posX = 0;

    private static CreateCharScreen instance;

    /**
     * Obtiene la instancia singleton (la crea si no existe)
     */
    public static CreateCharScreen getInstance() {
        if (instance == null) instance = new CreateCharScreen();
        return instance;
    }

    public CreateCharScreen() {
        // A screen exactly 128 wide gets a 128x120 popup at the top. Any other width gets a
        // 170x190 popup, centred horizontally, with popupY taken from a 220-pixel height; a
        // 320-high screen gives popupY 50.
        if (MainCanvas.screenWidth == 128) {
            GameScreen.setPopupSize(128, 120);
            GameScreen.popupX = (MainCanvas.screenWidth - 128) / 2;
            GameScreen.popupY = 0;
        } else {
            GameScreen.setPopupSize(170, 190);
            GameScreen.popupX = (MainCanvas.screenWidth - 170) / 2;
            GameScreen.popupY = (MainCanvas.screenHeight - 220) / 2;
        }
        selectedRow = 1;
        listPanel = new InputField();
        listPanel.title = Texts.charName;
        listPanel.width = 100;
        listPanel.x = GameScreen.popupX + 45;
        // Centres the field using width 100; paint recomputes this from the current width every
        // frame.
        listPanel.x = GameScreen.popupX + GameScreen.popupWidth / 2 - listPanel.width / 2;
        listPanel.y = GameScreen.popupY + 62;
        if (MainCanvas.screenWidth == 128) listPanel.width = 60;
        listPanel.height = 26;
        listPanel.focused = true;
        listPanel.setInputMode(0);
        selectedRow = 1;
        selectedColumn = 0;
        firstItem = new Button(Texts.create, this, 8000, null);
        secondItem = new Button(Texts.back, this, 8001, null);
        // The two selection boxes sit one above the other below the name field, at popupY+100 and
        // popupY+140, each centred on one cell width.
        backButton = new Button("", this, 8002, null,
                GameScreen.popupX + GameScreen.popupWidth / 2 - MenuScreen.cellWidth / 2,
                GameScreen.popupY + 70 + 30);
        nextButton = new Button("", this, 8003, null,
                GameScreen.popupX + GameScreen.popupWidth / 2 - MenuScreen.cellWidth / 2,
                GameScreen.popupY + 70 + 70);
        // The name field supplies the third command, which updateItems removes while the gender
        // row is active.
        thirdItem = listPanel.command;
    }

    @Override
    public final void onEnter() {
        // Advances a shared scroll counter and wraps it to 100 once it passes three screen widths
        // plus 100; on a 240-wide screen the wrap happens when it reaches 821.
        if ((GameScreen.scrollOffset += 1) > MainCanvas.screenWidth * 3 + 100)
            GameScreen.scrollOffset = 100;
        if (MainCanvas.isTouch && MainCanvas.screenWidth >= 320) {
            if (secondItem != null) {
                secondItem.posX = MainCanvas.screenWidth / 2 - 160;
                secondItem.posY = MainCanvas.screenHeight - 26;
            }
            if (firstItem != null) {
                firstItem.posX = MainCanvas.screenWidth / 2 - 35;
                firstItem.posY = MainCanvas.screenHeight - 26;
            }
            if (thirdItem != null) {
                thirdItem.posX = MainCanvas.screenWidth / 2 + 88;
                thirdItem.posY = MainCanvas.screenHeight - 26;
            }
        }
        if (nextButton != null) nextButton.update();
        if (backButton != null) backButton.update();
    }

    @Override
    public final void refresh() {
        // Seeds the preview from the frame counter, giving row 0 or 1 and column 0 to 3, both
        // inside the tables; frameCount 7 gives row 1 and column 3.
        selectedRow = MainCanvas.frameCount % 2;
        selectedColumn = MainCanvas.frameCount % 4;
        super.refresh();
    }

    @Override
    public final void updateItems() {
        // Key index 2 moves to the previous row and 8 to the next, wrapping over
        // Texts.createCharItems.
        if (MainCanvas.keyPressed[2] && (pageIndex -= 1) < 0)
            pageIndex = Texts.createCharItems.length - 1;
        if (MainCanvas.keyPressed[8] && (pageIndex += 1) >= Texts.createCharItems.length)
            pageIndex = 0;
        if (pageIndex == 0) {
            thirdItem = listPanel.command;
            listPanel.update();
        }
        if (pageIndex == 1) {
            if (MainCanvas.keyPressed[4] && (selectedRow -= 1) < 0)
                selectedRow = Texts.genders.length - 1;
            if (MainCanvas.keyPressed[6] && (selectedRow += 1) > Texts.genders.length - 1)
                selectedRow = 0;
            // The gender row has no third command, so the name field's command is hidden while
            // this row is active.
            thirdItem = null;
        }
        if (pageIndex == 2) {
            if (MainCanvas.keyPressed[4] && (selectedColumn -= 1) < 0)
                selectedColumn = Texts.outfits[0].length - 1;
            if (MainCanvas.keyPressed[6] && (selectedColumn += 1) > Texts.outfits[0].length - 1)
                selectedColumn = 0;
        }
        // Un toque sobre el campo de nombre lo vuelve a seleccionar
        if (MainCanvas.pointerClicked && MainCanvas.isPointerIn(GameScreen.popupX + 5, GameScreen.popupY + 65,
                GameScreen.popupWidth - 5, MenuScreen.baseOffset)) pageIndex = 0;
        // The superclass sees the key and pointer flags before they are cleared below.
        super.updateItems();
        MainCanvas.clearPointer();
        MainCanvas.clearKeys();
    }

    @Override
    public final void paint(Surface g) {
        int step = 0;
        try {
            MainCanvas.paintBackground(g);
            Painter.drawPanel(GameScreen.popupX, GameScreen.popupY, GameScreen.popupWidth, GameScreen.popupHeight, g);
            int itemH = 40;
            if (MainCanvas.screenWidth == 128) itemH = 20;
            // slotMap is indexed by row and column, while rowSlots and iconSlots are indexed by
            // row alone; row 1, column 2 gives slots 24, 0 and 1.
            int bodySlot = slotMap[selectedRow][selectedColumn];
            int headSlot = rowSlots[selectedRow];
            int hairSlot = iconSlots[selectedRow];
            PartImage hairAnim = GameScreen.partImages[bodySlot];
            PartImage headAnim = GameScreen.partImages[headSlot];
            PartImage vestAnim = GameScreen.partImages[hairSlot];
            int midX = MainCanvas.screenWidth / 2;
            int symbolBottom = GameScreen.popupY + 50;
            // Each part uses the slot chosen by animationTable[0][k][0] and is offset from the
            // screen centre by [k][1] to the right and [k][2] upward, plus that slot's own dx and
            // dy. Parts are drawn with k = 1, 2, 0, so the slotMap part is drawn last, on top.
            ImagePainter.drawImage(g, headAnim.slots[CharacterData.animationTable[0][1][0]].imageId,
                    midX + CharacterData.animationTable[0][1][1] + headAnim.slots[CharacterData.animationTable[0][1][0]].dx,
                    symbolBottom - CharacterData.animationTable[0][1][2] + headAnim.slots[CharacterData.animationTable[0][1][0]].dy,
                    0, 0);
            ImagePainter.drawImage(g, vestAnim.slots[CharacterData.animationTable[0][2][0]].imageId,
                    midX + CharacterData.animationTable[0][2][1] + vestAnim.slots[CharacterData.animationTable[0][2][0]].dx,
                    symbolBottom - CharacterData.animationTable[0][2][2] + vestAnim.slots[CharacterData.animationTable[0][2][0]].dy,
                    0, 0);
            ImagePainter.drawImage(g, hairAnim.slots[CharacterData.animationTable[0][0][0]].imageId,
                    midX + CharacterData.animationTable[0][0][1] + hairAnim.slots[CharacterData.animationTable[0][0][0]].dx,
                    symbolBottom - CharacterData.animationTable[0][0][2] + hairAnim.slots[CharacterData.animationTable[0][0][0]].dy,
                    0, 0);
            // Flechas parpadeantes junto a la fila seleccionada (solo sin pantalla táctil)
            if (!MainCanvas.isTouch) for (int i = 0; i < Texts.createCharItems.length; i++)
                if (pageIndex == i) {
                    // Rows after the first sit 5 pixels higher; with itemH 40 the arrows for row 2
                    // land at popupY+151. The frameCount test nudges both arrows one pixel inward
                    // on 3 of every 7 frames.
                    int margin = i > 0 ? -5 : 0;
                    ImagePainter.drawImage(g, 989, GameScreen.popupX + 10
                                    + (MainCanvas.frameCount % 7 > 3 ? 1 : 0),
                            GameScreen.popupY + 76 + i * itemH + margin, 2, Layout.rows);
                    ImagePainter.drawImage(g, 989, GameScreen.popupX + GameScreen.popupWidth - 15
                                    - (MainCanvas.frameCount % 7 > 3 ? 1 : 0),
                            GameScreen.popupY + 76 + i * itemH + margin, 0, Layout.rows);
                }
            // On touch screens the current gender and outfit become the labels of the two tappable
            // buttons. Otherwise both boxes get a focus ring, the active one is filled with the
            // highlight colour and ringed again, and the texts are drawn inside.
            if (MainCanvas.isTouch) {
                backButton.label = Texts.genders[selectedRow];
                backButton.draw(g);
                nextButton.label = Texts.outfits[selectedRow][selectedColumn];
                nextButton.draw(g);
            } else {
                Painter.drawFocusRing(backButton.posX, backButton.posY, backButton.width,
                        backButton.height, g);
                if (pageIndex == 1) {
                    g.setDrawColor(Painter.highlightColor);
                    g.fillScaledRect(backButton.posX, backButton.posY,
                            backButton.width, backButton.height);
                    Painter.drawFocusRing(backButton.posX, backButton.posY, backButton.width,
                            backButton.height, g);
                }
                Painter.drawFocusRing(nextButton.posX, nextButton.posY, nextButton.width,
                        nextButton.height, g);
                if (pageIndex == 2) {
                    g.setDrawColor(Painter.highlightColor);
                    g.fillScaledRect(nextButton.posX, nextButton.posY,
                            nextButton.width, nextButton.height);
                    Painter.drawFocusRing(nextButton.posX, nextButton.posY, nextButton.width,
                            nextButton.height, g);
                }
                GameFont.normal.drawString(g, Texts.genders[selectedRow], GameScreen.popupX + 85,
                        GameScreen.popupY + 66 + itemH * 1, 2);
                // Outfit names are looked up per gender while the column wraps over the first
                // row's length, so each row of Texts.outfits needs at least that many entries.
                GameFont.normal.drawString(g, Texts.outfits[selectedRow][selectedColumn], GameScreen.popupX + 85,
                        GameScreen.popupY + 66 + itemH * 2, 2);
            }
            // Recomputed every frame so the field stays centred for whatever width the constructor
            // left.
            listPanel.x = GameScreen.popupX + GameScreen.popupWidth / 2 - listPanel.width / 2;
            listPanel.y = GameScreen.popupY + 62;
            listPanel.caption = Texts.charName;
            listPanel.paint(g);
            super.paint(g);
            g.setDrawColor(0);
        } catch (Exception ex) {
            System.out.println("CreateCharScr.paint(): " + step);
            ex.printStackTrace();
        }
    }

    @Override
    public final void onKeyPressed(int keyCode) {
        // Every key code goes to the name field; the superclass handler is not called here.
        listPanel.onKeyPressed(keyCode);
    }

    @Override
    public final void onMessage(int messageId, Object data) {
        // 8000: crear personaje, 8001: volver, 8002 y 8003: botones de selección
        if (messageId == 8000) CharService.getInstance().createCharacter(listPanel.getText(), selectedRow, slotMap[selectedRow][selectedColumn]);
        else if (messageId == 8001) {
            // Once the login screen has loaded, back returns to the last shown screen; otherwise
            // the login screen is refreshed.
            if (LoginScreen.getInstance().loaded) {
                MainCanvas.lastScreen.refresh();
                return;
            }
            LoginScreen.getInstance().refresh();
        } else if (messageId == 8002) {
            // posX always equals pageIndex here, so a tap both moves focus to the gender row and
            // steps the gender back one, wrapping to the last.
            posX = 1;
            pageIndex = 1;
            if (posX == pageIndex && (selectedRow -= 1) < 0)
                selectedRow = Texts.genders.length - 1;
        } else if (messageId == 8003) {
            // Same for the outfit box, but it steps forward and wraps to column 0.
            posX = 2;
            pageIndex = 2;
            if (posX == pageIndex && (selectedColumn += 1) > Texts.outfits[0].length - 1)
                selectedColumn = 0;
        }
    }

    static {
        // Registers under id 123 and fills the part tables before any instance exists.
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        // Two rows of four body slots, one row per gender index; rowSlots and iconSlots hold the
        // matching second and third parts.
        slotMap = new int[][]{
                new int[]{11, 26, 27, 28},
                new int[]{2, 23, 24, 25}};
        rowSlots = new int[]{9, 0};
        iconSlots = new int[]{10, 1};
    }

    /**
     * Resets the indexes and drops the tables and the singleton. paint would then fail on the null
     * tables, caught by its handler, unless cinitclone runs again. posX is an instance field and
     * is not reset here.
     */
    public static void clears() {
        listPanel = null;
        selectedColumn = 0;
        instance = null;
        slotMap = null;
        selectedRow = 0;
        iconSlots = null;
        pageIndex = 0;
        rowSlots = null;
    }
}
