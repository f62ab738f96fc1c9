/*
 * Data holder with public fields. The constructor only sets defaultIndex to 0 and allocates slots
 * as four null rows plus a four-byte buffer, leaving every other field at its Java default of zero
 * or null until assigned. Since the constructor reads the constants table, cinitclone must have
 * run again after any clears call.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_SpriteSet {

        public Class_SpriteSet()
        {
            defaultIndex = (byte)constants[0];
            slots = new byte[constants[1]][];
            buffer = new byte[constants[1]];
        }
        public byte level;
        public int offset;
        public byte kind;
        public byte defaultIndex;
        public byte flags;
        public byte extra[];
        public String label;
        public Class_Animation anims[];
        public byte payload[];
        public Image images[];
        public byte slots[][];
        public byte buffer[];
        public Class_Part parts[];
        public byte rows[][];
        public short count;


    private static int[] constants;

    private static void fillConstants() {
            constants = new int[2];
        constants[0] = 0;
        constants[1] = 4;

    }

        public static void cinitclone() {
            fillConstants();
        }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(120);
        cinitclone();
    }
    }
