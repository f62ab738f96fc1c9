/*
 * Draws a rounded text balloon above an actor. Each update it follows the actor, and it removes
 * itself from the element lists when its lifetime runs out or the actor's active bubble changes.
 * create wraps the text, makes the new bubble the actor's active one and registers it, so an
 * earlier bubble for that actor goes away on its next update. startScript splits multi-line text
 * and keeps the shown bubble in the shared static current together with a next command.
 * advanceScript then replaces current with a bubble for the following line or, after the last
 * line, clears the actor's bubble, so one script runs at a time.
 */
package game;

public final class SpeechBubble extends ScreenElement implements CommandHandler {

    private int index;
    private int lifetime;
    private String[] lines;
    private Actor page;
    private int originX;
    private int originY;
    private String[] script;
    private int width;
    private int yOffset;
    public MenuCommand cursor;
    private static SpeechBubble current;
    private int delay;
    private boolean paused;
    private static int[] constants;
    private static String[] separators;

    public SpeechBubble() {
        this.width = constants[0];
        this.paused = constants[1] != 0;
    }

    public static SpeechBubble create(String string, int i, Actor actor) {
        SpeechBubble bubble = new SpeechBubble();
        // Texts under 10 characters get width 64, and a screen width of 128 overrides either
        // choice with 128. Lines wrap at width minus 10, so at 90, 54 or 118.
        if (string.length() < constants[5]) {
            bubble.width = constants[6];
        }
        if (Config.screenWidth == constants[7]) {
            bubble.width = constants[7];
        }
        bubble.lines = Fonts.bubbleWrapFont.splitToArray(string,
                bubble.width - constants[5]);
        bubble.lifetime = i;
        bubble.page = actor;
        bubble.originX = actor.posX;
        bubble.originY = actor.posY;
        // Replacing the actor's active bubble makes any older bubble for the same actor fail its
        // check in update and remove itself.
        actor.activeBubble = bubble;
        // The bubble starts 7 pixels lower, and update raises it one pixel per call until delay
        // reaches 1.
        bubble.delay = constants[8];
        ScreenElement.allElements.addElement(bubble);
        return bubble;
    }

    // Text with several lines is shown one line per bubble, advanced by a command.
    public static void startScript(String string, int i, Actor actor) {
        String[] strings;
        // Splits on newlines; a single piece becomes a plain bubble with lifetime 1000 and no
        // script or command.
        if ((strings = TextUtil.splitAll(string,
                separators[constants[1]], constants[1]))
                .length == constants[2]) {
            create(strings[constants[1]], constants[3], actor);
            return;
        }
        current = create(strings[constants[1]], constants[3], actor);
        current.index = constants[1];
        current.script = strings;
        // Command code 8000 is the value advanceScript checks, and the command calls back into
        // this bubble.
        current.cursor = new MenuCommand(Texts.nextLabel,
                current, constants[4], null);
    }

    @Override
    public final void update() {
        // The origin follows the actor's position and yOffset follows its baseY plus 10, so the
        // bubble moves with the actor.
        if (this.page != null) {
            this.originX = this.page.posX;
            this.originY = this.page.posY;
            this.yOffset = this.page.baseY + constants[5];
        }
        if (this.lifetime > constants[1]) {
            // Counts down to 0 and stops there; a bubble created with a negative lifetime is never
            // removed by this count.
            this.lifetime -= constants[2];
        }
        if (this.delay > constants[2]) {
            this.delay -= constants[2];
        }
        // The bubble is removed when another bubble has taken over the actor, when the actor's
        // bubble was cleared, or when the lifetime has reached 0.
        if ((this.page != null
                && this.page.activeBubble != null
                && this.page.activeBubble != this)
                || (this.page != null
                        && this.page.activeBubble == null)
                || this.lifetime == constants[1]) {
            ScreenElement.visibleElements.removeElement(this);
            ScreenElement.allElements.removeElement(this);
        }
    }

    @Override
    public final void draw(GraphicsContext graphics) {
        int x = this.originX;
        int y = this.originY;
        graphics.setColor(constants[9]);
        // Worked example with 2 lines, yOffset 30 and delay 1: the top is y-30-15+1-24-10 = y-78
        // and the fill height is 3*12+1 = 37, so the box bottom is y-41; the left edge sits half
        // the width plus 1 left of x.
        graphics
                .fillRoundRect(
                        x - this.width / constants[10] - constants[2],
                        y - this.yOffset - constants[11]
                                + this.delay
                                - this.lines.length * constants[12]
                                - constants[5],
                        this.width + constants[10],
                        (this.lines.length + constants[2]) * constants[12]
                                + constants[2],
                        constants[12], constants[12]);
        graphics.setColor(constants[1]);
        graphics
                .drawRoundRect(
                        x - this.width / constants[10] - constants[2],
                        y - this.yOffset - constants[11]
                                + this.delay
                                - this.lines.length * constants[12]
                                - constants[5],
                        this.width + constants[2],
                        (this.lines.length + constants[2]) * constants[12],
                        constants[12], constants[12]);
        // Drawn at y-yOffset-15+delay+2, which in the example above is y-42, right at the box
        // bottom.
        Images.drawImage(graphics, constants[13], x - constants[14],
                y - this.yOffset - constants[11]
                        + this.delay + constants[10],
                constants[1], constants[15]);
        int line = constants[1];
        while (line < this.lines.length) {
            // Line n sits at y-yOffset-15+delay+12n-12*count-4, so in the example the two lines
            // land at y-72 and y-60, inside the box.
            Fonts.bubbleFont.drawString(graphics, this.lines[line], x,
                    y - this.yOffset - constants[11]
                            + this.delay
                            + line * constants[12]
                            - this.lines.length * constants[12]
                            - constants[16],
                    constants[10]);
            line++;
        }
    }

    @Override
    public final void advanceScript(int i, Object object) {
        if (i == constants[4]) {
            // Works on the static current rather than this, so it advances whichever script is
            // showing.
            int next = current.index + constants[2];
            if (next >= current.script.length) {
                // Clearing the actor's bubble makes the last bubble remove itself on its next
                // update.
                current.page.activeBubble = null;
                current = null;
            } else {
                // The new bubble takes the remaining lifetime of the shown one, so a first line
                // shown for 300 of its 1000 updates leaves 700 for the next. create also makes it
                // the actor's active bubble, which retires the old one.
                SpeechBubble bubble = create(current.script[next],
                        current.lifetime, current.page);
                bubble.index = next;
                bubble.script = current.script;
                // The same next command is reused for every line of the script.
                bubble.cursor = current.cursor;
                current = bubble;
            }
        }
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
        constants[9] = 16777215;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    private static void initSeparators() {
        separators = new String[constants[2]];
        separators[constants[1]] = "\n";
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    /**
     * Dropping current here also ends any running script.
     */
    public static void clears() {
        current = null;
        constants = null;
        separators = null;
    }

    static {
        Static.regClass(249);
        cinitclone();
    }
}
