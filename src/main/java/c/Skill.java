package c;

/**
 * Timed skill widget: draw paints the group's icon and, while less than duration milliseconds have
 * passed since startTime, an 18-pixel square overlay that shrinks from the top and blinks while
 * animating is set. isRunning applies the same time test. Both value getters return a Settings
 * value in place of the stored one when a Settings flag is on.
 */
public final class Skill {
    private static int[] constants;
    public int currentValue;
    public short index;
    public int baseValue;
    public int pivot;
    public SkillAttribute[] segments;
    public int count;
    public SkillGroup style;
    public int duration;
    public long startTime;
    public boolean animating;
    public int phase;
    public int offset;

    public boolean isRunning() {
        // True (constants[7] is 1) while elapsed < duration; false from the moment elapsed reaches
        // duration.
        if (Skill.compareDurations(System.currentTimeMillis() - this.startTime, this.duration) < 0) {
            return Skill.constants[7] != 0;
        }
        return Skill.constants[0] != 0;
    }

    public int getCurrentValue() {
        int value2;
        // While Settings.chatOpen is true, Settings.lastDelay replaces currentValue.
        if (Skill.isNonZero(Settings.chatOpen ? 1 : 0)) {
            value2 = Settings.lastDelay;
            "".length();
            if (null != null) {
                return (0xAD ^ 0xB1) & ~(0x4B ^ 0x47);
            }
        }
        else {
            value2 = this.currentValue;
        }
        return value2;
    }

    // Draws the icon and, while the timer runs, an overlay that shrinks as time passes
    public final void draw(final int n, final int n2, final Painter painter) {
        IconPainter.drawIcon(painter, this.style.y, n, n2, Skill.constants[0], DisplayConfig.pageSize);
        final long n3 = System.currentTimeMillis() - this.startTime;
        int n4;
        if (compareTimes(n3, this.duration) < 0) {
            painter.setColor(Skill.constants[1]);
            // frameCount % 6 > 2 picks frames 3, 4 and 5 of every 6, so an animating overlay shows
            // the second color half the time.
            if (Skill.isNonZero(this.animating ? 1 : 0) && Skill.isGreater(GameCanvas.frameCount % Skill.constants[2], Skill.constants[3])) {
                painter.setColor(Skill.constants[4]);
            }
            // Elapsed share of duration scaled to 0..17 pixels: 250 ms of a 1000 ms duration gives
            // 250*18/1000 = 4.
            final int n5 = (int)(n3 * 18L / this.duration);
            // The box is 18x18 centred on (n, n2); its top moves down by n5 and its height drops
            // by n5, so with n5 = 4 it spans y from n2-5 to n2+9.
            painter.fillRect(n - Skill.constants[5], n2 - Skill.constants[5] + n5, Skill.constants[6], Skill.constants[6] - n5);
            n4 = "  ".length();
            "".length();
            if (" ".length() < n4) {
                return;
            }
        }
        else {
            // Once time is up, no overlay is drawn and animating is cleared, so blinking stays off
            // until something sets the flag again.
            n4 = (Skill.constants[0] != 0) ? 1 : 0;
            this.animating = (n4 != 0);
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Three-way compare of two longs returning -1, 0 or 1; compareTimes below gives the same
     * results.
     */
    private static int compareDurations(final long n, final long n2) {
        int n3;
        if (n < n2) {
            n3 = -" ".length();
            "".length();
            if (" ".length() < 0) {
                return (0x53 ^ 0x48 ^ (0x59 ^ 0x41)) & (63 + 3 + 120 + 30 ^ 57 + 34 - 64 + 127 ^ -" ".length());
            }
        }
        else if (n == n2) {
            n3 = "".length();
            "".length();
            if (-" ".length() >= 0) {
                return (0x82 ^ 0xBA ^ (0xB9 ^ 0x8F)) & (0xE5 ^ 0xA3 ^ (0xAD ^ 0xAA) ^ -" ".length());
            }
        }
        else {
            n3 = " ".length();
        }
        return n3;
    }

    private static int compareTimes(final long n, final long n2) {
        int n3;
        if (n < n2) {
            n3 = -" ".length();
            "".length();
            if (" ".length() < 0) {
                return (0x7C ^ 0x4D) & ~(0xFB ^ 0xAA);
            }
        }
        else if (n == n2) {
            n3 = "".length();
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x3D ^ 0x33 ^ (0x3E ^ 0x2B)) & (29 + 0 - 13 + 106 ^ 24 + 50 + 75 + 3 ^ -" ".length());
            }
        }
        else {
            n3 = " ".length();
        }
        return n3;
    }

    public int getValue() {
        int value;
        // While Settings.autoSave is true, Settings.maxRetries replaces baseValue.
        if (Skill.isNonZero(Settings.autoSave ? 1 : 0)) {
            value = Settings.maxRetries;
            "".length();
            if ((0x2F ^ 0x2B) <= ((0x5E ^ 0x0) & ~(0x5E ^ 0x0))) {
                return (0xA0 ^ 0xA2 ^ (0x50 ^ 0x3C)) & (0xA ^ 0x71 ^ (41 + 30 + 73 + 18 ^ 114 + 38 - 22 + 39) ^ -" ".length());
            }
        }
        else {
            value = this.baseValue;
        }
        return value;
    }

    /**
     * Indices 2 and 3 give the blink period 6 and threshold 2; 5 and 6 give the overlay half-size
     * 9 and size 18; 0 and 7 give false and true.
     */
    private static void initConstants() {
        (Skill.constants = new int[8])[0] = ((0x5A ^ 0x1E) & ~(0xD5 ^ 0x8B)) & (0xFE ^ 0xB2 ^ (0x78 ^ 0x11) ^ -" ".length());
        Skill.constants[1] = (" ".length() ^ (0x2038 ^ 0x331302) ^ (0x80 ^ 0x88));
        Skill.constants[2] = 20 + 21 - 37 + 2;
        Skill.constants[3] = "  ".length();
        Skill.constants[4] = (" ".length() ^ (0x2896 ^ 0x5318 ^ (0x5926 ^ 0x4466ED)));
        Skill.constants[5] = 242 + 254 - 508 + 21;
        Skill.constants[6] = 147 + 141 - 251 - 19;
        Skill.constants[7] = " ".length() & (((0xD4 ^ 0xAB) & ~(0xE8 ^ 0xC7)) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(175);
        cinitclone();
    }

    /**
     * After this, draw and isRunning fail until cinitclone refills the table.
     */
    public static void clears() {
        Skill.constants = null;
    }
}
