/*
 * Routes numeric command codes to settings actions through dispatch, with every setting kept in
 * public static fields that the rest of the program reads and writes directly. A code selects one
 * branch from a long chain of isNotEqual tests. Branches open list screens for the MenuModel
 * fields, update boolean settings and persist them through Prefs, show text or confirmation
 * dialogs, or open a link. Numeric settings take two dispatch calls: one code opens a text dialog
 * prefilled with the current value and a Callback holding this handler, and a second code parses
 * Dialogs.current.input and stores the result. Labels, messages and preference keys are looked up
 * as stringTable[labelIndices[n]], so both arrays must be filled before dispatch runs.
 */
package app;

import java.awt.Desktop;
import java.net.URI;

/**
 * Holds no instance fields, so every instance reads and writes the same static settings and any
 * instance can serve as the Callback target passed to the dialogs.
 */
public class Options implements CommandHandler {
   /**
    * Body text given to TextScreen by code 4, shown under a title taken from slot 91 of the string
    * lookup.
    */
   private static String cachedLabel;
   public static boolean hintEnabled;
   /**
    * Read by code 110 to decide whether the weights dialog opens after toggleShowFps; assigned
    * from labelIndices[0] when parsing weights fails in the 1101 branch.
    */
   public static boolean paused;
   /**
    * One of the persisted switches: each has its own code (here 204) and its own Prefs key slot in
    * labelIndices, and each is updated and saved by the same steps as quickMode.
    */
   public static boolean debugMode;
   public static boolean active;
   public static boolean gridVisible;
   public static int count;
   public static boolean debugMode2;
   public static int maxRetries;
   /**
    * Shown as a list by code 103; the list opens at the position the model reports through
    * getSlot.
    */
   public static MenuModel homeMenu;
   /**
    * Set together with level and gridSize by the 1081 branch: copied from GameState position on
    * valid input, or set to the labelIndices[12] fallback otherwise.
    */
   public static int index;
   public static MenuModel cachedItems;
   /**
    * Set by the 1081 branch to the number typed in, or to labelIndices[12] when isNotPositive
    * rejects it; it is not written to Prefs there.
    */
   public static int level;
   public static boolean helpShown;
   public static boolean infoEnabled;
   public static MenuModel optionItemThree;
   public static MenuModel historyItems;
   public static boolean debugEnabled;
   public static boolean adsEnabled;
   public static boolean isOpen;
   public static boolean tutorialShown;
   public static MenuModel creditsMenu;
   public static boolean achievementsShown;
   public static int cursor;
   /**
    * Edited through the text dialog opened by code 115 and written back by the 1151 branch, which
    * also saves it with Prefs.putInt and confirms it with a toast.
    */
   public static int hitCount;
   public static boolean quickMode;
   public static boolean hardMode;
   public static boolean cloudSync;
   public static MenuModel backupList;
   public static boolean controlsInverted;
   /**
    * Edited through the dialog opened by code 112 and stored, together with its Prefs entry, by
    * the 1121 branch.
    */
   public static int bonusValue;
   public static MenuModel exitLocation;
   public static boolean soundEnabled;
   /**
    * Text table for titles, messages and Prefs keys; the shown code only ever indexes it through a
    * labelIndices entry, never with a literal position.
    */
   private static String[] stringTable;
   public static boolean isMarked;
   public static MenuModel extraItems;
   /**
    * Copied from GameState size by the 1081 branch on valid input, or set to the labelIndices[12]
    * fallback.
    */
   public static int gridSize;
   /**
    * Edited through the dialog opened by code 113 and stored, together with its Prefs entry, by
    * the 1131 branch.
    */
   public static int index2;
   /**
    * Maps slot numbers to stringTable positions and also supplies plain numbers: the sources of
    * the new boolean values, the values saved to Prefs, the fallback in slot 12, loop start
    * positions, Callback codes and the flags passed to ListScreen.setup.
    */
   private static int[] labelIndices;
   /**
    * Set by the 1071 branch from the dialog input, or to labelIndices[12] when isNotPositive
    * rejects the number; not persisted there.
    */
   public static int limit;
   /**
    * Replaced as a whole by the 1101 branch only after every part of the input parses; read by
    * code 110 to prefill its dialog, which checks it with isNotNull first, so it may be null.
    */
   public static int[] weights;

   // Runs the action bound to the given command code; codes without an action do nothing.
   @Override
   public void dispatch(int action, Object argument) {
      int code = action;
      // Each level compares code with one constant through isNotEqual and nests the next level
      // inside itself. When a test is false, control skips that nested block and runs the
      // statements right after its closing brace, so the action for a constant sits just below its
      // own block. The outermost constant, " ".length() = 1, therefore leads to buildOptionItems
      // at the very end. To add a code, add a level and place its action after the new block's
      // closing brace.
      if (isNotEqual(code, " ".length())) {
         // "  ".length() = 2 leads to openMainScreen; the next level, "   ".length() = 3, leads to
         // the link opener.
         if (isNotEqual(code, "  ".length())) {
            if (isNotEqual(code, "   ".length())) {
               // 1 ^ 5 = 4, the code that shows cachedLabel in TextScreen.
               if (isNotEqual(code, 1 ^ 5)) {
                  // 0x17 ^ 0x73 = 0x64 = 100, the mode switch. The levels that follow count up by
                  // one, from 0xc0 ^ 0xa5 = 101 through 0xd7 ^ 0xaf = 120, so each XOR pair is
                  // simply the next integer in that run.
                  if (isNotEqual(code, 0x17 ^ 0x73)) {
                     if (isNotEqual(code, 0xc0 ^ 0xa5)) {
                        if (isNotEqual(code, 0xe1 ^ 0x87)) {
                           if (isNotEqual(code, 0xa0 ^ 0xc7)) {
                              if (isNotEqual(code, 0xd2 ^ 0xba)) {
                                 if (isNotEqual(code, 0x1e ^ 0x77)) {
                                    if (isNotEqual(code, 0x62 ^ 8)) {
                                       if (isNotEqual(code, 0xcd ^ 0xa6)) {
                                          if (isNotEqual(code, 0x33 ^ 0x5f)) {
                                             if (isNotEqual(code, 0x28 ^ 0x45)) {
                                                if (isNotEqual(code, 0x47 ^ 0x29)) {
                                                   if (isNotEqual(code, 0xff ^ 0x90)) {
                                                      if (isNotEqual(code, 0x6d ^ 0x1d)) {
                                                         if (isNotEqual(code, 0xc1 ^ 0xb0)) {
                                                            if (isNotEqual(code, 0x13 ^ 0x61)) {
                                                               if (isNotEqual(code, 0xf9 ^ 0x8a)) {
                                                                  // 0x74 ^ 0 = 116, the infoEnabled switch that also
                                                                  // shows a status toast.
                                                                  if (isNotEqual(code, 0x74 ^ 0)) {
                                                                     if (isNotEqual(code, 0x66 ^ 0x13)) {
                                                                        if (isNotEqual(code, 0x33 ^ 0x45)) {
                                                                        if (isNotEqual(code, 0x65 ^ 0x12)) {
                                                                        if (isNotEqual(code, 0xd7 ^ 0xaf)) {
                                                                        // 195 + 181 - 182 + 7 = 201 (debugMode2); the sums
                                                                        // on the next nine levels give 202 to 210, one for
                                                                        // each persisted switch from soundEnabled to
                                                                        // quickMode.
                                                                        if (isNotEqual(code, 195 + 181 - 182 + 7)) {
                                                                        if (isNotEqual(code, 169 + 115 - 227 + 145)) {
                                                                        if (isNotEqual(code, 95 + 91 - 82 + 99)) {
                                                                        if (isNotEqual(code, 151 + 58 - 148 + 143)) {
                                                                        if (isNotEqual(code, 38 + 18 - -94 + 55)) {
                                                                        if (isNotEqual(code, 32 + 128 - 24 + 70)) {
                                                                        if (isNotEqual(code, 191 + 115 - 229 + 130)) {
                                                                        if (isNotEqual(code, 75 + 24 - -20 + 89)) {
                                                                        if (isNotEqual(code, 3 + 73 - -72 + 61)) {
                                                                        if (isNotEqual(code, 8 + 75 - -94 + 33)) {
                                                                        // ~0x2410 & 0x27f9 clears from 0x27f9 every bit set
                                                                        // in 0x2410, giving 0x3e9 = 1001, the mode
                                                                        // selection. The masks below give 1011, 1071, 1081,
                                                                        // 1101, 1121, 1131 and 1151.
                                                                        if (isNotEqual(code, ~0x2410 & 0x27f9)) {
                                                                        if (isNotEqual(code, ~0x2c04 & 0x2ff7)) {
                                                                        if (isNotEqual(code, ~0x240 & 0x66f)) {
                                                                        if (isNotEqual(code, ~0x1b06 & 0x1f3f)) {
                                                                        if (isNotEqual(code, ~0x92 & 0x4df)) {
                                                                        if (isNotEqual(code, ~0x5814 & 0x5c75)) {
                                                                        if (isNotEqual(code, ~0x6200 & 0x666b)) {
                                                                        // ~0x3000 & 0x347f = 0x47f = 1151, the hitCount
                                                                        // input handler. A code that also passes this last
                                                                        // test has matched none of the constants, so the
                                                                        // innermost block only returns.
                                                                        if (isNotEqual(code, ~0x3000 & 0x347f)) {
                                                                        "".length();
                                                                        if ((0x85 ^ 0x81)
                                                                                <= ((0x55 ^ 0x60) & ~(0x90 ^ 0xa5))) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        // Integer.parseInt throws NumberFormatException on
                                                                        // empty or non-numeric text such as "12a"; the catch
                                                                        // turns that into error message 71 and hitCount
                                                                        // keeps its old value.
                                                                        int value = Integer.parseInt(Dialogs.current.input.getText());
                                                                        // A number rejected by isNotPositive shows error 68
                                                                        // and returns before hitCount is assigned and
                                                                        // without calling Dialogs.close, so nothing is
                                                                        // stored.
                                                                        if (isNotPositive(value)) {
                                                                        Dialogs.showError(stringTable[labelIndices[68]]);
                                                                        return;
                                                                        }
                                                                        // Example: input "12" sets hitCount to 12, saves 12
                                                                        // under the key at stringTable[labelIndices[69]],
                                                                        // closes the dialog and shows message 70 followed by
                                                                        // 12.
                                                                        hitCount = value;
                                                                        Prefs.putInt(stringTable[labelIndices[69]], hitCount);
                                                                        Dialogs.close();
                                                                        Toast.show(String.valueOf(new StringBuilder(stringTable[labelIndices[70]])
                                                                                .append(hitCount)));
                                                                        } catch (Exception e) {
                                                                        // Any exception in the block lands here, including
                                                                        // one thrown by Prefs or Dialogs after hitCount was
                                                                        // already assigned; in that case the field keeps the
                                                                        // new value even though the error is shown.
                                                                        Dialogs.showError(stringTable[labelIndices[71]]);
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if (((0x7f ^ 0x56
                                                                                ^ (0xaf ^ 0x99) & ~(0xb4 ^ 0x82)) & (151
                                                                                + 103 - 245 + 145
                                                                                ^ 157 + 107 - 188 + 103 ^ -" ".length()))
                                                                                == -" ".length()) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        // The same parse, reject and store steps as the
                                                                        // hitCount handler, for index2, with messages 62 and
                                                                        // 64 and key slot 63 but no confirmation toast.
                                                                        int value = Integer.parseInt(Dialogs.current.input.getText());
                                                                        if (isNotPositive(value)) {
                                                                        Dialogs.showError(stringTable[labelIndices[62]]);
                                                                        return;
                                                                        }
                                                                        index2 = value;
                                                                        Prefs.putInt(stringTable[labelIndices[63]], index2);
                                                                        Dialogs.close();
                                                                        } catch (Exception e) {
                                                                        Dialogs.showError(stringTable[labelIndices[64]]);
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if ((0x99 ^ 0x9d) != (0x1a ^ 0x1e)) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        // The same parse, reject and store steps for
                                                                        // bonusValue, with messages 57 and 59 and key slot
                                                                        // 58; nothing is shown on success.
                                                                        int value = Integer.parseInt(Dialogs.current.input.getText());
                                                                        if (isNotPositive(value)) {
                                                                        Dialogs.showError(stringTable[labelIndices[57]]);
                                                                        return;
                                                                        }
                                                                        bonusValue = value;
                                                                        Prefs.putInt(stringTable[labelIndices[58]], bonusValue);
                                                                        Dialogs.close();
                                                                        } catch (Exception e) {
                                                                        Dialogs.showError(stringTable[labelIndices[59]]);
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if (((6 ^ 0x19) & ~(0x8a ^ 0x95)) < 0) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        // String.split treats stringTable[labelIndices[53]]
                                                                        // as a regular expression and drops trailing empty
                                                                        // parts, so text that ends with a separator adds no
                                                                        // empty element, while an empty part between two
                                                                        // separators reaches parseInt and fails.
                                                                        String[] parts = Dialogs.current.input.getText()
                                                                                .split(stringTable[labelIndices[53]]);
                                                                        // Results go into a new array, and weights is
                                                                        // assigned only after the loop, so a part that fails
                                                                        // to parse leaves the old weights untouched.
                                                                        int[] values = new int[parts.length];
                                                                        int pos = labelIndices[0];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        // Runs from labelIndices[0] until isAtLeast reports
                                                                        // that pos has reached parts.length; the first part
                                                                        // that fails to parse ends the loop by throwing.
                                                                        for (; !isAtLeast(pos, parts.length); pos++) {
                                                                        values[pos] = Integer.parseInt(parts[pos]);
                                                                        }
                                                                        // Example: if the separator pattern matches commas,
                                                                        // "3,5" splits into {"3", "5"} and weights becomes
                                                                        // {3, 5}.
                                                                        weights = values;
                                                                        Dialogs.close();
                                                                        } catch (Exception e) {
                                                                        Dialogs.showError(stringTable[labelIndices[54]]);
                                                                        // After the error message, paused is set from
                                                                        // labelIndices[0]; code 110 reads this flag to
                                                                        // decide whether it opens the weights dialog again.
                                                                        paused = labelIndices[0] != 0;
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if ((0x2c ^ 0x20 ^ (0x91 ^ 0x99))
                                                                                < "   ".length()) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        int value = Integer.parseInt(Dialogs.current.input.getText());
                                                                        if (isNotPositive(value)) {
                                                                        // A number rejected by isNotPositive resets level,
                                                                        // gridSize and index to the same labelIndices[12]
                                                                        // value. Unlike the hitCount handler, this branch
                                                                        // still reaches Dialogs.close below.
                                                                        level = labelIndices[12];
                                                                        gridSize = labelIndices[12];
                                                                        index = labelIndices[12];
                                                                        "".length();
                                                                        if (-"  ".length() >= 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        level = value;
                                                                        // Only level comes from the input; gridSize and
                                                                        // index are copied from the current GameState
                                                                        // singleton at the moment of the call.
                                                                        gridSize = GameState.getInstance().size;
                                                                        index = GameState.getInstance().position;
                                                                        }
                                                                        // Reached from both the valid and the fallback path;
                                                                        // none of the three fields is written to Prefs, so
                                                                        // they live only in memory.
                                                                        Dialogs.close();
                                                                        } catch (Exception e) {
                                                                        // Only a parse failure or another thrown exception
                                                                        // reaches this message; out-of-range numbers take
                                                                        // the fallback path instead.
                                                                        Dialogs.showError(stringTable[labelIndices[48]]);
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if ((110 + 133 - 217 + 112 ^ 88 + 53 - 83 + 84)
                                                                                != (0xfa ^ 0x9d ^ (0xe0 ^ 0x83))) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        try {
                                                                        int value = Integer.parseInt(Dialogs.current.input.getText());
                                                                        if (isNotPositive(value)) {
                                                                        // Same rule as the level handler: a rejected number
                                                                        // falls back to labelIndices[12], the dialog still
                                                                        // closes, and nothing is persisted.
                                                                        limit = labelIndices[12];
                                                                        "".length();
                                                                        if ("   ".length() == 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        limit = value;
                                                                        }
                                                                        Dialogs.close();
                                                                        } catch (Exception e) {
                                                                        // Shown only when parsing or a later step throws;
                                                                        // limit keeps its previous value in that case.
                                                                        Dialogs.showError(stringTable[labelIndices[46]]);
                                                                        return;
                                                                        }
                                                                        "".length();
                                                                        if ((65 + 7 - 60 + 117 ^ 35 + 54 - 5 + 49)
                                                                                != (0x64 ^ 0x48 ^ (0xed ^ 0xc5))) {
                                                                        return;
                                                                        }
                                                                        return;
                                                                        }
                                                                        // argument must be an Integer: the cast throws
                                                                        // ClassCastException for other types and unboxing
                                                                        // null throws NullPointerException, and nothing here
                                                                        // catches either.
                                                                        Selection.choose((Integer) argument);
                                                                        return;
                                                                        }
                                                                        // Same Integer precondition on argument as the
                                                                        // selection code; the value is used both as the mode
                                                                        // and as a catalog index below.
                                                                        int selected = (Integer) argument;
                                                                        // The mode is set with the two values from Defaults
                                                                        // and a flag taken from labelIndices[0].
                                                                        Modes.getInstance()
                                                                                .setMode(selected, Defaults.primary, Defaults.secondary,
                                                                                labelIndices[0] != 0);
                                                                        // When the value equals labelIndices[12] per
                                                                        // intsEqual, the fixed message 38 is shown. Any
                                                                        // other value indexes Catalog.entries, so it must
                                                                        // lie inside that array, or the lookup throws
                                                                        // ArrayIndexOutOfBoundsException after the mode has
                                                                        // already been set.
                                                                        if (intsEqual(selected, labelIndices[12])) {
                                                                        Toast.show(stringTable[labelIndices[38]]);
                                                                        return;
                                                                        }
                                                                        Toast.show(String.valueOf(new StringBuilder(stringTable[labelIndices[39]])
                                                                                .append(Catalog.entries[selected].name)));
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // The new value is bit 0 of a lookup:
                                                                        // labelIndices[0] when isNonZero sees quickMode set,
                                                                        // labelIndices[1] otherwise. Only the low bit of
                                                                        // that entry matters; for example, an entry of 2
                                                                        // yields false and 3 yields true.
                                                                        if (isNonZero(quickMode ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (-" ".length()
                                                                                >= ((0x4b ^ 0x1a) & ~(0x5c ^ 0xd))) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        quickMode = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[88]];
                                                                        int stored;
                                                                        // stored is chosen from the updated flag, so Prefs
                                                                        // receives labelIndices[1] when quickMode is now
                                                                        // true and labelIndices[12] when it is false, under
                                                                        // the key at stringTable[labelIndices[88]].
                                                                        if (isNonZero(quickMode ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (-" ".length() >= (0x7f ^ 0x7b)) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 209: the same update-and-save steps as
                                                                        // quickMode, applied to isMarked with key slot 87.
                                                                        if (isNonZero(isMarked ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        isMarked = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[87]];
                                                                        int stored;
                                                                        if (isNonZero(isMarked ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if ((0x5f ^ 0x5a) == 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 208: the same steps for achievementsShown,
                                                                        // saved under key slot 86.
                                                                        if (isNonZero(achievementsShown ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (" ".length() > " ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        achievementsShown = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[86]];
                                                                        int stored;
                                                                        if (isNonZero(achievementsShown ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 207: the same steps for cloudSync, saved
                                                                        // under key slot 85.
                                                                        if (isNonZero(cloudSync ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (((6 ^ 0x5e ^ (0x4e ^ 0x49)) & (0x13 ^ 0x6d
                                                                                ^ (0x1e ^ 0x3f) ^ -" ".length())) != 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        cloudSync = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[85]];
                                                                        int stored;
                                                                        if (isNonZero(cloudSync ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if ((0xd ^ 0x7c ^ (4 ^ 0x71)) <= "  ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 206: the same steps for hardMode, saved under
                                                                        // key slot 84.
                                                                        if (isNonZero(hardMode ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        hardMode = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[84]];
                                                                        int stored;
                                                                        if (isNonZero(hardMode ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if ((0x86 ^ 0x82) <= " ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 205: the same steps for isOpen, saved under
                                                                        // key slot 83.
                                                                        if (isNonZero(isOpen ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        isOpen = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[83]];
                                                                        int stored;
                                                                        if (isNonZero(isOpen ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (-(0x41 ^ 0x3b ^ (0xbb ^ 0xc5)) > 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 204: the same steps for debugMode, saved
                                                                        // under key slot 82.
                                                                        if (isNonZero(debugMode ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (" ".length() >= (0x7b ^ 0x34 ^ (1 ^ 0x4a))) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        debugMode = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[82]];
                                                                        int stored;
                                                                        if (isNonZero(debugMode ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (" ".length() < " ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 203: the same steps for controlsInverted,
                                                                        // saved under key slot 81.
                                                                        if (isNonZero(controlsInverted ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if (-(0x12 ^ 0x16) >= 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        controlsInverted = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[81]];
                                                                        int stored;
                                                                        if (isNonZero(controlsInverted ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 202: the same steps for soundEnabled, saved
                                                                        // under key slot 80.
                                                                        if (isNonZero(soundEnabled ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if ("   ".length() <= " ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        soundEnabled = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[80]];
                                                                        int stored;
                                                                        if (isNonZero(soundEnabled ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if ("  ".length() <= 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 201: the same steps for debugMode2, saved
                                                                        // under key slot 79.
                                                                        if (isNonZero(debugMode2 ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if ("  ".length() == 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        debugMode2 = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[79]];
                                                                        int stored;
                                                                        if (isNonZero(debugMode2 ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if (null != null) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        // Code 120 lists optionItemThree under the title
                                                                        // from slot 78, starting at the position the model
                                                                        // reports through getSlot.
                                                                        ListScreen.getInstance()
                                                                                .setup(optionItemThree, stringTable[labelIndices[78]],
                                                                                optionItemThree.getSlot(), labelIndices[0] != 0);
                                                                        return;
                                                                        }
                                                                        int toggled;
                                                                        // Code 119: the same update-and-save steps as
                                                                        // quickMode, for adsEnabled with key slot 77.
                                                                        if (isNonZero(adsEnabled ? 1 : 0)) {
                                                                        toggled = labelIndices[0];
                                                                        "".length();
                                                                        if ((15 + 50 - 15 + 83 ^ 48 + 20 - 63 + 124)
                                                                                <= 0) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        toggled = labelIndices[1];
                                                                        }
                                                                        adsEnabled = (toggled & 1) != 0;
                                                                        String key = stringTable[labelIndices[77]];
                                                                        int stored;
                                                                        if (isNonZero(adsEnabled ? 1 : 0)) {
                                                                        stored = labelIndices[1];
                                                                        "".length();
                                                                        if ("  ".length() > "   ".length()) {
                                                                        return;
                                                                        }
                                                                        } else {
                                                                        stored = labelIndices[12];
                                                                        }
                                                                        Prefs.putInt(key, stored);
                                                                        return;
                                                                        }
                                                                        // Code 118 lists creditsMenu under the title from
                                                                        // slot 76, starting at the model's own slot.
                                                                        ListScreen.getInstance()
                                                                                .setup(creditsMenu, stringTable[labelIndices[76]], creditsMenu.getSlot(), labelIndices[0] != 0);
                                                                        return;
                                                                     }
                                                                     // Code 117 hands over to FormScreen to build its
                                                                     // form; no setting here changes.
                                                                     FormScreen.getInstance().buildForm();
                                                                     return;
                                                                  }
                                                                  int toggled;
                                                                  // Code 116 updates infoEnabled through the same
                                                                  // low-bit lookup and saves it under key slot 72
                                                                  // before building the toast.
                                                                  if (isNonZero(infoEnabled ? 1 : 0)) {
                                                                     toggled = labelIndices[0];
                                                                     "".length();
                                                                     if (null != null) {
                                                                        return;
                                                                     }
                                                                  } else {
                                                                     toggled = labelIndices[1];
                                                                  }
                                                                  infoEnabled = (toggled & 1) != 0;
                                                                  String key = stringTable[labelIndices[72]];
                                                                  int stored;
                                                                  if (isNonZero(infoEnabled ? 1 : 0)) {
                                                                     stored = labelIndices[1];
                                                                     "".length();
                                                                     if (((0x98 ^ 0x8b ^ (0x59 ^ 0x7c)) & (116 + 159
                                                                           - 148 + 57 ^ 71 + 126 - 163 + 108
                                                                           ^ -" ".length())) != 0) {
                                                                        return;
                                                                     }
                                                                  } else {
                                                                     stored = labelIndices[12];
                                                                  }
                                                                  Prefs.putInt(key, stored);
                                                                  // The toast is message 73 followed by message 74 or
                                                                  // 75, chosen from the updated infoEnabled, so it
                                                                  // reports the state that was just saved.
                                                                  StringBuilder builder = new StringBuilder(stringTable[labelIndices[73]]);
                                                                  String state;
                                                                  if (isNonZero(infoEnabled ? 1 : 0)) {
                                                                     state = stringTable[labelIndices[74]];
                                                                     "".length();
                                                                     if (-" ".length() >= 0) {
                                                                        return;
                                                                     }
                                                                  } else {
                                                                     state = stringTable[labelIndices[75]];
                                                                  }
                                                                  Toast.show(String.valueOf(builder.append(state)));
                                                                  return;
                                                               }
                                                               // Code 115 opens a text dialog titled by slot 66 and
                                                               // prefilled with hitCount as text; the Callback
                                                               // holds this handler and the code labelIndices[67].
                                                               // The step that parses the entry and stores hitCount
                                                               // is the 1151 branch.
                                                               Dialogs.current.askText(stringTable[labelIndices[66]], String.valueOf(hitCount),
                                                                     new Callback(Assets.icon, this, labelIndices[67],
                                                                     null), labelIndices[1]);
                                                               return;
                                                            }
                                                            // Code 114 lists historyItems under the title from
                                                            // slot 65, starting at the model's own slot.
                                                            ListScreen.getInstance().setup(historyItems, stringTable[labelIndices[65]], historyItems.getSlot(), labelIndices[0] != 0);
                                                            return;
                                                         }
                                                         // Code 113 opens the index2 dialog, prefilled with
                                                         // the current value, with Callback code
                                                         // labelIndices[61]; the 1131 branch stores the
                                                         // edited number.
                                                         Dialogs.current.askText(stringTable[labelIndices[60]], String.valueOf(index2),
                                                               new Callback(Assets.icon, this, labelIndices[61],
                                                               null), labelIndices[1]);
                                                         return;
                                                      }
                                                      // Code 112 opens the bonusValue dialog, prefilled
                                                      // with the current value, with Callback code
                                                      // labelIndices[56]; the 1121 branch stores the
                                                      // edited number.
                                                      Dialogs.current.askText(stringTable[labelIndices[55]], String.valueOf(bonusValue),
                                                            new Callback(Assets.icon, this, labelIndices[56],
                                                            null), labelIndices[1]);
                                                      return;
                                                   }
                                                   // Code 111 only calls toggleVerbose.
                                                   toggleVerbose();
                                                   return;
                                                }
                                                // Code 110 runs toggleShowFps first on every call;
                                                // the weights dialog below opens only when isZero
                                                // does not report paused as zero.
                                                toggleShowFps();
                                                if (isZero(paused ? 1 : 0)) {
                                                   return;
                                                }
                                                // The prefill starts from the slot 49 text, and each
                                                // weight is appended followed by the slot 50
                                                // separator. Example: weights {3, 5} gives the slot
                                                // 49 text, then 3, separator, 5, separator. A null
                                                // weights leaves just the slot 49 text.
                                                String text = stringTable[labelIndices[49]];
                                                if (isNotNull(weights)) {
                                                   int[] values;
                                                   int length = (values = weights).length;
                                                   int pos = labelIndices[0];
                                                   "".length();
                                                   if ((0x3a ^ 0x3e) < -" ".length()) {
                                                      return;
                                                   }
                                                   for (; !isAtLeast(pos, length); pos++) {
                                                      int weight = values[pos];
                                                      text = String.valueOf(new StringBuilder(String.valueOf(text))
                                                            .append(weight).append(stringTable[labelIndices[50]]));
                                                   }
                                                }
                                                // The dialog is titled by slot 51 and its Callback
                                                // carries labelIndices[52]; splitting and parsing
                                                // text of this form back into weights is done by the
                                                // 1101 branch.
                                                Dialogs.current.askText(stringTable[labelIndices[51]], text,
                                                      new Callback(Assets.icon, this, labelIndices[52], null),
                                                      labelIndices[1]);
                                                return;
                                             }
                                             // Code 109 only calls toggleNightMode.
                                             toggleNightMode();
                                             return;
                                          }
                                          // Code 108 only asks for confirmation with message 13.
                                          // What happens on confirmation depends on the code
                                          // labelIndices[47] carried by the Callback.
                                          Dialogs.current.askConfirm(stringTable[labelIndices[13]],
                                                new Callback(Assets.icon, this, labelIndices[47], null), labelIndices[1]);
                                          return;
                                       }
                                       // Code 107 asks for confirmation with message 44 and
                                       // Callback code labelIndices[45]; nothing else changes
                                       // here.
                                       Dialogs.current.askConfirm(stringTable[labelIndices[44]],
                                             new Callback(Assets.icon, this, labelIndices[45], null), labelIndices[1]);
                                       return;
                                    }
                                    // Code 106 delegates to openLastScreen.
                                    openLastScreen();
                                    return;
                                 }
                                 // Code 105 lists extraItems under the title from slot 43. Like
                                 // cachedItems, it passes labelIndices[1] as the last flag, where
                                 // the other list codes pass labelIndices[0].
                                 ListScreen.getInstance().setup(extraItems, stringTable[labelIndices[43]], extraItems.getSlot(), labelIndices[1] != 0);
                                 return;
                              }
                              // Code 104 lists cachedItems under the title from slot 42, with the
                              // labelIndices[1] flag.
                              ListScreen.getInstance().setup(cachedItems, stringTable[labelIndices[42]], cachedItems.getSlot(), labelIndices[1] != 0);
                              return;
                           }
                           // Code 103 lists homeMenu under the title from slot 41.
                           ListScreen.getInstance().setup(homeMenu, stringTable[labelIndices[41]], homeMenu.getSlot(), labelIndices[0] != 0);
                           return;
                        }
                        // Code 102 lists exitLocation under the title from slot 40.
                        ListScreen.getInstance().setup(exitLocation, stringTable[labelIndices[40]], exitLocation.getSlot(), labelIndices[0] != 0);
                        return;
                     }
                     // Code 101 delegates to populateMenu.
                     populateMenu();
                     return;
                  }
                  // Code 100 works as a switch: when Modes reports an active mode, it is cleared
                  // and message 37 is shown, and populateAcMenu runs only when no mode is active.
                  if (isNonZero(Modes.getInstance().hasMode() ? 1 : 0)) {
                     Modes.getInstance().clearMode();
                     Toast.show(stringTable[labelIndices[37]]);
                     return;
                  }
                  populateAcMenu();
                  return;
               }
               // Code 4 shows cachedLabel in TextScreen under the title from slot 91, with a flag
               // taken from labelIndices[0].
               TextScreen.getInstance().show(stringTable[labelIndices[91]], cachedLabel, labelIndices[0] != 0);
               return;
            }
            // Code 3 opens an external address. When Main.desktop is set, the AWT Desktop browser
            // is given the address from slot 89; otherwise the MIDlet's platformRequest receives
            // the address from slot 90. Failures on either path are caught and the method returns
            // quietly.
            if (isNonZero(Main.desktop ? 1 : 0)) {
               try {
                  // new URI throws URISyntaxException for a malformed address, and getDesktop or
                  // browse can throw UnsupportedOperationException or IOException where no browser
                  // is supported; every one of these ends in the catch below.
                  URI uri = new URI(stringTable[labelIndices[89]]);
                  Desktop.getDesktop().browse(uri);
               } catch (Exception e) {
                  "".length();
                  if ("  ".length() >= (0xad ^ 0xa9)) {
                     return;
                  }
                  return;
               }
               "".length();
               if ("   ".length() <= ((214 + 180 - 234 + 66 ^ 182 + 128 - 179 + 59)
                     & (9 ^ 0x4f ^ (0x3b ^ 0x21) ^ -" ".length()))) {
                  return;
               }
            } else {
               try {
                  // platformRequest can throw ConnectionNotFoundException when the device cannot
                  // handle the request; the catch ignores it and returns.
                  Main.midlet.platformRequest(stringTable[labelIndices[90]]);
                  "".length();
               } catch (Exception e) {
                  return;
               }
               "".length();
               if ("   ".length() < "   ".length()) {
                  return;
               }
            }
            return;
         }
         // Code 2 delegates to openMainScreen.
         openMainScreen();
         return;
      }
      // Reached only when the outermost isNotEqual test fails, which is the branch for code 1.
      buildOptionItems();
   }
}
