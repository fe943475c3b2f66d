/*
 * Shows a logo that fades in and out while the game's images load in the background, then switches
 * to GamePlay. The constructor hands a new AssetManager to Images and starts loading. show sets up
 * the batch, the tween and the logo, and render advances the tween and the loading each frame.
 */
package com.lanrolio.speedx;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Splash implements Screen {
	MyFirstGame app;
	private TweenManager tweenManager;
   private Sprite splash;
	private SpriteBatch sb;
     private AssetManager assets;
	public Splash(MyFirstGame app) {
		this.app=app;
		
		assets=new AssetManager();
		new Images(assets);
		Images.loadImage();
	}
	@Override
	public void show() {
		sb=new SpriteBatch();
		tweenManager=new TweenManager();
		// The Sprite accessor must be registered before any Tween targets a Sprite.
		Tween.registerAccessor(Sprite.class, new SpriteAceesor());
		Texture splashbg=new Texture(Gdx.files.internal("logo.png"));
		splash=new Sprite(splashbg);
		splash.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		
		// fade the logo in, hold it, then fade it out again
		Tween.set(splash, 0).target(0).start(tweenManager);
		 // repeatYoyo(1, 10f) plays the one-second tween once more in reverse after a ten-second
		 // delay.
		 Tween.to(splash, 0, 1.0f).target(1).repeatYoyo(1, 10f).setCallback(new TweenCallback() {
			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
			}
		}).start(tweenManager);
	
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		tweenManager.update(delta);
		
		sb.begin();
		splash.draw(sb);
		sb.end();
		
		// update returns true once every queued asset has finished loading, which can cut the fade
		// short.
		if(assets.update()){
			Images.getImage();
			Images.get_loadgamepagefont();
			app.setScreen(new GamePlay(app));
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {
		// setScreen calls hide on the outgoing screen, so the batch and the logo texture are freed
		// here; the logo was loaded outside the AssetManager.
		dispose();
	}

	@Override
	public void dispose() {
		sb.dispose();
		splash.getTexture().dispose();
	}

}
