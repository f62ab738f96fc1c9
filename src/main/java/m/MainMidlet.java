package m;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: startApp makes the canvas and the game controller its handler, shows the canvas,
 * opens the first screen (the language choice) and runs the main loop, one GameState tick and one
 * repaint per frame.
 */
public class MainMidlet extends MIDlet implements Runnable {
	public static MainMidlet instance;
	/** True on a plain desktop JVM (no MIDP platform): links open through java.awt.Desktop. */
	public static boolean isDesktop;
	/** Milliseconds per frame of the main loop. */
	public static final int FRAME_TIME = 50;

	private MainCanvas canvas;
	private GameState game;
	private Thread loop;
	private volatile boolean running;

	public MainMidlet() {
		instance = this;
		// microedition.platform is a MIDP system property; its absence is what marks a desktop
		// JVM.
		isDesktop = System.getProperty("microedition.platform") == null;
	}

	/** Makes the canvas and its handler and shows the first screen; on a resume only the loop restarts. */
	protected void startApp() {
		// canvas is null only on the first start; any later start is a resume after pauseApp.
		if (this.canvas == null) {
			// cos, mulCos and atan2Angle read the tables built from sinTable here.
			Utils.initTables();
			this.canvas = new MainCanvas();
			MainCanvas.instance = this.canvas;
			this.game = new GameState();
			this.canvas.setHandler(this.game);
			Display.getDisplay(this).setCurrent(this.canvas);
			this.game.start(this.canvas);
			ProfileStore.store(Profile.load());
			Session.configure(getAppProperty("Server-Host"), getAppProperty("Server-Port"));
			// Made before the language screen shows, so it is ready when that screen moves on to
			// GameState.mainMenu.
			GameState.mainMenu = new LoginScreen();
			new LanguageScreen().show();
		} else {
			Display.getDisplay(this).setCurrent(this.canvas);
		}
		this.running = true;
		// A loop still alive from before a pause is kept; only a finished or missing loop gets a
		// new thread.
		if (this.loop == null || !this.loop.isAlive()) {
			this.loop = new Thread(this);
			// The loop ends with the program: it does not keep the virtual machine alive.
			this.loop.setDaemon(true);
			this.loop.start();
		}
	}

	protected void pauseApp() {
		this.running = false;
	}

	protected void destroyApp(boolean unconditional) {
		this.running = false;
	}

	/** Stops the loop and ends the program. */
	public final void exit() {
		destroyApp(true);
		notifyDestroyed();
	}

	/** The main loop: a tick, then the canvas repaints; each frame takes FRAME_TIME at least. */
	public void run() {
		while (this.running) {
			long start = System.currentTimeMillis();
			try {
				this.game.tick();
				this.canvas.repaint();
				this.canvas.serviceRepaints();
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
			long rest = FRAME_TIME - (System.currentTimeMillis() - start);
			try {
				// A 30 ms frame sleeps 20 ms. A frame over 45 ms still sleeps 5 ms, so other
				// threads get time.
				Thread.sleep(rest > 5 ? rest : 5);
			} catch (InterruptedException ex) {
				// An interrupt ends the loop at once and leaves running as it was.
				return;
			}
		}
	}
}
