/*
 * Keeps every texture, atlas region, sound, music track and the header font the game draws or
 * plays in public static fields, so any screen can read them without passing objects around. The
 * asset manager handed to the constructor is kept in a static field that the static methods use,
 * so an Images instance must exist first. Calls then go in order: loadImage queues each file, the
 * manager is driven until everything is loaded, and getImage copies each loaded asset into its
 * field and sets linear filtering on most textures. get_loadgamepagefont builds the font on its
 * own from a TrueType file, outside the manager.
 */
package com.lanrolio.speedx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class Images {
	/**
	 * Each of these stays null until getImage assigns it. Field names do not always match file
	 * names: homebg comes from bg.png, more from moreapp.png, speedimages from sp.png and
	 * background from background.png, so check the getImage line before reusing a field.
	 */
	public static Texture background, exitdialog, faildialog, play, more, previous, next, car0, car1, car2, car3, car4,
			car5, line,  score, sikka,
			fly, beach, bridge, city, jungle,  bridgeend, cityend, beachend,
			jungleend, rateit, option, plays, mores, options, rateits, carselect, soundbg, share, leaderboard,
			tick, backbutton, carselect1, carselect2, carselect3, carselect4,
			busy, homebg, resumee, coindraw, kmf, scratch1, car2lock, car3lock, car4lock, spark, rain, cloud, leaf,
			one, two, three, go, pausedialogbox, coins, price, carname1, carname2, carname3, carname4, cloud1, cloud2,
			leaf1, leaf2, speed, arrow1, arrow2, arrow3, arrow4,
			coin,km,progress, speedimages,speedmeter,fire,scratch,round,droplet;

	public static Texture selectcar1, selectcar2, selectcar3, selectcar4;
	public static Texture life, pausedialog, road5, soundof;
	public static Texture invcar,invcar1,green,red;
	/**
	 * Not handled by the asset manager; only get_loadgamepagefont sets this, and it is built at
	 * pixel size 30 despite the name.
	 */
	public static BitmapFont headerfont26;
	public static Texture bucket;
	/**
	 * coinatlas holds the packed coin sheet, and coinregion is the single region named
	 * "coinsprite" inside it, which getImage looks up once so drawing code does not repeat the
	 * search.
	 */
	public static TextureAtlas coinatlas;
	public static TextureRegion coinregion;
	public static Texture blast;
	public static Texture car7;
	public static Texture car8;
	public static Texture car10;
	public static Texture car11;
	public static Texture avi;
	public static Texture taptojump;

	/**
	 * The two tracks are Music, which libGDX streams from the file, while the short effects below
	 * are Sound, which is decoded into memory and can overlap when played quickly in a row.
	 */
	public static Music fastcar, dream;
	public static Sound coinsound, explosan2, drift, clicker, go1;

	/**
	 * Shared by all static methods; it is null until the constructor runs, so loadImage or
	 * getImage called before that throws a NullPointerException.
	 */
	private static AssetManager assets;
	
	/**
	 * Only stores the manager for the static methods; building a second Images swaps the manager
	 * used by every later loadImage and getImage call.
	 */
	public Images(AssetManager assets) {
		Images.assets = assets;
	}

	/**
	 * Only queues files. AssetManager.load returns at once, and nothing is usable until the
	 * manager's update loop reports completion or finishLoading is called; only after that may
	 * getImage run.
	 */
	public static void loadImage() {
		// Queued as an atlas so its page textures load with it and findRegion works in getImage.
		assets.load("coinsp.pack", TextureAtlas.class);

		assets.load("bg.png", Texture.class);
		assets.load("exit.png", Texture.class);
		assets.load("progress.png", Texture.class);
		assets.load("levelfail.png", Texture.class);
		assets.load("play.png", Texture.class);

		assets.load("moreapp.png", Texture.class);
		assets.load("next.png", Texture.class);
		assets.load("previous.png", Texture.class);
		assets.load("car0.png", Texture.class);
		assets.load("car1.png", Texture.class);

		assets.load("car2.png", Texture.class);
		assets.load("car3.png", Texture.class);
		assets.load("car4.png", Texture.class);
		assets.load("car5.png", Texture.class);

		assets.load("line.png", Texture.class);
		assets.load("fire.png", Texture.class);
		assets.load("score.png", Texture.class);
		assets.load("km.png", Texture.class);
		assets.load("sikka.png", Texture.class);

		assets.load("fly.png", Texture.class);

		assets.load("beach.png", Texture.class);
		assets.load("bridge.png", Texture.class);
		assets.load("city.png", Texture.class);
		assets.load("jungle.png", Texture.class);

		assets.load("bridgeend.png", Texture.class);
		assets.load("beachend.png", Texture.class);
		assets.load("cityend.png", Texture.class);
		assets.load("jungleend.png", Texture.class);

		assets.load("rateit.png", Texture.class);

		assets.load("option.png", Texture.class);

		assets.load("plays.png", Texture.class);
		assets.load("mores.png", Texture.class);
		assets.load("options.png", Texture.class);
		assets.load("rateits.png", Texture.class);
		assets.load("carselect.png", Texture.class);
		assets.load("soundbg.png", Texture.class);
		assets.load("tick.png", Texture.class);
		assets.load("backbutton.png", Texture.class);
		assets.load("carselect1.png", Texture.class);
		assets.load("carselect2.png", Texture.class);
		assets.load("carselect3.png", Texture.class);
		assets.load("carselect4.png", Texture.class);
		assets.load("busy.png", Texture.class);
		assets.load("leaderboard.png", Texture.class);

		assets.load("share.png", Texture.class);
		assets.load("resumee.png", Texture.class);
		assets.load("coindraw.png", Texture.class);
		assets.load("speedmeter.png", Texture.class);
		assets.load("scratch.png", Texture.class);
		assets.load("kmf.png", Texture.class);
		assets.load("scratch1.png", Texture.class);
		assets.load("car2lock.png", Texture.class);
		assets.load("car3lock.png", Texture.class);
		assets.load("car4lock.png", Texture.class);
		assets.load("spark.png", Texture.class);
		assets.load("rain.png", Texture.class);
		assets.load("cloud.png", Texture.class);
		assets.load("leaf.png", Texture.class);
		assets.load("one.png", Texture.class);
		assets.load("two.png", Texture.class);
		assets.load("three.png", Texture.class);
		assets.load("go.png", Texture.class);
		// The path string here must match the one read in getImage byte for byte, because the
		// manager finds assets by path and type; this file feeds the blast field.
		assets.load("balst.png", Texture.class);
		assets.load("selectcar1.png", Texture.class);
		assets.load("selectcar2.png", Texture.class);
		assets.load("selectcar3.png", Texture.class);
		assets.load("selectcar4.png", Texture.class);
		assets.load("pausedialogbox.png", Texture.class);
		assets.load("coins.png", Texture.class);
		assets.load("price.png", Texture.class);

		assets.load("carname1.png", Texture.class);
		assets.load("carname2.png", Texture.class);
		assets.load("carname3.png", Texture.class);
		assets.load("carname4.png", Texture.class);

		// sp.png is the file read back into the speedimages field.
		assets.load("sp.png", Texture.class);
		assets.load("speed.png", Texture.class);
		assets.load("speed.png", Texture.class);
		assets.load("arrow1.png", Texture.class);
		assets.load("arrow2.png", Texture.class);
		assets.load("arrow3.png", Texture.class);
		assets.load("arrow4.png", Texture.class);

		assets.load("round.png", Texture.class);

		assets.load("avi.png", Texture.class);
		assets.load("background.png", Texture.class);
		assets.load("bucket.png", Texture.class);
		assets.load("car7.png", Texture.class);
		assets.load("car8.png", Texture.class);
		assets.load("car10.png", Texture.class);
		assets.load("car11.png", Texture.class);
		assets.load("cloud1.png", Texture.class);
		assets.load("cloud2.png", Texture.class);
		assets.load("coin.png", Texture.class);
		assets.load("droplet.png", Texture.class);
		assets.load("green.png", Texture.class);
		assets.load("invcar.png", Texture.class);
		assets.load("invcar1.png", Texture.class);
		assets.load("leaf1.png", Texture.class);
		assets.load("leaf2.png", Texture.class);
		assets.load("life.png", Texture.class);
		assets.load("red.png", Texture.class);
		assets.load("road5.png", Texture.class);
		assets.load("soundof.png", Texture.class);
		assets.load("taptojump.png", Texture.class);

		// Audio sits under a sounds/ folder. The class given here (Music for dream and fastcar,
		// Sound for the rest) must be the class asked for in getImage, since the manager keys
		// assets by path and type.
		assets.load("sounds/clicker.mp3", Sound.class);
		assets.load("sounds/dream.mp3", Music.class);
		assets.load("sounds/drift.mp3", Sound.class);
		assets.load("sounds/explosan2.mp3", Sound.class);
		assets.load("sounds/fastcar.mp3", Music.class);
		assets.load("sounds/go1.mp3", Sound.class);
		assets.load("sounds/coinsound.mp3", Sound.class);
	}

	/**
	 * Must run only after every file queued by loadImage has finished loading: AssetManager.get
	 * throws for a path that is queued but not yet loaded. Each texture is fetched and then passed
	 * to Filter so it is smoothed when drawn at another size.
	 */
	public static void getImage() {
		coinatlas = assets.get("coinsp.pack", TextureAtlas.class);
		// findRegion returns null when the atlas has no region by that name, and the Filter call
		// below would then throw.
		coinregion = coinatlas.findRegion("coinsprite");
		// Filtering a region changes the whole atlas page texture behind it, so every region on
		// that page is smoothed too.
		Filter(coinregion);

		// The home background is taken from bg.png; the separate background field is filled from
		// background.png further down.
		homebg = assets.get("bg.png", Texture.class);
		Filter(homebg);

		progress = assets.get("progress.png", Texture.class);
		Filter(progress);

		exitdialog = assets.get("exit.png", Texture.class);
		Filter(exitdialog);

		faildialog = assets.get("levelfail.png", Texture.class);
		Filter(faildialog);

		play = assets.get("play.png", Texture.class);
		Filter(play);

		more = assets.get("moreapp.png", Texture.class);
		Filter(more);

		previous = assets.get("previous.png", Texture.class);
		Filter(previous);

		next = assets.get("next.png", Texture.class);
		Filter(next);
		
		car0 = assets.get("car0.png", Texture.class);
		Filter(car0);

		car1 = assets.get("car1.png", Texture.class);
		Filter(car1);

		car2 = assets.get("car2.png", Texture.class);
		Filter(car2);

		car3 = assets.get("car3.png", Texture.class);
		Filter(car3);

		car4 = assets.get("car4.png", Texture.class);
		Filter(car4);

		car5 = assets.get("car5.png", Texture.class);
		Filter(car5);
		
		line = assets.get("line.png", Texture.class);
		Filter(line);

		fire = assets.get("fire.png", Texture.class);
		Filter(fire);
		
		score = assets.get("score.png", Texture.class);
		Filter(score);

		km = assets.get("km.png", Texture.class);
		Filter(km);

		sikka = assets.get("sikka.png", Texture.class);
		Filter(sikka);
		
		fly = assets.get("fly.png", Texture.class);
		Filter(fly);
		
		beach = assets.get("beach.png", Texture.class);
		Filter(beach);

		bridge = assets.get("bridge.png", Texture.class);
		Filter(bridge);

		city = assets.get("city.png", Texture.class);
		Filter(city);

		jungle = assets.get("jungle.png", Texture.class);
		Filter(jungle);

		bridgeend = assets.get("bridgeend.png", Texture.class);
		Filter(bridgeend);

		beachend = assets.get("beachend.png", Texture.class);
		Filter(beachend);

		cityend = assets.get("cityend.png", Texture.class);
		Filter(cityend);

		jungleend = assets.get("jungleend.png", Texture.class);
		Filter(jungleend);

		rateit = assets.get("rateit.png", Texture.class);
		Filter(rateit);

		option = assets.get("option.png", Texture.class);
		Filter(option);

		mores = assets.get("mores.png", Texture.class);
		Filter(mores);

		plays = assets.get("plays.png", Texture.class);
		Filter(plays);

		// options is not passed to Filter, so it keeps the filter it was loaded with; coindraw
		// below is handled the same way.
		options = assets.get("options.png", Texture.class);

		rateits = assets.get("rateits.png", Texture.class);
		Filter(rateits);

		carselect = assets.get("carselect.png", Texture.class);
		Filter(carselect);

		soundbg = assets.get("soundbg.png", Texture.class);
		Filter(soundbg);

		tick = assets.get("tick.png", Texture.class);
		Filter(tick);
		
		backbutton = assets.get("backbutton.png", Texture.class);
		Filter(backbutton);
		
		carselect1 = assets.get("carselect1.png", Texture.class);
		Filter(carselect1);
		
		carselect2 = assets.get("carselect2.png", Texture.class);
		Filter(carselect2);
	
		carselect3 = assets.get("carselect3.png", Texture.class);
		Filter(carselect3);
	
		carselect4 = assets.get("carselect4.png", Texture.class);
		Filter(carselect4);
	
		busy = assets.get("busy.png", Texture.class);
		Filter(busy);
		
		share = assets.get("share.png", Texture.class);
		Filter(share);

		leaderboard = assets.get("leaderboard.png", Texture.class);
		Filter(leaderboard);

		resumee = assets.get("resumee.png", Texture.class);
		Filter(resumee);
		
		coindraw = assets.get("coindraw.png", Texture.class);
		
		speedmeter = assets.get("speedmeter.png", Texture.class);
		Filter(speedmeter);
		
		scratch = assets.get("scratch.png", Texture.class);
		Filter(scratch);
		
		kmf = assets.get("kmf.png", Texture.class);
		Filter(kmf);
		
		scratch1 = assets.get("scratch1.png", Texture.class);
		Filter(scratch1);
		
		car2lock = assets.get("car2lock.png", Texture.class);
		Filter(car2lock);
		
		car3lock = assets.get("car3lock.png", Texture.class);
		Filter(car3lock);
		
		car4lock = assets.get("car4lock.png", Texture.class);
		Filter(car4lock);
		
		spark = assets.get("spark.png", Texture.class);
		Filter(spark);
		
		rain = assets.get("rain.png", Texture.class);
		Filter(rain);

		cloud = assets.get("cloud.png", Texture.class);
		Filter(cloud);
		
		leaf = assets.get("leaf.png", Texture.class);
		Filter(leaf);
		
		one = assets.get("one.png", Texture.class);
		Filter(one);
		
		two = assets.get("two.png", Texture.class);
		Filter(two);
		
		three = assets.get("three.png", Texture.class);
		Filter(three);
		
		go = assets.get("go.png", Texture.class);
		Filter(go);
		
		// Read from the same balst.png path queued in loadImage, so the two strings must be
		// changed together.
		blast = assets.get("balst.png", Texture.class);
		Filter(blast);
		
		selectcar1 = assets.get("selectcar1.png", Texture.class);
		Filter(selectcar1);
		
		selectcar2 = assets.get("selectcar2.png", Texture.class);
		Filter(selectcar2);
		
		selectcar3 = assets.get("selectcar3.png", Texture.class);
		Filter(selectcar3);
		
		selectcar4 = assets.get("selectcar4.png", Texture.class);
		Filter(selectcar4);
		
		pausedialogbox = assets.get("pausedialogbox.png", Texture.class);
		Filter(pausedialogbox);
		
		coins = assets.get("coins.png", Texture.class);
		Filter(coins);
		
		price = assets.get("price.png", Texture.class);
		Filter(price);
		
		carname1 = assets.get("carname1.png", Texture.class);
		Filter(carname1);
		
		carname2 = assets.get("carname2.png", Texture.class);
		Filter(carname2);
		
		carname3 = assets.get("carname3.png", Texture.class);
		Filter(carname3);
		
		carname4 = assets.get("carname4.png", Texture.class);
		Filter(carname4);
		
		// speedimages is the field name for the sp.png texture queued in loadImage.
		speedimages = assets.get("sp.png", Texture.class);
		Filter(speedimages);

		speed = assets.get("speed.png", Texture.class);
		Filter(speed);
		
		arrow1 = assets.get("arrow1.png", Texture.class);
		Filter(arrow1);
		
		arrow2 = assets.get("arrow2.png", Texture.class);
		Filter(arrow2);
		
		arrow3 = assets.get("arrow3.png", Texture.class);
		Filter(arrow3);
		
		arrow4 = assets.get("arrow4.png", Texture.class);
		Filter(arrow4);

		round = assets.get("round.png", Texture.class);
		Filter(round);

		avi = assets.get("avi.png", Texture.class);
		Filter(avi);
		
		background = assets.get("background.png", Texture.class);
		Filter(background);
		
		bucket = assets.get("bucket.png", Texture.class);
		Filter(bucket);
		
		car7 = assets.get("car7.png", Texture.class);
		Filter(car7);
		
		car8 = assets.get("car8.png", Texture.class);
		Filter(car8);
		
		car10 = assets.get("car10.png", Texture.class);
		Filter(car10);
		
		car11 = assets.get("car11.png", Texture.class);
		Filter(car11);
		
		cloud1 = assets.get("cloud1.png", Texture.class);
		Filter(cloud1);
		
		cloud2 = assets.get("cloud2.png", Texture.class);
		Filter(cloud2);
		
		coin = assets.get("coin.png", Texture.class);
		Filter(coin);
		
		droplet = assets.get("droplet.png", Texture.class);
		Filter(droplet);
		
		green = assets.get("green.png", Texture.class);
		Filter(green);
		
		invcar = assets.get("invcar.png", Texture.class);
		Filter(invcar);
		
		invcar1 = assets.get("invcar1.png", Texture.class);
		Filter(invcar1);
		
		leaf1 = assets.get("leaf1.png", Texture.class);
		Filter(leaf1);
		
		leaf2 = assets.get("leaf2.png", Texture.class);
		Filter(leaf2);
		
		life = assets.get("life.png", Texture.class);
		Filter(life);
		
		red = assets.get("red.png", Texture.class);
		Filter(red);
		
		road5 = assets.get("road5.png", Texture.class);
		Filter(road5);
		
		soundof = assets.get("soundof.png", Texture.class);
		Filter(soundof);
		
		taptojump = assets.get("taptojump.png", Texture.class);
		Filter(taptojump);

// Audio is fetched without any setup; looping and playback are chosen by callers, for example the
// pause dialog toggles looping on dream.
fastcar = assets.get("sounds/fastcar.mp3", Music.class);
	dream = assets.get("sounds/dream.mp3", Music.class);
		clicker = assets.get("sounds/clicker.mp3", Sound.class);
		coinsound = assets.get("sounds/coinsound.mp3", Sound.class);
		drift = assets.get("sounds/drift.mp3", Sound.class);
		explosan2 = assets.get("sounds/explosan2.mp3", Sound.class);
		go1 = assets.get("sounds/go1.mp3", Sound.class);
	
	}
	/**
	 * Creates a FreeType generator over the internal TTF file and renders a BitmapFont at size 30
	 * with a 1-pixel black outline and linear min and mag filters. Each call makes a new font and
	 * overwrites headerfont26. It does not depend on the asset manager, so it can run before or
	 * after loadImage.
	 */
	static void get_loadgamepagefont() {
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(
				Gdx.files.internal("ttf/BRLNSDB.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter paramet = new FreeTypeFontGenerator.FreeTypeFontParameter();
		paramet.size = 30;
		paramet.borderWidth = 1;
		paramet.borderColor = Color.BLACK;
		paramet.minFilter = TextureFilter.Linear;
		paramet.magFilter = TextureFilter.Linear;
		headerfont26 = generator.generateFont(paramet);

		// Frees the generator's native FreeType data; the generated font keeps its own glyph
		// textures and does not need the generator afterwards.
		generator.dispose();
	}
	/**
	 * Sets both minifying and magnifying filters to linear so textures scaled to the screen are
	 * blended instead of blocky; texture must be non-null.
	 */
	private static void Filter(Texture texture) {
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	/**
	 * Overload for atlas regions; it applies the filter to the region's backing texture, which
	 * every region on that page shares.
	 */
	private static void Filter(TextureRegion texture) {
		texture.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}

}
