/*
 * Runs a client connection on its own thread: it marks the owner linked and active, opens a socket
 * to the address, attaches the owner's data streams, and starts session and read threads. It then
 * sends a first packet and logs success; a failure waits half a second and reports to the owner's
 * listener.
 */
package game;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private final String address;
	private NetClient owner;
	private static int[] constants;

	ConnectTask(NetClient owner, String address) {
		this.owner = owner;
		this.address = address;
	}

	@Override
	public final void run() {
		// Clears the shared loaded flag first; the failure path reports only if it is still false
		// after the half-second wait.
		NetClient.loaded = constants[0] != 0;
		
		new Thread(new BackgroundTask()).start();
		this.owner.linked = constants[1] != 0;
		// Priority 1 is Thread.MIN_PRIORITY, so the connect work runs at the lowest priority.
		Thread.currentThread().setPriority(constants[1]);
		this.owner.active = constants[1] != 0;
		
		try {
			owner.socket = (SocketConnection) Connector.open(this.address);
			NetClient.setOutput(this.owner, owner.socket.openDataOutputStream());			
			this.owner.input = owner.socket.openDataInputStream();
			
			new Thread(NetClient.getSession(this.owner)).start();
			
			this.owner.readThread = new Thread(new ReadTask(this.owner));
			this.owner.readThread.start();
			
			this.owner.timestamp = System.currentTimeMillis();
			NetClient.dispatch(this.owner, new Packet((byte) constants[2]));
			
			owner.linked = constants[0] != 0;
			System.out.println(messages[constants[0]]);
			
		} catch (Exception e) {
			try {
				Thread.sleep(500L);
			}
			
			catch (InterruptedException interrupted) {
				// go on and report the failure
			}
			
			// Closing comes before the callback, so the owner is already shut down when the
			// listener runs.
			if (!NetClient.loaded && owner.listener != null) {
				this.owner.close();
				this.owner.listener.onConnectFailed();
			}
		}
	}
	
	private static void clinit() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = -27;
		constants[3] = 2;
	}
    
	private static void clinitmessages() {
		messages = new String[constants[1]];
		messages[constants[0]] = "Connect ok";
	}
    
    public static void cinitclone() {
    	clinit();
    	clinitmessages();
    }
    
    public static void clears() {
    	messages = null;
    	constants = null;
    }
    
    static {Static.regClass(114); cinitclone();}
    
    /**
     * Declared after the static block but with no initializer, so the array filled there is kept.
     */
    private static String[] messages;
}
