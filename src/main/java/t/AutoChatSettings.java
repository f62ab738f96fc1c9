package t;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

/**
 * Form for the world-chat auto message. The settings themselves are static and are persisted as
 * one record.
 */
public class AutoChatSettings implements CommandListener {

    /**
     * Trả về instance của AutoChatSettings (tạo nếu cần).
     *
     * @return AutoChatSettings instance
     */
    public static AutoChatSettings getInstance() {
        if ((isNull(instance))) {
            instance = new AutoChatSettings();
        }
        return instance;
    }

    /**
     * Khởi tạo biểu mẫu và cấu hình các thành phần giao diện.
     */
    public void buildForm() {
        form = new Form(labels[indices[4]]);
        // Text up to 1000 characters; constraint 0 is TextField.ANY.
        channelField = new TextField(labels[indices[5]], channelName, indices[6], indices[0]);
        // At most 5 characters; constraint 2 is TextField.NUMERIC.
        distanceField = new TextField(labels[indices[7]], String.valueOf(distance), indices[7], indices[3]);
        // Exclusive choice (type 1): index 0 means on, index 1 means off.
        autoChatGroup = new ChoiceGroup(labels[indices[8]], indices[2], new String[]{labels[indices[9]],
            labels[indices[10]]}, null);
        // Both commands are type 4 (OK) with priorities 0 and 1. commandAction tells them apart
        // only by identity.
        saveCommand = new Command(labels[indices[11]], indices[5], indices[0]);
        cancelCommand = new Command(labels[indices[12]], indices[5], indices[2]);
        form.append(channelField);
        form.append(distanceField);
        form.append(autoChatGroup);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        // Index 0 when enabled, matching isSelected(0) on save.
        autoChatGroup.setSelectedIndex(((isNonZero((autoChatEnabled ? 1 : 0))) ? indices[0]
                : indices[2]), true);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Lưu cài đặt hiện tại vào bộ nhớ.
     */
    private static void saveSettings() {
        try {
            // Field order UTF, int, boolean must match loadSettings exactly.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(channelName);
            dos.writeInt(distance);
            dos.writeBoolean(autoChatEnabled);
            // The record name comes from labels[2] here but from labels[1] in loadSettings. Both
            // hold the same text, so change them together.
            RecordStorage.save(labels[indices[3]], baos.toByteArray());
            baos.close();
            dos.close();
        } catch (Exception e) {
            // A failure is only printed; the in-memory values stay as set.
            e.printStackTrace();
        }
    }

    /**
     * Xử lý sự kiện khi người dùng chọn lệnh.
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {
        if ((isSame(command, saveCommand))) {
            try {
                // Empty or non-numeric text throws here, before channelName, distance, the toggle
                // or the stored record are updated.
                int newDistance = Integer.parseInt(distanceField.getString());
                channelName = channelField.getString();
                distance = newDistance;
                autoChatEnabled = autoChatGroup.isSelected(indices[0]);
                saveSettings();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every command, including cancel and a failed save, returns to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    private static boolean isSame(Object first, Object second) {
        return (first == second);
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isLessThan(int first, int second) {
        return (first < second);
    }

    private static boolean isNull(Object value) {
        return (value == null);
    }

    public static void clears() {
        channelName = null;
        instance = null;
        labels = null;
        distance = 0;
        indices = null;
        autoChatEnabled = false;
    }

    /**
     * Any exception is printed and leaves the defaults, or the fields read before it, in place.
     */
    private static void loadSettings() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(labels[indices[2]]));
            DataInputStream dis = new DataInputStream(bais);
            channelName = dis.readUTF();
            distance = dis.readInt();
            autoChatEnabled = dis.readBoolean();
            bais.close();
            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cinitclone() {
        {
            int[] values = new int[14];
            values[0] = 0;
            values[1] = 30;
            values[2] = 1;
            values[3] = 2;
            values[4] = 3;
            values[5] = 4;
            values[6] = 1000;
            values[7] = 5;
            values[8] = 6;
            values[9] = 7;
            values[10] = 8;
            values[11] = 9;
            values[12] = 10;
            values[13] = 11;
            indices = values;
        }
        {
            String[] strings = new String[indices[13]];
            strings[indices[0]] = "";
            strings[indices[2]] = "GlobalChat";
            strings[indices[3]] = "GlobalChat";
            strings[indices[4]] = "Cài đặt auto chat kênh thế giới";
            strings[indices[5]] = "Nội dung chat kênh thế giới";
            strings[indices[7]] = "Khoảng cách chat (phút)";
            strings[indices[8]] = "Bật / Tắt auto chat";
            strings[indices[9]] = "Bật";
            strings[indices[10]] = "Tắt";
            strings[indices[11]] = "Lưu";
            strings[indices[12]] = "Huỷ";
            labels = strings;
        }
        // Defaults are labels[0], 30 and off, set before loadSettings so a missing record still
        // leaves valid values.
        channelName = labels[indices[0]];
        distance = indices[1];
        autoChatEnabled = ((indices[0]) != 0);
        loadSettings();
    }

    private Form form;

    private TextField channelField;

    private TextField distanceField;

    private ChoiceGroup autoChatGroup;

    private Command saveCommand;

    private Command cancelCommand;

    public static String channelName;

    public static int distance;

    public static boolean autoChatEnabled;

    private static AutoChatSettings instance;

    private static int[] indices;

    private static String[] labels;
    static {
        Static.regClass(317);
        {
            cinitclone();
        }
    }
}
