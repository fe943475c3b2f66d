/*
 * Checks the home page after the splash: the images it draws and how they slide in, and the play
 * tap into the car selector. It also covers the options panel, the share and rate images, and the
 * exit dialog that the back key opens, whose buttons rate, close and save, or save and end the
 * program.
 */
package com.lanrolio.speedx;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.security.Permission;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomeTest extends GameTest {
	static final String STORE = "https://play.google.com/store/apps/details?id=com.example.racinggame";

	@BeforeEach
	void home() {
		start();
	}

	@Test
	void homePageShowsItsImagesAndSlidesPlayAndOptionsInFrom600ToRest() {
		SpriteBatch sb = game.sb = spy(game.sb);
		frames(1);
		verify(sb).draw(Images.homebg, 0, 0);
		verify(sb).draw(Images.share, 145, 65);
		verify(sb).draw(Images.rateit, 250, 65);
		verify(sb).draw(Images.plays, 600, 480);
		verify(sb).draw(Images.option, 600, 392);
		// After one frame, play has moved 8 from 600 and options 7; a hundred frames more leave
		// them at rest at 202 and 208.
		assertEquals(592, Homepage.playleft);
		assertEquals(593, Homepage.optionleft);
		frames(100);
		assertEquals(202, Homepage.playleft);
		assertEquals(208, Homepage.optionleft);
	}

	@Test
	void playOpensTheCarSelector() {
		tap(300, 530);
		assertTrue(GamePlay.carselector);
		assertFalse(GamePlay.isHomepage);
	}

	@Test
	void optionsPanelTogglesMusicAndSoundOnlyAtRestAndCloses() {
		tap(300, 440);
		assertTrue(GamePlay.optionbgcreate);
		frames(10);
		// Ten frames after the panel opens it is still sliding, so this tap leaves music on; after
		// sixty more frames the taps toggle it.
		tap(310, 470);
		assertTrue(GamePlay.ismusic);
		frames(60);
		tap(310, 470);
		assertFalse(GamePlay.ismusic);
		verify(Images.dream).pause();
		tap(310, 470);
		assertTrue(GamePlay.ismusic);
		verify(Images.dream, times(2)).play();
		tap(310, 375);
		assertFalse(GamePlay.issound);
		tap(310, 375);
		assertTrue(GamePlay.issound);
		tap(205, 180);
		assertFalse(GamePlay.optionbgcreate);
		tap(300, 440);
		// The back key closes the options panel instead of opening the exit dialog.
		back();
		assertFalse(GamePlay.optionbgcreate);
		assertFalse(GamePlay.isdialogExit);
	}

	@Test
	void shareImageReachesTheShareOfTheStart() {
		tap(185, 105);
		verify(share).share();
	}

	@Test
	void rateImageOpensTheStorePage() {
		tap(290, 105);
		verify(Gdx.net).openURI(STORE);
		verifyNoInteractions(share);
	}

	@Test
	void exitDialogRatesClosesAndSaves() {
		back();
		assertTrue(GamePlay.isdialogExit);
		tap(200, 400);
		verify(Gdx.net).openURI(STORE);
		GamePlay.scoring = 40;
		tap(380, 170);
		assertFalse(GamePlay.isdialogExit);
		assertEquals(40, saved("gamehighscore"));
	}

	@SuppressWarnings("removal")
	@Test
	void exitDialogNoSavesThenEndsTheProgram() {
		back();
		GamePlay.scoring = 50;
		int[] exits = {0};
		// The security manager counts the System.exit call and throws, so the test outlives the
		// exit and can read the preferences written before it.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exits[0]++;
				throw new SecurityException();
			}
		});
		try {
			tap(100, 170);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(1, exits[0]);
		assertEquals(50, saved("gamehighscore"));
		assertEquals(0, saved("coin"));
		assertEquals(0, saved("car"));
	}
}
