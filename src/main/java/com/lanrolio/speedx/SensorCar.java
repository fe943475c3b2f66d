/*
 * Builds the player's Box2D car body and its Sprite, picking the image from the unlocked level
 * count and the current car choice. createbody fixes the body size from whichever image is chosen
 * at creation. After each step, sensorcarposition moves the sprite onto the body. sensorcardraw
 * re-picks the texture, draws the sprite and refreshes the pixel-space rectangle.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class SensorCar {

	public Body body;
	public Fixture fixture;
	/**
	 * Axis-aligned bounds of the sprite in pixels; they ignore rotation and are rebuilt on every
	 * draw.
	 */
	public Rectangle sensorbody;
	Sprite sprite;
	int carx,cary;
         
	public SensorCar(World world,int carx,int cary) {
		this.carx=carx;
		this.cary=cary;
	
		createbody(world);
	}
	public void createbody(World world) {
		// A choice only counts when it is unlocked: selectcarcounter 3 with levelcar 2 fails every
		// test and falls back to selectcar1.
		if(MyFirstGame.levelcar >=1 &&Homepage.selectcarcounter==1){
			sprite=new Sprite(Images.selectcar2);
		}
	 else if(MyFirstGame.levelcar >=2 &&Homepage.selectcarcounter==2){
		  sprite=new Sprite(Images.selectcar3);
	  }
	 else if(MyFirstGame.levelcar >=3 &&Homepage.selectcarcounter==3){
		 sprite=new Sprite(Images.selectcar4);
	 }
	 else{
		 sprite=new Sprite(Images.selectcar1);
		 
	 }
		sprite.setPosition(carx, cary);
		BodyDef bodydef = new BodyDef();
		bodydef.type = BodyType.DynamicBody;
		bodydef.position.set(sprite.getX()/ 100f,sprite.getY()/ 100f);
		body = world.createBody(bodydef);
		PolygonShape polygonshape = new PolygonShape();
		
		polygonshape.setAsBox(sprite.getWidth()/2/100f, sprite.getHeight()/2/ 100f);

		FixtureDef fixturedef = new FixtureDef();
		fixturedef.shape = polygonshape;
		fixturedef.density = 2.0f; //inrease the density then it push the other car or obstacle.
		// Not a sensor, so the body takes part in real collisions and gets pushed back.
		fixturedef.isSensor = false;
		fixturedef.friction=0.5f;
		fixturedef.restitution=.1f;
		body.createFixture(fixturedef).setUserData(this);
		polygonshape.dispose();
		
		sensorbody = new Rectangle( sprite.getX(),  sprite.getY(),  sprite.getWidth(),  sprite.getHeight());
	}
	public void sensorcardraw(SpriteBatch spritebatch){
    
    	// Repeats the creation choice each frame so a changed selection shows at once, while the
    	// physics box keeps the size set in createbody.
    	if(MyFirstGame.levelcar >=1 &&Homepage.selectcarcounter==1){
    		sprite.setTexture(Images.selectcar2);
    	}else if(MyFirstGame.levelcar >=2 &&Homepage.selectcarcounter==2){
			  sprite.setTexture(Images.selectcar3);
		  }else if(MyFirstGame.levelcar >=3 &&Homepage.selectcarcounter==3){
			  sprite.setTexture(Images.selectcar4);
		  }else{
			  sprite.setTexture(Images.selectcar1);
		  }
		spritebatch.draw(sprite,  sprite.getX(),  sprite.getY());
		 sensorbody = new Rectangle( sprite.getX(),  sprite.getY(),  sprite.getWidth(),  sprite.getHeight());
	}
	
	public void sensorcarposition() {
		sprite.setPosition((body.getPosition().x*100f)-(sprite.getWidth()/2), 
                (body.getPosition().y*100f)-(sprite.getHeight()/2));
		sprite.setRotation((float)Math.toDegrees(body.getAngle()));
	}
	
    
}
