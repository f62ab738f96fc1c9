/*
 * Shows a speech bubble above an actor as an effect: create wraps the text and ties the bubble to
 * its owner, tick follows the owner and counts down, and draw paints a white rounded box, a sprite
 * at its lower edge and the wrapped lines. show splits text at newlines, and several pieces form a
 * chain kept in the static current. Each firing of command id 8000 replaces the shown bubble with
 * one for the next piece. An owner points to one bubble at a time through speechBubble, and a
 * bubble leaves the effect lists on the first tick after that field stops pointing at it.
 * cinitclone must fill the tables before any bubble is built.
 */
package game;

public final class SpeechBubble extends Effect implements CommandListener {

    /**
     * Ticks left before removal, counted down by one per tick while positive. A bubble made with
     * 1000 goes on the 1000th tick, and one made with 0 goes on the first.
     */
    private int lifetime;
    private boolean isActive;
    /**
     * All pieces of a multi-line text, shared by every bubble of one chain; segmentIndex marks the
     * piece this bubble shows.
     */
    private String[] segments;
    private int offsetY;
    /**
     * Starts at 7 and drops by one per tick until it reaches 1. draw adds it to every y, so a new
     * bubble appears 6 pixels low and rises into place over six ticks.
     */
    private int delay;
    /**
     * Bubble of the text being stepped through piece by piece, or null when no chain runs.
     */
    public static SpeechBubble current;
    private static int[] constants;
    private int segmentIndex;
    private String[] lines;
    private static String[] separators;
    private Actor owner;
    private int anchorX;
    /**
     * Reads the static table, so the static block must have run first; create may then narrow it
     * to 64 or widen it to 128.
     */
    private int width = SpeechBubble.constants[0];
    private int anchorY;
    /**
     * Made once in show and handed on unchanged to each later bubble, so its listener stays the
     * chain's first bubble.
     */
    public Command animation;

    static {
        Static.regClass(249);
        SpeechBubble.cinitclone();
    }

    private static boolean isGreater(int n_left, int n_right) {
        return n_left > n_right;
    }

    // Shows the next text segment when the bubble's command fires
    @Override
    public final void onEvent(int n_commandId, Object v_source) {

        // Reads the static current rather than this, so a step works even though the command still
        // names the first bubble as listener. With three pieces, show leaves index 0 and events
        // move to 1 and 2. The third event finds 3 >= 3 and ends the chain.
        if (!SpeechBubble.isEqual(n_commandId,
                             SpeechBubble.constants[4])) {
            return;
        }

        int n_next = SpeechBubble.current.segmentIndex + 1;

        if (SpeechBubble.isAtLeast(n_next,
                            SpeechBubble.current.segments.length)) {
            // Clearing the owner's field makes the shown bubble remove itself on its next tick.
            SpeechBubble.current.owner.speechBubble = null;
            SpeechBubble.current = null;
            return;
        }

        // Creating the next bubble points the owner at it, which retires the old one. The new
        // bubble takes the lifetime the old one has left, so the countdown carries on instead of
        // restarting.
        SpeechBubble v_node = SpeechBubble.create(SpeechBubble.current.segments[n_next],
                                          SpeechBubble.current.lifetime,
                                          SpeechBubble.current.owner);

        v_node.segmentIndex = n_next;
        v_node.segments = SpeechBubble.current.segments;
        v_node.animation = SpeechBubble.current.animation;
        SpeechBubble.current = v_node;

    }

    /**
     * Width is 100, or 64 for text under 10 characters, and 128 whenever the screen is exactly 128
     * wide, which overrides both. Text wraps to width minus 10, so 90 pixels by default. Any
     * earlier bubble of the owner drops out on its next tick.
     */
    public static SpeechBubble create(String v_text, int n_lifetime, Actor v_owner) {

        SpeechBubble v_bubble = new SpeechBubble();

        if (SpeechBubble.isLess(v_text.length(), SpeechBubble.constants[5])) {
            v_bubble.width = SpeechBubble.constants[6];
        }

        if (SpeechBubble.isEqual(GameConfig.screenWidth, SpeechBubble.constants[7])) {
            v_bubble.width = SpeechBubble.constants[7];
        }

        v_bubble.lines = Fonts.wrapFont.wrap(v_text, v_bubble.width - SpeechBubble.constants[5]);
        v_bubble.lifetime = n_lifetime;
        v_bubble.owner = v_owner;
        v_bubble.anchorX = v_owner.posX;
        v_bubble.anchorY = v_owner.posY;
        v_owner.speechBubble = v_bubble;
        v_bubble.delay = SpeechBubble.constants[8];
        Effect.effects.addElement(v_bubble);

        return v_bubble;
    }

    private static boolean isZero(int n_value) {
        return n_value == 0;
    }

    private static boolean isSame(Object v_first, Object v_second) {
        return v_first == v_second;
    }

    private static boolean isEqual(int n_left, int n_right) {
        return n_left == n_right;
    }

    private static boolean isPositive(int n_value) {
        return n_value > 0;
    }

    private static void initConstants() {
        SpeechBubble.constants = new int[17];

        SpeechBubble.constants[0] = 100;
        SpeechBubble.constants[1] = 0;
        SpeechBubble.constants[2] = 1;
        SpeechBubble.constants[3] = 1000;
        SpeechBubble.constants[4] = 8000;
        SpeechBubble.constants[5] = 10;
        SpeechBubble.constants[6] = 64;
        SpeechBubble.constants[7] = 128;
        SpeechBubble.constants[8] = 7;
        SpeechBubble.constants[9] = 0xFFFFFF;
        SpeechBubble.constants[10] = 2;
        SpeechBubble.constants[11] = 15;
        SpeechBubble.constants[12] = 12;
        SpeechBubble.constants[13] = 941;
        SpeechBubble.constants[14] = 3;
        SpeechBubble.constants[15] = 17;
        SpeechBubble.constants[16] = 4;
    }

    @Override
    public final void tick() {

        if (SpeechBubble.isNotNull(owner)) {
            anchorX = owner.posX;
            anchorY = owner.posY;
            // Height of the owner plus 10; draw lifts the whole bubble by this amount.
            offsetY = owner.baseY + SpeechBubble.constants[5];
        }

        if (SpeechBubble.isPositive(lifetime)) {
            lifetime = lifetime - SpeechBubble.constants[2];
        }

        if (SpeechBubble.isGreater(delay, SpeechBubble.constants[2])) {
            delay = delay - SpeechBubble.constants[2];
        }

        // Removed once the owner shows another bubble, drops this one, or the lifetime runs out
        if (SpeechBubble.isNotNull(owner)
             && SpeechBubble.isNotNull(owner.speechBubble)
             && !SpeechBubble.isSame(owner.speechBubble, this)
         || SpeechBubble.isNotNull(owner)
               && !SpeechBubble.isNotNull(owner.speechBubble)
         || SpeechBubble.isZero(lifetime)) {
            Effect.drawQueue.removeElement(this);
            Effect.effects.removeElement(this);
        }

    }

    private static boolean isAtLeast(int n_left, int n_right) {
        return n_left >= n_right;
    }

    public SpeechBubble() {
        isActive = SpeechBubble.constants[1] != 0;
    }

    public static void cinitclone() {

        SpeechBubble.initConstants();
        SpeechBubble.initSeparators();

    }

    private static boolean isNotNull(Object v_value) {
        return v_value != null;
    }

    private static void initSeparators() {
        SpeechBubble.separators = new String[SpeechBubble.constants[2]];
        SpeechBubble.separators[SpeechBubble.constants[1]] = "\n";
    }

    /**
     * Everything is laid out from one base height: the owner's y minus offsetY and 15, plus delay.
     * With L lines, the box top sits L*12 + 10 above the base and the box is (L+1)*12 tall. Its
     * bottom therefore lands 2 below the base, where the sprite is drawn. Text rows are 12 apart,
     * and the first sits 6 below the box top.
     */
    @Override
    public final void draw(GameGraphics g) {

        final int n_x = anchorX;
        final int n_y = anchorY;
        final int n_half = width / SpeechBubble.constants[10];

        // White bubble background
        g.setColor(SpeechBubble.constants[9]);
        // The fill is one pixel wider and taller than the border. With width 100 and two lines,
        // the fill covers 102 by 37 from 51 left of the anchor, against the border's 101 by 36.
        g.fillRoundRect(n_x - n_half - SpeechBubble.constants[2],
                        n_y - offsetY
                            - SpeechBubble.constants[11]
                            + delay
                            - lines.length * SpeechBubble.constants[12]
                            - SpeechBubble.constants[5],
                        width + SpeechBubble.constants[10],
                        (lines.length + SpeechBubble.constants[2])
                            * SpeechBubble.constants[12]
                            + SpeechBubble.constants[2],
                        SpeechBubble.constants[12],
                        SpeechBubble.constants[12]);

        // Border
        g.setColor(SpeechBubble.constants[1]);
        g.drawRoundRect(n_x - n_half - SpeechBubble.constants[2],
                         n_y - offsetY
                             - SpeechBubble.constants[11]
                             + delay
                             - lines.length * SpeechBubble.constants[12]
                             - SpeechBubble.constants[5],
                         width + SpeechBubble.constants[2],
                         (lines.length + SpeechBubble.constants[2])
                             * SpeechBubble.constants[12],
                         SpeechBubble.constants[12],
                         SpeechBubble.constants[12]);

        // Image drawn at the bubble's lower edge
        Sprites.draw(g,
                       SpeechBubble.constants[13],
                       n_x - SpeechBubble.constants[14],
                       n_y - offsetY
                           - SpeechBubble.constants[11]
                           + delay
                           + SpeechBubble.constants[10],
                       SpeechBubble.constants[1],
                       SpeechBubble.constants[15]);

        // Text lines
        for (int n_i = SpeechBubble.constants[1],
                 n_len = lines.length;
                 n_i < n_len;
                 n_i++) {

            Fonts.textFont.drawString(g,
                                                 lines[n_i],
                                                 n_x,
                                                 n_y
                                                     - offsetY
                                                     - SpeechBubble.constants[11]
                                                     + delay
                                                     + n_i * SpeechBubble.constants[12]
                                                     - lines.length * SpeechBubble.constants[12]
                                                     - SpeechBubble.constants[16],
                                                 SpeechBubble.constants[10]);
        }

    }

    private static boolean isLess(int n_left, int n_right) {
        return n_left < n_right;
    }

    // Multi-line text is shown one segment at a time
    public static void show(String v_text,
            int n_duration, Actor v_owner) {

        // Splits at every newline. A single piece gets a lone bubble that leaves current
        // untouched, and either way the first bubble lives 1000 ticks.
        String[] v_parts = TextUtil.split(v_text,
                                               SpeechBubble.separators[SpeechBubble.constants[1]],
                                               SpeechBubble.constants[1]);

        if (SpeechBubble.isEqual(v_parts.length, SpeechBubble.constants[2])) {
            SpeechBubble.create(v_parts[SpeechBubble.constants[1]],
                            SpeechBubble.constants[3], v_owner);
            return;
        }

        // The first piece is shown now, and the rest wait in segments for the command.
        SpeechBubble.current = SpeechBubble.create(v_parts[SpeechBubble.constants[1]],
                                           SpeechBubble.constants[3], v_owner);

        SpeechBubble.current.segmentIndex = SpeechBubble.constants[1];
        SpeechBubble.current.segments = v_parts;
        // Id 8000 is the only one onEvent accepts.
        SpeechBubble.current.animation = new Command(
            Texts.nextText, SpeechBubble.current,
            SpeechBubble.constants[4], null);

    }

    public static void clears() {

        // cinitclone must run again before any bubble is made or drawn, since those methods read
        // the tables.
        SpeechBubble.current = null;
        SpeechBubble.constants = null;
        SpeechBubble.separators = null;

    }

}
