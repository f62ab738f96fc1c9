/*
 * Shows a block of wrapped prompt text above two stacked input fields, each with its own label,
 * and moves keyboard and pointer focus between them. setLabels lays out both fields and picks the
 * margin, and setContent then wraps the text using that margin and makes this the current screen,
 * so setLabels should run first. Each frame, handleInput picks the focused field from keys or
 * taps, updates only that field and places the navigation buttons, while handleKey forwards keys
 * to the focused field. Every number and string is read from static tables filled when the class
 * loads.
 */
package x;

/**
 *  两个输入框的画面
 */
public final class DualInputScreen extends BaseScreen implements EventHandler {
  /**
   * Prompt text already wrapped to the panel width, drawn by draw.
   */
  private String[] mLines;
  /**
   * mColumn is the horizontal margin chosen in setLabels; mLineCount sizes the text panel in draw.
   */
  private int mColumn, mLineCount;
  /**
   * Width of the wider of the two labels, so both fields start at the same x and the labels line
   * up.
   */
  private int mMaxLabelLength;
  // = 0 焦点在左
  // = 1 焦点在右
  private int mFocus;
  /**
   * Filled by cinitclone and set to null by clears; every method here indexes it, so all of them
   * throw NullPointerException while it is null.
   */
  private static int[] consts;
  private static String[] strs;

  public InputField leftPane;
  public InputField rightPane;

  public DualInputScreen() {
    new ButtonSprite(strs[0], consts[1], null);
    // The fields get their position and size only in setLabels.
    leftPane = new InputField();
    rightPane = new InputField();
  }

  /**
   *  @param aText 文字
   *  @param aNext NEXT
   *  @param aPrev PREV
   */
  public final void setContent(String aText, ButtonSprite aNext, ButtonSprite aPrev, int leftIndex, int rightIndex) {
    leftPane.setText(strs[consts[8]]);
    leftPane.setIndex(leftIndex);
    rightPane.setText(strs[consts[5]]);
    rightPane.setIndex(rightIndex);
    // The wrap width takes the margin off three times; with a margin of 40 on a 240-wide screen
    // the text wraps at 240 - 40*3 = 120.
    mLines = Fonts.defaultFont.wrapText(aText, GameCanvas.screenWidth - mColumn * consts[10]);
    // draw uses this count to grow the text panel upward by 13 per line.
    mLineCount = Fonts.defaultFont.wrapTextList(aText, GameCanvas.screenWidth - mColumn * consts[10]).size();
    nextSprite = aNext;
    prevSprite = aPrev;
    GameCanvas.currentScreen = this;
  }

  public final void setLabels(String aLeftLabel, String aRightLabel) {
    // 计算最大的宽度
    mMaxLabelLength =
        Fonts.defaultFont.stringWidth(aLeftLabel) > Fonts.defaultFont.stringWidth(aRightLabel) ?
        Fonts.defaultFont.stringWidth(aLeftLabel) : Fonts.defaultFont.stringWidth(aRightLabel);

    // The margin is 40, or 10 when the screen is 176 or narrower.
    mColumn = consts[2];
    // Every call resets focus to the left field.
    mFocus = consts[0];
    if (GameCanvas.screenWidth <= consts[3])
      mColumn = consts[4];

    // x is the margin, then the widest label, then a gap of 10.
    leftPane.x = mColumn + mMaxLabelLength + consts[4];
    // With a line height of 16 on a 320-high screen, the left field sits at 320 - 2*16 - 50 = 238
    // and the right field at 320 - 16 - 43 = 261, so the left field is drawn above the right one.
    leftPane.y = GameCanvas.screenHeight - consts[5] * Layout.lineHeight - consts[6];
    // Width is the screen minus both margins, the label width and 20.
    leftPane.width = GameCanvas.screenWidth
        - (consts[5] * mColumn) - mMaxLabelLength - consts[7];
    leftPane.height = Layout.lineHeight + consts[5];
    leftPane.focused = true;
    leftPane.label = aLeftLabel;

    rightPane.x = mColumn + mMaxLabelLength + consts[4];
    rightPane.y = GameCanvas.screenHeight - Layout.lineHeight - consts[9];
    rightPane.width = GameCanvas.screenWidth
        - (consts[5] * mColumn) - mMaxLabelLength - consts[7];
    rightPane.height = Layout.lineHeight + consts[5];
    rightPane.label = aRightLabel;

    // The OK button starts as the left field's, matching the focus set above.
    okSprite = leftPane.okButton;
  }

  @Override
  public final void draw(GraphicsContext g) {
    // The panel is 80 + 13 per line tall, and its top rises by the same 13 per line, so its bottom
    // edge stays put as lines are added; its width is the screen minus twice the margin.
    GameCanvas.textPanel.drawLines(g, mColumn,
        GameCanvas.screenHeight - consts[11] - Layout.offsetY - mLineCount * consts[12],
        GameCanvas.screenWidth - (mColumn << consts[8]),
        consts[13] + mLineCount * consts[12],
        mLines, null);

    // 画左文本框
    Fonts.defaultFont.drawString(g,
        String.valueOf(new StringBuilder(String.valueOf(leftPane.label)).append(strs[3])),
        leftPane.x - mMaxLabelLength - consts[14],
        leftPane.y + consts[14],
        consts[0]);
    leftPane.draw(g);

    // Restores a full-screen clip before the right label is drawn, so that label is not limited by
    // any clip left from drawing the left field.
    g.setClip(consts[0], consts[0], GameCanvas.screenWidth, GameCanvas.screenHeight);

    // 画右文本框
    Fonts.defaultFont.drawString(g,
        String.valueOf(new StringBuilder(String.valueOf(rightPane.label)).append(strs[4])),
        rightPane.x - mMaxLabelLength - consts[14],
        rightPane.y + consts[14],
        consts[0]);
    rightPane.draw(g);

    super.draw(g);
  }

  @Override
  public final void handleEvent(int key, Object o) {
  }

  @Override
  public final void handleInput() {
    // The key at index 2 moves focus to the left field and the key at index 8 to the right one.
    if (GameCanvas.keyPressed[consts[5]]) {
      mFocus = consts[0];
    }
    if (GameCanvas.keyPressed[consts[16]]) {
      mFocus = consts[8];
    }
    if (mFocus == consts[0]) {
      leftPane.focused = true;
      rightPane.focused = false;
      okSprite = leftPane.okButton;
      leftPane.update();
    } else {
      leftPane.focused = false;
      rightPane.focused = true;
      okSprite = rightPane.okButton;
      rightPane.update();
    }

    // Taps are checked after the focused field has been updated, so focus changed by a tap takes
    // effect on the next frame.
    if (GameCanvas.touchEnabled && GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
      if (GameCanvas.pointerInRect(leftPane.x, leftPane.y, leftPane.width, leftPane.height)) {
        mFocus = consts[0];
      }
      if (GameCanvas.pointerInRect(rightPane.x, rightPane.y, rightPane.width, rightPane.height)) {
        mFocus = consts[8];
      }
    }

    // Buttons are placed around the screen centre, 26 above the bottom: next at centre - 160,
    // previous at centre - 35, OK at centre + 88.
    if (nextSprite != null) {
      nextSprite.left = (GameCanvas.screenWidth / consts[5]) - consts[17];
      nextSprite.top = GameCanvas.screenHeight - consts[18];
    }
    if (prevSprite != null) {
      prevSprite.left = (GameCanvas.screenWidth / consts[5]) - consts[19];
      prevSprite.top = GameCanvas.screenHeight - consts[18];
    }

    if (okSprite != null) {
      okSprite.left = (GameCanvas.screenWidth / consts[5]) + consts[20];
      okSprite.top = GameCanvas.screenHeight - consts[18];
    }

    super.handleInput();
  }

  @Override
  public final void handleKey(int key) {
    // Only the focused field receives the key before the base screen handles it.
    if (mFocus == consts[0]) {
      leftPane.handleKey(key);
    } else {
      rightPane.handleKey(key);
    }
    super.handleKey(key);
  }

  private static void initConstants75() {
    consts = new int[21];
    consts[0] = 0;
    consts[1] = 1000;
    consts[2] = 40;
    consts[3] = 176;
    consts[4] = 10;
    consts[5] = 2;
    consts[6] = 50;
    consts[7] = 20;
    consts[8] = 1;
    consts[9] = 43;
    consts[10] = 3;
    consts[11] = 85;
    consts[12] = 13;
    consts[13] = 80;
    consts[14] = 5;
    consts[15] = 4;
    consts[16] = 8;
    consts[17] = 160;
    consts[18] = 26;
    consts[19] = 35;
    consts[20] = 88;
  }

  private static void initStrings() {
    strs = new String[5];
    strs[0] = "";
    strs[1] = "";
    strs[2] = "";
    strs[3] = ": ";
    strs[4] = ": ";
  }

  static {
    // Registers id 301, then fills the tables.
    Static.regClass(301);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants75();
    initStrings();
  }

  /**
   * Once cleared, the tables stay null until cinitclone runs again.
   */
  public static void clears() {
    strs = null;
    consts = null;
  }
}
