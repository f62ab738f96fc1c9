/*
 * Runs a one-line scrolling message strip near the bottom of the screen, fed by a
 * first-in-first-out queue of TickerMessage entries. enqueue and enqueueWithRenderer first pass
 * the text to tryMerge, which swallows repeats or appends the new text onto the shown or last
 * queued message; otherwise they add a new entry. update is a per-frame state machine over state,
 * elapsed and scrollOffset that carries current through its phases. draw paints current at
 * scrollOffset inside a clipped strip, and in simpleStyle mode it also rewrites baseX, so update's
 * targets follow the last drawn layout. cinitclone must fill constants before any other method
 * runs, and after clears nulls everything, cinitclone must run again before the class is usable.
 */
package game;

public final class BottomTicker {
    /**
     * Pending messages; update removes from the front, tryMerge may extend the last entry in
     * place.
     */
    private static ObjectVector queue;
    /**
     * Text placed between merged parts: index constants[11] for merges into current, constants[15]
     * for merges into the queue tail.
     */
    private static String[] separators;
    /**
     * Phase of update's machine; the idle phase constants[0] is the one that takes the next queued
     * message.
     */
    private static int state;
    /**
     * Message on screen, or null once the idle phase finds the queue empty, which hides the strip
     * in draw.
     */
    private static TickerMessage current;
    private static int[] constants;
    /**
     * Frame counter for the hold and pause phases, reset to constants[11] on every phase change.
     */
    private static int elapsed;
    /**
     * Left edge of the strip: the slide-in target and the point the text must pass to finish
     * scrolling out.
     */
    private static int baseX;
    /**
     * Pixel width of current.text, measured with its own renderer when the message is taken and
     * used by the scroll-out checks.
     */
    private static int currentWidth;
    /**
     * Height of the strip used by draw for its fill, panel and clip.
     */
    private static int baseY;
    /**
     * X position at which current.text is drawn; a new message starts at the screen's right edge.
     */
    private static int scrollOffset;

    static {
        Static.regClass(334);
        cinitclone();
    }

    // Steps the ticker through sliding in, holding, scrolling out, pausing and taking the next message.
    public static void update() {
        if (isZero(state)) {
            // Eases toward baseX by a third of the remaining distance each frame (constants[14] is
            // 3); e.g. from 240 toward 2 the step is (2 - 240) / 3 = -79, giving 161. The phase
            // ends once the gap is below 3.
            if (isLess((scrollOffset += (baseX - scrollOffset) / constants[14]) - baseX, constants[14])) {
                // The snap is required: with a gap below 3, integer division gives a step of 0, so
                // the offset would never reach baseX on its own.
                scrollOffset = baseX + constants[1];
                state = constants[1];
                elapsed = constants[11];
                return;
            }
        } else if (isEqual(state, constants[1])) {
            // Hold: elapsed grows by 1 each frame until it exceeds the message's own delay.
            if (isGreater(elapsed += constants[15], current.delay)) {
                state = constants[14];
                elapsed = constants[11];
                return;
            }
        } else if (isEqual(state, constants[14])) {
            // If the text's right end already lies inside the strip (less constants[2]), it moves
            // constants[16] pixels a frame; otherwise it moves only 2 pixels a frame until that
            // end comes into view.
            if (isLess(scrollOffset + currentWidth, baseX + GameCanvas.screenWidth - constants[2])) {
                scrollOffset -= constants[16];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            } else {
                scrollOffset -= constants[1];
            }
            // When the right end passes baseX the text has left the strip and the pause phase
            // begins.
            if (isLess(scrollOffset + currentWidth, baseX)) {
                state = constants[12];
                elapsed = constants[11];
                return;
            }
        } else if (isEqual(state, constants[12])) {
            // Pause between messages lasts until elapsed exceeds constants[9].
            if (isGreater(elapsed += constants[15], constants[9])) {
                state = constants[0];
                elapsed = constants[11];
                return;
            }
        } else if (isEqual(state, constants[0])) {
            // A head entry whose text equals the message just shown is discarded and the machine
            // stays idle, so the next frame looks at the following entry.
            if (isPositive(queue.size())) {
                TickerMessage next = (TickerMessage) queue.firstElement();
                queue.removeElementAt(constants[11]);
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                // Width is measured once here rather than each frame.
                currentWidth = next.renderer.stringWidth(current.text);
                elapsed = constants[11];
                state = constants[11];
                scrollOffset = GameCanvas.screenWidth;
                return;
            }
            current = null;
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Queues text with a chosen font and hold time, unless tryMerge absorbed it.
     */
    public static void enqueueWithRenderer(String text, int delay, GameFont renderer) {
        if (isZero(tryMerge(text) ? 1 : 0)) {
            // A screen width equal to constants[17] moves the slide-in target to 1.
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                baseX = constants[15];
            }
            // Drops the oldest entry when the queue holds more than constants[9], so it never
            // exceeds constants[9] + 1 entries.
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new TickerMessage(text, renderer, delay));
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void draw(GameGraphics graphics) {
        int x = baseX;
        // Default strip: full screen width starting at baseX, constants[3] pixels above the
        // bottom.
        int y = GameCanvas.screenHeight - constants[3];
        int width = GameCanvas.screenWidth;
        if (isNonZero(GameCanvas.simpleStyle ? 1 : 0)) {
            // Wide screens (at least constants[4]) get a panel inset by constants[5] and narrowed
            // by constants[6]; narrower ones use constants[7] and lose constants[8] +
            // constants[9].
            if (isAtLeast(GameCanvas.screenWidth, constants[4])) {
                x = constants[5];
                width = GameCanvas.screenWidth - constants[6];
                "".length();
                if (((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) & (8 ^ 0x4b ^ (0xb2 ^ 0x91) ^ -" ".length()))
                        > ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) & (0x52 ^ 0x38 ^ (0xf4 ^ 0xb0) ^ -" ".length()))) {
                    return;
                }
            } else {
                x = constants[7];
                width = GameCanvas.screenWidth - constants[8] - constants[9];
            }
            y = GameCanvas.screenHeight - constants[10];
            // Writes the layout back into baseX, which update reads for its slide-in and
            // scroll-out limits.
            baseX = x + constants[1];
        }
        // Drawn only while a message is current and there is either no popup or one whose ticks is
        // positive.
        if (isNotNull(current) && (!isNotNull(GameCanvas.popup) || isPositive(GameCanvas.popup.ticks))) {
            // Opens the clip to the full screen so the background is not cut by a clip left from
            // earlier drawing.
            graphics.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isNonZero(GameCanvas.simpleStyle ? 1 : 0)) {
                Frames.drawPanel(x, y - constants[12], width + constants[9], baseY + constants[13], graphics);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            } else {
                graphics.setColor(constants[11]);
                graphics.fillRect(x - constants[1], y, width + constants[1], baseY);
            }
            // Narrows the clip to the strip so text beyond either edge is hidden while scrolling.
            graphics.setClip(x, y, width, baseY);
            current.renderer.drawString(graphics, current.text, scrollOffset, y + constants[14], constants[11]);
        }
    }

    /**
     * initConstants must run first, since every later step indexes constants; the machine starts
     * idle with baseX 2.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ObjectVector();
        state = constants[0];
        baseX = constants[1];
        baseY = constants[2];
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Returns true only when the machine is idle and the queue is empty; in every other case it
     * returns false.
     */
    public static boolean hasPending() {
        if (isEqual(state, constants[0]) && isZero(queue.size())) {
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }

    // Returns true when the text duplicates or was merged into the shown or last queued message.
    private static boolean tryMerge(String text) {
        if (isNotNull(current) && isNotNull((Object) current.text)
                && isNonZero(text.equals(current.text) ? 1 : 0)) {
            return constants[15] != 0;
        }
        if (isPositive(queue.size()) && isNonZero(text.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)) {
            return constants[15] != 0;
        }
        // Texts shorter than constants[13] characters are never merged and go to the queue as new
        // entries.
        if (isLess(text.length(), constants[13])) {
            return constants[11] != 0;
        }
        // Merges into current only while state is below constants[14] (3), the scroll-out value,
        // and both texts share their first constants[13] characters.
        if (isNotNull(current) && isNotNull((Object) current.text) && isLess(state, constants[14])
                && isAtLeast(current.text.length(), constants[13])
                && isNonZero(text.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])) ? 1 : 0)) {
            int index = constants[18];
            "".length();
            if ("  ".length() <= -" ".length()) {
                return ((0xce ^ 0x92 ^ (0xc3 ^ 0xbe)) & (0x68 ^ 0x41 ^ (7 ^ 0xf) ^ -" ".length()) & 1) != 0;
            }
            // Starting at constants[18], skips characters that are equal in both texts and lie
            // outside constants[19]..constants[20]; it stops at the first difference, a character
            // inside that range, or the shorter text's end.
            for (; isLess(index, text.length()) && isLess(index, current.text.length())
                    && (!isAtLeast(text.charAt(index), constants[19]) || isGreater(text.charAt(index), constants[20]))
                    && !isNotEqual(text.charAt(index), current.text.charAt(index)); index++) {}
            // Only the rest of the new text from that point is appended, so the shared prefix is
            // not repeated.
            String tail = text.substring(index, text.length());
            TickerMessage current = BottomTicker.current;
            current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(BottomTicker.separators[constants[11]]).append(tail));
            // Returns the grown message to the hold phase with elapsed restarted, so it stays for
            // a full delay again.
            state = constants[1];
            elapsed = constants[11];
            return constants[15] != 0;
        }
        String last;
        // The same prefix test and scan against the last queued entry, whose text is extended in
        // place.
        if (isPositive(queue.size()) && isAtLeast((last = ((TickerMessage) queue.lastElement()).text).length(), constants[13])
                && isNonZero(text.substring(constants[11], constants[13]).equals(last.substring(constants[11], constants[13])) ? 1 : 0)) {
            int index = constants[18];
            "".length();
            if ("  ".length() >= (0x77 ^ 0x68 ^ (0x2d ^ 0x36))) {
                return ((0xe6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xf8 ^ 0x91 ^ (0xda ^ 0x87) ^ -" ".length()) & 1) != 0;
            }
            for (; isLess(index, text.length()) && isLess(index, last.length())
                    && (!isAtLeast(text.charAt(index), constants[19]) || isGreater(text.charAt(index), constants[20]))
                    && !isNotEqual(text.charAt(index), last.charAt(index)); index++) {}
            String tail = text.substring(index, text.length());
            ((TickerMessage) queue.lastElement()).text = new StringBuffer(String.valueOf(last)).append(BottomTicker.separators[constants[15]]).append(tail).toString();
            "".length();
            return constants[15] != 0;
        }
        // False means nothing was absorbed and the caller must queue the text.
        return constants[11] != 0;
    }

    /**
     * Like enqueueWithRenderer but builds the entry with TickerMessage's default font and delay.
     */
    public static void enqueue(String text) {
        if (isZero(tryMerge(text) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                baseX = constants[15];
            }
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new TickerMessage(text));
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0xc0 ^ 0xc5;
        constants[1] = "  ".length();
        constants[2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
        constants[3] = 0x27 ^ 0x30;
        constants[4] = ~0x521c & 0x53de;
        constants[5] = (0x3d ^ 0x17) + (0x96 ^ 0xad) - (0x3b ^ 0x58) + (70 + 85 - 131 + 104);
        constants[6] = ~0x7c6a & 0x7d6e;
        constants[7] = 0xfb ^ 0xab;
        constants[8] = (0x81 ^ 0xa4) + (0x29 ^ 0x10) - (0x7d ^ 0x61) + (0xc9 ^ 0x97);
        constants[9] = 0x2a ^ 0x20;
        constants[10] = 0x1c ^ 0x4a ^ (0xc8 ^ 0xa2);
        constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94)
                & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
        constants[12] = 0x37 ^ 0x77 ^ (0xff ^ 0xbb);
        constants[13] = 0x8d ^ 0xa3 ^ (0x44 ^ 0x62);
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = 0x20 ^ 0x26;
        constants[17] = (0xab ^ 0xc6) + (0x2b ^ 0x5b) - (122 + 159 - 280 + 209) + (0xcd ^ 0xb8);
        constants[18] = 0x11 ^ 0x25 ^ (0x9b ^ 0xa8);
        constants[19] = 0x15 ^ 0x25;
        constants[20] = 0x1d ^ 0x75 ^ (0x13 ^ 0x42);
    }

    private static void initSeparators() {
        // Two slots, as constants[1] is 2.
        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";
    }

    /**
     * Nulls queue and constants, so no other method works again until cinitclone rebuilds them.
     */
    public static void clears() {
        queue = null;
        separators = null;
        state = 0;
        current = null;
        constants = null;
        elapsed = 0;
        baseX = 0;
        currentWidth = 0;
        baseY = 0;
        scrollOffset = 0;
    }
}
