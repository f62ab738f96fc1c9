/*
 * Runs on its own thread for one Class_NetClient, draining the client's packet queue and handing
 * each packet to Class_NetClient.process. The loop keeps going while owner.running holds, drains
 * only while owner.active holds, and pauses 10 ms between polls. The constructor installs a fresh
 * Class_PacketBuffer in the owner before the thread starts.
 */
package v;

public final class Class_QueueWorker implements Runnable
{
  final Class_NetClient owner;
  private static int[] constants;

  static
  {
		Static.regClass(243);
		cinitclone();
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = (0x4f ^ 0x59 ^ (0x36 ^ 0x75)) & (0x4f ^ 0x74 ^ (0xaf ^ 0xc1) ^ -" ".length());
  }

  @Override
  public final void run()
  {
    while (owner.running)
    {
      try
      {
        if (owner.active)
        {
          // Each packet is read from the front and removed before it is processed, with an engine
          // update ahead of every packet.
          while (Class_NetClient.getQueue(owner).size() > 0)
          {
            Class_Engine.update();
            Class_Packet packet = (Class_Packet)Class_NetClient.getQueue(owner).elementAt(Class_QueueWorker.constants[0]);
            Class_NetClient.getQueue(owner).removeElementAt(Class_QueueWorker.constants[0]);
            Class_NetClient.process(owner, packet);
          }
        }
        try
        {
          Thread.sleep(10L);
        }
        catch (InterruptedException e)
        {
          // an interrupted pause just starts the next poll
        }
      }
      catch (Exception e)
      {
        // Any failure is printed and polling continues, so one bad packet does not end the worker.
        e.printStackTrace();
      }
    }
  }

  public Class_QueueWorker(Class_NetClient owner)
  {
    this.owner = owner;
    Class_NetClient.setBuffer(owner, new Class_PacketBuffer());
  }

  public static void clears()
  {
    Class_QueueWorker.constants = null;
  }
}
