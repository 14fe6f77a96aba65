// Stand-in for the game engine's rectangle: its size is kept; as nothing is drawn, colour and alpha
// are taken and dropped.
package org.andengine.c.b;

import org.andengine.c.a_2;
import org.andengine.g.a.c.a;
import org.andengine.opengl.d.e;

public class b extends a_2
{
	private final float width;
	private final float height;
	
	public b(float x, float y, float width, float height, e vertexBufferObjectManager)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public float B()
	{
		return width;
	}
	
	public float D()
	{
		return height;
	}
	
	public void a(a colour)
	{
	}
	
	public void h(float alpha)
	{
	}
}
