/*
 * Shows a row of three character slots, lets the player move a highlight over them with two keys
 * or the pointer, and then either logs in with the chosen character or opens character creation.
 * updateTargets turns input into a selection and, on a pointer release inside the grid, arms
 * openDelay. tick counts that delay down and calls openItem when it reaches zero, so a tap opens
 * its slot a few ticks later. draw paints the cells and, for each filled slot, stacks four sprite
 * layers plus name, score and caption text. All sizes, key indices and command ids come from the
 * static constants table, which must be filled by cinitclone before an instance is built.
 */
package unnamed;

public final class CharacterSelectScreen extends Screen implements CommandListener
{
    /**
     * The per-slot arrays are indexed by slot 0..2. A slot counts as filled only when names[col]
     * is non-null, and draw then reads the same index from leftIds, middleIds, rightIds,
     * bottomIds, kinds, scores and captions.
     */
    public int[] leftIds;
    public byte[] kinds;
    public String[] captions;
    private int cellWidth;
    private int height;
    private int cellGap;
    private int baseX;
    private int baseY;
    private CommandButton selectButton;
    /**
     * Ticks left before a tapped slot opens; 0 means nothing is pending.
     */
    private int openDelay;
    private static CharacterSelectScreen instance;
    public String[] names;
    public int[] middleIds;
    public int[] rightIds;
    public int[] bottomIds;
    public int[] scores;
    private static int[] constants;
    private static String[] strings;
    /**
     * Highlighted slot 0..2, or -1 after a pointer release outside the grid.
     */
    public int selection;
    public static String lastName;
    /**
     * Starts true because constants[0] is 1; activate clears it as soon as it finds a filled slot.
     */
    public boolean active = constants[0] != 0;

    @Override
    public final void tick()
    {
        // Advances the shared animation counter by one and wraps it back to 100 once it passes
        // three screen widths plus 100. On a 240-pixel screen it runs from 100 up to 820 and then
        // restarts.
        if ((Game.animationTick += constants[0]) > GameCanvas.screenWidth * constants[6] + constants[24])
        {
            Game.animationTick = constants[24];
        }

        // Opens the tapped slot once the short delay has run out
        if (this.openDelay > 0)
        {
            // Counts down one per tick. The selection check stops the open when a later release
            // outside the grid has set selection to -1 while the delay was still running.
            this.openDelay -= constants[0];

            if (this.openDelay == 0 && this.selection >= 0)
            {
                this.openItem();
            }
        }
    }

    @Override
    public final void updateTargets()
    {
        super.updateTargets();

        // Key index 6 moves right and wraps from slot 2 to 0. Key index 4 below moves left and
        // wraps from 0 to 2.
        if (GameCanvas.keyPressed[constants[15]])
        {
            this.selection += constants[0];

            if (this.selection >= constants[6])
            {
                this.selection = constants[17];
            }
        }

        if (GameCanvas.keyPressed[constants[22]])
        {
            this.selection -= constants[0];

            if (this.selection < 0)
            {
                this.selection = constants[19];
            }
        }

        // A press inside the three cells selects the column under the pointer: the offset from
        // baseX divided by one cell plus gap, clamped to 0..2. The hit area includes the gap after
        // the last cell. With 74-pixel cells and a 25-pixel gap, a press 290 pixels right of baseX
        // gives 290 / 99 = 2.
        if (GameCanvas.pointerPressed && GameCanvas.isPointerIn(this.baseX, this.baseY, constants[6] * (this.cellWidth + this.cellGap), this.height))
        {
            int index;

            if ((index = (GameCanvas.pointerX - this.baseX) / (this.cellWidth + this.cellGap)) > constants[19])
            {
                index = constants[19];
            }

            if (index < 0)
            {
                index = constants[17];
            }

            this.selection = index;
        }

        // Releasing inside the grid arms a 5-tick delay instead of opening at once. Releasing
        // anywhere else drops the highlight to -1, which also makes a pending open skip.
        if (GameCanvas.pointerReleased)
        {
            if (GameCanvas.isPointerIn(this.baseX, this.baseY, constants[6] * (this.cellWidth + this.cellGap), this.height))
            {
                this.openDelay = constants[7];
            }
            else
            {
                this.selection = constants[23];
            }
        }

        // Input flags are cleared after every pass so each press is handled only once.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
    }

    @Override
    public final void draw(Renderer renderer)
    {
        GameCanvas.drawBackground(renderer);

        // The first pass paints the cell backgrounds: the highlighted cell uses fillRect and the
        // others use fillRectAlt, and each cell is then framed.
        for (int col1 = constants[17]; col1 < constants[6]; col1++)
        {
            if (this.selection == col1)
            {
                Panels.fillRect(this.baseX + col1 * (this.cellWidth + this.cellGap),
                                this.baseY, this.cellWidth, this.height, renderer);
            }
            else
            {
                Panels.fillRectAlt(this.baseX + col1 * (this.cellWidth + this.cellGap),
                                   this.baseY, this.cellWidth, this.height, renderer);
            }

            Panels.drawButtonFrame(this.baseX + col1 * (this.cellWidth + this.cellGap),
                                   this.baseY, this.cellWidth, this.height, renderer);
        }

        // The second pass draws content only for filled slots; empty slots keep just their frame.
        for (int col = constants[17]; col < constants[6]; col++)
        {
            if (this.names[col] != null)
            {
                Sprite idle = Game.sprites[this.leftIds[col]];
                Sprite middle = Game.sprites[this.middleIds[col]];
                Sprite right = Game.sprites[this.rightIds[col]];
                Sprite bottom = Game.sprites[this.bottomIds[col]];

                // Falls back to the default model when a part is missing or its image is not loaded
                if (idle.entries != null && idle.entries.length >= constants[25])
                {
                    for (int part = constants[17]; part < idle.entries.length; part++)
                    {
                        if (idle.entries[part] == null || !Images.isLoaded(idle.entries[part].imageId))
                        {
                            Models.getInstance();
                            idle = Models.getItemDefinition(this.kinds[col]);
                            break;
                        }
                    }
                }
                else
                {
                    Models.getInstance();
                    idle = Models.getItemDefinition(this.kinds[col]);
                }

                // This is the horizontal centre of the cell. With baseX 11, 48-pixel cells and a
                // 7-pixel gap, slot 1 gives 11 + 55 + 24 = 90.
                int cellX = this.baseX + col * (this.cellWidth + this.cellGap) +
                            this.cellWidth / constants[19];
                int frame = constants[17];

                int textY;

                // On touch screens the figure sits slightly below the cell middle, and the text is
                // drawn once, centred above the grid, for the selected slot only. Otherwise every
                // filled slot shows its own text under its figure.
                if (GameCanvas.touchScreen)
                {
                    textY = this.baseY + this.height / constants[19] +
                            constants[26];
                    // Each layer is placed by Models.frameMap[0][layer]. Element 0 picks the
                    // sprite entry, element 1 is added to x and element 2 is subtracted from y,
                    // before the entry's own offsets are applied. Layers go bottom (3), middle
                    // (1), right (2) and idle (0), so the idle sprite is drawn last, on top.
                    Images.drawImage(renderer,
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[6]][constants[0]] +
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[6]][constants[19]] +
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    Images.drawImage(renderer,
                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].imageId, cellX + Models.frameMap[constants[17]][constants[0]][constants[0]] +

                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].offsetX,

                               textY - Models.frameMap[constants[17]][constants[0]][constants[19]] +
                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].offsetY,

                               constants[17], constants[17]);

                    Images.drawImage(renderer,
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[19]][constants[0]] +
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[19]][constants[19]] +
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    Images.drawImage(renderer,
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[17]][constants[0]] +
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[17]][constants[19]] +
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    if (this.selection == col)
                    {
                        // Name, score and caption stack upward from the grid at 45, 28 and 16
                        // pixels above baseY, each centred on the screen.
                        GameFont.titleFont.drawString(renderer,
                                            String.valueOf((new StringBuilder(String.valueOf(Texts.fieldLabels[constants[17]])))
                                               .append(strings[constants[0]]).append(this.names[col])),
                                            GameCanvas.centerX, this.baseY - constants[27], constants[19]);

                        GameFont.textFont.drawColoredString(renderer,
                                            String.valueOf((new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]])))
                                               .append(strings[constants[19]]).append(this.scores[col])),
                                            GameCanvas.centerX, this.baseY - constants[28], constants[19], GameFont.highlightColor);

                        GameFont.textFont.drawColoredString(renderer, this.captions[col],
                                     GameCanvas.centerX, this.baseY - constants[26],
                                     constants[19], GameFont.highlightColor);
                    }
                }
                else
                {
                    // Without touch, the figure is raised 5 pixels above the cell middle, and the
                    // text lines follow below it at +5, +22 and +34 from the middle.
                    textY = this.baseY + this.height / constants[19] - constants[7];
                    Images.drawImage(renderer,
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[6]][constants[0]] +
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[6]][constants[19]] +
                                bottom.entries[Models.frameMap[constants[17]][constants[6]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    Images.drawImage(renderer,
                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].imageId, cellX + Models.frameMap[constants[17]][constants[0]][constants[0]] +

                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].offsetX,

                               textY - Models.frameMap[constants[17]][constants[0]][constants[19]] +
                               middle.entries[Models.frameMap[constants[17]][constants[0]][constants[17]]].offsetY,

                               constants[17], constants[17]);

                    Images.drawImage(renderer,
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[19]][constants[0]] +
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[19]][constants[19]] +
                                right.entries[Models.frameMap[constants[17]][constants[19]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    Images.drawImage(renderer,
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]]

                                .imageId, cellX + Models.frameMap[constants[17]][constants[17]][constants[0]] +
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]].offsetX,

                                textY - Models.frameMap[constants[17]][constants[17]][constants[19]] +
                                idle.entries[Models.frameMap[constants[17]][constants[17]][constants[17]]].offsetY,

                                constants[17], constants[17]);

                    GameFont.titleFont.drawString(renderer, this.names[col], cellX,
                                        this.baseY + this.height / constants[19] + constants[7], constants[19]);

                    GameFont.textFont.drawString(renderer, String.valueOf(
                                            (new StringBuilder(String.valueOf(Texts.fieldLabels[constants[0]])))
                                           .append(strings[constants[6]]).append(this.scores[col])),
                                        cellX, this.baseY + this.height / constants[19] + constants[29], constants[19]);

                    // The caption is only drawn on screens wider than 200 pixels.
                    if (GameCanvas.screenWidth > constants[9])
                    {
                        GameFont.textFont.drawString(renderer, this.captions[col], cellX,
                                            this.baseY + this.height / constants[19] +
                                            constants[30], constants[19]);
                    }
                }
            }
        }

        // The base class draws last, over the grid.
        super.draw(renderer);
    }

    @Override
    public final void activate()
    {
        // Flushes cached images and requests a garbage collection before the screen is shown.
        ImageCache.clear();
        System.gc();
        super.activate();
        String[] array;
        int length = (array = this.names).length;

        // Stays set only while every slot is empty
        for (int i = constants[17]; i < length; i++)
        {
            if (array[i] != null)
            {
                this.active = constants[17] != 0;
                break;
            }
        }

        // With no character at all, the screen is skipped and character creation opens directly.
        if (this.active)
        {
            CreateCharacterScreen.getInstance().activate();
        }
    }

    private void openItem()
    {
        // A filled slot remembers its name in lastName, asks the game client to select that
        // character, shows the loading text and sets the waiting flag. An empty slot opens
        // character creation instead.
        if (this.names[this.selection] != null)
        {
            lastName = this.names[this.selection];
            GameClient.getInstance().selectCharacter(this.names[this.selection]);
            GameCanvas.showMessage(Texts.loadingText);
            GameCanvas.waiting = constants[0] != 0;
        }
        else
        {
            CreateCharacterScreen.getInstance().activate();
        }
    }

    @Override
    public final void onEvent(int commandId, Object data)
    {
        // Command 1000, fired by the select and centre buttons, opens the highlighted slot.
        // Command 1001, fired by the back button, closes the network connection and returns to the
        // start screen.
        if (commandId == constants[16])
        {
            this.openItem();
        }
        else if (commandId == constants[18])
        {
            NetworkClient.getInstance().close();
            GameCanvas.startScreen.show();
        }
    }

    public CharacterSelectScreen()
    {
        // The default cell is 48x85, narrowed to 32 wide below a 160-pixel screen width.
        this.cellWidth = constants[1];
        this.height = constants[2];

        if (GameCanvas.screenWidth < constants[3])
        {
            this.cellWidth = constants[4];
        }

        this.cellGap = constants[5];
        // Shift binds looser than minus, so this is (screenWidth - 3 * cellWidth) / 2 - 5. On a
        // 176-pixel screen that is (176 - 144) / 2 - 5 = 11, and the gaps are not part of the
        // centring. baseY puts the cell's middle 10 pixels below the screen centre.
        this.baseX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) -
                     constants[7];
        this.baseY = GameCanvas.centerY - (this.height >> constants[0]) +
                     constants[8];

        // Touch screens wider than 200 get 74x110 cells with a 25-pixel gap, shifted 20 left.
        // Below a width of 320 the gap and the shift both become 6. At width 240 that gives baseX
        // (240 - 222) / 2 - 6 = 3 and a hit area 3 * 80 = 240 wide.
        if (GameCanvas.touchScreen && GameCanvas.screenWidth > constants[9])
        {
            this.cellWidth = constants[10];
            this.cellGap = constants[11];
            this.height = constants[12];
            this.baseX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) -
                         constants[13];

            this.baseY = GameCanvas.centerY - (this.height >> constants[0]);

            if (GameCanvas.screenWidth < constants[14])
            {
                this.cellGap = constants[15];
                this.baseX = (GameCanvas.screenWidth - constants[6] * this.cellWidth >> constants[0]) -
                             constants[15];
            }
        }

        // Non-touch devices get select and centre buttons, both firing 1000, plus back firing
        // 1001. Touch devices keep only back, since a tap on a cell selects it.
        this.upperTarget = null;
        this.selectButton = new CommandButton(Texts.selectLabel, this, constants[16], null);
        this.centerTarget = new CommandButton(strings[constants[17]], this, constants[16], null);
        this.lowerTarget = new CommandButton(Texts.backLabel, this, constants[18], null);
        this.upperTarget = this.selectButton;

        if (GameCanvas.touchScreen)
        {
            this.centerTarget = null;
            this.upperTarget = null;
        }

        // On touch screens at least 320 wide, the back button moves 88 pixels right of the midline
        // and 26 pixels above the bottom.
        if (GameCanvas.touchScreen && GameCanvas.screenWidth >= constants[14])
        {
            this.lowerTarget.x = GameCanvas.screenWidth / constants[19] +
                                 constants[20];
            this.lowerTarget.y = GameCanvas.screenHeight - constants[21];
        }
    }

    /**
     * Creates the single shared instance on first use. After clears, the next call builds a new
     * one.
     */
    public static CharacterSelectScreen getInstance()
    {
        if (instance == null)
        {
            instance = new CharacterSelectScreen();
        }

        return instance;
    }

    /**
     * Fills the constant and string tables. The static initializer runs it, and it must run again
     * after clears.
     */
    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    /**
     * Releases all static state, including the singleton and lastName.
     */
    public static void clears()
    {
        constants = null;
        instance = null;
        strings = null;
        lastName = null;
    }

    private static void initConstants()
    {
        constants = new int[31];
        constants[0] = 1;
        constants[1] = 48;
        constants[2] = 85;
        constants[3] = 160;
        constants[4] = 32;
        constants[5] = 7;
        constants[6] = 3;
        constants[7] = 5;
        constants[8] = 10;
        constants[9] = 200;
        constants[10] = 74;
        constants[11] = 25;
        constants[12] = 110;
        constants[13] = 20;
        constants[14] = 320;
        constants[15] = 6;
        constants[16] = 1000;
        constants[17] = 0;
        constants[18] = 1001;
        constants[19] = 2;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 4;
        constants[23] = -1;
        constants[24] = 100;
        constants[25] = 8;
        constants[26] = 16;
        constants[27] = 45;
        constants[28] = 28;
        constants[29] = 22;
        constants[30] = 34;
    }

    private static void initStrings()
    {
        strings = new String[constants[22]];

        strings[0] = "";
        strings[1] = ": ";
        strings[2] = ": ";
        strings[3] = ": ";
    }

    static
    {
        // Registers the class under id 212 with Static, then fills the tables before any instance
        // can be created.
        Static.regClass(212);
        cinitclone();
    }
}
