/*
 * Shows speech bubbles that follow a character, wrapping a message to a width and sliding up a few
 * pixels as they appear. create builds a bubble, links it as the owner's chatPopup and adds it to
 * activeList. Each frame, update moves the bubble with the owner, counts its delay down, and
 * removes it when time runs out or the owner links to something else. start splits a multi-line
 * message, shows the first line, and keeps the rest on the static current bubble. That bubble's
 * MenuCommand then drives onCommand to show each next line.
 */
package n;

public final class ChatPopup extends Overlay implements CommandHandler {
	private int baseX;
	private int baseY;
	private int delay;
	private int offsetY;
	private int lineIndex;
	private int scrollOffset;
    private boolean autoHide;
    private String[] lines;
    private String[] wrappedLines;
    /**
     * The default wrap width is 100; create narrows it to 64 for messages under 10 characters and
     * widens it to 128 on a screen exactly 128 wide.
     */
    private int maxWidth = ChatPopup.constants[0];
	private GameChar owner;
    public MenuCommand child;
    
    public ChatPopup() { autoHide = constants[1] != 0; }
	private static boolean notNull(Object obj) { return obj != null; }
	private static boolean isGreater(int a, int b) { return a > b; }
	private static boolean isLess(int number, int i) { return number < i; }
	private static boolean isZero(int number) { return number == 0; }
	private static boolean isPositive(int number) { return number > 0; }
	private static boolean isSame(Object obj1, Object i) { return obj1 == i; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isAtLeast(int number, int i) { return number >= i; }
    /**
     * Bubble of the running multi-line sequence, or null when none is running.
     */
    public static ChatPopup current;
    private static String[] lineSeparators;
    
    // Draw the bubble, its pointer and the wrapped text
    @Override
    public final void paint(Painter g) {
        // The box is maxWidth+2 wide, centred on baseX, and (lines+1)*12 tall; 2 lines give a
        // 37-high fill. scrollOffset is added to every y, so as it drops from 7 to 1 the bubble
        // rises 6 pixels.
        int x = baseX;
        int y = baseY;
        g.setColor(constants[9]);
        g.fillRoundRect(x - maxWidth / constants[10] - constants[2], y-offsetY - constants[11] + scrollOffset - wrappedLines.length*constants[12] - constants[5], maxWidth + constants[10], (wrappedLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        g.setColor(constants[1]);
        g.drawRoundRect(x - maxWidth / constants[10] - constants[2], y-offsetY - constants[11] + scrollOffset - wrappedLines.length*constants[12] - constants[5], maxWidth + constants[2], (wrappedLines.length + constants[2]) * constants[12], constants[12], constants[12]);
        ImageDrawer.drawImage(g, constants[13], x - constants[14], y-offsetY - constants[11] + scrollOffset + constants[10], constants[1], constants[15]);
        
        // Lines are stacked 12 pixels apart, so the last one ends just above the bottom edge of
        // the box.
        for(int i=constants[1]; !isAtLeast(i, wrappedLines.length); i++) {
            Fonts.textFont.drawString(g, wrappedLines[i], x, y-offsetY - constants[11] + scrollOffset + i*constants[12] - wrappedLines.length*constants[12] - constants[16], constants[10]);
        }
    }

    public static ChatPopup create(String message, int duration, GameChar npc) {
        ChatPopup bubble = new ChatPopup();
        // The width checks run in order, so a short message on a 128-wide screen still gets 128.
        if (isLess(message.length(), constants[5])) {
            bubble.maxWidth = constants[6];
        }
        if (isEqual(GameSettings.screenWidth, constants[7])) {
            bubble.maxWidth = constants[7];
        }
        // Text wraps 10 pixels narrower than the box to leave a margin.
        bubble.wrappedLines = Fonts.wrapFont.splitToWidth(message, bubble.maxWidth - constants[5]);
        bubble.delay = duration;
        bubble.owner = npc;
        bubble.baseX = npc.posX2;
        bubble.baseY = npc.posY2;
        // Linking replaces any earlier bubble for this character; that bubble sees the mismatch on
        // its next update and removes itself.
        npc.chatPopup = bubble;
        bubble.scrollOffset = constants[8];
        
        // Register in Overlay manager
        activeList.addElement(bubble);
        return bubble;
    }
    
    @Override
	public final void onCommand(int num, Object n) {
        // Only command id 8000, the one start gives its MenuCommand, advances the sequence, which
        // lives on the static current rather than on this.
        if (isEqual(num, constants[4])) {
            int nextIndex = current.lineIndex;
            nextIndex++;
            if (isAtLeast(nextIndex, current.lines.length)) {
                // Clearing the owner's link makes the last bubble remove itself on its next
                // update.
                current.owner.chatPopup = null;
                current = null;
            } else {
                // The new bubble inherits the line array and the command, so later commands
                // continue from it.
                ChatPopup newBubble = create(current.lines[nextIndex], constants[3], current.owner);
                newBubble.lineIndex = nextIndex;
                newBubble.lines = current.lines;
                newBubble.child = current.child;
                current = newBubble;
            }
        }
    }
    
    @Override
	public final void update() {
        // update position (follow owner)
        if (notNull(owner)) {
            baseX = owner.posX2;
            baseY = owner.posY2;
            // offsetY lifts the bubble 10 pixels above the owner's baseY.
            offsetY = owner.baseY + constants[5];
        }
        
        // countdown
        if (isPositive(delay)) delay -= constants[2];
        // The slide stops once scrollOffset reaches 1.
        if (isGreater(scrollOffset, constants[2])) scrollOffset -= constants[2];
        
        // remove if expired or replaced
        if (notNull(owner) && notNull(owner.chatPopup) && !isSame(owner.chatPopup, this) || notNull(owner) && !notNull(owner.chatPopup) || isZero(delay)) {
            drawList.removeElement(this);
            activeList.removeElement(this);
        }
    }
    
    public static void cinitclone() {
    	initConstants();
    	initSeparators();
    }
	public static void clears() {
		current = null;
		constants = null;
		lineSeparators = null;
	}
	private static int[] constants;

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 0x60 ^ 0x04;
		constants[1] = 0x58 ^ 0x58;
		constants[2] = 0x58 ^ 0x59;
		constants[3] = 0x3e0 ^ 0x8;
		constants[4] = 0x1f00 ^ 0x40;
		constants[5] = 0x08 ^ 0x02;
		constants[6] = 0x44 ^ 0x04;
		constants[7] = 0xc0 ^ 0x40;
		constants[8] = 0x05 ^ 0x02;
		constants[9] = 0xff0000 ^ 0xffff;
		constants[10] = 0x70ef ^ 0x70ed;
		constants[11] = 0xc6 ^ 0xc9;
		constants[12] = 0x05 ^ 0x09;
		constants[13] = 0x300 ^ 0xad;
		constants[14] = 5 ^ 6;
		constants[15] = 0x10 ^ 0x01;
		constants[16] = 0x06 ^ 0x02;
	}

	private static void initSeparators() {
		lineSeparators = new String[constants[2]];
		lineSeparators[constants[1]] = "\n";
	}
    
    static {
        // constants is declared above without an initializer, so the values survive;
        // initSeparators runs second because it sizes its array from constants.
        Static.regClass(249);
        cinitclone();
    }

    // Show a message line by line, each further line after the popup's command fires
    public static void start(String fullMessage, int initialDelay, GameChar npc) {
        // Split the message into lines
        String[] messageParts = TextTools.splitString(fullMessage, lineSeparators[constants[1]], constants[1]);
        
        // A single line gets a plain 1000-frame bubble and leaves current unchanged.
        if (isEqual(messageParts.length, constants[2])) {
            // Only one part, no need for sequence
            create(messageParts[constants[1]], constants[3], npc);
            return;
        }
        
        // Create first bubble
        current = create(messageParts[constants[1]], constants[3], npc);
        current.lineIndex = constants[1];
        current.lines = messageParts;
        
        // Add action to create remaining bubbles
        current.child = new MenuCommand(Texts.continueText, current, constants[4], null);
    }
}
