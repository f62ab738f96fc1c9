/*
 * A singleton character-creation screen that combines a name input field with two cycled choices
 * and a live preview. The row choice indexes Texts.typeNames and the column choice indexes
 * Texts.styleNames. The static initializer runs cinitclone once, which builds the constants table,
 * the labels and three lookup tables. Those tables turn row and column into indices of
 * Globals.partTemplates. Each tick, updateTargets moves focus and changes row or column; draw
 * previews three parts and paints the controls. onEvent(int, Object) handles the command buttons,
 * and confirming sends the name, the row and the chosen slot index to GameService. Nearly all
 * state is static, so every instance shares it, and clears wipes it.
 */
package unnamed;

public final class CreateCharScr extends BaseScreen implements CommandHandler
{
    /**
     * Created by getInstance on first use and set back to null by clears.
     */
    private static CreateCharScr instance;
    /**
     * Name entry field, created in the constructor. While the first item has focus, its command
     * becomes the right soft command.
     */
    private static InputField cursor;
    /**
     * Index into Texts.styleNames[row] and second index of slotIndices. It wraps in updateTargets
     * and in the right-arrow command.
     */
    private static int column;
    /**
     * Index into Texts.typeNames and first index of slotIndices, spriteIndices and iconIndices.
     * Each of those three tables has constants[0] = 2 rows, so draw needs row below 2.
     */
    private static int row;
    /**
     * Focused entry of Texts.createCharItems. Zero is the name field, constants[4] = 1 is the row
     * choice, and constants[0] = 2 is the column choice.
     */
    private static int selectedIndex;
    /**
     * Written by the arrow commands in onEvent(int, Object) and only compared with selectedIndex
     * right after both are set.
     */
    private int mode = constants[1];
    /**
     * Filled by cinitclone. Each table maps row to a part template index that draw previews.
     */
    private static int[] iconIndices;
    private static int[] spriteIndices;
    /**
     * slotIndices[row][column] picks the previewed slot part and is the value sent on confirm.
     */
    private static int[][] slotIndices;
    /**
     * The first two entries are the initial touch button labels, and draw replaces them every
     * frame on touch screens. The third is the prefix printed when draw fails.
     */
    private static String[] labels;
    /**
     * Touch buttons for the row and column choices. Without touch, draw still uses their bounds
     * for its frames and highlights.
     */
    private CommandButton leftButton;
    private CommandButton rightButton;
    /**
     * Built by initConstants and read by every method here for sizes, indices, coordinates and
     * command ids.
     */
    private static int[] constants;
    
    /**
     * Fills constants first, because labels and all three tables take their sizes and indices from
     * it. Each table is published to its static field only after it is filled.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        // Two rows are built, one per row value. spriteIndices sets only one of its two entries,
        // so the other keeps Java's default of zero.
        final int[][] slotIndices2 = new int[CreateCharScr.constants[0]][];
        final int n = CreateCharScr.constants[1];
        final int[] array = new int[CreateCharScr.constants[2]];
        array[CreateCharScr.constants[1]] = CreateCharScr.constants[3];
        array[CreateCharScr.constants[4]] = CreateCharScr.constants[5];
        array[CreateCharScr.constants[0]] = CreateCharScr.constants[6];
        array[CreateCharScr.constants[7]] = CreateCharScr.constants[8];
        slotIndices2[n] = array;
        final int n2 = CreateCharScr.constants[4];
        final int[] array2 = new int[CreateCharScr.constants[2]];
        array2[CreateCharScr.constants[1]] = CreateCharScr.constants[0];
        array2[CreateCharScr.constants[4]] = CreateCharScr.constants[9];
        array2[CreateCharScr.constants[0]] = CreateCharScr.constants[10];
        array2[CreateCharScr.constants[7]] = CreateCharScr.constants[11];
        slotIndices2[n2] = array2;
        slotIndices = slotIndices2;
        final int[] spriteIndices2 = new int[CreateCharScr.constants[0]];
        spriteIndices2[CreateCharScr.constants[1]] = CreateCharScr.constants[12];
        spriteIndices = spriteIndices2;
        final int[] iconIndices2 = new int[CreateCharScr.constants[0]];
        iconIndices2[CreateCharScr.constants[1]] = CreateCharScr.constants[13];
        iconIndices2[CreateCharScr.constants[4]] = CreateCharScr.constants[4];
        iconIndices = iconIndices2;
    }
    
    /**
     * Needs constants already filled. The array holds constants[7] = 3 strings.
     */
    private static void initLabels() {
        (CreateCharScr.labels = new String[CreateCharScr.constants[7]])[CreateCharScr.constants[1]] = "";
        CreateCharScr.labels[CreateCharScr.constants[4]] = "";
        CreateCharScr.labels[CreateCharScr.constants[0]] = "CreateCharScr.paint(): ";
    }
    
    /**
     * Creates the screen on the first call, and afterwards returns the same object until clears
     * resets it.
     */
    public static CreateCharScr getInstance() {
        if (isNull(CreateCharScr.instance)) {
            CreateCharScr.instance = new CreateCharScr();
        }
        return CreateCharScr.instance;
    }
    
    /**
     * Per-tick input handling: moves focus, edits the focused choice, then runs the base update
     * and consumes the input.
     */
    @Override
    public final void updateTargets() {
        // The decrement sits inside the condition, so short-circuiting applies it only when this
        // key is pressed. Going below zero wraps to the last item; with three items, 0 steps to 2.
        if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[0]] ? 1 : 0) && isNegative(CreateCharScr.selectedIndex -= CreateCharScr.constants[4])) {
            CreateCharScr.selectedIndex = Texts.createCharItems.length - CreateCharScr.constants[4];
        }
        // Stepping past the last item wraps to the first; with three items, 2 steps to 3, which is
        // at least 3, so it resets.
        if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[33]] ? 1 : 0) && greaterOrEqual(CreateCharScr.selectedIndex += CreateCharScr.constants[4], Texts.createCharItems.length)) {
            CreateCharScr.selectedIndex = CreateCharScr.constants[1];
        }
        // The name field only receives updates while it has focus.
        if (isZero(CreateCharScr.selectedIndex)) {
            super.rightCommand = CreateCharScr.cursor.command;
            CreateCharScr.cursor.update();
        }
        // Row steps over Texts.typeNames with wrap-around in both directions. Clearing
        // rightCommand hides the name field's command while the row item has focus.
        if (equalTo(CreateCharScr.selectedIndex, CreateCharScr.constants[4])) {
            if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[2]] ? 1 : 0) && isNegative(CreateCharScr.row -= CreateCharScr.constants[4])) {
                CreateCharScr.row = Texts.typeNames.length - CreateCharScr.constants[4];
            }
            // Example with two type names: stepping up from 1 gives 2, which exceeds 1, so row
            // wraps back.
            if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[34]] ? 1 : 0) && greaterThan(CreateCharScr.row += CreateCharScr.constants[4], Texts.typeNames.length - CreateCharScr.constants[4])) {
                CreateCharScr.row = CreateCharScr.constants[1];
            }
            super.rightCommand = null;
        }
        // The column bound always comes from the first styleNames entry, while draw reads
        // styleNames[row][column]. rightCommand is not changed here, so it keeps its previous
        // value.
        if (equalTo(CreateCharScr.selectedIndex, CreateCharScr.constants[0])) {
            if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[2]] ? 1 : 0) && isNegative(CreateCharScr.column -= CreateCharScr.constants[4])) {
                CreateCharScr.column = Texts.styleNames[CreateCharScr.constants[1]].length - CreateCharScr.constants[4];
            }
            if (isNonZero(MainCanvas.keysPressed[CreateCharScr.constants[34]] ? 1 : 0) && greaterThan(CreateCharScr.column += CreateCharScr.constants[4], Texts.styleNames[CreateCharScr.constants[1]].length - CreateCharScr.constants[4])) {
                CreateCharScr.column = CreateCharScr.constants[1];
            }
        }
        // A click inside the strip from the panel's left inset to its width, BaseScreen.startTime
        // tall, focuses the name field.
        if (isNonZero(MainCanvas.pointerClicked ? 1 : 0) && isNonZero(MainCanvas.pointerInRect(Globals.panelX + CreateCharScr.constants[35], Globals.panelY + CreateCharScr.constants[36], Globals.panelWidth - CreateCharScr.constants[35], BaseScreen.startTime) ? 1 : 0)) {
            CreateCharScr.selectedIndex = CreateCharScr.constants[1];
        }
        // The base update sees this tick's input first; the pointer and keys are then cleared so
        // the next tick starts empty.
        super.updateTargets();
        MainCanvas.resetPointer();
        MainCanvas.resetKeys();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    @Override
    public final void activate() {
        // Java's % keeps the sign of gameTick, so row lands in 0..1 and column below constants[2]
        // only for a non-negative tick.
        CreateCharScr.row = MainCanvas.gameTick % CreateCharScr.constants[0];
        CreateCharScr.column = MainCanvas.gameTick % CreateCharScr.constants[2];
        super.activate();
    }
    
    /**
     * Runs each call even while hidden: it scrolls the shared background offset and lays out the
     * soft commands and touch buttons.
     */
    @Override
    public final void onHide() {
        // The offset grows by one and wraps back to constants[19] once it exceeds three screen
        // widths plus that same start value.
        if (greaterThan(Globals.backgroundOffset += CreateCharScr.constants[4], MainCanvas.screenWidth * CreateCharScr.constants[7] + CreateCharScr.constants[19])) {
            Globals.backgroundOffset = CreateCharScr.constants[19];
        }
        // Only touch screens at least constants[29] wide get soft commands placed around the
        // horizontal center, constants[5] above the bottom edge.
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && greaterOrEqual(MainCanvas.screenWidth, CreateCharScr.constants[29])) {
            if (isNotNull(super.leftCommand)) {
                super.leftCommand.x = MainCanvas.screenWidth / CreateCharScr.constants[0] - CreateCharScr.constants[30];
                super.leftCommand.y = MainCanvas.screenHeight - CreateCharScr.constants[5];
            }
            if (isNotNull(super.centerCommand)) {
                super.centerCommand.x = MainCanvas.screenWidth / CreateCharScr.constants[0] - CreateCharScr.constants[31];
                super.centerCommand.y = MainCanvas.screenHeight - CreateCharScr.constants[5];
            }
            if (isNotNull(super.rightCommand)) {
                super.rightCommand.x = MainCanvas.screenWidth / CreateCharScr.constants[0] + CreateCharScr.constants[32];
                super.rightCommand.y = MainCanvas.screenHeight - CreateCharScr.constants[5];
            }
        }
        // The null checks protect calls made before the constructor has created the buttons.
        if (isNotNull(this.rightButton)) {
            this.rightButton.update();
        }
        if (isNotNull(this.leftButton)) {
            this.leftButton.update();
        }
    }
    
    /**
     * Writes the shared Globals panel fields, so the panel size chosen here also applies to
     * anything else reading them. Only a screen exactly constants[14] wide gets the top-aligned
     * panel; every other width gets a panel centered on both axes.
     */
    public CreateCharScr() {
        if (equalTo(MainCanvas.screenWidth, CreateCharScr.constants[14])) {
            Globals.setPanelSize(CreateCharScr.constants[14], CreateCharScr.constants[15]);
            Globals.panelX = (MainCanvas.screenWidth - CreateCharScr.constants[14]) / CreateCharScr.constants[0];
            Globals.panelY = CreateCharScr.constants[1];
            "".length();
            if (" ".length() == (3 ^ 7)) {
                throw null;
            }
        }
        else {
            Globals.setPanelSize(CreateCharScr.constants[16], CreateCharScr.constants[17]);
            Globals.panelX = (MainCanvas.screenWidth - CreateCharScr.constants[16]) / CreateCharScr.constants[0];
            Globals.panelY = (MainCanvas.screenHeight - CreateCharScr.constants[18]) / CreateCharScr.constants[0];
        }
        CreateCharScr.row = CreateCharScr.constants[4];
        (CreateCharScr.cursor = new InputField()).title = Texts.nameCaption;
        CreateCharScr.cursor.width = CreateCharScr.constants[19];
        CreateCharScr.cursor.x = Globals.panelX + CreateCharScr.constants[20];
        // Centers the field in the panel: for panelX 10 and panelWidth 200, x is 110 minus half
        // the field width. draw recomputes x, which picks up the narrower width set below.
        CreateCharScr.cursor.x = Globals.panelX + Globals.panelWidth / CreateCharScr.constants[0] - CreateCharScr.cursor.width / CreateCharScr.constants[0];
        CreateCharScr.cursor.y = Globals.panelY + CreateCharScr.constants[21];
        if (equalTo(MainCanvas.screenWidth, CreateCharScr.constants[14])) {
            CreateCharScr.cursor.width = CreateCharScr.constants[22];
        }
        CreateCharScr.cursor.height = CreateCharScr.constants[5];
        // constants[4] is 1, so the field starts focused.
        CreateCharScr.cursor.focused = (CreateCharScr.constants[4] != 0);
        CreateCharScr.cursor.setInputMode(CreateCharScr.constants[1]);
        CreateCharScr.row = CreateCharScr.constants[4];
        CreateCharScr.column = CreateCharScr.constants[1];
        // These command ids are what onEvent(int, Object) dispatches on. The arrow buttons below
        // use ids constants[25] and constants[28].
        super.centerCommand = new CommandButton(Texts.confirmText, this, CreateCharScr.constants[23], null);
        super.leftCommand = new CommandButton(Texts.backText, this, CreateCharScr.constants[24], null);
        // Both buttons share the same x, centered using half of BaseScreen.cameraX. They differ
        // only in their vertical offset: constants[26] plus constants[27] here, and twice
        // constants[26] for the right button.
        this.leftButton = new CommandButton(CreateCharScr.labels[CreateCharScr.constants[1]], this, CreateCharScr.constants[25], null, Globals.panelX + Globals.panelWidth / CreateCharScr.constants[0] - BaseScreen.cameraX / CreateCharScr.constants[0], Globals.panelY + CreateCharScr.constants[26] + CreateCharScr.constants[27]);
        this.rightButton = new CommandButton(CreateCharScr.labels[CreateCharScr.constants[4]], this, CreateCharScr.constants[28], null, Globals.panelX + Globals.panelWidth / CreateCharScr.constants[0] - BaseScreen.cameraX / CreateCharScr.constants[0], Globals.panelY + CreateCharScr.constants[26] + CreateCharScr.constants[26]);
        // Matches the name-field focus that selectedIndex zero gives in updateTargets.
        // selectedIndex itself is not reset here.
        super.rightCommand = CreateCharScr.cursor.command;
    }
    
    @Override
    public final void onEvent(final int n) {
        // Every key event goes to the name field, whichever item has focus.
        CreateCharScr.cursor.keyPressed(n);
        "".length();
    }
    
    /**
     * Fills all 47 entries in one pass. Every other member depends on this table, so it must run
     * before anything else in the class.
     */
    private static void initConstants() {
        (CreateCharScr.constants = new int[47])[0] = "  ".length();
        CreateCharScr.constants[1] = (0xAA ^ 0xAF) & ~(0xAB ^ 0xAE);
        CreateCharScr.constants[2] = 0x83 ^ 0x87;
        CreateCharScr.constants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6F);
        CreateCharScr.constants[4] = " ".length();
        CreateCharScr.constants[5] = 0x12 ^ 0x8;
        CreateCharScr.constants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
        CreateCharScr.constants[7] = "   ".length();
        CreateCharScr.constants[8] = 6 ^ 0x2A ^ (0xE ^ 0x3E);
        CreateCharScr.constants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
        CreateCharScr.constants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
        CreateCharScr.constants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
        CreateCharScr.constants[12] = 0x5F ^ 0x56;
        CreateCharScr.constants[13] = 0xEC ^ 0x82 ^ (0x4E ^ 0x2A);
        CreateCharScr.constants[14] = 118 + 45 - 114 + 79;
        CreateCharScr.constants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
        CreateCharScr.constants[16] = 150 + 94 - 211 + 137;
        CreateCharScr.constants[17] = 41 + 108 - 145 + 186;
        CreateCharScr.constants[18] = 194 + 78 - 233 + 181;
        CreateCharScr.constants[19] = 0x54 ^ 0x46 ^ (0x5F ^ 0x29);
        CreateCharScr.constants[20] = 6 ^ 0xB ^ (0x2F ^ 0xF);
        CreateCharScr.constants[21] = 1 ^ 0x3F;
        CreateCharScr.constants[22] = 0x89 ^ 0xB5;
        CreateCharScr.constants[23] = -(0x48 ^ 0x5E) & (~0x20 & 0x1F75);
        CreateCharScr.constants[24] = ~0x6080 & 0x7FC1;
        CreateCharScr.constants[25] = -(~0xBD1 & 0x6BF3) & (~0x8C & 0x7FEF);
        CreateCharScr.constants[26] = 0xDE ^ 0x98;
        CreateCharScr.constants[27] = 0x41 ^ 0x1B ^ (0x42 ^ 0x6);
        CreateCharScr.constants[28] = ~0x4030 & 0x5F73;
        CreateCharScr.constants[29] = -(~0x2761 & 0x7FF7) & (~0x2208 & 0x7BDD);
        CreateCharScr.constants[30] = 36 + 96 - -4 + 24;
        CreateCharScr.constants[31] = 5 ^ 0x26;
        CreateCharScr.constants[32] = 0xD ^ 0x55;
        CreateCharScr.constants[33] = 0xDB ^ 0x9B ^ (0xFD ^ 0xB5);
        CreateCharScr.constants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
        CreateCharScr.constants[35] = 0xA7 ^ 0xAF ^ (0xAE ^ 0xA3);
        CreateCharScr.constants[36] = 6 ^ 0x1F ^ (0xD2 ^ 0x8A);
        CreateCharScr.constants[37] = 0x84 ^ 0xAC;
        CreateCharScr.constants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
        CreateCharScr.constants[39] = 0x8E ^ 0x9C ^ (0x5A ^ 0x7A);
        CreateCharScr.constants[40] = -(0xEC ^ 0xB7 ^ (0x77 ^ 0x29));
        CreateCharScr.constants[41] = ~0x7400 & 0x77DD;
        CreateCharScr.constants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
        CreateCharScr.constants[43] = 0xF6 ^ 0xBA;
        CreateCharScr.constants[44] = 0x56 ^ 0x59;
        CreateCharScr.constants[45] = 0x2F ^ 0x48 ^ (0x66 ^ 0x54);
        CreateCharScr.constants[46] = 0xE4 ^ 0xA6;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    @Override
    public final void draw(final RenderContext class_ms) {
        // Appended to the failure message printed in the catch block.
        int it_x_key = CreateCharScr.constants[1];
        try {
            MainCanvas.prepareGraphics(class_ms);
            UiRenderer.drawPanel(Globals.panelX, Globals.panelY, Globals.panelWidth, Globals.panelHeight, class_ms);
            // Vertical spacing between item lines. A screen exactly constants[14] wide uses
            // constants[38] instead.
            int n = CreateCharScr.constants[37];
            if (equalTo(MainCanvas.screenWidth, CreateCharScr.constants[14])) {
                n = CreateCharScr.constants[38];
            }
            // The slot part depends on both row and column, while the other two parts depend on
            // row only. An out-of-range index throws into the catch block, which skips the rest of
            // this frame.
            final int n2 = CreateCharScr.slotIndices[CreateCharScr.row][CreateCharScr.column];
            final int n3 = CreateCharScr.spriteIndices[CreateCharScr.row];
            final int n4 = CreateCharScr.iconIndices[CreateCharScr.row];
            final PartTemplate class_kw = Globals.partTemplates[n2];
            final PartTemplate class_kw2 = Globals.partTemplates[n3];
            final PartTemplate class_kw3 = Globals.partTemplates[n4];
            // The preview is centered on the screen's middle, not the panel's, at constants[39]
            // below the panel top.
            final int n5 = MainCanvas.screenWidth / CreateCharScr.constants[0];
            final int n6 = Globals.panelY + CreateCharScr.constants[39];
            // For each part, frameMap[constants[1]][k] gives three values: entry constants[1]
            // selects the frame, entry constants[4] is added to x, and entry constants[0] is
            // subtracted from y. The frame's own offsets are then added. Parts are drawn in order
            // spriteIndices, iconIndices, then the slot part last on top.
            ImageRenderer.drawImage(class_ms, class_kw2.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[4]][CreateCharScr.constants[1]]].imageId, n5 + PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[4]][CreateCharScr.constants[4]] + class_kw2.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[4]][CreateCharScr.constants[1]]].offsetX, n6 - PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[4]][CreateCharScr.constants[0]] + class_kw2.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[4]][CreateCharScr.constants[1]]].offsetY, 0, CreateCharScr.constants[1]);
            ImageRenderer.drawImage(class_ms, class_kw3.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[0]][CreateCharScr.constants[1]]].imageId, n5 + PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[0]][CreateCharScr.constants[4]] + class_kw3.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[0]][CreateCharScr.constants[1]]].offsetX, n6 - PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[0]][CreateCharScr.constants[0]] + class_kw3.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[0]][CreateCharScr.constants[1]]].offsetY, 0, CreateCharScr.constants[1]);
            ImageRenderer.drawImage(class_ms, class_kw.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[1]][CreateCharScr.constants[1]]].imageId, n5 + PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[1]][CreateCharScr.constants[4]] + class_kw.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[1]][CreateCharScr.constants[1]]].offsetX, n6 - PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[1]][CreateCharScr.constants[0]] + class_kw.frames[PartLayout.frameMap[CreateCharScr.constants[1]][CreateCharScr.constants[1]][CreateCharScr.constants[1]]].offsetY, 0, CreateCharScr.constants[1]);
            // Without touch, arrow images mark the focused item. Items after the first are shifted
            // vertically by constants[40].
            if (isZero(MainCanvas.touchScreen ? 1 : 0)) {
                int i = CreateCharScr.constants[1];
                "".length();
                if (-(0x2A ^ 0x1C ^ (0x8F ^ 0xBD)) > 0) {
                    return;
                }
                while (!greaterOrEqual(i, Texts.createCharItems.length)) {
                    if (equalTo(CreateCharScr.selectedIndex, i)) {
                        final int n7 = isPositive(i) ? CreateCharScr.constants[40] : CreateCharScr.constants[1];
                        final int n8 = CreateCharScr.constants[41];
                        final int n9 = Globals.panelX + CreateCharScr.constants[13];
                        int n10;
                        // Blink: when the tick's remainder modulo constants[42] exceeds 3, both
                        // arrows move one pixel toward the panel's middle.
                        if (greaterThan(MainCanvas.gameTick % CreateCharScr.constants[42], CreateCharScr.constants[7])) {
                            n10 = CreateCharScr.constants[4];
                            "".length();
                            if ((0x5F ^ 0x7D ^ (0x5E ^ 0x78)) < 0) {
                                return;
                            }
                        }
                        else {
                            n10 = CreateCharScr.constants[1];
                        }
                        // Both arrows use image constants[41] and differ only in the fourth
                        // argument and their x position. The right arrow sits constants[44] inside
                        // the panel's right edge.
                        ImageRenderer.drawImage(class_ms, n8, n9 + n10, Globals.panelY + CreateCharScr.constants[43] + i * n + n7, CreateCharScr.constants[0], Anchors.CENTER);
                        final int n11 = CreateCharScr.constants[41];
                        final int n12 = Globals.panelX + Globals.panelWidth - CreateCharScr.constants[44];
                        int n13;
                        if (greaterThan(MainCanvas.gameTick % CreateCharScr.constants[42], CreateCharScr.constants[7])) {
                            n13 = CreateCharScr.constants[4];
                            "".length();
                            if (((0xF0 ^ 0xBF ^ (0xF0 ^ 0x99)) & (115 + 31 - 32 + 77 ^ 86 + 25 - 27 + 69 ^ -" ".length())) != 0x0) {
                                return;
                            }
                        }
                        else {
                            n13 = CreateCharScr.constants[1];
                        }
                        ImageRenderer.drawImage(class_ms, n11, n12 - n13, Globals.panelY + CreateCharScr.constants[43] + i * n + n7, CreateCharScr.constants[1], Anchors.CENTER);
                    }
                    ++i;
                }
            }
            // Touch buttons get fresh labels every frame from the current row and column before
            // painting.
            if (isNonZero(MainCanvas.touchScreen ? 1 : 0)) {
                this.leftButton.label = Texts.typeNames[CreateCharScr.row];
                this.leftButton.paint(class_ms);
                this.rightButton.label = Texts.styleNames[CreateCharScr.row][CreateCharScr.column];
                this.rightButton.paint(class_ms);
                "".length();
                if (((0xB1 ^ 0xAC ^ (0x77 ^ 0x54)) & (17 + 14 - -5 + 147 ^ 133 + 105 - 146 + 45 ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else {
                // Non-touch: each button's bounds are framed. When focused, the bounds are filled
                // with the highlight color and the frame is drawn again over the fill. The texts
                // are drawn at one and two item spacings below constants[46].
                UiRenderer.drawFrame(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height, class_ms);
                if (equalTo(CreateCharScr.selectedIndex, CreateCharScr.constants[4])) {
                    class_ms.setColor(UiRenderer.highlightColor);
                    class_ms.fillRect(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height);
                    UiRenderer.drawFrame(this.leftButton.x, this.leftButton.y, this.leftButton.width, this.leftButton.height, class_ms);
                }
                UiRenderer.drawFrame(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height, class_ms);
                if (equalTo(CreateCharScr.selectedIndex, CreateCharScr.constants[0])) {
                    class_ms.setColor(UiRenderer.highlightColor);
                    class_ms.fillRect(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height);
                    UiRenderer.drawFrame(this.rightButton.x, this.rightButton.y, this.rightButton.width, this.rightButton.height, class_ms);
                }
                BitmapFont.regular.drawString(class_ms, Texts.typeNames[CreateCharScr.row], Globals.panelX + CreateCharScr.constants[45], Globals.panelY + CreateCharScr.constants[46] + n * CreateCharScr.constants[4], CreateCharScr.constants[0]);
                BitmapFont.regular.drawString(class_ms, Texts.styleNames[CreateCharScr.row][CreateCharScr.column], Globals.panelX + CreateCharScr.constants[45], Globals.panelY + CreateCharScr.constants[46] + n * CreateCharScr.constants[0], CreateCharScr.constants[0]);
            }
            // Repositioned every frame, so the current field width and panel position are always
            // used.
            CreateCharScr.cursor.x = Globals.panelX + Globals.panelWidth / CreateCharScr.constants[0] - CreateCharScr.cursor.width / CreateCharScr.constants[0];
            CreateCharScr.cursor.y = Globals.panelY + CreateCharScr.constants[21];
            CreateCharScr.cursor.hint = Texts.nameCaption;
            CreateCharScr.cursor.paint(class_ms);
            // The base screen's elements are drawn over this screen's content. The color is then
            // set to constants[1] for whatever draws next.
            super.draw(class_ms);
            class_ms.setColor(CreateCharScr.constants[1]);
        }
        catch (Exception ex) {
            // A failure is logged with the label prefix and the stack trace, then the frame ends.
            // The exception does not propagate.
            System.out.println(String.valueOf(new StringBuilder(CreateCharScr.labels[CreateCharScr.constants[0]]).append(it_x_key)));
            ex.printStackTrace();
            return;
        }
        "".length();
        if (" ".length() == "   ".length()) {
            return;
        }
    }
    
    @Override
    public final void onEvent(final int n, final Object o) {
        // Ids are the ones given to the command buttons in the constructor
        switch (n) {
            // Back: returns to the last screen if the home screen is active, otherwise opens the
            // home screen.
            case 8001: {
                if (isNonZero(HomeScreen.getInstance().active ? 1 : 0)) {
                    MainCanvas.lastScreen.activate();
                }
                else {
                    HomeScreen.getInstance().activate();
                }
                break;
            }
            case 8003: {
                // Right arrow: focuses the column item. mode and selectedIndex were just set
                // equal, so the column always steps forward, wrapping as in updateTargets.
                this.mode = CreateCharScr.constants[0];
                CreateCharScr.selectedIndex = CreateCharScr.constants[0];
                if (equalTo(this.mode, CreateCharScr.selectedIndex) && greaterThan(CreateCharScr.column += CreateCharScr.constants[4], Texts.styleNames[CreateCharScr.constants[1]].length - CreateCharScr.constants[4])) {
                    CreateCharScr.column = CreateCharScr.constants[1];
                }
                break;
            }
            case 8002: {
                // Left arrow: focuses the row item and always steps row back, wrapping to the last
                // type name below zero.
                this.mode = CreateCharScr.constants[4];
                CreateCharScr.selectedIndex = CreateCharScr.constants[4];
                if (equalTo(this.mode, CreateCharScr.selectedIndex) && isNegative(CreateCharScr.row -= CreateCharScr.constants[4])) {
                    CreateCharScr.row = Texts.typeNames.length - CreateCharScr.constants[4];
                }
                break;
            }
            case 8000: {
                // Confirm: sends the field's text, the row, and the slot index for the current row
                // and column.
                GameService.getInstance().requestCreateCharacter(CreateCharScr.cursor.getText(), CreateCharScr.row, CreateCharScr.slotIndices[CreateCharScr.row][CreateCharScr.column]);
                break;
            }
            default: {
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                break;
            }
        }
    }
    
    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Nulls every static table and zeros the indices. The constructor, updateTargets and draw all
     * read constants, so cinitclone must run again before the screen is used.
     */
    public static void clears() {
        CreateCharScr.cursor = null;
        CreateCharScr.column = 0;
        CreateCharScr.instance = null;
        CreateCharScr.slotIndices = null;
        CreateCharScr.row = 0;
        CreateCharScr.iconIndices = null;
        CreateCharScr.selectedIndex = 0;
        CreateCharScr.constants = null;
        CreateCharScr.spriteIndices = null;
        CreateCharScr.labels = null;
    }
    
    static {
        Static.regClass(123);
        // Builds all tables once, when the class is first initialized.
        cinitclone();
    }
}
