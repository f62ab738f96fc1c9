/*
 * Draws a rounded text bubble above an actor as an overlay and steps through multi-line messages
 * one bubble at a time. show splits text on newlines; a single part becomes one bubble. Several
 * parts make the first bubble the static current one, with a soft command whose activation reaches
 * advance, which builds the next bubble and hands it the line array and the command. Each bubble
 * registers itself on its owner, and update removes any bubble whose owner now points elsewhere or
 * nowhere, or whose delay has run out.
 */
package g;

public final class SpeechBubble extends Overlay implements CommandHandler {
    private String[] lines,
            wrapped;
    public SoftCommand sprite;
    private int width,
            index,
            delay,
            originX,
            originY,
            baseY,
            scroll;
    private boolean reverse;
    private Actor owner;
    public static SpeechBubble current;
    private static int[] constants;
    private static String[] separators;

    static {
        Static.regClass(249);
        cinitclone();
    }

    // Moves the current bubble on to its next line, or closes it after the last one.
    @Override
    public final void advance(final int n, final Object o) {
        // Only command id 8000 is handled, the id given to the soft command in show; it acts on
        // the static current bubble, not on this object.
        if (isEqual(n, constants[4])) {
            final int index = SpeechBubble.current.index;
            if (isAtLeast(index + constants[2], SpeechBubble.current.lines.length)) {
                // Clearing the owner's reference makes the finished bubble remove itself on its
                // next update.
                SpeechBubble.current.owner.speechBubble = null;
                SpeechBubble.current = null;
                return;
            }
            final SpeechBubble current;
            (current = create(SpeechBubble.current.lines[index + constants[2]], constants[3], SpeechBubble.current.owner)).index = index + constants[2];
            current.lines = SpeechBubble.current.lines;
            current.sprite = SpeechBubble.current.sprite;
            SpeechBubble.current = current;
        }
    }

    public static SpeechBubble create(final String s, final int delay, final Actor owner) {
        final SpeechBubble obj = new SpeechBubble();
        // Width starts at 100; text under 10 characters gets 64, and a 128-wide screen forces 128
        // whatever the length.
        if (isLess(s.length(), constants[5])) {
            obj.width = constants[6];
        }
        if (isEqual(Settings.screenWidth, constants[7])) {
            obj.width = constants[7];
        }
        // Lines are wrapped 10 narrower than the bubble, for example 90 at the default width.
        obj.wrapped = Fonts.wrapFont.wrapToArray(s, obj.width - constants[5]);
        obj.delay = delay;
        obj.originX = owner.screenX;
        obj.originY = owner.screenY;
        obj.owner = owner;
        owner.speechBubble = obj;
        // Starts at 7, and update lowers it to 1, so the bubble rises by 6 as it appears.
        obj.scroll = constants[8];
        Overlay.overlays.addElement((Object) obj);
        return obj;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    @Override
    public final void update() {
        if (isNotNull(this.owner)) {
            this.originX = this.owner.screenX;
            this.originY = this.owner.screenY;
            this.baseY = this.owner.height + constants[5];
        }
        // delay only counts down while positive, so a bubble created with delay 1 goes on its
        // first update, and one with 0 goes at once.
        if (isPositive(this.delay)) {
            --this.delay;
        }
        if (isGreater(this.scroll, constants[2])) {
            --this.scroll;
        }
        // Removed once replaced by another bubble, detached from its owner, or timed out.
        if ((isNotNull(this.owner) && isNotNull((Object)this.owner.speechBubble) && !isSame((Object)this.owner.speechBubble, (Object)this)) || (isNotNull(this.owner) && !isNotNull((Object)this.owner.speechBubble)) || isZero(this.delay)) {
            Overlay.topOverlays.removeElement((Object)this);
            Overlay.overlays.removeElement((Object)this);
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    public SpeechBubble() {
        this.width = constants[0];
        this.reverse = (constants[1] != 0);
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        // Yields 100, 0, 1, 1000, 8000, 10, 64, 128, 7, 0xffffff, 2, 15, 12, 941, 3, 17 and 4 for
        // indexes 0 to 16.
        constants = new int[17];
        constants[0] = (0x31 ^ 0x55);
        constants[1] = (0x4c ^ 0x4c);
        constants[2] = " ".length();
        constants[3] = (0x3f4 ^ 0x1c);
        constants[4] = (0x1f00 | 0x40);
        constants[5] = (0x3b ^ 0x31);
        constants[6] = (0x70 ^ 0x30);
        constants[7] = (0xc0 ^ 0x40);
        constants[8] = (0x2f ^ 0x28);
        constants[9] = -" ".length() & 0xffffff;
        constants[10] = "  ".length();
        constants[11] = (0x5a ^ 0x55);
        constants[12] = (0x46 ^ 0x4a);
        constants[13] = (0x3a5 ^ 0x08);
        constants[14] = "   ".length();
        constants[15] = (0x61 ^ 0x70);
        constants[16] = (0x91 ^ 0x95);
    }

    private static void initStrings() {
        separators = new String[constants[2]];
        separators[constants[1]] = "\n";
    }

    @Override
    public final void draw(final GameGraphics graphics) {
        graphics.setColor(constants[9]);
        // Box top is originY minus baseY minus 15, plus scroll, minus 12 per wrapped line, minus
        // 10; with two lines and scroll 1 that is originY - baseY - 48, and the fill is 37 high
        // and width + 2 wide.
        graphics.fillRoundRect(this.originX - this.width / constants[10] - constants[2], this.originY - this.baseY - constants[11] + this.scroll - this.wrapped.length * constants[12] - constants[5], this.width + constants[10], (this.wrapped.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        graphics.setColor(constants[1]);
        // The outline is one smaller each way than the fill, width + 1 by 36 in that example.
        graphics.drawRoundRect(this.originX - this.width / constants[10] - constants[2], this.originY - this.baseY - constants[11] + this.scroll - this.wrapped.length * constants[12] - constants[5], this.width + constants[2], (this.wrapped.length + constants[2]) * constants[12], constants[12], constants[12]);
        // Frame 941 sits at the box's bottom edge near originX and moves with the same scroll
        // offset.
        Sprites.drawFrame(graphics, constants[13], this.originX - constants[14], this.originY - this.baseY - constants[11] + this.scroll + constants[10], constants[1], constants[15]);
        int n = constants[1];
        while (!isAtLeast(n, this.wrapped.length)) {
            // Each line steps down 12; for two lines and scroll 1 the first line is drawn at
            // originY - baseY - 42.
            Fonts.bubbleFont.drawString(graphics, this.wrapped[n], this.originX, this.originY - this.baseY - constants[11] + this.scroll + n * constants[12] - this.wrapped.length * constants[12] - constants[16], constants[10]);
            ++n;
        }
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Text with several lines gets a command that steps through them one bubble at a time.
    public static void show(final String s, final int n, final Actor actor) {
        final String[] parts = StringUtil.split(s, SpeechBubble.separators[constants[1]], constants[1]);
        // One part means no newline, so no current bubble or command is set and the bubble simply
        // times out.
        if (isEqual(parts.length, constants[2])) {
            create(parts[constants[1]], constants[3], actor);
        }
        else {
            (SpeechBubble.current = create(parts[constants[1]], constants[3], actor)).index = constants[1];
            SpeechBubble.current.lines = parts;
            SpeechBubble.current.sprite = new SoftCommand(Texts.nextCommandLabel, SpeechBubble.current, constants[4], null);
        }
    }

    /**
     * Leaves constants null, so cinitclone must run before another bubble is created or drawn.
     */
    public static void clears() {
        SpeechBubble.current = null;
        SpeechBubble.constants = null;
        SpeechBubble.separators = null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
}
