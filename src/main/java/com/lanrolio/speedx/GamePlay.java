/*
 * Runs a libGDX screen for a lane-dodging driving game, switching each frame between a home page,
 * a car selector and the race by static mode flags that other classes also set and read. During a
 * race, render draws everything through gamePlay inside one batch, then steps the Box2D world at a
 * fixed rate, steers the player's sensor car from the accelerometer, spawns enemy cars and coins,
 * and advances timers for the distance label, flame and bonus effects. Holding a touch speeds the
 * scroll, speed readout and progress bar up, and releasing slows them back down. The constructor
 * builds the world and input handler, show must run before the first render because it creates the
 * camera and cloud effect, and resetmethod restores the race state when resetGame is raised.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Random;

public class GamePlay implements Screen {

/**
 * Set in the constructor; render and the HUD methods draw through its shared sprite batch.
 */
public static MyFirstGame app;
/**
 * One of the mode flags render checks in a fixed order (home page, then car selector, then race),
 * so the first true flag decides what is drawn.
 */
public static boolean isHomepage = false;
boolean touch = false,kilometerdraw=false;
public boolean soundset;
public static boolean musicOn = false;
public static int failedcounter,coincollect;
public static boolean isGameplay = false,gamestart1,ismusic,issound;
public boolean scoreboo;
public static int levelfailedcounter;
public static boolean backgroundbool,countercar;
public static boolean uppercarcreater = false;
boolean scor_ing = false,backgroundrun = false;
public Random ra = new Random();
/**
 * One physics step of 1/60 second, consumed by the accumulator loop in render.
 */
private final float TIME_STEP = 0.01666667f;
public static boolean resetGame = false,brigbool;
static int scoring = 0;
/**
 * accumulator carries leftover frame time between renders; zoom grows the countdown ring by 0.4
 * per frame and is zeroed every 60 frames.
 */
private float accumulator = 0,zoom;
private boolean oneshow;
public static Random random;
private boolean carmusic,cldparticles;
public static boolean isfailed = false;
public static boolean isdialogExit = false;
public static boolean clearlist = false,optionbgcreate,optionbutton,carselector;
public boolean counterboolean = false;
static boolean stopcar = false;
public boolean levelfailedbody = false;
private boolean flybool;
/**
 * Static and shared; cleared by resetmethod, and a coin leaves it when it touches the player or
 * falls below y -100.
 */
public static ArrayList<Coin> coinlist = new ArrayList<Coin>();
public static boolean pausebutton = false;
SpriteBatch sb ;
public static boolean backbuttongen,playbutton,speedtest,cargenerate,isselectcar = false;
public static int physicscounter;
boolean forcestop = false;
public Rectangle resumerect;
/**
 * Drops by one for each new background tile, and its value picks the tile theme and bridge
 * placement.
 */
int backgroundcounter = 48;
ParticleEffect cloud;
public static boolean gameStart;
/**
 * counter counts frames since the last spawn in resetcar; mcount allows one pass bonus per
 * newcount cycle; crashcounter counts frames after a crash.
 */
private int startUpCount,cnt,pick,crashcounter,counter,mcount,coincount;
int k = 0,left = 0,top = 770;
public int dragup = 0, dragdown = 0;
public boolean backgroundfast = false;
/**
 * Last spawn choice, kept so resetcar never repeats it on the next spawn.
 */
private int lastpick;
int temp,grow = 0,  sikkarun = 0, sikkafly = 0,  drawingfly = 0, sikkaround = 0, kilometercounter = 0;
int resumeleft = 420, kilometer = 1, resumetop = 640, theme=0;
int brigx = 0, brigy = 800, flyy = 0, xx = 200, yy = 200; 
/**
 * Speed readout, held between 60 and 200 by render.
 */
int kmf = 60;
int y;
float accelX;
private boolean firebool;

private boolean firedraw;
private int newcount;
private float firey;
/**
 * kmx is the x of the distance number; backfast is how far tiles and bridges scroll per frame,
 * between 15 and 30.
 */
private float kmx = 500,backfast;
/**
 * Rises by 0.5 per frame while touched, up to 10, and falls back toward 6 on release.
 */
private float coinadd;
/**
 * Pixel width of the progress-bar region drawn, from 30 up to the progress texture's width.
 */
private float progresswidth;
/**
 * Starts at 0 and gates the race: nothing scrolls, scores or spawns until it passes 2.
 */
private float countdown;

private boolean coinbool;

private boolean speedimageshow4;


private boolean speedimageshow3;

private boolean speedimageshow2;

private boolean speedimageshow1;

private boolean speedimageshow;

boolean speedbool3, speedbool4, speedbool5, speedbool6, speedbool7, speedbool8, speedbool9;

private int kcount,kmxx = 500;




  TextureAtlas textureatlas;

	 ArrayList<PhysicsCar> physicslist = new ArrayList<PhysicsCar>();
	 ArrayList<Bridge> bridgelist = new ArrayList<Bridge>();
	 ArrayList<Background> backgroundlist = new ArrayList<Background>();
	    ArrayList<SensorBreaket> sensorlist = new ArrayList<SensorBreaket>();
	 
	 PauseButton pause = new PauseButton();
	 private int scorecount;
	   static int carprice1 = 100, carprice2 = 300, carprice3 = 500;
	   Background bg;
	   
  
 final short PHYSICS_ENTITY = 0x1;  
 final short WORLD_ENTITY = 0x1 << 1;  
 Box2DDebugRenderer Renderer;

 /**
  * Static so that other classes can reach the same physics world; created with zero gravity in the
  * constructor.
  */
 static World world;
 private Failed_Dialog fd = new Failed_Dialog();
 private Exit_Dialog de = new Exit_Dialog();
 private Homepage hpage = new Homepage();
	private int sensorvelocity;
	private boolean sensorstop = false;
	SensorCar sensor;
	int tempcounter;
	
	Sprite sprite3,sprite4;
	SensorBreaket breaker, breaker1;
	Bridge br, bridge;
	PhysicsCar ph,ph2;
	
	int coinspeed;
	private int randomc, randomr;
	Coin[] coin;
	
	/**
	 * Builds the screen on the home page, installs input handling, sets the race counters to their
	 * start values and creates the physics world and player car.
	 */
	public GamePlay(final MyFirstGame g) {
		app = g;
		random = new Random();
		
		touch = false;
		isHomepage = true;
		
		bg = new Background(0, 0, y, 0);
		backgroundlist.add(bg);
		touch_type();
		scoring = 0;
		grow = 0;
		  sikkarun = 0; sikkafly =0;
		  coincollect = 0;
		  kilometer = 1;
		  
		  drawingfly = 0;
		  sikkaround = 0;
		  coinspeed = 5;
		  progresswidth = 30;
		  
		  kilometercounter = 0;
		  backgroundcounter = 48;
		  failedcounter = 3;
		  
physicscounter = 0;
		  
			// Zero gravity, so enemy cars move only by the forces applyforceremove applies.
			world = new World(new Vector2(0, 0), true);
			// Player car starts at x 240 and y 200.
			sensor = new SensorCar(world,240,yy);
			backfast = 15;
			coinadd = 6;
			
			// The atlas is disposed in disposemethod, so it lives as long as this screen.
			textureatlas=new TextureAtlas(Gdx.files.internal("balst.atlas"));
			MyFirstGame.getState();
			MyFirstGame.getcoinState();
			MyFirstGame.getcarState();
			// Menu music starts when the screen is built, at half volume and looping. Images.dream
			// is disposed in disposemethod.
			Images.dream.play();
			Images.dream.setVolume(0.5f);
			Images.dream.setLooping(true);
	}
	
	
	/**
	 * Appends a tile only once the newest tile has scrolled below y 0, placing it at y 770, so the
	 * screen is always covered from above; the local top and left hide the fields of the same
	 * names.
	 */
	public void backgroundcreater(){
		if(backgroundlist.get(backgroundlist.size()-1).backgroundy<0){
			int top = 770;	int left = 0;
			// Every branch subtracts one, so the counter drops by exactly one per new tile
			// whatever z is.
			int z = random.nextInt(4);
			
				if(z==0){backgroundcounter--;}
				else if(z==1){backgroundcounter--;}
				else if(z==2){backgroundcounter--;}
				else if(z==3){backgroundcounter--;}
				
				// The counter moves through bands 8 wide, and each band picks a theme. For example
				// 47..40 gives theme 0 and 39..32 gives theme 1. Below 16 the counter wraps to 48 and
				// theme keeps its old value, so that tile repeats the last theme.
				if (backgroundcounter >= 40 && backgroundcounter < 48) {
					theme = 0;
				} else if (backgroundcounter >= 32 && backgroundcounter < 40) {
					theme = 1;
				} else if (backgroundcounter >= 24 && backgroundcounter < 32) {
					theme = 2;
				} else if (backgroundcounter >= 16 && backgroundcounter < 24) {
					theme = 3;
				} else {
					backgroundcounter = 48;
				}
				if(theme==0){
					backgroundlist.add(new Background(left, top,y,0));
				}
				if(theme==1){
					backgroundlist.add(new Background(left, top,y,1));
				}
				if(theme==2){
					backgroundlist.add(new Background(left, top,y,2));
				}
				if(theme==3){
					backgroundlist.add(new Background(left, top,y,3));
				}
				
				//bridge creator
				if(backgroundcounter>38 && backgroundcounter<40){
					bridgelist.add(new Bridge(0, 700,0));
				}
				if(backgroundcounter>30 && backgroundcounter<32){
					bridgelist.add(new Bridge(0, 700,1));
				}
				if(backgroundcounter>22 && backgroundcounter<24){
					bridgelist.add(new Bridge(0, 700,2));
				}
				if(backgroundcounter>46 && backgroundcounter<48){
					bridgelist.add(new Bridge(0, 700,3));
				}
				// Clouds show while the counter is 42 to 46, the early tiles of theme 0.
				if(backgroundcounter>41 && backgroundcounter<47){
					cldparticles = true;
				}else{
					cldparticles = false;
				}
				}
		
	}
	

	public void coin(){
		// Coin total in the HUD, beside the coin icon that gamePlay draws at x 340.
		Images.headerfont26.draw(app.sb, ""+coincollect,405,766);
		if(coincollect>1000){
			Images.headerfont26.draw(app.sb, ""+coincollect,360,766);
		}
		}
	/**
	 *  dispose method for all resource
	 */
	public void disposemethod(){
		textureatlas.dispose();
		
		world.dispose(); 
		app.sb.dispose();
		Images.avi.dispose();
		Images.backbutton.dispose();
		Images.background.dispose();
		Images.beach.dispose();
		Images.beachend.dispose();
		Images.blast.dispose();
		Images.bridge.dispose();
		Images.bridgeend.dispose();
		Images.bucket.dispose();
		Images.busy.dispose();
		Images.car0.dispose();
		Images.car1.dispose();
		Images.car10.dispose();
		Images.car11.dispose();
		Images.car2.dispose();
		Images.car2lock.dispose();
		Images.car3.dispose();
		Images.car3lock.dispose();
		Images.car4.dispose();
		Images.car4lock.dispose();
		Images.car5.dispose();
		Images.car7.dispose();
		Images.car8.dispose();
		
		Images.carname1.dispose();
		Images.carname2.dispose();
		Images.carname3.dispose();
		Images.carname4.dispose();
		Images.carselect.dispose();
		Images.carselect1.dispose();
		
		Images.carselect2.dispose();
		Images.carselect3.dispose();
		Images.carselect4.dispose();
		Images.city.dispose();
		Images.cityend.dispose();
		Images.cloud.dispose();
		Images.cloud1.dispose();
		Images.cloud2.dispose();
		
		Images.coin.dispose();
		Images.coindraw.dispose();
		Images.coins.dispose();
		Images.droplet.dispose();
		Images.exitdialog.dispose();
		Images.faildialog.dispose();
		Images.fire.dispose();
		Images.fly.dispose();
		Images.go.dispose();
		
		Images.green.dispose();
		Images.homebg.dispose();
		Images.invcar.dispose();
		Images.invcar1.dispose();
		Images.jungle.dispose();
		Images.jungleend.dispose();
		Images.km.dispose();
		Images.kmf.dispose();
		
		Images.share.dispose();
     	Images.leaf.dispose();
		Images.leaf1.dispose();
		Images.leaf2.dispose();
		Images.life.dispose();
		Images.line.dispose();
		Images.pausedialogbox.dispose();
		Images.play.dispose();Images.plays.dispose();
		Images.previous.dispose();
		Images.price.dispose();
		
		Images.progress.dispose();
		Images.rain.dispose();
		Images.rateit.dispose();
		Images.rateits.dispose();
		Images.red.dispose();
		Images.resumee.dispose();
		Images.road5.dispose();
		
		Images.score.dispose();
		Images.scratch.dispose();
		Images.scratch1.dispose();
		Images.selectcar1.dispose();
		Images.selectcar2.dispose();
		Images.selectcar3.dispose();
		Images.selectcar4.dispose();
		Images.sikka.dispose();
		Images.soundbg.dispose();
		Images.soundof.dispose();
		
		Images.spark.dispose();
		Images.speedimages.dispose();
		Images.speedmeter.dispose();
		Images.taptojump.dispose();
		Images.three.dispose();
		Images.tick.dispose();
		Images.two.dispose();
		
		Images.arrow1.dispose();Images.arrow2.dispose();Images.arrow3.dispose();Images.arrow4.dispose();
		
		Images.speed.dispose();Images.round.dispose();Images.dream.dispose();
		Images.clicker.dispose();Images.drift.dispose();Images.explosan2.dispose();
		Images.fastcar.dispose();Images.go1.dispose();Images.coinsound.dispose();
		
		
		cloud.dispose();
	}
		
	
	
	@Override
	public void dispose() {
	// Screen disposal hands everything to disposemethod.
	disposemethod();		
	
	}
	
	public void font(){
		// Score in the top-left HUD slot.
		Images.headerfont26.draw(app.sb, ""+scoring,10,766);
		}
	@Override
	public void hide() {

	}

	public void kilometer(){
		// Distance number at kmx, so it slides with the offsets kilometershow applies.
		Images.headerfont26.draw(app.sb, ""+kilometer,kmx,560);
		}
	/**
	 * Runs a repeating slide cycle on kilometercounter: during frames 501 to 698 the distance
	 * label and its image slide left and kcount advances, and from frame 850 both slide right
	 * until kmxx passes 500, which restarts the cycle.
	 */
	public void kilometershow(){
		if(!pausebutton && !isfailed){
		
			kilometercounter++;
			// kmxx stops at 302 (500 minus 33 steps of 6); kmx slides further left for each extra
			// ten kilometres, making room for more digits.
			if(kilometercounter>500 && kilometercounter<699){
				if(kmxx>305){
				kmxx-=6;}
			// kcount only advances inside the slide-in window and is not reset between cycles, so
			// kilometer rises once kcount passes 198, roughly once per cycle.
			kcount++;	if(kcount>198){
				kilometer++;	kcount=0;	}
			if(kmx>310){
				kmx-=6;	}
			if(kilometer>9 && kmx>297){
				kmx-=6;	}if(kilometer>19 && kmx>287){
					kmx-=6; }if(kilometer>29 && kmx>277){
				kmx-=6; }if(kilometer>39 && kmx>267){
					kmx-=6; }if(kilometer>49 && kmx>257){
						kmx-=6;}if(kilometer>59 && kmx>247){
							kmx-=6; }if(kilometer>69 && kmx>237){
								kmx-=6; }if(kilometer>79 && kmx>227){
									kmx-=6;	}if(kilometer>89 && kmx>217){
										kmx-=6;}if(kilometer>99 && kmx>207){
									kmx-=6;}
			if(kmx>305 && kmx<500){		}
			}
			// Slide out by 6 per frame; when kmxx passes 500 the counter goes back to 0 and the
			// next slide-in starts at frame 501.
			if(kilometercounter>=850){
				kmxx+=6;
				kmx+=6;
				if(kmxx>500){
					kilometercounter=0; }
			}
			}
		}
	public void kmdraw(){
		// Current speed readout drawn next to the km icon.
		Images.headerfont26.draw(app.sb, ""+kmf,65,704);					
	}
	@Override
	public void pause() {

	}
		
	public void positionset(){
		// Each breaker sensor repositions every frame; the player car's position updates only
		// while it is not stopped by a crash and the game is not paused.
		for(int i=0;i<sensorlist.size();i++){
			sensorlist.get(i).carbreakposition();
		}
		 if(!sensorstop){
			 if(!pausebutton){
		 sensor.sensorcarposition();
		}}
	}


	/**
	 * While racing, each enemy car is made dynamic and given a small downward push each frame;
	 * pausing turns every car static so they freeze, and after a fail all but the car that caused
	 * the crash are frozen.
	 */
	public void applyforceremove(){
		for(int i=0;i<physicslist.size();i++){
			
			if(!pausebutton && countdown>2 && !isfailed){
			physicslist.get(i).body.setType(BodyDef.BodyType.DynamicBody);
			physicslist.get(i).body.applyForceToCenter(0, -0.1f, false);
			}
			else if(pausebutton){
				physicslist.get(i).body.setType(BodyDef.BodyType.StaticBody);
			}
			
			if(isfailed){
				if(physicslist.get(i).body != MyContactListner.contactcar){
				physicslist.get(i).body.setType(BodyDef.BodyType.StaticBody);}
			}
			
		}
	}
	
	@Override
	public void render(float delta) {

		// Clears to dark blue before any mode draws.
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// camera is only assigned in show, so render cannot run before show.
		camera.update();
		app.sb.setProjectionMatrix(camera.combined);
		app.sb.begin();		
		if (isHomepage) {
						
			hpage.homepage(app.sb);	
			if(optionbgcreate){
			 hpage.sounddraw(app.sb);
			}
			else

			 hpage.sounddraw(app.sb);
			
			if(isdialogExit){
				de.exitDialog(app.sb);	
			}
			}		

		else if (carselector) {
			
			hpage.drawcar(app.sb);
		}	
		
	else if(isGameplay){
			
			// resetGame is raised elsewhere and consumed once here, so the race state is restored
			// before the first frame is drawn.
			if(resetGame){
				resetGame = false;
				resetmethod();
			}
			
			gamePlay(app.sb, delta);
			
			coin();
			font();
			kmdraw();
			// After a fail the engine sound pauses and the speed readout and progress bar decay
			// each frame; levelfailedcounter counts frames so the game-over dialog appears after
			// 60 of them.
			if(isfailed){
				counter=0;
				Images.fastcar.pause();
				if(kmf>60){
					kmf-=1;
				}
				if(progresswidth>30){
				progresswidth-=0.69f;}
				levelfailedcounter++;
				
				if (levelfailedcounter>60) {
					// Only on frame 61, so this call happens once per fail.
					if(levelfailedcounter==61){
						MyFirstGame.indads();
					}
				
				fd.gameOver(app.sb);
				levelfailedbody = true;
				counterboolean = true;
				backgroundrun = true;
				scorecount=0;
				}
			}
			if(!isfailed && !pausebutton && countdown>2){
				kilometer();
			}
			// Score rises by 1 every 10 racing frames; passing cars add 10 more in gamePlay.
			if(!pausebutton && !isfailed && countdown>2){
				 scorecount++;
				 if(scorecount%10==0){
					 scoring+=1;
					 scorecount=0;
				 }
				}
				// While paused the dialog draws on top, the spawn counter restarts and the engine
				// sound stops.
				if(pausebutton){
			pause.pauseDialog(app.sb);
			counter=0;
			Images.fastcar.pause();
				}if(Gdx.input.isTouched() && !pausebutton && countdown>2){
					// The first accelerating touch starts the engine sound looping and sets
					// carmusic, so later frames only resume it.
					if(issound && countdown>2 && !pausebutton && isGameplay  && carmusic==false && !isfailed){
						Images.fastcar.play();
						Images.fastcar.setLooping(true);
						carmusic= true;
					}
					else if(issound && countdown>2 && !pausebutton && isGameplay  && carmusic==true && !isfailed){
						Images.fastcar.play();
					}
				// Throttling hides the speed hint and restarts its 600-frame idle timer.
				speedimageshow1 = false;	speedimageshow = false;		speedimageshow2 = false;
				speedimageshow3 = false;  speedimageshow4 = false; cnt=0;
				if(backfast<30 && !isfailed){
                     backfast+=0.5f;
				}
				if(kmf>=200){kmf=200;}
				else{if(!isfailed)
					kmf+=1;}
				
				if(progresswidth<Images.progress.getWidth()){
				progresswidth+=0.69;}
				if(coinadd<10){
					coinadd+=0.5f;
				}
				
					firedraw = true;
				
				}
				else{if(!pausebutton){
					firedraw = false;
					if(backfast>15){
	                     backfast-=0.5f;
					}
					if(kmf<=60){kmf=60;}
					else{
						kmf-=1;}
					if(progresswidth>30){
						progresswidth-=0.69f;	
					}
					
					 if (coinadd > 6) {
							coinadd -= 0.5f;
						}
					 
			}}
		}
		// Drawing is finished; physics, steering, spawning and timers below run after the batch
		// ends.
		app.sb.end();
		if (isGameplay) {
		if(!pausebutton && !isfailed && countdown>2){
			resetcar();
		}
		// A crash flagged by the contact listener is acted on 30 frames later: player steering
		// stops, the crashed car is frozen, the distance label is moved back off to the right and
		// the flag is cleared.
		if(MyContactListner.crashed){
			counter = 0;
		crashcounter++;
		if(crashcounter>30){
		
	  	     sensorstop=true;
	  	     for(int i=0;i<physicslist.size();i++){
	  	    	 if(physicslist.get(i).body==MyContactListner.contactcar){
				  physicslist.get(i).body.setType(BodyDef.BodyType.StaticBody);
	  	    	 }
	  	     }
	  	     kmx = 500; kmxx = 500;
	  	   crashcounter=0;
		    MyContactListner.crashed = false;
		}
		}
			
			// Fixed-step physics: for example a delta of 0.04 runs two steps of about 0.0167 and
			// carries about 0.0067 into the next frame.
			accumulator += delta;
			while (accumulator >= TIME_STEP) {
				world.step(TIME_STEP, 6, 2);
				accumulator -= TIME_STEP;
			}
				
			positionset();
			
			if(!pausebutton && !isfailed && countdown>2){
			backgroundcreater();
			}
		
			// Steering is 2 minus the truncated accelerometer X; for example a reading of 3.7
			// gives 2 - 3 = -1.
			if(!pausebutton){
			 if (!sensorstop) {
				sensor.carx = 2;
				sensor.carx = sensor.carx - (int) Gdx.input.getAccelerometerX();
				sensorvelocity = sensor.carx;
			}
		}
			// Applied every frame, so while paused or stopped the car keeps the last computed
			// velocity.
			sensor.body.setLinearVelocity(sensorvelocity, 0);
			
			
			// firey climbs 1 per frame, and when it reaches 6 it is set to 5, then to 4 and at
			// once to 0 in the same frame, so the flame length runs 1 to 5 in a saw-tooth that
			// lengthens the drawn fire.
			if(!isfailed && !pausebutton && countdown>2){
            firey+=1;
            if(firey>5){
            	firey=5;
            	firebool=true;
            }
            if(firebool){
            	firey-=1;
            	if(0<firey){
            		firey=0;
            		firebool=false;
            			}
            	}
			}
          // After 600 frames without a touch the speed hint appears, then arrows 4, 3, 2 and 1
          // join 30 frames apart (frames 631, 661, 691, 721), and all are cleared at frame 751.
          cnt++;
            if(cnt>600 && cnt<750){
            	speedimageshow = true;
            }if(cnt>630 && cnt<750){
            	speedimageshow4 = true;
            }if(cnt>660 && cnt<750){
            	speedimageshow3 = true;
            }if(cnt>690 && cnt<750){
            	speedimageshow2 = true;
            }if(cnt>720 && cnt<750){
            	speedimageshow1= true;
            }if(cnt>750){
            	speedimageshow1= false;
            	speedimageshow = false;
            	speedimageshow2 = false;
            	speedimageshow3 = false;
            	speedimageshow4 = false;
            	cnt=0;
            }
            // Every 299 frames flyy and mcount reset, so another pass bonus and fly image can
            // trigger.
            if(newcount<300){
            	newcount++;
            }
            if(newcount==299)
            {	flyy=0;
            mcount=0;
            // The fly image rises 5 pixels per frame until it reaches 298 or more, then hides.
            newcount=0;	}if(flybool && flyy<305  && !pausebutton && !isfailed){
             flyy+=5;	
            }
            if(flyy>=298  && !pausebutton && !isfailed){
            	flybool=false;
            }if(!pausebutton && !isfailed && countdown>2){
            kilometershow();}
		}

	}
		
	/**
	 * Draws one race frame in layer order: background, coins, enemy cars, HUD, player, bridges,
	 * effects and countdown, while also scrolling and pruning the lists.
	 */
	public void gamePlay(SpriteBatch sb, float delta) {
		
		int i;
		for(i=0;i<backgroundlist.size();i++){
			backgroundlist.get(i).draw(sb);
	
		}
		if(!pausebutton && countdown>2 && !isfailed){
		for(i=0;i<backgroundlist.size();i++){
			
			
				// Tiles scroll by backfast; removing one steps i back so the next tile is not
				// skipped.
				backgroundlist.get(i).backgroundy -= backfast;
			if(backgroundlist.get(i).backgroundy<-900){
				backgroundlist.remove(i--);
			}
		}}
		if(countdown>2){
		for(i=0;i<coinlist.size();i++){
			if(coinlist.get(i)!=null){
			coinlist.get(i).coindraw(sb);
			// A coin touching the player is removed; coincount is fixed at 1 and coinbool adds it
			// once per frame, so the total rises by one per frame that has any pickup.
			if(coinlist.get(i).coinbody.overlaps(sensor.sensorbody)){
				coinlist.remove(i--);
				coincount=1;
				coinbool=true;
				if(issound){
					Images.coinsound.play();
				}
			}
			else if(coinlist.get(i).coiny<-100){
				coinlist.remove(i--);
				
			}
			}
		}}
			applyforceremove();
		for(i=0;i<physicslist.size();i++){
					physicslist.get(i).setposition();
					physicslist.get(i).enemycardraw(sb);
					// A car below y 160 has passed the player; mcount allows only one bonus of 10
					// points, fly image and drift sound per newcount cycle.
					if(physicslist.get(i).sprite.getY()<160){
						if(mcount<1){
							mcount++;
							flybool=true;
							
					       scoring+=10;
					       if(issound){
								Images.drift.play();
							}}
						
						// Below y -120 the car's body is destroyed in the world before it leaves
						// the list, so no body is left behind.
						if(physicslist.get(i).sprite.getY()<-120){
							world.destroyBody(physicslist.get(i).body);
							physicslist.remove(i--);
					       }
						
						
					}
						
					}
				
		if(coinbool){
			coincollect+=coincount;
			coinbool=false;
		}
				
			sb.draw(Images.score, 0, 740);
			sb.draw(Images.km, 0, 680);
			sb.draw(Images.coindraw, 340, 740);
			
			sensor.sensorcardraw(sb);
			
			
			for(i=0;i<bridgelist.size();i++){
			bridgelist.get(i).bridgedraw(sb);
			if(!pausebutton && countdown>2 && !isfailed){
			bridgelist.get(i).bridgey-=backfast;
		
			}
			// Bridges scroll with the tiles and are dropped below y -200.
			if(bridgelist.get(i).bridgey<-200){
				bridgelist.remove(i--);
			}
			}
			if(!pausebutton){
			// Pause button; touchDown tests a matching rectangle at 422, 644.
			sb.draw(Images.resumee, resumeleft, resumetop);
			}
	if(flybool){
				sb.draw(Images.fly,sensor.sprite.getX(), sensor.sprite.getY()+100+flyy);
			}
			if(firedraw && !isfailed && !pausebutton){
			sb.draw(Images.fire,sensor.sprite.getX()+16, sensor.sprite.getY()-30-firey,Images.fire.getWidth(),Images.fire.getHeight()+firey);
			sb.draw(Images.fire,sensor.sprite.getX()+32, sensor.sprite.getY()-30-firey,Images.fire.getWidth(),Images.fire.getHeight()+firey);
			}
			if(!pausebutton && !isfailed){
			// Draws only the first progresswidth pixels of the progress texture, so the bar grows
			// from the left.
			sb.draw(Images.progress, 0, 679,0, 0, (int)progresswidth, Images.progress.getHeight());
			}
	    if(flybool && !isfailed && !pausebutton){
			sb.draw(Images.fly,sensor.sprite.getX(), sensor.sprite.getY()+100+flyy);
		}
	    if(speedimageshow && !isfailed && !pausebutton){
			sb.draw(Images.speed, 190, 400,Images.speed.getWidth()-150, Images.speed.getHeight()-130);	
	   }
		if(speedimageshow1 && !isfailed && !pausebutton){
			sb.draw(Images.arrow1, 190, 400,Images.arrow1.getWidth()-150, Images.arrow1.getHeight()-130);	
	   }
		if(speedimageshow2 && !isfailed && !pausebutton){
			sb.draw(Images.arrow2, 190, 400,Images.arrow2.getWidth()-150, Images.arrow2.getHeight()-130);	
	   }
		if(speedimageshow3 && !isfailed && !pausebutton){
			sb.draw(Images.arrow3, 190, 400,Images.arrow3.getWidth()-150, Images.arrow3.getHeight()-130);	
	   }
		if(speedimageshow4 && !isfailed && !pausebutton){
			sb.draw(Images.arrow4, 190, 400,Images.arrow4.getWidth()-150, Images.arrow4.getHeight()-130);	
	   }
			// Distance image at kmxx, slid by kilometershow.
			sb.draw(Images.kmf,kmxx, 530);
	    // start is called each frame while clouds are on, keeping the effect running.
	    if(cldparticles){
	    	cloud.setPosition(200, 700);
	    	cloud.draw(app.sb, delta);
	    	cloud.start();
	    	
	    	
	    }
			// startUpCount stops at 400. countdown increases at 60, 120 … 360, so it never goes
			// above 6. countdown 0, 1 and 2 show three, two and one, 3..4 shows go, and gameplay is
			// gated on countdown > 2.
			if(startUpCount < 400){
			startUpCount++;
			}
		zoom+=0.4;
	// Each countdown value is shown for 60 frames with the ring growing by zoom and kept centred
	// at x 240 by shifting it left by zoom/2.
	if(startUpCount%60==0){
			countdown+=1;
			zoom=0;
		
		}if(countdown==0){
			sb.draw(Images.round,240-Images.round.getWidth()/2-zoom/2,420-zoom/2,Images.round.getWidth()+zoom,Images.round.getHeight()+zoom);

			sb.draw(Images.three, 240-Images.three.getWidth()/2, 445);
			// oneshow limits the start sound to once per race; resetmethod clears it.
			if(!oneshow){
				if(issound){
					Images.go1.play();
				}
				oneshow=true;
			}
			
			}else if(countdown==1){
			sb.draw(Images.round,240-Images.round.getWidth()/2-zoom/2,420-zoom/2,Images.round.getWidth()+zoom,Images.round.getHeight()+zoom);
				sb.draw(Images.two, 240-Images.two.getWidth()/2, 445);
			}
			else if(countdown==2){
				sb.draw(Images.round,240-Images.round.getWidth()/2-zoom/2,420-zoom/2,Images.round.getWidth()+zoom,Images.round.getHeight()+zoom);
				sb.draw(Images.one, 240-Images.one.getWidth()/2, 442);
			}
			else if(countdown<5 && countdown>2){
			sb.draw(Images.go, 240-Images.go.getWidth()/2,400);}
			
	}
	
	@Override
	public void resize(int width, int height) {

	}
	
	
	
	@Override
	public void resume() {

	}

	/**
	 * Counts frames, and once past 120 tries a spawn each frame until one succeeds and resets
	 * counter.
	 */
	public void resetcar(){
		counter++;
		if(counter>120){
			// pick is redrawn until it differs from both excluded and lastpick. For example,
			// excluded 1 with lastpick 2 leaves only 0 or 3, so no choice repeats twice in a row.
			int excluded = random.nextInt(4);
			pick  =excluded;
	while(pick==excluded || lastpick==pick){
			pick = ra.nextInt(4);
		
		}
	lastpick = pick;
	if(pick!=excluded){
		// Picks 0 to 2 are the three lanes at x 146, 244 and 338, each with a random car variant
		// from 0 to 4, and at most three cars at once; when full, counter is not reset and the
		// spawn is tried again next frame.
		if (pick == 0 && physicslist.size() <= 2) {	
			physicslist.add(new PhysicsCar(world, 146, 920, random.nextInt(5)));
			counter = 0;
		} else if (pick == 1 && physicslist.size() <= 2) {
			physicslist.add(new PhysicsCar(world, 244, 920, random.nextInt(5)));
			counter = 0;
		} else if (pick == 2 && physicslist.size() <= 2) {
			physicslist.add(new PhysicsCar(world, 338, 920, random.nextInt(5)));
			counter = 0;
		}
	else if (pick == 3 && coinlist.size() < 4) {
	randomr = random.nextInt(3)+2;
	
	for (int i = 0; i < randomr; i++) {
		randomc = random.nextInt(3)+1;
		for (int j = 0; j < randomc; j++) {
			coinlist.add(new Coin(j * 120 + 105, i * 60 + 650));
			counter = 0;
		}
	}
}	
	}

}
	}
	
	/**
	 * Restores a fresh race: enemy bodies are destroyed after their user data is cleared, and
	 * counters, flags, HUD positions and the listed Homepage fields are set back.
	 */
	public void resetmethod() {
		for (int i = 0; i < physicslist.size(); i++) {
			if (physicslist.get(i) != null) {
				physicslist.get(i).body.setUserData(null);
				world.destroyBody(physicslist.get(i).body);

			}
		}
		physicslist.clear();
		sensorstop = false;
		touch = false;
		uppercarcreater = false;
		kilometerdraw = false;
		 scor_ing = false;
		 isfailed = false;
		 stopcar = false;
		 backgroundrun = false;
		 scoring = 0;
		 carmusic=false;
		 grow = 0;
		 crashcounter=0;MyContactListner.crashed= false;
		 kmf = 60;progresswidth=30;
		  sikkarun = 0; sikkafly =0;
		  coincollect = 0;
		  kilometer = 1;
		  
		  drawingfly = 0;
		  sikkaround = 0;
		  coinspeed = 0;
		  kilometercounter = 0;
		  counterboolean = false;
		  backgroundcounter = 48;
		  counter = 0;
		 k = 0;
		 top = 770;
		 left = 0;
		 theme=0;
		  levelfailedbody = false;
			optionbgcreate = false; optionbutton = false;
				
				failedcounter = 0;
				levelfailedcounter = 0;
				
				physicscounter = 0;
				
		coinlist.clear();
		flybool = false;
          newcount = 0;
          Homepage.playleft = 600;
          Homepage.optionleft = 600;
          Homepage.optiongen = false;
          Homepage.playrun = false;
          xx = 65;
        yy =  100;
        kilometercounter = 0;
        Homepage.soundleft = 800;
        Homepage.backbuttonleft = 800;
        Homepage.soundbg = false;
        backfast = 15;
        Homepage.soundleft = 800;
        Homepage.backbuttonleft = 800;
        speedimageshow=false;
        Homepage.carlockbool = false;
        Homepage.carlockbool2 = false;
        Homepage.carlockbool=false;
        speedimageshow1=false;speedimageshow=false;speedimageshow2 = false;
		speedimageshow3 = false;  speedimageshow4 = false; cnt=0;
			temp = 0;  
			// Restarting startUpCount and countdown replays the three-two-one countdown before
			// racing resumes.
			startUpCount = 0; countdown =0; oneshow = false;
			 firedraw=false;zoom=0;kcount=0;mcount=0;
		 kmx = 500f;
		kmxx = 500;
		cldparticles = false;
	}

	/**
	 * Created in show and used by render for the batch projection.
	 */
	private OrthographicCamera camera;

	@Override
	public void show() {
		// Y-up camera over the game's virtual screen size, matching the coordinates touch handlers
		// compute.
		camera = new OrthographicCamera();
		camera.setToOrtho(false, MyFirstGame.screenW, MyFirstGame.screenH);
		// The listener sets the static crash flags render reads.
		world.setContactListener(new MyContactListner());
		// Two breaker sensors below the screen at x 80 and 400, y -120, each repositioned every
		// frame by positionset.
		breaker = new SensorBreaket(world, 80, -120);
		sensorlist.add(breaker);
		breaker1 = new SensorBreaket(world,400, -120);
		sensorlist.add(breaker1);
		
		cloud = new ParticleEffect();
		// Cloud particle definition, with its images looked up from the internal root folder.
		cloud.load(Gdx.files.internal("particles/clouds.p"), Gdx.files.internal(""));
	}

	/**
	 * Installs the screen's input handler: back key navigation plus touch routing, with touches
	 * converted to virtual coordinates first.
	 */
	public void touch_type() {
		Gdx.input.setInputProcessor(new InputAdapter() {

			@Override
			public boolean keyDown(int keycode) {
				// Back closes home options or opens the exit dialog, returns from car select to
				// home, and pauses a race unless it has failed.
				if (keycode == Keys.BACK) {
					if (isHomepage) {
						if (optionbgcreate) {
							optionbgcreate = false;
						} else {
							isdialogExit = true;
						}

					}else if (carselector) {
						carselector = false;
						isHomepage = true;	
					}
						else if (isGameplay) {
						if (isfailed) {
							
						}
						else {
							pausebutton = true;
						}
					}
				}
				return super.keyDown(keycode);
			}

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				// Scales to the virtual screen and flips y to point up; for example with a virtual
				// height of half the display height, a touch at screenY 0 becomes y = screenH.
				int x = (screenX * MyFirstGame.screenW) / Gdx.graphics.getWidth();
				int y = MyFirstGame.screenH - (screenY * MyFirstGame.screenH) / Gdx.graphics.getHeight();
				temp =y;
				
				// Tapping the pause button starts the pause dialog, except after a fail.
				resumerect = new Rectangle(422, 644, Images.resumee.getWidth(),
						Images.resumee.getHeight());
				if (resumerect.contains(x, y) && !isfailed) {
					pausebutton = true;
					if (issound) {
						Images.clicker.play();
					}
				}
				return super.touchDown(x, y, pointer, button);
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				// Passes drags on in virtual coordinates without handling them.
				return super.touchDragged((screenX * MyFirstGame.screenW) / Gdx.graphics.getWidth(),MyFirstGame.screenH -(screenY * MyFirstGame.screenH) / Gdx.graphics.getHeight(), pointer);
			}

			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				int x = (screenX * MyFirstGame.screenW) / Gdx.graphics.getWidth();
				int y = MyFirstGame.screenH - (screenY * MyFirstGame.screenH) / Gdx.graphics.getHeight();
				gamestart1 = false;
				Images.fastcar.pause();
				if (isdialogExit) {
					de.exitDialog_onTouch(x, y);
				}else if (isHomepage) {	
					hpage.touch_type(x, y);
				}else if (carselector) {
					hpage.carselecttouch(x, y);
				} else if(pausebutton){
					pause.pauseDialog_onTouch(x, y);
				}
				if(isfailed){
					fd.gameOver_Touch(x,y);
				}
				return super.touchUp(x, y, pointer, button);

			}

		});

	}
	}
