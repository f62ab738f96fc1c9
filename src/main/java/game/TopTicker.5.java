/*
 * Runs the same queue-driven, per-frame scrolling machine as BottomTicker for a full-width strip
 * at the top, with targetOffset as the slide-in target and left limit. enqueue does the repeat
 * check and merging inline before queuing; its prefix scan stops only at a differing character or
 * a text end. In simpleStyle mode update sets baseY to constants[9] while messages run and to
 * constants[4] when the queue runs dry, while draw uses a panel only when simpleStyle is off.
 * cinitclone must fill constants first, and clears leaves the class unusable until it runs again.
 */
package game;

public final class TopTicker {
    /**
     * Slide-in target and the point text must pass to finish scrolling out; starts at 2.
     */
    private static int targetOffset;
    private static int scrollOffset;
    private static int[] constants;
    /**
     * Public strip height used by draw for the fill, panel and clip.
     */
    public static int baseY;
    private static int elapsed;
    private static TickerMessage current;
    private static String[] separators;
    private static ObjectVector queue;
    private static int currentWidth;
    private static int state;

    static {
        Static.regClass(255);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ObjectVector();
        state = constants[0];
        targetOffset = constants[1];
        baseY = constants[2];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x7d ^ 0x2b ^ (0x19 ^ 0x4a);
        constants[1] = "  ".length();
        constants[2] = 0x81 ^ 0x8e;
        constants[3] = 0x36 ^ 0xa ^ (0x7e ^ 0x52);
        constants[4] = (0xf5 ^ 0xc7) & ~(0x7b ^ 0x49);
        constants[5] = -(0x96 ^ 0x90);
        constants[6] = 0x5a ^ 0x76 ^ (0x64 ^ 0x4c);
        constants[7] = 0x3a ^ 0x30;
        constants[8] = 0xa ^ 2;
        constants[9] = 0x58 ^ 0x4c;
        constants[10] = "   ".length();
        constants[11] = " ".length();
        constants[12] = 130 + 129 - 118 + 19;
        constants[13] = 0x26 ^ 0x20;
        constants[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
        constants[15] = 30 + 110 - 94 + 82;
    }

    // Queues the text unless it duplicates or can be merged into the shown or last queued message.
    public static void enqueue(String text, int delay, GameFont renderer) {
        String incoming = text;
        int result;
        // Exact repeats of the shown or last queued text are absorbed; result 1 marks the text as
        // handled.
        if (isNotNull(TopTicker.current) && isNotNull(TopTicker.current.text)
                && isNonZero(text.equals(TopTicker.current.text) ? 1 : 0)) {
            result = constants[11];
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        } else if (isPositive(queue.size())
                && isNonZero(text.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
            result = constants[11];
            "".length();
            if (((0x83 ^ 0xa4) & ~(0x5d ^ 0x7a)) != 0) {
                return;
            }
        } else if (isAtLeast(text.length(), constants[8])) {
            // Merges into current while state is below 3, the scroll-out value, and the first
            // constants[8] characters match.
            if (isNotNull(TopTicker.current) && isNotNull(TopTicker.current.text) && isLess(state, constants[10])
                    && isAtLeast(TopTicker.current.text.length(), constants[8])
                    && isNonZero(text.substring(constants[4], constants[8]).equals(TopTicker.current.text.substring(constants[4], constants[8])) ? 1 : 0)) {
                int index = constants[14];
                "".length();
                if (((0x71 ^ 0x5a ^ (0x3f ^ 0x5b)) & (45 + 35 - 10 + 57 ^ (0x5a ^ 0x6a) ^ -" ".length()))
                        > (0x25 ^ 0x76 ^ (0x2c ^ 0x7b))) {
                    return;
                }
                // From constants[14], advances while both texts agree, so only the differing rest
                // is appended after the separator.
                for (; isLess(index, incoming.length()) && isLess(index, TopTicker.current.text.length())
                        && !isNotEqual(incoming.charAt(index), TopTicker.current.text.charAt(index)); index++) {}
                String tail = incoming.substring(index, incoming.length());
                TickerMessage current = TopTicker.current;
                current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[constants[4]]).append(tail));
                // The grown message returns to the hold phase with elapsed restarted.
                state = constants[1];
                elapsed = constants[4];
                result = constants[11];
                "".length();
                if (" ".length() == (0xa0 ^ 0xa4)) {
                    return;
                }
            } else {
                String last;
                // Otherwise tries the same prefix merge on the last queued entry.
                if (isPositive(queue.size()) && isAtLeast((last = ((TickerMessage) queue.lastElement()).text).length(), constants[8])
                        && isNonZero(text.substring(constants[4], constants[8]).equals(last.substring(constants[4], constants[8])) ? 1 : 0)) {
                    int index = constants[14];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    for (; isLess(index, incoming.length()) && isLess(index, last.length())
                            && !isNotEqual(incoming.charAt(index), last.charAt(index)); index++) {}
                    String tail = incoming.substring(index, incoming.length());
                    ((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(separators[constants[11]]).append(tail).toString();
                    "".length();
                    result = constants[11];
                    "".length();
                    if ((0x47 ^ 0x43) != (0x3f ^ 0x3b)) {
                        return;
                    }
                } else {
                    result = constants[4];
                }
            }
        } else {
            result = constants[4];
        }
        // Queues only when no branch above absorbed the text.
        if (isZero(result)) {
            // A screen width equal to constants[15] moves the slide-in target to 1.
            if (isEqual(GameCanvas.screenWidth, constants[15])) {
                targetOffset = constants[11];
            }
            // Drops the oldest entry once more than constants[7] are waiting.
            if (isGreater(queue.size(), constants[7])) {
                queue.removeElementAt(constants[4]);
            }
            queue.addElement(new TickerMessage(text, renderer, delay));
        }
    }

    public static void draw(GameGraphics graphics) {
        int top;
        // The strip's top edge depends on whether the header is shown.
        if (isNonZero(GameCanvas.headerVisible ? 1 : 0)) {
            top = constants[3];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            top = constants[4];
        }
        int y = top;
        int width = GameCanvas.screenWidth;
        if (isNotNull(current)) {
            graphics.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.simpleStyle ? 1 : 0)) {
                Frames.drawPanel(constants[5], y - constants[6], width + constants[7], baseY + constants[8], graphics);
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else {
                graphics.setColor(constants[4]);
                graphics.fillRect(constants[4], y, width, baseY);
            }
            // The clip height is baseY + constants[0], not baseY, for the text drawn at y +
            // constants[0].
            graphics.setClip(constants[4], y, width, baseY + constants[0]);
            current.renderer.drawString(graphics, current.text, scrollOffset, y + constants[0], constants[4]);
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static void initSeparators() {
        separators = new String[constants[1]];
        separators[constants[4]] = ", ";
        separators[constants[11]] = ", ";
    }

    // Steps the ticker through sliding in, holding, scrolling out, pausing and taking the next message.
    public static void update() {
        // In simpleStyle mode the strip height is set each frame and reset when the idle phase
        // finds no message.
        if (isNonZero(GameCanvas.simpleStyle ? 1 : 0)) {
            baseY = constants[9];
        }
        if (isZero(state)) {
            // Eases toward targetOffset by a third of the gap per frame; the snap below is needed
            // because integer division gives 0 once the gap is under 3.
            if (isLess((scrollOffset += (targetOffset - scrollOffset) / constants[10]) - targetOffset, constants[10])) {
                scrollOffset = targetOffset + constants[1];
                state = constants[1];
                elapsed = constants[4];
                return;
            }
        } else if (isEqual(state, constants[1])) {
            // Hold until elapsed exceeds the message's own delay.
            if (isGreater(elapsed += constants[11], current.delay)) {
                state = constants[10];
                elapsed = constants[4];
                return;
            }
        } else if (isEqual(state, constants[10])) {
            // Moves constants[13] pixels a frame if the text's right end is already inside the
            // strip, otherwise 2 pixels until it is.
            if (isLess(scrollOffset + currentWidth, targetOffset + GameCanvas.screenWidth - constants[12])) {
                scrollOffset -= constants[13];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            } else {
                scrollOffset -= constants[1];
            }
            // Past the left limit the text is gone and the pause phase begins.
            if (isLess(scrollOffset + currentWidth, targetOffset)) {
                state = constants[6];
                elapsed = constants[4];
                return;
            }
        } else if (isEqual(state, constants[6])) {
            // Pause until elapsed exceeds constants[7].
            if (isGreater(elapsed += constants[11], constants[7])) {
                state = constants[0];
                elapsed = constants[4];
                return;
            }
        } else if (isEqual(state, constants[0])) {
            if (isPositive(queue.size())) {
                TickerMessage next = (TickerMessage) queue.firstElement();
                queue.removeElementAt(constants[4]);
                // A head entry repeating the message just shown is discarded while the machine
                // stays idle.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                currentWidth = next.renderer.stringWidth(current.text);
                elapsed = constants[4];
                state = constants[4];
                scrollOffset = GameCanvas.screenWidth;
                return;
            }
            current = null;
            // With nothing to show, the simpleStyle strip height falls back to constants[4].
            if (isNonZero(GameCanvas.simpleStyle ? 1 : 0)) {
                baseY = constants[4];
            }
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Nulls queue and constants, so update, enqueue and draw cannot run until cinitclone rebuilds
     * them.
     */
    public static void clears() {
        targetOffset = 0;
        scrollOffset = 0;
        constants = null;
        baseY = 0;
        elapsed = 0;
        current = null;
        separators = null;
        queue = null;
        currentWidth = 0;
        state = 0;
    }
}
