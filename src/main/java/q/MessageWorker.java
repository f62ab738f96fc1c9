/*
 * Runs the send loop for one MessageEngine on its own thread. The constructor gives the engine a
 * fresh MessageQueue. run polls while engine.running is true and, whenever engine.ready is set,
 * drains the queue oldest first, handing each OutgoingMessage to MessageEngine.send.
 */
package q;

public final class MessageWorker
  implements Runnable
{

  private static int[] constants;

  final MessageEngine engine;

  static {
    Static.regClass(243);
    cinitclone();
  }

  public MessageWorker(MessageEngine engine)
  {
    this.engine = engine;
    MessageEngine.setQueue(engine, new MessageQueue());
  }

  @Override
  public final void run()
  {
    // Polls every 10 ms; an exception from sending is printed and the loop goes on, so one failing
    // message does not stop the worker.
    while (engine.running)
    {
      try
      {
        if (engine.ready)
        {
          // Loops while the queue is non-empty, taking element 0 and removing it before sending,
          // so messages go out in queue order.
          while (!(MessageEngine.getQueue(engine).size() <= constants[0]))
          {
            Resources.keepAlive();
            OutgoingMessage message;
            message = (OutgoingMessage)MessageEngine.getQueue(engine).elementAt(constants[0]);
            MessageEngine.getQueue(engine).removeElementAt(constants[0]);
            MessageEngine.send(engine, message);
          }
        }
        try {
          Thread.sleep(10L);
        }
        catch (InterruptedException ex) {
          // an interrupt only cuts the pause short; polling goes on
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }

  // Clean up all static assets
  public static void clears() {
    constants = null;
  }

}
