/*
 * A falling coin that plays a seven-frame animation strip and keeps a hit box at its current
 * position.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Coin {
    float coinx;
    float coiny;
    public Rectangle coinbody;
    private int powerAniFrame1;
    private int powerAniFrame;

    public Coin(float coinx,float coiny){
        this.coinx=coinx;
        this.coiny=coiny;
        coinbody=new Rectangle(coinx,coiny, Images.sikka.getWidth(),Images.sikka.getHeight());
    }

    /**
     * Each call advances the animation, draws, refreshes coinbody and moves the coin. A frame
     * lasts 5 calls: the frame steps on calls 5, 10 … 35. Reaching 7 draws frame 0 through the
     * modulo, and the next call resets both counters.
     */
    public void coindraw(SpriteBatch sb){
        powerAniFrame1++;
        if(powerAniFrame<7){
            if(powerAniFrame1%5==0){
                powerAniFrame++;
            }
        }else{
            powerAniFrame=0;
            powerAniFrame1=0;
        }

        sb.draw(gettextureregion(Images.coinregion,powerAniFrame%7, Images.coinregion.getRegionWidth()/7, Images.coinregion.getRegionHeight()), coinx,
                coiny);
        // The hit box is rebuilt before the move, so it matches the drawn spot. The coin then
        // falls 6 units per call unless the game is paused or failed.
        coinbody=new Rectangle(coinx,coiny, Images.sikka.getWidth(),Images.sikka.getHeight());
        if(!GamePlay.pausebutton&&!GamePlay.isfailed){
            coiny-=6;
        }
    }


    /**
     * Cuts frame x out of a horizontal strip: a 700-wide region split by 7 gives frame 3 starting
     * at 300, 100 wide.
     */
    public static TextureRegion gettextureregion(TextureRegion coinregion, int x, int sheetwidth, int sheetheight) {
        return new TextureRegion(coinregion,sheetwidth*x,0,sheetwidth,sheetheight);
    }
}
