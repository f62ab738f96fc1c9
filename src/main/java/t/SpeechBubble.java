/*
 * Draws a speech bubble above a player as a displayed Effect, and steps through a multi-line
 * message one line at a time. show splits the text on newlines. One part gives a single bubble,
 * while several parts make the first bubble current, keep all parts in lines and build pointer, a
 * MenuCommand carrying event code 8000 for onNotify. Each create call adds the bubble to
 * Effect.displayed and makes it the owner's hitEffect. update removes any bubble that is no longer
 * that hitEffect, so moving to the next line retires the previous bubble.
 */
package t;

public final class SpeechBubble extends Effect implements EventHandler
{
    private int originX;
    private int originY;
    private String[] wrappedLines;
    /**
     * Set only on multi-line messages and handed on to the bubble of each following line.
     */
    public MenuCommand pointer;
    /**
     * All parts of a multi-line message. lineIndex is the index of the part this bubble shows.
     */
    private String[] lines;
    private int lineIndex;
    private int width;
    private boolean autoClose;
    /**
     * Update ticks left. Only positive values are counted down, stopping at 0.
     */
    private int timeout;
    private int offset;
    /**
     * Starts at 7 and drops by one per update, stopping at 1. It is added to every y coordinate in
     * draw, so the bubble rises 6 pixels after it appears.
     */
    private int pauseTicks;
    private Player owner;
    private static String[] strings;
    private static int[] constants;
    /**
     * Bubble of the multi-line message in progress, or null when there is none. onNotify needs it
     * set.
     */
    public static SpeechBubble current;
    static
    {
        Static.regClass( 249 );
        cinitclone();
    }
    public SpeechBubble()
    {
        this.width = SpeechBubble.constants[0];
        this.autoClose = ( SpeechBubble.constants[1] != 0 );
    }

    private static void initConstants()
    {
        // Values read through this table include 100 for the default width, 64 for the short-text
        // width, 128 for the screen-width test, 10 for the margin, 12 for the line height and 8000
        // for the advance code. Slot 15 is 0x52 ^ 0x43 = 17 and slot 16 is 0x17 ^ 0x13 = 4.
        SpeechBubble.constants = new int[17];
        SpeechBubble.constants[0] = 100;
        SpeechBubble.constants[1] = 0;
        SpeechBubble.constants[2] = " ".length();
        SpeechBubble.constants[3] = 1000;
        SpeechBubble.constants[4] = 8000;
        SpeechBubble.constants[5] = 10;
        SpeechBubble.constants[6] = 64;
        SpeechBubble.constants[7] = 128;
        SpeechBubble.constants[8] = 7;
        SpeechBubble.constants[9] = 0xFFFFFF;
        SpeechBubble.constants[10] = "  ".length();
        SpeechBubble.constants[11] = 15;
        SpeechBubble.constants[12] = 12;
        SpeechBubble.constants[13] = 941;
        SpeechBubble.constants[14] = "   ".length();
        SpeechBubble.constants[15] = (0x52 ^ 0x43);
        SpeechBubble.constants[16] = (0x17 ^ 0x13);
    }

    private static boolean isAtLeast( final int n, final int n2 )
    {
        return n >= n2;
    }

    // Advances a multi-line message to its next line, or closes it after the last one
    @Override
    public final void onNotify( final int n, final Object o )
    {
        // Any other code is ignored. The method reads current rather than this, because the
        // pointer reused for later lines was built with the first bubble, so the event can arrive
        // on a bubble that is no longer current.
        if ( isEqual(n, SpeechBubble.constants[4] ) )
        {
            int lineIndex;
            // Past the last part, the owner's hitEffect is cleared, which makes the open bubble's
            // update remove it. current becomes null, so a later show starts fresh.
            if ( isAtLeast( lineIndex = SpeechBubble.current.lineIndex + 1, SpeechBubble.current.lines.length ) )
            {
                SpeechBubble.current.owner.hitEffect = null;
                SpeechBubble.current = null;
                return;
            }
            final SpeechBubble next;
            (next = create( SpeechBubble.current.lines[lineIndex], SpeechBubble.current.timeout, SpeechBubble.current.owner )).lineIndex = lineIndex;
            next.lines = SpeechBubble.current.lines;
            next.pointer = SpeechBubble.current.pointer;
            SpeechBubble.current = next;
        }
    }

    private static boolean isLessThan( final int n, final int n2 )
    {
        return n < n2;
    }

    private static boolean isEqual( final int n, final int n2 )
    {
        return n == n2;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }

    @Override
    public final void draw( final GraphicsContext graphics )
    {
        // Example with two wrapped lines at y = 200, offset 30 and pauseTicks 1: the box top is
        // 200 - 30 - 15 + 1 - 24 - 10 = 122 and its height is (2 + 1) * 12 + 1 = 37. The box is
        // centred on x and is width plus 2 wide.
        final int x = this.originX;
        final int y = this.originY;
        graphics.setColor( SpeechBubble.constants[9] );
        graphics.fillRoundRect( x - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - this.offset - SpeechBubble.constants[11] + this.pauseTicks - this.wrappedLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[10], ( this.wrappedLines.length + SpeechBubble.constants[2] ) * SpeechBubble.constants[12] + SpeechBubble.constants[2], SpeechBubble.constants[12], SpeechBubble.constants[12] );
        graphics.setColor( SpeechBubble.constants[1] );
        // The outline is one pixel narrower and shorter than the fill, and is drawn in colour 0
        // over it.
        graphics.drawRoundRect( x - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - this.offset - SpeechBubble.constants[11] + this.pauseTicks - this.wrappedLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[2], ( this.wrappedLines.length + SpeechBubble.constants[2] ) * SpeechBubble.constants[12], SpeechBubble.constants[12], SpeechBubble.constants[12] );
        SpriteRenderer.drawFrame( graphics, SpeechBubble.constants[13], x - SpeechBubble.constants[14], y - this.offset - SpeechBubble.constants[11] + this.pauseTicks + SpeechBubble.constants[10], SpeechBubble.constants[1], SpeechBubble.constants[15] );
        // Line n is drawn at base + n * 12 - count * 12 - 4 with anchor 2, where base is y -
        // offset - 15 + pauseTicks. So the last line sits 16 pixels above base.
        for ( int n = SpeechBubble.constants[1]; !isAtLeast( n, this.wrappedLines.length ); ++n )
        {
            Fonts.font.drawString( graphics, this.wrappedLines[n], x, y - this.offset - SpeechBubble.constants[11] + this.pauseTicks + n * SpeechBubble.constants[12] - this.wrappedLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[16], SpeechBubble.constants[10] );
        }
    }

    private static void initStrings()
    {
        SpeechBubble.strings = new String[SpeechBubble.constants[2]];
        SpeechBubble.strings[SpeechBubble.constants[1]] = "\n";
    }

    @Override
    public final void update()
    {
        // Follows the owner each tick. offset is anchorX2 plus 10 and is subtracted from every y
        // in draw.
        if ( isNotNull( this.owner ) )
        {
            this.originX = this.owner.posX;
            this.originY = this.owner.posY;
            this.offset = this.owner.anchorX2 + SpeechBubble.constants[5];
        }
        // A timeout of 0 is never decremented and removes the bubble on its first update. A
        // negative timeout never reaches 0, so only a change of the owner's hitEffect removes that
        // bubble.
        if ( isPositive( this.timeout ) )
        {
            this.timeout -= SpeechBubble.constants[2];
        }
        if ( isGreaterThan( this.pauseTicks, SpeechBubble.constants[2] ) )
        {
            this.pauseTicks -= SpeechBubble.constants[2];
        }
        // Removed once the owner shows another bubble or the timeout runs out
        if ( ( isNotNull( this.owner ) && isNotNull( this.owner.hitEffect ) && !isSame( this.owner.hitEffect, this ) ) || ( isNotNull( this.owner ) && !isNotNull( this.owner.hitEffect ) ) || isZero( this.timeout ) )
        {
            Effect.removed.removeElement(this);
            Effect.displayed.removeElement(this);
        }
    }

    private static boolean isGreaterThan( final int n, final int n2 )
    {
        return n > n2;
    }

    private static boolean isNotNull( final Object o )
    {
        return o != null;
    }

    public static void show( final String s, final int timeout, final Player player )
    {
        // Splits on the newline in strings[0]. "Hi\nBye" gives two parts, so the first bubble
        // shows "Hi" and becomes current. "Hi" alone gives one plain bubble that leaves current
        // untouched.
        final String[] splitParts = StringUtil.splitParts( s, SpeechBubble.strings[SpeechBubble.constants[1]], SpeechBubble.constants[1] );
        if ( isEqual( splitParts.length, SpeechBubble.constants[2] ) )
        {
            create( splitParts[SpeechBubble.constants[1]], timeout, player );
        }
        else
        {
            (SpeechBubble.current = create( splitParts[SpeechBubble.constants[1]], timeout, player )).lineIndex = SpeechBubble.constants[1];
            SpeechBubble.current.lines = splitParts;
            // The bubble and code 8000 go into the command, and onNotify acts only on that code.
            SpeechBubble.current.pointer = new MenuCommand( Texts.defaultData, SpeechBubble.current, SpeechBubble.constants[4], null );
        }
    }

    private static boolean isPositive( final int n )
    {
        return n > 0;
    }

    public static void clears()
    {
        // Nulls the tables too, so cinitclone must run again before show or create is called.
        SpeechBubble.current = null;
        SpeechBubble.constants = null;
        SpeechBubble.strings = null;
    }

    private static boolean isSame( final Object o, final Object o2 )
    {
        return o == o2;
    }

    private static boolean isZero( final int n )
    {
        return n == 0;
    }

    public static SpeechBubble create( final String s, final int n, final Player player )
    {
        final SpeechBubble current = new SpeechBubble();
        // Width is 100 by default and 64 for text under 10 characters. It is 128 whenever the
        // screen is 128 wide, which overrides the short-text case. Wrapping leaves a 10-pixel
        // margin, for example 90 at the default width.
        if ( isLessThan( s.length(), SpeechBubble.constants[5] ) )
        {
            current.width = SpeechBubble.constants[6];
        }
        if ( isEqual( Settings.screenWidth, SpeechBubble.constants[7] ) )
        {
            current.width = SpeechBubble.constants[7];
        }
        current.wrappedLines = Fonts.textFormat.wrapText( s, current.width - SpeechBubble.constants[5] );
        current.timeout = n;
        current.owner = player;
        current.originX = player.posX;
        current.originY = player.posY;
        // Replacing the player's hitEffect retires any bubble that player was already showing, on
        // that bubble's next update.
        player.hitEffect = current;
        current.pauseTicks = SpeechBubble.constants[8];
        Effect.displayed.addElement(current);
        return current;
    }
}
