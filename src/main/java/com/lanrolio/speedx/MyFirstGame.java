/*
 * Game entry point that owns the shared font and sprite batch, switches on sound and music,
 * captures the back key and opens the Splash screen. It also stores the best score, coin total and
 * car choice in static ints that are read from and written to the "GamePlay" preferences store
 * through static helpers that other classes call. Rate, share and ad requests are forwarded to the
 * Share object given to the constructor; with the no-argument constructor share stays null and
 * those three methods would throw.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MyFirstGame extends Game {
	/**
	 * Virtual screen size; other drawing code uses its centre, 240 by 400, which is half of 480 by
	 * 800.
	 */
	public static final int screenW = 480;
	public static final int screenH = 800;
	public static final String TITLE = "Mottosoft";
	public BitmapFont font;
	public boolean isBackButtonActive;
	public SpriteBatch sb;
	/**
	 * Start at 0 and change only when the matching get method finds a stored key or other code
	 * assigns them.
	 */
	public static int highscore, highcoin, levelcar;
	public static Share share;

	public MyFirstGame(Share obj) {
		share = obj;
	}
	
	public MyFirstGame() {
	}
	
	public static void ratemethod(){
		share.rate();
	}
	
	public static void sharemethod(){
		share.share();
	}
	public static void indads(){
		share.indad();
	}


	/**
	 * Reads only when the key exists, so on a first run highscore keeps its current value rather
	 * than being reset.
	 */
	public static void getState() {
		Preferences state = Gdx.app.getPreferences("GamePlay");
		if (state.contains("gamehighscore")) {
			highscore = state.getInteger("gamehighscore");
		}
	}
	
	public static void getcoinState() {
		Preferences state = Gdx.app.getPreferences("GamePlay");
		if (state.contains("coin")) {
			highcoin = state.getInteger("coin");
		}
	}
	

	public static void getcarState() {
		Preferences state = Gdx.app.getPreferences("GamePlay");
		if (state.contains("car")) {
			levelcar = state.getInteger("car");
		}
	}
	
	/**
	 * Writes only when GamePlay.scoring beats highscore. With highscore 50 and scoring 70 the else
	 * branch runs and stores 70; with highscore 80 and scoring 70 the first branch runs but its
	 * inner test fails, so nothing is stored. The static highscore is not changed here, so callers
	 * read it back with getState.
	 */
	public static void saveState() {
		if(highscore>GamePlay.scoring){
		if (highscore < GamePlay.scoring) {
			Preferences state = Gdx.app.getPreferences("GamePlay");
			state.putInteger("gamehighscore", GamePlay.scoring);
			state.flush();
		}
		} else {
			if (highscore < GamePlay.scoring) {
				Preferences state = Gdx.app.getPreferences("GamePlay");
				state.putInteger("gamehighscore", GamePlay.scoring);
				state.flush();
			}
		}
	}
	/**
	 * Stores highcoin unconditionally; flush is what writes it to disk, so callers must add any
	 * earned coins before calling this.
	 */
	public static void savecoinState() {
		Preferences state = Gdx.app.getPreferences("GamePlay");
		state.putInteger("coin", highcoin);
		state.flush();
	}
	
	public static void savecarState() {
		Preferences state = Gdx.app.getPreferences("GamePlay");
		state.putInteger("car", levelcar);
		System.out.println("levelcar-" + levelcar);
		state.flush();
	}

	/**
	 * Back-key capture is turned on whatever state is passed, so the system back action never
	 * closes the app directly; state only sets the flag other code reads.
	 */
	private void setBackButtonActive(boolean state) {
		Gdx.input.setCatchBackKey(true);
		isBackButtonActive = state;
	}

	@Override
	public void create() {
		
		font = new BitmapFont();
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Scales the built-in font to twice its size; the linear filter set just above keeps the
		// scaled glyphs smooth.
		font.getData().setScale(2);
		font.setColor(Color.WHITE);
		sb = new SpriteBatch();
		GamePlay.ismusic = true;
		GamePlay.issound = true;
		setBackButtonActive(true);
		// setScreen shows the Splash screen at once, before the three stored values below are
		// read, so during Splash's show they still hold their starting values.
		setScreen(new Splash(this));
		getState();
		getcoinState();
		getcarState();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}
}
