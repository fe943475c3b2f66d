/*
 * Draws the pause dialog and handles touches on it, using fixed rectangles in the 480 by 800
 * drawing space. A touch on the right button at (335,135) clears the pause flag and saves coins,
 * car and score. A touch on the left button at (65,135) leaves gameplay for car selection, adds
 * the run's coins and saves. Two small boxes switch music and sound, and a tick is drawn over each
 * one that is on.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class PauseButton {
	public void pauseDialog(SpriteBatch sb) {
		// Centred on (240, 400), half of 480 by 800, but the offset uses exitdialog's size, so the
		// box is centred only while both images share dimensions.
		sb.draw(Images.pausedialogbox, 240 - Images.exitdialog.getWidth() / 2, 400 - Images.exitdialog.getHeight() / 2);
		
		if(GamePlay.issound){
			 sb.draw(Images.tick,320, 345);
		 }
		 if(GamePlay.ismusic){
			 sb.draw(Images.tick,320, 440);
		 }
	}
	/**
	 * x and y must already be in the dialog's 480 by 800 drawing coordinates. None of the four
	 * rectangles overlap, so one touch triggers at most one action even though the last two checks
	 * are not chained with else.
	 */
	public void pauseDialog_onTouch(float x, float y) {
		if(new Rectangle(335, 135,80, 80).contains(x,y)){
			GamePlay.pausebutton = false;
			MyFirstGame.savecoinState();
			// Reading back right after saving reloads the same values from storage, so the static
			// fields match what was written.
			MyFirstGame.getcoinState();
			MyFirstGame.getcarState();
			MyFirstGame.savecarState();
			MyFirstGame.getState();
			MyFirstGame.saveState();
			if(GamePlay.issound){
				Images.clicker.play();
			}
			}
		else if(new Rectangle(65, 135,80, 80).contains(x,y)){
				GamePlay.isGameplay = false;
				GamePlay.pausebutton = false;
				GamePlay.carselector = true;
				GamePlay.isHomepage = false;
				GamePlay.resetGame = true;
				// Coins from this run are added before saving, e.g. highcoin 100 plus coincollect
				// 15 stores 115; the right-hand button does not add them.
				MyFirstGame.highcoin = MyFirstGame.highcoin + GamePlay.coincollect;
				MyFirstGame.savecoinState();
				MyFirstGame.getcoinState();
				MyFirstGame.getState();
				MyFirstGame.saveState();
				MyFirstGame.getcarState();
				MyFirstGame.savecarState();
				if(GamePlay.issound){
					Images.clicker.play();
				}
			}
		
		
		
		if (new Rectangle(320,430, 40, 40).contains(x, y)) {
			if (GamePlay.ismusic) {

				// Pausing keeps the track's position, so turning music back on continues from
				// there with looping restored.
				Images.dream.pause();
				Images.dream.setLooping(false);
				GamePlay.ismusic = false;
			} else {
				Images.dream.play();
				Images.dream.setLooping(true);
				GamePlay.ismusic = true;
			}
			if(GamePlay.issound){
				Images.clicker.play();
			}
		}
		if (new Rectangle(320,345, 40, 40).contains(x, y)) {
			if (GamePlay.issound) {
				GamePlay.issound = false;
			} else {
				GamePlay.issound = true;
			}
			// Checked after the toggle, so switching sound off is silent and switching it on plays
			// a click.
			if(GamePlay.issound){
				Images.clicker.play();
			}
		}
	}
}
