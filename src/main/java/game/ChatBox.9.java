/*
 * Keeps one shared chat input box: a text field plus two soft buttons whose command ids, 8000 and
 * 8001, come back through onMessage to send or delete. setName and attach load text into the
 * field. attach also stores the handler that receives messages, but only when the field is
 * non-empty and MainCanvas.frameIndex2 is 0. Sending happens from the send button or from tick,
 * and both use lastActionTime, so together they send at most once per 1000 ms.
 */
package game;

public final class ChatBox
  implements CommandHandler
{
  static {
    Static.regClass(0);
    cinitclone();
  }

  private String name;
  ChatHandler handler;
  public InputField panel;
  public SoftButton nameWindow;
  public SoftButton statusWindow;
  public SoftButton chatWindow;
  /**
   * Shared by tick and the send case of onMessage; starting at 0 lets the first send go through at
   * once.
   */
  private long lastActionTime = 0L;
  
  /**
   * Enabling and opening the editor happen only when MainCanvas.frameIndex2 equals intTable[0],
   * which is 0; the field text is replaced in every case.
   */
  public final void setName(String name) {
    statusWindow.label = Texts.clearLabel;
    this.name = name;
    if (MainCanvas.frameIndex2 == intTable[0]) {
      enabled = (intTable[2] != 0);
      if (MainCanvas.autoEdit)
        panel.openEditor();
    }
    panel.text = name;
  }
  
  public final void attach(int transition, ChatHandler handler, String greeting) {
    statusWindow.label = Texts.clearLabel;
    name = greeting;
    // setMode runs before the emptiness test, so the test sees the field text as setMode left it,
    // not the greeting written at the end.
    panel.setMode(transition);
    if (!panel.getText().equals(stringTable[3]) && (MainCanvas.frameIndex2 == intTable[0])) {
      // When this branch is skipped, handler keeps its earlier value, so tick and the send button
      // use that handler, or do nothing if it is null.
      this.handler = handler;
      enabled = (intTable[2] != 0);
    }
    panel.text = greeting;
  }
  
  // sends the typed text, at most once per second
  public void tick() {
    if (handler != null) {
      long now = System.currentTimeMillis();
      // Example: after a send at 5000 ms, a tick at 5600 does nothing and one at 6000 sends and
      // clears the field.
      if (now - lastActionTime >= 1000L) {
        lastActionTime = now;
        handler.sendMessage(panel.getText(), name);
        panel.setText(stringTable[4]);
        statusWindow.label = Texts.clearLabel;
      }
    }
  }
  
  private static ChatBox instance = null;
  
  public static ChatBox getInstance() {
    // Built on first use; clears sets instance back to null, so the next call builds a fresh box.
    return instance == null ? (instance = new ChatBox()) : instance;
  }
  
  protected ChatBox() {
    // The ids 8000 (intTable[1]) and 8001 (intTable[3]) given to the two buttons are the commands
    // onMessage switches on.
    nameWindow = new SoftButton(stringTable[0], this, intTable[1], null, intTable[2], MainCanvas.screenHeight - UiMetrics.itemHeightOffset + intTable[2]);
    statusWindow = new SoftButton(stringTable[1], this, intTable[3], null, MainCanvas.screenWidth - intTable[4], MainCanvas.screenHeight - UiMetrics.itemHeightOffset + intTable[2]);
    chatWindow = null;
    
    panel = new InputField();
    panel.title = stringTable[2];
    panel.height = intTable[6];
    // Example: a display 240 wide gives a field 208 wide; the field is 16 high, focused, with max
    // length set to 40.
    panel.width = (DisplayManager.instance.getDisplayWidth() - intTable[7]);
    panel.y = (UiMetrics.itemHeight + intTable[5]);
    panel.focused = (intTable[2] != 0);
    panel.setMaxLength(intTable[8]);
  }
  
  @Override
  public final void onMessage(int command, Object data) {
    switch (command) {
    case 8000: // send button
      if (handler != null) {
        long now = System.currentTimeMillis();
        // A press within 1000 ms of the last send, by button or tick, returns at once and leaves
        // the field text untouched.
        if (now - lastActionTime < 1000L) {
          return;
        }
        lastActionTime = now;
        handler.sendMessage(panel.getText(), name);
        panel.setText(stringTable[5]);
        statusWindow.label = Texts.clearLabel;
      }
      break;
    case 8001: // delete button
      panel.deleteChar();
      // Only when deleting leaves the field empty does the box disable itself and call close;
      // handler itself is not cleared.
      if (panel.getText().equals(stringTable[6])) {
        enabled = (intTable[0] != 0);
        if (handler != null) {
          handler.close();
        }
      }
      break;
    }
  }
  
  /**
   * intTable[0] is 0, so every new box starts disabled; the static block has filled intTable
   * before any instance exists.
   */
  public boolean enabled = intTable[0] != 0;
  /**
   * Declared without initializers, so the values the static block writes earlier in the class are
   * not reset by later static setup.
   */
  private static int[] intTable;
  private static String[] stringTable;
  /**
   * After this, cinitclone must run again before getInstance, since the constructor and field
   * initializers read both tables.
   */
  public static void clears() { intTable = null;stringTable = null;instance = null; }
  
  private static void initIntTable() {
    intTable = new int[15];
    intTable[0] = 0;
    intTable[1] = 8000;
    intTable[2] = 1;
    intTable[3] = 8001;
    intTable[4] = 73;
    intTable[5] = 2;
    intTable[6] = 16;
    intTable[7] = 32;
    intTable[8] = 40;
    intTable[9] = 3;
    intTable[10] = 4;
    intTable[11] = 5;
    intTable[12] = 6;
    intTable[13] = 7;
    intTable[14] = 8;
  }
  
  private static void initStringTable() {
    // Sized intTable[13], which is 7, for indices 0 through 6.
    stringTable = new String[intTable[13]];
    stringTable[intTable[0]] = "Chat";
    stringTable[intTable[2]] = "Xo\u00e1";
    stringTable[intTable[5]] = "chat";
    stringTable[intTable[9]] = "";
    stringTable[intTable[10]] = "";
    stringTable[intTable[11]] = "";
    stringTable[intTable[12]] = "";
  }
  
  public static void cinitclone() { initIntTable();initStringTable(); }
}
