/*
 * Runs the front-end screens: the home menu with sliding play and options buttons, a sliding
 * sound/music options panel, and a car selector where cars are browsed, bought with coins and
 * started. Drawing and touch are split. homepage, sounddraw and drawcar render each frame and
 * advance the slide animations. touch_type and carselecttouch read touches and set shared GamePlay
 * flags such as isHomepage, carselector, optionbgcreate, isGameplay and resetGame. Owned cars are
 * the count MyFirstGame.levelcar, coins are MyFirstGame.highcoin, and both are saved after each
 * change.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Homepage {
    /**
     * Start x of the play button, off-screen to the right; homepage() moves it left until playrun
     * is set. Being static, its slid-in value outlives any Homepage instance.
     */
    public static int playleft = 600;
    public static int backbuttonleft=800;
    public static int carlockclear;
    public int carlockclear1;
    public int carlockclear2;

    /**
     * Start x of the options button; homepage() slides it left until optiongen is set.
     */
    public static int optionleft = 600;

    public int playtop = 480;
    public int optiontop = 392;
    /**
     * Index 0 to 3 of the car shown in the selector; the arrow handlers keep it in that range.
     */
    public static int selectcarcounter=0;


    /**
     * X of the options panel: 800 keeps it off-screen, and sounddraw slides it left while
     * optionbgcreate is set.
     */
    public static float soundleft;
    /**
     * Fixed y of the options panel, 465 - 345 = 120.
     */
    private float soundtop = 465 - 345f;
    Exit_Dialog de=new Exit_Dialog();

    public static boolean soundbg;
    /**
     * playrun and optiongen are set once each button reaches its resting place. Nothing in this
     * class clears them, so the slide-in runs only while they are false.
     */
    public static boolean playrun = false;
    public static boolean optionrun = false;
    public static boolean optiongen;

    public static boolean carlockbool;
    public static boolean carlockbool1;
    public static boolean carlockbool2;
    public int backbttontop=200;
    /**
     * Parks the options panel off-screen and leaves the car selector. The static button positions
     * and slide flags are left as they are.
     */
    public Homepage() {
        soundleft=800;
        backbuttonleft=800;
        GamePlay.carselector=false;
    }
    boolean option=false;
    boolean counterstop=false,counterstop1=false;;
    boolean soundtick=false;
    boolean allselectcarwork=false;
    /**
     * Tests every hit area in turn with no else, so a point inside two rectangles triggers both.
     */
    public void touch_type(int x, int y) {
        Rectangle rplay = new Rectangle(203, 490, Images.play.getWidth(), Images.play.getHeight());
        if (rplay.contains(x, y)) {
            // Play is ignored while the options panel is open; otherwise it hands over to the car
            // selector.
            if(!GamePlay.optionbgcreate) {
                GamePlay.carselector = true;
                GamePlay.isHomepage=false;
                if(GamePlay.issound){
                    Images.clicker.play();
                }

            }
        }

        Rectangle rop = new Rectangle(208,410, Images.options.getWidth(), Images.options.getHeight());
        if (rop.contains(x, y)) {
            // Options open only when the car selector is not active.
            if (!GamePlay.carselector) {
                GamePlay.optionbgcreate = true;
                if(GamePlay.issound){
                    Images.clicker.play();
                }

            }
        }
        Rectangle rate = new Rectangle(250, 65, 86, 86);
        if (rate.contains(x, y)) {
            // Rate and share react only when neither the options panel nor the car selector is
            // open.
            if (!GamePlay.optionbgcreate&&!GamePlay.carselector) {
                if(GamePlay.issound){
                    Images.clicker.play();
                }

                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.racinggame");
            }
        }
        Rectangle share = new Rectangle(145, 65, 86, 86);
        if (share.contains(x, y)) {
            if (!GamePlay.optionbgcreate&&!GamePlay.carselector) {
                if(GamePlay.issound){
                    Images.clicker.play();
                }

                MyFirstGame.sharemethod();
            }

        }

        if(GamePlay.optionbgcreate){
            // Panel controls respond only once the panel has slid in. From 800 it moves 12 per
            // frame and stops at 800 - 12*64 = 32, the first value not above 35, which is below
            // 40.
            if(soundleft<40) {
                Rectangle music = new Rectangle(295,455,  40, 40);
                if (music.contains(x, y)){
                    // Music off pauses and stops looping; music on restarts it at half volume,
                    // looping.
                    if (GamePlay.ismusic) {
                        Images.dream.pause();
                        Images.dream.setLooping(false);
                        GamePlay.ismusic=false;
                    } else {
                        Images.dream.play();
                        Images.dream.setVolume(0.5f);
                        Images.dream.setLooping(true);
                        GamePlay.ismusic=true;
                    }
                    if(GamePlay.issound){
                        Images.clicker.play();
                    }

                }
                Rectangle sound = new Rectangle(296,361, 40, 40);
                if (sound.contains(x, y)){
                    // The click plays before sound is switched off, so turning sound off clicks
                    // while turning it on is silent.
                    if(GamePlay.issound){
                        Images.clicker.play();
                        GamePlay.issound = false;
                    }else{
                        GamePlay.issound = true;
                    }
                }
                Rectangle back = new Rectangle(190,165,  40, 40);
                if (back.contains(x, y)){
                    // Closing the panel also requests a reset; sounddraw then slides the panel
                    // back out.
                    GamePlay.resetGame = true;
                    GamePlay.optionbgcreate = false;
                    if(GamePlay.issound){
                        Images.clicker.play();
                    }
                }

            }
        }

    }

    /**
     * Handles the car selector: arrows change the shown car, play starts an owned car, buy unlocks
     * the next car, and back returns home.
     */
    public void carselecttouch(float x, float y) {
        Rectangle rightbutton = new Rectangle(437, 359, Images.backbutton.getWidth(), Images.backbutton.getHeight());
        if (rightbutton.contains(x, y) ) {
            // Right stops at 3 and left stops at 0, so selectcarcounter stays within the four
            // cars.
            if(selectcarcounter<3) {
                if (selectcarcounter < 3) {
                    selectcarcounter++;
                    if(GamePlay.issound){
                        Images.clicker.play();
                    }
                }
            }
        }
        Rectangle leftbutton = new Rectangle(3, 363, Images.backbutton.getWidth(), Images.backbutton.getHeight());
        if (leftbutton.contains(x, y) ) {
            if(selectcarcounter>0) {
                if (selectcarcounter >= 0) {
                    selectcarcounter--;
                    if(GamePlay.issound){
                        Images.clicker.play();
                    }

                }
            }
        }

        Rectangle playclick = new Rectangle(130, 100, Images.play.getWidth(), Images.play.getHeight());
        if (playclick.contains(x, y)) {
            // Equivalent to levelcar >= selectcarcounter for counters 0 to 3: a car can start only
            // once levelcar has reached its index.
            if(selectcarcounter==0&&MyFirstGame.levelcar>=0 || selectcarcounter==1&&MyFirstGame.levelcar>=1  || selectcarcounter==2&&MyFirstGame.levelcar>=2 || selectcarcounter==3&&MyFirstGame.levelcar>=3){
                // Sets the flags that leave the selector and begin gameplay, then calls the save
                // and load routines for score and coins.
                GamePlay.resetGame = true;
                GamePlay.isGameplay = true;
                GamePlay.isHomepage = false;
                GamePlay.cargenerate = true;
                GamePlay.brigbool = true;
                GamePlay.carselector = false;
                GamePlay.countercar=true;
                GamePlay.gamestart1=true;
                GamePlay.gameStart=true;
                MyFirstGame.saveState();
                MyFirstGame.getState();
                MyFirstGame.savecoinState();
                MyFirstGame.getcoinState();
                if(GamePlay.issound){
                    Images.clicker.play();
                }

            }

        }

        Rectangle buyclick = new Rectangle(144, 109, Images.busy.getWidth(), Images.busy.getHeight());
        if (buyclick.contains(x, y)) {
            if(GamePlay.issound){
                Images.clicker.play();
            }
        // Only the next car in order can be bought, car 1, 2 or 3 for carprice1, carprice2 or
        // carprice3. With too few coins nothing happens, so highcoin never goes below zero here.
        if(MyFirstGame.highcoin>=GamePlay.carprice1&&selectcarcounter==1){
                // levelcar must equal the index minus one, so an owned car, or one further ahead,
                // is not sold. For example, levelcar 0, counter 1, highcoin 500 and carprice1 300
                // give levelcar 1 and highcoin 200.
                if(MyFirstGame.levelcar==0) {
                    MyFirstGame.levelcar++;
                    // The new car level is saved first; coins are then deducted and saved.
                    MyFirstGame.savecarState();
                    MyFirstGame.getcarState();
                    MyFirstGame.highcoin -= GamePlay.carprice1;
                    MyFirstGame.savecoinState();
                    MyFirstGame.getcoinState();
                    MyFirstGame.getState();
                    MyFirstGame.saveState();
                }
            }else if(MyFirstGame.highcoin>=GamePlay.carprice2 &&selectcarcounter==2){
                if(MyFirstGame.levelcar==1){
                    MyFirstGame.levelcar++;
                    MyFirstGame.savecarState();
                    MyFirstGame.getcarState();
                    MyFirstGame.highcoin-=GamePlay.carprice2;
                    MyFirstGame.savecoinState();
                    MyFirstGame.getcoinState();
                    MyFirstGame.getState();
                    MyFirstGame.saveState();
                }
            }else if(MyFirstGame.highcoin>=GamePlay.carprice3 &&selectcarcounter==3){
                if(MyFirstGame.levelcar==2){
                    MyFirstGame.levelcar++;
                    MyFirstGame.savecarState();
                    MyFirstGame.getcarState();
                    MyFirstGame.highcoin-=GamePlay.carprice3;
                    MyFirstGame.savecoinState();
                    MyFirstGame.getcoinState();
                    MyFirstGame.getState();
                    MyFirstGame.saveState();
                }
            }
        }
        // Back leaves the selector for the homepage and requests a reset.
        Rectangle back=new Rectangle(39, 744,Images.backbutton.getWidth(),Images.backbutton.getHeight());
        if(back.contains(x,y)){
            GamePlay.carselector=false;
            GamePlay.isHomepage=true;
            GamePlay.resetGame=true;
            if(GamePlay.issound){
                Images.clicker.play();
            }
        }

    }


    /**
     * Draws the home screen and, while the slide flags are false, moves the play and options
     * buttons one step per frame.
     */
    public void homepage(SpriteBatch sb) {
        sb.draw(Images.homebg, 0, 0);
        sb.draw(Images.share, 145, 65);
        sb.draw(Images.rateit, 250, 65);


                if (!GamePlay.playbutton) {
                    sb.draw(Images.plays, playleft, playtop);
                } else {
                    sb.draw(Images.plays, playleft, playtop);
                }
                if (!GamePlay.optionbutton) {
                    sb.draw(Images.option, optionleft, optiontop);
                } else {
                    sb.draw(Images.option, optionleft, optiontop);
                }

                // slide the option and play buttons in from the right until they reach their resting place
                if (!optiongen) {
                    // optionleft is an int, so the compound -= 6.5 truncates: 600 becomes 593,
                    // then 586, a step of 7 per frame.
                    optionleft -= 6.5;
                    // Once it passes below 307.2 - width/2, it snaps slightly right to 321.6 -
                    // width/2 and stops.
                    if (optionleft < (int) (307.2f - Images.option.getWidth() / 2)) {
                        optionleft = (int) (321.6f - Images.option.getWidth() / 2);
                        optiongen = true;
                    }

                }

                if (!playrun) {


                    // Play moves 8 per frame (600, 592, …). Past 288 - width/2 it snaps to 302.4 -
                    // width/2 and stops.
                    playleft -= 8;
                    if (playleft < (int) (288f - Images.play.getWidth() / 2)) {
                        playleft = (int) (302.4f - Images.play.getWidth() / 2);
                        playrun = true;
                    }

        }


    }

    /**
     * Draws the options panel and a tick for each enabled setting, then moves the panel one step.
     */
    public void sounddraw(SpriteBatch sb) {

        sb.draw(Images.soundbg, soundleft, soundtop);

        if(GamePlay.issound){
        // Ticks follow the panel horizontally at soundleft + 270 but use fixed y values, 372 for
        // sound and 462 for music.
        sb.draw(Images.tick, soundleft + 270, 372);}

        if(GamePlay.ismusic){
            sb.draw(Images.tick, soundleft + 270, 462);
        }


        // Opening stops at 32 as traced in touch_type. Closing from 32 takes 64 steps of 12 and
        // stops at exactly 800.
        if (GamePlay.optionbgcreate&&soundleft>35) {
            soundleft-=12;
        }
        if (!GamePlay.optionbgcreate&&soundleft<800) {
            soundleft+=12;
        }


    }

    /**
     * Draws the selector for the current selectcarcounter. An owned car shows its image and a play
     * button; a locked one shows a lock image, a buy button, the coin total and its price.
     */
    public void drawcar(SpriteBatch sb) {
        sb.draw(Images.carselect,0,0);

        // Both arrows are drawn 50 units smaller than their textures in each dimension.
        sb.draw(Images.next, 430, 350,(Images.next.getWidth()-50),(Images.next.getHeight()-50));
        sb.draw(Images.previous, -2, 350,(Images.previous.getWidth()-50),(Images.previous.getHeight()-50));


        // Car 0 has no locked branch, so it always shows as playable when levelcar is not
        // negative.
        if(MyFirstGame.levelcar>=0&&selectcarcounter==0 ){
            sb.draw(Images.carselect1,150,250);
            sb.draw(Images.play,130,100);
            sb.draw(Images.carname1,65, 400,(Images.carname1.getWidth()-63),(Images.carname1.getHeight()-20));
        }
        if(MyFirstGame.levelcar>=1 && selectcarcounter==1){
            sb.draw(Images.carselect2,150,250);
            sb.draw(Images.play,130,100);
            sb.draw(Images.carname2,65, 400,(Images.carname2.getWidth()-63),(Images.carname2.getHeight()-20));

        }else if(selectcarcounter==1){
            sb.draw(Images.car2lock,150,250);
            sb.draw(Images.busy,130,90);

            sb.draw(Images.coins,110,165);
            sb.draw(Images.price,120,190);
            // Text uses GamePlay.app.font on GamePlay.app.sb: current coins at y 190, and this
            // car's price, carprice1 here, at y 225.
            GamePlay.app.font.draw(GamePlay.app.sb, MyFirstGame.highcoin + "", 275, 190);
            GamePlay.app.font.draw(GamePlay.app.sb,GamePlay.carprice1+"", 275, 225);
            sb.draw(Images.carname2,65, 400,(Images.carname2.getWidth()-63),(Images.carname2.getHeight()-20));

        }
        if(MyFirstGame.levelcar>=2 && selectcarcounter==2){
            // carlockbool1 and carlockbool2 are set when the cars at index 2 and 3 are shown
            // unlocked; this class never clears them.
            carlockbool1=true;
            sb.draw(Images.carselect3,150,250);
            sb.draw(Images.play,130,100);
            sb.draw(Images.carname3,65, 400,(Images.carname3.getWidth()-63),(Images.carname3.getHeight()-20));
        }else if(selectcarcounter==2){
            sb.draw(Images.car3lock,150,250);
            sb.draw(Images.busy,130,90);
            sb.draw(Images.coins,110,165);
            sb.draw(Images.price,120,190);
            GamePlay.app.font.draw(GamePlay.app.sb, MyFirstGame.highcoin + "", 275, 190);
            GamePlay.app.font.draw(GamePlay.app.sb,GamePlay.carprice2+"", 275, 225);
            sb.draw(Images.carname3,65, 400,(Images.carname3.getWidth()-63),(Images.carname3.getHeight()-20));

        }
        if(MyFirstGame.levelcar>=3 && selectcarcounter==3){
            carlockbool2=true;
            sb.draw(Images.carselect4,150,250);
            sb.draw(Images.play,130,100);
            sb.draw(Images.carname4,65, 400,(Images.carname4.getWidth()-63),(Images.carname4.getHeight()-20));
        }else if(selectcarcounter==3){
            sb.draw(Images.car4lock,150,250);
            sb.draw(Images.busy,130,90);
            sb.draw(Images.coins,110,165);
            sb.draw(Images.price,120,190);
            GamePlay.app.font.draw(GamePlay.app.sb, MyFirstGame.highcoin + "", 275, 190);
            GamePlay.app.font.draw(GamePlay.app.sb,GamePlay.carprice3+"", 275, 225);
            sb.draw(Images.carname4,65, 400,(Images.carname4.getWidth()-63),(Images.carname4.getHeight()-20));
        }
    }
}
