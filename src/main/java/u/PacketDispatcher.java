/*
 * Runs a polling loop that drains a NetworkEngine's incoming PacketQueue and hands each packet to
 * NetworkEngine.processPacket in arrival order. The constructor installs that queue as the
 * engine's listener, and run keeps looping until the engine's open flag becomes true.
 */
package u;

public final class PacketDispatcher
implements Runnable
{
    final NetworkEngine engine;

    @Override
    public final void run()
    {
        while(!this.engine.open) {
            try {
                if(this.engine.connecting) {
                    // Runs only while connecting. Each packet is taken from the front and removed
                    // before it is processed, so packets run oldest first, and GameState is
                    // notified once per packet.
                    while(NetworkEngine.getListener(this.engine).size() > 0) {
                        GameState.onPacketReceived();
                        Packet pkt = (Packet)NetworkEngine.getListener(this.engine).elementAt(constants[0]);
                        NetworkEngine.getListener(this.engine).removeElementAt(constants[0]);
                        NetworkEngine.processPacket(this.engine, pkt);
                    }
                }
                try {
                    // A 10 ms pause between passes keeps the loop from spinning.
                    Thread.sleep(10L);
                } catch(InterruptedException ie) {
                    // an interrupt does not stop the polling loop
                }
            } catch(Exception e) {
                // The exception is printed and the loop goes on with the next pass.
                e.printStackTrace();
            }
        }
    }

    public PacketDispatcher(NetworkEngine enginelt)
    {
        this.engine = enginelt;
        NetworkEngine.setListener(this.engine, new PacketQueue());
    }

    static
    {
        Static.regClass(243);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
        constants = null;
    }

   private static void initConstants()
   {
       constants = new int[1];
       constants[0] = 0;
   }

   private static int constants[];
}
