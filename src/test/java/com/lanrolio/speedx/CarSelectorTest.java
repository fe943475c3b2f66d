/*
 * Drives the car selector by taps in the 480x800 view. Each test starts the game and opens the
 * selector with the home page's play tap. It then steps the arrows, buys cars with coins or starts
 * a race. It checks the statics on MyFirstGame, Homepage and GamePlay, the saved preferences and
 * what the spied batch and font draw.
 */
package com.lanrolio.speedx;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CarSelectorTest extends GameTest {

	@BeforeEach
	void selector() {
		start();
		tap(300, 530);
	}

	void right(int times) {
		for (int i = 0; i < times; i++)
			tap(455, 380);
	}

	void left(int times) {
		for (int i = 0; i < times; i++)
			tap(25, 385);
	}

	@Test
	void arrowsStepWithin0To3AndEachCarShowsItsOwnPictureAndName() {
		SpriteBatch sb = game.sb = spy(game.sb);
		BitmapFont font = game.font = spy(game.font);
		// Five steps right stop at 3 and five steps left stop at 0, so the counter stays on one of
		// the four cars.
		right(5);
		assertEquals(3, Homepage.selectcarcounter);
		frames(1);
		verify(sb).draw(Images.car4lock, 150, 250);
		verify(sb).draw(Images.busy, 130, 90);
		verify(sb).draw(Images.coins, 110, 165);
		verify(sb).draw(Images.price, 120, 190);
		verify(font).draw(sb, "0", 275, 190);
		verify(font).draw(sb, "500", 275, 225);
		verify(sb).draw(same(Images.carname4), eq(65f), eq(400f), anyFloat(), anyFloat());
		assertEquals("carname4.png", ((FileTextureData) Images.carname4.getTextureData()).getFileHandle().name());
		// Owning up to index 3 swaps the locked picture and price of car 4 for its selected
		// picture and the play button.
		MyFirstGame.levelcar = 3;
		frames(1);
		verify(sb).draw(Images.carselect4, 150, 250);
		verify(sb).draw(Images.play, 130, 100);
		left(5);
		assertEquals(0, Homepage.selectcarcounter);
		frames(1);
		verify(sb).draw(Images.carselect1, 150, 250);
		verify(sb).draw(same(Images.carname1), eq(65f), eq(400f), anyFloat(), anyFloat());
		tap(60, 765);
		assertTrue(GamePlay.isHomepage);
		assertFalse(GamePlay.carselector);
		tap(300, 530);
		back();
		assertTrue(GamePlay.isHomepage);
	}

	@Test
	void buyUnlocksTheNextCarForItsPriceAndSaves() {
		// 950 coins pay for cars 1 to 3 in turn and leave 50, so the three prices add up to 900.
		// Each buy saves both car and coin but starts no race.
		MyFirstGame.highcoin = 950;
		for (int car = 1; car <= 3; car++) {
			right(1);
			tap(240, 150);
			assertEquals(car, MyFirstGame.levelcar);
			assertEquals(car, saved("car"));
			assertFalse(GamePlay.isGameplay);
		}
		assertEquals(50, MyFirstGame.highcoin);
		assertEquals(50, saved("coin"));
	}

	@Test
	void tooFewCoinsOrASkippedCarBuysNothingAndALockedCarDoesNotStart() {
		MyFirstGame.highcoin = 99;
		right(1);
		// 99 coins buy nothing. Car 2 with 1000 coins is refused too, because car 1 is still
		// locked. Nothing is saved, so the car key reads the default -1.
		tap(240, 150);
		MyFirstGame.highcoin = 1000;
		right(1);
		tap(240, 150);
		assertEquals(0, MyFirstGame.levelcar);
		assertEquals(1000, MyFirstGame.highcoin);
		assertEquals(-1, saved("car"));
		assertFalse(GamePlay.isGameplay);
		assertTrue(GamePlay.carselector);
	}

	@Test
	void playUnderAnUnlockedCarStartsAfterTheCountdown() {
		tap(230, 140);
		assertTrue(GamePlay.isGameplay);
		assertFalse(GamePlay.carselector);
		// The countdown plays its go sound by frame 179, with the score and the road still at 0.
		// Ten frames later both have moved.
		frames(179);
		verify(Images.go1).play();
		assertEquals(0, GamePlay.scoring);
		assertEquals(0, gp.backgroundlist.get(0).backgroundy);
		frames(10);
		assertEquals(1, GamePlay.scoring);
		assertTrue(gp.backgroundlist.get(0).backgroundy < 0);
	}
}
