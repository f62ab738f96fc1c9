/*
 * Shared dialog that shows word-wrapped text in a panel near the bottom of the screen, with up to
 * three optional buttons in a row, and can close itself after a countdown. setMessage must run
 * before draw, because it fills the lines that draw reads.
 */
package game;

public final class MessageDialog extends DialogBase
{

    public MessageDialog()
    {
        startX = 30;
        if(Game.screenWidth <= 176)
            startX = 10;
        instance = this;
    }

    public final void initCodes()
    {
        setMessage(Texts.defaultMessage, null, null, null);
        Game.activeDialog = this;
    }

    @Override
    public final void update()
    {
        if(timer > 0)
        {
            timer -= 1;
            // A timer of 3 becomes 2 and then 1, so the dialog closes on the second update; a
            // timer of 1 drops to 0 without closing.
            if(timer == 1)
            {
                Game.closeDialog();
                timer = 0;
            }
        }
        super.update();
    }

    public final void setMessage(String message, MenuItem secondItem, MenuItem firstItem, MenuItem thirdItem)
    {
        // The wrap width leaves out both side margins plus 40 pixels; at width 240 with a 30
        // margin, that is 140.
        lines = Fonts.defaultFont.wrapText(message, Game.screenWidth - ((startX << 1) + 40));
        this.secondItem = secondItem;
        this.firstItem = firstItem;
        this.thirdItem = thirdItem;
        // A first button sits near the center with the other two on either side of it; at width
        // 240 their left edges are 85, 5 and 165. Without a first button, the other two start at
        // 40 and 130.
        if(firstItem != null)
        {
            this.firstItem.left = Game.screenWidth / 2 - 35;
            this.firstItem.top = Game.screenHeight - BUTTON_HEIGHT;
            if(secondItem != null)
            {
                this.secondItem.left = Game.screenWidth / 2 - 115;
                this.secondItem.top = Game.screenHeight - BUTTON_HEIGHT;
            }
            if(thirdItem != null)
            {
                this.thirdItem.left = Game.screenWidth / 2 + 45;
                this.thirdItem.top = Game.screenHeight - BUTTON_HEIGHT;
            }
        } else
        {
            if(secondItem != null)
            {
                this.secondItem.left = Game.screenWidth / 2 - 80;
                this.secondItem.top = Game.screenHeight - BUTTON_HEIGHT;
            }
            if(thirdItem != null)
            {
                this.thirdItem.left = Game.screenWidth / 2 + 10;
                this.thirdItem.top = Game.screenHeight - BUTTON_HEIGHT;
            }
        }
        shifted = false;
        hei = 80;
        // The height stays 80 for up to four lines; from five lines on, it becomes the lines'
        // total height plus 20.
        if(lines.length >= MAX_LINES)
            hei = lines.length * Fonts.defaultFont.getLineHeight() + 20;
    }

    @Override
    public final void draw(GameGraphics g)
    {
        int y = Game.screenHeight - hei - 38;
        UiPainter.drawPanel(startX, y, Game.screenWidth - (startX << 1), hei, g);
        // Centers the text block vertically in the panel; when shifted, the text moves down 8 and
        // an indicator is drawn 12 above its first line.
        int y2 = y + (hei - lines.length * Fonts.defaultFont.getLineHeight()) / 2 - 2;
        if(shifted)
        {
            y2 += 8;
            Game.drawIndicator(Game.centerX, y2 - 12, g, false);
        }
        for(int i = 0; i < lines.length; i++)
        {
            Fonts.defaultFont.drawString(g, lines[i], Game.centerX, y2, 2);
            y2 += Fonts.defaultFont.getLineHeight();
        }

        // The base class draws last, so anything it paints lands over the panel and the text.
        super.draw(g);
    }

    public static MessageDialog getInstance()
    {
        // The constructor also stores itself in instance, so building one directly replaces the
        // shared dialog.
        if(instance == null)
            instance = new MessageDialog();
        return instance;
    }

    public static void clears()
    {
        instance = null;
    }

    private static final int MAX_LINES = 5;
    private static final int BUTTON_HEIGHT = 26;
    private String lines[];
    private int hei;
    public boolean shifted;
    public int timer;
    private int startX;
    private static MessageDialog instance = null;

    static 
    {
        Static.regClass(137);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

}
