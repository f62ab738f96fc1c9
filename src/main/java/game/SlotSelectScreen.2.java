package game;

/**
 * Screen that lists three slots side by side.
 *
 * Each occupied slot shows a sprite built from four layers, its label, its
 * amount and its value. Confirming a slot enters it through the session; when
 * every slot is empty the screen hands over to the state manager instead.
 *
 * Slot layout:
 *   Default : cellWidth=48 (32 on screens narrower than 160), height=85, gap=7
 *   Touch UI on screens wider than 200: cellWidth=74, height=110, gap=25 (6 below 320)
 */
public final class SlotSelectScreen extends Screen implements EventHandler
{
    /** Button label and separators used when painting. */
    private static String[] texts;

    /** Singleton instance. */
    private static SlotSelectScreen instance;

    /** Width of one slot in pixels. */
    private int cellWidth;

    /** Height of the slot row in pixels. */
    private int height;

    /** Horizontal gap between slots in pixels. */
    private int gap;

    /** Number of slots on the screen. */
    private static final int CT = 3;

    /** X pixel of the first slot. */
    private int left;

    /** Y pixel of the top edge of the slot row. */
    private int top;

    /**
     * Per-slot index into World.spriteSets of the base sprite layer.
     * When this set is incomplete, the default set for the slot's type code is used.
     */
    public int[] partIdsA;

    /** Per-slot index into World.spriteSets of the second sprite layer. */
    public int[] partIdsB;

    /** Per-slot index into World.spriteSets of the third sprite layer. */
    public int[] partIdsC;

    /** Per-slot index into World.spriteSets of the fourth sprite layer. */
    public int[] partIdsD;

    /** Per-slot label; a null entry marks an empty slot. */
    public String[] labels;

    /** Per-slot value text. */
    public String[] values;

    /** Per-slot amount shown next to the second field label. */
    public int[] amounts;

    /** Per-slot type code used to pick a default sprite set. */
    public byte[] typeCodes;

    /** Label of the slot that was entered last. */
    public static String currentName;

    /** Index of the highlighted slot, or -1 when none is highlighted. */
    public int selectedIndex;

    /** True until show() finds an occupied slot. */
    public boolean visible = true;

    /** Frames left before the touched slot is entered; 0 when idle. */
    private int countdown;

    /** Soft key that confirms the highlighted slot. */
    private SoftKey mainButton;

    /** Advances the shared scroll offset and enters the touched slot once the countdown runs out. */
    @Override
    public final void tick() {
        // The shared scroll offset counts up one per tick and wraps back to 100 once it passes
        // three screen widths plus 100. At width 240 it runs 100..820 and then restarts.
        if ((World.scrollOffset += 1) > Game.screenWidth * 3 + 100) {
            World.scrollOffset = 100;
        }
        // A pointer release inside the row sets this to 5, so the touched slot is entered five
        // ticks later. It is entered only if a slot is still highlighted then.
        if (this.countdown > 0) {
            this.countdown -= 1;
            if (this.countdown == 0 && this.selectedIndex >= 0) {
                this.openItem();
            }
        }
    }

    /** Releases cached images and hands over to the state manager when no slot is occupied. */
    @Override
    public final void show() {
        // Cached images are dropped and a collection is requested before the screen appears.
        Cache.release();
        System.gc();
        super.show();
        // visible stays true only while every label is null; one occupied slot is enough to keep
        // the screen.
        for (int i = 0; i < this.labels.length; ++i) {
            if (this.labels[i] != null) {
                this.visible = false;
                break;
            }
        }
        if (this.visible) {
            StateManager.getInstance().refreshState();
        }
    }

    /** Handles key and pointer input for the slot selection. */
    @Override
    public final void applySlotStates() {
        super.applySlotStates();
        // Key 6 moves the highlight forward and wraps from the last slot to 0. From -1 it lands on
        // 0.
        if (Game.keyPressed[6])
        {
            this.selectedIndex += 1;
            if (this.selectedIndex >= CT)
            {
                this.selectedIndex = 0;
            }
        }
        // Key 4 moves the highlight back and wraps below 0 to slot 2. From -1 it also lands on 2.
        if (Game.keyPressed[4])
        {
            this.selectedIndex -= 1;
            if (this.selectedIndex < 0)
            {
                this.selectedIndex = 2;
            }
        }
        // The hit area is CT strides wide and includes the gap after the last slot. Integer
        // division by the stride picks the column. With stride 55, a touch at left+120 gives
        // column 2.
        if (Game.pointerDown && Game.pointerInside(this.left, this.top, CT * (this.cellWidth + this.gap), this.height))
        {
            int column = (Game.pointerX - this.left) / (this.cellWidth + this.gap);
            // Clamping keeps the column in 0..2 even for touches in the trailing gap.
            if (column > 2)
            {
                column = 2;
            }
            if (column < 0)
            {
                column = 0;
            }
            this.selectedIndex = column;
        }
        if (Game.pointerReleased)
        {
            if (Game.pointerInside(this.left, this.top, CT * (this.cellWidth + this.gap), this.height))
            {
                // The slot is entered by tick() once the countdown runs out, not here.
                this.countdown = 5;
                "".length();
                if (((217 + 135 - 229 + 194 >> "  ".length()) + (-3 + 148 - 69 + 39) == 0))
                {
                    return;
                }
            } else
            {
                // This evaluates to -1, so a release outside the row clears the highlight.
                this.selectedIndex = -"   ".length() + "  ".length() >> " ".length();
            }
        }
        // Input is consumed every frame so a held key or touch is not handled twice.
        Game.clearKeys();
        Game.clearPointer();
    }

    @Override
    public final void paint(final GraphicsContext canvas)
    {
        Game.paintBackground(canvas);

        // All frames are drawn first so the sprites and text of any slot land on top of them.
        for (int i = 0; i < CT; ++i)
        {
            if (this.selectedIndex == i)
            {
                Frames.drawSelected(this.left + i * (this.cellWidth + this.gap), this.top, this.cellWidth, this.height, canvas);
            } else
            {
                Frames.drawNormal(this.left + i * (this.cellWidth + this.gap), this.top, this.cellWidth, this.height, canvas);
            }
            Frames.drawBorder(this.left + i * (this.cellWidth + this.gap), this.top, this.cellWidth, this.height, canvas);
        }

        for (int i = 0; i < CT; ++i)
        {
            // An empty slot shows only its frame.
            if (this.labels[i] != null)
            {
                SpriteSet spritesA = World.spriteSets[this.partIdsA[i]];
                final SpriteSet spritesB = World.spriteSets[this.partIdsB[i]];
                final SpriteSet spritesC = World.spriteSets[this.partIdsC[i]];
                final SpriteSet spritesD = World.spriteSets[this.partIdsD[i]];
                // An incomplete base set is replaced by the default set for the slot's type
                if (spritesA.entries != null && spritesA.entries.length >= 8)
                {
                    // Any null or blank entry also sends the base layer to the default set. The
                    // other three layers have no fallback.
                    for (int j = 0; j < spritesA.entries.length; ++j)
                    {
                        if (spritesA.entries[j] == null || Images.isBlank(spritesA.entries[j].image))
                        {
                            spritesA = Avatars.getInstance().byType(this.typeCodes[i]);
                            break;
                        }
                    }
                } else
                {
                    spritesA = Avatars.getInstance().byType(this.typeCodes[i]);
                }
                // x is the horizontal centre of slot i.
                final int x = this.left + i * (this.cellWidth + this.gap) + this.cellWidth / 2;
                if (Game.touchUi)
                {
                    // With height 110 the sprite anchor sits 71 pixels below the top of the row.
                    final int y = this.top + this.height / 2 + 16;
                    // Layers are drawn D, B, C, then A, so the base layer ends on top.
                    // layerOffsets[0][k] holds the entry index, the x shift and the y shift for
                    // layer k. The y shift is subtracted, so a positive value moves the layer up.
                    Images.drawImage(canvas, spritesD.entries[Avatars.layerOffsets[0][3][0]].image,
                            x + Avatars.layerOffsets[0][3][1] + spritesD.entries[Avatars.layerOffsets[0][3][0]].offsetX,
                            y - Avatars.layerOffsets[0][3][2] + spritesD.entries[Avatars.layerOffsets[0][3][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesB.entries[Avatars.layerOffsets[0][1][0]].image,
                            x + Avatars.layerOffsets[0][1][1] + spritesB.entries[Avatars.layerOffsets[0][1][0]].offsetX,
                            y - Avatars.layerOffsets[0][1][2] + spritesB.entries[Avatars.layerOffsets[0][1][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesC.entries[Avatars.layerOffsets[0][2][0]].image,
                            x + Avatars.layerOffsets[0][2][1] + spritesC.entries[Avatars.layerOffsets[0][2][0]].offsetX,
                            y - Avatars.layerOffsets[0][2][2] + spritesC.entries[Avatars.layerOffsets[0][2][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesA.entries[Avatars.layerOffsets[0][0][0]].image,
                            x + Avatars.layerOffsets[0][0][1] + spritesA.entries[Avatars.layerOffsets[0][0][0]].offsetX,
                            y - Avatars.layerOffsets[0][0][2] + spritesA.entries[Avatars.layerOffsets[0][0][0]].offsetY,
                            0, 0);

                    // In touch mode only the highlighted slot shows text, centred on the screen
                    // above the row.
                    if (this.selectedIndex == i)
                    {
                        Fonts.large.drawString(canvas,
                                new StringBuilder(String.valueOf(Texts.fieldLabels[0]))
                                        .append(texts[1]).append(this.labels[i]).toString(),
                                Game.centerX, this.top - 45, 2);

                        Fonts.small.drawStringStyled(canvas,
                                new StringBuilder(String.valueOf(Texts.fieldLabels[1])).append(texts[2])
                                        .append(this.amounts[i]).toString(),
                                Game.centerX, this.top - 28, 2, Fonts.highlightStyle);

                        Fonts.small.drawStringStyled(canvas, this.values[i], Game.centerX, this.top - 16, 2,
                                Fonts.highlightStyle);
                    }
                } else
                {
                    final int y = this.top + this.height / 2 - 5;
                    Images.drawImage(canvas, spritesD.entries[Avatars.layerOffsets[0][3][0]].image,
                            x + Avatars.layerOffsets[0][3][1] + spritesD.entries[Avatars.layerOffsets[0][3][0]].offsetX,
                            y - Avatars.layerOffsets[0][3][2] + spritesD.entries[Avatars.layerOffsets[0][3][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesB.entries[Avatars.layerOffsets[0][1][0]].image,
                            x + Avatars.layerOffsets[0][1][1] + spritesB.entries[Avatars.layerOffsets[0][1][0]].offsetX,
                            y - Avatars.layerOffsets[0][1][2] + spritesB.entries[Avatars.layerOffsets[0][1][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesC.entries[Avatars.layerOffsets[0][2][0]].image,
                            x + Avatars.layerOffsets[0][2][1] + spritesC.entries[Avatars.layerOffsets[0][2][0]].offsetX,
                            y - Avatars.layerOffsets[0][2][2] + spritesC.entries[Avatars.layerOffsets[0][2][0]].offsetY,
                            0, 0);

                    Images.drawImage(canvas, spritesA.entries[Avatars.layerOffsets[0][0][0]].image,
                            x + Avatars.layerOffsets[0][0][1] + spritesA.entries[Avatars.layerOffsets[0][0][0]].offsetX,
                            y - Avatars.layerOffsets[0][0][2] + spritesA.entries[Avatars.layerOffsets[0][0][0]].offsetY,
                            0, 0);

                    // Outside touch mode every occupied slot shows its label and amount under its
                    // own sprite.
                    Fonts.large.drawString(canvas, this.labels[i], x, this.top + this.height / 2 + 5, 2);
                    Fonts.small.drawString(canvas,
                            new StringBuilder(String.valueOf(Texts.fieldLabels[1])).append(texts[3])
                                    .append(this.amounts[i]).toString(),
                            x, this.top + this.height / 2 + 22, 2);
                    // The value text is left out on screens 200 or narrower.
                    if (Game.screenWidth > 200) {
                        Fonts.small.drawString(canvas, this.values[i], x, this.top + this.height / 2 + 34, 2);
                    }
                }
            }
        }
        // The base screen paints last, over the slots.
        super.paint(canvas);
    }

    /** 1000 enters the highlighted slot, 1001 resets the connection and quits. */
    @Override
    public final void handleEvent(final int keyCode, final Object obj)
    {
        switch (keyCode)
        {
            case 1000:
            {
                // openItem reads labels at selectedIndex, so this event expects a highlighted
                // slot.
                this.openItem();
                return;
            }
            case 1001:
            {
                NetworkClient.getInstance().reset();
                Game.app.quit();
                return;
            }
            default:
            {}
        }
    }

    /**
     * Computes the slot geometry and creates the soft keys.
     * With the touch UI the confirm keys are removed and, on screens at least
     * 320 wide, the back key is moved next to the screen centre.
     */
    public SlotSelectScreen() {
        cellWidth = 48;
        height = 85;
        if (Game.screenWidth < 160) {
            cellWidth = 32;
        }
        this.gap = 7;

        // The shift binds looser than the subtraction. At width 240: (240 - 144) >> 1 = 48, minus
        // 5 gives left = 43.
        this.left = (Game.screenWidth - CT * this.cellWidth >> 1) - 5;

        this.top = Game.centerY - (this.height >> 1) + 10;

        // Touch layout at width 360: (360 - 222) >> 1 = 69, minus 20 gives left = 49.
        if (Game.touchUi && Game.screenWidth > 200)
        {
            cellWidth = 74;
            gap = 25;
            height = 110;
            left = (Game.screenWidth - CT * cellWidth >> 1) - 20;

            top = Game.centerY - (this.height >> 1);

            // At width 240: gap 6 and left = ((240 - 222) >> 1) - 6 = 3.
            if (Game.screenWidth < 320)
            {
                this.gap = 6;
                this.left = (Game.screenWidth - CT * this.cellWidth >> 1) - 6;
            }
        }

        this.secondarySlot = null;
        this.mainButton = new SoftKey(Texts.selectLabel, this, 1000, null);
        // Both this key and mainButton send event 1000, which enters the highlighted slot.
        this.primarySlot = new SoftKey(texts[0], this, 1000, null);
        this.tertiarySlot = new SoftKey(Texts.backLabel, this, 1001, null);
        this.secondarySlot = this.mainButton;
        // With the touch UI only the back key stays; slots are entered by tapping.
        if (Game.touchUi)
        {
            this.primarySlot = null;
            this.secondarySlot = null;
        }
        if (Game.touchUi && Game.screenWidth >= 320)
        {
            // The back key sits 88 pixels right of centre and 26 above the bottom edge.
            this.tertiarySlot.posX = Game.screenWidth / 2 + 88;
            this.tertiarySlot.posY = Game.screenHeight - 26;
        }
    }

    /**
     * Enters the highlighted slot through the session and shows the loading
     * message; an empty slot hands over to the state manager instead.
     */
    private void openItem() {
        // A null label hands over to the state manager instead of entering.
        if (this.labels[this.selectedIndex] != null) {
            // The name is recorded before the session is entered.
            currentName = this.labels[this.selectedIndex];
            Session.getInstance()
                    .enter(this.labels[this.selectedIndex]);
            Game.showMessage(Texts.loadingText);
            // This evaluates to true, marking the game as loading.
            Game.loading = (0xb0 ^ 0xb1) != 0;
            "".length();
            if ("   ".length() != "   ".length()) {
                return;
            }
        } else {
            StateManager.getInstance()
                    .refreshState();
        }
    }

    /**
     * Created on first call. The constructor reads the screen size, so geometry is fixed at that
     * moment.
     */
    public static SlotSelectScreen getInstance() {
        if (instance == null) {
            instance = new SlotSelectScreen();
        }
        return instance;
    }

    public static void cinitclone() {
        initTexts();
    }

    /**
     * After this, cinitclone() must run before getInstance(), because the constructor and paint
     * read texts.
     */
    public static void clears() {
        instance = null;
        texts = null;
        currentName = null;
    }

    private static void initTexts() {
        texts = new String[4];

        SlotSelectScreen.texts[0] = "";
        // Entries 1 to 3 separate a field label from its value.
        SlotSelectScreen.texts[1] = ": ";
        SlotSelectScreen.texts[2] = ": ";
        SlotSelectScreen.texts[3] = ": ";
    }

    static {
        // Registers the class and fills the text table when the class loads.
        Static.regClass(212);
        cinitclone();
    }
}
