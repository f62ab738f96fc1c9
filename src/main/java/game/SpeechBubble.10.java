/*
 * Shows timed speech bubbles above a player and pages multi-line text. createPage builds a bubble,
 * wraps its text, binds it to the player through objectRef and queues it in Overlay.overlays.
 * update then follows the owner, counts down lifetime and the slide offset, and removes the bubble
 * once it expires or objectRef stops pointing at it. showDialog splits text on newlines; for
 * several pages it keeps the first bubble in current with a Command, and onCommand swaps in the
 * next page.
 */
package game;

public final class SpeechBubble extends Overlay implements CommandListener {
    /**
     * Holds the paged dialog or null; a single-page text leaves it untouched.
     */
    public static SpeechBubble current;
    /**
     * Holds one entry, the newline that showDialog splits on.
     */
    private static String[] lineSeparators;
    /**
     * Seventeen values, among them [0] 100 default width, [3] 1000 dialog lifetime, [5] 10, [6] 64
     * narrow width, [7] 128 screen width, [8] 7 start offset and [12] 12 spacing per line.
     */
    private static int[] constants;
    private boolean visible;
    private int originX;
    private int originY;
    /**
     * Counts ticks left; update lowers it by one while positive, and the bubble is removed when it
     * reaches zero.
     */
    private int lifetime;
    private int pageIndex;
    private String[] lines;
    private String[] pages;
    private Player owner;
    public Command transition;
    private int scrollOffset;
    /**
     * Starts at 7 and drops by one per update, stopping at 1 because the test is strictly greater
     * than 1, so the bubble slides up by six.
     */
    private int pendingScroll;
    private int lineWidth;

    public SpeechBubble() {
        this.lineWidth = constants[0];
        this.visible = constants[1] != 0;
    }

    @Override
    public final void update() {
        if (isNotNull(this.owner)) {
            this.originX = this.owner.baseX;
            this.originY = this.owner.anchorY;
            // Recomputed every tick so the bubble follows the owner and stays 10 above its bar
            // height.
            this.scrollOffset = this.owner.barHeight + constants[5];
        }

        if (isPositive(this.lifetime)) {
            this.lifetime -= constants[2];
        }

        if (isGreater(this.pendingScroll, constants[2])) {
            this.pendingScroll -= constants[2];
        }

        // Drop the bubble once its owner shows another one, has none, or it expired.
        if (isNotNull(this.owner) && isNotNull(this.owner.objectRef)
                    && !isSame(this.owner.objectRef, this)
                || isNotNull(this.owner)
                    && !isNotNull(this.owner.objectRef)
                || isZero(this.lifetime)) {
            Overlay.drawnOverlays.removeElement(this);
            "".length();
            Overlay.overlays.removeElement(this);
            "".length();
        }

    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isSame(Object obj, Object obj1) {
        return obj == obj1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Multi-line text is shown page by page, with a command to advance.
    public static void showDialog(String text, int bankId, Player entity) {
        String[] pages = StringUtil.split(
            text,
            lineSeparators[constants[1]],
            constants[1]
        );
        // A single page becomes a plain bubble for 1000 ticks, with no current and no Command.
        if (isEqual(pages.length, constants[2])) {
            SpeechBubble.createPage(pages[constants[1]], constants[3], entity);
            "".length();
            "".length();
            if ((0x3a ^ 0x6a ^ (0x31 ^ 0x65)) == 0) {
                return;
            }
        } else {
            current = SpeechBubble.createPage(pages[constants[1]], constants[3], entity);
            // The Command takes current as its listener, so every later advance reaches this first
            // bubble's onCommand, which works only through the static current.
            current.pageIndex = constants[1];
            current.pages = pages;
            current.transition = new Command(
                Texts.nextLabel, current, constants[4], null
            );
        }

    }

    public static SpeechBubble createPage(String text, int lifetime, Player entity) {
        SpeechBubble dialog = new SpeechBubble();
        // Texts under 10 characters get width 64 and others 100, but a 128-wide screen forces 128;
        // wrapping uses the width minus 10.
        if (isLess(text.length(), constants[5])) {
            dialog.lineWidth = constants[6];
        }

        if (isEqual(Config.screenWidth, constants[7])) {
            dialog.lineWidth = constants[7];
        }

        dialog.lines = Fonts.wrapFont.wrapText(text, dialog.lineWidth - constants[5]);
        dialog.lifetime = lifetime;
        dialog.owner = entity;
        dialog.originX = entity.baseX;
        dialog.originY = entity.anchorY;
        // Claiming objectRef makes any older bubble of this player fail its isSame check and
        // remove itself on its next update.
        entity.objectRef = dialog;
        dialog.pendingScroll = constants[8];
        Overlay.overlays.addElement(dialog);
        return dialog;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    @Override
    public final void paint(GameGraphics g) {
        int x = this.originX;
        int y = this.originY;
        g.setColor(constants[9]);
        // For two lines at width 100, the fill starts 51 left of originX, is 102 wide and (2 + 1)
        // * 12 + 1 = 37 high.
        g.fillRoundRect(
            x - this.lineWidth / constants[10] - constants[2],
            y - this.scrollOffset - constants[11] + this.pendingScroll
                - this.lines.length * constants[12] - constants[5],
            this.lineWidth + constants[10],
            (this.lines.length + constants[2]) * constants[12] + constants[2],
            constants[12],
            constants[12]
        );
        g.setColor(constants[1]);
        // The border is one narrower and one shorter than the fill.
        g.drawRoundRect(
            x - this.lineWidth / constants[10] - constants[2],
            y - this.scrollOffset - constants[11] + this.pendingScroll
                - this.lines.length * constants[12] - constants[5],
            this.lineWidth + constants[2],
            (this.lines.length + constants[2]) * constants[12],
            constants[12],
            constants[12]
        );
        ImageDrawer.drawImage(
            g,
            constants[13],
            x - constants[14],
            y - this.scrollOffset - constants[11] + this.pendingScroll + constants[10],
            constants[1],
            constants[15]
        );
        int i = constants[1];
        "".length();
        if ("   ".length() <= ((0x43 ^ 4) & ~(0xeb ^ 0xac))) {
            return;
        }

        // Each line sits 12 below the previous one, and the first starts lines * 12 + 4 above the
        // tail's base y.
        while (!isAtLeast(i, this.lines.length)) {
            Fonts.textFont.drawString(
                g,
                this.lines[i],
                x,
                y - this.scrollOffset - constants[11] + this.pendingScroll + i * constants[12]
                    - this.lines.length * constants[12] - constants[16],
                constants[10]
            );
            i++;
        }

    }

    @Override
    public final void onCommand(int change, Object target) {
        if (isEqual(change, constants[4])) {
            SpeechBubble page = current;
            int pageIndex = page.pageIndex;
            pageIndex++;
            // Past the last page objectRef is cleared, so the shown bubble removes itself on its
            // next update.
            if (isAtLeast(pageIndex, page.pages.length)) {
                current.owner.objectRef = null;
                current = null;
                return;
            }

            // The next page inherits the remaining lifetime, not a fresh 1000, and createPage's
            // objectRef claim retires the previous bubble.
            page = createPage(
                page.pages[pageIndex], page.lifetime, page.owner
            );
            page.pageIndex = pageIndex;
            // These are copied before current is replaced, so one array and one Command carry
            // through all pages.
            page.pages = current.pages;
            page.transition = current.transition;
            current = page;
        }

    }

    private static void initLineSeparators() {
        lineSeparators = new String[constants[2]];
        lineSeparators[constants[1]] = "\n";
    }

    private static void initConstants() {
        constants = new int[17];
        constants[0] = 0x21 ^ 0x45;
        constants[1] = (0x66 ^ 0x3e) & ~(0x51 ^ 9);
        constants[2] = " ".length();
        constants[3] = ~0x4811 & 0x4bf9;
        constants[4] = -(~0xec4 & 0x4eed) & (~0x85 & 0x5fed);
        constants[5] = 0x2b ^ 0x21;
        constants[6] = 0x50 ^ 0x10;
        constants[7] = 81 + 100 - 149 + 96;
        constants[8] = 0x7f ^ 0x1f ^ (0xc7 ^ 0xa0);
        constants[9] = -" ".length() & (~0 & 0xffffff);
        constants[10] = "  ".length();
        constants[11] = 0xbc ^ 0x83 ^ (0xad ^ 0x9d);
        constants[12] = 0x76 ^ 0x7a;
        constants[13] = ~0x6c52 & 0x6fff;
        constants[14] = "   ".length();
        constants[15] = 0xbd ^ 0xac;
        constants[16] = 0x87 ^ 0x83;
    }

    /**
     * initConstants must run first because initLineSeparators sizes and indexes its array through
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initLineSeparators();
    }

    public static void clears() {
        current = null;
        constants = null;
        lineSeparators = null;
    }

    static {
        Static.regClass(249);
        cinitclone();
    }
}
