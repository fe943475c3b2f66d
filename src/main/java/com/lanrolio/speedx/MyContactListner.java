/*
 * Box2D contact listener that ends a run when a SensorCar fixture meets a PhysicsCar fixture. On
 * the first such contact while GamePlay.isfailed is false it sets that flag, plays the explosion
 * if sound is on, sets crashed, keeps the other car's body in contactcar and zeroes the sensor
 * fixture's density, friction and restitution. The other three callbacks do nothing.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public class MyContactListner implements ContactListener {
	
	/**
	 * Static so game code can read them without a listener reference; of these, only crashed is
	 * set in this class.
	 */
	static boolean coinremove, barricade, crashed;
int count;
	public static Body contactcar;

	@Override
	public void beginContact(Contact contact) {
		// Only a pair of a SensorCar and a PhysicsCar counts, in either order; x then holds the
		// SensorCar.
		Fixture x = contact.getFixtureA();
		Fixture y = contact.getFixtureB();
		// Swaps when B holds the SensorCar and A the PhysicsCar, so the check below only needs the
		// one order.
		if (isContact(y, x)) {
			x = y;
			y = contact.getFixtureA();
		}

		// Once isfailed is true every later contact is ignored, so only the first crash plays the
		// sound and sets contactcar until something else clears the flag.
		if (!GamePlay.isfailed) {
			if (isContact(x, y)) {
				GamePlay.isfailed = true;
				if (GamePlay.issound) {
					Images.explosan2.play();
				}
				crashed = true;
				// y is the PhysicsCar side after the swap, so contactcar is the car that was hit.
				contactcar = y.getBody();
				// Zeroing friction and restitution on the SensorCar fixture means any further
				// touches with it add no drag or bounce.
				x.setDensity(0f);
				x.setFriction(0);
				x.setRestitution(0);

			}
		}
	}

	@Override
	public void endContact(Contact contact) {
	}

	/**
	 * Order matters: true only when the first fixture's user data is a SensorCar and the second's
	 * a PhysicsCar, so beginContact calls it with both orders.
	 */
	public boolean isContact(Fixture fixtureA, Fixture fixtureB) {
		if (fixtureA.getUserData() instanceof SensorCar && fixtureB.getUserData() instanceof PhysicsCar) {
			return true;
		}
		return false;
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	@Override
	public void preSolve(Contact contact, Manifold manifold) {
	}
}
