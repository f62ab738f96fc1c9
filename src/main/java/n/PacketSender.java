/*
 * Drains a connection's outgoing packet queue on its own thread, writing packets oldest first and
 * sleeping 10 ms between passes until the connection drops.
 */
package n;

public final class PacketSender implements Runnable
{
	final NetworkClient connection;
	
	private static int[] constants;

	static {
		Static.regClass(243);
		cinitclone();
	}
	
	/**
	 * Gives the connection a fresh PacketQueue that run reads back through
	 * NetworkClient.getListener.
	 */
	public PacketSender(NetworkClient connection)
	{
		this.connection = connection;
		NetworkClient.setListener(connection, new PacketQueue());
	}
	
	@Override
	public final void run()
	{
		// Packets are written only while isConnecting is set; otherwise they stay queued.
		while (this.connection.isConnected)
		{
			try
			{
				if (this.connection.isConnecting)
				{
					while (NetworkClient.getListener(this.connection).size() > 0)
					{
						GameData.markActivity();
						// Reading and then removing index 0 sends packets in the order they were
						// queued.
						Packet packet = (Packet) NetworkClient.getListener(this.connection).elementAt(PacketSender.constants[0]);
						NetworkClient.getListener(this.connection).removeElementAt(PacketSender.constants[0]);
						NetworkClient.writeTo(this.connection, packet);
					}
				}
				try
				{
					Thread.sleep(10L);
				}
				catch (InterruptedException e)
				{
					// keep polling while the connection is up
				}
			}
			catch (Exception e)
			{
				// A failed pass is logged and the loop keeps running.
				e.printStackTrace();
				continue;
			}
		}
	}

	public static void cinitclone() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void clears() {
		constants = null;
	}
}
