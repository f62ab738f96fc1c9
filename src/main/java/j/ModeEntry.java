/*
 * Builds mode entries that copy a width, height, label, size and enabled flag from the caller, and
 * take their mode from a shared seven-slot static table chosen by an integer code. Loading the
 * class passes 173 to Static.regClass and then fills the table, so the table exists before any
 * constructor runs. clears empties the table and cinitclone rebuilds it, and the constructor needs
 * the table to be present.
 */
package j;

public final class ModeEntry {
    /**
     * Shared by every instance, and each slot's index matches the constructor code that selects
     * it.
     */
    private static int[] table;
    public int width;
    public int height;
    public String label;
    public int mode;
    public int size;
    public boolean enabled;
    public int depth;
    static {
        Static.regClass(173);
        cinitclone();
    }
    /**
     * Calling it again replaces the table with a new array that holds the same values.
     */
    public static void cinitclone() {
        fillTable();

    }
    private static void fillTable() {
        table = new int[7];
        table[0]=-(~0x3006&0x3c77)&(~0x1108&0x1fff);
        table[1]=-(~0x33a&0x6b3b)&(~0x1221&0x7ebf);
        table[2]=~0x2222&0x26bf;
        table[3]=~0x2448&0x26cb;
        table[4]=-(~0x20a4&0x3dbf)&(~0x4040&0x5fdf);
        table[5]=-(~0x6620&0x7739)&(~0x6040&0x73fc);
        table[6]=~0x4800&0x4c5f;
    }

    /**
     * The constructor leaves depth at its default of 0.
     */
    public ModeEntry(int code, int width, int height, String label, int size, boolean enabled) {
    	
        // codes 0 to 6 pick the matching table value; any other code leaves mode at 0
        if (!differs(code, (0xD0 ^ 0x94) & ~(0x40 ^ 4))) {
            this.mode = table[0];
            "".length();
            if (-" ".length() >= (0x47 ^ 0x43)) {
                throw null;
            }
        } else if (!differs(code, " ".length())) {
            this.mode = table[1];
            "".length();
            if (((0x19 ^ 0x77 ^ 88 + 78 - 120 + 81) & (92 + 111 - 89 + 64 ^ 148 + 100 - 92 + 7 ^ -" ".length())) >= " ".length()) {
                throw null;
            }
        } else if (!differs(code, "  ".length())) {
            this.mode = table[2];
            "".length();
            if (-" ".length() >= 0) {
                throw null;
            }
        } else if (!differs(code, "   ".length())) {
            this.mode = table[3];
            "".length();
            if (" ".length() == -" ".length()) {
                throw null;
            }
        } else if (!differs(code, 0x7C ^ 0x78)) {
            this.mode = table[4];
            "".length();
            if (" ".length() <= -" ".length()) {
                throw null;
            }
        } else if (!differs(code, 9 ^ 0xC)) {
            this.mode = table[5];
            "".length();
            if (" ".length() <= 0) {
                throw null;
            }
        } else if (!differs(code, 0x39 ^ 0x3F)) {
            this.mode = table[6];
        } else {
            "".length();
            if ("  ".length() <= 0) {
                throw null;
            }
        }
        // These are copied as given, with no checks for a null label or a negative size.
        this.width = width;
        this.height = height;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }

		/**
		 * The constructor negates this result to test a code for equality.
		 */
		private static boolean differs(int firstNumber, int secondNumber) {
			return firstNumber != secondNumber;
		}

    /**
     * Until cinitclone runs again, a constructor call with a matched code throws
     * NullPointerException.
     */
    public static void clears() {
        table = null;

    }
}
