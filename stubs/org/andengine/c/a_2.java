// Stand-in for the game engine's entity: a position and the children attached to it.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2
{
	public final List<a_2> children = new ArrayList<>();
	
	public float x;
	public float y;
	
	public void c(float x)
	{
		this.x = x;
	}
	
	public void c(a_2 child)
	{
		children.add(child);
	}
	
	public void d(a_2 child)
	{
		children.remove(child);
	}
}
