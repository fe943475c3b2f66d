/*
 * Builds one Box2D dynamic box per car and keeps a Sprite in step with it for drawing; the box's
 * size comes from one of five car images. The constructor stores the pixel position and index,
 * then createbody makes the sprite, body and fixture in one pass. Later, setposition copies the
 * simulated body pose into the sprite and enemycardraw draws it. Values pass between the
 * meter-based physics world and the pixel-based sprite through PIXELS_TO_METERS.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class PhysicsCar {

	public Body body;
	public Fixture fixture;
	Sprite sprite;
	
	/**
	 * Pixels per meter: dividing by it turns sprite pixels into Box2D meters, and multiplying
	 * turns body meters back into pixels, so 250 pixels become 2.5 meters.
	 */
	final float PIXELS_TO_METERS=100f;
	/**
	 * Spawn corner in pixels and the image selector; in this class they are read only by
	 * createbody.
	 */
	int carx,cary,index;
	public PhysicsCar(World world,int carx,int cary,int index) {
		this.carx=carx;
		this.cary=cary;
		this.index=index;
		createbody(world);
	}
	/**
	 * Only index values 0 to 4 produce anything; for any other value, sprite and body stay null.
	 * Each branch repeats the same steps with a different image. The box half-extents are half the
	 * sprite size in meters, so a 60 by 120 pixel image gives a box with 0.3 by 0.6 meter
	 * half-extents.
	 */
	public void createbody(World world) {
		if (index==0) {
			sprite=new Sprite(Images.car0);
			sprite.setPosition(carx, cary);
			BodyDef bodyDef=new BodyDef();
			bodyDef.type=BodyType.DynamicBody;
			bodyDef.position.set((sprite.getX()/PIXELS_TO_METERS), (sprite.getY() /PIXELS_TO_METERS));
			PolygonShape dynamiccar=new PolygonShape();
			dynamiccar.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, sprite.getHeight()/2/PIXELS_TO_METERS);
			FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape=dynamiccar;
			fixtureDef.density=0.5f;
			fixtureDef.friction=0.5f;
			// Restitution 1 makes collisions fully elastic, so the bounce itself costs this car no
			// speed.
			fixtureDef.restitution=1.0f;
			body=world.createBody(bodyDef);
			// Storing this car as user data lets code that receives the fixture, such as a contact
			// handler, get back to the PhysicsCar.
			body.createFixture(fixtureDef).setUserData(this);
			// The fixture holds its own copy of the shape, so the native shape can be freed right
			// after createFixture.
			dynamiccar.dispose();
		}
		if (index==1) {
			sprite=new Sprite(Images.car1);
			sprite.setPosition(carx, cary);
			BodyDef bodyDef=new BodyDef();
			bodyDef.type=BodyType.DynamicBody;
			bodyDef.position.set((sprite.getX()/PIXELS_TO_METERS), (sprite.getY() /PIXELS_TO_METERS));
			PolygonShape dynamiccar=new PolygonShape();
			dynamiccar.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, sprite.getHeight()/2/PIXELS_TO_METERS);
			FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape=dynamiccar;
			fixtureDef.density=0.5f;
			fixtureDef.friction=0.5f;
			fixtureDef.restitution=1.0f;
			body=world.createBody(bodyDef);
			body.createFixture(fixtureDef).setUserData(this);
			dynamiccar.dispose();
		}
		if (index==2) {
			sprite=new Sprite(Images.car2);
			sprite.setPosition(carx, cary);
			BodyDef bodyDef=new BodyDef();
			bodyDef.type=BodyType.DynamicBody;
			bodyDef.position.set((sprite.getX()/PIXELS_TO_METERS), (sprite.getY() /PIXELS_TO_METERS));
			PolygonShape dynamiccar=new PolygonShape();
			dynamiccar.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, sprite.getHeight()/2/PIXELS_TO_METERS);
			FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape=dynamiccar;
			fixtureDef.density=0.5f;
			fixtureDef.friction=0.5f;
			fixtureDef.restitution=1.0f;
			body=world.createBody(bodyDef);
			body.createFixture(fixtureDef).setUserData(this);
			dynamiccar.dispose();
		}
			if (index==3) {
				sprite=new Sprite(Images.car3);
				sprite.setPosition(carx, cary);
				BodyDef bodyDef=new BodyDef();
				bodyDef.type=BodyType.DynamicBody;
				bodyDef.position.set((sprite.getX()/PIXELS_TO_METERS), (sprite.getY() /PIXELS_TO_METERS));
				PolygonShape dynamiccar=new PolygonShape();
				dynamiccar.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, sprite.getHeight()/2/PIXELS_TO_METERS);
				FixtureDef fixtureDef = new FixtureDef();
				fixtureDef.shape=dynamiccar;
				fixtureDef.density=0.5f;
				fixtureDef.friction=0.5f;
				fixtureDef.restitution=1.0f;
				body=world.createBody(bodyDef);
				body.createFixture(fixtureDef).setUserData(this);
				dynamiccar.dispose();
		}
		if (index==4) {
			sprite=new Sprite(Images.car4);
			sprite.setPosition(carx, cary);
			BodyDef bodyDef=new BodyDef();
			bodyDef.type=BodyType.DynamicBody;
			bodyDef.position.set((sprite.getX()/PIXELS_TO_METERS), (sprite.getY() /PIXELS_TO_METERS));
			PolygonShape dynamiccar=new PolygonShape();
			dynamiccar.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, sprite.getHeight()/2/PIXELS_TO_METERS);
			FixtureDef fixtureDef = new FixtureDef();
			fixtureDef.shape=dynamiccar;
			fixtureDef.density=0.5f;
			fixtureDef.friction=0.5f;
			fixtureDef.restitution=1.0f;
			body=world.createBody(bodyDef);
			body.createFixture(fixtureDef).setUserData(this);
			dynamiccar.dispose();
		}
	}
	public void enemycardraw(SpriteBatch sb) {
		sb.draw(sprite, sprite.getX(), sprite.getY());
	}
	/**
	 * Meant to run after the world steps and before drawing. The body position is its center in
	 * meters; scaling by 100 and subtracting half the sprite size gives the sprite's lower-left
	 * corner. For example, a body at (2.5, 3.0) with a 50 by 100 sprite puts the sprite at (225,
	 * 250). Box2D angles are in radians while sprites use degrees, hence the conversion.
	 */
	public void setposition() {
		sprite.setPosition((body.getPosition().x*PIXELS_TO_METERS)-(sprite.getWidth()/2), 
                (body.getPosition().y*PIXELS_TO_METERS)-(sprite.getHeight()/2));
		sprite.setRotation((float)Math.toDegrees(body.getAngle()));
	}
}
