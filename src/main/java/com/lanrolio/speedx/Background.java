/*
 * Holds one background tile's position and draws the scene image picked by index: 0 beach, 1
 * bridge, 2 city, 3 jungle. Any other index draws nothing.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Background {
    float backgroundx;
    float backgroundy;
    float speed;
    float index;

    public Background(float backgroundx, float backgroundy, int speed, int index){
        this.backgroundx=backgroundx;
        this.backgroundy=backgroundy;
        this.speed=speed;
        this.index=index;
    }

    /**
     * Draws at the stored x and y. Index holds a single value, so at most one branch matches.
     */
    public void draw(SpriteBatch sb){
        if(index==0){
            sb.draw(Images.beach,backgroundx,backgroundy);
        }
        if(index==1){
            sb.draw(Images.bridge,backgroundx,backgroundy);
        }
        if(index==2){
            sb.draw(Images.city,backgroundx,backgroundy);
        }
        if(index==3){
            sb.draw(Images.jungle,backgroundx,backgroundy);
        }

    }
}
