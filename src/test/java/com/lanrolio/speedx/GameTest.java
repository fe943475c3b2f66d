package com.lanrolio.speedx;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFileHandle;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;

/**
 * Runs MyFirstGame on the headless backend with what that backend lacks: a GL20 that reports
 * shaders compiled and linked, a 480x800 screen at 60 frames a second, an Input that keeps the
 * processor and reports touches and tilt, recording audio and net, and preferences in a
 * temporary folder.
 */
abstract class GameTest {
	@TempDir
	File prefs;
	final Share share = mock(Share.class);
	MyFirstGame game;
	GamePlay gp;

	/** Starts the game as a fresh process would and renders Splash until GamePlay opens. */
	void start() {
		create();
		open();
	}

	void open() {
		for (int i = 0; !(game.getScreen() instanceof GamePlay); i++) {
			assertTrue(i < 100000, "assets never finished loading");
			game.render();
		}
		gp = (GamePlay) game.getScreen();
	}

	void create() {
		GamePlay.isGameplay = GamePlay.isfailed = GamePlay.pausebutton = GamePlay.isdialogExit = false;
		GamePlay.optionbgcreate = GamePlay.resetGame = MyContactListner.crashed = false;
		Homepage.playrun = Homepage.optiongen = false;
		Homepage.playleft = Homepage.optionleft = 600;
		Homepage.selectcarcounter = MyFirstGame.highscore = MyFirstGame.highcoin = MyFirstGame.levelcar = 0;
		GamePlay.coinlist.clear();
		game = new MyFirstGame(share);
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public ApplicationListener getApplicationListener() {
				return game;
			}

			@Override
			public Preferences getPreferences(String name) {
				return new HeadlessPreferences(new HeadlessFileHandle(new File(prefs, name), FileType.Absolute));
			}
		};
		Gdx.gl = Gdx.gl20 = mock(GL20.class, withSettings().stubOnly().defaultAnswer(call -> {
			Object[] a = call.getArguments();
			if (a.length == 3 && a[2] instanceof IntBuffer
					&& (a[1].equals(GL20.GL_COMPILE_STATUS) || a[1].equals(GL20.GL_LINK_STATUS)))
				((IntBuffer) a[2]).put(0, 1);
			return call.getMethod().getReturnType() == int.class ? 1 : RETURNS_DEFAULTS.answer(call);
		}));
		Gdx.graphics = mock(Graphics.class, withSettings().stubOnly());
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.input = mock(Input.class);
		Gdx.audio = mock(Audio.class, call -> mock(call.getMethod().getReturnType()));
		Gdx.net = mock(Net.class);
		game.create();
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			game.render();
	}

	InputProcessor input() {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
		return processor.getValue();
	}

	/** A tap at (x, y) of the 480x800 view, whose y counts from the bottom. */
	void tap(int x, int y) {
		input().touchDown(x, 800 - y, 0, 0);
		input().touchUp(x, 800 - y, 0, 0);
	}

	void back() {
		input().keyDown(Keys.BACK);
	}

	void hold(boolean touched) {
		when(Gdx.input.isTouched()).thenReturn(touched);
	}

	/** From the home page through the car selector into a race on the selected car. */
	void race() {
		tap(300, 530);
		tap(230, 140);
		assertTrue(GamePlay.isGameplay);
	}

	int saved(String key) {
		return Gdx.app.getPreferences("GamePlay").getInteger(key, -1);
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner);
	}
}
