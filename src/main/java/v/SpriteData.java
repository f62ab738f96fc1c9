/*
 * Holds sprite resource data in public fields that other code fills and reads. Each instance
 * starts with grid as four null row slots, flags as four zero bytes and initial at 0, all taken
 * from constants. cinitclone must therefore run again after clears before new instances are made.
 */
package v;

import javax.microedition.lcdui.Image;

public final class SpriteData {

    public byte level;
    public byte mode;
    public byte[] extra;
    public byte[][] rows;
    public String label;
    public int count;
    public short delay;
    public byte[][] grid;
    
    public byte[] flags;
    
    public byte[] bytes;
    
    public Image[] images;
    public Frame[] frames;
    public Item[] items;
    
    private static int[] constants;
    
    private static void initConstants() {
		constants = new int[2];
		
		constants[0] = 0;
		constants[1] = 4;
	}
    
    public static void cinitclone() {
		initConstants();
	}

    public SpriteData() {
    	
        grid = new byte[constants[1]][];
        flags = new byte[constants[1]];
    }

	static {  
        Static.regClass(120);  
        cinitclone();  
    }

	public byte kind;

	public byte initial = (byte) constants[0];

	public static void clears() {
		constants = null;
	}
}
