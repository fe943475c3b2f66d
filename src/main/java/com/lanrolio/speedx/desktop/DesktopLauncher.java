package com.lanrolio.speedx.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lanrolio.speedx.MyFirstGame;
import com.lanrolio.speedx.Share;

/**
 * Desktop start. The phone's share sheet, store rating and interstitial ad service have no
 * desktop form, so its Share is a stand-in that only logs which one was asked.
 */
public class DesktopLauncher implements Share {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(MyFirstGame.TITLE);
		config.setWindowedMode(MyFirstGame.screenW, MyFirstGame.screenH);
		// The game counts frames, so it runs at the phone's 60 frames a second.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MyFirstGame(new DesktopLauncher()), config);
	}

	@Override
	public void share() {
		Gdx.app.log("Share", "share");
	}

	@Override
	public void rate() {
		Gdx.app.log("Share", "rate");
	}

	@Override
	public void indad() {
		Gdx.app.log("Share", "indad");
	}
}
