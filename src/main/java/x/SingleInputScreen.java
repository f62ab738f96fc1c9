/*
 * Shows wrapped prompt text above a single input field that always has focus, with the field's
 * position fixed in the constructor from the screen size. setText and createText load the field,
 * wrap the text and make this the current screen; createText also builds a new next button and
 * places all three buttons. Frame updates and keys go to the field first, then to the base screen.
 */
package x;

/**
 *  单个输入框的画面
 */
public final class SingleInputScreen extends BaseScreen {
  private String[] mLines;
  private int row;
  public InputField panel;

  private static int[] consts;
  private static String[] strs;

  public SingleInputScreen() {
    // The margin is 40, or 10 when the screen is 176 or narrower; on a 240-wide screen the field
    // gets x = 50 and width 240 - 2*50 = 140.
    row = consts[0];

    if (GameCanvas.screenWidth <= consts[1])
      row = consts[2];

    panel = new InputField();
    panel.x = row + consts[2];
    panel.y = GameCanvas.screenHeight - Layout.lineHeight - consts[3];
    panel.width = GameCanvas.screenWidth - consts[4] * (row + consts[2]);
    panel.height = Layout.lineHeight + consts[4];
    panel.focused = true;
    okSprite = panel.okButton;
  }

  /**
   *  显示设置的标题和文本
   *  @param aText 添加的文本
   *  @param aPrev PREV
   */
  public final void setText(String aText, ButtonSprite aPrev, int index) {
    // Any exception is printed and swallowed, so a failure before the last step leaves this screen
    // partly set up and not current.
    try {
      panel.setText(strs[consts[5]]);
      panel.setIndex(index);
      mLines = Fonts.defaultFont.wrapText(aText, GameCanvas.screenWidth - (row << consts[5]));
      prevSprite = aPrev;
      if (prevSprite != null) {
        // The previous button is placed at centre - 35, 26 above the bottom.
        prevSprite.left = (GameCanvas.screenWidth / consts[4]) - consts[10];
        prevSprite.top = GameCanvas.screenHeight - consts[9];
      }
      GameCanvas.currentScreen = this;
    } catch (Exception ee) {
      ee.printStackTrace();
    }
  }

  /**
   * The field text set by createText is then replaced with aLabel.
   */
  public void setTextAndLabel(String aText, String aLabel, ButtonSprite aPrev, int index) {
    createText(aText, aPrev, index);
    panel.setText(aLabel);
  }

  /**
   *  设置文本和按钮
   */
  public final void createText(String aText, ButtonSprite aPrev, int index) {
    try {
      panel.setText(strs[consts[6]]);
      panel.setIndex(index);
      mLines = Fonts.defaultFont.wrapText(aText, GameCanvas.screenWidth - (row << consts[5]));

      // A new next button is made on every call and replaces any earlier one.
      nextSprite = new ButtonSprite(Texts.nextLabel, GameCanvas.buttonStyle(), consts[7], null);
      prevSprite = aPrev;

      if (nextSprite != null) {
        nextSprite.left = (GameCanvas.screenWidth / consts[4]) - consts[8];
        nextSprite.top = GameCanvas.screenHeight - consts[9];
      }
      if (prevSprite != null) {
        prevSprite.left = (GameCanvas.screenWidth / consts[4]) - consts[10];
        prevSprite.top = GameCanvas.screenHeight - consts[9];
      }

      // okSprite is the field's OK button, set in the constructor.
      if (okSprite != null) {
        okSprite.left = (GameCanvas.screenWidth / consts[4]) + consts[11];
        okSprite.top = GameCanvas.screenHeight - consts[9];
      }
      GameCanvas.currentScreen = this;
    } catch (Exception ee) {
      ee.printStackTrace();
    }
  }

  @Override
  public final void draw(GraphicsContext g) {
    // The text panel has a fixed height of 69 and its top sits 77 plus offsetY above the bottom,
    // whatever the number of lines.
    GameCanvas.textPanel.drawLines(g, row,
        GameCanvas.screenHeight - consts[12] - Layout.offsetY,
        GameCanvas.screenWidth - (row << consts[5]),
        consts[13],
        mLines, null);
    panel.draw(g);
    super.draw(g);
  }

  @Override
  public final void handleInput() {
    panel.update();
    super.handleInput();
  }

  @Override
  public final void handleKey(int key) {
    panel.handleKey(key);
    super.handleKey(key);
  }

  private static void initConstants() {
    consts = new int[15];
    consts[0] = 40;
    consts[1] = 176;
    consts[2] = 10;
    consts[3] = 43;
    consts[4] = 2;
    consts[5] = 1;
    consts[6] = 0;
    consts[7] = 8882;
    consts[8] = 160;
    consts[9] = 26;
    consts[10] = 35;
    consts[11] = 88;
    consts[12] = 77;
    consts[13] = 69;
    consts[14] = 8;
  }

  private static void initLabels() {
    strs = new String[2];
    strs[0] = "";
    strs[1] = "";
  }

  static {
    Static.regClass(275);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
    initLabels();
  }

  public static void clears() {
    strs = null;
    consts = null;
  }
}
