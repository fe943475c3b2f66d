/*
 * Draws the game-over dialog with this run's score and coins beside the stored best score and coin
 * total. It turns touches on its two buttons into GamePlay flag changes and saved state.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Failed_Dialog {

    public void gameOver(SpriteBatch sb) {
        sb.draw(Images.faildialog, 240 - Images.faildialog.getWidth() / 2, 400 - Images.faildialog.getHeight() / 2);

        // Text goes through GamePlay.app.sb, not the sb argument, so that batch must also be
        // between begin and end. Rows sit at fixed y values 545, 480, 417 and 357.
        Images.headerfont26.draw(GamePlay.app.sb,GamePlay.scoring+ "", 280, 545);
        Images.headerfont26.draw(GamePlay.app.sb, MyFirstGame.highscore + "", 280, 480);
        Images.headerfont26.draw(GamePlay.app.sb,GamePlay.coincollect+"",280,417);
        Images.headerfont26.draw(GamePlay.app.sb, MyFirstGame.highcoin + "", 280, 357);

    }

    /**
     * Both buttons clear the failed and paused flags, request a reset and add this run's coins to
     * the total before saving. For example, highcoin 120 plus coincollect 15 saves 135.
     */
    public void gameOver_Touch(float x, float y) {
        Rectangle playagain = new Rectangle(345, 130, 80, 80);
        if (playagain.contains(x, y)) {
            GamePlay.isfailed = false;
            GamePlay.resetGame = true;
            GamePlay.pausebutton = false;
            MyFirstGame.highcoin += GamePlay.coincollect;
            MyFirstGame.savecoinState();
            MyFirstGame.getcoinState();
            MyFirstGame.getcarState();
            MyFirstGame.savecarState();
            MyFirstGame.saveState();
            MyFirstGame.getState();
            if (GamePlay.issound) {
                Images.clicker.play();
            }
        }


        // Same as play again, but it also leaves gameplay and turns the homepage flag on.
        Rectangle menu = new Rectangle(60, 130, 80, 80);
        if (menu.contains(x, y)) {
            GamePlay.isfailed = false;
            GamePlay.isGameplay = false;
            GamePlay.isHomepage = true;
            GamePlay.resetGame = true;
            GamePlay.pausebutton = false;
            MyFirstGame.highcoin += GamePlay.coincollect;
            MyFirstGame.savecoinState();
            MyFirstGame.getcoinState();
            MyFirstGame.getcarState();
            MyFirstGame.savecarState();
            MyFirstGame.saveState();
            MyFirstGame.getState();
            if (GamePlay.issound) {
                Images.clicker.play();
            }
        }
    }
}
