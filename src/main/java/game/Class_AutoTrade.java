/*
 * Runs an automatic trade as a per-tick mode. update() travels to the map cell given by kind and
 * targetId and checks that a unit matching itemSlot exists. It then walks to the named partner,
 * requests a trade and passes every later tick to runTradeStep. runTradeStep moves the trade
 * panel's own and partner states from offer to confirmation, with timeouts that call endTrade.
 * Failures show a message and restore the mode that was current when this one was built.
 */
package game;

public class Class_AutoTrade extends Class_Mode
{
	private static String[] tradeMessages;
	private String partnerName;
	private int kind;
	private int targetId;
	private long startTime;
	private boolean tradePending;
	private int itemSlot;
	private int slotLimit;
	private Class_Item[] offers;
	private long confirmTime;
	private long lastActionTime;
	private boolean confirmed;
	private long waitStart;
	private Class_Mode previousScreen;
	private static int[] constants;
	
	static
	{
		Static.regClass(297);
		cinitclone();
	}
	
	public static void clears()
	{
		tradeMessages = null;
		constants = null;
	}
	
	public static void cinitclone()
	{
		initConstants();
		initMessages();
	}
	
	@Override
	public String getModeLabel()
	{
		return tradeMessages[2];
	}
	
	/**
	 * With clear set, the slots of the offered items are emptied by indexing attackBoxes with each
	 * item's rank; with clear false they stay. In both cases tradePending resets, so the next
	 * update starts over from the travel check.
	 */
	public void endTrade(boolean clear)
	{
		tradePending = false;
		if(clear && offers != null)
		{
			Class_Item[] slots = Class_Character.getInstance().attackBoxes;
			for(int i = 0; i < offers.length; ++i)
			{
				if(offers[i] != null)
					slots[offers[i].rank] = null;
			}
		}
		offers = null;
		if(Class_Panel.tradeOpen) Class_Service.getInstance().closeTrade();
	}
	
	@Override
	public void update()
	{
		if(Class_Character.getInstance() == null)
		{
			if(tradePending) tradePending = false;
			stop(false);
			return;
		}
		if(tradePending)
		{
			runTradeStep();
			return;
		}
		// Leaves the mode when no unit matches itemSlot, returning to the screen saved by the
		// constructor.
		if(!Class_Lookup.hasMatchingUnit(itemSlot))
		{
			Class_Utils.showMessage(tradeMessages[0]);
			Class_ModeManager.getInstance().currentMode = previousScreen;
			return;
		}
		// The partner is looked for only once the map cell matches kind and targetId; until then
		// travelTo moves toward it each tick.
		if(Class_TileMap.cellFlags == kind && Class_TileMap.cellSize == targetId)
		{
			Class_Character p = Class_Utils.findCharacter(partnerName);
			if(p == null)
			{
				Class_Utils.showMessage(tradeMessages[1]);
				Class_ModeManager.getInstance().currentMode = previousScreen;
				return;
			}
			Class_TileMap.moveToPosition(p.posX, p.posY);
			Class_Clock.sleepMillis(2000L);
			Class_Service.getInstance().requestTrade(p.baseTop);
			tradePending = true;
			// Starts the 5000 ms window that runTradeStep allows for the trade panel to open.
			lastActionTime = Class_Clock.currentMillis();
			return;
		}
		travelTo(kind, targetId);
	}
	
	/**
	 * Each call advances one step: offer while myTradeState is 0, wait for partnerTradeState to
	 * leave 0, hold 2000 ms, confirm (state 2), then wait for the partner to reach 2. The three
	 * waits on the other side each end with endTrade(false) after 5000 ms.
	 */
	private void runTradeStep()
	{
		if(!Class_Panel.tradeOpen)
		{
			if((System.currentTimeMillis() - lastActionTime) > 5000L)
				endTrade(false);
			return;
		}
		
		if(Class_Panel.getInstance().myTradeState == 0)
		{
			offers = Class_Panel.tradeItems = selectOffers(itemSlot, slotLimit);
			Class_Panel.getInstance().tradeAmount = 0;
			Class_Service.getInstance().sendTradeItems(0, offers);
			Class_Panel.getInstance().myTradeState = 1;
			confirmed = false;
			startTime = System.currentTimeMillis();
			return;
		}
		
		if(Class_Panel.getInstance().partnerTradeState == 0)
		{
			if((System.currentTimeMillis() - startTime) > 5000L) endTrade(false);
			return;
		}
		
		// confirmed latches on the first tick after the partner locks, so the 2000 ms hold counts
		// from that moment.
		if(!confirmed)
		{
			confirmed = true;
			confirmTime = System.currentTimeMillis();
		}
		
		if((System.currentTimeMillis() - confirmTime) < 2000L) return;
		
		if(Class_Panel.getInstance().myTradeState == 1)
		{
			Class_Service.getInstance().confirmTrade();
			Class_Panel.getInstance().myTradeState = 2;
			waitStart = System.currentTimeMillis();
			return;
		}
		
		if(Class_Panel.getInstance().partnerTradeState < 2) //waiting for opp confirm
		{
			if((System.currentTimeMillis() - waitStart) > 5000L)
			{
				endTrade(false);
				Class_Utils.pause(2000L);
			}
		}
	}
	
	public Class_AutoTrade(String partnerName, int kind, int targetId, int itemSlot, int slotLimit)
	{
		super();
		this.partnerName = partnerName;
		this.kind = kind;
		this.targetId = targetId;
		this.itemSlot = itemSlot;
		this.slotLimit = slotLimit;
		if(Class_ModeManager.getInstance().currentMode != this)
			previousScreen = Class_ModeManager.getInstance().currentMode;
	}
	
	/**
	 * Takes items in inventory order whose owner timeStamp equals filter1, at most filter2 of
	 * them, into a 12-entry array whose unused entries stay null. For example, filter2 = 3 with
	 * five matches keeps the first three.
	 */
	private static Class_Item[] selectOffers(int filter1, int filter2)
	{
		Class_Item[] slots = new Class_Item[12];
		Class_Item[] units = Class_Character.getInstance().attackBoxes;
		int found = 0;
		for(int i = 0; i < units.length; ++i)
		{
			if(units[i] != null && units[i].owner.timeStamp == filter1 && found < filter2)
				slots[found++] = units[i];
		}
		return slots;
	}
	
	private static void initMessages()
	{
		tradeMessages = new String[3];
		tradeMessages[0] = "Kh\u00f4ng c\u00f3 item giao d\u1ecbch";
		tradeMessages[1] = "Kh\u00f4ng c\u00f3 nh\u00e2n v\u1eadt giao d\u1ecbch";
		tradeMessages[2] = "Auto giao d\u1ecbch";
	}
	
	private static void initConstants()
	{
		constants = new int[6];
		
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 12;
		constants[4] = 3;
		constants[5] = 8;
	}
}
