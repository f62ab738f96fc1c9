/*
 * Shows a text bubble above a game character for a limited number of updates, with text split into
 * parts that a menu command steps through. showText splits the text on line breaks and calls
 * create for the first part. create wraps the part to the bubble width, links the bubble to its
 * owner through owner.route and adds it to the screen objects. Each update follows the owner,
 * counts the lifetime down and removes the bubble once it runs out or the owner's route points
 * elsewhere.
 */
package game;

public final class ChatBubble extends ScreenObject implements ActionHandler {
    private static final String SEPARATOR_PATTERN = "\n";

    /**
     * Holds only multi-part text; single-part bubbles from showText are not stored here.
     */
    public static ChatBubble current;

    private static String[] separators;
    private static int[] constants;

    public MenuCommand sprite;
    private GameCharacter owner;
    private String[] textLines;
    private String[] wrappedLines;

    private int index;
    private int level;
    private int delay;
    /**
     * Instance fields read the static table, so after clears() cinitclone must run again before
     * any bubble is built, or construction throws NullPointerException.
     */
    private int width = constants[0];
    private int baseY;
    private int ownerX;
    private int ownerY;

    private boolean wrapping = constants[1] != 0;

    static {
        Static.regClass(249);
        cinitclone();
    }

    public static void cinitclone() {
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

        separators = new String[constants[2]];
        separators[constants[1]] = SEPARATOR_PATTERN;
    }

    public static void clears() {
        current = null;
        constants = null;
        separators = null;
    }

    // Text with line breaks is shown one part at a time; a command moves on to the next part.
    public static void showText(String text, int duration, GameCharacter owner) {
        String[] lines = StringUtils.split(text, separators[constants[1]], constants[1]);

        // A text without line breaks yields one part, which gets a bubble lasting 1000 updates and
        // no command.
        if (lines.length == constants[2]) {
            create(lines[constants[1]], constants[3], owner);
        } else {
            current = create(lines[constants[1]], constants[3], owner);
            current.index = constants[1];
            current.textLines = lines;
            // The command is built with code 8000, the event type onEvent reacts to, and with the
            // first bubble as its handler.
            current.sprite = new MenuCommand(Texts.nextLabel, current, constants[4], null);
        }
    }

    @Override
    public final void onEvent(int eventType, Object data) {
        // The command keeps the first bubble as handler, so the step works on the static current
        // rather than this. With three parts the index runs 0, 1, 2, and the step after 2 gives 3,
        // which ends the text and clears the owner's route.
        if (eventType == constants[4]) {
            int nextIndex = current.index + constants[2];

            if (nextIndex >= current.textLines.length) {
                current.owner.route = null;
                current = null;
            } else {
                // The next part inherits only the lifetime left on the part now shown. create
                // repoints owner.route at it, so the old bubble removes itself on its next update.
                ChatBubble newText = create(current.textLines[nextIndex], current.level, current.owner);
                newText.index = nextIndex;
                newText.textLines = current.textLines;
                newText.sprite = current.sprite;
                current = newText;
            }
        }
    }

    public static ChatBubble create(String text, int duration, GameCharacter owner) {
        ChatBubble instance = new ChatBubble();

        // Texts under 10 characters get a 64-wide bubble, but a 128-wide screen forces width 128
        // for any text, so there "Hi" wraps at 118.
        if (text.length() < constants[5]) {
            instance.width = constants[6];
        }

        if (GameSettings.screenWidth == constants[7]) {
            instance.width = constants[7];
        }

        instance.wrappedLines = Fonts.wrapFont.wrapText(text, instance.width - constants[5]);
        instance.level = duration;
        instance.owner = owner;
        instance.ownerX = owner.posX;
        instance.ownerY = owner.posY;
        owner.route = instance;
        // The bubble is drawn offset by delay, so it moves one pixel per update for its first six
        // updates.
        instance.delay = constants[8];
        ScreenObject.objects.addElement(instance);
        return instance;
    }

    @Override
    public final void update() {
        if (owner != null) {
            ownerX = owner.posX;
            ownerY = owner.posY;
            baseY = owner.baseY + constants[5];
        }

        if (level > 0) {
            level -= constants[2];
        }

        // Delay stops at 1, not 0, so the resting offset is one pixel.
        if (delay > constants[2]) {
            delay -= constants[2];
        }

        // A bubble created with level 0 goes on its first update; a negative level never reaches
        // 0, leaving only the route checks to remove it.
        if ((owner != null && owner.route != null && owner.route != this) || (owner != null && owner.route == null) || level == 0) {
            ScreenObject.visibleObjects.removeElement(this);
            ScreenObject.objects.removeElement(this);
        }
    }

    @Override
    public final void render(GraphicsContext g) {
        int centerX = ownerX;
        int baseYPos = ownerY;

        g.setColor(constants[9]);
        // The box is one line taller than the text. With ownerY 100, baseY 30, delay 1 and two
        // lines, it spans y 22 to 59.
        g.fillRoundRect(centerX - width / constants[10] - constants[2], baseYPos - baseY - constants[11] + delay - wrappedLines.length * constants[12] - constants[5],
                width + constants[10], (wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);

        g.setColor(constants[1]);
        g.drawRoundRect(centerX - width / constants[10] - constants[2], baseYPos - baseY - constants[11] + delay - wrappedLines.length * constants[12] - constants[5],
                width + constants[2], (wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);

        // In the same example the image is drawn at y 58, just below the box.
        Images.drawImage(g, constants[13], centerX - constants[14], baseYPos - baseY - constants[11] + delay + constants[10], constants[1], constants[15]);

        int lineIndex = constants[1];
        while (lineIndex < wrappedLines.length) {
            // Lines sit 12 apart, starting 6 below the box top; in the example they are drawn at y
            // 28 and 40.
            Fonts.bubbleFont.drawString(g, wrappedLines[lineIndex], centerX, baseYPos - baseY - constants[11] + delay + lineIndex * constants[12] - wrappedLines.length * constants[12] - constants[16], constants[10]);
            lineIndex++;
        }
    }
}
