package com.lanrolio.speedx;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets Tween animate a Sprite. Type 0, the only type, is the sprite's alpha: one value.
 */
public class SpriteAceesor implements TweenAccessor<Sprite> {

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		returnValues[0] = target.getColor().a;
		return 1;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		target.setAlpha(newValues[0]);
	}
}
