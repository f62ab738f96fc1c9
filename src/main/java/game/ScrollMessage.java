/*
 * Shows a text box above an actor as a timed effect and steps through multi-line texts one line
 * per command. openScroll splits at newlines; for several lines the first message goes into the
 * static current with a Command that sends event 8000. handleEvent replaces current with a new
 * message for the next line, and createScroll points the actor's bubble at it. update follows the
 * actor, counts down, and removes a message once time runs out or the actor's bubble no longer
 * refers to it, which is how the previous line disappears.
 */
package game;

/**
 * Text box drawn above an actor for a limited time. A text with several lines
 * is shown one line at a time; a command advances to the next line.
 */
public final class ScrollMessage extends Effect implements EventHandler
{
    private static String[] separators;
    private static int[] values;
    /**
     * Message of a multi-line text that is waiting for the next command; null for single-line
     * texts and after the last line.
     */
    public static ScrollMessage current;
    public Command marker;
    /**
     * Actor's baseY plus 10, refreshed on each update; the box and text are drawn this far above
     * originY.
     */
    private int scrollOffset;
    /**
     * Starts at 7 and drops by one per update until it reaches 1, so the box is first drawn 6
     * units further along y and settles after six updates.
     */
    private int pendingOffset;
    /**
     * Position within lines of the line this message shows; only meaningful when lines is set.
     */
    private int lineIndex;
    private int originX;
    private int originY;
    private String[] wrappedLines;
    private boolean wrap;
    private String[] lines;
    private Actor state;
    /**
     * Remaining updates, counted down only while positive.
     */
    private int ticks;
    /**
     * Box width: 100 by default, 64 for texts under 10 characters, and 128 when the screen width
     * is 128; text is wrapped at this width minus 10.
     */
    private int lineWidth;

    static
    {
        Static.regClass(249);
        cinitclone();
    }

    /**
     * Follows the actor, counts down the timer and the offset, and removes the
     * message once it expired or the actor shows another one.
     */
    @Override
    public final void update()
    {
        if (isNotNull(this.state))
        {
            this.originX = this.state.posX;
            this.originY = this.state.posY;
            this.scrollOffset = this.state.baseY + ScrollMessage.values[5];
        }
        // A message created with 0 ticks is removed on its first update; one with negative ticks
        // never counts down, so only a change of the actor's bubble removes it.
        if (isPositive(this.ticks))
        {
            --this.ticks;
        }
        if (isGreater(this.pendingOffset, ScrollMessage.values[2]))
        {
            this.pendingOffset -= ScrollMessage.values[2];
        }
        // Removal cases: the actor's bubble now holds another message such as the next line, the
        // bubble was cleared as after the last line, or time ran out; without an actor, only the
        // timer applies.
        if ((isNotNull(this.state) && isNotNull(this.state.bubble) && !isSame(this.state.bubble, this)) || (isNotNull(this.state) 
                && !isNotNull(this.state.bubble)) || isZero(this.ticks))
        {
            Effect.overlays.removeElement(this);
            Effect.effects.removeElement(this);
        }
    }

    private static boolean isSame(final Object state, final Object cq)
    {
        return state == cq;
    }

    /**
     * Draws the box, its pointer and the wrapped lines.
     */
    @Override
    public final void paint(final GraphicsContext context)
    {
        final int x = this.originX;
        final int y = this.originY;
        context.setColor(ScrollMessage.values[9]);
        // Fill box centred on x: with width 100, two lines and pendingOffset 1, its left edge is x
        // - 51, width 102, height 37, and top y - scrollOffset - 48.
        context.fillRoundRect(x - this.lineWidth / ScrollMessage.values[10] - ScrollMessage.values[2], y - this.scrollOffset - ScrollMessage.values[11] + this.pendingOffset - 
                this.wrappedLines.length * ScrollMessage.values[12] - ScrollMessage.values[5], this.lineWidth + ScrollMessage.values[10], (this.wrappedLines.length + ScrollMessage.values[2]) * 
                ScrollMessage.values[12] + ScrollMessage.values[2], ScrollMessage.values[12], ScrollMessage.values[12]);
        context.setColor(ScrollMessage.values[1]);
        // The outline is one unit narrower and shorter than the fill: width lineWidth + 1 and
        // height (n + 1) * 12.
        context.drawRoundRect(x - this.lineWidth / ScrollMessage.values[10] - ScrollMessage.values[2], y - this.scrollOffset - ScrollMessage.values[11] + this.pendingOffset - 
                this.wrappedLines.length * ScrollMessage.values[12] - ScrollMessage.values[5], this.lineWidth + ScrollMessage.values[2], (this.wrappedLines.length + ScrollMessage.values[2]) * ScrollMessage.values[12], 
                ScrollMessage.values[12], ScrollMessage.values[12]);
        // Pointer image placed 3 to the left of x, one unit above the box's lower edge at y -
        // scrollOffset - 12 + pendingOffset.
        Images.drawImage(context, ScrollMessage.values[13], x - ScrollMessage.values[14], y - this.scrollOffset - ScrollMessage.values[11] + this.pendingOffset + ScrollMessage.values[10], ScrollMessage.values[1], ScrollMessage.values[15]);
        for (int i = ScrollMessage.values[1]; !isAtLeast(i, this.wrappedLines.length); ++i)
        {
            // Each line sits 12 below the previous one; with n lines the first is at y -
            // scrollOffset - 19 + pendingOffset - n * 12.
            Fonts.normal.drawString(context, this.wrappedLines[i], x, y - this.scrollOffset - ScrollMessage.values[11] + this.pendingOffset + i * ScrollMessage.values[12] - this.wrappedLines.length * 
                    ScrollMessage.values[12] - ScrollMessage.values[16], ScrollMessage.values[10]);
        }
    }

    /**
     * Shows the next line of the current message, or ends it after the last line.
     */
    @Override
    public final void handleEvent(final int eventType, final Object param)
    {
        if (isEqual(eventType, ScrollMessage.values[4]))
        {
            // Works on the static current rather than on this, so the command can keep the first
            // message as its handler while later lines are other instances.
            final ScrollMessage currentGhost = ScrollMessage.current;
            final int nextIndex = currentGhost.lineIndex + 1;
            // With three lines, events move lineIndex from 0 to 1 and from 1 to 2; the third event
            // finds 3, clears the bubble and current, and the next update removes the last
            // message.
            if (isAtLeast(nextIndex, currentGhost.lines.length))
            {
                currentGhost.state.bubble = null;
                ScrollMessage.current = null;
            }
            else
            {
                // The new message takes the ticks remaining on the current one, so all lines share
                // one countdown; repointing the bubble makes the old message drop out on its next
                // update.
                final ScrollMessage nextGhost = createScroll(currentGhost.lines[nextIndex], currentGhost.ticks, currentGhost.state);
                nextGhost.lineIndex = nextIndex;
                nextGhost.lines = currentGhost.lines;
                nextGhost.marker = currentGhost.marker;
                ScrollMessage.current = nextGhost;
            }
        }
    }

    /**
     * Creates a message for the actor, wraps its text and adds it to the effect list.
     */
    public static ScrollMessage createScroll(final String text, final int ticks, final Actor state)
    {
        final ScrollMessage scroll = new ScrollMessage();
        // The width rules apply in order, so a screen width of 128 overrides the short-text width
        // of 64.
        if (isBelow(text.length(), ScrollMessage.values[5]))
        {
            scroll.lineWidth = ScrollMessage.values[6];
        }
        if (isEqual(Config.screenWidth, ScrollMessage.values[7]))
        {
            scroll.lineWidth = ScrollMessage.values[7];
        }
        // Wraps at lineWidth - 10, for example 90 with the default width of 100.
        scroll.wrappedLines = Fonts.layout.wrap(text, scroll.lineWidth - ScrollMessage.values[5]);
        scroll.ticks = ticks;
        scroll.state = state;
        scroll.originX = state.posX;
        scroll.originY = state.posY;
        // Pointing the actor's bubble here ends any earlier message of this actor on that
        // message's next update.
        state.bubble = scroll;
        scroll.pendingOffset = ScrollMessage.values[8];
        Effect.effects.addElement(scroll);
        return scroll;
    }

    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    private static boolean isEqual(final int a, final int b)
    {
        return a == b;
    }

    /**
     * Splits the text into lines; several lines are shown one after another
     * through a command, a single line is shown directly.
     */
    public static void openScroll(final String text, final int time, final Actor state)
    {
        final String[] lines = TextUtil.split(text, ScrollMessage.separators[ScrollMessage.values[1]], ScrollMessage.values[1]);
        // Exactly one piece means the text had no newline; no command is made and current is left
        // unchanged.
        if (isEqual(lines.length, ScrollMessage.values[2]))
        {
            createScroll(lines[ScrollMessage.values[1]], time, state);
        }
        else
        {
            final ScrollMessage scroll = createScroll(lines[ScrollMessage.values[1]], time, state);
            scroll.lineIndex = ScrollMessage.values[1];
            scroll.lines = lines;
            // handleEvent hands this same command from each line's message to the next; its
            // handler stays this first message.
            scroll.marker = new Command(Texts.nextLabel, scroll, ScrollMessage.values[4], null);
            ScrollMessage.current = scroll;
        }
    }

    private static boolean isPositive(final int a)
    {
        return a > 0;
    }

    private static boolean isAtLeast(final int a, final int b)
    {
        return a >= b;
    }

    private static boolean isGreater(final int a, final int b)
    {
        return a > b;
    }

    private static boolean isBelow(final int a, final int b)
    {
        return a < b;
    }

    private static boolean isNotNull(final Object state)
    {
        return state != null;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    public ScrollMessage()
    {
        this.lineWidth = ScrollMessage.values[0];
        this.wrap = ScrollMessage.values[1] != 0;
    }

    private static void initStrings()
    {
        ScrollMessage.separators = new String[ScrollMessage.values[2]];
        ScrollMessage.separators[ScrollMessage.values[1]] = "\n";
    }

    private static void initConstants()
    {
        (ScrollMessage.values = new int[17])[0] = 100;
        ScrollMessage.values[1] = 0;
        ScrollMessage.values[2] = 1;
        ScrollMessage.values[3] = 1000;
        // Event type sent by the command built in openScroll and checked in handleEvent.
        ScrollMessage.values[4] = 8000;
        ScrollMessage.values[5] = 10;
        ScrollMessage.values[6] = 64;
        ScrollMessage.values[7] = 128;
        ScrollMessage.values[8] = 7;
        ScrollMessage.values[9] = 0xFFFFFF;
        ScrollMessage.values[10] = 2;
        ScrollMessage.values[11] = 15;
        ScrollMessage.values[12] = 12;
        ScrollMessage.values[13] = 941;
        ScrollMessage.values[14] = 3;
        ScrollMessage.values[15] = 17;
        ScrollMessage.values[16] = 4;
    }

    public static void clears()
    {
        // cinitclone has to run again before messages are created, updated or drawn, since each of
        // these steps reads values.
        ScrollMessage.current = null;
        ScrollMessage.separators = null;
        ScrollMessage.values = null;
    }
}
