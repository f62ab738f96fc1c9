/*
 * Draws a rounded text bubble above an actor and keeps it there while it sits in the scene's
 * active objects. create wraps the text to the bubble width, points owner.speech at the bubble and
 * registers it. update then follows the owner, counts the timer down and slides the bubble into
 * place. It removes the bubble once the timer reaches zero or owner.speech no longer points at it.
 * showText splits text at newlines, and for more than one page keeps the pages in the shared
 * current bubble with a Prompt whose event 8000 makes onEvent swap in the next page.
 */
package game;

public final class SpeechBubble extends SceneObject implements PromptListener {
    /**
     * The bubble of the paged sequence in progress; it is set only for multi-page text and cleared
     * after the last page.
     */
    public static SpeechBubble current = null;
    private Actor owner;
    private String[] lines;
    /**
     * Bubble width: create sets 64 for text under 10 characters and 128 on a 128-wide screen,
     * otherwise it stays 100.
     */
    private int width;
    private int ownerX;
    private int ownerY;
    private int offsetY;
    /**
     * Extra vertical offset counted from 7 down to 1, one step per update, so the bubble slides up
     * into place over six updates.
     */
    private int slideOffset;
    /**
     * Updates left before the bubble removes itself; showText starts it at 1000.
     */
    private int timer;
    private int pageIndex;
    private String[] pageTexts;
    public Prompt animation;
    private boolean dismissed;
    private static int[] intConstants;
    private static String[] separators;

    static {
        Static.regClass(249);
        cinitclone();
    }

    public SpeechBubble() {
        this.width = intConstants[0];
        this.dismissed = (intConstants[1] != 0);
    }

    public static void cinitclone() {
        initIntConstants();
        initSeparators();
    }

    private static void initIntConstants() {
        intConstants = new int[17];
        intConstants[0] = 100;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 1000;
        intConstants[4] = 8000;
        intConstants[5] = 10;
        intConstants[6] = 64;
        intConstants[7] = 128;
        intConstants[8] = 7;
        intConstants[9] = 0xffffff;
        intConstants[10] = 2;
        intConstants[11] = 15;
        intConstants[12] = 12;
        intConstants[13] = 941;
        intConstants[14] = 3;
        intConstants[15] = 17;
        intConstants[16] = 4;
    }

    private static void initSeparators() {
        separators = new String[] {"\n"};
    }

    // Multi-line text is shown one page per bubble; the int argument is not used, every bubble gets the fixed display time.
    public static void showText(final String s, final int n, final Actor owner) {
        final String[] splitRobustNulls = TextUtil.splitAll(s, SpeechBubble.separators[intConstants[1]], intConstants[1]);
        if (splitRobustNulls.length == intConstants[2]) {
            create(splitRobustNulls[intConstants[1]], intConstants[3], owner);
            return;
        }
        (SpeechBubble.current = create(splitRobustNulls[intConstants[1]], intConstants[3], owner)).pageIndex = intConstants[1];
        SpeechBubble.current.pageTexts = splitRobustNulls;
        // 8000 is passed to the Prompt and is also the only event number onEvent acts on.
        SpeechBubble.current.animation = new Prompt(Texts.nextPrompt, SpeechBubble.current, intConstants[4], null);
    }

    // Advances to the next page, or closes the bubble after the last one.
    @Override
    public final void onEvent(final int n, final Object o) {
        if (n == intConstants[4]) {
            int pageIndex = SpeechBubble.current.pageIndex + intConstants[2];
            if (pageIndex >= SpeechBubble.current.pageTexts.length) {
                // Clearing owner.speech makes the last page's next update remove it from the
                // scene.
                SpeechBubble.current.owner.speech = null;
                SpeechBubble.current = null;
                return;
            }
            // The next page inherits the remaining timer rather than a fresh 1000. Because create
            // points owner.speech at the new bubble, the old one removes itself on its next
            // update.
            final SpeechBubble current = create(SpeechBubble.current.pageTexts[pageIndex], SpeechBubble.current.timer, SpeechBubble.current.owner);
            current.pageIndex = pageIndex;
            current.pageTexts = SpeechBubble.current.pageTexts;
            // Passing the same Prompt on is enough, because onEvent works only through the static
            // current, not through the bubble it is called on.
            current.animation = SpeechBubble.current.animation;
            SpeechBubble.current = current;
        }
    }

    public static SpeechBubble create(final String s, final int timer, final Actor owner) {
        final SpeechBubble bubble = new SpeechBubble();
        // The screen-width check after this overrides both the short-text width and the default.
        if (s.length() < intConstants[5]) {
            bubble.width = intConstants[6];
        }
        if (Settings.screenWidth == intConstants[7]) {
            bubble.width = intConstants[7];
        }
        // The wrap width is 10 less than the bubble: 100 wraps at 90, 64 at 54.
        bubble.lines = Fonts.wrapFont.wrapToArray(s, bubble.width - intConstants[5]);
        bubble.timer = timer;
        bubble.owner = owner;
        bubble.ownerX = owner.posX;
        bubble.ownerY = owner.posY;
        owner.speech = bubble;
        bubble.slideOffset = intConstants[8];
        SceneObject.activeObjects.addElement(bubble);
        return bubble;
    }

    @Override
    public final void render(final Painter painter) {
        final int ownerX = this.ownerX;
        final int ownerY = this.ownerY;
        painter.setColor(intConstants[9]);
        // With n lines and base = ownerY - offsetY - 15 + slideOffset, the box top is base - 12n -
        // 10 and its height is (n + 1) * 12 + 1. Two lines thus span base - 34 to base + 3,
        // centered on ownerX.
        painter.fillRoundedRect(ownerX - this.width / intConstants[10] - intConstants[2], ownerY - this.offsetY - intConstants[11] + this.slideOffset - this.lines.length * intConstants[12] - intConstants[5], this.width + intConstants[10], (this.lines.length + intConstants[2]) * intConstants[12] + intConstants[2], intConstants[12], intConstants[12]);
        painter.setColor(intConstants[1]);
        painter.drawRoundRect(ownerX - this.width / intConstants[10] - intConstants[2], ownerY - this.offsetY - intConstants[11] + this.slideOffset - this.lines.length * intConstants[12] - intConstants[5], this.width + intConstants[2], (this.lines.length + intConstants[2]) * intConstants[12], intConstants[12], intConstants[12]);
        // Drawn at ownerX - 3 and base + 2, at the bottom edge of the box.
        Sprites.drawSprite(painter, intConstants[13], ownerX - intConstants[14], ownerY - this.offsetY - intConstants[11] + this.slideOffset + intConstants[10], intConstants[1], intConstants[15]);
        for (int i = intConstants[1]; i < this.lines.length; ++i) {
            // Line i is drawn at base + 12i - 12n - 4, so two lines sit at base - 28 and base - 16
            // inside the box.
            Fonts.bubbleFont.drawString(painter, this.lines[i], ownerX, ownerY - this.offsetY - intConstants[11] + this.slideOffset + i * intConstants[12] - this.lines.length * intConstants[12] - intConstants[16], intConstants[10]);
        }
    }

    @Override
    public final void update() {
        if (this.owner != null) {
            this.ownerX = this.owner.posX;
            this.ownerY = this.owner.posY;
            // Refreshed every update so the bubble follows the actor, staying 10 above the owner's
            // anchorY.
            this.offsetY = this.owner.anchorY + intConstants[5];
        }
        if (this.timer > 0) {
            --this.timer;
        }
        if (this.slideOffset > intConstants[2]) {
            --this.slideOffset;
        }
        // Removal happens when another bubble has taken owner.speech, when the speech was cleared,
        // or when the timer has run out. The bubble is then taken out of both the drawn and the
        // active lists.
        if ((this.owner != null && this.owner.speech != null && this.owner.speech != this) || (this.owner != null && this.owner.speech == null) || this.timer == 0) {
            SceneObject.drawnObjects.removeElement(this);
            SceneObject.activeObjects.removeElement(this);
        }
    }

    public static void clears() {
        intConstants = null;
        separators = null;
        // Also forgets any paged sequence in progress along with the static tables.
        SpeechBubble.current = null;
    }
}
