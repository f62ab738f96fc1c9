/*
 * Runs a background loop that, while the owning client is running, drains the client's outbox only
 * when its closing flag is set, sending queued packets one at a time, then sleeps 10 ms before
 * checking again. The constructor also gives the owner a new Session.
 */
package game;

public final class PacketSender
    implements Runnable
{

    @Override
    public final void run()
    {
        while(owner.running)
        {
            try
            {
                if(owner.closing)
                {
                    // Each pass reads the front element and then removes it before sending, so
                    // packets leave in queue order and markActivity is called once per packet.
                    while(NetworkClient.getOutbox(owner).size() > 0)
                    {
                        GameData.markActivity();
                        Packet packet = (Packet)NetworkClient.getOutbox(owner).elementAt(constants[0]);
                        NetworkClient.getOutbox(owner).removeElementAt(constants[0]);
                        NetworkClient.sendPacket(owner, packet);
                    }
                }
                try
                {
                    Thread.sleep(10L);
                }
                catch(InterruptedException e) { }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public PacketSender(NetworkClient owner)
    {
        this.owner = owner;
        NetworkClient.setSession(owner, new Session());
    }

    final NetworkClient owner;
    private static int constants[];

    static 
    {
        Static.regClass(243);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void clears() {
        constants = null;
    }
    
}
