/*
 * Draws the exit dialog centred on (240,400) and handles touches on it. A large area opens an
 * external store page through Gdx.net. Two 80x80 buttons close the dialog after calling the load
 * and save routines for score, coins and cars. The left button then shuts the app down.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Exit_Dialog {

    public void exitDialog(SpriteBatch sb){
        sb.draw(Images.exitdialog,240-Images.exitdialog.getWidth()/2,400-Images.exitdialog.getHeight()/2);
    }

    public void exitDialog_onTouch(float x, float y) {
        // Hit areas are built on each touch in the dialog's drawing coordinates, so x and y must
        // already be in that space.
        Rectangle rate=new Rectangle(70, 240,300,300);

        if(rate.contains(x,y)){
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.racinggame");
            if(GamePlay.issound){
                Images.clicker.play();
            }

        }

        Rectangle ok=new Rectangle(340, 130,80,80);
        if(ok.contains(x,y)){
            GamePlay.isdialogExit=false;
            MyFirstGame.getState();
            MyFirstGame.saveState();
            MyFirstGame.getcoinState();
            MyFirstGame.savecoinState();
            MyFirstGame.getcarState();
            MyFirstGame.savecarState();
            if(GamePlay.issound){
                Images.clicker.play();
            }

        }
        Rectangle no=new Rectangle(60, 130,80,80);
        if(no.contains(x,y)){
            GamePlay.isdialogExit=false;
            MyFirstGame.getState();
            MyFirstGame.saveState();
            MyFirstGame.getcoinState();
            MyFirstGame.savecoinState();
            MyFirstGame.getcarState();
            MyFirstGame.savecarState();
            if(GamePlay.issound){

                Images.clicker.play();

            }
            // Gdx.app.exit asks libGDX to close, and System.exit then ends the JVM at once. Any
            // Throwable thrown here is swallowed.
            try {
                Gdx.app.exit();
                System.exit(0);
                this.finalize();
            } catch (Throwable t) {
            }
        }
    }
}
