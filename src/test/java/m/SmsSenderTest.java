package m;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/** Job 18: a text message sent through SmsSender reaches the stand-in's outbox, or reports failure. */
public class SmsSenderTest {
	/**
	 * Each event is logged as its kind followed by ';', so the order and the count of events show
	 * in one string.
	 */
	private final StringBuffer events = new StringBuffer();
	private final ActionHandler recorder = new ActionHandler() {
		public void handleEvent(int kind, Object data) {
			events.append(kind).append(';');
		}
	};

	/**
	 * Both the property and the listener are global, so they are cleared to keep one test's setup
	 * out of the next.
	 */
	@After
	public void reset() {
		System.clearProperty("sms.outbox");
		GameState.commandListener = null;
	}

	/**
	 * Polls up to 100 times at 50 ms, about five seconds, and stops at the first event; on timeout
	 * it returns quietly and the assertion shows the empty log.
	 */
	private void waitForEvent() throws InterruptedException {
		for (int i = 0; i < 100 && events.length() == 0; i++) {
			Thread.sleep(50);
		}
	}

	@Test
	public void sendSmsDeliversTextAndReportsSent() throws Exception {
		File outbox = File.createTempFile("outbox", ".txt");
		outbox.deleteOnExit();
		System.setProperty("sms.outbox", outbox.getPath());
		GameState.commandListener = recorder;
		GameUtils.sendSms("hello world", (short) 5550);
		waitForEvent();
		assertEquals("88827;", events.toString());
		assertEquals("sms://5550\thello world\n", new String(Files.readAllBytes(outbox.toPath()), "UTF-8"));
	}

	@Test
	public void failedSendDispatchesFailureCommand() throws Exception {
		// The outbox is a directory, so the stand-in's send throws like a failed send.
		System.setProperty("sms.outbox", System.getProperty("java.io.tmpdir"));
		// Only the second button's kind, 2, may reach the log: the first button's kind 1 must not
		// fire on a failed send.
		SmsPrompt.show("hello", "sms://5550", new Button("", recorder, 1, null), new Button("", recorder, 2, null));
		waitForEvent();
		assertEquals("2;", events.toString());
	}
}
