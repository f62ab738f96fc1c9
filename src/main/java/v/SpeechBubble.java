/*
 * A speech bubble drawn above a player, optionally split into pages shown one after another.
 * showMessage splits the text at newlines; create wraps a page into lines, copies the player's
 * position, registers the bubble as the player's mover and adds it to Overlay.instances. update
 * follows the player, counts down the lifetime, shrinks lineOffset, and removes the bubble once
 * the player's mover is no longer this bubble or the lifetime reaches zero. For multi-page text,
 * the static current bubble carries the page array and a Command whose message 8000 makes
 * onMessage build the next page's bubble.
 */
package v;

public final class SpeechBubble extends Overlay implements ActionHandler {
    private static String[] lineBreaks;
    private static int[] constants;
    private Player game;
    private String[] pages;
    public static SpeechBubble current;
    public Command animation;
    private int pageIndex;
    private String[] wrappedLines;
    private int width;
    private boolean wordWrap;
    private int lifetime;
    private int anchorX, anchorY;
    private int lineOffset;
    private int topOffset;
    @Override
    public final void onMessage(int msgType, Object data) {
        // Only message 8000 (constants[4], the id given to the Command in showMessage) advances;
        // it works on the static current bubble, not on this. Past the last page it clears the
        // player's mover, which makes update remove the bubble, and ends the paging.
        if (isEqual(msgType, constants[4])) {
            int id = current.pageIndex;
            id++;
            if (isAtLeast(id, current.pages.length)) {
                current.game.mover = null;
                current = null;
                return;
            }
            SpeechBubble r;
            (r = create(current.pages[id], constants[3], current.game)).pageIndex = id;
            r.pages = current.pages;
            r.animation = current.animation;
            current = r;
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public SpeechBubble() {
        // Defaults that create then adjusts: width 100 and no word wrap.
        this.width = constants[0];
        this.wordWrap = constants[1] != 0;
    }

    public static SpeechBubble create(String padString, int height, Player gridGAN) {
        SpeechBubble unitCa = new SpeechBubble();
        // Width starts at 100; text under 10 chars gets 64, and a 128-wide screen forces 128
        // whatever the text. Lines wrap at width - 10, e.g. 90 for the default. The height
        // argument is stored as the lifetime in update calls, and setting gridGAN.mover replaces
        // any bubble the player already had.
        if (isLess(padString.length(), constants[5])) unitCa.width = constants[6];
        if (isEqual(Config.screenWidth, constants[7])) unitCa.width = constants[7];
        unitCa.wrappedLines = Fonts.wrapFont.splitLines(padString, unitCa.width - constants[5]);
        unitCa.lifetime = height;
        unitCa.game = gridGAN;
        unitCa.anchorX = gridGAN.posX;
        unitCa.anchorY = gridGAN.posY;
        gridGAN.mover = unitCa;

        // Starts at 7 and drops by one per update down to 1, shifting every drawn y by 6 in total.
        unitCa.lineOffset = constants[8];
        Overlay.instances.addElement(unitCa);
        return unitCa;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    private static boolean isPositive(int i) {
        return i > 0;
    }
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
    @Override
    public final void update() {
        if (isNotNull(this.game)) {
            this.anchorX = this.game.posX;
            this.anchorY = this.game.posY;
            // The bubble is offset by attackRange + 10 from the player's position; without a
            // player the last anchor and offset are kept.
            this.topOffset = this.game.attackRange + constants[5];
        }
        // A lifetime of 0 removes the bubble on the first update, while a negative one is never
        // decremented and never expires by time.
        if (isPositive(this.lifetime)) this.lifetime -= constants[2];
        if (isGreater(this.lineOffset, constants[2])) this.lineOffset -= constants[2];
        // Removal happens when the player has moved on to another mover, has none left, or the
        // lifetime is used up; a bubble with no player is removed only by lifetime.
        if (
                (isNotNull(this.game) && isNotNull(this.game.mover) && !isSameRef(this.game.mover, this))
                || (isNotNull(this.game) && !isNotNull(this.game.mover))
                || (isZero(this.lifetime))) {
            Overlay.visible.removeElement(this);
            Overlay.instances.removeElement(this);
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    public final void paint(Painter g) {
        int cx = this.anchorX;
        int cy = this.anchorY;
        g.setColor(constants[9]);
        // The box is centred on anchorX (left edge anchorX - width/2 - 1). With 2 lines,
        // attackRange 20 and lineOffset 7, top = anchorY - 30 - 15 + 7 - 24 - 10 = anchorY - 72
        // and height = (2+1)*12+1 = 37, with arcs of 12.
        g.fillRoundRect(cx - this.width / constants[10] - constants[2], cy - this.topOffset - constants[11] + this.lineOffset - this.wrappedLines.length * constants[12] - constants[5],
                this.width + constants[10],
                (this.wrappedLines.length + constants[2]) * constants[12] + constants[2],
                constants[12], constants[12]);
        g.setColor(constants[1]);
        // The outline in colour 0 uses the same top-left and arcs but is one pixel narrower and
        // shorter than the fill, so it lies on the fill's edges.
        g.drawRoundRect(cx - this.width / constants[10] - constants[2], cy - this.topOffset - constants[11] + this.lineOffset - this.wrappedLines.length * constants[12] - constants[5],
                this.width + constants[2],
                (this.wrappedLines.length + constants[2]) * constants[12],
                constants[12], constants[12]);
        // The sprite is placed at anchorX - 3, at a y one pixel above the bottom edge of the fill.
        Sprites.draw(g, constants[13], cx - constants[14], cy - this.topOffset - constants[11] + this.lineOffset + constants[10], constants[1], constants[15]);
        int i = constants[1];
        do {
            if (isAtLeast(i, this.wrappedLines.length)) break;
            // Line i sits i*12 below a start 6 pixels under the box top, using anchorX as its x
            // and anchor value 2.
            Fonts.textFont.drawString(g, this.wrappedLines[i], cx, cy - this.topOffset - constants[11] + this.lineOffset + i * constants[12] - this.wrappedLines.length * constants[12] - constants[16], constants[10]);
            i = i + constants[2];
        } while (true);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void showMessage(String text, int delay, Player gridGAN) {
        String[] parts;
        // Text without a newline gives one part and a single bubble with lifetime 1000 that is
        // neither made current nor paged.
        if (isEqual((parts = TextUtil.splitAll(text, lineBreaks[constants[1]], constants[1])).length, constants[2])) {
            create(parts[constants[1]], constants[3], gridGAN);
            return;
        }
        // Every page shares the 1000 lifetime; the Command with id 8000 targets this first bubble,
        // while onMessage itself always reads the static current.
        final SpeechBubble r = current = create(parts[constants[1]], constants[3], gridGAN);
        r.pageIndex = constants[1];
        r.pages = parts;
        r.animation = new Command(Texts.nextLabel, r, constants[4], null);
    }

    static {
        Static.regClass(249);
        cinitclone();
    }

    private static void initSeparators() {
        lineBreaks = new String[constants[2]];
        lineBreaks[constants[1]] = "\n";
    }

    public static void cinitclone() {
        // initSeparators sizes and indexes lineBreaks through constants, so initConstants has to
        // run first.
        initConstants();
        initSeparators();
    }

    public static void clears() {
        // Clearing the tables means cinitclone() must run again before showMessage or create is
        // used.
        current = null;
        constants = null;
        lineBreaks = null;
    }
}
