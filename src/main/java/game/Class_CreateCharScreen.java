/*
 * Runs the character-creation screen as a lazily built singleton. The constructor lays out a
 * panel, a name text input and four buttons. updateItems turns key and pointer input into a
 * focused field (pageIndex) and two choices (rowIndex, columnIndex), and paint draws a three-layer
 * character preview plus those choices. Almost every number comes from intConstants, so the static
 * initializer must fill it before anything else runs. Button presses arrive in handleMessage,
 * which creates the character, leaves the screen, or cycles a choice.
 */
package game;

public final class Class_CreateCharScreen extends Class_Screen implements Class_ButtonListener {
	
	/**
	 * Selected row. paint uses it as the first index of the two-row frameTable and as the index
	 * into the two-entry sheetIndex and iconTable, so it must stay 0 or 1.
	 */
	private static int rowIndex;
	
	/**
	 * Selected column within the row. Each frameTable row has four entries, so paint needs this in
	 * 0..3.
	 */
	private static int columnIndex;
	
	/**
	 * Focused field: 0 is the name input, 1 the row choice and 2 the column choice. It wraps over
	 * Class_Texts.fieldLabels.length.
	 */
	private static int pageIndex;
	
	private Class_Button upperCell;
	
	/**
	 * Sprite-sheet index for each row and column pair. handleMessage also passes the chosen entry
	 * to createCharacter.
	 */
	private static int[][] frameTable;
	
	private static int[] iconTable;
	
	private static int[] sheetIndex;
	
	/**
	 * Index 2 is the prefix printed by paint's error handler, and indices 0 and 1 are the initial
	 * texts of the two choice buttons.
	 */
	private static String[] messages;
	
	private Class_Button lowerCell;
	
	private static Class_CreateCharScreen instance;
	
	private static Class_TextInput cursorMenu;
	
	/**
	 * Set by handleMessage to the page it has just focused, and compared against pageIndex
	 * straight afterwards.
	 */
	private int state = intConstants[1];
	
	/**
	 * Shared number table filled by initConstants35. It is null after clears.
	 */
	private static int[] intConstants;
	
	static {
		Static.regClass (123);
		cinitclone ();
	}
		
	/**
	 * Builds the lookup tables from intConstants, so initConstants35 has to run first. Worked out,
	 * frameTable becomes {{11,26,27,28},{2,23,24,25}}, sheetIndex becomes {9,0} and iconTable
	 * becomes {10,1}. Call it again after clears before using the class.
	 */
	public static void cinitclone() {
		initConstants35 ();
		initConstants ();
		int[][] fontIndex = new int[intConstants[0]][];
		int index = intConstants[1];
		int[] frameRow0 = new int[intConstants[2]];
		frameRow0[intConstants[1]] = intConstants[3];
		frameRow0[intConstants[4]] = intConstants[5];
		frameRow0[intConstants[0]] = intConstants[6];
		frameRow0[intConstants[7]] = intConstants[8];
		fontIndex[index] = frameRow0;
		int index1 = intConstants[4];
		int[] frameRow1 = new int[intConstants[2]];
		frameRow1[intConstants[1]] = intConstants[0];
		frameRow1[intConstants[4]] = intConstants[9];
		frameRow1[intConstants[0]] = intConstants[10];
		frameRow1[intConstants[7]] = intConstants[11];
		fontIndex[index1] = frameRow1;
		frameTable = fontIndex;
		int[] sheetRow = new int[intConstants[0]];
		sheetRow[intConstants[1]] = intConstants[12];
		sheetIndex = sheetRow;
		int[] iconRow = new int[intConstants[0]];
		iconRow[intConstants[1]] = intConstants[13];
		iconRow[intConstants[4]] = intConstants[4];
		iconTable = iconRow;
	}
	
	private static void initConstants () {
		messages = new String[intConstants[7]];
		messages [intConstants[1]] = "";
		messages [intConstants[4]] = "";
		messages [intConstants[0]] = "CreateCharScr.paint(): ";
	}
		
	/**
	 * Builds the single screen on the first call. After clears it builds a fresh one, which needs
	 * cinitclone to have restored intConstants first.
	 */
	public static Class_CreateCharScreen getInstance() {
        if (null == instance) {
        	instance = new Class_CreateCharScreen();
        }
        return instance;
    }

	/**
	 * Handles one frame of input. Key slot 2 steps pageIndex back and slot 8 steps it forward,
	 * wrapping over fieldLabels. On pages 1 and 2, slots 4 and 6 step rowIndex or columnIndex back
	 * and forth with wraparound. For example, with three field labels and pageIndex 0, slot 2
	 * gives -1, which wraps to 2.
	 */
	@Override
	public final void updateItems() {
		if (isNonZero (Class_MainCanvas.keyPressed [intConstants[0]] ? intConstants[4] : intConstants[1]) && isNegative (pageIndex -= intConstants[4])) {
			pageIndex = Class_Texts.fieldLabels.length - intConstants[4];
		}
		if (isNonZero (Class_MainCanvas.keyPressed [intConstants[33]] ? intConstants[4] : intConstants[1]) && greaterOrEqual (pageIndex += intConstants[4], Class_Texts.fieldLabels.length)) {
			pageIndex = intConstants[1];
		}
		// On the name page the right soft button becomes the text input's edit button and the
		// input gets its per-frame update. Page 1 sets itemRight to null instead.
		if (isZero (pageIndex)) {
			itemRight = this.cursorMenu.editButton;
			this.cursorMenu.update ();
		}
		if (isEqual (pageIndex, intConstants[4])) {
			if (isNonZero (Class_MainCanvas.keyPressed [intConstants[2]] ? intConstants[4] : intConstants[1]) && isNegative (rowIndex -= intConstants[4])) {
				rowIndex = Class_Texts.genderNames.length - intConstants[4];
			}
			if (isNonZero (Class_MainCanvas.keyPressed [intConstants[34]] ? intConstants[4] : intConstants[1]) && greaterThan (rowIndex += intConstants[4], Class_Texts.genderNames.length - intConstants[4])) {
				rowIndex = intConstants[1];
			}
			itemRight = null;
		}
		if (isEqual (pageIndex, intConstants[0])) {
			// The column wrap uses the length of styleNames[0], whatever row is selected.
			if (isNonZero (Class_MainCanvas.keyPressed [intConstants[2]] ? intConstants[4] : intConstants[1]) && isNegative (columnIndex -= intConstants[4])) {
				columnIndex = Class_Texts.styleNames [intConstants[1]].length - intConstants[4];
			}
			if (isNonZero (Class_MainCanvas.keyPressed [intConstants[34]] ? intConstants[4] : intConstants[1]) && greaterThan (columnIndex += intConstants[4], Class_Texts.styleNames [intConstants[1]].length - intConstants[4])) {
				columnIndex = intConstants[1];
			}
		}
		// A click inside the strip starting at panelX+5, panelY+65, panelWidth-5 wide and
		// seedValue high jumps back to the name page.
		if (isNonZero (Class_MainCanvas.pointerClicked ? intConstants[4] : intConstants[1]) && isNonZero (Class_MainCanvas.isPointerIn (Class_Ui.panelX + intConstants[35], Class_Ui.panelY + intConstants[36], Class_Ui.panelWidth - intConstants[35], Class_Screen.seedValue) ? intConstants[4] : intConstants[1])) {
			pageIndex = intConstants[1];
		}
		super.updateItems ();
		// Keys and pointer are cleared after the base update, so one press acts only once.
		Class_MainCanvas.clearKeys ();
		Class_MainCanvas.clearPointer ();
    }

	/**
	 * Seeds the choices from the frame counter: rowIndex is tick % 2 and columnIndex is tick % 4,
	 * which keeps both inside frameTable for a non-negative tick. For example, tick 13 gives row
	 * 1, column 1.
	 */
	@Override
	public final void showScreen() {
		rowIndex = Class_MainCanvas.tick % intConstants[0];
		columnIndex = Class_MainCanvas.tick % intConstants[2];
		super.showScreen ();
    }

	/**
	 * Scrolls the shared background one step per call and resets it to 100 once it passes
	 * screenWidth*3+100. On a 240-wide screen the offset runs from 100 up to 820, and the step
	 * that would make 821 resets it to 100.
	 */
	@Override
	public final void onResume() {
		if (greaterThan (Class_Ui.backgroundOffset += intConstants[4], Class_MainCanvas.screenWidth * intConstants[7] + intConstants[19])) {
			Class_Ui.backgroundOffset = intConstants[19];
		}
		// On touch screens at least 320 wide, the three soft buttons sit 26 pixels above the
		// bottom, at center-160, center-35 and center+88.
		if (isNonZero (Class_MainCanvas.touchMode ? intConstants[4] : intConstants[1]) && greaterOrEqual (Class_MainCanvas.screenWidth, intConstants[29])) {
			if (isNotNull (itemLeft)) {
				itemLeft.x = Class_MainCanvas.screenWidth / intConstants[0] - intConstants[30];
				itemLeft.y = Class_MainCanvas.screenHeight - intConstants[5];
			}
			if (isNotNull (itemUp)) {
				itemUp.x = Class_MainCanvas.screenWidth / intConstants[0] - intConstants[31];
				itemUp.y = Class_MainCanvas.screenHeight - intConstants[5];
			}
			if (isNotNull (itemRight)) {
				itemRight.x = Class_MainCanvas.screenWidth / intConstants[0] + intConstants[32];
				itemRight.y = Class_MainCanvas.screenHeight - intConstants[5];
			}
		}
		if (isNotNull (this.lowerCell)) {
			this.lowerCell.update ();
		}
		if (isNotNull (this.upperCell)) {
			this.upperCell.update ();
		}
	}

    /**
     * Sizes and places the shared panel first, because the text input and the buttons are
     * positioned from panelX, panelY and panelWidth.
     */
    public Class_CreateCharScreen() {
        // A 128-wide screen gets a 128x120 panel at the top. Any other width gets 170x190,
        // centered horizontally and placed vertically as if it were 220 tall; for example, a
        // 240x320 screen gives panelX 35 and panelY 50.
        if (isEqual (Class_MainCanvas.screenWidth, intConstants[14])) {
        	Class_Ui.setPanelSize(intConstants[14], intConstants[15]);
        	Class_Ui.panelX = (Class_MainCanvas.screenWidth - intConstants[14]) / intConstants[0];
        	Class_Ui.panelY = intConstants[1];
        } else {
        	Class_Ui.setPanelSize(intConstants[16], intConstants[17]);
        	Class_Ui.panelX = (Class_MainCanvas.screenWidth - intConstants[16]) / intConstants[0];
        	Class_Ui.panelY = (Class_MainCanvas.screenHeight - intConstants[18]) / intConstants[0];
        }
        rowIndex = intConstants[4];
        this.cursorMenu = new Class_TextInput ();
        this.cursorMenu.label = Class_Texts.nameLabel;
        this.cursorMenu.width = intConstants[19];
        this.cursorMenu.x = Class_Ui.panelX + intConstants[20];
        // Centering overwrites the x from the previous line. The width drops to 60 only after this
        // point, so paint recomputes x every frame using the current width.
        this.cursorMenu.x = Class_Ui.panelX + Class_Ui.panelWidth / intConstants[0] - this.cursorMenu.width / intConstants[0];
        this.cursorMenu.y = Class_Ui.panelY + intConstants[21];
        if (isEqual (Class_MainCanvas.screenWidth, intConstants[14])) {
        	this.cursorMenu.width = intConstants[22];
        }
        this.cursorMenu.height = intConstants[5];
        this.cursorMenu.editable = intConstants[4] != 0;
        this.cursorMenu.setMode(intConstants[1]);
        rowIndex = intConstants[4];
        columnIndex = intConstants[1];
        // Button ids 8000 to 8003 are the cases handleMessage switches on. The two choice cells
        // sit 100 and 140 pixels below the panel top, centered using baseX.
        itemUp = new Class_Button(Class_Texts.createLabel, this, intConstants[23], null);
        itemLeft = new Class_Button(Class_Texts.backLabel, this, intConstants[24], null);
        this.upperCell = new Class_Button(messages[intConstants[1]], this, intConstants[25], null, Class_Ui.panelX + Class_Ui.panelWidth / intConstants[0] - Class_Screen.baseX / intConstants[0], Class_Ui.panelY + intConstants[26] + intConstants[27]);
        this.lowerCell = new Class_Button(messages[intConstants[4]], this, intConstants[28], null, Class_Ui.panelX + Class_Ui.panelWidth / intConstants[0] - Class_Screen.baseX / intConstants[0], Class_Ui.panelY + intConstants[26] + intConstants[26]);
        // The name page is the initial focus, so the right soft key starts as the edit button.
        itemRight = this.cursorMenu.editButton;
    }

	/**
	 * Raw key codes go only to the name input, whatever page is focused.
	 */
	@Override
	public final void onKey(int keyCode) {
		this.cursorMenu.keyPressed (keyCode);
	}

	/**
	 * Draws back to front: background, panel, character preview, field markers or choice buttons,
	 * the name input, and finally the base screen's overlay. Any exception is caught and printed
	 * with the message prefix, so a drawing error does not escape the frame.
	 */
	@Override
	public final void paint(Class_Surface graphics) {
		int step = intConstants[1];
    	try {
    		Class_MainCanvas.drawBackground(graphics);
        	int phase = intConstants[4];
        	Class_Decor.drawPanel(Class_Ui.panelX, Class_Ui.panelY, Class_Ui.panelWidth, Class_Ui.panelHeight, graphics);
        	int rowHeight = intConstants[37];
        	if (isEqual (Class_MainCanvas.screenWidth, intConstants[14])) {
        		rowHeight = intConstants[38];
        	}
        	int phase2 = intConstants[4];
        	// The three sheets come from the current row and column. For example, row 1, column 2
        	// gives sheets 24, 0 and 1.
        	int leftSheet = frameTable[rowIndex][columnIndex];
        	int midSheet = sheetIndex[rowIndex];
        	int rightSheet = iconTable[rowIndex];
        	int offset = intConstants[4];
        	Class_SpriteSheet leftSet = Class_Ui.spriteSheets[leftSheet];
        	Class_SpriteSheet midSet = Class_Ui.spriteSheets[midSheet];
        	Class_SpriteSheet rightSet = Class_Ui.spriteSheets[rightSheet];
        	int centerX = Class_MainCanvas.screenWidth / intConstants[0];
        	int baseY = Class_Ui.panelY + intConstants[39];
        	int scratch = intConstants[4];
        	// Each layer uses layoutTable[0][k]: entry 0 picks the slot, entry 1 is added to x
        	// from the screen center, and entry 2 lifts the image above panelY+50, plus the slot's
        	// own offsets. Layers are drawn in the order 1, 2, 0, so layer 0 ends up on top.
        	Class_ImageDrawer.drawImage(graphics, midSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[4]][intConstants[1]]].imageId, centerX + Class_CharParts.layoutTable [intConstants[1]][intConstants[4]][intConstants[4]] + midSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[4]][intConstants[1]]].offsetX, baseY - Class_CharParts.layoutTable [intConstants[1]][intConstants[4]][intConstants[0]] + midSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[4]][intConstants[1]]].offsetY, intConstants[1], intConstants[1]);
        	Class_ImageDrawer.drawImage(graphics, rightSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[0]][intConstants[1]]].imageId, centerX + Class_CharParts.layoutTable [intConstants[1]][intConstants[0]][intConstants[4]] + rightSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[0]][intConstants[1]]].offsetX, baseY - Class_CharParts.layoutTable [intConstants[1]][intConstants[0]][intConstants[0]] + rightSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[0]][intConstants[1]]].offsetY, intConstants[1], intConstants[1]);
        	Class_ImageDrawer.drawImage(graphics, leftSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[1]][intConstants[1]]].imageId, centerX + Class_CharParts.layoutTable [intConstants[1]][intConstants[1]][intConstants[4]] + leftSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[1]][intConstants[1]]].offsetX, baseY - Class_CharParts.layoutTable [intConstants[1]][intConstants[1]][intConstants[0]] + leftSet.slots[Class_CharParts.layoutTable [intConstants[1]][intConstants[1]][intConstants[1]]].offsetY, intConstants[1], intConstants[1]);
        	int scratch2 = intConstants[4];
        	// Without touch, blinking markers flank the focused field's row at
        	// panelY+76+index*rowHeight, shifted up 5 for every row after the first.
        	if (isZero (Class_MainCanvas.touchMode ? intConstants[4] : intConstants[1])) {
        		int index = intConstants[1];
        		while (!greaterOrEqual (index, Class_Texts.fieldLabels.length)) {
        			if (isEqual (Class_CreateCharScreen.pageIndex, index)) {
        				int bias;
        				if (isPositive (index)) {
        					bias = intConstants[40];
        				} else {
        					bias = intConstants[1];
        				}
        				int biasY = bias;
        				int iconId = intConstants[41];
        				int iconX = Class_Ui.panelX + intConstants[13];
        				int nudge;
        				// When tick % 7 is above 3 (ticks 4, 5 and 6 of every 7), both markers
        				// move one pixel inward.
        				if (greaterThan (Class_MainCanvas.tick % intConstants[42], intConstants[7])) {
        					nudge = intConstants[4];
        				} else {
        					nudge = intConstants[1];
        				}
        				Class_ImageDrawer.drawImage(graphics, iconId, iconX + nudge, Class_Ui.panelY + intConstants[43] + index * rowHeight + biasY, intConstants[0], Class_DrawConst.anchor);
        				int iconIdRight = intConstants[41];
        				int rightX = Class_Ui.panelX + Class_Ui.panelWidth - intConstants[44];
        				int nudgeRight;
        				if (greaterThan (Class_MainCanvas.tick % intConstants[42], intConstants[7])) {
        					nudgeRight = intConstants[4];
        				} else {
        					nudgeRight = intConstants[1];
        				}
        				Class_ImageDrawer.drawImage(graphics, iconIdRight, rightX - nudgeRight, Class_Ui.panelY + intConstants[43] + index * rowHeight + biasY, intConstants[1], Class_DrawConst.anchor);
        			}
        			index++;
        		}
        	}
        	int unused3 = intConstants[4];
        	// Touch mode shows the current choices as button labels. Otherwise framed cells are
        	// filled with the highlight color when their page is focused, and the texts are drawn
        	// at panelX+85.
        	if (isNonZero (Class_MainCanvas.touchMode ? intConstants[4] : intConstants[1])) {
        		this.upperCell.text = Class_Texts.genderNames [rowIndex];
        		this.upperCell.paint(graphics);
        		this.lowerCell.text = Class_Texts.styleNames [rowIndex][columnIndex];
        		this.lowerCell.paint(graphics);
        	} else {
        		Class_Decor.drawFrame(this.upperCell.x, this.upperCell.y, this.upperCell.width, this.upperCell.height, graphics);
        		if (isEqual (Class_CreateCharScreen.pageIndex, intConstants[4])) {
        			graphics.setColor(Class_Decor.highlightColor);
                	graphics.fillRect(this.upperCell.x, this.upperCell.y, this.upperCell.width, this.upperCell.height);
                	Class_Decor.drawFrame(this.upperCell.x, this.upperCell.y, this.upperCell.width, this.upperCell.height, graphics);
        		}
        		Class_Decor.drawFrame(this.lowerCell.x, this.lowerCell.y, this.lowerCell.width, this.lowerCell.height, graphics);
        		if (isEqual (Class_CreateCharScreen.pageIndex, intConstants[0])) {
        			graphics.setColor(Class_Decor.highlightColor);
                	graphics.fillRect(this.lowerCell.x, this.lowerCell.y, this.lowerCell.width, this.lowerCell.height);
                	Class_Decor.drawFrame(this.lowerCell.x, this.lowerCell.y, this.lowerCell.width, this.lowerCell.height, graphics);
        		}
        		Class_Fonts.regular.drawString(graphics, Class_Texts.genderNames [rowIndex], Class_Ui.panelX + intConstants[45], Class_Ui.panelY + intConstants[46] + rowHeight * intConstants[4], intConstants[0]);
        		Class_Fonts.regular.drawString(graphics, Class_Texts.styleNames [rowIndex][columnIndex], Class_Ui.panelX + intConstants[45], Class_Ui.panelY + intConstants[46] + rowHeight * intConstants[0], intConstants[0]);
        	}
        	// Re-centered every frame using the current width, which covers the width change made
        	// after positioning in the constructor.
        	this.cursorMenu.x = Class_Ui.panelX + Class_Ui.panelWidth / intConstants[0] - this.cursorMenu.width / intConstants[0];
        	this.cursorMenu.y = Class_Ui.panelY + intConstants[21];
        	this.cursorMenu.title = Class_Texts.nameLabel;
        	this.cursorMenu.paint(graphics);
        	super.paint(graphics);
        	// Resets the drawing color to 0 after the overlay.
        	graphics.setColor(intConstants[1]);
    	} catch (Exception ex) {
    		System.out.println(messages [intConstants[0]] + step);
    		ex.printStackTrace();
    	}
    }

	/**
	 * The case expressions evaluate to 8000 (create), 8001 (back), 8003 (lower cell) and 8002
	 * (upper cell).
	 */
	@Override
	public final void handleMessage(int id, Object msg) {
        // Command ids given to the buttons created in the constructor
        switch (id) {
        case ~0x85 & 0x1fc5:
        	// Sends the typed name, the row, and the sheet index from frameTable rather than the
        	// column itself. For example, row 0, column 3 passes 28.
        	Class_GameService.getInstance().createCharacter(this.cursorMenu.getText(), rowIndex, frameTable[rowIndex][columnIndex]);
        	break;
        case ~0x2000 & 0x3f41:
    		// If the character list is ready, control returns to the canvas's stored return
    		// screen; otherwise the list screen is shown.
    		if (isNonZero (Class_CharListScreen.getInstance ().ready ? intConstants[4] : intConstants[1])) {
    			Class_MainCanvas.returnScreen.showScreen();
    		} else {
    			Class_CharListScreen.getInstance ().showScreen();
    		}
    		break;
        case ~0xa0 & 0x1fe3:
        	// Tapping the lower cell focuses page 2 and advances the column with wraparound. state
        	// has just been set equal to pageIndex, so the condition reduces to the wrap test.
        	Class_CreateCharScreen.pageIndex = intConstants[0];
        	state = intConstants[0];
        	if (isEqual (state, Class_CreateCharScreen.pageIndex) && greaterThan (columnIndex += intConstants[4], Class_Texts.styleNames [intConstants[1]].length - intConstants[4])) {
        		columnIndex = intConstants[1];
        	};
        	break;
        case ~0x6021 & 0x7f63:
        	// Tapping the upper cell focuses page 1 and steps rowIndex back, wrapping to the last
        	// gender entry. With two entries this toggles between 0 and 1.
        	Class_CreateCharScreen.pageIndex = intConstants[4];
        	state = intConstants[4];
        	if (isEqual (state, Class_CreateCharScreen.pageIndex) && isNegative (rowIndex -= intConstants[4])) {
        		rowIndex = Class_Texts.genderNames.length - intConstants[4];
        	}
        	break;
        }
	}

	private static boolean isEqual (int value1, int value2) {
		return value1 == value2;
	}

	private static boolean isZero (int value) {
		return value == 0;
	}

	private static boolean isNegative (int value) {
		return value < 0;
	}
	
	private static boolean isNonZero (int value) {
		return value != 0;
	}
	
	private static boolean isNotNull (Object obj) {
		return obj != null;
	}

	private static boolean isPositive (int value) {
		return value > 0;
	}

	private static boolean greaterThan (int value1, int value2) {
		return value1 > value2;
	}
	
	private static boolean greaterOrEqual (int value1, int value2) {
		return value1 >= value2;
	}
	
	/**
	 * Drops all static state, including intConstants and the singleton, so nothing here works
	 * until cinitclone runs again.
	 */
	public static void clears() {
		Class_CreateCharScreen.cursorMenu = null;
		Class_CreateCharScreen.columnIndex = 0;
		Class_CreateCharScreen.instance = null;
		Class_CreateCharScreen.frameTable = null;
		Class_CreateCharScreen.rowIndex = 0;
		Class_CreateCharScreen.iconTable = null;
		Class_CreateCharScreen.pageIndex = 0;
		Class_CreateCharScreen.intConstants = null;
		Class_CreateCharScreen.sheetIndex = null;
		Class_CreateCharScreen.messages = null;
	}
	
	/**
	 * Fills the number table that every other method reads. Indices 23 to 25 and 28 hold the
	 * button ids, and index 14 is the width that the constructor and paint test for the compact
	 * layout.
	 */
	private static void initConstants35 () {
		int[] values = new int[47];
		values [0] = 2;
		values [1] = 0;
		values [2] = 4;
		values [3] = 11;
		values [4] = 1;
		values [5] = 26;
		values [6] = 27;
		values [7] = 3;
		values [8] = 28;
		values [9] = 23;
		values [10] = 24;
		values [11] = 25;
		values [12] = 9;
		values [13] = 10;
		values [14] = 128;
		values [15] = 120;
		values [16] = 170;
		values [17] = 190;
		values [18] = 220;
		values [19] = 100;
		values [20] = 45;
		values [21] = 62;
		values [22] = 60;
		values [23] = 8000;
		values [24] = 8001;
		values [25] = 8002;
		values [26] = 70;
		values [27] = 30;
		values [28] = 8003;
		values [29] = 320;
		values [30] = 160;
		values [31] = 35;
		values [32] = 88;
		values [33] = 8;
		values [34] = 6;
		values [35] = 5;
		values [36] = 65;
		values [37] = 40;
		values [38] = 20;
		values [39] = 50;
		values [40] = -5;
		values [41] = 989;
		values [42] = 7;
		values [43] = 76;
		values [44] = 15;
		values [45] = 85;
		values [46] = 66;
		intConstants = values;
	}
}
