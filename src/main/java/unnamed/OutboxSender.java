/*
 * Drains a network client's outgoing packet queue on a background thread. The constructor installs
 * a fresh PacketQueue as the owner's outbox. run then loops while the owner stays open, sending
 * queued packets oldest first whenever the owner's encrypting flag is set and pausing about 10 ms
 * between passes.
 */
package unnamed;

public final class OutboxSender implements Runnable
{
    final NetworkClient owner;
    private static int[] constants;

    public OutboxSender(NetworkClient owner)
    {
        this.owner = owner;
        NetworkClient.setOutbox(owner, new PacketQueue());
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
        constants = null;
    }

    @Override
    public final void run()
    {
        // Packets added while encrypting is false stay queued until it turns true. Any exception
        // is printed and the loop carries on.
        while (this.owner.open)
        {
            try
            {
                if (this.owner.encrypting)
                {
                    while (NetworkClient.getOutbox(this.owner).size() > 0)
                    {
                        Packet packet;

                        Game.notifyNetworkActivity();
                        // Index 0 is the head, so packets leave in the order they were queued.
                        packet = (Packet)NetworkClient.getOutbox(this.owner).elementAt(constants[0]);
                        NetworkClient.getOutbox(this.owner).removeElementAt(constants[0]);
                        NetworkClient.sendPacket(this.owner, packet);
                    }
                }

                try
                {
                    Thread.sleep(10L);
                }
                catch (InterruptedException e)
                {
                    // an interrupt only cuts the pause short
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 0;
    }

    static
    {
        Static.regClass(243);
        cinitclone();
    }
}
