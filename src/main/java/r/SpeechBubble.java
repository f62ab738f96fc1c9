/*
 * Shows wrapped text in a rounded box above a Player. create wraps the text, links the bubble
 * through owner.bubble and adds it to Overlay.primary. Each update follows the owner, counts down
 * the time, slides the box in and removes it once it is replaced, dropped or timed out. show
 * splits text at newlines and, for several pages, keeps the bubble in the static current with a
 * new Action given the bubble and the number 8000 that onEvent checks, so onEvent can swap in
 * later pages. The static tables must exist before any instance, because a field default reads
 * them.
 */
package r;

public final class SpeechBubble extends Overlay implements ActionHandler {
    static {
        // Runs initStatics once at class load, after the Static.regClass call.
        Static.regClass(249);
        initStatics();
    }

    private String[] pages;
    private String[] lines;
    private int pageIndex;
    /**
     * Reads constants[0] (100) during construction, so the table must already be built.
     */
    private int width = SpeechBubble.constants[0];
    /**
     * Counted down by one per update, and reaching 0 removes the bubble.
     */
    private int timeLeft;
    private boolean closing;
    private int anchorX;
    private int anchorY;
    private int offsetY;
    /**
     * Added to every y coordinate in paint. It starts at 7 and drops by one per update down to 1,
     * so the box rises six units as it appears.
     */
    private int fadeOffset;
    private Player owner;
    public Action pager;
    /**
     * Set only by show and onEvent, and cleared after the last page and by resetStatics.
     */
    public static SpeechBubble current;

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xFFFFFF;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    /**
     * Has no initializer: static parts run in textual order, so one here would overwrite the table
     * built by the static block.
     */
    private static int[] constants;

    public SpeechBubble() {
        this.closing = (SpeechBubble.constants[1] != 0);
    }

    public static void show(final String text, final int duration, final Player sourceObj) {
        final String[] parts = TextUtils.split(text, (SpeechBubble.separators[SpeechBubble.constants[1]]), SpeechBubble.constants[1]);
        // A single part becomes a plain bubble, and current, pages and pager are left untouched.
        // Example: "Hello\nWorld" splits into two parts, so "Hello" shows first and "World" comes
        // on the next page.
        if (SpeechBubble.isEqual(parts.length, SpeechBubble.constants[2])) {
            SpeechBubble.create(parts[SpeechBubble.constants[1]], duration, sourceObj);
        } else {
            current = create(parts[constants[1]], duration, sourceObj);
            current.pageIndex = SpeechBubble.constants[1];
            current.pages = parts;
            // All later pages reuse this same Action.
            current.pager = new Action(Texts.nextLabel, current, SpeechBubble.constants[4], null);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static SpeechBubble create(final String text, final int duration, final Player sourceObj) {
        final SpeechBubble panel = new SpeechBubble();
        // Texts under 10 characters get width 64, but a screen exactly 128 wide forces 128 even
        // for them. Wrapping uses the width minus 10. Example: "Hi" on a 240-wide screen gives
        // width 64 and wraps to 54.
        if (SpeechBubble.isLess(text.length(), SpeechBubble.constants[5])) {
            panel.width = SpeechBubble.constants[6];
        }
        if (SpeechBubble.isEqual(Config.screenWidth, SpeechBubble.constants[7])) {
            panel.width = SpeechBubble.constants[7];
        }
        panel.lines = Fonts.wrapFont.wrapText(text, panel.width - SpeechBubble.constants[5]);
        panel.timeLeft = duration;
        panel.owner = sourceObj;
        panel.anchorX = sourceObj.posX;
        panel.anchorY = sourceObj.posY;
        // An earlier bubble of the same owner now sees a different owner.bubble and removes itself
        // on its next update.
        sourceObj.bubble = panel;
        panel.fadeOffset = constants[8];
        Overlay.primary.addElement(panel);
        return panel;
    }

    // Replaces the shared bubble with its next page, or closes it after the last one.
    @Override
    public void onEvent(final int type, final Object data) {
        if (SpeechBubble.isEqual(type, SpeechBubble.constants[4])) {
            // Reads the static current rather than this, so the result is the same whichever
            // bubble object receives the event. Example: with three pages at index 2, nextPage is
            // 3, which is not below the length, so paging ends.
            int nextPage = current.pageIndex;
            nextPage += SpeechBubble.constants[2];
            if (SpeechBubble.isAtLeast(nextPage, current.pages.length)) {
                // Clearing owner.bubble makes the last page remove itself on its next update.
                current.owner.bubble = null;
                current = null;
                return;
            }
            // The next page gets the remaining timeLeft, not the original duration. create also
            // points owner.bubble at it, so the old page removes itself.
            final SpeechBubble nextInstance = create(current.pages[nextPage], current.timeLeft, current.owner);
            nextInstance.pageIndex = nextPage;
            nextInstance.pages = current.pages;
            nextInstance.pager = current.pager;
            current = nextInstance;
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public void update() {
        if (SpeechBubble.isNotNull(owner)) {
            this.anchorX = this.owner.posX;
            this.anchorY = this.owner.posY;
            // Places the box 10 above the owner's anchorOffset.
            this.offsetY = this.owner.anchorOffset + SpeechBubble.constants[5];
        }
        // Only positive time counts down, so a duration of 0 removes the bubble on the first
        // update. A negative duration never reaches 0 and leaves only through the owner checks
        // below.
        if (SpeechBubble.isPositive(this.timeLeft)) {
            this.timeLeft -= SpeechBubble.constants[2];
        }
        if (SpeechBubble.isGreater(this.fadeOffset, SpeechBubble.constants[2])) {
            this.fadeOffset -= SpeechBubble.constants[2];
        }
        // Removed once the owner shows another bubble, drops this one, or the time runs out.
        if ((SpeechBubble.isNotNull(owner) && SpeechBubble.isNotNull(owner.bubble) && !SpeechBubble.isSame(owner.bubble, this)) || (SpeechBubble.isNotNull(owner) && !SpeechBubble.isNotNull(owner.bubble)) || SpeechBubble.isZero(this.timeLeft)) {
            // Removes the bubble from both overlay lists, whichever one holds it.
            Overlay.secondary.removeElement(this);
            Overlay.primary.removeElement(this);
        }
    }

    @Override
    public void paint(final GraphicsContext screen) {
        final int drawX = this.anchorX;
        final int drawY = this.anchorY;
        screen.setColor(SpeechBubble.constants[9]);
        // Example: anchor (100, 200), width 64, two lines, offsetY 30 and fadeOffset 1 give a
        // white box at x 100 - 32 - 1 = 67 and y 200 - 30 - 15 + 1 - 24 - 10 = 122, 66 wide and (2
        // + 1) * 12 + 1 = 37 high.
        screen.fillRoundRect(drawX - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], drawY - this.offsetY - SpeechBubble.constants[11] + this.fadeOffset - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[10], (this.lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12] + SpeechBubble.constants[2], constants[12], constants[12]);
        screen.setColor(SpeechBubble.constants[1]);
        // The black outline uses the same corner but is one unit narrower and one shorter than the
        // fill.
        screen.drawRoundRect(drawX - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], drawY - this.offsetY - SpeechBubble.constants[11] + this.fadeOffset - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[2], (this.lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12], constants[12], constants[12]);
        ImageDrawer.draw(screen, (SpeechBubble.constants[13]), drawX - SpeechBubble.constants[14], drawY - this.offsetY - constants[11] + this.fadeOffset + SpeechBubble.constants[10], SpeechBubble.constants[1], SpeechBubble.constants[15]);
        for (int i = SpeechBubble.constants[1]; i < this.lines.length; ++i) {
            // Lines step 12 apart, starting lines * 12 + 4 above anchorY - offsetY - 15 +
            // fadeOffset. Example continued: the lines land at y 128 and 140, below the box top at
            // 122.
            Fonts.textFont.drawString(screen, this.lines[i], drawX, drawY - this.offsetY - constants[11] + this.fadeOffset + i * SpeechBubble.constants[12] - this.lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[16], SpeechBubble.constants[10]);
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String[] separators;

    private static void initSeparators() {
        separators = new String[constants[2]];
        separators[constants[1]] = "\n";
    }

    public static void resetStatics() {
        current = null;
        constants = null;
        separators = null;
    }

    /**
     * Order matters, because initSeparators sizes and indexes its array through constants.
     */
    public static void initStatics() {
        initConstants();
        initSeparators();
    }
}
