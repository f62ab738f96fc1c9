/*
 * Drives a single chat input: getInstance lazily builds one ChatBox, whose constructor creates two
 * screen buttons with command ids 8000 and 8001 and an InputBox for the typed text. open and
 * setChannel record the channel name and may switch enabled on. open also stores the transport,
 * but only when no popup is showing. A send takes the input text and channel to the transport and
 * resets the box, at most once per second. Command 8001 deletes a character and can end the chat.
 * clears drops the static tables and the instance.
 */
package p;

public final class ChatBox
  implements ActionHandler
{
  /**
   * Index table read in place of literals everywhere in the class, so it must be filled before
   * stringConstants and before any instance is built.
   */
  private static int[] intConstants;
  private static String[] stringConstants;
  
  /**
   * Static initialization finishes before any instance exists, so the field initializers and
   * constructor can index both tables safely.
   */
  static
  {
    Static.regClass(0);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
    initStrings();
  }
  
  private static void initConstants()
  {
    intConstants = new int[15];
    intConstants[0] = 0;
    intConstants[1] = 8000;
    intConstants[2] = 1;
    intConstants[3] = 8001;
    intConstants[4] = (0x5B ^ 0x12);
    intConstants[5] = 2;
    intConstants[6] = (0x50 ^ 0x40);
    intConstants[7] = (0x81 ^ 0xBF ^ 0xDE ^ 0xC0);
    intConstants[8] = (0xE6 ^ 0xBA ^ 0xD7 ^ 0xA3);
    intConstants[9] = 3;
    intConstants[10] = (0x24 ^ 0x20);
    intConstants[11] = (0x9B ^ 0xAF ^ 0x3D ^ 0xC);
    intConstants[12] = (0xDD ^ 0x9E ^ 0xD2 ^ 0x97);
    intConstants[13] = 7;
    intConstants[14] = 8;
  }
  
  private static void initStrings()
  {
    stringConstants = new String[intConstants[13]];
    stringConstants[intConstants[0]] = "Chat";
    stringConstants[intConstants[2]] = "Xoá";
    stringConstants[intConstants[5]] = "chat";
    stringConstants[intConstants[9]] = "";
    stringConstants[intConstants[10]] = "";
    stringConstants[intConstants[11]] = "";
    stringConstants[intConstants[12]] = "";
  }
  
  /**
   * intConstants[0] is 0, so a new box starts disabled.
   */
  public boolean enabled = intConstants[0] != 0;
  public ScreenButton outputPanel;
  public ScreenButton inputPanel;
  public ScreenButton panel;
  public InputBox settings;
  ChatTransport transport;
  private long lastEventTime = 0L;
  private static ChatBox instance;
  private String channelName;
  
  /**
   * Creates the box on the first call and returns that same object afterwards, until clears resets
   * instance to null.
   */
  public static ChatBox getInstance()
  {
    if (instance == null)
    {
      instance = new ChatBox();
    }
    else
    {
      ChatBox result = instance;
      return result;
    }
    ChatBox result = instance;
    
    return result;
  }
  
  protected ChatBox()
  {
    // Command id 8000 reaches onAction through this handler; y sits offsetY above the screen
    // bottom, plus one.
    outputPanel = new ScreenButton(stringConstants[intConstants[0]], this, intConstants[1], null, intConstants[2], MainScreen.screenHeight - Metrics.offsetY + intConstants[2]);
    
    // Command id 8001 uses the same row as the first button, with x measured back from the right
    // screen edge.
    inputPanel = new ScreenButton(stringConstants[intConstants[2]], this, intConstants[3], null, MainScreen.screenWidth - intConstants[4], MainScreen.screenHeight - Metrics.offsetY + intConstants[2]);
    
    panel = null;
    
    settings = new InputBox();
    settings.name = stringConstants[intConstants[5]];
    settings.height = intConstants[6];
    settings.width = (ViewPort.instance.getViewWidth() - intConstants[7]);
    settings.y = (Metrics.screenWidth + intConstants[5]);
    // intConstants[2] is 1, so the input box starts visible.
    settings.visible = (intConstants[2] != 0);
    settings.setMaxLength(intConstants[8]);
  }
  
  /**
   * The channel always reaches both this object and the input box; enabling, and activation on
   * touch input, happen only when no popup is open.
   */
  public final void setChannel(String channel)
  {
    inputPanel.text = Texts.deleteLabel;
    channelName = channel;
    if (MainScreen.popup == null)
    {
      enabled = (intConstants[2] != 0);
      if (MainScreen.touchInput) {
        settings.activate();
      }
    }
    settings.channel = channel;
  }
  
  /**
   * Does nothing until open has stored a transport.
   */
  public void sendMessage()
  {
    if (transport != null)
    {
      long now = System.currentTimeMillis();
      // Example: a send at 5000 ms and a retry at 5600 ms give 600 < 1000, so the retry is dropped
      // and lastEventTime stays 5000; a try at 6000 ms goes through.
      if (now - lastEventTime < 1000L) {
        return;
      }
      lastEventTime = now;
      transport.send(settings.getText(), channelName);
      settings.setText(stringConstants[intConstants[10]]);
      inputPanel.text = Texts.deleteLabel;
    }
  }
  
  public final void open(int mode, ChatTransport chatTransport, String channel)
  {
    inputPanel.text = Texts.deleteLabel;
    channelName = channel;
    // Mode is applied before the text check below, so the check sees the box after setMode.
    settings.setMode(mode);
    if ((!settings.getText().equals(stringConstants[intConstants[9]])) && (MainScreen.popup == null))
    {
      transport = chatTransport;
      enabled = (intConstants[2] != 0);
    }
    settings.channel = channel;
  }
  
  /**
   * Case 8000 repeats sendMessage, with the same one-second throttle and shared lastEventTime, but
   * resets the text from a different table slot.
   */
  @Override
  public final void onAction(int commandId, Object source)
  {
    // ids of the two buttons created in the constructor
    switch (commandId)
    {
    case 8000: 
      if (transport != null)
      {
        long now = System.currentTimeMillis();
        if (now - lastEventTime < 1000L) {
          return;
        }
        lastEventTime = now;
        transport.send(settings.getText(), channelName);
        settings.setText(stringConstants[intConstants[11]]);
        inputPanel.text = Texts.deleteLabel;
      }
      break;
    case 8001: 
      // The text is checked after the deletion, so the box is disabled and the transport's endChat
      // called only once the text matches the table entry.
      settings.deleteChar();
      if (settings.getText().equals(stringConstants[intConstants[12]]))
      {
        enabled = (intConstants[0] != 0);
        if (transport != null) {
          transport.endChat();
        }
      }
      break;
    }
  }
  
  /**
   * After this, getInstance would build a new box from null tables, so cinitclone must run again
   * before reuse.
   */
  public static void clears()
  {
    intConstants = null;
    stringConstants = null;
    instance = null;
  }
}
