// Stand-in for the game engine's button sprite: an entity at a place that takes touches.
package org.andengine.c.e;

import org.andengine.c.a_2;
import org.andengine.c.c.d;
import org.andengine.opengl.TextureRegion;
import org.andengine.opengl.d.e;

public class c extends a_2 implements d
{
	public c(float x, float y, TextureRegion region, e vertexBufferObjectManager)
	{
		this.x = x;
		this.y = y;
	}
	
	@Override
	public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y)
	{
		return false;
	}
}
