/*
 * Runs a betting dice round as a tick-driven state machine. update either moves to the next state
 * or animates the hands, cover and shaker, and setState does each state's one-time setup and
 * soft-key wiring. The three dice get faces 1 to 6, and a total above 10 picks slot 0, otherwise
 * slot 1. With GameScreen.smsPromptActive the player gets three tries, each costing one purse
 * life, and the dice are rerolled until the round matches the precomputed bets array. Otherwise
 * the purse starts at 20 and the winning slot pays twice its chips.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class DiceGame extends Page
{
	/**
	 * Vertical pixels the cover and hands move per tick; handStep and wrapStep are the horizontal
	 * steps.
	 */
	private static final int movingStep = 10;
	private int frameCounter = 0;
	
	private static final int handStep = 3;
	private static final int wrapStep = 5;
	private static final int handRestX = 0;
	private static final int handRestY = 0;
	
	/**
	 * Rest height of the hands, in pixels above baseY.
	 */
	private static final int handLift = 20;
	
	/**
	 * Slot positions are offsets from half of GameScreen.screenWidth and half of screenHeight.
	 */
	private static final int[] xOffsets = { -0x47, -3 };
	/**
	 * Index 0 is the slot paid on a total above 10 and index 1 is the other, matching sumDice.
	 */
	private static final int[] yOffsets = { 8, 10 };

	private Image boardImage;
	
	private Image chipImage;
	private int chipWidth, chipHeight;
	
	private int[] slotX;
	private int[] slotY;

	private Image downImage;
	private Image upImage;
	
	/**
	 * Eight candidate dice positions relative to baseX/baseY, paired by index; rollDice puts the
	 * three dice on three different ones.
	 */
	private static final int[] diceXOffsets = { 0xf, 0x20, 0xb, 0x2d, 0x16, 0x4, 0x24, 0x31 };
	private static final int[] diceYOffsets = { 8, 0x31, 0x2a, 0x22, 0x17, 0x19, 5, 0x13 };

	private int baseX, baseY;
	/**
	 * Top-left of the upper cover image; the animation states move it between a lifted position
	 * and baseX/baseY.
	 */
	private int coverX, coverY;
	private Image handImage;
	
	private int leftHandX, leftHandY;
	private int rightHandX, rightHandY;

	private Image shakerImage;
	
	/**
	 * 0 or 1, selecting the left or right half of the shaker image.
	 */
	private int shakerFrame;
	
	private FrameSprite[] dice;

	private Random random = new Random(System.currentTimeMillis());

	private boolean presetWin;
	
	/**
	 * Which of the three tries is being played; it indexes bets in SMS mode.
	 */
	private int betIndex;
	/**
	 * Built only in SMS mode; bets[i] true means try i is made to win.
	 */
	private boolean[] bets;
	
	public DiceGame()
	{
		chipImage = ImageLoader.load("fc");
		// The chip image holds four equal cells: slot s uses cells 2s and 2s+1, which alternate to
		// blink.
		chipWidth = chipImage.getWidth() >> 2;
		chipHeight = chipImage.getHeight();
		
		boardImage = ImageLoader.load("bg");
		upImage = ImageLoader.load("ud");
		downImage = ImageLoader.load("ld");
		
		// For example, a screenWidth of 176 gives 88 - 71 + 11 = 28.
		baseX = (GameScreen.screenWidth >> 1) - 71 + 11;
		baseY = (GameScreen.screenHeight >> 1) - 94 + 11;
		
		handImage = ImageLoader.load("h");

		shakerImage = ImageLoader.load("m");
		
		dice = new FrameSprite[3];
		for (int i = 0; i < 3; i++) dice[i] = new FrameSprite();

		initSlots();
		rollDice();
		
		if (GameScreen.smsPromptActive)
		{		
			// With presetWin exactly one of the three tries is set to win. Otherwise all three
			// lose.
			presetWin = GameScreen.smsReward == 1;
		
			betIndex = 0;
			bets = new boolean[3];
			for (int i = 0; i < 3; i++)
				bets[i] = false;
			if (presetWin)
				bets[random.nextInt(3)] = true;
			for (int i = 0; i < 3; i++)
				System.out.print(bets[i] + " ");
			System.out.println("");
		}
		
		// In SMS mode the purse counts the three tries; otherwise it holds 20 coins.
		if (GameScreen.smsPromptActive)
			purse = new LifeIndicator(3, (GameScreen.screenWidth >> 1) + 30, (GameScreen.screenHeight >> 1) - 40);
		else
			purse = new LifeIndicator(20, (GameScreen.screenWidth >> 1) + 30, (GameScreen.screenHeight >> 1) - 40);
		
		slotLives = new LifeIndicator[2];
		// Each slot starts with no chips, its counter centred on the slot's chip cell.
		for (int i = 1; i >= 0; i--)
			slotLives[i] = new LifeIndicator(0, slotX[i] + (chipWidth >> 1), slotY[i] + (chipHeight >> 1));
		
		blinker = new Blinker(width, height);
		
		slotHighlight = new SlotHighlight();
		
		resultAnimation = new LoadingAnimation(width, height);
		
		exitCommand = new MenuButton("Thoát", new QuitConfirmCommand(this));
		
		setState(STATE_INTRO);
		
		// If memory runs out a field stays null, and update checks for null before each playback.
		try {
			drawSound = new WavSoundPlayer("/d.wav");
			loseSound = new WavSoundPlayer("/l.wav");
		} catch (OutOfMemoryError e) { e.printStackTrace(); }
	}
	
	/**
	 * Normal order is INTRO, PRE_ROLLING1, PRE_ROLLING2, PRE_ROLLING_WRAP, ROLLING_RESULT,
	 * POST_ROLLING1, CHOOSE_SLOT; ROLLING then leads through POST_ROLLING to SHOW_RESULT and END.
	 * The package-visible constants can be named by other classes.
	 */
	private static final byte STATE_INTRO = 0;
	static final byte STATE_PRE_ROLLING1 = 1;
	private static final byte STATE_PRE_ROLLING2 = 2;
	private static final byte STATE_PRE_ROLLING_WRAP = 3;
	private static final byte STATE_ROLLING_RESULT = 4;
	private static final byte STATE_POST_ROLLING1 = 5;
	static final byte STATE_CHOOSE_SLOT = 6;
	static final byte STATE_PRE_ROLLING = 7;
	static final byte STATE_ROLLING = 8;
	private static final byte STATE_POST_ROLLING = 9;
	private static final byte STATE_SHOW_RESULT = 10;
	private static final byte STATE_END = 11;

	private byte state;
	
	private long stateStartTime;
	/**
	 * update does nothing past super.update until stateDelay milliseconds have passed since
	 * stateStartTime.
	 */
	private long stateDelay;
	
	private LifeIndicator purse;
	private LifeIndicator[] slotLives;
	private Blinker blinker;
	private SlotHighlight slotHighlight;
	private LoadingAnimation resultAnimation;

	/**
	 * Set in SHOW_RESULT when the game is over; update then waits 20 ticks and enters END.
	 */
	private boolean finished = false;
	
	private WavSoundPlayer drawSound;
	private WavSoundPlayer loseSound;
	
	private MenuButton exitCommand;

	/**
	 * Maps the dice total to the winning slot. Faces 1 to 6 give totals 3 to 18; above 10 is slot
	 * 0, otherwise slot 1. For example 4+5+2=11 gives 0 and 3+3+4=10 gives 1.
	 */
	private byte sumDice()
	{
		int sum = 0;
		for (int i = 0; i < 3; i++)
			sum += dice[i].frame;
		System.out.println("sum " + sum);
		if (sum > 10) return 0;
		else return 1;
	}
	
	private void initSlots()
	{
		slotX = new int[2];
		slotY = new int[2];
		for (int i = 0; i < 2; i++)
		{
			slotX[i] = (GameScreen.screenWidth >> 1) + xOffsets[i];
			slotY[i] = (GameScreen.screenHeight >> 1) + yOffsets[i];
		}
	}
	
	/**
	 * Moves the three dice to three distinct random positions by retrying any index already used;
	 * it changes positions only, not faces.
	 */
	private void rollDice()
	{
		boolean[] used = new boolean[diceXOffsets.length];
		for (int i = 0; i < 3; i++)
		{
			int n;
			do
				n = random.nextInt(diceXOffsets.length);
			while (used[n]);
			used[n] = true;
			dice[i].x = diceXOffsets[n] + baseX;
			dice[i].y = diceYOffsets[n] + baseY;
		}
	}

	
	/**
	 * 0 or 1; toggled with 1 - selectedSlot.
	 */
	private int selectedSlot = 0;
	
	protected final void paintTitle(Graphics g)
	{
		g.drawImage(boardImage, width >> 1, height >> 1, Graphics.HCENTER | Graphics.VCENTER);

	}
	
	protected final void paintItems(Graphics g)
	{
		purse.draw(g);
		
		// While shaking, only the shaker is drawn, in place of the cup, dice, cover and hands.
		if (state != STATE_ROLLING_RESULT)
		{
			g.drawImage(downImage, baseX, baseY, 0);

			for (int i = 0; i < 3; i++)
				dice[i].draw(g);
			
			g.drawImage(upImage, coverX, coverY, 0);
			
			g.drawImage(handImage, leftHandX, leftHandY, Graphics.HCENTER | Graphics.BOTTOM);
			// The right hand is the same image mirrored.
			g.drawRegion(handImage, handRestX, handRestY, handImage.getWidth(), handImage.getHeight(), Sprite.TRANS_MIRROR, rightHandX, rightHandY, Graphics.HCENTER | Graphics.BOTTOM);
		}
		else
		{
			// Both halves are anchored bottom-centre on the cover, so the shaker sits where the
			// cover is.
			if (shakerFrame == 0)
				g.drawRegion(shakerImage, 0, 0, shakerImage.getWidth() >> 1, shakerImage.getHeight(), 0, coverX + (upImage.getWidth() >> 1), coverY + upImage.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
			else
				g.drawRegion(shakerImage, shakerImage.getWidth() >> 1, 0, shakerImage.getWidth() >> 1, shakerImage.getHeight(), 0, coverX + (upImage.getWidth() >> 1), coverY + upImage.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
		}

		if (!GameScreen.smsPromptActive && state == STATE_CHOOSE_SLOT)
		{
			// Outside SMS mode the selected chip shows its first cell one tick in three and its
			// second cell otherwise.
			if (frameCounter % 3 == 0)
				g.drawRegion(chipImage, (selectedSlot << 1) * chipWidth, 0, chipWidth, chipHeight, 0, slotX[selectedSlot], slotY[selectedSlot], 0);
			else
				g.drawRegion(chipImage, ((selectedSlot << 1) + 1) * chipWidth, 0, chipWidth, chipHeight, 0, slotX[selectedSlot], slotY[selectedSlot], 0);			
		}

		for (int i = 1; i >= 0; i--)
			slotLives[i].draw(g);

		slotHighlight.draw(g);

		resultAnimation.draw(g);
		
		blinker.paint(g);
	}	

	public final void handleKey(int key)
	{
		super.handleKey(key);
		// In SMS mode, switching slots also moves the single chip: the new slot gets one life and
		// the old one none.
		if (GameScreen.smsPromptActive)
		{
			if (state == STATE_CHOOSE_SLOT)
			{
				switch (key)
				{
					case 14:
					case 15:
						System.out.println(selectedSlot);
						selectedSlot = 1 - selectedSlot;
						slotLives[1 - selectedSlot].setLives(0);
						slotLives[selectedSlot].setLives(1);
						break;
				}
			}
		} 
		else
		{
			if (state == STATE_CHOOSE_SLOT)
			{
				switch (key)
				{
					case 14:
					case 15:
						selectedSlot = 1 - selectedSlot;
						break;
				}
			}
			// Keys 12 and 13 run the left and right soft-key actions set up on entry to
			// PRE_ROLLING.
			if (state == STATE_PRE_ROLLING)
			{
				switch (key)
				{
					case 12:
						leftButton.action.perform();
						return;
					case 13:
						rightButton.action.perform();
						break;
				}
			}
		}
	}
	
	public final void handlePointer(int x, int y)
	{
		super.handlePointer(x, y);

		if (state == STATE_CHOOSE_SLOT)
		{
			// choose slot
			for (int i = 0; i < 2; i++)
			{
				// Bounds are inclusive; a tap outside both slots keeps the current choice.
				if (x >= slotX[i] && x <= slotX[i] + chipWidth && y >= slotY[i] && y <= slotY[i] + chipHeight)
				{
					selectedSlot = i;
				}
			}			
		}
	}

	private void setDelay(long delay)
	{
		stateDelay = delay;
		stateStartTime = System.currentTimeMillis();
	}
	
	/**
	 * Per-state setup runs once here on entry, while update does the per-tick movement.
	 */
	private void setState(byte state)
	{
		this.state = state;
		
		switch (this.state)
		{
		case STATE_INTRO:
			break;

		case STATE_PRE_ROLLING1:
			MidiPlayer.play("theme", -1);
			resultAnimation.stop();
			
			// Clears every soft key; the exit key comes back only outside SMS mode.
			rightButton = leftButton = centerButton = null;
			if (!GameScreen.smsPromptActive)
				rightButton = exitCommand;
			
			for (int i = 1; i >= 0; i--)
				slotLives[i].setLives(0);
			
			// Hands rest handLift above the cup, and the cover is lifted above them, half its
			// width left of the left hand.
			leftHandX = baseX;
			leftHandY = baseY - handLift;
			rightHandX = baseX + downImage.getWidth();
			rightHandY = baseY - handLift;

			coverX = leftHandX - (upImage.getWidth() >> 1);
			coverY = leftHandY - downImage.getHeight();
			break;
		case STATE_PRE_ROLLING2:
			leftHandX = baseX;
			leftHandY = baseY - handLift;
			rightHandX = baseX + downImage.getWidth();
			rightHandY = baseY - handLift;

			coverX = leftHandX - (upImage.getWidth() >> 1);
			coverY = leftHandY - downImage.getHeight();
			break;
		// PRE_ROLLING2 steps by handStep and movingStep and can overshoot, so the cover is snapped
		// exactly onto the cup.
		case STATE_PRE_ROLLING_WRAP:
			coverX = baseX;
			coverY = baseY;
			break;
			
		case STATE_ROLLING_RESULT:
			// Restarts the count that times the shaking.
			frameCounter = 0;
			break;

		case STATE_POST_ROLLING1:
			break;
			
		case STATE_CHOOSE_SLOT:
			slotHighlight.update();
			
			leftHandX = baseX;
			leftHandY = baseY - handLift;
			rightHandX = coverX + downImage.getWidth();
			rightHandY = baseY - handLift;

			leftButton = centerButton = null;
			rightButton = exitCommand; 
				
			// In SMS mode slot 0 gets the one chip, and the try is paid for from the purse at
			// once.
			if (GameScreen.smsPromptActive)
			{
				selectedSlot = 0;
				slotLives[0].setLives(1);
				purse.loseLife(1);
				leftButton = new MenuButton("Mở", new SetResultStateCommand(this));
			}
			else
			{
				centerButton = new MenuButton("Đặt", new SetRollStateCommand(this));
				int i;
				// Counts down from slot 1; i ends at -1 when no slot holds chips, and then the
				// open key is not offered.
				for (i = 1; i >= 0; i--)
					if (slotLives[i].getLives() > 0)
						break;
				if (i >= 0)				
					leftButton = new MenuButton("Mở", new StartRoundCommand(this));
			}
			break;
			
		case STATE_PRE_ROLLING:
			slotHighlight.highlight(slotX[selectedSlot], slotY[selectedSlot], chipWidth, chipHeight);
			
			leftButton = new MenuButton("Tăng", new BetUpCommand(this));
			rightButton = new MenuButton("Giảm", new BetDownCommand(this));
			centerButton = new MenuButton("Xong", new FinishBetCommand(this));
			
			break;

		case STATE_ROLLING:
			break;
			
		case STATE_POST_ROLLING:
			// The hand moves back from the middle of the cup, starting at the height ROLLING left
			// it.
			leftHandX = baseX;
			leftHandX += downImage.getWidth() >> 1;
			
			// Rerolls until the chip's slot winning agrees with bets[betIndex]. For example, with
			// the chip on slot 0 and a losing try, every total of 11 or more is rejected. Both
			// outcomes can occur, so the loop ends with probability one.
			if (GameScreen.smsPromptActive)
			{
				for (;;)
				{
					for (int i = 0; i < 3; i++)
					{
						dice[i].frame = random.nextInt(6) + 1;
					}
					
					boolean match = (slotLives[sumDice()].getLives() > 0) == bets[betIndex];
					if (match) break;
				}
			}
			else
			{
				for (int i = 0; i < 3; i++)
				{
					dice[i].frame = random.nextInt(6) + 1;
				}
			}
			
			// New positions are drawn after the faces, so the revealed dice sit in fresh places.
			rollDice();
			break;
			
		case STATE_SHOW_RESULT:
			// The winning slot index is passed to the result animation.
			resultAnimation.start(sumDice());
			
			leftHandX = baseX;
			leftHandY = baseY - handLift;

			coverX = leftHandX - (upImage.getWidth() >> 1);
			coverY = leftHandY - downImage.getHeight();

			if (!GameScreen.smsPromptActive)
			{			
				// Pays twice the chips on the winning slot; an unchanged purse means no chips were
				// there, so the lose tune plays. For example, 3 chips on slot 1 and a total of 7
				// add 6.
				int old = purse.getLives();
				purse.addLives(slotLives[sumDice()].getLives() << 1);
				if (old != purse.getLives())
					MidiPlayer.play("win", 1);
				else
					MidiPlayer.play("lose", 1);
			}
			else
			{			
				if (bets[betIndex])
					MidiPlayer.play("win", 1);
				else
					MidiPlayer.play("lose", 1);
			}
			
			// The game ends on an SMS-mode win, or when the purse is empty in either mode.
			if ((GameScreen.smsPromptActive && bets[betIndex]) || (!GameScreen.smsPromptActive && purse.getLives() == 0) || (GameScreen.smsPromptActive && purse.getLives() == 0))
				finished = true;

			leftButton = rightButton = null;
			// frameCounter restarts so update's 20-tick wait before END counts from zero.
			if (finished)
			{
				centerButton = null;
				frameCounter = 0;
			}
			else
				centerButton = new MenuButton("Tiếp tục", new ContinueCommand(this));
			break;

		case STATE_END:
			resultAnimation.stop();
			if (!GameScreen.smsPromptActive)
				for (int i = 1; i >= 0; i--)
					slotLives[i].setLives(0);
			
			// The label changes only for an SMS-mode win; the blinker shows row 1 then and row 0
			// in every other case.
			String label = "Thoát"; 
			
			if (GameScreen.smsPromptActive)
			{			
				if (bets[betIndex])
				{
					label = "Tiếp tục";
					blinker.start(1);
					MidiPlayer.play("win", 1);
				} else
				{
					blinker.start(0);
					MidiPlayer.play("lose", 1);
				}
			} 
			else
			{			
				blinker.start(0);
				MidiPlayer.play("lose", 1);
				
			}
			
			leftButton = centerButton = null;
			rightButton = new MenuButton(label, new RoundEndCommand(this));
			
			break;
		}
	}
	
	protected final void paintSoftKeys(Graphics g)
	{
		// Each label drops one pixel while its press count is positive.
		if (leftButton != null && leftButton.action != null)
		{
			if (leftPressCount > 0) 
				FontHolder.instance.draw(g, leftButton.label, 2, height - FontHolder.instance.getHeight() + 2, 0);
			else 
				FontHolder.instance.draw(g, leftButton.label, 2, height - FontHolder.instance.getHeight() + 1, 0);
		}
		if (rightButton != null && rightButton.action != null)
		{
			if (rightPressCount > 0) 
				FontHolder.instance.draw(g, rightButton.label, width - 2, height - FontHolder.instance.getHeight() + 2, 2);
			else 
				FontHolder.instance.draw(g, rightButton.label, width - 2, height - FontHolder.instance.getHeight() + 1, 2);
		}
		if (centerButton != null && centerButton.action != null)
		{
			if (centerPressCount > 0) 
				FontHolder.instance.draw(g, centerButton.label, width >> 1, height - FontHolder.instance.getHeight() + 2, 1);
			else 
				FontHolder.instance.draw(g, centerButton.label, width >> 1, height - FontHolder.instance.getHeight() + 1, 1);
		}
	}

	protected final void update()
	{
		super.update();
		
		// This gate also pauses the highlight, animation and blinker ticks at the end.
		if (System.currentTimeMillis() - stateStartTime < stateDelay) return;
		
		switch (state)
		{
		// After the notice, the lifted cover is held one second here and one more in PRE_ROLLING1
		// before it moves.
		case STATE_INTRO:
			if (!GameScreen.smsPromptActive)
				GameScreen.showInfo("Chú ý", "Hãy cố gắng lấy được càng nhiều đồng tiền càng tốt nhé bạn. Chú Ý: Xỉu từ 3-10 nút; Tài từ 11-18 nút!!!");
			else
				GameScreen.showInfo("Chú ý", "Bạn có 3 lần đặt. Chú Ý: Xỉu từ 3-10 nút; Tài từ 11-18 nút. Hãy cố gắng đặt trúng 1 lần để nhận được quà nhé!!!");
			setState(STATE_PRE_ROLLING1);
			setDelay(1000);
			break;
			
		case STATE_PRE_ROLLING1:
			setDelay(1000);
			setState(STATE_PRE_ROLLING2);
			break;
		case STATE_PRE_ROLLING2:
			// The cover moves right only while it is still moving down; reaching baseY ends the
			// state.
			if (coverX < baseX)
			{
				coverX += handStep;
				leftHandX += handStep;
			}
			if (coverY < baseY)
			{
				coverY += movingStep;
				leftHandY += movingStep;
			}
			else
				setState(STATE_PRE_ROLLING_WRAP);
			break;
		
		case STATE_PRE_ROLLING_WRAP:
			// The left hand slides back to the cover's left edge while the right hand drops to its
			// height; a one-second pause follows before shaking.
			if (leftHandX > coverX)
			{
				leftHandX -= wrapStep;
			}
			if (rightHandY < leftHandY)
			{
				rightHandY += movingStep;
			}
			else
			{
				setDelay(1000);
				setState(STATE_ROLLING_RESULT);
			}
			break;
			
		case STATE_ROLLING_RESULT:
			frameCounter++;
			// The shaker flips on ticks 5, 10, 15 and 20, with the first sound on the odd ones, 5
			// and 15. The second sound starts on each tick from 20 through 24, and tick 24 leaves
			// the state.
			if (frameCounter % 5 == 0)
			{
				if (frameCounter % 2 != 0)
					if (loseSound != null) loseSound.startPlayback();
				
				shakerFrame = 1 - shakerFrame;
			}
			if (frameCounter >= 20)
				if (drawSound != null) drawSound.startPlayback();
			if (frameCounter >= 24)
				setState(STATE_POST_ROLLING1);
			break;
			
		case STATE_POST_ROLLING1:
			// Both hands rise until the left one is above its rest height.
			if (leftHandY >= baseY - handLift)
			{
				leftHandY -= movingStep;
				rightHandY -= movingStep;
			}
			else
				setState(STATE_CHOOSE_SLOT);
			break;
		case STATE_CHOOSE_SLOT:
			// blink selected item
			frameCounter++;
			break;
			
		case STATE_PRE_ROLLING:
			frameCounter++;
			break;
		case STATE_ROLLING:
			// The left hand reaches into the cup, to its middle and bottom edge.
			if (leftHandX < baseX + (downImage.getWidth() >> 1))
			{
				leftHandX += handStep;
			}
			if (leftHandY < baseY + downImage.getHeight())
			{
				leftHandY += movingStep;
			}
			else
				setState(STATE_POST_ROLLING);
			break;
		
		case STATE_POST_ROLLING:
			// Cover and left hand rise together until they are level with the right hand.
			if (leftHandX > baseX)
			{
				coverX -= handStep;
				leftHandX -= handStep;
			}
			if (leftHandY > rightHandY)
			{
				coverY -= movingStep;
				leftHandY -= movingStep;
			}
			else
				setState(STATE_SHOW_RESULT);
			break;
			
		case STATE_SHOW_RESULT:
			// Without finished, the state waits for the continue button's command.
			if (finished)
			{
				frameCounter++;
				if (frameCounter >= 20)
				{
					setState(STATE_END);
				}
			}
			break;
			
		case STATE_END:
			break;
		}
		slotHighlight.tick();
		resultAnimation.tick();
		blinker.tick();
	}
	
	// accessors used by the game's command classes
	static LifeIndicator getPurse(DiceGame game)
	{
		return game.purse;
	}
	
	static void setState(DiceGame game, byte state)
	{
		game.setState(state);
	}
	
	static void setDelay(DiceGame game, long delay)
	{
		game.setDelay(delay);
	}
	
	static LifeIndicator[] getSlotLives(DiceGame game)
	{
		return game.slotLives;
	}
	
	static int getSelectedSlot(DiceGame game)
	{
		return game.selectedSlot;
	}
	
	static int getBetIndex(DiceGame game)
	{
		return game.betIndex;
	}
	
	/**
	 * Unchecked; in SMS mode bets is read at this index, so it must stay 0 to 2.
	 */
	static void setBetIndex(DiceGame game, int index)
	{
		game.betIndex = index;
	}
	
	static boolean hasPresetWin(DiceGame game)
	{
		return game.presetWin;
	}
}
