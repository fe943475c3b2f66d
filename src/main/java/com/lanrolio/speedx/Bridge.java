/*
 * Holds the position of a scene's end piece and draws the end image for index 0 to 3 (beach,
 * bridge, city, jungle). These are the same four indexes the backgrounds use; any other value
 * draws nothing.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Bridge {
    float bridgex;
    float bridgey;
    float index;

    public Bridge(float bridgex,float bridgey,int index){
        this.bridgex=bridgex;
        this.bridgey=bridgey;
        this.index=index;
    }

    public void bridgedraw(SpriteBatch sb){
        if(index==0){
           sb.draw(Images.beachend,bridgex,bridgey);
        }
        if(index==1){
            sb.draw(Images.bridgeend,bridgex,bridgey);
        }
        if(index==2){
            sb.draw(Images.cityend,bridgex,bridgey);
        }
        if(index==3){
            sb.draw(Images.jungleend,bridgex,bridgey);
        }

    }


}
