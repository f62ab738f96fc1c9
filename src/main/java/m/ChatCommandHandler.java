package m;

public class ChatCommandHandler implements ChatListener {

    public static boolean active;
    public static boolean active2;
    public static boolean active3;
    public static boolean enabled;
    public static boolean bordered;
    public static boolean collisionEnabled;
    public static boolean allowed;
    public static boolean frozen;
    public static boolean fullscreen;
    public static boolean compact;
    public static boolean flying;
    public static boolean connected;
    public static boolean cheatsEnabled;
    public static boolean buffered;
    public static boolean chatOpen;
    public static boolean expired;
    public static boolean ignored;
    public static boolean crashed;
    public static boolean animated;
    public static boolean animated2;
    public static boolean flagN;
    public static boolean musicEnabled;
    public static boolean soundEnabled;
    public static boolean focused;
    public static boolean cancelled;
    public static boolean flagU;
    public static boolean enabledFilter;
    public static boolean countdownActive;
    public static boolean autoSave;
    public static boolean modified;
    public static boolean autoPlay;
    public static boolean dirty;
    public static boolean debugMode;
    public static boolean debugMode2;
    public static boolean closed;
    public static boolean activeLayer;

    public static int depth;
    public static int lastIndex;
    public static int endIndex;
    public static int delay;
    public static int delay2;
    public static int limit;
    public static int bufferSize;
    public static int bucketSize;
    public static int columnCount;
    public static int columnCount2;
    public static int gridSize;
    public static int gridSize2;
    public static int frameCount;
    public static int retryCount;
    public static int fontSize;
    public static int opacity;

    public static String currentLabel;

    public static int[] counters;

    public static NameList currentScreen;
    public static NameList activeList;
    public static NameList brushTarget;
    public static NameList cursorTarget;
    public static NameList background;
    public static NameList itemAd;
    public static NameList listeners;
    public static NameList cacheList;
    public static NameList cachedItems;
    public static NameList intQueue;
    public static NameList focusedWidget;
    public static NameList focusTarget;
    public static NameList authorizedPlayers;

    private static String lastHost;
    private static long startTime;
    private static ChatCommandHandler instance;
    private static String[] stringTable;
    private static int[] codes;
    public static NameList[] buckets;

    static {
        // stringTable and codes are filled by initStatics here; every command lookup below indexes
        // them.
        Static.regClass(238);
        initStatics();
    }
    /**
     * Runs the action with no extra argument.
     */
    private void reload(int action){
        handleAction(action, null);
    }
    /**
     * The first two commands need an exact match. The order command only needs the keyword
     * somewhere in the message.
     */
    public void handleCommand(String player, String message) {
        String[] arg;
        int amount;
        int slot;
        String type;

        if (message.equals(stringTable[codes[407]])) {
            if (!musicEnabled) {
                ChatClient.getInstance().whisper(player, stringTable[codes[408]] + TextUtil.format(codes[16]) + stringTable[codes[409]]);
            } else {
                ChatClient.getInstance().whisper(player, stringTable[codes[410]] + PlayerStats.current().score + stringTable[codes[411]] + PlayerStats.current().rating + stringTable[codes[412]] + PlayerStats.current().wins);
                if (Session.getInstance().isActive()) {
                    // score gained since the task started and its rate
                    int l = PlayerStats.current().score - Session.getInstance().task.startScore;
                    // Elapsed time since the task started, divided by 1000 and truncated.
                    int m = (int) ((Client.currentTime() - Session.getInstance().task.startTime) / 1000);
                    // l / m is integer division and runs before the multiply by codes[249], so any
                    // remainder is dropped. For example, l = 250 and m = 100 give 2, which is then
                    // scaled.
                    ChatClient.getInstance().whisper(player, stringTable[codes[413]] + l + stringTable[codes[414]] + TextUtil.formatDuration(m) + stringTable[codes[415]] + (l / m * codes[249]));
                    return;
                }
            }
        } else {
            if (message.equals(stringTable[codes[416]])) {
                if (!musicEnabled) {
                    ChatClient.getInstance().whisper(player, stringTable[codes[417]] + TextUtil.format(codes[16]) + stringTable[codes[418]]);
                } else {
                    if (!Session.getInstance().isActive()) {
                        ChatClient.getInstance().whisper(player, stringTable[codes[419]]);
                        return;
                    }
                    // experience gained, as a share of the current level and per hour
                    long x = (PlayerStats.current().experience - Session.getInstance().task.startExperience);
                    // The long division truncates to hundredths of a percent before the float
                    // divide, so this keeps two decimals. For example, x = 1234 and a level entry
                    // of 5000 give 12340000 / 5000 = 2468, which is 24.68.
                    float perc = x * 10000 / Experience.levelTable[PlayerStats.current().level] / 100.0F;
                    int t = (int) ((Client.currentTime() - Session.getInstance().task.startTime) / 1000);
                    // The gain is multiplied by 3600 before dividing by the elapsed seconds, so
                    // integer truncation happens only once. For example, x = 500 over t = 1800
                    // gives 1000 per hour.
                    long perHour = 3600 * x / t;
                    float perc2 = perHour * 10000 / Experience.levelTable[PlayerStats.current().level] / 100.0F;
                    ChatClient.getInstance().whisper(player, stringTable[codes[420]] + x + stringTable[codes[421]] + perc + stringTable[codes[422]] + TextUtil.formatDuration(t) + stringTable[codes[423]] + perHour + stringTable[codes[424]] + perc2 + stringTable[codes[425]]);
                }
            } else {
                if (message.contains(stringTable[codes[426]])) {
                    // Orders are accepted only while a TradeTask runs, the sender is in
                    // authorizedPlayers, enabledFilter is on and no order is pending. Otherwise
                    // the message is dropped.
                    if (Session.getInstance().task instanceof TradeTask && authorizedPlayers.contains(player) && enabledFilter && !Session.getInstance().order.pending) {
                        arg = message.split(stringTable[codes[427]]);
                        try {
                            // All parsing happens before any order field is written, so a short or
                            // non-numeric message throws here and leaves the current order
                            // untouched.
                            slot = Integer.parseInt(arg[codes[2]]);
                            amount = Integer.parseInt(arg[codes[3]]);
                            type = arg[codes[4]];
                            Session.getInstance().order.pending = codes[1] != 0;
                            Session.getInstance().order.completed = codes[0] != 0;
                            Session.getInstance().order.itemType = slot;
                            Session.getInstance().order.amount = amount;
                            Session.getInstance().order.target = type;
                            Session.getInstance().order.progress = codes[0];
                            Client.log(stringTable[codes[428]] + type + stringTable[codes[429]] + ItemTypes.names[slot] + stringTable[codes[430]] + amount);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // A message containing the order keyword is consumed even when it is rejected
                    // or fails to parse.
                    return;
                }
            }
        }
    }

    private static boolean lessThan(int left, int right) {
        return (left < right);
    }

    private static boolean isZero(int remainder) {
        return (remainder == 0);
    }
}
