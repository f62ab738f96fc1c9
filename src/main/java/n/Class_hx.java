/*
 * A single shared screen, built on Class_mw, that lets the user step through pages and pick a row
 * and a column. It then draws three image parts chosen from lookup tables by that pick. The
 * selection lives in static fields, so getInstance, updateItems, handleEvent, enter and draw all
 * read and write the same pageIndex, selectedRow and selectedColumn. Static init runs cinitclone,
 * which fills constants before messages and the index tables because both read it, and clears
 * drops all of it again. The constructor places the panel and builds the selector and two buttons,
 * whose ids come back as event ids in handleEvent.
 */
package n;

public final class Class_hx
        extends Class_mw
        implements Class_ix {
    /**
     * Column within the selected row of slotTable and Class_mv.cq; it wraps between constants[1]
     * and the length of Class_mv.cq[constants[1]] minus one.
     */
    private static int selectedColumn;
    /**
     * Created in the constructor and re-centred on every draw; on page 0 its h item becomes the
     * right soft item.
     */
    private static Class_jh selector;
    private static int[] constants;
    /**
     * Two rows of four entries built in cinitclone; draw and event 8000 index it with selectedRow
     * and then selectedColumn.
     */
    private static int[][] slotTable;
    /**
     * Row index shared by slotTable, rowIndexTable, altSlotTable and Class_mv.rb; the three tables
     * built in cinitclone each have two rows.
     */
    private static int selectedRow;
    private static int[] altSlotTable;
    /**
     * Current page, wrapped over the length of Class_mv.he; page 1 edits selectedRow and page 2
     * edits selectedColumn.
     */
    private static int pageIndex;
    private static int[] rowIndexTable;
    private static String[] messages;
    private static Class_hx instance;
    private Class_mp topButton;
    private Class_mp bottomButton;
    /**
     * Set together with pageIndex by events 8002 and 8003 and read only in the comparison that
     * follows each of them.
     */
    private int pendingAction = Class_hx.constants[1];

    static {
        Static.regClass(123);
        // Must run during static init because the field initializer of pendingAction and the
        // constructor both read constants.
        cinitclone();
    }

    public Class_hx() {
        // When the screen width Class_it.ai equals constants[14], ab is (ai - ai) / 2 = 0, so the
        // panel spans the full width and cb is pinned to constants[1]. Otherwise the panel is
        // centred on both axes, e.g. ai 320 and constants[16] 240 would give ab = 40.
        if (Class_hx.isEqual(Class_it.ai, Class_hx.constants[14])) {
            Class_iv.b(Class_hx.constants[14], Class_hx.constants[15]);
            Class_iv.ab = (Class_it.ai - Class_hx.constants[14]) / Class_hx.constants[0];
            Class_iv.cb = Class_hx.constants[1];
        } else {
            Class_iv.b(Class_hx.constants[16], Class_hx.constants[17]);
            Class_iv.ab = (Class_it.ai - Class_hx.constants[16]) / Class_hx.constants[0];
            Class_iv.cb = (Class_it.s - Class_hx.constants[18]) / Class_hx.constants[0];
        }
        // enter later replaces this with a value derived from Class_it.an.
        selectedRow = Class_hx.constants[4];
        selector = new Class_jh();
        selector.e = Class_mv.lx;
        selector.f = Class_hx.constants[19];
        selector.j = Class_iv.ab + Class_hx.constants[20];
        // Centres the selector in the panel: left edge plus half the panel width minus half the
        // selector width, e.g. ab 0, ar 240 and f 100 give 70.
        selector.j = Class_iv.ab + Class_iv.ar / Class_hx.constants[0] - selector.f / Class_hx.constants[0];
        selector.l = Class_iv.cb + Class_hx.constants[21];
        // On the full-width layout the width changes after j was computed from the earlier width;
        // draw recomputes j each frame from the current f.
        if (Class_hx.isEqual(Class_it.ai, Class_hx.constants[14])) {
            selector.f = Class_hx.constants[22];
        }
        selector.d = Class_hx.constants[5];
        selector.i = Class_hx.constants[4] != 0;
        selector.b(Class_hx.constants[1]);
        selectedRow = Class_hx.constants[4];
        selectedColumn = Class_hx.constants[1];
        // The ids passed here (constants[23], [24], [25], [28]) are what handleEvent receives as
        // eventId when the item fires.
        centerItem = new Class_mp(Class_mv.n_2, this, Class_hx.constants[23], null);
        leftItem = new Class_mp(Class_mv.jr, this, Class_hx.constants[24], null);
        // Both buttons are centred using Class_mw.fo as their width and differ only in the second
        // term of their y offset.
        bottomButton = new Class_mp(messages[Class_hx.constants[1]], this, Class_hx.constants[25], null,
                Class_iv.ab + Class_iv.ar / Class_hx.constants[0] - Class_mw.fo / Class_hx.constants[0],
                Class_iv.cb + Class_hx.constants[26] + Class_hx.constants[27]);
        topButton = new Class_mp(messages[Class_hx.constants[4]], this, Class_hx.constants[28], null,
                Class_iv.ab + Class_iv.ar / Class_hx.constants[0] - Class_mw.fo / Class_hx.constants[0],
                Class_iv.cb + Class_hx.constants[26] + Class_hx.constants[26]);
        // The right soft item starts as the selector's item, the same one page 0 restores in
        // updateItems.
        rightItem = selector.h;
    }

    /**
     * Builds the screen on first use, and again after clears has set instance to null; that
     * rebuild needs cinitclone to have refilled constants first.
     */
    public static Class_hx getInstance() {
        if (isNull(instance)) {
            instance = new Class_hx();
        }
        return instance;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public final void onEnter() {
        // The compound assignment inside the test advances Class_iv.ec by constants[4] on each
        // call. Once it passes ai * 3 + constants[19] it restarts at constants[19], so it cycles
        // through that range.
        if (Class_hx.isGreater(Class_iv.ec += Class_hx.constants[4], Class_it.ai * Class_hx.constants[7] + Class_hx.constants[19])) {
            Class_iv.ec = Class_hx.constants[19];
        }
        // Only when Class_it.u is set and the screen is at least constants[29] wide are the three
        // soft items moved to constants[5] above the bottom edge Class_it.s, spread around the
        // centre ai / 2.
        if (Class_hx.isNonZero(Class_it.u ? 1 : 0)
                && Class_hx.isAtLeast(Class_it.ai, Class_hx.constants[29])) {
            if (Class_hx.isNotNull(leftItem)) {
                leftItem.x = Class_it.ai / Class_hx.constants[0] - Class_hx.constants[30];
                leftItem.y = Class_it.s - Class_hx.constants[5];
            }
            if (Class_hx.isNotNull(centerItem)) {
                centerItem.x = Class_it.ai / Class_hx.constants[0] - Class_hx.constants[31];
                centerItem.y = Class_it.s - Class_hx.constants[5];
            }
            if (Class_hx.isNotNull(rightItem)) {
                rightItem.x = Class_it.ai / Class_hx.constants[0] + Class_hx.constants[32];
                rightItem.y = Class_it.s - Class_hx.constants[5];
            }
        }
        if (Class_hx.isNotNull(topButton)) {
            topButton.tryActivate();
        }
        if (Class_hx.isNotNull(bottomButton)) {
            bottomButton.tryActivate();
        }
    }

    @Override
    public final void onKeyPressed(int keyCode) {
        // Key codes go straight to the selector; page and row keys are read from Class_it.ad in
        // updateItems instead.
        selector.c(keyCode);
    }

    @Override
    public final void updateItems() {
        // Because && short-circuits, pageIndex only moves when the key flag is set. Stepping back
        // from page 0 gives -1, which wraps to he.length - 1, e.g. page 2 when there are three
        // pages.
        if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[0]] ? 1 : 0)
                && Class_hx.isNegative(pageIndex -= Class_hx.constants[4])) {
            pageIndex = Class_mv.he.length - Class_hx.constants[4];
        }
        // Stepping forward past the last page wraps to constants[1], e.g. with three pages 2
        // becomes 3 and is then reset.
        if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[33]] ? 1 : 0)
                && Class_hx.isAtLeast(pageIndex += Class_hx.constants[4], Class_mv.he.length)) {
            pageIndex = Class_hx.constants[1];
        }
        // On page 0 the right soft item goes back to the selector, and the selector is ticked each
        // update.
        if (Class_hx.isZero(pageIndex)) {
            rightItem = selector.h;
            selector.c();
        }
        // On page 1 the same two flags move selectedRow with wrap inside Class_mv.rb, and the
        // right soft item is removed.
        if (Class_hx.isEqual(pageIndex, Class_hx.constants[4])) {
            if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[2]] ? 1 : 0)
                    && Class_hx.isNegative(selectedRow -= Class_hx.constants[4])) {
                selectedRow = Class_mv.rb.length - Class_hx.constants[4];
            }
            // Testing row + 1 > length - 1 is the same as row + 1 >= length, so the last row wraps
            // to constants[1].
            if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[34]] ? 1 : 0)
                    && Class_hx.isGreater(selectedRow += Class_hx.constants[4], Class_mv.rb.length - Class_hx.constants[4])) {
                selectedRow = Class_hx.constants[1];
            }
            rightItem = null;
        }
        // On page 2 the flags move selectedColumn. The bound comes from the length of
        // Class_mv.cq[constants[1]], whichever row is selected.
        if (Class_hx.isEqual(pageIndex, Class_hx.constants[0])) {
            if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[2]] ? 1 : 0)
                    && Class_hx.isNegative(selectedColumn -= Class_hx.constants[4])) {
                selectedColumn = Class_mv.cq[Class_hx.constants[1]].length - Class_hx.constants[4];
            }
            if (Class_hx.isNonZero(Class_it.ad[Class_hx.constants[34]] ? 1 : 0)
                    && Class_hx.isGreater(selectedColumn += Class_hx.constants[4], Class_mv.cq[Class_hx.constants[1]].length - Class_hx.constants[4])) {
                selectedColumn = Class_hx.constants[1];
            }
        }
        // When Class_it.m is set and Class_it.d accepts the area at ab + constants[35], cb +
        // constants[36] with sizes ar - constants[35] and Class_mw.rowOffset, the page returns to
        // constants[1].
        if (Class_hx.isNonZero(Class_it.m ? 1 : 0)
                && Class_hx.isNonZero(Class_it.d(Class_iv.ab + Class_hx.constants[35], Class_iv.cb + Class_hx.constants[36], Class_iv.ar - Class_hx.constants[35], Class_mw.rowOffset) ? 1 : 0)) {
            pageIndex = Class_hx.constants[1];
        }
        // Runs after the page logic, so the base class sees the rightItem chosen above.
        super.updateItems();
        Class_it.l();
        Class_it.f();
    }

    @Override
    public final void handleEvent(int eventId, Object object) {
        // event ids are the button ids given in the constructor
        switch (eventId) {
            // Jumps to page 1 and steps selectedRow back once with wrap; both compared fields were
            // just set to the same value, so the decrement alone decides the branch.
            case 8002: {
                pendingAction = Class_hx.constants[4];
                pageIndex = Class_hx.constants[4];
                if (Class_hx.isEqual(pendingAction, pageIndex)
                        && Class_hx.isNegative(selectedRow -= Class_hx.constants[4])) {
                    selectedRow = Class_mv.rb.length - Class_hx.constants[4];
                }
                break;
            }
            // Jumps to page 2 and steps selectedColumn forward once, wrapping past the last
            // column.
            case 8003: {
                pendingAction = Class_hx.constants[0];
                pageIndex = Class_hx.constants[0];
                if (Class_hx.isEqual(pendingAction, pageIndex)
                        && Class_hx.isGreater(selectedColumn += Class_hx.constants[4], Class_mv.cq[Class_hx.constants[1]].length - Class_hx.constants[4])) {
                    selectedColumn = Class_hx.constants[1];
                }
                break;
            }
            case 8001: {
                // When the Class_ll object reports enabled, Class_it.av.c() runs and enter is
                // skipped; otherwise that object is entered.
                if (Class_hx.isNonZero(Class_ll.initInts().enabled ? 1 : 0)) {
                    Class_it.av.c();
                    break;
                }
                Class_ll.initInts().enter();
                break;
            }
            case 8000: {
                // Hands the selector's value, the row and the slot picked from slotTable to
                // Class_lr.h().a.
                Class_lr.h().a(selector.a(), selectedRow, slotTable[selectedRow][selectedColumn]);
                break;
            }
        }
    }

    @Override
    public final void enter() {
        // For a non-negative Class_it.an this gives row 0 or 1, matching the two-row tables; e.g.
        // an 7 gives row 1.
        selectedRow = Class_it.an % Class_hx.constants[0];
        selectedColumn = Class_it.an % Class_hx.constants[2];
        // The base enter runs after the pick is set.
        super.enter();
    }

    @Override
    public final void draw(Class_ms graphics) {
        // Printed after messages[2] in the catch block.
        int step = 0;
        try {
            Class_it.a(graphics);
            Class_kv.d(Class_iv.ab, Class_iv.cb, Class_iv.ar, Class_iv.fl, graphics);
            // Vertical step between tab arrows and text lines; the full-width layout uses
            // constants[38].
            int lineSpacing = Class_hx.constants[37];
            if (Class_hx.isEqual(Class_it.ai, Class_hx.constants[14])) {
                lineSpacing = Class_hx.constants[38];
            }
            // Three indices into Class_iv.ej: the row and column pick from slotTable, plus per-row
            // entries from rowIndexTable and altSlotTable.
            int slotIndex = slotTable[selectedRow][selectedColumn];
            int rowIndex = rowIndexTable[selectedRow];
            int altIndex = altSlotTable[selectedRow];
            Class_kw slotPart = Class_iv.ej[slotIndex];
            Class_kw rowPart = Class_iv.ej[rowIndex];
            Class_kw altPart = Class_iv.ej[altIndex];
            int centerX = Class_it.ai / Class_hx.constants[0];
            int baseY = Class_iv.cb + Class_hx.constants[39];
            // Each part uses a triple from Class_nn.frameTables[constants[1]][k]. Element
            // constants[1] picks the slot, element constants[4] is added to centerX and element
            // constants[0] is subtracted from baseY, and then the slot's own a and b offsets are
            // added. k is constants[4] here, constants[0] for altPart and constants[1] for
            // slotPart.
            Class_mc.b(graphics, rowPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[4]][Class_hx.constants[1]]].c, centerX + Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[4]][Class_hx.constants[4]] + rowPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[4]][Class_hx.constants[1]]].a, baseY - Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[4]][Class_hx.constants[0]] + rowPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[4]][Class_hx.constants[1]]].b, Class_hx.constants[1], Class_hx.constants[1]);
            Class_mc.b(graphics, altPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[0]][Class_hx.constants[1]]].c, centerX + Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[0]][Class_hx.constants[4]] + altPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[0]][Class_hx.constants[1]]].a, baseY - Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[0]][Class_hx.constants[0]] + altPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[0]][Class_hx.constants[1]]].b, Class_hx.constants[1], Class_hx.constants[1]);
            Class_mc.b(graphics, slotPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[1]][Class_hx.constants[1]]].c, centerX + Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[1]][Class_hx.constants[4]] + slotPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[1]][Class_hx.constants[1]]].a, baseY - Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[1]][Class_hx.constants[0]] + slotPart.slots[Class_nn.frameTables[Class_hx.constants[1]][Class_hx.constants[1]][Class_hx.constants[1]]].b, Class_hx.constants[1], Class_hx.constants[1]);
            // Arrows are drawn only when Class_it.u is clear, and only beside the tab equal to
            // pageIndex. Each tab sits lineSpacing lower than the last, and tabs after the first
            // are shifted by constants[40].
            if (Class_hx.isZero(Class_it.u ? 1 : 0)) {
                int tab = Class_hx.constants[1];
                while (!Class_hx.isAtLeast(tab, Class_mv.he.length)) {
                    if (Class_hx.isEqual(pageIndex, tab)) {
                        int shift = Class_hx.isPositive(tab) ? Class_hx.constants[40] : Class_hx.constants[1];
                        int yOffset = shift;
                        int leftArrowImage = Class_hx.constants[41];
                        int leftArrowX = Class_iv.ab + Class_hx.constants[13];
                        // When an % constants[42] exceeds 3, both arrows move 1 pixel inward: the
                        // left one right (+) and the right one left (-).
                        int leftBounce = Class_hx.isGreater(Class_it.an % Class_hx.constants[42], Class_hx.constants[7])
                                ? Class_hx.constants[4]
                                : Class_hx.constants[1];
                        Class_mc.b(graphics, leftArrowImage, leftArrowX + leftBounce, Class_iv.cb + Class_hx.constants[43] + tab * lineSpacing + yOffset, Class_hx.constants[0], Class_mf.c);
                        int rightArrowImage = Class_hx.constants[41];
                        int rightArrowX = Class_iv.ab + Class_iv.ar - Class_hx.constants[44];
                        int rightBounce = Class_hx.isGreater(Class_it.an % Class_hx.constants[42], Class_hx.constants[7])
                                ? Class_hx.constants[4]
                                : Class_hx.constants[1];
                        Class_mc.b(graphics, rightArrowImage, rightArrowX - rightBounce, Class_iv.cb + Class_hx.constants[43] + tab * lineSpacing + yOffset, Class_hx.constants[1], Class_mf.c);
                    }
                    ++tab;
                }
            }
            // When Class_it.u is set, each button draws its own label, refreshed just before from
            // the current row and column.
            if (Class_hx.isNonZero(Class_it.u ? 1 : 0)) {
                bottomButton.label = Class_mv.rb[selectedRow];
                bottomButton.draw(graphics);
                topButton.label = Class_mv.cq[selectedRow][selectedColumn];
                topButton.draw(graphics);
            } else {
                // Otherwise both outlines are drawn. The button of the active page (bottom on page
                // 1, top on page 2) is filled with Class_kv.d and outlined again so the border
                // lies over the fill.
                Class_kv.a(bottomButton.x, bottomButton.y, bottomButton.width, bottomButton.height, graphics);
                if (Class_hx.isEqual(pageIndex, Class_hx.constants[4])) {
                    graphics.a(Class_kv.d);
                    graphics.c(bottomButton.x, bottomButton.y, bottomButton.width, bottomButton.height);
                    Class_kv.a(bottomButton.x, bottomButton.y, bottomButton.width, bottomButton.height, graphics);
                }
                Class_kv.a(topButton.x, topButton.y, topButton.width, topButton.height, graphics);
                if (Class_hx.isEqual(pageIndex, Class_hx.constants[0])) {
                    graphics.a(Class_kv.d);
                    graphics.c(topButton.x, topButton.y, topButton.width, topButton.height);
                    Class_kv.a(topButton.x, topButton.y, topButton.width, topButton.height, graphics);
                }
                // The row text sits one lineSpacing down and the column text two lineSpacings
                // down.
                Class_mq.p.a(graphics, Class_mv.rb[selectedRow], Class_iv.ab + Class_hx.constants[45], Class_iv.cb + Class_hx.constants[46] + lineSpacing * Class_hx.constants[4], Class_hx.constants[0]);
                Class_mq.p.a(graphics, Class_mv.cq[selectedRow][selectedColumn], Class_iv.ab + Class_hx.constants[45], Class_iv.cb + Class_hx.constants[46] + lineSpacing * Class_hx.constants[0], Class_hx.constants[0]);
            }
            // Re-centred every frame with the current width f.
            selector.j = Class_iv.ab + Class_iv.ar / Class_hx.constants[0] - selector.f / Class_hx.constants[0];
            selector.l = Class_iv.cb + Class_hx.constants[21];
            selector.a = Class_mv.lx;
            selector.b(graphics);
            super.draw(graphics);
            graphics.a(Class_hx.constants[1]);
        } catch (Exception exception) {
            // A failing frame only logs the prefix and stack trace; drawing resumes on the next
            // call.
            System.out.println(String.valueOf(new StringBuilder(messages[Class_hx.constants[0]]).append(step)));
            exception.printStackTrace();
        }
    }

    /**
     * Afterwards constants and messages are null, so the constructor, draw and handleEvent would
     * throw NullPointerException until cinitclone runs. The button fields belong to the instance
     * and are not reset here.
     */
    public static void clears() {
        selector = null;
        selectedColumn = 0;
        instance = null;
        slotTable = null;
        selectedRow = 0;
        altSlotTable = null;
        pageIndex = 0;
        constants = null;
        rowIndexTable = null;
        messages = null;
    }

    public static void cinitclone() {
        // initConstants must come first because initMessages sizes its array from constants[7].
        Class_hx.initConstants();
        Class_hx.initMessages();
        // Two rows of four slot indices; rowIndexTable and altSlotTable hold one entry per row.
        slotTable = new int[][]{{Class_hx.constants[3], Class_hx.constants[5], Class_hx.constants[6], Class_hx.constants[8]}, {Class_hx.constants[0], Class_hx.constants[9], Class_hx.constants[10], Class_hx.constants[11]}};
        rowIndexTable = new int[]{Class_hx.constants[12], 0};
        altSlotTable = new int[]{Class_hx.constants[13], Class_hx.constants[4]};
    }

    private static void initMessages() {
        // Three entries: two empty button labels and, at index 2, the prefix draw prints on error.
        messages = new String[Class_hx.constants[7]];
        Class_hx.messages[Class_hx.constants[1]] = "";
        Class_hx.messages[Class_hx.constants[4]] = "";
        Class_hx.messages[Class_hx.constants[0]] = "CreateCharScr.paint(): ";
    }

    private static void initConstants() {
        // Filled once per cinitclone; each index keeps one meaning across the class, so moving a
        // value means updating every use.
        constants = new int[47];
        Class_hx.constants[0] = "  ".length();
        Class_hx.constants[1] = (0xaa ^ 0xaf) & ~(0xab ^ 0xae);
        Class_hx.constants[2] = 0x83 ^ 0x87;
        Class_hx.constants[3] = 0x67 ^ 0x56 ^ (0x55 ^ 0x6f);
        Class_hx.constants[4] = " ".length();
        Class_hx.constants[5] = 0x12 ^ 8;
        Class_hx.constants[6] = 30 + 49 - -12 + 49 ^ 143 + 34 - 69 + 43;
        Class_hx.constants[7] = "   ".length();
        Class_hx.constants[8] = 6 ^ 0x2a ^ (0xe ^ 0x3e);
        Class_hx.constants[9] = 0 + 56 - -14 + 74 ^ 86 + 57 - 55 + 47;
        Class_hx.constants[10] = 6 + 140 - 35 + 32 ^ 132 + 72 - 58 + 5;
        Class_hx.constants[11] = 36 + 18 - 50 + 215 ^ 67 + 100 - 133 + 160;
        Class_hx.constants[12] = 0x5f ^ 0x56;
        Class_hx.constants[13] = 0xec ^ 0x82 ^ (0x4e ^ 0x2a);
        Class_hx.constants[14] = 118 + 45 - 114 + 79;
        Class_hx.constants[15] = 184 + 192 - 229 + 96 ^ 3 + 131 - 113 + 118;
        Class_hx.constants[16] = 150 + 94 - 211 + 137;
        Class_hx.constants[17] = 41 + 108 - 145 + 186;
        Class_hx.constants[18] = 194 + 78 - 233 + 181;
        Class_hx.constants[19] = 0x54 ^ 0x46 ^ (0x5f ^ 0x29);
        Class_hx.constants[20] = 6 ^ 0xb ^ (0x2f ^ 0xf);
        Class_hx.constants[21] = 1 ^ 0x3f;
        Class_hx.constants[22] = 0x89 ^ 0xb5;
        Class_hx.constants[23] = -(0x48 ^ 0x5e) & (~0x20 & 0x1f75);
        Class_hx.constants[24] = ~0x6080 & 0x7fc1;
        Class_hx.constants[25] = -(~0xbd1 & 0x6bf3) & (~0x8c & 0x7fef);
        Class_hx.constants[26] = 0xde ^ 0x98;
        Class_hx.constants[27] = 0x41 ^ 0x1b ^ (0x42 ^ 6);
        Class_hx.constants[28] = ~0x4030 & 0x5f73;
        Class_hx.constants[29] = -(~0x2761 & 0x7ff7) & (~0x2208 & 0x7bdd);
        Class_hx.constants[30] = 36 + 96 - -4 + 24;
        Class_hx.constants[31] = 5 ^ 0x26;
        Class_hx.constants[32] = 0xd ^ 0x55;
        Class_hx.constants[33] = 0xdb ^ 0x9b ^ (0xfd ^ 0xb5);
        Class_hx.constants[34] = 1 + 137 - 40 + 79 ^ 52 + 108 - 53 + 76;
        Class_hx.constants[35] = 0xa7 ^ 0xaf ^ (0xae ^ 0xa3);
        Class_hx.constants[36] = 6 ^ 0x1f ^ (0xd2 ^ 0x8a);
        Class_hx.constants[37] = 0x84 ^ 0xac;
        Class_hx.constants[38] = 70 + 125 - 93 + 42 ^ 24 + 34 - 56 + 130;
        Class_hx.constants[39] = 0x8e ^ 0x9c ^ (0x5a ^ 0x7a);
        Class_hx.constants[40] = -(0xec ^ 0xb7 ^ (0x77 ^ 0x29));
        Class_hx.constants[41] = ~0x7400 & 0x77dd;
        Class_hx.constants[42] = 142 + 142 - 110 + 2 ^ 153 + 54 - 191 + 167;
        Class_hx.constants[43] = 0xf6 ^ 0xba;
        Class_hx.constants[44] = 0x56 ^ 0x59;
        Class_hx.constants[45] = 0x2f ^ 0x48 ^ (0x66 ^ 0x54);
        Class_hx.constants[46] = 0xe4 ^ 0xa6;
    }
}
