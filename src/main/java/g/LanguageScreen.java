/*
 * Runs a language picker over a random background. enterScreen sizes and centers a panel and
 * creates the soft buttons, render draws the title and one row per entry of Texts.languageNames,
 * and updateSlots turns key presses and taps into selectedIndex. onCommand then stores that index
 * in Settings, reloads the texts and returns to the menu screen. Every literal comes from the
 * constants33 table, which the static block fills through cinitclone, so clears must not run while
 * the screen is in use.
 */
package g;

public final class LanguageScreen extends BaseScreen
        implements CommandHandler
{
    static
    {
        Static.regClass(0x8d);
        cinitclone();
    }



    private static String[] labels;
    /**
     * The indexes mix unrelated meanings: index 1 holds 2, which is used both as the centering
     * divisor and as a display mode to compare against.
     */
    private static int[] constants33;
    /**
     * -1 means no row is selected; 0 and 1 are rows of the language list.
     */
    private int selectedIndex;
    /**
     * anchorX and scrollY are the panel's left and top edges, anchorY is its width and width is
     * its height, all set in enterScreen.
     */
    private int anchorX;
    private int anchorY;
    private int width;
    private int scrollY;


    public LanguageScreen()
    {
        // Starts with no row selected until enterScreen runs.
        selectedIndex = constants33[0];
    }


    @Override
    public final void enterScreen()
    {
        GameState.scrollLimit = MainCanvas.screenHeight;

        if(MainCanvas.displayMode == constants33[1])
            MainCanvas.setBackground(constants33[2]);
        else
            MainCanvas.setBackground(Background.current);

        super.enterScreen();

        if(GameState.overlay != null)
            GameState.overlay = null;

        // Pick a random background, replacing 5 and 6 with 4
        if((Background.current = (byte)(System.currentTimeMillis() % 9L)) == constants33[3] ||
                Background.current == constants33[4])
            Background.current = (byte)constants33[5];

        GameState.setAnimation(constants33[6] != 0);
        GameState.tick = constants33[7];
        anchorY = constants33[8];
        width = constants33[9];

        // A screen 128 wide, or at most 208 tall, gets the smaller 126 by 160 panel instead of 170
        // by 175.
        if(MainCanvas.screenWidth == constants33[10] ||
                MainCanvas.screenHeight <= constants33[11])
        {
            anchorY = constants33[12];
            width = constants33[13];
        }

        // Centers the panel: on a 240 by 320 screen, anchorX = 120 - 85 = 35 and scrollY = 160 -
        // 87 = 73.
        anchorX = MainCanvas.screenWidth / constants33[1] - anchorY / constants33[1];
        scrollY = MainCanvas.screenHeight / constants33[1] - width / constants33[1];

        // Screens at most 250 tall lift the panel a further 10 pixels.
        if(MainCanvas.screenHeight <= constants33[14])
            scrollY -= constants33[15];

        // Touch mode labels the confirm button with labels[0] instead of Texts.select.
        String labelQuit = MainCanvas.touchMode ? labels[constants33[2]] : Texts.select;
        // The bottom button sends command 1000, which is the only command onCommand acts on; the
        // right button goes to backHandler with 8885.
        bottomSlot = new SoftButton(labelQuit, this, constants33[16], null);
        rightSlot = new SoftButton(Texts.back, MainCanvas.backHandler, constants33[17], null);
        selectedIndex = constants33[0];

        // Key mode preselects row 0 so the keys always start from a highlighted row, while touch
        // mode keeps -1 until a tap.
        if(!MainCanvas.touchMode)
            selectedIndex = constants33[2];

        // In touch mode on screens at least 320 wide, the two buttons sit side by side, 35 left of
        // and 88 right of the center, 26 above the bottom edge.
        if(MainCanvas.touchMode && MainCanvas.screenWidth >= constants33[18])
        {
            bottomSlot.posX = MainCanvas.screenWidth / constants33[1] - constants33[19];
            rightSlot.posX = MainCanvas.screenWidth / constants33[1] + constants33[20];
            bottomSlot.posY = rightSlot.posY = MainCanvas.screenHeight - constants33[21];
        }
    }


    @Override
    public final void onCommand(int command, Object obj)
    {
        if(command != 1000)
            return;

        // Clears any pending screen switch before going back to the menu.
        MainCanvas.nextScreen = null;
        // Writes the chosen index under the indLanguage key before Settings.save is called;
        // getLanguageId reads the same key.
        isNonZero(selectedIndex);
        Settings.save();
        MainCanvas.reloadTexts();
        // Marks localization as not loaded, then loads the resource that Localization picks and
        // re-enters the menu screen.
        Localization.loaded = constants33[2] != 0;
        TextLoader.load(Localization.getResource());
        MainCanvas.menuScreen.enterScreen();
    }


    @Override
    public final void onPause()
    {
        // Advances GameState.tick and wraps it back to 100 once it passes screenWidth * 3 + 100,
        // which is 820 on a 240-wide screen.
        if(++GameState.tick > MainCanvas.screenWidth * constants33[32] + constants33[7])
            GameState.tick = constants33[7];

        super.onPause();
    }


    @Override
    public final void render(Painter out)
    {
        // Fills the whole screen with color 0 before the background and the panel are drawn over
        // it.
        out.setColor(constants33[2]);
        out.fillRect(constants33[2], constants33[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(out);
        Panel.drawPanel(anchorX, scrollY, anchorY, width, out);
        out.setColor(Panel.baseColor);
        // The title box starts 12 left of the title text, is 22 wider than the text, is 24 tall
        // and has corner size 6; it is outlined in baseColor and then filled in highlightColor
        // over the same rectangle.
        out.drawRoundRect(
            ( MainCanvas.centerX - GameFont.titleFont.stringWidth(Texts.languageTitle) / constants33[1] ) - constants33[22],
            scrollY + constants33[23],
            GameFont.titleFont.stringWidth(Texts.languageTitle) + constants33[24],
            constants33[25],
            constants33[4],
            constants33[4]
        );
        out.setColor(Panel.highlightColor);
        out.fillRoundRect(
            ( MainCanvas.centerX - GameFont.titleFont.stringWidth(Texts.languageTitle) / constants33[1] ) - constants33[22],
            scrollY + constants33[23],
            GameFont.titleFont.stringWidth(Texts.languageTitle) + constants33[24],
            constants33[25],
            constants33[4],
            constants33[4]
        );
        GameFont.titleFont.drawString(out, Texts.languageTitle, MainCanvas.centerX, scrollY + constants33[22], constants33[1]);
        String options[] = Texts.languageNames;
        // Rows start 50 below the panel top and are spaced 35 apart; each is 28 tall, inset 10
        // from the panel's left edge and 20 narrower than the panel.
        int dy = scrollY + constants33[26];

        for(int i = constants33[2]; i < options.length; i++)
        {
            out.setColor(Panel.baseColor);
            out.fillRect(
                anchorX + constants33[15],
                dy + i * constants33[19],
                anchorY - constants33[27],
                constants33[28]
            );
            out.setColor(constants33[29]);
            out.drawRect(
                anchorX + constants33[15],
                dy + i * constants33[19],
                anchorY - constants33[27],
                constants33[28]
            );

            // The selected row is painted again in highlightColor with its own border color on top
            // of the base row.
            if(i == selectedIndex)
            {
                out.setColor(Panel.highlightColor);
                out.fillRect(
                    anchorX + constants33[15],
                    dy + i * constants33[19],
                    anchorY - constants33[27],
                    constants33[28]
                );
                out.setColor(constants33[30]);
                out.drawRect(
                    anchorX + constants33[15],
                    dy + i * constants33[19],
                    anchorY - constants33[27],
                    constants33[28]
                );
            }

            // Labels are centered on the panel's middle, 8 below the top of each row.
            GameFont.menuFont.drawString(
                out,
                options[i],
                anchorX + anchorY / constants33[1],
                dy + i * constants33[19] + constants33[31],
                constants33[1]
            );
        }

        // The buttons are drawn after the list so they stay on top of it.
        super.render(out);
        Panel.drawButtons(out, leftSlot, bottomSlot, rightSlot);
    }


    @Override
    public final void updateSlots()
    {
        // Navigation and fire keys toggle between the two languages
        if(MainCanvas.keys[constants33[1]] ||
                MainCanvas.keys[constants33[5]] ||
                MainCanvas.keys[constants33[4]] ||
                MainCanvas.keys[constants33[31]])
            selectedIndex = selectedIndex == constants33[2] ? constants33[6] : constants33[2];

        // The hit area starts 45 below the panel top and is 70 tall; for a tap at pointerY =
        // scrollY + 90 the row is (90 - 45) / 35 = 1.
        if(MainCanvas.pointerActive &&
                MainCanvas.isPointerIn(
                    anchorX + constants33[15],
                    scrollY + constants33[33],
                    anchorY - constants33[15],
                    constants33[34]
                ))
        {
            if(MainCanvas.pointerDown)
                selectedIndex = (MainCanvas.pointerY - (scrollY + constants33[33])) / constants33[19];

            // Confirms whenever the pointer is active inside the area, even without pointerDown,
            // using the current selection.
            onCommand(constants33[16], null);
        }

        super.updateSlots();
        // Clears input only after super.updateSlots has handled it.
        MainCanvas.resetInput();
    }


    public static void cinitclone()
    {
        initConstants();
        initLabels();

    }


    public static void clears()
    {
        labels = null;
        constants33 = null;
    }


    private static void initConstants()
    {
        constants33 = new int[35];

        constants33[0] = -1;
        constants33[1] = 2;
        constants33[2] = 0;
        constants33[3] = 5;
        constants33[4] = 6;
        constants33[5] = 4;
        constants33[6] = 1;
        constants33[7] = 100;
        constants33[8] = 170;
        constants33[9] = 175;
        constants33[10] = 128;
        constants33[11] = 208;
        constants33[12] = 126;
        constants33[13] = 160;
        constants33[14] = 250;
        constants33[15] = 10;
        constants33[16] = 1000;
        constants33[17] = 8885;
        constants33[18] = 320;
        constants33[19] = 35;
        constants33[20] = 88;
        constants33[21] = 26;
        constants33[22] = 12;
        constants33[23] = 7;
        constants33[24] = 22;
        constants33[25] = 24;
        constants33[26] = 50;
        constants33[27] = 20;
        constants33[28] = 28;
        constants33[29] = 0x574949;
        constants33[30] = 0xa8a8a8;
        constants33[31] = 8;
        constants33[32] = 3;
        constants33[33] = 45;
        constants33[34] = 70;
    }


    private static void initLabels()
    {
        // Sized by constants33[32] = 3; indexes 1 and 2 both name the indLanguage setting, one
        // used for writing and one for reading.
        labels = new String[constants33[32]];
        labels[constants33[2]] = "";
        labels[constants33[6]] = "indLanguage";
        labels[constants33[1]] = "indLanguage";
    }


    public static int getLanguageId()
    {
        return Settings.getInt(labels[constants33[1]]);
    }


    public static void isNonZero(int value)
    {
        Settings.setInt(labels[constants33[6]], value);
    }
}
