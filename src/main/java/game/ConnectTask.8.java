/*
 * Opens a socket connection for a NetworkClient on its own thread and wires up the client's
 * streams and worker threads. run() sets flags on the client and on the static
 * NetworkClient.initialized, then opens the connection through lib.Connector. It passes the output
 * stream to NetworkClient.setOutput, starts the send queue and a NetworkReader thread, and writes
 * an opening Message.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {

    private final String url;
    private NetworkClient client;
    private static int[] settings;
    private static String[] messages;

    static {
        Static.regClass(114);
        cinitclone();
    }

    ConnectTask(NetworkClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void run() {
        // Clears the shared static flag before connecting; the failure path below reads it again
        // to decide whether to report the error.
        NetworkClient.initialized = settings[0] != 0;
        new Thread(new BackgroundTask()).start();
        client.ready = settings[1] != 0;
        // settings[1] is 1, the value of Thread.MIN_PRIORITY, so the connecting thread runs at the
        // lowest priority.
        Thread.currentThread().setPriority(settings[1]);
        client.open = settings[1] != 0;

        try {
            String ants_url = url;

            // Any exception from here on, from the open or the stream setup, skips the remaining
            // steps and goes to the catch block.
            client.socket = (SocketConnection) Connector.open(ants_url);
            NetworkClient.setOutput(client, client.socket.openDataOutputStream());
            client.input = client.socket.openDataInputStream();
            new Thread(NetworkClient.getSendQueue(client)).start();
            client.readerThread = new Thread(new NetworkReader(client));
            client.readerThread.start();
            client.timestamp = System.currentTimeMillis();
            // The output stream and send queue must already exist before this write; the message's
            // byte comes from settings[2].
            NetworkClient.writeMessageTo(client, new Message((byte)settings[2]));
            // ready is true while connecting (set from settings[1]) and false once the opening
            // message has been written.
            client.ready = settings[0] != 0;
            System.out.println(messages[settings[0]]);
        } catch (Exception e) {
            try {
                // Waits half a second before deciding whether to report the failure.
                Thread.sleep(500);
            } catch (InterruptedException e1) {
                // Пауза прервана - продолжаем обработку ошибки
            }
            // Соединение не удалось - закрываем клиент и сообщаем об ошибке
            if (!(NetworkClient.initialized) && client.callback != null) {
                client.reset();
                client.callback.onConnectFailed();
            }
        }
    }

    private static void initMessages() {
        // The array length is settings[1], which is 1, so initSettings must have run first;
        // cinitclone keeps that order.
        messages = new String[settings[1]];
        messages[0] = "Connect ok";
    }

    public static void cinitclone() {
        initSettings();
        initMessages();
    }

    private static void initSettings() {
        settings = new int[4];
        settings[0] = 0x00;
        settings[1] = 0x01;
        settings[2] = -27;
        settings[3] = 0x02;
    }

    public static void clears() {
        settings = null;
        messages = null;
    }
}
