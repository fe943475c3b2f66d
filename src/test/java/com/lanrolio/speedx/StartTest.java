/*
 * Checks start-up and shutdown. It covers the splash fade while assets load and that every asset
 * field of Images is filled. It also checks that dispose after a race frees textures and sounds,
 * that saved progress survives a second start, and that the rate call reaches the Share given at
 * start.
 */
package com.lanrolio.speedx;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

class StartTest extends GameTest {

	@Test
	void splashFadesTheLogoInWhileLoadingThenOpensTheHomePage() throws Exception {
		create();
		Splash splash = (Splash) game.getScreen();
		frames(30);
		float alpha = ((Sprite) get(splash, "splash")).getColor().a;
		// Thirty frames in, the logo is part way faded in and the splash is still the screen.
		assertTrue(alpha > 0.2f && alpha < 0.8f, "alpha " + alpha);
		assertSame(splash, game.getScreen());
		open();
		assertTrue(GamePlay.isHomepage);
		verify(Images.dream).play();
		verify(Images.dream).setLooping(true);
	}

	@Test
	void everyQueuedFileLoadsIntoImages() throws Exception {
		start();
		for (Field field : Images.class.getFields())
			if (field.getType() == Texture.class || field.getType() == Music.class || field.getType() == Sound.class)
				assertTrue(field.getName().equals("pausedialog") || field.get(null) != null, field.getName());
		assertEquals(350, Images.coinregion.getRegionWidth());
		assertNotNull(Images.headerfont26);
		assertNotNull(gp.textureatlas);
		assertEquals(1, gp.cloud.getEmitters().size);
	}

	@Test
	void disposeFreesEverythingAfterARace() {
		start();
		race();
		frames(300);
		gp.dispose();
		// The mocked GL gives every texture handle 1, so 0 here shows the texture was deleted.
		assertEquals(0, Images.taptojump.getTextureObjectHandle());
		verify(Images.coinsound).dispose();
	}

	@Test
	void progressComesBackAfterARestart() {
		start();
		MyFirstGame.highcoin = 250;
		MyFirstGame.levelcar = 2;
		GamePlay.scoring = 75;
		MyFirstGame.savecoinState();
		MyFirstGame.savecarState();
		MyFirstGame.saveState();
		// create resets these statics to 0, so the values after the second start come from the
		// preferences.
		start();
		assertEquals(75, MyFirstGame.highscore);
		assertEquals(250, MyFirstGame.highcoin);
		assertEquals(2, MyFirstGame.levelcar);
	}

	@Test
	void rateReachesTheShareOfTheStart() {
		start();
		MyFirstGame.ratemethod();
		verify(share).rate();
	}
}
