/*
 * Holds one ticker entry: its text, the font that draws and measures it, and delay, the number of
 * update calls it is held. The one-argument constructor takes the secondary font and a default
 * delay from constants, which the static initializer fills.
 */
package codec;

public final class TickerMessage {
    
    GameFont font;
    
    public int delay;
    
    private static int[] constants;
    
    public String text;

    static {
	Static.regClass(325);
	cinitclone();
    }
    
    public static void cinitclone() {
	initConstants();
    }
    
    public TickerMessage(String string, GameFont messageFont, int i) {
	font = messageFont;
	text = string;
	delay = i;
    }
    
    private static void initConstants() {
	constants = new int[1];
	constants[0] = ((42 + 119 - 156 + 122)
			^ (173 ^ 198));
    }
    
    public TickerMessage(String string) {
	font = GameFont.secondary;
	text = string;
	delay = constants[0];
    }
    
    public static void clears() {
	constants = null;
    }
}
