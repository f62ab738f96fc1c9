package g;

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

    private static TradeSettings instance;
    public static int zoneId;
    public static int mapId;
    public static String playerName;
    
    private static int[] constants;
    private static String[] strings;
    
    private Form settingsForm;
    private TextField nameField;
    private TextField mapField;
    private TextField zoneField;
    
    private Command saveCommand;
    private Command exitCommand;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public TradeSettings() {
    }
    
    public static TradeSettings getInstance(){
        if(instance == null){
            instance = new TradeSettings();
        }
        return instance;
    }

    
    public static void clears() {
        instance = null;
        constants = null;
        strings = null;
        
        playerName = null;
        mapId = 0;
        zoneId = 0;
    }
     
    public static void cinitclone() {
        initConstants();
        initStrings();
        playerName = strings[constants[0]];
        mapId = constants[1];
        zoneId = constants[2];
        loadSettings();
    }
      
    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0;
        constants[1] = 22;
        constants[2] = 29;
        constants[3] = 1;
        constants[4] = 2;
        constants[5] = 20;
        constants[6] = 3;
        constants[7] = '\u0007' ^ '\u0002';
        constants[8] = 4;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 8;
        constants[12] = 9;
    }

    private static void initStrings() {
        strings = new String[constants[12]];
        strings[constants[0]] = "";
        strings[constants[3]] = "Menu Cài Đặt Giao Dịch";
        strings[constants[4]] = "Tên nhân vật";
        strings[constants[6]] = "Map";
        strings[constants[8]] = "Khu";
        strings[constants[7]] = "Lưu";
        strings[constants[9]] = "Thoát";
        strings[constants[10]] = "TradeSetting";
        strings[constants[11]] = "TradeSetting";
    }
       
    private static void loadSettings() {
        try {
            byte[] data = Storage.load(strings[constants[11]]);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            playerName = dis.readUTF();
            mapId = dis.readInt();
            zoneId = dis.readInt();
            dis.close();
            bais.close();
        } catch (Exception e) {
        }
    }
    
    private static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(playerName);
            dos.writeInt(mapId);
            dos.writeInt(zoneId);
            dos.flush();
            baos.flush();
            Storage.save(strings[constants[10]],  baos.toByteArray());
        } catch (Exception e) {
        }
    }
     
    public void showSettings() {
        settingsForm = new Form(strings[constants[3]]);
         
        nameField = new TextField(strings[constants[4]], playerName,
                constants[5], constants[0]);
        mapField = new TextField(strings[constants[6]], String.valueOf(mapId),
                constants[7], constants[4]);
        zoneField = new TextField(strings[constants[8]], String.valueOf(zoneId),
                constants[7], constants[4]);
         
        saveCommand = new Command(strings[constants[7]], constants[8], constants[0]);
        exitCommand = new Command(strings[constants[9]], constants[8], constants[3]);
 
        settingsForm.append(nameField);
        settingsForm.append(mapField);
        settingsForm.append(zoneField);
        settingsForm.addCommand(saveCommand);
        settingsForm.addCommand(exitCommand);
        settingsForm.setCommandListener(this);
         
        Display.getDisplay(GameMidlet.instance).setCurrent(settingsForm);
    }
     
    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                int newMapId = Integer.parseInt(mapField.getString());
                int newZoneId = Integer.parseInt(zoneField.getString());
                playerName = nameField.getString();
                mapId = newMapId;
                zoneId = newZoneId;
                saveSettings();
            } catch (NumberFormatException e) {
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance); // Quay về màn hình game
    }
}
