/*
 * Creates a fixed Box2D box sized from the line image, plus a Sprite to draw it, both placed at
 * the given pixel point. The constructor builds the body and fixture straight away. carbreakdraw
 * and carbreakposition then render the sprite and re-center it on the body.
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

public class SensorBreaket {
	public Body body;
	public Fixture fixture;
	public int carx,cary;
    Sprite sprite;
    public int index;
    final float PIXELS_TO_METERS=100f;
	public SensorBreaket(World world,int carx,int cary) {
		this.carx=carx;
		this.cary=cary;
		createbody(world);
	}
public void createbody(World world) {
		sprite=new Sprite(Images.line);
		sprite.setPosition(carx, cary);
		BodyDef bodyDef=new BodyDef();
		// A static body is never moved by the simulation or by collisions, yet dynamic bodies
		// still collide with it.
		bodyDef.type=BodyType.StaticBody;
		bodyDef.position.set(sprite.getX()/PIXELS_TO_METERS, sprite.getY()/PIXELS_TO_METERS);
		body=world.createBody(bodyDef);
		
		PolygonShape polygonshape=new PolygonShape();
		polygonshape.setAsBox(sprite.getWidth()/2/PIXELS_TO_METERS, 
			sprite.getHeight()/2/PIXELS_TO_METERS);
		FixtureDef fixtureDef=new FixtureDef();
		fixtureDef.shape=polygonshape;
		fixtureDef.density=0.1f;
		fixtureDef.restitution=0.1f;
		// Unlike the car classes, this class keeps the fixture in a field and gives it no user
		// data.
		fixture=body.createFixture(fixtureDef);
		polygonshape.dispose();
	
	}
public void carbreakdraw(SpriteBatch sb) {
		sb.draw(sprite, sprite.getX(), sprite.getY());
}

public void carbreakposition() {
	sprite.setPosition((body.getPosition().x*PIXELS_TO_METERS)-(sprite.getWidth()/2), 
           (body.getPosition().y*PIXELS_TO_METERS)-(sprite.getHeight()/2));
	sprite.setRotation((float)Math.toDegrees(body.getAngle()));
}

}
