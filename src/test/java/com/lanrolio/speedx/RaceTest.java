/*
 * Runs races past the countdown on seeded randoms. It checks scrolling, spawning, scoring, touch
 * speed and tilt steering, and crashes through the contact listener. It also covers the failed and
 * pause dialogs with the coins they bank, high score saving and the order of background themes.
 * Each test begins 180 frames into a race.
 */
package com.lanrolio.speedx;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.World;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RaceTest extends GameTest {

	@BeforeEach
	void countdown() {
		start();
		// Both randoms are seeded with 1, so the spawns repeat from run to run.
		GamePlay.random = new Random(1);
		gp.ra = new Random(1);
		race();
		frames(180);
	}

	/** Drops an enemy car onto the player so that the next world step reports the contact. */
	void crash() {
		// The body position is multiplied by 100 into the units PhysicsCar's constructor takes,
		// and the enemy is placed 60 higher.
		Vector2 player = gp.sensor.body.getPosition();
		gp.physicslist.add(new PhysicsCar(GamePlay.world, (int) (player.x * 100), (int) (player.y * 100) + 60, 0));
		frames(1);
		assertTrue(GamePlay.isfailed);
	}

	@Test
	void roadScrollsCarsAndCoinsSpawnAndTheScoreAndKmRise() {
		Background tile = gp.backgroundlist.get(gp.backgroundlist.size() - 1);
		float y = tile.backgroundy;
		frames(10);
		// Ten frames move the tile down 150, which is 15 a frame.
		assertEquals(y - 150, tile.backgroundy);
		frames(90);
		assertTrue(gp.backgroundlist.size() > 1);
		assertEquals(10, GamePlay.scoring);
		// Spawns are random, so frames run until a car and a coin both exist, failing after 600.
		for (int i = 0; gp.physicslist.isEmpty() || GamePlay.coinlist.isEmpty(); i++) {
			assertTrue(i < 600);
			frames(1);
		}
		PhysicsCar car = gp.physicslist.get(0);
		assertTrue(List.of(146, 244, 338).contains(car.carx));
		float carY = car.sprite.getY();
		Coin coin = GamePlay.coinlist.get(0);
		assertTrue(List.of(105f, 225f, 345f).contains(coin.coinx));
		frames(5);
		assertTrue(car.sprite.getY() < carY);
		for (int i = 0; i < 1400; i++)
			gp.kilometershow();
		assertEquals(2, gp.kilometer);
	}

	@Test
	void passingACarScores10OnceAndACoinIsCollectedWithItsSound() {
		int score = GamePlay.scoring;
		// A car at x 146, y 100 is passed within two frames for 10 points, and a coin placed on
		// the player's sprite is collected with its sound.
		gp.physicslist.add(new PhysicsCar(GamePlay.world, 146, 100, 1));
		GamePlay.coinlist.add(new Coin(gp.sensor.sprite.getX(), gp.sensor.sprite.getY()));
		frames(2);
		assertEquals(score + 10, GamePlay.scoring);
		assertEquals(1, GamePlay.coincollect);
		verify(Images.coinsound).play();
		verify(Images.drift).play();
	}

	@Test
	void holdingATouchSpeedsUpAndLettingGoSlowsDown() throws Exception {
		hold(true);
		// 150 held frames bring kmf to 200 and backfast to 30 with the fire drawn. 150 released
		// frames bring them back to 60 and 15.
		frames(150);
		assertEquals(200, gp.kmf);
		assertEquals(30f, (float) get(gp, "backfast"));
		assertTrue((float) get(gp, "progresswidth") > 100);
		assertTrue((boolean) get(gp, "firedraw"));
		verify(Images.fastcar).setLooping(true);
		hold(false);
		frames(150);
		assertEquals(60, gp.kmf);
		assertEquals(15f, (float) get(gp, "backfast"));
		assertFalse((boolean) get(gp, "firedraw"));
		// speedimageshow turns true between 449 and 451 frames after that.
		frames(449);
		assertFalse((boolean) get(gp, "speedimageshow"));
		frames(2);
		assertTrue((boolean) get(gp, "speedimageshow"));
	}

	@Test
	void tiltSteersThePlayerCar() {
		// A tilt of 3.7 gives a sideways velocity of -1, and -2.5 gives 4.
		when(Gdx.input.getAccelerometerX()).thenReturn(3.7f);
		frames(1);
		assertEquals(-1, gp.sensor.body.getLinearVelocity().x);
		when(Gdx.input.getAccelerometerX()).thenReturn(-2.5f);
		frames(1);
		assertEquals(4, gp.sensor.body.getLinearVelocity().x);
	}

	@Test
	void crashExplodesThenShowsTheFailedDialogAndOneAd() {
		crash();
		verify(Images.explosan2).play();
		// 59 frames after the crash frame the dialog is still hidden; 30 more show it along with
		// its single ad.
		frames(59);
		assertFalse(gp.levelfailedbody);
		verify(share, never()).indad();
		frames(30);
		assertTrue(gp.levelfailedbody);
		verify(share).indad();
	}

	@Test
	void aCrashCountsWhicheverCarTheEngineNamesFirst() {
		// A separate world with no gravity tests the listener alone. One step with the two cars
		// touching must flag the crash and record the enemy's body, whichever fixture the engine
		// names first.
		World world = new World(new Vector2(), true);
		world.setContactListener(new MyContactListner());
		PhysicsCar car = new PhysicsCar(world, 240, 150, 0);
		new SensorCar(world, 240, 100);
		world.step(1 / 60f, 6, 2);
		assertTrue(GamePlay.isfailed);
		assertSame(car.body, MyContactListner.contactcar);
		world.dispose();
	}

	@Test
	void carsBelowTheScreenLeaveTheListAndTheWorldInOneFrame() {
		PhysicsCar first = new PhysicsCar(GamePlay.world, 146, -100, 0), second = new PhysicsCar(GamePlay.world, 338, -100, 0);
		gp.physicslist.addAll(List.of(first, second));
		frames(1);
		assertFalse(gp.physicslist.contains(second));
		// The world holds three bodies besides the listed cars, so this count shows the removed
		// car's body went in the same frame.
		assertEquals(3 + gp.physicslist.size(), GamePlay.world.getBodyCount());
	}

	@Test
	void theSideWallStopsThePlayerCarAtItsDrawnEdge() {
		when(Gdx.input.getAccelerometerX()).thenReturn(9f);
		frames(60);
		// Full tilt for 60 frames leaves the player sprite at x 85, give or take 3.
		assertEquals(85, gp.sensor.sprite.getX(), 3);
	}

	@Test
	void failedDialogButtonsBankTheRunsCoinsOnceAndSaveTheHighScore() {
		crash();
		GamePlay.coincollect = 5;
		GamePlay.scoring = 30;
		tap(385, 170);
		assertFalse(GamePlay.isfailed);
		assertEquals(5, saved("coin"));
		assertEquals(30, saved("gamehighscore"));
		// A second tap on the same spot during the new race banks nothing more: highcoin is 5 and
		// the run's count is back to 0.
		tap(385, 170);
		frames(1);
		assertEquals(5, MyFirstGame.highcoin);
		assertEquals(0, GamePlay.coincollect);
		assertTrue(GamePlay.isGameplay);
		crash();
		GamePlay.coincollect = 4;
		tap(100, 170);
		assertTrue(GamePlay.isHomepage);
		assertFalse(GamePlay.isGameplay);
		tap(100, 170);
		// The menu button banks 4 more, so after the trip home and into a new race highcoin is 9,
		// while the saved high score stays 30.
		tap(300, 530);
		tap(135, 150);
		assertEquals(9, MyFirstGame.highcoin);
		assertEquals(9, saved("coin"));
		assertEquals(30, saved("gamehighscore"));
	}

	@Test
	void pauseStopsTheRaceUntilResumeAndItsMenuBanksTheCoins() {
		frames(150);
		tap(440, 660);
		assertTrue(GamePlay.pausebutton);
		Background tile = gp.backgroundlist.get(0);
		float y = tile.backgroundy;
		int score = GamePlay.scoring;
		frames(30);
		assertEquals(y, tile.backgroundy);
		assertEquals(score, GamePlay.scoring);
		gp.physicslist.forEach(car -> assertEquals(BodyType.StaticBody, car.body.getType()));
		tap(335, 445);
		assertFalse(GamePlay.ismusic);
		verify(Images.dream).pause();
		tap(335, 360);
		assertFalse(GamePlay.issound);
		tap(370, 170);
		assertFalse(GamePlay.pausebutton);
		frames(1);
		assertTrue(tile.backgroundy < y);
		// The back key pauses the race again, and the pause menu's left button leads to the car
		// selector and saves the coins.
		back();
		assertTrue(GamePlay.pausebutton);
		GamePlay.coincollect = 6;
		tap(100, 170);
		assertTrue(GamePlay.carselector);
		assertEquals(6, saved("coin"));
	}

	@Test
	void highScoreIsWrittenOnlyWhenBeaten() {
		// saveState writes only a beaten high score, so 40 against 50 leaves the key unset and it
		// reads -1.
		MyFirstGame.highscore = 50;
		GamePlay.scoring = 40;
		MyFirstGame.saveState();
		assertEquals(-1, saved("gamehighscore"));
		GamePlay.scoring = 60;
		MyFirstGame.saveState();
		assertEquals(60, saved("gamehighscore"));
	}

	@Test
	void themesRunInBandsOf8WithEndPiecesAndCloudsEarlyInTheBeach() throws Exception {
		StringBuilder themes = new StringBuilder(), ends = new StringBuilder(), clouds = new StringBuilder();
		gp.backgroundlist.clear();
		gp.bridgelist.clear();
		// One seed tile and a counter of 48 set the start; each new tile's y is set to -1, like
		// the seed's, before the next call.
		gp.backgroundlist.add(new Background(0, -1, 0, 0));
		gp.backgroundcounter = 48;
		for (int i = 0; i < 42; i++) {
			gp.backgroundcreater();
			Background tile = gp.backgroundlist.get(gp.backgroundlist.size() - 1);
			themes.append((int) tile.index);
			tile.backgroundy = -1;
			ends.append(gp.bridgelist.size() > 0 ? "" + (int) gp.bridgelist.remove(0).index : ".");
			clouds.append((boolean) get(gp, "cldparticles") ? "c" : ".");
		}
		// Each theme 0 to 3 runs eight tiles, with this run of 3 lasting nine. An end piece with
		// the previous theme opens each band, and clouds show on tiles two to six of each theme-0
		// band.
		assertEquals("000000001111111122222222333333333000000001", themes.toString());
		assertEquals("3.......0.......1.......2........3.......0", ends.toString());
		assertEquals(".ccccc............................ccccc...", clouds.toString());
	}
}
