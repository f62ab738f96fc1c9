/*
 * A shared popup that shows word-wrapped text in a panel near the bottom of the screen, with up to
 * three soft-key buttons under it. setOptions wraps the text, places the buttons and sizes the
 * panel, so it must run before render. show fills it with the default text and no buttons, then
 * installs it as GameState's dialog and popup. render draws the panel, an optional indicator and
 * the lines, then hands off to SoftKeyBar. update counts a timer down toward a timeout callback.
 */
package m;

public final class MessageDialog
  extends SoftKeyBar
{
  private int margin = consts[0];
  private String[] lines;
  private static MessageDialog instance;
  private int panelHeight;
  public boolean highlighted;
  public int timer;
  private static int[] consts;
  static { Static.regClass(137); cinitclone(); }
  
  public final void show() { setOptions(Texts.defaultDialogText, null, null, null);
    GameState.dialog = GameState.popup = this;
  }
  
  public MessageDialog() {
    if (GameState.screenWidth <= consts[1]) {
      this.margin = consts[2];
    }
    instance = this;
  }
  
  @Override
  public final void render(ScaledGraphics g)
  {
    int y = GameState.screenHeight - this.panelHeight - consts[14];
    UiPainter.paintPanel(this.margin, y, GameState.screenWidth - (this.margin << consts[3]), 
      this.panelHeight, g);
    // Centres the text block: it adds half the space the lines leave, minus 2. For example,
    // panelHeight 80 with 3 lines of 12 pixels adds (80-36)/2-2 = 20.
    y += (this.panelHeight - this.lines.length * BitmapFont.defaultRenderer.getLineHeight()) / consts[5] - consts[5];
    if (this.highlighted) {
      y += 8;
      GameState.drawIndicator(GameState.centerX, y - consts[15], g, consts[11] != 0);
    }
    for (int i = consts[11]; i < this.lines.length; i++) {
      BitmapFont.defaultRenderer.drawString(g, this.lines[i], GameState.centerX, y, consts[5]);
      y += BitmapFont.defaultRenderer.getLineHeight();
    }
    
    super.render(g);
  }
  
  public final void setOptions(String text, Button leftButton, Button centerButton, Button rightButton)
  {
    // Wraps at screen width minus twice the margin minus 40. The margin is 30, or 10 on screens at
    // most 176 wide, so a 240-wide screen wraps at 140.
    this.lines = BitmapFont.defaultRenderer.wrapText(text, GameState.screenWidth - ((this.margin << consts[3]) + consts[4]));
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    this.rightButton = rightButton;
    // With a center button, the buttons sit at half width minus 35 (center), minus 115 (left) and
    // plus 45 (right). Without one, left and right sit at minus 80 and plus 10. Every button goes
    // 26 pixels above the bottom.
    if (centerButton != null) {
      this.centerButton.posX = (GameState.screenWidth / consts[5] - consts[6]);
      this.centerButton.posY = (GameState.screenHeight - consts[7]);
      if (leftButton != null) {
        this.leftButton.posX = (GameState.screenWidth / consts[5] - consts[8]);
        this.leftButton.posY = (GameState.screenHeight - consts[7]);
      }
      if (rightButton != null) {
        this.rightButton.posX = (GameState.screenWidth / consts[5] + consts[9]);
        this.rightButton.posY = (GameState.screenHeight - consts[7]);
      }
    }
    else {
      if (leftButton != null) {
        this.leftButton.posX = (GameState.screenWidth / consts[5] - consts[10]);
        this.leftButton.posY = (GameState.screenHeight - consts[7]);
      }
      if (rightButton != null) {
        this.rightButton.posX = (GameState.screenWidth / consts[5] + consts[2]);
        this.rightButton.posY = (GameState.screenHeight - consts[7]);
      }
    }
    this.highlighted = (consts[11] != 0 ? true : false);
    // Height stays 80 for up to 4 lines. From 5 lines it becomes lines times line height plus 20;
    // for example, 6 lines of 12 pixels give 92.
    this.panelHeight = consts[10];
    if (this.lines.length >= consts[12]) {
      this.panelHeight = (this.lines.length * BitmapFont.defaultRenderer.getLineHeight() + consts[13]);
    }
  }
  
  @Override
  public final void update() {
    // Subtracts one per update and fires the timeout when the timer reaches 1, then zeroes it. A
    // timer of 5 fires on the fourth update, while a timer of 1 drops to 0 without firing.
    if (this.timer > 0) {
      this.timer -= consts[3];
      if (this.timer == consts[3]) {
        GameState.onDialogTimeout();
        this.timer = consts[11];
      }
    }
    super.update();
  }
  
  public static MessageDialog getInstance() {
    if (instance == null) {
      instance = new MessageDialog();
    }
    return instance;
  }
  
  private static void initConstants()
  {
    consts = new int[16];
    consts[0] = 30;
    consts[1] = 176;
    consts[2] = 10;
    consts[3] = 1;
    consts[4] = 40;
    consts[5] = 2;
    consts[6] = 35;
    consts[7] = 26;
    consts[8] = 115;
    consts[9] = 45;
    consts[10] = 80;
    consts[11] = 0;
    consts[12] = 5;
    consts[13] = 20;
    consts[14] = 38;
    consts[15] = 12;
  }
  
  public static void cinitclone() { initConstants(); }
  
  public static void clears() {
    instance = null;
    consts = null;
  }
}
