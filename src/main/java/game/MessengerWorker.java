/*
 * Sends queued outgoing messages on a thread of its own. The constructor attaches a new
 * MessageListener to the given Messenger. run polls that listener every 10 ms while the Messenger
 * is active. Only while it is connecting does run take queued OutgoingMessage items from the front
 * and pass each to Messenger.sendOutgoing. An exception during a pass is printed and polling goes
 * on, so the thread ends only when active turns false.
 */
package game;

public final class MessengerWorker implements Runnable {
	
	final Messenger mailbox;

	static {
		Static.regClass(243);
		cinitclone();
	}
	
	public MessengerWorker(Messenger mailbox)
	{
		this.mailbox = mailbox;
		Messenger.setListener(this.mailbox, new MessageListener());
	}
	
	@Override
	public final void run() {
		while (!isZero(mailbox.active ? 1 : 0)) {
			try 
			{
		        if (isNonZero(mailbox.connecting ? 1 : 0)) {
		            // flags[0] is 0, so messages leave in queue order, and the inner loop keeps
		            // going until the listener holds nothing.
		            while (!isNotPositive(Messenger.getListener(this.mailbox).size())) {
						GameData.markActivity();
		            	OutgoingMessage smsMessage = (OutgoingMessage)Messenger.getListener(mailbox).elementAt(flags[0]);
		                Messenger.getListener(mailbox).removeElementAt(flags[0]);
		                Messenger.sendOutgoing(mailbox, smsMessage);
		            }
		        }
		        try {
		            Thread.sleep(10);
		        } catch (InterruptedException interrupted) {
		            // an interrupt only cuts the pause short; polling goes on
		        }
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
	
	public static void cinitclone() {
	    initFlags();
	}

	public static void clears() {
	    flags = null;
	}

	

    private static int[] flags;
    private static void initFlags() {
        flags = new int[1];
        flags[0] = 0;
    }
    
    
    private static boolean isZero(int val)              { return val == 0; }
    private static boolean isNonZero(int val)           { return val != 0; }
    private static boolean isNotPositive (int val)      { return val <= 0; }
	
}
