/*
 * Shows timed speech bubbles that follow a Player, and pages a multi-line dialog one bubble at a
 * time. openDialog splits the text at newlines and calls createPage, which wraps the text, makes
 * the bubble its owner's activePage and adds it to World.entities. Each update moves the bubble
 * with its owner, counts down timer and fadeSteps, and removes the bubble once its owner points
 * elsewhere or the timer reaches zero. For several pages, the static currentPage and a Button
 * carrying event 8000 drive handleEvent, which puts the next page in place, and the old bubble
 * drops itself on its next update.
 */
package m;

/**
 * Speech bubble drawn above its owner. A dialog with several pages keeps them in pages and steps
 * through them with a menu command.
 */
public final class DialogBubble
        extends EffectList
        implements ActionHandler
{
    /**
     * The page of the multi-page dialog that handleEvent advances; null when no such dialog is
     * open or after its last page has closed.
     */
    public static DialogBubble currentPage;
    /**
     * Zero-based index into pages of the page this bubble shows; only set for multi-page dialogs.
     */
    private int pageIndex;

    /**
     * Read from consts at construction, so building a bubble after clears() and before
     * cinitclone() throws NullPointerException.
     */
    private int width = DialogBubble.consts[0];
    private int originX;
    private int originY;
    /**
     * Lift above the owner's position, set on each update from owner.baseY plus 10; it stays 0
     * until the first update.
     */
    private int scrollOffset;

    private Player owner;
    private String[] pages;
    /**
     * Drops by 1 per update while positive, and the bubble goes away only when it is exactly 0, so
     * a negative start never expires on its own.
     */
    private int timer;
    /**
     * Starts at 7 and drops by 1 per update down to 1; draw adds it to every y, so the bubble
     * slides up 6 pixels over its first updates.
     */
    private int fadeSteps;
    /**
     * One Button per dialog, handed on from page to page in handleEvent.
     */
    public Button nextButton;

    private boolean wrapped = consts[1] != 0;
    // integer constants, filled by initConstants()
    private static int[] consts;
    private String[] textLines;
    private static String[] separators;

    static {
        // Constants and separators are filled here, before any instance exists, because the field
        // initializers above read consts.
        Static.regClass(249);
        cinitclone();
    }

    // Advances the current dialog to its next page, closing it after the last one.
    @Override
    public void handleEvent(int eventType, Object eventData)
    {
        // Works through the static currentPage, not this, so it advances the page now shown
        // whichever instance receives the event; currentPage must be set when event 8000 arrives.
        if (isEqualInt(eventType, DialogBubble.consts[4]))
        {
            int next = currentPage.pageIndex + 1;
            // Example: three pages and pageIndex 2 give next 3, which equals pages.length, so the
            // dialog closes.
            if (isAtLeastInt(next, currentPage.pages.length))
            {
                // With activePage cleared, the last bubble removes itself on its next update.
                currentPage.owner.activePage = null;
                currentPage = null;
            }
            else
            {
                // The next page gets a fresh timer of 1000 (consts[3]).
                DialogBubble page = createPage(currentPage.pages[next], DialogBubble.consts[3], currentPage.owner);
                // createPage has already made the new bubble the owner's activePage, which retires
                // the previous bubble on its next update; index, pages and button are carried over
                // here.
                page.pageIndex = next;
                page.pages = currentPage.pages;
                page.nextButton = currentPage.nextButton;
                currentPage = page;
            }
        }
    }

    public static DialogBubble createPage(String text, int timer, Player owner)
    {
        DialogBubble page = new DialogBubble();
        // Width defaults to 100, and text shorter than 10 characters narrows it to 64. A screen
        // width of 128 forces 128, overriding both. Wrapping keeps a margin of 10, so the default width
        // wraps at 90.
        if (isLessInt(text.length(), DialogBubble.consts[5])) {
                page.width = DialogBubble.consts[6];
        }
        if (isEqualInt(GameState.screenWidth, DialogBubble.consts[7])) {
                page.width = DialogBubble.consts[7];
        }

        // Lines come back already broken for width minus 10.
        page.textLines = BitmapFont.textWrapper.wrap(text, page.width - DialogBubble.consts[5]);
        page.timer = timer;
        page.owner = owner;
        // The origin is copied now, so a bubble drawn before its first update still appears at its
        // owner.
        page.originX = owner.posX;
        page.originY = owner.posY;
        // Any bubble this owner showed before now fails the activePage check in its update and
        // removes itself.
        owner.activePage = page;
        page.fadeSteps = DialogBubble.consts[8];

        World.entities.addElement(page);
        return page;
    }

    @Override
    public void update() {
        if (isNotNull(this.owner))
        {
            this.originX = this.owner.posX;
            this.originY = this.owner.posY;
            this.scrollOffset = this.owner.baseY + DialogBubble.consts[5];
        }
        if (isPositive(this.timer)) {
                this.timer -= DialogBubble.consts[2];
        }
        if (isGreaterInt(this.fadeSteps, DialogBubble.consts[2])) {
                this.fadeSteps -= DialogBubble.consts[2];
        }
        // Removed once the owner shows another bubble or none, or the timer runs out.
        if (((isNotNull(this.owner)) && (isNotNull(this.owner.activePage)) && (!isSame(this.owner.activePage, this))) || ((isNotNull(this.owner)) && (!isNotNull(this.owner.activePage))) || (isZero(this.timer)))
        {
            // A bubble that ran out is its owner's no more (Player.updateSelection waits while one shows).
            if (isNotNull(this.owner) && isSame(this.owner.activePage, this)) {
                this.owner.activePage = null;
            }
            World.removalQueue.removeElement(this);

            World.entities.removeElement(this);
        }
    }

    @Override
    public void draw(ScaledGraphics g) {
        int baseX = this.originX;
        int baseY = this.originY;

        // The fill is white (0xFFFFFF) and the outline colour is 0. With y0 = originY -
        // scrollOffset - 15 + fadeSteps, the box starts at x = originX - width/2 - 1 and y = y0 -
        // lines*12 - 10; for 2 lines the fill is 37 high and ends at y0 + 3, while the outline is
        // one pixel narrower and shorter.
        g.setColor(DialogBubble.consts[9]);
        g.fillRoundRect(baseX - this.width / DialogBubble.consts[10] - DialogBubble.consts[2], baseY - this.scrollOffset - DialogBubble.consts[11] + this.fadeSteps - this.textLines.length * DialogBubble.consts[12] - DialogBubble.consts[5], this.width + DialogBubble.consts[10], (this.textLines.length + DialogBubble.consts[2]) * DialogBubble.consts[12] + DialogBubble.consts[2], DialogBubble.consts[12], DialogBubble.consts[12]);

        g.setColor(DialogBubble.consts[1]);
        g.drawRoundRect(baseX - this.width / DialogBubble.consts[10] - DialogBubble.consts[2], baseY - this.scrollOffset - DialogBubble.consts[11] + this.fadeSteps - this.textLines.length * DialogBubble.consts[12] - DialogBubble.consts[5], this.width + DialogBubble.consts[2], (this.textLines.length + DialogBubble.consts[2]) * DialogBubble.consts[12], DialogBubble.consts[12], DialogBubble.consts[12]);

        // The image consts[13] is placed at y0 + 2, 3 pixels left of the center, just under the
        // box.
        ImageDrawer.drawImage(g, DialogBubble.consts[13], baseX - DialogBubble.consts[14], baseY - this.scrollOffset - DialogBubble.consts[11] + this.fadeSteps + DialogBubble.consts[10], DialogBubble.consts[1], DialogBubble.consts[15]);
        for (int i = DialogBubble.consts[1]; !isAtLeastInt(i, this.textLines.length); i++) {
                // Line i goes at y0 + i*12 - lines*12 - 4, so with 2 lines they sit at y0 - 28 and
                // y0 - 16, inside a box whose top is y0 - 34.
                BitmapFont.font.drawColoredText(g, this.textLines[i], baseX, baseY - this.scrollOffset - DialogBubble.consts[11] + this.fadeSteps + i * DialogBubble.consts[12] - this.textLines.length * DialogBubble.consts[12] - DialogBubble.consts[16], DialogBubble.consts[10], DialogBubble.consts[1]);
        }
    }

    public DialogBubble() {}

    public static void cinitclone() {
        // initStrings sizes separators from consts, so initConstants must run first.
        initConstants();initStrings();
    }

    // Splits the text into pages at line breaks; several pages get a command to page through them.
    public static void openDialog(String text, int timer, Player owner) {
        // Text without a newline yields one page.
        String[] pages = Utils.split(text, separators[consts[1]], consts[1]);

        if (isEqualInt(pages.length, consts[2]))
        {
            // A single page gets no command and is not stored in currentPage.
            createPage(pages[consts[1]], timer, owner);
        }
        else
        {
            // Overwrites any earlier currentPage.
            currentPage = createPage(pages[consts[1]], timer, owner);
            currentPage.pageIndex = consts[1];
            currentPage.pages = pages;
            // The Button gets event code 8000, the code handleEvent answers to.
            currentPage.nextButton = new Button(Texts.animationKind, currentPage, consts[4], null);
        }
    }

    public static void clears()
    {
        // After this consts is null, so createPage, openDialog, update, draw and new bubbles all
        // throw until cinitclone runs again.
        currentPage = null;

        consts = null;
        separators = null;
    }




    private static boolean isZero(int value) { return value == 0; }

    private static boolean isAtLeastInt(int left, int right) { return left >= right; }

    private static boolean isGreaterInt(int left, int right) { return left > right; }

    private static boolean isPositive(int value) { return value > 0; }

    private static boolean isSame(Object left, Object right) { return left == right; }

    private static boolean isEqualInt(int left, int right) { return left == right; }

    private static boolean isNotNull(Object value) { return value != null; }

    private static boolean isLessInt(int left, int right) { return left < right; }

    private static void initConstants()
    {
        consts = new int[17];
        consts[0] = 100;
        consts[1] = 0;
        consts[2] = 1;
        consts[3] = 1000;

        consts[4] = 8000;
        consts[5] = 10;
        consts[6] = 64;
        consts[7] = 128;
        consts[8] = 7;
        consts[9] = 0xFFFFFF;
        consts[10] = (0x5C ^ 0x5E);
        consts[11] = 15;
        consts[12] = 12;
        consts[13] = 941;
        consts[14] = 3;
        consts[15] = 17;
        consts[16] = (0x7f ^ 0xd4 & 0x15 ^ 0x7f ^ 0xd4 & 0x19);
    }

    private static void initStrings() {
        separators = new String[consts[2]];
        separators[consts[1]] = "\n";
    }
}
