/*
 * Keeps three trade settings, a name string and two integers, in static fields; edits them in a
 * form and persists them through Storage. Class initialisation sets defaults (an empty name, 22
 * and 29), then loads any stored record over them. getInstance hands out one lazily created
 * listener. show builds a new form with three text fields and two commands. commandAction copies
 * the fields back and saves on the save command, and returns to the game canvas for either
 * command.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class TradeSettings implements CommandListener {
    private TextField nameField;
    private TextField quantityField;
    private TextField priceField;
    public static int quantity;
    public static int price;
    public static String itemName;
    private static TradeSettings instance;
    private Form form;
    private Command exitCommand;
    private Command saveCommand;
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(69);
        cinitclone();
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
        itemName = labels[constants[0]];
        quantity = constants[1];
        price = constants[2];
        loadSettings();
    }

    public static TradeSettings getInstance() {
        // The instance is created on the first call, and again on the next call after clears.
        if (isNull(instance)) {
            instance = new TradeSettings();
        }
        return instance;
    }

    private static void initLabels() {
    // The table has 9 entries. Index 0 is the empty default name, 1 to 6 are the form title, field
    // labels and command labels, and 7 and 8 hold the same record name, used for saving and for
    // loading.
    labels = new String[constants[12]];
        labels[constants[0]] = "";
        labels[constants[3]] = "Menu Cài Đặt Giao Dịch";
        labels[constants[4]] = "Tên nhân vật";
        labels[constants[6]] = "Map";
        labels[constants[8]] = "Khu";
        labels[constants[7]] = "Lưu";
        labels[constants[9]] = "Thoát";
        labels[constants[10]] = "TradeSetting";
        labels[constants[11]] = "TradeSetting";
    }

    private static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            // Field order must match loadSettings: the UTF name, then quantity, then price.
            dos.writeUTF(itemName);
            dos.writeInt(quantity);
            dos.writeInt(price);
            dos.flush();
            baos.flush();
            Storage.save(labels[constants[10]], baos.toByteArray());
        } catch (Exception ignored) {
            return;
        }
        "".length();
        if ((0xce ^ 0x81 ^ (0x11 ^ 0x5b)) == 0) {
            return;
        }
    }

    private static void initConstants() {
    constants = new int[13];
        constants[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
        constants[1] = 0x9a ^ 0x8c;
        constants[2] = 0x65 ^ 0x78;
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = "   ".length() ^ (0x22 ^ 0x35);
        constants[6] = "   ".length();
        constants[7] = 7 ^ 2;
        constants[8] = 0xc0 ^ 0xc4;
        constants[9] = 0x26 ^ 0x20;
        constants[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
        constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
        constants[12] = 0x30 ^ 0x39;
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (isSame(c, saveCommand)) {
            // The name is taken even when a number fails to parse.
            itemName = nameField.getString();
            try {
                // quantity is held in a local until price has parsed too, so a bad value in either
                // field leaves both numbers as they were.
                int newQuantity = Integer.parseInt(quantityField.getString());
                price = Integer.parseInt(priceField.getString());
                quantity = newQuantity;
            } catch (NumberFormatException ignored) {
            }
            // Saving runs even after a parse failure, storing the new name with the previous
            // numbers.
            saveSettings();
        }
        // Reached for both commands, so exit discards the edits and goes straight back to the game
        // canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    public void show() {
        // A fresh form and fresh fields are built on every call, so they always show the current
        // static values.
        this.form = new Form(labels[constants[3]]);
        // MIDP TextField takes label, initial text, maximum size and constraints. The name allows
        // 20 characters with ANY (0); the two numbers allow 5 characters with NUMERIC (2).
        this.nameField = new TextField(labels[constants[4]], itemName, constants[5], constants[0]);
        this.quantityField = new TextField(labels[constants[6]], String.valueOf(quantity), constants[7], constants[4]);
        this.priceField = new TextField(labels[constants[8]], String.valueOf(price), constants[7], constants[4]);
        // Both commands are of type OK (4), with priorities 0 and 1, and commandAction tells them
        // apart by identity.
        this.saveCommand = new Command(labels[constants[7]], constants[8], constants[0]);
        this.exitCommand = new Command(labels[constants[9]], constants[8], constants[3]);
        this.form.append(this.nameField);
        "".length();
        this.form.append(this.quantityField);
        "".length();
        this.form.append(this.priceField);
        "".length();
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.exitCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static void loadSettings() {
        try {
            // Reads the record written by saveSettings. Any exception, such as a missing record,
            // ends loading with the values read so far kept. If the name reads but an int fails,
            // the name is already replaced while the unread numbers keep their defaults.
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(labels[constants[11]]));
            DataInputStream dis = new DataInputStream(bais);
            itemName = dis.readUTF();
            quantity = dis.readInt();
            price = dis.readInt();
            dis.close();
            bais.close();
        } catch (Exception ignored) {
            return;
        }
        "".length();
        if (" ".length() >= "   ".length()) {
            return;
        }
    }

    public static void clears() {
        price = 0;
        constants = null;
        instance = null;
        labels = null;
        quantity = 0;
        itemName = null;
    }
}
